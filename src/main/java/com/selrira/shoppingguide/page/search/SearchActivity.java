/*
 * Searches goods by keyword. The button reads and trims the text field, search sends a GET through
 * ApiClient, and the results replace the contents of one GoodsListAdapter that lives as long as
 * the activity. A failed request shows a toast and leaves the previous results on screen.
 */
package com.selrira.shoppingguide.page.search;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.model.NormGoodsBean;
import com.selrira.shoppingguide.page.index.home.presenter.GoodsListPresenter;
import com.selrira.shoppingguide.ui.adapter.GoodsListAdapter;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.util.List;

/**
 * @desc 搜索页：按关键词搜商品
 */
public class SearchActivity extends AppCompatActivity {

    private final GoodsListAdapter adapter = new GoodsListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.search_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(((EditText) findViewById(R.id.search_keyword)).getText().toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // An empty or all-space keyword is rejected before any request is made.
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the keyword for the query string, e.g. "a b&c" becomes "a%20b%26c",
        // so a space or & cannot split the parameter.
        ApiClient.get(this, "goods?keyword=" + Uri.encode(keyword), GoodsListPresenter.GOODS_LIST,
                new ApiClient.Callback<List<NormGoodsBean>>() {
                    @Override
                    public void onSuccess(List<NormGoodsBean> list) {
                        // ApiClient drops this call once the activity's fragment manager is
                        // destroyed, so results never reach a closed screen.
                        adapter.setGoods(list);
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(SearchActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
