// Stand-in for Minecraft's Level: one side's world of block states and block entities, with the
// game's setBlock flags, neighbour shape updates and destroyBlock, recording what it tells and drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelAccessor, BlockAndTintGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** Items dropped by destroyBlock. */
    public final List<ItemStack> drops = new ArrayList<>();
    /** Positions passed to sendBlockUpdated, in order. */
    public final List<BlockPos> sentUpdates = new ArrayList<>();
    /** Positions passed to blockUpdated, in order. */
    public final List<BlockPos> updatedNeighbours = new ArrayList<>();
    /** Positions whose fluid was scheduled to tick. */
    public final List<BlockPos> scheduledTicks = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.m_60795_()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (!old.m_60713_(state.m_60734_())) {
            blockEntities.remove(pos);
        }
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        // Flag 4 and the side are ignored here; the game skips this on the client when flag 4 is
        // set.
        if ((flags & 2) != 0) {
            m_7260_(pos, old, state, flags);
        }
        // The game does this only on the server; here both sides record it.
        if ((flags & 1) != 0) {
            m_6289_(pos, old.m_60734_());
        }
        // The game also updates indirect neighbour shapes here.
        if ((flags & 16) == 0 && recursionLeft > 0) {
            state.updateNeighbourShapes(this, pos, flags & -34, recursionLeft - 1);
        }
        return true;
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean drop, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (drop) {
            // Always one stack of the block's item; the game drops loot-table results, and only on
            // the server.
            drops.add(new ItemStack(state.m_60734_()));
        }
        return setBlock(pos, m_6425_(pos).createLegacyBlock(), 3, recursionLeft);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        sentUpdates.add(pos);
    }

    @Override
    public void m_6289_(BlockPos pos, Block block) {
        updatedNeighbours.add(pos);
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(pos);
    }
}
