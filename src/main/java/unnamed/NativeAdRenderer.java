package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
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
    public final void onNativeAdReady(xv file, UnifiedNativeAdView unifiednativeadview) {
        xc videocontroller = file.j();
        videocontroller.a(new NativeAdDefaults());
        MediaView mediaview = (MediaView) unifiednativeadview.findViewById(R.id.ad_media);
        ImageView imageview = (ImageView) unifiednativeadview.findViewById(R.id.ad_image);
        if (videocontroller.b()) {
            unifiednativeadview.setMediaView(mediaview);
            imageview.setVisibility(View.GONE);
        } else {
            unifiednativeadview.setImageView(imageview);
            mediaview.setVisibility(View.GONE);
            List list = file.b();
            if (list.size() > 0) {
                imageview.setImageDrawable(((xk) list.get(0)).a());
            }
        }
        unifiednativeadview.setHeadlineView(unifiednativeadview.findViewById(R.id.ad_headline));
        unifiednativeadview.setBodyView(unifiednativeadview.findViewById(R.id.ad_body));
        unifiednativeadview.setCallToActionView(unifiednativeadview.findViewById(R.id.ad_call_to_action));
        unifiednativeadview.setIconView(unifiednativeadview.findViewById(R.id.ad_app_icon));
        unifiednativeadview.setPriceView(unifiednativeadview.findViewById(R.id.ad_price));
        unifiednativeadview.setStarRatingView(unifiednativeadview.findViewById(R.id.ad_stars));
        unifiednativeadview.setStoreView(unifiednativeadview.findViewById(R.id.ad_store));
        unifiednativeadview.setAdvertiserView(unifiednativeadview.findViewById(R.id.ad_advertiser));
        ((TextView) unifiednativeadview.a("3001")).setText(file.a());
        ((TextView) unifiednativeadview.a("3004")).setText(file.c());
        ((Button) unifiednativeadview.a("3002")).setText(file.e());
        if (file.d() == null) {
            unifiednativeadview.a("3003").setVisibility(View.GONE);
        } else {
            ((ImageView) unifiednativeadview.a("3003")).setImageDrawable(file.d().a());
            unifiednativeadview.a("3003").setVisibility(View.VISIBLE);
        }
        if (file.i() == null) {
            unifiednativeadview.a("3007").setVisibility(View.INVISIBLE);
        } else {
            unifiednativeadview.a("3007").setVisibility(View.VISIBLE);
            ((TextView) unifiednativeadview.a("3007")).setText(file.i());
        }
        if (file.h() == null) {
            unifiednativeadview.a("3006").setVisibility(View.INVISIBLE);
        } else {
            unifiednativeadview.a("3006").setVisibility(View.VISIBLE);
            ((TextView) unifiednativeadview.a("3006")).setText(file.h());
        }
        if (file.g() == null) {
            unifiednativeadview.a("3009").setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiednativeadview.a("3009")).setRating(file.g().floatValue());
            unifiednativeadview.a("3009").setVisibility(View.VISIBLE);
        }
        if (file.f() == null) {
            unifiednativeadview.a("3005").setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiednativeadview.a("3005")).setText(file.f());
            unifiednativeadview.a("3005").setVisibility(View.VISIBLE);
        }
        unifiednativeadview.setNativeAd(file);
        file.k();
        MainPreferenceActivity.setNativeAd(activity, file);
    }
}
