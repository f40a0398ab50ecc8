package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's start under Robolectric (the Android host): FirstActivity from the launcher intent, then each screen the
 * app opens, with the taps a new user makes on the way (the first language, the tutorial's Start button).
 * Each screen is printed and drawn to target/screens/N-Name.png. Run it as the README says; tests reuse walk().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        walk(true);
    }

    /** Launches the app and follows it until it stops opening screens; returns the screens reached, in order. */
    public static List<Activity> walk(boolean print) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null && screens.size() < 10) {
            Activity activity = launch(intent);
            screens.add(activity);
            if (print) show(activity, screens.size());
            actAsUser(activity, print);
            intent = nextStarted(app);
            if (intent != null && intent.getComponent() == null) {
                if (print) System.out.println("   asks the system: " + intent.getAction());
                intent = null;
            }
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper holds, the ad stand-ins' delayed "no ad" answers included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Runs the main looper while worker threads finish, until the condition holds (20 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void actAsUser(Activity activity, boolean print) {
        View next = null;
        if (activity.findViewById(R.id.img_ok) != null) {
            RecyclerView list = activity.findViewById(R.id.recycle_image);
            if (list != null && list.getChildCount() > 0) list.getChildAt(0).performClick();
            next = activity.findViewById(R.id.img_ok);
        } else if (activity.findViewById(R.id.start_ly) != null) {
            RecyclerView pages = activity.findViewById(R.id.recycler_view);
            pages.smoothScrollToPosition(pages.getAdapter().getItemCount() - 1);
            idle();
            next = activity.findViewById(R.id.start_ly);
            if (print) System.out.println("   swipe to the last page: Start " + (next.isShown() ? "shown" : "hidden"));
        }
        if (next != null) {
            if (print) System.out.println("   tap " + activity.getResources().getResourceEntryName(next.getId()));
            next.performClick();
            idle();
        }
    }

    private static void show(Activity activity, int number) {
        String name = activity.getClass().getSimpleName();
        System.out.println(number + ". " + name + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, number + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("   (no screenshot: " + e + ")");
        }
    }
}
