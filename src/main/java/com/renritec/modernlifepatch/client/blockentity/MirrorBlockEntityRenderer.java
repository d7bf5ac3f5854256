/*
 * Client-only block entity renderer for MirrorBlockEntity, built per renderer context through the
 * constructor reference registered in ClientEventHandler. Forge calls the overridden method for
 * each render pass with the block entity, partial tick, pose stack, buffer source and packed light
 * and overlay values.
 */
package com.renritec.modernlifepatch.client.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renritec.modernlifepatch.content.blocks.entities.type.mirror.MirrorBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class MirrorBlockEntityRenderer implements BlockEntityRenderer<MirrorBlockEntity> {
    public MirrorBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }
    @Override
    public void m_6922_(@NotNull MirrorBlockEntity pBlockEntity, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {

    }


}
