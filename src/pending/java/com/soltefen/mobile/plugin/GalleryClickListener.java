/*
 * Turns screen events into masked snapshots. process filters each event by trigger method, screen
 * configuration, throttling, root view and background state, then holds painterLock while a
 * RenderBuilder is created and the SnapshotTaker for that trigger draws into it. Each taker calls
 * runSnapshotOnUiThread, which submits a MaskingTask to the UI thread executor; the task draws
 * every visible PluginTarget and collects mask regions, which are applied either during drawing or
 * afterwards on the calling thread. Results pass back through shared fields (cpuProcessTime,
 * maskedOnUiThread, rootViews, maskedViews), which process reads and resets in its finally block.
 * onConfigurationChanged refreshes the flags that steer throttling, pixel copy, the masking thread
 * and the snapshot mode.
 */
package com.soltefen.mobile.plugin;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.app.AppState;
import com.soltefen.mobile.window.ServiceLocator;
import com.soltefen.mobile.device.DisplayInfo;
import com.soltefen.mobile.drawing.PluginLogger;
import com.soltefen.mobile.elements.PluginTarget;
import com.soltefen.mobile.errors.SnapshotAbortedException;
import com.soltefen.mobile.errors.UiThreadException;
import com.soltefen.mobile.events.Event;
import com.soltefen.mobile.events.MaskedView;
import com.soltefen.mobile.events.PluginMaskItem;
import com.soltefen.mobile.events.PluginMaskView;
import com.soltefen.mobile.events.TransitionMonitor;
import com.soltefen.mobile.events.Trigger;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.PluginMasker;
import com.soltefen.mobile.screen.ScreenConfiguration;
import com.soltefen.mobile.screen.ScreenConfigurationProvider;
import com.soltefen.mobile.session.ScreenStateTracker;
import com.soltefen.mobile.session.SessionLimits;
import com.soltefen.mobile.settings.Configuration;
import com.soltefen.mobile.settings.ConfigurationListener;
import com.soltefen.mobile.settings.SnapshotScale;
import com.soltefen.mobile.settings.SnapshotScaler;
import com.soltefen.mobile.threading.TaskCallbacks;
import com.soltefen.mobile.threading.UiThreadExecutor;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.EnumUtils;
import com.soltefen.mobile.util.NotNullParam;
import com.soltefen.mobile.util.TestVisible;
import com.soltefen.mobile.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Takes masked snapshots of the application screen for the events it handles.
 */
@TargetApi(Build.VERSION_CODES.N)
public class GalleryClickListener extends EventProcessor implements ConfigurationListener {

    /**
     * Decides whether touch events may be snapshotted: All allows them, Load allows them only
     * while appState reports loaded (see isSnapshotEnabledForMode); other triggers ignore the
     * mode.
     */
    public enum SnapshotMode {
        Load,
        All
    }

    /**
     * Lock wait used by getLockTimeout when hardware acceleration is reported; otherwise the 500
     * ms value applies.
     */
    public static final int SHORT_LOCK_TIMEOUT_MS = 20;
    public static final int LONG_LOCK_TIMEOUT_MS = 500;
    /**
     * Time limit handed to the UI thread executor for one MaskingTask.
     */
    public static final int MASKING_TIMEOUT_MS = 10000;
    /**
     * Default minimum gap between throttled snapshots, in seconds; multiplied by 1000 into
     * minimumDelayMs.
     */
    public static final float DEFAULT_DELAY_SECONDS = 0.7f;
    /**
     * Configuration key read by onConfigurationChanged; the boolean below is the value documented
     * as its default.
     */
    public static final String PIXEL_COPY_KEY = "pixelCopySnapshot";
    public static final boolean DEFAULT_PIXEL_COPY = false;

    public static final Logger logger = LogFactory.getLogger(GalleryClickListener.class);

    /**
     * When true, the builder is created in pixel copy mode and non-floating targets are drawn
     * through the callback path in MaskingTask.run.
     */
    public boolean pixelCopySnapshot;
    public boolean asterisksOnTextualMasking;
    /**
     * Draw log of the last MaskingTask, copied here by runSnapshotOnUiThread so process can attach
     * it as metadata, and set back to null in process's finally block.
     */
    public Collection<String> rootViews;

    /**
     * Serialises use of the painter across process calls; taken with tryLock so a busy painter
     * makes the event skip its snapshot instead of waiting without limit.
     */
    public final Lock painterLock = new ReentrantLock();
    /**
     * Trigger methods that get snapshots, filled only in the constructor; process treats a method
     * missing here as processed with no snapshot.
     */
    public final Map<Trigger.Method, SnapshotTaker> actionTakers = new HashMap<>();
    /**
     * Masked views from the most recent snapshot, replaced as a whole by setMaskedViews and copied
     * onto events by attachMaskedViews; compound actions synchronise on the list itself.
     */
    public final Collection<MaskedView> maskedViews = Collections.synchronizedList(new ArrayList<>());
    public final SnapshotScaler snapshotFactory;
    public final UiThreadExecutor.AccelerationInfo hardwareAccelChecker;
    public final ViewRenderer painter;
    public final AppState appState;
    public final MaskRegionProvider maskRegionProvider;
    public final ViewPluginService pluginViewMasker;
    public final PluginPolicy pluginPolicy;
    public final PluginLogger drawingContext;
    public final SessionLimits cpuThresholdConfig;
    public final ScreenStateTracker screenStateProvider;
    public final ScreenConfigurationProvider viewStateManager;
    public final int screenScale;
    public final UiThreadExecutor asyncExecutor;

