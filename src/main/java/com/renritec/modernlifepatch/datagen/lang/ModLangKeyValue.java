/*
 * Lists the translation keys the mod uses and derives each key string from the constant's own
 * name, so renaming or adding a constant changes or adds a key that the lang files have to match.
 */
package com.renritec.modernlifepatch.datagen.lang;

import java.util.Locale;

/**
 * Translation keys of the mod's texts; the English texts are in assets/modernlifepatch/lang/en_us.json.
 */
public enum ModLangKeyValue {
    MOD_RESOURCE_NAME,
    CREATIVE_TAB_NAME,
    WARNING_ALARM_HOVER_FIRST,
    WARNING_ALARM_HOVER_SECOND,
    /**
     * ALARM_SOUND_TYPE0 to TYPE5 are the six sound messages; the warning alarm wraps from type 5
     * back to type 0.
     */
    ALARM_SOUND_TYPE0,
    ALARM_SOUND_TYPE1,
    ALARM_SOUND_TYPE2,
    ALARM_SOUND_TYPE3,
    ALARM_SOUND_TYPE4,
    ALARM_SOUND_TYPE5,
    KITCHEN_DRAWER_CABINET_MENU_LABEL,
    CAMERA_HOVER_FIRST,
    CAMERA_HOVER_SECOND,
    CAMERA_HOVER_THIRD,
    CHAINSAW_HOVER_FIRST,
    CHAINSAW_HOVER_SECOND,
    FLASH_LIGHT_HOVER_FIRST,
    FLASH_LIGHT_HOVER_SECOND,
    FLASH_LIGHT_HOVER_THIRD,
    FLASH_LIGHT_HOVER_FOURTH,
    FLASH_LIGHT_HOVER_FIFTH,
    GUITAR_HOVER_FIRST,
    GUITAR_HOVER_SECOND,
    HAND_GUN_HOVER_FIRST,
    HAND_GUN_HOVER_SECOND,
    HAND_GUN_HOVER_THIRD,
    MOTORBOAT_HOVER_FIRST,
    MOTORBOAT_HOVER_SECOND,
    MOTORBOAT_HOVER_THIRD,
    ROAD_MARKER_HOVER_FIRST,
    ROAD_MARKER_HOVER_SECOND;

    /**
     * For example, CAMERA_HOVER_FIRST gives "modernlifepatch.lang.camera_hover_first".
     */
    public String getKey() {
        return "modernlifepatch.lang." + this.name().toLowerCase(Locale.ROOT);
    }
}
