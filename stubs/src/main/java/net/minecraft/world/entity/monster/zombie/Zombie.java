// Stand-in for Minecraft's Zombie: baby flag, step sound, and the under-water conversion timer (600 ticks with eyes in water, then 300).
package net.minecraft.world.entity.monster.zombie;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Zombie extends Monster {
    private boolean baby;
    private int inWaterTime;
    private boolean underWaterConverting;
    protected int conversionTime;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35.0).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    @Override
    public boolean isBaby() {
        return baby;
    }

    @Override
    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    /** The stand-in has no drowned: a plain zombie does not convert; kinds that do override this. */
    protected boolean convertsInWater() {
        return false;
    }

    public boolean isUnderWaterConverting() {
        return underWaterConverting;
    }

    /** Called when the conversion timer runs out; kinds that convert override it. */
    protected void doUnderWaterConversion(ServerLevel level) {
    }

    @Override
    public void tick() {
        super.tick();
        // Unlike Minecraft, this also runs for a mob with NoAI set.
        if (!level().isClientSide() && isAlive()) {
            if (isUnderWaterConverting()) {
                if (--conversionTime < 0) {
                    doUnderWaterConversion((ServerLevel) level());
                }
            } else if (convertsInWater()) {
                if (isEyeInFluid(FluidTags.WATER)) {
                    if (++inWaterTime >= 600) {
                        conversionTime = 300;
                        underWaterConverting = true;
                    }
                } else {
                    inWaterTime = -1;
                }
            }
        }
    }

    /** Becomes a zombie of the type, keeping equipment and loot pickup. */
    protected void convertToZombieType(ServerLevel level, EntityType<? extends Zombie> type) {
        // Unlike Minecraft, the new zombie gets no attribute roll, conversion event or sound.
        convertTo(type, ConversionParams.single(this, true, true), zombie -> {
        });
    }

    @Nullable
    protected SoundEvent getStepSound() {
        return null;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        playSound(getStepSound(), 0.15F, 1.0F);
    }
}
