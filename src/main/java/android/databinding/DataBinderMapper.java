/*
 * Maps layout resources to their generated binding classes. getDataBinder picks the binding for a
 * layout id and has it bind an already inflated view. getLayoutId turns a root view's tag string
 * back into that layout id, and convertBrIdToString turns a BR variable id back into its name. The
 * tag, layout id and BR tables here must agree with the binding classes, because each bind call
 * rejects a view whose tag is not its own layout's tag.
 */
package android.databinding;

import android.view.View;

import com.priterex.yulewan.R;
import com.priterex.yulewan.databinding.AboutActBinding;
import com.priterex.yulewan.databinding.AboutFragBinding;
import com.priterex.yulewan.databinding.JokeAllFragBinding;
import com.priterex.yulewan.databinding.JokeFragBinding;
import com.priterex.yulewan.databinding.JokeImgFragBinding;
import com.priterex.yulewan.databinding.JokeImgItemBinding;
import com.priterex.yulewan.databinding.JokeItemBinding;
import com.priterex.yulewan.databinding.MainActBinding;

class DataBinderMapper {
    /**
     * Each case hands the view to the matching binding's bind, which throws a RuntimeException if
     * the view's tag is not that layout's tag; a layout id not listed falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId){
        switch (layoutId) {
            case com.priterex.yulewan.R.layout.about_act:
                return AboutActBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.about_frag:
                return AboutFragBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.joke_all_frag:
                return JokeAllFragBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.joke_frag:
                return JokeFragBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.joke_img_frag:
                return JokeImgFragBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.joke_img_item:
                return JokeImgItemBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.joke_item:
                return JokeItemBinding.bind(view, bindingComponent);
            case com.priterex.yulewan.R.layout.main_act:
                return MainActBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Returns null for every layout id and view array.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId){
        return null;
    }

    /**
     * Returns 0 for a null tag or any unlisted tag, so callers must treat 0 as no layout.
     */
    int getLayoutId(String tag){
        if (tag == null) {
            return 0;
        }
        // The switch on the hash code narrows the tag to one candidate and equals then confirms
        // it, because different strings can share a hash code; a tag with the same hash as
        // "layout/main_act_0" but other text breaks out and returns 0.
        final int code = tag.hashCode();
        switch(code) {
            case -1883899110:
                if(tag.equals("layout/joke_img_frag_0")) {
                    return com.priterex.yulewan.R.layout.joke_img_frag;
                }
                break;
            case -1796039685:
                if(tag.equals("layout/joke_img_item_0")) {
                    return com.priterex.yulewan.R.layout.joke_img_item;
                }
                break;
            case -1505461090:
                if(tag.equals("layout/joke_frag_0")) {
                    return com.priterex.yulewan.R.layout.joke_frag;
                }
                break;
            case -1417601665:
                if(tag.equals("layout/joke_item_0")) {
                    return com.priterex.yulewan.R.layout.joke_item;
                }
                break;
            case -347457086:
                if(tag.equals("layout/main_act_0")) {
                    return com.priterex.yulewan.R.layout.main_act;
                }
                break;
            case 463894828:
                if(tag.equals("layout/about_act_0")) {
                    return com.priterex.yulewan.R.layout.about_act;
                }
                break;
            case 1619780476:
                if(tag.equals("layout/joke_all_frag_0")) {
                    return com.priterex.yulewan.R.layout.joke_all_frag;
                }
                break;
            case 1652279514:
                if(tag.equals("layout/about_frag_0")) {
                    return com.priterex.yulewan.R.layout.about_frag;
                }
                break;
        }
        return 0;
    }

    /**
     * Looks the id up in sKeys, whose order follows the BR constants: id 4 gives "url", while -1
     * or 6 fall outside the six-entry array and give null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The names sit in a nested class, so the JVM builds the array only when InnerBrLookup is
     * first initialised, on the first lookup.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
                "_all"
                ,"activity"
                ,"joke"
                ,"presenter"
                ,"url"
                ,"webUrl"};
    }
    static final int TARGET_MIN_SDK = 17;
}
