// Stand-in for the Zendesk SDK (not served here): the message composer's attachments badge, a plain frame.
package zendesk.support.request;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewAttachmentsIndicator extends FrameLayout {

    public ViewAttachmentsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
