/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): one
 * in-memory JSON tree per JVM, shared by the app and the backend stand-in. Writes merge into the
 * tree; listeners get the current value when added and every change under their path, posted to
 * the main Looper as the real client does (called directly when no main Looper exists).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * The tree lives only in memory, with no server, offline queue or security rules, so every
 * accepted write lands at once and is never rolled back; this differs from Firebase, which reverts
 * a local write when the server denies it.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Firebase's key order: 32-bit integer keys first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return Long.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    /** The tree: null, a leaf (String, Long, Double, Boolean) or an unmodified TreeMap of children. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * This returns the single instance even when no FirebaseApp was set up, unlike Firebase, whose
     * getInstance throws IllegalStateException until the default app is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /**
     * The path is split on '/' with empty segments dropped and its characters are not checked,
     * unlike Firebase, which throws DatabaseException for a path containing '.', '#', '$', '[' or
     * ']'.
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- tree ----

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) parts.add(s);
        return parts;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object set(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> children = node instanceof Map
                ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        Object child = set(children.get(path.get(i)), path, i + 1, value);
        if (child == null) children.remove(path.get(i)); else children.put(path.get(i), child);
        return children.isEmpty() ? null : children;
    }

    /** Turns a written value into what the database keeps: whole numbers as Long, maps, strings, booleans. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof ServerValue.Increment) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Character) return value.toString();
        if (value instanceof Map || value instanceof Collection || value instanceof Object[]) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            if (value instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    Object v = normalize(e.getValue());
                    if (v != null) children.put(String.valueOf(e.getKey()), v);
                }
            } else {
                int i = 0;
                for (Object o : value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value)) {
                    Object v = normalize(o);
                    if (v != null) children.put(String.valueOf(i), v);
                    i++;
                }
            }
            return children.isEmpty() ? null : children;
        }
        // Any other type, including a plain Java object, throws here, unlike Firebase, which
        // serializes a Java bean's public fields and getters into a map of children.
        throw new DatabaseException("Values of type " + value.getClass().getName() + " can't be stored");
    }

    static Long intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
    }

    static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) lastRandChars[i] = random.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) lastRandChars[i--] = 0;
            if (i >= 0) lastRandChars[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandChars[i]);
        return new String(id);
    }

    // ---- writes and events ----

    /** Applies the writes (absolute path -> value) as one change and raises the events they cause. */
    void write(Map<List<String>, Object> writes) {
        synchronized (this) {
            Object before = root;
            Object after = root;
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                Object value = w.getValue();
                if (value instanceof ServerValue.Increment) {
                    Object old = get(after, w.getKey());
                    value = (old instanceof Long ? (Long) old : 0L) + ((ServerValue.Increment) value).delta;
                }
                after = set(after, w.getKey(), 0, value);
            }
            root = after;
            List<Runnable> events = new ArrayList<>();
            for (Registration r : new ArrayList<>(registrations)) r.collect(before, after, events);
            for (Runnable event : events) post(event);
        }
    }

    void addListener(DatabaseReference ref, ValueEventListener value, ChildEventListener child, boolean once) {
        Registration r = new Registration(ref, value, child);
        synchronized (this) {
            if (!once) registrations.add(r);
            List<Runnable> events = new ArrayList<>();
            if (value != null) {
                // a value listener always hears the current value, also when nothing is there
                DataSnapshot snapshot = new DataSnapshot(ref, get(root, ref.path));
                events.add(r.guard(() -> value.onDataChange(snapshot)));
            } else {
                r.collect(null, root, events);
            }
            for (Runnable event : events) post(event);
        }
    }

    void removeListener(List<String> path, Object listener) {
        synchronized (this) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration r = registrations.get(i);
                if (r.ref.path.equals(path) && (r.value == listener || r.child == listener)) {
                    r.active = false;
                    registrations.remove(i);
                }
            }
        }
    }

    private static void post(Runnable event) {
        Looper main = Looper.getMainLooper();
        if (main == null) event.run(); else new Handler(main).post(event);
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener value;
        final ChildEventListener child;
        volatile boolean active = true;

        Registration(DatabaseReference ref, ValueEventListener value, ChildEventListener child) {
            this.ref = ref;
            this.value = value;
            this.child = child;
        }

        /** Events raised after a removal are dropped, as the real client drops them. */
        Runnable guard(Runnable event) {
            return () -> {
                if (active) event.run();
            };
        }

        void collect(Object beforeRoot, Object afterRoot, List<Runnable> events) {
            Object before = get(beforeRoot, ref.path);
            Object after = get(afterRoot, ref.path);
            if (Objects.equals(before, after)) return;
            if (value != null) {
                DataSnapshot snapshot = new DataSnapshot(ref, after);
                events.add(guard(() -> value.onDataChange(snapshot)));
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
            Map<?, ?> now = after instanceof Map ? (Map<?, ?>) after : Collections.emptyMap();
            for (Map.Entry<?, ?> e : old.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child((String) e.getKey()), e.getValue());
                    events.add(guard(() -> child.onChildRemoved(snapshot)));
                }
            }
            String previous = null;
            for (Map.Entry<?, ?> e : now.entrySet()) {
                String key = (String) e.getKey();
                DataSnapshot snapshot = new DataSnapshot(ref.child(key), e.getValue());
                String previousKey = previous;
                if (!old.containsKey(key)) {
                    events.add(guard(() -> child.onChildAdded(snapshot, previousKey)));
                } else if (!Objects.equals(old.get(key), e.getValue())) {
                    events.add(guard(() -> child.onChildChanged(snapshot, previousKey)));
                }
                previous = key;
            }
        }
    }
}
