/*
 * Static helpers for collections that may be null: null or empty checks, equality and hashing,
 * first and last lookups, map lookups with defaults, and stream-based mapping, filtering and
 * membership tests. The stream methods pass small classes from this package to the stream calls.
 * mapCollection runs each element through FunctionApplier, which calls applySafely, and drops
 * nulls with NonNullPredicate. containsAny tests with ContainsPredicate, which calls
 * containsString. anyContainedIn reduces through StreamUtils with ListContainsAccumulator and
 * OrOperator, which call containsOrFlag and logicalOr. Many methods accept a null collection and
 * return false, an empty string, null or a default for it.
 */
package com.soltefen.mobile.util;

import android.annotation.TargetApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@TargetApi(24)
public final class CollectionUtils {

    /**
     * Adds the elements of dest into source. A null dest leaves source unchanged, but a null
     * source is not checked.
     */
    public static <E> void addAllIfNotNull(Collection<E> source, Collection<? extends E> dest) {
        if (dest != null) {
            source.addAll(dest);
        }
    }

    @TargetApi(24)
    public static Boolean containsAny(Collection<String> stack, Collection<String> blackListed) {
        // True when at least one element of stack is in blackListed, and an empty stack gives
        // false. A null or empty blackListed makes every test false through containsString.
        return stack.stream().anyMatch(new ContainsPredicate(blackListed));
    }

    /**
     * Null equals null, and null never equals non-null. Two empty collections are equal whatever
     * their kinds. Otherwise the sizes must match and the collection's own equals decides, so
     * order matters for lists but not for sets. For example, an empty list equals an empty set
     * here, but the list [a] does not equal the set {a}.
     */
    public static <D> boolean equalContents(Collection<D> collection1, Collection<D> collection2) {
        if (collection1 == null && collection2 == null) {
            return true;
        } else if (collection1 == null || collection2 == null) {
            return false;
        } else if (collection1.isEmpty() && collection2.isEmpty())  {
            // both are empty
            return true;
        } else if (collection1.size() != collection2.size()) {
            return false;
        } else {
            return collection1.equals(collection2);
        }
    }

