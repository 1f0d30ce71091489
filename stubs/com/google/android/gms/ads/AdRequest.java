// Stand-in for Google's ad request (ad services are not rebuilt): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This builder has no settings, unlike Google's, which can add keywords and other targeting
     * before build().
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
