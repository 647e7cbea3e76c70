// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.Map;

public record Component(String getString) {
  /**
   * Only this mod's English lang file is read, unlike Minecraft's full language set.
   */
  private static final Map<?, Object> LANG = new com.google.gson.Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/pistons_push_more/lang/en_us.json")), Map.class);

  public static Component literal(String text) { return new Component(text); }
  public static Component translatable(String key) { return literal(String.valueOf(LANG.getOrDefault(key, key))); }

  public Component append(String text) { return literal(getString + text); }
  public Component append(Component component) { return append(component.getString); }
}
