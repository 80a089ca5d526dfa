package app.dispatch2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.N_2;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import vellara.feature.video.Video;
import vellara.feature.video.VideoItemListActivity;
import vellara.feature.video.VideoPlayerFullScreenActivity;

/**
 * Item click handler whose owner type depends on id; the owner must match the id.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int id;
    public final Object owner;

    public ItemSelectListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        final Object obj = this.owner;
        switch (this.id) {
            case 0:
                final VideoItemListActivity activity = (VideoItemListActivity) this.owner;
                // Opens the player with the tapped video's id and the current category.
                activity.startActivity(new Intent(activity, VideoPlayerFullScreenActivity.class).putExtra("videoId", ((Video) activity.videos.get(i)).getVideoId()).putExtra("category", activity.category));
                return;

            case 1:
                final MaterialAutoCompleteTextView autoCompleteTextView = (MaterialAutoCompleteTextView) obj;
                // A negative position means no row was clicked, so the popup's current selection
                // is used instead.
                MaterialAutoCompleteTextView.a(autoCompleteTextView, i < 0 ? autoCompleteTextView.modalListPopup.getSelectedItem() : autoCompleteTextView.getAdapter().getItem(i));
                AdapterView.OnItemClickListener itemClickListener = autoCompleteTextView.getOnItemClickListener();
                if (itemClickListener != null) {
                    // Fall back to the popup's current selection when no valid item was clicked
                    if (view == null || i < 0) {
                        view = autoCompleteTextView.modalListPopup.getSelectedView();
                        i = autoCompleteTextView.modalListPopup.getSelectedItemPosition();
                        j = autoCompleteTextView.modalListPopup.getSelectedItemId();
                    }
                    itemClickListener.onItemClick(autoCompleteTextView.modalListPopup.getListView(), view, i, j);
                }
                // The popup is dismissed whether or not a listener handled the click.
                autoCompleteTextView.modalListPopup.dismiss();
                return;

            case 2:
                final N_2 popup = (N_2) this.owner;
                popup.Q.setSelection(i);
                if (popup.Q.getOnItemClickListener() != null) {
                    // Forwards the click only when a listener is set, using the adapter's id for
                    // that row.
                    popup.Q.performItemClick(view, i, popup.N.getItemId(i));
                }
                popup.dismiss();
                return;

            default:
                ((SearchView) obj).f(i);
        }
    }
}
