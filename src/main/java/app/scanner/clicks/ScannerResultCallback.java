/*
 * Relays the outcome of a crop-processing step to the CropProcessTask that started it. The
 * instance keeps that task. Its onResult, reached through the ResultCallback interface with a
 * LoadingDialog and a text value, forwards the task, dialog and text unchanged to the static
 * CropProcessTask.dispatchResult, so the dialog and text are handled there.
 */
package app.scanner.clicks;

import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity.CropProcessTask;

import callback.ResultCallback;
import app.dialog.LoadingDialog;

public final class ScannerResultCallback implements ResultCallback {

    public final CropProcessTask owner;

    public ScannerResultCallback(CropProcessTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LoadingDialog dialog, String text) {
        // Control moves through a loop keyed on this string's hash code XORed with two constants,
        // where cases assign the next state and continue or return.
        String state = "\u06eb\u06eb\u06e2\u06e1\u06e4\u06e8\u06d8\u06e6\u06d9\u06eb\u06df\u06d6\u06d8\u06db\u06eb\u06e5\u06d8\u06e8\u06dc\u06d8\u06e7\u06df\u06e0\u06e5\u06eb\u06d8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x181 ^ 0x8ebea7fc) {
                case -1395512980:
                    // Only case that ends the method.
                    return;
                case -1347739346:
                    state = "\u06df\u06e4\u06e8\u06d8\u06da\u06e4\u06da\u06e6\u06d6\u06e7\u06e5\u06dc\u06d6\u06d8\u06dc\u06e0\u06d8\u06d8";
                    continue;
                case -178688826:
                    // The dialog and text pass through without checks, so dispatchResult receives
                    // exactly what the caller supplied, nulls included.
                    CropProcessTask.dispatchResult(this.owner, dialog, text);
                    state = "\u06eb\u06db\u06e8\u06d8\u06da\u06e0\u06ec\u06e4\u06ec\u06e7\u06db\u06e0\u06d8\u06d8\u06d6\u06e6\u06e6\u06df\u06d8";
                    continue;
                case -1198813418:
                    state = "\u06e7\u06db\u06e5\u06ec\u06e6\u06e6\u06d8\u06e6\u06e6\u06e8\u06d8\u06e4\u06e8\u06d9\u06db\u06e8\u06e8";
                    continue;
                case 412454308:
                    state = "\u06e8\u06ec\u06e8\u06eb\u06eb\u06d6\u06d9\u06e0\u06e6\u06e1\u06d9\u06e6\u06d8\u06e8\u06e2\u06ec";
                    continue;
            }
        }
    }
}
