/*
 * Holds a user's login details, flags for face, fingerprint and remembered-account sign-in, a
 * token, a display name and a list of the user's targets. Three constructors fill different
 * subsets: one for credentials and flags, and two for a token and name, the second of these also
 * taking targets. Fields a constructor leaves out stay null or false. The setters only assign
 * values and send no change notifications.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfo extends BaseObservable implements Serializable {

    /**
     * Static, so one value is shared by every instance; it is separate from the per-instance token
     * field, and setting one does not change the other.
     */
    public static String loginToken = "";
    private String account;
    private String pwd;
    private boolean isFaceId;
    private boolean isFingerprint;
    private boolean isRememberAccount;
    private String token;
    private String name;
    private ArrayList<TargetSingle> targets;

    public UserInfo(String account, String pwd, boolean isFaceId, boolean isFingerprint, boolean isRememberAccount, String name) {
        this.account = account;
        this.pwd = pwd;
        this.isFaceId = isFaceId;
        this.isFingerprint = isFingerprint;
        this.isRememberAccount = isRememberAccount;
        this.name = name;
    }

    public UserInfo(String token, String name) {
        this.token = token;
        this.name = name;
    }

    public UserInfo(String token, String name, ArrayList<TargetSingle> targets) {
        this.token = token;
        this.name = name;
        this.targets = targets;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public boolean getFaceId() {
        return isFaceId;
    }

    public void setFaceId(boolean faceId) {
        isFaceId = faceId;
    }

    public boolean getFingerprint() {
        return isFingerprint;
    }

    public void setFingerprint(boolean fingerprint) {
        isFingerprint = fingerprint;
    }

    public boolean getRememberAccount() {
        return isRememberAccount;
    }

    public void setRememberAccount(boolean rememberAccount) {
        isRememberAccount = rememberAccount;
    }

    /**
     * Null when the object was built by either of the first two constructors and no list has been
     * set since.
     */
    public ArrayList<TargetSingle> getTargets() {
        return targets;
    }

    public void setTargets(ArrayList<TargetSingle> targets) {
        this.targets = targets;
    }
}
