/*
 * Turns a capture source (a window, popup window, view, dialog or popup decor object) into a
 * PluginTarget. The target can locate its root view, report whether it is attached and visible,
 * and add itself to a ViewRenderer.RenderBuilder. targetFor dispatches on the source's runtime
 * type, and targetForWindow chooses between FlutterWindowTarget and ActivityWindowTarget from the
 * detector service, the API level and the spec. Each target holds its window or view only through
 * a WeakReference and caches that referent's hash at construction, so hashCode stays fixed while
 * equals compares the live referents. The two services are fetched once from the ServiceLocator
 * and handed to the targets this factory creates.
 */
package com.soltefen.mobile.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.soltefen.mobile.async.ResultCallback;
import com.soltefen.mobile.capture.TargetSpec;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.plugin.PluginPolicy;
import com.soltefen.mobile.plugin.ViewPluginService;
import com.soltefen.mobile.plugin.ViewRenderer;
import com.soltefen.mobile.report.PluginLogger;
import com.soltefen.mobile.target.PluginTarget;
import com.soltefen.mobile.target.ViewTypeChecks;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.ConstructorMarker;
import com.soltefen.mobile.util.MethodMarker;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.window.ElementTypes.ViewType;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@SuppressLint("NewApi")
public class ElementTargetFactory {

    /**
     * Labels returned by name() on the target classes below; the label a target reports can change
     * with the plugin views it has recorded.
     */
    public static final String CORDOVA_ACTIVITY_TYPE = "F-Plugin_Activity";
    public static final String CORDOVA_ACTIVITY_TYPE2 = "C-Plugin_Activity";
    public static final String CORDOVA_DIALOG_TYPE = "C-Plugin_Dialog";
    public static final String ACTIVITY_TYPE = "Activity";
    public static final String DIALOG_TYPE = "Dialog";
    public static final String POPUP_TYPE = "Popup";
    public static final String NULLABLE_TYPE = "NULLABLE";
    /**
     * How many view levels findWindowView searches below the content view when it was given
     * neither a view nor an id.
     */
    public static final int VIEW_SEARCH_DEPTH = 5;

    /**
     * Answers isFlutterApp and isFlutterView for the factory, and renders the tracked view for
     * every FlutterWindowTarget it is passed to.
     */
    public final ViewPluginService flutterDetector;
    /**
     * Given to dialog and activity targets, which read regions and the plugin container from it
     * only while isEnabled() is true.
     */
    public final PluginPolicy pluginPolicy;

    /**
     * Both services are looked up once by fixed numeric keys and cast; a service of the wrong type
     * at either key fails here with a ClassCastException.
     */
    public ElementTargetFactory(ServiceLocator serviceLocator) {
        flutterDetector = (ViewPluginService) serviceLocator.getService(32);
        pluginPolicy = (PluginPolicy) serviceLocator.getService(29);
    }


