package cn.ixtero.net;

import android.content.Context;

import cn.beldelix.ModulesMessageUtils;
import cn.beldelix.OkLogger;
import cn.beldelix.YZToastUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that sends the user to log in on HTTP 401 and reports failed connections.
 * Subclasses read the answer after calling super.
 */
public class NetworkCallback<T> implements Callback<T> {

    protected final Context mContext;

    public NetworkCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 401) {
            ModulesMessageUtils.ModulesMessageCallback callback =
                    ModulesMessageUtils.getInstance().getModulesMessageCallback();
            if (callback != null) {
                callback.onNeedToLogin(mContext);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        OkLogger.e(String.valueOf(t));
        YZToastUtil.showMessage(mContext, "网络连接失败，请连接网络~");
    }
}
