/*
 * Shows a dialog for one freight offer: the route, date, cargo type, volume, weight and price are
 * filled at once from the fragment arguments, and the contacts are filled later by a coroutine.
 * onCreateDialog inflates the binding, fills in the details, launches loadContacts in
 * lifecycleScope and returns the built dialog. loadContacts uses details already on the freight or
 * fetches them through the view model, then links the phone, email and WhatsApp buttons to the
 * private helpers.
 */
package ru.pelmetro.dellapro.ui.freight

import android.app.Dialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.pelmetro.dellapro.R
import ru.pelmetro.dellapro.databinding.FragmentOrderBinding
import ru.pelmetro.dellapro.model.Freight
import unnamed.BaseDialogFragment
import unnamed.CallOrSmsClickListener
import unnamed.DialogBuilder
import unnamed.FreightLoader
import unnamed.MailUtils
import unnamed.toFreightDialogArgs

class FreightDialog : BaseDialogFragment() {

    private val viewModel by viewModels<FreightLoader>()

    private lateinit var binding: FragmentOrderBinding

    override fun onCreateDialog(): Dialog {
        // The binding must be assigned before loadContacts is launched, because that coroutine and
        // the click helpers read it.
        binding = FragmentOrderBinding.inflate(layoutInflater)
        val args = requireArguments().toFreightDialogArgs()
        val freight = args.freight
        val offer = freight.main
        val price = freight.primaryPrice

        binding.date.text = getString(R.string.date_f, offer.dateTo)
        binding.from.text = getString(
            R.string.from_f,
            freight.routeFrom.joinToString { it.name }
        )
        binding.to.text = getString(
            R.string.to_f,
            freight.routeTo.joinToString { it.name }
        )

        binding.orderTitle.text =
            offer.cargoType?.name?.replaceFirstChar { it.uppercaseChar() }
        // Blank volume or weight rows are hidden, but their text is still set.
        binding.cube.isVisible = offer.volume.isNotBlank()
        binding.cube.text = getString(R.string.cube_f, offer.volume)
        binding.weight.isVisible = offer.weight.isNotBlank()
        binding.weight.text = getString(R.string.weight_f, offer.weight)

        binding.price.text = getString(
            R.string.price_f,
            buildString {
                // A blank price shows a fixed word instead of the formatted value.
                if (price.price.isBlank()) {
                    append("договорная")
                } else {
                    append(price.formatPrice())
                }
            }
        )

        // All the details come from the arguments, so their progress indicator is hidden straight
        // away.
        binding.detailsProgress.isVisible = false
        binding.detailsContainer.isVisible = true

        lifecycleScope.launch {
            loadContacts(freight)
        }

        return DialogBuilder(requireContext())
            .setContentView(binding.root)
            .create()
    }

    // Fetches the offer details when they are not attached yet and fills in the contacts section.
    suspend fun loadContacts(freight: Freight) {
        val freightInfo = freight.freightInfo ?: viewModel.fetchOffer(freight.id)
        val data = freightInfo.data

        // On an access error the method returns before touching any view, so the contacts progress
        // indicator stays visible and the buttons are never linked.
        if (data.accessError.isNotBlank()) {
            return
        }

        val contactData = freightInfo.contactData

        binding.contactsProgress.isVisible = false
        binding.contactsContainer.isVisible = true

        binding.name.text = contactData.name

        val phone = contactData.phones.firstOrNull()
        // Only the first entry is used; a missing or blank one disables the button rather than
        // hiding it.
        binding.phone.isEnabled = !phone.isNullOrBlank()
        binding.phone.setOnClickListener {
            callOrSms(phone)
        }

        val email = contactData.emails.firstOrNull()
        binding.email.isEnabled = !email.isNullOrBlank()
        binding.email.setOnClickListener {
            sendEmail(email)
        }

        // Falls back to the first phone, or to an empty string that disables the button; for
        // example, no WhatsApp numbers with phones ["123"] gives "123".
        var whatsApp = contactData.whatsapps.firstOrNull()
        if (whatsApp.isNullOrBlank()) {
            whatsApp = phone ?: ""
        }
        binding.whatsapp.isEnabled = whatsApp.isNotBlank()
        binding.whatsapp.setOnClickListener {
            whatsApp(whatsApp)
        }
    }

    /**
     * Each helper builds a listener when clicked and triggers it against the matching button view.
     */
    private fun callOrSms(phone: String?) = CallOrSmsClickListener(phone, this, 0).onClick(binding.phone)

    private fun sendEmail(email: String?) =
        MailUtils.sendEmail(requireContext(), email, getString(R.string.app_name), "")

    private fun whatsApp(number: String) = CallOrSmsClickListener(number, this, 1).onClick(binding.whatsapp)
}
