/*
 * Binds the about screen and gives its WhatsApp, e-mail and website buttons one listener class
 * each, holding this fragment and a distinct byte tag 0, 1 or 2.
 */
package ru.pelmetro.dellapro.ui;

import android.view.View;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentAboutBinding;

import unnamed.AboutClickListener;
import unnamed.BaseBindingFragment;

public final class AboutFragment extends BaseBindingFragment {
    public FragmentAboutBinding binding;

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public final void bindView(View view) {
        // The binding is kept in a field so the listeners can reach its views through the
        // fragment.
        this.binding = FragmentAboutBinding.bind(view);
        this.binding.whatsapp.setOnClickListener(new AboutClickListener(this, (byte) 0));
        this.binding.email.setOnClickListener(new AboutClickListener(this, (byte) 1));
        this.binding.website.setOnClickListener(new AboutClickListener(this, (byte) 2));
    }
}
