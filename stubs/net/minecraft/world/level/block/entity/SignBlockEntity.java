// Stand-in for the game's SignBlockEntity: a front and a back text.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.entity.player.Player;

public class SignBlockEntity extends BlockEntity {
    private final SignText front;
    private final SignText back;

    public SignBlockEntity(SignText front, SignText back) {
        this.front = front;
        this.back = back;
    }

    public SignText getText(boolean front) {
        return front ? this.front : back;
    }

    public boolean isFacingFrontText(Player player) {
        // Reads a flag; the game uses position and rotation.
        return player.facingFront;
    }
}
