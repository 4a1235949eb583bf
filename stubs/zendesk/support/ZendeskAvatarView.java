// Stand-in for the Zendesk SDK (not served here): the view of a ticket's avatar in its own layouts, placed as a plain FrameLayout.
package zendesk.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZendeskAvatarView extends FrameLayout {
    public ZendeskAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
