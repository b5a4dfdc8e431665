// Stand-in for the Bukkit API: a flat YAML config through SnakeYAML
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Top-level keys only: a dotted path finds nothing, unlike Bukkit, which walks nested
     * sections.
     */
    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    // Over the values already held
    public void load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> loaded = new Yaml().load(in);
            if (loaded != null) values.putAll(loaded);
        }
    }

    public void save(File file) throws IOException {
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
