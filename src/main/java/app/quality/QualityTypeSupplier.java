/*
 * A zero-argument callback for QualityFragment whose id picks the job. Id 0 hands the fragment's
 * "quality_type" argument (empty if absent) to Koin as parameters. Any other id pops the
 * activity's fragment back stack and returns Unit.
 */
package app.quality;

import androidx.fragment.app.Fragment;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class QualityTypeSupplier implements Function0 {
  public final int id;
  public final QualityFragment fragment;

  public QualityTypeSupplier(QualityFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int i = this.id;
    Fragment fragment = this.fragment;
    switch (i) {
      case 0:
        QualityFragment.Companion unused = QualityFragment.Companion;
        // requireArguments throws if the fragment has no arguments bundle.
        return ParametersHolderKt.parametersOf(fragment.requireArguments().getString("quality_type", ""));
      default:
        QualityFragment.Companion unused2 = QualityFragment.Companion;
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
  }
}
