/*
 * Lets Retrofit send and receive String bodies as plain text, handing out StringRequestConverter
 * and StringResponseConverter only when the declared type is exactly String.
 */
package RetrofitBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Plain-text converter for String request and response bodies.
 */
public final class PlainTextConverterFactory extends Converter.Factory {
    /**
     * Media type given to every String request body.
     */
    public static final MediaType TEXT_PLAIN_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) return new StringRequestConverter();
        // Returning null tells Retrofit this factory cannot handle the type, so it asks the next
        // registered factory.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) return new StringResponseConverter();
        // Non-String response types fall through to other factories the same way.
        return null;
    }
}
