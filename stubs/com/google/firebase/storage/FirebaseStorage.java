// Stand-in for the Firebase Storage client: files are kept in the folder that the system property
// "firebase.storage.dir" names (default: firebase-storage under java.io.tmpdir).
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
