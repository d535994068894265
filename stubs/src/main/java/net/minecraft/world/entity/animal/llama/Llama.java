// Stand-in for Minecraft's Llama: only the base the mod's zombie llama extends; no chests, caravans, spitting or llama variants.
package net.minecraft.world.entity.animal.llama;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.level.Level;

public abstract class Llama extends AbstractHorse {
    public Llama(EntityType<? extends Llama> type, Level level) {
        super(type, level);
    }
}
