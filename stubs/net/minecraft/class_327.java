// Stand-in for the game's Font (intermediary name): 6 pixels a character; codes take none.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    public int method_1727(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public boolean method_1726() {
        // Always false; the game's follows the chosen language.
        return false;
    }

    public String method_1721(String text) {
        return text;
    }

    /** Batched drawing needs the game's renderer, which is not here: nothing is drawn. */
    public int method_27522(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 buffers, class_6415 mode, int background, int light, boolean rightToLeft) {
        return (int) x + method_1727(text);
    }

    public enum class_6415 { field_33993 }
}
