package cn.ixtero.interceptor;

import java.io.IOException;
import java.util.List;

import cn.db.UserCache;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets, so the session survives a restart.
 */
public class SaveCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        if (!cookies.isEmpty()) {
            UserCache.setCookie(String.join(";", cookies));
        }
        return response;
    }
}
