/*
 * Exercises the four mirror blocks, each placed facing north in front of a wall of six cells at z
 * = -1, from x = -1 to 1 and y = 0 to 1. Placement is checked for which parts land in which cells,
 * for a mirror block entity in every part, for refusal when a cell is taken or the wall is
 * missing, and for waterlogging. Breaking any part, or a wall cell behind one, must remove the
 * whole mirror with exactly one drop. The last test checks every part's outline against its wall
 * for all four facings, along with the shape helpers.
 */
package com.renritec.modernlifepatch.content.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;
import com.renritec.modernlifepatch.content.blocks.entities.type.mirror.MirrorBlockEntity;
import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorBlock;
import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.content.blocks.type.mirror.shape.IMirrorShape;
import com.renritec.modernlifepatch.content.blocks.type.mirror.shape.MirrorShape;
import com.renritec.modernlifepatch.content.item.ModItems;
import com.renritec.modernlifepatch.utils.ShapeUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Places the four mirrors in a stand-in world on the server side, facing north toward a stone wall
 * two high and three wide, and breaks them as the game does.
 */
class MirrorBlockTest {
    /**
     * Hit position for every placement; each mirror's SINGLE or a foot part is expected in this
     * cell.
     */
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    /**
     * The four horizontal facings in clockwise order seen from above.
     */
    private static final Direction[] FACINGS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    @BeforeAll
    static void load() throws Exception {
        Launcher.launch("--without-modernlife");
    }

    /**
     * The wall fills the row just north of POS, wide enough for the three-wide massive mirror and
     * two cells high; clientSide picks which side the world acts as.
     */
    private static Level withWall(boolean clientSide) {
        Level level = new Level(clientSide);
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 1; y++) {
                level.m_7731_(new BlockPos(x, y, -1), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        return level;
    }

    /**
     * The player is built facing north, which is the facing each placed mirror is expected to
     * take.
     */
    private static InteractionResult place(Level level, BlockItem item) {
        BlockPlaceContext context = new BlockPlaceContext(level, new Player(Direction.NORTH), InteractionHand.MAIN_HAND,
                new ItemStack(item), new BlockHitResult(POS, Direction.UP));
        return item.place(context);
    }

    /** The parts of the mirror at each position, as placing it leaves them. */
    private static Map<BlockPos, MirrorPart> parts(Level level, int fromX, int toX) {
        // Insertion order is kept, though Map.equals against Map.of ignores order anyway.
        Map<BlockPos, MirrorPart> parts = new LinkedHashMap<>();
        for (int x = fromX; x <= toX; x++) {
            for (int y = 0; y <= 1; y++) {
                BlockPos pos = new BlockPos(x, y, 0);
                // Only mirror cells are recorded, so an empty map means no part is left; each
                // found part must also carry a MirrorBlockEntity whose type accepts its state.
                if (level.m_8055_(pos).m_60734_() instanceof MirrorBlock) {
                    parts.put(pos, level.m_8055_(pos).m_61143_(MirrorBlock.PART));
                    assertInstanceOf(MirrorBlockEntity.class, level.m_7702_(pos));
                    assertTrue(ModBlockEntityType.MIRROR.get().isValid(level.m_8055_(pos)));
                }
            }
        }
        return parts;
    }

    private static void assertAllGoneWithOneDrop(Level level, BlockItem item) {
        // The whole three-wide area is scanned, and exactly one item of the mirror's kind must
        // have dropped, not one per part.
        assertEquals(Map.of(), parts(level, -1, 1));
        assertEquals(1, level.drops.size());
        assertEquals(item, level.drops.get(0).m_41720_());
    }

    /** Placed, the mirror holds the expected parts; breaking any one of them removes all, with one drop. */
    private static void assertStandsAndBreaksWhole(BlockItem item, Map<BlockPos, MirrorPart> expected) {
        // A fresh world for each part, so breaking each cell in turn must on its own remove the
        // whole mirror.
        for (BlockPos broken : expected.keySet()) {
            Level level = withWall(false);
            place(level, item);
            assertEquals(expected, parts(level, -1, 1));
            level.m_46961_(broken, true);
            assertAllGoneWithOneDrop(level, item);
        }
    }

    @Test
    void mirrorHangsOnTheWallAheadAndFallsWithIt() {
        Level level = withWall(false);
        assertEquals(InteractionResult.SUCCESS, place(level, ModItems.MIRROR_ITEM.get()));
        assertEquals(Map.of(POS, MirrorPart.SINGLE), parts(level, 0, 0));
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(MirrorBlock.f_54117_));
        assertEquals(false, level.m_8055_(POS).m_61143_(MirrorBlock.WATERLOGGED));
        // The same use returns PASS on the server but CONSUME on the client.
        assertEquals(InteractionResult.PASS, level.m_8055_(POS).use(level, new Player(Direction.NORTH), InteractionHand.MAIN_HAND, new BlockHitResult(POS, Direction.NORTH)));
        Level client = withWall(true);
        place(client, ModItems.MIRROR_ITEM.get());
        assertEquals(InteractionResult.CONSUME, client.m_8055_(POS).use(client, new Player(Direction.NORTH), InteractionHand.MAIN_HAND, new BlockHitResult(POS, Direction.NORTH)));

        // Breaking the wall cell behind the mirror must take the mirror with it, still with a
        // single drop.
        level.m_46961_(new BlockPos(0, 0, -1), false);
        assertAllGoneWithOneDrop(level, ModItems.MIRROR_ITEM.get());
    }

