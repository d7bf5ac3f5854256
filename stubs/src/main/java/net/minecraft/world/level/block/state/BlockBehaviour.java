// Stand-in for Minecraft's BlockBehaviour: a block's properties and the game's default behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties getProperties() { return properties; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** Whether a block is air, can be replaced by placing into it, and is a full solid block. */
    public static class Properties {
        boolean air;
        boolean replaceable;
        boolean solid = true;

        public static Properties of() { return new Properties(); }

        /**
         * Copies only these three flags, where the game's copy takes every property.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.air = block.properties.air;
            copy.replaceable = block.properties.replaceable;
            copy.solid = block.properties.solid;
            return copy;
        }

        /**
         * Also marks the block replaceable and not solid, where the game's air() sets only the air
         * flag.
         */
        public Properties air() {
            air = true;
            return replaceable();
        }

        /**
         * Also clears solid, which the game's replaceable() leaves alone.
         */
        public Properties replaceable() {
            replaceable = true;
            return notSolid();
        }

        public Properties notSolid() {
            solid = false;
            return this;
        }
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
