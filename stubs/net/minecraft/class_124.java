// Stand-in for the game's ChatFormatting (intermediary name); GRAY alone is used.
package net.minecraft;

public enum class_124 {
    field_1080('7');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
