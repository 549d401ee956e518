package androidx.databinding;

/**
 * Written by the data-binding compiler for each app: the component holding the app's binding
 * adapters that need an instance. This app has none, so it declares nothing.
 */
public interface DataBindingComponent {
}
