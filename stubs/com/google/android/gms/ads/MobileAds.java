// Stand-in for Google's ads SDK (not served here): no network, nothing kept.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
