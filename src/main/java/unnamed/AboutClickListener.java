/*
 * Handles the clicks of contact buttons for either an activity or a fragment screen; the
 * constructor used sets exactly one of activity and fragment, and tag picks the action. For the
 * activity, tag 0 goes to its Telegram handler and any other tag to its WhatsApp handler. For the
 * fragment, tag 0 opens a WhatsApp chat with the support phone, 1 composes an e-mail titled with
 * the app name, and any other tag opens the support site.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.ui.AboutActivity;
import ru.pelmetro.dellapro.ui.AboutFragment;

/**
 * The contact buttons of the About screens: AboutActivity's tags 0 Telegram, 1 WhatsApp;
 * AboutFragment's tags 0 WhatsApp, 1 e-mail, 2 website, with the support contacts of Config.
 */
public final class AboutClickListener implements View.OnClickListener {
    private final AboutActivity activity;
    private final AboutFragment fragment;
    private final int tag;

    public AboutClickListener(AboutActivity activity, int tag) {
        this.activity = activity;
        this.fragment = null;
        this.tag = tag;
    }

    public AboutClickListener(AboutFragment fragment, byte tag) {
        this.activity = null;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        if (activity != null) {
            if (tag == 0) {
                AboutActivity.access$onTelegramClick(activity, view);
            } else {
                AboutActivity.access$onWhatsAppClick(activity, view);
            }
            return;
        }
        Context context = fragment.requireContext();
        switch (tag) {
            case 0:
                // The link ends in an empty "text=", so the chat opens with no prefilled message.
                open(context, "https://api.whatsapp.com/send?phone=" + Config.SUPPORT_PHONE.getValue() + "&text=");
                break;
            case 1:
                MailUtils.sendEmail(context, Config.SUPPORT_EMAIL.getValue(), context.getString(R.string.app_name), "");
                break;
            default:
                open(context, Config.SUPPORT_SITE.getValue());
                break;
        }
    }

    private static void open(Context context, String url) {
        // The new-task flag lets the start succeed even when the context is not an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
