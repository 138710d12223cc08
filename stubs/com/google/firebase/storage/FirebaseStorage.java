package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage, the app's file store in the cloud, which is not reached here: its
 * objects are files in a folder on this machine, named by the system property
 * {@code firebase.storage.dir}.
 */
public class FirebaseStorage {

    /** The system property that names the folder holding the stored objects. */
    public static final String DIR_PROPERTY = "firebase.storage.dir";

    private static FirebaseStorage instance;

    /**
     * Returns the one instance of the process.
     */
    public static FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /**
     * Returns the reference to the root of the store.
     */
    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty(DIR_PROPERTY, "")));
    }
}
