/*
 * Declares two Retrofit POST calls with form-encoded bodies. getSubjectServer2 sends "cid" and
 * parses the reply into SubjectSer2Pojo, and getChapterServer2 sends "sid" and parses
 * ChapterSer2Pojo. The leading "/" makes each path resolve from the base URL's host root.
 */
package com.velnonex.hcvermaoffline.interfaces;

import com.velnonex.hcvermaoffline.modals.ChapterSer2Pojo;
import com.velnonex.hcvermaoffline.modals.SubjectSer2Pojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    @FormUrlEncoded
    @POST("/apincert/getSubjectNew")
    Call<SubjectSer2Pojo> getSubjectServer2(@Field("cid") String cid);

    @FormUrlEncoded
    @POST("/apincert/getChapterNew")
    Call<ChapterSer2Pojo> getChapterServer2(@Field("sid") String sid);
}
