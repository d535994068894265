// Stand-in for Minecraft's SpawnPrioritySelectors: a variant's "spawn_conditions" list; entries carry a priority only.
package net.minecraft.world.entity.variant;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

public record SpawnPrioritySelectors(List<PriorityProvider.Selector<SpawnContext, SpawnCondition>> selectors) {
    public static final SpawnPrioritySelectors EMPTY = new SpawnPrioritySelectors(List.of());

    private static final Codec<PriorityProvider.Selector<SpawnContext, SpawnCondition>> PRIORITY_ONLY = RecordCodecBuilder.create(
            instance -> instance.group(Codec.INT.fieldOf("priority").forGetter(PriorityProvider.Selector<SpawnContext, SpawnCondition>::priority))
                    .apply(instance, SpawnPrioritySelectors::unconditional)
    );

    // No condition types exist here (the mod's data names none): a selector naming a "condition"
    // fails to load rather than being read as unconditional.
    private static final Codec<PriorityProvider.Selector<SpawnContext, SpawnCondition>> SELECTOR_CODEC = (registries, json) ->
            json != null && json.isJsonObject() && json.getAsJsonObject().has("condition")
                    ? DataResult.error(() -> "Spawn condition types are not part of this stand-in: " + json)
                    : PRIORITY_ONLY.decode(registries, json);

    public static final Codec<SpawnPrioritySelectors> CODEC = SELECTOR_CODEC.listOf().xmap(SpawnPrioritySelectors::new, SpawnPrioritySelectors::selectors);

    private static PriorityProvider.Selector<SpawnContext, SpawnCondition> unconditional(Integer priority) {
        return new PriorityProvider.Selector<>(Optional.empty(), priority);
    }
}
