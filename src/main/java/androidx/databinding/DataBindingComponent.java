package androidx.databinding;

/**
 * Written as the data binding compiler would generate it: the app declares no binding adapters
 * that need instances, so the component has no getters.
 */
public interface DataBindingComponent {
}
