// Stand-in for small posted runnables picked by kind; kind 20 hands a value to a ReplyHandler (TaskRunnable kinds 11 and 12).
package runnables;

import reply.ReplyHandler;

public class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ResultRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((ReplyHandler) target).accept(value);
                break;
            default:
                break;
        }
    }
}
