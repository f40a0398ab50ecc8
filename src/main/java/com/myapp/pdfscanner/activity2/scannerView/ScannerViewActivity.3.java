package com.myapp.pdfscanner.activity2.scannerView;

import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;
import app.onboard.OnboardingActivity;
import app.scan.PageImportTask;
import com.myapp.pdfscanner.db.models.NoteGroup;
import thumbnail.ThumbnailAdapter;
import java.util.ArrayList;
import export.ExportCallback2;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {

    public NoteGroup noteGroup;

    public String currentSubtitle;

    // Imports the captured camera pages into the current group in the background
    public void startCameraProcessing(final ArrayList<String> imagePaths, ArrayList<Point[]> cropPoints, ArrayList<Point[]> adjustPoints) {
        // The thread-pool executor lets this import run alongside other AsyncTasks rather than
        // queue behind them on the default serial executor.
        new PageImportTask(this, this.resultHandler, this.noteGroup, imagePaths, cropPoints, adjustPoints, "camera", this.currentSubtitle, new ExportCallback2() {
            @Override
            public void onGroupSaved(NoteGroup noteGroup) {
                // Opens the group handed back by the task, not the noteGroup field passed in when
                // the task was created.
                ScannerViewActivity.openGroup(ScannerViewActivity.this, noteGroup);
                ScannerViewActivity.this.resultHandler.m0(noteGroup.id, 0);
            }

            @Override
            public void onImageSaved(String str, String str2) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" : ");
                Log.i("new_Image : ", sb.toString());
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

}
