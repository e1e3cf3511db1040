/*
 * Builds a fresh Retrofit client for each call, based at the server_url string and parsing JSON
 * with Gson. Callbacks run on the context's main executor, so enqueue callers may update views
 * directly.
 */
package com.velnonex.hcvermaoffline.interfaces;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.velnonex.hcvermaoffline.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static APIInterface getClient(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface.class);
    }
}
