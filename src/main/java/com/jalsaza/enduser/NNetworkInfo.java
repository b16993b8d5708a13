/*
 * Immutable snapshot of a network state in which only CONNECTED counts as connected; CONNECTING,
 * SUSPENDED, UNKNOWN or a null state all make isConnected return false.
 */
package com.jalsaza.enduser;

public class NNetworkInfo {

    public enum State {CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, DISCONNECTED, UNKNOWN}

    private final State state;

    public NNetworkInfo(State state) {
        this.state = state;
    }

    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    @Override
    public String toString() {
        return "NNetworkInfo{" +
                "state=" + state +
                '}';
    }
}
