/*
 * Takes an image shared into the app by another app, turns the shared Uri into a local file path
 * and hands a copy of that file to NewScannerFilterActivity. onCreate stores the launching intent,
 * its action and its MIME type in fields, and may route through an app lock dialog before
 * checkAndProcess checks runtime permissions and either requests them or calls startImport.
 * handleSharedIntent and resolveSharedUri vet the share and find a path for its Uri through the
 * Uri path itself, a MediaStore lookup, a data-column lookup or a copy to a temp file.
 * openSharedPath refuses paths inside the app's own data directory before copyAndOpenScanner
 * copies the file and opens the scanner. Most method bodies run as a loop that switches on a value
 * computed from a state string, with each case doing one step and then setting the next state.
 */
package com.myapp.pdfscanner.activity2.fromShare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.scan.BitmapUtils;

import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;

import app.onboard.OnboardingActivity;

import app.scan.DateFormats;
import app.scan.PrefsStore;
import app.scan.FileUtil;
import app.scan.PermissionList;
import app.scan.FileUtils;
import app.scan.UriToTempFileTask;
import app.scan.DialogHelper;

import app.share.task.SingleImageShareTask;

import app.config.AppConstants;

import androidx.core.content.ContextCompat;

import callback.ActionCallback;
import app.callback.ImportCallback2;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the launching intent, action and MIME type in public fields, so the anonymous callbacks
 * and the static helpers below can read them back through an activity reference after onCreate has
 * returned.
 */
public class SingleImageActivity extends OnboardingActivity {

    /**
     * Intent this activity was started with, copied from getIntent() in onCreate. checkAndProcess
     * and, after a permission answer, startImport both read it, so the step that sets it must run
     * before either one.
     */
    public Intent launchIntent;

    /**
     * Action of the launching intent, copied in onCreate. It can be null, which the action test in
     * handleSharedIntent tolerates because it calls equals on a string literal.
     */
    public String action;

    /**
     * MIME type from launchIntent.getType(). Intent.getType() returns null when the sender set no
     * type, so code that calls methods on this value must test it for null first.
     */
    public String mimeType;

