// Stand-in for the gRPC connectivity-state manager: current state and the callbacks waiting for it to change (TaskRunnable kind 21 and default).
package connectivity;

import channel.ListenerWrapper;

import java.util.ArrayList;

import rpc.ChannelState;

public class CallbackQueue {
    public ChannelState state = ChannelState.IDLE;
    public ArrayList<ListenerWrapper> listeners = new ArrayList<>();

    // A change of state runs and clears the waiting callbacks.
    public void setState(ChannelState newState) {
        if (state != newState && state != ChannelState.SHUTDOWN) {
            state = newState;
            ArrayList<ListenerWrapper> waiting = listeners;
            listeners = new ArrayList<>();
            for (ListenerWrapper listener : waiting) {
                listener.run();
            }
        }
    }
}
