/*
 * Holds the in-app purchases repository passed to its @Inject constructor; being a @HiltViewModel,
 * Hilt's view model factory creates it and supplies that repository.
 */
package org.soltenex.mobile.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.soltenex.mobile.repositorie.InAppPurchasesRepository;

@HiltViewModel
public class InAppPurchasesViewModel extends ViewModel {
    private final InAppPurchasesRepository repository;

    @Inject
    public InAppPurchasesViewModel(InAppPurchasesRepository repository) {
        this.repository = repository;
    }
}
