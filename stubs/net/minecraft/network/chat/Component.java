// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.Map;

public record Component(String getString) {
  public static Component literal(String text) { return new Component(text); }

  public static Component translatable(String key) {
    var lang = Component.class.getResourceAsStream("/assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json");
    return literal(lang == null ? key : new com.google.gson.Gson().fromJson(new InputStreamReader(lang), Map.class).getOrDefault(key, key).toString());
  }

  public Component append(String text) { return literal(getString + text); }
  public Component append(Component component) { return append(component.getString); }
}