    /**
     * Minimum milliseconds between Touch or Web snapshots, also the lower bound returned by
     * computeAnimationDelay.
     */
    public float minimumDelayMs = DEFAULT_DELAY_SECONDS * 1000;
    public boolean takeSnapshot = true;
    public boolean enableFlutterRendering = true;
    public SnapshotMode snapshotMode = SnapshotMode.All;
    public boolean maskOnUIThread = true;
    /**
     * Milliseconds the last MaskingTask spent on the UI thread; compared with the CPU threshold in
     * process, then reset to 0.
     */
    public long cpuProcessTime = 0;
    public boolean maskedOnUiThread = false;
    /**
     * Wall clock time of the last throttled snapshot that shouldTakeSnapshot allowed.
     */
    public long lastSnapshotTime = 0;
    /**
     * Remaining animation time in ms: set from the transition monitor when a task times out and
     * reduced by elapsed time in computeAnimationDelay.
     */
    public long animationDuration = 0;

    public final Function<ViewMaskElement, MaskedView> viewToMaskedView = new MaskedViewMapper();

    /**
     * Stores the given collaborators, fetches the rest through ViewMaskElement.lookup with one
     * cast each, reads the screen scale once, and registers the takers: Touch checks
     * isSnapshotEnabledForMode first, while Activity, Fragment, StartScreenName and Dialog share
     * one taker that runs runSnapshotOnUiThread directly.
     */
    public GalleryClickListener(ViewRenderer painter, SnapshotScaler snapshotFactory, ServiceLocator clickCacheListener,
                                MaskRegionProvider maskRegionProvider, UiThreadExecutor.AccelerationInfo hardwareAccelChecker) {
        super(clickCacheListener);
        this.painter = painter;
        this.snapshotFactory = snapshotFactory;
        this.maskRegionProvider = maskRegionProvider;
        // Each cast assumes the lookup slot holds an object of that type; a mismatch throws
        // ClassCastException here, during construction.
        appState = (AppState) ViewMaskElement.lookup(1);
        viewStateManager = (ScreenConfigurationProvider) ViewMaskElement.lookup(7);
        cpuThresholdConfig = (SessionLimits) ViewMaskElement.lookup(25);
        this.hardwareAccelChecker = hardwareAccelChecker;
        pluginPolicy = (PluginPolicy) ViewMaskElement.lookup(29);
        screenStateProvider = (ScreenStateTracker) ViewMaskElement.lookup(28);
        pluginViewMasker = (ViewPluginService) ViewMaskElement.lookup(32);
        drawingContext = (PluginLogger) ViewMaskElement.lookup(33);
        asyncExecutor = (UiThreadExecutor) ViewMaskElement.lookup(9);
        // Read once; every later call to snapshotFactory.computeScale uses this stored value.
        screenScale = ((DisplayInfo) ViewMaskElement.lookup(13)).getScreenScale();
        // A Touch event outside the current snapshot mode returns BitmapNotTaken without touching
        // the UI thread, so process keeps the event without a bitmap.
        actionTakers.put(Trigger.Method.Touch, (c, rs, pb) -> {
            if (!isSnapshotEnabledForMode()) {
                logger.log('d', "Touch event should be ignored");
                return SnapshotResult.BitmapNotTaken;
            } else {
                return runSnapshotOnUiThread(pb, rs, c) ? SnapshotResult.BitmapTaken : SnapshotResult.BitmapNotTaken;
            }
        });
        // Maps the boolean from runSnapshotOnUiThread to BitmapTaken or BitmapNotTaken; it never
        // returns Failure.
        SnapshotTaker defaultSnapshotTaker = (c, rs, pb) -> runSnapshotOnUiThread(pb, rs, c) ? SnapshotResult.BitmapTaken : SnapshotResult.BitmapNotTaken;
        actionTakers.put(Trigger.Method.Activity, defaultSnapshotTaker);
        actionTakers.put(Trigger.Method.Fragment, defaultSnapshotTaker);
        actionTakers.put(Trigger.Method.StartScreenName, defaultSnapshotTaker);
        actionTakers.put(Trigger.Method.Dialog, defaultSnapshotTaker);
    }

    /**
     * All gives TRUE, Load gives appState.isLoaded(), and any other mode gives FALSE.
     */
    public final Boolean isSnapshotEnabledForMode() {
        return SnapshotMode.All == snapshotMode ? Boolean.TRUE :
                (SnapshotMode.Load == snapshotMode ? appState.isLoaded() : Boolean.FALSE);
    }

    @Override
    public Collection<Integer> getConfigurationKeys() {
        return Configuration.SNAPSHOT_KEYS;
    }

    @TestVisible
    public long getCpuProcessTime() {
        return cpuProcessTime;
    }

    /**
     * Hardware accelerated rendering waits 20 ms for painterLock in process, software rendering
     * 500 ms.
     */
    public final int getLockTimeout() {
        return hardwareAccelChecker.isHardwareAccelerated() ? SHORT_LOCK_TIMEOUT_MS : LONG_LOCK_TIMEOUT_MS;
    }

