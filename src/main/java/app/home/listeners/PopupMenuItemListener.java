/*
 * Handles the local-time popup menu and builds the zone picker dialog. The picker lists the zones
 * from TimeZones in a ZoneAdapter and filters them as the search text changes. A tap on a row
 * writes that zone's name under the localTimeZone key through the fragment's shared prefsEditor.
 * Both that write and the reset call updateLocal afterwards, so the shown local time follows the
 * stored choice.
 */
package app.home.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.belralia.nepalidatetime.R;
import com.belralia.nepalidatetime.databinding.DialogChooseZoneBinding;

import vellara.feature.home.CoronaUpdateFragment;
import vellara.feature.notification.timeZone.TimeZones;
import vellara.feature.notification.timeZone.ZoneAdapter;

/**
 * The local-time popup: change opens the zone picker (dialog_choose_zone), whose pick is stored as
 * the local zone; reset goes back to the device's zone.
 */
public class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CoronaUpdateFragment fragment;

    public PopupMenuItemListener(CoronaUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_change_zone) {
            showZonePicker();
            return true;
        } else if (id == R.id.menu_reset_zone) {
            // Reset removes the key instead of storing a zone; commit writes synchronously, so the
            // removal is done before updateLocal runs.
            fragment.prefsEditor.remove(fragment.getString(R.string.localTimeZone)).commit();
            fragment.updateLocal();
            return true;
        }
        // Any other item is left unhandled by returning false.
        return false;
    }

    public void showZonePicker() {
        DialogChooseZoneBinding binding = DialogChooseZoneBinding.inflate(fragment.getLayoutInflater());
        ZoneAdapter adapter = new ZoneAdapter(fragment.requireContext(), R.layout.item_row_zone,
                new TimeZones(fragment.requireContext()).getZoneArrayList());
        binding.listView.setAdapter(adapter);
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.setContentView(binding.getRoot());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a filter pass; Filter does the matching off the main
                // thread and publishes the rows later.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, rowId) -> {
            // The picked zone name is committed synchronously before updateLocal runs and before
            // the dialog closes.
            fragment.prefsEditor.putString(fragment.getString(R.string.localTimeZone),
                    adapter.getItem(position).getZoneName()).commit();
            fragment.updateLocal();
            dialog.dismiss();
        });
        // OK only closes the dialog; a zone is stored only by tapping a row.
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
