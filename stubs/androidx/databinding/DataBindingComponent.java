// Stand-in for the AndroidX data-binding runtime's DataBindingComponent (not served by any registry here): the type of
// the component handed to bindings; this app has no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
