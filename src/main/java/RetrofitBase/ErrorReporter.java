/*
 * Sends one error report tagged with the IP address of the API host. run resolves the host of the
 * redirected base URL, stores the address and an IPv6 flag on the shared ApiClient, then builds an
 * ERROR_TRACKING URL from the member id plus the IP and errorDetail joined by ## and enqueues it
 * with a callback that ignores the outcome. getByName can block on a DNS lookup, so run belongs on
 * a background thread.
 */
package RetrofitBase;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import java.net.InetAddress;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import webservice.ApiUrlBuilder;

public final class ErrorReporter implements Runnable {
    public final ApiClient client;
    public final String errorDetail;

    public ErrorReporter(ApiClient client, String errorDetail) {
        this.client = client;
        this.errorDetail = errorDetail;
    }

    @Override
    public final void run() {
        String hostIp;
        try {
            InetAddress address = InetAddress.getByName(okhttp3.HttpUrl.get(HostRedirect.map("https://api.example/")).host());
            String hostAddress = address.getHostAddress();
            client.hostIp = hostAddress;
            try {
                Pattern ipv4Pattern = Pattern.compile("(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])",
                        Pattern.CASE_INSENSITIVE);
                Pattern.compile("([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}", Pattern.CASE_INSENSITIVE).matcher(hostAddress);
                // Anything that is not a dotted IPv4 address is treated as IPv6
                client.isIpv6 = !ipv4Pattern.matcher(hostAddress).matches();
            } catch (PatternSyntaxException ignored) {}
            if (client.isIpv6) {
                client.hostIp = "[" + hostAddress + "]";
            }
            hostIp = client.hostIp;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from URL parsing or lookup still sends the report, with nothing
            // between the prefix and ##.
            hostIp = "";
        }
        BmApiInterface api = client.getLtRetrofit().create(BmApiInterface.class);
        String url = new ApiUrlBuilder().buildUrl("ERROR_TRACKING",
                new String[]{AppState.getInstance().getMemberMatriID(),
                        "AKAMAIIP:" + hostIp + "##" + this.errorDetail});
        api.LtErrorCapture("~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(url))
                .enqueue(new NoOpResponseCallback());
    }
}
