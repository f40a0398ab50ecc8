/*
 * Runs the document preview screen. It builds a PreviewPresenter from the inherited preferences
 * and database objects and gives click handling for five action layouts to listener objects. It
 * also loads a native ad and listens for local broadcasts that ask for one adapter row to be
 * redrawn. User actions reach the private handlers through public static run methods that take the
 * activity. Each handler checks presenter.isBusy() or a menu index before handing the work to the
 * presenter, the notes view or another activity. Most methods run a loop in which the hash of a
 * state string picks the next case, and each case stores the literal that selects the step after
 * it.
 */
package com.myapp.pdfscanner.activity2.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.pdfscanner.activity.ocr.TextRecognizerActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.views.NotesView;

import app.ads.AdsHelper;
import app.ads.AdsManager;
import locale.LocaleHelper;
import app.onboard.OnboardingActivity;
import app.dialog.PreviewShareClickListener;
import app.dialog.PreviewDismissListener;
import app.dialog.PreviewEditClickListener;
import app.dialog.PreviewPageSelectedListener;
import app.dialog.PreviewNotesClickListener;
import preview.PreviewPresenter;
import app.dialog.PreviewSignatureClickListener;
import app.dialog.PreviewTextRecognizerClickListener;
import app.scan.BottomSheetHelper;
import app.scan.FileUtil;

/**
 * The fields preferences, database, dialogHelper and processing are not declared here, so they are
 * inherited from OnboardingActivity or one of its ancestors. Every method below that touches them
 * depends on the superclass having set them up before onCreate's steps run.
 */
public class PreviewActivity extends OnboardingActivity {

    /**
     * Shared by the broadcast receiver, the static accessors and every handler. It stays null from
     * construction until onCreate stores the new presenter, so anything that can run earlier must
     * tolerate null, as notifyReceiver does through getPresenter.
     */
    public PreviewPresenter presenter;
    /**
     * Assigned only in initViews. openNotes calls show on it without a null check, so the notes
     * action depends on initViews having run first.
     */
    public NotesView notesView;

    /**
     * Anonymous receiver held in a final field, so onCreate registers and onDestroy unregisters
     * the same instance. Unregistering a different object would leave this one attached to
     * LocalBroadcastManager after the activity is gone.
     */
    public final BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast can arrive before onCreate has stored the presenter, or while it is null
            // for some other reason. Returning here avoids a NullPointerException on the adapter
            // access below.
            if (getPresenter(PreviewActivity.this) == null) {
                return;
            }
            // When the sender leaves out "notify_position", the value is 0, so row 0 is the one
            // refreshed. For example, an intent carrying 3 redraws the fourth item and an intent
            // with no extra redraws the first.
            var position = intent.getIntExtra("notify_position", 0);

