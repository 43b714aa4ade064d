// Stand-in for the analytics consent types checked by TaskRunnable kinds 6 and 7.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
