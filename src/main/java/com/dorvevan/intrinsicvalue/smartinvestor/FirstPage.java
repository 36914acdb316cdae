package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.ActivityFirstPageBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The launcher screen. Its cards open the valuation methods, the saved stocks, the calculators
 * and the more-apps list, or share the app; its toggle group switches the night mode.
 */
public class FirstPage extends AppCompatActivity {

    private ActivityFirstPageBinding binding;
    private AdView mAdView;
    MyDBHelper myDBHelper;
    SharedPreferences mySharedPreferences;

    /**
     * Preferences file and key holding the chosen AppCompatDelegate night mode.
     */
    public static final String My_Pref_Theme = "ThemeSelection";
    public static final String THEME_MODE = "NightMode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so this screen is created in the kept mode rather than
        // recreated once it is up.
        int nightMode = GetThemeFromSharedPreference();
        AppCompatDelegate.setDefaultNightMode(nightMode);

        super.onCreate(savedInstanceState);
        binding = ActivityFirstPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Smart Investor");

        //Initializing the mobile ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Calling the advert banner ad code
        mAdView = binding.adViewFirst;
        AdRequest adRequest_Banner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest_Banner);

        // Marks the kept mode's button before the listeners are set.
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.switchTheme.check(R.id.btn_darkTheme);
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.switchTheme.check(R.id.btn_lightTheme);
        } else {
            binding.switchTheme.check(R.id.btn_defaultTheme);
        }

        binding.cardViewGotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstPage.this, Home.class));
            }
        });

        binding.cardViewGotoSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved list opens only when the main table holds at least one stock.
                if (getCount() > 0) {
                    startActivity(new Intent(FirstPage.this, SavedList.class));
                } else {
                    PopUp(getString(R.string.no_stock_msg), "No record saved yet!");
                }
            }
        });

        binding.cardViewFinancialCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstPage.this, CalculatorList.class));
            }
        });

        binding.cardViewMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstPage.this, FreeApps.class));
            }
        });

        binding.cardViewShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareApp();
            }
        });

        binding.btnDarkTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetTheme(AppCompatDelegate.MODE_NIGHT_YES);
            }
        });

        binding.btnLightTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetTheme(AppCompatDelegate.MODE_NIGHT_NO);
            }
        });

        binding.btnDefaultTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        });
    }

    /**
     * Keeps the mode first, then applies it: a change of mode recreates the open screens, and the
     * recreated FirstPage reads the kept value.
     */
    public void SetTheme(int nightMode) {
        SaveThemeToSharedPreference(nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public void SaveThemeToSharedPreference(int nightMode) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Theme, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putInt(THEME_MODE, nightMode);
        editor.apply();
    }

    /**
     * A missing key reads as follow-system, the default theme.
     */
    public int GetThemeFromSharedPreference() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Theme, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt(THEME_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public int getCount() {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN();
    }

    public void ShareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor");
        startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
    }

    /**
     * The button only closes the dialog; back or an outside tap also closes it.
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
}
