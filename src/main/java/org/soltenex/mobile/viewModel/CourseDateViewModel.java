/*
 * A view model whose one member is the course-dates repository that its @Inject constructor
 * receives; @HiltViewModel lets Hilt's view model factory create it with that repository supplied.
 */
package org.soltenex.mobile.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.soltenex.mobile.repositorie.CourseDatesRepository;

@HiltViewModel
public class CourseDateViewModel extends ViewModel {
    private final CourseDatesRepository repository;

    @Inject
    public CourseDateViewModel(CourseDatesRepository repository) {
        this.repository = repository;
    }
}