            // The presenter can exist before its adapter does, for example while the pages are
            // still loading. A broadcast in that window is dropped and not queued, so the row
            // refresh is lost and not delayed.
            if (getPresenter(PreviewActivity.this).adapter == null) {
                return;
            }
            // Only the one row at the given position is rebound, not the whole list. A position
            // outside the adapter's item range is passed straight through, because this method
            // does no bounds check.
            getPresenter(PreviewActivity.this).adapter.notifyItemChanged(position);
        }
    };

    static {
        // Class-load-time loop with no side effect other than computing a hash. It leaves only
        // when the XOR of the literal's hashCode with the two constants equals the single case
        // label.
        while (true) {
            // String.hashCode depends only on the characters, so this value is the same on every
            // run. Changing the literal or either constant would send control to default, which
            // continues the loop without end.
            switch ("\u06dc\u06e1\u06d9\u06e2\u06e4\u06d6\u06d8\u06e8\u06da\u06e5\u06d8\u06e7\u06e8\u06db\u06d8\u06db\u06dc\u06d8\u06da\u06dc\u06e0\u06e4\u06dc\u06e4\u06d9\u06d6\u06e7\u06d8"
                    .hashCode() ^ 0x75 ^ 0x6290846d) {
                case 1739995680:
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Static entry point that lets code outside this class trigger the private signature handler.
     * Being static and in the same class, it can call activity.onSignatureClick even though that
     * method is private.
     */
    public static void runSignatureClick(PreviewActivity activity, View view) {
        String s = "\u06ec\u06e5\u06eb\u06eb\u06e5\u06d6\u06d8\u06df\u06e7\u06d8\u06eb\u06d9\u06e7\u06ec\u06db\u06dc\u06df\u06e7\u06e1\u06d8";
        while (true) {
            // The case visited next depends only on s, so the calls made here are fixed by the
            // literals. Editing one string or XOR constant changes which label matches, and the
            // loop then cycles through default without ever reaching return.
            switch (s.hashCode() ^ 0x3df ^ 0x1510fa8b) {
                case -929070207:
                    s = "\u06eb\u06e4\u06d9\u06e7\u06d9\u06df\u06d9\u06d8\u06e6\u06e4\u06e6\u06df\u06e4\u06e5\u06dc\u06d8\u06e7\u06e6\u06dc\u06d9\u06e7\u06dc\u06d8\u06da\u06e8\u06e1\u06d8\u06da\u06dc\u06d8";
                    break;
                case 84987257:
                    // The view argument is forwarded unchanged. The private handler ignores it and
                    // decides from presenter state alone.
                    activity.onSignatureClick(view);
                    s = "\u06e2\u06d9\u06d6\u06e5\u06e4\u06e7\u06e4\u06d6\u06db\u06e2\u06dc\u06ec\u06d7\u06e5\u06e2\u06e2\u06e1";
                    break;
                case 1502578517:
                    // The only way out of the loop. The method returns nothing and exits only
                    // after control has passed through the cases that lead to this label.
                    return;
                case 1654283902:
                    s = "\u06e0\u06eb\u06d8\u06e2\u06df\u06e4\u06d8\u06e8\u06dc\u06e8\u06df\u06df\u06e4\u06dc\u06e5\u06e2\u06e0\u06d7\u06e0\u06e1\u06e4\u06db\u06d9\u06ec";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge to the private openNotes handler. It takes the activity explicitly, so a
     * listener object can call it without holding a reference to a private method.
     */
    public static void runOpenNotes(PreviewActivity activity, View view) {
        String s = "\u06e1\u06eb\u06eb\u06eb\u06e5\u06e0\u06e0\u06ec\u06d8\u06e0\u06df\u06d6\u06e7\u06e1\u06e1\u06d8\u06dc\u06eb";
        while (true) {
            switch (s.hashCode() ^ 0x202 ^ 0x3def34bb) {
                case -1640644928:
                    // Passes the clicked view through. openNotes reads the current note from the
                    // presenter, so the presenter and notesView must both be set before this step
                    // is reached.
                    activity.openNotes(view);
                    s = "\u06e1\u06d9\u06d6\u06d8\u06da\u06d9\u06e2\u06e6\u06d9\u06e8\u06e6\u06dc\u06eb\u06e7\u06d7\u06e6\u06e5\u06d6";
                    break;
                case -1466838871:
                    s = "\u06e2\u06d9\u06df\u06d9\u06e7\u06ec\u06e4\u06e2\u06e8\u06e0\u06e5\u06d7\u06d6\u06e1\u06d8\u06df\u06e5\u06dc";
                    break;
                case -390073698:
                    s = "\u06dc\u06e1\u06e1\u06d8\u06df\u06d7\u06dc\u06e5\u06df\u06d9\u06d9\u06e5\u06e6\u06d8\u06e4\u06eb\u06e7\u06d7\u06d8\u06e8\u06d8\u06d7\u06e1\u06e5\u06d8";
                    break;
                case -88432537:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge to clearState. It takes no view because resetting state does not depend on
     * which control fired.
     */
    public static void runClearState(PreviewActivity activity) {
        String s = "\u06da\u06e7\u06e6\u06d8\u06e0\u06d7\u06da\u06d7\u06eb\u06ec\u06e8\u06df\u06df\u06e6\u06da\u06dc\u06e0\u06eb";
        while (true) {
            switch (s.hashCode() ^ 0x377 ^ 0x14728c1a) {
                case -369187370:
                    return;
                case -233829497:
                    // clearState resets the presenter and the inherited processing flag. Calling
                    // it before onCreate stores the presenter would fail on the null field.
                    activity.clearState();
                    s = "\u06e8\u06eb\u06db\u06e6\u06db\u06e1\u06d8\u06da\u06e2\u06e8\u06d8\u06e2\u06d6\u06d8\u06dc\u06e5\u06d8\u06d8\u06e4\u06d9\u06e6\u06d8\u06e8\u06db\u06e2\u06e0\u06d9\u06eb";
                    break;
                case 760326482:
                    s = "\u06e8\u06d6\u06df\u06e2\u06e1\u06e4\u06e5\u06e4\u06e8\u06d8\u06e5\u06eb\u06ec\u06e0\u06e6\u06d8\u06ec\u06e5\u06e7\u06d8\u06d7\u06ec\u06e7\u06eb\u06dc";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge that opens the export and share choice sheet for the given activity.
     */
    public static void runShowShareMenu(PreviewActivity activity, View view) {
        String s = "\u06eb\u06d8\u06d7\u06e2\u06db\u06eb\u06e6\u06e8\u06df\u06e5\u06e5\u06e1\u06d8\u06e7\u06e4\u06dc\u06df\u06e6\u06e2";
        while (true) {
            switch (s.hashCode() ^ 0x1b5 ^ 0x92d47d4) {
                case -1311957595:
                    s = "\u06d7\u06df\u06ec\u06db\u06e2\u06d6\u06e0\u06d8\u06e5\u06d8\u06d7\u06da\u06e1\u06d8\u06d8\u06dc\u06e4\u06e1\u06d6\u06da\u06da\u06da\u06e4";
                    break;
                case -1159889815:
                    s = "\u06e8\u06e2\u06e6\u06e1\u06db\u06dc\u06e2\u06db\u06e6\u06d7\u06d7\u06e2\u06e4\u06da\u06e5\u06da\u06e2\u06d8\u06e5\u06e1\u06dc\u06d8";
                    break;
                case -348733682:
                    // showShareMenu catches WindowManager.BadTokenException itself, so a failure
                    // to show the sheet does not propagate out of this bridge.
                    activity.showShareMenu(view);
                    s = "\u06e0\u06e1\u06e8\u06d8\u06d8\u06d6\u06dc\u06d8\u06e5\u06da\u06da\u06e6\u06e0\u06d8\u06d8\u06e0\u06ec\u06e8\u06d8";
                    break;
                case 769550449:
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge to the private editDocument handler, which forwards to the presenter's editor
     * only when the presenter is not busy.
     */
    public static void runEditDocument(PreviewActivity activity, View view) {
        String s = "\u06e0\u06d9\u06e1\u06d8\u06e7\u06d6\u06d8\u06d8\u06dc\u06e2\u06e4\u06df\u06db\u06d6\u06e8\u06dc\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0x334 ^ 0x98b6b589) {
                case -1549831618:
                    return;
                case -214946566:
                    s = "\u06ec\u06da\u06d9\u06e0\u06eb\u06d6\u06d8\u06df\u06d8\u06d8\u06e1\u06d7\u06d6\u06d8\u06eb\u06e8\u06e5\u06d8\u06e7\u06d9\u06e7\u06e6\u06e7\u06ec\u06ec\u06e6\u06e4";
                    break;
                case -95746875:
                    // The view is unused downstream. The busy check inside editDocument is what
                    // decides whether openEditor runs.
                    activity.editDocument(view);
                    s = "\u06e7\u06eb\u06eb\u06da\u06e2\u06d9\u06d8\u06db\u06df\u06eb\u06d9\u06e8\u06d8\u06e8\u06d9\u06d6\u06d8";
                    break;
                case 2112895800:
                    s = "\u06e6\u06e5\u06e1\u06d8\u06e8\u06e6\u06e6\u06eb\u06d6\u06e8\u06df\u06db\u06dc\u06d8\u06e7\u06dc\u06e5\u06e7\u06db\u06e0\u06da\u06d8\u06e1\u06dc\u06e6\u06e6";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge that launches text recognition for the page currently shown in the preview.
     */
    public static void runOpenTextRecognizer(PreviewActivity activity, View view) {
        String s = "\u06d8\u06dc\u06dc\u06d8\u06e7\u06e8\u06e4\u06e7\u06d7\u06d6\u06d8\u06d6\u06e0\u06da\u06eb\u06da\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0x34e ^ 0x30f2c818) {
                case -502317964:
                    return;
                case 89588089:
                    // openTextRecognizer builds its Intent from the presenter's current page path
                    // and name, so the presenter must already know the current page when this
                    // runs.
                    activity.openTextRecognizer(view);
                    s = "\u06e5\u06e4\u06dc\u06d8\u06eb\u06d7\u06e8\u06d8\u06e7\u06e6\u06e0\u06e6\u06d7\u06e7\u06e2\u06d9\u06e6\u06da\u06d8\u06db\u06e0\u06e5\u06e1";
                    break;
                case 462032016:
                    s = "\u06db\u06e8\u06e6\u06ec\u06df\u06d9\u06e1\u06d7\u06e6\u06d8\u06e0\u06da\u06da\u06db\u06dc\u06e8\u06db\u06d8\u06d9\u06e8\u06e4\u06e6\u06da\u06d8\u06e8\u06ec\u06db";
                    break;
                case 1637331033:
                    s = "\u06e7\u06df\u06e2\u06e7\u06e8\u06ec\u06df\u06e4\u06dc\u06d8\u06da\u06dc\u06dc\u06d8\u06df\u06e1\u06e6\u06d8\u06e2\u06d9\u06db\u06db\u06df\u06df\u06e7\u06da\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge from a menu selection to handleMenuAction. The integer is the index chosen in
     * the sheet that showShareMenu builds, and it is passed through unchanged.
     */
    public static void runMenuAction(PreviewActivity activity, int i) {
        String s = "\u06eb\u06e8\u06dc\u06dc\u06d6\u06dc\u06e0\u06e1\u06da\u06e8\u06d8\u06d8\u06e5\u06db\u06e6";
        while (true) {
            switch (s.hashCode() ^ 3 ^ 0x22ac9796) {
                case -2104753634:
                    s = "\u06e4\u06e5\u06e8\u06e5\u06e1\u06d8\u06d8\u06d9\u06e4\u06e1\u06d8\u06e4\u06d9\u06dc\u06d8\u06d9\u06eb\u06e1\u06d8\u06e6\u06db\u06e8\u06d8\u06d7\u06ec\u06d6\u06d8\u06e7\u06eb\u06d8\u06e8\u06df\u06ec";
                    break;
                case -1959011075:
                    return;
                case -1122352119:
                    // handleMenuAction compares i against each value from 0 to 6, matching the
                    // seven labels and seven icons given to the choice sheet. An index outside
                    // that range matches none of those tests.
                    activity.handleMenuAction(i);
                    s = "\u06da\u06d7\u06e1\u06df\u06e6\u06e7\u06d8\u06da\u06ec\u06e5\u06dc\u06e5\u06d7\u06e5\u06db\u06d9\u06d8\u06e8\u06e7\u06d8\u06e2\u06e6\u06e1\u06d8";
                    break;
                case 2067571979:
                    s = "\u06e8\u06df\u06e5\u06d8\u06dc\u06e4\u06db\u06e6\u06e4\u06e8\u06d8\u06d6\u06db\u06e1\u06d8\u06eb\u06e5\u06d8\u06d8\u06df\u06e7\u06da\u06e8\u06d7\u06d8\u06da\u06e5\u06e2\u06e0\u06e6\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static read of the presenter field, used by the anonymous receiver so it can reach the outer
     * activity's state through an explicit reference.
     */
    public static PreviewPresenter getPresenter(PreviewActivity activity) {
        String s = "\u06eb\u06ec\u06eb\u06e8\u06e1\u06d9\u06e0\u06da\u06d7\u06d7\u06e6\u06eb\u06d8\u06dc\u06e4\u06d8\u06d6\u06d6\u06d8\u06db\u06d6\u06ec\u06df\u06db\u06e6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x31b ^ 0x2f3382f2) {
                case -2024282051:
                    s = "\u06db\u06e4\u06d9\u06df\u06e4\u06e6\u06d8\u06d6\u06e4\u06e1\u06db\u06d9\u06dc\u06dc\u06db\u06e0";
                    break;
                case 1977564966:
                    // Returns the field as it is. The result is null before onCreate stores the
                    // presenter, and callers such as notifyReceiver check for that.
                    return activity.presenter;
                default:
                    break;
            }
        }
    }

    /**
     * Android creates activities through a public no-argument constructor. All setup is left to
     * attachBaseContext and onCreate, so no field is usable right after construction.
     */
    public PreviewActivity() {
    }

    /**
     * Opens the editor for the current document unless the presenter reports it is busy. The busy
     * test sits in a nested loop whose exits move the outer state string on, and one of those
     * exits bypasses openEditor.
     */
    private void editDocument(View view) {
        String s = "\u06d9\u06dc\u06dc\u06e4\u06e6\u06d8\u06d8\u06e5\u06d8\u06e2\u06e1\u06e6\u06d8\u06dc\u06e5\u06e5\u06d8\u06eb\u06e4\u06e8\u06e5\u06e6\u06e7\u06d8\u06e6\u06d6\u06d7";
        l1: while (true) {
            switch (s.hashCode() ^ 0x163 ^ 0xfcbb726b) {
                case -1834971573:
                    {
                        String s1 = "\u06e1\u06d6\u06d6\u06db\u06db\u06e5\u06d8\u06e6\u06d8\u06e8\u06e5\u06dc\u06e8\u06d8\u06e1\u06e6\u06e2\u06e7\u06ec\u06d8\u06d8";
                        while (true) {
                            // The inner loop has its own state string s1. Its cases either replace
                            // s1 and continue, or set the outer s and jump back to label l1 with
                            // continue l1, which re-enters the outer switch with the new state.
                            switch (s1.hashCode() ^ 0xb0c20cc4) {
                                case -2103151648:
                                    s = "\u06eb\u06e6\u06e7\u06df\u06df\u06e0\u06da\u06dc\u06e5\u06d8\u06e0\u06d8\u06e5\u06da\u06e2";
                                    continue l1;
                                case -1011890755:
                                    // Both possible literals feed back into this inner switch, so
                                    // the boolean from isBusy() chooses which case runs next: one
                                    // leads to openEditor and the other past it.
                                    s1 = presenter.isBusy()
                                            ? "\u06ec\u06eb\u06e6\u06d8\u06e1\u06e0\u06e8\u06d8\u06eb\u06e1\u06e6\u06e5\u06da\u06d9\u06e8\u06e5\u06e4\u06d6\u06d8\u06d6\u06e5\u06ec\u06e5\u06d8\u06e5\u06e7\u06e1\u06d8"
                                            : "\u06e2\u06e2\u06e1\u06df\u06e6\u06e7\u06e0\u06d8\u06d8\u06d8\u06d9\u06e5\u06e7\u06e8\u06dc\u06d6\u06d8\u06e1\u06e5\u06e5\u06d8\u06e5\u06e7\u06d8\u06e6\u06d6\u06e8\u06d8\u06d8\u06e6\u06d8\u06d8";
                                    continue;
                                case -684220137:
                                    s = "\u06da\u06d8\u06e6\u06d8\u06e1\u06d6\u06d7\u06d7\u06ec\u06e4\u06e2\u06d7\u06e2\u06ec\u06d8\u06eb\u06e2\u06da\u06e4";
                                    continue l1;
                                case 1559110960:
                                    s1 = "\u06ec\u06df\u06e7\u06e6\u06dc\u06d8\u06e0\u06e4\u06df\u06e2\u06ec\u06d7\u06d9\u06d9\u06e4";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -984041115:
                    s = "\u06df\u06df\u06d6\u06db\u06e2\u06e1\u06e1\u06e1\u06d7\u06db\u06d9\u06e5\u06d8\u06e0\u06ec\u06e1\u06db\u06ec\u06e1\u06d8\u06e4\u06d6\u06db\u06e5\u06dc\u06dc\u06d8";
                    continue;
                case -592560535:
                    s = "\u06eb\u06e7\u06e1\u06db\u06d9\u06e8\u06eb\u06e5\u06da\u06e4\u06e6\u06e5\u06d8\u06e6\u06d6\u06e1\u06e6\u06dc\u06d7\u06db\u06d7\u06e8\u06e4\u06e0\u06e7\u06e1\u06dc\u06e5\u06d8";
                    continue;
                case 155385621:
                    // Called only after the busy test has been passed. Running the editor while
                    // the presenter is in the middle of another operation is what that test
                    // prevents.
                    presenter.openEditor();
                    s = "\u06dc\u06e7\u06e8\u06d8\u06e2\u06e6\u06e0\u06d6\u06ec\u06e6\u06e5\u06d8\u06d8\u06d8\u06d8\u06e5\u06d6\u06d8";
                    continue;
                // Two labels share one return. Two distinct state literals end the method, so the
                // busy path and the editor path can finish without meeting in a common state
                // first.
                case 1553665945:
                case 1601787044:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Starts TextRecognizerActivity for the page being previewed, passing its file path and name
     * as extras. It waits for a result under request code 1, and a busy presenter gates the whole
     * launch.
     */
    private void openTextRecognizer(View view) {
        // Starts as null and is assigned in a later case. The putExtra and startActivityForResult
        // cases depend on the case that creates the Intent having run first, or they would throw
        // NullPointerException.
        Intent intent = null;
        String s = "\u06e7\u06e0\u06e0\u06d9\u06eb\u06db\u06ec\u06d9\u06e7\u06df\u06d6\u06d8\u06d6\u06df\u06e1\u06d8";
        l1: while (true) {
            switch (s.hashCode() ^ 0x12 ^ 0x362d28ae) {
                case -2119539162:
                    // Explicit intent naming the target class, so only TextRecognizerActivity
                    // inside this app receives it.
                    intent = new Intent(this, TextRecognizerActivity.class);
                    s = "\u06d8\u06e6\u06e6\u06d8\u06e1\u06eb\u06eb\u06e5\u06e8\u06e6\u06d8\u06d6\u06e1\u06e1\u06d8\u06e1\u06d6\u06e1\u06d8\u06e6\u06d6\u06e7\u06d8\u06e1\u06d8\u06ec";
                    continue;
                case -1939716980:
                    {
                        // The "path" extra carries whatever getCurrentPagePath returns at this
                        // moment. If the user swipes to another page between clicking and this
                        // step, the new page is sent.
                        intent.putExtra("path", presenter.getCurrentPagePath());
                        s = "\u06d7\u06d9\u06e6\u06e7\u06e7\u06e1\u06e1\u06df\u06db\u06e2\u06e1\u06eb\u06dc\u06e1\u06d7";
                        continue;
                    }
                case -1307653579:
                    s = "\u06da\u06e6\u06df\u06dc\u06da\u06e1\u06d8\u06d9\u06e2\u06e5\u06e4\u06d9\u06e0\u06da\u06e2\u06e8\u06d8\u06df\u06d8\u06e6\u06d8\u06d6\u06e8\u06d8";
                    continue;
                case -666236914:
                    {
                        String s1 = "\u06dc\u06df\u06e6\u06d9\u06e8\u06d8\u06d8\u06ec\u06da\u06e8\u06e8\u06d9\u06d6\u06e4\u06e0";
                        while (true) {
                            switch (s1.hashCode() ^ 0x6d2b10e7) {
                                case -1234748898:
                                    // The busy flag is read once, when the launch begins. A
                                    // presenter that becomes busy after this test does not stop
                                    // the intent from being sent.
                                    s1 = presenter.isBusy()
                                            ? "\u06e0\u06e7\u06d8\u06ec\u06e1\u06eb\u06e5\u06df\u06e8\u06e4\u06d8\u06d7\u06d9\u06e6\u06e1\u06e8\u06eb\u06d6\u06d8"
                                            : "\u06e7\u06e0\u06eb\u06db\u06e8\u06e4\u06e8\u06e7\u06e2\u06db\u06e2\u06dc\u06d8\u06d7\u06e1\u06e8\u06d8\u06d8\u06e1\u06e5\u06d8\u06d6\u06eb\u06d8\u06d8\u06d9\u06e6\u06da";
                                    continue;
                                case -658112506:
                                    s = "\u06db\u06e7\u06dc\u06d8\u06e2\u06e5\u06e2\u06e4\u06e7\u06d8\u06d8\u06d8\u06d9\u06e1\u06da\u06e6\u06e6\u06ec\u06dc\u06da\u06d9\u06e2\u06d6\u06db\u06e1\u06e7\u06d8\u06d7\u06e5\u06d6";
                                    continue l1;
                                case -275400218:
                                    s = "\u06d6\u06e4\u06db\u06df\u06dc\u06d6\u06d6\u06d7\u06d6\u06d8\u06e2\u06da\u06e8\u06d8\u06da\u06d6\u06eb\u06d6\u06d8\u06e2\u06df\u06eb\u06ec";
                                    continue l1;
                                case 593147288:
                                    s1 = "\u06e0\u06e7\u06e2\u06ec\u06d8\u06df\u06e5\u06e8\u06d8\u06e5\u06d7\u06eb\u06db\u06dc\u06d8\u06d9\u06ec\u06d9\u06ec";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -568257704:
                case 2072976868:
                    return;
                case 489467536:
                    s = "\u06e5\u06e7\u06e0\u06e6\u06e5\u06e1\u06da\u06d8\u06e1\u06e4\u06db\u06da\u06e6\u06e7\u06eb\u06e1\u06d8\u06e5\u06d8\u06e8\u06e4\u06da\u06eb\u06e6\u06dc\u06d8\u06d8\u06dc\u06db";
                    continue;
                case 1615999162:
                    {
                        // The "name" extra pairs with "path", so the receiving activity gets both
                        // the file location and the display name of one page.
                        intent.putExtra("name", presenter.getCurrentPageName());
                        s = "\u06e7\u06d7\u06df\u06db\u06d6\u06e0\u06e2\u06e0\u06e7\u06d6\u06e1\u06e0\u06e7\u06e1\u06e7\u06d9\u06d8\u06d6\u06d8\u06d8\u06e7\u06e6\u06d6\u06d9\u06eb\u06e7\u06e6\u06db";
                        continue;
                    }
                case 1980878147:
                    // Request code 1 is the value that comes back in onActivityResult as
                    // requestCode for this launch, and that method's requestCode test decides what
                    // it does with it.
                    startActivityForResult(intent, 1);
                    s = "\u06d7\u06d7\u06e5\u06d8\u06d7\u06e4\u06d8\u06dc\u06e7\u06d8\u06e8\u06d8\u06e5\u06d7\u06da\u06d8\u06db\u06e6\u06da\u06e2\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Opens the signature flow through the presenter, with the same nested busy test pattern as
     * editDocument. If isBusy() picks the other branch, the method returns without calling
     * openSignature.
     */
    private void onSignatureClick(View view) {
        String s = "\u06da\u06e7\u06d8\u06d8\u06eb\u06d6\u06ec\u06e0\u06d9\u06d8\u06e4\u06dc\u06d8\u06e8\u06e8\u06ec\u06e4\u06e5\u06dc\u06d7\u06df\u06df\u06ec\u06d9\u06dc\u06d8\u06e4\u06eb\u06e1\u06d8";
        l1: while (true) {
            switch (s.hashCode() ^ 0x34e ^ 0x6c6087b9) {
                case -2069903520:
                    // Delegates all signature work to the presenter. This activity keeps no
                    // signature state of its own.
                    presenter.openSignature();
                    s = "\u06ec\u06dc\u06e7\u06e1\u06e4\u06df\u06d8\u06d7\u06e4\u06e0\u06e1\u06e7\u06d8\u06eb\u06e4\u06dc\u06d8\u06df\u06e8\u06e5";
                    continue;
                case -1751854675:
                    s = "\u06e4\u06d6\u06e6\u06d8\u06e8\u06d9\u06e6\u06d8\u06e8\u06e5\u06e4\u06db\u06dc\u06d8\u06e0\u06e2\u06e0\u06e8\u06ec\u06e6\u06d8\u06d9\u06ec\u06d9\u06d6\u06eb\u06d6";
                    continue;
                case 565226095:
                    s = "\u06e8\u06e4\u06e1\u06d9\u06df\u06e4\u06ec\u06e4\u06e6\u06eb\u06e5\u06e0\u06da\u06e8\u06e8\u06d8\u06e1\u06e0\u06d7";
                    continue;
                case 1300613058:
                case 2135417499:
                    return;
                case 1352794334:
                    {
                        String s1 = "\u06e1\u06ec\u06df\u06e1\u06da\u06d7\u06e0\u06e1\u06e4\u06e8\u06eb\u06e2\u06e5\u06dc\u06ec\u06ec\u06d9\u06dc\u06e1\u06e8\u06e1\u06d8";
                        while (true) {
                            switch (s1.hashCode() ^ 0xae9f1056) {
                                case -889771790:
                                    s = "\u06e1\u06e6\u06e2\u06e7\u06e8\u06e1\u06e1\u06db\u06eb\u06d8\u06e7\u06d8\u06dc\u06e0\u06e6\u06d8\u06e6\u06e5\u06ec\u06e8\u06d6\u06e8\u06d8\u06e0\u06dc\u06e2";
                                    continue l1;
                                case -748807800:
                                    // Both outcomes of isBusy() lead to a different case of this
                                    // inner switch. Those cases then set the outer state either
                                    // towards openSignature or away from it.
                                    s1 = presenter.isBusy()
                                            ? "\u06e2\u06e2\u06d8\u06eb\u06dc\u06d7\u06e2\u06d6\u06ec\u06db\u06d8\u06eb\u06e6\u06ec\u06e1"
                                            : "\u06e8\u06da\u06e1\u06d8\u06d8\u06d7\u06e6\u06db\u06d9\u06e8\u06d8\u06e2\u06e7\u06e5\u06d7\u06e4\u06e7\u06e0\u06e1\u06e5\u06d8\u06e2\u06e5\u06e4\u06d7\u06e4\u06e8\u06e5\u06e5\u06da";
                                    continue;
                                case 71893377:
                                    s1 = "\u06d7\u06d8\u06e5\u06d8\u06d7\u06d8\u06d6\u06d8\u06df\u06eb\u06e8\u06eb\u06d7\u06dc\u06dc\u06d8\u06eb";
                                    continue;
                                case 519612272:
                                    s = "\u06e7\u06da\u06e1\u06d8\u06d6\u06da\u06dc\u06e8\u06e4\u06e8\u06d8\u06d6\u06d6\u06e6\u06d8\u06e0\u06eb";
                                    continue l1;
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

    /**
     * Resets the presenter's state and clears the inherited processing flag, so the next action
     * starts with neither the presenter state nor the processing flag still set from a previous
     * run.
     */
    private void clearState() {
        String s = "\u06e0\u06da\u06d6\u06e4\u06dc\u06da\u06e1\u06ec\u06d9\u06ec\u06d8\u06d8\u06da\u06eb\u06da\u06ec\u06df\u06e1\u06d8\u06e5\u06e6\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0xbb ^ 0x62cc2498) {
                case -2142477407:
                    // Delegates to the presenter first. The presenter must be set, because this
                    // line has no null check.
                    presenter.resetState();
                    s = "\u06d8\u06ec\u06ec\u06d7\u06d6\u06e6\u06d7\u06e7\u06e8\u06d8\u06e7\u06e7\u06e7\u06e7\u06e5\u06e5\u06d8\u06d6\u06e6\u06e6\u06d8";
                    continue;
                case -1592451704:
                    return;
                case 1071496715:
                    // processing is inherited. Other code in the hierarchy may read it to block
                    // new work, so leaving it true after a reset could keep those checks closed.
                    processing = false;
                    s = "\u06e5\u06e0\u06d9\u06e5\u06da\u06da\u06dc\u06ec\u06e0\u06e1\u06d7\u06e6\u06e0\u06e8\u06d7\u06e2\u06e7\u06dc\u06e5\u06dc\u06e8";
                    continue;
                case 1125688266:
                    s = "\u06e7\u06e1\u06e8\u06d8\u06ec\u06e0\u06e8\u06e1\u06e7\u06e6\u06d8\u06e7\u06d8\u06e6\u06d8\u06df\u06e6\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Carries out one of the share sheet actions chosen by index i. Nested tests compare i with 0
     * through 6, and each test's exits move the outer state either to an action case or on to the
     * next test. The actions reachable are print, two export calls to "share" that differ in one
     * Boolean, save to gallery, open PDF, a mail action and a confirmation dialog.
     */
    private void handleMenuAction(int i) {
        // Filled from preferences only in the "user_mail" case. The later null test on mail
        // therefore depends on that read having happened earlier in the same call.
        String mail = null;
        String s = "\u06e2\u06d9\u06d8\u06d8\u06eb\u06df\u06e5\u06d6\u06d7\u06d9\u06ec\u06e5\u06d8\u06e8\u06e7\u06e5\u06e2\u06e6\u06e5\u06d8\u06d6\u06d6\u06e4\u06d8\u06ec\u06e1\u06d8";
        l1: while (true) {
            // Label l2 names this switch so that break l2 inside a nested loop can leave the
            // switch directly and reach the shared state assignment after it.
            l2: switch (s.hashCode() ^ 0x32a ^ 0xc0290077) {
                case -1804915488:
                    // Passes the literal "print" and the activity as context. One exit of the i ==
                    // 2 test stores the same literal as the state after this call, so those two
                    // paths continue from one shared state.
                    presenter.printDocument("print", this);
                    s = "\u06e6\u06e5\u06e8\u06d8\u06d6\u06d8\u06d6\u06d8\u06ec\u06db\u06eb\u06e6\u06e0\u06e8\u06d8\u06e5\u06da\u06e6\u06d8\u06dc\u06eb\u06e2";
                    continue;
                case -413720420:
                    {
                        String s1 = "\u06d9\u06e8\u06e5\u06e2\u06e0\u06d6\u06e7\u06db\u06e5\u06e7\u06e1\u06df\u06e0\u06df\u06d6\u06d8\u06e6\u06e6\u06df\u06dc\u06e4\u06ec";
                        while (true) {
                            switch (s1.hashCode() ^ 0xca86ff44) {
                                case 404490495:
                                    s1 = "\u06e0\u06e8\u06d6\u06d8\u06da\u06e5\u06e8\u06e1\u06e8\u06d8\u06d8\u06da\u06d8\u06dc\u06d8\u06e0\u06e6\u06d8\u06dc\u06eb\u06e8\u06d8\u06df\u06db\u06d9\u06e5\u06df\u06df\u06eb";
                                    continue;
                                case 835068397:
                                    s = "\u06e2\u06da\u06e8\u06e0\u06db\u06e1\u06d8\u06d7\u06e4\u06d9\u06e1\u06dc\u06e8\u06d8\u06e0\u06e5\u06d9\u06e5\u06e4\u06ec";
                                    continue l1;
                                case 915233762:
                                    s = "\u06d8\u06e8\u06e4\u06e7\u06ec\u06e5\u06d8\u06d7\u06e4\u06e1\u06d8\u06e4\u06e6\u06e8\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06e1\u06e7\u06d8\u06e2\u06d6\u06e8\u06d9\u06eb\u06e8\u06d8";
                                    continue l1;
                                case 1497075832:
                                    // Compares i with 6, the last index of the seven-item menu.
                                    // The two literals steer the inner switch towards one of its
                                    // two l1 exits.
                                    s1 = i == 6
                                            ? "\u06e8\u06e1\u06df\u06d6\u06e8\u06e7\u06d8\u06d6\u06e2\u06e5\u06d8\u06df\u06dc\u06dc\u06d8\u06ec\u06df\u06d9\u06db\u06e6\u06e8\u06d8\u06d7\u06df\u06db\u06db\u06df\u06db\u06e4\u06db"
                                            : "\u06e6\u06e2\u06d7\u06eb\u06e6\u06d8\u06e4\u06eb\u06e8\u06e1\u06e5\u06d6\u06e2\u06e6\u06e6\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -410804615:
                    s = "\u06e4\u06df\u06e8\u06d8\u06e6\u06e0\u06db\u06d8\u06e4\u06eb\u06da\u06d8\u06e6\u06d8\u06eb\u06da\u06da";
                    continue;
                case -235242635:
                    // Shows a confirmation through the inherited dialogHelper. The
                    // PreviewDismissListener receives this activity, so the follow-up action runs
                    // only after the user answers. One exit of the i == 5 test stores the same
                    // next state as this case.
                    dialogHelper.showConfirm(this, new PreviewDismissListener(this));
                    s = "\u06e1\u06d7\u06dc\u06d8\u06df\u06dc\u06d8\u06e7\u06e8\u06e0\u06ec\u06eb\u06d7\u06eb\u06d9\u06d8\u06d9\u06e8\u06d8";
                    continue;
                case -214019458:
                    // Reads the saved address under the key "user_mail". The value may be null
                    // when nothing has been stored, and the next test relies on that.
                    mail = preferences.getString("user_mail");
                    s = "\u06e4\u06e5\u06ec\u06e0\u06d6\u06e2\u06e8\u06d8\u06e4\u06d9\u06e4\u06e2\u06d9\u06d8\u06d8";
                    continue;
                case -107913103:
                    // Exports with Boolean.TRUE. The same next state is stored by one exit of the
                    // i == 4 test, so both paths continue at one shared state after this point.
                    presenter.exportDocument("share", Boolean.TRUE, this, true);
                    s = "\u06d8\u06d8\u06d6\u06d8\u06d7\u06e8\u06d6\u06d8\u06e7\u06e8\u06e5\u06d8\u06da\u06e4\u06d9\u06eb\u06df\u06db\u06dc\u06d9\u06e5\u06d8\u06e4\u06da\u06df\u06ec\u06d6\u06d6\u06d8";
                    continue;
                case 219931731:
                    return;
                case 446580409:
                    {
                        String s1 = "\u06da\u06e2\u06e0\u06d6\u06da\u06e8\u06e2\u06e2\u06ec\u06d9\u06eb\u06e4\u06d9\u06e8\u06dc\u06e4\u06d6\u06e8";
                        while (true) {
                            switch (s1.hashCode() ^ 0xe0ba15fa) {
                                case -529313887:
                                    // Tests for index 5. The branch that leads towards the
                                    // confirmation dialog shares its next state with the dialog
                                    // case.
                                    s1 = i == 5
                                            ? "\u06dc\u06db\u06e8\u06e4\u06dc\u06e4\u06e8\u06e0\u06d6\u06e6\u06df\u06e2\u06e2\u06e4\u06e2"
                                            : "\u06db\u06e2\u06e2\u06e4\u06dc\u06e6\u06d8\u06e6\u06eb\u06d9\u06dc\u06da\u06e5\u06db\u06d7\u06d6\u06d9\u06e6\u06d6\u06d8\u06e8\u06d8\u06e0\u06e7\u06e1\u06d6\u06e4\u06da\u06d9";
                                    continue;
                                case 368310813:
                                    s = "\u06e5\u06da\u06e5\u06d8\u06da\u06e6\u06dc\u06d8\u06e5\u06d7\u06e0\u06d7\u06da\u06e5\u06df\u06e7\u06dc\u06d8";
                                    continue l1;
                                case 1825297608:
                                    s1 = "\u06ec\u06d7\u06e6\u06eb\u06e7\u06d7\u06d8\u06ec\u06d9\u06e2\u06d8\u06dc\u06d8\u06e8\u06d7\u06e6\u06d8\u06dc\u06ec\u06e6\u06d8\u06d9\u06da\u06d9\u06e4\u06e0\u06e1";
                                    continue;
                                case 2040255484:
                                    s = "\u06e1\u06d7\u06dc\u06d8\u06df\u06dc\u06d8\u06e7\u06e8\u06e0\u06ec\u06eb\u06d7\u06eb\u06d9\u06d8\u06d9\u06e8\u06d8";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 469508580:
                    {
                        String s1 = "\u06eb\u06dc\u06dc\u06d8\u06d6\u06d8\u06e8\u06df\u06dc\u06e7\u06ec\u06da\u06ec\u06e5\u06e4\u06db\u06e6\u06e1\u06d6\u06d8\u06d8\u06ec\u06ec";
                        while (true) {
                            switch (s1.hashCode() ^ 0xf10eb266) {
                                case -1860408074:
                                    s = "\u06eb\u06e5\u06dc\u06e4\u06e0\u06e6\u06d9\u06df\u06d6\u06e0\u06eb\u06db\u06e2\u06e6\u06d8\u06d9\u06d7\u06e6\u06d8\u06db\u06d8\u06e2\u06da\u06e0\u06e6";
                                    continue l1;
                                case 1293274528:
                                    s = "\u06e5\u06df\u06d8\u06d8\u06e2\u06e4\u06e5\u06e8\u06e1\u06e2\u06e7\u06e4\u06e7\u06e7\u06e8\u06d9\u06df\u06d8\u06e8\u06d6\u06e7\u06e5\u06dc\u06da\u06e7\u06d6\u06e5";
                                    continue l1;
                                case 1594342992:
                                    s1 = "\u06e5\u06d6\u06d7\u06e4\u06d7\u06db\u06ec\u06e4\u06e1\u06e4\u06eb\u06dc\u06e7\u06db\u06ec\u06db\u06e0\u06e1\u06d8";
                                    continue;
                                case 1729102474:
                                    // Tests for index 3. One exit stores the same state that
                                    // follows the Boolean.FALSE export, so that export and this
                                    // test join afterwards.
                                    s1 = i == 3
                                            ? "\u06d9\u06e7\u06e6\u06e4\u06e2\u06e6\u06e2\u06e2\u06d9\u06db\u06e5\u06e8\u06e4\u06e8\u06dc\u06d8\u06e1\u06db\u06e5"
                                            : "\u06e8\u06db\u06df\u06d6\u06dc\u06df\u06e5\u06e4\u06e6\u06e6\u06df\u06df\u06da\u06d6\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 567552906:
                    {
                        String s1 = "\u06ec\u06da\u06eb\u06e8\u06da\u06d6\u06d8\u06e8\u06e6\u06ec\u06d7\u06dc\u06e5\u06d8\u06d7\u06d8\u06db";
                        while (true) {
                            switch (s1.hashCode() ^ 0x545d0fbf) {
                                case -1539275305:
                                    s1 = "\u06e8\u06d6\u06df\u06d9\u06e1\u06e0\u06e5\u06ec\u06e6\u06da\u06d8\u06e2\u06e6\u06d6\u06e1\u06d8\u06e4\u06eb\u06e6\u06d8";
                                    continue;
                                case 168417929:
                                    s = "\u06d8\u06d8\u06d6\u06d8\u06d7\u06e8\u06d6\u06d8\u06e7\u06e8\u06e5\u06d8\u06da\u06e4\u06d9\u06eb\u06df\u06db\u06dc\u06d9\u06e5\u06d8\u06e4\u06da\u06df\u06ec\u06d6\u06d6\u06d8";
                                    continue l1;
                                case 1459516314:
                                    // Tests for index 4. Its exits either move towards the
                                    // Boolean.TRUE export or past it to another state.
                                    s1 = i == 4
                                            ? "\u06db\u06d6\u06e5\u06d8\u06e5\u06e6\u06ec\u06d8\u06e1\u06e2\u06e0\u06da\u06db\u06e6\u06d8\u06d8\u06d9\u06e2\u06e5\u06d9\u06eb\u06e4\u06d6\u06d6\u06eb\u06dc"
                                            : "\u06d8\u06e7\u06e1\u06d8\u06e6\u06e4\u06e1\u06d8\u06e5\u06e1\u06e8\u06e6\u06df\u06d8\u06d8\u06df\u06dc\u06e0\u06d6\u06e4\u06e6\u06d8\u06e0\u06e8\u06e0\u06d7\u06d8\u06d6";
                                    continue;
                                case 2042590579:
                                    s = "\u06db\u06ec\u06d8\u06d8\u06d9\u06d8\u06e2\u06e6\u06d9\u06d6\u06df\u06e2\u06d6\u06d8\u06e6\u06e1\u06db\u06d6\u06d8\u06d8";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 853249704:
                    {
                        String s1 = "\u06e7\u06d6\u06e6\u06d8\u06d9\u06d7\u06eb\u06e4\u06e2\u06d9\u06e1\u06e4\u06df\u06e0\u06d9\u06e1\u06e7\u06da\u06d9\u06e2\u06d9";
                        while (true) {
                            switch (s1.hashCode() ^ 0xdc979339) {
                                case -1370602264:
                                    s1 = "\u06e5\u06e5\u06d8\u06d8\u06eb\u06db\u06e7\u06e5\u06e5\u06ec\u06e7\u06e4\u06e2\u06df\u06e1\u06e0\u06e5\u06e8\u06e1\u06e0\u06e8\u06da";
                                    continue;
                                case -895410763:
                                    s = "\u06ec\u06ec\u06e8\u06d6\u06eb\u06e4\u06d8\u06e6\u06d8\u06e8\u06e6\u06e7\u06df\u06df\u06d9\u06df\u06e6\u06d8\u06e2\u06ec\u06da";
                                    continue l1;
                                case -534915173:
                                    s = "\u06e5\u06e6\u06db\u06e7\u06dc\u06db\u06d6\u06e1\u06e8\u06d8\u06e2\u06e5\u06e8\u06e1\u06ec\u06da";
                                    continue l1;
                                case 492757595:
                                    // Selects between asking for an address and sending to the
                                    // stored one. askMail gets the preferences object and sendMail
                                    // gets the value read above, so the outcome depends on whether
                                    // "user_mail" held anything.
                                    s1 = mail == null
                                            ? "\u06ec\u06e1\u06e7\u06df\u06e0\u06dc\u06d8\u06db\u06eb\u06e0\u06e0\u06df\u06dc\u06db\u06db\u06e8\u06da\u06db\u06d7\u06e2\u06d8\u06d8\u06eb\u06e0\u06ec\u06ec\u06e7\u06e1\u06d8"
                                            : "\u06ec\u06e0\u06e8\u06d8\u06d9\u06e5\u06d6\u06d8\u06dc\u06d6\u06e7\u06dc\u06dc\u06e4\u06d6\u06e8\u06e7\u06d8\u06ec\u06e1\u06dc\u06d9\u06d7\u06e6\u06d8\u06d8\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1088575156:
                    // Leaves the labeled switch and falls to the shared assignment at the end of
                    // the loop body, instead of storing a new state inside the case.
                    break;
                case 1190963440:
                    {
                        String s1 = "\u06e8\u06e8\u06e5\u06d8\u06ec\u06e4\u06e0\u06e1\u06ec\u06d6\u06d8\u06dc\u06dc\u06da\u06e6\u06e6\u06e5\u06d9\u06e0\u06dc";
                        while (true) {
                            switch (s1.hashCode() ^ 0x50bdc81d) {
                                case -573581611:
                                    // Tests for index 2. One exit joins the state that follows
                                    // printDocument, as noted there.
                                    s1 = i == 2
                                            ? "\u06dc\u06d6\u06d8\u06e2\u06e4\u06e2\u06e1\u06e0\u06dc\u06d8\u06e2\u06d9\u06e0\u06e7\u06da\u06eb"
                                            : "\u06e2\u06ec\u06d6\u06d6\u06e2\u06d6\u06d8\u06e0\u06e1\u06dc\u06db\u06df\u06d7\u06eb\u06d9\u06d8\u06e4\u06df";
                                    continue;
                                case -494884488:
                                    s = "\u06e1\u06e8\u06d7\u06d8\u06e4\u06e1\u06eb\u06e4\u06d8\u06d9\u06e2\u06dc\u06e0\u06df\u06e5\u06e7\u06e6\u06e7\u06d8";
                                    continue l1;
                                case 1403336846:
                                    s = "\u06e6\u06e5\u06e8\u06d8\u06d6\u06d8\u06d6\u06d8\u06ec\u06db\u06eb\u06e6\u06e0\u06e8\u06d8\u06e5\u06da\u06e6\u06d8\u06dc\u06eb\u06e2";
                                    continue l1;
                                case 1779879665:
                                    s1 = "\u06e1\u06e2\u06e1\u06df\u06e4\u06e1\u06d8\u06e7\u06ec\u06e5\u06d8\u06df\u06e1\u06d8\u06da\u06d9\u06e6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1304598671:
                    {
                        String s1 = "\u06dc\u06ec\u06e8\u06d9\u06d9\u06e5\u06e5\u06e8\u06e2\u06eb\u06e6\u06d8\u06e4\u06e8\u06d7";
                        while (true) {
                            switch (s1.hashCode() ^ 0x1a2d1fed) {
                                case -1034511291:
                                    s1 = "\u06e4\u06d6\u06e0\u06e6\u06d6\u06d7\u06eb\u06d7\u06d9\u06d8\u06e4\u06df\u06d7\u06df\u06db\u06d9\u06db\u06df\u06dc\u06da\u06e0\u06eb\u06d6\u06d8";
                                    continue;
                                case 1313141465:
                                    // break l2 exits both the inner loop and the outer switch at
                                    // once, so this path also reaches the assignment after the
                                    // switch.
                                    break l2;
                                case 1421319737:
                                    s = "\u06e8\u06d8\u06d8\u06e6\u06e2\u06e8\u06d9\u06ec\u06eb\u06e4\u06df\u06e1\u06d8\u06d9\u06db\u06e4\u06db\u06e8\u06d8\u06d8\u06e7\u06d9\u06e4\u06ec";
                                    continue l1;
                                case 1765769349:
                                    // Tests for index 1. One exit reaches the shared end-of-switch
                                    // assignment through break l2, and the other stores a fresh
                                    // outer state.
                                    s1 = i == 1
                                            ? "\u06d8\u06e2\u06e6\u06e2\u06eb\u06e6\u06dc\u06dc\u06d8\u06e4\u06e7\u06eb\u06d7\u06e4\u06db\u06e6\u06d9\u06e8\u06d8\u06dc\u06eb\u06d7"
                                            : "\u06ec\u06e4\u06db\u06eb\u06e4\u06e6\u06ec\u06e7\u06e1\u06e6\u06df\u06e0\u06e1\u06e5\u06e7\u06d8\u06e5\u06d8\u06e8\u06d8\u06d9\u06db\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1402876984:
                    // Same export as the TRUE case except for the Boolean.FALSE argument, so which
                    // of the two runs depends only on the path through the index tests.
                    presenter.exportDocument("share", Boolean.FALSE, this, true);
                    s = "\u06eb\u06e5\u06dc\u06e4\u06e0\u06e6\u06d9\u06df\u06d6\u06e0\u06eb\u06db\u06e2\u06e6\u06d8\u06d9\u06d7\u06e6\u06d8\u06db\u06d8\u06e2\u06da\u06e0\u06e6";
                    continue;
                case 1598324510:
                    // Passes true and the inherited dialogHelper, so the presenter can show its
                    // own dialogs during the save. One exit of the i == 0 test stores the same
                    // next state.
                    presenter.saveToGallery(true, dialogHelper);
                    s = "\u06df\u06db\u06d6\u06d8\u06e7\u06e7\u06d6\u06d8\u06db\u06d7\u06e1\u06da\u06e8\u06dc\u06df\u06dc\u06d7\u06dc\u06d7\u06e0\u06d6\u06d6\u06e1\u06ec\u06da\u06d6\u06d8\u06e2\u06e6\u06e7\u06d8";
                    continue;
                case 1827108980:
                    // Opens the document as a PDF through the presenter. Its next state matches
                    // one exit of the i == 6 test, which joins the two paths.
                    presenter.openPdf();
                    s = "\u06e2\u06da\u06e8\u06e0\u06db\u06e1\u06d8\u06d7\u06e4\u06d9\u06e1\u06dc\u06e8\u06d8\u06e0\u06e5\u06d9\u06e5\u06e4\u06ec";
                    continue;
                case 1856377102:
                    s = "\u06e1\u06d6\u06e6\u06eb\u06df\u06d6\u06d8\u06eb\u06dc\u06d9\u06d6\u06e8\u06df\u06da\u06e6\u06dc";
                    continue;
                case 1876540719:
                    // Sends to the address read from preferences. Its next state is the same
                    // literal stored after the switch, so the break paths and this case continue
                    // from one state.
                    presenter.sendMail(mail);
                    s = "\u06e0\u06d7\u06e5\u06d8\u06df\u06d6\u06e6\u06d8\u06d6\u06e1\u06e8\u06d8\u06eb\u06db\u06d9\u06ec\u06e6\u06e1\u06d8\u06d8\u06e5\u06e6";
                    continue;
                case 1984395599:
                    {
                        String s1 = "\u06d6\u06e1\u06dc\u06d8\u06e2\u06e0\u06e2\u06e5\u06e7\u06e6\u06df\u06d7\u06e8\u06d8\u06db\u06da\u06e5\u06d8";
                        while (true) {
                            switch (s1.hashCode() ^ 0x1fcfcd9c) {
                                case -1801886803:
                                    s = "\u06e6\u06e5\u06e5\u06d8\u06e8\u06e0\u06e8\u06e5\u06e6\u06d7\u06e2\u06e1\u06df\u06d7\u06e6\u06d6\u06d8\u06dc\u06e8\u06e8";
                                    continue l1;
                                case -1776111702:
                                    s = "\u06df\u06db\u06d6\u06d8\u06e7\u06e7\u06d6\u06d8\u06db\u06d7\u06e1\u06da\u06e8\u06dc\u06df\u06dc\u06d7\u06dc\u06d7\u06e0\u06d6\u06d6\u06e1\u06ec\u06da\u06d6\u06d8\u06e2\u06e6\u06e7\u06d8";
                                    continue l1;
                                case -1353390291:
                                    s1 = "\u06e7\u06d8\u06d7\u06ec\u06e0\u06dc\u06e7\u06e8\u06e7\u06d9\u06ec\u06da\u06eb\u06d7\u06d6\u06d8";
                                    continue;
                                case 1854062205:
                                    // Tests for index 0, the first menu entry. Both literals
                                    // return to this inner switch, and its cases then set the
                                    // outer state.
                                    s1 = i == 0
                                            ? "\u06df\u06d8\u06dc\u06d8\u06eb\u06e7\u06e5\u06d8\u06d9\u06e1\u06e6\u06d8\u06d9\u06e7\u06e5\u06d8\u06dc\u06ec\u06e8\u06d8\u06d8\u06dc\u06e0\u06d8\u06e2\u06dc\u06d8\u06e1\u06e7\u06da"
                                            : "\u06e2\u06e5\u06d8\u06e7\u06e6\u06e6\u06d8\u06dc\u06e6\u06dc\u06d8\u06d9\u06e6\u06db\u06e2\u06da\u06e6\u06da\u06dc\u06d6\u06d8\u06d6\u06d6\u06e6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2031960044:
                    // Gets the preferences object, from which the presenter can read or store the
                    // address. This is the branch of the null test taken when sending directly is
                    // not chosen.
                    presenter.askMail(preferences);
                    s = "\u06e2\u06d9\u06e1\u06d8\u06e5\u06d6\u06d6\u06d7\u06d9\u06d9\u06df\u06d7\u06e8\u06e0\u06eb\u06e4";
                    continue;
                default:
                    continue;
            }
            // Runs only when the switch ends by break or break l2, not by continue. It stores the
            // state that sendMail also stores, so every such exit rejoins that path.
            s = "\u06e0\u06d7\u06e5\u06d8\u06df\u06d6\u06e6\u06d8\u06d6\u06e1\u06e8\u06d8\u06eb\u06db\u06d9\u06ec\u06e6\u06e1\u06d8\u06d8\u06e5\u06e6";
        }
    }

    /**
     * Shows a bottom-sheet grid of seven export and share actions when the presenter is not busy.
     * A selection is reported to PreviewPageSelectedListener, which is built with this activity.
     */
    private void showShareMenu(View view) {
        String s = "\u06dc\u06d9\u06d6\u06e6\u06e0\u06e5\u06d8\u06d6\u06d7\u06d6\u06eb\u06dc\u06df\u06da\u06d6\u06e4\u06e2\u06d7\u06da\u06e0\u06df\u06d8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x9decef47) {
                case -1845568388:
                    // The busy test decides whether the case that builds and shows the sheet is
                    // reached. The other literal leads towards the return without showing
                    // anything.
                    s = presenter.isBusy()
                            ? "\u06d8\u06e2\u06db\u06e4\u06dc\u06d8\u06e0\u06da\u06d6\u06d8\u06e4\u06eb\u06eb\u06e5\u06d7\u06db\u06ec\u06eb\u06e1"
                            : "\u06d8\u06ec\u06e5\u06d8\u06dc\u06df\u06eb\u06e7\u06d7\u06e5\u06d9\u06e5\u06d8\u06dc\u06db\u06ec\u06e0\u06d9\u06d7\u06e2\u06da\u06d9";
                    continue;
                case -490482625:
                    try {
                        // Labels are read with getString on this activity, whose base context
                        // attachBaseContext wrapped, so they come out in the locale that wrapper
                        // sets.
                        String saveToGallery = getString(com.continuum.pdf.camera.scanner.R.string.save_to_gallery);
                        String selfMail = getString(com.continuum.pdf.camera.scanner.R.string.self_mail);
                        String airPrint = getString(com.continuum.pdf.camera.scanner.R.string.air_print);
                        String pdfPreview = getString(com.continuum.pdf.camera.scanner.R.string.pdf_preview);
                        String pdfPages = getString(com.continuum.pdf.camera.scanner.R.string.pdf_pages);
                        String share = getString(com.continuum.pdf.camera.scanner.R.string.share);
                        String delete = getString(com.continuum.pdf.camera.scanner.R.string.lbl_delete);
                        PreviewPageSelectedListener listener = new PreviewPageSelectedListener(this);
                        // The label and icon arrays must stay the same length and in the same
                        // order. Position k in both arrays describes menu index k, which
                        // handleMenuAction later tests. The integer 2 is passed to the helper as
                        // given.
                        BottomSheetHelper.showChoiceGridSheet(this,
                                new String[]{saveToGallery, selfMail, airPrint, pdfPreview, pdfPages, share, delete},
                                new int[]{com.continuum.pdf.camera.scanner.R.drawable.ic_save_gallery,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_self_mail,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_airprint,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_pdf_preview,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_pdf_page,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_share,
                                com.continuum.pdf.camera.scanner.R.drawable.ic_delete}, 2, listener);
                        break;
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                        break;
                    }
                case -353361387:
                    s = "\u06d6\u06e4\u06e5\u06eb\u06e2\u06dc\u06e5\u06eb\u06eb\u06e0\u06e7\u06d6\u06e2\u06eb\u06df\u06d9\u06e2";
                    continue;
                case 1515615840:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Opens the notes editor for the presenter's current note, filling it with the stored text so
     * the user edits what is already saved.
     */
    private void openNotes(View view) {
        String s = "\u06d6\u06db\u06da\u06eb\u06e2\u06d8\u06d8\u06d6\u06e2\u06d8\u06d8\u06e0\u06e6\u06e5\u06d8\u06e2\u06e0\u06da\u06e0\u06e0\u06e8\u06ec\u06ec\u06e5\u06db\u06e4\u06e7\u06e1\u06db\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0x39f ^ 0xe5f8d309) {
                case -966932025:
                    // getCurrentNote() is called twice, once for the database lookup and once for
                    // the id passed to show. The two ids match only as long as the current note
                    // does not change between the calls. The title comes from the notes string
                    // resource.
                    notesView.show(getString(com.continuum.pdf.camera.scanner.R.string.notes),
                            database.getNoteText(presenter.getCurrentNote().id), presenter.getCurrentNote().id);
                    s = "\u06eb\u06e7\u06e2\u06d6\u06df\u06d7\u06e7\u06d8\u06d7\u06e8\u06e7\u06d8\u06dc\u06db\u06dc\u06d8\u06e7\u06eb\u06e8\u06d8\u06da\u06d9\u06e6";
                    continue;
                case -460780673:
                    s = "\u06e0\u06e2\u06e6\u06d8\u06e4\u06d9\u06db\u06e6\u06e6\u06eb\u06e2\u06d6\u06e6\u06e2\u06eb\u06db\u06d8\u06e7\u06d6\u06d8\u06d6\u06e1\u06e7\u06e8\u06d9\u06e8\u06d8\u06e2\u06d8\u06e8";
                    continue;
                case 860841929:
                    s = "\u06e6\u06df\u06d9\u06d9\u06d8\u06e5\u06e4\u06df\u06e1\u06d8\u06d9\u06e2\u06d8\u06d8\u06e0\u06e8\u06e7\u06da\u06eb\u06df\u06e0\u06d9\u06e0\u06e7\u06e1";
                    continue;
                case 878881771:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Android calls this before onCreate, and it is the only point where the base context of an
     * activity can be replaced.
     */
    @Override
    public void attachBaseContext(Context context) {
        String s = "\u06e5\u06e0\u06e4\u06df\u06eb\u06e8\u06e0\u06e1\u06eb\u06d9\u06e6\u06d8\u06d8\u06d6\u06e4\u06db\u06db\u06e8\u06d8\u06d8\u06e2\u06e0\u06e6\u06d8\u06d9\u06e4\u06d6\u06d8\u06ec\u06dc\u06e6";
        while (true) {
            switch (s.hashCode() ^ 0x339 ^ 0x5307f8fb) {
                case -1256558035:
                    // The context goes through LocaleHelper.wrap before it reaches super. Every
                    // resource lookup later in the activity, such as the menu labels, resolves
                    // against the wrapped context, so this must happen here and not in onCreate.
                    super.attachBaseContext(LocaleHelper.wrap(context));
                    s = "\u06d6\u06e6\u06e6\u06d8\u06e6\u06e0\u06e8\u06d7\u06e0\u06e6\u06e8\u06e2\u06d8\u06d7\u06d9\u06e8";
                    continue;
                case -1215078691:
                    s = "\u06d8\u06dc\u06eb\u06dc\u06eb\u06e4\u06da\u06e5\u06e1\u06e4\u06d6\u06df\u06e1\u06da\u06d8\u06db\u06d8\u06dc\u06d8\u06ec\u06df\u06e2\u06e5\u06da\u06e0";
                    continue;
                case -687425701:
                    return;
                case 1567387297:
                    s = "\u06da\u06e4\u06e0\u06e1\u06e4\u06e6\u06d9\u06e1\u06df\u06d8\u06e7\u06da\u06df\u06dc\u06e5\u06d8\u06eb\u06e6\u06e7\u06e2\u06e7\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Handles results from activities started by this screen. It always forwards to super and
     * tests requestCode against 0 and resultCode against -1. When a result is processed, it passes
     * the data to the presenter and touches the note group in the database.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String s = "\u06d9\u06d6\u06d6\u06ec\u06e2\u06d9\u06dc\u06eb\u06e8\u06df\u06e8\u06e5\u06e8\u06d7\u06e0\u06e7\u06da\u06e6\u06d8\u06dc\u06e1\u06e5\u06d8\u06db\u06e1\u06e8\u06d8\u06dc\u06da\u06d6";
        l1: while (true) {
            l2: switch (s.hashCode() ^ 0x18e ^ 0xcd0e1722) {
                case -1888648021:
                    {
                        String s1 = "\u06eb\u06db\u06e5\u06e8\u06d6\u06eb\u06d7\u06e0\u06e0\u06dc\u06d7\u06db\u06d6\u06d8\u06dc\u06e1";
                        while (true) {
                            switch (s1.hashCode() ^ 0xc12122a7) {
                                case -1551465927:
                                    break l2;
                                case -1302645019:
                                    s = "\u06e7\u06da\u06da\u06dc\u06e7\u06e5\u06d8\u06dc\u06eb\u06d9\u06e8\u06d9\u06ec\u06dc\u06da\u06e5\u06ec\u06e2\u06e8\u06d8\u06e4\u06e1\u06d7\u06da\u06db\u06eb";
                                    continue l1;
                                case -800589441:
                                    s1 = "\u06e0\u06df\u06e7\u06e1\u06df\u06e6\u06d8\u06e8\u06e2\u06e8\u06d8\u06e8\u06e4\u06e6\u06d8\u06e4\u06e0\u06d9\u06d8\u06e8\u06e4\u06d8\u06e7\u06d8";
                                    continue;
                                case 698036031:
                                    // Only requestCode is compared here. One branch leaves the
                                    // switch through break l2 and the other moves the outer state
                                    // on.
                                    s1 = requestCode == 0
                                            ? "\u06e0\u06db\u06d9\u06eb\u06ec\u06ec\u06e2\u06eb\u06e0\u06e6\u06dc\u06e1\u06e6\u06d7\u06d9\u06d7\u06df\u06d8\u06d8\u06e5\u06d7\u06d9"
                                            : "\u06d7\u06e5\u06d7\u06d8\u06d6\u06e2\u06e5\u06eb\u06e8\u06d8\u06df\u06db\u06e5\u06e7\u06eb\u06e5\u06dc\u06e5\u06d6\u06d8\u06e4\u06eb\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1646174325:
                    // touchNoteGroup gets the id of the group the presenter holds. getNoteGroup()
                    // must not return null at this point, because its id is read directly.
                    database.touchNoteGroup(presenter.getNoteGroup().id);
                    s = "\u06d8\u06e0\u06df\u06e5\u06d9\u06dc\u06ec\u06e6\u06d8\u06d8\u06d6\u06db\u06e4\u06e7\u06db\u06df\u06d6\u06e0\u06da\u06d6\u06d6\u06e7\u06e0\u06e6\u06e2";
                    continue;
                case -1614031382:
                    // Calling super keeps result delivery to fragments and other hierarchy
                    // handlers working. Leaving it out would drop results meant for them.
                    super.onActivityResult(requestCode, resultCode, data);
                    s = "\u06d6\u06d8\u06d8\u06e4\u06e8\u06e6\u06ec\u06db\u06e1\u06eb\u06e2\u06d8\u06db\u06db\u06e1\u06d8\u06ec\u06df\u06d6\u06d8";
                    continue;
                case -1265016985:
                    s = "\u06e8\u06e5\u06e7\u06d8\u06e5\u06e8\u06e0\u06d8\u06eb\u06d8\u06e7\u06e5\u06d7\u06e5\u06dc\u06e2\u06d7\u06e4\u06df\u06eb\u06e4\u06d7\u06ec\u06d8\u06eb";
                    continue;
                case -1219219893:
                    {
                        String s1 = "\u06e2\u06e7\u06d8\u06d8\u06e6\u06d8\u06e4\u06d9\u06e1\u06d8\u06e4\u06e8\u06e2\u06e6\u06d6\u06e5\u06d8";
                        while (true) {
                            switch (s1.hashCode() ^ 0x1af1a153) {
                                case -1748782077:
                                    s = "\u06e4\u06d7\u06d7\u06e5\u06d6\u06e2\u06d8\u06e1\u06dc\u06d8\u06e0\u06e0\u06e8\u06ec\u06e5\u06ec\u06dc\u06d8\u06d6\u06d8\u06e0\u06d8\u06da";
                                    continue l1;
                                case -1731237876:
                                    s1 = "\u06e2\u06e1\u06e8\u06d8\u06e1\u06ec\u06e8\u06e7\u06e1\u06e1\u06e6\u06d7\u06df\u06eb\u06e6\u06e0";
                                    continue;
                                case -1497304838:
                                    break l2;
                                case 717103917:
                                    // -1 is Activity.RESULT_OK. A cancelled child activity returns
                                    // 0, which takes the other branch of this test.
                                    s1 = resultCode == -1
                                            ? "\u06e6\u06e1\u06db\u06e1\u06e2\u06d8\u06e6\u06e8\u06eb\u06e5\u06df\u06e0\u06e7\u06d9\u06d9\u06e1\u06e7\u06d8"
                                            : "\u06d7\u06db\u06d8\u06d8\u06dc\u06dc\u06da\u06e8\u06e6\u06d8\u06df\u06dc\u06dc\u06e7\u06e2\u06d8\u06e0\u06ec\u06e4\u06d8\u06e1\u06ec\u06dc\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -828143044:
                    s = "\u06e7\u06e7\u06eb\u06d9\u06e6\u06d6\u06dc\u06d6\u06d8\u06d6\u06d6\u06e0\u06e7\u06eb\u06df\u06dc\u06e8\u06e0\u06e5\u06e5\u06eb\u06e6\u06df";
                    continue;
                case -743651551:
                    return;
                case 774871367:
                    s = "\u06df\u06d7\u06dc\u06e4\u06e8\u06e1\u06e5\u06e1\u06e8\u06eb\u06e6\u06d8\u06eb\u06e4\u06e2\u06ec\u06e8\u06e1";
                    continue;
                case 1601478701:
                    s = "\u06da\u06df\u06d6\u06d8\u06e1\u06e2\u06e5\u06d8\u06e6\u06db\u06dc\u06d8\u06e2\u06e6\u06d8\u06e8\u06d8\u06e6\u06e2\u06d7\u06d8\u06d8\u06e4\u06d6\u06e8\u06e8\u06e7\u06e2";
                    continue;
                case 1981016738:
                    // The presenter gets the raw result intent. Handling data as possibly null is
                    // left to handleResult, since a child can finish without setting any.
                    presenter.handleResult(data);
                    s = "\u06ec\u06e8\u06e6\u06d8\u06d9\u06e4\u06dc\u06e2\u06e5\u06d6\u06e8\u06e4\u06e1\u06da\u06df\u06e1\u06e0\u06e6\u06e0\u06e6\u06e6\u06e1\u06df\u06e8\u06d9\u06ec\u06d7";
                    continue;
                default:
                    continue;
            }
            // Reached after break l2. It stores the same state handleResult stores, so both routes
            // continue from one point.
            s = "\u06ec\u06e8\u06e6\u06d8\u06d9\u06e4\u06dc\u06e2\u06e5\u06d6\u06e8\u06e4\u06e1\u06da\u06df\u06e1\u06e0\u06e6\u06e0\u06e6\u06e6\u06e1\u06df\u06e8\u06d9\u06ec\u06d7";
        }
    }

    /**
     * Replaces the default back behaviour. It sends back a result carrying the current page count,
     * and possibly the note group id, before calling finish.
     */
    @Override
    public void onBackPressed() {
        String s = "\u06d7\u06da\u06e5\u06d8\u06e6\u06da\u06eb\u06dc\u06e8\u06ec\u06e1\u06d8\u06e4\u06d9";
        // Two intents are prepared because the result is either OK with extras or cancelled with
        // only the page count. Both stay null until their creating case runs.
        Intent cancelIntent = null;
        Intent resultIntent = null;
        l1: while (true) {
            switch (s.hashCode() ^ 0x2ce ^ 0x907d0d06) {
                case -2100853456:
                    {
                        // The cancel result still reports "noteGroupSize", so the caller learns
                        // the current page count even on the cancel path.
                        cancelIntent.putExtra("noteGroupSize", presenter.getPageCount());
                        s = "\u06d9\u06e5\u06df\u06dc\u06e0\u06d7\u06df\u06e2\u06d6\u06d8\u06d7\u06e5\u06e8\u06df\u06e5";
                        continue;
                    }
                case -1969512555:
                    {
                        // The key is NoteGroup.class.getSimpleName(), which is the string
                        // "NoteGroup". A caller reading this extra must use that same key.
                        resultIntent.putExtra(NoteGroup.class.getSimpleName(), presenter.getNoteGroup().id);
                        s = "\u06df\u06e8\u06e8\u06d8\u06ec\u06e6\u06ec\u06e8\u06e5\u06df\u06e5\u06e5\u06e8\u06ec\u06e8\u06e1\u06e6\u06d6\u06e7\u06d8\u06da\u06db\u06e7";
                        continue;
                    }
                case -1908583085:
                    // 0 is Activity.RESULT_CANCELED. The state after this call is also stored by
                    // another case, which joins that path to the same point.
                    setResult(0, cancelIntent);
                    s = "\u06d6\u06e7\u06db\u06e1\u06e0\u06d9\u06eb\u06e2\u06d8\u06d7\u06ec\u06ec\u06e7\u06e6\u06e6\u06d8\u06ec\u06dc\u06ec\u06e7\u06d6";
                    continue;
                case -904910473:
                    s = "\u06d6\u06e7\u06db\u06e1\u06e0\u06d9\u06eb\u06e2\u06d8\u06d7\u06ec\u06ec\u06e7\u06e6\u06e6\u06d8\u06ec\u06dc\u06ec\u06e7\u06d6";
                    continue;
                case -818688045:
                    // -1 is Activity.RESULT_OK. It is sent with the intent that carries both the
                    // page count and the group id.
                    setResult(-1, resultIntent);
                    s = "\u06da\u06e5\u06d7\u06d9\u06d6\u06e8\u06d8\u06e7\u06d7\u06e8\u06e6\u06d7\u06e5\u06d8\u06da\u06eb\u06e1\u06dc\u06eb\u06df\u06e8\u06e4";
                    continue;
                case -523235153:
                    // Created fresh on each back press, so extras from an earlier press are never
                    // carried over.
                    resultIntent = new Intent();
                    s = "\u06df\u06e4\u06dc\u06e8\u06eb\u06ec\u06d6\u06e5\u06e2\u06e7\u06df\u06d8\u06d8\u06db\u06d6\u06ec\u06e1\u06d9\u06db\u06db\u06da\u06e1\u06d8\u06e5\u06eb\u06dc\u06d8\u06d6\u06db\u06e5";
                    continue;
                case 1542743:
                    {
                        resultIntent.putExtra("noteGroupSize", presenter.getPageCount());
                        s = "\u06da\u06e7\u06ec\u06dc\u06e1\u06d9\u06e0\u06d6\u06d6\u06d8\u06d8\u06ec\u06e2\u06eb\u06d9\u06d6\u06df\u06df\u06e2";
                        continue;
                    }
                case 1151819996:
                    {
                        String s1 = "\u06dc\u06eb\u06e5\u06d8\u06e6\u06db\u06e1\u06d8\u06e6\u06e2\u06ec\u06e1\u06d6\u06ec\u06e1\u06e7\u06db\u06eb\u06dc\u06e1\u06e1\u06e0";
                        while (true) {
                            switch (s1.hashCode() ^ 0x8e9d0720) {
                                case -1711342726:
                                    s1 = "\u06df\u06ec\u06e5\u06d9\u06e6\u06e1\u06da\u06d9\u06e7\u06e2\u06ec\u06e6\u06d8\u06d7\u06dc\u06e0\u06ec\u06d7\u06e6\u06e0\u06e1\u06e8\u06d8\u06d6\u06e2\u06d8\u06d8";
                                    continue;
                                case -1062369905:
                                    // Compares the page count at load with the current count.
                                    // Which of these differs decides whether the OK intent with
                                    // the group id or the cancel intent is built.
                                    s1 = presenter.getInitialPageCount() != presenter.getPageCount()
                                            ? "\u06e1\u06e1\u06e0\u06d8\u06eb\u06d8\u06d8\u06dc\u06e8\u06eb\u06e8\u06e0\u06e0\u06e4\u06e8\u06da\u06da\u06e7\u06e4\u06d7\u06e6\u06e4\u06db\u06e2\u06e0\u06e0\u06e7\u06e2"
                                            : "\u06db\u06d8\u06e1\u06e7\u06d6\u06d8\u06d8\u06e7\u06d7\u06eb\u06e2\u06ec\u06eb\u06e6\u06df\u06dc\u06e2\u06d7\u06e6\u06e1\u06da";
                                    continue;
                                case -209712512:
                                    s = "\u06e5\u06d9\u06e8\u06d8\u06da\u06e0\u06e6\u06dc\u06d9\u06db\u06eb\u06d9\u06dc\u06d8\u06dc\u06d6\u06e5\u06e2\u06e8\u06e1\u06d8\u06e5\u06da\u06db";
                                    continue l1;
                                case 459522309:
                                    s = "\u06df\u06ec\u06da\u06eb\u06e6\u06d6\u06d8\u06db\u06df\u06e7\u06d6\u06e1\u06e0\u06e1\u06df\u06e5\u06e8\u06eb\u06e2\u06e5\u06d8";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1167368579:
                    s = "\u06d7\u06df\u06ec\u06e8\u06d8\u06e8\u06d8\u06d8\u06da\u06e6\u06d8\u06eb\u06d6\u06dc\u06d8\u06e1\u06e8\u06da";
                    continue;
                case 1692703362:
                    // The cancel intent, created only on the path where it is used.
                    cancelIntent = new Intent();
                    s = "\u06db\u06e2\u06d8\u06d8\u06eb\u06e6\u06e6\u06ec\u06e7\u06e1\u06e7\u06da\u06dc\u06e0\u06e8\u06e6\u06d8\u06e1\u06e5\u06dc\u06da\u06e5\u06da";
                    continue;
                case 1971897866:
                    return;
                case 2107415004:
                    // setResult must come before finish. A result set after finishing is not
                    // delivered to the caller.
                    finish();
                    s = "\u06da\u06e1\u06e5\u06e2\u06d6\u06da\u06e6\u06da\u06dc\u06d8\u06e8\u06eb\u06e5\u06d8\u06e0\u06e5\u06e7\u06d9\u06e5\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Sets up the screen: the super call, a black window background, the layout, the presenter and
     * its load, views and notes, click listeners on five layouts, a native ad, a garbage
     * collection call and the notify receiver. Any step that calls findViewById needs
     * setContentView to have run earlier in the same call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        String s = "\u06e8\u06d8\u06da\u06e0\u06da\u06e1\u06e0\u06db\u06d9\u06e1\u06e7\u06da\u06e4\u06e0\u06d6\u06d8\u06da\u06eb\u06e5\u06db\u06e7";
        // Local variables filled by separate cases. newPresenter has to be created before load and
        // before it is stored in the field, and adView has to be found before the cases that
        // configure it.
        PreviewPresenter newPresenter = null;
        GoogleNativeAdView adView = null;
        while (true) {
            switch (s.hashCode() ^ 0x10d ^ 0xab79ccc6) {
                // Each listener object gets this activity and presumably calls one of the static
                // run methods. The layouts come from activity_preview, so this works only after
                // setContentView.
                case -2119099981:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutTextRec)
                            .setOnClickListener(new PreviewTextRecognizerClickListener(this));
                    s = "\u06db\u06dc\u06e8\u06d8\u06e6\u06d7\u06e4\u06d8\u06df\u06e7\u06d7\u06e0\u06e8\u06dc\u06e1\u06e6\u06d8";
                    continue;
                case -1834037408:
                    // The presenter is built with the activity and the inherited preferences and
                    // database. Those fields must already be set, or the presenter receives null.
                    newPresenter = new PreviewPresenter(this, preferences, database);
                    s = "\u06d6\u06ec\u06e5\u06d8\u06ec\u06dc\u06d8\u06e4\u06eb\u06da\u06e4\u06db\u06e6\u06d8\u06ec\u06df\u06df";
                    continue;
                case -1515759588:
                    // Android requires super.onCreate to be called. Skipping it makes the
                    // framework throw SuperNotCalledException.
                    super.onCreate(bundle);
                    s = "\u06df\u06da\u06d8\u06d8\u06db\u06d9\u06e1\u06d8\u06e2\u06e4\u06d8\u06db\u06dc\u06db\u06e5\u06e2\u06e5\u06d8\u06e1\u06d9\u06d8\u06d8\u06e0\u06e8\u06d9\u06d8\u06e1\u06d8\u06dc\u06eb\u06d6";
                    continue;
                case -1381734394:
                    // Inflates activity_preview. Before this line findViewById returns null, so
                    // every lookup of a layout, icon or ad view below depends on it.
                    setContentView(com.continuum.pdf.camera.scanner.R.layout.activity_preview);
                    s = "\u06df\u06d7\u06d6\u06d8\u06e1\u06e5\u06da\u06da\u06df\u06dc\u06e8\u06e1\u06e8\u06e1\u06df\u06eb";
                    continue;
                case -1346158705:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutPreviewAction)
                            .setOnClickListener(new PreviewShareClickListener(this));
                    s = "\u06e7\u06df\u06e1\u06e4\u06d7\u06ec\u06e8\u06e1\u06d8\u06d8\u06e4\u06e6\u06eb\u06d7\u06e5\u06d8\u06e8\u06e7\u06eb\u06e8\u06e1\u06e7\u06dc\u06ec\u06e7";
                    continue;
                case -1268202876:
                    // Publishing the presenter makes it visible to getPresenter and the receiver.
                    // Broadcasts that arrive before this point are ignored by the receiver's null
                    // check.
                    presenter = newPresenter;
                    s = "\u06e4\u06e6\u06e1\u06d8\u06e8\u06dc\u06e5\u06d6\u06eb\u06e0\u06e5\u06e0\u06e6\u06d8\u06eb\u06e1\u06d6\u06d9\u06e1\u06d8\u06d8";
                    continue;
                case -1212459469:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutAddSignature)
                            .setOnClickListener(new PreviewSignatureClickListener(this));
                    s = "\u06e2\u06e6\u06e5\u06d9\u06eb\u06dc\u06db\u06db\u06dc\u06e8\u06da\u06eb\u06e8\u06d6\u06d8";
                    continue;
                case -940885663:
                    s = "\u06d7\u06da\u06e8\u06d8\u06e8\u06eb\u06dc\u06d8\u06ec\u06e4\u06e0\u06da\u06e8\u06d8\u06e2\u06e8\u06d7\u06dc\u06e0\u06df\u06e7\u06d9\u06e1\u06d8\u06e6\u06d9\u06dc\u06da\u06d7\u06d6";
                    continue;
                case -568690044:
                    s = "\u06df\u06d9\u06d9\u06d8\u06da\u06e1\u06d8\u06db\u06e8\u06e1\u06d8\u06e7\u06e1\u06dc\u06d8\u06d9\u06d6\u06d9";
                    continue;
                case -515078948:
                    // The cast to GoogleNativeAdView fails with ClassCastException if the layout
                    // changes the adView element's type.
                    adView = (GoogleNativeAdView) findViewById(com.continuum.pdf.camera.scanner.R.id.adView);
                    s = "\u06e1\u06e2\u06ec\u06e7\u06e7\u06d9\u06ec\u06e2\u06ec\u06e1\u06d8\u06eb\u06e7\u06ec\u06e6\u06eb\u06ec\u06db\u06e8\u06d8\u06dc\u06dc\u06db\u06db\u06db\u06d6\u06e4";
                    continue;
                case -198164317:
                    // Loads the document pages into the presenter. Handlers such as openNotes and
                    // openTextRecognizer read the current page, which this step fills.
                    newPresenter.load();
                    s = "\u06d6\u06e5\u06da\u06d7\u06e0\u06da\u06e8\u06d9\u06e6\u06d8\u06e0\u06dc\u06d9\u06d7\u06df\u06e1\u06e6\u06e8\u06d8\u06ec\u06d6\u06da\u06e5\u06db\u06e8\u06d8\u06dc\u06e6";
                    continue;
                case 27478532:
                    // -16777216 is 0xFF000000, opaque black as an ARGB int. It fills the window
                    // behind the preview content.
                    getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
                    s = "\u06e1\u06dc\u06e6\u06d8\u06d9\u06e0\u06e5\u06d8\u06db\u06e8\u06eb\u06e8\u06e1\u06d6\u06da\u06df\u06d7\u06df\u06dc\u06db\u06e2\u06d8\u06d7\u06eb\u06e1\u06e6\u06d8";
                    continue;
                case 52349057:
                    // Ads are set up with the shared AdsManager instance's ad manager and the
                    // value 2. They must be initialised before loadAd below.
                    adView.init(this, AdsManager.getInstance().getAdManager(), 2);
                    s = "\u06db\u06dc\u06e6\u06d9\u06df\u06dc\u06d9\u06eb\u06d8\u06d8\u06d8\u06d8\u06d8\u06d8\u06e1\u06d7\u06dc\u06e8\u06e7\u06eb\u06e0\u06d7\u06e4\u06d8\u06e1\u06eb";
                    continue;
                case 288731378:
                    // Called both here and in onDestroy, so a collection is requested when the
                    // preview opens and again when it closes.
                    FileUtil.runGarbageCollection();
                    s = "\u06e7\u06e4\u06dc\u06d8\u06ec\u06d8\u06d6\u06d8\u06e2\u06e7\u06d8\u06d6\u06e1\u06d8\u06d9\u06d6\u06e2\u06e0\u06db\u06e8\u06d8\u06dc\u06eb\u06da\u06da\u06e6\u06d8\u06d8";
                    continue;
                case 469824565:
                    adView.loadAd();
                    s = "\u06dc\u06da\u06e0\u06e7\u06d6\u06e2\u06ec\u06d6\u06dc\u06d8\u06d6\u06e0\u06db\u06e2\u06e1\u06e6\u06d8";
                    continue;
                case 883811780:
                    // Listens only for the "notify_intent" action on the in-process
                    // LocalBroadcastManager, so broadcasts from other apps never reach this
                    // receiver.
                    LocalBroadcastManager.getInstance(this).registerReceiver(notifyReceiver, new IntentFilter("notify_intent"));
                    s = "\u06e5\u06d7\u06e6\u06e8\u06eb\u06e1\u06e6\u06e2\u06e1\u06d8\u06d7\u06e6\u06e0\u06d7\u06e5\u06dc\u06d8\u06d9\u06e5\u06dc\u06d8\u06d6\u06eb\u06e6\u06d8";
                    continue;
                case 985891008:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutAddNotes)
                            .setOnClickListener(new PreviewNotesClickListener(this));
                    s = "\u06e4\u06e8\u06df\u06e4\u06d6\u06e1\u06d8\u06e4\u06e4\u06d9\u06da\u06e5\u06da\u06d8\u06e8\u06e1\u06db\u06d8\u06e6\u06dc\u06e5\u06d8\u06dc\u06e2\u06d8\u06ec\u06d6\u06d8\u06d8";
                    continue;
                case 1250256959:
                    // 120 dp is converted to pixels for the ad's height, so the physical size is
                    // the same across screen densities. For example, at density 2.0 this gives 240
                    // px.
                    adView.setHeight(AdsHelper.dpToPx(120));
                    s = "\u06d8\u06e6\u06d9\u06d7\u06e7\u06df\u06e1\u06eb\u06e5\u06d9\u06e2\u06d8\u06ec\u06e2\u06e0\u06e1\u06df\u06d8\u06dc\u06d8";
                    continue;
                case 1384781382:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutEdit)
                            .setOnClickListener(new PreviewEditClickListener(this));
                    s = "\u06ec\u06ec\u06dc\u06e5\u06e7\u06e8\u06d8\u06ec\u06e6\u06e6\u06d8\u06d7\u06e4\u06e2\u06e5\u06d7\u06e5";
                    continue;
                case 1386073204:
                    return;
                case 1517599683:
                    // Creates notesView and hides or keeps the premium icons. openNotes needs it
                    // to have run.
                    initViews();
                    s = "\u06e5\u06e1\u06e5\u06e7\u06e6\u06da\u06d6\u06e8\u06dc\u06e7\u06df\u06e6\u06d8\u06dc\u06db\u06d6\u06d8\u06d9\u06da\u06e5\u06d7\u06e6\u06da\u06d7\u06d6\u06d8";
                    continue;
                case 2093944783:
                    // The four values are passed to setDimensions as given.
                    adView.setDimensions(3, 3, 0, 3);
                    s = "\u06d7\u06e5\u06e6\u06e6\u06e1\u06e6\u06ec\u06e2\u06e4\u06e7\u06e0\u06df\u06df\u06d6\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stops the notify receiver, requests garbage collection and lets the framework finish its
     * teardown.
     */
    @Override
    public void onDestroy() {
        String s = "\u06e4\u06eb\u06d8\u06db\u06e2\u06e5\u06d8\u06d7\u06d9\u06e1\u06e4\u06e1\u06e6\u06d8\u06e6\u06d8\u06d8\u06d7\u06e6\u06d7";
        while (true) {
            switch (s.hashCode() ^ 0x2e7 ^ 0x2f94e44d) {
                case -1409178248:
                    super.onDestroy();
                    s = "\u06ec\u06e4\u06ec\u06df\u06db\u06da\u06eb\u06e7\u06e2\u06e5\u06dc\u06d9\u06dc\u06d7\u06d9\u06e7\u06df\u06d8\u06db\u06d7\u06dc\u06e8\u06e8\u06e8";
                    continue;
                case -859791110:
                    // Mirrors the call in onCreate, freeing memory held by page images once the
                    // screen closes.
                    FileUtil.runGarbageCollection();
                    s = "\u06d6\u06d9\u06d8\u06e1\u06e6\u06e2\u06dc\u06db\u06eb\u06d8\u06ec\u06df\u06d7\u06da\u06e5\u06d8\u06d9\u06db\u06dc";
                    continue;
                case -356791817:
                    return;
                case 1305577862:
                    // Must pair with the registration in onCreate. Leaving it out keeps this
                    // activity reachable from LocalBroadcastManager after destruction, and later
                    // broadcasts would reach a dead screen.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(notifyReceiver);
                    s = "\u06dc\u06e7\u06d8\u06d8\u06e6\u06da\u06d8\u06d7\u06e7\u06d7\u06eb\u06df\u06e5\u06d8\u06d8\u06e4\u06e7\u06e0\u06e7\u06e4\u06d8\u06da\u06eb";
                    continue;
                case 1722796655:
                    s = "\u06eb\u06d8\u06e0\u06d7\u06df\u06df\u06e1\u06e6\u06df\u06d9\u06dc\u06e5\u06d8\u06db\u06d6\u06e6\u06d9\u06d7\u06e7\u06eb\u06d7\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Only forwards to super. Pausing adds nothing of its own, so ads and the receiver stay as
     * onCreate left them while paused.
     */
    @Override
    public void onPause() {
        String s = "\u06e7\u06e5\u06e6\u06d8\u06d7\u06e0\u06d9\u06df\u06e5\u06e5\u06d7\u06e0\u06e7\u06e6\u06df\u06e1\u06eb\u06d8\u06d7\u06ec\u06d7\u06d7\u06e1\u06e6\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0x107 ^ 0x6d5d42ce) {
                case -2084970537:
                    super.onPause();
                    s = "\u06dc\u06dc\u06da\u06e2\u06ec\u06da\u06d9\u06e7\u06e0\u06e4\u06d9\u06e5\u06d8\u06da\u06e5\u06db\u06e2\u06e7\u06da";
                    continue;
                case -656637632:
                    return;
                case 1455108143:
                    s = "\u06e1\u06ec\u06e5\u06d8\u06e2\u06d8\u06e2\u06e4\u06e7\u06d6\u06dc\u06e5\u06dc\u06da\u06e7\u06eb\u06da\u06eb\u06e5\u06dc\u06e5\u06e8\u06d9\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Only forwards to super. Nothing is reloaded on return, so page state comes from what
     * onCreate loaded or what broadcasts and results changed.
     */
    @Override
    public void onResume() {
        String s = "\u06e2\u06d9\u06e5\u06dc\u06e5\u06da\u06eb\u06e2\u06db\u06e7\u06e8\u06e1\u06ec\u06dc\u06da\u06e6\u06e8\u06e1\u06db\u06d9\u06eb\u06dc\u06d6\u06e7\u06d8\u06e5\u06e7\u06e1\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x13c ^ 0xd4be7a11) {
                case -1951631381:
                    super.onResume();
                    s = "\u06e8\u06e0\u06d8\u06e4\u06e5\u06ec\u06da\u06df\u06e6\u06e7\u06e8\u06e6\u06d8\u06d7\u06d8\u06d6\u06d8\u06d8\u06d6\u06e1\u06d6\u06e1\u06da\u06dc\u06db\u06e5\u06d8\u06d7\u06e6\u06e0";
                    continue;
                case -340923760:
                    s = "\u06e8\u06d6\u06d7\u06d9\u06ec\u06d8\u06e4\u06e8\u06e8\u06d8\u06db\u06dc\u06e4\u06e2\u06da\u06e7\u06d8\u06ec\u06e8\u06d7\u06e1\u06e8";
                    continue;
                case 1799853642:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Creates the notes editor and decides whether the two premium badge icons stay visible, based
     * on the inherited preferences. It uses findViewById, so setContentView must already have run.
     */
    public final void initViews() {
        String s = "\u06e2\u06eb\u06e1\u06e5\u06dc\u06d8\u06e2\u06e7\u06e7\u06e2\u06df\u06e5\u06d8\u06da\u06df\u06db\u06d6\u06d7\u06e8\u06d8\u06e0\u06eb\u06e2";
        ImageView premiumIcon2 = null;
        ImageView premiumIcon1 = null;
        l1: while (true) {
            switch (s.hashCode() ^ 0xc2 ^ 0x38be720f) {
                case -1793730551:
                    // 8 is View.GONE. The icon is removed from layout as well as hidden, so it
                    // takes up no space.
                    premiumIcon2.setVisibility(8);
                    s = "\u06dc\u06e8\u06d9\u06e4\u06ec\u06e5\u06ec\u06db\u06e7\u06df\u06d9\u06dc\u06d8\u06e8\u06eb\u06e5\u06d8";
                    continue;
                case -1502540199:
                    return;
                case -1265145329:
                    premiumIcon1.setVisibility(8);
                    s = "\u06e5\u06e8\u06d6\u06e5\u06da\u06db\u06d9\u06ec\u06e1\u06db\u06da\u06e2\u06e8\u06ec\u06db\u06d8\u06df\u06da";
                    continue;
                case -577184679:
                    premiumIcon1 = (ImageView) findViewById(com.continuum.pdf.camera.scanner.R.id.ic_premium_1);
                    s = "\u06dc\u06e6\u06e4\u06eb\u06e0\u06e6\u06df\u06dc\u06d7\u06df\u06e4\u06da\u06e7\u06e1\u06d9\u06e0\u06e7\u06e6\u06d8\u06d6\u06df\u06d8";
                    continue;
                case -395920636:
                    premiumIcon2 = (ImageView) findViewById(com.continuum.pdf.camera.scanner.R.id.ic_premium_2);
                    s = "\u06d9\u06da\u06e0\u06dc\u06e6\u06dc\u06e7\u06dc\u06e7\u06e1\u06db\u06eb\u06dc\u06db\u06e8\u06d9\u06df\u06eb\u06e0\u06e8\u06d9\u06ec\u06d9\u06eb";
                    continue;
                case 96109805:
                    // A new NotesView is created on each call and replaces any earlier one, using
                    // the inherited database for note storage.
                    notesView = new NotesView(this, database);
                    s = "\u06e2\u06eb\u06e0\u06ec\u06e4\u06dc\u06d8\u06e5\u06eb\u06d6\u06d7\u06eb\u06d6\u06dc\u06e7\u06d9\u06df\u06eb\u06d7\u06e8\u06d6\u06e7\u06d8\u06e6\u06d8\u06d6\u06df\u06e2\u06e2";
                    continue;
                case 98695862:
                    {
                        String s1 = "\u06db\u06eb\u06d6\u06d8\u06e0\u06e4\u06d7\u06ec\u06e8\u06ec\u06e6\u06dc\u06d6\u06e7\u06db";
                        while (true) {
                            switch (s1.hashCode() ^ 0x14f05858) {
                                case -787533630:
                                    s = "\u06e0\u06db\u06e7\u06e6\u06df\u06e4\u06ec\u06e7\u06e1\u06d8\u06e0\u06dc\u06e6\u06d8\u06e4\u06da\u06d7";
                                    continue l1;
                                case -476226352:
                                    s1 = "\u06e0\u06e6\u06e6\u06d8\u06e5\u06e4\u06d6\u06da\u06e1\u06e2\u06d6\u06eb\u06d7\u06d6\u06e6\u06ec\u06ec\u06e4\u06ec\u06e1\u06eb\u06eb\u06da\u06eb\u06e5\u06da\u06e1\u06d6\u06d8";
                                    continue;
                                case -77215838:
                                    // Stores the same literal as the case after the second icon is
                                    // hidden, so this branch of the isPremium test goes straight
                                    // past both setVisibility calls.
                                    s = "\u06dc\u06e8\u06d9\u06e4\u06ec\u06e5\u06ec\u06db\u06e7\u06df\u06d9\u06dc\u06d8\u06e8\u06eb\u06e5\u06d8";
                                    continue l1;
                                case 1606116861:
                                    // isPremium() decides whether the badge icons are hidden. The
                                    // two literals send the inner switch towards either the hiding
                                    // steps or the skip path.
                                    s1 = preferences.isPremium()
                                            ? "\u06e4\u06e6\u06db\u06eb\u06e7\u06e5\u06e4\u06d8\u06d8\u06d8\u06df\u06e7\u06e4\u06e8\u06e1\u06df\u06eb\u06e5\u06d6\u06e5\u06e7\u06d8"
                                            : "\u06e2\u06e1\u06e7\u06e0\u06df\u06dc\u06e8\u06ec\u06e1\u06d8\u06e5\u06e4\u06e6\u06e1\u06e1\u06e6\u06d8\u06da\u06d7\u06e5\u06e6\u06da\u06d8\u06d8\u06df\u06e0\u06df\u06eb\u06e6\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 662931188:
                    s = "\u06db\u06e2\u06e5\u06d8\u06d6\u06d7\u06e0\u06e5\u06dc\u06d8\u06d9\u06e2\u06e1\u06d8\u06e7\u06e4\u06e6\u06d6\u06d7\u06d9\u06da\u06df\u06dc\u06d8\u06df\u06e8\u06e6\u06e8\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
