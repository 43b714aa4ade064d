// Stand-in for the gRPC/PerfMark tracer: begin() opens a task, current is the active tracer.
package app.trace;

public final class Tracer {
    public static final Tracer current = new Tracer();

    /** Tasks begun so far. */
    public int begun;

    public static void begin() {
        current.begun++;
    }
}
