/*
 * Room access to the users table by id: a Flowable stream, a one-shot Single, a blocking lookup,
 * an insert, an update and a delete.
 */
package com.tallania.gorkystore.data.storage.user;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDao {
    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    Flowable<List<UserEntity>> getUserById(String id);
    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    Single<List<UserEntity>> getUserByIdOnce(String id);
    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    UserEntity getUserByIdSync(String id);
    /**
     * IGNORE leaves an existing user with the same id unchanged; the call then returns -1 instead
     * of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertUser(UserEntity user);
    /**
     * Returns the number of rows updated, which is 0 when no user has that id.
     */
    @Query("UPDATE users SET user_name = :name, phone = :phone, address = :address WHERE id = :id")
    int updateUser(String name, String phone, String address, String id);
    @Query("DELETE FROM users WHERE id = :id")
    int deleteUserById(String id);

}
