// Stand-in for Minecraft's BlockItem: an item that places its block as the game does.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    /** The state for placement (null refuses), set with flags 11, then the block's setPlacedBy. */
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) {
            return InteractionResult.FAIL;
        }
        BlockState state = block.m_5573_(context);
        Level level = context.m_43725_();
        if (state == null || !level.m_7731_(context.m_8083_(), state, 11)) {
            return InteractionResult.FAIL;
        }
        BlockState placed = level.m_8055_(context.m_8083_());
        if (placed.m_60713_(block)) {
            block.m_6402_(level, context.m_8083_(), placed, context.getPlayer(), context.getItemInHand());
        }
        return InteractionResult.SUCCESS;
    }
}
