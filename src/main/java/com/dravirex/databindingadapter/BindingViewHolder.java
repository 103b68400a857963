/*
 * Wraps one item's ViewDataBinding as a RecyclerView holder whose item view is the binding's root,
 * and pushes an item into that binding each time the adapter binds a position.
 */
package com.dravirex.databindingadapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Holds the binding of one item view. Subclasses keep the (ViewDataBinding) constructor, since
 * the adapter creates holders from their class.
 */
public class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Binds the item as the layout's joke variable.
     */
    public void bind(T item) {
        binding.setVariable(BR.joke, item);
        // Applies the value at once rather than on the next frame, so the row is measured with its
        // new content while RecyclerView lays it out.
        binding.executePendingBindings();
    }
}
