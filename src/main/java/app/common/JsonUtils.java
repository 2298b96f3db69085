/*
 * Builds one shared Gson instance whose reads never yield null for String, BigDecimal or Boolean:
 * a JSON null becomes "", zero or false, while writes pass values through unchanged. Every text it
 * writes is pretty-printed and keeps null fields, and this includes the strings SharedPrefs
 * stores. The Boolean adapter is registered for the boxed class only, so fields declared as
 * primitive boolean still use Gson's default handling.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Json转换工具类
 */
public class JsonUtils {
    /**
     * json 转换实例
     */
    public static Gson gson = new GsonBuilder()
            //支持key为Object的map序列化
            .enableComplexMapKeySerialization()
            //序列化null
            .serializeNulls()
            //设置格式化
            .setPrettyPrinting()
            // 禁止转义html标签
            .disableHtmlEscaping()
            //String, null -> ""
            .registerTypeAdapter(String.class, new TypeAdapter<String>() {
                @Override
                public String read(JsonReader reader) throws IOException {
                    String value;
                    // The null token must be consumed with nextNull before the default is
                    // returned, or the reader stays on that token and the rest of the parse fails.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        value = "";
                    } else {
                        // A JSON true or false is read as the text "true" or "false" and does not
                        // fail.
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            value = Boolean.toString(reader.nextBoolean());
                        } else {
                            // nextString also accepts number tokens, so 12.50 reads as the text
                            // "12.50". An object or array here makes it throw
                            // IllegalStateException.
                            value = reader.nextString();
                        }
                    }
                    return value;
                }

                @Override
                public void write(JsonWriter writer, String value) throws IOException {
                    writer.value(value);
                }
            })
            //BigDecimal, null -> 0
            .registerTypeAdapter(BigDecimal.class, new TypeAdapter<BigDecimal>() {
                @Override
                public BigDecimal read(JsonReader reader) throws IOException {
                    BigDecimal value;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        value = BigDecimal.ZERO;
                    } else {
                        try {
                            // Building from the token's text keeps the exact decimal, with no
                            // double in between, so 0.10 keeps scale 2. Quoted numbers such as
                            // "3.5" are accepted too.
                            value = new BigDecimal(reader.nextString());
                        } catch (NumberFormatException e) {
                            // A non-numeric string such as "abc" is rethrown as
                            // JsonSyntaxException, which is the type Gson callers expect for bad
                            // input.
                            throw new JsonSyntaxException(e);
                        }
                    }
                    return value;
                }

                @Override
                public void write(JsonWriter writer, BigDecimal value) throws IOException {
                    writer.value(value);
                }
            })
            //boolean 1 -> true
            .registerTypeAdapter(Boolean.class, new TypeAdapter<Boolean>() {
                @Override
                public Boolean read(JsonReader reader) throws IOException {
                    Boolean value;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        value = false;
                    } else if (reader.peek() == JsonToken.BOOLEAN) {
                        value = reader.nextBoolean();
                    } else {
                        // Other tokens go through nextInt, which also parses quoted digits such as
                        // "1". A fraction like 1.5 or text like "yes" raises NumberFormatException
                        // there.
                        try {
                            // Only the number 1 is true; 0 and 2 are false.
                            value = reader.nextInt() == 1;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    return value;
                }

                @Override
                public void write(JsonWriter writer, Boolean value) throws IOException {
                    // Writing produces true or false, which read back through the BOOLEAN branch.
                    writer.value(value);
                }
            })
            .create();

}
