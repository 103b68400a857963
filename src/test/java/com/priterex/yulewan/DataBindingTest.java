/*
 * Checks the generated data binding code. Every layout inflates into its own binding class, and
 * only the item layouts accept the joke variable. A view bound with the wrong binding class, or
 * one with no binding tag at all, is rejected. BR ids translate back to their names.
 */
package com.priterex.yulewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.priterex.yulewan.data.dto.JokeDto;
import com.priterex.yulewan.databinding.AboutActBinding;
import com.priterex.yulewan.databinding.AboutFragBinding;
import com.priterex.yulewan.databinding.JokeAllFragBinding;
import com.priterex.yulewan.databinding.JokeFragBinding;
import com.priterex.yulewan.databinding.JokeImgFragBinding;
import com.priterex.yulewan.databinding.JokeImgItemBinding;
import com.priterex.yulewan.databinding.JokeItemBinding;
import com.priterex.yulewan.databinding.MainActBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void eachLayoutInflatesIntoItsBindingAndAWrongTagThrows() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));
        // The two arrays are parallel: layouts[i] must inflate into bindings[i]. The order also
        // matters because the joke check below keys on the index.
        int[] layouts = {R.layout.main_act, R.layout.about_act, R.layout.about_frag, R.layout.joke_frag,
                R.layout.joke_img_frag, R.layout.joke_all_frag, R.layout.joke_item, R.layout.joke_img_item};
        Class<?>[] bindings = {MainActBinding.class, AboutActBinding.class, AboutFragBinding.class, JokeFragBinding.class,
                JokeImgFragBinding.class, JokeAllFragBinding.class, JokeItemBinding.class, JokeImgItemBinding.class};
        JokeDto joke = new JokeDto();
        joke.content = "a <b>bold</b> joke";
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertSame(bindings[i], binding.getClass());
            // setVariable returns whether the binding declares that variable. Only indexes 6 and
            // 7, joke_item and joke_img_item, declare it, so every other binding must return
            // false.
            assertEquals(i >= 6, binding.setVariable(BR.joke, joke));
            // Runs the pending bindings now instead of on the next frame. Any error that the
            // binding expressions raise for this joke therefore surfaces inside the loop.
            binding.executePendingBindings();
            // The inflated root keeps a link to its binding, so looking it up from the root must
            // give back the same instance.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
        View imgItem = inflater.inflate(R.layout.joke_img_item, null, false);
        // Binding a joke_img_item view with JokeItemBinding fails the layout tag check. The
        // expected message names the tag that was found on the root.
        assertEquals("view tag isn't correct on view:layout/joke_img_item_0",
                assertThrows(RuntimeException.class, () -> JokeItemBinding.bind(imgItem)).getMessage());
        // A bare View carries no layout tag, so DataBindingUtil cannot choose a binding class for
        // it and throws.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(new View(inflater.getContext())));
    }

    @Test
    public void brIdsMapToTheirNames() {
        String[] names = {"_all", "activity", "joke", "presenter", "url", "webUrl"};
        int[] ids = {BR._all, BR.activity, BR.joke, BR.presenter, BR.url, BR.webUrl};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(names[i], DataBindingUtil.convertBrIdToString(ids[i]));
        }
        // The value 6, the count of names above, must map to no name at all.
        assertNull(DataBindingUtil.convertBrIdToString(ids.length));
    }
}
