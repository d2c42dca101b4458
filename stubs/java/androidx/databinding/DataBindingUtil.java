// Small replacement of the unserved androidx.databinding runtime (databinding-runtime): the entry
// point that inflates a bound layout and asks the app's mapper (androidx.databinding.
// DataBinderMapperImpl in src/main/java) for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates bound layouts and finds the binding of a root view.
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /**
     * The component passed when the caller gives none. No default component is ever set in
     * this app, so it is null.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates layoutId and returns its binding. With attachToParent false the parent only gives
     * layout params, and the caller adds getRoot() itself.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned the parent, so the new roots are the children it gained.
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        } else {
            return bind(bindingComponent, view, layoutId);
        }
    }

    /**
     * The binding of an inflated layoutId over root, built by the mapper. Null when the mapper
     * knows no binding for layoutId.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
                                                                  ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        } else {
            View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return (T) sMapper.getDataBinder(component, children, layoutId);
        }
    }

    /**
     * The binding whose root is view, or null when view is not the root of a bound layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
