// Stand-in for Firebase Auth's ID-token manager, which owns the token refresher.
package app.auth;

public class TokenManager {
    public final RefreshHandler refreshHandler;

    public TokenManager(RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }
}
