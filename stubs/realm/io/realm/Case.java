// Stand-in for Realm's Case (in-memory, for running on a JVM).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