    /**
     * Returns a FlutterWindowTarget when the API level is 24 (N) or newer, the context is
     * non-null, and one of these holds: the detector recognises the app, the spec's plugin type is
     * 1, or the spec's view id is not -1. For example, API 23 with view id 7 still yields an
     * ActivityWindowTarget. Every other window, including a dialog's window passed in as a Window,
     * becomes an ActivityWindowTarget carrying the policy.
     */
    public final PluginTarget targetForWindow(Window window, TargetSpec spec) {
        Context context = window.getContext();
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (flutterDetector.isFlutterApp(context) || spec.getPluginType() == 1 || spec.getViewId() != -1)) {
            return new FlutterWindowTarget(window, spec.getViewId(),null, flutterDetector);
        }
        return new ActivityWindowTarget(window, pluginPolicy);
    }

    /**
     * Checks the source in a fixed order: Window, PopupWindow, a View the detector accepts,
     * Dialog, then popup decor objects. A null source, or any other type, yields null. The order
     * decides the outcome: a detected view that is also popup decor becomes a FlutterWindowTarget.
     */
    public PluginTarget targetFor(TargetSpec spec) {
        if (spec.getSource() == null) {
            return null;
        }
        if (spec.getSource() instanceof Window) {
            return targetForWindow((Window) spec.getSource(), spec);
        }
        if (spec.getSource() instanceof PopupWindow) {
            // The popup is represented by the top-most view group above its content view. If none
            // is found, no later branch is tried and the method returns null.
            View popupView = ViewUtils.getTopMostViewGroup(((PopupWindow) spec.getSource()).getContentView());
            if (popupView != null) {
                return new PopupDecorTarget(popupView);
            }
        }
        else if (spec.getSource() instanceof View && flutterDetector.isFlutterView((View) spec.getSource())) {
            // A detected view becomes a FlutterWindowTarget on its hosting window, with the view
            // itself tracked so findWindowView need not search; this path does not check the API
            // level.
            View view = (View) spec.getSource();
            Window window = ViewUtils.getWindowFromView(view);
            return new FlutterWindowTarget(window, spec.getViewId(),view, flutterDetector);
        }
        else if (spec.getSource() instanceof Dialog) {
            // Dialogs are tracked through their window, so two targets built for the same dialog
            // compare equal.
            return new DialogTarget(((Dialog) spec.getSource()).getWindow(), pluginPolicy);
        } else if (ViewTypeChecks.isPopupDecor(spec.getSource())) {
            // A popup decor group is tracked through its first child
            if (spec.getSource() instanceof ViewGroup){
                ViewGroup popupView = (ViewGroup) spec.getSource();
                // An empty group yields no target and falls through to the final null.
                if (popupView.getChildCount() > 0) {
                    View child = popupView.getChildAt(0);
                    if (child != null) {
                        return new PopupDecorTarget(child);
                    }
                }
            } else if (spec.getSource() instanceof View) {
                // Popup decor objects that are plain views, not groups, are tracked as themselves.
                return new PopupDecorTarget((View) spec.getSource());
            }
        }
        // Ordinary views the detector does not accept, and any unmatched source, get no target.
        return null;
    }

    /**
     * Target with no backing window or view: lookups return null, state checks return false except
     * isVisible, and rendering adds nothing.
     */
    public static class NullableTarget implements PluginTarget {
        @Override
        public String name() {
            return NULLABLE_TYPE;
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger) {
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            // Reports an unsuccessful render with no result object, so a caller waiting on the
            // callback still gets an answer.
            if (result != null) result.onResult(null, false, null);
        }

        @Override
        public View getRootView() {
            return null;
        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public void addPluginView(View view) {
        }

        @Override
        public List<View> getPluginViews() {
            return null;
        }

        @Override
        public ViewType viewType() {
            return ViewType.Unknown;
        }

        @Override
        public boolean isFloating() {
            return false;
        }

        @Override
        public boolean isPluginHost() {
            return false;
        }

        @Override
        public void addExtraView(View view) {

        }

        @Override
        public Collection<View> getExtraViews() {
            return null;
        }

        @Override
        public Activity getActivity() {
            return null;
        }

        @Override
        public boolean hasRootView() {
            return false;
        }

        @Override
        public boolean hasAttachedView() {
            return false;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public boolean isSameWindow(PluginTarget target) {
            return false;
        }

        @Override
        public Rect getVisibleBounds() {
            return ViewUtils.getVisibleBounds(this.getRootView());
        }

        @Override
        public String toString() {
            return "NullableViewElement";
        }

        @Override
        public Object getSource() {
            return null;
        }
    }

    /**
     * Target for a dialog's window, held weakly. It always renders as a floating root and can
     * carry one plugin view registered through addPluginView.
     */
    public static class DialogTarget implements PluginTarget {

        public final PluginPolicy pluginPolicy;
        public final WeakReference<Window> windowRef;
        /**
         * Hash of the window taken at construction, or -1 when there is none; it keeps hashCode
         * stable after the window is collected.
         */
        public final int windowHash;
        /**
         * Single plugin-view slot; it stays null until addPluginView receives a non-null view.
         */
        public WeakReference<View> pluginViewRef;

        public final Logger LOG = LogFactory.getLogger(DialogTarget.class);

        @ConstructorMarker
        public DialogTarget() {
            this(null, null);
        }

        public DialogTarget(Window window, PluginPolicy pluginPolicy) {
            this.windowRef = new WeakReference<>(window);
            this.windowHash = window != null ? window.hashCode() : -1;
            this.pluginPolicy = pluginPolicy;
            this.pluginViewRef = null;
        }

        @Override
        public String name() {
            // The label switches to CORDOVA_DIALOG_TYPE only while a registered plugin view is
            // still alive; once it is collected, the label reverts to DIALOG_TYPE.
            if (pluginViewRef != null && pluginViewRef.get() != null) {
                return CORDOVA_DIALOG_TYPE;
            }
            return ElementTargetFactory.DIALOG_TYPE;
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger) {
            View v = getRootView();
            // Nothing is rendered once the window is collected or has no decor view.
            if (v != null) {
                // The dim amount is read inside try so that a failure reading window attributes is
                // only logged and the dialog is still added.
                try {
                    Window w = windowRef.get();
                    if (w != null && w.getAttributes() != null) {
                        root.setDimAmount(w.getAttributes().dimAmount);
                    }
                } catch (Throwable t) {
                    LOG.log('e', "failed to dim background for dialog");
                }
                root.addFloatingRoot(v);

                // Policy regions are added only when a policy exists and is enabled; a null region
                // list adds nothing.
                if (pluginPolicy != null && pluginPolicy.isEnabled()) {
                    List<Rect> regionInfos = pluginPolicy.getRegions(logger);
                    if (regionInfos != null) {
                        root.addRegions(regionInfos);
                    }
                }
            }
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            // Renders synchronously, then reports success as whether a root view exists at that
            // moment.
            render(root, logger);
            if (result != null) result.onResult(null, getRootView() != null, null);
        }

        @Override
        public View getView() {
            Window window = windowRef.get();
            // The view that currently holds focus in the dialog window, or null.
            return window != null ? window.getCurrentFocus(): null;
        }

        @Override
        public void addPluginView(View view) {
            // Null is ignored, so an earlier registration stays in place; a non-null view replaces
            // it.
            if (view == null) {
                return;
            }
            this.pluginViewRef = new WeakReference<>(view);
        }

        @Override
        @MethodMarker
        public List<View> getPluginViews() {
            // With the policy disabled or absent, this returns null. Otherwise a live registered
            // plugin view takes precedence, and the container search is the fallback.
            if (pluginPolicy != null && pluginPolicy.isEnabled()) {
                if (pluginViewRef != null && pluginViewRef.get() != null) {
                    return Collections.singletonList(pluginViewRef.get());
                }
                // Without a registered view, the plugin container is looked up under the content
                // view of the decor root; finding none gives null.
                View root = ViewUtils.getContentIdViewIfExists(this.getRootView());
                View pluginContainer = pluginPolicy.containerLocator.getPluginContainerViewOrNull(root);
                if(pluginContainer != null){
                    return Collections.singletonList(pluginContainer);
                }
            }
            return null;
        }

        @Override
        public ViewType viewType() {
            return ViewType.Dialog;
        }


        @Override
        public boolean isFloating() {
            return true;
        }

        @Override
        public boolean isPluginHost() {
            return false;
        }

        @Override
        public void addExtraView(View view) {

        }

        @Override
        public Collection<View> getExtraViews() {
            return null;
        }

        @Override
        public Activity getActivity() {
            Window window = windowRef.get();
            if (window != null) {
                // If the dialog window's own context is not an Activity, the container window's
                // context is used when it is one; otherwise the result is null.
                if (!(window.getContext() instanceof Activity)) {
                    if (window.getContainer() != null && window.getContainer().getContext() instanceof Activity) {
                        window = window.getContainer();
                    } else {
                        return null;
                    }
                }
                return (Activity) window.getContext();
            }
            return null;
        }

        @Override
        public boolean hasRootView() {
            return getRootView() != null;
        }

        @Override
        public boolean hasAttachedView() {
            return false;
        }

        @Override
        public View getRootView() {
            Window window = windowRef.get();
            // Null when the window has been collected or has no decor view yet.
            if (window != null && window.getDecorView() != null) {
                return window.getDecorView().getRootView();
            }
            return null;
        }

        @Override
        public boolean isAttached() {
            // A collected window or a missing root reports false; otherwise attachment is read
            // from the root view.
            if (!hasRootView()) {
                return false;
            }
            return ViewUtils.isAttachedToWindow(getRootView());
        }

        @Override
        public boolean isVisible() {
            return ViewUtils.isViewVisible(getRootView());
        }

        @Override
        public boolean isSameWindow(PluginTarget other) {
            return false;
        }

        @Override
        public Rect getVisibleBounds() {
            return ViewUtils.getVisibleBounds(this.getRootView());
        }

        @Override
        public int hashCode() {
            return windowHash;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The getClass comparison rejects subclasses. The rest is true when both referents are
            // the same live window, or when both have been collected; for example, one collected
            // window and one live window give false.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DialogTarget that = (DialogTarget) o;
            Window for1 = that.windowRef.get();
            Window for2 = this.windowRef.get();
            return for2 != null ? for2.equals(for1) : for1 == null;
        }

        @Override
        public Object getSource() {
            return windowRef.get();
        }

        @Override
        public String toString() {
            Window window = windowRef.get();
            if (window == null) {
                return "NULL Dialog";
            }
            Context context = window.getContext();
            // One ContextWrapper layer is unwrapped, and only when that base context is an
            // Activity does the text name the activity.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof Activity) {
                    return "Dialog Window of Activity " + ((Activity) context).getLocalClassName();
                }
            }
            return getClass().getSimpleName() + window;
        }
    }


    /**
     * Target for a single popup view, held weakly. It is rendered at the view's screen position
     * rather than as a root.
     */
    public static class PopupDecorTarget implements PluginTarget {

        public final WeakReference<View> viewRef;
        public final int viewHash;

        public PopupDecorTarget(View popupDecor) {
            this.viewRef = new WeakReference<>(popupDecor);
            // The constructor dereferences popupDecor, so it must be non-null; the hash is fixed
            // here for hashCode.
            this.viewHash = popupDecor.hashCode();
        }

        @Override
        public String name() {
            return POPUP_TYPE;
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger) {
            // getSource returns the tracked popup view itself, not its root.
            View v = (View) getSource();
            if (v != null) {
                // The view is placed at the top-left corner of its visible bounds; for example,
                // bounds (40,120)-(400,600) place it at point (40,120).
                Rect bounds = ViewUtils.getVisibleBounds(v);
                root.addViewAt(new Point(bounds.left, bounds.top), v);
            }
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            render(root, logger);
            // View.getRootView returns at least the view itself, so this reports success whenever
            // the popup view has not been collected.
            if (result != null) result.onResult(null, getRootView() != null, null);
        }

        @Override
        public View getRootView() {
            View v = viewRef.get();
            return v != null ? v.getRootView() : null;
        }

        @Override
        public View getView() {
            return viewRef.get();
        }

        @Override
        public void addPluginView(View v) {
        }

        @Override
        public List<View> getPluginViews() {
            return null;
        }

        @Override
        public ViewType viewType() {
            return ViewType.Popup;
        }

        @Override
        public boolean isFloating() {
            return true;
        }

        @Override
        public boolean isPluginHost() {
            return false;
        }

        @Override
        public void addExtraView(View view) {

        }

        @Override
        public Collection<View> getExtraViews() {
            return null;
        }

        @Override
        public Activity getActivity() {
            // Only a context that is directly an Activity counts; a wrapped context gives null.
            View v = viewRef.get();
            if (v != null) {
                Context context = v.getContext();
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            return null;
        }

        @Override
        public boolean hasRootView() {
            return getRootView() != null;
        }

        @Override
        public boolean hasAttachedView() {
            return false;
        }

        @Override
        public boolean isAttached() {
            if (!hasRootView()) {
                return false;
            }
            return ViewUtils.isAttachedToWindow(getRootView());
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public boolean isSameWindow(PluginTarget other) {
            return false;
        }

        @Override
        public Rect getVisibleBounds() {
            return ViewUtils.getVisibleBounds(this.getRootView());
        }

        @Override
        public int hashCode() {
            return viewHash;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // Same rule as DialogTarget.equals, applied to the popup view: live views must be
            // equal, and two collected views count as equal.
            View for1 = ((PopupDecorTarget) o).viewRef.get();
            View for2 = viewRef.get();
            return for2 != null ? for2.equals(for1) : for1 == null;
        }

        @Override
        public Object getSource() {
            return viewRef.get();
        }

        @Override
        public String toString() {
            View view = viewRef.get();
            if (view == null) {
                return "NULL Popup decor window";
            }
            Context context = view.getContext();
            // The activity is named only when the view's context is directly an Activity;
            // otherwise the text falls back to the class name plus the view.
            if (context instanceof Activity) {
                return "Popup decor window of Activity " + ((Activity) context).getLocalClassName();
            }
            return this.getClass().getSimpleName() + ViewUtils.toString(view);
        }
    }


    /**
     * Target for a window, held weakly, with optional sets of plugin views and extra views that
     * are also held weakly. It renders as a plain root, or as a floating root when the window is
     * floating.
     */
    public static class ActivityWindowTarget implements PluginTarget {

        public final WeakReference<Window> windowRef;
        public final PluginPolicy pluginPolicy;
        /**
         * Hash of the window fixed at construction, or -1 when there is none, so hashCode survives
         * collection of the window.
         */
        public final int windowHash;
        public static Handler mainHandler;
        /**
         * Both sets stay null until their first add. Entries are WeakReferences, which compare by
         * identity, so adding the same view twice yields two entries.
         */
        public Collection<WeakReference<View>> pluginViews;
        public Collection<WeakReference<View>> extraViews;

        @ConstructorMarker
        public ActivityWindowTarget() {
            this(null, null);
        }

        public ActivityWindowTarget(Window window, PluginPolicy policy) {
            this.windowRef = new WeakReference<>(window);
            this.windowHash = window != null ? window.hashCode() : -1;
            this.pluginPolicy = policy;
            this.extraViews = null;
            this.pluginViews = null;
        }

        @Override
        public void addPluginView(View view) {
            // Null views are skipped so that no reference to null is stored.
            if (view == null) {
               return;
            }
            if (this.pluginViews == null) {
                this.pluginViews = new HashSet<>();
            }
            this.pluginViews.add(new WeakReference<>(view));
        }

        @Override
        public String name() {
            // Reports CORDOVA_ACTIVITY_TYPE2 once any plugin view has been recorded, counting
            // entries even after their views are collected.
            return CollectionUtils.isNullOrEmpty(pluginViews)? ACTIVITY_TYPE : CORDOVA_ACTIVITY_TYPE2;
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger) {

            View v = getRootView();
            if (v != null) {
                // Floating windows are added as floating roots and all others as normal roots,
                // following the same test that viewType uses.
                if (this.isFloating()) {
                    root.addFloatingRoot(v);
                } else {
                    root.addRoot(v);
                }

                // Regions are added only while the policy exists and is enabled; a null region
                // list adds nothing.
                if (pluginPolicy != null && pluginPolicy.isEnabled()) {
                    List<Rect> regionInfos = pluginPolicy.getRegions(logger);
                    if (regionInfos != null) {
                        root.addRegions(regionInfos);
                    }
                }
            }
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            // The callback form does not go through the two-argument render; it passes the window,
            // which is null once collected, and the callback to renderWindow.
            root.renderWindow(windowRef.get(), result);
        }

        @Override
        public View getRootView() {
            Window window = this.windowRef.get();
            // Null only when the window has been collected.
            return window != null ? window.getDecorView().getRootView() : null;
        }

        @Override
        public View getView() {
            Window window = this.windowRef.get();
            return window != null ? window.getCurrentFocus() : null;
        }

        @Override
        public List<View> getPluginViews() {
            // Returns null when nothing was ever added, but an empty list when every added view
            // has been collected.
            if (CollectionUtils.isNullOrEmpty(pluginViews)) {
                return null;
            }
            return pluginViews.stream().map(WeakReference::get).filter(Objects::nonNull).collect(Collectors.toList());
        }

        @Override
        public ViewType viewType() {
            return isFloating() ? ViewType.FloatingWindow : ViewType.Activity;
        }


        @Override
        public boolean isFloating() {
            Window window = this.windowRef.get();
            return window != null ? window.isFloating() : false;
        }

        @Override
        public boolean isPluginHost() {
            return false;
        }

        @Override
        public void addExtraView(View view) {
            if (view == null) {
                return;
            }
            if (this.extraViews == null) {
                this.extraViews = new HashSet<>();
            }
            this.extraViews.add(new WeakReference<>(view));
        }

        @Override
        public Collection<View> getExtraViews() {
            if (CollectionUtils.isNullOrEmpty(extraViews)) {
                return null;
            }
            // Extra views are dropped when collected and also when no longer attached to a window,
            // through ViewRefMapper and validAttachedView; the remaining views go into an
            // ArrayList.
            return (Collection<View>) extraViews.stream().map(new ViewRefMapper()).filter(Objects::nonNull).collect(Collectors.toCollection(new ArrayListSupplier()));
        }

        @Override
        public Activity getActivity() {
            Window window = this.windowRef.get();
            // Only a context that is directly an Activity is returned; wrapped contexts give null.
            if (window != null && window.getContext() instanceof Activity) {
                return (Activity) window.getContext();
            }
            return null;
        }

        @Override
        public boolean hasRootView() {
            return getRootView() != null;
        }

        @Override
        public boolean hasAttachedView() {
            return false;
        }

        @Override
        public boolean isAttached() {
            if (!hasRootView()) {
                return false;
            }
            // Non-floating windows count as attached whenever a root view exists; only floating
            // windows check that their root is attached to a window.
            if (viewType() == ViewType.FloatingWindow) {
                View v = getRootView();
                return v != null && ViewUtils.isAttachedToWindow(v);
            }
            return true;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public boolean isSameWindow(PluginTarget other) {
            return false;
        }

        @Override
        public Rect getVisibleBounds() {
            return ViewUtils.getVisibleBounds(this.getRootView());
        }

        @Override
        public int hashCode() {
            return windowHash;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The getClass check means an ActivityWindowTarget never equals a FlutterWindowTarget
            // for the same window; two targets whose windows were both collected compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActivityWindowTarget target = (ActivityWindowTarget) object;
            Window for1 = target.windowRef.get();
            Window for2 = this.windowRef.get();
            return for2 != null ? for2.equals(for1) : for1 == null;
        }

        @Override
        public Object getSource() {
            return windowRef.get();
        }

        /**
         * Returns null for a null reference, a collected view, or a view not attached to a window;
         * otherwise it returns the view.
         */
        public static View validAttachedView(WeakReference ref) {
            if (ref == null || ref.get() == null) {
                return null;
            }
            View view = (View) ref.get();
            if (!ViewUtils.isAttachedToWindow(view)) {
                return null;
            }
            return view;
        }

        @Override
        public String toString() {
            Window window = windowRef.get();
            if (window == null) {
                return "NULL Window Activity";
            }
            Context context = window.getContext();
            // The activity is named only when the window's context is directly an Activity.
            if (context instanceof Activity) {
                return "Activity window " + ((Activity) context).getLocalClassName();
            }
            return getClass().getSimpleName() + window;
        }

    }


    /**
     * ActivityWindowTarget variant that also tracks one view, given directly, found by id or found
     * by search. It renders that view through the ViewPluginService instead of through
     * renderWindow, and it reports itself as a plugin host.
     */
    public static class FlutterWindowTarget extends ActivityWindowTarget {

        /**
         * Tracked view; it may wrap null when no matching view was found.
         */
        public WeakReference<View> flutterWindowRef;
        public final ViewPluginService flutterHandler;
        public static final Logger LOG = LogFactory.getLogger(FlutterWindowTarget.class);

        public FlutterWindowTarget(Window window, Integer viewIdInName, View viewFlutter, ViewPluginService flutterDetector) {
            // No policy is passed, so the inherited policy checks never apply. flutterHandler must
            // be assigned before findWindowView runs, because the search predicate reads it.
            super(window, null);
            flutterHandler = flutterDetector;
            flutterWindowRef = findWindowView(viewFlutter, viewIdInName);
        }

        @Override
        public void addPluginView(View view) {
            // Replaces the tracked view; unlike in the parent class, a null view is stored as a
            // reference to null rather than ignored.
            this.flutterWindowRef = new WeakReference<>(view);
        }

        @Override
        public List<View> getPluginViews() {
            // Always a one-element list, whose element is null once the tracked view is gone or if
            // none was found.
            return Collections.singletonList(flutterWindowRef.get());
        }

        @Override
        public boolean hasRootView() {
            View root = this.getRootView();
            View flutterView = flutterWindowRef.get();
            // Requires the tracked view to live in this window: its root must be the same object
            // as the window's root.
            return flutterView != null && root!= null && flutterView.getRootView() == root;
        }

        /**
         * Tries three sources in order: the given view, then a lookup by id in the window root,
         * then a depth-limited search. For example, a null view with id 42 uses findViewById(42),
         * and only if that finds nothing does it search the content view.
         */
        public final WeakReference<View> findWindowView(View viewFlutter, Integer viewIdInName) {
            View view = viewFlutter;
            if (view == null && viewIdInName != -1) {
                // An id of -1 skips the lookup by id.
                view = this.getRootView().findViewById(viewIdInName);
            }
            if (view == null) {
                // Searches at most VIEW_SEARCH_DEPTH levels under the content view for a view the
                // detector accepts; if none is found, the reference wraps null.
                view = ViewUtils.getViewByTypeRecursively(ViewUtils.getContentView(getRootView()), VIEW_SEARCH_DEPTH, (v) -> {
                    return flutterHandler.isFlutterView(v);
                });
            }
            return new WeakReference<>(view);
        }

        @Override
        public boolean hasAttachedView() {
            // True while the tracked view has not been collected, whether or not it is attached to
            // a window.
            return flutterWindowRef.get() != null;
        }

        @Override
        public boolean isPluginHost() {
            return true;
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public boolean isSameWindow(PluginTarget other) {
            // True only for a different target whose activity is non-null and equal to this one's.
            // For example, a second FlutterWindowTarget for another window of the same activity
            // gives true, while a target equal to this one gives false.
            return other != null && other.getActivity() != null && this.getActivity() != null && !this.equals(other) && this.getActivity().equals(other.getActivity());
        }

        @Override
        public Rect getVisibleBounds() {
            // Bounds of the tracked view rather than of the window root.
            return ViewUtils.getVisibleBounds(flutterWindowRef.get());
        }

        @Override
        public int hashCode() {
            // Same cached window hash as the parent; equals is inherited, so equality is again by
            // the live window.
            return windowHash;
        }

        @Override
        public Object getSource() {
            return windowRef.get();
        }

        @Override
        public String name() {
            // The label stays constant, whatever plugin views have been recorded.
            return ElementTargetFactory.CORDOVA_ACTIVITY_TYPE;
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger) {
            // Delegates with no callback, so all rendering goes through the three-argument form.
            render(root, logger, null);
        }

        @Override
        public void render(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            View rootView = this.getRootView();
            // When the window has no root view, nothing is rendered and result is never invoked.
            if (rootView != null) {
                try {
                    //Call flutter
                    drawFlutterView(root, logger, result);
                } catch (Throwable e) {
                    // A failure is reported to the plugin logger and the class log, and the
                    // callback is told the render failed.
                    logger.report("F-Plugin_Error", "Failed drawing F-Plugins window view element " + e.getMessage());
                    LOG.log('s', "Failed drawing F-Plugins window view element", e);
                    if (result != null) result.onResult(null, false, null);
                }
            }
        }

        @Override
        public String toString() {
            return "Flutter: " + super.toString();
        }


        public final void drawFlutterView(ViewRenderer.RenderBuilder root, PluginLogger logger, ResultCallback<ViewPluginService.RenderResult> result) {
            // This check also covers targets built by targetFor from a detected view, a path that
            // does not test the API level.
            if (Build.VERSION.SDK_INT >= 24) {
                flutterHandler.render(root, flutterWindowRef.get(), logger, result);
            } else {
                // Below API 24 only a report is made, and the callback is not invoked.
                if (logger != null) {
                    logger.report("F-Plugin", "F-Plugin unsupported Android version");
                }
            }
        }
    }
}
