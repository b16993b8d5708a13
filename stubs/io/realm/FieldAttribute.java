// Stand-in for io.realm.FieldAttribute (realm-java 10.x).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
