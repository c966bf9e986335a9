/*
 * Registers the receiver on the given WhatsappNotification through the three-argument
 * registerReceiver overload, passing flag value 4.
 */
package com.seldenor.view.whatsapp;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class WhatsappReceiverRegistrar{
    public static void registerReceiver(WhatsappNotification whatsappNotification, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter){
        int flags = 4;
        whatsappNotification.registerReceiver(broadcastReceiver, intentFilter,flags);
    }
}
