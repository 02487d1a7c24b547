package androidx.databinding;

/**
 * The binding component that an Android build generates in the app. The app declares no instance
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