    /**
     * Static bridge to the private handleSharedIntent for code that holds only an activity
     * reference. Its loop has one case that forwards the three arguments and one case that
     * returns.
     */
    public static void dispatchIntent(SingleImageActivity activity, String action, String mimeType, Intent intent) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x15e ^ 0xc65da550) {
                case -1081872258:
                    state = "";
                    continue;
                case -514110987:
                    state = "";
                    continue;
                case 120051231:
                    return;
                case 908173997:
                    state = "";
                    continue;
                case 1538656891:
                    state = "";
                    continue;
                case 1698616254:
                    activity.handleSharedIntent(action, mimeType, intent);
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static read of launchIntent. The app lock onConfirm callback in onCreate uses it to get the
     * intent from the captured activity reference.
     */
    public static Intent getLaunchIntent(SingleImageActivity activity) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x350 ^ 0x1d5c8045) {
                case 1076305143:
                    return activity.launchIntent;
                case 1331354472:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static read of the action field, used by the same app lock callback.
     */
    public static String getAction(SingleImageActivity activity) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x238 ^ 0x2d9b9391) {
                case -793456856:
                    return activity.action;
                case 537817854:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static read of the mimeType field. The value can be null, as Intent.getType() allows.
     */
    public static String getMimeType(SingleImageActivity activity) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x191 ^ 0x888c85eb) {
                case -1225190654:
                    return activity.mimeType;
                case 1738009667:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static wrapper that calls checkAndProcess on the given activity. The app lock onConfirm
     * callback uses it, so from that route the permission check and the import start only after
     * the lock is passed.
     */
    public static void runCheckAndProcess(SingleImageActivity activity, Intent intent, String action, String mimeType) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0xf3 ^ 0x8384859f) {
                case -1722142570:
                    return;
                case -1054676227:
                    state = "";
                    continue;
                case 340917225:
                    state = "";
                    continue;
                case 1667161938:
                    state = "";
                    continue;
                case 1754096075:
                    activity.checkAndProcess(intent, action, mimeType);
                    state = "";
                    continue;
                case 2099620803:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static wrapper around showLoadError. The temp-file callbacks in resolveSharedUri call it
     * through their captured activity reference.
     */
    public static void runShowLoadError(SingleImageActivity activity) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x5f ^ 0x1615f98e) {
                case -1586464731:
                    state = "";
                    continue;
                case -1327771354:
                    return;
                case -928536071:
                    activity.showLoadError();
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static wrapper around copyAndOpenScanner. The temp-file task's success callback uses it to
     * pass on the temp path it received.
     */
    public static void runCopyAndOpenScanner(SingleImageActivity activity, String path) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x32a ^ 0x3fe7e0bb) {
                case -2103119024:
                    state = "";
                    continue;
                case -1475488699:
                    activity.copyAndOpenScanner(path);
                    state = "";
                    continue;
                case -1138951463:
                    state = "";
                    continue;
                case 1048033570:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Decides whether a shared intent can be imported. Its steps compare the action with an
     * expected literal, test mimeType for null, test a prefix of mimeType, call resolveSharedUri,
     * and show the load error and finish the activity. A return case ends the loop; finish() alone
     * does not.
     */
    private void handleSharedIntent(String action, String mimeType, Intent intent) {
        String state = "";
        // Each pass of the outer loop runs one state. Inner branch loops either jump straight to a
        // new pass with continue loop, or leave through the afterSwitch or afterBlock labels to
        // the state resets at the bottom.
        loop: while (true) {
            afterBlock: {
                afterSwitch: switch (state.hashCode() ^ 0x3b6 ^ 0xf0d7b41f) {
                    case -1119535943:
                        break afterBlock;
                    case -1064136630:
                        // finish() only asks the framework to close the activity; this method
                        // keeps running until it reaches its return case, so any steps that follow
                        // still execute.
                        finish();
                        state = "";
                        continue;
                    case -851392041:
                        state = "";
                        continue;
                    case -451366362:
                        {
                            // Inner loop that works out one condition into branch, then uses that
                            // value to choose between starting a new outer pass and breaking out
                            // of the outer block.
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x29a4166a) {
                                    case -978092865:
                                        state = "";
                                        continue loop;
                                    case 90651482:
                                        branch = "";
                                        continue;
                                    case 282700632:
                                        break afterBlock;
                                    case 1171980455:
                                        // Prefix test on the MIME type that separates one family
                                        // of types from the rest. Calling startsWith on a null
                                        // mimeType would throw NullPointerException, which is why
                                        // the separate null test exists.
                                        branch = mimeType.startsWith("")
                                                ? ""
                                                : "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -320461505:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x5e72acf3) {
                                    case -1894024638:
                                        break afterSwitch;
                                    case -47198150:
                                        state = "";
                                        continue loop;
                                    case 1052346322:
                                        // Intent.getType() returns null when no type was set, so
                                        // this null test must succeed before the prefix test may
                                        // dereference mimeType.
                                        branch = mimeType != null
                                                ? ""
                                                : "";
                                        continue;
                                    case 1870078861:
                                        branch = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 280502063:
                        state = "";
                        continue;
                    case 326211526:
                        return;
                    case 482821031:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x53360ee7) {
                                    case 270324695:
                                        break afterSwitch;
                                    case 965569365:
                                        branch = "";
                                        continue;
                                    case 1209693777:
                                        // The literal sits on the left of equals, so a null action
                                        // gives false instead of a NullPointerException.
                                        branch = "".equals(action)
                                                ? ""
                                                : "";
                                        continue;
                                    case 1943139404:
                                        state = "";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1164114589:
                        // Hands the intent on to resolveSharedUri, which reads its Uri, finds a
                        // file path and opens it. On its own failure paths it shows the error and
                        // finishes the activity.
                        resolveSharedUri(intent);
                        state = "";
                        continue;
                    case 1770300501:
                        state = "";
                        continue;
                    case 1875195641:
                        // Shows the load-failure toast. The activity keeps running until a
                        // separate finish() step closes it.
                        showLoadError();
                        state = "";
                        continue;
                    case 2115762119:
                        state = "";
                        continue;
                    default:
                        continue;
                }
                // Reached by break afterSwitch. It resets state and starts the next pass of the
                // outer loop.
                state = "";
                continue;
            }
            // Reached by break afterBlock, which skips the reset above. This line resets state
            // before the next pass.
            state = "";
        }
    }

    /**
     * Turns the Uri carried by the share into a local file path. It reads the Uri extra and tests
     * it for null, tests a prefix of uri.toString(), and tests in two places whether the API level
     * is above 29. It then tries uri.getPath(), FileUtils.getMediaStorePath or
     * FileUtils.getDataColumnPath, or copies the content through UriToTempFileTask. It passes each
     * path it finds to openSharedPath and has steps that show the error and finish the activity.
     */
    public final void resolveSharedUri(Intent intent) {
        String state = "";
        // path holds the MediaStore result, filePath the data-column result and uri the shared
        // Uri. All three start null, so each branch can test whether its lookup produced anything.
        String path = null;
        String filePath = null;
        Uri uri = null;
        loop: while (true) {
            afterBlock: {
                afterSwitch: switch (state.hashCode() ^ 0xe ^ 0x5916c92) {
                    case -1730078150:
                        // Closes the activity. As in the other loops, the following steps still
                        // run until a return case is reached.
                        finish();
                        state = "";
                        continue;
                    case -1544400681:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x80febf90) {
                                    case -2126201647:
                                        state = "";
                                        continue loop;
                                    case -1107594587:
                                        branch = "";
                                        continue;
                                    case 51733588:
                                        state = "";
                                        continue loop;
                                    case 349952514:
                                        // A share without the Uri extra leaves uri null. This test
                                        // separates that case from the lookup steps, which
                                        // dereference uri.
                                        branch = uri != null
                                                ? ""
                                                : "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1451378701:
                        state = "";
                        continue;
                    case -1450418145:
                        {
                            // Holds the activity in a local so the anonymous callback can call
                            // back into it after the background task completes.
                            SingleImageActivity activity = this;
                            // Copies the content behind uri into a temporary file off the main
                            // thread. It reports through ImportCallback2: onFailure carries no
                            // path, and onSuccess carries the temp file's path.
                            new UriToTempFileTask(this, uri, "", new ImportCallback2() {
                                @Override
                                public void onFailure() {
                                    // Failure path: its loop shows the load error through the
                                    // static wrapper and finishes the activity, so a failed copy
                                    // never leaves an empty screen open.
                                    String callbackState = "";
                                    while (true) {
                                        switch (callbackState.hashCode() ^ 0xb3 ^ 0x5721d6ba) {
                                            case -1992498921:
                                                activity.finish();
                                                callbackState = "";
                                                continue;
                                            case 556669456:
                                                return;
                                            case 579529265:
                                                callbackState = "";
                                                continue;
                                            case 718694478:
                                                SingleImageActivity.runShowLoadError(activity);
                                                callbackState = "";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess(String tempPath) {
                                    // Tries to decode the temp file as a bitmap before going
                                    // further. Its steps are the error toast with finish(), and
                                    // the hand-off of tempPath to copyAndOpenScanner, which
                                    // finishes the activity itself.
                                    String callbackState = "";
                                    callbackLoop: while (true) {
                                        switch (callbackState.hashCode() ^ 0x153 ^ 0xf449315a) {
                                            case -1110442237:
                                                callbackState = "";
                                                continue;
                                            case -509394714:
                                                SingleImageActivity.runShowLoadError(activity);
                                                callbackState = "";
                                                continue;
                                            case -388224341:
                                                callbackState = "";
                                                continue;
                                            case -16252266:
                                                return;
                                            case 1373727866:
                                                callbackState = "";
                                                continue;
                                            case 1636353894:
                                                activity.finish();
                                                callbackState = "";
                                                continue;
                                            case 1814699891:
                                                // Copies the temp file into the public image
                                                // directory and starts the scanner screen.
                                                // copyAndOpenScanner finishes this activity on both
                                                // success and IOException.
                                                SingleImageActivity.runCopyAndOpenScanner(activity, tempPath);
                                                callbackState = "";
                                                continue;
                                            case 1868426098:
                                                {
                                                    String branch = "";
                                                    while (true) {
                                                        switch (branch.hashCode() ^ 0xebbdbe54) {
                                                            case -1870107737:
                                                                // A null result from BitmapUtils.decodeFile marks
                                                                // the temp file as unusable as an image. The branch
                                                                // value chooses between the error steps and the
                                                                // copy.
                                                                branch = BitmapUtils.decodeFile(tempPath) == null
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 46075340:
                                                                callbackState = "";
                                                                // Two branch targets, one for each outcome of the
                                                                // decode test, each start a new pass of the callback
                                                                // loop with a new state.
                                                                continue callbackLoop;
                                                            case 740818230:
                                                                callbackState = "";
                                                                continue callbackLoop;
                                                            case 1771181998:
                                                                branch = "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            // The task runs asynchronously, so this pass goes on at once. From
                            // here the callbacks, not this loop, decide whether the activity shows
                            // an error, opens the scanner or finishes.
                            state = "";
                            continue;
                        }
                    case -1002592018:
                        showLoadError();
                        state = "";
                        continue;
                    case -995532968:
                        // Reads the shared Uri from the intent's parcelable extras. A share that
                        // carries no such extra gives null here.
                        uri = (Uri) intent.getParcelableExtra("");
                        state = "";
                        continue;
                    case -731306319:
                    // Two distinct selector values lead to the same return.
                    case 2315273:
                        return;
                    case -450782794:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x84cf7f63) {
                                    case -1031657799:
                                        // API level 29 is Android 10. This branch separates levels
                                        // above it from older ones, and so chooses between the
                                        // direct path lookups and the temp-file copy.
                                        branch = Build.VERSION.SDK_INT > 29
                                                ? ""
                                                : "";
                                        continue;
                                    case -939788012:
                                        state = "";
                                        continue loop;
                                    case 349927957:
                                        break afterBlock;
                                    case 1296522883:
                                        branch = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -101942377:
                        // Opens the path found through the data-column lookup. openSharedPath
                        // still refuses it if it lies inside the app's own data directory.
                        openSharedPath(filePath);
                        state = "";
                        continue;
                    case 21439945:
                        // Opens the path found through the MediaStore lookup, after the same
                        // data-directory check.
                        openSharedPath(path);
                        state = "";
                        continue;
                    case 101977125:
                    case 535337663:
                    case 820432362:
                        state = "";
                        continue;
                    case 127411148:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0xec8b2059) {
                                    case -1462871132:
                                        break afterSwitch;
                                    case -1229844779:
                                        // Tests whether the data-column lookup found a path.
                                        // openSharedPath(filePath) needs a non-null value to get
                                        // past the copy.
                                        branch = filePath != null
                                                ? ""
                                                : "";
                                        continue;
                                    case -195598956:
                                        branch = "";
                                        continue;
                                    case 167828860:
                                        state = "";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 380834771:
                        // Asks FileUtils for a file path behind uri through a data column. The
                        // result is tested for null in a separate branch step.
                        filePath = FileUtils.getInstance().getDataColumnPath(this, uri);
                        state = "";
                        continue;
                    case 588910571:
                        // Uses the Uri's path component directly as a file path, with no provider
                        // query.
                        openSharedPath(uri.getPath());
                        state = "";
                        continue;
                    case 878890876:
                        state = "";
                        continue;
                    case 1061536486:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0xf6e3e160) {
                                    case -1956771893:
                                        branch = "";
                                        continue;
                                    case 305311405:
                                        // Second API-level test, against the same bound of 29 used
                                        // in the branch above.
                                        branch = Build.VERSION.SDK_INT > 29
                                                ? ""
                                                : "";
                                        continue;
                                    case 449857894:
                                        break afterSwitch;
                                    case 2142352393:
                                        state = "";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1248712881:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0xc69ff527) {
                                    case -1715780561:
                                        break afterBlock;
                                    case -836820875:
                                        branch = "";
                                        continue;
                                    case 254147449:
                                        state = "";
                                        continue loop;
                                    case 1672333513:
                                        // Tests the MediaStore result. A null path means this
                                        // lookup found no file, so control moves to another
                                        // branch.
                                        branch = path != null
                                                ? ""
                                                : "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1733265885:
                        {
                            String branch = "";
                            while (true) {
                                switch (branch.hashCode() ^ 0x22b6f0fe) {
                                    case -136122786:
                                        // Prefix test on the Uri's string form. The branch value
                                        // chooses which of the lookups above handles this Uri.
                                        branch = uri.toString().startsWith("")
                                                ? ""
                                                : "";
                                        continue;
                                    case -3992885:
                                        state = "";
                                        continue loop;
                                    case 204305666:
                                        state = "";
                                        continue loop;
                                    case 1453937653:
                                        branch = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1779057279:
                        // Asks FileUtils for a MediaStore file path for uri. The result is checked
                        // for null before it is opened.
                        path = FileUtils.getInstance().getMediaStorePath(this, uri);
                        state = "";
                        continue;
                    default:
                        continue;
                }
                state = "";
                continue;
            }
            state = "";
        }
    }

    /**
     * Returns result, which starts false and is set true only in the case that falls through into
     * the return. The steps test for API 23 or higher, a non-null context and a non-null
     * permissions array. They then walk index from 0 while it stays below count, calling
     * ContextCompat.checkSelfPermission on permissions[index]. For example, with two permissions
     * where the second is denied, index 0 passes, next becomes 1, and the check on index 1 returns
     * non-zero.
     */
    public final boolean hasPermissions(Context context, String... permissions) {
        // Stays false unless the case at 2058263447 is reached. That case has no break, so setting
        // true runs straight into the return.
        boolean result = false;
        String state = "";
        // index is the position being checked, next is the following position and count is the
        // array length. The increment is split into two steps, next = index + 1 and then index =
        // next.
        int next = 0;
        int index = 0;
        int count = 0;
        loop: while (true) {
            afterSwitch: switch (state.hashCode() ^ 0xb5 ^ 0xe7385d44) {
                case -2038544048:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x21d303a4) {
                                case -1357068665:
                                    // checkSelfPermission returns
                                    // PackageManager.PERMISSION_GRANTED, which is 0, for a granted
                                    // permission, so any non-zero value means this permission is
                                    // missing.
                                    branch = ContextCompat.checkSelfPermission(context, permissions[index]) != 0
                                            ? ""
                                            : "";
                                    continue;
                                case -880072916:
                                    state = "";
                                    continue loop;
                                case -147145013:
                                    branch = "";
                                    continue;
                                case 920145697:
                                    state = "";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1674773613:
                    state = "";
                    // Starts the scan at the first permission.
                    index = 0;
                    continue;
                case -1088083155:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x4ec7fc1c) {
                                case -2116310856:
                                    break afterSwitch;
                                case -1260612417:
                                    branch = "";
                                    continue;
                                case -112617700:
                                    state = "";
                                    continue loop;
                                case 188862181:
                                    // A null context cannot be passed to checkSelfPermission, so
                                    // it is tested before the scan.
                                    branch = context != null
                                            ? ""
                                            : "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -941506683:
                    state = "";
                    continue;
                case -714327942:
                    state = "";
                    continue;
                case -464554509:
                    state = "";
                    continue;
                case -239481134:
                    // Read once before the scan. For an empty array count is 0, and the index test
                    // below fails on its very first check.
                    count = permissions.length;
                    state = "";
                    continue;
                case -212833160:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x523d9886) {
                                case -2046936047:
                                    state = "";
                                    continue loop;
                                case -1707780817:
                                    // A caller can pass null explicitly for the varargs array.
                                    // permissions.length would then throw, so this test guards the
                                    // length read.
                                    branch = permissions != null
                                            ? ""
                                            : "";
                                    continue;
                                case -1603974577:
                                    branch = "";
                                    continue;
                                case 631590372:
                                    break afterSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -151161241:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x735a796f) {
                                case -2059649504:
                                    branch = "";
                                    continue;
                                case 430108440:
                                    state = "";
                                    continue loop;
                                case 1305980501:
                                    // Runtime permissions exist from API 23 (Android 6.0). Below
                                    // that, permissions are granted at install time and
                                    // checkSelfPermission has no runtime state to report.
                                    branch = Build.VERSION.SDK_INT >= 23
                                            ? ""
                                            : "";
                                    continue;
                                case 1728646036:
                                    break afterSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 106185810:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x29fcb1af) {
                                case -1846766278:
                                    // Loop bound. For count 3, the checked indices are 0, 1 and 2,
                                    // and index 3 ends the scan.
                                    branch = index < count
                                            ? ""
                                            : "";
                                    continue;
                                case -406501861:
                                    branch = "";
                                    continue;
                                case 881807448:
                                    state = "";
                                    continue loop;
                                case 1277517175:
                                    break afterSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2058263447:
                    // Has no break, so control falls into the return below with result now true.
                    result = true;
                case 1613798224:
                    return result;
                case 1633058292:
                    state = "";
                    continue;
                case 1720320616:
                    state = "";
                    continue;
                case 1981096404:
                    // Computes the next position in its own step. The step at 1989163703 then
                    // stores it into index.
                    next = index + 1;
                    state = "";
                    continue;
                case 1989163703:
                    state = "";
                    index = next;
                    continue;
                default:
                    continue;
            }
            state = "";
        }
    }

    /**
     * Starts the import once permissions allow it. Its steps test for API 23 or higher and call
     * hasPermissions with PermissionList.getPermissions(). It holds two separate startImport steps
     * and a requestPermissions step whose answer arrives in onRequestPermissionsResult.
     */
    public final void checkAndProcess(Intent intent, String action, String mimeType) {
        String state = "";
        loop: while (true) {
            switch (state.hashCode() ^ 0x128 ^ 0xa9d7a2bc) {
                case -2119183589:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x4f0df411) {
                                case -1900135275:
                                    branch = "";
                                    continue;
                                case -1848680014:
                                    state = "";
                                    continue loop;
                                case -913087334:
                                    // Checks the full list from PermissionList against this
                                    // activity as the context.
                                    branch = hasPermissions(this, PermissionList.getPermissions())
                                            ? ""
                                            : "";
                                    continue;
                                case 1764051941:
                                    state = "";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -2042720963:
                case 1365745440:
                    state = "";
                    continue;
                case -1669201068:
                    // One of the two startImport steps. Both pass on the same intent, action and
                    // MIME type.
                    startImport(intent, action, mimeType);
                    state = "";
                    continue;
                case -627478900:
                    // Activity.requestPermissions exists only from API 23, which matches the level
                    // test in this method. Request code 1 comes back in
                    // onRequestPermissionsResult, which passes requestCode only to super.
                    requestPermissions(PermissionList.getPermissions(), 1);
                    state = "";
                    continue;
                case -459621878:
                    state = "";
                    continue;
                case -295783196:
                    state = "";
                    continue;
                case 571889604:
                    state = "";
                    continue;
                case 1498082814:
                    // Second startImport step, with the same arguments as the first.
                    startImport(intent, action, mimeType);
                    state = "";
                    continue;
                case 1660041934:
                    state = "";
                    continue;
                case 1735812320:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x11a54a07) {
                                case -2013235442:
                                    state = "";
                                    continue loop;
                                case -1858130846:
                                    branch = Build.VERSION.SDK_INT >= 23
                                            ? ""
                                            : "";
                                    continue;
                                case -707374418:
                                    state = "";
                                    continue loop;
                                case 444059159:
                                    branch = "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1948654751:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Copies the file at path into a new file in the public image directory, named with
     * AppConstants.groupPrefix and DateFormats.getFileTimestamp(). It then opens
     * NewScannerFilterActivity with the paths in extras and closes this activity. On IOException
     * it prints the stack trace, shows the load error and finishes, so the activity closes on both
     * outcomes.
     */
    public final void copyAndOpenScanner(String path) {
        // getOrCreatePublicFile supplies the destination File before any copying starts. The
        // timestamp in the name tells copies made at different times apart.
        File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + DateFormats.getFileTimestamp() + "");
        try {
            // The copy runs before the intent is built, so when copyFile throws the scanner screen
            // is never started.
            FileUtil.copyFile(new File(path), file);
            Intent intent = new Intent(this, NewScannerFilterActivity.class);
            // Passes the path of the new copy in the image directory to the scanner screen.
            intent.putExtra("", file.getPath());
            // Also passes the original source path, which may be a temp file from
            // resolveSharedUri.
            intent.putExtra("", path);
            intent.putExtra("", "");
            startActivity(intent);
            // Closes this activity once the scanner screen is launched, so going back does not
            // return to this one.
            finish();
        } catch (IOException e) {
            // The error branch only logs the stack trace. The toast and finish() below are what
            // the user sees.
            e.printStackTrace();
            showLoadError();
            finish();
        }
    }

    /**
     * Refuses paths that resolve inside the app's own data directory by showing the error toast
     * and finishing. Any other path goes on to copyAndOpenScanner, so a shared path cannot make
     * the app copy its own private files into the public image directory.
     */
    private void openSharedPath(String path) {
        if (isInsideDataDir(path)) {
            showLoadError();
            finish();
            return;
        }
        // Only paths that isInsideDataDir reports as outside the data directory get this far.
        copyAndOpenScanner(path);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. Example: with a data directory of /d/app, the path /d/app/../app/f resolves to
     * /d/app/f and counts as inside, while /d/app2/f does not match because a separator must
     * follow the base.
     */
    private boolean isInsideDataDir(String path) {
        // A null path is reported as not inside. The caller then treats it like any other path.
        if (path == null) {
            return false;
        }
        try {
            // getApplicationInfo().dataDir is this app's private data directory, canonicalized the
            // same way as the target so the two strings compare like for like.
            String base = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Matches the directory itself or anything below it. Appending File.separator stops a
            // sibling whose name only begins with the base name from matching.
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            // If either path cannot be canonicalized it counts as inside, so the share is refused
            // rather than copied.
            return true;
        }
    }

    /**
     * Shows a short toast, since a duration of 0 is Toast.LENGTH_SHORT. It does not finish the
     * activity, so callers pair it with finish() wherever the flow should stop.
     */
    public final void showLoadError() {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x3ca ^ 0xe7df9086) {
                case -867315456:
                    return;
                case 131699748:
                    state = "";
                    continue;
                case 1452368331:
                    Toast.makeText(this, "", 0).show();
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Builds a SingleImageShareTask from this activity, the action, the MIME type and the intent,
     * and passes it with this activity to FileUtil.invokeCallback. The arguments come from the
     * fields set in onCreate on both call routes.
     */
    public void startImport(Intent intent, String action, String mimeType) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x168 ^ 0x93ede1ba) {
                case -1184430716:
                    state = "";
                    continue;
                case 746443527:
                    state = "";
                    continue;
                case 845195915:
                    return;
                case 1048005766:
                    FileUtil.invokeCallback(this, new SingleImageShareTask(this, action, mimeType, intent));
                    state = "";
                    continue;
                case 1630259041:
                    state = "";
                    continue;
                case 1902279224:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Calls super.onCreate, reads getIntent() into launchIntent, copies its action and type into
     * fields and creates a PrefsStore. A branch step tests prefs.isAppLock(). The steps include a
     * direct checkAndProcess call and a DialogHelper.checkAppLock call, whose onConfirm runs
     * checkAndProcess through the static wrappers and whose onCancel finishes the activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        String state = "";
        // prefs and intent are locals filled by their own steps. The isAppLock test and the dialog
        // call need prefs to be set first.
        PrefsStore prefs = null;
        Intent intent = null;
        loop: while (true) {
            switch (state.hashCode() ^ 0x334 ^ 0x55f7abb4) {
                case -1161032369:
                    // The framework requires super.onCreate to be called from an onCreate
                    // override, or it throws SuperNotCalledException.
                    super.onCreate(bundle);
                    state = "";
                    continue;
                case -1154986526:
                    return;
                case -889788980:
                    // Kept in a field because the lock callbacks and onRequestPermissionsResult
                    // run later and need this same intent.
                    launchIntent = intent;
                    state = "";
                    continue;
                case -884204283:
                    // Preference store for this activity, read here only for the app lock setting
                    // and passed to the lock dialog.
                    prefs = new PrefsStore(this);
                    state = "";
                    continue;
                case 47057833:
                    // Reads the three fields, so the steps that set launchIntent, action and
                    // mimeType must have run before this one.
                    checkAndProcess(launchIntent, action, mimeType);
                    state = "";
                    continue;
                case 127744187:
                    state = "";
                    continue;
                case 194065280:
                    // getType() returns the intent's explicit MIME type and can return null, which
                    // handleSharedIntent tests before using it.
                    mimeType = launchIntent.getType();
                    state = "";
                    continue;
                case 398262102:
                    // Reads the intent that started this activity. In onCreate this is the share
                    // intent from the sending app.
                    intent = getIntent();
                    state = "";
                    continue;
                case 551497453:
                    state = "";
                    continue;
                case 599013038:
                    {
                        SingleImageActivity activity = this;
                        // The lock callbacks can fire after onCreate has returned, so they read
                        // the intent, action and type back from the activity through the static
                        // getters.
                        DialogHelper.getInstance().checkAppLock(this, prefs, new ActionCallback() {
                            @Override
                            public void onConfirm() {
                                SingleImageActivity target = null;
                                String callbackState = "";
                                while (true) {
                                    switch (callbackState.hashCode() ^ 0xe8 ^ 0x9296eeea) {
                                        case -1184905631:
                                            // target is set to the same activity reference, so the
                                            // check below runs on this activity with the values
                                            // stored in its fields.
                                            target = activity;
                                            callbackState = "";
                                            continue;
                                        case -682078380:
                                            return;
                                        case 932874542:
                                            callbackState = "";
                                            continue;
                                        case 1932796125:
                                            // Runs the permission check and import for the
                                            // launching intent once the user has passed the lock.
                                            SingleImageActivity.runCheckAndProcess(target, SingleImageActivity.getLaunchIntent(target),
                                                    SingleImageActivity.getAction(activity), SingleImageActivity.getMimeType(activity));
                                            callbackState = "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                String callbackState = "";
                                while (true) {
                                    switch (callbackState.hashCode() ^ 0x310 ^ 0x210dbd7b) {
                                        case -78449100:
                                            // Declining the lock closes the activity without
                                            // importing anything.
                                            activity.finish();
                                            callbackState = "";
                                            continue;
                                        case 75022336:
                                            callbackState = "";
                                            continue;
                                        case 1415992626:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        state = "";
                        continue;
                    }
                case 1150837304:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0xa791c0b5) {
                                case -1253812079:
                                    state = "";
                                    continue loop;
                                case 149063024:
                                    state = "";
                                    continue loop;
                                case 213556599:
                                    branch = "";
                                    continue;
                                case 1412813614:
                                    // The app lock setting stored in prefs. The branch value
                                    // chooses the next state.
                                    branch = prefs.isAppLock()
                                            ? ""
                                            : "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1447027693:
                    // Intent.getAction() can return null. It is stored as returned, and later
                    // action tests compare it through equals on a literal.
                    action = intent.getAction();
                    state = "";
                    continue;
                case 2019546701:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Handles the answer to the request made in checkAndProcess. Its steps call super, read
     * grantResults[0] and start the import with the stored launchIntent, action and mimeType. For
     * a denied permission, the steps test shouldShowRequestPermissionRationale on the first
     * permission, show a settings dialog and finish the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String state = "";
        loop: while (true) {
            switch (state.hashCode() ^ 0x18f ^ 0x872afe1a) {
                case -1660262647:
                    state = "";
                    continue;
                case -1418648858:
                    // Sends the user toward the system settings screen. After a "don't ask again"
                    // denial, a further request from the app shows no prompt.
                    DialogHelper.getInstance().showSettingsDialog(this, "");
                    state = "";
                    continue;
                case -1310448565:
                    state = "";
                    continue;
                case -697422482:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0xd2d39276) {
                                case -1981669999:
                                    branch = "";
                                    continue;
                                case -976785719:
                                    state = "";
                                    continue loop;
                                case 566527288:
                                    // shouldShowRequestPermissionRationale returns false when the
                                    // user chose not to be asked again or policy blocks the
                                    // permission. In that case the negation is true, and settings
                                    // is the only place left to grant it.
                                    branch = !shouldShowRequestPermissionRationale(permissions[0])
                                            ? ""
                                            : "";
                                    continue;
                                case 719308755:
                                    state = "";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -527377693:
                    state = "";
                    continue;
                case -143003567:
                case 1097228130:
                    state = "";
                    continue;
                case 638213622:
                    // Forwards requestCode, permissions and grantResults unchanged to the base
                    // activity.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    state = "";
                    continue;
                case 664793414:
                    return;
                case 806447587:
                    // Uses the fields set in onCreate, because the permission answer arrives in a
                    // separate callback with no access to the original arguments.
                    startImport(launchIntent, action, mimeType);
                    state = "";
                    continue;
                case 909396423:
                    {
                        String branch = "";
                        while (true) {
                            switch (branch.hashCode() ^ 0x34397f05) {
                                case -2054587210:
                                    state = "";
                                    continue loop;
                                case -723848116:
                                    // Reads only the first result. A value of 0 equals
                                    // PackageManager.PERMISSION_GRANTED.
                                    branch = grantResults[0] == 0
                                            ? ""
                                            : "";
                                    continue;
                                case 194023974:
                                    state = "";
                                    continue loop;
                                case 1789414841:
                                    branch = "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1831093617:
                    state = "";
                    continue;
                case 2138818082:
                    // Closes the activity on the denial path. As with other finish() calls, the
                    // loop continues until it reaches its return case.
                    finish();
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }
}
