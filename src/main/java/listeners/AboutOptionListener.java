package listeners;

import android.view.View;

import vellara.actionMenu.About;

/**
 * Kind 11: the EULA button of the About dialog. About opens again once the EULA is agreed.
 */
public final class AboutOptionListener implements View.OnClickListener {
    public final int kind;
    public final About about;

    public AboutOptionListener(int kind, About about) {
        this.kind = kind;
        this.about = about;
    }

    @Override
    public void onClick(View view) {
        // Every other kind does nothing.
        if (kind == 11) {
            // Set before showEULA, so the flag is already in place when the EULA closes.
            about.reopenAbout = true;
            about.showEULA();
        }
    }
}
