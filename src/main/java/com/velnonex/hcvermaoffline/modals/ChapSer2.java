/*
 * Online chapter row; its chapter name is the inherited pName.
 */
package com.velnonex.hcvermaoffline.modals;

public class ChapSer2 extends PaperOnline {

    public String getCName() {
        return getpName();
    }
}
