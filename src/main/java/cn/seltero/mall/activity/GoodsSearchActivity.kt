/*
 * Declares an empty class that holds no fields, methods or behaviour.
 */
package cn.seltero.mall.activity

class GoodsSearchActivity {
}
