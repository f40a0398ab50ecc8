/*
 * A click listener that holds an image view, an activity, a preview image, two text views and a
 * boolean array. On each click it passes all of them, with the clicked view, to
 * DialogHelper.highlightFirstTabRelay.
 */
package app.scan;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionClickListener implements View.OnClickListener {

    public final ImageView imageView;
    public final Activity activity;
    public final ImageView previewView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The array is held by reference, so writes made through it are seen by every other holder of
     * the same array.
     */
    public final boolean[] flags;

    public ActionClickListener(
            ImageView imageView, Activity activity, ImageView previewView,
            TextView titleText, TextView subtitleText, boolean[] flags) {
        this.imageView = imageView;
        this.activity = activity;
        this.previewView = previewView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper.highlightFirstTabRelay(this.imageView, this.activity, this.previewView, this.titleText, this.subtitleText, this.flags, view);
    }
}
