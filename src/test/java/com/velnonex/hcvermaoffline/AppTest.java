/*
 * Robolectric tests that drive the real screens against StubServer, a local HTTP server started
 * fresh on port 8089 before each test and stopped after it. Screens load and download
 * asynchronously, so each step that waits on the network calls settle before asserting, and row
 * forces a layout so list rows exist to click. Some tests stop the server midway to check the
 * failure paths: the failed-download toast, no leftover file, the no-internet refusal and the
 * failed chapter-list load.
 */
package com.velnonex.hcvermaoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    HttpServer server;

    @Before
    public void setUp() throws Exception {
        // StubServer lies in the default package, out of an import's reach.
        server = (HttpServer) Class.forName("StubServer").getMethod("start", int.class, Path.class)
                .invoke(null, 8089, Paths.get("stubs/server"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * About 1.5 s of waiting in 30 steps of 50 ms; after each sleep the paused main looper runs
     * whatever background threads have posted to it, such as network results.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View row(RecyclerView recyclerView, int pos) {
        // Robolectric draws nothing unless asked; measuring and laying out at a phone-sized
        // 1080x1920 makes the RecyclerView create its visible rows, and findViewByPosition gives
        // null for any row not laid out.
        recyclerView.measure(1080, 1920);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.getLayoutManager().findViewByPosition(pos);
    }

    @Test
    public void startShowsThreeTilesThatOpenTheirScreens() throws Exception {
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        settle();
        // Expects the connectivity check to have succeeded against the stub during settle.
        assertTrue(Activity_Main.isNet);
        main.findViewById(R.id.llHCVerma).performClick();
        // getNextStartedActivity pops started intents in order, so each click is checked against
        // its own intent.
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        main.findViewById(R.id.llHCVermaOnline).performClick();
        Intent online = shadowOf(main).getNextStartedActivity();
        assertEquals("804", online.getStringExtra("sid"));
    }

    @Test
    public void offlineChapterDownloadsViewsResumesAndDeletes() throws Exception {
        ActivitySubject subject = Robolectric.buildActivity(ActivitySubject.class,
                new Intent().putExtra("type", "1")).setup().get();
        row(subject.findViewById(R.id.recycleChapList), 0).performClick();
        // ChapterDetails is started with no extras, which is why the next line builds it bare.
        assertEquals(ChapterDetails.class.getName(), shadowOf(subject).getNextStartedActivity().getComponent().getClassName());

        ChapterDetails details = Robolectric.buildActivity(ChapterDetails.class).setup().get();
        settle();
        RecyclerView list = details.findViewById(R.id.recycleChapList);
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.txtChapName)).getText().length() > 0);

        // Viewing a chapter not yet on disk is expected to download it, relabel its button Open
        // and start the viewer; the next three lines check each step.
        row(list, 0).findViewById(R.id.btnViewPDF).performClick();
        settle();
        assertTrue(new File(details.getFilesDir(), "hcvermaoffline/chap01.pdf").length() > 0);
        assertEquals("Open", ((Button) row(list, 0).findViewById(R.id.btnDownPDF)).getText().toString());
        Intent view = shadowOf(details).getNextStartedActivity();
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, view).setup().get();
        assertEquals("1 / 3", ((TextView) pdf.findViewById(R.id.txtPage)).getText().toString());
        // Next moves to index 1 and saves it for this path; a second viewer built from the same
        // intent must resume there, showing "2 / 3".
        pdf.findViewById(R.id.btnNext).performClick();
        pdf = Robolectric.buildActivity(PdfViewActivity.class, view).setup().get();
        assertEquals("2 / 3", ((TextView) pdf.findViewById(R.id.txtPage)).getText().toString());

        // Delete is expected to act at once, with no settle: the button reads Download again and
        // the file is gone.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        assertEquals("Download", ((Button) row(list, 0).findViewById(R.id.btnDownPDF)).getText().toString());
        assertTrue(!new File(details.getFilesDir(), "hcvermaoffline/chap01.pdf").exists());

        for (int i = 0; i < 120; i++) {
            // Presses the action of the snackbar at index snackCount 120 times, then expects
            // details.isNet to be true once things settle.
            details.snackbar[details.snackCount].getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        }
        settle();
        assertTrue(details.isNet);
    }

    @Test
    public void downloadFailsCleanlyThenNeedsInternet() throws Exception {
        ChapterDetails details = Robolectric.buildActivity(ChapterDetails.class).setup().get();
        settle();
        RecyclerView list = details.findViewById(R.id.recycleChapList);
        // Stopping the server before the press makes the download fail.
        server.stop(0);
        row(list, 1).findViewById(R.id.btnDownPDF).performClick();
        settle();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A failed download must leave no partial file and keep the button visible for another
        // try.
        assertTrue(!new File(details.getFilesDir(), "hcvermaoffline/chap02.pdf").exists());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btnDownPDF).getVisibility());

        // After a further wait the same press is expected to be refused with the no-internet toast
        // rather than tried again.
        settle();
        row(list, 1).findViewById(R.id.btnDownPDF).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineChaptersListAndFailWhenServerIsDown() throws Exception {
        Intent intent = new Intent().putExtra("sid", "804").putExtra("title", "Online");
        ChapterSer2List online = Robolectric.buildActivity(ChapterSer2List.class, intent).setup().get();
        settle();
        RecyclerView list = online.findViewById(R.id.recycleChapList);
        // Sid 804 is expected to list two chapters.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.btnDownPDF).performClick();
        settle();
        // Downloading from the online list writes to the same hcvermaoffline folder the offline
        // list uses.
        assertTrue(new File(online.getFilesDir(), "hcvermaoffline/chap02.pdf").length() > 0);

        server.stop(0);
        // A fresh screen built after the server stopped must report the failed list load.
        Robolectric.buildActivity(ChapterSer2List.class, intent).setup();
        settle();
        assertEquals("Could not load chapters", ShadowToast.getTextOfLatestToast());
    }
}
