// Stand-in for Forge's ItemModelBuilder: an item model being generated.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location, existingFileHelper);
    }
}
