/*
 * Searches a map's entries for a value and returns the first matching key in iteration order, or
 * null when none matches.
 */
package wtf.n1zamu.util;

import java.util.Map;

public class MapUtil {

    public <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
