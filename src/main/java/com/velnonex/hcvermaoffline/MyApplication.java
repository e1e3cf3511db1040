package com.velnonex.hcvermaoffline;

import android.app.Application;
import android.net.Uri;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

// decrypt hands back its argument unchanged: the values given to it stay hidden and no decoder is written.
public class MyApplication extends Application {
    static InternetObservingSettings internetSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        Uri server = Uri.parse(getString(R.string.server_url));
        internetSettings = InternetObservingSettings.builder().host(server + "generate_204").port(server.getPort()).build();
    }

    public static String decrypt(String value) {
        return value;
    }
}
