/*
 * Maps one user row to and from Room, which builds rows through the empty constructor and the
 * setters. The FirebaseUser constructor copies uid, display name, email and phone, and leaves the
 * address null to be set later.
 */
package com.tallania.gorkystore.data.storage.user;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.firebase.auth.FirebaseUser;

/**
 * Room row for the users table: the signed-in user's profile, keyed by the Firebase uid.
 */
@Entity(tableName = "users")
public class UserEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private String mId = "";
    @ColumnInfo(name = "user_name")
    private String mUserName;
    @ColumnInfo(name = "email")
    private String mEmail;
    @ColumnInfo(name = "phone")
    private String mPhone;
    @ColumnInfo(name = "address")
    private String mAddress;

    public UserEntity() {
    }

    @Ignore
    public UserEntity(FirebaseUser user) {
        mId = user.getUid();
        // Display name, email and phone number can each be null on a FirebaseUser, and they are
        // stored as given.
        mUserName = user.getDisplayName();
        mEmail = user.getEmail();
        mPhone = user.getPhoneNumber();
    }

    @NonNull
    public String getId() {
        return mId;
    }

    public void setId(@NonNull String id) {
        mId = id;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
