package com.evvilin.starlibrary.starlibrary.modules.home.bean;

/**
 * An EventBus event telling other screens what changed ("shuaxin", "collection", "level", …).
 */
public class EventMessage {
    private String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
