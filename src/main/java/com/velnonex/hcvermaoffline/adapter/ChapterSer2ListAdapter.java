/*
 * Shows chapter rows for ChapSer2 items with the same chaplistitem layout and ChapItemClick
 * callbacks as the PaperOnline chapter list, minus any preference check. Binding reads each item's
 * name and its downloading and available flags to set the progress bar and button states. Button
 * presses mark the item and pass the row's widgets to the listener. updateDownloading and
 * updateAvail keep the model in step so later binds agree with what the listener did.
 */
package com.velnonex.hcvermaoffline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.velnonex.hcvermaoffline.R;
import com.velnonex.hcvermaoffline.listeners.ChapItemClick;
import com.velnonex.hcvermaoffline.modals.ChapSer2;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class ChapterSer2ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Timer timer;
    Context mContext;
    ChapItemClick chapItemClick;
    String type, cUrl;
    ArrayList<ChapSer2> cList=new ArrayList<>();
    int count=0;
    public ChapterSer2ListAdapter(ArrayList<ChapSer2> cList, String cUrl, Context mContext, ChapItemClick chapItemClick, String type){
        this.mContext=mContext;
        // Keeps the caller's list object itself, so item count and data come straight from it.
        this.cList=cList;
        this.chapItemClick=chapItemClick;
        this.type=type;
        this.cUrl=cUrl;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view= LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.chaplistitem,recyclerView,false);
        return new ChapListItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped for any holder that is not a ChapListItem.
        if (holder instanceof ChapListItem) {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);

            Random rand = new Random();
            // Channels stay within 0 to 149, for example r=100, g=30, b=149 gives an opaque
            // purple; a fresh colour is chosen on each bind, so it is not tied to the item.
            int r = rand.nextInt(150);
            int g = rand.nextInt(150);
            int b = rand.nextInt(150);

            int color = Color.argb(255,r,g,b);

            gd.setColor(color);
            // The stroke matches the fill, so the 10-pixel ring merges into the circle.
            gd.setStroke(10, color);

            String cName = cList.get(position).getCName();
            boolean vDown = cList.get(position).isDownloading();
            boolean vAvail = cList.get(position).isAvail();
            ((ChapListItem) holder).txtChapName.setText(cName);
            ((ChapListItem) holder).txtChapNum.setText((position+1)+"");
            ((ChapListItem) holder).txtChapNum.setBackground(gd);
            // Progress bar visibility is set in both branches so a reused row never keeps another
            // item's bar.
            if(vDown){
                ((ChapListItem) holder).progress_horizontal.setVisibility(View.VISIBLE);
            }else{
                ((ChapListItem) holder).progress_horizontal.setVisibility(View.GONE);
            }

            // Available items get an Open label plus visible delete button and icon; others are
            // reset to Download with both hidden.
            if(vAvail){
                ((ChapListItem) holder).btnDownPDF.setText("Open");
                ((ChapListItem) holder).btnDelete.setVisibility(View.VISIBLE);
                ((ChapListItem) holder).imgDown.setVisibility(View.VISIBLE);
            }else {
                ((ChapListItem) holder).btnDownPDF.setText("Download");
                ((ChapListItem) holder).btnDelete.setVisibility(View.GONE);
                ((ChapListItem) holder).imgDown.setVisibility(View.GONE);
            }

            ((ChapListItem) holder).progress_horizontal.setOnProgressBarListener(new OnProgressBarListener() {
                @Override
                public void onProgressChange(int current, int max) {

                }
            });

            ((ChapListItem) holder).btnViewPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the downloading flag first, so the bar reappears if this row is rebound
                    // before the listener finishes.
                    cList.get(position).setDownloading(true);
                    chapItemClick.onClickView(position+"",position,((ChapListItem) holder).progress_horizontal,((ChapListItem) holder).btnViewPDF,((ChapListItem) holder).btnDownPDF,((ChapListItem) holder).btnDelete,((ChapListItem) holder).imgDown);
                }
            });

            ((ChapListItem) holder).btnDownPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cList.get(position).setDownloading(true);
                    // The listener gets the bound position and all row widgets, letting it update
                    // this row's progress and buttons directly.
                    chapItemClick.onClickDown(position+"",position,((ChapListItem) holder).progress_horizontal,((ChapListItem) holder).btnViewPDF,((ChapListItem) holder).btnDownPDF,((ChapListItem) holder).btnDelete,((ChapListItem) holder).imgDown);
                }
            });

            ((ChapListItem) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete does not touch the downloading flag, unlike the other two buttons.
                    chapItemClick.onClickDelete(position+"",position,((ChapListItem) holder).progress_horizontal,((ChapListItem) holder).btnViewPDF,((ChapListItem) holder).btnDownPDF,((ChapListItem) holder).btnDelete,((ChapListItem) holder).imgDown);
                }
            });
        }

    }

    /**
     * Updates only the model; the visible row changes when it is next bound or when the caller
     * edits the widgets it was given.
     */
    public void updateDownloading(boolean downloading, int pos){
        cList.get(pos).setDownloading(downloading);
    }
    public void updateAvail(boolean avail, int pos){
        // Sets the available flag that picks Open or Download on the next bind; an index outside
        // the list throws.
        cList.get(pos).setAvail(avail);
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    /**
     * Caches the row's child views once, when the holder is created.
     */
    class  ChapListItem extends RecyclerView.ViewHolder{
        TextView txtChapName,txtChapNum;
        NumberProgressBar progress_horizontal;
        Button btnDownPDF, btnViewPDF, btnDelete;
        LinearLayout llMain;
        ImageView imgDown;
        public ChapListItem(@NonNull View itemView) {
            super(itemView);
            txtChapName=itemView.findViewById(R.id.txtChapName);
            txtChapNum=itemView.findViewById(R.id.txtChapNum);
            progress_horizontal=itemView.findViewById(R.id.progress_horizontal);
            btnDownPDF=itemView.findViewById(R.id.btnDownPDF);
            btnViewPDF=itemView.findViewById(R.id.btnViewPDF);
            btnDelete=itemView.findViewById(R.id.btnDelete);
            llMain=itemView.findViewById(R.id.llMain);
            imgDown=itemView.findViewById(R.id.imgDown);
        }
    }
}
