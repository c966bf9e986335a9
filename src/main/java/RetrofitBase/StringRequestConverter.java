/*
 * Wraps a String into a text/plain request body for PlainTextConverterFactory.
 */
package RetrofitBase;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.RequestBody;

import retrofit2.Converter;

public final class StringRequestConverter implements Converter<String, RequestBody> {
    @Override
    public RequestBody convert(@NonNull String value) throws IOException {
        // With no charset in the media type, RequestBody.create encodes the string as UTF-8.
        return RequestBody.create(PlainTextConverterFactory.TEXT_PLAIN_TYPE, value);
    }
}
