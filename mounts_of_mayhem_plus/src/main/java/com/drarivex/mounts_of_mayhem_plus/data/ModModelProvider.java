/*
 * Generates the mod's item and block-state model files at data-generation time. registerModels
 * first emits trimmable models for the vanilla horse and nautilus armors and the mod's leather
 * nautilus armor, then flat models for spawn eggs and other items. It then hands off to
 * createBigBeakEgg, which builds one egg block model per hatch value. Each of those models takes
 * its textures from eggTextures, so the hatch value, the model name suffix and the texture names
 * all derive from the same suffix string.
 */
package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.common.blocks.BigBeakEggBlock;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class ModModelProvider extends ModelProvider {

    /**
     * Trim texture prefixes from the vanilla helper, one per armor family; every horse armor
     * shares the first and every nautilus armor the second.
     */
    public static final Identifier TRIM_PREFIX_HORSE_ARMOR = ItemModelGenerators.prefixForSlotTrim("horse");
    public static final Identifier TRIM_PREFIX_NAUTILUS_ARMOR = ItemModelGenerators.prefixForSlotTrim("nautilus");

    /**
     * The string passed here is the namespace the generated model files are written under.
     */
    public ModModelProvider(PackOutput packOutput) {
        super(packOutput, "mounts_of_mayhem_plus");
    }

    /**
     * Receives both generator sets in one call, so item models and the egg's block models are
     * produced in the same pass.
     */
    protected void registerModels(BlockModelGenerators blockModelGenerators, ItemModelGenerators itemModels) {

        // The trailing flag is true only for the leather pieces, which the vanilla generator
        // treats as dyeable; every other metal passes false.
        itemModels.generateTrimmableItem(Items.DIAMOND_HORSE_ARMOR, EquipmentAssets.DIAMOND,TRIM_PREFIX_HORSE_ARMOR,false);
        itemModels.generateTrimmableItem(Items.GOLDEN_HORSE_ARMOR, EquipmentAssets.GOLD,TRIM_PREFIX_HORSE_ARMOR,false);
        itemModels.generateTrimmableItem(Items.IRON_HORSE_ARMOR, EquipmentAssets.IRON,TRIM_PREFIX_HORSE_ARMOR,false);
        itemModels.generateTrimmableItem(Items.LEATHER_HORSE_ARMOR, EquipmentAssets.LEATHER,TRIM_PREFIX_HORSE_ARMOR,true);

        itemModels.generateTrimmableItem(Items.COPPER_HORSE_ARMOR, EquipmentAssets.COPPER,TRIM_PREFIX_HORSE_ARMOR,false);
        itemModels.generateTrimmableItem(Items.NETHERITE_HORSE_ARMOR, EquipmentAssets.NETHERITE,TRIM_PREFIX_HORSE_ARMOR,false);

        // Nautilus armors reuse the same equipment assets as the horse armors but pair them with
        // the nautilus trim prefix.
        itemModels.generateTrimmableItem(Items.DIAMOND_NAUTILUS_ARMOR, EquipmentAssets.DIAMOND,TRIM_PREFIX_NAUTILUS_ARMOR,false);
        itemModels.generateTrimmableItem(Items.GOLDEN_NAUTILUS_ARMOR, EquipmentAssets.GOLD,TRIM_PREFIX_NAUTILUS_ARMOR,false);
        itemModels.generateTrimmableItem(Items.IRON_NAUTILUS_ARMOR, EquipmentAssets.IRON,TRIM_PREFIX_NAUTILUS_ARMOR,false);
        itemModels.generateTrimmableItem(Items.NETHERITE_NAUTILUS_ARMOR, EquipmentAssets.NETHERITE,TRIM_PREFIX_NAUTILUS_ARMOR,false);
        itemModels.generateTrimmableItem(Items.COPPER_NAUTILUS_ARMOR, EquipmentAssets.COPPER,TRIM_PREFIX_NAUTILUS_ARMOR,false);
        // Unlike the vanilla items above, this one comes from the mod registry, so .get() needs
        // that entry to be registered by the time data generation runs.
        itemModels.generateTrimmableItem(ItemRegistry.LEATHER_NAUTILUS_ARMOR.get(), EquipmentAssets.LEATHER,TRIM_PREFIX_NAUTILUS_ARMOR,true);

        // FLAT_ITEM gives each item a single flat texture model; the list also covers the warboar
        // armor, the armor stands and the prismarine arrow, not only spawn eggs.
        itemModels.generateFlatItem(ItemRegistry.WITHER_SKELETON_HORSE_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.BOGGED_SKELETON_HORSE_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.CHILLED_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.SUNKEN_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.CHILLIFIED_POLAR_BEAR_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.WARBOAR_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.WARBOAR_ARMOR.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.SODDEN_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.STRAY_SKELETON_HORSE_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.HORSE_ARMOR_STAND.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.NAUTILUS_ARMOR_STAND.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.ZOMBIE_WARBOAR_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.PARCHED_SKELETON_HORSE_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.WOLF_ARMOR_STAND.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.WARBOAR_ARMOR_STAND.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.SILKFANG_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.SQUAWK_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.ZOMBIE_LLAMA_SPAWN_EGG.get(),ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ItemRegistry.PRISMARINE_ARROW.get(),ModelTemplates.FLAT_ITEM);

        // The egg block is handled separately because it needs a block state per hatch value
        // rather than a single item model.
        createBigBeakEgg(blockModelGenerators);
    }

    /**
     * Writes the egg item's flat model, then a block-state file that maps each value of
     * BigBeakEggBlock.HATCH to its own model variant.
     */
    public void createBigBeakEgg(BlockModelGenerators blockModelGenerators) {
        // The item model is registered on the block generators, which are the ones this method
        // receives.
        blockModelGenerators.registerSimpleFlatItemModel(ItemRegistry.BIG_BEAK_EGG_ITEM.get());
        // PropertyDispatch.generate calls the lambda once for each value HATCH can take, and the
        // resulting variants are passed to blockStateOutput together.
        blockModelGenerators.blockStateOutput
                .accept(
                        MultiVariantGenerator.dispatch(ItemRegistry.BIG_BEAK_EGG.get())
                                .with(
                                        PropertyDispatch.initial(BigBeakEggBlock.HATCH)
                                                .generate(
                                                        hatch -> {
                                                            // Hatch 1 maps to slightly cracked and 2 to very
                                                            // cracked; 0 and any value outside 1 and 2 fall to
                                                            // the default and show the uncracked egg.
                                                            String suffix = switch (hatch) {
                                                                case 1 -> "_slightly_cracked";
                                                                case 2 -> "_very_cracked";
                                                                default -> "_not_cracked";
                                                            };
                                                            // For hatch 2 this builds textures such as the egg's
                                                            // block texture with "_very_cracked_top" appended.
                                                            TextureMapping textureMapping = eggTextures(suffix);
                                                            // SNIFFER_EGG supplies the model shape;
                                                            // createWithSuffix names the model after the egg
                                                            // block plus the same suffix, writes it to
                                                            // modelOutput and returns its location for the
                                                            // variant.
                                                            return BlockModelGenerators.plainVariant(
                                                                    ModelTemplates.SNIFFER_EGG
                                                                            .createWithSuffix(
                                                                                    ItemRegistry.BIG_BEAK_EGG.get(),
                                                                                    suffix,
                                                                                    textureMapping,
                                                                                    blockModelGenerators.modelOutput
                                                                            )
                                                            );
                                                        }
                                                )
                                )
                );
    }
    /**
     * Builds a texture map for one crack stage by appending a face name to the stage suffix, for
     * example "_slightly_cracked" plus "_west" under the egg block's texture path; the particle
     * slot reuses the north face texture rather than having its own file.
     */
    public static TextureMapping eggTextures(String name) {
        return new TextureMapping()
                .put(TextureSlot.PARTICLE, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_north"))
                .put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_bottom"))
                .put(TextureSlot.TOP, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_top"))
                .put(TextureSlot.NORTH, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_north"))
                .put(TextureSlot.SOUTH, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_south"))
                .put(TextureSlot.EAST, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_east"))
                .put(TextureSlot.WEST, TextureMapping.getBlockTexture(ItemRegistry.BIG_BEAK_EGG.get(), name + "_west"));

    }
}
