/*
 * Renders Horoscope entries as rows with a title, a description and a sign image. The image is
 * chosen only by the row's position. Recycled rows are reused, and their view lookups are cached
 * in a holder stored as the tag. The fragment passes in its own horoscopes list, refills it and
 * calls notifyDataSetChanged, so this adapter always reads that shared list.
 */
package vellara.feature.horoscope;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import vellara.R;
import vellara.tools.AnimationUtil;

/**
 * Adapter for showing the fetched horoscope.
 */
public class HoroscopeAdapter extends ArrayAdapter<Horoscope> {

    public final Context context;
    public final int layoutResId;
    /**
     * This is a raw list, so each element read in getView is cast to Horoscope.
     */
    public final ArrayList items;

    public HoroscopeAdapter(Context context, int layoutResId, ArrayList<Horoscope> items) {
        super(context, layoutResId, items);
        this.items = items;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position, so ids shift whenever the list is cleared and refilled.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself enabled, so any row can receive the long click that
        // HoroscopeShareListener handles.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }

        // The tag is null only on freshly inflated rows; recycled rows already carry their holder.
        horoscopeholder.HoroscopeViewHolder viewHolder = (horoscopeholder.HoroscopeViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new horoscopeholder.HoroscopeViewHolder();
            viewHolder.title = convertView.findViewById(R.id.horoscope_title);
            viewHolder.description = convertView.findViewById(R.id.horoscope_description);
            viewHolder.image = convertView.findViewById(R.id.horoscope_image);

            convertView.setTag(viewHolder);
        }

        // Any exception while filling the row is printed, and the row is still returned, showing
        // whatever it held before.
        try {
            // Properties for components
            ImageView image = viewHolder.image;
            TextView description = viewHolder.description;

            // get object according to the position
            Horoscope item = (Horoscope) items.get(position);
            // Set properties for title and description dynamically
            viewHolder.title.setText(item.getName());
            description.setText(item.getValue());
            // setJustificationMode exists only from API 26 (Android O), so older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                description.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            }
            // Sign of horoscope
            int imageRes;
            // determine image
            switch (position) {
                // Positions follow zodiac order from 0 to 11. The image ignores the entry's name,
                // so position 2 gets the gemenis drawable whatever it says, and stored entries
                // must come in this order for images to match.
                case 0:
                    imageRes = R.drawable.aries;
                    break;
                case 1:
                    imageRes = R.drawable.taurus;
                    break;
                case 2:
                    imageRes = R.drawable.gemenis;
                    break;
                case 3:
                    imageRes = R.drawable.cancer;
                    break;
                case 4:
                    imageRes = R.drawable.leo;
                    break;
                case 5:
                    imageRes = R.drawable.virgo;
                    break;
                case 6:
                    imageRes = R.drawable.libra;
                    break;
                case 7:
                    imageRes = R.drawable.scorpio;
                    break;
                case 8:
                    imageRes = R.drawable.sagittarius;
                    break;
                case 9:
                    imageRes = R.drawable.capricorn;
                    break;
                case 10:
                    imageRes = R.drawable.aquarious;
                    break;
                case 11:
                    imageRes = R.drawable.pisces;
                    break;
                default:
                    // Positions past 11 fall back to the launcher icon.
                    imageRes = R.mipmap.ic_launcher;

            }
            // The animation runs every time a row is bound, including when a recycled row is
            // reused during scrolling.
            image.setImageResource(imageRes);
            // Animate
            AnimationUtil.animateView(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

}
