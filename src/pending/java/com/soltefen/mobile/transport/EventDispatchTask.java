/*
 * Periodically pulls compressed event payloads from the event queue, hands them to the service
 * client, and feeds the service's reply back into the queue. A configuration change enables
 * dispatch only for a monitored session. It then picks queue-based or token-based upload from a
 * feature flag, sets the period, and schedules this object under the Service task token. Each run
 * skips dispatch while the service is uninitialized, the configuration is processing, or an upload
 * in the current mode is in progress. The service reports back through onResponse or onError on
 * this same object.
 */
package com.soltefen.mobile.transport;

import android.util.Pair;

import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.config.ConfigurationListener;
import com.soltefen.mobile.config.SettingsProvider;
import com.soltefen.mobile.events.EventQueue;
import com.soltefen.mobile.exceptions.TaskSchedulingException;
import com.soltefen.mobile.features.Feature;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.tasks.TaskScheduler;
import com.soltefen.mobile.util.ConstructorMarker;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatchTask implements ConfigurationListener, Runnable, ServiceClient.Callback {

    public static final String SIZE_KEY = "size";
    public static final String DURATION_KEY = "duration";

    public static final Logger LOG =  LogFactory.getLogger(EventDispatchTask.class);

    // 0 dispatches the plain event queue, 1 dispatches events by ids
    public int uploadMode = 0;
    /**
     * Wall-clock millis of the last run start, or of scheduling before the first run; run uses it
     * only to log the gap between runs.
     */
    public long lastRunTime;
    public final TaskScheduler scheduler;
    public final SettingsProvider mSettingsProvider;
    /**
     * Copy-on-write, so a listener added while run iterates does not disturb that iteration.
     */
    public final Collection<DispatchListener> listeners = new CopyOnWriteArrayList<>();
    public final EventQueue eventQueue;
    public final ServiceClient serviceClient;
    public final TokenHelper configState;
    /**
     * Initial delay is fixed at construction, whereas periodMs is replaced by setPeriodSec on
     * every monitored configuration change.
     */
    public final long delayMs;
    public long periodMs;

    public EventDispatchTask(TaskScheduler scheduler,
                             EventQueue eventQueue,
                             ServiceClient serviceClient,
                             TokenHelper configState,
                             SettingsProvider settingsProvider){
        // Defaults: first run after 4000 ms, then every 10000 ms until configuration supplies its
        // own interval.
        this(scheduler,eventQueue,serviceClient,configState,settingsProvider,4000L,10000L);
    }

    @ConstructorMarker
    public EventDispatchTask(TaskScheduler scheduler,
                             EventQueue eventQueue,
                             ServiceClient serviceClient,
                             TokenHelper configState,
                             SettingsProvider settingsProvider,
                             long delayMs,long periodMs){
        this.eventQueue = eventQueue;
        this.serviceClient = serviceClient;
        this.configState = configState;
        this.scheduler = scheduler;
        mSettingsProvider = settingsProvider;
        this.delayMs = delayMs;
        this.periodMs = periodMs;
    }

    public final void scheduleTask(){
        LOG.log('d', "scheduling Event Dispatch Task [ delay %d; period %d ]",
                                                    delayMs,periodMs);
        try{
            // Set before scheduling, so the first run logs time measured from now rather than from
            // zero.
            lastRunTime = System.currentTimeMillis(); 
            scheduler.schedule((Runnable)this, TaskScheduler.TaskToken.Service, (long)delayMs,(long)periodMs);
        }catch (TaskSchedulingException e){
            LOG.log('w', "Failed starting task for task token %s", e, e.getToken());
        }
    }

    public void cancelTask(){
        scheduler.cancel(TaskScheduler.TaskToken.Service);
    }

    @Override
    public Collection<Integer> getSubscribedEvents() {
        return Configuration.CONFIGURATION_EVENTS;
    }

    @Override
    public void onConfigurationChanged(Configuration params) {
        final boolean monitorSession = params.getBoolean("monitorSession",Boolean.FALSE);
        // An unmonitored session returns before scheduling; a task scheduled earlier is not
        // cancelled here.
        if (! monitorSession){
            LOG.log('i', "Reporting thread won't start as session is excluded from monitoring");
            return;
        }

        if (mSettingsProvider.isEnabled(Feature.uploadByIds)){
            uploadMode = 1;
        }else{
            uploadMode = 0;
        }
        // Interval in seconds, defaulting to 10; for example, 30 becomes a 30000 ms period.
        final int period = (Integer) params.getValue("reportEventIntervalSec",(Object) Integer.valueOf(10));
         
        setPeriodSec(period);

        scheduleTask();
    }

    @Override
    public void run() {
        final long start = System.currentTimeMillis();
        final long timeSinceLastRun = start - lastRunTime;
        LOG.log('d', "Starting task, time since last time %d", timeSinceLastRun);
        try {

            // Each guard returns early, but finally still records this start time, so a skipped
            // run counts as a run for the next gap log.
            if (!serviceClient.isInitialized()) {
                LOG.log('d',"task suspended as Service is still initializing!");
                return;
            }

            if (configState.isProcessing()) {
                LOG.log('d',"task suspended as service Configuration is processing");
                return;
            }

            if (serviceClient.isProcessing(uploadMode)) {
                LOG.log('d',"task suspended as service processing another 1");
                return;
            }

            int numberOfEventsDispatched = dispatchEvents();
            // Listeners are notified only when nothing was dispatched; a run that hands events to
            // the service returns here instead.
            if (numberOfEventsDispatched > 0){
                LOG.log('d',"starting service");
                return;
            }

            if (!listeners.isEmpty()){
                for (DispatchListener listener : listeners){
                    listener.onDispatched();
                }
            }
        }catch (Exception e){
            LOG.log('e',"Dispatch Task failed with exception %s",e.getMessage());
        }finally {
            lastRunTime = start;
        }
    }

    /**
     * Returns how many payloads were handed to the service client, or 0 when there was nothing to
     * send; the outcome comes back through onResponse or onError because this object is passed as
     * the callback.
     */
    public final int dispatchEvents() {
        List<byte[]> zippedEvents;
        if (uploadMode == 0){
            zippedEvents = eventQueue.getEvents();
            if (zippedEvents == null) {
                LOG.log('w',"unexpected state : events to dispatch is null ");
                return 0;
            }else if(zippedEvents.isEmpty()) {
                LOG.log('d',"No events in queue, aborting task.");
                return 0;
            }
            serviceClient.dispatch(zippedEvents,this);
        }else{
            // In id mode, the queue returns a token (first) paired with the payloads (second);
            // both go to the service.
            final Pair<String, List<byte[]>> eventsWithToken = eventQueue.getEventsWithToken();
            if (eventsWithToken == null || eventsWithToken.second.isEmpty()){
                LOG.log('w',"unexpected state : events to dispatch is null");
                return 0;
            }else{
                LOG.log('d',"starting service");
                zippedEvents = eventsWithToken.second;
                serviceClient.dispatch(zippedEvents,eventsWithToken.first, this);
            }
        }

        return zippedEvents.size();
    }

    @Override
    public void onError(Throwable th) {
        LOG.log('e',"Could not start event dispatch task due to error %s", th.getMessage());
        eventQueue.onDispatchResult(false,0,0);
    }

    @Override
    public void onResponse(ServiceClient.ResponseBundle bundle) {
        try {
            final boolean result = bundle.getBoolean("result");

            LOG.log('d',"Received response from service %b", result);

            final int eventsCount = bundle.getInt("completedEvents");
            int duration = bundle.getInt(DURATION_KEY);
            int size = bundle.getInt(SIZE_KEY);
            // Integer division: size 5000 over duration 2 gives 2500; a non-positive duration
            // gives 0 instead of dividing by zero.
            int bytesPerSec = (int) (duration > 0 ? size / duration : 0);
            eventQueue.onDispatchResult(result,eventsCount,bytesPerSec);
        }catch (Exception e){
            LOG.log('e',"exception %s when reading bundle %s",e.getMessage(),bundle.toString());
        }
    }

    public void addListener(DispatchListener listener) {
        listeners.add(listener);
    }

    public final void setPeriodSec(int period) {
        // Seconds to milliseconds: 10 becomes 10000.
        this.periodMs = period * 1000;
    }

    public interface DispatchListener{
        void onDispatched();
    }
}
