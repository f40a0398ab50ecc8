/*
 * Relays every RatingBar change to a static SettingActivity method. The level array and the label
 * captured at construction are added to each call, so the handler needs no activity instance.
 */
package app.setting.listener;

import android.widget.RatingBar;
import android.widget.TextView;

import com.myapp.pdfscanner.activity2.setting.SettingActivity;

/**
 * Listener cho RatingBar.
 * Delegate toan bo logic cho SettingActivity.applyRatingChange().
 */
public final class SettingRatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * Only the reference is stored and the array is not copied, so changes the caller later makes
     * to its elements are seen by the handler.
     */
    public final int[] ratingLevels;
    public final TextView label;

    public SettingRatingChangeListener(int[] ratingLevels, TextView label) {
        this.ratingLevels = ratingLevels;
        this.label = label;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The fromUser flag is passed through as is, so the handler must itself tell user input
        // apart from programmatic setRating calls.
        SettingActivity.applyRatingChange(ratingLevels, label, ratingBar, rating, fromUser);
    }
}
