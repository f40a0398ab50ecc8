package com.myapp.camera.qrCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import app.camera.compat.TaskRunner;
import app.geometry.ReaderDecoder;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

/**
 * Decodes QR codes and barcodes from the camera's preview frames while enabled, one frame at a
 * time, and draws the scan frame with a moving line while its preview runs.
 */
public class CodeScannerView extends View {

    public interface DecodeCallback {
        void onDecoded(Result result, Bitmap barcode);
    }

    public final MultiFormatReader reader = new MultiFormatReader();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DecodeCallback decodeCallback;
    public volatile boolean qrEnabled;
    public volatile boolean decoding;
    public boolean previewing;
    public int linePosition;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setQrEnabled(boolean enabled) {
        qrEnabled = enabled;
    }

    public void stopDecoding() {
        qrEnabled = false;
    }

    public void startPreview() {
        previewing = true;
        invalidate();
    }

    public void stopPreview() {
        previewing = false;
        invalidate();
    }

    /**
     * Frames that come while disabled or while the last one is still being decoded are skipped.
     * The frame is copied, since the camera reuses its buffer.
     */
    public void decodePreviewFrame(byte[] data, Camera camera) {
        if (!qrEnabled || decoding || decodeCallback == null) {
            return;
        }
        decoding = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = data.clone();
        TaskRunner.execute(() -> {
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false);
                Result result = ReaderDecoder.decode(reader, source);
                if (qrEnabled) {
                    decodeCallback.onDecoded(result, Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                            source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
                }
            } catch (NotFoundException e) {
                // No code in this frame; the next one is tried.
            } finally {
                decoding = false;
            }
        });
    }

    /**
     * A centred square of two thirds of the shorter side, with the area around it dimmed.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        paint.setColor(0x88000000);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top + side, getWidth(), getHeight(), paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, getWidth(), top + side, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + side, top + side, paint);
        if (previewing && side > 0) {
            // The line steps 1/60 of the frame every 16 ms, so it crosses in about a second.
            linePosition = (linePosition + Math.max(1, side / 60)) % side;
            canvas.drawLine(left, top + linePosition, left + side, top + linePosition, paint);
            postInvalidateDelayed(16);
        }
    }
}
