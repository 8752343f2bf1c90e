// Stand-in for androidx.databinding (not served): the component handed to bindings; the app defines no adapters.
package androidx.databinding;

public interface DataBindingComponent {}
