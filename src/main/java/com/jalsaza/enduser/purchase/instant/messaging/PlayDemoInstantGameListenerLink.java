/*
 * Carries PlayDemoInstantGameListener calls across an Android Messenger. An instance built with a
 * Messenger turns each call into a message through MassagingUtil.send. An instance built with a
 * listener acts as the Handler.Callback that unpacks those messages and calls that listener.
 */
package com.jalsaza.enduser.purchase.instant.messaging;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.MassagingUtil;

public class PlayDemoInstantGameListenerLink implements Handler.Callback, PlayDemoInstantGameListener {
    /**
     * This message code must match on both the sending and the receiving side.
     */
    private final int PLAY_DEMO_INSTANT_GAME = 0;

    private final PlayDemoInstantGameListener callback;
    private final Messenger messenger;

    public PlayDemoInstantGameListenerLink(PlayDemoInstantGameListener callback) {
        this.callback = callback;
        messenger = null;
    }

    public PlayDemoInstantGameListenerLink(Messenger messenger) {
        this.messenger = messenger;
        callback = null;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The cast runs before the code check, so obj must be a Games or null even for unknown
        // codes.
        Games game = (Games) message.obj;
        switch (message.what) {
            case PLAY_DEMO_INSTANT_GAME:
                callback.playDemoInstantGame(game);
                return true;
        }
        throw new RuntimeException("!!!!!something went wrong!!!!");
    }

    @Override
    public void playDemoInstantGame(Games game) {
        MassagingUtil.send(messenger, PLAY_DEMO_INSTANT_GAME, game);
    }
}
