package app.dialog;

import android.app.Activity;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import app.ads.PromptManager;
import app.scan.PrefsStore;
import app.scan.ShareHelper;

/**
 * A panel of steps (the children of its layout, one shown at a time) for mailing pages to oneself;
 * the callbacks of this package report to it. It shows the self-mail address ("user_mail"), mails
 * the pages with the app picked for it and deletes a signature file the user discards.
 */
public class BackupPanel {
    public final Activity activity;
    public final PrefsStore prefs;
    public final ViewGroup layout;
    public final TextView targetText;

    public BackupPanel(Activity activity, PrefsStore prefs, ViewGroup layout, TextView targetText) {
        this.activity = activity;
        this.prefs = prefs;
        this.layout = layout;
        this.targetText = targetText;
    }

    private void showStep(int index) {
        for (int i = 0; i < layout.getChildCount(); i++) layout.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        refreshTarget();
    }

    private void refreshTarget() {
        targetText.setText(prefs.getString("user_mail"));
    }

    /** With adFirst the step is shown once the ad prompt is done. */
    public static void startStep(BackupPanel p, PromptManager prompt, boolean adFirst, int index) {
        if (adFirst) prompt.refresh(p.activity, () -> p.showStep(index));
        else p.showStep(index);
    }

    public static void refreshLayout(BackupPanel p) {
        p.refreshTarget();
    }

    public static void resetView(BackupPanel p) {
        p.showStep(0);
    }

    /** Mails the pages, with the label as subject, through the picked app to the self-mail address. */
    public static void loadItems(BackupPanel p, ArrayList items, String label, String packageName, String appName) {
        new ShareHelper(p.activity, p.prefs).emailImages(packageName, p.prefs.getString("user_mail"), items, label);
    }

    // Only a valid address is taken; the dialog stays open otherwise.
    public static void applyTarget(BackupPanel p, PrefsStore prefs, LoadingDialog dialog, String address) {
        if (!Patterns.EMAIL_ADDRESS.matcher(address.trim()).matches()) return;
        prefs.setString("user_mail", address.trim());
        dialog.dismiss();
        p.refreshTarget();
    }

    public static void discardSignature(BackupPanel p, File file, LoadingDialog dialog, String text) {
        file.delete();
        dialog.dismiss();
        resetView(p);
    }
}
