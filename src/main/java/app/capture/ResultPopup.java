/*
 * Shows a scanned text result in an on-screen card that either opens it as a web link or copies it
 * to the clipboard. showResult first calls prepareRotation, which hides the layout, resets the
 * card and its children to wrap-content sizes, spins the card to the stored angle and posts
 * layoutResult so the card is sized after a layout pass. layoutResult reveals the layout only when
 * url holds non-empty text. The cancel and OK buttons both hide the layout, clear url and notify
 * the optional DismissListener, and the screen size is read once at construction.
 */
package app.capture;

import app.config.AppConstants;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.layout.DimenUtils;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.googlead.AppOpenManager;

public class ResultPopup {
    public final Activity activity;
    public final CardView resultCard;
    public final LinearLayout resultLayout;
    public final LinearLayout resizableLayout;
    public final ScrollView scrollView;
    public final TextView descriptionView;
    public final TextView okButton;
    /**
     * Pixel size captured once in the constructor; layoutResult uses screenWidth as the height
     * limit when the card is turned sideways.
     */
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Text currently shown, set by showResult and cleared by both buttons; null or empty keeps
     * layoutResult from revealing the popup.
     */
    public String url;
    public boolean isUrl;
    /**
     * Last angle passed to prepareRotation; showResult reapplies it so a new result keeps the
     * current orientation.
     */
    public float rotation;
    public DismissListener dismissListener;

    public ResultPopup(Activity activity) {
        this.activity = activity;
        this.resultCard = activity.findViewById(R.id.loutResult);
        this.resultLayout = activity.findViewById(R.id.result_layout);
        this.resizableLayout = activity.findViewById(R.id.resizable_ly);
        this.scrollView = activity.findViewById(R.id.scrollView);
        this.descriptionView = activity.findViewById(R.id.description);
        this.okButton = activity.findViewById(R.id.btn_ok);
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        
        // Listeners are attached once here; okButton is held in a field, while the cancel button
        // is looked up only for this.
        setupClickListeners();
    }

