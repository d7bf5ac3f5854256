/*
 * Holds one dye colour for each placed number block and keeps it saved and synced. setBlockColor
 * stores the colour, calls m_6596_ and, when not on the m_5776_ side, sends a block notice. The
 * tag methods write and read the colour under key "b_color". m_5995_ and getUpdatePacket reuse
 * that writer so the same tag reaches the other side, where onDataPacket feeds it back through the
 * reader. A null field is read as RED everywhere it is exposed.
 */
package com.renritec.modernlifepatch.content.blocks.entities.type.custom;

import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class NumberBlockEntity extends BlockEntity {
    /**
     * Null until set or loaded; read it through getBlockColor, which substitutes RED.
     */
    public DyeColor blockColor;
    public NumberBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntityType.NUMBER_BLOCK.get(), pPos, pBlockState);
    }
    public void setBlockColor(DyeColor pColor) {
        this.blockColor = pColor;
        this.m_6596_();
        // Skipped when no level is attached yet or on the m_5776_ side. The current state is
        // passed as both old and new, so only a notice goes out and the state does not change.
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public DyeColor getBlockColor() {
        return Objects.requireNonNullElse(this.blockColor, DyeColor.RED);
    }
    /**
     * The same RED fallback applies here, so m_41071_ is never reached with a null colour.
     */
    public int getBlockColorInt() {
        return this.getBlockColor().m_41071_();
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without "b_color" leaves the current colour as it is rather than resetting it; RED
        // is the fallback handed to m_41057_.
        if (tag.m_128441_("b_color")) {
            this.blockColor = DyeColor.m_41057_(tag.m_128461_("b_color"), DyeColor.RED);
        }
    }

    @Override
    public void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Writes the resolved colour, so an unset field is saved as RED and the key is always
        // present after this runs.
        tag.m_128359_("b_color", this.getBlockColor().m_41065_());
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    @Override
    @NotNull
    public CompoundTag m_5995_() {
        // Appending the colour here makes both the packet from getUpdatePacket and this sync tag
        // carry "b_color".
        CompoundTag tag = super.m_5995_();
        this.m_183515_(tag);
        return tag;
    }
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        // Applies only where f_46443_ is set. A packet with no tag makes requireNonNull throw
        // rather than loading nothing.
        if (this.f_58857_ != null && this.f_58857_.f_46443_) {
            this.m_142466_(Objects.requireNonNull(pkt.m_131708_()));
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
