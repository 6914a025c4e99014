package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MailUtils {
    private MailUtils() {
    }

    /**
     * Opens a new e-mail to the address with the subject and body filled in.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
