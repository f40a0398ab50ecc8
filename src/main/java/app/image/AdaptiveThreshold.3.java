package app.image;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Image helpers in which each method runs its steps as a string-keyed state machine: every case
 * does one step, sets the next state and continues, and the loop only ends at a return.
 */
public class AdaptiveThreshold {

    // Scales the bitmap to newWidth x newHeight with bitmap filtering.
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        String state = "\u06e7\u06eb\u06d6\u06e2\u06e6\u06e4\u06dc\u06ec\u06e5\u06e6\u06d9\u06e1\u06e4\u06d7\u06e8\u06d8\u06e8\u06ec\u06d8\u06d8\u06da\u06df\u06e2\u06df";
        Bitmap bitmapAux = null;
        Canvas canvas = null;
        Matrix matrix = null;
        float scaleX = 0F, scaleY = 0F;

        while (true){
            // The case is chosen from the state string's hash mixed with two constants, so editing
            // a state string or either constant changes which step runs next.
            switch (state.hashCode() ^ 0x17f ^ 0xd43bb625){
                case 1504838262 :
                    // The float cast comes before dividing, so 200 / 800 gives 0.25 rather than
                    // integer 0; a zero source width gives Infinity instead of throwing.
                    scaleX = (float) newWidth / bitmap.getWidth();
                    state = "\u06e4\u06ec\u06df\u06db\u06eb\u06d6\u06da\u06d8\u06e2\u06e6\u06d6\u06eb\u06d7\u06dc\u06e1\u06d8\u06dc\u06e6\u06e4\u06e8\u06e8\u06e8\u06d7\u06d9\u06d7";
                    continue;
                case 425757567 :
                    scaleY = (float) newHeight / bitmap.getHeight();
                    state = "\u06d8\u06dc\u06d9\u06e8\u06ec\u06d8\u06d8\u06ec\u06da\u06e1\u06d8\u06e6\u06e4\u06e1\u06d8\u06e4\u06e2\u06db\u06e1\u06d8\u06d8";
                    continue;
                case -618084054 :
                    state = "\u06df\u06da\u06d7\u06d7\u06dc\u06e1\u06d8\u06db\u06db\u06eb\u06eb\u06d9\u06e4\u06e1\u06db\u06e6\u06d8\u06e4\u06dc\u06d7\u06db\u06dc\u06e6\u06e6\u06e6\u06ec\u06d9\u06d8\u06eb";
                    continue;
                case 1632768137 :
                    // Needs the cases that create the matrix and both scale factors to have run
                    // first, since matrix starts null. A pivot of 0,0 keeps the top-left corner
                    // fixed, so drawing at 0,0 fills the target.
                    matrix.setScale(scaleX, scaleY, 0F,0F);
                    state = "\u06df\u06d7\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8\u06eb\u06dc\u06e4\u06db\u06ec\u06dc\u06d8\u06dc\u06e5\u06d8\u06e1\u06e2\u06e4";
                    continue;
                case -885726323 :
                    matrix = new Matrix();
                    state = "\u06e0\u06d7\u06dc\u06d8\u06d6\u06e0\u06e8\u06d8\u06dc\u06e2\u06e6\u06d8\u06dc\u06d7\u06d9\u06d6\u06d9\u06d8\u06da\u06d6\u06db\u06d8\u06d8\u06e8\u06d8\u06e2\u06dc\u06e0";
                    continue;
                case -637248908 :
                    // Bitmap.createBitmap throws IllegalArgumentException when newWidth or
                    // newHeight is zero or negative.
                    bitmapAux = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                    state = "\u06e8\u06d6\u06da\u06d7\u06e1\u06e7\u06d8\u06d9\u06d7\u06d6\u06e8\u06e2\u06e5\u06d8\u06e8\u06e6\u06e4\u06dc\u06e7\u06d6\u06e7\u06da\u06e0\u06e4\u06e5\u06d7";
                    continue;
                case -1991588067 :
                    // Only valid after the canvas case has run; the matrix set here scales every
                    // later draw on this canvas.
                    canvas.setMatrix(matrix);
                    state = "\u06d9\u06db\u06d7\u06e0\u06dc\u06d8\u06e6\u06d8\u06e8\u06d8\u06e0\u06e7\u06d8\u06d8\u06e5\u06e5\u06d9\u06e8\u06e7\u06d8";
                    continue;
                case 1019293386 :
                    // FILTER_BITMAP_FLAG makes scaled pixels sampled with filtering rather than
                    // nearest-neighbour.
                    canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
                    state = "\u06e7\u06dc\u06e1\u06da\u06e4\u06d8\u06d8\u06d8\u06da\u06e6\u06eb\u06e7\u06db\u06e4\u06d9\u06dc\u06d6\u06e1\u06e1\u06e6\u06e8\u06e1\u06d8\u06e8\u06eb\u06e8";
                    continue;
                case 1115118444 :
                    canvas = new Canvas(bitmapAux);
                    state = "\u06e8\u06e5\u06eb\u06eb\u06d8\u06d8\u06d8\u06df\u06e5\u06df\u06e8\u06d6\u06d7\u06da\u06e2\u06ec\u06d8\u06e6\u06d8\u06d8\u06ec\u06df\u06e1";
                    continue;
                case -513434813 :
                    state = "\u06eb\u06d6\u06dc\u06d8\u06e4\u06e5\u06e6\u06d8\u06e6\u06e5\u06e6\u06d9\u06da\u06e7\u06e4\u06df\u06d6\u06e7\u06d9\u06dc\u06eb\u06db\u06e1\u06e2\u06ec\u06eb\u06e1\u06d7";
                    continue;
                case 1329031919 :
                    state = "\u06e7\u06db\u06e8\u06e7\u06df\u06dc\u06d8\u06d8\u06e1\u06d9\u06e0\u06df\u06e2\u06eb\u06da\u06e7\u06e6\u06eb\u06e8\u06e2\u06e2\u06e1\u06e6\u06e4";
                    continue;
                case 1684170742 :
                    return bitmapAux;
            }
        }
    }

    // Draws the bitmap desaturated into a new bitmap and passes that on to adaptiveThreshold.
    public static Bitmap toGrayscale(Context context, Bitmap bmpOriginal, Boolean imageMode) {
        String state = "\u06e0\u06da\u06e5\u06e5\u06da\u06e1\u06d8\u06dc\u06e5\u06d8\u06e0\u06e2\u06d6\u06db\u06e6\u06db\u06e2\u06da\u06e1\u06d7\u06e0\u06ec\u06e1\u06e2\u06e8";
        int height = 0;
        Bitmap bmpGrayScale = null;
        Canvas c = null;
        Paint paint = null;
        ColorMatrix cm = null;
        while (true) {
            switch (state.hashCode() ^ 0xd8 ^ 0xbb588ee0) {
                case -922202374:
                    // Only exit from the loop; the desaturated copy, not the original, is handed
                    // on.
                    return adaptiveThreshold(context, bmpGrayScale, imageMode);
                case 628824501:
                    state = "\u06e0\u06d6\u06e4\u06db\u06d8\u06e5\u06df\u06e6\u06d8\u06eb\u06e1\u06e8\u06e6\u06e5\u06d8\u06d8\u06e6\u06d8\u06e1\u06d8\u06e5\u06eb\u06d6\u06e1\u06e5";
                    continue;
                case -982108668:
                    // Height starts at 0 and must be read from the source first, since a zero
                    // height makes createBitmap throw.
                    bmpGrayScale = Bitmap.createBitmap(bmpOriginal.getWidth(), height, Bitmap.Config.ARGB_8888);
                    state = "\u06d9\u06eb\u06db\u06e8\u06e0\u06e6\u06d8\u06e1\u06e2\u06d6\u06d8\u06d6\u06d8\u06e5\u06e4\u06e5\u06e5\u06e4\u06e1\u06e6\u06eb\u06e8\u06ec\u06eb\u06e2\u06eb";
                    continue;
                case -136411990:
                    paint = new Paint();
                    state = "\u06d6\u06e8\u06eb\u06e8\u06d8\u06e2\u06da\u06d9\u06da\u06e7\u06d6\u06d6\u06d8\u06e8\u06df\u06e1\u06d8\u06e0\u06ec\u06e2\u06e2\u06e8\u06e7\u06d8";
                    continue;
                case 1889948457:
                    state = "\u06e8\u06e2\u06e8\u06df\u06e2\u06df\u06e1\u06d9\u06e4\u06ec\u06d7\u06ec\u06e8\u06dc\u06e1\u06e7\u06e4\u06dc\u06d8\u06da\u06e5\u06e8\u06e8\u06e4\u06df\u06e8\u06e7\u06e7";
                    continue;
                case 2021966660:
                    // Drawing through the filtered paint is what desaturates: the source stays
                    // unchanged and only the new bitmap is gray.
                    c.drawBitmap(bmpOriginal, 0, 0, paint);
                    state = "\u06ec\u06ec\u06e1\u06e0\u06d9\u06e8\u06d7\u06e1\u06e6\u06e4\u06df\u06e7\u06e0\u06e2\u06e2";
                    continue;
                case 537773253:
                    cm = new ColorMatrix();
                    state = "\u06e5\u06eb\u06db\u06db\u06e5\u06db\u06e5\u06e0\u06d6\u06d8\u06e1\u06e1\u06e8\u06df\u06e5\u06da\u06d8\u06dc\u06e7\u06d8";
                    continue;
                case 928442242:
                    // Saturation 0 turns the matrix into a luminance mix, so each output pixel
                    // gets equal red, green and blue from a weighted sum of the inputs.
                    cm.setSaturation(0);
                    state = "\u06e8\u06d7\u06d6\u06d8\u06d9\u06d9\u06e6\u06e1\u06e1\u06e5\u06d8\u06eb\u06d9\u06d6\u06db\u06df\u06d9\u06eb\u06df\u06d9\u06eb\u06e2";
                    continue;
                case -936874463:
                    state = "\u06da\u06db\u06e8\u06d6\u06e1\u06db\u06d9\u06e5\u06db\u06dc\u06ec\u06d8\u06d8\u06d8\u06d9\u06e6\u06d8\u06da\u06e1\u06d8\u06d9\u06dc\u06d8";
                    continue;
                case -1413786252:
                    paint.setAntiAlias(true);
                    state = "\u06d8\u06ec\u06ec\u06d7\u06db\u06eb\u06ec\u06e4\u06e2\u06da\u06e2\u06e6\u06ec\u06df\u06e8\u06dc\u06ec\u06df";
                    continue;
                case -1598650681:
                    height = bmpOriginal.getHeight();
                    state = "\u06eb\u06e4\u06e6\u06df\u06e8\u06d8\u06d8\u06db\u06e1\u06da\u06e2\u06db\u06da\u06df\u06e5\u06d9\u06da\u06e4\u06df\u06e4\u06da\u06d8\u06d8\u06eb\u06d6\u06e2";
                    continue;
                case 626734895:
                    c = new Canvas(bmpGrayScale);
                    state = "\u06e8\u06d6\u06dc\u06d8\u06d7\u06e4\u06db\u06ec\u06e7\u06e6\u06d8\u06dc\u06e4\u06e1\u06d8\u06d9\u06eb\u06e8\u06d8";
                    continue;
                case 460229919:
                    // Needs both paint and cm to exist; the filter is applied per pixel when the
                    // paint is used to draw.
                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                    state = "\u06e1\u06e8\u06e6\u06e4\u06e6\u06d6\u06d8\u06e8\u06e2\u06e4\u06d7\u06d9\u06d6\u06d8\u06eb\u06ec\u06e1\u06d8\u06e5\u06e7\u06e1\u06d8\u06d7\u06e6\u06e7\u06d8";
                    continue;
            }
        }
    }
}
