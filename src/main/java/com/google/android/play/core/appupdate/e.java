package com.google.android.play.core.appupdate;

/**
 * Registration and partner-preference values collected over the registration steps.
 */
public final class e {
    public static int O, P, Q, S, T, U, V, W, X, Y, Z, a0, g0, h0, i0, k0, l0, m0, n0, o0, s0, t0, u0, w0, x0, y0, A0, C0, E0, G0, K0, L0, M0;
    public static String N, R, b0, c0, d0, e0, f0, j0, r0, v0, z0, D0, F0, H0, I0, J0, N0, O0, P0, Q0;
    /** Ancestral state id and typed ancestral origin: empty until the member gives them. */
    public static String p0 = "", q0 = "";
    /** The annual income sent at registration (range key or typed amount): empty until the member gives it. */
    public static String B0 = "";
}
