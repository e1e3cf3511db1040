/*
 * Wraps the private "appdata" SharedPreferences file with typed setters and getters. Each setter
 * opens an editor, writes one value and commits it, and each getter returns a fixed default when
 * its key is absent. Several methods take their key from the caller, so page, credit, start, day
 * and first values share one flat key space with fixed keys such as "mainid" and "usermail".
 */
package com.velnonex.hcvermaoffline.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefrences {


    SharedPreferences prefs;

    public Prefrences(Context context) {
        prefs = context.getSharedPreferences("appdata",
                Context.MODE_PRIVATE);
    }

    /**
     * Keyed by the PDF name, so each document keeps one page number. getPage returns 0 for a PDF
     * never saved.
     */
    public void addPage(int pageno, String pdfname) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putInt(pdfname, pageno);
        // commit writes synchronously on the calling thread and returns only after the write
        // finishes.
        pref.commit();
    }

    public int getPage(String pdf) {
        int page = prefs.getInt(pdf, 0);
        return page;
    }

    /**
     * Takes the name first and the number second, the reverse of addPage, but stores into the same
     * kind of name-keyed int entry.
     */
    public void addCredit(String pdfname, int pageno) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putInt(pdfname, pageno);
        pref.commit();
    }

    public int getCredit(String pdf) {
        int credit = prefs.getInt(pdf, 0);
        return credit;
    }

    public void addUserMail(String mail) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString("usermail", mail);
        pref.commit();
    }

    public String getUserMail() {
        String mail = prefs.getString("usermail", "nomail");
        return mail;
    }

    /**
     * addStart, addDay and addFirst all use payid itself as the key, so the last of them called
     * for a payid wins. getStart and getDay default to "0", and getFirst defaults to "first".
     */
    public void addStart(String payid, String start) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString(payid, start);
        pref.commit();
    }

    public String getStart(String payid) {
        String days = prefs.getString(payid, "0");
        return days;
    }

    public void addDay(String payid, String days) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString(payid, days);
        pref.commit();
    }

    public String getDay(String payid) {
        String days = prefs.getString(payid, "0");
        return days;
    }

    public void addFirst(String payid, String first) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString(payid, first);
        pref.commit();
    }

    public String getFirst(String payid) {
        String first = prefs.getString(payid, "first");
        return first;
    }

    /**
     * MainFrag writes "1", "2" or "3" here on each panel tap. getMainId falls back to "1" before
     * any tap.
     */
    public void addMainId(String mainid) {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString("mainid", mainid);
        pref.commit();
    }

    public String getMainId() {
        String mainid = prefs.getString("mainid", "1");
        return mainid;
    }

    //set ads id

    public void setAds1() {
        // The string written for "ads1" is the same one getAds1 returns as its fallback, so reads
        // give that value whether or not this has run.
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString("ads1", "SJSiDr0Udf_PyqgGbzYsMIihSBiPfF1Z8nnTaOB8yplVKD6SpBBJpGy4wJXG369W");
        pref.commit();
    }

    public String getAds1() {
        String ads = prefs.getString("ads1", "SJSiDr0Udf_PyqgGbzYsMIihSBiPfF1Z8nnTaOB8yplVKD6SpBBJpGy4wJXG369W");
        return ads;
    }

    public void setAds2() {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString("ads2", "SJSiDr0Udf_PyqgGbzYsMJSbsik-R3hnb_kMvcqDHBdzvbNXbJ1WTNY_4GvoUi6D  ");
        pref.commit();
    }

    /**
     * MainFrag passes this value through MyApplication.decrypt to get its banner's ad unit id.
     */
    public String getAds2() {
        String ads = prefs.getString("ads2", "SJSiDr0Udf_PyqgGbzYsMJSbsik-R3hnb_kMvcqDHBdzvbNXbJ1WTNY_4GvoUi6D");
        return ads;
    }

    public void setAdsTest() {
        SharedPreferences.Editor pref = prefs.edit();
        pref.putString("adstest", "D4owXnVvafD99hZjbzho83RAfJLtb9lUYmVqW3AGs8Hd6roFib-L1iTOdz9cla8z");
        pref.commit();
    }

    public String getAdsTest() {
        String adtest = prefs.getString("adstest", "D4owXnVvafD99hZjbzho83RAfJLtb9lUYmVqW3AGs8Hd6roFib-L1iTOdz9cla8z");
        return adtest;

    }

}
