/*
 * Copies each map entry it receives into the given map; fed a sorted entry stream in order, it
 * builds a LinkedHashMap in that order.
 */
package app.http.callback;

import java.util.Map;
import java.util.function.Consumer;

public final class EntryCollector implements Consumer {

    public final Map map;

    public EntryCollector(Map map) {
        this.map = map;
    }

    @Override
    public final void accept(Object value) {
        Map.Entry entry = (Map.Entry) value;
        map.put(entry.getKey(), entry.getValue());
    }

}
