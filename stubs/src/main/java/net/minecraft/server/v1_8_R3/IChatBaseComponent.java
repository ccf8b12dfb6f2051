// Stand-in for the Spigot 1.8.8 server (see README.md): chat text read from its JSON form.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        /** Reads a JSON text object (JSON is YAML too); its "text" is the text. */
        public static IChatBaseComponent a(String json) {
            Object text = new Yaml().<Map<?, ?>>load(json).get("text");
            return () -> String.valueOf(text);
        }
    }
}
