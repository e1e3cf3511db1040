/*
 * Online subject whose id and name are the inherited pId and pName.
 */
package com.velnonex.hcvermaoffline.modals;

public class SubjectSer2 extends PaperModel {

    public String getSName() {
        return getpName();
    }

    public String getSId() {
        return getpId();
    }
}
