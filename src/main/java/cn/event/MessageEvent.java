package cn.event;

/**
 * An EventBus message: message names what happened, detail and detail2 carry its data.
 */
public class MessageEvent {
    public String message;
    public String detail;
    public String detail2;

    public MessageEvent(String message) {
        this.message = message;
    }
}
