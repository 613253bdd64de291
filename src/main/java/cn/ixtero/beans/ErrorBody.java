package cn.ixtero.beans;

/**
 * What an HTTP error code means to the user.
 */
public class ErrorBody {
    public int code;
    public String errorMessage;
}
