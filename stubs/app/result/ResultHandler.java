// Stand-in for the token refresher's failure listener holder: owner is the refresher to reschedule.
package app.result;

import app.auth.RefreshHandler;

public class ResultHandler {
    public final RefreshHandler owner;

    public ResultHandler(RefreshHandler owner) {
        this.owner = owner;
    }
}
