package app.scan;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c4.j_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.continuum.pdf.camera.scanner.R;

import java.io.File;

import t4.i_2;

public class ImageLoader {

    //gets glide request options for the given image path, including caching and error placeholder
    public static s4.g_2 optionsFor(String imagePath) {
        return new s4.g_2()
                .g(j_2.d)
                .i(R.drawable.error_place)
                .h0(signatureFor(imagePath));
    }

    //creates a signature key for glide cache based on file's last modified time
    public static z3.e_2 signatureFor(String imagePath) {
        // Editing a file changes its modification time and therefore the cache key, so edited
        // images reload. A missing file gives 0, so all missing paths share the key "0".
        String lastModified = String.valueOf(new File(imagePath).lastModified());
        return new v4.b_2(lastModified);
    }

    //loads the image from the given file path into the imageView using glide with custom options and listener
    public static void loadInto(ImageView imageView, String imagePath) {
        // Both listener callbacks return false and do nothing else.
        Glide.with(imageView.getContext())
                .l()
                .N0(imagePath)
                .K0(new s4.f_2<Bitmap>() {
                    @Override
                    public boolean a(GlideException e, Object obj, i_2<Bitmap> target, boolean z) {
                        return false;
                    }

                    @Override
                    public boolean b(Bitmap resource, Object model, i_2<Bitmap> target, z3.a_2 dataSource, boolean z) {
                        return false;
                    }
                })
                .a(optionsFor(imagePath))
                .I0(imageView);
    }
}
