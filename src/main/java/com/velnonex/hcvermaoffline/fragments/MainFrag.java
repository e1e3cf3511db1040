/*
 * Shows a home screen of three tappable panels and a banner ad. onCreate reads the "isnet"
 * argument, onCreateView inflates fragmain and binds the panel fields through ButterKnife, and
 * onViewCreated then runs init. init animates two panels, makes this fragment the click listener
 * for all three and adds a medium-rectangle AdView. A tap stores a main id of "1", "2" or "3" in
 * Prefrences and starts either ActivitySubject or ChapterSer2List. Because init uses the bound
 * fields, it can only run after binding.
 */
package com.velnonex.hcvermaoffline.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velnonex.hcvermaoffline.ActivitySubject;
import com.velnonex.hcvermaoffline.Activity_Main;
import com.velnonex.hcvermaoffline.ChapterDetails;
import com.velnonex.hcvermaoffline.ChapterSer2List;
import com.velnonex.hcvermaoffline.MyApplication;
import com.velnonex.hcvermaoffline.R;
import com.velnonex.hcvermaoffline.utility.Prefrences;

public class MainFrag extends Fragment implements View.OnClickListener {

    @BindView(R.id.llHCVerma)
    LinearLayout llHCVerma;
    @BindView(R.id.llHCVermaObj)
    LinearLayout llHCVermaObj;
    @BindView(R.id.llHCVermaOnline)
    LinearLayout llHCVermaOnline;

    /**
     * Created in init, so it stays null until onViewCreated has run, and onClick depends on it.
     */
    Prefrences prefrences;
    boolean isNet;

    //ADS
    AdView mAdView;
    AdRequest adRequest;
    /**
     * Placeholder in fragmain that receives the AdView built in code.
     */
    RelativeLayout rlAdContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this throws. A Bundle without "isnet" reads as false.
        isNet = getArguments().getBoolean("isnet");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmain, container, false);
        // Fills llHCVerma, llHCVermaObj and llHCVermaOnline from the inflated view, which init
        // needs to be non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    void init(View view) {

        prefrences = new Prefrences(getActivity());
        // Each panel plays its animation for 500 ms. llHCVermaObj gets no animation.
        YoYo.with(Techniques.RotateInDownLeft).duration(500).repeat(1).playOn(view.findViewById(R.id.llHCVerma));
        YoYo.with(Techniques.RotateInUpLeft).duration(500).repeat(1).playOn(view.findViewById(R.id.llHCVermaOnline));

        // All three panels share one listener, so onClick tells them apart by view id.
        llHCVerma.setOnClickListener(this);
        llHCVermaObj.setOnClickListener(this);
        llHCVermaOnline.setOnClickListener(this);

        // Any exception while building or loading the banner is caught, so the panels keep working
        // without an ad.
        try {
            rlAdContainer = view.findViewById(R.id.rlAdContainer);
            mAdView = new AdView(getActivity());
            // The ad unit id is the "ads2" preference passed through MyApplication.decrypt. If
            // "ads2" was never written, getAds2's built-in default is used.
            mAdView.setAdUnitId(MyApplication.decrypt(prefrences.getAds2()));
            // The view is sized before it is attached, and it is attached to rlAdContainer before
            // loadAd, so the loaded ad has a parent to show in.
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            rlAdContainer.addView(mAdView);

            adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View view) {
        // Each case calls addMainId before starting the next screen, so getMainId returns the last
        // tapped panel's id. The mapping is llHCVerma to "1" and llHCVermaObj to "2", both opening
        // ActivitySubject, and llHCVermaOnline to "3", opening ChapterSer2List for subject "804".
        switch (view.getId()) {
            case R.id.llHCVerma:
                prefrences.addMainId("1");
                callActivityPaperOffline("1");
                break;
            case R.id.llHCVermaObj:
                prefrences.addMainId("2");
                callActivityPaperOffline("2");
                break;
            case R.id.llHCVermaOnline:
                prefrences.addMainId("3");
                callChapterOnline("804","HC Verma Sol.");
                break;
        }
    }

    void callActivity(String sid,String title){

    }

    /**
     * Starts ChapterSer2List with "sid" and "title" extras only when the static
     * Activity_Main.isNet is true. Otherwise it shows a short "No internet Connection" toast and
     * stays on this screen.
     */
    void callNcertNew(String sid,String title){
        if (Activity_Main.isNet){
            Intent intent = new Intent(getActivity(), ChapterSer2List.class);
            intent.putExtra("sid", sid);
            intent.putExtra("title", title);
            startActivity(intent);
        }
        else
            Toast.makeText(getActivity(), "No internet Connection", Toast.LENGTH_SHORT).show();

    }

    /**
     * Passes the panel id as the "type" extra of ActivitySubject. The same id was stored as the
     * main id just before this call.
     */
    void callActivityPaperOffline(String sid) {
        Intent intent = new Intent(getActivity(), ActivitySubject.class);
        intent.putExtra("type", sid);
        startActivity(intent);
    }

    /**
     * Builds the same "sid"/"title" intent as callNcertNew but starts it whatever
     * Activity_Main.isNet holds.
     */
    void callChapterOnline(String sid,String title){
        Intent intent = new Intent(getActivity(), ChapterSer2List.class);
        intent.putExtra("sid", sid);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Opens ChapterDetails with no extras when Activity_Main.isNet is true, and otherwise shows
     * the same toast.
     */
    void callActivityPaperOnline() {
        if (Activity_Main.isNet){
            Intent intent = new Intent(getActivity(), ChapterDetails.class);
            startActivity(intent);
        }
        else
            Toast.makeText(getActivity(), "No internet Connection", Toast.LENGTH_SHORT).show();

    }
}
