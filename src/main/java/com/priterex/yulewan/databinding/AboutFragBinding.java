/*
 * Binds the about_frag layout to two string variables. url feeds the SimpleDraweeView through
 * ViewBindingAdapter.setUrl. webUrl is shown after a fixed label in a text view and is opened
 * through WebActionHandler.openWeb when the root layout is clicked. Setters mark dirty bits and
 * request a rebind, and executeBindings uses those bits to touch each view only when its inputs
 * changed. Bit 0x1 is url, 0x2 is webUrl and 0x4 means a full rebind.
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

public class AboutFragBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView2 carries no expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.textView2, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView simpledraweeview;
  @NonNull
  public final android.widget.TextView textView2;
  // variables
  @Nullable
  private java.lang.String mUrl;
  @Nullable
  private java.lang.String mWebUrl;
  // status
  private long mDirtyFlags = -1L;

  public AboutFragBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 2 hold the root, the image and the bound text view, found by binding tags; slot 3
    // comes from sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.simpledraweeview = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.simpledraweeview.setTag(null);
    this.textView2 = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // listeners
    mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // The click callback is created before this call because the first rebind, with flags at 0x4,
    // attaches it to the root layout.
    invalidateAll();
  }

  /**
   * Sets only bit 0x4, which every mask in executeBindings includes, so all bindings and the click
   * listener are applied again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
   * Accepts BR.url and BR.webUrl as strings; other ids return false, and a value that is not a
   * String fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case BR.url :
            setUrl((java.lang.String) variable);
            break;
        case BR.webUrl :
            setWebUrl((java.lang.String) variable);
            break;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1, which only the image binding reads, then notifies and schedules a rebind.
   */
  public void setUrl(@Nullable java.lang.String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

  /**
   * Marks bit 0x2, which refreshes the label text but not the image; the click handler reads the
   * field directly, so it sees the new value even before the rebind.
   */
  public void setWebUrl(@Nullable java.lang.String WebUrl) {
    this.mWebUrl = WebUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.webUrl);
    super.requestRebind();
  }

    @Nullable
    public java.lang.String getWebUrl() {
        return mWebUrl;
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
        java.lang.String stringValueOfWebUrl = null;
        java.lang.String url = null;
        java.lang.String webUrl = null;
        // Flags are copied and cleared under the lock before url and webUrl are read, so a setter
        // racing with this pass leaves new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        url = mUrl;
        webUrl = mWebUrl;
        // Mask 0x6 means webUrl changed or a full rebind is due; a null webUrl is concatenated as
        // the text "null" after the label.
        if ((dirtyFlags & 0x6L) != 0) {

            stringValueOfWebUrl = ("项目源码：") + (webUrl);
        }
        // Only bit 0x4 triggers this, so the listener is set on the first pass and after each
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfWebUrl);
        }
        // Mask 0x5 means url changed or a full rebind is due: after setWebUrl alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the image is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            com.priterex.yulewan.manage.ViewBindingAdapter.setUrl(this.simpledraweeview, url);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Only one callback exists, created with source id 1, so sourceId is not checked; the web
     * address is mWebUrl as it stands at click time, not the last bound value.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String webUrl = mWebUrl;
        // open the web page only when the clicked view is present
        if (callbackArg_0 != null) {
            com.priterex.yulewan.actionhandler.WebActionHandler.openWeb(callbackArg_0.getContext(), webUrl);
        }
    }

    @NonNull
    public static AboutFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AboutFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.priterex.yulewan.R.layout.about_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root to its
        // own container.
        return bind(inflater.inflate(com.priterex.yulewan.R.layout.about_frag, null, false), bindingComponent);
    }
    @NonNull
    public static AboutFragBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view carries about_frag's layout tag.
        if (!"layout/about_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutFragBinding(bindingComponent, view);
    }
}
