// Stand-in for the popup dialog library f.b.a.a.a: a title, a message and one button, built in code.
package f.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a extends Dialog {

    /** Called when the button is pressed. */
    public interface d_2 {
        void a(a dialog);
    }

    /** Builder: h() builds and shows the dialog. */
    public static class c {
        private final Context context;
        private String title;
        private String message;
        private String buttonText = "OK";
        private int buttonColorRes;
        private int buttonTextColorRes;
        private d_2 listener;

        public c(Context context) {
            this.context = context;
        }

        public c g(String title) {
            this.title = title;
            return this;
        }

        public c c(String message) {
            this.message = message;
            return this;
        }

        public c e(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public c d(int colorRes) {
            this.buttonColorRes = colorRes;
            return this;
        }

        public c f(int colorRes) {
            this.buttonTextColorRes = colorRes;
            return this;
        }

        public c b(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public a h() {
            a dialog = new a(this);
            dialog.show();
            return dialog;
        }
    }

    private a(c spec) {
        super(spec.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = spec.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(spec.title);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(spec.title == null ? View.GONE : View.VISIBLE);
        layout.addView(title);

        TextView message = new TextView(context);
        message.setText(spec.message);
        message.setPadding(0, pad / 2, 0, pad);
        message.setVisibility(spec.message == null ? View.GONE : View.VISIBLE);
        layout.addView(message);

        Button button = new Button(context);
        button.setText(spec.buttonText);
        if (spec.buttonColorRes != 0) button.setBackgroundColor(context.getColor(spec.buttonColorRes));
        if (spec.buttonTextColorRes != 0) button.setTextColor(context.getColor(spec.buttonTextColorRes));
        final d_2 listener = spec.listener;
        button.setOnClickListener(v -> {
            if (listener != null) listener.a(a.this);
            else dismiss();
        });
        layout.addView(button, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }
}
