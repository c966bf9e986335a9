package com.seldenor.view.webapps;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.seldenor.common.ExceptionTrack;
import com.seldenor.databinding.FragmentWebAppsBinding;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.videoprofile.VideoFileUtil;
import com.seldenor.videoprofile.VideoTrimActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import storage.PreferenceStore;

/**
 * Shows the web-app page whose URL arrives in the arguments (KEY_WEBAPPS_WEBVIEW_URL). The
 * statics carry page state between the web app and the native screens.
 */
public class WebAppsFragment extends Fragment {
    public static int InterMediatePageStatus;
    public static String landingMailTab, landingPrimeTab;
    public static String source = "", isPhotUploaded = "", retakeBtnPresses = "";
    /** The host forwards every activity result here; this one is the video picked for the video page. */
    private static final int VIDEO_PICK_REQUEST = 20;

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
        // The video page (20) is opened with the replace flag, which only the trim screen and its
        // upload read: the page hands on to a video picked from the device, and the trim screen
        // takes it with that flag.
        if (args != null && args.containsKey(Constants.KEY_REPLACE_VIDEO_FLAG)) {
            pickVideo();
        }
        return binding.getRoot();
    }

    private void pickVideo() {
        requireActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), VIDEO_PICK_REQUEST);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trim screen's retake of a video picked here ("1") finishes it, and another is picked.
        if ("1".equals(retakeBtnPresses)) {
            retakeBtnPresses = "";
            pickVideo();
        }
    }

    /**
     * The picked video is copied into the app's video folder and given to the trim screen; video
     * from "2" tells it that this page, not the camera screen, is behind it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != VIDEO_PICK_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
            File video = VideoFileUtil.getOutputFile(requireContext());
            try (OutputStream out = new FileOutputStream(video)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
            }
            startActivity(new Intent(requireContext(), VideoTrimActivity.class)
                    .putExtra(Constants.KEY_VIDEO_FILE_PATH, video.getAbsolutePath())
                    .putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, getArguments().getString(Constants.KEY_REPLACE_VIDEO_FLAG))
                    .putExtra(Constants.KEY_VIDEO_FROM, "2"));
        } catch (IOException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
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
