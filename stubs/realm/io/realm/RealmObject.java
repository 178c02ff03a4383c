// Stand-in for Realm's RealmObject (in-memory, for running on a JVM).
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Set on the stored ("managed") copy; unmanaged objects keep both false. */
    transient boolean realm$managed;
    transient boolean realm$deleted;

    /** True for unmanaged objects and for stored objects not yet deleted. */
    public final boolean isValid() {
        return !realm$deleted;
    }

    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
