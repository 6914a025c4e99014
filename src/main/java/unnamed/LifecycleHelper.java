package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Comparator;

/**
 * opComparator orders the runs of a diff by their place in the old list; send opens a WhatsApp
 * chat with the number and the text typed in, through a chooser with the title.
 */
public final class LifecycleHelper {
    public static final Comparator<DiffOp> opComparator = (first, second) -> first.x - second.x;

    public static void send(Context context, String phone, String text, String title) {
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(text)));
        context.startActivity(Intent.createChooser(chat, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private LifecycleHelper() {
    }
}
