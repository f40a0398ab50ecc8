// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): the signed-in user, no server is reached.
package com.google.firebase.auth;

public class FirebaseUser {
}
