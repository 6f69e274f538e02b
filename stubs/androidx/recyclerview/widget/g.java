// Stand-in for RecyclerView's item decoration base class (renamed g).
package androidx.recyclerview.widget;

public abstract class g {
}
