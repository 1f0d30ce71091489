/*
 * Runs the start screen under Robolectric and checks its tool rows and how taps pace the ads. Each
 * test first resets the static ad settings and counter, which outlive any one activity, then
 * builds a fresh activity and takes its tool list. A tap clicks a row and reads back the toast it
 * raised. With the ad stubs, an ad counts as loaded from loadAd until show, so isLoaded tells
 * whether a tap showed it.
 */
package com.talvelor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private RecyclerView tools;

    @Before
    public void start() {
        Start_screen.res_ads = true;
        Start_screen.adtype = "admob";
        Start_screen.tapsBeforeAd = 2;
        Start_screen.tapCount = 0;
        Start_screen screen = Robolectric.buildActivity(Start_screen.class).setup().get();
        // The content frame holds only the list because the activity sets it as its whole content
        // view.
        tools = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String tap(int row) {
        tools.getChildAt(row).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsToolRowsInOrderWithIcons() {
        String[] names = {"Sticker", "Emoji", "Filter"};
        // Each row must show its own mipmap icon, matched by index to the names above.
        int[] icons = {R.mipmap.frame_4, R.mipmap.frame_6, R.mipmap.frame_5};
        assertEquals(3, tools.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = tools.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txtTool)).getText().toString());
            ImageView icon = row.findViewById(R.id.imgToolIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapWithAdsOffSelectsRowsTool() {
        // With ads off, taps still select tools but must leave the counter at 0 and the Google ad
        // unshown.
        Start_screen.res_ads = false;
        assertEquals("EMOJI", tap(1));
        assertEquals("FILTER", tap(2));
        assertEquals("STICKER", tap(0));
        assertEquals(0, Start_screen.tapCount);
        assertTrue(Start_screen.ginterstitialAd.isLoaded());
    }

    @Test
    public void countedTapSelectsToolThenShowsAdAndRestartsCount() {
        // With a limit of 2, the first two taps only count up to 2; the third finds the limit
        // reached, shows the Google ad and resets the count to 0.
        assertEquals("STICKER", tap(0));
        assertEquals("EMOJI", tap(1));
        assertEquals(2, Start_screen.tapCount);
        assertTrue(Start_screen.ginterstitialAd.isLoaded());
        assertEquals("FILTER", tap(2));
        assertFalse(Start_screen.ginterstitialAd.isLoaded());
        assertEquals(0, Start_screen.tapCount);
    }

    @Test
    public void facebookTypeShowsFacebookAd() {
        Start_screen.adtype = "facebook";
        // A limit of 0 makes the very first tap due; the facebook type must show only the Facebook
        // ad and leave the Google one loaded.
        Start_screen.tapsBeforeAd = 0;
        assertEquals("EMOJI", tap(1));
        assertFalse(Start_screen.interstitialAd.isAdLoaded());
        assertTrue(Start_screen.ginterstitialAd.isLoaded());
        assertEquals(0, Start_screen.tapCount);
    }

    @Test
    public void unloadedAdKeepsCountSoNextTapShowsIt() {
        for (String network : new String[] {"facebook", "admob"}) {
            Start_screen.adtype = network;
            // A count of 1 with a limit of 1 makes the next tap due, but both ads are used up
            // first. That tap must keep the count at 1 rather than reset or raise it. Once the ads
            // are reloaded, the next tap shows the ad and resets the count to 0.
            Start_screen.tapsBeforeAd = Start_screen.tapCount = 1;
            Start_screen.interstitialAd.show();
            Start_screen.ginterstitialAd.show();
            assertEquals("FILTER", tap(2));
            assertEquals(network, 1, Start_screen.tapCount);
            Start_screen.interstitialAd.loadAd();
            Start_screen.ginterstitialAd.loadAd(new AdRequest.Builder().build());
            tap(2);
            assertEquals(network, 0, Start_screen.tapCount);
        }
    }
}
