/*
 * Gson model whose "chap" JSON array becomes a list of ChapSer2. The list stays null when the key
 * is absent.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapSer2Data {

    @SerializedName("chap")
    @Expose
    private List<ChapSer2> chap = null;

    public List<ChapSer2> getChap() {
        return chap;
    }

    public void setChap(List<ChapSer2> chap) {
        this.chap = chap;
    }

}
