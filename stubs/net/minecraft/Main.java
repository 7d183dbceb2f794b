// Stand-in for the game's main: the example, which plays the game's part from typed commands.
package net.minecraft;

import java.util.Arrays;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.Knot;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Main {
    private static final String USAGE = "commands: look [<wood> <l1>|<l2>|<l3>|<l4> | stone], press <key name>, "
            + "edit <wood> <standing|wall|hanging> <l1>|<l2>|<l3>|<l4>, open, click <x> <y>, render, lines";
    private static final BlockPos LOOKED_AT = new BlockPos(0, 64, 0);
    public static class_437 screen;
    public static class_2625 sign;

    /**
     * Reads commands from standard input, one per line, instead of starting the game; the
     * arguments are not used.
     */
    public static void main(String[] args) {
        System.out.println("mods loaded: " + Knot.MOD_IDS + "\n" + USAGE);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
    }

    public static void run(String command) {
        String[] words = command.trim().split(" ", command.startsWith("edit") ? 4 : 3);
        Minecraft mc = Minecraft.getInstance();
        class_310 client = class_310.method_1551();
        try {
            switch (words[0] + words.length) {
                case "look1" -> mc.hitResult = new HitResult(HitResult.Type.MISS);
                case "look2", "look3" -> {
                    boolean isSign = words.length == 3;
                    mc.level.states.put(LOOKED_AT, new BlockState(isSign ? new SignBlock() : new Block()));
                    mc.level.entities.put(LOOKED_AT, isSign ? new SignBlockEntity(new SignText(texts(words[2])), new SignText(texts("|||"))) : null);
                    mc.hitResult = new BlockHitResult(LOOKED_AT);
                }
                case "press2" -> {
                    KeyBindingHelper.KEYS.stream().filter(key -> key.method_1431().equals(words[1])).findFirst().orElseThrow().press();
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                case "edit4" -> {
                    class_4719 wood = new class_4719(words[1]);
                    sign = new class_2625(new class_2680(words[2].equals("wall") ? new class_2551(wood) : new class_2478(wood)));
                    sign.method_49840(new class_8242(lines(words[3])), sign.method_49834(client.field_1724));
                    open(switch (words[2]) {
                        case "standing", "wall" -> new class_498(sign);
                        case "hanging" -> new class_7744(sign);
                        default -> throw new IllegalArgumentException(words[2]);
                    });
                }
                case "open1" -> open(new class_437(Component.literal("Options")));
                case "click3" -> screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                case "render1" -> {
                    class_332 graphics = new class_332();
                    screen.render(graphics, 0, 0, 0);
                    graphics.drawn.forEach(System.out::println);
                }
                case "lines1" -> {
                    class_8242 text = sign.method_49843(sign.method_49834(client.field_1724));
                    String[] signLines = new String[4];
                    Arrays.setAll(signLines, i -> text.method_49859(i, false).getString());
                    System.out.println("screen: " + String.join("|", ((class_7743) screen).lines()) + "\nsign:   " + String.join("|", signLines));
                }
                default -> throw new IllegalArgumentException(command);
            }
        } catch (RuntimeException e) {
            System.out.println(USAGE);
        }
    }

    private static void open(class_437 next) {
        screen = next;
        screen.method_25423(class_310.method_1551(), 400, 240);
    }

    private static String[] lines(String text) {
        String[] lines = text.split("\\|", -1);
        if (lines.length != 4) {
            throw new IllegalArgumentException(text);
        }
        return lines;
    }

    private static Component[] texts(String text) {
        return Arrays.stream(lines(text)).map(Component::literal).toArray(Component[]::new);
    }
}
