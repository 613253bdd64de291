package cn.ixtero.beans;

/**
 * The server's answer: code, msg, data and the server time. dataState, error and url are set on
 * the app side only and are never read from or written to JSON.
 */
public class BaseResp<T> {
    public int code;
    public String msg;
    public T data;
    public String time;
    public transient DataState dataState;
    public transient Throwable error;
    public transient String url;

    public BaseResp() {
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTime() {
        return time;
    }
}
