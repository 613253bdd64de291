/*
 * Gives three article actions fixed integer request codes, 1001 to 1003.
 */
package cn.seltero.mall.enums

enum class RequestCodeEnum(val value : Int) {
    ARTICLE_RELEASE(1001),
    ARTICLE_DELETE(1002),
    ARTICLE_REFRESH(1003)
}
