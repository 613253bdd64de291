/*
 * Adapts a fragment's Koin container into a zero-argument factory that returns the AppViewModel,
 * so it can be passed wherever a () -> ViewModel lambda is expected.
 */
package cn.seltero.mall.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cn.seltero.mall.http.viewmodel.AppViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShopBagAppViewModelProvider(val fragment: Fragment,val qualifier: Qualifier?, val state: (() -> Bundle)?,
                                        val owner: () -> ViewModelOwner, val parameters: (() -> ParametersHolder)?):()->ViewModel {
    override fun invoke(): ViewModel {
        // Koin is asked again on each call, and the owner lambda supplies the store that the
        // instance is kept in.
        return fragment.getKoin().getViewModel<AppViewModel>(qualifier,state,owner,AppViewModel::class,parameters)
    }
}
