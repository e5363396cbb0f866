// Written as the data-binding compiler generates it (no artifact ships it): the app declares no
// binding adapters that need an instance, so the component has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
