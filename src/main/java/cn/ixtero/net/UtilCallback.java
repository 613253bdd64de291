/*
 * Generic callback whose single method receives a successful network response of type T.
 */
package cn.ixtero.net;

/**
 * desc:网络请求回调
 */

public interface UtilCallback<T> {
    void onSuccess(T response);
}
