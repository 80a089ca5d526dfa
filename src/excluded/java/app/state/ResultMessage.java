package app.state;

import android.os.Bundle;

public final class ResultMessage {

    /**
     * The bundle is stored as given and may be null.
     */
    public final Bundle extras;
    public final int code;

    public ResultMessage (int i, Bundle bundle) {
        code = i;
        extras = bundle;
    }
}
