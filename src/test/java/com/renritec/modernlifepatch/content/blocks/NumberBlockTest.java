/*
 * Runs number blocks through placement, dyeing, saving, client sync and the creative tab.
 * Placement faces the player's direction and creates a NumberBlockEntity that starts RED, and only
 * a dye in the main hand on the server recolours it, sending an update for POS. The colour is
 * saved under b_color; loading keeps the old value when the tag lacks it and falls back to RED for
 * an unknown name. The creative tab carries one zero-block stack per dye colour, and each places
 * its colour.
 */
package com.renritec.modernlifepatch.content.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renritec.modernlifepatch.content.blocks.entities.type.custom.NumberBlockEntity;
import com.renritec.modernlifepatch.content.item.ModCreativeTabs;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Places, dyes, saves and syncs number blocks in a stand-in world, as the game calls them.
 */
class NumberBlockTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    /**
     * Kept from the launch for its tab contents, block colour handlers and report.
     */
    private static Launcher launcher;

    @BeforeAll
    static void load() throws Exception {
        launcher = Launcher.launch("--without-modernlife");
    }

    /**
     * Places with the stack's own item, so any BlockEntityTag the stack carries comes along; the
     * block entity is then read back at POS.
     */
    private static NumberBlockEntity place(Level level, ItemStack stack, Direction facing) {
        ((BlockItem) stack.m_41720_()).place(new BlockPlaceContext(level, new Player(facing), InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(POS, Direction.UP)));
        return (NumberBlockEntity) level.m_7702_(POS);
    }

    /**
     * The held item goes into the same hand that is passed to use, so an off-hand dye is both held
     * and used there.
     */
    private static InteractionResult use(Level level, Item held, InteractionHand hand) {
        Player player = new Player(Direction.NORTH);
        player.setItemInHand(hand, new ItemStack(held));
        return level.m_8055_(POS).use(level, player, hand, new BlockHitResult(POS, Direction.UP));
    }

    @Test
    void placingFacesWhereThePlayerLooksAndMakesTheBlockEntity() {
        Level level = new Level(false);
        NumberBlockEntity blockEntity = place(level, new ItemStack(ModBlocks.SEVEN_BLOCK.get().m_5456_()), Direction.EAST);
        assertEquals(Direction.EAST, level.m_8055_(POS).m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(POS, blockEntity.getBlockPos());
        // A freshly placed block is RED even though the stack carries no colour tag.
        assertEquals(DyeColor.RED, blockEntity.getBlockColor());
    }

    @Test
    void onlyADyeInTheMainHandOnTheServerRecolours() {
        Item blueDye = new DyeItem(DyeColor.BLUE, new Item.Properties());
        Level server = new Level(false);
        NumberBlockEntity blockEntity = place(server, new ItemStack(ModBlocks.ONE_BLOCK.get().m_5456_()), Direction.NORTH);
        // Update count before any use, to show that ignored uses send nothing.
        int sent = server.sentUpdates.size();

        // A dye in the off hand and a non-dye in the main hand both PASS, leave the colour RED and
        // send no update.
        assertEquals(InteractionResult.PASS, use(server, blueDye, InteractionHand.OFF_HAND));
        assertEquals(InteractionResult.PASS, use(server, Items.f_42416_, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.RED, blockEntity.getBlockColor());
        assertEquals(sent, server.sentUpdates.size());

        assertEquals(InteractionResult.SUCCESS, use(server, blueDye, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.BLUE, blockEntity.getBlockColor());
        // The recolour sends an update for POS, and the registered colour handler then returns the
        // blue dye's m_41071_ value for tint index 0.
        assertEquals(POS, server.sentUpdates.get(server.sentUpdates.size() - 1));
        assertEquals(DyeColor.BLUE.m_41071_(), launcher.blockColors.get(ModBlocks.ONE_BLOCK.get()).getColor(server.m_8055_(POS), server, POS, 0));

        Level client = new Level(true);
        NumberBlockEntity clientEntity = place(client, new ItemStack(ModBlocks.ONE_BLOCK.get().m_5456_()), Direction.NORTH);
        // On the client the same dye use returns PASS and the block stays RED, so recolouring
        // happens only on the server.
        assertEquals(InteractionResult.PASS, use(client, blueDye, InteractionHand.MAIN_HAND));
        assertEquals(DyeColor.RED, clientEntity.getBlockColor());
    }

    @Test
    void colourIsSavedAndLoadedUnderBColor() {
        NumberBlockEntity blockEntity = place(new Level(false), new ItemStack(ModBlocks.TWO_BLOCK.get().m_5456_()), Direction.NORTH);
        // The default colour is saved as the lower-case name red.
        assertEquals("red", blockEntity.saveWithoutMetadata().m_128461_("b_color"));
        blockEntity.setBlockColor(DyeColor.LIME);
        CompoundTag saved = blockEntity.saveWithoutMetadata();
        assertEquals("lime", saved.m_128461_("b_color"));

        NumberBlockEntity loaded = place(new Level(false), new ItemStack(ModBlocks.TWO_BLOCK.get().m_5456_()), Direction.NORTH);
        loaded.m_142466_(saved);
        assertEquals(DyeColor.LIME, loaded.getBlockColor());
        // An empty tag leaves LIME untouched, while an unknown name such as ultraviolet resets the
        // colour to RED.
        loaded.m_142466_(new CompoundTag());
        assertEquals(DyeColor.LIME, loaded.getBlockColor());
        CompoundTag unknown = new CompoundTag();
        unknown.m_128359_("b_color", "ultraviolet");
        loaded.m_142466_(unknown);
        assertEquals(DyeColor.RED, loaded.getBlockColor());
    }

    @Test
    void colourReachesTheClientThroughTheUpdatePacket() {
        NumberBlockEntity server = place(new Level(false), new ItemStack(ModBlocks.NINE_BLOCK.get().m_5456_()), Direction.NORTH);
        server.setBlockColor(DyeColor.PURPLE);
        Level clientLevel = new Level(true);
        NumberBlockEntity client = place(clientLevel, new ItemStack(ModBlocks.NINE_BLOCK.get().m_5456_()), Direction.NORTH);

        // The server's update packet is applied to the client entity with a null first argument;
        // the client ends up PURPLE and its latest sent update is for POS.
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) server.m_58483_());
        assertEquals(DyeColor.PURPLE, client.getBlockColor());
        assertEquals(List.of(POS), clientLevel.sentUpdates.subList(clientLevel.sentUpdates.size() - 1, clientLevel.sentUpdates.size()));
    }

    @Test
    void creativeStacksPlaceTheirColour() {
        // Zero-block stacks must appear once per dye colour, in DyeColor order; a name that
        // doesn't parse maps to null and fails the comparison.
        List<ItemStack> zeroStacks = launcher.tabContents.get(ModCreativeTabs.MAIN.get()).stream()
                .filter(stack -> stack.m_41720_() == ModBlocks.ZERO_BLOCK.get().m_5456_()).toList();
        assertEquals(Arrays.asList(DyeColor.values()), zeroStacks.stream()
                .map(stack -> DyeColor.m_41057_(stack.m_41737_("BlockEntityTag").m_128461_("b_color"), null)).toList());

        for (ItemStack stack : zeroStacks) {
            // Each stack placed in a fresh world must give a block entity whose colour name equals
            // the stack's b_color.
            NumberBlockEntity placed = place(new Level(false), stack, Direction.NORTH);
            assertEquals(stack.m_41737_("BlockEntityTag").m_128461_("b_color"), placed.getBlockColor().m_41065_());
        }
        // No zero-block stack whose m_41783_ is null may be in the tab, so only the coloured
        // stacks are offered.
        assertFalse(launcher.tabContents.get(ModCreativeTabs.MAIN.get()).stream()
                .anyMatch(stack -> stack.m_41720_() == ModBlocks.ZERO_BLOCK.get().m_5456_() && stack.m_41783_() == null));
        // The report's list of block colour handlers must begin with null_block.
        assertTrue(launcher.report().contains("Block colour handlers:\n  modernlifepatch:null_block"));
    }
}
