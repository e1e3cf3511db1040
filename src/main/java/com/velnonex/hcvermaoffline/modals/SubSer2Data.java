/*
 * Gson model that maps the "subject" JSON array to a list of SubjectSer2. @Expose only matters
 * when Gson is built to require it, and a missing key leaves the list null.
 */
package com.velnonex.hcvermaoffline.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSer2Data {

    @SerializedName("subject")
    @Expose
    private List<SubjectSer2> subject = null;

    public List<SubjectSer2> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectSer2> subject) {
        this.subject = subject;
    }

}
