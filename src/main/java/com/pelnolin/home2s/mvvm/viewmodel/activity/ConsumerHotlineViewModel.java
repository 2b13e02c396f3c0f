/*
 * Lists hotline titles and phone numbers read from two string-array resources, asks for a confirm
 * dialog when a row is tapped, and builds a call intent for the last tapped row. initialComponent
 * must run before setAdapter, because the adapter is built from both lists. The two arrays are
 * read with the same index, so they must have the same length and order. position is shared
 * between onItemClick and onCallPhone.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.adapter.ConsumerHotlineAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class ConsumerHotlineViewModel extends BaseViewModel implements ConsumerHotlineAdapter.OnItemClickListener {

    private ConsumerHotlineAdapter adapter;
    private ArrayList<String> arrayTitle;
    private ArrayList<String> arrayPhone;
    /**
     * Defaults to 0, so onCallPhone before any tap uses the first number.
     */
    private int position;

    public ConsumerHotlineViewModel(Application application) {
        super(application);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        arrayTitle = new ArrayList<>();
        arrayPhone = new ArrayList<>();
        Collections.addAll(arrayTitle, mContext.getResources().getStringArray(R.array.hotline_title));
        Collections.addAll(arrayPhone, mContext.getResources().getStringArray(R.array.hotline_phone));
    }

    /**
     * item按下 Listener
     * @param view view
     * @param position listview位置
     */
    @Override
    public void onItemClick(View view, int position) {
        this.position = position;

        hmValue.put("title", mContext.getString(R.string.consumer_hotline_title));
        // The message wraps the tapped title between the two content strings: content_1 + title +
        // content_2.
        hmValue.put("content", mContext.getString(R.string.consumer_hotline_content_1) + arrayTitle.get(position) + mContext.getString(R.string.consumer_hotline_content_2));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmValue.put("definite", mContext.getString(R.string.yes));
        // The dialog map carries the keys title, content, cancel and definite.
        hmDialog.setValue(hmValue);
    }

    /**
     * 設定Adapter
     */
    public RecyclerView.Adapter setAdapter() {
        adapter = new ConsumerHotlineAdapter(arrayTitle, arrayPhone);
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * 撥號
     */
    public Intent onCallPhone() {
        // ACTION_CALL places the call without the dialer step and needs the CALL_PHONE permission.
        // The intent is only returned here; the caller starts it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number at the stored position gets the tel: scheme, as in "tel:" +
        // arrayPhone.get(position).
        Uri data = Uri.parse("tel:" + arrayPhone.get(position));
        intent.setData(data);
        return intent;
    }
}
