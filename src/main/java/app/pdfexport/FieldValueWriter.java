/*
 * Implements ResultCallback by handing the dialog and tag it receives straight to the static
 * PdfExportTask2.dismissProgress. It holds no fields, so one instance can be shared by any number
 * of callers.
 */
package app.pdfexport;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

/**
 * Forwards the callback to {@link PdfExportTask2#dismissProgress}.
 */
public final class FieldValueWriter implements ResultCallback {
    @Override public final void onResult(LoadingDialog d, String tag) {
        // Dispatch loop: the hash of the state string selects the next step.
        String $s;
        $s = "" + "\u06e1\u06df\u06e8\u06d8\u06e0\u06e6\u06e2\u06e4\u06ec\u06e5\u06d8\u06df\u06db\u06dc\u06da\u06da\u06db";
        // Each pass hashes $s with two constants to pick a case; the cases that only reassign $s
        // step to another state, and the loop ends at the bare return.
        while (true) {
            switch ($s.hashCode() ^ 0x1e ^ 0x26953287) {
                case -1825174691:
                    $s = "" + "\u06d7\u06e7\u06e2\u06df\u06e5\u06d6\u06d8\u06db\u06d8\u06e7\u06d8\u06e8\u06eb\u06e8\u06d8\u06da\u06d8\u06e7\u06e0\u06d8\u06d8\u06e8\u06ec\u06e8\u06d9\u06e8\u06dc\u06d7\u06e6\u06e2";
                    continue;
                case -1363414687:
                    $s = "" + "\u06eb\u06e6\u06e7\u06d8\u06dc\u06e6\u06e6\u06e1\u06e1\u06d6\u06e7\u06d8\u06e6\u06e5\u06db\u06ec\u06ec\u06e4\u06e0\u06e0\u06d8\u06da\u06e8\u06e8";
                    continue;
                case -613190184:
                    $s = "" + "\u06e7\u06ec\u06e7\u06d8\u06e5\u06da\u06da\u06e1\u06e7\u06d8\u06ec\u06d9\u06eb\u06e4\u06d9\u06e4\u06e5\u06e7\u06e2\u06e1\u06e1\u06ec\u06eb\u06d9";
                    continue;
                case 491911031:
                    // Both arguments go through as given, with no null check, so how a null dialog
                    // or tag is handled depends on dismissProgress.
                    PdfExportTask2.dismissProgress(d, tag);
                    $s = "" + "\u06ec\u06d7\u06e1\u06eb\u06e6\u06e4\u06e4\u06e8\u06e1\u06d8\u06d8\u06e6\u06e2\u06df\u06e1\u06d7\u06e0\u06e6\u06d6\u06d8\u06e8\u06e7\u06ec\u06d6\u06d9\u06e2\u06db\u06db\u06d7";
                    continue;
                case 827828535:
                    // This bare return is the only normal exit; the other cases either advance $s
                    // or make the call.
                    return;
                default:
                    continue;
            }
        }
    }
}
