/*
 * Assorted helpers: null-safe equality, finding the Activity behind a Context or View, fixed-arity
 * hashing, lenient long parsing and map formatting. findActivityForView2 picks a context from the
 * view and hands it to findActivity. findActivity then unwraps ContextWrapper layers up to a step
 * limit.
 */
package com.soltefen.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Map;

public class ObjectUtils {

    public static final Logger LOG = LogFactory.getLogger(ObjectUtils.class);

    public static boolean equalsNullSafe(Object x, Object y) {
        return (x == y) || (x != null && x.equals(y));
    }

    @MethodMarker
    public static Activity findActivity(Context context, int maxNumber) {
        Activity act = null;
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            // Each pass tests the current context and then unwraps it. Since Activity is itself a
            // ContextWrapper, the walk continues past an Activity and keeps the last one seen, the
            // deepest within the limit. With maxNumber 2, only the start context and its base are
            // tested. The walk also stops at the first context that is not a ContextWrapper.
            int count = 0;
            while (context instanceof ContextWrapper && count < maxNumber)            {
                count++;
                if (context instanceof Activity) {
                    act = (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return act;
    }

    @MethodMarker
    public static Activity findActivityForView2(View view, int maxNumber) {
        if (view == null) {
            return null;
        }
        // For a root view with children, the first child's context is used instead of the root's.
        if (view == view.getRootView() && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return findActivity(view.getContext(), maxNumber);
    }

    public static int hashOne(Object object) {
        return 31 + (object == null ? 0 : object.hashCode());
    }

    /**
     * Matches Objects.hash for three values. With hashes 1, 2 and 3, the result goes 32, 994,
     * 30817.
     */
    public static int hashThree(Object object1, Object object2, Object object3) {
        return 31 * (31 * hashOne(object1) + (object2 == null ? 0 : object2.hashCode()))
                + (object3 == null ? 0 : object3.hashCode());
    }

    /**
     * Null input, unparsable text and the text "-1" all give -1, so callers cannot tell them
     * apart.
     */
    public static long parseLongOrMinusOne(String longAsString) {
        if (longAsString == null) {
            return -1;
        }

        try {
            return Long.parseLong(longAsString);
        } catch (NumberFormatException e) {
            LOG.log('e', "Convert string (" + longAsString + ") to long NumberFormatException: " + e.getMessage(), e);
        }
        return -1;
    }

    public static String mapToString(Map<String, Object> map) {
        // A null or empty map gives "" rather than "{}". Entries follow keySet order, for example
        // {a=1, b=2}.
        if(CollectionUtils.isNullOrEmptyMap(map)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (String currentKey : map.keySet()) {
            sb.append(currentKey).append('=').append(map.get(currentKey)).append(", ");
        }
        // remove last space and comma
        sb.delete(sb.length()-2,sb.length()).append('}');
        return sb.toString();
    }
}
