package ru.pelmetro.dellapro.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelmetro.dellapro.databinding.ActivityMainBinding;

/**
 * The launcher activity: it hosts the navigation graph, which starts at LauncherFragment.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());
    }
}
