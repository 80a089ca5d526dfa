/*
 * Builds the shared text from the date the fragment shows, the horoscope's name and its value,
 * separated by blank lines. It then launches an ACTION_SEND intent through the fragment.
 */
package vellara.feature.horoscope;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shares the long-clicked horoscope as plain text.
 */
public final class HoroscopeShareListener implements AdapterView.OnItemLongClickListener {
    public final HoroscopeActivity.PlaceholderFragment fragment;

    public HoroscopeShareListener(HoroscopeActivity.PlaceholderFragment placeholderFragment) {
        this.fragment = placeholderFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        // get object according to the position
        Horoscope item = (Horoscope) fragment.horoscopes.get(position);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String sendText = fragment.dateView.getText().toString() + "\n" + "\n" + item.getName() + "\n" + "\n" + item.getValue();
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
        sendIntent.setType("text/plain");
        fragment.startActivity(sendIntent);
        // Returning true consumes the long click, so no normal item click follows it.
        return true;
    }
}
