// Stand-in for the game's client: the world, what the player looks at, the player.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public HitResult hitResult;
    /**
     * Never null here, unlike the game outside a world.
     */
    public Level level = new Level();
    public Player player = new Player();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
