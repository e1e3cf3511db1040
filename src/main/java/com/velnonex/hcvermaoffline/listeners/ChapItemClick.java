package com.velnonex.hcvermaoffline.listeners;

import android.widget.Button;
import android.widget.ImageView;

import com.daimajia.numberprogressbar.NumberProgressBar;

public interface ChapItemClick {

    void onClickView(String pdf_name, int n, NumberProgressBar pbar1, Button btndown, Button btnview, Button btndelete, ImageView img);

    void onClickDown(String pdf_name, int n, NumberProgressBar pbar1, Button btndown, Button btnview, Button btndelete, ImageView img);

    void onClickDelete(String pdf_name, int n, NumberProgressBar pbar1, Button btndown, Button btnview, Button btndelete, ImageView img);
}
