package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the home screen, provided by Koin.
 */
public final class HomeViewModel extends ViewModel {
}
