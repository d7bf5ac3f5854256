// Stand-in for Minecraft's Player: the direction it looks in and the system messages it was sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Direction facing;

    public Player(Direction facing) {
        this.facing = facing;
    }

    /** The horizontal direction the player looks in. */
    public Direction getDirection() { return facing; }

    public void m_213846_(Component message) {
        messages.add(message);
    }
}
