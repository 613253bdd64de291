/*
 * Registers a Koin module in which one shared AppApi Retrofit service feeds a single AppRepo, and
 * each AppViewModel receives that repo through get().
 */
package cn.seltero.mall.http.di

import cn.seltero.mall.http.AppApi
import cn.seltero.mall.http.repo.AppRepo
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.ixtero.RetrofitManager
import cn.ixtero.Url
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val moduleLogin: Module = module {
    single {
        // Koin creates this lazily on first request and then reuses it.
        RetrofitManager.initRetrofit(Url.getUrlBuilder(true), false, 0).getService(AppApi::class.java)
    }

    single { AppRepo(service = get()) }
    viewModel { AppViewModel(repo = get()) }
}
