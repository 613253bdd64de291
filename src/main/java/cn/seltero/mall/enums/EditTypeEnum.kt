/*
 * Pairs two edit kinds with the integer codes one and two.
 */
package cn.seltero.mall.enums

enum class EditTypeEnum(val value: Int) {

    NICKNAME(1),
    SIGN(2)
}
