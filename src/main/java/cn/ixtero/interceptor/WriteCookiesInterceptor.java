/*
 * OkHttp interceptor that copies each outgoing request and, when UserCache holds a non-empty
 * token, adds it unchanged as the Authorization header before passing the request on; the response
 * is returned as received.
 */
package cn.ixtero.interceptor;

import cn.db.UserCache;
import cn.beldelix.YZStringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WriteCookiesInterceptor implements Interceptor {
    private static String TAG = "WriteCookiesInterceptor";
    private final int mIsNeedToken;


    public WriteCookiesInterceptor(int isNeedToken) {

        this.mIsNeedToken = isNeedToken;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserCache.getToken();
        if (!YZStringUtil.isEmpty(token)) {
            String Authorization = "Authorization";
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request stays alongside this one.
            builder.addHeader(Authorization, token);
        }

        Request request = builder.build();
        Response response = chain.proceed(request);

        return response;
    }
}
