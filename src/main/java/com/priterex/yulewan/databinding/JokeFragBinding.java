/*
 * Binds the joke_frag layout to a Java object: it finds the root LoadingLayout, and finds the
 * TwinklingRefreshLayout and RecyclerView by id, and it holds a JokeContract.Presenter variable.
 * Instances come from inflate or bind. Every inflate path ends either in DataBindingUtil.inflate
 * or in bind, and bind accepts only a view whose tag names this layout. Pending work is tracked in
 * mDirtyFlags under the object's lock. invalidateAll sets the flags and asks for a rebind, and
 * executeBindings clears them without touching any view, because no view here shows a bound value.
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

public class JokeFragBinding extends ViewDataBinding {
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
     * Bits for pending changes, read and written only inside synchronized(this); any nonzero value
     * means executeBindings still has to run.
     */
    private long mDirtyFlags;
    private JokeContract.Presenter mPresenter;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: refreshLayout goes to slot 1 and
        // recyclerview to slot 2, and slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public JokeFragBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll below replaces them with 2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Walks the view tree and fills a three-slot array, with the root at index 0 and the
        // id-mapped views at the indexes set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingLayout) bindings[0];
        this.loadinglayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        this.refreshLayout = (TwinklingRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by the single
            // full-refresh bit.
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
        // The superclass was given 0 observed fields, so no field change can trigger a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The presenter is the only variable. Any other id returns false, so the caller
            // can tell the variable does not belong to this layout.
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
        // Only stores the presenter. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mPresenter = Presenter;
    }

    @Nullable
    public JokeContract.Presenter getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound to a value, so the pass only marks the bindings as
            // done.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JokeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.joke_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JokeFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeFragBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting view. bind throws if the view's tag
        // does not name this layout.
        return bind(inflater.inflate(R.layout.joke_frag, null, false), bindingComponent);
    }

    @NonNull
    public static JokeFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeFragBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including none, ends
        // in the exception, which reports the tag it found.
        if ("layout/joke_frag_0".equals(view.getTag())) {
            return new JokeFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
