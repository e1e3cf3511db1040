/*
 * Callback that receives a paper id and its list position.
 */
package com.velnonex.hcvermaoffline.listeners;

public interface PaperItemClick {

    void onClickPaperItem(String pId, int position);
}
