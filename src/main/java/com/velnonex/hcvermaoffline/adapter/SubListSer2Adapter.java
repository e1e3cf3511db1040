/*
 * Lists subjects from SubjectSer2 items as rows with a numbered coloured circle and the subject
 * name, using the subitem layout. A tap anywhere on the row container passes that subject's id and
 * position to SubItemClick.
 */
package com.velnonex.hcvermaoffline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.hcvermaoffline.R;
import com.velnonex.hcvermaoffline.listeners.SubItemClick;
import com.velnonex.hcvermaoffline.modals.SubjectSer2;

import java.util.ArrayList;
import java.util.Random;

public class SubListSer2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    SubItemClick subItemClick;
    ArrayList<SubjectSer2> cList=new ArrayList<>();
    public SubListSer2Adapter(ArrayList<SubjectSer2> cList, Context mContext, SubItemClick subItemClick){
        this.mContext=mContext;
        this.subItemClick=subItemClick;
        // Stores the caller's list itself, so getItemCount reflects it directly.
        this.cList=cList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view= LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.subitem,recyclerView,false);
        return new SubListItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        Random rand = new Random();
        // Channels fall in 0 to 149, e.g. r=5, g=90, b=120 gives an opaque teal; each bind draws a
        // new colour.
        int r = rand.nextInt(150);
        int g = rand.nextInt(150);
        int b = rand.nextInt(150);
        int color = Color.argb(255,r,g,b);

        gd.setColor(color);
        gd.setStroke(10, color);
        String subName=cList.get(position).getSName();
        // The id is captured at bind time, so a click reports the subject this row was bound to.
        String subId=cList.get(position).getSId();
        ((SubListItem) holder).txtClassName.setText(subName);
        subName.substring(0,1);
        ((SubListItem) holder).txtClassNum.setText((position+1)+"");
        ((SubListItem) holder).txtClassNum.setBackground(gd);
        ((SubListItem) holder).llSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subItemClick.onClickSub(subId,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }


    /**
     * Resolves the row's child views once so binds reuse them.
     */
    class  SubListItem extends RecyclerView.ViewHolder{
        TextView txtClassName,txtClassNum;
        LinearLayout llSub;
        public SubListItem(@NonNull View itemView) {
            super(itemView);
            txtClassName=itemView.findViewById(R.id.txtClassName);
            txtClassNum=itemView.findViewById(R.id.txtClassNum);
            llSub=itemView.findViewById(R.id.llSub);
        }
    }
}
