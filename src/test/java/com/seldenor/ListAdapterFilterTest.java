package com.seldenor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.seldenor.common.ArrayClass;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterFilterTest {
    @Test
    public void typedTextKeepsRowsWithAWordStartingWithIt() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListAdapter adapter = new ListAdapter(activity, Arrays.asList(new ArrayClass(1, "Software Engineer"),
                new ArrayClass(2, "Teacher"), new ArrayClass(3, "Civil Engineer")), 2);

        filter(adapter, "eng", 2);
        assertEquals(2, adapter.getItemCount());
        assertEquals(3, adapter.values.get(1).getKey());

        filter(adapter, "", 3);
        assertEquals(3, adapter.getItemCount());
    }

    /** The filter runs on its own thread and publishes on the main looper. */
    private static void filter(ListAdapter adapter, String text, int expected) throws InterruptedException {
        adapter.getFilter().filter(text);
        for (int i = 0; i < 200 && adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
