package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for a Firebase Storage reference: a path in the folder of FirebaseStorage.
 */
public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    /**
     * Returns the reference to the child at the path.
     */
    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /**
     * Copies the object to the local file; the task fails when the object can't be read.
     */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        try {
            FileUtils.copyFile(file, destination);
            source.setResult(new FileDownloadTask.TaskSnapshot());
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
