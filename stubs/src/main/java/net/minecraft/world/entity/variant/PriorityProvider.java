// Stand-in for Minecraft's PriorityProvider: something chosen by the highest priority among its selectors whose condition passes.
package net.minecraft.world.entity.variant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.util.RandomSource;

public interface PriorityProvider<C, T extends Predicate<C>> {
    List<Selector<C, T>> selectors();

    /** One way to be chosen: at this priority, when the condition (if any) passes. */
    record Selector<C, T extends Predicate<C>>(Optional<T> condition, int priority) {
        public boolean test(C context) {
            return this.condition.map(condition -> condition.test(context)).orElse(true);
        }
    }

    /**
     * Picks the entry whose best passing selector has the highest priority; entries tied at that
     * priority are chosen between at random. Entries with no passing selector are never picked.
     */
    static <C, E> Optional<E> pick(Stream<E> entries, Function<E, ? extends PriorityProvider<C, ?>> getter, RandomSource random, C context) {
        List<E> best = new ArrayList<>();
        int bestPriority = Integer.MIN_VALUE;
        for (Iterator<E> it = entries.iterator(); it.hasNext(); ) {
            E entry = it.next();
            OptionalInt priority = highestPassing(getter.apply(entry), context);
            if (priority.isEmpty()) {
                continue;
            }
            if (priority.getAsInt() > bestPriority) {
                best.clear();
                bestPriority = priority.getAsInt();
            }
            if (priority.getAsInt() == bestPriority) {
                best.add(entry);
            }
        }
        return best.isEmpty() ? Optional.empty() : Optional.of(best.get(random.nextInt(best.size())));
    }

    private static <C> OptionalInt highestPassing(PriorityProvider<C, ?> provider, C context) {
        return provider.selectors().stream().filter(selector -> selector.test(context)).mapToInt(Selector::priority).max();
    }
}
