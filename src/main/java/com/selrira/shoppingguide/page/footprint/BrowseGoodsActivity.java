/*
 * Shows the footprint page as a single TextView holding the footprint string resource, built in
 * code instead of from a layout file.
 */
package com.selrira.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;

/**
 * @desc 浏览足迹页
 */
public class BrowseGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.footprint);
        setContentView(title);
    }
}
