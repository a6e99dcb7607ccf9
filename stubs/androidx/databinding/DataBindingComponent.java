// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes
// into each app (databinding-runtime and its compiler are not served on Maven Central). The app's
// layouts use no instance binding adapters, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
