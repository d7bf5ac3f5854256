// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: a block entity's update tag sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
    private final BlockPos pos;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        // As in the game, an empty update tag is sent as no tag at all.
        CompoundTag tag = blockEntity.m_5995_();
        return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), tag.equals(new CompoundTag()) ? null : tag);
    }

    public BlockPos getPos() { return pos; }

    public CompoundTag m_131708_() { return tag; }
}
