/*
 * Supplies a ViewPager2 with four fixed pages that the constructor builds once, each fed the same
 * LiveData of target data. The event-log page also receives the account read from the user info
 * stored in shared preferences. createFragment hands back these prebuilt instances by position
 * rather than creating new ones, and getItemCount reports how many were stored.
 */
package com.pelnolin.home2s.mvvm.view.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.fragment.EventLogFragment;
import com.pelnolin.home2s.mvvm.view.fragment.MonitorFragment;
import com.pelnolin.home2s.mvvm.view.fragment.OperationFragment;
import com.pelnolin.home2s.mvvm.view.fragment.StatusFragment;
import com.pelnolin.home2s.utils.SPUtil;

public class TargetAdapter extends FragmentStateAdapter {

    /**
     * Table from position to page, filled in the constructor; its size is the page count, which is
     * four here.
     */
    private SparseArray<Fragment> framents = new SparseArray<>();

    private StatusFragment statusFragment;
    private OperationFragment operationFragment;
    private MonitorFragment monitorFragment;
    private EventLogFragment eventLogFragment;

    public TargetAdapter(@NonNull FragmentActivity fragmentActivity, MutableLiveData<TargetMutableData> targetMutableDatas) {
        super(fragmentActivity);

        //狀態
        statusFragment = StatusFragment.getInstance();
        statusFragment.setDatas(targetMutableDatas);

        //操作
        operationFragment = OperationFragment.getInstance();
        operationFragment.setDatas(targetMutableDatas);

        //監視
        monitorFragment = MonitorFragment.getInstance();
        monitorFragment.setDatas(targetMutableDatas);

        //事件記錄
        eventLogFragment = EventLogFragment.getInstance();
        // The event-log page needs the account string, which is taken from the UserInfo entity
        // saved under "userInfo" and read synchronously while the adapter is being constructed.
        SPUtil spUtil = new SPUtil(fragmentActivity, SPUtil.FILE_NAME_USER);
        UserInfo userInfo = (UserInfo) spUtil.getEntity("userInfo", UserInfo.class);
        String account = userInfo.getAccount();
        eventLogFragment.setDatas(account, targetMutableDatas);

        framents.put(0, statusFragment);
        framents.put(1, operationFragment);
        framents.put(2, monitorFragment);
        framents.put(3, eventLogFragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 map directly; every other position, including 3, returns the event-log
        // page.
        switch (position) {
            case 0:
                return framents.get(0);
            case 1:
                return framents.get(1);
            case 2:
                return framents.get(2);
            default:
                return framents.get(3);
        }
    }

    @Override
    public int getItemCount() {
        return framents.size();
    }
}
