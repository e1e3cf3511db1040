/*
 * Id-and-name item shared by the paper, subject and chapter lists. Gson fills it from the JSON
 * keys pId and pName; ActivitySubject sets both by hand.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperModel {

    @SerializedName("pId")
    @Expose
    private String pId;
    @SerializedName("pName")
    @Expose
    private String pName;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
