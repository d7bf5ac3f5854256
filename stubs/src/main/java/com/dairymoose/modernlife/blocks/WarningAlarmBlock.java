// Stand-in for Modern Life's WarningAlarmBlock: an alarm with six sound types, one tooltip line and a use that does nothing.
package com.dairymoose.modernlife.blocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class WarningAlarmBlock extends LightBulbBlock implements EntityBlock {
    public static final IntegerProperty ALARM_TYPE = new IntegerProperty("alarm_type", 0, 5);

    public WarningAlarmBlock(Properties properties) {
        super(properties, state -> 0, (state, level, pos) -> false);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ALARM_TYPE);
    }

    /** No block entity is made here; the game lets newBlockEntity answer null. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Warning Alarm"));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
}
