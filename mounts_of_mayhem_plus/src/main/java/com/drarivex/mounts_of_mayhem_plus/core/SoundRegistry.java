/*
 * Declares the mod's custom sound events as static suppliers, all registered under the mod's
 * namespace through one DeferredRegister. Loading the class runs the field initializers in textual
 * order. Each initializer calls createSound, which queues a factory on SOUND and returns a handle.
 * The SoundEvent itself is built later, when the register is fired for the sound event registry,
 * so no SoundEvent is constructed at class-load time. Callers keep the suppliers and call get()
 * when a sound is played.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members. Fields are grouped by entity, and the second segment of each id names
 * that entity.
 */
public class SoundRegistry {

    /**
     * Must stay declared above every createSound field. Static initializers run in textual order,
     * so a field placed before it would call register on a null SOUND and fail class
     * initialization. The queued entries take effect once this register is attached to the mod
     * event bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND = DeferredRegister.create(Registries.SOUND_EVENT,
            "mounts_of_mayhem_plus");

    /**
     * Bogged Horse
     */
    public static final Supplier<SoundEvent> BOGGED_HORSE_AMBIENT = createSound("entity.bogged_horse.ambient");
    public static final Supplier<SoundEvent> BOGGED_HORSE_DEATH = createSound("entity.bogged_horse.death");
    public static final Supplier<SoundEvent> BOGGED_HORSE_HURT = createSound("entity.bogged_horse.hurt");
    public static final Supplier<SoundEvent> BOGGED_HORSE_SWIM = createSound("entity.bogged_horse.swim");
    /**
     * The _water variants are separate events with their own ids, so each needs its own entry in
     * the sounds definition. Nothing here links them to the land sounds of the same entity.
     */
    public static final Supplier<SoundEvent> BOGGED_HORSE_AMBIENT_WATER = createSound("entity.bogged_horse.ambient_water");
    public static final Supplier<SoundEvent> BOGGED_HORSE_GALLOP_WATER = createSound("entity.bogged_horse.gallop_water");
    public static final Supplier<SoundEvent> BOGGED_HORSE_JUMP_WATER = createSound("entity.bogged_horse.jump_water");
    public static final Supplier<SoundEvent> BOGGED_HORSE_STEP_WATER = createSound("entity.bogged_horse.step_water");

    /**
     * Stray Horse
     */
    public static final Supplier<SoundEvent> STRAY_HORSE_AMBIENT = createSound("entity.stray_horse.ambient");
    public static final Supplier<SoundEvent> STRAY_HORSE_DEATH = createSound("entity.stray_horse.death");
    public static final Supplier<SoundEvent> STRAY_HORSE_HURT = createSound("entity.stray_horse.hurt");
    public static final Supplier<SoundEvent> STRAY_HORSE_SWIM = createSound("entity.stray_horse.swim");
    public static final Supplier<SoundEvent> STRAY_HORSE_AMBIENT_WATER = createSound("entity.stray_horse.ambient_water");
    public static final Supplier<SoundEvent> STRAY_HORSE_GALLOP_WATER = createSound("entity.stray_horse.gallop_water");
    public static final Supplier<SoundEvent> STRAY_HORSE_JUMP_WATER = createSound("entity.stray_horse.jump_water");
    public static final Supplier<SoundEvent> STRAY_HORSE_STEP_WATER = createSound("entity.stray_horse.step_water");

    /**
     * Parched Horse
     */
    public static final Supplier<SoundEvent> PARCHED_HORSE_AMBIENT = createSound("entity.parched_horse.ambient");
    public static final Supplier<SoundEvent> PARCHED_HORSE_DEATH = createSound("entity.parched_horse.death");
    public static final Supplier<SoundEvent> PARCHED_HORSE_HURT = createSound("entity.parched_horse.hurt");
    public static final Supplier<SoundEvent> PARCHED_HORSE_SWIM = createSound("entity.parched_horse.swim");
    public static final Supplier<SoundEvent> PARCHED_HORSE_AMBIENT_WATER = createSound("entity.parched_horse.ambient_water");
    public static final Supplier<SoundEvent> PARCHED_HORSE_GALLOP_WATER = createSound("entity.parched_horse.gallop_water");
    public static final Supplier<SoundEvent> PARCHED_HORSE_JUMP_WATER = createSound("entity.parched_horse.jump_water");
    public static final Supplier<SoundEvent> PARCHED_HORSE_STEP_WATER = createSound("entity.parched_horse.step_water");

