package androidx.databinding;

/**
 * Holds the instance binding adapters of a data-binding build, which generates it. This app has
 * none, so the interface is empty.
 */
public interface DataBindingComponent {
}
