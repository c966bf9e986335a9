package com.seldenor.view.viewProfile;

import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.google.android.exoplayer2.drm.i;
import com.google.android.exoplayer2.source.p;

public final class ViewProfileParseTask implements Runnable {
    public final Object fragment;
    public final Object parser;
    public final int taskType;

    /**
     * The constructor takes the type first and the parser second, the reverse of the other task
     * classes here.
     */
    public ViewProfileParseTask(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.parser = obj;
        this.fragment = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            i.a eventData = (i.a) this.parser;
            int index = eventData.a;
            p.b sourceInfo = eventData.b;
            ((i) this.fragment).I(index, sourceInfo);
            return;
        }
        ViewProfileNewFragment.handleParsedProfile((ViewprofileParserNew) this.parser, (ViewProfileNewFragment) this.fragment);
    }
}
