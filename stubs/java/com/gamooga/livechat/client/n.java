// Stand-in for the Gamooga live-chat client (the SDK's own short names), which is not served:
// it remembers the context it was started with and binds no chat service.
package com.gamooga.livechat.client;

import android.content.Context;
import android.content.ServiceConnection;

public class n {
    public static final n k = new n();
    public a a;
    public Context d;

    public void a(Context context, String url, String cdn, String memberId) {
        d = context;
    }

    public abstract static class a implements ServiceConnection {
    }
}
