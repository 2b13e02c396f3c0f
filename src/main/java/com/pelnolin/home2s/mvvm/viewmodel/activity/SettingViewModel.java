/*
 * Builds the settings menu as a flat list of header rows and item rows, and turns item clicks into
 * screen changes. setData must run before setAdapter, because adapterData reads the target and the
 * admin flag to decide which items to show. Clicks are dispatched by the item's label text. They
 * pass the link type or the target to the next screen through the shared bundle, or emit an Intent
 * on openURL for the view to launch.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.SettingInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.view.activity.AlarmDelayActivity;
import com.pelnolin.home2s.mvvm.view.activity.AlertActivity;
import com.pelnolin.home2s.mvvm.view.activity.AuthManageActivity;
import com.pelnolin.home2s.mvvm.view.activity.NetworkInfoActivity;
import com.pelnolin.home2s.mvvm.view.activity.SensorListActivity;
import com.pelnolin.home2s.mvvm.view.activity.TimeScheduleActivity;
import com.pelnolin.home2s.mvvm.view.activity.UserInfoActivity;
import com.pelnolin.home2s.mvvm.view.adapter.SettingAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingViewModel extends BaseViewModel implements SettingAdapter.OnItemClickListener{

    private TargetList.Target target;
    private SettingAdapter adapter;
    public MutableLiveData<Intent> openURL = new MutableLiveData<>();
    /**
     * headers, items and drawables are used together: items[n] takes drawables[n], and adapterData
     * places the four headers among the ten items.
     */
    private String[] headers = {"保全防護", "連動設定", "成員權限", "其他"};
    private String[] items = {"警戒區設置", "防護時段排程", "警報延遲", "感應器連動智慧插座",
            "感應器連動訪客報知", "攝影機連動感應器", "授權成員管理與主系統連結設定", "聯絡人異動", "網路資訊", "個人帳號"};
    private int[] drawables = {R.drawable.ic_alert, R.drawable.ic_time_schedule, R.drawable.ic_alarm_delay,
            R.drawable.ic_smart_socket, R.drawable.ic_notice, R.drawable.ic_camera,
            R.drawable.ic_auth_manage, R.drawable.ic_contact_change, R.drawable.ic_network_information, R.drawable.ic_user_white};
    private ArrayList<SettingInfo> infos = new ArrayList<>();
    private boolean isAdmin;

    public SettingViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
    }

    @Override
    public void onItemClick(View view, int position) {
        // Header rows have type 0 and are ignored.
        if (infos.get(position).getType().equals(1)) {
            // The cases compare label strings, so they must match the items array exactly.
            switch (infos.get(position).getItem()) {
                case "警戒區設置":
                    startActivity.setValue(AlertActivity.class);
                    break;
                case "防護時段排程":
                    startActivity.setValue(TimeScheduleActivity.class);
                    break;
                case "警報延遲":
                    bundle.putInt("is2S", target.getIs2S());
                    mBundle.set(bundle);
                    startActivity.setValue(AlarmDelayActivity.class);
                    break;
                // Types 1, 3 and 2 are the codes SensorListViewModel uses for its three link
                // lists; only type 3 also passes is2S, which decides whether the host entry is
                // added there.
                case "感應器連動智慧插座":
                    bundle.putInt("Type", 1);
                    mBundle.set(bundle);
                    startActivity.setValue(SensorListActivity.class);
                    break;
                case "感應器連動訪客報知":
                    bundle.putInt("is2S", target.getIs2S());
                    bundle.putInt("Type", 3);
                    mBundle.set(bundle);
                    startActivity.setValue(SensorListActivity.class);
                    break;
                case "攝影機連動感應器":
                    bundle.putInt("Type", 2);
                    mBundle.set(bundle);
                    startActivity.setValue(SensorListActivity.class);
                    break;
                case "授權成員管理與主系統連結設定":
                    bundle.putSerializable("TargetList.Target", target);
                    mBundle.set(bundle);
                    startActivity.setValue(AuthManageActivity.class);
                    break;
                case "聯絡人異動":
                    // Opens an external web page through the view instead of starting a screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.vendor.example/kman/changekmanreqrwd.aspx"));
                    openURL.setValue(intent);
                    break;
                case "網路資訊":
                    startActivity.setValue(NetworkInfoActivity.class);
                    break;
                case "個人帳號":
                    startActivity.setValue(UserInfoActivity.class);
                    break;
            }
        }
    }

    public void setData(Serializable target, boolean isAdmin) {
        this.target = (TargetList.Target) target;
        this.isAdmin = isAdmin;
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = SettingAdapter.getInstance();
        adapter.setClickListener(this);
        adapter.setData(adapterData());
        return adapter;
    }

    /**
     * Walks 14 rows. Rows 0, 4, 8 and 10 are headers, and group counts the headers seen so far, so
     * item row i shows items[i - group]. Example: row 5 has group 2 and shows items[3]; row 8 uses
     * headers[(8 - 1) / 3] = headers[2].
     */
    private ArrayList<SettingInfo> adapterData() {
        int group = 0;
        for (int i = 0; i < 14; i++) {
            SettingInfo info = new SettingInfo();
            if (i == 0) {
                group++;
                info.setHeader(headers[0]);
                info.setType(0);
            } else if ((i == 4) || (i == 8) || (i == 10)) {
                group++;
                info.setHeader(headers[(i-1)/3]);
                info.setType(0);
            } else {
                info.setItem(items[i - group]);
                info.setItemDrawable(drawables[i - group]);
                info.setType(1);
            }
            // Header rows have no item text and are always kept. For non-admins the
            // member-management and contact-change items are dropped, and when is2S is 2 the
            // alert-zone item is dropped.
            if (info.getItem() == null || !((!isAdmin && info.getItem().equals("授權成員管理與主系統連結設定"))
                    || (!isAdmin && info.getItem().equals("聯絡人異動"))
                    || (target.getIs2S().equals(2) && info.getItem().equals("警戒區設置")))) {
                infos.add(info);
            }
        }
        // Rows go into the infos field, which onItemClick reads by position.
        return infos;
    }
}
