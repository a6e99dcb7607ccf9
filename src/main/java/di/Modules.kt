package di

import app.main.MainViewModel
import config.ConfigStore
import observer.AppLifecycleHandler
import org.galralix.app.AppRouter
import org.galralix.app.AppViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import player.PlayerFactory

/** App-wide services: the config, the lifecycle handler and the router. */
val coreModule = module {
    single { ConfigStore(androidContext()) }
    single { AppLifecycleHandler() }
    single { AppRouter() }
}

/** Sources of data and media. */
val dataModule = module {
    single { PlayerFactory() }
}

/** The screens' view models. */
val uiModule = module {
    viewModel { AppViewModel(get()) }
    viewModel { MainViewModel() }
}
