/*
 * Binds the about_act layout. The constructor collects its drawer, toolbar, title and frame views,
 * and the one variable, an AppCompatActivity, is passed to ViewBindingAdapter.setBack together
 * with the toolbar. Setting the activity or invalidating marks bits in mDirtyFlags and requests a
 * rebind, and executeBindings later reads and clears those bits under the same lock before acting.
 * Bit 0x1 means the activity changed and bit 0x2 means everything must be bound again.
 */
package com.priterex.yulewan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.priterex.yulewan.BR;
import com.priterex.yulewan.R;

public class AboutActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id; each value is the view's
    // slot in the bindings array, after the tagged root (0) and toolbar (1).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.framelayout, 3);
  }
  // views
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.widget.FrameLayout framelayout;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView toolbarTitle;
  // variables
  @Nullable
  private android.support.v7.app.AppCompatActivity mActivity;
  // status
  private long mDirtyFlags = -1L;

  public AboutActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 4 slots, one per view: indices 0 and 1 are views found by binding tags, and 2 and 3
    // come from sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
    // Binding tags are cleared once the views are found; setRootTag below then links the root view
    // to this binding.
    this.drawerLayout.setTag(null);
    this.framelayout = (android.widget.FrameLayout) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.toolbar.setTag(null);
    this.toolbarTitle = (android.widget.TextView) bindings[2];
    setRootTag(root);
    // mDirtyFlags starts at -1 and is narrowed here to 0x2, so the first executeBindings runs
    // setBack even if no activity was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.activity is accepted; any other id returns false and changes nothing. A value of
   * another type fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case BR.activity :
            setActivity((android.support.v7.app.AppCompatActivity) variable);
            break;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity, marks bit 0x1, notifies listeners of BR.activity, then schedules a
   * rebind; the toolbar is updated only when executeBindings runs.
   */
  public void setActivity(@Nullable android.support.v7.app.AppCompatActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

    @Nullable
    public android.support.v7.app.AppCompatActivity getActivity() {
        return mActivity;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.support.v7.app.AppCompatActivity activity = null;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made while bindings
            // run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        activity = mActivity;
        // Mask 0x3 covers both the activity bit and the invalidate bit: flags of 0x1 after
        // setActivity alone give 0x1 & 0x3 = 0x1, so setBack runs with the new activity.
        if ((dirtyFlags & 0x3L) != 0) {
            com.priterex.yulewan.manage.ViewBindingAdapter.setBack(this.toolbar, activity);
        }
    }
  /**
   * These inflate variants either fill in the default DataBindingComponent or go through
   * DataBindingUtil, which returns a ViewDataBinding that is cast to this class.
   */
  @NonNull
  public static AboutActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AboutActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (AboutActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.priterex.yulewan.R.layout.about_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AboutActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AboutActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and binds the result, so the caller must attach the root view
    // itself.
    return bind(inflater.inflate(com.priterex.yulewan.R.layout.about_act, null, false), bindingComponent);
  }
  @NonNull
  public static AboutActBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AboutActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not about_act's, such as a view from another layout.
    if (!"layout/about_act_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AboutActBinding(bindingComponent, view);
  }
}
