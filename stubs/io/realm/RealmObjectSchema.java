// Stand-in for io.realm.RealmObjectSchema (realm-java 10.x): the fields of one class, which of them
// are required (non-nullable) and which is the primary key.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    static RealmObjectSchema of(Class<?> cls) {
        RealmObjectSchema schema = new RealmObjectSchema(cls.getSimpleName());
        for (Field f : RealmStore.fields(cls)) {
            schema.addField(f.getName(), f.getType());
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                schema.primaryKey = f.getName();
            }
        }
        return schema;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Only a repeated name is refused here; Realm also rejects an empty name and field types
        // it cannot store.
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        if (fieldType.isPrimitive()) {
            required.add(fieldName);
        }
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            }
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (!hasField(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (required) {
            this.required.add(fieldName);
        } else {
            this.required.remove(fieldName);
        }
        return this;
    }
}