    /**
     * Returns Discard only when the app is in the background, the taker reports Failure, or the
     * taker throws an unexpected exception; every other exit, including skipped snapshots, returns
     * Processed. The cheap checks run before the lock, so rejected events never block the painter.
     */
    @Override
    public EventProcessor.Result process(Trigger.Method triggerMethod, Event event, TransitionMonitor monitor) {
        if (!actionTakers.containsKey(triggerMethod)) {
            logger.log('d', "Event due to trigger method %s should not be handled by the snapshot processor", triggerMethod);
            return EventProcessor.Result.Processed;
        }
        // Refreshes the event's screen state and configuration when the tracker has moved on, so
        // the sensitivity and exclusion checks below see the current screen.
        ScreenStateTracker.State screenState = screenStateProvider.getCurrentState();
        if (!event.getScreenState().equals(screenState)) {
            event.setScreenState(screenState);
            event.setScreenConfiguration(viewStateManager.getConfiguration(screenState));
        }
        // Sensitive screens get no bitmap, no masked views and no hierarchy, and the event's
        // snapshot is invalidated; this return comes before the try, so the finally block does not
        // run.
        if (event.getScreenConfiguration().isSensitive()) {
            logger.log('d', "Excluding snapshot on screen state %s as sensitive screen configuration forbid it", event.getScreenState());
            event.invalidateSnapshot();
            return EventProcessor.Result.Processed;
        }
        // Excluded actions still carry masked views and the view hierarchy; only the bitmap is
        // skipped.
        if (event.getScreenConfiguration().getExcludedSnapshotActions().contains(event.getAction())) {
            logger.log('d', "Excluding snapshot with action %s on ExcludeSnapshotActions %s as ExcludeSnapshotActions screen configuration forbid it",
                    event.getAction(), CollectionUtils.toString(event.getScreenConfiguration().getExcludedSnapshotActions()));
            attachMaskedViews(event);
            attachViewHierarchy(event);
            return EventProcessor.Result.Processed;
        }
        // Throttling updates lastSnapshotTime and animationDuration as a side effect, so it runs
        // only after the screen checks have passed.
        if (!shouldTakeSnapshot(triggerMethod)) {
            logger.log('d', "Snapshot should not be taken for this session");
            attachMaskedViews(event);
            attachViewHierarchy(event);
            return EventProcessor.Result.Processed;
        }
        View rootView = appState.getRootView();
        if (rootView == null) {
            logger.log('w', "Current application root view is null, can't take screenshot");
            return EventProcessor.Result.Processed;
        }
        // Background events are discarded, not just left without a snapshot.
        if (appState.isInBackground()) {
            logger.log('w', "Taking snapshot when application is in the background is not allowed. event %s is rejected", triggerMethod);
            return EventProcessor.Result.Discard;
        }
        // The scale is stored on the event before drawing; its factor sizes the builder and its
        // quality is used when the bitmap is built.
        SnapshotScale scale = snapshotFactory.computeScale(screenScale, event.getCaptureOptions());
        event.setSnapshotScale(scale);
        ViewRenderer.RenderBuilder renderBuilder = null;
        // Records whether tryLock succeeded so the finally block unlocks only a lock this call
        // holds; unlocking an unheld ReentrantLock throws IllegalMonitorStateException.
        boolean locked = false;
        try {
            // only lock acquisition and builder creation fall back to a processed result on these errors
            try {
                // With hardware acceleration the wait is 20 ms; if another snapshot still holds
                // the painter after that, this event gets metadata and no bitmap.
                locked = painterLock.tryLock(getLockTimeout(), TimeUnit.MILLISECONDS);
                if (!locked) {
                    logger.log('e', "could not acquire lock for painter");
                    event.addMetadata("snapshotPainter", "Could not acquire lock for painter");
                    return EventProcessor.Result.Processed;
                }
                boolean maskAsterisks = shouldMaskAsterisks(event.getScreenConfiguration());
                // The builder is sized from the root view's current width and height; scale
                // factor, bitmap config, asterisk masking and the pixel copy flag are fixed for
                // this snapshot.
                renderBuilder = painter.createBuilder(rootView.getWidth(), rootView.getHeight(), snapshotFactory.getBitmapConfig(),
                        scale.getScaleFactor(), maskAsterisks, pixelCopySnapshot);
            } catch (IllegalStateException ex) {
                // An IllegalStateException from the lock or builder step is treated as a painter
                // already in use; the event keeps no bitmap, but the finally block still attaches
                // the hierarchy.
                logger.log('e', "painter is already in process, Snapshot should not be taken for this event");
                event.addMetadata("snapshotPainter", "painter is already in process, Snapshot is not taken for this event");
                return EventProcessor.Result.Processed;
            } catch (InterruptedException ex) {
                logger.log('e', "could not acquire lock for painter", ex);
                event.addMetadata("snapshotPainter", "could not acquire lock for painter, error = " + ex.getMessage());
                return EventProcessor.Result.Processed;
            }
            if (logger.isDebugEnabled()) {
                logScaleInfo(rootView.getWidth(), rootView.getHeight(), scale.getScaleFactor());
            }
            SnapshotResult result;
            try {
                // The containsKey check at the top guarantees a taker exists. Running it fills
                // rootViews, cpuProcessTime and maskedOnUiThread, which are read below and in the
                // finally block.
                result = actionTakers.get(triggerMethod).take(event, monitor, renderBuilder);
                if (!CollectionUtils.isNullOrEmpty(rootViews)) {
                    event.addMetadata("root_views", rootViews.toString());
                }
            } catch (SnapshotAbortedException ex) {
                logger.log('e', "Snapshot was aborted, this event won't have a snapshot", ex);
                return EventProcessor.Result.Processed;
            } catch (UiThreadException ex) {
                logger.log('e', "Failed to run action on UI thread, this event won't have a snapshot", ex);
                return EventProcessor.Result.Processed;
            } catch (Exception ex) {
                // Any other exception recycles the whole painter and discards the event, while
                // aborts and UI thread errors above keep the event without a snapshot.
                logger.log('e', "Failed taking snapshot", ex);
                logger.log('i', "Recycling painter object");
                painter.recycle();
                return EventProcessor.Result.Discard;
            }
            if (result == SnapshotResult.Failure) {
                logger.log('w', "Failed to take a snapshot !!");
                return EventProcessor.Result.Discard;
            }
            // Events with a plugin view keep no bitmap below API level 24, even when the taker
            // drew one.
            if (result == SnapshotResult.BitmapNotTaken || (event.hasPluginView() && Build.VERSION.SDK_INT < 24)) {
                logger.log('d', "Snapshot should not be taken for this event");
                return EventProcessor.Result.Processed;
            }
            // The bitmap is built only here, at the scale's quality; every earlier exit leaves the
            // builder unbuilt for the finally block to recycle.
            event.setSnapshot(renderBuilder.build(scale.getQuality()));
            event.markSnapshotTaken();
            // Only logs when UI thread time exceeds the configured CPU threshold; the snapshot is
            // kept either way.
            if (cpuProcessTime > cpuThresholdConfig.getCpuThresholdMs()) {
                logger.log('s', "cpu process time for event %s took %d which exceed threshold of %d. Screen Hierarchy: %s. maskOnUiThread: %b",
                        event.getDescription(), cpuProcessTime, cpuThresholdConfig.getCpuThresholdMs(),
                        appState.getHierarchyDescription(), maskedOnUiThread);
            }
            return EventProcessor.Result.Processed;
        } finally {
            // Runs on every exit after the scale is set, including the lock failure returns:
            // records timing, recycles the builder, makes sure a hierarchy exists and resets the
            // shared per-call fields before releasing the lock.
            event.setProcessingTime(cpuProcessTime);
            if (renderBuilder != null) {
                // Render info is read before recycle; a failure in either step falls back to
                // recycling the whole painter.
                try {
                    event.setRenderInfo(renderBuilder.getRenderInfo());
                    renderBuilder.recycle();
                } catch (Exception ex) {
                    logger.log('e', "Exception when trying to recycle painter object", ex);
                    logger.log('i', "Recycling painter object");
                    painter.recycle();
                }
            }
            // Snapshots of the current view element get their hierarchy inside
            // MaskingTask.maskView; every other event gets masked views and hierarchy here.
            if (!event.hasViewHierarchy()) {
                attachMaskedViews(event);
                attachViewHierarchy(event);
            }
            // Reset before unlocking so the next process call starts with a cleared monitor, zero
            // CPU time and no draw log.
            monitor.reset();
            cpuProcessTime = 0;
            maskedOnUiThread = false;
            rootViews = null;
            if (locked) {
                painterLock.unlock();
            }
        }
    }

