/*
 * Finds every class under the databinding package on the test classpath whose file name ends in
 * Binding, inflates each one, and checks its public instance fields. Each binding is inflated
 * through its shortest inflate overload whose first parameter is a LayoutInflater. Fields typed as
 * views must not be null. Fields whose type name ends in Binding are nested bindings and are
 * checked the same way, recursively. Failures are collected rather than thrown, so one run reports
 * every broken layout at once.
 */
package com.seldenor.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldenor.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every binding class in the build inflates its layout and finds each view it names, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // On an activity, whose inflater builds a FragmentContainerView with its fragment.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // Layouts are inflated under AppTheme so that theme attributes they reference resolve from
        // it rather than from the bare activity's theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        Set<String> names = new TreeSet<>();
        // getResources returns every classpath root holding the package, since main and test
        // outputs can sit in separate directories. The TreeSet merges their file listings, drops
        // duplicates and sorts them.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("com/seldenor/databinding/"))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : names) {
            if (!file.endsWith("Binding.class")) continue;
            // Removes the six characters of ".class", so FooBinding.class loads the class
            // com.seldenor.databinding.FooBinding.
            Class<?> type = Class.forName("com.seldenor.databinding." + file.substring(0, file.length() - 6));
            Method inflate = null;
            for (Method m : type.getMethods()) {
                // Among the inflate overloads taking a LayoutInflater first, the one with the
                // fewest parameters wins, so the plain inflate(inflater) form is preferred when
                // present.
                if (m.getName().equals("inflate") && m.getParameterTypes()[0] == LayoutInflater.class
                        && (inflate == null || m.getParameterCount() < inflate.getParameterCount())) inflate = m;
            }
            if (inflate == null) continue;
            Object[] args = new Object[inflate.getParameterCount()];
            // The inflater goes first; a boolean parameter gets false and any other parameter,
            // such as a parent view group, gets null.
            for (int i = 0; i < args.length; i++) args[i] = i == 0 ? inflater : inflate.getParameterTypes()[i] == boolean.class ? false : null;
            try {
                checkFields(inflate.invoke(null, args), type.getSimpleName(), failures);
                checked++;
            } catch (Throwable e) {
                while (e.getCause() != null) e = e.getCause();
                failures.add(type.getSimpleName() + ": " + e + " at " + e.getStackTrace()[0]);
            }
        }
        // checked > 0 keeps the test from passing when the scan found no bindings at all.
        assertTrue(checked + " bindings inflated; " + failures.size() + " failures:\n" + String.join("\n", failures), checked > 0 && failures.isEmpty());
    }

    /**
     * path grows as nested bindings are entered, so a missing view is reported as, for example,
     * FooBinding.header.title is null.
     */
    private static void checkFields(Object binding, String path, List<String> failures) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            boolean included = field.getType().getSimpleName().endsWith("Binding");
            if (!included && !View.class.isAssignableFrom(field.getType())) continue;
            Object value = field.get(binding);
            if (value == null) failures.add(path + "." + field.getName() + " is null");
            else if (included) checkFields(value, path + "." + field.getName(), failures);
        }
    }
}
