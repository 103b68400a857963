/*
 * Keeps a list of items and shows each one through a data-bound item view. For a position,
 * getItemViewType asks the overridable getLayoutResId and getViewHolderClass, records the holder
 * class under that layout id and returns the id as the view type. onCreateViewHolder then inflates
 * that layout and builds the recorded holder class by reflection. onBindViewHolder binds the item
 * and wires item clicks to the optional listeners. Every list change edits objects first and then
 * sends the matching RecyclerView notification, so the list and the screen stay in step.
 */
package com.dravirex.databindingadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. By default every position uses the layout and holder
 * class given to the constructor; override getLayoutResId and getViewHolderClass to mix kinds.
 * The view type of a position is its layout id.
 */
public class BindingRecyclerAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> implements BindingAdapter<T> {
    /**
     * The items in display order; list positions and RecyclerView positions agree as long as every
     * edit goes through this class's methods.
     */
    private final List<T> objects = new ArrayList<>();
    /**
     * Holder class per layout id, filled by getItemViewType and read by generateViewHolder; each
     * layout maps to one class, the last one recorded for it.
     */
    private final SparseArray<Class<? extends BindingViewHolder<? extends T>>> holderClasses = new SparseArray<>();
    private final int layoutResId;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    public BindingRecyclerAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutResId(int position) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends BindingViewHolder<? extends T>> getViewHolderClass(int position) {
        // The raw cast is needed because BindingViewHolder.class has the raw class type, which
        // cannot be assigned to the wildcard type directly.
        return (Class) BindingViewHolder.class;
    }

    @Override
    public int getItemViewType(int position) {
        int layout = getLayoutResId(position);
        // RecyclerView asks for the view type before it creates a holder of that type, so the
        // class is recorded here before onCreateViewHolder looks it up under the same id.
        holderClasses.put(layout, getViewHolderClass(position));
        return layout;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int size() {
        return objects.size();
    }

    @Override
    public T get(int position) {
        return objects.get(position);
    }

    @Override
    public List<T> getObjects() {
        // Returns the live list, not a copy; a change made through it sends no notification to the
        // RecyclerView.
        return objects;
    }

    @Override
    public void add(T obj) {
        add(objects.size(), obj);
    }

    @Override
    public void add(int index, T obj) {
        objects.add(index, obj);
        notifyItemInserted(index);
    }

    @Override
    public void addAll(T... obj) {
        addAll(Arrays.asList(obj));
    }

    @Override
    public void addAll(Collection<? extends T> objects) {
        // The insert starts at the old size: adding 3 items to a list of 10 notifies positions 10
        // to 12. The parameter shadows the field, so objects.size() below counts only the added
        // items.
        int start = this.objects.size();
        this.objects.addAll(objects);
        notifyItemRangeInserted(start, objects.size());
    }

    @Override
    public void resetAll(Collection<? extends T> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        // Inserted ranges cannot describe a full replacement, so the whole data set is reported
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public void removeAt(int index) {
        objects.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public void remove(T object) {
        int index = objects.indexOf(object);
        // An item that is not in the list is ignored; indexOf matches by equals, so only the first
        // equal item is removed.
        if (index >= 0) {
            removeAt(index);
        }
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // The removed item is inserted at toPosition of the shortened list. Moving 0 to 2 in [a,
        // b, c] gives [b, c] and then [b, c, a], which is what notifyItemMoved(0, 2) reports.
        objects.add(toPosition, objects.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void clear() {
        objects.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return objects.isEmpty();
    }

    @Override
    public boolean hasItem(T object) {
        return objects.contains(object);
    }

    @Override
    public int indexOf(T object) {
        return objects.indexOf(object);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public OnItemLongClickListener<T> getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return generateViewHolder(generateView(parent, viewType), viewType);
    }

    @Override
    public ViewDataBinding generateView(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
    }

    @Override
    public BindingViewHolder<T> generateViewHolder(ViewDataBinding v, int viewType) {
        try {
            // getConstructor finds only a public constructor that takes exactly a ViewDataBinding,
            // so every holder class needs one; a missing or failing constructor ends as an
            // IllegalStateException naming the layout.
            return (BindingViewHolder<T>) holderClasses.get(viewType).getConstructor(ViewDataBinding.class).newInstance(v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no (ViewDataBinding) constructor in the holder class for layout " + viewType, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // The listeners are set again on every bind because holders are reused for other items.
        // Each listener reads the holder's adapter position at click time rather than the bound
        // position, which may be stale after inserts, moves or removals.
        holder.bind(get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder's item was removed or updates are pending, and the
                // click is then dropped.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BindingRecyclerAdapter.this, v, get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unconsumed, so the view falls back to
                    // its normal handling.
                    return false;
                }
                onItemLongClickListener.onLongItemClick(BindingRecyclerAdapter.this, v, get(position), position);
                return true;
            }
        });
    }
}
