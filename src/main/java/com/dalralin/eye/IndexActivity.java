/*
 * Hosts five main tabs as fragments in fl_index_content, switched by the rg_index_tabs radio
 * group. The fragments are created once in onCreate and kept in a fixed array. showTab hides the
 * current fragment and shows or adds the chosen one, so each fragment keeps its state across tab
 * changes. The "action" extra is read both on creation and in onNewIntent, so an intent delivered
 * to a running instance is also handled.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalralin.eye.fragment.DeviceFragment;
import com.dalralin.eye.fragment.HomeFragment;
import com.dalralin.eye.fragment.MallFragment;
import com.dalralin.eye.fragment.MineFragment;
import com.dalralin.eye.fragment.PopularScienceFragment;
import com.dalralin.eye.util.ToastUtil;

/**
 * Main screen: the tabs Home, Science, Mall, Device and Mine. AutoLoginActivity comes back here with
 * the "action" extra: 5/9 one-tap or WeChat log-in succeeded (with "token"), 6/10 it failed (with
 * "error_msg" and "error_code"), in which case the user goes on to the phone log-in.
 */
public class IndexActivity extends AppCompatActivity {

    private final Fragment[] fragments = new Fragment[5];
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = PopularScienceFragment.newInstance();
        fragments[2] = MallFragment.newInstance();
        fragments[3] = DeviceFragment.newInstance();
        fragments[4] = MineFragment.newInstance();
        RadioGroup tabs = findViewById(R.id.rg_index_tabs);
        // The tab index is the checked button's position among the group's children, so the button
        // order in the layout must match the order of the fragments array.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Checking the home button fires the listener, which adds the first fragment before
        // handleAction runs.
        tabs.check(R.id.rb_home);
        handleAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleAction(intent);
    }

    private void showTab(int index) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_index_content, fragment);
        }
        // commitNow applies the change at once, so isAdded is already correct on the next tab
        // switch.
        transaction.commitNow();
        current = fragment;
    }

    private void handleAction(Intent intent) {
        // A missing extra reads as 0 and matches neither branch, so a plain launch does nothing
        // here.
        int action = intent.getIntExtra("action", 0);
        if (action == 5 || action == 9) {
            Log.d("IndexActivity", "log-in succeeded, token " + intent.getStringExtra("token"));
        } else if (action == 6 || action == 10) {
            String msg = intent.getStringExtra("error_msg");
            if (msg != null) {
                ToastUtil.showCenter(msg);
            }
            // The failure toast, when there is one, shows before LoginActivity opens on top of
            // this screen.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
