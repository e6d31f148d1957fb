// The start: runs the app as its host would. Robolectric makes the manifest's application and its
// launcher activity, with the servers' stand-in serving stubs/data/; the activities that start
// are followed until the home screen shows its live matches. It prints what the screen shows and
// writes a screenshot to target/start.png. Run it with the README's start command.
package standin;

import static com.solnedex.footballtvvideobapp.TestSupport.followNextActivity;
import static com.solnedex.footballtvvideobapp.TestSupport.launch;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.jaychang.srv.SimpleRecyclerView;
import com.solnedex.footballtvvideobapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FileServers.serve(new File("stubs/data"));
        Activity activity = launch();
        System.out.println("started " + activity.getClass().getSimpleName());
        while (activity.findViewById(R.id.bottom_nav_id) == null) {
            activity = followNextActivity();
            System.out.println("started " + activity.getClass().getSimpleName());
        }
        SimpleRecyclerView list = activity.findViewById(R.id.simpleRecyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Drawn before rows() lays the list out at its own test width.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("toolbar title: " + ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText());
        for (List<String> row : rows(list)) {
            System.out.println("  row: " + String.join(" | ", row));
        }
    }
}