    /**
     * Keys each element by ViewUtils.hashCode of its id characters, mapped to its visibility
     * flags; elements with a null or empty id are skipped, and a later element with the same key
     * replaces an earlier one. Null or empty input yields an empty map.
     */
    public final Map<Integer, VisibilityFlags> buildUnmaskFlags(Collection<ViewMaskElement> maskedViews) {
        Map<Integer, VisibilityFlags> unmaskedViews = new HashMap<>();
        if (!CollectionUtils.isNullOrEmpty(maskedViews)) {
            logger.log('d', "received array of unMaskViews size: %s", maskedViews.size());
            for (ViewMaskElement maskedView : maskedViews) {
                if (!TextUtils.isEmpty(maskedView.getId())) {
                    int key = ViewUtils.hashCode(maskedView.getId().toCharArray());
                    unmaskedViews.put(key, maskedView.getVisibilityFlags());
                }
            }
        }
        return unmaskedViews;
    }

    /**
     * Needs both text masking mode 3 on the screen configuration and the
     * asterisksOnTextualMaskingMode setting.
     */
    public boolean shouldMaskAsterisks(ScreenConfiguration viewMask) {
        return viewMask.getTextMaskingMode() == 3 && asterisksOnTextualMasking;
    }

    /**
     * Copies masked views only when the screen defines unmask rules; the lock keeps the copy from
     * interleaving with setMaskedViews.
     */
    public final void attachMaskedViews(Event event) {
        if (event.getScreenConfiguration().hasUnmaskRules()) {
            synchronized (maskedViews) {
                event.setMaskedViews(maskedViews);
            }
        }
    }

    /**
     * Converts the mask elements to rectangles and passes them to the builder with the parent's
     * height before its width; a null parent sends 0 for both.
     */
    public final void applyMaskRegions(Event event, ViewRenderer.RenderBuilder builder, int viewType,
                                       Collection<ViewMaskElement> maskRegions, boolean isAsync, Rect parent) {

        Collection<Rect> maskedRegions = mapMaskRects(viewType, maskRegions);
        int x = null != parent ? parent.width() : 0;
        int y = null != parent ? parent.height() : 0;
        builder.addMaskRects(maskedRegions, isAsync, y, x);
    }

    /**
     * Applies the masks of plugin native views to the builder.
     *
     * @return {@code false} when the plugin view returned no masking data
     */
    public final boolean applyPluginMask(Event event, ViewRenderer.RenderBuilder builder,
                                         PluginMaskView pluginMaskView, boolean isAsync) {
        // A missing plugin mask view counts as success, so runSnapshotOnUiThread does not
        // invalidate the snapshot.
        if (null == pluginMaskView) {
            return true;
        }
        int viewType = getMaskTypeFor(event.getScreenConfiguration());
        // When isAsync is true the view plugin service supplies the items, otherwise the plugin
        // policy.
        PluginMasker policy = selectMaskSource(isAsync);
        Collection<PluginMaskItem> pluginNativeMaskedViewItems = pluginMaskView.getItems(policy);
        // No items returns false, and the caller then invalidates the event's snapshot.
        if (CollectionUtils.isNullOrEmpty(pluginNativeMaskedViewItems)) {
            logger.log('e', "Applying masking of PluginNativeView failed, masking view data returned as " +
                    "NULL or EMPTY");
            return false;
        }
        for (PluginMaskItem view : pluginNativeMaskedViewItems) {
            applyMaskedView(event, view, builder, isAsync, viewType);
        }
        return true;
    }

    public final PluginMasker selectMaskSource(boolean isAsync) {
        return isAsync ? pluginViewMasker : pluginPolicy;
    }

    /**
     * Asterisk masking forces type 1, otherwise the screen's mask mode is used; the result is the
     * viewType given to UnmaskedRectMapper.
     */
    public final int getMaskTypeFor(ScreenConfiguration viewMask) {
        return shouldMaskAsterisks(viewMask) ? 1 : viewMask.getMaskMode();
    }

