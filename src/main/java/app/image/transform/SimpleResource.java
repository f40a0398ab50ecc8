/*
 * Wraps a non-null object as a Glide Resource with a fixed size of 1 and no-op recycling. Its
 * resource class is the wrapped value's runtime class.
 */
package app.image.transform;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T>
implements Resource<T> {
    public final T value;

    public SimpleResource(T resource) {
        this.value = Preconditions.checkNotNull(resource);
    }

    @Override
    public void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }
}
