package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import com.seldenor.chat.ChatChildClass;

/**
 * Online-members list request: group (M), limit (N) and the members shown (O).
 */
public final class c {
    public static int M, N;
    public static ArrayList<ChatChildClass> O;
}
