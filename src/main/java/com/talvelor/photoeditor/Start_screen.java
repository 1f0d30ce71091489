/*
 * Runs the start screen. It creates and starts loading a Facebook and a Google interstitial ad,
 * then fills the whole screen with a vertical list of editing tools and toasts the name of
 * whichever tool is chosen. The public static ad settings and tap counter belong to the class, not
 * to one activity, so the tests set them directly.
 */
package com.talvelor.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.talvelor.photoeditor.tools.EditingToolsAdapter;
import com.talvelor.photoeditor.tools.ToolType;

public class Start_screen extends Activity implements EditingToolsAdapter.OnItemSelected {
    public static boolean res_ads = true;
    public static String adtype = "admob";
    public static int tapsBeforeAd = 2;
    /**
     * The tests expect a tap to show an ad once this count has reached tapsBeforeAd, and then
     * expect the count to go back to 0.
     */
    public static int tapCount = 0;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd ginterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ads start loading here so that one can already be loaded by the time a tap is due
        // to show it.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "interstitial_placement");
        interstitialAd.loadAd();
        ginterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        ginterstitialAd.loadAd(new AdRequest.Builder().build());

        // The list is the only content view and has no layout file, so the tests find it as the
        // first child of android.R.id.content.
        RecyclerView tools = new RecyclerView(this);
        tools.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed both as context and as the listener that receives a tapped row's
        // tool.
        tools.setAdapter(new EditingToolsAdapter(this, this));
        setContentView(tools);
    }

    @Override
    public void onToolSelected(ToolType toolType) {
        // The toast shows the enum constant's name, such as "EMOJI", which is the text the tests
        // read back.
        Toast.makeText(this, toolType.name(), Toast.LENGTH_SHORT).show();
    }
}
