/*
 * A Gson adapter for Double that accepts JSON null and malformed numbers, and writes values back
 * as plain JSON numbers or null.
 */
package co.quarofen.livenesscheck;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DoubleTypeAdapter extends TypeAdapter<Double>
{
    @Override
    public final Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // nextString also accepts a numeric token, so both 1.5 and "1.5" parse.
            String value = in.nextString();
            try {
                return Double.valueOf(value);
            } catch (NumberFormatException e) {
                // Unparsable text such as "abc" yields 0.0 instead of an exception.
                return 0.0d;
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
