// Stand-in for the Firebase Authentication client: what a provider hands over to sign in with
// (e-mail and password, Google id token, or phone verification id and code).
package com.google.firebase.auth;

public class AuthCredential {

    final String mProvider;
    final String mId;
    final String mSecret;

    AuthCredential(String provider, String id, String secret) {
        mProvider = provider;
        mId = id;
        mSecret = secret;
    }
}
