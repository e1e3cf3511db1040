/*
 * Smoke run rather than a check: it asserts nothing, waits with AppTest.settle so the connectivity
 * result and posted UI work land, then prints the title, the internet flag and every visible text.
 * It starts no StubServer of its own.
 */
package com.velnonex.hcvermaoffline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app from its launcher activity under Robolectric and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        AppTest.settle();
        System.out.println("Title: " + main.getTitle() + ", internet: " + Activity_Main.isNet);
        print(main.getWindow().getDecorView());
    }

    static void print(View view) {
        // isShown needs this view and every ancestor visible, so hidden texts are skipped; Buttons
        // are TextViews, so their labels print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
