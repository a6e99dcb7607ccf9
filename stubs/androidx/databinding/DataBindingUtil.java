// Stand-in for androidx.databinding.DataBindingUtil of databinding-runtime (not served on Maven
// Central): inflates or takes a layout and hands back its binding, found through the app's
// DataBinderMapperImpl and the mappers that it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  private static final List<DataBinderMapper> sMappers = new ArrayList<>();
  private static DataBindingComponent sDefaultComponent;

  static {
    // The mapper list is fixed to this app's mapper and the mappers it returns from
    // collectDependencies; the library's DataBindingUtil instead uses a generated
    // androidx.databinding.DataBinderMapperImpl.
    addMapper(new org.soltenex.mobile.DataBinderMapperImpl());
  }

  private static void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper known : sMappers) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    sMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  private DataBindingUtil() {
  }

  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean attached = parent != null && attachToParent;
    int start = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      return bindToAddedViews(bindingComponent, parent, start, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(bindingComponent, content, 0, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  /** The binding already on root, or a new one for the layout that root's tag names. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root,
      DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    for (DataBinderMapper mapper : sMappers) {
      int layoutId = mapper.getLayoutId((String) tag);
      if (layoutId != 0) {
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
      }
    }
    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    for (DataBinderMapper mapper : sMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  private static <T extends ViewDataBinding> T bindToAddedViews(
      DataBindingComponent bindingComponent, ViewGroup parent, int start, int layoutId) {
    int added = parent.getChildCount() - start;
    if (added == 1) {
      return bind(bindingComponent, parent.getChildAt(start), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(start + i);
    }
    return bind(bindingComponent, roots, layoutId);
  }
}
