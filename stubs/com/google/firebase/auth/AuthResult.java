// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication): the result of a
// sign-up or sign-in task.
package com.google.firebase.auth;

public class AuthResult {
    private final E2.l_2 user;

    public AuthResult(E2.l_2 user) {
        this.user = user;
    }

    public E2.l_2 getUser() {
        return user;
    }
}
