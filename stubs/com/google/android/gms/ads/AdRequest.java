// Stand-in for the Google Mobile Ads ad request (AdRequest) and its builder. Google Mobile Ads is
// not served: a request is never sent, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
