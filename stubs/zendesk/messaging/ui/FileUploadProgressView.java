// Stand-in for the Zendesk SDK (not served here): the view of an upload's progress in its own layouts, placed as a plain View.
package zendesk.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FileUploadProgressView extends View {
    public FileUploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
