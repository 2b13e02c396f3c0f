/*
 * Loads the signed-in user's site list into a filterable adapter and, when a site is tapped, opens
 * a connection to it and moves to TargetActivity. A tap resolves the site's index in the full
 * list, fetches its details from the repository, then starts a background thread that initialises
 * a TUTK session for the site's UID and sends the gateway password with retries. On an accepted
 * reply, the list, the chosen site and its details go into the bundle before TargetActivity is
 * started. The UI thread, the LiveData observers and the connect thread all share position,
 * targetList, targetInfo and contract. initialComponent and setAdapter must run before
 * onGetTargetList.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetInfo;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetList;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.modlel.repository.TargetRepository;
import com.pelnolin.home2s.mvvm.view.activity.TargetActivity;
import com.pelnolin.home2s.mvvm.view.adapter.TargetListAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.utils.SPUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TargetListViewModel extends BaseViewModel implements TargetListAdapter.OnItemClickListener {

    private TargetRepository repository;
    private UserInfo userInfo;
    private TargetInfo targetInfo;
    private TUTKContract contract;
    private Thread connectThread;
    private TargetListAdapter adapter;
    /**
     * Index into targetList, not into the adapter's filtered rows. onGetTargetInfo, connectTask
     * and onJumpActivity all read it, so it must not change between a tap and the screen switch.
     */
    private int position;

    /**
     * isVisible always sets these two flags opposite to each other: the list is shown on success
     * and the image on failure.
     */
    public ObservableBoolean isShowRv = new ObservableBoolean(true);
    public ObservableBoolean isShowIv = new ObservableBoolean(false);
    /**
     * Shared with the adapter; it is set to 1 when a successful fetch returns no sites.
     */
    public MutableLiveData<Integer> listStatus = new MutableLiveData<>();
    /**
     * A successful fetch replaces this reference with a new list; other fields hold no alias to
     * the old one.
     */
    public ArrayList<TargetList.Target> targetList = new ArrayList<>();

    public TargetListViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        isLoading.set(false);
        repository = new TargetRepository(mContext);
        // Both network calls below use userInfo.getAccount(), so a stored user entry must exist
        // before either runs.
        userInfo = (UserInfo) new SPUtil(mContext, SPUtil.FILE_NAME_USER).getEntity("userInfo", UserInfo.class);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while a fetch or connect is running, so only one connection attempt
        // proceeds at a time.
        if (!isLoading.get()) {
            // After a search the adapter shows a filtered list, so the tapped site is found by id.
            for (int i = 0; i < targetList.size(); i++)
                if (targetList.get(i).getTargetId().equals(adapter.getItem(position).getTargetId())) this.position = i;
            onGetTargetInfo();
        }
    }

    /**
     * This must run before onGetTargetList, because that method's callback writes to the adapter.
     */
    public RecyclerView.Adapter setAdapter() {
        adapter = new TargetListAdapter(targetList, listStatus);
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * Only the adapter's shown rows are filtered and targetList is untouched, which is why
     * onItemClick matches by id rather than by row.
     */
    public void notifyData(String name) {
        adapter.getFilter().filter(name);
    }

    private void onJumpActivity() {
        // This is called from the connect thread, so the work is posted through runnableUI instead
        // of touching view state directly.
        runnableUI.postValue(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);

                TargetMutableData targetMutableData = new TargetMutableData();
                targetMutableData.setTargetList(targetList);
                targetMutableData.setTarget(targetList.get(position));
                targetMutableData.setTargetInfo(targetInfo);
                // The bundle is published through mBundle before startActivity fires, so the new
                // screen can read TargetMutableData when it starts.
                bundle.putSerializable("TargetMutableData", targetMutableData);
                mBundle.set(bundle);

                startActivity.setValue(TargetActivity.class);
            }
        });
    }

    public void onGetTargetList() {
        Log.v("connectTime_log", "GetTargetList Start");
        isLoading.set(true);
        repository.onGetTargetList(userInfo.getAccount()).observeForever(new Observer<Response<TargetList>>() {
            @Override
            public void onChanged(Response<TargetList> targetListResponse) {
                // A null response is skipped entirely, which leaves isLoading true.
                if (targetListResponse != null) {
                    Log.v("connectTime_log", "GetTargetList End");
                    isLoading.set(false);
                    isVisible(targetListResponse.isSuccessful());
                    if (targetListResponse.isSuccessful()) {
                        // For example, an empty body list still counts as success: the list view
                        // stays visible and listStatus becomes 1.
                        targetList = targetListResponse.body().getTargetList();
                        adapter.setData(targetList);
                        adapter.notifyDataSetChanged();
                        if (targetList.size() == 0) {
                            listStatus.setValue(1);
                        }
                    } else {
                        try {
                            // The error body is read as JSON with a "msg" field. If parsing or
                            // reading fails, the trace is only printed and no dialog is shown.
                            JSONObject jObjError = new JSONObject(targetListResponse.errorBody().string());
                            hmValue.put("title", mContext.getString(R.string.auth_error));
                            hmValue.put("content", jObjError.getString("msg"));
                            hmValue.put("definite", mContext.getString(R.string.definite));
                            hmDialog.setValue(hmValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public void onGetTargetInfo() {
        Log.v("connectTime_log", "GetTargetInfo Start");
        isLoading.set(true);
        // This reads targetList at position, so onItemClick must have set position first.
        repository.onGetTargetInfo(userInfo.getAccount(), targetList.get(position).getTargetId()).observeForever(new Observer<Response<TargetInfo>>() {
            @Override
            public void onChanged(Response<TargetInfo> targetInfoResponse) {
                Log.v("connectTime_log", "GetTargetInfo End");
                // On success isLoading stays true; it is cleared later by the connect thread or by
                // showInUI.
                if (targetInfoResponse.isSuccessful()) {
                    targetInfo = targetInfoResponse.body();
                    threadConnect();
                } else {
                    isLoading.set(false);
                    try {
                        JSONObject jObjError = new JSONObject(targetInfoResponse.errorBody().string());
                        hmValue.put("title", mContext.getString(R.string.auth_error));
                        hmValue.put("content", jObjError.getString("msg"));
                        hmValue.put("definite", mContext.getString(R.string.definite));
                        hmDialog.setValue(hmValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * When true, the list is shown and the image hidden; when false, the reverse.
     */
    public void isVisible(boolean isVisible) {
        if (isVisible) {
            isShowRv.set(true);
            isShowIv.set(false);
        } else {
            isShowRv.set(false);
            isShowIv.set(true);
        }
    }

    /**
     * Every connect failure path ends here, which clears loading and shows the message through
     * bottomTitle.
     */
    private void showInUI(String error) {
        runnableUI.postValue(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                bottomTitle.setValue(error);
            }
        });
    }

    //執行緒init TUTK要跑的東西
    private Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            // The site's fields are read when the thread runs, not when the task is created.
            tutkOpenConnect(targetList.get(position).getTUTKUid(),
                            targetList.get(position).getGw(),
                            targetList.get(position).getCard());
        }
    };

    //執行緒
    private void threadConnect() {
        Log.v("connectTime_log", "TUTK Connect Start");
        connectThread = new Thread(connectTask);
        connectThread.start();
    }

    /**
     * The session is released first, then the connect thread is interrupted, then the base-class
     * forceLogoutTimer is cancelled; each step is skipped if its object is null.
     */
    public void tutkCloseConnect() {
        if (contract != null) {
            contract.unInitIOTC();
        }

        if (connectThread != null) {
            connectThread.interrupt();
        }

        if (forceLogoutTimer != null) {
            forceLogoutTimer.cancel();
        }
    }

    //TUTK Connect
    private void tutkOpenConnect(String TUTKUid, String gw, int card) {
        //stop INIT
        if (contract != null) {
            // Any previous session is torn down before the TUTK.getInstance() object is
            // initialised again, so repeated taps reuse the instance cleanly.
            contract.unInitIOTC();
        }

        //Start INIT
        contract = TUTK.getInstance();
        contract.initIOTC();
        contract.start(TUTKUid);

        // If the session is not ready after start, the generic connect error is shown and no
        // gateway command is sent.
        if (contract.isReady()) {
            //開啟開關連線
            byte[] result = openGatewayConnect(gw);

            // openGatewayConnect forces the card number to 0, so the site's own card number is
            // restored here. This happens before the null check, so it also runs on timeout.
            contract.setCmdCardNumber(card);

            if (result == null) {
                //連線失敗通知使用者
                showInUI(mContext.getString(R.string.tutk_connect_error_timeout));
                return;
            }

            // Only a first reply byte of 49 is accepted; any other value shows the account error.
            // The bits of the third byte are only logged and do not affect the outcome.
            if (result[0] == 49) {
                if (result.length == 3) {
                    if ((result[2] & 0x01) == 0x01) {
                        Log.i("login", "LAN Status READY");
                    } else {
                        Log.i("login", "LAN Status FAIL");
                    }
                    if ((result[2] & 0x02) == 0x02) {
                        Log.i("login", "WAN Status READY");
                    } else {
                        Log.i("login", "WAN Status FAIL");
                    }
                    if ((result[2] & 0x04) == 0x04) {
                        Log.i("login", "Connect Status READY");
                    } else {
                        Log.i("login", "Connect Status FAIL");
                    }
                }
                Log.d("Login", "Login Success");
            } else {
                //連線失敗通知使用者
                showInUI(mContext.getString(R.string.tutk_connect_error_account));
                return;
            }

            Log.v("connectTime_log", "TUTK Connect End");

            // The screen switch is posted to the UI. isLoading is also cleared directly on this
            // thread.
            onJumpActivity();
            isLoading.set(false);
            connectThread.interrupt();
        } else {
            //連線失敗通知使用者
            showInUI(mContext.getString(R.string.tutk_connect_error));
        }
    }

    private byte[] openGatewayConnect(String gw) {
        // The open command is built with card 0; the caller sets the real card afterwards.
        contract.setCmdCardNumber(0);
        TutkCommand open = new TutkCommand();
        open.setType((byte) 1);
        open.setOrder((byte) 1);
        open.setSize(gw.length());
        open.setCardId(contract.getCmdCardNumber());
        byte[] data = gw.getBytes();
        open.setData(data, data.length);
        Log.d("login", "send pwd, " + open.getLength());
        // Because the loop runs while count >= 0, it makes up to 91 attempts. At 200 ms each, that
        // is about 18.2 s before null is returned.
        int count = 90;
        byte[] result = null;
        // resend the command every 200 ms until a reply arrives or the retries run out
        while (result == null && count >= 0) {
            // Each attempt both sends the raw bytes and registers the command with the contract
            // before waiting.
            contract.Connect(open.getBytes(), open.getLength(), 0);
            contract.AddCMD(open);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // This polls for a reply whose type and order both equal 1, matching the command built
            // above; null means no reply yet.
            result = contract.getResult((byte) 1, (byte) 1);
            count--;
        }
        return result;
    }
}
