// Stand-in for the game's Style: a colour and the formats bold, italic and the rest.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    public Style applyFormat(ChatFormatting format) {
        Set<ChatFormatting> formats = EnumSet.copyOf(this.formats);
        formats.add(format);
        return format.isColor() ? new Style(format, this.formats) : new Style(color, formats);
    }

    /** The colour's name, as the game's TextColor prints a named colour. */
    public String getColor() {
        return color == null ? null : color.getName();
    }

    public boolean isBold() {
        return formats.contains(ChatFormatting.BOLD);
    }

    public boolean isItalic() {
        return formats.contains(ChatFormatting.ITALIC);
    }

    public boolean isStrikethrough() {
        return formats.contains(ChatFormatting.STRIKETHROUGH);
    }

    public boolean isObfuscated() {
        return formats.contains(ChatFormatting.OBFUSCATED);
    }

    public boolean isUnderlined() {
        return formats.contains(ChatFormatting.UNDERLINE);
    }
}
