// Stand-in for Minecraft's ModelTemplates: only the templates this mod uses.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/generated"));
    public static final ModelTemplate SNIFFER_EGG = new ModelTemplate(Identifier.withDefaultNamespace("block/sniffer_egg"));
}
