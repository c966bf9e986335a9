package RetrofitBase;

/**
 * Sends every request to the server named by the system property "app.baseurl" (for example
 * http://127.0.0.1:8080/), keeping its path and query. Unset, requests go to the hosts in the code.
 */
public final class HostRedirect implements okhttp3.Interceptor {
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        okhttp3.HttpUrl base = okhttp3.HttpUrl.parse(System.getProperty("app.baseurl", ""));
        if (base != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
        }
        return chain.proceed(request);
    }
}
