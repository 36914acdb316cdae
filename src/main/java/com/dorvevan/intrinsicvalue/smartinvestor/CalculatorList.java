/*
 * Shows six calculators in a RecyclerView built from the CalculatorListData arrays, and each tap
 * opens the matching calculator screen, sometimes with a full-screen interstitial ad shown first.
 * A tap count is kept in SharedPreferences and raised by one on each tap. When an interstitial is
 * loaded and the new count is a multiple of 5, the ad is shown, and the chosen screen opens later
 * from the ad's dismiss or show-failure callback, using buttonNoForAd. Otherwise the screen opens
 * at once and a new ad load starts if none is held. The action bar menu offers Up navigation, a
 * share chooser and a disclaimer dialog.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class CalculatorList extends AppCompatActivity {
    /**
     * Holds a loaded interstitial, or null. It is set in onAdLoaded and cleared after the ad is
     * dismissed, fails to show or fails to load, so non-null means an ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    // 1 for CAGR & 2 for Fixed Deposit & 3 for Recurring Deposit & 4 for SIPReturn & 5 for Compound
    // interest & 6 for SimpleInterest.
    Integer buttonNoForAd;

    /**
     * In-memory copy of the stored tap count. GetAdCount overwrites it from storage, so an
     * increment must be saved before the next read. With nothing stored it starts at 0, so ads
     * become possible on taps 5, 10, 15 and so on.
     */
    Integer AdShownCount;

    /**
     * Name of the preferences file. The count itself is stored under the key "AdShownCount".
     */
    public static final String AD_SHOWN = "Ad_count";
    /**
     * Reassigned on every GetAdCount call.
     */
    SharedPreferences mySharedPreferences;

    /**
     * The listener is static because CustomAdapterCalculatorList reads it from this class. Each
     * onCreate replaces it.
     */
    private ArrayList<DataModel> data;
    static View.OnClickListener myOnClickListener;
    /**
     * onClick uses this view to turn the tapped row view into its position.
     */
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_list);
        setTitle("Calculator List");


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The completion callback is empty, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the first interstitial load asynchronously. Until it finishes, mInterstitialAd
        // stays null and taps open screens directly.
        LoadAd();

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(getString(R.string.banner_home_footer));

        mAdView = findViewById(R.id.adView_CalList);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner declared in the layout gets its own request, separate from the interstitial.
        mAdView.loadAd(adRequest);

        // Reads the stored count and writes it back, so AdShownCount is set before any tap reaches
        // onClick.
        AdShownCount = GetAdCount();
        // It is an inner class, so its onClick reads and changes this activity's ad, count and
        // list fields.
        myOnClickListener = new MyOnClickListener(getApplicationContext());

        recyclerView = findViewById(R.id.recyclerView_calList);
        // The list never changes after setup, so the fixed-size hint holds.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        data = new ArrayList<>();
        // Builds one row per name. The four arrays are indexed together, so they must be the same
        // length. Row i is handled by case i in onClick, so the array order must match the case
        // order.
        for (int i = 0; i < CalculatorListData.nameArray.length; i++) {
            data.add(new DataModel(
                    CalculatorListData.nameArray[i],
                    CalculatorListData.descArray[i],
                    CalculatorListData.id_[i],
                    CalculatorListData.drawableArray[i]
            ));
        }

        adapter = new CustomAdapterCalculatorList(data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Finishes this screen, then swaps in the fade animations for the exit.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            case R.id.shareApp:
                // Plain-text share sent through a chooser, so the user picks the target app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor");
                startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
                return true;
            case R.id.common_disclaimer:
                String title = "Disclaimer";
                String disclaimer = getString(R.string.disclaimer);
                PopUp(disclaimer, title);
                return true;
        }
        // Any other item id falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false instead of throwing when no installed activity can handle the intent.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a cancelable dialog. The button's handler does nothing itself; the dialog closes on
     * the click.
     */
    public void PopUp(String msg, String title) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setCancelable(true);

        alert.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                return;
            }
        });

        alert.create().show();
    }

    /**
     * Each call sends a new request. On success it stores the ad and attaches callbacks that drop
     * the ad and open the pending calculator. On failure the field stays null, so a later tap that
     * opens a screen directly retries through LoadAdIfNotLoaded.
     */
    public void LoadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Both the dismiss path and the failure path clear the reference and then
                        // navigate. No new load happens here; the next tap that skips the ad
                        // triggers the reload.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show
                                mInterstitialAd = null;
                                // buttonNoForAd was set by onClick just before show(), so it names
                                // the tapped row.
                                AdClosedActivities(buttonNoForAd);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                AdClosedActivities(buttonNoForAd);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    // Leaving the field null makes later taps skip the ad and try a fresh load.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Maps button numbers 1 to 6, which are row position plus one, to calculator screens. Any
     * other number starts nothing.
     */
    public void AdClosedActivities(int aButtonNo) {

        switch (aButtonNo) {
            case 1: {
                Intent Intent_cagr = new Intent(this, CAGR.class);
                startActivity(Intent_cagr);
                break;
            }
            case 2: {
                Intent Intent_fixedDeposit = new Intent(this, FixedDeposit.class);
                startActivity(Intent_fixedDeposit);
                break;
            }
            case 3: {
                Intent Intent_recurringDeposit = new Intent(this, RecurringDeposit.class);
                startActivity(Intent_recurringDeposit);
                break;
            }
            case 4: {
                Intent Intent_sipReturn = new Intent(this, SIPReturn.class);
                startActivity(Intent_sipReturn);
                break;
            }
            case 5: {
                Intent Intent_compoundInterest = new Intent(this, CompundInterest.class);
                startActivity(Intent_compoundInterest);
                break;
            }
            case 6: {
                Intent Intent_simpleInterest = new Intent(this, SimpleInterest.class);
                startActivity(Intent_simpleInterest);
                break;
            }
        }
    }

    /**
     * Called only after a screen has opened directly. The null check keeps an already-loaded ad
     * from being replaced.
     */
    public void LoadAdIfNotLoaded() {
        if (mInterstitialAd == null) {
            LoadAd();
        }
    }

    // put data function to store shared preferences.
    public void SaveAdCount() {
        // AdShownCount must be non-null here, because putInt takes an int and the Integer is
        // unboxed.
        SharedPreferences sharedPreferences = getSharedPreferences(AD_SHOWN, MODE_PRIVATE);
        SharedPreferences.Editor myEditor = sharedPreferences.edit();

        myEditor.putInt("AdShownCount", AdShownCount);

        myEditor.apply();
        myEditor.commit();
    }

    // Get data function to get the stored ad count.
    public Integer GetAdCount() {
        // Reads the count, defaulting to 0 when the key is absent, stores it in AdShownCount and
        // writes it straight back. If the file handle were null, the count would start at 1
        // instead.
        mySharedPreferences = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        if (mySharedPreferences == null) {
            AdShownCount = 1;
        } else {
            AdShownCount = mySharedPreferences.getInt("AdShownCount", 0);
        }
        SaveAdCount();
        return AdShownCount;
    }

    // button click listner for CustomAdapetr
    private class MyOnClickListener implements View.OnClickListener {
        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            // A view with no adapter position returns RecyclerView.NO_POSITION (-1), which matches
            // no case, so the tap does nothing.
            int selectedItemPosition = recyclerView.getChildAdapterPosition(v);

            // Reloads from storage so the count continues across sessions.
            AdShownCount = GetAdCount();

            // Every case follows the same steps: add one to the count, save it, record the button
            // number, then show the ad or open the screen. Example: stored 4 becomes 5 after the
            // tap. If an ad is loaded, 5 % 5 == 0 shows it. If no ad is loaded, the screen opens
            // and the next chance is at 10.
            switch (selectedItemPosition) {
                // CAGR Button.
                case 0: {
                    AdShownCount++;
                    // Saved first, because GetAdCount below re-reads storage and would otherwise
                    // return the old value.
                    SaveAdCount();

                    // Button Number 1 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 1;

                    // GetAdCount returns the value just saved, so the check uses the incremented
                    // count.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        // Nothing more happens here; the CAGR screen opens from the ad's dismiss
                        // or failure callback.
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_cagr = new Intent(CalculatorList.this, CAGR.class);
                        startActivity(Intent_cagr);
                        // Reloads only after navigating, so the next eligible tap can show an ad.
                        LoadAdIfNotLoaded();
                    }
                    break;

                }
                // Fixed Deposit Button
                case 1: {
                    AdShownCount++;
                    SaveAdCount();

                    // Button Number 2 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 2;

                    // Same check as the CAGR row, now for Fixed Deposit with button number 2.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_fixedDeposit = new Intent(CalculatorList.this, FixedDeposit.class);
                        startActivity(Intent_fixedDeposit);
                        LoadAdIfNotLoaded();
                    }

                    break;
                }
                // Recurring Deoposit Button
                case 2: {
                    AdShownCount++;
                    SaveAdCount();

                    // Button Number 3 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 3;

                    // Recurring Deposit follows the same rule, with button number 3 passed to the
                    // callback.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_recurringDeposit = new Intent(CalculatorList.this, RecurringDeposit.class);
                        startActivity(Intent_recurringDeposit);
                        LoadAdIfNotLoaded();
                    }
                    break;
                }
                // SIP Return Button
                case 3: {
                    AdShownCount++;
                    SaveAdCount();

                    // Button Number 4 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 4;

                    // SIP Return follows the same rule, with button number 4.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_SipReturn = new Intent(CalculatorList.this, SIPReturn.class);
                        startActivity(Intent_SipReturn);
                        LoadAdIfNotLoaded();
                    }

                    break;
                }
                // Compound Interest Button
                case 4: {
                    AdShownCount++;
                    SaveAdCount();

                    // Button Number 5 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 5;

                    // Compound Interest follows the same rule, with button number 5.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_compoundInterest = new Intent(CalculatorList.this, CompundInterest.class);
                        startActivity(Intent_compoundInterest);
                        LoadAdIfNotLoaded();
                    }

                    break;
                }
                // Simple Interest Button
                case 5: {
                    AdShownCount++;
                    SaveAdCount();

                    // Button Number 6 to keep track which activity button is pressed for AD to be opened.
                    buttonNoForAd = 6;

                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        // Simple Interest shows the ad on the same condition. Button number 6
                        // makes the callback open SimpleInterest.
                        mInterstitialAd.show(CalculatorList.this);
                    } else {
                        Intent Intent_simpleInterest = new Intent(CalculatorList.this, SimpleInterest.class);
                        startActivity(Intent_simpleInterest);
                        // This row also attempts a reload only when no ad is held.
                        LoadAdIfNotLoaded();
                    }

                    break;
                }

            }
        }

    }
}
