// Stand-in for io.realm.RealmMigration (realm-java 10.x): run by Realm.getInstance when the stored
// schema version is lower than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
