// Part of the ad stand-ins: what the app asked of the ad services, in order, so that a run or a
// test can see which network was asked. The services themselves never fill.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class AdCalls {

    private static final List<String> calls = new ArrayList<>();

    private AdCalls() {
    }

    public static synchronized void record(String call) {
        calls.add(call);
    }

    /** The calls recorded since the last take, oldest first. */
    public static synchronized List<String> take() {
        List<String> taken = new ArrayList<>(calls);
        calls.clear();
        return taken;
    }
}
