package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static settings.SettingsTest.dialog;
import static settings.SettingsTest.enter;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;
import start.AppStart;

/** The security and backup sections of Settings, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class BackupLockTest {

    /** Home on a later start: the launcher walk, no longer the first run. */
    static HomeActivity restart() {
        return SettingsTest.home();
    }

    @Test
    public void appLockAtHomeRefusesAWrongPassword() {
        SettingActivity settings = SettingsTest.openSettings(SettingsTest.home());
        settings.findViewById(R.id.loutSecurity).performClick();
        settings.findViewById(R.id.loutAppLock).performClick();
        enter("");
        assertTrue(dialog().isShowing());
        enter("1234");
        PrefsStore prefs = new PrefsStore(settings);
        assertTrue(prefs.isAppLock());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.loutChangeAppLock).getVisibility());

        HomeActivity home = restart();
        assertTrue(dialog().isShowing());
        enter("0000");
        assertTrue(dialog().isShowing());
        assertEquals(home.getString(R.string.wrong_password), SettingsTest.edit(dialog().getWindow().getDecorView()).getError().toString());
        enter("1234");
        assertFalse(dialog().isShowing());
        assertFalse(home.isFinishing());

        HomeActivity refused = restart();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle();
        assertTrue(refused.isFinishing());
    }

    @Test
    public void passwordChangedFingerprintAndDocumentLock() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        SettingActivity settings = SettingsTest.openSettings(SettingsTest.home());
        settings.findViewById(R.id.loutSecurity).performClick();
        settings.findViewById(R.id.loutAppLock).performClick();
        enter("1234");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.loutTouchId).getVisibility());
        settings.findViewById(R.id.loutTouchId).performClick();
        settings.findViewById(R.id.loutChangeAppLock).performClick();
        enter("9999");
        enter("1234");
        enter("abcd");
        PrefsStore prefs = new PrefsStore(settings);
        assertEquals("abcd", prefs.getString("lock_password"));

        // a start with the fingerprint on: the sensor's yes opens the app
        HomeActivity home = restart();
        assertTrue(dialog().isShowing());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppStart.idle();
        assertFalse(dialog().isShowing());

        // locking documents asks the same password
        boolean[] locked = new boolean[1];
        app.scan.DialogHelper.getInstance().showPasswordDialog(home, () -> locked[0] = true);
        enter("1234");
        assertFalse(locked[0]);
        enter("abcd");
        assertTrue(locked[0]);

        // the lock switched off: the next start asks nothing
        SettingActivity again = SettingsTest.openSettings(home);
        again.findViewById(R.id.loutAppLock).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(prefs.isAppLock());
        assertEquals(View.GONE, again.findViewById(R.id.loutChangeAppLock).getVisibility());
    }

    /** The system's Downloads: what the backup inserts is written to one file, which a pick reads back. */
    public static class Downloads extends ContentProvider {
        static File file;

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return "application/zip"; }
        public Uri insert(Uri u, ContentValues v) { return Uri.parse("content://media/downloads/1"); }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    static File page(String name, String text) throws Exception {
        File file = new File(AppConstants.StorageDirs.getImageDir(), name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    static List<String> documents(NoteRepository repository) {
        List<String> names = new ArrayList<>();
        for (NoteGroup group : repository.listAllNoteGroupsSorted()) names.add(group.name + ":" + repository.getNoteGroupWithNotes(group.id).getNotes().size());
        return names;
    }

    @Test
    public void backupOfTwoDocumentsRestoredIntoAnEmptiedApp() throws Exception {
        HomeActivity home = SettingsTest.home();
        SettingActivity settings = SettingsTest.openSettings(home);
        Downloads.file = new File(settings.getCacheDir(), "download.zip");
        Robolectric.setupContentProvider(Downloads.class, "media");
        NoteRepository repository = new NoteRepository(settings, new PrefsStore(settings));
        NoteGroup invoice = repository.createDocumentWithName(0, "Invoice", "Doc_1.jpg", "camera", null, null, 0, "Original");
        repository.addNote(invoice, "Doc_2.jpg", "camera", null, null, 0, "Original");
        repository.createDocumentWithName(0, "Letter", "Doc_3.jpg", "camera", null, null, 0, "Original");
        List<File> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            files.add(page("Doc_" + i + ".jpg", "page " + i));
            files.add(page(AppConstants.originalPrefix + "Doc_" + i + ".jpg", "original " + i));
        }
        List<String> before = documents(repository);
        assertEquals(2, before.size());

        settings.findViewById(R.id.loutBackupRestore).performClick();
        settings.findViewById(R.id.loutBackup).performClick();
        AppStart.until(() -> SettingsTest.showing(settings, R.string.backup_complete));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Downloads.file.length() > 0);
        assertTrue(new net.lingala.zip4j.ZipFile(Downloads.file).isEncrypted());

        repository.deleteAllData();
        for (File file : files) file.delete();
        assertEquals(0, documents(repository).size());

        settings.findViewById(R.id.loutRestore).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/downloads/1")));
        AppStart.idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.until(() -> SettingsTest.showing(settings, R.string.successfully_restored));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("restart", false));

        assertEquals(before, documents(repository));
        for (int i = 0; i < files.size(); i++) {
            assertEquals((i % 2 == 0 ? "page " : "original ") + (i / 2 + 1), new String(Files.readAllBytes(files.get(i).toPath())));
        }
    }

    @Test
    public void backupOfNothingAndAZipOfAnotherPasswordAreRefused() throws Exception {
        SettingActivity settings = SettingsTest.openSettings(SettingsTest.home());
        settings.findViewById(R.id.loutBackupRestore).performClick();
        settings.findViewById(R.id.loutBackup).performClick();
        AppStart.until(() -> "No Backup Found!!!".equals(ShadowToast.getTextOfLatestToast()));

        File foreign = new File(settings.getCacheDir(), "other.zip");
        net.lingala.zip4j.model.ZipParameters parameters = new net.lingala.zip4j.model.ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(net.lingala.zip4j.model.enums.EncryptionMethod.AES);
        new net.lingala.zip4j.ZipFile(foreign, "another".toCharArray()).addFile(page("Doc_1.jpg", "page"), parameters);
        settings.findViewById(R.id.loutRestore).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foreign)));
        AppStart.idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.until(() -> "Invalid restore file!!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }
}