    /**
     * Fetches mask regions for one plugin item's view, using its floating flag, and applies them
     * inside the item's bounds.
     */
    public final void applyMaskedView(Event event, PluginMaskItem view, ViewRenderer.RenderBuilder builder, boolean isAsync, int viewType) {
        Collection<ViewMaskElement> maskRegions = maskRegionProvider.getPluginMaskRegions(event.getScreenConfiguration(), view.getView(), view.isFloating());
        applyMaskRegions(event, builder, viewType, maskRegions, isAsync, view.getBounds());
    }

    @Override
    public void onConfigurationChanged(Configuration snapshotConfig) {
        // Each missing key falls back to the default given here; the delay arrives in seconds, so
        // 0.7 becomes 700 ms.
        pixelCopySnapshot = snapshotConfig.get(PIXEL_COPY_KEY, false);
        minimumDelayMs = snapshotConfig.get("minimumSecondsDelayBetweenSnapshot", DEFAULT_DELAY_SECONDS) * 1000;
        takeSnapshot = snapshotConfig.get("takeSnapshot", true);
        enableFlutterRendering = snapshotConfig.get("enableFlutterRendering", true);
        maskOnUIThread = snapshotConfig.get("maskOnUIThread", true);
        asterisksOnTextualMasking = snapshotConfig.get("asterisksOnTextualMaskingMode", false);
        // snapshotMode is parsed by name through EnumUtils.valueOf, with All's name as the
        // default.
        snapshotMode = EnumUtils.valueOf(SnapshotMode.class, snapshotConfig.get("snapshotMode", SnapshotMode.All.name()));

    }

    /**
     * Targets of type F-Plugin_Activity are skipped only when enableFlutterRendering is false.
     */
    public boolean shouldSkipFlutterActivity(PluginTarget pluginTarget) {
        return "F-Plugin_Activity".equals(pluginTarget.getType()) && !enableFlutterRendering;
    }

    /**
     * Uses integer division: a 1080 by 1920 root view with factor 2 logs height 960 and width 540.
     */
    public final void logScaleInfo(int w, int h, int scaleFactor) {
        logger.log('d', "Scale factor %d", scaleFactor);
        logger.log('d', "Current Screen size (width : %d, height : %d)", w, h);
        logger.log('d', "after scale factor Height : %d, Width : %d", (h / scaleFactor), (w / scaleFactor));
    }

    /**
     * Subtracts the time since the last snapshot from the remaining animation time, keeps at least
     * minimumDelayMs, and stores the result. Example: animationDuration 2000, delay 500, minimum
     * 700 gives 1500; a later call with delay 1200 gives max(700, 300) = 700.
     */
    public final float computeAnimationDelay(long currentDelay) {
        long previousDelay = animationDuration;
        animationDuration = Math.max((long) minimumDelayMs, (animationDuration - currentDelay));
        logger.log('d', "previous animation Duration: %s ms, after calc animation duration remaining: %s", previousDelay,
                animationDuration);
        return animationDuration;
    }

    /**
     * An animation reported by the monitor takes precedence over a task timeout; with neither the
     * result is null.
     */
    public final String abortReason(MaskingTask maskingTask, TransitionMonitor asyncExecutor) {
        return asyncExecutor.getAnimationDuration() > 0 ? "Snapshot aborted due to direct animation on Segment with duration of: " + asyncExecutor.getAnimationDuration() :
                maskingTask.isTimedOut() ? "Snapshot aborted due to missing Segment in transition" : null;
    }

    /**
     * Maps each element through UnmaskedRectMapper for the view type and drops null rectangles;
     * null or empty input returns emptyCollectionLike of that input.
     */
    public final Collection<Rect> mapMaskRects(int viewType, Collection<ViewMaskElement> maskRegions) {
        return CollectionUtils.isNullOrEmpty(maskRegions) ? CollectionUtils.emptyCollectionLike(maskRegions) :
                maskRegions.stream()
                        .map(new UnmaskedRectMapper(viewType))
                        .filter(new NonNullRectFilter())
                        .collect(Collectors.toList());
    }

    /**
     * Clears and refills under the list's lock so attachMaskedViews never copies a half-updated
     * list; null or empty input leaves it empty.
     */
    public final void setMaskedViews(Collection<MaskedView> elements) {
        synchronized (maskedViews) {
            maskedViews.clear();
            if (!CollectionUtils.isNullOrEmpty(elements)) {
                maskedViews.addAll(elements);
            }
        }
    }

    /**
     * Returns null when the element has a non-empty id and either a non-zero visibility flag or
     * encryption set; otherwise its rect, so elements without an id keep their rectangle.
     */
    public static Rect getUnmaskedRect(int visibilityFlag, ViewMaskElement element) {
        return (visibilityFlag != 0 || element.getVisibilityFlags().shouldEncrypt()) && !TextUtils.isEmpty(element.getId()) ? null : element.getRect();
    }

    /**
     * Recomputes mask regions for the current view element, passing its hashCode as the
     * identifier, and maps them with HierarchyViewMapper.
     */
    public final void attachViewHierarchy(Event event) {
        event.setViewHierarchy(CollectionUtils.mapCollection(maskRegionProvider.getMaskRegions(event.getScreenConfiguration(),
                appState.getCurrentViewElement().getView(), appState.isCurrentWindowFloating(),
                appState.getCurrentViewElement().hashCode()), new HierarchyViewMapper()));
    }

    /**
     * Takes the snapshot of an event into the given render builder.
     */
    public interface SnapshotTaker {

        /**
         * @param c  the event the snapshot is taken for
         * @param rs the transition monitor of the event
         * @param pb the builder the snapshot is drawn into
         * @return the result of the snapshot attempt
         */
        SnapshotResult take(Event c, TransitionMonitor rs, ViewRenderer.RenderBuilder pb) throws SnapshotAbortedException;
    }

