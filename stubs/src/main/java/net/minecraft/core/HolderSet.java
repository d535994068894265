// Stand-in for Minecraft's HolderSet: a direct list of holders, or a tag's members read live from its registry.
package net.minecraft.core;

import java.util.List;
import java.util.function.Supplier;

public interface HolderSet<T> {
    boolean contains(Holder<T> holder);

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        return direct(List.of(holders));
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        List<Holder<T>> contents = List.copyOf(holders);
        return members(() -> contents);
    }

    /** The members as read at each test (a tag's as currently bound); a holder of the same key or value counts. */
    static <T> HolderSet<T> members(Supplier<List<Holder<T>>> members) {
        return holder -> members.get().stream().anyMatch(h -> h.equals(holder) || holder.equals(h) || h.value() == holder.value());
    }
}
