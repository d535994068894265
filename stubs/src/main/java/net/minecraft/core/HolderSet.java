// Stand-in for Minecraft's HolderSet: a direct list of holders, or a tag's members read live from its registry.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Stream<Holder<T>> stream();

    int size();

    boolean contains(Holder<T> holder);

    default Optional<TagKey<T>> unwrapKey() {
        return Optional.empty();
    }

    @Override
    default Iterator<Holder<T>> iterator() {
        return stream().iterator();
    }

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
        return new Direct<>(List.copyOf(holders));
    }

    private static <T> boolean same(Holder<T> a, Holder<T> b) {
        return a.equals(b) || b.equals(a) || a.value() == b.value();
    }

    final class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        Direct(List<? extends Holder<T>> contents) {
            this.contents = List.copyOf(contents);
        }

        public Stream<Holder<T>> stream() {
            return contents.stream();
        }

        public int size() {
            return contents.size();
        }

        public boolean contains(Holder<T> holder) {
            return contents.stream().anyMatch(h -> same(h, holder));
        }
    }

    /** A tag's members, as currently bound in its registry. */
    final class Named<T> implements HolderSet<T> {
        private final Registry<T> registry;
        private final TagKey<T> key;

        Named(Registry<T> registry, TagKey<T> key) {
            this.registry = registry;
            this.key = key;
        }

        public TagKey<T> key() {
            return key;
        }

        @Override
        public Optional<TagKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        public Stream<Holder<T>> stream() {
            return registry.tagContents(key).stream();
        }

        public int size() {
            return registry.tagContents(key).size();
        }

        public boolean contains(Holder<T> holder) {
            return holder.is(key) || registry.tagContents(key).stream().anyMatch(h -> same(h, holder));
        }
    }
}
