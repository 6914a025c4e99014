/*
 * Downloads an update APK and walks its installation on one screen. onCreate takes the
 * ApkInstaller view model from this activity's ViewModelProvider and observes its installState,
 * then handles the launching intent; onNewIntent sends later intents through the same onIntent. An
 * intent with action "update" carries the package installer's answer, which is wrapped as
 * InstallProgress and handed to an ActivityEventHandler. Otherwise a "url" extra starts the
 * download through the view model. showState draws each UpdateState, and showInstallInProgress
 * reacts to the installer's status codes.
 */
package ru.pelmetro.dellapro.ui.update;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import ru.pelmetro.dellapro.databinding.ActivityAppUpdateBinding;
import unnamed.AbortedState;
import unnamed.ActivityEventHandler;
import unnamed.ApkInstaller;
import unnamed.BaseBindingActivity;
import unnamed.DownloadingState;
import unnamed.ErrorEvent;
import unnamed.InstallProgress;
import unnamed.ObserverWrapper;
import unnamed.RetryAction;
import unnamed.UpdateState;

/**
 * The update screen: downloads the APK at the "url" extra and installs it. The installer's answer
 * comes back as an "update" intent to this same (singleTop) activity.
 */
public final class UpdateActivity extends BaseBindingActivity<ActivityAppUpdateBinding> {
    private ApkInstaller viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ApkInstaller.class);
        viewModel.installState.observe(this, new ObserverWrapper(new ActivityEventHandler(this, (byte) 1), (byte) 0));
        // A non-null saved state means the activity is being recreated, while the view model
        // survives that recreation, so handling the intent again would repeat the download
        // request.
        if (savedInstanceState == null) {
            onIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onIntent(intent);
    }

    /** Shows the installer's answer ("update"), else downloads the APK at the "url" extra. */
    private void onIntent(Intent intent) {
        // The "update" action is checked first, so an installer answer is never taken as a
        // download request even if it also carries "url".
        if ("update".equals(intent.getAction())) {
            new ActivityEventHandler(this, (byte) 0).handle(new InstallProgress(intent));
        } else if (intent.hasExtra("url")) {
            viewModel.showUpdateNotification(intent.getStringExtra("url"));
        }
    }

    public static void showState(UpdateActivity activity, UpdateState state) {
        ActivityAppUpdateBinding binding = activity.getBinding();
        Function0<?> retry = null;
        if (state instanceof DownloadingState) {
            binding.statusText.setText(((DownloadingState) state).progressText);
        } else if (state instanceof ErrorEvent) {
            binding.statusText.setText(((ErrorEvent) state).message);
            retry = ((ErrorEvent) state).retry;
        } else if (state instanceof AbortedState) {
            binding.statusText.setText("Установка прервана");
            retry = ((AbortedState) state).retry;
        } else {
            binding.statusText.setText("Установка…");
        }
        // Whether a state has a retry action picks the layout: for an ErrorEvent the status shows
        // its message, the spinner is gone and the retry button shows; downloading and the
        // fallback state keep the spinner and hide the button.
        binding.progressCircular.setVisibility(retry == null ? View.VISIBLE : View.GONE);
        binding.retry.setVisibility(retry == null ? View.GONE : View.VISIBLE);
        // retry is assigned more than once, so the lambda needs this effectively final copy.
        Function0<?> action = retry;
        binding.retry.setOnClickListener(view -> action.invoke());
    }

    public static void showInstallInProgress(UpdateActivity activity, InstallProgress progress) {
        // Pending user action means the system wants the user to confirm, so the confirmation
        // intent the installer sent is started.
        if (progress.status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            activity.startActivity(progress.confirmation);
        } else if (progress.status == PackageInstaller.STATUS_SUCCESS) {
            activity.getBinding().statusText.setText("Обновление установлено");
            activity.getBinding().progressCircular.setVisibility(View.GONE);
        } else {
            // Any other status shows the aborted state with a retry on this view model, then
            // appends the installer's message, giving "Установка прервана: <message>".
            showState(activity, new AbortedState(new RetryAction(activity.viewModel, (byte) 1)));
            if (progress.message != null) {
                activity.getBinding().statusText.append(": " + progress.message);
            }
        }
    }
}
