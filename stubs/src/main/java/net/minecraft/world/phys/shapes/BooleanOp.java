// Stand-in for Minecraft's BooleanOp: how two shapes are joined.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    f_82695_
}
