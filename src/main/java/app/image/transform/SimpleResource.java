package app.image.transform;

import c4.u_2;

public class SimpleResource<T>
implements u_2<T> {
    public final T value;

    public SimpleResource(T resource) {
        this.value = w4.k_2.d(resource);
    }

    @Override
    public void b() {
    }

    @Override
    public final int c() {
        // Always reports 1, whatever the value holds.
        return 1;
    }

    @Override
    public Class<T> d() {
        // Taken from the runtime value, so this may be a subclass of T.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }
}
