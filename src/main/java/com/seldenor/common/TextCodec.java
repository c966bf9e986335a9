package com.seldenor.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The reversible text encoding the app and its server share for values such as stored member ids
 * and login details: UTF-8 text in standard Base64. Plain Java, so the backend stand-in can use it.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(String text) {
        if (text == null || text.isEmpty()) return "";
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Returns the decoded text, or the input unchanged when it is not Base64. */
    public static String decode(String text) {
        if (text == null || text.isEmpty()) return "";
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return text;
        }
    }
}
