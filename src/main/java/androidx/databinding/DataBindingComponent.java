package androidx.databinding;

/**
 * The app's binding component type; the app defines no binding adapters that need one.
 */
public interface DataBindingComponent {
}
