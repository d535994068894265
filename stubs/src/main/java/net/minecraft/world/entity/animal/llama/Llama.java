// Stand-in for Minecraft's Llama: only the base the mod's zombie llama extends, with the llama's step sound; no chests, caravans, spitting or llama variants.
package net.minecraft.world.entity.animal.llama;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Llama extends AbstractHorse {
    public Llama(EntityType<? extends Llama> type, Level level) {
        super(type, level);
    }

    /** The llama's own step on every step, in place of the horse's gallops. */
    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        playSound(SoundEvents.LLAMA_STEP, 0.15F, 1.0F);
    }
}
