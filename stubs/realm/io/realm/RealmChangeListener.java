// Stand-in for Realm's RealmChangeListener (in-memory, for running on a JVM).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
