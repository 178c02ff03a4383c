// Stand-in for Realm's RealmResults (in-memory, for running on a JVM).
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * Live query results: the query runs again on the first access after a commit. Iterators walk a
 * snapshot, so deleting while iterating is safe. Listeners are told after a commit that changed
 * the results or an object reachable from them, on the Looper of the creating thread if it has
 * one, else on the committing thread.
 */
public class RealmResults<E> extends java.util.AbstractList<E> {
    private final Supplier<List<E>> query;
    private final Handler handler;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> items;
    private long seenVersion = -1;
    private List<Object> lastPrint;
    /** A check is already queued on the handler (commits in a row need only one). */
    private final AtomicBoolean posted = new AtomicBoolean();

    RealmResults(Supplier<List<E>> query) {
        this.query = query;
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    // Realm.LOCK guards these results too (one lock, so no lock-order deadlock with writers).
    private List<E> items() {
        return Realm.locked(() -> {
            if (Realm.version != seenVersion) {
                items = query.get();
                seenVersion = Realm.version;
            }
            return items;
        });
    }

    @Override public E get(int index) { return items().get(index); }
    @Override public int size() { return items().size(); }
    @Override public Iterator<E> iterator() { return new ArrayList<>(items()).iterator(); }

    public E first() {
        List<E> all = items();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(0);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.locked(() -> {
            if (listeners.isEmpty()) {
                lastPrint = Realm.fingerprint(items());
                Realm.OBSERVED.add(this);
            }
            return listeners.add(listener);
        });
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Realm.locked(() -> {
            listeners.remove(listener);
            return listeners.isEmpty() && Realm.OBSERVED.removeIf(r -> r == this);
        });
    }

    /** Emits these results now and again after every commit that changes them, until disposed. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    /** Called after each commit. */
    void committed() {
        if (handler == null) check();
        else if (posted.compareAndSet(false, true)) handler.post(() -> {
            posted.set(false);
            check();
        });
    }

    private void check() {
        boolean changed = Realm.locked(() -> {
            if (listeners.isEmpty()) return false;
            List<Object> print = Realm.fingerprint(items());
            if (print.equals(lastPrint)) return false;
            lastPrint = print;
            return true;
        });
        if (changed) for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
    }
}
