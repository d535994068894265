// Stand-in for Minecraft's ItemStack: an item, a count and the item's components with this stack's own changes.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;

public final class ItemStack implements DataComponentGetter {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    @Nullable
    private final Item item;
    private int count;
    // Components set on this stack, over the item's defaults.
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * Gives null for EMPTY and the stored item for a stack whose count fell to 0, while Minecraft
     * gives Items.AIR for any empty stack.
     */
    public Item getItem() {
        return this.item;
    }

    public boolean isEmpty() {
        return this.item == null || this.count <= 0;
    }

    public int getCount() {
        return this.isEmpty() ? 0 : this.count;
    }

    public void setCount(int count) {
        if (this != EMPTY) {
            this.count = count;
        }
    }

    public void shrink(int amount) {
        this.setCount(this.count - amount);
    }

    // Uses up items unless the entity has infinite materials (a creative player).
    public void consume(int amount, @Nullable LivingEntity entity) {
        if (entity == null || !entity.hasInfiniteMaterials()) {
            this.shrink(amount);
        }
    }

    public boolean is(Item item) {
        return !this.isEmpty() && this.item == item;
    }

    public boolean is(TagKey<Item> tag) {
        return !this.isEmpty() && BuiltInRegistries.ITEM.wrapAsHolder(this.item).is(tag);
    }

    public ItemStack copy() {
        return this.copyWithCount(this.count);
    }

    public ItemStack copyWithCount(int count) {
        if (this.isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(this.item, count);
        copy.patch.putAll(this.patch);
        return copy;
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (this.isEmpty()) {
            return null;
        }
        return (T) (this.patch.containsKey(type) ? this.patch.get(type) : this.item.components.get(type));
    }

    @Nullable
    public <T> T set(DataComponentType<T> type, @Nullable T value) {
        T old = this.get(type);
        this.patch.put(type, value);
        return old;
    }

    public DataComponentMap getComponents() {
        ItemStack stack = this;
        return new DataComponentMap() {
            @Override
            public <T> T get(DataComponentType<? extends T> type) {
                return stack.get(type);
            }
        };
    }

    public InteractionResult useOn(UseOnContext context) {
        return this.isEmpty() ? InteractionResult.PASS : this.item.useOn(context);
    }

    // An equippable stack goes onto a living mob that may wear it in that slot and has nothing there.
    public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
        Equippable equippable = this.get(DataComponents.EQUIPPABLE);
        if (equippable == null || !target.isAlive() || !target.isEquippableInSlot(this, equippable.slot()) || !target.getItemBySlot(equippable.slot()).isEmpty()) {
            return InteractionResult.PASS;
        }
        target.setItemSlot(equippable.slot(), this.copyWithCount(1));
        this.consume(1, player);
        return InteractionResult.SUCCESS;
    }

    @Override
    public String toString() {
        return this.getCount() + " " + this.item;
    }
}
