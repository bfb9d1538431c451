/* Stand-in for the Google Mobile Ads SDK (not rebuilt here): only the members that BrilaRel calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
