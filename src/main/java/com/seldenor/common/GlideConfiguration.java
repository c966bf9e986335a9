/*
 * Configures Glide for the app with a fixed-size memory cache. Image downloads are routed through
 * an OkHttp client that uses the app's timeout setting, ApiClient's TLS setup and the HostRedirect
 * interceptor.
 */
package com.seldenor.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.seldenor.revamplogin.SplashScreenActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import RetrofitBase.ApiClient;

public class GlideConfiguration extends AppGlideModule{
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, used as the memory cache size.
        int diskSize = 10 * 1024 * 1024;
        glideBuilder.setMemoryCache(new LruResourceCache(diskSize));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        ApiClient.getInstance();
        int TimeOut;


        // When the splash screen's timer flag is 1, the timeout comes from the stored
        // RETROFIT_TIMER value cast to Integer; otherwise it is 60 seconds. The same value is used
        // for both the connect and the read timeout.
        if (SplashScreenActivity.Companion.getRetroTimerFlag() == 1) {
            TimeOut = (Integer) storage.PreferenceStore.getValue(60, "RETROFIT_TIMER");
        } else {
            TimeOut = 60;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TimeOut, TimeUnit.SECONDS);
        builder.readTimeout(TimeOut, TimeUnit.SECONDS);
        ApiClient.enableTls12(builder);
        builder.addInterceptor(new RetrofitBase.HostRedirect());
        OkHttpClient client = builder.build();
        // Replacing the GlideUrl loader makes Glide fetch every URL through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
