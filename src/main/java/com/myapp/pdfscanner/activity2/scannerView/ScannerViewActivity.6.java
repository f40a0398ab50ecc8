package com.myapp.pdfscanner.activity2.scannerView;

import crop.CropItem;
import crop.ThumbnailAdapter;
import dialog.LoadingDialog;
import app.onboard.OnboardingActivity;
import app.scan.CropImagesTask;
import app.scan.FileUtil;
import app.scanner.clicks.PrimaryClickListener;
import app.scanner.clicks.ScanListListener;
import app.scanner.clicks.ScannerViewClickListener;
import app.scanner.clicks.ScannerViewClickListener2;
import app.scanner.clicks.ScannerViewClickListener3;
import app.scanner.clicks.ScannerViewClickListener4;
import app.scanner.clicks.ScannerViewClickListener5;
import app.scanner.clicks.ScannerViewClickListener6;
import app.scanner.clicks.SecondaryClickListener;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Screen that shows the scanned pages as thumbnails and reacts to thumbnail selection. pathList,
 * currentTitle and autoCrop are handed to CropImagesTask, and editMode steers one branch of
 * onCreate.
 */
public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    public boolean autoCrop;
    public boolean editMode;
    public RecyclerView recyclerView;
    /**
     * The list starts empty rather than null. onCreate still checks it for null before one of its
     * branches.
     */
    public ArrayList<String> pathList = new ArrayList<>();
    public String currentTitle;

    @Override
    public void onCreate(Bundle bundle) {
        // This is the starting state of onCreate's dispatch loop. Each case does one step and then
        // assigns the string that selects the next case. The method leaves the loop only through
        // the case that returns.
        String innerState = "\u06d8\u06d6\u06dc\u06d8\u06d9\u06db\u06e5\u06d8\u06d8\u06df\u06e7\u06e2\u06e1\u06e5\u06d8\u06e1\u06eb\u06d9\u06e0\u06da\u06e1\u06d7\u06ec\u06e8";
        SwitchLoop:
        while (true) {
            StateSwitch:
            switch (innerState.hashCode() ^ 0x108 ^ 0x9d2ac1e6) {
                case -2054717807:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.ok_ib).setOnClickListener(new ScannerViewClickListener6(this));
                    innerState = "\u06e6\u06db\u06e6\u06d8\u06e5\u06e4\u06e8\u06d8\u06d6\u06ec\u06dc\u06d8\u06e5\u06d8\u06eb\u06e2\u06e4\u06dc\u06d8\u06e5\u06e4\u06df\u06e8\u06d6\u06eb\u06e5\u06e2\u06d6\u06d8\u06dc\u06e0\u06e7";
                    continue;
                // This inner loop chooses the next outer state from editMode. It exits only by
                // continuing SwitchLoop.
                case -1931313325: {
                    // branches on the edit mode flag
                    String innerCheck = "\u06e5\u06d7\u06db\u06dc\u06e2\u06db\u06e6\u06d9\u06e1\u06e1\u06e7\u06d8\u06e0\u06e8\u06d8\u06d9\u06e5\u06e1\u06d8";
                    while (true) {
                        switch (innerCheck.hashCode() ^ 0xa461be62) {
                            case -659254687:
                                // editMode chooses between two literals. Each leads to a case that
                                // continues the outer loop with its own next state.
                                innerCheck = !editMode ? "\u06d8\u06eb\u06e1\u06e2\u06db\u06d8\u06d8\u06e5\u06e1\u06e4\u06d7\u06dc\u06d6\u06d6\u06e5\u06e5\u06d9\u06e2\u06ec"
                                        : "\u06d8\u06dc\u06dc\u06d8\u06d9\u06e0\u06ec\u06d9\u06e5\u06eb\u06e8\u06dc\u06d8\u06e2\u06ec\u06d6\u06d8";
                                continue;
                            case -380079148:
                                innerState = "\u06df\u06e6\u06db\u06e7\u06df\u06e2\u06e5\u06d6\u06e0\u06d8\u06e5\u06e0\u06d9\u06da\u06e8\u06e7\u06e8\u06e1\u06d8";
                                continue SwitchLoop;
                            case 1712085653:
                                innerState = "\u06d9\u06d9\u06e7\u06df\u06ec\u06d8\u06d8\u06db\u06e2\u06e6\u06d8\u06e7\u06ec\u06e4\u06dc\u06e1\u06d8";
                                continue SwitchLoop;
                            case 2009781695:
                                innerCheck = "\u06e6\u06e0\u06e8\u06db\u06da\u06d6\u06e7\u06d9\u06e5\u06d8\u06e6\u06dc\u06e4\u06eb\u06e0\u06e6\u06e7\u06d8\u06d9";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1737999645:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.rotate_left_ib)
                            .setOnClickListener(new ScannerViewClickListener4(this));
                    innerState = "\u06e2\u06d7\u06e6\u06e6\u06df\u06e0\u06eb\u06ec\u06d7\u06e6\u06e6\u06e6\u06ec\u06db\u06e1\u06d8\u06e2\u06ec\u06e7\u06da\u06d9\u06d9\u06e6\u06db\u06d7\u06e2\u06eb\u06d6\u06d8";
                    continue;
                case -1673721237:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutEdit).setOnClickListener(new ScannerViewClickListener2(this));
                    innerState = "\u06d8\u06eb\u06d8\u06da\u06e7\u06e6\u06e4\u06e7\u06e8\u06d8\u06e0\u06ec\u06e8\u06e4\u06e0\u06d6\u06d6\u06e5\u06e4\u06e8\u06d7\u06e5\u06d8";
                    continue;
                case -1446082596:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutSelection)
                            .setOnClickListener(new ScannerViewClickListener3(this));
                    innerState = "\u06e6\u06df\u06d9\u06ec\u06eb\u06dc\u06eb\u06dc\u06d6\u06da\u06d8\u06e6\u06d8\u06e2\u06e6\u06dc\u06d8\u06dc\u06d8\u06e5\u06d8\u06e7\u06eb\u06e1\u06d8\u06db\u06e4\u06d8";
                    continue;
                case -1381489605:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.back_ib).setOnClickListener(new PrimaryClickListener(this));
                    innerState = "\u06d8\u06e8\u06e8\u06d8\u06e7\u06db\u06e7\u06e6\u06db\u06e8\u06e6\u06db\u06e2\u06d7\u06df\u06d8\u06d9\u06db\u06e5\u06e2\u06d7\u06d9\u06d8\u06e4\u06e6\u06d8\u06df\u06da\u06dc";
                    continue;
                case -1347645002:
                    innerState = "\u06d7\u06e4\u06e5\u06d8\u06e1\u06eb\u06d6\u06d8\u06e6\u06eb\u06e1\u06d8\u06dc\u06e7\u06e6\u06e7\u06eb\u06e5\u06e5\u06e4";
                    continue;
                case -1050149397: {
                    // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                    // of queuing behind them on the default serial executor. It is given an empty
                    // argument array.
                    new CropProcessTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    innerState = "\u06d6\u06e8\u06e8\u06e5\u06e7\u06e8\u06df\u06db\u06e4\u06e2\u06d7\u06e5\u06d8\u06e5\u06d6\u06e6";
                    continue;
                }
                case -888144534:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.rotate_right_ib)
                            .setOnClickListener(new ScannerViewClickListener5(this));
                    innerState = "\u06e6\u06d8\u06e7\u06e6\u06da\u06d7\u06d8\u06d8\u06d6\u06d8\u06e8\u06e1\u06e6\u06e6\u06db\u06db\u06e1\u06e7\u06e8\u06d8";
                    continue;
                // Breaking here leaves the switch but not the loop, so control drops to the reset
                // of innerState below it.
                case -736782597:
                    break;
                case -516462738:
                    // Every findViewById call in the other cases finds its view only after this
                    // layout is set. If one runs first, it returns null, and the
                    // setOnClickListener call on that result throws a NullPointerException.
                    setContentView(com.continuum.pdf.camera.scanner.R.layout.activity_scanner_view);
                    innerState = "\u06da\u06d6\u06e7\u06e7\u06e5\u06e1\u06d8\u06e4\u06d7\u06e8\u06da\u06d6\u06e0\u06d8\u06e2\u06d7\u06eb\u06e4\u06eb";
                    continue;
                case -178999686:
                    FileUtil.runGarbageCollection();
                    innerState = "\u06e8\u06d9\u06da\u06df\u06d7\u06da\u06da\u06df\u06ec\u06d7\u06e8\u06dc\u06d8\u06da\u06da\u06dc\u06d8\u06e4\u06e8\u06d6\u06d8\u06e6\u06e7\u06df\u06da\u06dc\u06e1\u06e0\u06e5\u06e8\u06d8";
                    continue;
                case 452295613:
                    initIntentAndViews();
                    innerState = "\u06e1\u06db\u06db\u06df\u06e0\u06e5\u06d8\u06eb\u06e5\u06e5\u06d8\u06e8\u06e6\u06db\u06d7\u06da\u06dc\u06e2\u06e7\u06df\u06d8\u06d9";
                    continue;
                case 477587875:
                    innerState = "\u06d6\u06e1\u06e1\u06d8\u06e4\u06e7\u06e4\u06da\u06e6\u06e6\u06e7\u06e4\u06e1\u06eb\u06eb\u06ec\u06dc\u06e7\u06e6\u06d8\u06e8\u06e8\u06dc\u06d8";
                    continue;
                case 655025969:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutRetake).setOnClickListener(new SecondaryClickListener(this));
                    innerState = "\u06df\u06d6\u06da\u06e2\u06d7\u06dc\u06eb\u06e0\u06dc\u06d8\u06e2\u06eb\u06df\u06e0\u06db\u06da\u06e4\u06d6\u06d6";
                    continue;
                case 1124951093: {
                    // The activity's current pathList, currentTitle and autoCrop values are passed
                    // in as they stand when this step runs. Results come back through the
                    // ScanListListener bound to this activity.
                    new CropImagesTask(this, pathList, currentTitle, autoCrop, new ScanListListener(this))
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    innerState = "\u06e7\u06db\u06e2\u06d9\u06dc\u06da\u06d9\u06d8\u06e8\u06d8\u06e0\u06db\u06e7\u06dc\u06ec\u06d9\u06dc\u06e8\u06e8\u06d6\u06db\u06d8\u06d9\u06e6\u06dc\u06d8";
                    continue;
                }
                case 1291344424:
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutDelete).setOnClickListener(new ScannerViewClickListener(this));
                    innerState = "\u06e5\u06d6\u06d9\u06e0\u06e4\u06e1\u06db\u06d7\u06e5\u06d8\u06df\u06e5\u06e2\u06db\u06e1\u06d9\u06e1\u06e1\u06e6\u06e5\u06ec\u06e5\u06d8";
                    continue;
                // This is the only exit from onCreate.
                case 1450478551:
                    return;
                // This inner loop checks pathList for null before the outer loop goes on. It exits
                // by continuing SwitchLoop or by breaking out of the state switch.
                case 1576833903: {
                    // branches on whether the path list is present
                    String innerCheck = "\u06da\u06e8\u06d6\u06d8\u06da\u06e1\u06e7\u06e1\u06da\u06e1\u06e0\u06e1\u06e5\u06d8\u06d7\u06ec\u06da\u06dc\u06e1\u06d6\u06d8\u06e7\u06e8\u06e4\u06d7\u06e2\u06ec";
                    while (true) {
                        switch (innerCheck.hashCode() ^ 0x8d3c60e5) {
                            case -1575214733:
                                // This leaves only the state switch. The outer loop then resets
                                // innerState below the switch.
                                break StateSwitch;
                            case -1571675412:
                                innerState = "\u06e4\u06d7\u06d6\u06d8\u06e2\u06e1\u06d8\u06e8\u06e1\u06d6\u06e4\u06df\u06e4\u06dc\u06e5\u06e6\u06d8\u06dc\u06db\u06e5";
                                continue SwitchLoop;
                            case -802262951:
                                innerCheck = "\u06e4\u06da\u06e5\u06d7\u06eb\u06e1\u06d8\u06e4\u06db\u06eb\u06e0\u06e4\u06e2\u06eb\u06e2\u06d6\u06d8\u06e2\u06e7\u06d6\u06d8\u06e1\u06da\u06e6";
                                continue;
                            case -628891781:
                                // A null pathList selects a different literal, and so a different
                                // next step, from a non-null one. This keeps a null list from
                                // reaching CropImagesTask through this branch.
                                innerCheck = pathList != null
                                        ? "\u06da\u06d6\u06e6\u06d8\u06e0\u06dc\u06df\u06ec\u06eb\u06da\u06d7\u06e8\u06d8\u06e2\u06df\u06da"
                                        : "\u06e2\u06df\u06d8\u06d8\u06e5\u06eb\u06d8\u06e7\u06dc\u06e0\u06e4\u06d7\u06e8\u06dc\u06e6\u06d7\u06d7\u06e6\u06dc\u06e6\u06e8\u06ec\u06ec\u06e1\u06d7\u06e0\u06df";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1662300690:
                    // Android requires super.onCreate to be called, or the activity fails with
                    // SuperNotCalledException. Whatever route the state loop takes must pass
                    // through this case.
                    super.onCreate(bundle);
                    innerState = "\u06df\u06e1\u06eb\u06dc\u06e5\u06d6\u06e0\u06e0\u06d7\u06e5\u06d9\u06d6\u06d8\u06e5\u06e8\u06e5\u06d8\u06e2\u06df\u06e4\u06e5\u06e1\u06e4";
                    continue;
                default:
                    continue;
            }
            // This is reached only through the break in the no-match case or the break StateSwitch
            // in the path list check. It sets the same state literal that the crop task launch
            // case assigns.
            innerState = "\u06d6\u06e8\u06e8\u06e5\u06e7\u06e8\u06df\u06db\u06e4\u06e2\u06d7\u06e5\u06d8\u06e5\u06d6\u06e6";
        }
    }

    @Override
    public void onDestroy() {
        // onDestroy runs super.onDestroy, which Android requires, and
        // FileUtil.runGarbageCollection through the same kind of state loop. The only exit is the
        // case that returns.
        String innerState = "\u06d9\u06e7\u06eb\u06e6\u06e2\u06e1\u06e8\u06d8\u06e4\u06e0\u06d9\u06d6\u06e5\u06d7\u06e4\u06e5\u06d8\u06dc\u06da\u06e6\u06d8";
        while (true) {
            // The same rule applies as in onCreate: a key that matches no case keeps the loop
            // spinning.
            switch (innerState.hashCode() ^ 0x30c ^ 0x8cedbecc) {
                case -740704629:
                    super.onDestroy();
                    innerState = "\u06dc\u06db\u06d6\u06e8\u06e5\u06e2\u06e0\u06e8\u06e8\u06d8\u06eb\u06e8\u06d8\u06d8\u06e2\u06d6\u06d9\u06e0";
                    continue;
                case -342415708:
                    innerState = "\u06e5\u06e8\u06e5\u06d9\u06e0\u06eb\u06e2\u06d8\u06db\u06d7\u06d9\u06df\u06dc\u06e0\u06e1\u06e1\u06d9\u06e6";
                    continue;
                case 256079606:
                    return;
                case 1122077726:
                    FileUtil.runGarbageCollection();
                    innerState = "\u06dc\u06e4\u06e1\u06d9\u06e5\u06eb\u06e8\u06d6\u06ec\u06e5\u06e0\u06dc\u06d8\u06e5\u06d6\u06df\u06e6\u06e5\u06df\u06e0\u06e5\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onPause() {
        // onPause's state loop calls super.onPause, which Android requires, and then reaches the
        // returning case.
        String innerState = "\u06eb\u06df\u06e7\u06d9\u06d8\u06dc\u06d8\u06df\u06e1\u06d6\u06d8\u06d6\u06e2\u06ec\u06e5\u06da\u06e5\u06da\u06e7\u06dc\u06e1\u06d7\u06e2";
        while (true) {
            switch (innerState.hashCode() ^ 0x151 ^ 0x10e26330) {
                case -1256482522:
                    return;
                case -759313705:
                    super.onPause();
                    innerState = "\u06dc\u06ec\u06db\u06d9\u06e0\u06d6\u06d7\u06eb\u06eb\u06d6\u06e7\u06d8\u06e7\u06da\u06e4\u06e4";
                    continue;
                case 404724926:
                    innerState = "\u06e1\u06eb\u06dc\u06d7\u06db\u06d7\u06d6\u06e8\u06e1\u06e4\u06da\u06e6\u06e4\u06e1\u06d8\u06d8\u06df\u06dc\u06ec\u06d9\u06df\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onResume() {
        // onResume's state loop calls super.onResume, which Android requires, and then reaches the
        // returning case.
        String innerState = "\u06d6\u06eb\u06e5\u06e5\u06d8\u06ec\u06d7\u06d6\u06e4\u06d8\u06eb\u06db\u06da\u06d6\u06d7\u06e5\u06e1\u06e2\u06e1\u06eb\u06d7\u06d8\u06e4\u06d7\u06e5";
        while (true) {
            switch (innerState.hashCode() ^ 0x190 ^ 0xa076af2a) {
                case -1492691478:
                    innerState = "\u06ec\u06d6\u06d9\u06eb\u06da\u06dc\u06e2\u06e5\u06e7\u06d8\u06d9\u06d8\u06dc\u06d8\u06da\u06d8\u06d8\u06d8\u06e4\u06ec\u06eb";
                    continue;
                case -1171007228:
                    return;
                case -424337662:
                    super.onResume();
                    innerState = "\u06dc\u06d8\u06eb\u06e1\u06d9\u06db\u06ec\u06e4\u06e1\u06e1\u06e8\u06d7\u06d6\u06d7\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * This is an inner task that keeps a reference to the enclosing activity, so that goBack can
     * act on that activity.
     */
    public class CropProcessTask extends AsyncTask {
        public final ArrayList<CropItem> cropItems = new ArrayList<>();
        public final ScannerViewActivity activity;
        public ProgressDialog progressDialog;

        public CropProcessTask() {
            // The reference is captured once, when the task is built. It points at the activity
            // instance that created the task, even if that activity is later destroyed.
            activity = ScannerViewActivity.this;
        }

        /**
         * This forwards to the given task's goBack. A null task throws a NullPointerException
         * before anything else happens.
         */
        public static void dispatchResult(CropProcessTask task, LoadingDialog dialog, String str) {
            String innerKey_dispatchResult = "\u06e2\u06ec\u06db\u06eb\u06e4\u06e2\u06e0\u06e8\u06d6\u06da\u06da\u06d6\u06df\u06e6\u06d9\u06e0\u06d9\u06e5\u06d8\u06d9\u06d6\u06e5\u06d8\u06db\u06d7\u06e5";
            while (true) {
                // Every state reaches the returning case only after the case that calls goBack has
                // run.
                switch (innerKey_dispatchResult.hashCode() ^ 0x63 ^ 0x5e188467) {
                    case -1982390170:
                        innerKey_dispatchResult = "\u06e0\u06db\u06e5\u06ec\u06e8\u06e5\u06e5\u06df\u06d6\u06d8\u06d9\u06da\u06e4\u06e2\u06df\u06d9";
                        continue;
                    case -1183270160:
                        innerKey_dispatchResult = "\u06e2\u06d8\u06e4\u06e8\u06e6\u06d7\u06e8\u06e5\u06d6\u06db\u06e7\u06d9\u06e0\u06e2\u06dc\u06e2\u06e2\u06e1\u06d8\u06e1\u06e2\u06e6\u06d8\u06eb\u06e7\u06e6\u06da\u06d6\u06e1\u06d8";
                        continue;
                    case -754439353:
                        return;
                    case 350845340:
                        task.goBack(dialog, str);
                        innerKey_dispatchResult = "\u06e4\u06d8\u06e6\u06e8\u06e0\u06e7\u06d6\u06d9\u06e1\u06d8\u06d7\u06d7\u06e2\u06dc\u06e4\u06e8\u06d8";
                        continue;
                    case 2003526655:
                        innerKey_dispatchResult = "\u06e7\u06e7\u06e1\u06d8\u06e0\u06e5\u06d8\u06e7\u06d9\u06e1\u06e7\u06da\u06da\u06d6\u06d9\u06e1\u06d8\u06d8\u06db\u06d8\u06d8\u06d6\u06ec\u06db\u06d8\u06d8\u06d6";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * This ends by calling onBackPressed on the activity that created the task. The dialog and
         * str arguments are not read on any path here.
         */
        private void goBack(LoadingDialog dialog, String str) {
            String innerKey_goBack = "\u06da\u06e5\u06e8\u06d8\u06dc\u06eb\u06e5\u06da\u06da\u06e4\u06e1\u06db\u06d7\u06da\u06db\u06e8\u06d8";
            while (true) {
                // The same hash dispatch applies here: a state string with no matching case loops
                // forever.
                switch (innerKey_goBack.hashCode() ^ 0x2ac ^ 0xca31bd7d) {
                    case -2133168309:
                        innerKey_goBack = "\u06e6\u06e4\u06e0\u06e2\u06ec\u06d8\u06e0\u06e8\u06db\u06dc\u06e4\u06df\u06d6\u06e2\u06e8";
                        continue;
                    case -1597103948:
                        innerKey_goBack = "\u06d6\u06e7\u06db\u06da\u06ec\u06eb\u06da\u06da\u06e1\u06e8\u06d8\u06e4\u06d9\u06e8\u06d9\u06dc\u06e8\u06e8\u06d8\u06da\u06e4\u06d8\u06d8\u06dc\u06e2\u06e2\u06eb\u06e4\u06e1";
                        continue;
                    case 569791901:
                        this.activity.onBackPressed();
                        innerKey_goBack = "\u06d9\u06df\u06e0\u06db\u06df\u06e5\u06d8\u06e4\u06e7\u06d9\u06e1\u06d6\u06e6\u06d8\u06da\u06d8\u06e1\u06ec\u06e5\u06e8\u06d8";
                        continue;
                    case 1261364017:
                        return;
                    case 1565362923:
                        innerKey_goBack = "\u06e7\u06d8\u06e4\u06dc\u06ec\u06e8\u06e8\u06e2\u06e0\u06d9\u06e0\u06eb\u06db\u06ec\u06e0\u06d9\u06e7";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