    @Test
    void mirrorIsRefusedWithoutWallAndWaterloggedInWater() {
        Level level = new Level(false);
        // With nothing at z = -1 placement fails and the cell is left without a mirror.
        assertEquals(InteractionResult.FAIL, place(level, ModItems.MIRROR_ITEM.get()));
        assertTrue(level.m_8055_(POS).m_60795_());

        level = withWall(false);
        // Water is put into the mirror's own cell first; the mirror then reports WATERLOGGED true
        // and, once broken, leaves water behind.
        level.m_7731_(POS, Blocks.WATER.m_49966_(), 3);
        place(level, ModItems.MIRROR_ITEM.get());
        assertEquals(true, level.m_8055_(POS).m_61143_(MirrorBlock.WATERLOGGED));
        level.m_46961_(POS, true);
        assertTrue(level.m_8055_(POS).m_60713_(Blocks.WATER));
    }

    @Test
    void tallMirrorStandsInTwoCellsAndBreaksWhole() {
        // Two cells: FOOT at POS and HEAD in the cell the expected map gives it.
        assertStandsAndBreaksWhole(ModItems.TALL_MIRROR_ITEM.get(), Map.of(POS, MirrorPart.FOOT, POS.m_7494_(), MirrorPart.HEAD));
    }

    @Test
    void largeMirrorStandsInFourCellsAndBreaksWhole() {
        // For a north-facing mirror the large mirror grows toward +x: the LEFT parts are at x = 0
        // and the RIGHT parts at x = 1.
        Map<BlockPos, MirrorPart> expected = Map.of(POS, MirrorPart.FOOT_LEFT, POS.m_7494_(), MirrorPart.HEAD_LEFT,
                new BlockPos(1, 0, 0), MirrorPart.FOOT_RIGHT, new BlockPos(1, 1, 0), MirrorPart.HEAD_RIGHT);
        assertStandsAndBreaksWhole(ModItems.LARGE_MIRROR_ITEM.get(), expected);
    }

    @Test
    void massiveMirrorStandsInSixCellsAndBreaksWhole() {
        // The massive mirror is centred on POS, covering x = -1 to 1; in the expected names the
        // last digit runs 0, 1, 2 from x = -1 to x = 1.
        Map<BlockPos, MirrorPart> expected = Map.of(POS, MirrorPart.F11, POS.m_7494_(), MirrorPart.H01,
                new BlockPos(-1, 0, 0), MirrorPart.F10, new BlockPos(-1, 1, 0), MirrorPart.H00,
                new BlockPos(1, 0, 0), MirrorPart.F12, new BlockPos(1, 1, 0), MirrorPart.H02);
        assertStandsAndBreaksWhole(ModItems.MASSIVE_MIRROR_ITEM.get(), expected);
        Level level = withWall(false);
        place(level, ModItems.MASSIVE_MIRROR_ITEM.get());
        // Breaking only the wall cell behind x = 1, y = 1 is enough to bring down all six cells.
        level.m_46961_(new BlockPos(1, 1, -1), false);
        assertAllGoneWithOneDrop(level, ModItems.MASSIVE_MIRROR_ITEM.get());
    }

