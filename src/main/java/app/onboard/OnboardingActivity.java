package app.onboard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PromptManager;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;

import com.myapp.pdfscanner.main.App;

/**
 * Base of the app's activities. The subclasses name the same three shared objects by several
 * field names: one preferences store, one note repository and the app's ad gate.
 */
public class OnboardingActivity extends AppCompatActivity {
    public PrefsStore permissionHelper, baseDelegate, preferences, preferenceManager, prefs;
    public NoteRepository resultHandler, analyticsTracker, database;
    public PromptManager appSettings, completionHandler, dialogHelper;
    public boolean awaitingResult, processing, pendingRequest;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper = baseDelegate = preferences = preferenceManager = prefs = new PrefsStore(this);
        resultHandler = analyticsTracker = database = new NoteRepository(this, permissionHelper);
        appSettings = completionHandler = dialogHelper = ((App) getApplicationContext()).getSyncManager();
    }

    /** Keeps the password dialog that was shown, as HomeActivity does for its own. */
    public static void attachDialog(OnboardingActivity activity, Dialog dialog, String password) {
        activity.dialog = dialog;
    }
}
