/*
 * Holds the mod's chat and interface text as translatable components, so each string is looked up
 * in the active language when it is shown. SignUtils uses COPIED after a sign is copied and one of
 * the two auto-paste components when that setting is toggled.
 */
package ralsarix.signtools.reference;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class Translation {
    public static Component COPY = Component.translatable("signtools.gui.copy");
    public static Component PASTE = Component.translatable("signtools.gui.paste");
    public static Component CUT = Component.translatable("signtools.gui.cut");
    public static Component UP = Component.translatable("signtools.gui.up");
    public static Component DOWN = Component.translatable("signtools.gui.down");
    public static Component COPY_SIGN = Component.translatable("signtools.gui.copysign");
    public static Component PASTE_SIGN = Component.translatable("signtools.gui.pastesign");
    public static Component SHOW_TOOLS = Component.translatable("signtools.gui.show");
    public static Component HIDE_TOOLS = Component.translatable("signtools.gui.hide");
    public static Component COPIED = Component.translatable("signtools.gui.copied");
    public static Component BUFFER_TEXT = Component.translatable("signtools.gui.buffert");
    public static Component BUFFER_SIGN = Component.translatable("signtools.gui.buffers");
    public static Component COLOR_CODE = Component.translatable("signtools.gui.colorcode");

    /**
     * Each auto-paste component joins a shared label key with a state suffix, green for on and red
     * for off, so only the suffix is colored.
     */
    public static Component AUTO_PASTE_ON = Component.translatable("signtools.gui.autopaste").append(Component.translatable("signtools.gui.autopaste.on").withStyle(ChatFormatting.GREEN));
    public static Component AUTO_PASTE_OFF = Component.translatable("signtools.gui.autopaste").append(Component.translatable("signtools.gui.autopaste.off").withStyle(ChatFormatting.RED));
}
