/*
 * Keeps camera-screen controls and the result popup upright as the device turns.
 * OrientationHandler turns raw sensor angles into a snapped multiple of 90 adjusted for display
 * rotation, then calls rotateViews, which animates each control through rotateView and passes the
 * angle to ResultPopup.prepareRotation. Listening starts in the constructor and can be paused and
 * resumed with the stop and start methods.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;

public class ScanOptionsPanel {
    public final OrientationHandler orientationListener;
    public final LinearLayout flashSettingLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout autoCropLayout;
    public final RelativeLayout batchLayout;
    public final ImageView clearIcon;
    public final ImageView cancelIcon;
    public final ImageView previewImage;
    public final TextView picCountView;
    public final ResultPopup resultPopup;

    public ScanOptionsPanel(Activity activity, ResultPopup resultPopup) {
        this.flashSettingLayout = activity.findViewById(R.id.loutFlashSetting);
        this.filterLayout = activity.findViewById(R.id.loutFilter);
        this.autoCropLayout = activity.findViewById(R.id.loutAutoCrop);
        this.batchLayout = activity.findViewById(R.id.batch_ll);
        this.clearIcon = activity.findViewById(R.id.ivClear);
        this.cancelIcon = activity.findViewById(R.id.cancel);
        this.previewImage = activity.findViewById(R.id.preview_image);
        this.picCountView = activity.findViewById(R.id.pic_count);
        this.resultPopup = resultPopup;
        
        // Enabled right away, so the callback can fire as soon as construction finishes.
        this.orientationListener = new OrientationHandler(activity, angle -> rotateViews(angle));
        this.orientationListener.enable();
    }
    
    public final void rotateViews(int angle) {
        rotateView(flashSettingLayout, angle);
        rotateView(filterLayout, angle);
        rotateView(autoCropLayout, angle);
        rotateView(batchLayout, angle);
        rotateView(clearIcon, angle);
        rotateView(cancelIcon, angle);
        rotateView(previewImage, angle);
        rotateView(picCountView, angle);
        // The popup is re-laid out on every snapped change; prepareRotation hides it, and it
        // reappears only if it still holds text.
        resultPopup.prepareRotation(angle);
    }
    
    public void stopOrientationListening() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    public void startOrientationListening() {
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }
    
    /**
     * Same short-way folding as ResultPopup.prepareRotation but animated over 100 ms. Example: a
     * view at 90 with target 270 gives 180, which is not above 181, so it turns +180.
     */
    public final void rotateView(View view, float rotation) {
        float currentRotation = view.getRotation();
        float rotationAmount = (rotation - currentRotation) % 360.0f;
        
        // Handle rotation direction
        if (rotationAmount > 181.0f) {
            rotationAmount -= 360.0f;
        } else if (rotationAmount < -181.0f) {
            rotationAmount += 360.0f;
        }
        
        view.animate()
                .rotationBy(rotationAmount)
                .setDuration(100L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }
    
    public static class OrientationHandler extends OrientationEventListener {
        public final Context context;
        public final RotationCallback callback;
        /**
         * Starts at 0; the last snapped sensor angle, used to ignore small wobbles around it.
         */
        public int snappedOrientation;

        public OrientationHandler(Context context, RotationCallback callback) {
            super(context);
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies
            // flat.
            if (orientation == -1) {
                return;
            }
            
            // Circular distance from the last snapped angle, so 350 against 0 counts as 10. Only a
            // move of more than 60 degrees triggers a snap: from 0, a reading of 50 is ignored and
            // 70 snaps to 90.
            int delta = Math.abs(orientation - snappedOrientation);
            if (delta > 180) {
                delta = 360 - delta;
            }
            
            if (delta > 60) {
                // Snap to nearest 90-degree angle
                int snapped = ((orientation + 45) / 90 * 90) % 360;
                if (snapped == snappedOrientation) {
                    return;
                }
                snappedOrientation = snapped;
                
                // Adjust for display rotation
                int rotationOffset;
                // Requires the context to be an Activity to reach its window manager.
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                switch (display.getRotation()) {
                    case Surface.ROTATION_0:
                        rotationOffset = 0;
                        break;
                    case Surface.ROTATION_90:
                        rotationOffset = 90;
                        break;
                    case Surface.ROTATION_270:
                        rotationOffset = 270;
                        break;
                    default:
                        rotationOffset = 180;
                        break;
                }
                
                // Negates the sensor angle plus display offset so views counter-rotate; e.g.
                // snapped 90 at ROTATION_0 gives (360 - 90) % 360 = 270, and snapped 0 gives 0.
                int adjustedAngle = (360 - (snappedOrientation + rotationOffset) % 360) % 360;
                callback.onAngleChanged(adjustedAngle);
            }
        }
    }
    
    public interface RotationCallback {
        void onAngleChanged(int angle);
    }
}
