/*
 * Each tap builds a new LanguageChanger on the fragment's host activity and has it show the
 * language choice dialog.
 */
package app.home.listeners;

import android.view.View;

import vellara.feature.home.CoronaUpdateFragment;
import vellara.tasks.LanguageChanger;

/**
 * The clock tab's language icon: offers the app languages.
 */
public class LanguageClickListener implements View.OnClickListener {
    public final CoronaUpdateFragment fragment;

    public LanguageClickListener(CoronaUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        new LanguageChanger(fragment.requireActivity()).showChoiceDialog();
    }
}
