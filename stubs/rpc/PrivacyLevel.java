// Stand-in for the gRPC transport security levels recorded by TaskRunnable kind 0.
package rpc;

public enum PrivacyLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
