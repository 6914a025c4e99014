/*
 * Call-state listener that marks FreightOverlayService once a call goes off-hook and stops the
 * service when the line later returns to idle.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import ru.pelmetro.dellapro.service.FreightOverlayService;

public final class FreightCallStateListener extends PhoneStateListener {
    public final FreightOverlayService service;

    public FreightCallStateListener(FreightOverlayService freightOverlayService) {
        service = freightOverlayService;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        FreightOverlayService overlayService = service;
        // The attached flag ensures that an idle report arriving before any off-hook one leaves
        // the service running; the flag is set here but never cleared.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            overlayService.attached = true;
        } else if (state == TelephonyManager.CALL_STATE_IDLE && overlayService.attached) {
            overlayService.stopSelf();
        }
    }
}
