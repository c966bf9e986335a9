package com.seldenor;

import android.media.UnsupportedSchemeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.drm.A;
import com.google.firebase.components.y;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.UUID;

public final class ViewInflater
        implements com.google.android.exoplayer2.drm.r.c, com.google.firebase.components.d {
    public static View inflateView(
            final ViewGroup in, final int resourceId, final ViewGroup container,
            final boolean attachToParent
    ) {
        return LayoutInflater.from(in.getContext()).inflate(resourceId, container, attachToParent);
    }

    /**
     * Any failure to build the framework DRM is logged and replaced with the no-op DRM, so the
     * caller never sees an exception.
     */
    @Override
    public com.google.android.exoplayer2.drm.r a(UUID uuid) {
        try {
            try {
                return new com.google.android.exoplayer2.drm.v(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new A(e);
            } catch (Exception e) {
                throw new A(e);
            }
        } catch (A e) {
            // Fall back to a no-op media DRM when the framework one cannot be created
            com.google.android.exoplayer2.util.t.c("FrameworkMediaDrm",
                    "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new com.google.android.exoplayer2.drm.p();
        }
    }

    @Override
    public Object c(y container) {
        return TransportRegistrar.c(container);
    }
}
