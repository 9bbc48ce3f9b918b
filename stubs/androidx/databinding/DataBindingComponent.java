// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (databinding-runtime is not served).
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app's adapters are static, so the component
 * has no getters; it is passed through the inflate and bind calls as the real one is.
 */
public interface DataBindingComponent {
}
