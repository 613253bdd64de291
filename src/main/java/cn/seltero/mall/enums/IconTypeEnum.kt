/*
 * Maps three icon kinds to integer codes, with EMPTY as zero.
 */
package cn.seltero.mall.enums

enum class IconTypeEnum(val value: Int) {
    EMPTY(0),
    RIGHT_ARROW(1),
    SWITCH(2)
}
