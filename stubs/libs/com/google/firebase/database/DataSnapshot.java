/*
 * Stand-in for Firebase Realtime Database (not served): an immutable copy of the data at one
 * location, read as the real DataSnapshot reads it (maps, lists for array-like children, Long,
 * Double, String, Boolean).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getValue with a class other than String, Boolean or the number types returns the stored leaf,
 * list or map only when it already is of that class, and throws otherwise; this differs from
 * Firebase, which fills a Java bean class that has a public no-argument constructor from the
 * stored fields.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.get(value, FirebaseDatabase.split(path)));
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.get(value, FirebaseDatabase.split(path)) != null;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    @androidx.annotation.Nullable
    public Object getValue() {
        return plain(value);
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.Nullable
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        Object result;
        if (type == String.class || type == Boolean.class || type == boolean.class) {
            Class<?> wanted = type == String.class ? String.class : Boolean.class;
            if (!wanted.isInstance(value)) throw cannotConvert(type);
            result = value;
        } else if (type == Long.class || type == long.class) {
            if (!(value instanceof Number)) throw cannotConvert(type);
            result = ((Number) value).longValue();
        } else if (type == Integer.class || type == int.class) {
            if (!(value instanceof Number)) throw cannotConvert(type);
            result = ((Number) value).intValue();
        } else if (type == Double.class || type == double.class) {
            if (!(value instanceof Number)) throw cannotConvert(type);
            result = ((Number) value).doubleValue();
        } else {
            result = plain(value);
            if (!type.isInstance(result)) throw cannotConvert(type);
        }
        return (T) result;
    }

    private DatabaseException cannotConvert(Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getSimpleName());
    }

    /** Children whose keys are all integers 0..n, at least half of them present, come back as a List. */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> children = (Map<?, ?>) node;
        long max = -1;
        boolean arrayLike = true;
        for (Object key : children.keySet()) {
            Long index = FirebaseDatabase.intKey((String) key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (arrayLike && max < 2L * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(children.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : children.entrySet()) map.put((String) e.getKey(), plain(e.getValue()));
        return map;
    }
}
