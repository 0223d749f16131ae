package com.welrabex.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrabex.community.R;
import com.welrabex.community.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: one entry for each screen that no other screen opens.
 */
public class MainActivity extends BaseActivity {

    private final List<String> names = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEntries();
        ListView list = findViewById(R.id.list_main);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
    }

    private Intent entry(String name, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        names.add(name);
        intents.add(intent);
        return intent;
    }

    private void initEntries() {
        // Account & security

        // Points, wallet & payment

        // Shop owner

        // Goods & shopping

        // Life cards, fans & footprints

        // Agent
    }
}
