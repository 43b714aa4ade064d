// Stand-in for Firebase Auth's internal backend client (FirebaseAuth's field e): here it works on
// the in-memory accounts of its FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class AuthClient {
    private final FirebaseAuth auth;

    AuthClient(FirebaseAuth auth) {
        this.auth = auth;
    }

    /** FirebaseUser.delete(): removes the account, then lets the callback sign the user out. */
    public Task<Void> zza(E2.l_2 user, E2.H_2 callback) {
        Task<Void> task = auth.deleteUser(user);
        if (task.isSuccessful()) {
            callback.a();
        }
        return task;
    }
}
