// Stands in for JVerification's RequestCallback: the result code and message of a call.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
