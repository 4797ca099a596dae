package android.databinding;

/**
 * The app's binding component. The project's binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
