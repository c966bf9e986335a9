package com.seldenor.view.viewProfile;

import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.i;
import com.google.firebase.perf.v1.n;

/**
 * taskType picks the job. 0 runs the fragment's pending task, 1 calls setEIUndo2 on the view
 * model, and any other value records the trace step. target must match that type.
 */
public final class ViewProfileTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewProfileTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            if (i != 1) {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Runs only while b0 is null, so the metric is recorded once; later calls do
                // nothing.
                if (appStartTrace.b0 == null) {
                    appStartTrace.b0 = new i();
                    n.a builder = n.S();
                    builder.p("_experiment_preDrawFoQ");
                    builder.n(appStartTrace.c().M);
                    // The value stored is the time from c() up to the new i() created just above.
                    builder.o(appStartTrace.c().b(appStartTrace.b0));
                    n metric = builder.i();
                    n.a traceBuilder = appStartTrace.Q;
                    traceBuilder.l(metric);
                    appStartTrace.e(traceBuilder);
                    return;
                }
                return;
            }
            ViewProfileViewModel.setEIUndo2((ViewProfileViewModel) this.target);
            return;
        }
        ViewProfileNewFragment.runPendingTask((ViewProfileNewFragment) this.target);
    }
}