    /**
     * Only Touch and Web triggers are throttled; others just return takeSnapshot. Example: minimum
     * 700 and no animation, last snapshot 400 ms ago gives 700, 400 < 700, so false and
     * lastSnapshotTime stays; after 800 ms it is allowed and the time updated.
     */
    public final boolean shouldTakeSnapshot(Trigger.Method eventType) {
        if (takeSnapshot) {
            if (Trigger.Method.Touch == eventType || Trigger.Method.Web == eventType) {
                long currentTime = System.currentTimeMillis();
                long delay = currentTime - lastSnapshotTime;
                // Called on every throttled check, even one that is rejected, so animationDuration
                // shrinks on each call.
                float delayWithAnimations = computeAnimationDelay(delay);
                if (delay < delayWithAnimations) {
                    logger.log('d', "Snapshot should not be taken as the last 1 occurred less then %f milliseconds ago ",
                            delayWithAnimations);
                    return false;
                }
                lastSnapshotTime = currentTime;
            }
        }
        return takeSnapshot;
    }

    /**
     * Runs the masking task on the UI thread and applies the collected mask regions to the builder.
     *
     * @param builder       the builder the views are drawn into
     * @param asyncExecutor the transition monitor of the event
     * @param event         current event
     * @return {@code true} when the task finished drawing
     */
    public final boolean runSnapshotOnUiThread(ViewRenderer.RenderBuilder builder, TransitionMonitor asyncExecutor, Event event) throws SnapshotAbortedException {
        MaskingTask maskingTask = new MaskingTask(builder, asyncExecutor, event);
        // The task's fields are read as soon as execute returns.
        this.asyncExecutor.execute(maskingTask, MASKING_TIMEOUT_MS);
        // On timeout the monitor's animation duration is kept, so the next throttled check waits
        // at least that long minus the elapsed time.
        if (maskingTask.timedOut) {
            String abortReason = abortReason(maskingTask, asyncExecutor);
            event.addMetadata("SnapshotEvent", abortReason);
            logger.log('e', abortReason);
            animationDuration = asyncExecutor.getAnimationDuration();
            return false;
        }

        // true when the task did not mask on the UI thread; plugin masks and collected regions are
        // then applied here instead.
        boolean isAsync = !maskingTask.useUiThreadMasking;
        PluginMaskView pluginMaskView = null;

        if (maskingTask.hasPluginMask()) {
            pluginMaskView = maskingTask.getPluginMaskView();
            event.setPluginMaskView(pluginMaskView);
        }
        if (isAsync) {
            // Pixel masking from plugin items applies only when the task drew a bitmap and the
            // plugin mask view has rendered views; the same flag chooses the mask source in
            // applyPluginMask.
            boolean applyPixelMasking = maskingTask.hasDrawnBitmap() && null != pluginMaskView && pluginMaskView.hasRenderedViews();
            if (!applyPluginMask(event, builder, pluginMaskView, applyPixelMasking)) {
                event.invalidateSnapshot();
            }
            // Collected regions are applied without a parent rectangle when pixel masking was not
            // used, and always in pixel copy mode.
            if (!applyPixelMasking || pixelCopySnapshot) {
                applyMaskRegions(event, builder, getMaskTypeFor(event.getScreenConfiguration()), maskingTask.maskedViews, false, null);
            }
        }

        // Mapped once and shared by the processor's list and the event.
        Collection<MaskedView> elements = CollectionUtils.mapCollection(maskingTask.maskedViews, viewToMaskedView);

        setMaskedViews(elements);
        event.setMaskedViews(elements);
        // Per-call results handed to process through fields; process resets them in its finally
        // block.
        cpuProcessTime = maskingTask.getMaskDuration();
        maskedOnUiThread = maskingTask.isAsyncMasking();
        rootViews = maskingTask.drawLog;
        // Returns the completed flag, which the async draw callback or onTimeout may have
        // overwritten after run set it.
        return maskingTask.isCompleted();
    }


    /**
     * UI thread work for one snapshot: draws each visible target into the builder and collects its
     * mask regions, applying them at once when useUiThreadMasking is set, or leaving them in
     * maskedViews and pluginMaskView for runSnapshotOnUiThread. doneCallback is completed by run
     * or by the draw callbacks.
     */
    public class MaskingTask implements UiThreadExecutor.Task {

        /**
         * Written by run, the async draw callback and onTimeout.
         */
        public volatile boolean completed = false;
        /**
         * Set by maskView when the monitor has expired; run stops its loop and
         * runSnapshotOnUiThread aborts the snapshot.
         */
        public boolean timedOut;
        public final ViewRenderer.RenderBuilder painter;
        public final TransitionMonitor filter;
        public final Event event;
        /**
         * Regions collected across all targets by maskView.
         */
        public final Collection<ViewMaskElement> maskedViews;
        public volatile long uiThreadDuration = 0;
        /**
         * Set when any target takes a callback draw path; run then leaves doneCallback to those
         * callbacks.
         */
        public boolean drewBitmap = false;
        /**
         * Holds the mask type from getMaskTypeFor, computed once per run and passed to every mask
         * call.
         */
        public int hierarchyDepth;
        public final Collection<String> drawLog = new ArrayList<>();
        /**
         * Decided once per run by hasFloatWindow; when true, masks are applied while drawing.
         */
        public boolean useUiThreadMasking;
        public PluginMaskView pluginMaskView;


        public MaskingTask(ViewRenderer.RenderBuilder painter, TransitionMonitor filter, Event event) {
            this.painter = painter;
            this.filter = filter;
            this.event = event;
            maskedViews = new HashSet<>();
            pluginMaskView = null;
        }

        public long getMaskDuration() {
            return uiThreadDuration;
        }

        public boolean hasDrawnBitmap() {
            return drewBitmap;
        }

        public boolean hasPluginMask() {
            return null != pluginMaskView && !pluginMaskView.isEmpty();
        }

