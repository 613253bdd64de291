package cn.seltero.mall.utils;

import android.content.Context;

/**
 * The app's length cap for text fields: the same filter as cn.beldelix.MyLengthFilter.
 */
public class MyLengthFilter extends cn.beldelix.MyLengthFilter {

    public MyLengthFilter(int max, Context context) {
        super(max, context);
    }
}