    /**
     * Silkfang
     */
    public static final Supplier<SoundEvent> SILKFANG_AMBIENT = createSound("entity.silkfang.ambient");
    public static final Supplier<SoundEvent> SILKFANG_DEATH = createSound("entity.silkfang.death");
    public static final Supplier<SoundEvent> SILKFANG_HURT = createSound("entity.silkfang.hurt");
    /**
     * This entity gets the four-event set of ambient, death, hurt and step, with no swim or water
     * variants like the horse groups above.
     */
    public static final Supplier<SoundEvent> SILKFANG_STEP = createSound("entity.silkfang.step");

    /**
     * Same four-event set as Silkfang, without a Javadoc header; the id segment is zombie_warboar,
     * separate from the warboar group below.
     */
    public static final Supplier<SoundEvent> ZOMBIE_WARBOAR_AMBIENT = createSound("entity.zombie_warboar.ambient");
    public static final Supplier<SoundEvent> ZOMBIE_WARBOAR_DEATH = createSound("entity.zombie_warboar.death");
    public static final Supplier<SoundEvent> ZOMBIE_WARBOAR_HURT = createSound("entity.zombie_warboar.hurt");
    public static final Supplier<SoundEvent> ZOMBIE_WARBOAR_STEP = createSound("entity.zombie_warboar.step");

    public static final Supplier<SoundEvent> WARBOAR_AMBIENT = createSound("entity.warboar.ambient");
    public static final Supplier<SoundEvent> WARBOAR_ANGRY = createSound("entity.warboar.angry");
    /**
     * The last segment is the whole phrase, so the sounds definition key must be exactly
     * mounts_of_mayhem_plus:entity.warboar.converted_to_zombified.
     */
    public static final Supplier<SoundEvent> WARBOAR_CONVERTED_TO_ZOMBIFIED = createSound("entity.warboar.converted_to_zombified");
    public static final Supplier<SoundEvent> WARBOAR_DEATH = createSound("entity.warboar.death");
    public static final Supplier<SoundEvent> WARBOAR_HURT = createSound("entity.warboar.hurt");
    public static final Supplier<SoundEvent> WARBOAR_RETREAT = createSound("entity.warboar.retreat");
    public static final Supplier<SoundEvent> WARBOAR_STEP = createSound("entity.warboar.step");

    /**
     * Another four-event set, under its own entity segment brutusk.
     */
    public static final Supplier<SoundEvent> BRUTUSK_AMBIENT = createSound("entity.brutusk.ambient");
    public static final Supplier<SoundEvent> BRUTUSK_DEATH = createSound("entity.brutusk.death");
    public static final Supplier<SoundEvent> BRUTUSK_HURT = createSound("entity.brutusk.hurt");
    public static final Supplier<SoundEvent> BRUTUSK_STEP = createSound("entity.brutusk.step");

    /**
     * Chillified Polar Bear
     */
    public static final Supplier<SoundEvent> CHILLIFIED_POLAR_BEAR_AMBIENT = createSound("entity.chillified_polar_bear.ambient");
    public static final Supplier<SoundEvent> CHILLIFIED_POLAR_BEAR_DEATH = createSound("entity.chillified_polar_bear.death");
    public static final Supplier<SoundEvent> CHILLIFIED_POLAR_BEAR_HURT = createSound("entity.chillified_polar_bear.hurt");
    public static final Supplier<SoundEvent> CHILLIFIED_POLAR_BEAR_STEP = createSound("entity.chillified_polar_bear.step");

    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_AMBIENT = createSound("entity.zombie_llama.ambient");
    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_DEATH = createSound("entity.zombie_llama.death");
    /**
     * Eat and spit extend the usual four events to six for this entity.
     */
    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_EAT = createSound("entity.zombie_llama.eat");
    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_HURT = createSound("entity.zombie_llama.hurt");
    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_SPIT = createSound("entity.zombie_llama.spit");
    public static final Supplier<SoundEvent> ZOMBIE_LLAMA_STEP = createSound("entity.zombie_llama.step");

