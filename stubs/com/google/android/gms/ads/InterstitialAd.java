// Stand-in for Google's ads SDK (not served here): a blank ad, loaded at once, that is "closed"
// as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once, while the SDK's loadAd finishes asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void show() {
        if (!loaded) return;
        Log.i("InterstitialAd", "interstitial shown");
        loaded = false;
        if (adListener != null) adListener.onAdClosed();
    }
}
