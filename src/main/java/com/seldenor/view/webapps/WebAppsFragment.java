package com.seldenor.view.webapps;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FragmentWebAppsBinding;
import com.seldenor.revamplogin.SplashScreenActivity;

import storage.PreferenceStore;

/**
 * Shows the web-app page whose URL arrives in the arguments (KEY_WEBAPPS_WEBVIEW_URL). The
 * statics carry page state between the web app and the native screens.
 */
public class WebAppsFragment extends Fragment {
    public static int InterMediatePageStatus;
    public static String landingMailTab, landingPrimeTab;
    public static String source = "", isPhotUploaded = "", retakeBtnPresses = "";

    public interface WebAppsFragmentCallback {
        void finishActivity();

        void changeBottomView();

        void permissonnDenied();
    }

    private WebAppsFragmentCallback callback;
    private FragmentWebAppsBinding binding;

    public static WebAppsFragment getInstance(WebAppsFragmentCallback callback) {
        WebAppsFragment fragment = new WebAppsFragment();
        fragment.callback = callback;
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebAppsBinding.inflate(inflater, container, false);
        binding.wvWebApps.getSettings().setJavaScriptEnabled(true);
        binding.wvWebApps.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args != null ? args.getString(Constants.KEY_WEBAPPS_WEBVIEW_URL) : null;
        if (url != null) {
            binding.wvWebApps.loadUrl(url);
        }
        // Page view 6 is the end of a log-out: the member is signed out and starts again at the launcher.
        if (args != null && "6".equals(args.getString(Constants.KEY_WEBAPPS_PAGE_VIEW))) {
            AppState.getInstance().ClearAllValues();
            PreferenceStore.getInstance();
            PreferenceStore.editor.clear().commit();
            Intent intent = new Intent(requireContext(), SplashScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            if (callback != null) callback.finishActivity();
        }
        return binding.getRoot();
    }

    /** Closes the page after a needed permission was refused. */
    public void permissonclose() {
        if (callback != null) callback.finishActivity();
    }

    public void onKeyDown(int keyCode, KeyEvent event) {
        if (binding != null && binding.wvWebApps.canGoBack()) {
            binding.wvWebApps.goBack();
        } else if (callback != null) {
            callback.finishActivity();
        }
    }
}
