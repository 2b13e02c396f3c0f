/*
 * Holds a flat table of public static int constants that give each name a fixed integer id,
 * numbered in sequence from 0 for _all up to 45 in alphabetical order of the names. Nothing here
 * has behaviour; other code only reads the constants.
 */
package com.pelnolin.home2s;

public class BR {
  /**
   * _all takes 0, below every other id, and each constant has its own value, so one id picks out
   * exactly one name.
   */
  public static final int _all = 0;

  public static final int area1_Arm = 1;

  public static final int area1_link_Master = 2;

  public static final int area2_Arm = 3;

  public static final int area2_link_Master = 4;

  public static final int area3_Arm = 5;

  public static final int area3_link_Master = 6;

  public static final int armHour = 7;

  public static final int asignAccount = 8;

  public static final int asignUserAccount = 9;

  public static final int asignUserName = 10;

  public static final int asignUserPwd = 11;

  public static final int authorityName = 12;

  public static final int card = 13;

  public static final int code = 14;

  public static final int content = 15;

  public static final int createTime = 16;

  public static final int description = 17;

  public static final int eventLog = 18;

  public static final int expireDate = 19;

  public static final int gw = 20;

  public static final int is2S = 21;

  public static final int isAdmin = 22;

  public static final int lastSecurityTime = 23;

  public static final int master_Arm = 24;

  public static final int mno = 25;

  public static final int mobile = 26;

  public static final int monitor = 27;

  public static final int name = 28;

  public static final int operation = 29;

  public static final int pushTime = 30;

  public static final int securityStatus = 31;

  public static final int settingData = 32;

  public static final int settingDate = 33;

  public static final int settingTime = 34;

  public static final int signalContent = 35;

  public static final int tUTKUid = 36;

  public static final int targetId = 37;

  public static final int targetList = 38;

  public static final int targetName = 39;

  public static final int title = 40;

  public static final int trigger = 41;

  public static final int userAuthority = 42;

  public static final int userName = 43;

  /**
   * viewModel and viewmodel differ only in case, which Java treats as two names, so they get the
   * separate ids 44 and 45.
   */
  public static final int viewModel = 44;

  public static final int viewmodel = 45;
}
