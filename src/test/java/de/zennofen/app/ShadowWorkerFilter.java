package de.zennofen.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A Filter as on a device: it filters on its worker thread and hands the results to the main thread (Robolectric's own
 * shadow filters at once on the calling thread, where a filter that waits for an answer, as the place search does, may not).
 */
@Implements(Filter.class)
public class ShadowWorkerFilter {
    @RealObject private Filter filter;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        reflector(FilterReflector.class, filter).filter(constraint, listener);
    }

    @ForType(Filter.class)
    interface FilterReflector {
        @Direct
        void filter(CharSequence constraint, Filter.FilterListener listener);
    }
}
