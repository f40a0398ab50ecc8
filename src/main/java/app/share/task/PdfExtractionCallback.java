/*
 * Receives a LoadingDialog and a result string through ResultCallback and passes them to
 * PdfExtractionActivity.dispatchPdfOpen. It also passes the activity, file path and Uri captured
 * at construction. onResult walks a state loop in which one case makes that call and another
 * returns. The other listed cases only replace the state string before the next pass.
 */
package app.share.task;

import android.net.Uri;

import com.myapp.pdfscanner.activity2.fromShare.PdfExtractionActivity;

import app.dialog.LoadingDialog;

import callback.ResultCallback;

public final class PdfExtractionCallback implements ResultCallback {
    public final PdfExtractionActivity activity;
    public final String filePath;
    public final Uri uri;
    public PdfExtractionCallback(PdfExtractionActivity pdfExtractionActivity, String filePath, Uri uri) {
        this.activity = pdfExtractionActivity;
        this.filePath = filePath;
        this.uri = uri;
    }

    @Override
    public final void onResult(LoadingDialog loadingDialog, String result) {
        // Flattened control flow: each state string selects the next step.
        String state = "\u06d8\u06e0\u06dc\u06db\u06e0\u06ec\u06e8\u06d7\u06d6\u06d8\u06e4\u06d9\u06d8\u06db\u06dc\u06e2";
        // The switch value is the state string's hash XORed with two constants. An unmatched value
        // falls to default and loops again with the same state, so the method leaves only through
        // the return case.
        while (true) {
            switch (state.hashCode() ^ 0x388 ^ 0xba811331) {
                case -1009746921:
                    return;
                case 124658100:
                    // The dialog and result come from whoever calls onResult, and the other three
                    // arguments are the fields set by the constructor. The state changes only
                    // after dispatchPdfOpen returns.
                    PdfExtractionActivity.dispatchPdfOpen(this.activity, this.filePath, this.uri, loadingDialog, result);
                    state = "\u06e2\u06df\u06df\u06e4\u06e2\u06d8\u06df\u06dc\u06e6\u06d8\u06df\u06da\u06d8\u06ec\u06dc\u06da\u06e4\u06eb\u06e0\u06e6\u06dc\u06d8\u06e5\u06e6\u06ec";
                    continue;
                // This case and the two below do no work of their own. They only pick the next
                // state string, so several passes can run between steps.
                case 1278741179:
                    state = "\u06df\u06d7\u06d6\u06e5\u06d6\u06e5\u06d8\u06e1\u06e1\u06db\u06e4\u06d6\u06e6\u06db\u06e7\u06eb\u06e6\u06e1\u06da\u06e2\u06e7\u06dc\u06e7\u06d6\u06d6\u06d8";
                    continue;
                case 1699223918:
                    state = "\u06e7\u06d9\u06e1\u06d8\u06ec\u06e4\u06e1\u06d8\u06e8\u06e1\u06e1\u06d8\u06e7\u06e7\u06e6\u06d8\u06df\u06e7\u06e1\u06d7\u06eb\u06e6\u06e6\u06ec\u06e6\u06d8\u06df\u06e5\u06dc\u06d8\u06dc\u06ec\u06e8\u06d8";
                    continue;
                case 2074963060:
                    state = "\u06d7\u06e4\u06e8\u06d8\u06d6\u06d9\u06e7\u06e7\u06d6\u06e2\u06d9\u06da\u06e7\u06db\u06e5\u06eb\u06da\u06e0\u06e2\u06e0\u06df\u06dc\u06d8\u06da\u06d9\u06df\u06df\u06df\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
