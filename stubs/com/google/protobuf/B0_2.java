// Stand-in for the protobuf Timestamp message: whole seconds and nanos.
package com.google.protobuf;

public class B0_2 {
    public long seconds;
    public int nanos;

    /** newBuilder() */
    public static C_2 B() {
        return new C_2(new B0_2());
    }

    /** setSeconds */
    public static void w(B0_2 timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    /** setNanos */
    public static void x(B0_2 timestamp, int nanos) {
        timestamp.nanos = nanos;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanos=" + nanos + ")";
    }
}
