/*
 * Checks the mixin-patched behaviour of the modernlife mod's blocks, built directly without a
 * launch. Outlines are compared with expected north bounds and, for the other facings, with the
 * north boxes rotated by quarter turns, while the deck's outline depends on its SUPPORT value. It
 * also checks that the kitchen drawer cabinet gives the mod's menu label, and that the warning
 * alarm moves to its next sound only when used on the server with an empty main hand, sending an
 * update and a message to the player.
 */
package com.renritec.modernlifepatch.patched;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dairymoose.modernlife.blocks.ArrowSlitBlock;
import com.dairymoose.modernlife.blocks.CCTVCameraBlock;
import com.dairymoose.modernlife.blocks.ChairBlock;
import com.dairymoose.modernlife.blocks.CoffeeMugBlock;
import com.dairymoose.modernlife.blocks.DeckBlock;
import com.dairymoose.modernlife.blocks.FlatScreenTvBlock;
import com.dairymoose.modernlife.blocks.KitchenDrawerCabinetBlock;
import com.dairymoose.modernlife.blocks.KitchenSinkBlock;
import com.dairymoose.modernlife.blocks.ShowerHeadBlock;
import com.dairymoose.modernlife.blocks.ToiletBlock;
import com.dairymoose.modernlife.blocks.WallSocketBlock;
import com.dairymoose.modernlife.blocks.WarningAlarmBlock;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;
import com.renritec.modernlifepatch.modInterface.IContainMenu;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.DoubleStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.Test;

/**
 * Modern Life's blocks as the game calls them, with the mod's mixins applied by the agent.
 */
class PatchedBlocksTest {
    /**
     * Every shape query and alarm placement uses this one cell.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** Each block with the bounds, in sixteenths, of its patched outline facing north. */
    private static final Map<Block, double[]> NORTH_BOUNDS = Map.of(
            new ShowerHeadBlock(Properties.of()), new double[]{6, 8.5, 10, 10, 12.5, 16},
            new ToiletBlock(Properties.of()), new double[]{3, -0.01, 1, 13, 16, 16},
            new ArrowSlitBlock(Properties.of()), new double[]{0, 0, 0, 16, 16, 4},
            new CCTVCameraBlock(Properties.of()), new double[]{6, 4, 4.99862, 10, 11, 15.99862},
            new ChairBlock(Properties.of()), new double[]{2, 0, 2, 14, 25, 14},
            new CoffeeMugBlock(Properties.of()), new double[]{6, 0, 6, 10, 5, 10},
            new FlatScreenTvBlock(Properties.of()), new double[]{-11, 0, 6, 27, 23, 9},
            new WallSocketBlock(Properties.of()), new double[]{5, 4, 15, 11, 12, 16},
            new KitchenDrawerCabinetBlock(Properties.of()), new double[]{0, 0, 1, 16, 16, 16},
            new KitchenSinkBlock(Properties.of()), new double[]{0, 0, 0, 16, 10, 16});

    @Test
    void outlinesFollowTheFacing() {
        NORTH_BOUNDS.forEach((block, bounds) -> {
            VoxelShape north = shape(block.m_49966_().m_61124_(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
            // Only the north shape is checked against the table; the other facings are checked box
            // by box against it below.
            assertArrayEquals(bounds, bounds(north), 1e-9, block.toString());
            // Seen from above, east is north turned a quarter clockwise, south two quarters, west three.
            List<Direction> turns = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
            // For turns 1 to 3, the north boxes rotated that many quarters must equal that
            // facing's boxes as unordered sets.
            for (int turn = 1; turn < 4; turn++) {
                BlockState state = block.m_49966_().m_61124_(BlockStateProperties.HORIZONTAL_FACING, turns.get(turn));
                assertEquals(boxes(north, turn), boxes(shape(state), 0), block + " " + turns.get(turn));
            }
        });
    }

    @Test
    void deckOutlineGrowsAPostWithSupport() {
        BlockState deck = new DeckBlock(Properties.of()).m_49966_();
        // Without SUPPORT the deck is a top slab from 13 to 16 sixteenths; with it the bounds fill
        // the whole cell and the slab's boxes remain among them.
        assertArrayEquals(new double[]{0, 13, 0, 16, 16, 16}, bounds(shape(deck.m_61124_(DeckBlock.SUPPORT, false))), 1e-9);
        VoxelShape supported = shape(deck.m_61124_(DeckBlock.SUPPORT, true));
        assertArrayEquals(new double[]{0, 0, 0, 16, 16, 16}, bounds(supported), 1e-9);
        assertTrue(boxes(supported, 0).containsAll(boxes(shape(deck.m_61124_(DeckBlock.SUPPORT, false)), 0)));
    }

    @Test
    void kitchenDrawerCabinetNamesItsMenu() {
        Object cabinet = new KitchenDrawerCabinetBlock(Properties.of());
        // The cast to IContainMenu must succeed, and the label must be the cabinet's menu label
        // key.
        assertEquals(ModLangKeyValue.KITCHEN_DRAWER_CABINET_MENU_LABEL.getKey(), ((IContainMenu) cabinet).ContainMenuLabel());
    }

    @Test
    void alarmUsedWithAnEmptyMainHandOnTheServerMovesToTheNextSound() {
        Level level = new Level(false);
        Player player = new Player(Direction.NORTH);
        // Starting at type 5, the first use wraps to 0 and the second moves to 1; each use sends
        // one update for POS and one message naming the new sound.
        BlockState alarm = place(level, 5);

        assertEquals(InteractionResult.CONSUME, alarm.use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS, Direction.UP)));
        assertEquals(0, level.m_8055_(POS).m_61143_(WarningAlarmBlock.ALARM_TYPE));
        assertEquals(List.of(POS), level.sentUpdates);
        assertEquals(List.of(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE0.getKey())), player.messages);

