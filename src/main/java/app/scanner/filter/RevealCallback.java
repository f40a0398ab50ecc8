/*
 * Handles reveal-animation events for CropFilterAnimatorView. While progress is above zero it
 * shows the filtered bitmap in the crop view and forwards the progress. At the end it hides the
 * animator and logs "filter".
 */
package app.scanner.filter;

import android.graphics.Bitmap;
import android.view.View;

import com.myapp.pdfscanner.views.CropFilterAnimatorView;

public class RevealCallback implements CropFilterAnimatorView.RevealListener {
    private final CropFilterPresenter presenter;
    private final Bitmap bitmap;

    public RevealCallback(CropFilterPresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void onRevealProgress(float progress) {
        // At zero progress the unfiltered image stays in the crop view.
        if (progress > 0.0f) {
            CropFilterPresenter.getCropView(presenter).setImageBitmap(bitmap);
        }
        CropFilterPresenter.getView(presenter).setRevealProgress(progress);
    }

    @Override
    public void onRevealEnd() {
        CropFilterPresenter.getAnimatorView(presenter).setVisibility(View.GONE);
        CropFilterPresenter.getView(presenter).logEvent("filter");
    }
}
