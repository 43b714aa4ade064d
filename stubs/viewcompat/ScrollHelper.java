// Stand-in for a window-insets animation whose start TaskRunnable kind 14 dispatches; the task does not keep it.
package viewcompat;

public class ScrollHelper {
}
