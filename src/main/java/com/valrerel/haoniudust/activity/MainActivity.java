package com.valrerel.haoniudust.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.fragment.IndexFragment1;
import com.valrerel.haoniudust.fragment.IndexFragment2;

/**
 * The launcher: the device tab and the notice tab, switched by the two tabs at the bottom. Each
 * tab keeps its fragment; its view is made again when the tab is shown.
 */
public class MainActivity extends FragmentActivity {
    private final Fragment[] fragments = {new IndexFragment1(), new IndexFragment2()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_device), findViewById(R.id.tab_notice)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragments[index])
                .commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.appcolor : R.color.gray));
        }
    }
}
