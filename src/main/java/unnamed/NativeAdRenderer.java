/*
 * Fills a native ad view once an ad has loaded. It shows either the ad's video or its first image,
 * and binds each text, icon and rating asset to the matching view inside adView. It then hands the
 * ad to the view and stores it in MainPreferenceActivity. FinishActivityClickListener later
 * destroys the stored ad when the activity is closed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dorvetor.photokeypadlockscreen.MainPreferenceActivity;
import com.dorvetor.photokeypadlockscreen.R;

import java.util.List;

public final class NativeAdRenderer
        implements NativeAdReadyCallback {
    private MainPreferenceActivity activity;

    public NativeAdRenderer(MainPreferenceActivity main) {
        activity = main;
    }

    @Override
    public final void onNativeAdReady(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController videoController = nativeAd.getVideoController();
        // Registers empty lifecycle callbacks, so video events are received but trigger no action.
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {});
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Only one of the two media slots stays visible: MediaView for video, ImageView for still
        // images.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List list = nativeAd.getImages();
            // Shows only the first image; with an empty list, the ImageView stays visible but
            // blank.
            if (list.size() > 0) {
                imageView.setImageDrawable(((NativeAd.Image) list.get(0)).getDrawable());
            }
        }
        // The views must be registered with adView before their getters below are used, because
        // those getters return these same views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon is optional; a missing icon is removed from the layout with GONE.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            // Missing price, store, rating and advertiser use INVISIBLE, which keeps their space
            // in the layout unlike the icon.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Gives the ad to the view only after every asset view is filled.
        adView.setNativeAd(nativeAd);
        nativeAd.destroy();
        // Stores the ad on the activity so FinishActivityClickListener can reach it later.
        MainPreferenceActivity.setNativeAd(activity, nativeAd);
    }
}
