/*
 * Supplies a ViewModelOwner built from the fragment, which serves as both the store owner and the
 * saved-state registry owner.
 */
package cn.seltero.mall.fragment

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class ShopBagViewModelOwnerProvider(val fragment: Fragment):()->ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
