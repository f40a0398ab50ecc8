package com.myapp.pdfscanner.activity2.scannerView;

import app.onboard.OnboardingActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.myapp.pdfscanner.utils.ImageUtil;
import scan.AppDialogs;
import app.scan.BitmapUtils;
import scan.CropPoints;

import items.CropItem;
import items.ThumbnailAdapter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public boolean autoCrop;
    public boolean imageChanged = false;

    // Rotates a stored page, saves it, rotates its detected and custom corners to the new
    // bitmap size and shows a progress dialog while that work runs.
    public class ProcessImageTask extends AsyncTask {
        /**
         * Set in onPreExecute and read back in applyScanResult, where it is dismissed; it stays
         * null until onPreExecute has run.
         */
        public ProgressDialog progressDialog;
        public final ScannerViewActivity activity;
        public final String imagePath;
        public final int page;
        /**
         * rotation turns the pixels while clockwise is passed to rotateCorners. The caller sets
         * them separately, so the corners match the image only when both describe the same turn.
         */
        public final int rotation;
        public final boolean clockwise;

        public ProcessImageTask(int page, String imagePath, int rotation, boolean clockwise) {
            super();
            // This is the enclosing activity. It serves as the context for loading the page and
            // building the dialog, and as the argument to getAdapter.
            this.activity = ScannerViewActivity.this;
            this.imagePath = imagePath;
            this.page = page;
            this.rotation = rotation;
            this.clockwise = clockwise;
        }

        // Loads the page, rotates it and writes it back over its file.
        public Bitmap saveRotatedBitmap(Bitmap... bitmaps) {
            // The page is always reloaded from imagePath. The bitmaps argument is never read.
            Bitmap bitmap = BitmapUtils.rotate(BitmapUtils.loadScaledBitmap(imagePath, activity), rotation);
            try {
                // This writes over the page's own file at quality 100, so the rotated pixels
                // replace the stored image.
                ImageUtil.saveBitmap(bitmap, 100, imagePath, new FileOutputStream(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        // Dismisses the dialog and hands the rotated corners of the page to the adapter.
        public void applyScanResult(Bitmap bitmap) {
            // These locals carry values between the steps of the loop below.
            Point[] detectedCorners = null;
            Point[] rotatedDetected = null;
            Point[] customCorners = null;
            Point[] rotatedCustom = null;
            ArrayList<String> cornerStrings = null;
            String corner = null;
            int next = 0;
            int index = 0;
            String state = "\u06dc\u06e0\u06d6\u06d8\u06d7\u06df\u06e6\u06d8\u06e1\u06df\u06da\u06df\u06d9\u06e8\u06d7\u06ec\u06e1\u06d8\u06df\u06db\u06d8\u06e2\u06e5\u06d8\u06d8\u06e2\u06d6\u06da\u06d9\u06db\u06da";
            Dialog dialog = null;
            // Each step picks the next one by assigning state. The switch runs on state's hash
            // mixed with fixed constants, and default simply continues, so a state string that
            // matches no case keeps the loop running without end.
            loop: while (true) {
                switch (state.hashCode() ^ 0x327 ^ 0x384c91d4) {
                    case -2129912940:
                        // The adapter lists are raw and indexed by page, so page must be a valid
                        // index and each entry must be a Point[].
                        detectedCorners = (Point[]) ScannerViewActivity.getAdapter(activity).getDetectedCorners().get(page);
                        state = "\u06dc\u06da\u06e6\u06ec\u06d9\u06da\u06d7\u06ec\u06d6\u06d8\u06eb\u06e0\u06d8\u06dc\u06e7\u06e6\u06d8\u06df\u06e8\u06dc\u06e0\u06d7\u06e7";
                        continue;
                    case -1877389535:
                        state = "\u06d7\u06e7\u06e8\u06eb\u06e7\u06e7\u06ec\u06d8\u06e4\u06d7\u06e2\u06e4\u06d9\u06db\u06df\u06e1\u06db\u06d6\u06dc\u06e5\u06e4";
                        index = 0;
                        continue;
                    case -1639864722:
                        state = "\u06d7\u06e7\u06d6\u06e8\u06db\u06e1\u06da\u06db\u06da\u06d7\u06e1\u06e5\u06d9\u06e1\u06dc\u06d8\u06e1\u06d7\u06dc\u06dc\u06d7\u06e6";
                        next = index + 1;
                        continue;
                    case -1627979584:
                        state = "\u06e8\u06e7\u06d7\u06eb\u06db\u06e8\u06df\u06e8\u06e8\u06d8\u06db\u06d9\u06e6\u06ec\u06d8\u06dc\u06e0\u06ec\u06e5\u06e8\u06e6\u06e5";
                        index = next;
                        continue;
                    case -1625683241:
                        {
                            String check = "\u06e6\u06d6\u06e1\u06d8\u06e8\u06e5\u06dc\u06d8\u06d9\u06eb\u06df\u06d8\u06d6\u06e2\u06d6\u06e8\u06da\u06e1\u06d7\u06e7\u06e6\u06ec\u06e5\u06d8\u06d9\u06e1\u06e7";
                            while (true) {
                                switch (check.hashCode() ^ 0xea7f863f) {
                                    case -1601538259:
                                        state = "\u06d6\u06d6\u06e8\u06d8\u06ec\u06db\u06e2\u06e6\u06da\u06eb\u06d6\u06d9\u06e2\u06d7\u06e6\u06dc";
                                        continue loop;
                                    case -244544457:
                                        check = "\u06eb\u06e1\u06dc\u06d8\u06e7\u06e2\u06d6\u06e4\u06df\u06e4\u06da\u06e0\u06e4\u06e4\u06da\u06d6\u06df\u06e6\u06ec\u06e8\u06ec\u06d6\u06db\u06e7\u06df\u06df\u06df\u06d6";
                                        continue;
                                    case 338963993:
                                        // One step tests the adapter for null and picks the next
                                        // step from the result.
                                        check = ScannerViewActivity.getAdapter(activity) != null
                                                ? "\u06d6\u06e2\u06d8\u06d8\u06db\u06d9\u06eb\u06df\u06dc\u06d6\u06db\u06e4\u06d7\u06db\u06d8\u06dc\u06d8\u06db\u06e5\u06d6\u06d6\u06e4\u06d9\u06db\u06d8\u06d8\u06e0\u06e1\u06d6"
                                                : "\u06d6\u06e7\u06d8\u06da\u06e0\u06e8\u06dc\u06eb\u06dc\u06ec\u06d9\u06e8\u06d8\u06d7\u06e4\u06e5\u06db\u06e5\u06dc\u06d8\u06e4\u06d6\u06d6\u06d8\u06d9\u06db\u06dc\u06d8";
                                        continue;
                                    case 1019756638:
                                        state = "\u06dc\u06d7\u06e4\u06ec\u06e7\u06d9\u06d6\u06e6\u06e2\u06e7\u06e4\u06e5\u06eb\u06db\u06e8\u06d8\u06e8\u06e2\u06db\u06e6\u06ec\u06d7\u06e6\u06d9\u06e5\u06db\u06e5\u06d8";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1553236946:
                        return;
                    case -1426088864:
                        state = "\u06d9\u06d9\u06e7\u06d9\u06ec\u06d9\u06db\u06df\u06e4\u06dc\u06df\u06e2\u06e6\u06e6\u06e4";
                        continue;
                    case -938620293:
                        {
                            String check = "\u06eb\u06e7\u06e5\u06df\u06e0\u06e6\u06d8\u06db\u06e1\u06e1\u06e6\u06e1\u06d6\u06d8\u06e1\u06d8\u06d8";
                            while (true) {
                                switch (check.hashCode() ^ 0x86f485c3) {
                                    case -1968908966:
                                        check = "\u06e7\u06e5\u06eb\u06e4\u06ec\u06ec\u06e1\u06df\u06dc\u06d8\u06ec\u06e1\u06e1\u06df\u06e2\u06e7\u06e4\u06e7\u06e1\u06e5\u06e4\u06e2\u06e2\u06e5\u06d6\u06d8";
                                        continue;
                                    case -235232215:
                                        state = "\u06e5\u06ec\u06db\u06e4\u06db\u06e4\u06e6\u06eb\u06d6\u06d8\u06d9\u06e0\u06e8\u06d8\u06e6\u06db\u06e1\u06e7\u06eb\u06d6\u06d8\u06d7\u06e8\u06da\u06e4\u06ec\u06da";
                                        continue loop;
                                    case 216459462:
                                        // The corner-string walk ends once index reaches the list
                                        // size. An empty list rewrites nothing.
                                        check = index < cornerStrings.size()
                                                ? "\u06e6\u06d6\u06e2\u06d9\u06e0\u06e8\u06d8\u06e4\u06db\u06e5\u06e4\u06dc\u06e4\u06d7\u06e4\u06eb\u06e2\u06d7\u06e6\u06d8\u06df\u06e1\u06eb\u06e7\u06d9\u06dc\u06d8"
                                                : "\u06ec\u06eb\u06eb\u06e4\u06db\u06dc\u06d8\u06e4\u06d6\u06dc\u06d8\u06d9\u06e6\u06e6\u06ec\u06e2\u06db\u06e2\u06e4\u06e6\u06d8\u06d7\u06e6\u06ec\u06dc\u06d8\u06d6";
                                        continue;
                                    case 1351593104:
                                        state = "\u06db\u06e4\u06e8\u06e2\u06e2\u06dc\u06e2\u06e8\u06ec\u06e5\u06d7\u06e4\u06e1\u06e4\u06ec\u06db\u06dc\u06e0\u06dc\u06e1\u06d6\u06d8\u06da\u06d9\u06df";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -452336562:
                        {
                            String check = "\u06d6\u06d9\u06e5\u06d8\u06e1\u06d6\u06e5\u06d8\u06d6\u06e1\u06e4\u06d7\u06d8\u06db\u06ec\u06e4\u06d6\u06d8\u06e6\u06e6\u06d8\u06e8\u06eb\u06e7\u06d8\u06e0\u06db";
                            while (true) {
                                switch (check.hashCode() ^ 0xeabae974) {
                                    case 376157306:
                                        // The dialog is tested for null before dismiss is reached
                                        // through this branch.
                                        check = dialog != null
                                                ? "\u06d8\u06e8\u06e0\u06e2\u06d6\u06e7\u06d8\u06da\u06df\u06d9\u06e0\u06df\u06e2\u06db\u06d6\u06d8\u06d8\u06d8\u06e2\u06e1\u06d8\u06eb\u06dc\u06e8\u06db\u06e7\u06e5\u06d8"
                                                : "\u06df\u06d8\u06e5\u06e0\u06d9\u06e5\u06d8\u06d6\u06d7\u06e4\u06e1\u06e4\u06e0\u06d6\u06eb\u06e8\u06d8";
                                        continue;
                                    case 1767925891:
                                        state = "\u06ec\u06d7\u06eb\u06d8\u06d6\u06eb\u06e6\u06d9\u06d6\u06da\u06ec\u06e7\u06eb\u06d8\u06e0\u06e7\u06e0\u06e8\u06d8";
                                        continue loop;
                                    case 1870595008:
                                        state = "\u06e2\u06df\u06e8\u06e7\u06d8\u06e8\u06eb\u06e8\u06e5\u06d8\u06e5\u06e2\u06e7\u06ec\u06d9\u06e6\u06d8";
                                        continue loop;
                                    case 1934484258:
                                        check = "\u06d8\u06ec\u06e5\u06d9\u06e6\u06d7\u06da\u06d7\u06dc\u06ec\u06d8\u06db\u06e1\u06df\u06eb\u06e0\u06d6\u06d6\u06d8\u06e0\u06e6\u06e8\u06e4\u06ec\u06e2";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -293965802:
                        // Custom corners are read from their own list but use the same page index
                        // as the detected ones.
                        customCorners = (Point[]) ScannerViewActivity.getAdapter(activity).getCustomCorners().get(page);
                        state = "\u06eb\u06e6\u06eb\u06e7\u06e6\u06d9\u06e8\u06db\u06eb\u06d7\u06e6\u06e4\u06e0\u06df\u06dc\u06df\u06d9\u06dc\u06d8\u06e7\u06d8\u06e1\u06e8\u06eb\u06ec";
                        continue;
                    case -171752789:
                        // These are the corner strings of the page's CropItem. They are updated
                        // entry by entry below, in the list this call returns.
                        cornerStrings = ((CropItem) ScannerViewActivity.getAdapter(activity).getCropItems().get(page)).getCornerStrings();
                        state = "\u06eb\u06da\u06da\u06e4\u06d8\u06e0\u06e1\u06eb\u06e2\u06d8\u06db\u06d9\u06e6\u06e0\u06e8\u06d8\u06ec\u06d7\u06da\u06e5\u06db\u06ec\u06da\u06e2\u06df";
                        continue;
                    case -153480366:
                        // The sizes come from the rotated bitmap, not the original. For a result
                        // 2000 wide and 1000 tall, rotateCorners gets 2000 and 1000.
                        rotatedDetected = CropPoints.rotateCorners(clockwise, detectedCorners, bitmap.getWidth(), bitmap.getHeight());
                        state = "\u06ec\u06e6\u06e8\u06db\u06e7\u06e6\u06d8\u06ec\u06d6\u06ec\u06df\u06d9\u06e2\u06eb\u06ec\u06e6\u06d8";
                        continue;
                    case 318945013:
                        state = "\u06ec\u06e4\u06e2\u06df\u06d7\u06e2\u06e7\u06d6\u06d6\u06da\u06d8\u06d6\u06ec\u06e6\u06dc\u06d8";
                        continue;
                    case 336663216:
                        {
                            // The stored string is parsed, rotated with the same direction and
                            // size as the point arrays, and written back in Arrays.toString form
                            // at the same index.
                            cornerStrings.set(index, Arrays.toString(CropPoints.rotateCorners(clockwise, CropPoints.parseCorners(corner), bitmap.getWidth(), bitmap.getHeight())));
                            state = "\u06dc\u06e5\u06dc\u06dc\u06e6\u06dc\u06ec\u06dc\u06e6\u06e1\u06e1\u06dc\u06d8\u06e1\u06e8\u06d8\u06dc\u06e2\u06e1";
                            continue;
                        }
                    case 345321916:
                        state = "\u06d7\u06e7\u06e8\u06eb\u06e7\u06e7\u06ec\u06d8\u06e4\u06d7\u06e2\u06e4\u06d9\u06db\u06df\u06e1\u06db\u06d6\u06dc\u06e5\u06e4";
                        continue;
                    case 557622612:
                        state = "\u06eb\u06dc\u06e6\u06d8\u06e7\u06db\u06e8\u06e5\u06d7\u06e0\u06e6\u06d9\u06e2\u06e6\u06e5\u06e1\u06d8\u06eb\u06da\u06d8\u06dc\u06d8\u06df\u06e8\u06d8";
                        continue;
                    case 1480949969:
                        ScannerViewActivity.getAdapter(activity)
                                .applyCrop(page, rotatedDetected, rotatedCustom, cornerStrings, new int[]{bitmap.getWidth(), bitmap.getHeight()});
                        state = "\u06dc\u06d7\u06e4\u06ec\u06e7\u06d9\u06d6\u06e6\u06e2\u06e7\u06e4\u06e5\u06eb\u06db\u06e8\u06d8\u06e8\u06e2\u06db\u06e6\u06ec\u06d7\u06e6\u06d9\u06e5\u06db\u06e5\u06d8";
                        continue;
                    case 1542004009:
                        // This reads the entry at the current index before it is replaced.
                        corner = cornerStrings.get(index);
                        state = "\u06dc\u06e6\u06e1\u06d8\u06e5\u06d8\u06e5\u06d8\u06e6\u06eb\u06db\u06d8\u06d8\u06df\u06d6\u06d8\u06e7\u06d8";
                        continue;
                    case 1831917206:
                        rotatedCustom = CropPoints.rotateCorners(clockwise, customCorners, bitmap.getWidth(), bitmap.getHeight());
                        state = "\u06eb\u06db\u06e6\u06d6\u06e8\u06e0\u06e2\u06e1\u06e7\u06d8\u06e8\u06d6\u06db\u06e8\u06e0\u06e6\u06d7\u06df\u06eb\u06d6\u06d8\u06df\u06d7\u06e2\u06e6";
                        continue;
                    case 1941190526:
                        // This closes the dialog shown in onPreExecute.
                        dialog.dismiss();
                        state = "\u06ec\u06d7\u06eb\u06d8\u06d6\u06eb\u06e6\u06d9\u06d6\u06da\u06ec\u06e7\u06eb\u06d8\u06e0\u06e7\u06e0\u06e8\u06d8";
                        continue;
                    case 2069716964:
                        // The field is copied to a local so the null test and dismiss act on the
                        // same reference.
                        dialog = progressDialog;
                        state = "\u06d9\u06db\u06e0\u06d8\u06e8\u06dc\u06d8\u06ec\u06da\u06e5\u06e1\u06e0\u06d7\u06df\u06d9\u06eb\u06da\u06e4\u06d8\u06e4\u06e1\u06e5\u06e7\u06e6\u06d8\u06e1\u06e2\u06d7";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            String state = "\u06d7\u06e8\u06e6\u06d6\u06e4\u06eb\u06d8\u06e1\u06eb\u06da\u06dc\u06e0\u06e0\u06e8\u06d8\u06d8\u06da\u06df\u06d7";
            while (true) {
                switch (state.hashCode() ^ 0x328 ^ 0x498de238) {
                    case -1502022932:
                        // The result is the rotated bitmap, and AsyncTask hands it to
                        // onPostExecute.
                        return saveRotatedBitmap((Bitmap[]) params);
                    case -912411274:
                        state = "\u06e0\u06d8\u06e5\u06e0\u06e5\u06d8\u06d8\u06d7\u06e8\u06e8\u06d8\u06e0\u06d9\u06e5\u06e1\u06d6\u06e7\u06ec\u06d6\u06e8\u06d6\u06ec\u06dc\u06db\u06e8\u06d9\u06e2\u06ec\u06e5";
                        continue;
                    case 187528576:
                        state = "\u06eb\u06d8\u06e1\u06d8\u06dc\u06d8\u06d7\u06db\u06e6\u06d8\u06e5\u06ec\u06e5\u06e4\u06d8\u06d8\u06da\u06da";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            String state = "\u06d8\u06d6\u06e0\u06d6\u06eb\u06e8\u06e2\u06eb\u06e1\u06da\u06eb\u06d7\u06d6\u06d6\u06e8\u06e0\u06dc\u06d8";
            while (true) {
                switch (state.hashCode() ^ 0x1b ^ 0x24e6d19f) {
                    case -1213916165:
                        state = "\u06da\u06e2\u06e1\u06d8\u06db\u06dc\u06e6\u06d6\u06e2\u06ec\u06e2\u06d9\u06e0\u06da\u06ec\u06d8\u06d7";
                        continue;
                    case -492626396:
                        // The result is cast straight to Bitmap, matching what doInBackground
                        // returns.
                        applyScanResult((Bitmap) result);
                        state = "\u06eb\u06e1\u06d7\u06da\u06dc\u06da\u06e5\u06df\u06e0\u06e2\u06e6\u06e1\u06d6\u06db\u06e8\u06d8";
                        continue;
                    case 746146695:
                        return;
                    case 1848528503:
                        state = "\u06e7\u06d7\u06dc\u06dc\u06eb\u06e2\u06d9\u06df\u06dc\u06d8\u06e6\u06e8\u06e8\u06e4\u06d6\u06d6\u06d8\u06e8\u06db\u06da\u06d8\u06eb\u06e8";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPreExecute() {
            String state = "\u06df\u06e7\u06e2\u06d6\u06e4\u06e7\u06dc\u06d8\u06d8\u06e8\u06dc\u06e7\u06e0\u06d8\u06d8";
            ProgressDialog dialog = null;
            ScannerViewActivity hostActivity = null;
            AppDialogs appDialogs = null;
            while (true) {
                switch (state.hashCode() ^ 0x22d ^ 0x25e9e2e7) {
                    case -1979437630:
                        return;
                    case -1554893789:
                        hostActivity = activity;
                        state = "\u06e2\u06d6\u06df\u06d7\u06d6\u06e6\u06d8\u06d6\u06e5\u06db\u06d6\u06d8\u06dc\u06d8\u06dc\u06d9\u06d7";
                        continue;
                    case -1055722340:
                        appDialogs = AppDialogs.getInstance();
                        state = "\u06d6\u06dc\u06d8\u06d7\u06e6\u06d8\u06db\u06e7\u06e5\u06d8\u06e5\u06e0\u06e6\u06e8\u06d6\u06d8\u06d8\u06dc\u06ec\u06e8\u06e4\u06e6\u06da\u06df\u06e5\u06e2\u06e8\u06d8";
                        continue;
                    case -912765600:
                        state = "\u06e2\u06e5\u06e0\u06eb\u06eb\u06df\u06ec\u06e4\u06e1\u06e5\u06e2\u06eb\u06e7\u06d7\u06d8\u06d8\u06ec\u06db\u06e5\u06d8\u06e7\u06d6\u06d6\u06d7\u06db\u06e8";
                        continue;
                    case -658466490:
                        // The message is the app's processing string, built with the host activity
                        // as context.
                        dialog = appDialogs.createProgressDialog(hostActivity, 0, null,
                                hostActivity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
                        state = "\u06e1\u06da\u06d6\u06d8\u06e2\u06eb\u06e1\u06d8\u06e8\u06df\u06e8\u06da\u06df\u06df\u06e8\u06d9\u06dc\u06d8\u06db\u06db\u06e1\u06db\u06e6\u06e8\u06d8\u06e4\u06d9\u06e8";
                        continue;
                    case -307061150:
                        // The dialog is stored in the field so applyScanResult can dismiss it
                        // later.
                        progressDialog = dialog;
                        state = "\u06d7\u06eb\u06ec\u06d7\u06ec\u06e1\u06d8\u06da\u06dc\u06dc\u06e8\u06e6\u06e6\u06e4\u06df\u06eb";
                        continue;
                    case 728057716:
                        dialog.show();
                        state = "\u06d6\u06e2\u06db\u06ec\u06df\u06e6\u06e2\u06d9\u06dc\u06d8\u06eb\u06ec\u06e7\u06da\u06e5\u06e5\u06df\u06e4\u06e6\u06d8\u06e0\u06db\u06e5";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
