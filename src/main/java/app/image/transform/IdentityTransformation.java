package app.image.transform;

import android.content.Context;

import c4.u_2;

import java.security.MessageDigest;

public final class IdentityTransformation<T>
implements z3.k_2<T> {
    public static final z3.k_2<?> INSTANCE = new IdentityTransformation<>();

    public static <T> IdentityTransformation<T> get() {
        // An unchecked cast: one instance serves every T because no method touches T values.
        return (IdentityTransformation) INSTANCE;
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }

    @Override
    public u_2<T> b(Context context, u_2<T> resource, int width, int height) {
        // Returns the input unchanged, whatever the width and height.
        return resource;
    }
}
