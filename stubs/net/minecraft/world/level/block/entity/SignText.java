// Stand-in for the game's SignText: four lines; no filter runs here.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public record SignText(Component... messages) {
    public Component getMessage(int line, boolean filtered) {
        return messages[line];
    }
}
