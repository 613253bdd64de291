/*
 * Each row's holder is built by reading the concrete ViewBinding class from the subclass's generic
 * superclass and calling its static inflate(LayoutInflater, ViewGroup, Boolean) by reflection;
 * layout id 0 goes to BaseQuickAdapter because the view comes from the binding.
 */
package cn.seltero.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val className: Class<*> = javaClass
        //代表的是子类泛型的具体类型
        val types = (className.genericSuperclass as ParameterizedType).actualTypeArguments
        // This needs the direct subclass to pass a concrete binding class as the first type
        // argument; otherwise the casts above throw.
        val clazz = types[0] as Class<*>
        val method: Method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        )
        val inflate = method.invoke(null, LayoutInflater.from(parent.context), parent, false)
        inflate as VB
        return VBViewHolder(inflate, inflate.root)
    }

    override fun setData(index: Int, data: T) {
        super.setData(index, data)
    }
}
