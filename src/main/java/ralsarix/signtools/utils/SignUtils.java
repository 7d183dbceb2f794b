/*
 * Acts as a static, client-side clipboard for sign text, made up of four line strings, a separate
 * text buffer and an auto-paste flag. CopySignInView fills the four lines from the sign under the
 * crosshair by turning each line's components into a string with section-sign formatting codes.
 * formatString turns those codes into ampersand codes. Every caller shares the same static state.
 */
package ralsarix.signtools.utils;

import ralsarix.signtools.reference.Translation;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class SignUtils {
    /**
     * Fixed at four slots, one per sign line, and indexed directly by getLine, setLine and the
     * copy loop.
     */
    private static final String[] lines = new String[4];
    private static String textBuffer = "";
    private static boolean autoPaste = false;

    static {
        // Starting every slot at empty means getLine never returns null before the first copy.
        lines[0] = "";
        lines[1] = "";
        lines[2] = "";
        lines[3] = "";
    }

    public static void CopySignInView() {
        Minecraft mc = Minecraft.getInstance();
        // Checking for a block hit first is what makes the BlockHitResult cast below valid.
        if(mc.hitResult != null && mc.hitResult.getType().equals(HitResult.Type.BLOCK)) {

            BlockHitResult result = (BlockHitResult) mc.hitResult;
            if (mc.level == null)
                return;
            BlockState state = mc.level.getBlockState(result.getBlockPos());

            if(state.getBlock() instanceof SignBlock && state.hasBlockEntity()) {

                BlockEntity tileEntity = mc.level.getBlockEntity(result.getBlockPos());

                if (tileEntity instanceof SignBlockEntity signEntity) {
                    // Reads whichever face of the sign the player is standing in front of, front
                    // or back.
                    SignText signText = signEntity.getText(signEntity.isFacingFrontText(mc.player));
                    for(int i = 0; i < 4; ++i) {
                        Component component = signText.getMessage(i, true);
                        lines[i] = getColoredString("", component);

                    }

                    // The lines are already stored at this point, so with no player only the
                    // COPIED message is skipped.
                    if (mc.player != null) {
                        mc.player.displayClientMessage(Translation.COPIED, false);
                    }
                }
            }
        }
    }

    /**
     * Example: "§cRed" becomes "&cRed". The loop goes over every ChatFormatting value, so every
     * code is converted, including reset.
     */
    public static String formatString(String input) {
        for (ChatFormatting formatting : ChatFormatting.values()) {
            input = input.replace("" + formatting, "&" + formatting.getChar());
        }
        return input;

    }

    // Flattens a component into a string with formatting codes, recursing into siblings
    private static String getColoredString(String result, Component component) {
        // Each component adds its own style codes and text, then its siblings' output, walked
        // depth-first in order.
        Style style = component.getStyle();
        if(style != null) {
            if (style.getColor() != null) {
                // A color is kept only when its string form matches a named ChatFormatting, so any
                // other color adds no code.
                ChatFormatting formatting = ChatFormatting.getByName(style.getColor().toString());
                if (formatting != null) {
                    result += formatting;
                }
            }
            if(style.isBold())
                result += ChatFormatting.BOLD;
            if(style.isItalic())
                result += ChatFormatting.ITALIC;
            if(style.isStrikethrough())
                result += ChatFormatting.STRIKETHROUGH;
            if(style.isObfuscated())
                result += ChatFormatting.OBFUSCATED;
            if(style.isUnderlined())
                result += ChatFormatting.UNDERLINE;
        }
        // plainCopy holds only this component's own content, so sibling text is not added twice.
        // Example: red "Hi" with a bold sibling "there" gives "§cHi§lthere".
        result += component.plainCopy().getString();
        List<Component> componentList = component.getSiblings();
        for(Component sibling : componentList)
            result = getColoredString(result, sibling);
        return result;
    }
    public static String getTextBuffer() {
        return textBuffer;
    }

    public static void setTextBuffer(String string) {
        textBuffer = string;
    }

    public static String getLine(int i) {
        return lines[i];
    }

    public static void setLine(int i, String string) {
        lines[i] = string;
    }

    /**
     * Returns the live array, so writes by the caller change the stored clipboard.
     */
    public static String[] getLines() {
        return lines;
    }

    /**
     * Swaps with the next slot, so i must be at most length minus two, or the array index throws.
     */
    public static void moveDown(String[] lines, int i) {
        String buffer = lines[i];
        lines[i] = lines[i + 1];
        lines[i + 1] = buffer;
    }

    /**
     * Swaps with the previous slot, so i must be at least 1.
     */
    public static void moveUp(String[] lines, int i) {
        String buffer = lines[i];
        lines[i] = lines[i - 1];
        lines[i - 1] = buffer;
    }

    /**
     * The flag flips even when there is no player, and only the chat message about the new state
     * is skipped.
     */
    public static void SetAutoPaste() {
        autoPaste = !autoPaste;
        if (Minecraft.getInstance().player != null) {
            if (autoPaste) {
                Minecraft.getInstance().player.displayClientMessage(Translation.AUTO_PASTE_ON, false);
            } else {
                Minecraft.getInstance().player.displayClientMessage(Translation.AUTO_PASTE_OFF, false);
            }
        }
    }

    public static boolean isAutoPaste() {
        return autoPaste;
    }
}