        public boolean isTimedOut() {
            return timedOut;
        }

        public boolean isCompleted() {
            return completed;
        }

        @TestVisible
        public boolean isAsyncMasking() {
            return useUiThreadMasking;
        }

        public long getPainterDuration() {
            return filter.getAnimationDuration();
        }

        /**
         * Created lazily, so maskNativeView and maskPluginView always get an instance, while
         * hasPluginMask stays false until one has items.
         */
        public PluginMaskView getPluginMaskView() {
            if (null == pluginMaskView) {
                pluginMaskView = new PluginMaskView();
            }
            return pluginMaskView;
        }

        @Override
        public void run(TaskCallbacks.Completion doneCallback) {
            // uiThreadDuration is measured from here and set only when the loop ends without an
            // exception.
            long start = System.currentTimeMillis();
            long currentTime = System.currentTimeMillis() - start;
            try {
                Collection<PluginTarget> viewElements =
                        appState.getViewElements();
                hierarchyDepth = getMaskTypeFor(event.getScreenConfiguration());
                // Decided before drawing so every target in this run follows the same masking
                // path.
                useUiThreadMasking = hasFloatWindow(viewElements);
                for (PluginTarget pluginTarget : viewElements) {
                    String description = describeView(pluginTarget);
                    // Invisible targets get a draw log entry but no drawing and no mask regions.
                    if (!pluginTarget.isVisible()) {
                        drawLog.add("Did not draw " + description);
                        logger.log('s', "ViewElement not visible %s", description);
                        continue;
                    }

                    // Unmask flags are set on the builder before the target is drawn; asterisk
                    // mode takes precedence over general unmask rules.
                    if (shouldMaskAsterisks(event.getScreenConfiguration())) {
                        Collection<ViewMaskElement> viewElementMaskedViews = maskRegionProvider.getTextUnmaskedRegions(event.getScreenConfiguration(), pluginTarget.getView(), pluginTarget.isFloatWindow());
                        Map<Integer, VisibilityFlags> unMaskedViews = buildUnmaskFlags(viewElementMaskedViews);
                        painter.setTextUnmaskFlags(unMaskedViews);
                    } else if (event.getScreenConfiguration().hasUnmaskRules()) {
                        Collection<ViewMaskElement> viewElementMaskedViews = maskRegionProvider.getUnmaskedRegions(event.getScreenConfiguration(), pluginTarget.getView(), pluginTarget.isFloatWindow());
                        Map<Integer, VisibilityFlags> unMaskedViews = buildUnmaskFlags(viewElementMaskedViews);
                        painter.setUnmaskFlags(unMaskedViews);
                    }

                    // Skipped after its unmask flags are set, so the target contributes no drawing
                    // and no mask regions.
                    if (shouldSkipFlutterActivity(pluginTarget)) {
                        continue;
                    }
                    // Three draw paths: async rendered targets via drawAsync; pixel copy for
                    // non-floating targets when not masking on the UI thread, finished in a
                    // callback; otherwise a synchronous draw followed at once by recordDrawn.
                    if (pluginTarget.isAsyncRendered()) {
                        drewBitmap = true;
                        drawAsync(event, pluginTarget, hierarchyDepth, doneCallback);
                    } else if (pixelCopySnapshot && !useUiThreadMasking && !pluginTarget.isFloatWindow()) {
                        drewBitmap = true;
                        pluginTarget.draw(painter, drawingContext, (r, drew, e) -> {
                            // A failed draw invalidates the snapshot and records the error as
                            // metadata; each callback completes doneCallback when given.
                            if (!drew) {
                                drawLog.add("Failed to draw HardwareAccelerated :" + description);
                                event.addMetadata("Drawing" + description + " HardwareAccelerated View Failed!", "error: " + e + " " + (e != null ? e.getMessage() : " "));
                                event.invalidateSnapshot();
                            } else {
                                recordDrawn(pluginTarget, description);
                            }
                            if (doneCallback != null) {
                                doneCallback.complete();
                            }
                        });
                    } else {
                        pluginTarget.draw(painter, drawingContext);
                        recordDrawn(pluginTarget, description);
                    }
                    // maskView sets timedOut when the monitor expires; the remaining targets are
                    // not drawn.
                    if (timedOut) {
                        break;
                    }
                }
                // Marks the loop finished; async callbacks or onTimeout may still change this flag
                // afterwards.
                completed = true;
                uiThreadDuration = System.currentTimeMillis() - start;
            } finally {
                // With no callback draw pending, run completes doneCallback itself, even after an
                // exception; otherwise the callbacks do.
                if (!drewBitmap && doneCallback != null) {
                    doneCallback.complete();
                }
                logger.log('d', "total run on UI thread %d mls, only mask %d mls", uiThreadDuration,
                        currentTime);
            }
        }

        /**
         * A throwing toString is replaced by a fixed description built from the target's type, so
         * describing a view never aborts the draw loop.
         */
        public final String describeView(PluginTarget pluginTarget) {
            String description;
            try {
                description = pluginTarget.toString();
            } catch (Exception ex) {
                logger.log('e', "Exception when trying to run toString on drawable view element of type %s", pluginTarget.getType());
                description = "toString Drawable view element of type " + pluginTarget.getType();
            }
            return description;
        }

        /**
         * Sets completed to the draw outcome; on success masks the rendered plugin view, on
         * failure invalidates the snapshot and records the error as metadata. doneCallback is
         * completed last when given.
         */
        public final void onAsyncDrawFinished(PluginTarget pluginTarget, Event event,
                                              int hierarchyDepth, TaskCallbacks.Completion doneCallback, ViewPluginService.RenderResult bitmap,
                                              boolean drew, Exception error) {
            String description = describeView(pluginTarget);
            completed = drew;
            if (completed) {
                drawLog.add("Successfully AsyncDraw: " + description);
                maskPluginView(event, pluginTarget, bitmap, painter, hierarchyDepth);
            } else {
                drawLog.add("Failed to AsyncDraw :" + description);
                event.invalidateSnapshot();
                event.addMetadata("F-Plugin_NewSnapshotProcessor_1", "error: " + error + " " + (error != null ? error.getMessage() : " "));
            }
            if (doneCallback != null) {
                doneCallback.complete();
            }
        }

