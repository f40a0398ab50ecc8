package settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.language.LanguagesListActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.views.SwitchButton;
import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.ItemRecord;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.pdfexport.PdfExportTask2;
import app.scan.PrefsStore;
import start.AppStart;

/** Settings, reached as the user reaches it: the app started, Home's settings button tapped. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Home, after the launcher walk of a start, its storage permission granted earlier. */
    static HomeActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.scan.PermissionList.getPermissions());
        while (AppStart.nextStarted(RuntimeEnvironment.getApplication()) != null) ;
        try { // FileProvider keeps the roots of the first test's data folder
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        List<Activity> screens = AppStart.walk(false);
        return (HomeActivity) screens.get(screens.size() - 1);
    }

    /** The screen Home's settings button opens, started with the intent Home built. */
    static SettingActivity openSettings(HomeActivity home) {
        home.findViewById(R.id.loutSetting).performClick();
        return (SettingActivity) AppStart.launch(shadowOf(home).getNextStartedActivityForResult().intent);
    }

    static LoadingDialog dialog() {
        return ShadowDialog.getLatestDialog() instanceof LoadingDialog ? (LoadingDialog) ShadowDialog.getLatestDialog() : null;
    }

    /** The open message dialog titled with this string. */
    static boolean showing(Activity activity, int title) {
        return dialog() != null && dialog().isShowing() && activity.getString(title).equals(shadowOf(dialog()).getTitle().toString());
    }

    /** Types into the dialog's field and presses its positive button. */
    static void enter(String text) {
        LoadingDialog d = dialog();
        edit(d.getWindow().getDecorView()).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
    }

    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void languageFromSettingsRestartsHomeInIt() {
        SettingActivity settings = openSettings(home());
        settings.findViewById(R.id.loutLang).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isFromSetting", false));
        LanguagesListActivity languages = (LanguagesListActivity) AppStart.launch(intent);
        RecyclerView list = languages.findViewById(R.id.recycle_image);
        list.getChildAt(2).performClick();
        languages.findViewById(R.id.img_ok).performClick();
        assertFalse(languages.isFinishing()); // the ad prompt comes first
        AppStart.idle();
        assertEquals("2", new PrefsStore(languages).getString("pref_lang"));
        assertTrue(languages.isFinishing());
        Intent next = shadowOf(languages).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Activity home = AppStart.launch(next);
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void pageSizeChosenIsReadByTheExport() throws Exception {
        SettingActivity settings = openSettings(home());
        assertEquals("A4", ((TextView) settings.findViewById(R.id.txtPageSize)).getText().toString());
        settings.findViewById(R.id.loutPdfSize).performClick();
        Intent intent = shadowOf(settings).peekNextStartedActivityForResult().intent;
        Activity sizes = AppStart.launch(intent);
        ListView list = sizes.findViewById(R.id.listPageSize);
        list.performItemClick(list.getChildAt(5), 5, 5);
        assertTrue(sizes.isFinishing());
        shadowOf(settings).receiveResult(intent, shadowOf(sizes).getResultCode(), null);
        assertEquals("Letter", ((TextView) settings.findViewById(R.id.txtPageSize)).getText().toString());

        File image = new File(settings.getFilesDir(), "page.jpg");
        javax.imageio.ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", image);
        ArrayList<String> pages = new ArrayList<>();
        pages.add(image.getPath());
        PdfExportTask2 export = new PdfExportTask2(new ItemRecord(settings, pages, "Doc"), settings.getFilesDir().getPath(), settings, "none");
        assertEquals("success", export.createPdf());
        assertEquals(612f, new PdfReader(export.filePath).getPageSize(1).getWidth(), 0.1);
        assertEquals(792f, new PdfReader(export.filePath).getPageSize(1).getHeight(), 0.1);
    }

    @Test
    public void scanDefaultsWrittenAndRead() {
        HomeActivity home = home();
        SettingActivity settings = openSettings(home);
        settings.findViewById(R.id.loutScan).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_scan).getVisibility());
        for (int id : new int[]{R.id.loutBatchMode, R.id.loutGalleryMode, R.id.loutPreviewMode, R.id.loutAutoCrop}) settings.findViewById(id).performClick();
        settings.findViewById(R.id.loutFilter).performClick();
        LoadingDialog d = dialog();
        RadioButton dark = find(d.getWindow().getDecorView(), "Dark");
        dark.setChecked(true);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PrefsStore prefs = new PrefsStore(settings);
        assertTrue(prefs.getBoolean("camera_mode"));
        assertTrue(prefs.getBoolean("gallery_mode"));
        assertFalse(prefs.getBooleanOrDefault("preview_mode", true));
        assertEquals("Dark", prefs.getString("filter_name"));
        assertEquals("Dark", ((TextView) settings.findViewById(R.id.txtFilter)).getText().toString());
        settings.onBackPressed();
        AppStart.idle();
        assertEquals(View.GONE, settings.findViewById(R.id.layout_scan).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_setting).getVisibility());
        assertFalse(settings.isFinishing());

        SettingActivity again = openSettings(home);
        assertTrue(((SwitchButton) again.findViewById(R.id.switchBatchMode)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switchPreviewMode)).isChecked());
        assertEquals("Dark", ((TextView) again.findViewById(R.id.txtFilter)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        home.findViewById(R.id.fabCamera).performClick();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    static RadioButton find(View v, String text) {
        if (v instanceof RadioButton && ((RadioButton) v).getText().toString().equals(text)) return (RadioButton) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RadioButton r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static List<String> tagNames(NoteRepository repository) {
        List<String> names = new ArrayList<>();
        for (TagGroup tag : repository.listTagGroups()) names.add(tag.name);
        return names;
    }

    @Test
    public void tagCreatedRenamedDeleted() throws Exception {
        SettingActivity settings = openSettings(home());
        NoteRepository repository = new NoteRepository(settings, new PrefsStore(settings));
        settings.findViewById(R.id.loutTags).performClick();
        RecyclerView list = settings.findViewById(R.id.manage_tag_rv);
        AppStart.until(() -> list.getAdapter() != null);
        int before = list.getAdapter().getItemCount();
        settings.findViewById(R.id.loutAddTag).performClick();
        enter("Zebra");
        AppStart.until(() -> list.getAdapter().getItemCount() == before + 1);
        assertTrue(tagNames(repository).contains("Zebra"));
        row(list, "Zebra").findViewById(R.id.imgEditTag).performClick();
        String taken = tagNames(repository).get(0);
        enter(taken.toLowerCase());
        assertTrue(dialog().isShowing());
        enter("Quince");
        assertFalse(dialog().isShowing());
        assertTrue(tagNames(repository).contains("Quince"));
        assertFalse(tagNames(repository).contains("Zebra"));
        row(list, "Quince").findViewById(R.id.imgDeleteTag).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(tagNames(repository).contains("Quince"));
        assertEquals(before, list.getAdapter().getItemCount());
        System.out.println(tagNames(repository));
    }

    static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txtTagName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError(name);
    }

    @Test
    public void emailSettingsGoIntoTheMails() throws Exception {
        SettingActivity settings = openSettings(home());
        settings.findViewById(R.id.loutDocExport).performClick();
        settings.findViewById(R.id.loutSelfMail).performClick();
        enter("not an address");
        assertTrue(dialog().isShowing());
        enter(" me@example.com ");
        assertEquals("me@example.com", ((TextView) settings.findViewById(R.id.txtSelfMail)).getText().toString());
        settings.findViewById(R.id.loutSignature).performClick();
        enter("Regards, Me");
        File page = new File(app.config.AppConstants.StorageDirs.getImageDir(), "p.jpg");
        page.createNewFile();
        ArrayList<String> pages = new ArrayList<>();
        pages.add(page.getPath());
        PrefsStore prefs = new PrefsStore(settings);
        new app.scan.ShareHelper(settings, prefs).emailImages("com.mail", prefs.getString("user_mail"), pages, "Doc");
        Intent mail = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[]{"me@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Regards, Me", mail.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.loutEmailSign).performClick();
        new app.scan.ShareHelper(settings, prefs).emailImages("com.mail", prefs.getString("user_mail"), pages, "Doc");
        assertNull(shadowOf(settings).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    static boolean night(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The colour that the screen's drawn root paints. */
    static int background(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((android.graphics.drawable.ColorDrawable) root.getBackground()).getColor();
    }

    /**
     * Started with the intent Settings builds (contactFormAndLinks follows that click), on its own: the theme
     * change makes every screen AppCompat knows again, those of earlier tests too, which Robolectric cannot
     * do for several at once.
     */
    @Test
    public void darkThemeChosenIsApplied() throws ReflectiveOperationException {
        java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        com.myapp.pdfscanner.main.App app = (com.myapp.pdfscanner.main.App) RuntimeEnvironment.getApplication();
        app.initComponents();
        Activity appearance = AppStart.launch(new Intent(app, com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity.class));
        assertFalse(night(appearance));
        // Each choice is stored as the first commit's SettingActivity numbers it, which shows and stores its label.
        Activity settings = null;
        for (int[] choice : new int[][]{{R.id.loutLight, 101, R.string.light}, {R.id.loutSystem, 100, R.string.system_default}, {R.id.loutDark, 102, R.string.dark}}) {
            ((java.util.Collection<?>) delegates.get(null)).clear();
            appearance.findViewById(choice[0]).performClick();
            AppStart.idle();
            assertEquals(choice[1], new PrefsStore(app).getInt("systemTheme"));
            settings = AppStart.launch(new Intent(app, SettingActivity.class));
            assertEquals(settings.getString(choice[2]), ((TextView) settings.findViewById(R.id.txtAppearance)).getText().toString());
            assertEquals(settings.getString(choice[2]), new PrefsStore(app).getString("systemThemeName"));
            assertEquals(choice[1] == 102, android.graphics.Color.luminance(background(settings)) < 0.2f);
        }
        assertTrue(night(settings));
    }

    /** A process started with the dark theme saved earlier. */
    public static class DarkStart extends com.myapp.pdfscanner.main.App {
        @Override
        public void onCreate() {
            new PrefsStore(this).setInt("systemTheme", 102);
            super.onCreate();
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = DarkStart.class)
    public void darkThemeSavedIsAppliedAtStart() {
        HomeActivity home = home();
        assertTrue(night(home));
        assertTrue(android.graphics.Color.luminance(background(home)) < 0.2f);
    }

    @Test
    public void contactFormAndLinks() {
        SettingActivity settings = openSettings(home());
        settings.findViewById(R.id.lout_contact).performClick();
        Activity contact = AppStart.launch(shadowOf(settings).getNextStartedActivityForResult().intent);
        ((EditText) contact.findViewById(R.id.edtEmail)).setText("a@b.c");
        contact.findViewById(R.id.txtSubmit).performClick();
        AppStart.idle();
        assertEquals(contact.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());
        ((EditText) contact.findViewById(R.id.edtMessage)).setText("Hello");
        contact.findViewById(R.id.txtSubmit).performClick();
        AppStart.idle();
        assertEquals(contact.getString(R.string.message_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());

        settings.findViewById(R.id.loutAppearance).performClick();
        assertEquals(com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        settings.findViewById(R.id.loutPolicy).performClick();
        assertEquals(settings.getString(R.string.privacy_policy_link), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.loutMoreApps).performClick();
        assertEquals(settings.getString(R.string.developer_page_link), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.lout_fnd).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.continuum.pdf.camera.scanner"));
        settings.findViewById(R.id.loutRateUs).performClick();
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        rate.findViewById(R.id.okay).performClick();
        assertEquals("market://details?id=com.continuum.pdf.camera.scanner", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.loutRateUs).performClick();
        rate = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        rate.findViewById(R.id.okay).performClick();
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.google.android.gm", feedback.getPackage());
        assertEquals("PDF Scanner Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{settings.getString(R.string.company_email)}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
