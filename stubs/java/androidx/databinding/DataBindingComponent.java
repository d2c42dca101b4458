// Small replacement of the unserved androidx.databinding runtime (databinding-runtime): the
// component interface that a build generates. This app declares no instance binding adapters,
// so the interface has no getters.
package androidx.databinding;

/**
 * Passed through inflate and bind to each binding. It carries nothing here.
 */
public interface DataBindingComponent {
}
