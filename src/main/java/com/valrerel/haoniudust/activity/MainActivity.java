/*
 * Both tab fragments are built once with the activity and kept in an array indexed like the tabs.
 * Each tab click calls showTab with its index, which in a single transaction adds that fragment to
 * fragment_container on first use, shows it, hides every other added fragment and recolours all
 * tab labels.
 */
package com.valrerel.haoniudust.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.fragment.IndexFragment1;
import com.valrerel.haoniudust.fragment.IndexFragment2;

/**
 * The launcher: the device tab and the notice tab, switched by the two tabs at the bottom. A tab's
 * fragment is added when first shown, then hidden and shown again with its views and data.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Index 0 is the device tab and 1 the notice tab, matching the order of tabs.
     */
    private final Fragment[] fragments = {new IndexFragment1(), new IndexFragment2()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_device), findViewById(R.id.tab_notice)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // Shows tab 0 at start, which also adds its fragment.
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                // A fragment is added only once; later visits just show it again, so its state
                // survives.
                if (!fragments[i].isAdded()) transaction.add(R.id.fragment_container, fragments[i]);
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.appcolor : R.color.gray));
        }
        // commitNow applies the change at once, so isAdded is already true on the next click and
        // the fragment is never added twice.
        transaction.commitNow();
    }
}
