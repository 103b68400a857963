/*
 * Ties the views of main_act to typed fields for MainActivity. The constructor finds the root and
 * the tagged toolbar, title and frame among the inflated views. The static inflate and bind
 * methods build an instance either from an inflater or from a view that carries the main_act root
 * tag. There are no layout variables, so the dirty flag only records that one binding pass is
 * pending until executeBindings clears it.
 */
package com.priterex.yulewan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.priterex.yulewan.R;

/**
 * Binds main_act: a DrawerLayout root, a toolbar, a title and a content frame. No variables.
 */
public class MainActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no nested bindings are looked up.
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
    // which is why the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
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
  // status
  private long mDirtyFlags = -1L;

  public MainActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 4 is the number of slots, the root plus the three ids above; the casts below read those
    // slots.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
    // Clears the root's layout tag; setRootTag below then stores this binding on the root so
    // DataBindingUtil.getBinding can find it again.
    this.drawerLayout.setTag(null);
    this.framelayout = (android.widget.FrameLayout) bindings[3];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.toolbarTitle = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the single pending pass; requestRebind schedules executeBindings, which
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass is still scheduled; the lock pairs with the writes in
      // invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static MainActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (MainActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.priterex.yulewan.R.layout.main_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MainActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then checks the tag in bind, unlike the other inflate methods,
    // which go through DataBindingUtil.
    return bind(inflater.inflate(com.priterex.yulewan.R.layout.main_act, null, false), bindingComponent);
  }
  @NonNull
  public static MainActBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a view whose tag names the main_act root layout is accepted; any other view throws
    // before a binding is created.
    if (!"layout/main_act_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MainActBinding(bindingComponent, view);
  }
}
