package unnamed

import android.os.Bundle
import ru.pelmetro.dellapro.model.Freight

/** The freight dialog's arguments: the freight under "freight" (required, as FreightsFragment writes it). */
fun Bundle.toFreightDialogArgs(): FreightDialogArgs = FreightDialogArgs(
    requireNotNull(getSerializable("freight") as Freight?) { "Required argument \"freight\" is missing" }
)
