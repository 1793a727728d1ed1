// Stand-in for the 7moor customer-service chat SDK's IMChatManager. The chat service is not
// rebuilt: there is no session to open, so starting it (init, from the app's KfStartHelper)
// opens no chat, and leaving the SDK has nothing to close.
package com.moor.imkf;

import android.content.Context;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String accessId, String userName, String userId, String keyword) {
    }

    public void quitSDk() {
    }
}
