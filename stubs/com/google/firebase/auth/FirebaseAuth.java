// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by any
// registry here): a plain in-memory sign-in service. Accounts are made by sign-up or Google
// credential sign-in, sign-in checks the password, reset mails are recorded, nothing leaves the
// process. Field and method names are the shrunk ones the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    static final String EMAIL_IN_USE = "The email address is already in use by another account.";

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    /** The app this instance belongs to. */
    public final y2.g app;
    /** Internal client; the app deletes users through e.zza(user, callback). */
    public final AuthClient e = new AuthClient(this);
    /** The signed-in user, null when signed out. */
    public E2.l_2 f;
    /** Tenant id, language code and reCAPTCHA settings: not used by this stand-in, always null. */
    public String i;
    public String k;
    public String l;
    public String m;
    /** Token refresh scheduler; this stand-in schedules no refreshes, so it stays null. */
    public app.auth.TokenManager r;

    /** Accounts by key (email, or the Google id token when it carries no email). */
    private final Map<String, F2.d_2> accounts = new LinkedHashMap<>();
    /** Passwords by uid, for accounts made by sign-up. */
    private final Map<String, String> passwords = new HashMap<>();
    /** Addresses a password-reset mail was "sent" to, oldest first (read by tests). */
    public final List<String> sentResetEmails = new ArrayList<>();

    private FirebaseAuth(y2.g app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(y2.g.d());
    }

    public static synchronized FirebaseAuth getInstance(y2.g app) {
        FirebaseAuth auth = INSTANCES.get(app.name);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.name, auth);
        }
        return auth;
    }

    /** For tests: forgets every account, signed-in user and recorded mail. */
    public static synchronized void resetForTests() {
        INSTANCES.clear();
    }

    /** signInWithCredential(GoogleAuthCredential): creates or reuses the account for the id token. */
    public synchronized Task<AuthResult> e(E2.o_2 credential) {
        String token = credential.a;
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        String email = null;
        String name = null;
        // The token's claims are read without checking its signature or expiry; the real service
        // verifies the Google id token first.
        JSONObject claims = jwtClaims(token);
        if (claims != null) {
            email = claims.optString("email", null);
            name = claims.optString("name", null);
        }
        String key = email != null ? email : token;
        F2.d_2 user = accounts.get(key);
        if (user == null) {
            user = new F2.d_2(app.name, new F2.UserInfo(newUid(), email, name));
            accounts.put(key, user);
        }
        f = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /** signOut(). */
    public synchronized void j() {
        f = null;
    }

    /**
     * Any password and any email string are accepted here; the real service rejects passwords
     * under six characters and malformed addresses.
     */
    public synchronized Task<AuthResult> createUser(String email, String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", EMAIL_IN_USE));
        }
        F2.d_2 user = new F2.d_2(app.name, new F2.UserInfo(newUid(), email, null));
        accounts.put(email, user);
        passwords.put(user.b.a, password);
        f = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<AuthResult> signIn(String email, String password) {
        F2.d_2 user = accounts.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", NO_USER));
        }
        String stored = passwords.get(user.b.a);
        if (stored == null || !stored.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", WRONG_PASSWORD));
        }
        f = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public synchronized Task<Void> sendPasswordReset(String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", NO_USER));
        }
        sentResetEmails.add(email);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> deleteUser(E2.l_2 user) {
        F2.d_2 target = (F2.d_2) user;
        if (!accounts.values().remove(target)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", NO_USER));
        }
        passwords.remove(target.b.a);
        return Tasks.forResult(null);
    }

    private static JSONObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] payload = java.util.Base64.getUrlDecoder().decode(parts[1]);
            return new JSONObject(new String(payload, "UTF-8"));
        } catch (Exception notAJwt) {
            return null;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private static String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder uid = new StringBuilder();
        for (int n = 0; n < 28; n++) {
            uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return uid.toString();
    }
}
