package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.config.AppConstants;
import app.folder.NoteGroupAdapter2;
import app.notes2.NoteRepository;
import app.scan.FileUtil;
import app.scan.PermissionList;
import app.scan.PrefsStore;
import premium.ui.PremiumDialog;
import start.AppStart;

/** The Home screen's jobs, driven on HomeActivity over documents made through the repository. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private App app;
    private PrefsStore prefs;
    private NoteRepository repository;
    private int pages;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = (App) RuntimeEnvironment.getApplication();
        app.initComponents();
        shadowOf(app).grantPermissions(PermissionList.getPermissions());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity scratch = Robolectric.buildActivity(Activity.class).create().get();
        prefs = new PrefsStore(scratch);
        repository = new NoteRepository(scratch, prefs);
    }

    /** A one-page document whose page and its original are real JPEGs in the app's image folder. */
    private NoteGroup document(String name, int folderId) {
        String page = AppConstants.groupPrefix + (++pages) + ".jpg";
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        for (String file : new String[]{page, AppConstants.originalPrefix + page}) {
            try (FileOutputStream out = new FileOutputStream(new File(AppConstants.StorageDirs.getImageDir(), file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return repository.createDocumentWithName(folderId, name, page, "camera", null, null, 0, "Original");
    }

    private int folder(String name) {
        repository.createFolder(name, 0);
        for (var f : repository.listFoldersSorted(0)) if (f.name.equals(name)) return f.id;
        throw new IllegalStateException(name);
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppStart.idle();
        return home;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static NoteGroupAdapter2.NoteGroupViewHolder row(HomeActivity home, int position) {
        return (NoteGroupAdapter2.NoteGroupViewHolder) holder(home.findViewById(R.id.noteGroup_rv), position);
    }

    /** The names the list shows, folders and documents, in order. */
    private static List<String> shown(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.noteGroup_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            NoteGroupAdapter2.NoteGroupViewHolder row = row(home, i);
            names.add((row.folderCard.getVisibility() == View.VISIBLE ? row.folderNameText : row.noteGroupNameText).getText().toString());
        }
        return names;
    }

    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppStart.idle();
    }

    /** Taps item index of the bottom sheet on top. */
    private static void pick(int index) {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        holder(grid, index).itemView.performClick();
        AppStart.idle();
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types text (if any) into the dialog on top and presses its positive button. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) find(dialog.getWindow().getDecorView(), EditText.class, null).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
    }

    /** Options menu (top right), item index. */
    private static void option(HomeActivity home, int index) {
        click(home, R.id.loutSelection);
        pick(index);
    }

    /** Select mode, then the documents at these list positions. */
    private static void select(HomeActivity home, int... positions) {
        option(home, 4);
        for (int p : positions) row(home, p).noteGroupCard.performClick();
        AppStart.idle();
    }

    @Test
    public void browseListsFoldersThenDocumentsAndEntersAndLeavesFolders() {
        int bills = folder("Bills");
        document("Receipt", 0);
        document("Invoice", 0);
        document("Water", bills);
        repository.createFolder("Old", bills);
        HomeActivity home = home();
        assertEquals(List.of("Bills", "Invoice", "Receipt"), shown(home));

        row(home, 0).folderCard.performClick();
        AppStart.idle();
        assertEquals(List.of("Old", "Water"), shown(home));
        assertEquals("Bills", title(home));
        row(home, 0).folderCard.performClick();
        AppStart.idle();
        assertEquals("Old", title(home));
        assertEquals(bills, repository.getFolder(prefs.getInt("last_parent_folder_id")).parent_id);

        click(home, R.id.loutSetting);
        assertEquals(List.of("Old", "Water"), shown(home));
        row(home, 0).folderCard.performClick();
        AppStart.idle();
        RecyclerView path = home.findViewById(R.id.folder_rv);
        assertEquals(3, path.getAdapter().getItemCount());
        holder(path, 0).itemView.findViewById(R.id.tv_name).performClick();
        AppStart.idle();
        assertEquals(List.of("Bills", "Invoice", "Receipt"), shown(home));
        assertEquals(home.getString(R.string.home), title(home));
        assertEquals(0, prefs.getInt("last_parent_folder_id"));
    }

    @Test
    public void searchNarrowsTheList() {
        document("Receipt", 0);
        document("Invoice", 0);
        HomeActivity home = home();
        click(home, R.id.loutSearchBtn);
        ((EditText) home.findViewById(R.id.edt_search)).setText("voi");
        assertEquals(List.of("Invoice"), shown(home));
        home.onBackPressed();
        assertEquals(List.of("Invoice", "Receipt"), shown(home));
    }

    @Test
    public void tagSheetFiltersTheListSortedAndTheChoiceIsKept() {
        document("Invoice", 0);
        NoteGroup receipt = document("Receipt", 0);
        NoteGroup bill = document("Bill", 0);
        TagGroup tag = repository.createTag("Shops");
        repository.addTagToNoteGroup(tag.id, receipt.id);
        repository.addTagToNoteGroup(tag.id, bill.id);
        HomeActivity home = home();
        click(home, R.id.loutActionBar);
        pick(1);
        assertEquals(List.of("Bill", "Receipt"), shown(home));
        assertEquals("Shops", title(home));
        assertEquals(tag.id, prefs.getInt("tag_id"));
        option(home, 2);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RadioButton.class, "Doc Name(Z to A)").performClick();
        AppStart.idle();
        assertEquals(List.of("Receipt", "Bill"), shown(home));

        HomeActivity again = home();
        assertEquals(List.of("Receipt", "Bill"), shown(again));
        click(again, R.id.loutActionBar);
        pick(0);
        assertEquals(List.of("Receipt", "Invoice", "Bill"), shown(again));
    }

    @Test
    public void folderIsCreatedAndADocumentMovedIntoItIsFoundThere() {
        NoteGroup invoice = document("Invoice", 0);
        HomeActivity home = home();
        option(home, 0);
        answer("Bills");
        assertEquals(List.of("Bills", "Invoice"), shown(home));
        int bills = repository.listFoldersSorted(0).get(0).id;

        select(home, 1);
        click(home, R.id.loutMoreMenu);
        pick(1);
        RecyclerView targets = home.findViewById(R.id.move_rv);
        AppStart.until(() -> targets.getAdapter() != null && targets.getAdapter().getItemCount() == 2);
        holder(targets, 0).itemView.findViewById(R.id.folder_layout).performClick();
        AppStart.until(() -> home.navigationStack.currentParentId == bills && home.navigationStack.progressDialog == null);
        click(home, R.id.loutMove);
        AppStart.until(() -> home.findViewById(R.id.move_layout).getVisibility() == View.GONE);
        assertEquals(bills, repository.getNoteGroup(invoice.id).folder_id);
        assertEquals("Bills", title(home));
        assertEquals(List.of("Invoice"), shown(home));
    }

    @Test
    public void aFreeUsersFourthFolderOpensThePremiumDialogFromTheMenuAndTheMovePanel() {
        folder("A");
        folder("B");
        document("Invoice", 0);
        HomeActivity home = home();
        option(home, 0);
        answer("C");
        assertEquals(3, repository.countFolders());
        option(home, 0);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium instanceof PremiumDialog);
        premium.dismiss();
        select(home, 3);
        click(home, R.id.loutMoreMenu);
        pick(1);
        AppStart.until(() -> home.navigationStack.progressDialog == null);
        click(home, R.id.loutCreateFolder);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertEquals(3, repository.countFolders());
    }

    @Test
    public void renameAndDeleteChangeTheDatabase() {
        NoteGroup invoice = document("Invoice", 0);
        NoteGroup receipt = document("Receipt", 0);
        HomeActivity home = home();
        row(home, 0).noteGroupCard.performLongClick();
        row(home, 0).noteGroupCard.performClick();
        click(home, R.id.loutRename);
        answer("Invoice March");
        assertEquals("Invoice March", repository.getNoteGroup(invoice.id).name);
        assertEquals(List.of("Invoice March", "Receipt"), shown(home));

        select(home, 0, 1);
        click(home, R.id.loutDelete);
        answer(null);
        AppStart.until(() -> !home.noteListController.isProcessing());
        assertEquals(null, repository.getNoteGroup(invoice.id));
        assertEquals(null, repository.getNoteGroup(receipt.id));
        assertTrue(shown(home).isEmpty());
    }

    @Test
    public void mergeJoinsThePagesOfTheSelectedDocuments() {
        NoteGroup a = document("A", 0);
        NoteGroup b = document("B", 0);
        HomeActivity home = home();
        select(home, 0, 1);
        click(home, R.id.loutMerge);
        AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
        NoteGroup merged = repository.getNoteGroupWithNotes(opened.getIntExtra("NoteGroup", 0));
        assertEquals(2, merged.getNotes().size());
    }

    @Test
    public void aLockedDocumentAsksForThePasswordBeforeItOpens() {
        prefs.setString("lock_password", "1234");
        prefs.setBoolean("folder_lock", true);
        NoteGroup invoice = document("Invoice", 0);
        HomeActivity home = home();
        select(home, 0);
        click(home, R.id.loutLockSingle);
        answer("1234");
        assertEquals(1, repository.getNoteGroup(invoice.id).lock);

        row(home, 0).noteGroupCard.performClick();
        AppStart.idle();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        answer("0000");
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        answer("1234");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(invoice.id, opened.getIntExtra("NoteGroup", 0));
    }

    @Test
    public void theAlarmReceiverPostsTheReminderThatHomeSchedules() {
        HomeActivity home = home();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        var alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(FileUtil.ALARM_HOUR, at.get(Calendar.HOUR_OF_DAY));
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        app.sendBroadcast(broadcast);
        AppStart.idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void copyLeavesTheDocumentAndPutsACopyWithItsPagesIntoAFolderMadeInThePanel() {
        NoteGroup invoice = document("Invoice", 0);
        HomeActivity home = home();
        select(home, 0);
        click(home, R.id.loutMoreMenu);
        pick(0);
        RecyclerView targets = home.findViewById(R.id.move_rv);
        AppStart.until(() -> home.navigationStack.progressDialog == null);
        click(home, R.id.loutCreateFolder);
        answer("Bills");
        AppStart.until(() -> home.navigationStack.progressDialog == null && targets.getAdapter().getItemCount() == 2);
        int bills = repository.listFoldersSorted(0).get(0).id;
        holder(targets, 0).itemView.findViewById(R.id.folder_layout).performClick();
        AppStart.until(() -> home.navigationStack.currentParentId == bills && home.navigationStack.progressDialog == null);
        click(home, R.id.loutMove);
        AppStart.until(() -> home.findViewById(R.id.move_layout).getVisibility() == View.GONE);
        assertEquals(List.of("Invoice"), shown(home));
        assertEquals(0, repository.getNoteGroup(invoice.id).folder_id);
        NoteGroup copy = repository.getNoteGroupWithNotes(repository.listNoteGroupsSortedByName(bills).get(0).id);
        assertTrue(new File(AppConstants.StorageDirs.getImageDir(), copy.getNotes().get(0).name).exists());
    }

    @Test
    public void tagPanelAddsANewTagToTheSelectionAndTheChipTakesItOff() {
        NoteGroup invoice = document("Invoice", 0);
        HomeActivity home = home();
        select(home, 0);
        click(home, R.id.loutMoreMenu);
        pick(5);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tag_layout).getVisibility());
        ((EditText) home.findViewById(R.id.edt_tag)).setText("Work");
        click(home, R.id.btn_add_tag);
        ViewGroup chips = home.findViewById(R.id.tagview);
        AppStart.until(() -> chips.getChildCount() == 1);
        int work = repository.listTagGroups().get(0).id;
        assertEquals(work, repository.listTagItemsByNoteGroup(invoice.id).get(0).tagId);
        chips.getChildAt(0).performClick();
        assertTrue(repository.listTagItemsByNoteGroup(invoice.id).isEmpty());
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.tag_layout).getVisibility());
    }

    @Test
    public void theMoreMenuHandsTheSelectionToTheExportCode() {
        document("Invoice", 0);
        HomeActivity home = home();
        select(home, 0);
        click(home, R.id.loutMoreMenu);
        pick(2);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        AppStart.until(() -> pictures.list() != null && pictures.list().length == 1);

        click(home, R.id.loutMoreMenu);
        pick(3);
        answer("me@example.com");
        assertEquals("me@example.com", prefs.getString("user_mail"));
        // No mail app is installed: the PDF is written, then the toast says so.
        AppStart.until(() -> home.getString(R.string.cant_share_pdf).equals(ShadowToast.getTextOfLatestToast()));

        // Items 6-8 run what their labels say, as in the page viewer.
        click(home, R.id.loutMoreMenu);
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid);
        int[] labels = {R.string.pdf_preview, R.string.pdf_pages, R.string.share};
        for (int i = 0; i < 3; i++) assertTrue(find(holder(grid, 6 + i).itemView, TextView.class, home.getString(labels[i])) != null);
        pick(6);
        AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        click(home, R.id.loutMoreMenu);
        pick(7);
        AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        assertTrue(new File(home.getPdfDirectory(), "Invoice.pdf").length() > 0);

        click(home, R.id.loutMoreMenu);
        pick(8);
        AppStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent images = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals("image/*", images.getType());

        click(home, R.id.loutMoreMenu);
        pick(4);
        AppStart.until(() -> home.pendingRequest);
    }

    @Test
    public void backAtTheRootAsksForARatingThenOffersTheExitSheet() {
        HomeActivity home = home();
        home.onBackPressed();
        AppStart.idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        rating.findViewById(R.id.okay).performClick();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(home.getString(R.string.company_email), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AppStart.idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rlConfirmExit).performClick();
        assertTrue(home.isFinishing());

        prefs.setInt("ratingCnt", AppConstants.MAX_RATING_PROMPTS);
        HomeActivity again = home();
        again.onBackPressed();
        AppStart.idle();
        rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5);
        rating.findViewById(R.id.okay).performClick();
        assertEquals("market://details?id=com.continuum.pdf.camera.scanner", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(again.isFinishing());
    }

    /** Job 8: the six "sort_type" orders of the sort dialog, for documents made B, C, A, with C renamed last. */
    @Test
    public void everySortOrderOfTheSortDialog() throws InterruptedException {
        document("B", 0);
        Thread.sleep(5);
        NoteGroup c = document("C", 0);
        Thread.sleep(5);
        document("A", 0);
        Thread.sleep(5);
        repository.renameNoteGroup(c.id, "C");
        HomeActivity home = home();
        String[][] expected = {{"Doc Name(Z to A)", "C B A"}, {"Created Time(Newest to Oldest)", "A C B"}, {"Created Time(Oldest to Newest)", "B C A"},
                {"Modified Time(Newest to Oldest)", "C A B"}, {"Modified Time(Oldest to Newest)", "B A C"}, {"Doc Name(A to Z)", "A B C"}};
        for (String[] order : expected) {
            option(home, 3);
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RadioButton.class, order[0]).performClick();
            AppStart.idle();
            assertEquals(order[0], order[1], String.join(" ", shown(home)));
            assertEquals(order[0], prefs.getString("sort_type"));
        }
    }

    /** Select-mode buttons follow the count: none, one (rename), several (merge); "select all" flips to "deselect all". */
    @Test
    public void selectionCountEnablesTheActionsThatFitIt() {
        document("A", 0);
        document("B", 0);
        HomeActivity home = home();
        select(home);
        assertFalse(home.findViewById(R.id.loutDelete).isEnabled());
        assertFalse(home.findViewById(R.id.loutMoreMenu).isEnabled());
        row(home, 0).noteGroupCard.performClick();
        assertEquals("1" + home.getString(R.string.items_selected), title(home));
        assertTrue(home.findViewById(R.id.loutRename).isEnabled());
        assertFalse(home.findViewById(R.id.loutMerge).isEnabled());
        row(home, 1).noteGroupCard.performClick();
        assertFalse(home.findViewById(R.id.loutRename).isEnabled());
        assertTrue(home.findViewById(R.id.loutMerge).isEnabled());
        assertEquals(home.getString(R.string.deselect_all), ((TextView) home.findViewById(R.id.tv_select)).getText().toString());
        click(home, R.id.loutSelection);
        assertEquals(0, home.noteListController.getSelectedItems().size());
        click(home, R.id.loutSelection);
        assertEquals(2, home.noteListController.getSelectedItems().size());
        home.onBackPressed();
        assertFalse(home.noteListController.isSelectionMode());
        assertEquals(home.getString(R.string.home), title(home));
    }

    /** On create: the app lock asks first, the tutorial comes back once due, and _PDF is made. */
    @Test
    public void homeStartsBehindTheAppLockAndBringsTheTutorialBackWhenDue() {
        prefs.setString("lock_password", "1234");
        prefs.setBoolean("app_lock", true);
        prefs.setString("Pref_Tutorial", "20000101 10:00:00");
        // In a zone where it is now afternoon: the next due time is kept on a 24-hour clock, not read back 12 hours early.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(27 - (int) (System.currentTimeMillis() / 3_600_000 % 24), 24) - 12)));
        HomeActivity home = home();
        long due = AppConstants.withOffset(new java.util.Date(), FileUtil.TUTORIAL_DELAY_DAYS).getTime();
        java.util.TimeZone.setDefault(zone);
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals("com.myapp.pdfscanner.activity2.simpleActivity.WelcomeActivity", welcome.getComponent().getClassName());
        assertTrue(welcome.getBooleanExtra("isFromSetting", false));
        assertEquals(due, home.dateFormat.parse(prefs.getString("Pref_Tutorial"), new java.text.ParsePosition(0)).getTime(), 60_000);
        assertTrue(home.getPdfDirectory().isDirectory());
        AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        answer("1234");
        assertFalse(lock.isShowing());
        assertFalse(home.isFinishing());
    }

    /** A folder's own menu: rename, lock (then entering asks for the password), move into another folder, delete with its content. */
    @Test
    public void folderMenuRenamesLocksMovesAndDeletesAFolder() {
        prefs.setString("lock_password", "1234");
        prefs.setBoolean("folder_lock", true);
        int bills = folder("Bills");
        int work = folder("Work");
        NoteGroup water = document("Water", bills);
        HomeActivity home = home();
        row(home, 0).moreButton.performClick();
        pick(2);
        answer("Bills 2024");
        AppStart.until(() -> "Bills 2024".equals(repository.getFolder(bills).name));
        assertEquals(List.of("Bills 2024", "Work"), shown(home));

        row(home, 0).moreButton.performClick();
        pick(0);
        answer("1234");
        assertEquals(1, repository.getFolder(bills).is_locked);
        row(home, 0).folderCard.performClick();
        answer("1234");
        assertEquals("Bills 2024", title(home));
        click(home, R.id.loutSetting);

        row(home, 0).moreButton.performClick();
        answer("1234");
        pick(1);
        RecyclerView targets = home.findViewById(R.id.move_rv);
        AppStart.until(() -> home.navigationStack.progressDialog == null);
        assertEquals(1, targets.getAdapter().getItemCount());
        holder(targets, 0).itemView.findViewById(R.id.folder_layout).performClick();
        AppStart.until(() -> home.navigationStack.currentParentId == work && home.navigationStack.progressDialog == null);
        click(home, R.id.loutMove);
        assertEquals(work, repository.getFolder(bills).parent_id);
        assertEquals("Work", title(home));
        assertEquals(List.of("Bills 2024"), shown(home));

        row(home, 0).moreButton.performClick();
        answer("1234");
        pick(3);
        answer(null);
        AppStart.until(() -> repository.getFolder(bills) == null);
        assertEquals(null, repository.getNoteGroup(water.id));
        assertTrue(shown(home).isEmpty());
    }

    /** Storage first, then notifications on API 33+ (the scan hint, which pulses until tapped, already seen). */
    @Test
    public void homeAsksForStorageThenNotifications() {
        shadowOf(app).denyPermissions(PermissionList.getPermissions());
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs.setBoolean("scanning1_pref", true);
        HomeActivity home = home();
        var request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(List.of(PermissionList.getPermissions()), List.of(request.requestedPermissions));
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.idle();
        request = shadowOf(home).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    /** Browsing the move panel must not leave new documents going to the folder browsed there. */
    @Test
    public void closingTheMovePanelKeepsNewDocumentsInTheShownFolder() {
        int bills = folder("Bills");
        folder("Other");
        document("Invoice", bills);
        HomeActivity home = home();
        row(home, 0).folderCard.performClick();
        for (int close = 0; close < 2; close++) {
            select(home, 0);
            click(home, R.id.loutMoreMenu);
            pick(1);
            RecyclerView targets = home.findViewById(R.id.move_rv);
            AppStart.until(() -> home.navigationStack.progressDialog == null);
            holder(targets, 1).itemView.findViewById(R.id.folder_layout).performClick();
            AppStart.until(() -> home.navigationStack.currentParentId != 0 && home.navigationStack.progressDialog == null);
            if (close == 0) {
                click(home, R.id.loutMoveCancel);
            } else {
                home.onBackPressed();
                AppStart.until(() -> home.navigationStack.currentParentId == 0 && home.navigationStack.progressDialog == null);
                home.onBackPressed();
            }
            assertEquals(View.GONE, home.findViewById(R.id.move_layout).getVisibility());
            assertEquals(bills, prefs.getInt("last_parent_folder_id"));
            assertFalse(home.noteListController.isSelectionMode());
        }
    }
}
