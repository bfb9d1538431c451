/* Stand-in for the Google Mobile Ads SDK (not rebuilt here): only the members that BrilaRel calls. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
