// Stand-in for Minecraft's BlockEntity (with Forge's onDataPacket): the data kept at one position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    private BlockState state;
    /** How often setChanged was called. */
    public int changes;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.state = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public BlockPos getBlockPos() { return f_58858_; }

    public Level getLevel() { return f_58857_; }

    public void setLevel(Level level) { this.f_58857_ = level; }

    public BlockState m_58900_() { return state; }

    public void setBlockState(BlockState state) { this.state = state; }

    /**
     * Only counts calls; the game marks the chunk unsaved and updates comparator neighbours.
     */
    public void m_6596_() { changes++; }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    /** The tag the game saves: what saveAdditional writes. */
    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public Packet<?> m_58483_() { return null; }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        if (tag != null) {
            m_142466_(tag);
        }
    }
}
