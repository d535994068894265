// Stand-in for NeoForge's RegistryBuilder: only the id cap that data pack registry declarations set.
package net.neoforged.neoforge.registries;

public class RegistryBuilder<T> {
    private int maxId = Integer.MAX_VALUE - 1;

    public RegistryBuilder<T> maxId(int maxId) {
        this.maxId = maxId;
        return this;
    }

    public int getMaxId() {
        return maxId;
    }
}
