// Stand-in for Minecraft's EntityType: a registered kind of entity, its factory, shape and builder flags.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.equine.SkeletonHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * Builds each type from a Builder that keeps only the factory, size, eye height and attachment
 * points, then registers it under the default namespace; create, spawn and the lookups read those.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", Builder.of(ArmorStand::new, MobCategory.MISC).sized(0.5F, 1.975F).eyeHeight(1.7775F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).noLootTable().sized(0.25F, 0.25F).eyeHeight(0.2125F));
    public static final EntityType<Pillager> PILLAGER = register("pillager", Builder.of(Pillager::new, MobCategory.MONSTER).sized(0.6F, 1.95F).passengerAttachments(2.0F).ridingOffset(-0.6F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((type, level) -> null, MobCategory.MISC).noSave().noSummon().sized(0.6F, 1.8F).eyeHeight(1.62F).ridingOffset(-0.6F));
    public static final EntityType<Skeleton> SKELETON = register("skeleton", Builder.of(Skeleton::new, MobCategory.MONSTER).sized(0.6F, 1.99F).eyeHeight(1.74F).ridingOffset(-0.7F));
    /**
     * The factory gives null, so create and spawn give null for skeleton horses, unlike the game,
     * which constructs one.
     */
    public static final EntityType<SkeletonHorse> SKELETON_HORSE = register("skeleton_horse", Builder.<SkeletonHorse>of((type, level) -> null, MobCategory.CREATURE).sized(1.3964844F, 1.6F).eyeHeight(1.52F).passengerAttachments(1.31875F));
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = register("wither_skeleton", Builder.of(WitherSkeleton::new, MobCategory.MONSTER).fireImmune().sized(0.7F, 2.4F).eyeHeight(2.1F).ridingOffset(-0.875F));
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F).ridingOffset(-0.7F));

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final ResourceKey<EntityType<?>> key;

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    private EntityType(Builder<T> builder, ResourceKey<EntityType<?>> key) {
        this.factory = builder.factory;
        this.dimensions = builder.dimensions.withAttachments(builder.attachments);
        this.key = key;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    @Nullable
    public T create(Level level, EntitySpawnReason reason) {
        // The spawn reason is ignored and no feature-flag check is made, unlike the game's create,
        // which gives null for a type not enabled in the level.
        return factory.create(this, level);
    }

    /**
     * Creates the entity at the block (centred, one block up with shouldOffsetY), runs a mob's
     * finalizeSpawn, applies the spawning item's components, and adds it with its passengers.
     */
    @Nullable
    public T spawn(ServerLevel level, @Nullable ItemStack stack, @Nullable LivingEntity user, BlockPos pos, EntitySpawnReason reason, boolean shouldOffsetY, boolean shouldOffsetYMore) {
        T entity = create(level, reason);
        if (entity == null) {
            return null;
        }
        // The yaw is fixed at 0, user and shouldOffsetYMore are ignored, and the lift is a flat
        // block, unlike the game, which picks a random yaw and fits the lift to the collision
        // shapes there.
        entity.snapTo(pos.getX() + 0.5, pos.getY() + (shouldOffsetY ? 1 : 0), pos.getZ() + 0.5, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
        }
        if (stack != null) {
            entity.applyComponentsFromItemStack(stack);
        }
        return level.addFreshEntityWithPassengers(entity) ? entity : null;
    }

    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        return spawn(level, null, null, pos, reason, false, false);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public float getHeight() {
        return dimensions.height();
    }

    public String getDescriptionId() {
        return "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath();
    }

    @SuppressWarnings("unchecked")
    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return (Holder.Reference<EntityType<?>>) BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this);
    }

    public boolean is(HolderSet<EntityType<?>> set) {
        return set.contains(builtInRegistryHolder());
    }

    @Override
    public String toString() {
        return key.identifier().toString();
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private final EntityAttachments.Builder attachments = EntityAttachments.builder();

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
        }

        /** The category only matters to natural spawning, which is not rebuilt. */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            dimensions = dimensions.withEyeHeight(eyeHeight);
            return this;
        }

        public Builder<T> passengerAttachments(float... heights) {
            for (float height : heights) {
                attachments.attach(EntityAttachment.PASSENGER, 0.0F, height, 0.0F);
            }
            return this;
        }

        public Builder<T> passengerAttachments(Vec3... points) {
            for (Vec3 point : points) {
                attachments.attach(EntityAttachment.PASSENGER, point);
            }
            return this;
        }

        /** The rider's own attachment: it sits this far below (negative) the seat. */
        public Builder<T> ridingOffset(float offset) {
            attachments.attach(EntityAttachment.VEHICLE, 0.0F, -offset, 0.0F);
            return this;
        }

        /** Fire, block damage, summoning, saving, difficulty, loot, tracking: none is rebuilt; these are accepted and ignored. */
        public Builder<T> fireImmune() {
            return this;
        }

        public Builder<T> immuneTo(Block... blocks) {
            return this;
        }

        public Builder<T> noSummon() {
            return this;
        }

        public Builder<T> noSave() {
            return this;
        }

        public Builder<T> notInPeaceful() {
            return this;
        }

        public Builder<T> noLootTable() {
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            return this;
        }

        public Builder<T> updateInterval(int interval) {
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>(this, key);
        }
    }
}
