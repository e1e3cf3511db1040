/*
 * A PaperModel with a download URL, read from the JSON key pUrl, plus two flags kept by the app.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperOnline extends PaperModel {

    @SerializedName("pUrl")
    @Expose
    private String pUrl;
    private boolean downloading;
    private boolean avail;

    public String getpUrl() {
        return pUrl;
    }

    public void setpUrl(String pUrl) {
        this.pUrl = pUrl;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isAvail() {
        return avail;
    }

    public void setAvail(boolean avail) {
        this.avail = avail;
    }
}
