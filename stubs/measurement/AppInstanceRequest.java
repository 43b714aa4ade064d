// Stand-in for the app identity sent with analytics calls (package name, app id), used by TaskRunnable kinds 1-8.
package measurement;

public class AppInstanceRequest {
    public String packageName;
    public String appId;
}
