// Stand-in for Realm's RealmModel (in-memory, for running on a JVM).
package io.realm;

public interface RealmModel {
}
