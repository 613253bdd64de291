/*
 * Holds a row's view together with its typed ViewBinding, so child views are reached directly.
 */
package cn.seltero.mall.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(
    /**
     * 可以返回具体类型的ViewBinding对象
     */
    val vb: VB, view: View
) : BaseViewHolder(view)
