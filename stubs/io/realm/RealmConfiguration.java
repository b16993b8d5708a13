// Stand-in for io.realm.RealmConfiguration (realm-java 10.x): which store to open, at which schema
// version, and how to migrate an older one.
package io.realm;

public class RealmConfiguration {
    final String fileName;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        fileName = builder.fileName;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        /**
         * This name is always used here, so all configurations share one store; Realm's Builder
         * can pick another file.
         */
        private final String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
