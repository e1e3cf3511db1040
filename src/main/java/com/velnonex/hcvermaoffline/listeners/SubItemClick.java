/*
 * Callback that receives a subject id and its row position.
 */
package com.velnonex.hcvermaoffline.listeners;

public interface SubItemClick {
    void onClickSub(String sid, int position);
}
