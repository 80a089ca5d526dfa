/*
 * Pairs an integer result code with a Bundle of extras; the Bundle is stored as given.
 */
package app.state;

import android.os.Bundle;

public final class ResultMessage {

    public final Bundle extras;
    public final int code;

    public ResultMessage(int code, Bundle extras) {
        this.code = code;
        this.extras = extras;
    }
}
