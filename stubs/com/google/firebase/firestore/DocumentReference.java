// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served): set keeps the data in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Object data) {
        firestore.documents.put(path, data);
        return Tasks.forResult(null);
    }
}
