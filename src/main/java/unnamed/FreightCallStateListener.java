package unnamed;

import android.telephony.PhoneStateListener;

import ru.pelmetro.dellapro.service.FreightOverlayService;

public final class FreightCallStateListener extends PhoneStateListener {
    public final FreightOverlayService service;

    public FreightCallStateListener(FreightOverlayService freightOverlayService) {
        service = freightOverlayService;
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        super.onCallStateChanged(i, str);
        FreightOverlayService overlayService = service;
        // 2 — идёт разговор, 0 — телефон свободен
        if (i == 2) {
            overlayService.attached = true;
        } else if (i == 0 && overlayService.attached) {
            overlayService.stopSelf();
        }
    }
}
