// Stand-in for the game's Player: chat prints as "[chat] text".
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public class Player {
    /** Whether the player stands before the front of the signs. */
    public boolean facingFront = true;

    public void displayClientMessage(Component message, boolean actionBar) {
        // actionBar is ignored; the game shows such text above the hotbar.
        System.out.println("[chat] " + message.getString());
    }
}
