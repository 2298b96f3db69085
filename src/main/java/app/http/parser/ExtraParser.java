/*
 * Converts a JSON string into a value of the given type; BaseRequest uses it for both result and
 * extra.
 */
package app.http.parser;

import android.content.Context;

import java.lang.reflect.Type;

public interface ExtraParser<T> {

   T parse(Context context, String json, Type type);

}
