/*
 * Shows the current device and its licence state on the main screen, and wires up the menu,
 * pull-to-refresh and the button that opens the freight filter. onViewCreated binds the layout and
 * draws the device from ResultChecker once. It then observes the view model's deviceState,
 * deviceInfo and refreshing holders on the view lifecycle, so each new deviceInfo value is passed
 * back into showDeviceInfo. showDeviceInfo writes only through binding, so it needs onViewCreated
 * to have run first.
 */
package ru.pelmetro.dellapro.ui.main;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Objects;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentMainBinding;
import ru.pelmetro.dellapro.model.Device;

import unnamed.AmPm;
import unnamed.ClassLookup;
import unnamed.ClassReference;
import unnamed.CoroutineLauncher;
import unnamed.DateFields;
import unnamed.DateTimeFields;
import unnamed.DateTimeHolder;
import unnamed.DateTimePattern;
import unnamed.FormatBlock;
import unnamed.FragmentLoadCoroutine;
import unnamed.FragmentObserver;
import unnamed.FreightsCallback;
import unnamed.Hilt_MainFragment;
import unnamed.InvalidTimestamp;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyOwnerProducer;
import unnamed.LazyValue;
import unnamed.License;
import unnamed.LicenseType;
import unnamed.LifecycleScopes;
import unnamed.LifecycleState;
import unnamed.LocalDateHolder;
import unnamed.LocalTimeHolder;
import unnamed.MainViewModel;
import unnamed.MenuProvider;
import unnamed.MonthName;
import unnamed.MutableStateHolder;
import unnamed.NavLookup;
import unnamed.ObserverWrapper;
import unnamed.OffsetZone;
import unnamed.PatternBuilder;
import unnamed.PatternBuilderImpl;
import unnamed.PatternFormatter;
import unnamed.PatternStructure;
import unnamed.RefreshListener;
import unnamed.ResultChecker;
import unnamed.TimeFields;
import unnamed.Timestamp;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewModelLazy;
import unnamed.ViewModelOwnerLambda;
import unnamed.WallClock;
import unnamed.Weekday;
import unnamed.YearMonthFields;
import unnamed.ZoneIdValue;
import unnamed.ZoneOffsetHolder;

public final class MainFragment extends Hilt_MainFragment implements MenuProvider {

    /**
     * Set in onViewCreated and read by every UI write in showDeviceInfo; it is null until the view
     * exists.
     */
    public FragmentMainBinding binding;
    /**
     * Built in the constructor; getViewModel reads it through getValue.
     */
    public final ViewModelLazy viewModel;


