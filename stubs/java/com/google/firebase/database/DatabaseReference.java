// Stand-in for the Firebase Realtime Database's DatabaseReference. Not the real library: a path into
// the in-memory FirebaseDatabase. getValue() reads back what setValue stored at this exact path (the
// real SDK reads through listeners instead).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String pathString) {
        String child = trim(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Replaces the value here and everything below it; null deletes. */
    public Task<Void> setValue(Object value) {
        String below = path.isEmpty() ? "" : path + "/";
        database.values.keySet().removeIf(key -> key.equals(path) || key.startsWith(below));
        if (value != null) {
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }

    public Object getValue() {
        return database.values.get(path);
    }
}
