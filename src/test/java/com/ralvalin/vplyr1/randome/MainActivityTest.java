/*
 * Robolectric tests that start MainActivity with CHECK_AD set to "admob", "fb" or another value,
 * then check the room rows, the ad rows and how taps reach CallingScreenActivity. start must run
 * first in each test, because it sets the network before the adapter is built and stores the
 * RecyclerView that row, tapAndGetVideoPosition and adapterField read. The after-method restores
 * CHECK_AD, since it is static and would otherwise carry into the next test. The expectations rest
 * on ad classes whose loads finish at once and whose interstitials close or dismiss as soon as
 * they show.
 */
package com.ralvalin.vplyr1.randome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.ralvalin.vplyr1.R;
import com.ralvalin.vplyr1.localAd.RVD_Ziontech_Const;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is read when the test instance is built, before the test changes it. JUnit builds a new
     * instance for each test, so each test restores the value it began with.
     */
    private final String networkBefore = RVD_Ziontech_Const.CHECK_AD;
    /**
     * Records activities started through the application, so tests can pop them in order with
     * getNextStartedActivity.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private RecyclerView roomList;

    @After
    public void restoreNetwork() {
        RVD_Ziontech_Const.CHECK_AD = networkBefore;
    }

    /**
     * setup takes the activity through create, start and resume, so the list has laid out its
     * first rows before any lookup.
     */
    private void start(String network) {
        RVD_Ziontech_Const.CHECK_AD = network;
        roomList = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rooms);
    }

    /**
     * Scrolls only downward, in 50-pixel steps up to 100 times, until the holder for position is
     * bound. If it is still unbound, the last line throws a NullPointerException.
     */
    private View row(int position) {
        for (int i = 0; i < 100 && roomList.findViewHolderForAdapterPosition(position) == null; i++) {
            roomList.scrollBy(0, 50);
        }
        return roomList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the row's rl_feature_item and checks that the next recorded start targets
     * CallingScreenActivity. It returns the VdoPosition extra, or -1 when the extra is missing. A
     * missing start throws instead of failing an assertion.
     */
    private int tapAndGetVideoPosition(int position) {
        row(position).findViewById(R.id.rl_feature_item).performClick();
        Intent started = app.getNextStartedActivity();
        assertEquals(CallingScreenActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("VdoPosition", -1);
    }

    /**
     * Reads a private field of vidAdapter by reflection, so renaming that field breaks the tests
     * that use this.
     */
    private Object adapterField(String name) throws Exception {
        Field field = vidAdapter.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(roomList.getAdapter());
    }

    @Test
    public void rowsShowTheRooms() {
        start("none");
        View first = row(0);
        assertEquals("Room no.1", ((TextView) first.findViewById(R.id.roomNo)).getText().toString());
        assertEquals("Video chat", ((TextView) first.findViewById(R.id.roomType)).getText().toString());
        String count = ((TextView) first.findViewById(R.id.roomCount)).getText().toString();
        // The count must be digits followed by " Online". It is parsed back to check the 1000 to
        // 7000 range; for example, "4321 Online" gives 4321.
        assertTrue(count, count.matches("\\d+ Online"));
        int online = Integer.parseInt(count.split(" ")[0]);
        assertTrue(count, online >= 1000 && online <= 7000);
        ImageView image = first.findViewById(R.id.roomImg);
        assertEquals(R.drawable.room, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(12, roomList.getAdapter().getItemCount());
    }

    @Test
    public void tapOpensTheCallingScreenForTheRow() {
        start("none");
        // Drops any start recorded while rows were bound during setup, so the next recorded start
        // is the tap's. The last test shows that binding an ad row without a network starts the
        // screen by itself.
        app.clearNextStartedActivities();
        int videoPosition = tapAndGetVideoPosition(1);
        // Row 1 carries title "2", so its tap sends 2, and the calling screen then shows "Video
        // 2".
        assertEquals(2, videoPosition);
        Intent intent = new Intent().putExtra("VdoPosition", videoPosition);
        ViewGroup content = Robolectric.buildActivity(CallingScreenActivity.class, intent).setup().get()
                .findViewById(android.R.id.content);
        assertEquals("Video 2", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void admobInterstitialShowsOnTapAndItsCloseOpensTheScreen() throws Exception {
        start("admob");
        com.google.android.gms.ads.InterstitialAd interstitial =
                (com.google.android.gms.ads.InterstitialAd) adapterField("mInterstitialAd");
        assertTrue(interstitial.isLoaded());
        assertEquals(3, tapAndGetVideoPosition(2));
        // Only one start may come from the tap; a second start of the screen would leave another
        // intent here.
        assertNull(app.getNextStartedActivity());
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void fbInterstitialDismissOpensTheScreenAndTheNextTapOpensAtOnce() throws Exception {
        start("fb");
        com.facebook.ads.InterstitialAd interstitial = (com.facebook.ads.InterstitialAd) adapterField("interstitialAd");
        assertTrue(interstitial.isAdLoaded());
        assertEquals(2, tapAndGetVideoPosition(1));
        assertFalse(interstitial.isAdLoaded());
        assertEquals(3, tapAndGetVideoPosition(2));
    }

    @Test
    public void admobNativeAdFillsTheTemplateOnAdRowsOnly() {
        start("admob");
        // Position 3, title "4", is an ad row; its template's first child shows the headline that
        // the native loader supplied.
        ViewGroup template = row(3).findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Sample native ad", ((TextView) template.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, row(2).findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void fbNativeAdInflatesItsUnitIntoTheAdRow() {
        start("fb");
        View adRow = row(3);
        assertEquals(View.GONE, adRow.findViewById(R.id.my_template).getVisibility());
        ViewGroup container = adRow.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container.getChildAt(0).getLayoutParams().height);
        TextView title = adRow.findViewById(R.id.native_ad_title);
        TextView body = adRow.findViewById(R.id.native_ad_body);
        TextView callToAction = adRow.findViewById(R.id.native_ad_call_to_action);
        assertEquals("Sample advertiser", title.getText().toString());
        assertEquals("Sample ad text", body.getText().toString());
        assertEquals("Sample social context",
                ((TextView) adRow.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals("Sponsored", ((TextView) adRow.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals("Learn more", callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        ViewGroup adChoices = adRow.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        // The native ad class sets listeners only on the views it registers, so this pins the
        // clickable list to include the title and call to action but not the body.
        assertTrue(title.hasOnClickListeners() && callToAction.hasOnClickListeners());
        assertFalse(body.hasOnClickListeners());
        assertEquals(View.GONE, row(2).findViewById(R.id.native_ad_container).getVisibility());
        // Scrolling to the last row binds later rows. Only holders still attached are checked, so
        // recycled positions are skipped.
        row(11);
        for (int position = 4; position < 12; position++) {
            RecyclerView.ViewHolder holder = roomList.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                ViewGroup rowContainer = holder.itemView.findViewById(R.id.native_ad_container);
                // Ad rows fall where (position+1)%4 == 0, which is 3, 7 and 11; for example, 7+1=8
                // shows the ad, and 6+1=7 hides it.
                boolean showsAd = (position + 1) % 4 == 0;
                assertEquals("row " + position, showsAd ? View.VISIBLE : View.GONE, rowContainer.getVisibility());
                if (showsAd) {
                    // The container holds exactly one inflated unit, so binding a reused ad row
                    // must not stack a second one.
                    assertEquals("row " + position, 1, rowContainer.getChildCount());
                }
            }
        }
    }

    @Test
    public void withoutANetworkAdRowsHideTheirAdsAndOpenTheScreenWhileBound() {
        start("none");
        View adRow = row(3);
        Intent started = app.getNextStartedActivity();
        assertEquals(CallingScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, adRow.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, adRow.findViewById(R.id.native_ad_container).getVisibility());
    }
}
