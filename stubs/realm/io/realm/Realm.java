// Stand-in for Realm's Realm (in-memory, for running on a JVM).
package io.realm;

import android.content.Context;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * One in-memory store per process, shared by every instance and every thread. The stored objects
 * are the "managed" ones: copyToRealm* return them and queries find them, so changing their fields
 * (inside a transaction) changes the stored data. Tables are keyed by the exact model class; an
 * object with a @PrimaryKey is unique per key. All access goes through one reentrant lock, and a
 * transaction holds it from start to commit.
 */
public class Realm implements Closeable {
    static final ReentrantLock LOCK = new ReentrantLock();
    /** Bumped on every change and commit; live results re-run their query when it moves. */
    static volatile long version;
    /** Results with change listeners (or Flowable subscribers), told after each commit. A list, as
     *  results compare by content (List.equals). */
    static final List<RealmResults<?>> OBSERVED = new CopyOnWriteArrayList<>();
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static volatile boolean initialized;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static void init(Context context) {
        // The context is ignored and nothing else is set up. Realm.init keeps the application
        // context and loads the native library.
        initialized = true;
    }

    static void checkInit() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        // Only the null check happens and the configuration is dropped, so its name and schema
        // settings change nothing. Realm makes it the one that getDefaultInstance opens.
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    }

    public static Realm getDefaultInstance() {
        checkInit();
        // Each call gives a fresh instance over the one shared store, usable on any thread. Realm
        // caches instances per thread with a reference count and throws when one is used off the
        // thread that opened it.
        return new Realm();
    }

    /**
     * Does nothing, so a closed instance keeps working. Realm releases the instance here and
     * throws IllegalStateException on any later use.
     */
    @Override
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Runs the transaction under the store lock, then commits and notifies results. There is no
     * rollback: if the transaction throws, its changes so far stay and the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        // The lock is reentrant, so a transaction can start inside another on the same thread.
        // Realm throws IllegalStateException there. Here the inner commit skips notifying results
        // because the outer transaction still holds the lock.
        LOCK.lock();
        try {
            transaction.execute(this);
        } finally {
            try {
                // Realm copies an unmanaged object into the store as soon as a setter links it
                // into a stored object. Here the field keeps the unmanaged object until the
                // transaction commits.
                adoptLinks();
            } finally {
                version++;
                LOCK.unlock();
            }
            if (!LOCK.isHeldByCurrentThread()) for (RealmResults<?> r : OBSERVED) r.committed();
        }
    }

    /**
     * These copies, deleteAll and deleteFromRealm work without an open transaction. Realm throws
     * IllegalStateException for them outside a write transaction.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return write(List.of(object), false).get(0);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return write(List.of(object), true).get(0);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return write(objects, true);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return detachAll(objects, Integer.MAX_VALUE);
    }

    /** Detached deep copy; links deeper than maxDepth (the object itself is depth 0) are null. */
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        return detachAll(List.of(object), maxDepth).get(0);
    }

    public void deleteAll() {
        locked(() -> {
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject o : table) o.realm$deleted = true;
                table.clear();
            }
            return version++;
        });
    }

    // ---- store internals ----

    static <T> T locked(Supplier<T> action) {
        LOCK.lock();
        try {
            return action.get();
        } finally {
            LOCK.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> write(Iterable<E> objects, boolean update) {
        return locked(() -> {
            Map<Object, Object> seen = new IdentityHashMap<>();
            List<E> out = new ArrayList<>();
            for (E o : objects) {
                if (update && primaryKey(o.getClass()) == null)
                    throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + o.getClass());
                out.add((E) store((RealmObject) o, update, seen));
            }
            version++;
            return out;
        });
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> detachAll(Iterable<E> objects, int maxDepth) {
        return locked(() -> {
            Map<Object, Object> seen = new IdentityHashMap<>();
            List<E> out = new ArrayList<>();
            for (E o : objects) {
                if (!(o instanceof RealmObject r) || !r.realm$managed || r.realm$deleted)
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                out.add((E) detach(r, 0, maxDepth, seen));
            }
            return out;
        });
    }

    static <E> List<E> select(Class<E> clazz, Predicate<Object> condition) {
        return locked(() -> {
            List<E> out = new ArrayList<>();
            for (RealmObject o : table(clazz)) if (condition.test(o)) out.add(clazz.cast(o));
            return out;
        });
    }

    static void delete(RealmObject x) {
        locked(() -> {
            if (!x.realm$managed || x.realm$deleted)
                throw new IllegalStateException("Only valid objects stored in Realm can be deleted.");
            table(x.getClass()).removeIf(o -> o == x);
            x.realm$deleted = true;
            // Like Realm: links to the deleted object become null and lists drop it.
            for (RealmObject o : all()) {
                for (Field f : fields(o.getClass())) {
                    if (isBacklink(f)) continue;
                    Object v = get(f, o);
                    if (v == x) set(f, o, null);
                    else if (v instanceof RealmList<?> l) l.removeIf(e -> e == x);
                }
            }
            return version++;
        });
    }

    /** Value at a dotted field path such as "resource.loadingState"; null past a null link. */
    static Object path(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) return null;
            o = get(field(o.getClass(), name), o);
        }
        return o;
    }

    /** What listeners compare: the result objects and the field values of all objects reachable from them. */
    static List<Object> fingerprint(List<?> items) {
        return locked(() -> {
            List<Object> out = new ArrayList<>();
            Map<Object, Object> seen = new IdentityHashMap<>();
            for (Object o : items) print(o, out, seen);
            return out;
        });
    }

    private static void print(Object o, List<Object> out, Map<Object, Object> seen) {
        if (o instanceof List<?> l) {
            out.add(l.size());
            for (Object e : l) print(e, out, seen);
        } else if (o instanceof RealmObject r) {
            out.add(r);
            out.add(r.isValid());
            if (seen.put(r, r) != null) return;
            for (Field f : fields(r.getClass())) if (!isBacklink(f)) print(get(f, r), out, seen);
        } else {
            out.add(o instanceof byte[] b ? Arrays.hashCode(b) : o);
        }
    }

    private static RealmObject store(RealmObject src, boolean update, Map<Object, Object> seen) {
        if (src.realm$managed && !src.realm$deleted) return src;
        Object done = seen.get(src);
        if (done != null) return (RealmObject) done;
        Class<?> c = src.getClass();
        RealmObject target = null;
        Field pk = primaryKey(c);
        if (pk != null) {
            Object key = get(pk, src);
            for (RealmObject o : table(c)) if (Objects.equals(get(pk, o), key)) target = o;
            if (target != null && !update)
                throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + c.getSimpleName() + ")");
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(c);
        seen.put(src, target);
        for (Field f : fields(c)) {
            if (isBacklink(f)) continue;
            Object v = get(f, src);
            if (v instanceof RealmObject r) {
                v = store(r, update, seen);
            } else if (v instanceof RealmList<?> l) {
                List<Object> elements = new ArrayList<>(l);
                @SuppressWarnings("unchecked")
                RealmList<Object> list = get(f, target) instanceof RealmList<?> old ? (RealmList<Object>) old : new RealmList<>();
                list.clear();
                list.realm$owner = target;
                for (Object e : elements) list.add(e instanceof RealmObject r ? store(r, update, seen) : e);
                v = list;
            }
            set(f, target, v);
        }
        if (fresh) {
            target.realm$managed = true;
            table(c).add(target);
            for (Field f : fields(c)) if (isBacklink(f)) set(f, target, backlinks(target, f));
        }
        return target;
    }

    /** Live results of the objects whose field named by @LinkingObjects holds target. */
    private static RealmResults<?> backlinks(RealmObject target, Field f) {
        Class<?> source = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        String name = f.getAnnotation(LinkingObjects.class).value();
        return new RealmResults<>(() -> select(source, o -> {
            Object v = path(o, name);
            return v == target || v instanceof Collection<?> c && c.stream().anyMatch(e -> e == target);
        }));
    }

    /** Stores unmanaged objects that a transaction linked into stored objects, as Realm does. */
    @SuppressWarnings("unchecked")
    private static void adoptLinks() {
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (RealmObject o : all()) {
            for (Field f : fields(o.getClass())) {
                if (isBacklink(f)) continue;
                Object v = get(f, o);
                if (v instanceof RealmObject r && !r.realm$managed) {
                    set(f, o, store(r, true, seen));
                } else if (v instanceof RealmList<?> l) {
                    ((RealmList<Object>) l).replaceAll(e -> e instanceof RealmObject r && !r.realm$managed ? store(r, true, seen) : e);
                    l.realm$owner = o;
                }
            }
        }
    }

    private static Object detach(RealmObject src, int depth, int maxDepth, Map<Object, Object> seen) {
        Object done = seen.get(src);
        if (done != null) return done;
        RealmObject copy = newInstance(src.getClass());
        seen.put(src, copy);
        for (Field f : fields(src.getClass())) {
            if (isBacklink(f)) continue; // unmanaged objects have no backlinks
            Object v = get(f, src);
            if (v instanceof RealmObject r) {
                v = depth < maxDepth ? detach(r, depth + 1, maxDepth, seen) : null;
            } else if (v instanceof RealmList<?> l) {
                if (depth >= maxDepth && holdsObjects(f)) {
                    v = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : l) list.add(e instanceof RealmObject r ? detach(r, depth + 1, maxDepth, seen) : e);
                    v = list;
                }
            }
            set(f, copy, v);
        }
        return copy;
    }

    private static List<RealmObject> table(Class<?> c) {
        return TABLES.computeIfAbsent(c, k -> new ArrayList<>());
    }

    private static List<RealmObject> all() {
        List<RealmObject> out = new ArrayList<>();
        for (List<RealmObject> table : TABLES.values()) out.addAll(table);
        return out;
    }

    /** Instance fields of a model class and its superclasses below RealmObject. */
    private static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> x = k; x != null && x != RealmObject.class && x != Object.class; x = x.getSuperclass()) {
                for (Field f : x.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    private static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + c.getSimpleName());
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private static boolean isBacklink(Field f) {
        return f.isAnnotationPresent(LinkingObjects.class);
    }

    private static boolean holdsObjects(Field f) {
        return f.getGenericType() instanceof ParameterizedType p
                && p.getActualTypeArguments()[0] instanceof Class<?> e && RealmModel.class.isAssignableFrom(e);
    }

    private static RealmObject newInstance(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return (RealmObject) k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(c.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
