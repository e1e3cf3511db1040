/*
 * Callback contract for a chapter row's view, download and delete actions. Each call passes the
 * PDF name, the row position, and that row's progress bar, three buttons and image, so the handler
 * can update the row in place.
 */
package com.velnonex.hcvermaoffline.listeners;

import android.widget.Button;
import android.widget.ImageView;

import com.daimajia.numberprogressbar.NumberProgressBar;

public interface ChapItemClick {

    void onClickView(String pdf_name, int pos, NumberProgressBar pbar1, Button btnview, Button btndown, Button btndelete, ImageView img);

    void onClickDown(String pdf_name, int pos, NumberProgressBar pbar1, Button btnview, Button btndown, Button btndelete, ImageView img);

    void onClickDelete(String pdf_name, int pos, NumberProgressBar pbar1, Button btnview, Button btndown, Button btndelete, ImageView img);
}
