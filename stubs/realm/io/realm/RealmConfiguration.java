// Stand-in for Realm's RealmConfiguration (in-memory, for running on a JVM).
package io.realm;

/** Accepted for start-up code; every configuration opens the one in-memory store of the process. */
public class RealmConfiguration {
    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder() {
            Realm.checkInit();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
