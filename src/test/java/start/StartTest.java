package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.RequestPermissionsActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.WelcomeActivity;
import com.myapp.pdfscanner.main.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.notes2.NoteRepository;
import app.scan.PrefsStore;

/** The app's start: the launch flow from the launcher intent (jobs 1-3, and Home's list, job 5). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static List<String> names(List<Activity> screens) {
        List<String> names = new ArrayList<>();
        for (Activity screen : screens) names.add(screen.getClass().getSimpleName());
        return names;
    }

    private static NoteRepository repository(Activity activity) {
        return new NoteRepository(activity, new PrefsStore(activity));
    }

    @Test
    public void firstStartGoesThroughLanguageAndTutorialToHomeAndCreatesTheDefaultTags() {
        List<Activity> screens = AppStart.walk(false);
        assertEquals(List.of("FirstActivity", "LanguagesListActivity", "WelcomeActivity", "HomeActivity"), names(screens));
        assertFalse(new PrefsStore(screens.get(3)).isFirstTime());
        assertEquals(4, repository(screens.get(3)).listTagGroups().size());
        // Back from Home leaves the app: the tutorial is not left under it.
        assertTrue(screens.get(2).isFinishing());
    }

    @Test
    public void laterStartGoesStraightToHome() {
        new PrefsStore(RuntimeEnvironment.getApplication()).setFirstTime(false);
        // As after a first start, whose Home cleared "migration" (unset, the start migrates first: MigrationTest).
        new PrefsStore(RuntimeEnvironment.getApplication()).setBoolean("migration", false);
        List<Activity> screens = AppStart.walk(false);
        assertEquals(List.of("FirstActivity", "HomeActivity"), names(screens));
        assertTrue("the splash closes once Home is open", screens.get(0).isFinishing());
    }

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        ((App) RuntimeEnvironment.getApplication()).initComponents();
        Activity home = chooseLanguage(3, false);
        assertEquals("3", new PrefsStore(home).getString("pref_lang"));
        assertEquals("de", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Alle Dokumente", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());

        home = chooseLanguage(0, true);
        assertEquals("All documents", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Picks a language on the language screen (first start, or from Settings) and follows the app to Home. */
    private static Activity chooseLanguage(int index, boolean fromSettings) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.myapp.pdfscanner.activity.language.LanguagesListActivity.class);
        Activity languages = AppStart.launch(intent.putExtra("isFromSetting", fromSettings));
        RecyclerView list = languages.findViewById(R.id.recycle_image);
        list.getChildAt(index).performClick();
        languages.findViewById(R.id.img_ok).performClick();
        AppStart.idle();
        Activity next = AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        if (next instanceof WelcomeActivity) {
            next.findViewById(R.id.start_ly).performClick();
            AppStart.idle();
            next = AppStart.launch(AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        }
        return next;
    }

    @Test
    public void homeListsTheDocumentsOfTheRepository() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        NoteRepository repository = repository(activity);
        repository.createDocumentWithName(0, "Invoice", AppConstants.groupPrefix + "1.jpg", "camera", null, null, 0, "Original");
        repository.createDocumentWithName(0, "Receipt", AppConstants.groupPrefix + "2.jpg", "camera", null, null, 0, "Original");
        new PrefsStore(activity).setFirstTime(false);
        ((App) RuntimeEnvironment.getApplication()).initComponents();

        HomeActivity home = (HomeActivity) AppStart.launch(new Intent(activity, HomeActivity.class));
        RecyclerView list = home.findViewById(R.id.noteGroup_rv);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.noteGroupName_tv);
            if (name != null) shown.add(name.getText().toString());
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("Invoice", "Receipt")));
    }

    @Test
    public void tutorialShownAgainFromHomeNeitherReopensHomeNorAddsTheTagsTwice() {
        AppStart.walk(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("isFromSetting", true);
        Activity welcome = AppStart.launch(intent);
        welcome.findViewById(R.id.start_ly).performClick();
        AppStart.idle();
        assertTrue(welcome.isFinishing());
        assertEquals(null, AppStart.nextStarted(RuntimeEnvironment.getApplication()));
        assertEquals(4, repository(welcome).listTagGroups().size());
    }

    /** Job 6: the trampoline relaunches the asking screen once storage is granted, asks again after a denial, and closes when denied for good. */
    @Test
    public void permissionTrampolineRelaunchesAsksAgainAndClosesWhenDeniedForGood() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, RequestPermissionsActivity.class).putExtra("previous_intent", new Intent(app, HomeActivity.class));
        String permission = RequestPermissionsActivity.storagePermissions[0];

        RequestPermissionsActivity granted = Robolectric.buildActivity(RequestPermissionsActivity.class, start).create().get();
        answer(granted, PackageManager.PERMISSION_GRANTED);
        assertEquals(HomeActivity.class.getName(), AppStart.nextStarted(app).getComponent().getClassName());
        assertTrue(granted.isFinishing());

        RequestPermissionsActivity asking = Robolectric.buildActivity(RequestPermissionsActivity.class, start).create().get();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        answer(asking, PackageManager.PERMISSION_DENIED);
        assertFalse(asking.isFinishing());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        answer(asking, PackageManager.PERMISSION_DENIED);
        assertTrue("denied for good, the screen closes instead of asking again", asking.isFinishing());
    }

    /** Answers the screen's pending storage request as the system does. */
    private static void answer(Activity screen, int result) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", RequestPermissionsActivity.storagePermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }
}
