// Stand-in for the Zendesk SDK (not served here): the view of an agent's avatar in its own layouts, placed as a plain FrameLayout.
package zendesk.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AvatarView extends FrameLayout {
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
