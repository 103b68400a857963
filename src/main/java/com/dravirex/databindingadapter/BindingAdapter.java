/*
 * Declares a list-backed adapter contract that covers per-position layout and holder-class lookup,
 * list mutation and queries, click and long-click listener slots, and view and holder creation.
 * The ViewDataBinding that generateView returns is the same type that generateViewHolder accepts.
 */
package com.dravirex.databindingadapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

public interface BindingAdapter<T> {
    int getLayoutResId(int position);

    /**
     * The wildcard bound lets a position name a holder class for any subtype of T, not only T
     * itself.
     */
    Class<? extends BindingViewHolder<? extends T>> getViewHolderClass(int position);


    int size();

    T get(int position);

    List<T> getObjects();

    void add(T obj);

    void add(int index, T obj);

    void addAll(T... obj);

    void addAll(Collection<? extends T> objects);

    void resetAll(Collection<? extends T> objects);

    void removeAt(int index);

    void remove(T object);

    void move(int fromPosition, int toPosition);

    void clear();

    boolean isEmpty();

    boolean hasItem(T object);

    int indexOf(T object);

    void setOnItemClickListener(OnItemClickListener<T> listener);

    OnItemClickListener<T> getOnItemClickListener();

    void setOnItemLongClickListener(OnItemLongClickListener<T> listener);

    OnItemLongClickListener<T> getOnItemLongClickListener();

    BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    ViewDataBinding generateView(ViewGroup parent, int viewType);

    BindingViewHolder<T> generateViewHolder(ViewDataBinding v, int viewType);

    interface OnItemClickListener<T> {

        /**
         * The callback gets the adapter itself along with the view, item and position, so one
         * listener can serve several adapters.
         */
        void onItemClick(BindingAdapter<T> adapter, View view, T entity, int position);

    }

    interface OnItemLongClickListener<T> {

        void onLongItemClick(BindingAdapter<T> adapter, View view, T entity, int position);

    }
}
