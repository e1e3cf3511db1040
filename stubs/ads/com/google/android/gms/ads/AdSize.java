// Stand-in for play-services-ads (not served here): the one size MainFrag asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
