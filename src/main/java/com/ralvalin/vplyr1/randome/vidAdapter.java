/*
 * Backs a RecyclerView list of rooms built from a list of Model items. Each row shows the item's
 * title, description and image, plus a random online count, and a tap opens CallingScreenActivity.
 * The CHECK_AD constant picks the ad network: with "admob" or "fb" the constructor preloads that
 * network's interstitial, and a tap shows it when it is loaded, its close or dismiss callback then
 * opening the screen. Every other tap opens the screen at once. Rows other than the first whose
 * numeric title is a multiple of 4 also show a native ad, and onSetUp reads the shared position
 * field, so the screen gets the last tapped row.
 */
package com.ralvalin.vplyr1.randome;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ralvalin.vplyr1.R;
import com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const.ADMOB_APP_ID;
import static com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const.ADMOB_INTER_AD;
import static com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const.ADMOB_NATIVE_AD;
import static com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const.CHECK_AD;
import static com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const.native2;

public class vidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row data; getItemCount returns its size and onBindViewHolder indexes it by adapter position,
     * so it must hold exactly one Model per row.
     */
    public List<Model> models;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Last tapped row index, written by the row click listener and PositionClickListener and read
     * by onSetUp, including when onSetUp runs later from an interstitial callback.
     */
    int position;
    /**
     * Written only by the AdClickListener constructor.
     */
    public int clickedPosition;
    public Context context;
    /**
     * Stays null until LoadFBInter runs, which is why the click paths check it for null before
     * calling isAdLoaded.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * FB Ad
     */
    private NativeAd nativeAd;
    /**
     * Holds the view built by the most recent inflateAd call; each later call replaces it.
     */
    private LinearLayout adView;

    /**
     * Called once from the constructor when CHECK_AD is "fb", so that a loaded ad can be shown on
     * a later tap.
     */
    public void LoadFBInter() {
        interstitialAd = new com.facebook.ads.InterstitialAd(context, RVD_Ziontech_Const.inter3);

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // Once the user closes the ad, the calling screen opens for the row stored in
            // position, so the tap is not lost behind the ad.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                startCall();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener is attached through the load config, so the dismiss callback above only
        // fires for this request's ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Runs only from the Facebook dismiss callback.
     */
    private void startCall() {
        onSetUp();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Called from the constructor when CHECK_AD is "admob"; mInterstitialAd must exist before any
     * tap, because the click paths call isLoaded on it without a null check.
     */
    public void loadInter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        try {
            mInterstitialAd.setAdUnitId(ADMOB_INTER_AD);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                // Closing the ad first opens the screen for the stored position, then starts a new
                // request, so an ad may be ready for the next tap.
                @Override
                public void onAdClosed() {
                    onSetUp();
                    requestNewInterstitial();
                }
            });
            // First load, so the ad can finish loading before the user taps a row.
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }

    /**
     * Opens the calling screen from the application context for whatever row index position holds
     * at the moment of the call.
     */
    public void onSetUp() {
        Intent callingScreenIntent = new Intent(context.getApplicationContext(), CallingScreenActivity.class);
        // The extra is one-based: tapping row 0 sends 1 and row 4 sends 5.
        callingScreenIntent.putExtra("VdoPosition", position + 1);
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK.
        callingScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(callingScreenIntent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses ad_layout and an AdItemHolder, and onBindViewHolder
        // hides or shows that layout's ad views per row.
        return new AdItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Each bind keeps its own holder and ad container, so the AdMob load callback below and the
        // Facebook native ad fill the row that they were requested for.
        final AdItemHolder adItemHolder = (AdItemHolder) viewHolder;
        final NativeAdLayout nativeAdContainer = adItemHolder.adContainer;

        int onlineCount;
        // The second bound is exclusive, so the count ranges from 1000 to 7000 inclusive and is
        // picked again on every bind.
        onlineCount = ThreadLocalRandom.current().nextInt(1000, 7000 + 1);
        final Model model = models.get(position);

        adItemHolder.roomNo.setText("Room no." + model.getTitle());

        // The title must be a decimal integer string, or parseInt throws NumberFormatException and
        // binding fails.
        int index = Integer.parseInt(model.getTitle());
        // Row 0 never carries an ad, whatever its title.
        if (position == 0) {
            nativeAdContainer.setVisibility(View.GONE);
            adItemHolder.adTemplate.setVisibility(View.GONE);
        } else {
            // The check uses the title number, not the row index: a title of "8" gives 8 % 4 == 0
            // and the row gets an ad, while "9" gives 1 and it does not.
            if (index % 4 == 0) {
                if (CHECK_AD.equalsIgnoreCase("admob")) {
                    nativeAdContainer.setVisibility(View.GONE);
                    adItemHolder.adTemplate.setVisibility(View.VISIBLE);

                    // Runs on every bind of an AdMob ad row, before this row's loader is built.
                    MobileAds.initialize(context, ADMOB_APP_ID);
                    AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_NATIVE_AD);

                    // The callback uses the final adItemHolder captured here, so the loaded ad
                    // goes into this holder's TemplateView with default template styles.
                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            adItemHolder.adTemplate.setVisibility(View.VISIBLE);
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                            adItemHolder.adTemplate.setStyles(styles);
                            adItemHolder.adTemplate.setNativeAd(unifiedNativeAd);
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                } else if (CHECK_AD.equalsIgnoreCase("fb")) {
                    adItemHolder.adTemplate.setVisibility(View.GONE);
                    // The Facebook container stays hidden until inflateAd makes it visible after a
                    // successful load.
                    loadNativeAd(nativeAdContainer);
                } else {
                    nativeAdContainer.setVisibility(View.GONE);
                    adItemHolder.adTemplate.setVisibility(View.GONE);
                    onSetUp();
                }

            } else {
                // Rows without an ad hide both ad views, so a recycled holder that last showed an
                // ad does not carry it into this row.
                adItemHolder.adTemplate.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);
            }
        }


        adItemHolder.roomType.setText(model.getDescription());
        adItemHolder.roomCount.setText(onlineCount + " Online");
        adItemHolder.roomImage.setImageResource(model.getImageRes());


