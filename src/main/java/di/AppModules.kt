/*
 * Declares one Koin module in which Koin's viewModel definition builds HomeViewModel when an owner
 * first asks for it.
 */
package di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodel.HomeViewModel

/**
 * Koin modules of the app, started by the Application.
 */
object AppModules {

    @JvmField
    val appModules: List<Module> = listOf(module {
        viewModel { HomeViewModel() }
    })
}
