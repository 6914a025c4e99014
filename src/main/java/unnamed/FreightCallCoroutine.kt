/*
 * Calls the phone number listed for a freight. It first loads the freight's offer details through
 * the host if they are missing. It then calls or dials the first listed phone and starts an
 * overlay service that carries the freight.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.pelmetro.dellapro.model.Freight
import ru.pelmetro.dellapro.service.FreightOverlayService

internal class FreightCallCoroutine(private val freight: Freight, private val host: FreightLoader) {
    suspend operator fun invoke() { host.application.let { ctx ->
        if (freight.freightInfo == null) freight.freightInfo = try { host.fetchOffer(freight.id) } catch (x: Exception) { null }
        // If the fetch failed or no phone is listed, the chain yields null, and neither the call
        // nor the service starts.
        freight.freightInfo?.contactData?.phones?.firstOrNull()?.let { phone ->
            // Without the CALL_PHONE permission the dialer opens with the number instead.
            val action = if (ctx.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) Intent.ACTION_CALL else Intent.ACTION_DIAL
            // NEW_TASK lets the activity start from a non-activity context such as the
            // application.
            ctx.startActivity(Intent(action, Uri.parse("tel:$phone")).putExtra("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            ctx.startService(Intent(ctx, FreightOverlayService::class.java).let { service -> service.putExtra("freight", freight); service })
        }
    } }
}
