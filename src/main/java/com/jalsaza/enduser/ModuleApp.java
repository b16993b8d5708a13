/*
 * Dagger module that supplies the App given at construction and a Realm with schema version 3 and
 * NLSRealmMigration. providesRealm tries to open the database. If that throws, it deletes the file
 * and tries once more, and it returns null when the retry also fails. PrimaryKeyFactory is
 * initialized with whatever results, null included.
 */
package com.jalsaza.enduser;

import com.jalsaza.enduser.appmain.updater.NLSRealmMigration;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Module
public class ModuleApp {
    public static final String TAG = "ModuleApp";
    private App application;

    public ModuleApp(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    Realm providesRealm() {
        // Realm.init must run before Realm.getInstance can open any configuration.
        Realm.init(application);
        //If the Realm cannot be opened, its file is deleted and opened again
        final RealmConfiguration configuration = new RealmConfiguration
                .Builder()
                .schemaVersion(3)
                .migration(new NLSRealmMigration())
                .build();
        Realm realm;
        try {
            realm = Realm.getInstance(configuration);
        } catch (Throwable e) {
            Logger.e(TAG, "error:" + e, true);
            try {
                // Deleting drops all stored data so that the second getInstance starts from an
                // empty file.
                Realm.deleteRealm(configuration);
                //Realm file has been deleted.
                realm = Realm.getInstance(configuration);
            } catch (Throwable ee) {
                Logger.e(TAG, "error:" + ee, true);
                realm = null;
            }
        }

        PrimaryKeyFactory.getInstance().initialize(realm);
        return realm;
    }
}
