/*
 * Maps five center-area kinds to integer codes zero through four.
 */
package cn.seltero.mall.enums

enum class CenterTypeEnum(val value: Int) {

    EMPTY(0),
    TEXT_AREA(1),
    ET_SINGLE(2),
    ET_MULTIPLE(3),
    PICKER(4),
}
