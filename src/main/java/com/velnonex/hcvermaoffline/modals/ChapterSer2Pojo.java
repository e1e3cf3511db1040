/*
 * Gson envelope of the chapter-list reply: the JSON "data" object becomes a ChapSer2Data.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChapterSer2Pojo {

    @SerializedName("data")
    @Expose
    private ChapSer2Data data;

    public ChapSer2Data getData() {
        return data;
    }
}
