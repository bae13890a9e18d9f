/*
 * BaseActivity's onCreate calls onComplete through contractView once its posted task runs.
 */
package interfaces;

/**
 * The screen a BaseActivity reports to once its ad step is done.
 */
public interface CategoryListView {
    void onComplete();
}
