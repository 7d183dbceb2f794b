// Stand-in for the game's Component (intermediary name); Mojang's Component extends it.
package net.minecraft;

import net.minecraft.network.chat.Component;

public abstract class class_2561 {
    public static class_2561 method_43470(String text) {
        return Component.literal(text);
    }

    public abstract String getString();
}
