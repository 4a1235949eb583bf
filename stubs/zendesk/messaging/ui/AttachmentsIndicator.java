// Stand-in for the Zendesk SDK (not served here): the view of the count of attachments in its own layouts, placed as a plain FrameLayout.
package zendesk.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AttachmentsIndicator extends FrameLayout {
    public AttachmentsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
