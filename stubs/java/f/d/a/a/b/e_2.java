// Stand-in for the string helper e_2 that StartApp's f.a.b calls: l(list) joins with commas.
package f.d.a.a.b;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static String l(List<String> values) {
        return String.join(",", values);
    }
}
