/*
 * Shows the activity_list_recycle_view_demo_test layout, and loadMore appends three DemoViewItem
 * entries whose names come from a shared counter.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalralin.eye.model.DemoViewItem;

import java.util.List;

public class ListRecycleViewDemoTestActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private List<DemoViewItem> data;
    private Integer index = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_recycle_view_demo_test);
    }


    private void loadMore() {
        Log.d("TAG", "onLoadMore: 111111");
        DemoViewItem item = new DemoViewItem();
        // The pre-increment bumps index before the name is built, so the first call adds admin1 to
        // admin3 and the next call adds admin4 to admin6.
        item.setName("admin"+ ++index);
        data.add(item);

        DemoViewItem item2 = new DemoViewItem();
        item2.setName("admin"+ ++index);
        data.add(item2);

        DemoViewItem item3 = new DemoViewItem();
        item3.setName("admin"+ ++index);
        data.add(item3);
    }
}