    public static final Supplier<SoundEvent> CHILLED_AMBIENT = createSound("entity.chilled.ambient");
    public static final Supplier<SoundEvent> CHILLED_DEATH = createSound("entity.chilled.death");
    public static final Supplier<SoundEvent> CHILLED_HURT = createSound("entity.chilled.hurt");
    public static final Supplier<SoundEvent> CHILLED_STEP = createSound("entity.chilled.step");

    /**
     * Sodden, sunken and chilled each follow the same four-event pattern with their own id
     * segment.
     */
    public static final Supplier<SoundEvent> SODDEN_AMBIENT = createSound("entity.sodden.ambient");
    public static final Supplier<SoundEvent> SODDEN_DEATH = createSound("entity.sodden.death");
    public static final Supplier<SoundEvent> SODDEN_HURT = createSound("entity.sodden.hurt");
    public static final Supplier<SoundEvent> SODDEN_STEP = createSound("entity.sodden.step");

    public static final Supplier<SoundEvent> SUNKEN_AMBIENT = createSound("entity.sunken.ambient");
    public static final Supplier<SoundEvent> SUNKEN_DEATH = createSound("entity.sunken.death");
    public static final Supplier<SoundEvent> SUNKEN_HURT = createSound("entity.sunken.hurt");
    public static final Supplier<SoundEvent> SUNKEN_STEP = createSound("entity.sunken.step");

    /**
     * Wither Horse
     */
    public static final Supplier<SoundEvent> WITHER_HORSE_AMBIENT = createSound("entity.wither_horse.ambient");
    /**
     * Uses the same eight-event layout as the bogged, stray and parched horses, including the four
     * _water variants.
     */
    public static final Supplier<SoundEvent> WITHER_HORSE_DEATH = createSound("entity.wither_horse.death");
    public static final Supplier<SoundEvent> WITHER_HORSE_HURT = createSound("entity.wither_horse.hurt");
    public static final Supplier<SoundEvent> WITHER_HORSE_SWIM = createSound("entity.wither_horse.swim");
    public static final Supplier<SoundEvent> WITHER_HORSE_AMBIENT_WATER = createSound("entity.wither_horse.ambient_water");
    public static final Supplier<SoundEvent> WITHER_HORSE_GALLOP_WATER = createSound("entity.wither_horse.gallop_water");
    public static final Supplier<SoundEvent> WITHER_HORSE_JUMP_WATER = createSound("entity.wither_horse.jump_water");
    public static final Supplier<SoundEvent> WITHER_HORSE_STEP_WATER = createSound("entity.wither_horse.step_water");

    /**
     * Squawk!
     */
    public static final Supplier<SoundEvent> SQUAWK_AMBIENT = createSound("entity.big_beak.ambient");
    /**
     * The field names say SQUAWK but the ids use big_beak, so resource keys are looked up as
     * entity.big_beak.*, not entity.squawk.*.
     */
    public static final Supplier<SoundEvent> SQUAWK_DEATH = createSound("entity.big_beak.death");
    public static final Supplier<SoundEvent> SQUAWK_HURT = createSound("entity.big_beak.hurt");
    public static final Supplier<SoundEvent> SQUAWK_STEP = createSound("entity.big_beak.step");

    /**
     * Uses name both as the registry entry's path and as the location stored in the SoundEvent, so
     * the two ids always match. For example, "entity.silkfang.step" becomes
     * mounts_of_mayhem_plus:entity.silkfang.step in both places. The returned holder is bound only
     * after registration runs, so calling get() earlier throws. A name that is already queued is
     * rejected by the DeferredRegister.
     */
    private static Supplier<SoundEvent> createSound(String name) {
        // A variable-range event's hearing distance scales with the volume it is played at, rather
        // than using a fixed range. The lambda delays construction until the registry event, so
        // until then only the captured name is held.
        return SOUND.register(name, () -> SoundEvent.createVariableRangeEvent(
                Identifier.fromNamespaceAndPath(
                        "mounts_of_mayhem_plus",
                        name
                )
        ));
    }
}
