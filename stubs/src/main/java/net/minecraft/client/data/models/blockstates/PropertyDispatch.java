// Stand-in for Minecraft's PropertyDispatch: one block state variant per value of one property.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * initial, then C1.generate, adds one variant per property value keyed name=value, for
 * MultiVariantGenerator to read.
 */
public final class PropertyDispatch {
    private final JsonObject variants = new JsonObject();

    public static <T extends Comparable<T>> C1<T> initial(Property<T> property) {
        return new C1<>(property);
    }

    JsonObject variants() {
        return variants;
    }

    public static final class C1<T extends Comparable<T>> {
        private final Property<T> property;

        C1(Property<T> property) {
            this.property = property;
        }

        /** Keys read "name=value", in the property's value order. */
        public PropertyDispatch generate(Function<T, JsonObject> variantOf) {
            PropertyDispatch dispatch = new PropertyDispatch();
            for (T value : property.getPossibleValues()) {
                dispatch.variants.add(property.getName() + "=" + value, variantOf.apply(value));
            }
            return dispatch;
        }
    }
}
