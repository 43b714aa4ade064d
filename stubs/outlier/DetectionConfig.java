// Stand-in for the gRPC outlier-detection settings that TaskRunnable kind 10 runs a pass with.
package outlier;

public class DetectionConfig {
    public Long baseEjectionTime = 30_000_000_000L;
    public Long maxEjectionTime = 300_000_000_000L;
    // success-rate check: eject below mean - primaryCheck/1000 x stdev; null turns the check off
    public Integer primaryCheck;
    // failure-percentage check: eject above this percentage of failed calls; null turns it off
    public Integer secondaryCheck;
    // calls an address needs in the interval before a check judges it
    public int requestVolume = 1;
}
