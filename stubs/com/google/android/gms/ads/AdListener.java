// Stand-in for Google's ads SDK (not served here): the callback MainActivity overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
