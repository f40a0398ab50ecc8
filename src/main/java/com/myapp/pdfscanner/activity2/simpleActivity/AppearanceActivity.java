package com.myapp.pdfscanner.activity2.simpleActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.continuum.pdf.camera.scanner.R;

import app.onboard.AppearanceFirstClickListener;
import app.onboard.AppearanceFourthClickListener;
import app.onboard.AppearanceSecondClickListener;
import app.onboard.AppearanceThirdClickListener;
import app.onboard.OnboardingActivity;

/**
 * The theme: system default (100), light (101) or dark (102), as SettingActivity labels it, stored
 * as "systemTheme" with its label as "systemThemeName", which the settings row shows, and applied
 * at once. Without a stored choice Android 10 and later follow the system, older versions are light.
 */
public class AppearanceActivity extends OnboardingActivity {
    public ImageView lightRadio, darkRadio, systemRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance);
        lightRadio = findViewById(R.id.imgLight);
        darkRadio = findViewById(R.id.imgDark);
        systemRadio = findViewById(R.id.imgSystem);
        findViewById(R.id.loutBack).setOnClickListener(new AppearanceFirstClickListener(this));
        findViewById(R.id.loutLight).setOnClickListener(new AppearanceSecondClickListener(this));
        findViewById(R.id.loutDark).setOnClickListener(new AppearanceThirdClickListener(this));
        findViewById(R.id.loutSystem).setOnClickListener(new AppearanceFourthClickListener(this));
        showMode(permissionHelper.getInt("systemTheme", Build.VERSION.SDK_INT >= 29 ? 100 : 101));
    }

    private void showMode(int mode) {
        lightRadio.setImageResource(mode == 101 ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);
        systemRadio.setImageResource(mode == 100 ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);
        darkRadio.setImageResource(mode == 102 ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);
    }

    private void applyTheme(int mode, int label, int nightMode) {
        permissionHelper.setInt("systemTheme", mode);
        permissionHelper.setString("systemThemeName", getString(label));
        showMode(mode);
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public static void onFirstClick(AppearanceActivity a, View view) {
        a.finish();
    }

    public static void onSecondClick(AppearanceActivity a, View view) {
        a.applyTheme(101, R.string.light, AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void onThirdClick(AppearanceActivity a, View view) {
        a.applyTheme(102, R.string.dark, AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void onFourthClick(AppearanceActivity a, View view) {
        a.applyTheme(100, R.string.system_default, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
