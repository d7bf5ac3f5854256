// Stand-in for Minecraft's RecipeCategory, with the crafting book category it writes ("misc" for decorations).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    DECORATIONS("misc");

    final String bookCategory;

    RecipeCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }
}
