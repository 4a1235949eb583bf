// Stand-in for the Zendesk SDK (not served here): its screens here are plain activities that show, one a line, what they were opened
// with.
package zendesk.commonui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import zendesk.configurations.Configuration;

public class ShownExtrasActivity extends Activity {

    public static void show(Context context, Class<? extends Activity> screen, Bundle extras, Configuration... configurations) {
        Intent intent = new Intent(context, screen).putExtras(extras);
        for (Configuration configuration : configurations) {
            intent.putExtras(configuration.getExtras());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        List<String> lines = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                lines.add(key + ": " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
            }
        }
        text.setText(String.join("\n", lines));
        setContentView(text);
    }
}
