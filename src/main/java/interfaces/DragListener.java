/*
 * The ViewHolder handed over identifies the row whose handle was touched.
 */
package interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row when its handle is touched.
 */
public interface DragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
