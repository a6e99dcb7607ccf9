// Stand-in for androidx.databinding.ViewDataBinding of databinding-runtime (not served on Maven
// Central). The generated binding classes of this app extend it: it finds their views in the
// inflated tree (mapBindings), keeps the root-to-binding link, and runs their executeBindings
// when a rebind is requested, through the binding that contains them when they are included.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

  private final View mRoot;
  protected final DataBindingComponent mBindingComponent;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.mBindingComponent = (DataBindingComponent) bindingComponent;
    this.mRoot = root;
  }

  /** Where the generated code says which views an included layout sits in. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  protected void setRootTag(View view) {
    ROOT_BINDINGS.put(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View root) {
    return root == null ? null : ROOT_BINDINGS.get(root);
  }

  /** An included binding hands its rebinds to the binding whose layout includes it. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  /** Runs the pending bindings now, from the outermost binding down. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  /**
   * Walks the tree under root and returns one slot per bound view: the root (tagged
   * "layout/name_0") in slot 0, views tagged "binding_N" in slot N, views with an id of
   * viewsWithIds in the slot it gives, and for an included data-binding layout (its root tagged
   * "layout/name_0", inside a view whose slot includes lists that name) the binding of it.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith("layout")) {
        index = 0;
      } else if (text.startsWith(BINDING_TAG_PREFIX)) {
        index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int k = included == null ? -1 : indexOfLayout(included, child.getTag());
      if (k >= 0) {
        int slot = includes.indexes[index][k];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
        }
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The position in layouts of the name in a root tag "layout/name_0", or -1. */
  private static int indexOfLayout(String[] layouts, Object tag) {
    if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
      return -1;
    }
    String text = (String) tag;
    int start = text.indexOf('/') + 1;
    int end = text.lastIndexOf('_');
    if (start <= 0 || end <= start) {
      return -1;
    }
    String name = text.substring(start, end);
    for (int i = 0; i < layouts.length; i++) {
      if (name.equals(layouts[i])) {
        return i;
      }
    }
    return -1;
  }
}
