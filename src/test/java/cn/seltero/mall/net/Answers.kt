package cn.seltero.mall.net

import cn.ixtero.beans.BaseResp
import cn.ixtero.net.StateLiveData
import cn.seltero.mall.AppTestBase

/** Makes the call and waits for the next answer it posts to the holder. */
fun <T> answer(holder: StateLiveData<T>, call: () -> Unit): BaseResp<T> {
    val before = holder.value
    call()
    AppTestBase.waitFor { holder.value !== before }
    return holder.value!!
}
