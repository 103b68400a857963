/*
 * Binds one joke to the joke_item layout by showing its content, parsed as HTML, in the single
 * TextView under a LinearLayout root. setJoke stores the joke, sets dirty bit 1, notifies property
 * listeners and requests a rebind. invalidateAll, which the constructor calls, replaces the flags
 * with 2. executeBindings takes and clears the flags under the object's lock, and when either bit
 * is set it reparses the content and sets the text. Instances come from the inflate overloads or
 * from bind, which accepts only a root tagged for this layout.
 */
package com.priterex.yulewan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priterex.yulewan.BR;
import com.priterex.yulewan.R;
import com.priterex.yulewan.data.dto.JokeDto;

public class JokeItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private JokeDto mJoke;

    static {
        sIncludes = null;
        // There is no id table; both views come through slots of the bindings array.
        sViewsWithIds = null;
    }

    public JokeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Two slots are filled: the LinearLayout root at 0 and the TextView at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass; with the flags at 2 it sets the text, from null content if no
        // joke is bound yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which executeBindings treats as a full refresh.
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
        // The superclass tracks 0 observed fields, so no field change leads to a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id but the joke's returns false, telling the caller this layout lacks that
            // variable.
            case BR.joke:
                setJoke((JokeDto) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setJoke(@Nullable JokeDto Joke) {
        this.mJoke = Joke;
        synchronized (this) {
            // ORs in bit 1 so that a pending bit 2 from invalidateAll is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.joke);
        // Schedules executeBindings after listeners have heard of the new joke.
        super.requestRebind();
    }

    @Nullable
    public JokeDto getJoke() {
        return this.mJoke;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String jokeContent;
        Spanned fromHtml_joke_content_Html_fromHtml = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and resets the flags under the lock, so a setJoke arriving mid-pass marks a
            // new pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        JokeDto joke = this.mJoke;
        // Mask 3 matches either bit. Flags of 1 after setJoke, or 2 after invalidateAll, both lead
        // to the text being rebuilt from the current joke.
        if ((dirtyFlags & 3) != 0) {
            // A null joke gives null content.
            if (joke != null) {
                jokeContent = joke.content;
            } else {
                jokeContent = null;
            }
            fromHtml_joke_content_Html_fromHtml = Html.fromHtml(jokeContent);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fromHtml_joke_content_Html_fromHtml);
        }
    }

    @NonNull
    public static JokeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.joke_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JokeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates joke_item with no parent, then bind checks the root's tag before wrapping it.
        return bind(inflater.inflate(R.layout.joke_item, null, false), bindingComponent);
    }

    @NonNull
    public static JokeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag marks a root of this layout; a view from another layout, or one with no tag,
        // ends in the exception with the tag it carried.
        if ("layout/joke_item_0".equals(view.getTag())) {
            return new JokeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
