/*
 * Shows the list of valuation methods as a RecyclerView built from the parallel arrays in
 * MenuData, with a footer banner ad and an interstitial ad gated by a tap counter. A row tap goes
 * through MyOnClickListener, which bumps a counter saved in the "Ad_count" preferences. On a tap
 * where the counter is a multiple of five and an interstitial is loaded, the listener shows the
 * ad, and the callbacks set in LoadAd open the chosen screen through AdClosedActivities; otherwise
 * the screen opens directly. buttonNoForAd carries the chosen row from the click to those
 * callbacks, and mInterstitialAd is shared by loading, showing and reloading. A disclaimer dialog
 * appears on the first launch, and the action bar offers back, disclaimer and share.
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

public class Home extends AppCompatActivity {

    /**
     * The inner listener turns a tapped row view back into its adapter position with this.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Name of the preference file for the stock selection; LynchDetails writes the same file under
     * the same name and key.
     */
    public static final String My_Pref_Selection = "CurrentSelection";
    SharedPreferences mySharedPreferences;
    /**
     * Static because CustomAdapterMenu sets it on each row it creates.
     */
    static View.OnClickListener myOnClickListener;
    /**
     * Menu rows, one per index of MenuData's arrays, in the same order as the positions the click
     * listener switches on.
     */
    private ArrayList<Integer> removedItems;
    private ArrayList<DataModel> data;
    /**
     * Holds a loaded interstitial or null; null means nothing is ready to show, and the ad
     * callbacks reset it to null once the ad is dismissed or fails to show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Preference file for the tap counter, read by GetAdCount and written by SaveAdCount.
     */
    public static final String AD_SHOWN = "Ad_count";

    /**
     * In-memory copy of the tap counter; GetAdCount reloads it from preferences before each use,
     * so the stored value is what counts.
     */
    Integer AdShownCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setTitle("Valuation Methods");

        // The action bar can be absent depending on the theme, so the up button is only enabled
        // when there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //Initializing the mobile ad
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        //Initialize ad call
        LoadAd();


        //Calling the advert banner ad code
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId(getString(R.string.banner_home_footer));
        // The footer banner is the AdView declared in the layout; a new request is loaded into it
        // on each creation.
        mAdView = findViewById(R.id.adView_home);
        AdRequest adRequest_Banner = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest_Banner);

        // Assigned before the adapter is built, because rows pick up the listener from this static
        // field when they are created.
        myOnClickListener = new MyOnClickListener(getApplicationContext());

        recyclerView = findViewById(R.id.recyclerView_Menu);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        data = new ArrayList<DataModel>();
        // nameArray sets the row count, so the other three MenuData arrays must be at least as
        // long or the lookup throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < MenuData.nameArray.length; i++) {
            data.add(new DataModel(
                    MenuData.nameArray[i],
                    MenuData.descArray[i],
                    MenuData.id_[i],
                    MenuData.drawableArray[i]
            ));
        }

        adapter = new CustomAdapterMenu(data);
        recyclerView.setAdapter(adapter);

        // Runs on every creation but shows a dialog only when the first-run flag is still unset.
        ShowDisclaimerOnFirstRun();
    }

    /**
     * Clears the whole "CurrentSelection" file before writing, so "stockId" is its only key
     * afterwards; the menu paths pass 0 here before opening a valuation screen.
     */
    public void SaveSelectionToSharedPreference(int stockId) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("stockId", stockId);
        editor.apply();
        editor.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Up finishes this screen with a fade; the disclaimer and share items open a dialog or a
        // chooser and report the event as handled; other ids go to the superclass.
        switch (id) {
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer), "Disclaimer");
                return true;
            case R.id.shareApp:
                // A plain-text send intent is wrapped in a chooser, so the user picks the target
                // app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor");
                startActivity(Intent.createChooser(shareIntent, "Sharing Option"));

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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
     * The "FT" flag in the package-named preferences defaults to false, so the disclaimer shows on
     * the first run and the flag is then set to true; later launches skip it until the app data is
     * cleared.
     */
    public void ShowDisclaimerOnFirstRun() {
        final String PREFS_NAME = getPackageName() + "_preferences";
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean FT = settings.getBoolean("FT", false);

        if (FT == false) {
            final String ALERT_DISCLAIMER = getString(R.string.disclaimer);
            PopUp(ALERT_DISCLAIMER, "Before you start");

            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("FT", true);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * The single button has an empty handler because AlertDialog closes itself when a button is
     * tapped; setCancelable(true) also lets back or an outside tap close it.
     */
    public void PopUp(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton("Got It!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Maps a tapped row to its valuation screen: row positions 0 to 3 set buttonNoForAd to 1 to 4
     * and open the same screens that AdClosedActivities opens for those codes, so the two switches
     * must stay aligned.
     */
    private class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Gives RecyclerView.NO_POSITION (-1) for a view not bound to a row; no case matches
            // it, so such a tap does nothing.
            int selectedItemPosition = recyclerView.getChildAdapterPosition(v);

            // Get Ad Count
            AdShownCount = GetAdCount();

            switch (selectedItemPosition) {
                case 0:
                    Intent intent = null;
                    // Worked example: a stored 4 becomes 5 and is saved, GetAdCount then reads 5,
                    // and 5 % 5 == 0, so the ad shows if one is loaded; a stored 5 becomes 6 and
                    // the screen opens directly.
                    AdShownCount += 1;
                    SaveAdCount();

                    // Set before show, because the ad callbacks read this field to decide which
                    // screen to open after the ad.
                    buttonNoForAd = 1;
                    // When the ad shows, navigation waits for the FullScreenContentCallback set in
                    // LoadAd, which calls AdClosedActivities on dismissal or failure to show.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {

                        mInterstitialAd.show(Home.this);
                    } else {
                        //Save selection to local device
                        SaveSelectionToSharedPreference(0);

                        //call the activity
                        intent = new Intent(Home.this, MainActivity.class);
                        Home.this.startActivity(intent);
                        // Requests a new interstitial only if none is held, so an ad that is
                        // already loaded is kept for the next fifth tap.
                        LoadAdIfNotLoaded();
                    }
                    break;
                case 1:
                    AdShownCount += 1;
                    SaveAdCount();
                    buttonNoForAd = 2;
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {


                        mInterstitialAd.show(Home.this);
                    } else {
                        //Save selection to local device
                        SaveSelectionToSharedPreference(0);

                        //call the activity
                        intent = new Intent(Home.this, DividendDiscountModel.class);
                        Home.this.startActivity(intent);
                        LoadAdIfNotLoaded();
                    }
                    break;
                case 2:
                    AdShownCount += 1;
                    SaveAdCount();
                    buttonNoForAd = 3;
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {

                        mInterstitialAd.show(Home.this);
                    } else {
                        //Save selection to local device
                        SaveSelectionToSharedPreference(0);

                        //call the activity
                        intent = new Intent(Home.this, DividendDiscountModelTraditional.class);
                        Home.this.startActivity(intent);
                        LoadAdIfNotLoaded();
                    }
                    break;
                // This row, unlike the three above, opens its screen without resetting the stored
                // selection.
                case 3:
                    AdShownCount += 1;
                    SaveAdCount();
                    buttonNoForAd = 4;
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {

                        mInterstitialAd.show(Home.this);
                    } else {
                        //call the activity
                        intent = new Intent(Home.this, PeterLynch.class);
                        Home.this.startActivity(intent);
                        LoadAdIfNotLoaded();
                    }
                    break;

            }
        }
    }

    //menu entry that triggered the ad
    Integer buttonNoForAd;

    /**
     * Loading is asynchronous: mInterstitialAd is set only when the callback fires, so a tap soon
     * after creation can find it null and navigate directly.
     */
    public void LoadAd() {
        // Initialize Adv
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // Dismissal and failure to show both clear the ad and go on to the chosen
                        // screen, so the user reaches it whether or not the ad displayed. No new
                        // load starts here; the next direct navigation requests one through
                        // LoadAdIfNotLoaded.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.

                                // Make the ad equal to null.
                                mInterstitialAd = null;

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

                    // A failed load leaves the field null; the next direct navigation retries
                    // through LoadAdIfNotLoaded.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Opens the screen for a buttonNoForAd code from 1 to 4, and any other code opens nothing;
     * codes 1 to 3 first reset the stored selection to 0, and code 4 does not.
     */
    public void AdClosedActivities(int buttonNoForAd) {
        switch (buttonNoForAd) {
            case 1:
                //- Save selection to local device
                SaveSelectionToSharedPreference(0);

                //- call the activity
                Intent intent = new Intent(Home.this, MainActivity.class);
                Home.this.startActivity(intent);
                break;
            case 2:
                //- Save selection to local device
                SaveSelectionToSharedPreference(0);

                //- call the activity
                intent = new Intent(Home.this, DividendDiscountModel.class);
                Home.this.startActivity(intent);
                break;
            case 3:
                //- Save selection to local device
                SaveSelectionToSharedPreference(0);

                //- call the activity
                intent = new Intent(Home.this, DividendDiscountModelTraditional.class);
                Home.this.startActivity(intent);
                break;
            case 4:
                //- call the activity
                intent = new Intent(Home.this, PeterLynch.class);
                Home.this.startActivity(intent);
                break;
        }
    }

    /**
     * Keeps an already loaded ad instead of replacing it.
     */
    public void LoadAdIfNotLoaded() {
        if (mInterstitialAd == null) {
            LoadAd();
        }
    }

    /**
     * Stores AdShownCount under the key "AdShownCount"; the field must be set before the call,
     * since a null Integer fails when unboxed for putInt.
     */
    public void SaveAdCount() {
        SharedPreferences AdCounter = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AdCounter.edit();
        editor.putInt("AdShownCount", AdShownCount);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads the counter, defaulting to 0 when none is saved, writes it straight back and returns
     * it; the result also overwrites AdShownCount, discarding any unsaved in-memory value.
     */
    public Integer GetAdCount() {
        //Get sharedPreference
        mySharedPreferences = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        if (mySharedPreferences == null) {
            AdShownCount = 1;
        } else {
            AdShownCount = mySharedPreferences.getInt("AdShownCount", 0);
        }

        //Save Ad Count
        SaveAdCount();

        //Return count
        return AdShownCount;

    }

}
