/*
 * Shows the about screen: the toolbar layout with the about title and an AboutFragment in its
 * frame.
 */
package com.priterex.yulewan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priterex.yulewan.R;
import com.priterex.yulewan.databinding.AboutActBinding;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutActBinding binding = DataBindingUtil.setContentView(this, R.layout.about_act);
        binding.setActivity(this);
        binding.toolbarTitle.setText(R.string.about);
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the fragment, so adding it again
            // would stack a second copy.
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new AboutFragment()).commit();
        }
    }
}
