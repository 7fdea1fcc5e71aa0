package androidx.databinding;

/** The app declares no binding adapters, so the component that a build would generate is empty. */
public interface DataBindingComponent {
}
