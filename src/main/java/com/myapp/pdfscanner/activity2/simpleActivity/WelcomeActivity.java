/*
 * Runs a swipeable welcome tutorial. onCreate makes the window full screen, builds a horizontal
 * RecyclerView of TutorialAdapter pages with page snapping and a dot indicator, loads a native ad
 * view, and wires the start button to a WelcomeClickListener. A scroll listener shows the start
 * button only while the last page is the first completely visible item, and hides it otherwise.
 * navigateNext, reached from outside through the static onStartClicked, has steps that call
 * setFirstTime(false) on the PrefsStore, call NoteRepository.createDefaultTags, start HomeActivity
 * and finish, with a branch on fromSettings among its states. Every method runs as a loop that
 * switches on the hash of a state string mixed with constants: a case does one step and assigns
 * the next string, so the order of steps follows those strings, not the order of the cases in the
 * source.
 */
package com.myapp.pdfscanner.activity2.simpleActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.continuum.pdf.camera.scanner.R;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;

import app.ui.adapter.TutorialAdapter;

import app.ads.AdsHelper;
import app.ads.AdsManager;

import app.onboard.OnboardingActivity;

import locale.LocaleHelper;

import app.notes2.NoteRepository;

import app.onboard.WelcomeClickListener;

import app.scan.PrefsStore;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Its public fields are all filled in by initViews and onCreate and hold null until those steps
 * run. The static getters, the scroll listener and navigateNext all read them, so none of them may
 * run before onCreate has finished.
 */
public class WelcomeActivity extends OnboardingActivity {
    public RelativeLayout mainLayout;
    public RecyclerView recyclerView;
    public ScrollingPagerIndicator pagerIndicator;
    /**
     * The adapter's getItemCount is the page count the last-page check compares against; the same
     * object is installed on recyclerView in onCreate.
     */
    public TutorialAdapter pageAdapter;
    /**
     * Holds the PrefsStore created in initViews. navigateNext calls setFirstTime(false) on it, so
     * it must be set before the start button can be pressed.
     */
    public PrefsStore adLoader;
    /**
     * The scroll listener shows and hides this view, and onCreate gives it its click listener;
     * both depend on initViews having found it.
     */
    public TextView startButton;
    /**
     * The same horizontal LinearLayoutManager that onCreate hands to recyclerView. The scroll
     * listener reads it through getLayoutManager to find the completely visible page.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set in onCreate from the isFromSetting extra, which defaults to true when the extra is
     * absent; navigateNext branches on it.
     */
    public boolean fromSettings;