    private void onCancel(View view) {
        url = null;
        resultLayout.setVisibility(View.GONE);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    
    private void onConfirm(View view) {
        if (isUrl) {
            Uri uri = Uri.parse(url);
            String urlString = url;
            if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
                uri = Uri.parse("http://" + urlString);
            }
            
            // The flag is set before leaving for the browser, and the browser is started for a
            // result under AppConstants.URL_REQUEST_CODE.
            AppOpenManager.skipNextShow = true;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(uri);
            activity.startActivityForResult(browserIntent, AppConstants.URL_REQUEST_CODE);
        } else {
            // Non-link text is copied as plain text under the label "text".
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", url);
            clipboard.setPrimaryClip(clip);
        }
        
        // Both branches end the same way: hide the popup and clear url before notifying the
        // listener.
        resultLayout.setVisibility(View.GONE);
        url = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Sizes the card for the given angle. At 0 or 180 degrees the width is screen width minus
     * 50dp; any other angle uses screen width plus 50dp. Height stays wrap-content unless the
     * measured card reaches the limit (screen height minus 50dp upright, screen width minus 50dp
     * sideways). Example at density 3 on a 1080x2340 screen: 50dp is 150px, so the upright limit
     * is 2190px.
     */
    private void layoutResult(float rotation) {
        ViewGroup.LayoutParams cardLayoutParams = resultCard.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams resizableLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        // Applied as top and bottom margin of the scroll view below.
        int margin = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        int cardWidth;
        int cardHeight;
        
        // Handle different rotation angles
        if (rotation == 0.0f || rotation == 180.0f) {
            // Portrait mode
            cardWidth = screenWidth - DimenUtils.dpToPx(50);
            // The -2 is the wrap-content constant. Short cards take this branch, where the scroll
            // view follows the title and the resizable layout follows the scroll view.
            if (resultCard.getHeight() == -2 || resultCard.getHeight() < screenHeight - DimenUtils.dpToPx(50)) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title);
                resizableLayoutParams.addRule(RelativeLayout.BELOW, R.id.scrollView);
                cardHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
            } else {
                // A tall card is fixed at the limit, the scroll view is squeezed between title and
                // resizable layout, and the resizable layout is pinned to the bottom so long text
                // scrolls instead of pushing the buttons off screen.
                cardHeight = screenHeight - DimenUtils.dpToPx(50);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title);
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.resizable_ly);
                resizableLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } else {
            // Landscape mode
            cardWidth = screenWidth + DimenUtils.dpToPx(50);
            if (resultCard.getHeight() == -2 || resultCard.getHeight() < screenWidth - DimenUtils.dpToPx(50)) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title);
                resizableLayoutParams.addRule(RelativeLayout.BELOW, R.id.scrollView);
                cardHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
            } else {
                cardHeight = screenWidth - DimenUtils.dpToPx(50);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.title);
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.resizable_ly);
                resizableLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
        
        layoutParams.setMargins(0, margin, 0, margin);
        cardLayoutParams.width = cardWidth;
        cardLayoutParams.height = cardHeight;
        
        resultCard.setLayoutParams(cardLayoutParams);
        scrollView.setLayoutParams(layoutParams);
        resizableLayout.setLayoutParams(resizableLayoutParams);
        
        // Layout params are applied even with no text, but the popup then stays hidden.
        if (url == null || url.equals("")) {
            return;
        }
        
        // Fades from the alpha 0 set by prepareRotation up to 1 over 200 ms.
        resultLayout.setVisibility(View.VISIBLE);
        resultLayout.animate().alpha(1.0f).setDuration(200L);
    }
    
    public final void setupClickListeners() {
        TextView cancelButton = activity.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(view -> onCancel(view));
        
        okButton.setOnClickListener(view -> onConfirm(view));
    }

    /**
     * prepareRotation only posts layoutResult, so the url set below is already in place when the
     * popup is revealed. isUrl decides both the underlined blue styling and whether OK opens or
     * copies.
     */
    public void showResult(String resultText) {
        prepareRotation(this.rotation);
        
        this.isUrl = isWebUrl(resultText);
        this.url = resultText;
        
        if (isUrl) {
            SpannableString spannableString = new SpannableString(resultText);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            descriptionView.setText(spannableString);
            descriptionView.setTextColor(activity.getResources().getColor(R.color.blue));
            okButton.setText(activity.getString(R.string.open_url));
        } else {
            descriptionView.setText(resultText);
            descriptionView.setTextColor(activity.getResources().getColor(R.color.black));
            okButton.setText(activity.getString(R.string.copy));
        }
    }

    /**
     * Resets before rotating so that layoutResult measures the card at its natural wrap-content
     * height rather than a size fixed by an earlier call.
     */
    public void prepareRotation(float rotation) {
        resultLayout.setVisibility(View.GONE);
        resultLayout.setAlpha(0.0f);
        this.rotation = rotation;
        
        // Reset layout params
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams resizableLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        scrollView.setLayoutParams(layoutParams);
        resizableLayout.setLayoutParams(resizableLayoutParams);
        // -2 is the wrap-content constant for both dimensions.
        resultCard.getLayoutParams().width = -2;
        resultCard.getLayoutParams().height = -2;
        resultCard.invalidate();
        
        // Signed difference from the card's current rotation, folded to roughly -181..181 so it
        // turns the short way. Example: target 0 from 270 gives -270 % 360 = -270, then +360 = 90.
        float rotationAmount = (rotation - resultCard.getRotation()) % 360.0f;
        if (rotationAmount > 181.0f) {
            rotationAmount -= 360.0f;
        } else if (rotationAmount < -181.0f) {
            rotationAmount += 360.0f;
        }
        
        // A 1 ms duration makes the turn effectively immediate.
        resultCard.animate()
                .rotationBy(rotationAmount)
                .setDuration(1L)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
        
        // Posted so layoutResult runs after the reset params have been laid out and after the
        // caller has finished setting url.
        resultCard.post(() -> layoutResult(rotation));
    }

    public void hideResult() {
        resultLayout.setVisibility(View.GONE);
    }
    
    /**
     * The whole string must match, so a link embedded in other words is treated as plain text.
     */
    public final boolean isWebUrl(String text) {
        return Patterns.WEB_URL.matcher(text).matches();
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }
    
    public interface DismissListener {
        void onDismiss();
    }
}
