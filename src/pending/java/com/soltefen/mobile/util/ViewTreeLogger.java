/*
 * Writes a debug dump of a view hierarchy to the log. For a ViewGroup it logs a separator, the
 * root's description, one indented line per descendant, and another separator; any other view logs
 * nothing. Descriptions come from one shared ViewDescriber built when the class loads. That
 * describer reads ClientSettings at load time and looks up values through NullValueProvider.
 */
package com.soltefen.mobile.util;

import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.capture.ClientSettings;
import com.soltefen.mobile.capture.ViewDescription;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.plugin.ViewDescriptorBuilder;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.window.ServiceLocator;

public class ViewTreeLogger {

    public static final Logger LOG = LogFactory.getLogger(ViewTreeLogger.class);
    public static ViewDescriber printer = new ViewDescriber(new NullValueProvider());

    public static void logViewTree(View view) {
        if (view instanceof ViewGroup) {
            LOG.log('d', "============================================================");
            LOG.log('d', printer.describe(view).getDescription());
            StringBuilder viewTree = new StringBuilder();
            appendViewTree((ViewGroup) view, 0, viewTree);
            LOG.log('d', viewTree.toString());
            LOG.log('d', "============================================================");
        }
    }

    /**
     * Walks the tree depth-first and indents each child one space per level, so direct children
     * get no indent and grandchildren get one. The recursion goes as deep as the tree.
     */
    public static void appendViewTree(ViewGroup view, int level, StringBuilder sb) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            for (int j = 0; j < level; j++) {
                sb.append(' ');
            }
            sb.append(printer.describe(child).getDescription());
            if (ViewUtils.isCustomView(child)) {
                sb.append(" custom view");
            }
            sb.append('\n');
            if (child instanceof ViewGroup) {
                appendViewTree((ViewGroup) child, level + 1, sb);
            }
        }
    }

    /**
     * Service locator that answers null for every key.
     */
    public static class NullValueProvider implements ServiceLocator {
        @Override
        public <T> T getValue(int key) {
            return null;
        }
    }

    public static class ViewDescriber extends ViewDescriptorBuilder {

        public ViewDescriber(ServiceLocator serviceLocator) {
            super(serviceLocator,
                    ClientSettings.getInstance().getViewSettings(),
                    ClientSettings.getInstance().getCaptureSettings(), null, false, false);
        }

        /**
         * Builds the description with a null second argument and a false flag. Callers here use
         * only its description text.
         */
        public ViewDescription describe(View view) {
            return buildDescription(view, null, false);
        }
    }
}
