// Stand-in for Minecraft's BlockPlaceContext: the clicked cell when it can be replaced, else the cell beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.replaceClicked = level.m_8055_(hit.getBlockPos()).m_60629_(this);
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? hit.getBlockPos() : hit.getBlockPos().m_121945_(hit.getDirection());
    }

    public boolean canPlace() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }
}
