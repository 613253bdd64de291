package cn.ixtero.net;

import androidx.lifecycle.MutableLiveData;

import cn.ixtero.beans.BaseResp;

/**
 * Carries the server's answers to one request to the screens observing it.
 */
public class StateLiveData<T> extends MutableLiveData<BaseResp<T>> {
}
