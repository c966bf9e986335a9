/*
 * Gson adapter for Integer and int. It maps empty strings and the text "null" to 0, reads other
 * values as ints and turns unparsable numbers into JsonSyntaxException.
 */
package RetrofitBase;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public final Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try
        {
            // getAsString throws for arrays and objects; that exception is swallowed, and getAsInt
            // below decides the outcome.
            if (json.getAsString().equals("") || json.getAsString().equals("null"))
            {
                return 0;
            }
        }
        catch (Exception ignored)
        {
        }

        try
        {
            return json.getAsInt();
        }
        catch (NumberFormatException e)
        {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
