/*
 * Shows a back button and a vertical list of premium privileges supplied by
 * PremiumPrivilegesAdapter. BillingActivity opens this screen from both of its detail links.
 */
package com.myapp.pdfscanner.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import app.onboard.OnboardingActivity;

import premium.ui.PremiumPrivilegesAdapter;

import locale.LocaleHelper;

public class PremiumDetailActivity extends OnboardingActivity {
	public LinearLayout backLayout;
	public RecyclerView premiumRecyclerView;

	public final void bindViews() {
		backLayout = findViewById(R.id.loutBack);
		premiumRecyclerView = findViewById(R.id.premium_rv);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_premium_detail);
		bindViews();
		backLayout.setOnClickListener(this::onBackClicked);
		// The list is vertical and not reversed, so privileges appear top to bottom in adapter
		// order.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

		premiumRecyclerView.setLayoutManager(mLayoutManager);
		premiumRecyclerView.setAdapter(new PremiumPrivilegesAdapter(PremiumDetailActivity.this));
	}

	private void onBackClicked(View view) {
		onBackPressed();
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// Like BillingActivity, this screen is wrapped by LocaleHelper, so both premium screens
		// resolve resources the same way.
		super.attachBaseContext(LocaleHelper.wrap(newBase));
	}
}
