package com.myapp.pdfscanner.activity2.setting;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.backup.AppLockSettings;
import app.backup.TagManager;
import app.backup.ScanOptionsPanel;
import app.backup.BackupHelper;
import app.backup.EmailSettingsPanel;

import app.onboard.OnboardingActivity;

import result.ActivityResultHelper;

/*
 * Binds the view fields from the layout and creates the helper objects used by the screen.
 */
public class SettingActivity extends OnboardingActivity {

    public TextView appearanceText;
    public TextView pageSizeText;
    public RelativeLayout securityLayout;
    public RelativeLayout contactUsRow;
    public RelativeLayout manageTagsLayout;
    public RelativeLayout docExportLayout;
    public RelativeLayout backupLayout;
    public LinearLayout contentLayout;
    public LinearLayout addTagLayout;
    public TextView titleText;
    public TextView appVersionText;
    /**
     * Set in bindViews, and null until that method has reached the helper-creating case.
     */
    public AppLockSettings featureFlags;

    /**
     * Created while the activity is constructed, before bindViews runs, so it can be handed to
     * BackupHelper.
     */
    public final ActivityResultHelper<Intent, ActivityResult> appearanceLauncher =
            ActivityResultHelper.registerActivityForResult(this);

    /**
     * Call only after the content view is set. findViewById returns null for any id missing from
     * the current layout, and each cast fails if the view's type differs.
     */
    public final void bindViews() {
        String flowState = "\u06d9\u06df\u06e6\u06d8\u06e7\u06d7\u06e8\u06e7\u06db\u06e0\u06e7\u06e4\u06e8\u06d8\u06df\u06d7\u06d8\u06d8\u06e6\u06db\u06dc\u06e4\u06dc\u06df\u06e8\u06e4\u06e8\u06e7\u06e8\u06e2";
        label_63:
        while (true) {
            // Each case label is the string's hashCode XORed with both constants. Changing either
            // constant or any state string changes the dispatch for every case.
            switch (flowState.hashCode() ^ 0xE4 ^ 0x9d3cab8f) {
                case -1819858097:
                    this.backupLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_backup);
                    flowState = "\u06e2\u06dc\u06e1\u06db\u06df\u06e5\u06d8\u06d7\u06e4\u06db\u06e4\u06da\u06dc\u06d8\u06db\u06d7\u06e8\u06e7\u06db\u06e2\u06dc\u06e7\u06ec";
                    break;
                case -1553023236:
                    this.securityLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_security);
                    flowState = "\u06e4\u06e0\u06e1\u06d8\u06d9\u06da\u06e0\u06dc\u06db\u06d6\u06d8\u06dc\u06e2\u06e8\u06d8\u06e5\u06db\u06e5\u06d8\u06db\u06d6\u06e0\u06e8\u06e6\u06e8\u06d8\u06e4\u06e5\u06dc\u06d8\u06e0\u06d7\u06d8\u06d8";
                    break;
                case -1420213006:
                    this.addTagLayout = (LinearLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.loutAddTag);
                    flowState = "\u06e4\u06d8\u06dc\u06d8\u06e6\u06df\u06e5\u06e0\u06e7\u06d8\u06db\u06e6\u06e5\u06d8\u06e7\u06da\u06e4\u06e1\u06e1\u06e7\u06db\u06df\u06d8\u06e0\u06db\u06e8\u06d8\u06dc\u06e6\u06db";
                    break;
                case -1341209877:
                    this.titleText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.tv_header);
                    flowState = "\u06e5\u06e2\u06d6\u06d8\u06e0\u06d8\u06df\u06eb\u06e5\u06d7\u06ec\u06e7\u06e8\u06ec\u06e2\u06e1\u06d8\u06dc\u06df\u06e8\u06df\u06e8\u06dc\u06d8\u06d8\u06d9\u06e5\u06d8\u06db\u06e4";
                    break;
                case -832127707:
                    // This step reads addTagLayout, permissionHelper, resultHandler and
                    // appSettings. The case binding addTagLayout must have run first, or
                    // TagManager receives null.
                    this.featureFlags = new AppLockSettings(this, this.permissionHelper, this.resultHandler);
                    // Only AppLockSettings is kept in a field. No reference to the other helpers
                    // is stored here.
                    new ScanOptionsPanel(this, this.permissionHelper);
                    new EmailSettingsPanel(this, this.permissionHelper);
                    // appearanceLauncher is a field initializer, so it already exists when this
                    // runs.
                    new BackupHelper(this, this.appearanceLauncher, this.appSettings, this.resultHandler);
                    new TagManager(this, this.addTagLayout, this.resultHandler);
                    flowState = "\u06e6\u06db\u06e5\u06db\u06e5\u06e4\u06e0\u06dc\u06db\u06e0\u06e4\u06e4\u06e5\u06e0\u06d8\u06d8\u06e5\u06e0\u06e1\u06d8\u06d6\u06ec\u06e6\u06d8\u06d6\u06e4\u06d9\u06e4\u06e5\u06d8";
                    break;
                case -804396880:
                    this.contentLayout = (LinearLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_setting);
                    flowState = "\u06ec\u06eb\u06db\u06e5\u06da\u06d9\u06db\u06e1\u06dc\u06e5\u06da\u06da\u06d8\u06df\u06e8\u06d8\u06d8\u06da\u06e2\u06e5\u06db\u06e1\u06db\u06ec\u06db\u06d8\u06d8\u06e8";
                    break;
                case -644352209:
                    this.docExportLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_doc_exp);
                    flowState = "\u06e7\u06e5\u06e7\u06d8\u06eb\u06d9\u06e1\u06db\u06d7\u06e1\u06e8\u06e5\u06d9\u06df\u06d8\u06d8";
                    break;
                case 267600708:
                    this.manageTagsLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_tag);
                    flowState = "\u06d8\u06d8\u06ec\u06e8\u06e1\u06d6\u06d8\u06e2\u06e1\u06e0\u06e4\u06dc\u06d8\u06e5\u06eb\u06e8\u06db\u06e4\u06e4\u06e6\u06eb";
                    break;
                case 554163382:
                    this.appearanceText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.txtAppearance);
                    flowState = "\u06ec\u06e5\u06d8\u06d8\u06e6\u06d8\u06ec\u06eb\u06d7\u06eb\u06db\u06e1\u06e2\u06e4\u06e8\u06e2\u06e6\u06e7\u06da\u06e7\u06e1\u06e8\u06d8";
                    break;
                case 916766184:
                    this.pageSizeText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.txtPageSize);
                    flowState = "\u06df\u06d8\u06e7\u06d8\u06d7\u06e8\u06e1\u06e1\u06dc\u06ec\u06d7\u06d8\u06d7\u06e5\u06dc\u06e1\u06db\u06e6\u06d8";
                    break;
                case 972222288:
                    this.contactUsRow = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_scan);
                    flowState = "\u06df\u06ec\u06db\u06ec\u06e1\u06da\u06dc\u06e7\u06ec\u06d8\u06e1\u06e4\u06df\u06eb\u06d7\u06e4\u06da\u06df";
                    break;
                // This is the only exit from the loop. Any state left unassigned by the cases
                // before it stays null afterwards.
                case 1029994311:
                    break label_63;
                // This case only moves to the next state and binds nothing.
                case 1595315917:
                    flowState = "\u06d8\u06eb\u06e8\u06e4\u06e5\u06dc\u06d8\u06d8\u06df\u06d7\u06e5\u06e4\u06dc\u06e2\u06e7\u06e6\u06e0\u06df\u06db\u06d6\u06d8\u06df\u06e7\u06d8\u06e8\u06d6\u06e6\u06dc\u06d8";
                    break;
                case 2031114505:
                    this.appVersionText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.tvAppVersion);
                    flowState = "\u06d7\u06d8\u06d7\u06d7\u06e0\u06d6\u06df\u06e5\u06d7\u06eb\u06eb\u06e8\u06eb\u06e0\u06df\u06eb\u06df\u06e7\u06d8\u06d8\u06d6\u06d8";
                    break;
                // A state matching no case leaves flowState unchanged, so the loop would spin
                // forever. Every string assigned to flowState must map to a case.
                default:
                    break;
            }
        }
    }
}
