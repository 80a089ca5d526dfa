package app.storage;

import android.os.Handler;
import android.util.Log;

import org.json.JSONObject;

import vellara.tools.UserFunctions;

/** Kind 2: tells the server that news item newsId was viewed; the reply is only logged, on the handler's thread. */
public final class UserFunctionsTask implements Runnable {
    public final UserFunctions functions;
    public final int newsId;
    public final Handler handler;
    public final int kind;

    public UserFunctionsTask(UserFunctions functions, int newsId, Handler handler, int kind) {
        this.functions = functions;
        this.newsId = newsId;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This is a blocking server call, so this task must run off the main thread.
        JSONObject reply = functions.updateNewsCount(newsId);
        // reply is captured once the call returns, and a null reply is logged as "null".
        handler.post(() -> Log.i("UserFunctionsTask", "News view count sent, reply = " + reply));
    }
}