    @Test
    void largerMirrorsAreRefusedWhereACellIsTakenOrUnsupported() {
        // For each item, the first cell is one the mirror would occupy and gets filled, and the
        // second is a wall cell behind one of its parts and gets broken; either alone must make
        // placement fail.
        Map<BlockItem, List<BlockPos>> takenAndUnsupported = Map.of(
                ModItems.TALL_MIRROR_ITEM.get(), List.of(POS.m_7494_(), new BlockPos(0, 1, -1)),
                ModItems.LARGE_MIRROR_ITEM.get(), List.of(new BlockPos(1, 1, 0), new BlockPos(1, 0, -1)),
                ModItems.MASSIVE_MIRROR_ITEM.get(), List.of(new BlockPos(-1, 1, 0), new BlockPos(1, 1, -1)));
        takenAndUnsupported.forEach((item, cells) -> {
            Level taken = withWall(false);
            taken.m_7731_(cells.get(0), Blocks.f_50069_.m_49966_(), 3);
            assertEquals(InteractionResult.FAIL, place(taken, item), item + " over a taken cell");
            Level unsupported = withWall(false);
            unsupported.m_46961_(cells.get(1), false);
            assertEquals(InteractionResult.FAIL, place(unsupported, item), item + " without wall");
            // Checked after both placements, so neither failed placement may leave a partial
            // mirror behind.
            assertEquals(Map.of(), parts(taken, -1, 1));
            assertEquals(Map.of(), parts(unsupported, -1, 1));
        });
    }

    @Test
    void eachPartsOutlineLiesAgainstTheWallItFaces() {
        // Only the shape query needs this world; nothing is placed in it.
        Level level = new Level(false);
        for (MirrorPart part : MirrorPart.values()) {
            for (Direction facing : FACINGS) {
                // The block list is indexed by the ordinal of the part's type, which ties the
                // order of these four blocks to the order of that enum.
                MirrorBlock block = List.of(ModBlocks.MIRROR.get(), ModBlocks.TALL_MIRROR.get(), ModBlocks.LARGE_MIRROR.get(),
                        ModBlocks.MASSIVE_MIRROR.get()).get(part.getType().ordinal());
                double[] box = block.m_49966_().m_61124_(MirrorBlock.PART, part).m_61124_(MirrorBlock.f_54117_, facing)
                        .getShape(level, POS).boxes().get(0);
                // Boxes are min x, y, z then max x, y, z; near is the gap from the wall side: min
                // z for NORTH, 1 minus max z for SOUTH, min x for WEST, 1 minus max x for EAST.
                double near = switch (facing) {
                    case NORTH -> box[2]; case SOUTH -> 1 - box[5]; case WEST -> box[0]; default -> 1 - box[3];
                };
                double depth = facing.getStepX() != 0 ? box[3] - box[0] : box[5] - box[2];
                // Each outline must touch the wall within 0.01 and be 0.06 to 0.07 deep; e.g. a
                // north box from z = 0 to 0.0625 gives near 0 and depth 0.0625.
                assertTrue(near >= -1e-9 && near < 0.01 && depth > 0.06 && depth < 0.07, part + " facing " + facing);
            }
        }
        // initializeByNorth, given only SHAPE_NORTH and null for the other three, must yield the
        // same four shapes as MirrorShape's constants, compared through toString.
        VoxelShape[] turned = ShapeUtil.initializeByNorth(MirrorShape.SHAPE_NORTH, null, null, null);
        assertEquals(List.of(MirrorShape.SHAPE_NORTH, MirrorShape.SHAPE_EAST, MirrorShape.SHAPE_SOUTH, MirrorShape.SHAPE_WEST).toString(),
                List.of(turned).toString());
        // A shape set asked for a part of another mirror type throws: HEAD belongs to the tall
        // mirror, F11 to the massive one.
        assertThrows(IllegalArgumentException.class, () -> IMirrorShape.mirrorShape.getShapeByPart(Direction.NORTH, MirrorPart.HEAD));
        assertThrows(IllegalArgumentException.class, () -> IMirrorShape.largeMirrorShape.getShapeByPart(Direction.EAST, MirrorPart.F11));
    }
}
