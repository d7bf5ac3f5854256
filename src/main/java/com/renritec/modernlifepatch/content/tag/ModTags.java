/*
 * Declares item tag keys in the modernlifepatch namespace, grouped by room, by kind of furniture
 * and by general use. Each key is built by tag, which only names the tag and puts no items in it.
 */
package com.renritec.modernlifepatch.content.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items{
    
        public static final TagKey<Item> BEDCHAMBER = tag("bedchamber");
        public static final TagKey<Item> BATHROOM = tag("bathroom");
        public static final TagKey<Item> LOUNGE = tag("lounge");
        public static final TagKey<Item> KITCHEN = tag("kitchen");
        public static final TagKey<Item> WEAPON = tag("weapon");
        /**
         * The path is used exactly as given, so this key is modernlifepatch:m_tool rather than
         * modernlifepatch:tool.
         */
        public static final TagKey<Item> TOOL = tag("m_tool");
    
        public static final TagKey<Item> GENERAL = tag("general");
    
        public static final TagKey<Item> SHELF = tag("shelf");
        public static final TagKey<Item> TABLE = tag("table");
        public static final TagKey<Item> SEAT = tag("seat");
        public static final TagKey<Item> RAMP = tag("ramp");
        public static final TagKey<Item> BARRIER = tag("barrier");
        public static final TagKey<Item> CONTAINER = tag("container");
        public static final TagKey<Item> OUTSIDE = tag("outside");
        public static final TagKey<Item> DOOR = tag("door");
    
    
        /**
         * Every key here shares this namespace; for example, tag("door") gives
         * modernlifepatch:door.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("modernlifepatch", name));
        }
    }
}
