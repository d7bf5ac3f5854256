// Stand-in for Forge's RegisterColorHandlersEvent: Block binds a block colour handler to blocks.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColor;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    public static class Block extends RegisterColorHandlersEvent {
        private final Map<net.minecraft.world.level.block.Block, BlockColor> blockColors = new LinkedHashMap<>();

        public void register(BlockColor blockColor, net.minecraft.world.level.block.Block... blocks) {
            for (net.minecraft.world.level.block.Block block : blocks) {
                // Kept only in this map, where Forge registers the handler with the game's
                // BlockColors.
                blockColors.put(block, blockColor);
            }
        }

        public Map<net.minecraft.world.level.block.Block, BlockColor> getBlockColors() { return blockColors; }
    }
}