    /**
     * Compare two collections based on contents and the order of the elements
     *
     * @param collection1 collection to compare
     * @param collection2 collection to compare
     * @param <D> type of collection
     * @return true if both the collections have the same element at the same index
     */
    public static <D> boolean pairwiseEquals(Collection<D> collection1, Collection<D> collection2) {
        if (collection1 == null || collection2 == null) {
            //two collections are equals only if both are null
            return collection1 == collection2;
        }
        if (collection1.size() != collection2.size()) {
            return false;
        }
        Iterator<D> iterator1 = collection1.iterator();
        Iterator<D> iterator2 = collection2.iterator();
        // The sizes are already equal, so both iterators run out together. Elements are compared
        // with equals in iteration order, which for a HashSet is not insertion order.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            D element1 = iterator1.next();
            D element2 = iterator2.next();
            if (!element1.equals(element2)) {
                return false;
            }
        }
        return true;
    }

    public static <S> boolean isNullOrEmpty(Collection<S> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A List input gives a new ArrayList. Every other kind, including queues, gives a new HashSet,
     * so copied duplicates collapse and order is lost.
     */
    public static <S, D> Collection<D> newCollectionLike(Collection<S> source) {
        if (source instanceof List) {
            return new ArrayList<>();
        } else {
            return new HashSet<>();
        }
    }

    public static <D> String toDisplayString(Collection<D> collection) {
        // For [1, 2] the builder holds "[1, 2, " before the trailing two characters are cut and
        // ']' is added. A null or empty collection gives "" rather than "[]".
        if (isNullOrEmpty(collection)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (D value : collection) {
            sb.append(value).append(',').append(' ');
        }
        // remove last space and comma
        sb.delete(sb.length() - 2, sb.length()).append(']');
        return sb.toString();
    }

    /**
     * Returns defaultValue for a null key, a null or empty map, a missing key or a key mapped to
     * null. Otherwise the stored value is cast unchecked, so a value of another type throws
     * ClassCastException where the caller uses it as T.
     */
    public static <T> T getValueOrDefault(Map<String, Object> map, String key, T defaultValue) {
        Object val;
        if (key == null || CollectionUtils.isNullOrEmptyMap(map) || (val = map.get(key)) == null) {
            return defaultValue;
        }
        else {
            return (T) (val);
        }
    }


    public static <S, D> boolean isNullOrEmptyMap(Map<S, D> map) {
        return map == null || map.isEmpty();
    }

    @TargetApi(24)
    public static Boolean anyContainedIn(Collection<String> collection, List<String> items) {
        // Returns null, not false, when either side is null or empty.
        if (isNullOrEmpty(collection) || isNullOrEmpty(items)) {
            return null;
        }
        // Reduces from false, OR-ing in whether each element is in items. With collection [a, b]
        // and items [b], the running value goes false, false, true. Every element is visited, with
        // no early exit.
        return (Boolean) StreamUtils.reduceWith(collection.stream(), new ListContainsAccumulator(items), new OrOperator());
    }

    public static boolean containsString(Collection collection, String search) {
        return !isNullOrEmpty(collection) && collection.contains(search);
    }

    public static Boolean containsOrFlag(List items, Boolean flag, String item) {
        // A true flag skips the list lookup. A null flag throws NullPointerException when it is
        // unboxed.
        return flag || (!isNullOrEmpty(items) && items.contains(item));
    }

    public static <S> S lastOrNull(List<S> list) {
        return isNullOrEmpty(list) ? null : list.get(list.size() - 1);
    }

    public static Boolean logicalOr(Boolean object1, Boolean object2) {
        // Unboxes object1, and unboxes object2 only when object1 is false. A null that gets
        // unboxed throws NullPointerException.
        return object1 || object2;
    }

    @TargetApi(24)
    public static <S> S findFirstNonNull(Collection<S> collection) {
        // A null or empty collection gives null. A non-empty collection whose elements are all
        // null makes get() throw NoSuchElementException.
        return isNullOrEmpty(collection) ?
                null :
                (S) collection.stream().filter(new NonNullPredicate()).findFirst().get();
    }

    @TargetApi(24)
    public static <S, D> Collection<D> mapCollection(Collection<S> collection, Function<S, D> function) {
        // A null collection or function gives null, and an empty collection gives an immutable
        // empty list or set.
        if (collection == null || function == null) {
            return null;
        } else if (collection.isEmpty()) {
            return emptyCollectionLike(collection);
        } else {
            // Each element goes through FunctionApplier, so an element whose mapping throws
            // becomes null, and the nulls are then dropped. Mapping ["1", "x", "3"] with
            // Integer::parseInt gives [1, 3]. The result is always a List, even for a Set input.
            return (Collection<D>) collection.stream().map(new FunctionApplier(function)).filter(new NonNullPredicate()).collect(Collectors.<D>toList());
        }
    }

    /**
     * Returns shared immutable empties, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static <S, D> Collection<D> emptyCollectionLike(Collection<S> collection) {
        if (collection instanceof List) {
            return Collections.emptyList();
        } else {
            return Collections.emptySet();
        }
    }

    @TargetApi(24)
    public static <S> Collection<S> filterCollection(Collection<S> collection, Predicate<S> predicate) {
        if (collection == null) {
            return null;
        } else if (collection.isEmpty()) {
            return emptyCollectionLike(collection);
        } else {
            // The result is a List for any input kind and keeps the stream's encounter order.
            return (Collection<S>) collection.stream().filter(predicate).collect(Collectors.<S>toList());
        }
    }

    public static <S> S firstOrDefault(List<S> list, S defaultValue) {
        // A null first element also yields defaultValue.
        return isNullOrEmpty(list) || list.get(0) == null ? defaultValue : list.get(0);
    }

    public static <S> S firstOrNull(List<S> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    /**
     * Walks the whole collection and keeps its last element in iteration order. A null collection,
     * an empty one, or a null last element all give null.
     */
    public static <S> S lastElement(Collection<S> collection) {
        S value = null;
        if (!isNullOrEmpty(collection)) {
            for (S s : collection) {
                value = s;
            }
        }
        return value;
    }

    /**
     * Any Exception from the function becomes null, so callers cannot tell a failure from a null
     * result. Errors still propagate.
     */
    public static Object applySafely(Function function, Object value) {
        try {
            return function.apply(value);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <S> S lastOrDefault(List<S> list, S defaultValue) {

        // A null last element also yields defaultValue.
        return (isNullOrEmpty(list) || list.get(list.size() - 1) == null) ?
                defaultValue :
                list.get(list.size() - 1);
    }

    public static <D> int hashOfElements(Collection<D> collection) {
        if (collection == null) {
            return 0;
        }
        int hash = 1;
        for (D value : collection) {
            // Uses the same rolling formula as List.hashCode, with null elements counting 0. For
            // [1, 2] the hash goes 1, 32, 994. A null collection gives 0, while an empty one gives
            // 1.
            hash = hash * 31 + (value == null ? 0 : value.hashCode());
        }
        return hash;
    }
}
