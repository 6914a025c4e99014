/*
 * WebChrome client that sends links from user-started popup windows to an outside app. Progress
 * changes are ignored, and console messages are marked as handled. Anything that is not a
 * user-tapped link goes to the default window handling.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

public final class ExternalLinkChromeClient extends WebChromeClient {
    public final ActivityHolder activityHolder;

    public ExternalLinkChromeClient(ActivityHolder activityHolder) {
        super();
        this.activityHolder = activityHolder;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The text is read and then thrown away; returning true marks the message as handled.
        consoleMessage.message();
        return true;
    }

    // Opens links from user-initiated new windows in an external app
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (isUserGesture) {
            try {
                // The hit test describes the element under the last touch, which is how the tapped
                // link is found.
                WebView.HitTestResult result = view.getHitTestResult();
                // A link: its target is in getExtra.
                if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    Uri uri = Uri.parse(result.getExtra());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets startActivity work when the held context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityHolder.context.startActivity(intent);
                    Objects.toString(uri);
                    return true;
                }
            } catch (Exception e) {
                // Any failure, such as no app handling the URI, falls through to the default
                // handling below.
                e.getMessage();
            }
        }
        // Reached when there was no user gesture, the target was not a link, or opening failed;
        // the base WebChromeClient returns false and creates no window.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
