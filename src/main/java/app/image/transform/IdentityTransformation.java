/*
 * Glide transformation that leaves images untouched: transform returns the same resource. One
 * shared instance serves every type through an unchecked cast in get().
 */
package app.image.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T>
implements Transformation<T> {
    public static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> get() {
        return (IdentityTransformation) INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }
}
