// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (databinding-runtime is not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to the binding classes that wrap them, and root-view tags back to layout ids.
 * Each module's generated mapper extends this class.
 */
public abstract class DataBinderMapper {
    /** The binding for a root view inflated from layoutId, or null if this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is several views (a merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root-view tag such as "layout/name_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The variable name for a BR id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; they are merged with it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
