// Stand-in for Minecraft's StateDefinition: the properties a block's states are made of.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;

    private StateDefinition(List<Property<?>> properties) {
        this.properties = List.copyOf(properties);
    }

    public List<Property<?>> getProperties() {
        return this.properties;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
        }

        public Builder<O, S> add(Property<?>... properties) {
            // Adds unchecked: Minecraft throws on a duplicate or invalidly named property, this
            // stub does not.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(this.properties);
        }
    }
}
