// Stand-in for Realm's RealmList (in-memory, for running on a JVM).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    /** The stored object holding this list; null while unmanaged. */
    transient RealmObject realm$owner;

    public RealmList() {
    }

    public boolean isValid() {
        return realm$owner == null || realm$owner.isValid();
    }

    /** Deletes the stored objects of this list from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        Realm.LOCK.lock();
        try {
            for (Object e : new ArrayList<>(this)) {
                if (e instanceof RealmObject r && r.realm$managed && !r.realm$deleted) Realm.delete(r);
            }
            clear();
            return true;
        } finally {
            Realm.LOCK.unlock();
        }
    }
}
