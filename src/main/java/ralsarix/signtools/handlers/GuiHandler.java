/*
 * Adds line tools to the sign editing screen and draws a preview of a buffered sign beside it.
 * initGui must run first for each screen. It finds two drawing methods on the screen by
 * reflection, picks the sign texture from the wood type, sets the shared vertical offsets and adds
 * the buttons. render then draws the buffer preview and its label when tools are shown, and paints
 * every CustomButton. Each button action reads the screen's private String[] lines and its sign
 * through ReflectionUtils, changes them through SignUtils' line and text buffers, and writes the
 * result back to the side of the sign the player faces.
 */
package ralsarix.signtools.handlers;

import com.mojang.blaze3d.systems.RenderSystem;

import ralsarix.signtools.SignTools;
import ralsarix.signtools.gui.widgets.CustomButton;
import ralsarix.signtools.reference.Translation;
import ralsarix.signtools.utils.ReflectionUtils;
import ralsarix.signtools.utils.SignUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2478;
import net.minecraft.class_2551;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4597;
import net.minecraft.class_4719;
import net.minecraft.class_7743;
import net.minecraft.class_7744;
import net.minecraft.class_7919;
import net.minecraft.class_8242;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class GuiHandler {

    /**
     * Texture for the fallback background. It starts as the oak sign and initGui replaces it with
     * the texture named after the current wood type.
     */
    private static class_2960 signTexture = new class_2960("minecraft", "textures/entity/signs/oak.png");
    /**
     * Extra downward shift shared by the button rows, the buffer label and defaultOffset: 35 for a
     * wall sign or hanging screen, 0 otherwise. It is static, so it reflects the last screen
     * passed to initGui.
     */
    private static int offset = 0;
    /**
     * 32 on a hanging screen and 0 otherwise; subtracted from the label and preview title heights
     * to lift them.
     */
    private static int hangingOffset = 0;
    /**
     * Reflected screen method that positions the preview; when it is null, defaultOffset is used
     * instead.
     */
    private static Method offsetMethod;
    /**
     * Reflected screen method that draws the sign background; when it is null,
     * renderSignBackground draws the texture instead.
     */
    private static Method signRenderer;
    /**
     * Unit scale applied before the preview text is drawn, so the text keeps its normal size;
     * other values here would resize it.
     */
    private static final Vector3f scale = new Vector3f(1,1,1);

    /**
     * Builds the tool buttons for a newly opened screen and must run before render, because it
     * sets the offsets and reflected methods that render uses. The suppression covers the cast of
     * the screen's child list so the buttons can be added to it.
     */
    @SuppressWarnings("unchecked")
    public static void initGui(class_7743 gui) {
        // Both lookups search the screen for methods taking a draw context and a block state.
        // offsetMethod uses the lookup with argument 1 and signRenderer the first match; either
        // may come back null and is then replaced by a fallback when drawing.
        offsetMethod = ReflectionUtils.getMethodWithParams(gui, 1, class_332.class, class_2680.class);
        signRenderer = ReflectionUtils.getFirstMethodWithParams(gui, class_332.class, class_2680.class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        // The cast assumes the sign's block is a class_2478; its wood type's name supplies both
        // the texture path and the sign item icon.
        class_4719 type = ((class_2478)sign.method_11010().method_26204()).method_24025();
        signTexture = new class_2960("minecraft", "textures/entity/signs/"+type.comp_1299()+".png");
        // Example: a wall sign on a regular screen gives 35, so the first row of line buttons
        // moves from y 71 to 106.
        offset = sign.method_11010().method_26204() instanceof class_2551 || gui instanceof class_7744 ? 35 : 0;
        hangingOffset = gui instanceof class_7744 ? 32 : 0;
        List<CustomButton> btns = new ArrayList<>();
        // The toggle button sits right of the centred title: with a screen width of 320 and a
        // title width of 100 it lands at x 160 + 10 + 50 = 220. Its icon and label show the action
        // it will take, a barrier while tools are visible.
        btns.add(new CustomButton(gui.field_22789/2+10+class_310.method_1551().field_1772.method_1727(gui.method_25440().getString())/2,37, 16, 16, 12, 2, true,
                SignTools.showTools() ? new class_2960("minecraft", "textures/item/barrier.png"):
                        new class_2960("minecraft", "textures/item/"+type.comp_1299()+"_sign.png"),
                SignTools.showTools() ? Translation.HIDE_TOOLS: Translation.SHOW_TOOLS, b -> showTools(b, gui, type),
                class_7919.method_47407(SignTools.showTools() ? Translation.HIDE_TOOLS : Translation.SHOW_TOOLS)));
        // One row per sign line, 10 pixels apart; finalI is captured so each lambda keeps its own
        // row index.
        for (int i = 0; i < 4; i++) {
            int finalI = i;
            // Cut and copy sit left of centre at width/2 - 81 and width/2 - 70; paste sits right
            // of centre at width/2 + 61.
            btns.add(new CustomButton(gui.field_22789/2-81, 71+i*10+offset, 9, 9, new class_2960(SignTools.modid, "textures/gui/widgets/cut_icon.png"),
                    Translation.CUT, b -> cutSignLine(finalI, gui), class_7919.method_47407(Translation.CUT)));
            btns.add(new CustomButton(gui.field_22789/2-70, 71+i*10+offset, 9, 9, new class_2960(SignTools.modid, "textures/gui/widgets/copy_icon.png"),
                    Translation.COPY, b -> copySignLine(finalI, gui),class_7919.method_47407(Translation.COPY)));
            if (i != 3) {
                btns.add(new CustomButton(gui.field_22789 / 2 - 59, 71 + i * 10+offset, 9, 9, new class_2960(SignTools.modid, "textures/gui/widgets/down_icon.png"),
                        Translation.DOWN, b -> moveLineDown(finalI, gui), class_7919.method_47407(Translation.DOWN)));
            }
            if (i != 0) {
                btns.add(new CustomButton(gui.field_22789 / 2 + 50, 71 + i * 10+offset, 9, 9, new class_2960(SignTools.modid, "textures/gui/widgets/up_icon.png"),
                        Translation.UP, b -> moveLineUp(finalI, gui), class_7919.method_47407(Translation.UP)));
            }
            btns.add(new CustomButton(gui.field_22789 / 2 + 61, 71 + i * 10+offset, 9, 9, new class_2960(SignTools.modid, "textures/gui/widgets/paste_icon.png"),
                    Translation.PASTE, b -> pasteSignLine(finalI, gui), class_7919.method_47407(Translation.PASTE)));
        }
        // The whole-sign copy and paste buttons sit below the four rows, 90 pixels apart and
        // mirrored about the centre.
        btns.add(new CustomButton(gui.field_22789/2-75, 125+offset, 60, 16, Translation.COPY_SIGN,
                b -> copySign(gui), true, false));
        btns.add(new CustomButton(gui.field_22789/2+15, 125+offset, 60, 16, Translation.PASTE_SIGN,
                b -> pasteSign(gui), true, true));
        ((List<class_364>) gui.method_25396()).addAll(btns);
        // Auto paste runs after the buttons are added, filling the screen and the sign from the
        // line buffer as soon as the screen opens.
        if (SignUtils.isAutoPaste()) {
            pasteSign(gui);
        }
    }

    /**
     * Moves the drawing origin to where the preview sign goes by calling the screen's own
     * positioning method. A missing method or a failed call both fall back to defaultOffset.
     */
    private static void offset(class_332 context, class_7743 signScreen, class_2625 sign) {
        if (offsetMethod != null) {
            try {
                offsetMethod.invoke(signScreen, context, sign.method_11010());
            } catch (IllegalAccessException | InvocationTargetException ignored) {
               defaultOffset(context, signScreen.field_22789);
            }
        }else defaultOffset(context, signScreen.field_22789);
    }

    /**
     * Draws the sign background through the screen's reflected method, and falls back to drawing
     * signTexture directly when the method is missing or the call throws.
     */
    private static void background(class_332 context, class_7743 signScreen, class_2625 sign) {
        if (signRenderer != null) {
            try {
                signRenderer.invoke(signScreen, context, sign.method_11010());
            } catch (IllegalAccessException | InvocationTargetException ex) {
                renderSignBackground(context);
            }
        }else renderSignBackground(context);
    }

    /**
     * Called each frame after initGui. The whole drawing is wrapped in one matrix push and pop, so
     * no transform made here leaks into the screen's own drawing.
     */
    public static void render(class_7743 gui, class_332 context, int mouseX, int mouseY, float ptick) {
        context.method_51448().method_22903();
        if (SignTools.showTools()) {
            renderBufferSign(context, gui);
            class_310 mc = class_310.method_1551();
            class_327 font = mc.field_1772;
            String message = Translation.BUFFER_TEXT.getString();
            int textWidth = font.method_1727(message);
            int width = gui.field_22789;
            // The label ends 15 pixels left of centre, since its x is width/2 - 15 minus its own
            // width. Its y is 56 plus offset minus hangingOffset, for example 59 on a hanging
            // screen. A class_124 formatting code placed before the buffer contents restyles only
            // that part.
            context.method_27535(font, class_2561.method_43470(message +
                    class_124.field_1080 + SignUtils.getTextBuffer()), width / 2 - 15 - textWidth, 56+offset-hangingOffset, 16777215);
        }
        gui.method_25396().forEach(w -> {
            if (w instanceof CustomButton)
                ((class_4185) w).method_25394(context, mouseX, mouseY, ptick);
        });
        context.method_51448().method_22909();
    }

    // Renders a preview sign showing the buffered lines
    private static void renderBufferSign(class_332 context, class_7743 signScreen) {
        // The lighting set up here is undone by the matching call at the end, after all pushes
        // have been popped.
        class_308.method_24210();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        class_2625  sign = getSign(signScreen);
        context.method_51448().method_22903();
        // Shifts the whole preview 128 pixels right and 16 along z, so it sits beside the screen's
        // own sign.
        context.method_51448().method_46416(128F, 0F, 16F);
        context.method_51448().method_22903();
        // The offset transform stays active for both the background and the text. The background
        // gets its own push so any transform it makes is dropped before the text is drawn.
        offset(context, signScreen, sign);
            context.method_51448().method_22903();
            background(context, signScreen, sign);
        context.method_51448().method_22909();
        context.method_51448().method_22903();
        renderSignText(context, signScreen, sign);
        context.method_51448().method_22909();
        // Pops the offset level and then the outer translation, leaving the stack as it was on
        // entry.
        context.method_51448().method_22909();
        context.method_51448().method_22909();
        class_308.method_24211();
    }

    private static void defaultOffset(class_332 context, int width) {
        // Example: a width of 320 and an offset of 35 move the origin to 160, 125, 5.
        context.method_51448().method_46416(width / 2.0F, 90+offset, 5);
    }

    private static void renderSignBackground(class_332 context) {
        // Draws a 96 by 48 region centred on the current origin, so the preview stays centred
        // wherever offset moved it.
        context.method_25293(signTexture, -48, -24, 96, 48, 2.0F, 2.0F, 24, 12, 64, 32);
    }

    private static void renderSignText(class_332 context, class_7743 screen, class_2625 sign) {
        class_327 font = class_310.method_1551().field_1772;
        context.method_51448().method_46416(0, 0, 4F);
        context.method_51448().method_22905(scale.x(), scale.y(), scale.z());
        // The lines use the colour taken from the sign's text, while the title uses the fixed
        // colour passed below.
        int textColor = sign.method_49853().method_49872().method_16357();
        // yPos centres the four lines vertically. With a line height of 10 it is 20, so the lines
        // are drawn at y -20, -10, 0 and 10, and the title at -34, or at -66 on a hanging screen.
        int yPos = 4 * sign.method_45469() / 2;
        String message = Translation.BUFFER_SIGN.getString();
        // The string is transformed before its width is measured, so centring uses the width of
        // what is actually drawn.
        if (font.method_1726()) {
            message = font.method_1721(message);
        }
        int xPos = -font.method_1727(message) / 2;
        context.method_51433(font, message, xPos, -14 - yPos - hangingOffset, 16777215, false);

        for (int i = 0; i < 4; i++) {
            String s = SignUtils.getLine(i);
            // A null buffer line is skipped and leaves its row empty.
            if (s != null) {
                if (font.method_1726()) {
                    s = font.method_1721(s);
                }
                xPos = -font.method_1727(s) / 2;
                context.method_51433(font, s, xPos, i * sign.method_45469() - yPos, textColor, false);
            }
        }
    }

    /**
     * Same layout as the method above, but the text is queued into the given buffer source. Here
     * the title uses a shadow and no hanging shift, and the final call flushes the buffer so the
     * text is drawn before returning.
     */
    private static void renderSignText(class_332 context, class_4597.class_4598 bufferSource, class_7743 screen, class_2625 sign) {
        class_327 font = class_310.method_1551().field_1772;
        context.method_51448().method_46416(0, 0, 4F);
        context.method_51448().method_22905(scale.x(), scale.y(), scale.z());
        int textColor = sign.method_49853().method_49872().method_16357();
        int yPos = 4 * sign.method_45469() / 2;
        // Captured after the translate and scale, so the queued text gets the same transform.
        Matrix4f matrix4f = context.method_51448().method_23760().method_23761();
        String message = Translation.BUFFER_TEXT.getString();
        if (font.method_1726()) {
            message = font.method_1721(message);
        }
        float xPos = -font.method_1727(message) / 2;
        font.method_27522(message, xPos, -14 - yPos,
                16777215, true, matrix4f, bufferSource, class_327.class_6415.field_33993, 0, 15728880, false);

        for (int i = 0; i < 4; i++) {
            String s = SignUtils.getLine(i);
            if (s != null) {
                if (font.method_1726()) {
                    s = font.method_1721(s);
                }
                xPos = -font.method_1727(s) / 2;
                font.method_27522(s, xPos, i * sign.method_45469() - yPos,
                        textColor, false, matrix4f, bufferSource,
                        class_327.class_6415.field_33993, 0, 15728880, false);
            }
        }
        bufferSource.method_22993();
    }

    /**
     * Flips the stored show-tools setting, applies it to every CustomButton, then swaps this
     * button's icon and label to the opposite action. The tooltip is rebuilt last, from the
     * message set just before, so it matches the new label.
     */
    private static void showTools(class_4185 b, class_7743 gui, class_4719 type) {
        boolean show = !SignTools.getConfig().isShowTools();
        gui.method_25396().forEach(w -> {
            if (w instanceof CustomButton) {
                ((CustomButton) w).setTools(show);
            }
        });
        if (show) {
            ((CustomButton) b).setIcon(new class_2960("minecraft", "textures/item/barrier.png"));
            b.method_25355(Translation.HIDE_TOOLS);
        }
        else {
            ((CustomButton) b).setIcon(new class_2960("minecraft", "textures/item/" + type.comp_1299() + "_sign.png"));
            b.method_25355(Translation.SHOW_TOOLS);
        }
        SignTools.toggleTools(show);
        b.method_47400(class_7919.method_47407(b.method_25369()));
    }

    /**
     * Copies one line from the side of the sign the player faces into the text buffer as plain
     * text; the screen's line array is left unchanged.
     */
    private static void copySignLine(int index, class_7743 gui) {
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        SignUtils.setTextBuffer(
                sign.method_49843(
                        sign.method_49834(player()))
                        .method_49859(index, true).getString());
    }

    private static void pasteSignLine(int index, class_7743 gui) {
        // Both the screen's line array and the sign text are updated, so what the screen edits and
        // what the sign shows stay in step.
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        messages[index] = SignUtils.getTextBuffer();
        // The facing flag picks which side's text is read and then written back.
        boolean facing = sign.method_49834(player());
        sign.method_49840(
                getSignText(sign, facing)
                        .method_49857(index, class_2561.method_43470(messages[index])),
                facing);
    }

    private static void moveLineDown(int index, class_7743 gui) {
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        // moveDown rearranges the array, and both changed rows are then written to the sign.
        SignUtils.moveDown(messages, index);
        boolean facing = sign.method_49834(player());
        sign.method_49840(
                getSignText(sign, facing)
                        .method_49857(index, class_2561.method_43470(messages[index])),
                facing);
        // The text is fetched again after the first write, so the second change is applied on top
        // of it.
        sign.method_49840(
                getSignText(sign, facing)
                        .method_49857(index+1, class_2561.method_43470(messages[index+1])),
                facing);
    }

    private static void moveLineUp(int index, class_7743 gui) {
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        SignUtils.moveUp(messages, index);
        boolean facing = sign.method_49834(player());
        sign.method_49840(
                getSignText(sign, facing)
                        .method_49857(index, class_2561.method_43470(messages[index])),
                facing);
        sign.method_49840(
                getSignText(sign, facing)
                        .method_49857(index-1, class_2561.method_43470(messages[index-1])),
                facing);
    }
    private static void cutSignLine(int index, class_7743 gui) {
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        boolean facing = sign.method_49834(player());
        // The buffer takes the line before it is cleared; reversing these steps would copy an
        // empty line.
        SignUtils.setTextBuffer(getSignText(sign, facing).method_49859(index, true).getString());
        messages[index] = "";
        sign.method_49840(
                getSignText(sign, facing).method_49857(index, class_2561.method_43470(messages[index])), facing);
    }

    private static void pasteSign(class_7743 gui) {
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        class_2625 sign = (class_2625) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, class_2625.class);
        String[] buffer = SignUtils.getLines();
        boolean facing = sign.method_49834(player());
        // Loops over the screen's line count, so the buffer must hold at least that many entries.
        // Each line is written to both the screen array and the sign, using the buffer text for
        // both messages the call takes.
        for (int i = 0; i < messages.length; i++) {
            messages[i] = buffer[i];
            sign.method_49840(
                    getSignText(sign, facing).method_49858(i, class_2561.method_43470(buffer[i]), class_2561.method_43470(buffer[i])), facing);
        }
    }

    /**
     * Saves each screen line into SignUtils' line buffer, which pasteSign and the preview read
     * back.
     */
    private static void copySign(class_7743 gui) {
        String[] messages = (String[]) ReflectionUtils.getPrivateFieldValueByType(gui, class_7743.class, String[].class);
        for (int i = 0; i < messages.length; i++) {
            SignUtils.setLine(i, messages[i]);
        }
    }

    private static class_2625  getSign(class_7743 screen) {
        return (class_2625) ReflectionUtils.getPrivateFieldValueByType(screen, class_7743.class, class_2625.class);
    }

    /**
     * The client's local player, used to decide which sign side is edited.
     */
    private static class_1657 player() {
        return class_310.method_1551().field_1724;
    }

    /**
     * Returns the text of the side chosen by facing. It is called afresh before each write.
     */
    private static class_8242 getSignText(class_2625 sign, boolean facing) {
        return sign.method_49843(facing);
    }

}
