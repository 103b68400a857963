/*
 * Binds the joke_all_frag layout, whose root loading layout wraps a refresh layout and a
 * RecyclerView, and holds a JokeContract presenter as its only variable. No view in the layout
 * depends on that variable, so setting it marks nothing dirty and executeBindings only clears the
 * flags. The binding mostly gives typed access to the three views and to the stored presenter.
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

public class JokeAllFragBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout and the RecyclerView have ids but no expressions, so they are found by id
    // into slots 1 and 2.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
  }
  // views
  @NonNull
  public final ezy.ui.layout.LoadingLayout loadinglayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;
  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
  // variables
  @Nullable
  private com.priterex.yulewan.contract.JokeContract.Presenter mPresenter;
  // status
  private long mDirtyFlags = -1L;

  public JokeAllFragBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the tagged root at 0 plus the two views found by id.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.loadinglayout = (ezy.ui.layout.LoadingLayout) bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared here.
    this.loadinglayout.setTag(null);
    this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
    this.refreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1];
    setRootTag(root);
    // mDirtyFlags starts at -1 and is narrowed here to 0x2, which executeBindings then clears
    // without touching any view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
   * Accepts only BR.presenter; any other id returns false. A value that is not a
   * JokeContract.Presenter fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case BR.presenter :
            setPresenter((com.priterex.yulewan.contract.JokeContract.Presenter) variable);
            break;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the presenter without setting a dirty bit, notifying or requesting a rebind, because no
   * expression reads it; getPresenter returns it as stored.
   */
  public void setPresenter(@Nullable com.priterex.yulewan.contract.JokeContract.Presenter Presenter) {
    this.mPresenter = Presenter;
  }

    @Nullable
    public com.priterex.yulewan.contract.JokeContract.Presenter getPresenter() {
        return mPresenter;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

    /**
     * With nothing to bind, clearing the flags is enough to make hasPendingBindings return false
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
  @NonNull
  public static JokeAllFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JokeAllFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (JokeAllFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.priterex.yulewan.R.layout.joke_all_frag, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JokeAllFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JokeAllFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then checks the tag through bind; the caller attaches the
    // returned root.
    return bind(inflater.inflate(com.priterex.yulewan.R.layout.joke_all_frag, null, false), bindingComponent);
  }
  @NonNull
  public static JokeAllFragBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JokeAllFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws a RuntimeException unless the view carries joke_all_frag's layout tag, so views from
    // other layouts are rejected.
    if (!"layout/joke_all_frag_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JokeAllFragBinding(bindingComponent, view);
  }
}
