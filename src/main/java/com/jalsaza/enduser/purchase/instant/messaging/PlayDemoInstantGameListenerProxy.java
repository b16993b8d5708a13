package com.jalsaza.enduser.purchase.instant.messaging;

import com.jalsaza.enduser.Games;

import java.lang.ref.WeakReference;

/**
 * Forwards calls to a weakly held listener, so the proxy does not keep that listener alive, and
 * once the listener is collected, calls are silently dropped.
 */
public class PlayDemoInstantGameListenerProxy implements PlayDemoInstantGameListener {
    private WeakReference<PlayDemoInstantGameListener> listener;

    public PlayDemoInstantGameListenerProxy(PlayDemoInstantGameListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void playDemoInstantGame(Games game) {
        PlayDemoInstantGameListener callback = this.listener.get();
        if (null != callback)  {
            callback.playDemoInstantGame(game);
        }
    }
}
