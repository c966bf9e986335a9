/*
 * Passes each WhatsApp notify click, with its view, to the callback set through
 * SetWhatsappNotifyCallback, which must be set before any click.
 */
package com.seldenor.viewmodel.whatsapp;

import android.view.View;

public class WhatsappViewModel {

    private WhatappNotifyCallback callback;
    public void SetWhatsappNotifyCallback(WhatappNotifyCallback callback) {
        this.callback = callback;
    }

    public interface WhatappNotifyCallback {
        void setWhatsappNotify(View view);
    }

    public void WhatsappNotifyActions(View view){
        callback.setWhatsappNotify(view);
    }
}
