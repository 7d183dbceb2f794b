// Stand-in for the game's Component: literal or translatable (from the mods' en_us.json) text.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.Knot;
import net.minecraft.ChatFormatting;
import net.minecraft.class_2561;

public class Component extends class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    static {
        // Translations come only from each listed mod's en_us.json, read once when the class
        // loads, whereas the game reads them from the selected language's resource packs.
        for (String mod : Knot.MOD_IDS) {
            InputStream in = Component.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
            if (in != null) {
                LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
    }

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component withStyle(ChatFormatting format) {
        style = style.applyFormat(format);
        return this;
    }

    public Component plainCopy() {
        return new Component(text, translatable);
    }

    public List<Component> getSiblings() {
        return siblings;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(translatable ? LANGUAGE.getOrDefault(text, text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
