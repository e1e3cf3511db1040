package com.velnonex.hcvermaoffline.listeners;

public interface PaperItemClick {

    void onClickPaperItem(String p_pdf, int type);
}
