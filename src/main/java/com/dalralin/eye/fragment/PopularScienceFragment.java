/*
 * Shows three fixed article rows and opens each in WebPageViewActivity when tapped.
 * ButterKnife.bind in onCreateView assigns the row fields and click handling, and keeps the
 * Unbinder that onDestroyView uses to release them. onViewClicked maps the tapped row's id to a
 * page address and title and hands both to gotoWebView. A static field keeps one instance from
 * newInstance until onDestroy clears it.
 */
package com.dalralin.eye.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.dalralin.eye.R;
import com.dalralin.eye.WebPageViewActivity;

/**
 * description：资讯界面
 */
public class PopularScienceFragment extends Fragment {

    private static PopularScienceFragment popularScienceFragment;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run for the same view.
     */
    private Unbinder unbinder;

    public PopularScienceFragment() {
        // Required empty public constructor
    }

    /**
     * One instance is kept until it is destroyed with its screen. Later calls return that one.
     */
    public static PopularScienceFragment newInstance() {
        if (popularScienceFragment == null) {
            popularScienceFragment = new PopularScienceFragment();
        }
        return popularScienceFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        popularScienceFragment = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_popular_science, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the row fields and removes their click listeners, so the destroyed view
        // no longer points back to this fragment.
        unbinder.unbind();
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it runs and
     * after onDestroyView.
     */
    @BindView(R.id.ll_article_one)
    LinearLayout ll_article_one;

    @BindView(R.id.ll_article_two)
    LinearLayout ll_article_two;

    @BindView(R.id.ll_article_three)
    LinearLayout ll_article_three;

    @OnClick({R.id.ll_article_one, R.id.ll_article_two, R.id.ll_article_three})
    public void onViewClicked(View v) {
        // Only the three bound row ids reach here, and any other id falls through without action.
        switch (v.getId()) {
            case R.id.ll_article_one:
                gotoWebView("https://mp.weixin.qq.com/s/4u3lm0Z0-npr5wuErR73zg", "三部门联合印发全国综合防控儿童青少年近视工作评议考核办法");
                break;
            case R.id.ll_article_two:
                gotoWebView("https://mp.weixin.qq.com/s/JFfYOLmCpIX1fywlE-DRXA", "习近平总书记代表党中央，向全国各族少年儿童致以节日的祝贺");
                break;
            case R.id.ll_article_three:
                gotoWebView("https://mp.weixin.qq.com/s/s9VlvWVRHPKlfbyCNcZtcQ", "人民日报：近视防控   刻不容缓");
                break;

        }
    }

    /**
     * The address and title travel as the "url" and "title" extras of an explicit intent, and the
     * receiving activity must use the same keys.
     */
    void gotoWebView(String url, String title) {
        Intent intent = new Intent(getActivity(), WebPageViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


}
