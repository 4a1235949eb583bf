// Stand-in for the Zendesk SDK (not served here): the view of a progress bar in its own layouts, placed as a plain ProgressBar.
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AlmostRealProgressBar extends ProgressBar {
    public AlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
