/*
 * Binds the joke_img_frag layout: it finds the LoadingLayout root, and finds the
 * TwinklingRefreshLayout and RecyclerView by id, and it keeps a JokeContract.Presenter that no
 * view reads. Callers get an instance through the inflate overloads or bind, and bind checks the
 * root's tag before building one. Pending state lives in mDirtyFlags, guarded by the object's
 * lock. The constructor and invalidateAll mark the binding dirty and request a rebind, and
 * executeBindings only resets the flags, since the layout has no view bound to data.
 */
package com.priterex.yulewan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priterex.yulewan.BR;
import com.priterex.yulewan.R;
import com.priterex.yulewan.contract.JokeContract;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class JokeImgFragBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LoadingLayout loadinglayout;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * Nonzero while a binding pass is pending; every access holds the lock on this object.
     */
    private long mDirtyFlags;
    private JokeContract.Presenter mPresenter;

    static {
        sIncludes = null;
        // refreshLayout is put in slot 1 and recyclerview in slot 2 of the array that mapBindings
        // returns, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public JokeImgFragBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set, and invalidateAll at the end of the constructor narrows the flags
        // to 2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Three slots are filled: the root by its tag and the two inner views through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingLayout) bindings[0];
        this.loadinglayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever was pending with bit 2, the full-refresh mark.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so this
        // always reports no change.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The presenter is the only variable taken here. Unknown ids return false, so the
            // caller learns the layout does not declare them.
            case BR.presenter:
                setPresenter((JokeContract.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable JokeContract.Presenter Presenter) {
        // Stores the presenter without dirtying the binding, because executeBindings binds nothing
        // from it.
        this.mPresenter = Presenter;
    }

    @Nullable
    public JokeContract.Presenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JokeImgFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.joke_img_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JokeImgFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgFragBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached and then handed to bind, which validates its tag.
        return bind(inflater.inflate(R.layout.joke_img_frag, null, false), bindingComponent);
    }

    @NonNull
    public static JokeImgFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgFragBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and raises the
        // exception with the tag it carried.
        if ("layout/joke_img_frag_0".equals(view.getTag())) {
            return new JokeImgFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
