// Stand-in for Minecraft's BlockState: a block with a value for each property it declares, and the
// state-level calls the game makes, each handed to the block as the game does.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    /** The order in which the game tells the neighbours of a changed cell. */
    private static final Direction[] UPDATE_SHAPE_ORDER =
            {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};
    private final Block block;
    private final Map<Property<?>, Object> values;

    BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Builds a new state on each call, unlike Minecraft, which hands back one shared state for
        // each combination of values; that is why equals, hashCode and updateNeighbourShapes
        // compare by value here.
        return new BlockState(block, changed);
    }

    public <T> BlockState m_61122_(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
    }

    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block.getProperties().air; }

    /**
     * Ignores the placing context and any override on the block, where Minecraft asks the block.
     */
    public boolean m_60629_(BlockPlaceContext context) { return block.getProperties().replaceable; }

    public boolean m_60804_(BlockGetter level, BlockPos pos) { return block.getProperties().solid; }

    /**
     * Ignores the level, position and face, giving the one flag for every face, where Minecraft
     * works the answer out from the block's shape on that face.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) { return block.getProperties().solid; }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public FluidState getFluidState() { return block.m_5888_(this); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, CollisionContext.empty());
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.getBlockPos(), player, hand, hit);
    }

    public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return block.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    public void m_60701_(LevelAccessor level, BlockPos pos, int flags) {
        updateNeighbourShapes(level, pos, flags, 512);
    }

    /** Each neighbour's shape toward this state: a changed result is set, an air result destroys it. */
    public void updateNeighbourShapes(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        for (Direction direction : UPDATE_SHAPE_ORDER) {
            BlockPos neighborPos = pos.m_121945_(direction);
            BlockState neighbor = level.m_8055_(neighborPos);
            BlockState updated = neighbor.updateShape(direction.m_122424_(), this, level, neighborPos, pos);
            if (!updated.equals(neighbor)) {
                if (updated.m_60795_()) {
                    if (!level.m_5776_()) {
                        level.destroyBlock(neighborPos, (flags & 32) == 0, recursionLeft);
                    }
                } else {
                    level.setBlock(neighborPos, updated, flags & -33, recursionLeft);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() { return 31 * System.identityHashCode(block) + values.hashCode(); }

    @Override
    public String toString() { return block + values.toString(); }
}
