// Stands in for Bukkit's FileConfiguration: top-level keys only.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {

    public List<String> getStringList(String path) {
        return (List<String>) get(path);
    }

    public int getInt(String path) {
        // A missing key throws here; Bukkit gives 0.
        return ((Number) get(path)).intValue();
    }
}
