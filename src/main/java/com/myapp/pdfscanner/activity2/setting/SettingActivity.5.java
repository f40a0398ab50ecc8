package com.myapp.pdfscanner.activity2.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.continuum.pdf.camera.scanner.R;
import app.setting.listener.DialogClickListener;
import app.setting.listener.DialogOptionClickListener;
import app.setting.listener.SettingD1DialogClickListener;
import app.setting.listener.SettingRatingChangeListener;
import com.myapp.pdfscanner.activity.language.LanguagesListActivity;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import locale.LocaleHelper;
import app.onboard.OnboardingActivity;

public class SettingActivity extends OnboardingActivity  {
    public TextView subtitleText;
    public RelativeLayout securityLayout;
    public RelativeLayout contactUsRow;
    public RelativeLayout manageTagsLayout;
    public LinearLayout contentLayout;
    public LinearLayout addTagLayout;
    public TextView titleText;

    /**
     * Each section method hides the main list, reveals one panel and retitles the screen. Nothing
     * here restores the list.
     */
    public final void showDocScanSection() {
        contentLayout.setVisibility(View.GONE);
        contactUsRow.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.doc_scan));
    }

    public final void showSecuritySection() {
        contentLayout.setVisibility(View.GONE);
        securityLayout.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.security));
    }

    public final void showManageTagsSection() {
        contentLayout.setVisibility(View.GONE);
        manageTagsLayout.setVisibility(View.VISIBLE);
        addTagLayout.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.manage_tags));
    }

    public final void openLanguageList() {

        Intent intent = new Intent(this, LanguagesListActivity.class);
        intent.putExtra("isFromSetting", true);

        startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here applies the chosen locale before any resources are loaded.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    public void showRateDialog() {


        Dialog d1 = null;
        // Any failure while building the dialog is only logged, and then no dialog appears.
        try {
            d1 = new Dialog(this);
            // requestWindowFeature must run before setContentView, or Android throws because
            // content has already been added.
            d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d1.setContentView(R.layout.rate_d);

            // getWindow() can return null. The exception is caught here so the dialog still shows,
            // just without the transparent background.
            try {
                d1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
            final RatingBar ratingBar = d1.findViewById(R.id.ratingBar);
            final RelativeLayout okay = d1.findViewById(R.id.okay);
            final RelativeLayout share = d1.findViewById(R.id.share);
            final TextView okayText = d1.findViewById(R.id.okayText);
            TextView cancel = d1.findViewById(R.id.cancel);
            LinearLayout loutClose = d1.findViewById(R.id.loutClose);
            loutClose.setOnClickListener(new SettingD1DialogClickListener(d1));
            // A one-element array lets the rating listener and the okay handler share one mutable
            // rating. It stays 0 until the bar changes.
            final int[] value = {0};
            ratingBar.setOnRatingBarChangeListener(new SettingRatingChangeListener(value, okayText));


            okay.setOnClickListener(new DialogOptionClickListener(this, value, okayText, d1));
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    StringBuilder builder = new StringBuilder();
                    builder.append(getResources().getString(R.string.menu_share_link));
                    // The shared text is the link prefix string followed directly by the package
                    // id.
                    builder.append("com.continuum.pdf.camera.scanner");

                    intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                    // The flag is raised before startActivity, so it is already set when the
                    // chooser takes the foreground.
                    AppOpenManager.skipNextShow = true;
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_link_using)));
                }
            });
            cancel.setOnClickListener(new DialogClickListener(d1));


            d1.show();
        }
 catch( Exception e) {
            e.printStackTrace();
        }
    }


}
