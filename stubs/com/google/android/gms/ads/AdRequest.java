/* Stand-in for the Google Mobile Ads SDK (not rebuilt here): only the members that BrilaRel calls. */
package com.google.android.gms.ads;

public class AdRequest {
    /** With no network here, every load fails with this code. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
