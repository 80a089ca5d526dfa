package k;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.browser.R;
import androidx.browser.browseractions.BrowserActionItem;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

/**
 * Supplies rows for browser action items. It keeps the passed list itself, not a copy.
 */
public final class BrowserActionsAdapter extends BaseAdapter {
  public final List<BrowserActionItem> items;
  public final Context context;

  public BrowserActionsAdapter(Context context, List<BrowserActionItem> listData) {
    items = listData;
    this.context = context;
  }

  /**
    * Returns the number of items in the underlying dataset.
    *
    * @return The number of items in the dataset.
    */
  @Override
  public int getCount() {
    return items.size();
  }

  /**
    * Gets the item at a specific position in the list.
    *
    * @return The corresponding {@link BrowserActionItem} model.
    */
  @Override
  public Object getItem(int pos) {
    return items.get(pos);
  }

  /**
    * Uses the position as the item id.
    */
  @Override
  public long getItemId(int pos) {
    // Ids are plain positions, so an item's id changes when it moves in the list.
    return pos;
  }

  /**
    * Returns a view with its icon and title set.
    * Tries to reuse views if possible.
    *
    * @return View with all data.
    */
  @Override
  public View getView(int pos, View convertView, ViewGroup parent) {
    BrowserActionItem item = items.get(pos);
    ViewHolder holder;

    // A freshly inflated row stores its holder as the view tag. A recycled row is expected to
    // carry one already.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.browser_actions_context_menu_row, null);
      holder = new ViewHolder();
      holder.icon = convertView.findViewById(R.id.browser_actions_menu_item_icon);
      holder.title = convertView.findViewById(R.id.browser_actions_menu_item_text);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    {
      holder.title.setText(item.getTitle());
      // An icon id of 0 means no icon. Clearing the image stops a recycled row from showing the
      // previous item's icon.
      if (item.getIconId() != 0) {
        Drawable icon = ResourcesCompat.getDrawable(context.getResources(), item.getIconId(), null);
        holder.icon.setImageDrawable(icon);
      } else {
        holder.icon.setImageDrawable(null);
      }
    }

    return convertView;
  }
}