    /**
     * Fills the device card and chooses one of three licence states: none, expired or active. Only
     * the active state enables the free-loads button.
     */
    public final void showDeviceInfo(Device info) {
        binding.device.deviceId.setText("ID: " + info.id);
        // Title-case the first letter the way Kotlin's Char.titlecase(Locale.US) does
        String manufacturer = info.manufacturer;
        // An empty manufacturer is left as is, so charAt(0) is never reached on an empty string.
        if (manufacturer.length() > 0) {
            char first = manufacturer.charAt(0);
            String title = String.valueOf(first).toUpperCase(Locale.US);
            // A single character can upper-case to several, for example 'ß' gives "SS". The tail
            // is then lower-cased to give "Ss".
            if (title.length() > 1) {
                // For this character the full multi-character upper-case form is kept unchanged.
                if (first != '\u0149') {
                    title = title.charAt(0) + title.substring(1).toLowerCase(Locale.ROOT);
                }
            } else if (title.equals(String.valueOf(first).toUpperCase(Locale.ROOT))) {
                // Reached only when the US and root upper-case forms agree; toTitleCase then turns
                // 's' in "samsung" into 'S'. If they differ, the US upper-case form stays.
                title = String.valueOf(Character.toTitleCase(first));
            }
            // Only the first character is replaced, so the rest of the name keeps its original
            // case.
            manufacturer = title + manufacturer.substring(1);
        }
        binding.device.deviceName.setText(manufacturer + ' ' + info.name);
        binding.device.storage.setText(getString(R.string.storage, info.storage));
        binding.device.ram.setText(getString(R.string.ram, info.ram));
        binding.device.androidVersion.setText(getString(R.string.android_version, info.androidVersion));
        License license = info.license;
        // Only a STANDARD licence adds the verified icon to the end of the ID line; a null licence
        // or any other type adds nothing.
        if ((license != null ? license.type : null) == LicenseType.STANDARD) {
            binding.device.deviceId.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.verified_24px, 0);
        }
        // With no licence, the button is disabled and the expiry logic is skipped, since
        // license.expiry would be unreachable.
        if (info.license == null) {
            binding.licenseCard.setCardBackgroundColor(
                    Color.parseColor("#575355"));
            binding.licenseTitle.setText("Нет лицензии");
            binding.licenseSubtitle.setText("Обратитесь к администратору для покупки лицензии на данное устройство");
            binding.freeLoads.setEnabled(false);
        } else {
            Timestamp expiry = license.expiry;
            Timestamp now = WallClock.INSTANCE.now();
            // Compares seconds first and uses nanos only to break a tie. For equal seconds, expiry
            // nanos 500 against now nanos 200 gives order 1, which counts as active.
            int order = Long.compare(expiry.epochSeconds, now.epochSeconds);
            if (order == 0) {
                order = Integer.compare(expiry.nanos, now.nanos);
            }
            // Only a moment strictly before now counts as expired; an expiry equal to now still
            // shows as active.
            if (order < 0) {
                binding.licenseCard.setCardBackgroundColor(
                        Color.parseColor("#D71B1B"));
                binding.licenseTitle.setText("Лицензия истекла");
                binding.licenseSubtitle.setText("Обратитесь к администратору для продления лицензии на данное устройство");
                binding.freeLoads.setEnabled(false);
            } else {
                binding.licenseCard.setCardBackgroundColor(
                        Color.parseColor("#49C124"));
                binding.licenseTitle.setText("Лицензия активна");

                // Resolve the system time zone, treating fixed-offset zones separately
                ZoneId systemZone = ZoneId.systemDefault();
                ZoneIdValue zone;
                // A system zone that is itself an offset is used directly, without reading its
                // rules.
                if (systemZone instanceof ZoneOffset) {
                    ZoneOffset offset = (ZoneOffset) systemZone;
                    new ZoneOffsetHolder(offset);
                    zone = new OffsetZone(offset);
                } else {
                    boolean fixedOffset = false;
                    try {
                        // If reading the rules throws this exception, fixedOffset stays false and
                        // the zone is treated as region-based.
                        fixedOffset = systemZone.getRules().isFixedOffset();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // rules that fail here count as not fixed
                    }
                    if (fixedOffset) {
                        // normalized() turns a zone with fixed-offset rules into its ZoneOffset,
                        // so this cast holds only inside this branch.
                        ZoneOffset offset = (ZoneOffset) systemZone.normalized();
                        new ZoneOffsetHolder(offset);
                        zone = new OffsetZone(systemZone);
                    } else {
                        zone = new ZoneIdValue(systemZone);
                    }
                }

                LocalDateTime expiryTime;
                try {
                    // Converts the expiry to wall-clock time in the chosen zone.
                    Instant instant = Instant.ofEpochSecond(expiry.epochSeconds, expiry.nanos);
                    expiryTime = LocalDateTime.ofInstant(instant, zone.zoneId);
                    new DateTimeHolder(expiryTime);
                } catch (DateTimeException e) {
                    // An out-of-range instant is rethrown as InvalidTimestamp, so the subtitle is
                    // not updated for it.
                    throw new InvalidTimestamp(e);
                }

                FormatBlock formatBlock = new FormatBlock((byte) 27);
                PatternStructure structure = new PatternStructure((byte) 0);
                PatternBuilder patternBuilder = new PatternBuilderImpl(structure);
                formatBlock.invoke(patternBuilder);
                // The pattern is built fresh on every call from the fixed block passed to invoke.
                DateTimePattern pattern = patternBuilder.build();

                // The formatter appends into this builder, which becomes the subtitle suffix.
                StringBuilder text = new StringBuilder();
                PatternFormatter formatter = pattern.formatter;
                // Fill the formatter's date and time fields from the expiry moment
                DateTimeFields fields = new DateTimeFields();
                LocalDate date = expiryTime.toLocalDate();
                LocalDateHolder dateHolder = new LocalDateHolder(Objects.requireNonNull(date));
                DateFields dateFields = fields.date;
                YearMonthFields yearMonth = dateFields.yearMonth;
                yearMonth.year = date.getYear();
                Month month = date.getMonth();
                // getValue is 1-based, so subtracting one gives the index into ENTRIES.
                // monthNumber is then taken from that entry's ordinal plus one.
                MonthName monthName = (MonthName) MonthName.ENTRIES.get(month.getValue() - 1);
                yearMonth.monthNumber = monthName.ordinal() + 1;
                dateFields.dayOfMonth = date.getDayOfMonth();
                Weekday dayOfWeek = dateHolder.getDayOfWeek();
                dateFields.isoDayOfWeek = dayOfWeek.ordinal() + 1;
                dateFields.dayOfYear = date.getDayOfYear();
                LocalTime localTime = expiryTime.toLocalTime();
                new LocalTimeHolder(Objects.requireNonNull(localTime));
                TimeFields timeFields = fields.time;
                timeFields.hour = localTime.getHour();
                // Maps the 24-hour clock onto 1..12: hour 0 gives (0+11)%12+1 = 12, hour 12 gives
                // 12, and hour 13 gives 1.
                timeFields.hourOfAmPm = (localTime.getHour() + 11) % 12 + 1;
                // Hours 0–11 count as AM and 12–23 as PM.
                timeFields.amPm = localTime.getHour() >= 12 ? AmPm.PM : AmPm.AM;
                timeFields.minute = localTime.getMinute();
                timeFields.second = localTime.getSecond();
                timeFields.nanosecond = localTime.getNano();
                // Every field the formatter may read is filled above, so the output does not
                // depend on which fields the pattern uses.
                formatter.format(fields, text, false);

                binding.licenseSubtitle.setText("Срок действия лицензии: " +
                        text.toString());
                binding.freeLoads.setEnabled(true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Must run before showDeviceInfo, which writes only through binding.
        binding = FragmentMainBinding.bind(view);
        // The menu provider is tied to the view lifecycle at STARTED, so the menu follows the view
        // rather than the fragment.
        requireActivity().addMenuProvider(this, this.getViewLifecycleOwner(), LifecycleState.STARTED);
        // Draws the device at once from the current result, before any view-model value arrives.
        showDeviceInfo(ResultChecker.current(requireContext()).device);
        MutableStateHolder deviceState = getViewModel().deviceState;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        FragmentObserver deviceStateObserver = new FragmentObserver(this, (byte) 0);
        // All three observers use the view lifecycle owner, so they stop delivering once the view
        // is destroyed.
        deviceState.observe(viewLifecycleOwner, new ObserverWrapper(deviceStateObserver, (byte) 2));
        MutableStateHolder deviceInfo = getViewModel().deviceInfo;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        // A reference to showDeviceInfo, so every deviceInfo update redraws the device and licence
        // card.
        FreightsCallback showDeviceInfoReference = new FreightsCallback(1, this, MainFragment.class, "showDeviceInfo",
                "showDeviceInfo(Lru/pelmetro/dellapro/model/Device;)V", 0, (byte) 5);
        deviceInfo.observe(viewLifecycleOwner2, new ObserverWrapper(showDeviceInfoReference, (byte) 2));
        MutableStateHolder refreshing = getViewModel().refreshing;
        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        FragmentObserver refreshingObserver = new FragmentObserver(this, (byte) 1);
        refreshing.observe(viewLifecycleOwner3, new ObserverWrapper(refreshingObserver, (byte) 2));
        // Starts the load work in the fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new FragmentLoadCoroutine(this, null, (byte) 3), 3);
        // Pull-to-refresh is handed to RefreshListener, which holds this fragment.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Enabled only with an active licence: the free loads lead to the freight search.
        binding.freeLoads.setOnClickListener(v -> NavLookup.findNavController(this).navigate(R.id.action_mainFragment_to_filterFragment, null));
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The items come from the main menu resource; selection is handled in onMenuItemSelected.
        menuInflater.inflate(R.menu.main, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Only the about item is handled here.
        if (menuItem.getItemId() == R.id.about) {
            NavLookup.findNavController(this).navigate(R.id.action_mainFragment_to_aboutFragment, null);
            return true;
        }
        // Returning false leaves other items to other handlers.
        return false;
    }

    public MainFragment() {
        // Passing the layout id lets the base class inflate fragment_main; onViewCreated then
        // binds to that view.
        super(R.layout.fragment_main);
        ViewModelOwnerLambda ownerProducer = new ViewModelOwnerLambda(this, (byte) 8);
        ViewModelOwnerLambda storeOwnerProducer = new ViewModelOwnerLambda(ownerProducer, (byte) 9);
        LazyValue owner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = ClassLookup.of(MainViewModel.class);
        LazyOwnerProducer storeProducer = new LazyOwnerProducer(owner, (byte) 8);
        LazyOwnerProducer extrasProducer = new LazyOwnerProducer(owner, (byte) 9);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, (byte) 5);
        // The view model is resolved through these producers, which share the lazily created
        // owner, rather than in the constructor.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final MainViewModel getViewModel() {
        // The cast relies on viewModelClass being MainViewModel.
        return (MainViewModel) this.viewModel.getValue();
    }
}
