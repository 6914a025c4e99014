package ru.pelmetro.dellapro.ui.launcher

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ru.pelmetro.dellapro.R
import ru.pelmetro.dellapro.databinding.FragmentLauncherBinding
import unnamed.MainPresenter

/** The first screen: it shows what it does while the device gets its token, then opens the main screen. */
class LauncherFragment : MainPresenter(R.layout.fragment_launcher) {
    private val viewModel: LauncherViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val statusMessage = FragmentLauncherBinding.bind(view).root.findViewById<TextView>(R.id.statusMessage)
        viewModel.status.observe(viewLifecycleOwner) { statusMessage.text = it }
        viewModel.ready.observe(viewLifecycleOwner) {
            if (it) findNavController().navigate(R.id.action_launcherFragment_to_mainFragment)
        }
    }
}