        @Override
        public void onTimeout() {
            // Invalidates the snapshot and clears completed, so runSnapshotOnUiThread reports no
            // bitmap; timedOut is not set here.
            event.addMetadata("F-Plugin_NewSnapshotProcessor_2", "timeout!!");
            event.invalidateSnapshot();
            setCompleted(false);
        }

        /**
         * Native masking runs before the view's own regions when the policy enables it and the
         * target has native views; the log entry is added even if maskView stopped on an expired
         * monitor.
         */
        public final void recordDrawn(PluginTarget pluginTarget, String description) {
            View view = pluginTarget.getView();
            if (pluginPolicy.isNativeMaskingEnabled() && !CollectionUtils.isNullOrEmpty(pluginTarget.getNativeViews())) {
                maskNativeView(event, pluginTarget, painter, hierarchyDepth);
            }
            maskView(event, view, pluginTarget, hierarchyDepth);
            drawLog.add("Successfully draw " + description);
        }

        /**
         * Draws a plugin view asynchronously and masks it once it is rendered.
         */
        public final void drawAsync(Event event, PluginTarget pluginTarget, int hierarchyDepth, TaskCallbacks.Completion doneCallback) {
            pluginTarget.draw(painter, drawingContext,
                    (bitmap, drew, error) -> onAsyncDrawFinished(pluginTarget, event, hierarchyDepth, doneCallback, bitmap, drew, error));
        }

        /**
         * this method is being run on  UI thread
         */
        public final void maskNativeView(@NotNullParam Event event, @NotNullParam PluginTarget pluginTarget,
                                         @NotNullParam ViewRenderer.RenderBuilder painter, int hierarchyDepth) {
            // Applies the native mask at once when masking on the UI thread, otherwise queues it
            // on pluginMaskView for runSnapshotOnUiThread.
            PluginMaskView pluginMaskView = getPluginMaskView();
            if (isAsyncMasking()) {
                // run on UI thread
                PluginMaskItem maskInfo = pluginMaskView.maskNative(pluginTarget, pluginPolicy);
                applyMaskedView(event, maskInfo, painter, false, hierarchyDepth);
            } else {
                pluginMaskView.addNative(pluginTarget, pluginPolicy);
            }
        }

        public final void maskPluginView(@NotNullParam Event event, @NotNullParam PluginTarget pluginTarget,
                                         @NotNullParam ViewPluginService.RenderResult bitmap,
                                         @NotNullParam ViewRenderer.RenderBuilder painter, int hierarchyDepth) {
            // Applies the rendered plugin mask at once when masking on the UI thread, using bounds
            // only for async-rendered targets with bounds; otherwise queues it on pluginMaskView.
            PluginMaskView pluginMaskView = getPluginMaskView();
            if (isAsyncMasking()) {
                // run on UI thread
                PluginMaskItem maskInfo = pluginMaskView.maskRendered(pluginTarget, bitmap, pluginViewMasker);
                boolean aspectRatio = (pluginTarget.getBounds() != null) && pluginTarget.isAsyncRendered();
                applyMaskedView(event, maskInfo, painter, aspectRatio, hierarchyDepth);
            } else {
                pluginMaskView.addRendered(pluginTarget, bitmap);
            }
        }

        /**
         * this method is being run on UI thread
         */
        public final void maskView(Event event, View view, PluginTarget pluginTarget, int hierarchyDepth) {
            // Regions are computed before the expiry check; on expiry they are dropped and
            // timedOut is set.
            Collection<ViewMaskElement> viewMaskedViews = maskRegionProvider.getMaskRegions(event.getScreenConfiguration(), view,
                    pluginTarget.isFloatWindow(), pluginTarget.hashCode());
            if (filter.isExpired()) {
                timedOut = true;
                return;
            }
            // Identity comparison: only the current view element's regions become the event's
            // hierarchy.
            if (appState.getCurrentViewElement() == pluginTarget) {
                event.setViewHierarchy(CollectionUtils.mapCollection(viewMaskedViews, new HierarchyViewMapper()));
            }
            // Applied during drawing only on the UI thread masking path; the bounds flag is true
            // only for async-rendered targets with bounds.
            if (useUiThreadMasking) {
                boolean aspectRatio = (pluginTarget.getBounds() != null) && pluginTarget.isAsyncRendered();
                applyMaskRegions(event, painter, hierarchyDepth, viewMaskedViews, aspectRatio, pluginTarget.getBounds());
            }
            // Kept on both paths for the masked view list and for later application on the calling
            // thread.
            maskedViews.addAll(viewMaskedViews);
        }

        public final void setCompleted(boolean completed) {
            this.completed = completed;
        }

        /**
         * false when maskOnUIThread is off; otherwise true at the first visible float window,
         * false if there is none.
         */
        public final boolean hasFloatWindow(Collection<PluginTarget> pluginTargets) {
            if (!maskOnUIThread) {
                return false;
            }
            for (PluginTarget element : pluginTargets) {
                if (element.isVisible() && element.isFloatWindow()) {
                    logger.log('i', "About to mask on UI thread as window hierarchy contains at least 1 float window. " +
                            "hierarchy depth: %d. float window %s", pluginTargets.size(), element);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public String toString() {
        return "u";
    }

    /**
     * Failure makes process discard the event, BitmapNotTaken keeps it without a bitmap, and only
     * BitmapTaken leads to building one.
     */
    public enum SnapshotResult {
        BitmapTaken,
        BitmapNotTaken,
        Failure
    }
}
