/*
 * Launcher screen that keeps a process-wide internet flag and shows MainFrag. The connectivity
 * check runs on an io thread against MyApplication.internetSettings, and each result is written to
 * the static isNet on the main thread until onDestroy disposes the subscription.
 */
package com.velnonex.hcvermaoffline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.velnonex.hcvermaoffline.fragments.MainFrag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Activity_Main extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and can be read through the class, as the tests do.
     */
    public static boolean isNet;
    private Disposable internetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        internetDisposable = ReactiveNetwork.observeInternetConnectivity(MyApplication.internetSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> isNet = isConnected);
        // On recreation the fragment manager restores MainFrag itself; adding it here again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // Results are delivered to the main thread later, so this passes the value isNet
            // already held (false in a new process), not the outcome of this subscription.
            args.putBoolean("isnet", isNet);
            MainFrag mainFrag = new MainFrag();
            mainFrag.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mainFrag).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        internetDisposable.dispose();
    }
}
