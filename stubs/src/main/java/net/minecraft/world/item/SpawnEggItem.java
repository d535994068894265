// Stand-in for Minecraft's SpawnEggItem: spawns its entity type next to the clicked face, with the egg's components.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (context.getLevel() instanceof ServerLevel level) {
            ItemStack stack = context.getItemInHand();
            // Always spawns beside the clicked face, while Minecraft uses the clicked block itself
            // when it has no collision shape and handles spawners first.
            BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
            if (this.spawnEggType.spawn(level, stack, context.getPlayer(), pos, EntitySpawnReason.SPAWN_ITEM_USE, false, false) != null) {
                stack.consume(1, context.getPlayer());
            }
        }
        return InteractionResult.SUCCESS;
    }
}
