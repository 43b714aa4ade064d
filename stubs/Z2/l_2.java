// Stand-in for Firestore's util.Executors: DIRECT_EXECUTOR runs each task at once on the caller's thread.
package Z2;

import java.util.concurrent.Executor;

public class l_2 {
    public static final Executor b = Runnable::run;
}
