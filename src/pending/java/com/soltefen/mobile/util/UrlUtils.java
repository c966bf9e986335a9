/*
 * String and byte helpers for URLs: joining paths, parsing a query string into an ordered map,
 * pulling a parameter value out of a raw byte buffer, and checking URL form through URLUtil. The
 * byte helpers find positions with ParamEncoder and cut values at the next '&' byte held in
 * AMP_BYTES.
 */
package com.soltefen.mobile.util;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Url utilities.
 */
public class UrlUtils {

    public static final String PARAM_SEPARATOR = "&";
    public static final String PAIR_SEPARATOR = "=";
    public static final String EMPTY = "";
    public static final Logger LOG = LogFactory.getLogger(UrlUtils.class);
    /**
     * A single byte: the first byte of "&" in the platform default charset.
     */
    public static final byte[] AMP_BYTES = new byte[]{PARAM_SEPARATOR.getBytes()[0]};

    public static final String UTF8_NAME = Charset.forName("UTF-8").displayName();

    /**
     * A null second part returns the first part unchanged, and a null first part gives null. No
     * slashes are trimmed, so "a/" and "b" give "a//b".
     */
    public static String joinPath(String urlPartA, String urlPartB) {
        if (urlPartA != null && urlPartB != null) {
            final StringBuilder sb = new StringBuilder(urlPartA);
            sb.append('/');
            sb.append(urlPartB);
            return sb.toString();
        } else if (urlPartA != null) {
            return urlPartA;
        } else {
            return null;
        }
    }

    public static Map<String, String> parseQueryParams(String url) {
        final Map<String, String> params = new LinkedHashMap<String, String>();
        final String queryString;
        String[] pairs;
        String[] pair = null;
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int queryPos = url.indexOf('?');
        // Everything after the first '?' is parsed, including when the '?' is at position 0.
        if (queryPos >= 0) {
            queryString = url.substring(queryPos + 1);
        } else {
            queryString = url;
        }
        if (!queryString.contains(PAIR_SEPARATOR)) {
            // if there is no param
            return params;
        }
        pairs = queryString.split(PARAM_SEPARATOR);
        for (String currPair : pairs) {
            try {
                pair = currPair.split(PAIR_SEPARATOR);
                if (pair.length == 2) {
                    if (!TextUtils.isEmpty(pair[0]) && !TextUtils.isEmpty(pair[1])) {
                        pair[0] = pair[0].replace(PARAM_SEPARATOR, EMPTY);
                        pair[1] = pair[1].replace(PARAM_SEPARATOR, EMPTY);
                        if (TextUtils.isEmpty(pair[0]) || TextUtils.isEmpty(pair[1])) {
                            continue;
                        }
                        // Keys and values are URL-decoded as UTF-8, so '+' becomes a space. A
                        // repeated key keeps its last value. A malformed escape throws into the
                        // catch, and that pair is skipped.
                        params.put(URLDecoder.decode(pair[0], UTF8_NAME), URLDecoder.decode(pair[1], UTF8_NAME));
                    }
                }
            } catch (Exception ex) {
                // log failure and continue with next pair
                LOG.log('e', "failed to parse pair=%s", ex, currPair);
            }
        }
        return params;
    }

    public static byte[] copyAfterAmpersand(byte[] raw, final int idx) {
        // Needs at least one byte after idx; e.g. length 4 with idx 3 returns empty.
        if (raw == null || raw.length <= idx + 1) {
            return new byte[0];
        }
        // A -1 from indexOfFrom makes the value run to the end of the array. A match at or before
        // idx gives an empty result.
        int endIdx = ParamEncoder.indexOfFrom(raw, AMP_BYTES, idx);
        if (endIdx == -1) {
            endIdx = raw.length;
        }
        if (endIdx > idx) {
            return Arrays.copyOfRange(raw, idx + 1, endIdx);
        }
        return new byte[0];
    }

    public static byte[] copyValueAfter(byte[] data, byte[] key, int truncatedSize) {
        final int idx = ParamEncoder.indexOf(data, key);
        // endIdx sits just past the key. The copied value starts one byte later, at endIdx + 1,
        // stops at the next '&', and is then cut to truncatedSize bytes.
        final int endIdx = idx + key.length;
        if (idx >= 0 && endIdx < data.length) {
            byte[] value = copyAfterAmpersand(data, endIdx);
            if (value.length > 0) {
                if (value.length > truncatedSize) {
                    value = Arrays.copyOfRange(value, 0, truncatedSize);
                }
                return value;
            }
        }
        return new byte[0];
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}
