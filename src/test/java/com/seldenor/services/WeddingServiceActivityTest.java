/*
 * Starts the wedding service screen with two parallel lists of service names and links plus a
 * "source" index, then checks that it builds one tab per name and that its pager opens on the tab
 * at that index.
 */
package com.seldenor.services;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WeddingServiceActivityTest {
    @Test
    public void oneTabPerServiceOpeningOnTheChosenOne() {
        // The two lists pair up by position, so "source" 1 selects the second pair, Catering and
        // its link; both links are local addresses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeddingServiceActivity.class)
                .putStringArrayListExtra("weddingName", new ArrayList<>(Arrays.asList("Photography", "Catering")))
                .putStringArrayListExtra("weddinglink", new ArrayList<>(Arrays.asList("http://127.0.0.1:9/photo", "http://127.0.0.1:9/food")))
                .putExtra("source", 1);
        WeddingServiceActivity activity = Robolectric.buildActivity(WeddingServiceActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.vpPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Catering", String.valueOf(tabs.getTabAt(1).getText()));
        // The pager's starting page equals the "source" extra, so with 1 it shows the second tab
        // rather than the first.
        assertEquals(1, pager.getCurrentItem());
    }
}
