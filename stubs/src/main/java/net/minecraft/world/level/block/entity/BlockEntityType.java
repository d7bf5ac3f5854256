// Stand-in for Minecraft's BlockEntityType: makes its block entity, for the blocks it is valid for.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    /** The game renders and ticks a block entity only where this holds for the state at its position. */
    public boolean isValid(BlockState state) { return validBlocks.contains(state.m_60734_()); }

    public Set<Block> getValidBlocks() { return validBlocks; }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
