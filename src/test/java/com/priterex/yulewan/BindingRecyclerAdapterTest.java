/*
 * Checks the list edits of BindingRecyclerAdapter together: an observer records each notification
 * as a short string, and at the end both the item order and the exact sequence of notifications
 * are compared.
 */
package com.priterex.yulewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dravirex.databindingadapter.BindingRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingRecyclerAdapterTest {

    @Test
    public void listEditsKeepTheOrderAndNotifyTheList() {
        BindingRecyclerAdapter<String> adapter = new BindingRecyclerAdapter<>(R.layout.joke_item);
        final List<String> events = new ArrayList<>();
        // Encodes every notification as text: "+start,count" for inserts, "-start,count" for
        // removals, "from>to" for moves and "all" for a full change. The final assertion can then
        // check their order too.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("all");
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("+" + start + "," + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("-" + start + "," + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                events.add(from + ">" + to);
            }
        });
        adapter.addAll("a", "b");
        adapter.add("d");
        adapter.add(2, "c");
        // Trace: addAll gives [a,b], add gives [a,b,d], add(2, c) gives [a,b,c,d], and this move
        // gives [b,c,d,a]. Removing the absent "x" sends nothing, and removing "c" at index 1
        // leaves [b,d,a] with the event -1,1.
        adapter.move(0, 3);
        adapter.remove("x");
        adapter.remove("c");
        assertEquals(Arrays.asList("b", "d", "a"), adapter.getObjects());
        assertEquals(2, adapter.indexOf("a"));
        assertTrue(adapter.hasItem("d"));
        adapter.removeAt(0);
        assertEquals("d", adapter.get(0));
        adapter.resetAll(Collections.singletonList("z"));
        assertEquals(1, adapter.getItemCount());
        adapter.clear();
        assertTrue(adapter.isEmpty());
        assertFalse(adapter.hasItem("z"));
        // resetAll and clear each give a whole-list "all" rather than range events.
        assertEquals(Arrays.asList("+0,2", "+2,1", "+2,1", "0>3", "-1,1", "-0,1", "all", "all"), events);
    }
}
