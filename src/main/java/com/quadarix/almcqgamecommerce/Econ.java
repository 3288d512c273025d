/*
 * Shows a menu of past-paper years and loads two ads. In onCreate, each year button is wired to
 * open its own quiz activity with an explicit intent. This menu is not finished when a quiz opens,
 * so Back returns here. The Audience Network SDK is initialized, then a banner is placed in
 * banner_container and an interstitial starts loading. The interstitial's listener shows the ad as
 * soon as it has loaded. onDestroy releases both ad objects.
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

public class Econ extends AppCompatActivity {

    /**
     * Only btn_2012 through btn_2019 are looked up and given listeners in onCreate.
     */
    Button btn_2011,btn_2012,btn_2013,btn_2014,btn_2015,btn_2016,btn_2017,btn_2018,btn_2019;


    /**
     * Tag for the Log calls in the interstitial callbacks, taken from the class's simple name.
     */
    private final String TAG=Econ.class.getSimpleName();
    private AdView adView;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_econ);

        // These ids must exist in activity_econ. A null result would make the setOnClickListener
        // calls below throw a NullPointerException.
        btn_2012=findViewById(R.id.btn_2012);
        btn_2013=findViewById(R.id.btn_2013);
        btn_2014=findViewById(R.id.btn_2014);
        btn_2015=findViewById(R.id.btn_2015);
        btn_2016=findViewById(R.id.btn_2016);
        btn_2017=findViewById(R.id.btn_2017);
        btn_2018=findViewById(R.id.btn_2018);
        btn_2019=findViewById(R.id.btn_2019);


        // Every year listener follows the same pattern. It builds an explicit intent from the
        // application context and starts the matching quiz activity without finishing this one.
        btn_2012.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2012.class);
                startActivity(intent);
            }
        });

        btn_2013.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2013.class);
                startActivity(intent);
            }
        });

        btn_2014.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2014.class);
                startActivity(intent);
            }
        });

        btn_2015.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2015.class);
                startActivity(intent);
            }
        });

        btn_2016.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2016.class);
                startActivity(intent);
            }
        });

        btn_2017.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2017.class);
                startActivity(intent);
            }
        });

        btn_2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2018.class);
                startActivity(intent);
            }
        });

        btn_2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Econ2019.class);
                startActivity(intent);
            }
        });

        // The SDK is initialized before any ad object is created. The banner is added to its
        // container before loadAd so it has somewhere to render once a response arrives.
        AudienceNetworkAds.initialize(this);
        adView=new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // The interstitial is created and its listener is defined here, but loading only begins
        // when loadAd is called at the end of onCreate.
        interstitialAd=new InterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG,"Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG,"Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged. show is never called in that case, so the user
                // just stays on the menu.
                Log.e(TAG,"Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG,"Interstitial ad is loaded and ready to be displayed!");

                // The ad is shown the moment loading completes, with no user action. Each creation
                // of this menu can therefore pop up one interstitial.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG,"Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG,"Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load configuration. Loading is asynchronous, so the
        // callbacks above fire later on their own.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

    }
    @Override
    protected void onDestroy() {
        // The ads are null only if onCreate never reached their setup. Destroying them releases
        // the banner and the interstitial before the activity is torn down.
        if(adView !=null){
            adView.destroy();
        }
        if(interstitialAd !=null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
