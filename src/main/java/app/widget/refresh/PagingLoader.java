package app.widget.refresh;

/**
 * Adds no methods to PageLoader. PagingController binds the extra type parameters to
 * WrapRecyclerView and RefreshView.
 */
public interface PagingLoader<C, R, D> extends PageLoader<D> {
}
