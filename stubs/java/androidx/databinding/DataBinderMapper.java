// Small replacement of the unserved androidx.databinding runtime (databinding-runtime): the base
// of the generated mappers that turn an inflated layout into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id to a binding built over its inflated views.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a layout whose root is view, or null when the layout is not known.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Same for a layout that added several root views (a merge layout).
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Turns a root tag such as "layout/work_item_0" into its layout id, 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Name of a binding variable id, null when unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the libraries this one depends on. None by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
