/*
 * Lets the user choose the app language from a list of names with flags and then restarts into the
 * app under that locale. onCreate fills the name and flag lists, builds a LanguageAdapter with
 * this activity as its listener, and checks the row saved under "pref_lang". Row clicks only move
 * the check; the OK button calls saveAndApplyLanguage, which stores the index, maps it to a
 * language code and passes it to restartWithLocale. When opened with isFromSetting true, the OK
 * tap first runs adHelper.show and applies the language in its callback.
 */
package com.myapp.pdfscanner.activity.language;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdsManager;
import app.ads.PromptManager;
import app.scan.PrefsStore;
import app.ui.binding.LanguagesListBinding;

import com.continuum.pdf.camera.scanner.R;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.WelcomeActivity;
import com.myapp.pdfscanner.main.App;

import app.onboard.OnboardingActivity;

import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class LanguagesListActivity extends OnboardingActivity implements LanguageAdapter.OnLanguageSelectedListener {
    public LanguageAdapter adapter;
    public PrefsStore prefs;

    public LanguagesListBinding binding;
    public PromptManager adHelper;
    public ArrayList<String> languageNames = new ArrayList<>();
    public ArrayList<Drawable> flagDrawables = new ArrayList<>();
    /**
     * Overwritten in onCreate from the launching intent's extra, which defaults to false when
     * absent, so this initial true is never what the OK button sees.
     */
    public boolean isFromSetting = true;


    /**
     * Sets the locale on the resources of the context built by LocaleHelper, then leaves for the
     * next screen. On the first pass "isFirstTuto" is still false, so the flag is set and
     * WelcomeActivity opens; on later passes HomeActivity opens.
     */
    public void restartWithLocale(String languageCode) {
        Context localizedContext = LocaleHelper.createLocaleContext(this, languageCode);
        Locale newLocale = new Locale(languageCode);
        android.content.res.Resources res = localizedContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = newLocale;
        res.updateConfiguration(conf, dm);
        if (!prefs.getBoolean("isFirstTuto")) {
            this.prefs.setBoolean("isFirstTuto", Boolean.TRUE);
            Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);

            intent.putExtra("isFromSetting", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Finishes this activity and those below it in the task, so going back does not return to
        // this list.
        finishAffinity();
    }
    /**
     * The index is persisted as a string before mapping, e.g. selected row 3 is stored as "3" and
     * restarts with "de".
     */
    public final void saveAndApplyLanguage() {
        if (adapter != null) {
            int index = adapter.getSelectedIndex();

            // Persist selection
            prefs.setString("pref_lang", String.valueOf(index));

            // Map selected index to language code
            switch (index) {
                case 0: restartWithLocale("en");
                    break;
                case 1: restartWithLocale("es");
                    break;
                case 2:  restartWithLocale("fr");
                    break;
                case 3: restartWithLocale("de");
                    break;
                case 4:  restartWithLocale("zh");
                    break;
                case 5:  restartWithLocale("vi");
                    break;
                case 6:  restartWithLocale("ja");
                    break;
                case 7:  restartWithLocale("pl");
                    break;
                case 8:restartWithLocale("pt");
                    break;
                case 9:  restartWithLocale("uk");
                    break;
                case 10: restartWithLocale("ms");
                    break;
                case 11: restartWithLocale("ko");
                    break;
            }
        }
    }

    @Override
    public void onLanguageSelected(int position) {
        // Only moves the radio check; nothing is saved until OK is tapped.
        if (adapter != null) {
            adapter.setSelectedIndex(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  LanguagesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.prefs = new PrefsStore(this);
        adHelper = ((App) getApplicationContext()).getSyncManager();
        GoogleNativeAdView googleNativeAdView=findViewById(R.id.adView) ;
         RelativeLayout relativeLayout=findViewById(R.id.nativeAdLyt);
        // The ad container is made visible only when the native ad view reports back through this
        // callback.
        googleNativeAdView.setCallback(()-> {
            showAdLayout(relativeLayout);
        });
        googleNativeAdView.init(LanguagesListActivity.this, AdsManager.getInstance().getAdManager(), 3);
        googleNativeAdView.refreshAd();


        this.isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        // Names come from a resource array while flags are added in code, so both must list
        // languages in the same order, matching the switch in saveAndApplyLanguage.
        Collections.addAll(this.languageNames, getResources().getStringArray(R.array.Languages));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_english));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_spanish));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_french));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_german));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_chinese));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_vietnamese));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_japanese));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_polish));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_portuguese));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_ukrainian));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_malay));
        this.flagDrawables.add(getResources().getDrawable(R.drawable.flag_korean));
        binding.imgBack.setOnClickListener(this::onBackClicked);

         binding.imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LanguagesListActivity.this.isFromSetting) {
                    // From settings the ad prompt runs first and the language is applied in the
                    // callback passed to show; otherwise it is applied at once.
                    LanguagesListActivity.this.adHelper.show(LanguagesListActivity.this,()->applySelectedLanguage(LanguagesListActivity.this));
                } else {
                    applySelectedLanguage(LanguagesListActivity.this);
                }
            }

           private void applySelectedLanguage(LanguagesListActivity languagesListActivity) {
                languagesListActivity.saveAndApplyLanguage();
            }
        });
        adapter = new LanguageAdapter(this, this.languageNames, this.flagDrawables, this.prefs);
        binding.recycleImage.setLayoutManager(new LinearLayoutManager(this));


        binding.recycleImage.setAdapter(adapter);
        // Registering this activity as listener is what lets row clicks reach onLanguageSelected.
        adapter.setOnLanguageSelectedListener(this);
        Log.e("pref", String.valueOf(prefs.getString("pref_lang")));
        // A stored "pref_lang" such as "3" re-checks that row, the one drawn with flag_german;
        // with no stored value row 0 is checked.
        if (prefs.getString("pref_lang") != null) {
            adapter.setSelectedIndex(Integer.parseInt(prefs.getString("pref_lang")));
        } else {
            adapter.setSelectedIndex(0);
        }

    }


    private static void showAdLayout(RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachBaseContext(Context context) {
        // The base context is wrapped by LocaleHelper so this screen's own resources come from
        // that wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
