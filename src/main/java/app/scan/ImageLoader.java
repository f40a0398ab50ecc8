package app.scan;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;

import java.io.File;

public class ImageLoader {

    //gets glide request options for the given image path, including caching and error placeholder
    public static RequestOptions optionsFor(String imagePath) {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.error_place)
                .signature(signatureFor(imagePath));
    }

    //creates a signature key for glide cache based on file's last modified time
    public static Key signatureFor(String imagePath) {
        // Editing a file changes its modification time and therefore the cache key, so edited
        // images reload. A missing file gives 0, so all missing paths share the key "0".
        String lastModified = String.valueOf(new File(imagePath).lastModified());
        return new ObjectKey(lastModified);
    }

    //loads the image from the given file path into the imageView using glide with custom options and listener
    public static void loadInto(ImageView imageView, String imagePath) {
        // Both listener callbacks return false and do nothing else.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(imagePath)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object obj, Target<Bitmap> target, boolean z) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean z) {
                        return false;
                    }
                })
                .apply(optionsFor(imagePath))
                .into(imageView);
    }
}
