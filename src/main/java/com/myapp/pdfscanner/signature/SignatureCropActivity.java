package com.myapp.pdfscanner.signature;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.continuum.pdf.camera.scanner.R;

import java.io.File;

import app.image.AdaptiveThreshold;
import app.image.SignatureCropActionListener;
import app.image.SignatureCropClickListener;
import app.onboard.OnboardingActivity;
import locale.LocaleHelper;

/**
 * Trims the signature the camera took in sign mode (.temp2.jpg, the signature frame, or
 * .temp.jpg, the wider frame): the photo is thresholded, its paper made transparent and the empty
 * border cut off. Done saves it as a new signature and returns its path (extra path).
 */
public class SignatureCropActivity extends OnboardingActivity {
    private ImageView previewView;
    private Bitmap signBitmap;
    private boolean wideFrame;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_signature_crop);
        previewView = findViewById(R.id.sign_preview_iv);
        findViewById(R.id.back_ib).setOnClickListener(view -> finish());
        findViewById(R.id.loutCrop).setOnClickListener(new SignatureCropActionListener(this));
        findViewById(R.id.iv_done).setOnClickListener(new SignatureCropClickListener(this));
        loadSignature();
    }

    private void loadSignature() {
        Bitmap photo = BitmapFactory.decodeFile(new File(getCacheDir(), wideFrame ? ".temp.jpg" : ".temp2.jpg").getPath());
        signBitmap = photo == null ? null
                : trim(AdaptiveThreshold.makeColorTransparent(this, AdaptiveThreshold.toGrayscale(this, photo, false), Color.WHITE));
        previewView.setImageBitmap(signBitmap);
    }

    /** The bitmap cut to its non-transparent pixels; null when it has none. */
    public static Bitmap trim(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    private void toggleFrame(View view) {
        wideFrame = !wideFrame;
        loadSignature();
    }

    private void save(View view) {
        if (signBitmap == null) {
            finish();
            return;
        }
        String path = AdaptiveThreshold.saveBitmapAsPng(this, signBitmap, "sign_" + System.currentTimeMillis() + ".png").getPath();
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }

    public static void onCropAction(SignatureCropActivity a, View view) { a.toggleFrame(view); }

    public static void onCropClick(SignatureCropActivity a, View view) { a.save(view); }
}
