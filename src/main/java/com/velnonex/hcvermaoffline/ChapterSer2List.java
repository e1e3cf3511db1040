/*
 * Fetches one subject's chapters from the server and shows them with the controls inherited from
 * ChapterDetails. loadChapters is overridden to set the title, request the list for the "sid"
 * extra, mark which chapters already exist on disk, and fill both the inherited chapterSArrayList
 * and a new adapter.
 */
package com.velnonex.hcvermaoffline;

import android.widget.Toast;

import com.velnonex.hcvermaoffline.adapter.ChapterSer2ListAdapter;
import com.velnonex.hcvermaoffline.interfaces.APIClient;
import com.velnonex.hcvermaoffline.modals.ChapSer2;
import com.velnonex.hcvermaoffline.modals.ChapterSer2Pojo;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The online chapter list: the same download, open, view and delete as ChapterDetails, with the
// chapters from the server.
public class ChapterSer2List extends ChapterDetails {

    @Override
    void loadChapters() {
        actionBar.setTitle(getIntent().getStringExtra("title"));
        // APIClient posts callbacks to the main executor, so both callbacks below may touch views
        // directly.
        APIClient.getClient(this).getChapterServer2(getIntent().getStringExtra("sid")).enqueue(new Callback<ChapterSer2Pojo>() {
            @Override
            public void onResponse(Call<ChapterSer2Pojo> call, Response<ChapterSer2Pojo> response) {
                // An HTTP error or an empty body is routed through onFailure, so every kind of
                // failure ends in the same toast.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                ArrayList<ChapSer2> chapList = new ArrayList<>(response.body().getData().getChap());
                for (ChapSer2 chapSer2 : chapList) {
                    // Marks a chapter available when dirName/pUrl already exists under the app's
                    // files directory, so earlier downloads show as ready.
                    chapSer2.setAvail(new File(getFilesDir(), dirName + "/" + chapSer2.getpUrl()).exists());
                }
                // Appends to the inherited list as well as handing the same items to the adapter.
                chapterSArrayList.addAll(chapList);
                recyclerView.setAdapter(new ChapterSer2ListAdapter(chapList, "", ChapterSer2List.this, ChapterSer2List.this, ""));
            }

            @Override
            public void onFailure(Call<ChapterSer2Pojo> call, Throwable t) {
                Toast.makeText(ChapterSer2List.this, "Could not load chapters", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
