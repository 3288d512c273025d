/*
 * A menu screen with eight buttons, each of which opens a separate year's quiz activity. It also
 * shows a banner ad and loads an interstitial ad. onCreate inflates the layout, looks up and wires
 * the buttons, then starts both ads. The interstitial is shown from its own load callback, so it
 * appears without any user action once it arrives. onDestroy releases both ad objects before
 * handing off to the superclass.
 */
package com.quadarix.almcqgamecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Accounts extends AppCompatActivity {

    /**
     * Each button that is looked up in onCreate launches one year's activity; a button must be
     * assigned before its listener is set, or setOnClickListener throws a NullPointerException.
     */
    Button btn_2011,btn_2012,btn_2013,btn_2014,btn_2015,btn_2016,btn_2017,btn_2018,btn_2019;

    // This is for Facebook Ads Load
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Log tag for the interstitial callbacks below, built from the class's simple name.
     */
    private final String TAG = Accounts.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);

        // These lookups must come after setContentView, because before that findViewById has no
        // view hierarchy to search and returns null.
        btn_2012 = findViewById(R.id.btn_2012);
        btn_2013 = findViewById(R.id.btn_2013);
        btn_2014 = findViewById(R.id.btn_2014);
        btn_2015 = findViewById(R.id.btn_2015);
        btn_2016 = findViewById(R.id.btn_2016);
        btn_2017 = findViewById(R.id.btn_2017);
        btn_2018 = findViewById(R.id.btn_2018);
        btn_2019 = findViewById(R.id.btn_2019);

        // Each listener builds an explicit Intent for a fixed activity class and starts it on top
        // of this one, so pressing back returns to this menu.
        btn_2012.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2012.class);
                startActivity(intent);
            }
        });

        btn_2013.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2013.class);
                startActivity(intent);
            }
        });

        btn_2014.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2014.class);
                startActivity(intent);
            }
        });

        btn_2015.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2015.class);
                startActivity(intent);
            }
        });

        btn_2016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2016.class);
                startActivity(intent);
            }
        });

        btn_2017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2017.class);
                startActivity(intent);
            }
        });

        btn_2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2018.class);
                startActivity(intent);
            }
        });

        btn_2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Accounts2019.class);
                startActivity(intent);
            }
        });


        // this is for facebook ads
        AudienceNetworkAds.initialize(this);

        // 1. Create an ad.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // 2. Add the ad to your activity layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // banner_container must be a LinearLayout in this layout, or the assignment above fails.
        adContainer.addView(adView);
        // 3. Request an ad.
        adView.loadAd();


        // The interstitial only exists here; nothing is requested until loadAd below, and that
        // call carries the listener.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The SDK invokes these callbacks after the asynchronous load; apart from onAdLoaded they
        // only write to the log.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Fires once the network has delivered an ad; if loading fails, only onError runs and
            // nothing is ever displayed.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown the moment it loads, which can be some time after the menu
                // appeared and may cover it while the user is choosing.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config, so it must be built before this call;
        // loadAd returns at once and results arrive through the callbacks.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    @Override
    protected void onDestroy() {
        // Releases the banner's and the interstitial's resources before the activity goes away.
        // The null checks cover an onCreate that stopped before the ads were created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
