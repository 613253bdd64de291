package cn.seltero.mall.enums;

import cn.ixtero.Url;

/**
 * Addresses of the web pages the app shows, on the server the app's base URL setting names.
 * The prefixes are completed by their callers with "/" and the goods or fashion id.
 */
public enum GlobalConfigEnum {
    URL_USER_AGREEMENT("/h5/page/2"),
    URL_USER_PRIVACY("/h5/page/3"),
    URL_CHILDREN_PRIVACY("/h5/page/4"),
    URL_SDK_LIST("/h5/page/5"),
    URL_COMPANY_INFO("/h5/page/6"),
    COMMUNITY_RULE("/h5/page/7"),
    LOGINOUT_INF0("/h5/page/8"),
    FASHION_DETAIL_PREFIX("/h5/fashion"),
    GOODS_DETAIL_PREFIX("/h5/goods");

    private final String value;

    GlobalConfigEnum(String path) {
        this.value = Url.getUrlBuilder(true) + path;
    }

    public String getValue() {
        return value;
    }
}
