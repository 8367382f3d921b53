// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): no adapters of its own here.
package androidx.databinding;

public interface DataBindingComponent {
}
