package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's download task; StorageReference.getFile hands back a Task of
 * Play services with its snapshot.
 */
public class FileDownloadTask {

    /**
     * The state of a finished download; the app reads nothing from it.
     */
    public static class TaskSnapshot {
    }
}
