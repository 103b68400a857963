/*
 * Hosts the joke lists. It sets the toolbar up with its own title view, starts on the text list
 * and swaps the fragment in the frame when a menu entry is picked; the about entry opens a
 * separate activity.
 */
package com.priterex.yulewan.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.priterex.yulewan.R;
import com.priterex.yulewan.databinding.MainActBinding;

public class MainActivity extends AppCompatActivity {
    private MainActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);
        setSupportActionBar(binding.toolbar);
        // The toolbar_title text view shows the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // After recreation the fragment manager restores the fragment that was shown, so only a
        // fresh start adds one.
        if (savedInstanceState == null) {
            show(new JokeFragment(), R.string.joke_text);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_joke:
                show(new JokeFragment(), R.string.joke_text);
                return true;
            case R.id.menu_joke_img:
                show(new JokeImgFragment(), R.string.joke_img);
                return true;
            case R.id.menu_joke_all:
                show(new JokeAllFragment(), R.string.joke_all);
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment, int title) {
        binding.toolbarTitle.setText(title);
        // replace drops the current list, so each menu choice builds a new fragment and with it a
        // new presenter.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, fragment).commit();
    }
}
