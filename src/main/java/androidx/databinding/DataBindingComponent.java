package androidx.databinding;

/** The app's binding component: its binding adapters are all static, so it asks for no instances. */
public interface DataBindingComponent {
}
