// Stand-in for the 7moor customer-service chat SDK's IMChatManager. The chat service is not
// rebuilt: there is no session to open, so leaving the SDK has nothing to close.
package com.moor.imkf;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void quitSDk() {
    }
}
