package app.backup;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.views.SwitchButton;

import app.dialog.LoadingDialog;
import app.scan.DialogHelper;
import app.scan.PrefsStore;

/**
 * The document-export panel: the self-mail address ("user_mail") that exports are mailed to, and
 * the e-mail text ShareHelper puts in the mails: on unless "emailSign" is false, "mail_sign" in
 * place of the default body when set.
 */
public class EmailSettingsPanel {
    public final SettingActivity activity;
    public final PrefsStore prefs;
    public final SwitchButton emailSignSwitch;
    public final TextView selfMailText, signatureText;

    public EmailSettingsPanel(SettingActivity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
        LayoutInflater.from(activity).inflate(R.layout.setting_doc_export, (ViewGroup) activity.findViewById(R.id.layout_doc_exp), true);
        emailSignSwitch = activity.findViewById(R.id.switchEmailSign);
        selfMailText = activity.findViewById(R.id.txtSelfMail);
        signatureText = activity.findViewById(R.id.txtSignature);
        emailSignSwitch.setChecked(prefs.getBooleanOrDefault("emailSign", true));
        selfMailText.setText(prefs.getString("user_mail"));
        signatureText.setText(prefs.getStringOrDefault("mail_sign", activity.getString(R.string.email_body)));
        activity.findViewById(R.id.loutEmailSign).setOnClickListener(new EmailSignClickListener(this));
        activity.findViewById(R.id.loutSelfMail).setOnClickListener(new SelfMailClickListener(this));
        activity.findViewById(R.id.loutSignature).setOnClickListener(new SignatureClickListener(this));
    }

    private void toggleEmailSign() {
        boolean on = !prefs.getBooleanOrDefault("emailSign", true);
        prefs.setBoolean("emailSign", on);
        emailSignSwitch.setChecked(on);
    }

    private void editSelfMail() {
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.self_mail), prefs.getString("user_mail"), null,
                activity.getString(R.string.email), activity.getString(R.string.ok), activity.getString(R.string.cancel), new ResultHandler(this));
    }

    private void editSignature() {
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.email_signature), signatureText.getText().toString(), null,
                activity.getString(R.string.signature), activity.getString(R.string.ok), activity.getString(R.string.cancel), new SignatureInputCallback(this));
    }

    // Only a valid address is taken; the dialog stays open otherwise.
    private void saveSelfMail(LoadingDialog dialog, String text) {
        if (!Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) return;
        prefs.setString("user_mail", text.trim());
        selfMailText.setText(text.trim());
        DialogHelper.hideSoftInput(activity);
        dialog.dismiss();
    }

    private void saveSignature(LoadingDialog dialog, String text) {
        if (text.trim().isEmpty()) return;
        prefs.setString("mail_sign", text);
        signatureText.setText(text);
        DialogHelper.hideSoftInput(activity);
        dialog.dismiss();
    }

    public static void onEmailSignClicked(EmailSettingsPanel p, View view) {
        p.toggleEmailSign();
    }

    public static void onSelfMailClicked(EmailSettingsPanel p, View view) {
        p.editSelfMail();
    }

    public static void onSignatureClicked(EmailSettingsPanel p, View view) {
        p.editSignature();
    }

    public static void onMailAddressEntered(EmailSettingsPanel p, LoadingDialog dialog, String text) {
        p.saveSelfMail(dialog, text);
    }

    public static void onSignatureEntered(EmailSettingsPanel p, LoadingDialog dialog, String text) {
        p.saveSignature(dialog, text);
    }
}
