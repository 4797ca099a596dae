package app.widget.refresh;

/**
 * The callbacks a paging owner supplies: fetch one page by number and size, and decide from a
 * loaded result whether further pages exist.
 */
public interface PageLoader<D> {

    void loadPage(int page, int pageSize);

    boolean hasMoreData(D value);
}
