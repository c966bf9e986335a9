package RetrofitBase;

import com.google.gson.o;
import com.google.gson.p;
import com.google.gson.t;
import com.google.gson.v;
import com.google.gson.w;
import com.google.gson.x;

/**
 * Gson adapter that reads an empty or "null" JSON value as 0 instead of failing, and writes an
 * Integer back as a JSON number.
 */
public final class IntegerTypeAdapter implements w<Integer>, o<Integer> {
    @Override
    public final Integer a(p json) throws t {
        try
        {
            // Any failure reading the value as a string is swallowed so the numeric parse below
            // still runs.
            if (json.m().equals("") || json.m().equals("null"))
            {
                return 0;
            }
        }
        catch (Exception ignored)
        {
        }

        try
        {
            return json.g();
        }
        catch (NumberFormatException e)
        {
            // A number format failure is rethrown wrapped as a Gson exception.
            throw new x(e);
        }
    }

    @Override
    public final v b(Object src) {
        return new v((Integer)src);
    }
}
