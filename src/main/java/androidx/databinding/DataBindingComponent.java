package androidx.databinding;

/**
 * The component that binding adapters would be looked up on; this app's adapters are static, so
 * it declares none.
 */
public interface DataBindingComponent {
}
