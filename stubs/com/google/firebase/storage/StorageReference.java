// Stand-in for the Firebase Storage client: a path in the storage folder; putFile copies a file there.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final String mPath;

    StorageReference(String path) {
        mPath = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public StorageReference child(String path) {
        return new StorageReference(mPath + "/" + path);
    }

    /**
     * The copy is made on the calling thread and the task is already finished on return; the real
     * client uploads in the background.
     */
    public UploadTask putFile(Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> upload = new TaskCompletionSource<>();
        File folder = new File(System.getProperty("firebase.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()));
        File stored = new File(folder, mPath);
        try (InputStream in = new FileInputStream(uri.getPath())) {
            stored.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(stored)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            upload.setResult(new UploadTask.TaskSnapshot(Uri.fromFile(stored)));
        } catch (IOException e) {
            upload.setException(e);
        }
        return new UploadTask(upload.getTask());
    }
}
