package app.filter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Filter steps run one after the other, each on the previous one's result (as GPUImageFilterGroup). */
public class ColorFilterChain extends IdentityFilter {
    private final List<IdentityFilter> filters = new ArrayList<>();

    public void addFilter(IdentityFilter filter) {
        filters.add(filter);
    }

    @Override
    public Bitmap apply(Bitmap src) {
        Bitmap result = src;
        for (IdentityFilter filter : filters) {
            Bitmap next = filter.apply(result);
            if (result != src) result.recycle();
            result = next;
        }
        return result == src ? super.apply(src) : result;
    }
}
