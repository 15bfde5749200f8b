/*
 * Lists the signed-in member's messages as an expandable list and marks a message read on the
 * server the first time it is opened. onCreate attaches the one adapter to the list and starts
 * initMessages, whose reply refills the shared messages list and redraws. Expanding a group whose
 * status is 0 calls readMessage. On a 200 reply it sets that same JSONObject's status to 1, so the
 * next redraw hides its unread dot. The adapter reads messages by position on every call, so the
 * list must change only on the main thread, where Retrofit's enqueue delivers these callbacks on
 * Android.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.LayoutMessageHistoryChildItemBinding;
import com.dalralin.eye.databinding.LayoutMessageHistoryParentItemBinding;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MessageApi;
import com.dalralin.eye.util.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息通知: the member's messages (message/myMessage); opening an unread one marks it read
 * (message/updateStatusByMeId).
 */
public class MessageHistoryActivity extends AppCompatActivity {
    /**
     * Raw message objects from the server, indexed by group position; the adapter and the expand
     * listener both read it, and readMessage edits its entries in place.
     */
    private List<JSONObject> messages = new ArrayList<>();
    /**
     * Created with the field so it already exists when onCreate hands it to the list.
     */
    private MessageAdapter messageAdapter = new MessageAdapter();
    private ExpandableListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_history);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        listView = findViewById(R.id.elv_message);
        // While messages is empty the list is hidden and the empty text shows instead, including
        // before the first reply arrives and after a first load that fails.
        listView.setEmptyView(findViewById(R.id.tv_message_empty));
        listView.setAdapter(messageAdapter);
        // Fires on every expansion, not just the first; only status 0 sends a request, and until a
        // reply sets status 1, collapsing and reopening sends another.
        listView.setOnGroupExpandListener(groupPosition -> {
            JSONObject message = messages.get(groupPosition);
            if (message.optInt("status") == 0) {
                readMessage(message);
            }
        });
        initMessages();
    }

    /**
     * Builds a new MessageApi proxy from the shared Retrofit instance on each call.
     */
    private MessageApi messageApi() {
        return RetrofitServer.getInstance().getRetrofit().create(MessageApi.class);
    }

    void initMessages() {
        // The member id is read from Hawk under "localStorageMemberId"; the reply is parsed by
        // hand as raw JSON rather than into a model class.
        messageApi().myMessage((String) Hawk.get("localStorageMemberId"), "1", "50").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body or unparsable text throws here and ends in the catch below,
                    // leaving the list as it was.
                    JSONObject object = new JSONObject(new String(response.body().bytes()));
                    // A reply whose own status is not 200 shows the server's msg and keeps the
                    // current rows.
                    if (object.getInt("status") != 200) {
                        ToastUtil.showCenter(object.getString("msg"));
                        return;
                    }
                    JSONArray array = object.getJSONArray("data");
                    // Cleared only after a good reply, so a failed reload keeps the old rows; the
                    // new array then replaces them all.
                    messages.clear();
                    for (int i = 0; i < array.length(); i++) {
                        messages.add(array.getJSONObject(i));
                    }
                    messageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("数据加载失败");
            }
        });
    }

    void readMessage(JSONObject message) {
        messageApi().updateStatusByMeId(message.optString("id")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject object = new JSONObject(new String(response.body().bytes()));
                    if (object.getInt("status") == 200) {
                        // Edits the object held in messages, so no reload is needed; the redraw
                        // alone hides the dot.
                        message.put("status", 1);
                        messageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * A message is a group row (title, date, unread dot, arrow) with its content as the one child row.
     */
    class MessageAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return messages.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every message has exactly one child, its content, even when that content is empty.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return messages.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return messages.get(groupPosition).optString("content");
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so rows are matched by position
            // after each refresh.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled row is rebound when the list passes one; a new row is inflated only when
            // it doesn't.
            LayoutMessageHistoryParentItemBinding binding = convertView == null
                    ? LayoutMessageHistoryParentItemBinding.inflate(getLayoutInflater(), parent, false)
                    : LayoutMessageHistoryParentItemBinding.bind(convertView);
            JSONObject message = messages.get(groupPosition);
            binding.tvTitle.setText(message.optString("title"));
            binding.tvDate.setText(message.optString("createdTime"));
            binding.ivIcon.setImageResource(R.drawable.shape_message_unread_dot);
            // INVISIBLE rather than GONE keeps the dot's space, so titles line up whether a
            // message is read or not.
            binding.ivIcon.setVisibility(message.optInt("status") == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.ivShow.setImageResource(isExpanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
            // The row takes the tap itself, so it opens and closes however it is tapped.
            binding.getRoot().setOnClickListener(v -> {
                // isExpanded is the state from the bind that set this listener; the listener is
                // set again on every bind, so it tests the state the row last showed.
                if (isExpanded) {
                    listView.collapseGroup(groupPosition);
                } else {
                    listView.expandGroup(groupPosition);
                }
            });
            return binding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            LayoutMessageHistoryChildItemBinding binding = convertView == null
                    ? LayoutMessageHistoryChildItemBinding.inflate(getLayoutInflater(), parent, false)
                    : LayoutMessageHistoryChildItemBinding.bind(convertView);
            // Same text that getChild returns for this group.
            binding.tvContent.setText(messages.get(groupPosition).optString("content"));
            return binding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows take no selection and no child clicks.
            return false;
        }
    }
}
