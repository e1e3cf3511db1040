/*
 * Lists the papers of one of two string-array sets and opens the chapter screen when a row is
 * tapped. The "type" extra picks the set, each name becomes a PaperModel whose id is its index,
 * and the adapter gets this activity as its click listener.
 */
package com.velnonex.hcvermaoffline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.hcvermaoffline.adapter.PaperListAdapter;
import com.velnonex.hcvermaoffline.listeners.PaperItemClick;
import com.velnonex.hcvermaoffline.modals.PaperModel;

import java.util.ArrayList;

public class ActivitySubject extends AppCompatActivity implements PaperItemClick {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapterlist);
        String type = getIntent().getStringExtra("type");
        // Only the exact string "2" selects papers_type2; "1", any other value or a missing extra
        // (null) falls to papers_type1.
        String[] names = getResources().getStringArray("2".equals(type) ? R.array.papers_type2 : R.array.papers_type1);
        ArrayList<PaperModel> paperList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            PaperModel paperModel = new PaperModel();
            // The id is the position as text, so the third name gets "2".
            paperModel.setpId(String.valueOf(i));
            paperModel.setpName(names[i]);
            paperList.add(paperModel);
        }
        RecyclerView recyclerView = findViewById(R.id.recycleChapList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PaperListAdapter(paperList, this, this));
    }

    @Override
    public void onClickPaperItem(String pId, int position) {
        // No extras go with the intent, so every row opens the same ChapterDetails screen.
        startActivity(new Intent(this, ChapterDetails.class));
    }
}
