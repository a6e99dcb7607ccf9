// Stand-in for androidx.databinding.DataBinderMapper of databinding-runtime (not served on Maven
// Central): turns a layout id and its inflated root into the binding class that the layout names.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** Mappers of the libraries whose layouts this module may bind as well. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
