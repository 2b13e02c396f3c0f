/*
 * Loads the gateway's network details into a list screen. setAdapter binds the shared adapter,
 * queues a type 0x03 / order 0x36 request on the TUTK contract and starts a background poller. The
 * poller reads a fixed-layout reply and adds the app version, firmware version, P2P version, login
 * token and Android ID to the shared NetworkInfo. It then posts the adapter update to the main
 * thread through runnableUI. isLoading is raised in initialComponent and cleared either by that UI
 * update or when polling ends with no reply.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.modlel.entity.NetworkInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.adapter.NetworkInfoAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.tutk.item.SystemConf;
import com.pelnolin.home2s.utils.Util;

public class NetworkInfoViewModel extends BaseViewModel implements NetworkInfoAdapter.OnItemClickListener {

    private NetworkInfo info = new NetworkInfo();
    private NetworkInfoAdapter adapter;
    private TUTKContract contract;
    private Thread networkInfoThread;

    public NetworkInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        // initialComponent has to run before setAdapter. If contract is still null, no request is
        // queued and the poller exits on its first pass.
        isLoading.set(true);
        contract = TUTK.getInstance();
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = NetworkInfoAdapter.getInstance();
        adapter.setClickListener(this);
        linkNetworkInfo();
        return adapter;
    }

    /**
     * The request carries no payload. The reply is read back later under the same type/order pair.
     */
    private void linkNetworkInfo() {
        TutkCommand command = new TutkCommand();
        command.setType((byte) 0x03);
        command.setOrder((byte) 0x36);
        command.setSize(0);
        if (contract != null) contract.AddCMD(command);
        networkInfoThread = new Thread(networkInfoTask);
        networkInfoThread.start();
    }

    private Runnable networkInfoTask = new Runnable() {

        @Override
        public void run() {
            byte[] bufNet = null;
            // times is decremented after each empty poll, and the loop breaks when it hits 0. That
            // gives six polls 500 ms apart, about 3 s in total.
            int times = 6;
            while (bufNet == null) {
                if (contract == null) break;
                Util.Sleep(500);
                bufNet = contract.getResult((byte) 0x03, (byte) 0x36);
                if (bufNet != null)
                {
                    // Reply layout: bytes 0–15 are the gateway IP, 16–31 the LAN IP, 32–63 the
                    // SSID and byte 64 the WAN type. The reply therefore has to be at least 65
                    // bytes long, and trim strips the padding.
                    String gatewayIP = new String(bufNet, 0, 16).trim();
                    String lanIP = new String(bufNet, 16, 16).trim();
                    String Ssid = new String(bufNet, 32, 32).trim();
                    byte wantype = bufNet[64];

                    String appversion;
                    try {
                        appversion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        appversion = "0.0.0.0";
                    }
                    SystemConf sysConf = ShareData.getSystemConf();
                    info.setGatwayVersion(appversion);
                    info.setConnectVersion(sysConf.fwVersion);

                    info.setP2P_Version(contract.getTUTKVersion());

                    // WAN type 3 maps to the PPPoE label, 1 to DHCP and 4 to an empty string. Any
                    // other value leaves the WAN field as it was.
                    if (wantype == 0x3) {
                        info.setWAN(mContext.getResources().getString(R.string.pppoe));
                    } else if (wantype == 0x1) {
                        info.setWAN(mContext.getResources().getString(R.string.dhcp));
                    } else if (wantype == 0x4) {
                        info.setWAN("");
                    }
                    if (gatewayIP.length() == 0) {
                        info.setWAN_IP("0.0.0.0 (" + mContext.getResources().getString(R.string.no_network) + ")");
                    } else {
                        info.setWAN_IP(gatewayIP);
                    }
                    info.setLAN_IP(lanIP);
                    info.setSSID(Ssid);
                    info.setID(UserInfo.loginToken);
                    info.setAndroidID(Settings.Secure.getString(mContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    // The adapter and the loading flag are changed inside a posted Runnable, so
                    // the update happens through runnableUI rather than on this worker thread.
                    runnableUI.postValue(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNetworkInfo(info);
                            adapter.notifyDataSetChanged();
                            isLoading.set(false);
                        }
                    });
                    break;
                }
                times--;
                if (times == 0) break;
            }
            // Clears the spinner when all polls came back empty or contract was null.
            if (bufNet == null) isLoading.set(false);
        }
    };

    @Override
    public void onItemClick(View view, int position) {
    }
}