    /** Static bridge to {@link #navigateNext(View)}. */
    public static void onStartClicked(WelcomeActivity activity, View view) {
        // Each pass hashes str, XORs it with two constants and switches on the result. One case
        // calls navigateNext and moves to a new state, one case returns, and the default re-enters
        // the loop with str unchanged.
        String str = "\u06d8\u06df\u06e5\u06d8\u06d8\u06e7\u06db\u06e1\u06e4\u06e8\u06e0\u06dc\u06e4\u06d8\u06e1\u06dc\u06d8\u06d8\u06e1\u06d7\u06eb\u06e8\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x81 ^ 0x442b4943) {
                case -2124823492:
                    return;
                case -1613040599:
                    activity.navigateNext(view);
                    str = "\u06d9\u06e4\u06e0\u06d7\u06e1\u06e5\u06db\u06db\u06eb\u06da\u06d7\u06e1\u06d8\u06ec\u06e0\u06eb";
                    continue;
                case 820083280:
                    str = "\u06e1\u06da\u06e4\u06da\u06e7\u06d6\u06e5\u06e5\u06df\u06dc\u06e1\u06e0\u06da\u06d8\u06d8\u06dc\u06d6\u06e1\u06d8\u06d9\u06dc\u06e1\u06d8";
                    continue;
                case 1521578277:
                    str = "\u06db\u06e5\u06eb\u06eb\u06e2\u06e1\u06e7\u06e1\u06e4\u06e7\u06dc\u06e5\u06d6\u06da\u06d6\u06db\u06e1\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the layoutManager field as it stands at call time, which is null before onCreate
     * stores it. The anonymous scroll listener reads the field through this getter on each
     * callback.
     */
    public static LinearLayoutManager getLayoutManager(WelcomeActivity activity) {
        String str = "\u06e6\u06dc\u06e8\u06d6\u06db\u06df\u06e8\u06e0\u06eb\u06e5\u06d8\u06e8\u06d8\u06e5\u06e2\u06df\u06e0\u06e0\u06e7\u06e1\u06e2\u06e1\u06e5\u06d9\u06e0";
        while (true) {
            switch (str.hashCode() ^ 0x1a0 ^ 0xcbb0f89e) {
                case -1297728932:
                    return activity.layoutManager;
                case 1989660321:
                    str = "\u06e6\u06ec\u06e8\u06e5\u06e5\u06e4\u06e4\u06e5\u06e6\u06e1\u06d7\u06e5\u06e7\u06e1\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the pageAdapter field, which is null until onCreate creates the TutorialAdapter; the
     * scroll listener calls getItemCount on the result.
     */
    public static TutorialAdapter getPageAdapter(WelcomeActivity activity) {
        String str = "\u06d9\u06da\u06e6\u06e5\u06e8\u06e1\u06d8\u06e4\u06dc\u06e8\u06d8\u06e1\u06d6\u06e6\u06d8\u06e0\u06e5\u06e7";
        while (true) {
            switch (str.hashCode() ^ 0x1cc ^ 0x1b375f73) {
                case -641098951:
                    return activity.pageAdapter;
                case 477024715:
                    str = "\u06dc\u06ec\u06eb\u06df\u06d7\u06e8\u06d8\u06d9\u06d6\u06e6\u06d7\u06db\u06e4\u06eb\u06e4\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the startButton field, which initViews fills in; the scroll listener uses it to
     * switch the button between VISIBLE and GONE.
     */
    public static TextView getStartButton(WelcomeActivity activity) {
        String str = "\u06e2\u06e1\u06e1\u06d8\u06d8\u06e8\u06e8\u06e7\u06e8\u06e7\u06d8\u06e1\u06dc\u06d7\u06e6\u06e6\u06d8\u06da\u06e8\u06e7\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x3a2 ^ 0xae315661) {
                case -1367933789:
                    return activity.startButton;
                case 1547431884:
                    str = "\u06dc\u06da\u06e5\u06d8\u06e6\u06e6\u06e0\u06df\u06e6\u06e0\u06d7\u06e0\u06d9\u06ec\u06ec\u06e5\u06d8\u06da\u06e2\u06d6\u06db\u06e8\u06dc\u06e4\u06e8\u06d8\u06e0\u06e0\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Private, and reached only through the public static onStartClicked, which gives classes
     * outside this one a way to run it.
     */
    private void navigateNext(View view) {
        String str = "\u06ec\u06d6\u06d9\u06ec\u06e7\u06e8\u06eb\u06e7\u06eb\u06da\u06db\u06d6\u06da\u06e0\u06e1\u06ec\u06e7\u06e7\u06db\u06ec\u06e8\u06d8\u06eb\u06e4\u06db\u06e7\u06d8\u06eb";
        // The label lets the nested fromSettings switch set the next outer state and jump straight
        // back to this loop with continue outer, skipping the rest of the inner loop.
        outer:
        while (true) {
            switch (str.hashCode() ^ 0x379 ^ 0x3c95936d) {
                case -1994704230:
                    str = "\u06d8\u06e5\u06e2\u06dc\u06e2\u06df\u06eb\u06d8\u06e5\u06d7\u06e4\u06d8\u06ec\u06d9\u06e2\u06e2\u06d8\u06e7\u06d8\u06e5\u06ec\u06e5\u06d8";
                    continue;
                case -1942320964: {
                    // Branches on whether the screen was opened from the settings
                    String inner = "\u06e1\u06e0\u06dc\u06d8\u06da\u06eb\u06e2\u06e7\u06dc\u06e4\u06e1\u06e1\u06e2\u06eb\u06d6\u06e0\u06e0\u06e5\u06d7\u06da\u06d7\u06dc\u06d8\u06e1\u06da\u06d7\u06d8";
                    // The inner loop has its own state string and its own XOR constant. Its two
                    // exits assign str and leave with continue outer; its other cases only advance
                    // inner, and the default keeps looping.
                    while (true) {
                        switch (inner.hashCode() ^ 0x15e776ec) {
                            case -1528870879:
                                str = "\u06da\u06d9\u06d6\u06d8\u06e8\u06ec\u06e1\u06e0\u06e1\u06eb\u06e7\u06e8\u06e6\u06e5\u06d9\u06df\u06ec\u06e2\u06ec";
                                continue outer;
                            case -1112200043:
                                // Both choices stay inside the inner loop. Only the inner cases
                                // that assign str carry the choice out to the outer switch, so the
                                // two values of fromSettings lead to different outer steps.
                                inner = fromSettings ? "\u06e2\u06e7\u06eb\u06e4\u06e4\u06e6\u06d8\u06d9\u06d9\u06e5\u06d8\u06e7\u06ec\u06e0\u06e6\u06df\u06dc\u06d8\u06d6\u06e6\u06ec\u06e6\u06e5\u06dc\u06d8\u06eb\u06db\u06eb\u06eb\u06e8\u06d7"
                                        : "\u06d8\u06e2\u06e8\u06d8\u06da\u06e5\u06d8\u06e4\u06dc\u06e1\u06d8\u06e8\u06e7\u06d8\u06d8\u06e7\u06df\u06d6\u06e6\u06d8\u06e7\u06d9\u06e2\u06e5\u06d8";
                                continue;
                            case 1062006141:
                                inner = "\u06db\u06d6\u06d6\u06d8\u06ec\u06e5\u06d7\u06e4\u06d8\u06ec\u06d6\u06db\u06e6\u06d8\u06d8\u06d9\u06e8\u06d8\u06db\u06dc\u06d7\u06e5\u06e7\u06e1\u06d8\u06df\u06e7\u06e5";
                                continue;
                            case 1170369048:
                                str = "\u06df\u06e0\u06d6\u06e6\u06dc\u06e7\u06e5\u06e8\u06e7\u06e8\u06e0\u06e1\u06d8\u06dc\u06d7\u06e5\u06d8";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case -1021860682:
                    // finish() only marks the activity to close and then returns. The loop keeps
                    // running until its return case, so any steps later in the state chain still
                    // execute after this call.
                    finish();
                    str = "\u06d9\u06d7\u06dc\u06ec\u06db\u06eb\u06ec\u06d6\u06e2\u06dc\u06e2\u06da\u06e8\u06e1\u06eb\u06d7\u06eb\u06eb\u06d6\u06e0\u06e6\u06d8\u06ec\u06e8\u06e7\u06d8";
                    continue;
                case -695446788:
                    str = "\u06d9\u06e4\u06e1\u06e6\u06e7\u06d8\u06ec\u06e5\u06d6\u06e1\u06d8\u06e8\u06e1\u06e1\u06da\u06e2\u06df\u06d6\u06dc\u06e5\u06e8\u06d8\u06dc\u06df\u06e1";
                    continue;
                case -463898543:
                    // An explicit Intent with no extras and no flags, so the existing task stack
                    // is left as it is. This branch returns without reaching the finish() step, so
                    // it finishes here: Back on Home then leaves the app.
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                    str = "\u06d9\u06e4\u06e1\u06e6\u06e7\u06d8\u06ec\u06e5\u06d6\u06e1\u06d8\u06e8\u06e1\u06e1\u06da\u06e2\u06df\u06d6\u06dc\u06e5\u06e8\u06d8\u06dc\u06df\u06e1";
                    continue;
                case 907023909:
                    return;
                case 1342546507:
                    str = "\u06e6\u06d7\u06e6\u06d8\u06e5\u06d8\u06e8\u06d8\u06df\u06db\u06d6\u06d8\u06e1\u06da\u06e8\u06d8\u06e7\u06da\u06db\u06db\u06df\u06db\u06e0\u06e6\u06eb\u06d6\u06da\u06d8\u06d7\u06da\u06e8";
                    continue;
                case 1391718414:
                    // adLoader is assigned only in initViews. If that step has not run, this call
                    // throws NullPointerException and the rest of navigateNext is skipped.
                    this.adLoader.setFirstTime(false);
                    str = "\u06d9\u06e8\u06db\u06eb\u06db\u06dc\u06d8\u06e7\u06ec\u06e1\u06e5\u06e2\u06e6\u06e4\u06db\u06d9\u06d6\u06ec\u06d8\u06d8";
                    continue;
                case 1736285383:
                    // Passes the activity as the Context. The call runs synchronously on the
                    // click's thread, so slow work inside it delays the remaining steps of
                    // navigateNext.
                    NoteRepository.createDefaultTags(WelcomeActivity.this);
                    str = "\u06e8\u06e6\u06dc\u06ec\u06e5\u06d8\u06e6\u06da\u06d8\u06d8\u06e8\u06dc\u06e6\u06e6\u06e2\u06e7\u06dc\u06d7\u06dc\u06d8\u06e4\u06e0\u06e8\u06d8\u06e7\u06da\u06e4\u06e5\u06e1\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Finds the welcome layout's views by id and creates the PrefsStore. It only finds these views
     * once setContentView has installed a layout that holds these ids, so it has to run after that
     * call in onCreate.
     */
    public final void initViews() {
        String str = "\u06eb\u06d6\u06e2\u06df\u06e8\u06e7\u06d8\u06dc\u06d9\u06ec\u06e1\u06dc\u06d8\u06e6\u06e5\u06e2";
        while (true) {
            switch (str.hashCode() ^ 0x6f ^ 0xf0a1f9a) {
                case -1901065167:
                    str = "\u06e7\u06dc\u06e7\u06d8\u06db\u06d6\u06df\u06d9\u06df\u06d6\u06e2\u06d7\u06d8\u06d8\u06dc\u06ec\u06d7\u06e5\u06d8\u06d7\u06ec\u06dc\u06d6\u06d8\u06db\u06e2\u06e2\u06e2\u06df\u06dc";
                    continue;
                case -1470982479:
                    // The cast throws ClassCastException if the view with this id is not a
                    // RecyclerView, and it leaves null if no such view exists.
                    this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                    str = "\u06d9\u06d8\u06e6\u06d8\u06ec\u06e8\u06e1\u06dc\u06da\u06e7\u06e8\u06d6\u06da\u06e2\u06df\u06e5\u06d8\u06d6\u06eb\u06e1\u06d8\u06e8\u06dc\u06db";
                    continue;
                case -383655743:
                    // The indicator found here is attached to recyclerView later in onCreate, so
                    // both lookups must have run before that step.
                    this.pagerIndicator = (ScrollingPagerIndicator) findViewById(R.id.pager_indicator);
                    str = "\u06df\u06d9\u06d8\u06e5\u06d7\u06e8\u06d8\u06d8\u06d9\u06d6\u06d8\u06ec\u06da\u06e8\u06df\u06e8\u06e7\u06d8\u06e7\u06e4\u06e4\u06dc\u06e2\u06e4";
                    continue;
                case -101830225:
                    // mainLayout is only used by onCreate, to set its system UI visibility flags.
                    this.mainLayout = (RelativeLayout) findViewById(R.id.main_ll);
                    str = "\u06db\u06e0\u06d7\u06dc\u06e4\u06d7\u06db\u06e6\u06d8\u06e1\u06e2\u06d6\u06eb\u06d6\u06da";
                    continue;
                case 524682079:
                    // start_ly is cast to TextView, so the layout must declare a TextView, or a
                    // subclass of it, under this id.
                    this.startButton = (TextView) findViewById(R.id.start_ly);
                    str = "\u06ec\u06e7\u06d9\u06db\u06da\u06e5\u06dc\u06d6\u06df\u06df\u06df\u06dc\u06e4\u06ec\u06d7\u06e1\u06ec\u06df";
                    continue;
                case 1453898401:
                    return;
                case 2140922397:
                    // PrefsStore is created here and not in onCreate, so anything using adLoader
                    // depends on initViews having run.
                    this.adLoader = new PrefsStore(this);
                    str = "\u06e0\u06d6\u06e5\u06d8\u06d7\u06e8\u06e7\u06e5\u06e5\u06e2\u06e4\u06df\u06e7\u06e5\u06e6\u06e6\u06d8\u06d9\u06dc\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate in the activity lifecycle. Resources that the
        // activity loads later therefore resolve through whatever context LocaleHelper.wrap
        // returns.
        String str = "\u06e4\u06e4\u06db\u06e4\u06d7\u06dc\u06e1\u06da\u06e0\u06e7\u06e8\u06d8\u06da\u06e0\u06dc\u06ec\u06e7\u06e6";
        while (true) {
            switch (str.hashCode() ^ 0xd7 ^ 0x8466c534) {
                case -1025313040:
                    str = "\u06ec\u06e1\u06d9\u06eb\u06eb\u06d6\u06e4\u06ec\u06d9\u06e1\u06e1\u06e8\u06d8\u06e0\u06e1\u06da\u06e0\u06e4\u06dc\u06d8\u06d8\u06db\u06dc\u06e5\u06da\u06e7\u06db\u06d7\u06db";
                    continue;
                case 322180607:
                    str = "\u06e5\u06e0\u06e1\u06d8\u06e0\u06e5\u06d8\u06d8\u06d7\u06d6\u06d8\u06da\u06db\u06e1\u06e2\u06da\u06d6\u06e0\u06e1\u06eb\u06e6\u06d8\u06e8\u06d7\u06db\u06d6";
                    continue;
                case 1008792810:
                    return;
                case 1221206085:
                    // The wrapped context has to be passed to super here. Wrapping it after
                    // attachment would not change the base context the activity already holds.
                    super.attachBaseContext(LocaleHelper.wrap(context));
                    str = "\u06d8\u06e8\u06d9\u06d6\u06e7\u06da\u06d8\u06df\u06e8\u06d8\u06dc\u06df\u06e8\u06d8\u06e0\u06e8\u06eb\u06ec\u06d6\u06db\u06db\u06e6\u06db\u06d9\u06dc\u06d8\u06ec\u06d6\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only calls super.onBackPressed, so Back closes the tutorial the default way. None of
        // navigateNext's steps run on this path: no flag is cleared and no default tags are
        // created.
        String str = "\u06dc\u06e7\u06e8\u06d8\u06ec\u06e2\u06db\u06e5\u06e8\u06e7\u06d8\u06d6\u06d6\u06ec\u06e5\u06e2\u06d6\u06d8\u06e4\u06dc\u06d8\u06d8\u06db\u06e0\u06e1\u06e2\u06da\u06e6\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x77 ^ 0x667dded7) {
                case -1606177663:
                    str = "\u06d7\u06e2\u06e1\u06d8\u06d7\u06e7\u06e4\u06e2\u06e6\u06e5\u06d8\u06e7\u06d8\u06e1\u06e0\u06e7\u06e5\u06d8\u06ec\u06dc\u06dc";
                    continue;
                case -94957429:
                    super.onBackPressed();
                    str = "\u06e1\u06d6\u06dc\u06d8\u06d9\u06e8\u06e7\u06e8\u06e1\u06d8\u06d8\u06da\u06eb\u06d7\u06e7\u06e5\u06da\u06e7\u06e5\u06e6\u06d8";
                    continue;
                case 1683358694:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These locals start as null. They are set in some cases and read in others, so each
        // creating case must come earlier in the state chain than the cases that use it; otherwise
        // the use throws NullPointerException.
        SnapHelper snapHelper = null;
        LinearLayoutManager layoutManager = null;
        GoogleNativeAdView adView = null;
        String str = "\u06e8\u06e5\u06dc\u06d9\u06df\u06e8\u06d8\u06e6\u06eb\u06da\u06ec\u06d9\u06e8\u06d8\u06dc\u06e6\u06e8\u06e8\u06d9\u06dc\u06d8\u06ec\u06e4\u06e5\u06d9\u06e0\u06ec\u06e8\u06e6\u06da";
        while (true) {
            switch (str.hashCode() ^ 0x119 ^ 0xf3ee8f51) {
                case -1852391989:
                    // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and
                    // mask, so it sets only that flag and leaves every other window flag as it
                    // was.
                    getWindow().setFlags(1024, 1024);
                    str = "\u06d9\u06d8\u06e4\u06d9\u06e7\u06df\u06dc\u06d8\u06e1\u06e7\u06d8\u06e4\u06e1\u06e7\u06d6\u06d8\u06e6\u06e2\u06e8\u06dc\u06da\u06db";
                    continue;
                case -1758720256:
                    // super.onCreate must run before setContentView and the view lookups, because
                    // the base activity class expects to be initialised first.
                    super.onCreate(savedInstanceState);
                    str = "\u06e8\u06d7\u06ec\u06e4\u06df\u06db\u06d9\u06e4\u06df\u06d7\u06e4\u06d9\u06ec\u06d9\u06d6\u06d6\u06e8\u06d8\u06e0\u06e1\u06d8\u06d6\u06d7\u06e8\u06d8\u06da\u06e2\u06db";
                    continue;
                case -1735692013:
                    // PagerSnapHelper makes a fling or drag settle on one whole page at a time.
                    // That is what lets the last-page check find a completely visible item once
                    // scrolling stops.
                    snapHelper = new PagerSnapHelper();
                    str = "\u06e5\u06eb\u06d8\u06e4\u06d6\u06e4\u06ec\u06d8\u06e7\u06da\u06e5\u06e7\u06d6\u06e8\u06e8\u06e8\u06ec\u06e7\u06e7\u06e7\u06df\u06e8\u06d9\u06d8\u06e0\u06e1\u06dc\u06d8";
                    continue;
                case -1726545055:
                    // Reads the local layoutManager, so the case that builds it must already have
                    // run; a null here would leave recyclerView without a layout manager.
                    this.recyclerView.setLayoutManager(layoutManager);
                    str = "\u06e7\u06e8\u06d8\u06d8\u06eb\u06e1\u06e1\u06e8\u06d8\u06e5\u06dc\u06eb\u06d8\u06d8\u06e1\u06e5\u06eb\u06db\u06eb";
                    continue;
                case -1718890818:
                    str = "\u06e4\u06e6\u06d6\u06d8\u06e0\u06df\u06ec\u06d9\u06da\u06dc\u06eb\u06e7\u06e1\u06e0\u06d9\u06e8\u06e0\u06d9\u06d6\u06e7\u06db\u06e5\u06d8";
                    continue;
                case -1319666921:
                    initViews();
                    str = "\u06ec\u06eb\u06e8\u06d7\u06e6\u06d8\u06d8\u06e1\u06e0\u06daO\u06d6\u06d7\u06e6\u06d8";
                    continue;
                case -950871321:
                    // 1024 is View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lets the content lay
                    // out beneath the status bar. It needs mainLayout to have been set by
                    // initViews.
                    this.mainLayout.setSystemUiVisibility(1024);
                    str = "\u06e1\u06e7\u06e7\u06da\u06ec\u06d6\u06d8\u06df\u06e1\u06d8\u06d8\u06e6\u06ec\u06e7\u06e0\u06d8\u06d8\u06d8\u06d8\u06da\u06dc\u06e0\u06dc\u06da\u06e5\u06d6\u06e0\u06da\u06eb";
                    continue;
                case -787711616:
                    // Toggles the start button depending on whether the last page is reached
                    this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        // Called when the scroll state changes between idle, dragging and
                        // settling. Checking again here catches the page on which a snapped fling
                        // finally comes to rest.
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            String str = "\u06eb\u06e0\u06d9\u06d6\u06e8\u06e6\u06e0\u06e5\u06d8\u06df\u06eb\u06e4\u06e8\u06d7\u06e1\u06d8\u06e1\u06e2\u06e6\u06d8\u06dc\u06e8\u06da\u06d7\u06e4\u06eb";
                            outer:
                            while (true) {
                                // Like the other dispatch loops, but uses its own local str, which
                                // shadows the outer one. The two visibility cases and the final
                                // return are reached through the states chosen by the inner
                                // last-page check.
                                switch (str.hashCode() ^ 0x21c ^ 0x31f2a204) {
                                    case -884062156:
                                        str = "\u06db\u06eb\u06e0\u06e1\u06df\u06eb\u06da\u06eb\u06e1\u06d8\u06d6\u06e7\u06e5\u06d8\u06e0\u06e8\u06e7\u06e1\u06da\u06d9\u06db\u06e2\u06eb\u06dc\u06eb\u06e0\u06ec\u06ec\u06da";
                                        continue;
                                    case -850023844: {
                                        String inner = "\u06dc\u06d8\u06db\u06e4\u06e1\u06e1\u06d9\u06da\u06e6\u06d8\u06e7\u06dc\u06e0\u06eb\u06e7\u06e5\u06d8\u06e6\u06eb\u06e8";
                                        while (true) {
                                            switch (inner.hashCode() ^ 0xd876f9f) {
                                                case -1852655978:
                                                    inner = "\u06eb\u06e7\u06e5\u06da\u06db\u06d8\u06d8\u06e8\u06e5\u06dc\u06eb\u06ec\u06e5\u06d8\u06da\u06e6\u06d8\u06da\u06da\u06ec\u06e8\u06e2\u06e7\u06dc\u06d8\u06dc\u06d8";
                                                    continue;
                                                case -1743534298:
                                                    str = "\u06df\u06d8\u06e6\u06d8\u06df\u06e2\u06e6\u06d9\u06d9\u06e7\u06e1\u06d7\u06e6\u06d8\u06e5\u06dc\u06e1\u06d9\u06e7\u06df\u06dc\u06eb\u06db";
                                                    continue outer;
                                                case -689870941:
                                                    str = "\u06da\u06e0\u06df\u06df\u06ec\u06d8\u06d8\u06e7\u06e4\u06d9\u06d7\u06e8\u06e1\u06d8\u06e1\u06e5\u06df\u06d7\u06e6\u06e1\u06d8\u06e7\u06db\u06e8\u06d8";
                                                    continue outer;
                                                case -35746850:
                                                    // Compares the first completely visible position plus one
                                                    // against getItemCount(). For example, 4 and 5 satisfies it,
                                                    // while 3 and 5 does not. The two outcomes select
                                                    // different next states. Both getters read fields
                                                    // and throw NullPointerException if a scroll event
                                                    // arrives before onCreate stores them.
                                                    inner = getLayoutManager(WelcomeActivity.this).findFirstCompletelyVisibleItemPosition() + 1
                                                            == getPageAdapter(WelcomeActivity.this).getItemCount()
                                                            ? "\u06e8\u06df\u06db\u06eb\u06e7\u06e7\u06e4\u06da\u06e1\u06d8\u06e4\u06da\u06e2\u06e1\u06da\u06e6\u06e8\u06e8\u06da\u06d8\u06d9\u06dc\u06ec\u06e5\u06d8"
                                                            : "\u06e8\u06e0\u06e1\u06da\u06e1\u06e6\u06d7\u06df\u06d8\u06db\u06e8\u06e7\u06d8\u06e2\u06e7\u06dc\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -456909530:
                                        str = "\u06d8\u06da\u06dc\u06d8\u06dc\u06e2\u06e5\u06dc\u06eb\u06dc\u06d9\u06d6\u06ec\u06d9\u06dc\u06e7\u06d8\u06da\u06eb\u06ec\u06d8\u06e6\u06e8\u06d8\u06db\u06e4\u06d9\u06e1\u06da\u06eb";
                                        continue;
                                    case 9861759:
                                        // Shown only on the branch chosen when the last page is
                                        // the first completely visible item.
                                        getStartButton(WelcomeActivity.this).setVisibility(View.VISIBLE);
                                        str = "\u06db\u06e2\u06e2\u06dc\u06db\u06e5\u06db\u06d6\u06e8\u06d8\u06e2\u06e8\u06d7\u06df\u06e1\u06e2\u06eb\u06d6\u06d6\u06d8\u06df\u06da\u06e1\u06eb\u06ec\u06d8\u06d8\u06e6\u06e4\u06df";
                                        continue;
                                    case 231076188:
                                        str = "\u06d8\u06df\u06eb\u06ec\u06e5\u06e5\u06df\u06e1\u06d9\u06e8\u06d7\u06eb\u06e5\u06d8\u06dc\u06d8\u06d6\u06ec\u06d8\u06db\u06e1\u06e8\u06d8\u06e5\u06d8\u06d8\u06d8\u06dc\u06e2\u06e6";
                                        continue;
                                    case 717240918:
                                        // GONE rather than INVISIBLE also takes the button out of
                                        // the layout, so views positioned relative to it can shift
                                        // while it is hidden.
                                        getStartButton(WelcomeActivity.this).setVisibility(View.GONE);
                                        str = "\u06db\u06eb\u06e0\u06e1\u06df\u06eb\u06da\u06eb\u06e1\u06d8\u06d6\u06e7\u06e5\u06d8\u06e0\u06e8\u06e7\u06e1\u06da\u06d9\u06db\u06e2\u06eb\u06dc\u06eb\u06e0\u06ec\u06ec\u06da";
                                        continue;
                                    case 1282781481:
                                        str = "\u06e0\u06e6\u06e6\u06d8\u06d7\u06e1\u06db\u06d6\u06d6\u06e2\u06da\u06e1\u06eb\u06db\u06e7\u06d6\u06e7\u06e8\u06dc\u06df\u06e6\u06d7";
                                        continue;
                                    case 1730967547:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // Runs the same last-page check on every scroll callback, so the button
                        // can appear as soon as the last page is completely visible, even before
                        // scrolling has settled.
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            String str = "\u06e2\u06d7\u06d7\u06d8\u06db\u06e5\u06da\u06ec\u06e1\u06e0\u06e4\u06eb\u06e2\u06e8\u06d9\u06d9\u06e6\u06d8\u06d8\u06d9\u06e0\u06eb\u06db\u06df\u06d6\u06d8\u06db\u06e5\u06e5\u06d8";
                            outer:
                            while (true) {
                                switch (str.hashCode() ^ 0x22d ^ 0x150e5fa8) {
                                    case -1865686054:
                                        // Reached on the last-page branch. Repeated calls with
                                        // VISIBLE while the button is already shown leave it as it
                                        // is.
                                        getStartButton(WelcomeActivity.this).setVisibility(View.VISIBLE);
                                        str = "\u06d9\u06db\u06e5\u06e7\u06d8\u06d7\u06ec\u06df\u06d7\u06e5\u06e2\u06d6\u06e1\u06d7\u06d9\u06e5\u06e6\u06d7\u06dc\u06e1\u06d8\u06e5\u06db\u06d9";
                                        continue;
                                    case -895012314:
                                        str = "\u06e2\u06db\u06eb\u06e8\u06eb\u06e2\u06dc\u06df\u06e7\u06e0\u06ec\u06e2\u06d9\u06e6\u06e1\u06d8\u06d7\u06dc\u06da";
                                        continue;
                                    case -809312258:
                                        str = "\u06e6\u06d7\u06da\u06d9\u06e1\u06d6\u06df\u06e8\u06e4\u06da\u06d6\u06d8\u06e6\u06e8\u06d6\u06e6\u06ec\u06dc\u06d8\u06d7\u06dc\u06e0\u06df\u06e5\u06e7\u06e7\u06df\u06d8\u06d8";
                                        continue;
                                    case -602148124:
                                        // Reached on the other branch. Hiding the button mid-swipe
                                        // keeps it from showing while the last page is only partly
                                        // on screen.
                                        getStartButton(WelcomeActivity.this).setVisibility(View.GONE);
                                        str = "\u06e6\u06d7\u06da\u06d9\u06e1\u06d6\u06df\u06e8\u06e4\u06da\u06d6\u06d8\u06e6\u06e8\u06d6\u06e6\u06ec\u06dc\u06d8\u06d7\u06dc\u06e0\u06df\u06e5\u06e7\u06e7\u06df\u06d8\u06d8";
                                        continue;
                                    case -573471142:
                                        str = "\u06ec\u06e4\u06dc\u06d8\u06d6\u06ec\u06e1\u06d8\u06d8\u06ec\u06df\u06ec\u06e5\u06ec\u06e0\u06df\u06e0\u06d9\u06ec\u06e2\u06e4\u06df\u06ec\u06e4\u06e8\u06d8\u06da\u06e5\u06e8";
                                        continue;
                                    case -345217993:
                                        str = "\u06dc\u06e8\u06e5\u06d8\u06e4\u06e5\u06d9\u06eb\u06e2\u06da\u06e8\u06e7\u06d6\u06da\u06e6\u06eb\u06e5\u06e4\u06e7\u06e1\u06d8";
                                        continue;
                                    case 597409274:
                                        str = "\u06e6\u06eb\u06e5\u06e5\u06eb\u06e1\u06d8\u06da\u06db\u06e2\u06db\u06e5\u06e5\u06d8\u06eb\u06e1\u06da\u06db\u06e4\u06d9\u06ec\u06e2\u06e2";
                                        continue;
                                    case 1804427979:
                                        return;
                                    case 2024760232: {
                                        String inner = "\u06da\u06d6\u06e1\u06dc\u06e5\u06e7\u06df\u06d7\u06dc\u06dc\u06df\u06e5\u06d8\u06e0\u06db\u06ec";
                                        while (true) {
                                            switch (inner.hashCode() ^ 0xe6e5e565) {
                                                case -1916702743:
                                                    inner = "\u06d6\u06e1\u06db\u06e1\u06e7\u06e8\u06d6\u06d8\u06e5\u06d8\u06e8\u06da\u06d9\u06e8\u06d6\u06e4\u06e2\u06e4\u06d6\u06db\u06e5\u06e0\u06e0\u06d7\u06e6\u06ec\u06e6\u06e7\u06d8";
                                                    continue;
                                                case -1754615339:
                                                    // findFirstCompletelyVisibleItemPosition returns
                                                    // RecyclerView.NO_POSITION, which is -1, when no
                                                    // page is fully on screen. For example, halfway
                                                    // between pages of a 5-page adapter this gives -1 +
                                                    // 1 = 0, which is not 5, so the non-last branch is
                                                    // taken.
                                                    inner = getLayoutManager(WelcomeActivity.this).findFirstCompletelyVisibleItemPosition() + 1
                                                            == getPageAdapter(WelcomeActivity.this).getItemCount()
                                                            ? "\u06d8\u06eb\u06db\u06e8\u06ec\u06ec\u06d7\u06e2\u06e8\u06d8\u06dc\u06ec\u06e5\u06e1\u06e5\u06e1\u06e4\u06d8\u06e0\u06ec\u06db\u06e4"
                                                            : "\u06dc\u06e7\u06e6\u06df\u06e4\u06e1\u06d8\u06e8\u06eb\u06da\u06ec\u06da\u06e5\u06e4\u06e7\u06dc\u06d7\u06e0\u06e1\u06e5\u06d7\u06e7\u06e7\u06e0\u06df";
                                                    continue;
                                                case 571837858:
                                                    str = "\u06d9\u06d6\u06d6\u06d8\u06e8\u06d9\u06ec\u06ec\u06df\u06e8\u06e8\u06e2\u06e6\u06d8\u06d8\u06d9\u06e2\u06da\u06da\u06d6\u06e5\u06e1\u06d7";
                                                    continue outer;
                                                case 1221935623:
                                                    str = "\u06e0\u06db\u06d9\u06ec\u06e0\u06e7\u06e6\u06d9\u06e5\u06e8\u06e6\u06df\u06e7\u06e6\u06e2";
                                                    continue outer;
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
                    });
                    str = "\u06db\u06e1\u06ec\u06e6\u06d6\u06dc\u06eb\u06e5\u06df\u06e2\u06e8\u06e5\u06d8\u06e2\u06d6\u06e8\u06d8\u06e2\u06e6\u06e2\u06d7\u06e8\u06d8\u06d8\u06df\u06e1";
                    continue;
                case -677673431:
                    // Copies the local layoutManager into the field so that the scroll listener
                    // can reach it through getLayoutManager.
                    this.layoutManager = layoutManager;
                    str = "\u06df\u06ec\u06e7\u06e6\u06dc\u06d9\u06db\u06df\u06e7\u06e2\u06d8\u06e7\u06e5\u06e0\u06e5\u06d8\u06e5\u06e7\u06d6\u06d8";
                    continue;
                case -605709603:
                    // The listener receives this activity; onStartClicked is the static entry
                    // through which outside classes can run the private navigateNext.
                    this.startButton.setOnClickListener(new WelcomeClickListener(this));
                    str = "\u06d6\u06e6\u06d8\u06d8\u06db\u06e1\u06d8\u06ec\u06d6\u06e5\u06d7\u06e6\u06eb\u06d8\u06e2\u06e0\u06e6\u06d6\u06e6\u06da\u06df";
                    continue;
                case -439131275:
                    // Installs whatever pageAdapter holds at this point. If the case that creates
                    // the TutorialAdapter has not run yet, the list is left with no adapter.
                    this.recyclerView.setAdapter(this.pageAdapter);
                    str = "\u06ec\u06d9\u06d8\u06d7\u06d7\u06d7\u06e1\u06e2\u06e4\u06ec\u06e1\u06dc\u06e0\u06e0\u06e7\u06da\u06e7\u06d6\u06e8\u06e0\u06dc\u06d8\u06e1\u06e8\u06e1\u06d8\u06e2\u06d9";
                    continue;
                case -363590274:
                    str = "\u06d8\u06e6\u06e2\u06d8\u06e5\u06eb\u06da\u06db\u06e8\u06d8\u06e6\u06eb\u06d9\u06d9\u06ec\u06e2";
                    continue;
                case -167618762:
                    // adView comes from the findViewById case. If that lookup has not run, or the
                    // layout has no adView, this call throws NullPointerException.
                    adView.refreshAd();
                    str = "\u06e5\u06e5\u06d9\u06e7\u06e1\u06df\u06e6\u06e0\u06dc\u06ec\u06e1\u06e5\u06e6\u06e5\u06e2\u06df\u06e6\u06e2\u06e1\u06df\u06dc\u06ec\u06d9\u06e8";
                    continue;
                case -151691401:
                    // An Intent with no isFromSetting extra counts as coming from settings: an
                    // Intent built with no extras gives true here.
                    this.fromSettings = getIntent().getBooleanExtra("isFromSetting", true);
                    str = "\u06ec\u06da\u06e6\u06d8\u06df\u06e1\u06d8\u06e6\u06d8\u06d8\u06e0\u06e5\u06eb\u06ec\u06d9\u06d8\u06db\u06e7\u06d8\u06d8";
                    continue;
                case 73722331:
                    // Links the indicator to the same RecyclerView so that its dots follow the
                    // current page. This needs both views from initViews.
                    this.pagerIndicator.attachToRecyclerView(this.recyclerView);
                    str = "\u06ec\u06eb\u06da\u06e2\u06e5\u06db\u06d6\u06e1\u06d8\u06eb\u06df\u06d7\u06e7\u06d7\u06d9\u06d8\u06e1\u06d8\u06d7\u06e0\u06d8";
                    continue;
                case 337779238:
                    // 0 is LinearLayoutManager.HORIZONTAL and false means the order is not
                    // reversed, so page 0 is the leftmost page and swiping left moves forward.
                    layoutManager = new LinearLayoutManager(this, 0, false);
                    str = "\u06e0\u06e7\u06eb\u06e4\u06dc\u06d6\u06d6\u06eb\u06d7\u06eb\u06da\u06eb\u06e5\u06e7\u06eb\u06e2\u06eb\u06e2\u06e7\u06e4\u06e6\u06d8\u06e0\u06e1\u06e5\u06e7\u06e7\u06e8\u06d8";
                    continue;
                case 337931422:
                    // Requires both snapHelper from the PagerSnapHelper case and recyclerView from initViews.
                    // A null for either throws NullPointerException.
                    snapHelper.attachToRecyclerView(this.recyclerView);
                    str = "\u06e8\u06d7\u06e2\u06e5\u06e7\u06d7\u06dc\u06e4\u06da\u06db\u06df\u06e1\u06d8\u06e6\u06e0\u06e8\u06e6\u06ec\u06d6\u06db\u06e6\u06e7\u06da\u06db\u06d8";
                    continue;
                case 453765257:
                    // Looks up the ad view by id; the later cases set its height, initialise it
                    // and refresh it.
                    adView = (GoogleNativeAdView) findViewById(R.id.adView);
                    str = "\u06eb\u06d8\u06e6\u06dc\u06d6\u06e6\u06df\u06dc\u06d8\u06d9\u06d8\u06df\u06e5\u06e1";
                    continue;
                case 591831291:
                    setContentView(R.layout.activity_welcome);
                    str = "\u06db\u06e7\u06dc\u06d8\u06da\u06dc\u06dc\u06d9\u06d7\u06e8\u06d8\u06dc\u06e0\u06e7\u06d9\u06e2\u06e5\u06d8";
                    continue;
                case 1015358848:
                    return;
                case 1589647900:
                    // Sets the ad view's height from AdsHelper.dpToPx(120), which converts 120
                    // into pixels.
                    adView.setHeight(AdsHelper.dpToPx(120));
                    str = "\u06d6\u06e0\u06dc\u06d8\u06e5\u06e4\u06dc\u06e4\u06da\u06d6\u06d8\u06dc\u06e7\u06ec\u06da\u06d6\u06d9\u06d7\u06d8\u06e6";
                    continue;
                case 1717489586:
                    // Passes this activity and the shared AdsManager instance's ad manager; the 2
                    // is handed on to init as it stands.
                    adView.init(this, AdsManager.getInstance().getAdManager(), 2);
                    str = "\u06e8\u06dc\u06e0\u06e6\u06e7\u06dc\u06e0\u06dc\u06e6\u06e0\u06df\u06e8\u06dc\u06dc\u06ec";
                    continue;
                case 2092356722:
                    // The adapter receives the activity as its context. It has to exist before
                    // setAdapter and before any scroll callback calls getItemCount.
                    this.pageAdapter = new TutorialAdapter(this);
                    str = "\u06e0\u06d9\u06db\u06e0\u06db\u06e0\u06e0\u06e7\u06e4\u06d9\u06e2\u06d8\u06d8\u06ec\u06dc\u06d9\u06dc\u06e1\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onPause() {
        String str = "\u06df\u06d8\u06e1\u06d8\u06e0\u06d6\u06d6\u06d8\u06d6\u06da\u06dc\u06d8\u06ec\u06e4\u06e6\u06d8\u06da\u06d6\u06df\u06d8\u06d9\u06d6\u06d7\u06df\u06dc\u06d8\u06e1\u06da\u06e7\u06d6\u06df\u06d9";
        while (true) {
            switch (str.hashCode() ^ 0x235 ^ 0xb3d99ef5) {
                case -730483350:
                    str = "\u06e5\u06ec\u06e2\u06e6\u06ec\u06eb\u06e6\u06ec\u06e1\u06e0\u06e1\u06d8\u06e0\u06e2\u06e8\u06dc\u06e2\u06e1\u06e6\u06eb\u06e0\u06e2\u06dc";
                    continue;
                // Only forwards to super.onPause; the activity keeps no state of its own across a
                // pause.
                case 300543354:
                    super.onPause();
                    str = "\u06da\u06dc\u06e6\u06d8\u06e8\u06e4\u06dc\u06d8\u06e8\u06e8\u06e1\u06e4\u06df\u06e5\u06d8\u06df\u06e0\u06dc\u06d7\u06d9\u06e6\u06d9\u06db";
                    continue;
                case 1865221294:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onResume() {
        String str = "\u06da\u06e7\u06e1\u06dc\u06df\u06e5\u06d8\u06e5\u06e0\u06dc\u06eb\u06e1\u06dc\u06d8\u06e2\u06e2\u06db";
        while (true) {
            switch (str.hashCode() ^ 0x353 ^ 0x871f352d) {
                case -1534466772:
                    str = "\u06dc\u06d6\u06d6\u06e1\u06d8\u06e4\u06db\u06ec\u06d8\u06da\u06e6\u06d6\u06e0\u06d6\u06ec\u06e0\u06e0\u06dc\u06e4\u06da\u06ec\u06db\u06eb\u06e6\u06eb\u06d7";
                    continue;
                // Only forwards to super.onResume. The ad view is not refreshed again on resume,
                // so refreshAd in onCreate is its only refresh here.
                case 1149885272:
                    super.onResume();
                    str = "\u06e8\u06e6\u06dc\u06d7\u06d7\u06e4\u06ec\u06e0\u06eb\u06d8\u06d7\u06d8\u06d8\u06eb\u06e4\u06dc\u06e4\u06e5\u06d7\u06e4\u06eb\u06eb";
                    continue;
                case 1263090015:
                    return;
                default:
                    continue;
            }
        }
    }
}
