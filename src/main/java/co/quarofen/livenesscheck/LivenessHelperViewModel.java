/*
 * Checks an auth key against a remote permission service and reports the outcome through LiveData.
 * startVerification sets STARTED on the calling thread; then a single worker thread sends a POST
 * with the key in an "authkey" header, parses the JSON body into AuthResponse and posts
 * AUTHORIZED, NOT_AUTHORIZED or ERROR. Because the executor has one thread, repeated calls run one
 * after another in submission order.
 */
package co.quarofen.livenesscheck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LivenessHelperViewModel extends ViewModel {

    private static final String TAG = "LivenessHelperViewModel";

    /**
     * Starts at NOT_STARTED so observers get a defined value before any verification.
     */
    private MutableLiveData<AuthStatus> authStatusLiveData = new MutableLiveData<>(AuthStatus.NOT_STARTED);

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<AuthStatus> getAuthStatusLiveData() {
        return authStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((ExecutorService) executor).shutdown();
    }

    @SuppressLint("StaticFieldLeak")
    public void startVerification(final String authKey) {
        // setValue requires the main thread; the worker below uses postValue because it runs off
        // that thread.
        authStatusLiveData.setValue(AuthStatus.STARTED);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(RetrofitBase.HostRedirect.map("https://permission.sdk-vendor.example/"));
                    connection = (HttpURLConnection) FirebasePerfUrlConnection
                            .instrument(url.openConnection());

                    connection.setRequestProperty("authkey", authKey);

                    connection.setRequestMethod("POST");

                    connection.connect();

                    // Any HTTP code other than 200 gives ERROR without reading the body.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                        String line;
                        StringBuilder stringBuilder = new StringBuilder();

                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }

                        reader.close();

                        try {
                            Gson gson = new Gson();

                            // An empty body makes Gson return null, so getStatus throws into the
                            // catch below and the result is ERROR.
                            AuthResponse response = gson.fromJson(stringBuilder.toString(), AuthResponse.class);

                            // The body's own status must also be 200; an HTTP 200 reply carrying
                            // another status still gives ERROR.
                            if (response.getStatus() == 200) {
                                if (response.getPermissions() != null) {
                                    // Needs the exact entry "photo-sdk": a list without it gives
                                    // NOT_AUTHORIZED, while a missing list gives ERROR.
                                    if (response.getPermissions().contains("photo-sdk")) {
                                        authStatusLiveData.postValue(AuthStatus.AUTHORIZED);
                                    } else {
                                        authStatusLiveData.postValue(AuthStatus.NOT_AUTHORIZED);
                                    }
                                } else {
                                    authStatusLiveData.postValue(AuthStatus.ERROR);
                                }
                            } else {
                                authStatusLiveData.postValue(AuthStatus.ERROR);
                            }

                        } catch (Exception e) {
                            authStatusLiveData.postValue(AuthStatus.ERROR);
                        }
                    } else {
                        authStatusLiveData.postValue(AuthStatus.ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    authStatusLiveData.postValue(AuthStatus.ERROR);
                } finally {
                    // connection stays null if URL creation or openConnection fails, so the guard
                    // keeps finally from throwing.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
