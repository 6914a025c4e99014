/*
 * Click handler for a freight dialog that either starts a phone call to the stored number or
 * passes the number to a message-sending helper, chosen by a type byte. Both branches do nothing
 * when the number is null or blank. Both take their context from the dialog.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import kotlin.text.StringsKt;

import ru.pelmetro.dellapro.ui.freight.FreightDialog;

public final class CallOrSmsClickListener implements View.OnClickListener {
    /**
     * 0 selects the call branch, and every other value selects the message branch.
     */
    public final byte type;
    public final String phone;
    public final FreightDialog dialog;

    public CallOrSmsClickListener(String phone, FreightDialog dialog, byte type) {
        this.type = type;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                String callNumber = phone;
                // The blank check keeps a "tel:" URI with no number from being launched.
                if (callNumber != null && !StringsKt.isBlank(callNumber)) {
                    // ACTION_CALL dials at once without opening the dialer and needs the
                    // CALL_PHONE permission; without it the dialer opens with the number
                    // (ACTION_DIAL). FLAG_ACTIVITY_NEW_TASK lets the dialog's context start it.
                    dialog.getContext().startActivity(new Intent(dialog.getContext().checkSelfPermission("android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED ? "android.intent.action.CALL" : "android.intent.action.DIAL", Uri.parse("tel:" + callNumber)).putExtra("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                }
                break;
            default:
                String messageNumber = phone;
                if (messageNumber != null && !StringsKt.isBlank(messageNumber)) {
                    // Passes the dialog's context, the number, a fixed message text and a fixed
                    // label to the helper, which decides how the message is sent.
                    LifecycleHelper.send(dialog.getContext(), messageNumber, "\u0417\u0434\u0440\u0430\u0432\u0441\u0442\u0432\u0443\u0439\u0442\u0435! \u041f\u0438\u0448\u0443 \u043f\u043e \u043f\u043e\u0432\u043e\u0434\u0443 \u0432\u0430\u0448\u0435\u0433\u043e \u0437\u0430\u043a\u0430\u0437\u0430 \u043d\u0430 Della.", "Della");
                    break;
                }
                break;
        }
    }
}
