// Stand-in for Minecraft's Fluids: no fluid, and water (which flows every five ticks).
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid f_76191_ = new Fluid(0);
    public static final FlowingFluid f_76193_ = new FlowingFluid(5);
}
