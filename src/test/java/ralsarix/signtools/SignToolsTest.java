/*
 * Runs the mod through Main.run commands and checks what they print, the screen's children and
 * SignUtils' buffers. run captures System.out for the commands, lines builds the expected screen
 * and sign listing, and buttons counts buttons in a render. The copied sign, tools flag, auto
 * paste and player fields are static and shared between tests, so tests that change them put them
 * back in finally.
 */
package ralsarix.signtools;

import ralsarix.signtools.utils.SignUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.Main;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Runs the example's commands under the stand-in loader. Line tools sit at x 119 cut, 130 copy, 141
 * down, 250 up, 261 paste, y 71 + 10 * line.
 */
class SignToolsTest {

    private static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep the § codes in printed text intact.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) {
                Main.run(command);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private static String lines(String both) {
        return "screen: " + both + "\nsign:   " + both + "\n";
    }

    private static int buttons(String frame) {
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts every occurrence; e.g.
        // a frame with two buttons splits into three pieces and gives 2.
        return frame.split("button ", -1).length - 1;
    }

    @Test
    void startRegistersBothKeys() {
        // KeyBindingHelper here records registrations in KEYS when the loader boots; this checks
        // exactly these two, in order.
        assertEquals(List.of("key.signtools.copysign", "key.signtools.autopaste"),
                KeyBindingHelper.KEYS.stream().map(class_304::method_1431).toList());
    }

    @Test
    void toolsSitAtTheRowsOfEverySignScreenAndNowhereElse() {
        String standing = run("edit oak standing a|b|c|d", "render");
        assertEquals(21, buttons(standing));
        assertFalse(standing.contains("button 250,71 "), "no up button on the first line");
        assertFalse(standing.contains("button 141,101 "), "no down button on the last line");
        assertTrue(run("edit oak wall a|b|c|d", "render").contains("button 119,106 9x9 Cut line"));
        assertTrue(run("edit oak hanging a|b|c|d", "render").contains("button 119,106 9x9 Cut line"));
        run("open");
        assertTrue(Main.screen.method_25396().isEmpty());
    }

    @Test
    void cutLineFromTheSideFacingThePlayer() {
        // Facing the back, edit writes the lines to the back text and lines reads it back, so the
        // cut shows on both.
        class_310.method_1551().field_1724.facingFront = false;
        try {
            assertEquals(lines("a||c|d"), run("edit oak standing a|b|c|d", "click 119 81", "lines"));
            assertEquals("b", SignUtils.getTextBuffer());
        } finally {
            class_310.method_1551().field_1724.facingFront = true;
        }
    }

    @Test
    void copyLine() {
        run("edit oak standing a|b|c|d", "click 130 91");
        assertEquals("c", SignUtils.getTextBuffer());
    }

    @Test
    void pasteLine() {
        SignUtils.setTextBuffer("x");
        assertEquals(lines("a|b|c|x"), run("edit oak standing a|b|c|d", "click 261 101", "lines"));
    }

    @Test
    void moveLineDownAndUp() {
        assertEquals(lines("b|a|c|d"), run("edit oak standing a|b|c|d", "click 141 71", "lines"));
        assertEquals(lines("a|b|d|c"), run("edit oak standing a|b|c|d", "click 250 101", "lines"));
    }

    @Test
    void copySign() {
        run("edit oak standing a|b|c|d", "click 125 125");
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, SignUtils.getLines());
    }

    @Test
    void pasteSign() {
        run("edit oak standing p|q|r|s", "click 125 125");
        assertEquals(lines("p|q|r|s"), run("edit oak wall a|b|c|d", "click 215 160", "lines"));
    }

    @Test
    void toggleHidesAndShowsTheTools() {
        try {
            // Once hidden, only the toggle is drawn, its oak icon 2 pixels in (263 - 261) and 12
            // wide, and its tooltip reads Show tools.
            String hidden = run("edit oak standing a|b|c|d", "click 261 37", "render");
            assertEquals(1, buttons(hidden));
            assertTrue(hidden.contains("button 261,37 16x16 Show tools"));
            assertTrue(hidden.contains("texture 263,39 12x12 minecraft:textures/item/oak_sign.png"));
            assertFalse(hidden.contains("Copied sign"));
            assertEquals("Show tools", ((class_4185) Main.screen.method_25396().get(0)).tooltip.message().getString());
            // The flag outlives the screen, so a fresh editor opens hidden too.
            assertEquals(1, buttons(run("edit oak standing a|b|c|d", "render")));
            assertEquals(21, buttons(run("click 261 37", "render")));
        } finally {
            SignTools.toggleTools(true);
        }
    }

    @Test
    void renderShowsTheTextBufferAndThePreviewSign() {
        run("edit oak standing p|q|r|s", "click 125 125", "click 130 71");
        String frame = run("edit oak standing a|b|c|d", "render");
        assertTrue(frame.contains("text 107,56 #ffffff Text buffer: \u00a77p"));
        assertTrue(frame.contains("texture 280,66 96x48 minecraft:textures/entity/signs/oak.png"));
        // The preview draws the copied sign, not the open one: its line s in colour #0.
        assertTrue(frame.contains("text 325,100 #0 s"));
    }

    @Test
    void autoPastePastesOnOpening() {
        run("edit oak standing p|q|r|s", "click 125 125");
        SignUtils.SetAutoPaste();
        try {
            // Opening a hanging editor pastes the copied lines with no click.
            assertEquals(lines("p|q|r|s"), run("edit oak hanging a|b|c|d", "lines"));
        } finally {
            SignUtils.SetAutoPaste();
        }
    }

    @Test
    void copySignInViewKeyWritesStylesAsCodesAndSkipsWhatIsNoSign() {
        Minecraft mc = Minecraft.getInstance();
        run("look oak w|x|y|z");
        Component line = Component.literal("<").withStyle(ChatFormatting.BOLD).append(Component.literal("Hi").withStyle(ChatFormatting.RED).withStyle(ChatFormatting.BOLD))
                .append(Component.literal("!").withStyle(ChatFormatting.UNDERLINE).withStyle(ChatFormatting.ITALIC));
        mc.level.entities.put(((BlockHitResult) mc.hitResult).getBlockPos(), new SignBlockEntity(new SignText(line, line, line, line), null));
        assertEquals("[chat] Sign copied\n", run("press key.signtools.copysign"));
        // Each part's colour code comes before its style codes, and italic before underline
        // whatever order withStyle used.
        assertEquals("\u00a7l<\u00a7c\u00a7lHi\u00a7o\u00a7n!", SignUtils.getLine(3));

        assertEquals("", run("look stone", "press key.signtools.copysign", "look", "press key.signtools.copysign"));
        run("look oak w|x|y|z");
        Level level = mc.level;
        // Without a level the key prints nothing and the copied line at index 3 is kept.
        mc.level = null;
        try {
            assertEquals("", run("press key.signtools.copysign"));
        } finally {
            mc.level = level;
        }
        assertEquals("\u00a7l<\u00a7c\u00a7lHi\u00a7o\u00a7n!", SignUtils.getLine(3));
    }

    @Test
    void autoPasteKeyFlipsAndSaysSoWhenThereIsAPlayer() {
        assertEquals("[chat] Auto paste: on\n", run("press key.signtools.autopaste"));
        assertEquals("[chat] Auto paste: off\n", run("press key.signtools.autopaste"));
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;
        // Without a player the key still flips the flag but prints nothing; two presses above left
        // it off, so it is now on.
        mc.player = null;
        try {
            assertEquals("", run("press key.signtools.autopaste"));
            assertTrue(SignUtils.isAutoPaste());
        } finally {
            mc.player = player;
            SignUtils.SetAutoPaste();
        }
    }

    @Test
    void formatStringWritesAmpersandCodes() {
        assertEquals("&cHi &lthere&r", SignUtils.formatString("\u00a7cHi \u00a7lthere\u00a7r"));
    }
}
