// Stand-in for the Gamooga live-chat SDK, which is not served: its chat screen, of which n0 is the open one.
package com.gamooga.livechat.client;

import android.app.Activity;

public class LiveChatActivity extends Activity {
    public static LiveChatActivity n0;
}
