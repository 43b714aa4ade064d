// Stand-in for the consumer that receives a background call's result on the handler's thread (TaskRunnable kind 12).
package reply;

public interface ReplyHandler {
    void accept(Object result);
}
