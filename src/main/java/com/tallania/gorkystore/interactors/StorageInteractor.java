/*
 * Uploads a local image file to Firebase Storage under a folder for its product and reports the
 * upload's download URL through an RxJava Single. The root storage reference is fetched once in
 * the constructor, and each uploadFile call derives a child reference from it.
 */
package com.tallania.gorkystore.interactors;

import android.net.Uri;

import com.tallania.gorkystore.data.storage.product.Product;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

import javax.inject.Inject;

public class StorageInteractor {

    private static final String IMAGES = "images/";
    private StorageReference mStorageRef;

    @Inject
    public StorageInteractor() {
        mStorageRef = FirebaseStorage.getInstance().getReference();
    }

    public Single<String> uploadFile(String path, Product product) {
        File filePath = new File(path);
        Uri file = Uri.fromFile(filePath);
        // The child path joins IMAGES, the product id and the file name; for a path
        // "/tmp/a/pic.jpg" the last path segment is "pic.jpg".
        final StorageReference riversRef = mStorageRef.child(IMAGES + "/" + product.getId() + "/" + file.getLastPathSegment());
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                // The upload starts only when the Single is subscribed, and each subscription
                // starts a separate upload of the same file.
                riversRef.putFile(file)
                        .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                // A disposed subscriber gets neither the URL nor the error.
                                if (!e.isDisposed()) {
                                    Uri downloadUrl = taskSnapshot.getDownloadUrl();
                                    e.onSuccess(downloadUrl.toString());
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                if (!e.isDisposed()) {
                                    e.onError(exception);
                                }
                            }
                        });
            }
        });
    }
}
