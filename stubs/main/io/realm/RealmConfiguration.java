// Stand-in for Realm's configuration: names the store (the directory given to Realm.init plus the
// name). Schema version, modules, key and migration have nothing to act on in an in-memory store.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder modules(Object module) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.directory, name).getPath());
        }
    }
}
