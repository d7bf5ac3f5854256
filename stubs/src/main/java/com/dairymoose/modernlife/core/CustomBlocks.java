// Stand-in for Modern Life's CustomBlocks: its deferred item register, holding the camera.
package com.dairymoose.modernlife.core;

import com.dairymoose.modernlife.items.CameraItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomBlocks {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModernLife.MODID);
    public static final RegistryObject<Item> ITEM_CAMERA = ITEMS.register("camera", () -> new CameraItem(new Item.Properties().durability(16)));
}
