/*
 * Gson envelope of the subject-list reply: the JSON "data" object becomes a SubSer2Data.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectSer2Pojo {

    @SerializedName("data")
    @Expose
    private SubSer2Data data;

    public SubSer2Data getData() {
        return data;
    }
}
