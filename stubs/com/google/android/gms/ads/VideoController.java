// Stand-in for the Google Mobile Ads video controller of a native ad (VideoController). Google
// Mobile Ads is not served.
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract boolean hasVideoContent();

    public abstract static class VideoLifecycleCallbacks {
    }
}
