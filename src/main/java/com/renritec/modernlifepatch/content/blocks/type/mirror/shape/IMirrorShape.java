/*
 * Defines the contract for per-facing mirror shapes and holds four shared instances, which are
 * interface fields and so implicitly public static final. getShapeInstanceByPart hands out one of
 * these instances based on the part. Callers then ask that instance for getShapeByPart, and
 * implementations use testIsRightPart to reject parts of another MirrorType.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror.shape;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public interface IMirrorShape {
    MirrorShape mirrorShape = new MirrorShape();
    TallMirrorShape tallMirrorShape = new TallMirrorShape();
    LargeMirrorShape largeMirrorShape = new LargeMirrorShape();
    MassiveMirrorShape massiveMirrorShape = new MassiveMirrorShape();
    VoxelShape getDefaultShape(Direction dir);
    VoxelShape getShapeByPart(Direction dir, MirrorPart part);
    MirrorPart.MirrorType getMirrorType();
    /**
     * True only when the part's type equals the type this implementation reports; for example,
     * FOOT_LEFT passes on a LARGE_MIRROR shape but fails on a MASSIVE_MIRROR one.
     */
    default boolean testIsRightPart(@NotNull MirrorPart part){
        return part.getType() == this.getMirrorType();
    }
    @Contract(pure = true)
    static IMirrorShape getShapeInstanceByPart(@NotNull MirrorPart part){
        // This is an exhaustive switch with no default, so adding a MirrorPart constant stops this
        // from compiling until the new constant is given a case.
        return switch (part){
            case SINGLE -> mirrorShape;
            case HEAD, FOOT ->
                    tallMirrorShape;
            case HEAD_LEFT, HEAD_RIGHT, FOOT_LEFT, FOOT_RIGHT ->
                    largeMirrorShape;
            case H00, H01, H02, F10, F11, F12 ->
                    massiveMirrorShape;
        };
    }
}