        level.m_8055_(POS).use(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS, Direction.UP));
        assertEquals(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE1.getKey()), player.messages.get(1));
    }

    @Test
    void alarmIgnoresTheOffHandAHeldItemAndTheClient() {
        Player holding = new Player(Direction.NORTH);
        holding.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_));
        // Each row holds a world, a player, a hand and the expected result; the off hand and a
        // held item on the server give CONSUME, the client gives SUCCESS, and none of them changes
        // the state, sends an update or sends a message.
        Object[][] uses = {
                {new Level(false), new Player(Direction.NORTH), InteractionHand.OFF_HAND, InteractionResult.CONSUME},
                {new Level(false), holding, InteractionHand.MAIN_HAND, InteractionResult.CONSUME},
                {new Level(true), new Player(Direction.NORTH), InteractionHand.MAIN_HAND, InteractionResult.SUCCESS}};
        for (Object[] use : uses) {
            Level level = (Level) use[0];
            Player player = (Player) use[1];
            // A fresh world per row, starting at type 2, so the unchanged-state check compares
            // against a known state.
            BlockState alarm = place(level, 2);
            assertEquals(use[3], alarm.use(level, player, (InteractionHand) use[2], new BlockHitResult(POS, Direction.UP)));
            assertEquals(alarm, level.m_8055_(POS));
            assertTrue(player.messages.isEmpty() && level.sentUpdates.isEmpty());
        }
    }

    private static BlockState place(Level level, int alarmType) {
        BlockState alarm = new WarningAlarmBlock(Properties.of()).m_49966_().m_61124_(WarningAlarmBlock.ALARM_TYPE, alarmType);
        // Set directly rather than placed from an item, so only the alarm's use handling is
        // exercised.
        level.setBlock(POS, alarm, 0, 0);
        return alarm;
    }

    private static VoxelShape shape(BlockState state) {
        // Each outline is read in a fresh server-side world at POS.
        return state.getShape(new Level(false), POS);
    }

    /** The smallest box around the shape, in sixteenths. */
    private static double[] bounds(VoxelShape shape) {
        // Starting at the extremes lets the first box set every bound; an empty shape returns them
        // unchanged.
        double[] bounds = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (double[] box : shape.boxes()) {
            for (int i = 0; i < 3; i++) {
                // Coordinates are in blocks and scaled to sixteenths, e.g. a max z of 0.25 becomes
                // 4.
                bounds[i] = Math.min(bounds[i], box[i] * 16);
                bounds[i + 3] = Math.max(bounds[i + 3], box[i + 3] * 16);
            }
        }
        return bounds;
    }

    /** The shape's boxes, each turned a quarter clockwise (x to 1 - z, z to x) the given times, rounded. */
    private static Set<List<Long>> boxes(VoxelShape shape, int turns) {
        Set<List<Long>> boxes = new HashSet<>();
        for (double[] box : shape.boxes()) {
            for (int turn = 0; turn < turns; turn++) {
                // One quarter clockwise seen from above: min x becomes 1 minus max z, max x
                // becomes 1 minus min z, and z takes the old x range; e.g. a north box with z from
                // 0 to 0.25 becomes x from 0.75 to 1.
                box = new double[]{1 - box[5], box[1], box[0], 1 - box[2], box[4], box[3]};
            }
            // Rounding to millionths lets rotated values match the facing's own shape despite
            // floating-point error, and the set makes box order irrelevant.
            boxes.add(DoubleStream.of(box).mapToObj(v -> Math.round(v * 1e6)).toList());
        }
        return boxes;
    }
}
