// Stand-in for Realm's RealmQuery (in-memory, for running on a JVM).
package io.realm;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions over field paths ("a", "link.b"). Consecutive conditions are ANDed; or() starts a new
 * AND-term in the current group, so AND binds tighter than OR; beginGroup()/endGroup() nest.
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    /** Open groups, innermost first; a group is a list of AND-terms joined by OR. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private static Predicate<Object> matcher(List<List<Predicate<Object>>> group) {
        return o -> group.stream().anyMatch(and -> and.stream().allMatch(p -> p.test(o)));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    private RealmQuery<E> eq(String path, Object value, boolean equal) {
        // The field path is resolved only when an object is tested. So an unknown field name or a
        // value of the wrong type gives no error on an empty table and only a non-match for a
        // wrong type. Realm throws IllegalArgumentException while the query is being built.
        return add(o -> same(Realm.path(o, path), value) == equal);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number x && b instanceof Number y)
            return new BigDecimal(x.toString()).compareTo(new BigDecimal(y.toString())) == 0;
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return eq(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return eq(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return eq(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return eq(fieldName, value, true); }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return eq(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return eq(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return eq(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return eq(fieldName, value, false); }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String needle = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(o -> Realm.path(o, fieldName) instanceof String s
                && (insensitive ? s.toLowerCase(Locale.ROOT) : s).contains(needle));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without beginGroup()");
        return add(matcher(groups.pop()));
    }

    private Predicate<Object> condition() {
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing endGroup()");
        return matcher(groups.peek());
    }

    public RealmResults<E> findAll() {
        Predicate<Object> p = condition();
        return new RealmResults<>(() -> Realm.select(clazz, p));
    }

    public E findFirst() {
        List<E> all = Realm.select(clazz, condition());
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return Realm.select(clazz, condition()).size();
    }
}
