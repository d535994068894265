// Stand-in for Minecraft's EntityTypeTags: only the entity type tag keys this mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> BURN_IN_DAYLIGHT = bind("burn_in_daylight");
    public static final TagKey<EntityType<?>> CAN_BREATHE_UNDER_WATER = bind("can_breathe_under_water");
    public static final TagKey<EntityType<?>> CAN_EQUIP_SADDLE = bind("can_equip_saddle");
    public static final TagKey<EntityType<?>> CAN_FLOAT_WHILE_RIDDEN = bind("can_float_while_ridden");
    public static final TagKey<EntityType<?>> DISMOUNTS_UNDERWATER = bind("dismounts_underwater");
    public static final TagKey<EntityType<?>> FALL_DAMAGE_IMMUNE = bind("fall_damage_immune");
    public static final TagKey<EntityType<?>> FOLLOWABLE_FRIENDLY_MOBS = bind("followable_friendly_mobs");
    public static final TagKey<EntityType<?>> FREEZE_IMMUNE_ENTITY_TYPES = bind("freeze_immune_entity_types");
    public static final TagKey<EntityType<?>> POWDER_SNOW_WALKABLE_MOBS = bind("powder_snow_walkable_mobs");
    public static final TagKey<EntityType<?>> SKELETONS = bind("skeletons");
    public static final TagKey<EntityType<?>> ZOMBIES = bind("zombies");

    private EntityTypeTags() {
    }

    private static TagKey<EntityType<?>> bind(String name) {
        return TagKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    }
}
