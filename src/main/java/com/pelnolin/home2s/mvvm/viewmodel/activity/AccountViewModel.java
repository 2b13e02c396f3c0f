/*
 * Backs the account settings screen: initialComponent loads the stored UserInfo and a three-entry
 * list of notification-interval codes from two SPUtil stores, and the other methods read and write
 * those copies. initialComponent must run first, because every other method uses the fields it
 * sets. A settings row click records its index in itemPosition, and saveNotificationSec writes the
 * chosen code into that index and saves the whole list.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.biometric.BiometricManager;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.UserInfo;
import com.pelnolin.home2s.mvvm.view.activity.ChangePwdActivity;
import com.pelnolin.home2s.utils.SPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AccountViewModel extends BaseViewModel {

	private UserInfo userInfo;
	private SPUtil spUtil, spUserUtil;
	public ObservableField<String> txtAccount;
	public ArrayList<Integer> notifcationSec;
	private Type type;
	public MutableLiveData<Integer> itemPosition = new MutableLiveData<>();

	public AccountViewModel(Application application) {
		super(application);
	}

	public void onChangePwd() {
		startActivity.setValue(ChangePwdActivity.class);
	}

	public void onSettingSecClick(int position) {
		itemPosition.setValue(position);
	}

	/**
	 * Code 1 and code 2 map to the 15- and 30-second labels; any other code, including the seeded
	 * 0, maps to the default label.
	 */
	public String getNotificationSec(int position) {
		String txt = "";
		switch (notifcationSec.get(position)) {
			case 1:
				txt = "15 秒";
				break;
			case 2:
				txt = "30 秒";
				break;
			default:
				txt = "預設值";
				break;
		}
		return txt;
	}

	/**
	 * True only when canAuthenticate reports success for the BIOMETRIC_WEAK class; every other
	 * status gives false.
	 */
	public boolean onSupportBiometric() {
		BiometricManager biometricManager = BiometricManager.from(mContext);
		if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only the face flag is read, but saveBiometric always writes the face and fingerprint flags
	 * together, so they hold the same value.
	 */
	public boolean isOpenBiometric() {
		return userInfo.getFaceId();
	}

	public void saveBiometric(boolean isOpen) {
		userInfo.setFaceId(isOpen);
		userInfo.setFingerprint(isOpen);
		spUserUtil.saveEntity("userInfo", userInfo);
	}

	/**
	 * itemPosition must already hold a row index from onSettingSecClick; for example, position 2
	 * with seconds 1 sets the third entry to 1 and then saves the full list.
	 */
	public void saveNotificationSec(int seconds) {
		notifcationSec.set(itemPosition.getValue(), seconds);
		spUtil.saveEntity("notifcationSec", notifcationSec);
	}

	@Override
	public void initialComponent() {
		txtAccount = new ObservableField<>();
		spUserUtil = new SPUtil(mContext, SPUtil.FILE_NAME_USER);
		userInfo = (UserInfo) spUserUtil.getEntity("userInfo", UserInfo.class);
		txtAccount.set(userInfo.getAccount());

		notifcationSec = new ArrayList<>();
		spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_NOTIFICATION);
		type = new TypeToken<ArrayList<Integer>>() {
		}.getType();
		// On first use nothing is stored, so three zeros are saved; the list is then reread from
		// the store at the next step, so later code always uses the stored copy.
		if (spUtil.getEntity("notifcationSec", type) == null) {
			for (int i = 0; i < 3; i++) {
				notifcationSec.add(0);
			}
			spUtil.saveEntity("notifcationSec", notifcationSec);
		}
		notifcationSec = (ArrayList<Integer>) spUtil.getEntity("notifcationSec", type);
	}
}
