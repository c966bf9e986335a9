/*
 * Reads a whole response body into a String for PlainTextConverterFactory.
 */
package RetrofitBase;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringResponseConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(@NonNull ResponseBody value) throws IOException {
        // string() buffers the entire body in memory and closes it.
        return value.string();
    }
}
