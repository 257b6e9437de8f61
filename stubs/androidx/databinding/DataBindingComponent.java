// Stand-in for the interface that the data-binding compiler generates for each app (no binding
// adapters are declared in this app, so it has no methods).
package androidx.databinding;

public interface DataBindingComponent {
}
