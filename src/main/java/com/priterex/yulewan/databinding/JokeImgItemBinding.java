/*
 * Binds one joke to the joke_img_item layout. The joke's content is parsed as HTML into a
 * TextView, and its url goes into a SimpleDraweeView through ViewBindingAdapter.setUrl; tapping
 * the image passes that url to ImageViewerUtils.showBigImage. setJoke sets dirty bit 1 and
 * requests a rebind, and invalidateAll replaces the flags with bit 2. executeBindings takes and
 * clears the flags under the lock, refreshes the text and image when either bit is set, and
 * attaches the click listener only on bit 2. Clicks come back through the OnClickListener.Listener
 * callback with source id 1.
 */
package com.priterex.yulewan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.priterex.yulewan.BR;
import com.priterex.yulewan.R;
import com.priterex.yulewan.data.dto.JokeDto;
import com.priterex.yulewan.manage.ViewBindingAdapter;
import com.priterex.yulewan.utils.ImageViewerUtils;

public class JokeImgItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and reused on every full refresh. It forwards each click to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallback1;
    public final SimpleDraweeView simpledraweeview;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private JokeDto mJoke;

    static {
        sIncludes = null;
        // There is no id table; all three views are reached through the bindings array.
        sViewsWithIds = null;
    }

    public JokeImgItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Three slots are filled: the LinearLayout root at 0, the image at 1 and the text at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.simpledraweeview = (SimpleDraweeView) bindings[1];
        this.simpledraweeview.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings, which sees bit 2, has a
        // listener to attach.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids than the joke's return false.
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
            // Bit 1 marks the joke as changed; OR keeps a bit 2 that invalidateAll may already
            // have set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.joke);
        super.requestRebind();
    }

    @Nullable
    public JokeDto getJoke() {
        return this.mJoke;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String jokeUrl = null;
        String jokeContent;
        Spanned fromHtml_joke_content_Html_fromHtml = null;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setJoke during the rest of this pass
            // therefore sets a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JokeDto joke = this.mJoke;
        // 3 covers both bits. After setJoke alone the flags are 1, so 1 & 3 refreshes the text and
        // image, and 1 & 2 skips the listener. After invalidateAll the flags are 2, and both steps
        // run.
        if ((dirtyFlags & 3) != 0) {
            // A null joke yields a null url and null content.
            if (joke != null) {
                jokeUrl = joke.url;
            } else {
                jokeUrl = null;
            }
            if (joke != null) {
                jokeContent = joke.content;
            } else {
                jokeContent = null;
            }
            fromHtml_joke_content_Html_fromHtml = Html.fromHtml(jokeContent);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, fromHtml_joke_content_Html_fromHtml);
            ViewBindingAdapter.setUrl(this.simpledraweeview, jokeUrl);
        }
        if ((dirtyFlags & 2) != 0) {
            // The listener does not depend on the joke, so it is attached only on a full refresh.
            this.simpledraweeview.setOnClickListener(this.mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the joke at click time, so a tap uses the joke bound now rather than at listener
        // setup. With no joke bound, the tap does nothing; sourceId is not consulted.
        JokeDto joke = this.mJoke;
        if (joke != null) {
            ImageViewerUtils.showBigImage(callbackArg_0, joke.url);
        }
    }

    @NonNull
    public static JokeImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.joke_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JokeImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds. bind throws if the root's tag is not this layout's.
        return bind(inflater.inflate(R.layout.joke_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static JokeImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JokeImgItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the exception, which names the tag found.
        if ("layout/joke_img_item_0".equals(view.getTag())) {
            return new JokeImgItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