// content click listener
        adItemHolder.featureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click parameter position hides the field of the same name, so the qualified
                // name writes the bind-time row index into the adapter field that onSetUp reads.
                vidAdapter.this.position = position;
                Log.e("i is ", "pos is :" + vidAdapter.this.position);

                // Each branch opens the screen directly when no interstitial is ready, so a tap
                // always leads to the screen, either at once or after the ad is closed.
                if (CHECK_AD.equalsIgnoreCase("admob")) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        onSetUp();

                    }
                } else if (CHECK_AD.equalsIgnoreCase("fb")) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        onSetUp();
                    }
                } else {
                    onSetUp();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Stores the list and context first, because loadInter and LoadFBInter both build their ads
     * from the context field.
     */
    public vidAdapter(Context context, final List<Model> models) {
        LayoutInflater.from(context);
        this.models = models;
        this.context = context;

        // With any CHECK_AD value other than "admob" or "fb", no interstitial is created and every
        // tap goes straight to onSetUp.
        if (CHECK_AD.equalsIgnoreCase("admob")) {
            loadInter();
        } else if (CHECK_AD.equalsIgnoreCase("fb")) {
            LoadFBInter();
        }
    }

    @Override
    public long getItemId(int position) {

        // Returns 0 for every third position and 1 otherwise: positions 2 and 5 give 0, while
        // positions 0, 1, 3 and 4 give 1.
        if (position % 3 == 2) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Load FB Native Ad
     */
    public void loadNativeAd(final NativeAdLayout nativeAdContainer) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(context, native2);

        // Set a listener to get notified on changes or when the native ad is loaded.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // The nativeAd field holds only the latest request, so a callback for an ad that a
            // later loadNativeAd call has replaced is dropped.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd, nativeAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * The ad view replaces whatever the given row's container held before.
     */
    private void inflateAd(NativeAd nativeAd, NativeAdLayout nativeAdContainer) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer.setVisibility(View.VISIBLE);
        // inflateAd detaches the ad from any earlier views before this point, so
        // registerViewForInteraction below can bind it to the new layout.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        // The view is inflated with attachToRoot false and then added by hand after clearing the
        // container, so the container holds exactly one ad view.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view goes at index 0 of the ad layout's own choices container, after that
        // container is cleared.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are passed as clickable; the media and icon
        // views are handed to the SDK separately in the registration call.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Holds the same row views as AdItemHolder, without the ad template or ad container.
     */
    private class RoomItemHolder extends RecyclerView.ViewHolder {

        ImageView roomImage;
        TextView roomNoText;
        TextView roomTypeText;
        TextView roomCountText;
        LinearLayout featureLayout;

        public RoomItemHolder(View itemView) {
            super(itemView);

            featureLayout = itemView.findViewById(R.id.rl_feature_item);
            roomImage = itemView.findViewById(R.id.roomImg);
            roomNoText = itemView.findViewById(R.id.roomNo);
            roomTypeText = itemView.findViewById(R.id.roomType);
            roomCountText = itemView.findViewById(R.id.roomCount);
        }

    }


    /**
     * rootView and nativeAdContainer are shared by the whole adapter and are overwritten each time
     * a new AdItemHolder is created.
     */
    View rootView;
    private NativeAdLayout nativeAdContainer;

    /**
     * The only holder type created, caching the row's views and both ad slots so each bind can
     * toggle them.
     */
    private class AdItemHolder extends RecyclerView.ViewHolder {

        ImageView roomImage;
        TextView roomNo;
        TextView roomType;
        TextView roomCount;
        TemplateView adTemplate;
        LinearLayout featureLayout;
        NativeAdLayout adContainer;

        public AdItemHolder(View itemView) {
            super(itemView);
            // Writes the outer adapter field, not a holder field, so after several holders exist
            // it points at the latest one's view.
            rootView = itemView;
            adTemplate = itemView.findViewById(R.id.my_template);
            featureLayout = itemView.findViewById(R.id.rl_feature_item);
            roomImage = itemView.findViewById(R.id.roomImg);
            roomNo = itemView.findViewById(R.id.roomNo);
            roomType = itemView.findViewById(R.id.roomType);
            roomCount = itemView.findViewById(R.id.roomCount);
            nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
            // Copies the just-found container into this holder, so binds use the holder's own
            // container rather than the shared field.
            adContainer = nativeAdContainer;
        }

    }

    /**
     * The constructor writes the adapter-wide position directly, so building this listener changes
     * the row that onSetUp will open.
     */
    class PositionClickListener implements View.OnClickListener {

        PositionClickListener(int clickedPosition) {
            position = clickedPosition;
        }

        @Override
        public void onClick(View view) {
            Log.e("i is ", "pos is :" + position);
            // Rows 0 through 3 open the screen directly without trying an interstitial.
            if (position == 0 || position == 1 || position == 2 || position == 3) {
                onSetUp();
            } else {
                if (CHECK_AD.equalsIgnoreCase("admob")) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        onSetUp();
                    }
                } else if (CHECK_AD.equalsIgnoreCase("fb")) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        onSetUp();
                    }
                } else {
                    onSetUp();
                }
            }
        }
    }

    /**
     * Runs the same interstitial-or-open logic as a row tap, with onSetUp using whatever position
     * already holds.
     */
    class AdClickListener implements View.OnClickListener {

        AdClickListener(int clickedPosition) {
            // Writes the adapter-wide clickedPosition field rather than a field of the listener.
            vidAdapter.this.clickedPosition = clickedPosition;
        }

        @Override
        public void onClick(View view) {
            if (CHECK_AD.equalsIgnoreCase("admob")) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    onSetUp();
                }
            } else if (CHECK_AD.equalsIgnoreCase("fb")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    onSetUp();
                }
            } else {
                onSetUp();
            }
        }
    }

}
