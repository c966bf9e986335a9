package RetrofitBase;

/**
 * Sends every request to the server named by the system property "app.baseurl" (for example
 * http://127.0.0.1:8080/), keeping its path and query. Unset, requests go to the hosts in the code.
 */
public final class HostRedirect implements okhttp3.Interceptor {
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        return chain.proceed(request.newBuilder().url(map(request.url().toString())).build());
    }

    /** The URL on the server that "app.baseurl" names, with its own path and query; unset, the URL as given. */
    public static String map(String url) {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.parse(System.getProperty("app.baseurl", ""));
        okhttp3.HttpUrl given = okhttp3.HttpUrl.parse(url);
        if (base == null || given == null) return url;
        return given.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
