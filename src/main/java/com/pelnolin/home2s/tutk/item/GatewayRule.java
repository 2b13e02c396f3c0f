/*
 * Holds the gateway's static device rules: it maps numeric sensor type numbers to localized
 * labels, icon resources and category checks, and it builds composite status icons. setContext
 * must run before initialize, getWANItem or getWANSubtitle, because those read the stored static
 * context. initialize then fills the shared label tables (arZoneType, array_place, array_placenum,
 * zonenames, OnDemand, mWeek and the IR arrays), and zoneTypeToName reads arZoneType. The Is*
 * predicates each compare a type number with fixed values, and grouping predicates such as
 * IsSupportType, IsSecurity and IsAutomation are built by chaining them. getSensorImage picks an
 * icon and a colored background from a device's type, alive flag, status string and the ColorIndex
 * setting, decodes both as mutable bitmaps and stacks them, adding an RF or Rola mark on top where
 * the type calls for one.
 */
package com.pelnolin.home2s.tutk.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.pelnolin.home2s.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Suppresses the lint advice to use SparseArray instead of the Integer-keyed HashMaps declared
 * below.
 */
@SuppressLint("UseSparseArrays")
public class GatewayRule {
	/**
	 * Loop sensor type numbers share the numbering used by the Is* predicates and the
	 * getSensorImage switch: 96, 97, 99 and 103 are the RF types accepted by IsRFDevices, and the
	 * other values here are non-RF types.
	 */
	public static final int LOOP_SENSOR_RF_WINDOWS=96;
	public static final int LOOP_SENSOR_WINDOWS=1;
	public static final int LOOP_SENSOR_RF_MOVE=97;
	public static final int LOOP_SENSOR_MOVE=8;
	public static final int LOOP_SENSOR_RF_DIGITAL_SWITCH=99;
	public static final int LOOP_SENSOR_DIGITAL_SWITCH=13;
	public static final int LOOP_SENSOR_RF_LOCK=103;
	public static final int LOOP_SENSOR_WINDOWS_1=27;
	public static final int LOOP_SENSOR_WINDOWS_2=34;
	public static final int LOOP_SENSOR_MOVE_1=28;
	public static final int LOOP_SENSOR_MOVE_2=29;
	public static final int LOOP_SENSOR_MOVE_3=35;
	public static final int LOOP_SENSOR_MOVE_4=42;
	
	/**
	 * Arm state codes, numbered 1 to 5.
	 */
	public static final int Disarm =1;
	public static final int Fullarm =2;
	public static final int Partialarm =3;
	public static final int Panic =4;
	public static final int Alarm =5;
	
	/**
	 * Default to "en" and an empty country until setContext overwrites them with the device
	 * locale.
	 */
	public static String language = "en";
	public static String country = "";
	/**
	 * Status tints are 24-bit RGB values with no alpha byte. The tint methods add them to a pixel
	 * whose color bits have been masked to zero, so a tint fills exactly the low three bytes.
	 */
	private static int StatusGreen = 0x8DD500;
	private static int StatusRed = 0xAE2B00;
	private static int StatusBlue = 0x0033FF;
	/**
	 * Shared by initialize, getWANItem and getWANSubtitle. It stays null until setContext runs,
	 * and calling getResources on it before then throws NullPointerException.
	 */
	private static Context context;
	
	/**
	 * Language and country are captured only at the time of the call, so a later change to the
	 * default locale is not seen until setContext is called again.
	 */
	public static void setContext(Context c){
		context=c;
		language = Locale.getDefault().getLanguage();
		country = Locale.getDefault().getCountry();
		Log.d("language", language+"  "+country);
	}
	
	/**
	 * Pairs a drawable resource id with a flag marking the type as an RF sensor. The constructor
	 * is package-private, so only code in this package creates entries.
	 */
	public static class LoopResource{
		LoopResource(int icon, boolean isRF){
			sensorIcon=icon;
			isRF_sensor=isRF;
		}
		public int sensorIcon;
		public boolean isRF_sensor;
	}
	/**
	 * Built as an anonymous HashMap subclass whose instance initializer inserts 13 entries keyed
	 * by the loop sensor type numbers. Only keys 96, 97, 99 and 103 have isRF_sensor set to true.
	 * Several keys share an icon: 8, 29, 35, 42 and 97 all map to icons_8.
	 */
	public static HashMap<Integer, LoopResource> mLoopDeviceRes = new HashMap<Integer, LoopResource>() {
		{
			put(LOOP_SENSOR_WINDOWS, 	new LoopResource(R.drawable.icons_1, 	false)); //1
			put(LOOP_SENSOR_MOVE, 		new LoopResource(R.drawable.icons_8, 	false)); //8
			put(LOOP_SENSOR_DIGITAL_SWITCH,	new LoopResource(R.drawable.icons_13, 	false)); //13
			put(LOOP_SENSOR_WINDOWS_1,		new LoopResource(R.drawable.icons_27,	false)); //27
			put(LOOP_SENSOR_MOVE_1,			new LoopResource(R.drawable.icons_28, 		false)); //28
			put(LOOP_SENSOR_MOVE_2,			new LoopResource(R.drawable.icons_8, 		false)); //29
			put(LOOP_SENSOR_WINDOWS_2,		new LoopResource(R.drawable.icons_34, 	false)); //34
			put(LOOP_SENSOR_MOVE_3,			new LoopResource(R.drawable.icons_8,	false)); //35
			put(LOOP_SENSOR_MOVE_4,			new LoopResource(R.drawable.icons_8, 		false)); //42
			put(LOOP_SENSOR_RF_MOVE,		new LoopResource(R.drawable.icons_8, 		true )); //97
			put(LOOP_SENSOR_RF_WINDOWS,new LoopResource(R.drawable.icons_1, 		true )); //96
			put(LOOP_SENSOR_RF_DIGITAL_SWITCH, new LoopResource(R.drawable.icons_13,		true )); //99
			put(LOOP_SENSOR_RF_LOCK,new LoopResource(R.drawable.icons_52,		true )); //103
		}
	};
	/**
	 * Returns the shared static map itself, so any change a caller makes to it is seen by every
	 * other user.
	 */
	public static HashMap<Integer, LoopResource> getDefineLoopDevices(){
		return mLoopDeviceRes;
	}
	/**
	 * These arrays stay null until initialize assigns them, and reading an element before that
	 * throws NullPointerException.
	 */
	public static String[] zonenames = null;
	public static String[] OnDemand = null;
	public static String[] mWeek = null;
	/**
	 * Filled by initialize with labels for type numbers 0 through 103. zoneTypeToName reads it.
	 */
	public static HashMap<Integer, String> arZoneType = new HashMap<Integer, String>();
	public static HashMap<Integer, String> array_place = new HashMap();
	public static HashMap<Integer, String> array_placenum = new HashMap();
	public static String[] array_IR_zone;
	public static String[] array_IR_type;
	/**
	 * MaxType holds 33, while the tables in this class use type numbers up to 103.
	 */
	public static int MaxType = 33;
	
	/**
	 * Rebuilds every label table from the stored context's resources, so it must run after
	 * setContext. Calling it again, for example after a locale change, replaces all entries and
	 * arrays with fresh strings.
	 */
	public static void initialize(){
		Resources res=context.getResources();
		// Clearing first means a repeat call cannot leave behind entries from an earlier fill.
		array_place.clear();
		array_placenum.clear();
		arZoneType.clear();
		// Key 0 and keys 37 to 40 get the literal "NONE" rather than a resource string, so those
		// labels are never translated.
		arZoneType.put(0, "NONE");
		arZoneType.put(1, res.getString(R.string.type_1));
		arZoneType.put(2, res.getString(R.string.type_2));
		arZoneType.put(3, res.getString(R.string.type_3));
		arZoneType.put(4, res.getString(R.string.type_4));
		arZoneType.put(5, res.getString(R.string.type_5));
		arZoneType.put(6, res.getString(R.string.type_6));
		arZoneType.put(7, res.getString(R.string.type_7));
		arZoneType.put(8, res.getString(R.string.type_8));
		arZoneType.put(9, res.getString(R.string.type_9));
		arZoneType.put(10, res.getString(R.string.type_10));
		arZoneType.put(11, res.getString(R.string.type_11));
		arZoneType.put(12, res.getString(R.string.type_12));
		arZoneType.put(13, res.getString(R.string.type_13));
		arZoneType.put(14, res.getString(R.string.type_14));
		arZoneType.put(15, res.getString(R.string.type_15));
		arZoneType.put(16, res.getString(R.string.type_16));
		arZoneType.put(17, res.getString(R.string.type_17));
		arZoneType.put(18, res.getString(R.string.type_18));
		arZoneType.put(19, res.getString(R.string.type_19));
		arZoneType.put(20, res.getString(R.string.type_20));
		arZoneType.put(21, res.getString(R.string.type_21));
		arZoneType.put(22, res.getString(R.string.type_22));
		arZoneType.put(23, res.getString(R.string.type_23));
		arZoneType.put(24, res.getString(R.string.type_24));
		arZoneType.put(25, res.getString(R.string.type_25));
		arZoneType.put(26, res.getString(R.string.type_26));
		arZoneType.put(27, res.getString(R.string.type_27));
		arZoneType.put(28, res.getString(R.string.type_28));
		arZoneType.put(29, res.getString(R.string.type_29));
		arZoneType.put(30, res.getString(R.string.type_30));
		arZoneType.put(31, res.getString(R.string.type_31));
		arZoneType.put(32, res.getString(R.string.type_32));
		arZoneType.put(33, res.getString(R.string.type_33));
		arZoneType.put(34, res.getString(R.string.type_34));
		arZoneType.put(35, res.getString(R.string.type_35));
		arZoneType.put(36, res.getString(R.string.type_36));
		arZoneType.put(37, "NONE");
		arZoneType.put(38, "NONE");
		arZoneType.put(39, "NONE");
		arZoneType.put(40, "NONE");
		arZoneType.put(41, res.getString(R.string.type_41));
        // Type 42 reuses the type_8 label, so it shows the same name as type 8.
        arZoneType.put(42, res.getString(R.string.type_8));
        // Types 43, 44 and 55 through 95 all share the single "unknow" resource label.
        arZoneType.put(43, res.getString(R.string.unknow));
        arZoneType.put(44, res.getString(R.string.unknow));
        arZoneType.put(45, res.getString(R.string.type_45));
        arZoneType.put(46, res.getString(R.string.type_46));
        arZoneType.put(47, res.getString(R.string.type_47));
        arZoneType.put(48, res.getString(R.string.type_48));
        arZoneType.put(49, res.getString(R.string.type_49));
        arZoneType.put(50, res.getString(R.string.type_50));
        arZoneType.put(51, res.getString(R.string.type_51));
        arZoneType.put(52, res.getString(R.string.type_52));
        arZoneType.put(53, res.getString(R.string.type_53));
        arZoneType.put(54, res.getString(R.string.type_54));
		arZoneType.put(55, res.getString(R.string.unknow));
		arZoneType.put(56, res.getString(R.string.unknow));
		arZoneType.put(57, res.getString(R.string.unknow));
		arZoneType.put(58, res.getString(R.string.unknow));
		arZoneType.put(59, res.getString(R.string.unknow));
		arZoneType.put(60, res.getString(R.string.unknow));
		arZoneType.put(61, res.getString(R.string.unknow));
		arZoneType.put(62, res.getString(R.string.unknow));
		arZoneType.put(63, res.getString(R.string.unknow));
		arZoneType.put(64, res.getString(R.string.unknow));
		arZoneType.put(65, res.getString(R.string.unknow));
		arZoneType.put(66, res.getString(R.string.unknow));
		arZoneType.put(67, res.getString(R.string.unknow));
		arZoneType.put(68, res.getString(R.string.unknow));
		arZoneType.put(69, res.getString(R.string.unknow));
		arZoneType.put(70, res.getString(R.string.unknow));
		arZoneType.put(71, res.getString(R.string.unknow));
		arZoneType.put(72, res.getString(R.string.unknow));
		arZoneType.put(73, res.getString(R.string.unknow));
		arZoneType.put(74, res.getString(R.string.unknow));
		arZoneType.put(75, res.getString(R.string.unknow));
		arZoneType.put(76, res.getString(R.string.unknow));
		arZoneType.put(77, res.getString(R.string.unknow));
		arZoneType.put(78, res.getString(R.string.unknow));
		arZoneType.put(79, res.getString(R.string.unknow));
		arZoneType.put(80, res.getString(R.string.unknow));
		arZoneType.put(81, res.getString(R.string.unknow));
		arZoneType.put(82, res.getString(R.string.unknow));
		arZoneType.put(83, res.getString(R.string.unknow));
		arZoneType.put(84, res.getString(R.string.unknow));
		arZoneType.put(85, res.getString(R.string.unknow));
		arZoneType.put(86, res.getString(R.string.unknow));
		arZoneType.put(87, res.getString(R.string.unknow));
		arZoneType.put(88, res.getString(R.string.unknow));
		arZoneType.put(89, res.getString(R.string.unknow));
		arZoneType.put(90, res.getString(R.string.unknow));
		arZoneType.put(91, res.getString(R.string.unknow));
		arZoneType.put(92, res.getString(R.string.unknow));
		arZoneType.put(93, res.getString(R.string.unknow));
		arZoneType.put(94, res.getString(R.string.unknow));
		arZoneType.put(95, res.getString(R.string.unknow));
        // Keys 96 to 103 close the table. After this point it holds 104 entries with no gaps, keys
        // 0 through 103, and zoneTypeToName's size check depends on that count.
        arZoneType.put(96, res.getString(R.string.type_96));
        arZoneType.put(97, res.getString(R.string.type_97));
		arZoneType.put(98, res.getString(R.string.type_98));
		arZoneType.put(99, res.getString(R.string.type_99));
		arZoneType.put(100, res.getString(R.string.type_100));
		arZoneType.put(101, res.getString(R.string.type_101));
		arZoneType.put(102, res.getString(R.string.type_102));
		arZoneType.put(103, res.getString(R.string.type_103));
		
		// Key 0 maps to an empty string and keys 1 to 54 map to two-digit text. For example, 7
		// becomes "07" through the zero-padding branch and 12 becomes "12".
		array_place.put(0, "");
		for(int i=1;i<55; i++){
			if(i<10)
				array_place.put(i, "0"+i);
			else
				array_place.put(i, ""+i);
		}

		
		// Each key from 1 to 10 maps to the digit one lower, so 1 becomes "0" and 10 becomes "9".
		// Key 0 maps to an empty string.
		array_placenum.put(0, "");
		array_placenum.put(1, "0");
		array_placenum.put(2, "1");
		array_placenum.put(3, "2");
		array_placenum.put(4, "3");
		array_placenum.put(5, "4");
		array_placenum.put(6, "5");
		array_placenum.put(7, "6");
		array_placenum.put(8, "7");
		array_placenum.put(9, "8");
		array_placenum.put(10, "9");
		
		// Nineteen zone names, indexed 0 to 18 in the same order as the zone_0 to zone_18
		// resources.
		zonenames=new String[19];
		zonenames[0] = res.getString(R.string.zone_0);
		zonenames[1] = res.getString(R.string.zone_1);
		zonenames[2] = res.getString(R.string.zone_2);
		zonenames[3] = res.getString(R.string.zone_3);
		zonenames[4] = res.getString(R.string.zone_4);
		zonenames[5] = res.getString(R.string.zone_5);
		zonenames[6] = res.getString(R.string.zone_6);
		zonenames[7] = res.getString(R.string.zone_7);
		zonenames[8] = res.getString(R.string.zone_8);
		zonenames[9] = res.getString(R.string.zone_9);
		zonenames[10] = res.getString(R.string.zone_10);
		zonenames[11] = res.getString(R.string.zone_11);
		zonenames[12] = res.getString(R.string.zone_12);
		zonenames[13] = res.getString(R.string.zone_13);
		zonenames[14] = res.getString(R.string.zone_14);
		zonenames[15] = res.getString(R.string.zone_15);
		zonenames[16] = res.getString(R.string.zone_16);
		zonenames[17] = res.getString(R.string.zone_17);
		zonenames[18] = res.getString(R.string.zone_18);
		
		// Seven on-demand labels, indexed 0 to 6 in the same order as demand_0 to demand_6.
		OnDemand=new String[7];
		OnDemand[0] = res.getString(R.string.demand_0);
		OnDemand[1] = res.getString(R.string.demand_1);
		OnDemand[2] = res.getString(R.string.demand_2);
		OnDemand[3] = res.getString(R.string.demand_3);
		OnDemand[4] = res.getString(R.string.demand_4);
		OnDemand[5] = res.getString(R.string.demand_5);
		OnDemand[6] = res.getString(R.string.demand_6);
		
		// Index 0 holds day_1, so a 1-based day number d must be read as mWeek[d - 1].
		mWeek = new String[7];
		mWeek[0] = res.getString(R.string.day_1);
		mWeek[1] = res.getString(R.string.day_2);
		mWeek[2] = res.getString(R.string.day_3);
		mWeek[3] = res.getString(R.string.day_4);
		mWeek[4] = res.getString(R.string.day_5);
		mWeek[5] = res.getString(R.string.day_6);
		mWeek[6] = res.getString(R.string.day_7);
		
		// Index 0 of both IR arrays is an empty string, so the real labels sit at positions 1 and
		// up and can be read directly with a 1-based code.
		array_IR_zone = new String[]{"",
				res.getString(R.string.array_ir_zone_1),
				res.getString(R.string.array_ir_zone_2),
				res.getString(R.string.array_ir_zone_3)};
		array_IR_type = new String[]{"",
				res.getString(R.string.array_ir_type_1),
				res.getString(R.string.array_ir_type_2)};
	}
	
	/**
	 * Builds a new five-entry list on each call from the given context's resources. The entries
	 * always come in the same order.
	 */
	public static ArrayList<String> getBaseOptionsItem(Context context) {
        ArrayList<String> mStrings = new ArrayList<String>();
        mStrings.add(context.getResources().getString(R.string.zone_settings));
        mStrings.add(context.getResources().getString(R.string.switch_link));
        mStrings.add(context.getResources().getString(R.string.camera_link));
        mStrings.add(context.getResources().getString(R.string.arm_notification_schedule));
        mStrings.add(context.getResources().getString(R.string.siren_link));
        
        return mStrings;
    }
	 /**
	  * Builds a new three-entry list from the given context on each call. It does not use the
	  * static context.
	  */
	 public static ArrayList<String> getOptionsItem(Context context) {
	        ArrayList<String> mStrings = new ArrayList<String>();
	        mStrings.add(context.getResources().getString(R.string.system_log));
	        mStrings.add(context.getResources().getString(R.string.video_event));
	        mStrings.add(context.getResources().getString(R.string.network_infomation));
	        return mStrings;
	    }
	/**
	 * Builds a new eight-entry list of setting labels from the given context on each call.
	 */
	public static ArrayList<String> getOptionsItem2(Context context) {
        ArrayList<String> mStrings = new ArrayList<String>();
        mStrings.add(context.getResources().getString(R.string.streaming_channel));
        mStrings.add(context.getResources().getString(R.string.login_password));
        mStrings.add(context.getResources().getString(R.string.alarm_delay));
        mStrings.add(context.getResources().getString(R.string.new_user_account_title));
        mStrings.add(context.getResources().getString(R.string.sks_open_scheme));
        mStrings.add(context.getResources().getString(R.string.service_phone_number));
        mStrings.add(context.getResources().getString(R.string.sks_function_one));
        mStrings.add(context.getResources().getString(R.string.notification_sound_setting));
        
        return mStrings;
    }
	 /**
	  * Returns a new two-element array with the green label at index 0 and the red label at index
	  * 1.
	  */
	 public static String[] getColorItem(Context context) {
	        String[] mStrings = new String[2];
	        mStrings[0] = context.getResources().getString(R.string.green);
	        mStrings[1] = context.getResources().getString(R.string.red);
	        return mStrings;
	    }
	 
	 /**
	  * Reads the static context set by setContext rather than taking one as a parameter. Index 0
	  * is the DHCP label and index 1 is the PPPoE label.
	  */
	 public static String[] getWANItem()
	   {
	     String[] mString = new String[2];
	     mString[0] = context.getResources().getString(R.string.dhcp);
	     mString[1] = context.getResources().getString(R.string.pppoe);

	     return mString;
	   }

	   /**
	    * Returns subtitles in the same index order as getWANItem, so position i here describes
	    * item i there. It also depends on setContext having run.
	    */
	   public static String[] getWANSubtitle()
	   {
	     String[] mString = new String[2];
	     mString[0] = context.getResources().getString(R.string.dhcp_sub);
	     mString[1] = context.getResources().getString(R.string.pppoe_sub);

	     return mString;
	   }
	 
	 /**
	  * Returns true at the first predicate that matches. Each predicate is a plain equality test,
	  * so the order of the checks does not change the result. The accepted set is 1, 2, 6, 8, 10
	  * to 16, 19 to 22, 25 to 36, 42, 45 to 54 and 96 to 103. Types 3, 4 and 41 are not in it.
	  */
	 public static boolean IsSupportType(int typeNumber)
	  {
	    if (IsContactSensor(typeNumber))
	      return true;
	    if (IsPIRSensor(typeNumber))
	      return true;
	    if (IsSSM(typeNumber))
	      return true;
	    if (IsRemotePowerSwitch(typeNumber))
	      return true;
	    if (IsAlarmController(typeNumber))
	      return true;
	    if (IsDISensor(typeNumber))
	      return true;
	    if (IsAISensor(typeNumber))
	      return true;
	    if (IsLockController(typeNumber))
	      return true;
	    if (IsButtonController(typeNumber))
	      return true;
	    if (IsRelayController(typeNumber))
	      return true;
	    if (IsCPN240(typeNumber))
	      return true;
	    if (IsPowerRelayController(typeNumber))
	      return true;
	    if (IsCarbonDioxideSensor(typeNumber))
	      return true;
	    if (IsCarbonMonoxideSensor(typeNumber))
	      return true;
	    if (IsWPL100(typeNumber))
	      return true;
	    if (IsSCT230(typeNumber))
	      return true;
	    if (IsSMT250(typeNumber))
	      return true;
	    if (IsSGR220(typeNumber))
	      return true;
	    if (IsSIR220(typeNumber))
	      return true;
	    if (IsWLL220(typeNumber))
	      return true;
	    if (IsTempHumiditySensor(typeNumber))
	      return true;
	    if (IsWSI220(typeNumber))
	      return true;
	    if (IsSCT240(typeNumber))
	      return true;
	    if (IsSMT240(typeNumber))
	      return true;
	    if (IsWAL250(typeNumber))
	      return true;
	    if (IsSMT230N(typeNumber))
	      return true;
	    if (IsCPT220(typeNumber))
	      return true;
	    if (IsWRL250(typeNumber))
	      return true;
	    if (IsCNP(typeNumber))
	      return true;
	    if (IsRolaCPT220(typeNumber))
	      return true;
	    if (IsRFSCT220(typeNumber))
	      return true;
	    if (IsRFSMT220(typeNumber))
	      return true;
	    if (IsRFCPT220(typeNumber))
	      return true;
	    if (IsDoorPhoneCardReader(typeNumber))
	      return true;
	    if (IsWIR220(typeNumber))
	      return true;
	    if (IsWRL220A(typeNumber))
	      return true;
	    if (IsWRS232(typeNumber))
	      return true;
	    if (IsGasDetector(typeNumber))
	      return true;
	    if (IsCODetector(typeNumber))
	      return true;
	    if (IsWLK220(typeNumber))
	      return true;
	    if (IsRFDISensor(typeNumber))
	      return true;
	    if (IsWCP220(typeNumber))
	      return true;
	    if (IsUndefineSensor(typeNumber))
	      return true;
	    if (IsRFWRP300(typeNumber))
	      return true;
	    if (IsRFWSI300(typeNumber))
	      return true;
	    return IsRFWLO300(typeNumber);
	  }

	  /**
	   * Gives exactly the same answer as IsSupportType.
	   */
	  public static boolean IsValidType(int typeNumber)
	  {
	    return IsSupportType(typeNumber);
	  }

	  /**
	   * True for every number except 12 and 15, including numbers that IsSupportType rejects, such
	   * as 0 or 500.
	   */
	  public static boolean IsSensor(int typeNumber) {
	    return !IsControlDevice(typeNumber);
	  }
	  public static boolean IsControlDevice(int typeNumber) {
	    boolean success = IsAlarmController(typeNumber);
	    if (success)
	      return true;
	    return IsLockController(typeNumber);
	  }
	  /**
	   * Works on a type name string and throws NullPointerException on null. indexOf must be
	   * greater than 0, so a match at the very start does not count: "SCT230" gives false, while
	   * "RF-SCT230" gives true.
	   */
	  public static boolean IsHousebreaker(String type) {
		  return (type.indexOf("SCT")>0 || type.indexOf("SMT")>0);
	  }
	  /**
	   * Uses the same greater-than-zero rule as IsHousebreaker, so a name that starts with one of
	   * these tags does not match.
	   */
	  public static boolean IsDisaster(String type) {
		  return (type.indexOf("SSM")>0 ||
				  type.indexOf("STH")>0 ||
				  type.indexOf("CPN")>0 ||
				  type.indexOf("WAI")>0 ||
				  type.indexOf("WDI")>0 
				  );
	  }
	  /**
	   * A narrower chain than IsSupportType. It accepts 1, 8, 10 to 15, 19 to 21, 25 to 32 and 42,
	   * so for example button type 16 and RF types 96 to 103 give false.
	   */
	  public static boolean IsSecurity(int typeNumber)
	  {
	    if (IsContactSensor(typeNumber))
	      return true;
	    if (IsPIRSensor(typeNumber))
	      return true;
	    if (IsSSM(typeNumber))
	      return true;
	    if (IsRemotePowerSwitch(typeNumber))
	      return true;
	    if (IsAlarmController(typeNumber))
	      return true;
	    if (IsDISensor(typeNumber))
	      return true;
	    if (IsAISensor(typeNumber))
	      return true;
	    if (IsLockController(typeNumber))
	      return true;
	    if (IsRelayController(typeNumber))
	      return true;
	    if (IsCPN240(typeNumber))
	      return true;
	    if (IsPowerRelayController(typeNumber))
	      return true;
	    if (IsCarbonDioxideSensor(typeNumber))
	      return true;
	    if (IsCarbonMonoxideSensor(typeNumber))
	      return true;
	    if (IsWPL100(typeNumber))
	      return true;
	    if (IsSCT230(typeNumber))
	      return true;
	    if (IsSMT250(typeNumber))
	      return true;
	    if (IsSGR220(typeNumber))
	      return true;
	    if (IsSIR220(typeNumber))
	      return true;
	    if (IsWLL220(typeNumber))
	      return true;
	    return IsSMT230N(typeNumber);
	  }
	  /**
	   * The non-short-circuit | evaluates both tests. The result is true only for 13 or 99.
	   */
	  public static boolean IsDIDevices(int type) {
		  return IsRFDISensor(type) | IsDISensor(type);
	  }
	  
	  /**
	   * True only for 16 and 22.
	   */
	  public static boolean IsCare(int typeNumber)
	  {
	    if (IsButtonController(typeNumber))
	      return true;
	    if (IsTempHumiditySensor(typeNumber))
	      return true;
	    return false;
	  }
	  /**
	   * True only for 11, 15, 19, 21 and 26.
	   */
	  public static boolean IsAutomation(int typeNumber) {
		  if (IsRemotePowerSwitch(typeNumber))
		      return true;
		    if (IsRelayController(typeNumber))
		      return true;
		    if (IsLockController(typeNumber))
		      return true;
		    if (IsPowerRelayController(typeNumber))
		      return true;
		    return IsWPL100(typeNumber);
	  }
	
	/**
	 * Recolors the given bitmap in place and returns that same object. The bitmap must be mutable,
	 * because setPixel throws IllegalStateException on an immutable one. Every pixel keeps its own
	 * alpha and gets the tint's RGB, so the icon shape survives and only its color changes.
	 */
	public static Bitmap getGreenImage(Bitmap bitmap) {
		int width=bitmap.getWidth();
		int height=bitmap.getHeight();
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				int color = bitmap.getPixel(i, j);
				// keep the alpha channel, replace the colour
				color = color & 0xFF000000;
				// The mask leaves the low 24 bits at zero, so this addition cannot carry into the
				// alpha byte. For example, 0x80123456 becomes 0x80000000 and then 0x808DD500.
				color = color + StatusGreen;
				bitmap.setPixel(i, j, color);
			}
		}

		return bitmap;
	}
	
	/**
	 * Same per-pixel alpha-preserving recolor as getGreenImage, using the blue tint. isSelected
	 * and getSelectedImage use it to tint the selection overlay.
	 */
	public static Bitmap getBuleImage(Bitmap bitmap) {
		int width=bitmap.getWidth();
		int height=bitmap.getHeight();
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				int color = bitmap.getPixel(i, j);
				color = color & 0xFF000000;
				color = color + StatusBlue;
				bitmap.setPixel(i, j, color);
			}
		}

		return bitmap;
	}
	
	/**
	 * Same alpha-preserving recolor, using the red tint. getPowerImage uses it on the on/off icon.
	 */
	public static Bitmap getRedImage(Bitmap bitmap) {
		int width=bitmap.getWidth();
		int height=bitmap.getHeight();
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				int color = bitmap.getPixel(i, j);
				color = color & 0xFF000000;
				color = color + StatusRed;
				bitmap.setPixel(i, j, color);
			}
		}
		return bitmap;
	}
	
   /**
    * Draws bitmap at the top-left corner of base and returns base itself, now changed. Canvas
    * requires base to be mutable, which is why callers pass ARGB_8888 copies made with isMutable
    * true.
    */
   public static Bitmap getMergeImage(Bitmap base,Bitmap bitmap){
     
   	Canvas canvas=new Canvas(base);
     canvas.drawBitmap(bitmap, 0f, 0f, null);
   		return base;
   }
   /**
    * Layers in this order: base first, then bitmap, then the mark, all anchored at (0,0). The mark
    * is drawn last so it stays on top of the sensor icon.
    */
   public static Bitmap getMergeImageWithRolaMark(Bitmap base,Bitmap bitmap, Bitmap bitRola){
	     
	   	Canvas canvas=new Canvas(base);
	     canvas.drawBitmap(bitmap, 0f, 0f, null);
	     canvas.drawBitmap(bitRola, 0, 0f, null);
	     return base;
	   }
   /**
    * Same layering as the Rola version, with the RF mark drawn last over the icon.
    */
   public static Bitmap getMergeImageWithRFMark(Bitmap base,Bitmap bitmap, Bitmap bitRF){
	     
	   	Canvas canvas=new Canvas(base);
	     canvas.drawBitmap(bitmap, 0f, 0f, null);
	     canvas.drawBitmap(bitRF, 0, 0f, null);
	     return base;
	   }
	   
	/**
	 * Picks two drawables: a background color image in checkColor and a foreground icon in
	 * img_calert. Both are decoded as mutable ARGB_8888 copies and merged, with an optional mark
	 * added. For example, type 97 with isAliveSensor 0, status "green" and ColorIndex 1 gives
	 * icons_8 on icons_red with rf_mark on top.
	 */
	public static Bitmap getSensorImage(Context context, SensorDevice device){
		int sensorIcon;
		int img_calert;
		// Each case picks the normal icon when isAliveSensor is 0 and the "c" variant otherwise.
		// Several type numbers share one icon; for example, 2 and 32 both use icons_32.
		switch(device.typeNumber){
			case 1:
			case 54:
			case 96:
				sensorIcon = (device.isAliveSensor == 0 ) ? R.drawable.icons_1 : R.drawable.icons_1c;
				break;
			case 2:
			case 32:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_32 : R.drawable.icons_32c;
				break;
			case 6:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_6 : R.drawable.icons_6c;
				break;
			case 8:
			case 35:
			case 42:
			case 97:
				sensorIcon = (device.isAliveSensor == 0 ) ? R.drawable.icons_8 : R.drawable.icons_8c;
				break;
			case 10:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_10 : R.drawable.icons_10c;
				break;
			case 11:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_11 : R.drawable.icons_11c;
				break;
			case 12:
				sensorIcon = (device.isAliveSensor == 0 ) ? R.drawable.icons_12 : R.drawable.icons_12c;
				break;
			case 13:
			case 99:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_13 : R.drawable.icons_13c;
				break;
			case 14:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_14 : R.drawable.icons_14c;
				break;
			case 15:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_15 : R.drawable.icons_15c;
				break;
			case 16:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_16 : R.drawable.icons_16c;
				break;
			case 19:
			case 21:
			case 51:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_19 : R.drawable.icons_19c;
				break;
			case 20:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_20 : R.drawable.icons_20c;
				break;
			case 22:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_22 : R.drawable.icons_22c;
				break;
			case 25:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_25 : R.drawable.icons_25c;
				break;
			case 27:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_27 : R.drawable.icons_27c;
				break;
			case 28:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_28 : R.drawable.icons_28c;
				break;
			case 30:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_30 : R.drawable.icons_30c;
				break;
			case 31:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_31 : R.drawable.icons_31c;
				break;
			case 33:
			case 102:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_33 : R.drawable.icons_33c;
				break;
			case 34:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_34 : R.drawable.icons_34c;
				break;
			case 36:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_36 : R.drawable.icons_36c;
				break;
			case 41:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_41 : R.drawable.icons_41c;
				break;
			case 45:
			case 48:
			case 98:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_45 : R.drawable.icons_45c;
				break;
			case 46:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_46 : R.drawable.icons_46c;
				break;
			case 47:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_47 : R.drawable.icons_47c;
				break;
			case 49:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_49 : R.drawable.icons_49c;
				break;
			case 50:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_50 : R.drawable.icons_50c;
				break;
			case 52:
			case 103:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_52 : R.drawable.icons_52c;
				break;
			case 53:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_53 : R.drawable.icons_53c;
				break;
			case 100:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_100 : R.drawable.icons_100c;
				break;
			case 101:
				sensorIcon = (device.isAliveSensor == 0) ? R.drawable.icons_101 : R.drawable.icons_101c;
				break;
	        default:
	        	// unlisted types always use the plain contact icon
	        	sensorIcon = R.drawable.icons_1;
	         break;
		}
		
		int checkColor;
		// Type 41 ignores the alive flag and the sensorIcon chosen above. Status "cancel" gives a
		// gray background with icons_41c. For "red" and any other status it uses icons_41, and the
		// background color depends on ColorIndex.
		if (device.typeNumber == 41) {
			if (device.senstorStatus.equalsIgnoreCase("cancel")){
				checkColor = R.drawable.icons_gray;
				img_calert = R.drawable.icons_41c;
			}else if (device.senstorStatus.equalsIgnoreCase("red")) {
				// With ColorIndex 0, a "red" status shows red. With any other ColorIndex it shows
				// green.
				checkColor = R.drawable.icons_green;
				if(SystemData.getInstance().getInt("ColorIndex") ==0){checkColor = R.drawable.icons_red;}
				img_calert = R.drawable.icons_41;
			}
			else {
				// This is the reverse of the "red" branch: ColorIndex 0 shows green and any other
				// value shows red.
				checkColor = R.drawable.icons_red;
				if(SystemData.getInstance().getInt("ColorIndex") ==0){checkColor = R.drawable.icons_green;}
				img_calert = R.drawable.icons_41;
			}
			
		}else {
			// A nonzero alive flag always gives a gray background, and the status string is not
			// read in that case, so a null status only throws NullPointerException when the flag
			// is 0.
			if (device.isAliveSensor != 0 ) {
				checkColor = R.drawable.icons_gray;img_calert=sensorIcon;
			} else if(SystemData.getInstance().getInt("ColorIndex") ==0){
				if(device.senstorStatus.equalsIgnoreCase("green"))
				{checkColor = R.drawable.icons_green;img_calert=sensorIcon;}
				else if(device.senstorStatus.equalsIgnoreCase("gray"))
				{checkColor = R.drawable.icons_gray;img_calert=sensorIcon;}
				else
				{checkColor = R.drawable.icons_red;img_calert=sensorIcon;}
			}
			else{
				// With any nonzero ColorIndex, green and red swap: "green" shows red and any other
				// non-gray status shows green. Gray stays gray.
				if(device.senstorStatus.equalsIgnoreCase("green"))
				{checkColor = R.drawable.icons_red;img_calert=sensorIcon;}
				else if(device.senstorStatus.equalsIgnoreCase("gray"))
				{checkColor = R.drawable.icons_gray;img_calert=sensorIcon;}
				else
				{checkColor = R.drawable.icons_green;img_calert=sensorIcon;}
			}
		}
		
		Resources res=context.getResources();
		// The decoded images are copied as mutable ARGB_8888 bitmaps, because the Canvas in the
		// merge methods draws into bitmapCc.
		Bitmap bitmapCc=BitmapFactory.decodeResource(res, checkColor).copy(Bitmap.Config.ARGB_8888, true);
		Bitmap bitmapImg=BitmapFactory.decodeResource(res, img_calert).copy( Bitmap.Config.ARGB_8888, true);
		// Type 48 is the only Rola type and is not in the RF set, so at most one mark is ever
		// added. The mark also switches to its "c" variant when the alive flag is nonzero.
		if (GatewayRule.IsRolaDevice(device.typeNumber)) {
			Bitmap bitmapMark=BitmapFactory.decodeResource(res, (device.isAliveSensor==0 ? R.drawable.rola_mark:R.drawable.rola_markc)).copy(Bitmap.Config.ARGB_8888, true);
			return getMergeImageWithRolaMark(bitmapCc,bitmapImg, bitmapMark);
		}else if (GatewayRule.IsRFDevices(device.typeNumber)) {
			Bitmap bitmapMark=BitmapFactory.decodeResource(res, (device.isAliveSensor==0 ? R.drawable.rf_mark:R.drawable.rf_markc)).copy(Bitmap.Config.ARGB_8888, true);
			return getMergeImageWithRFMark(bitmapCc,bitmapImg, bitmapMark);
		}else {
			return getMergeImage(bitmapCc,bitmapImg);
		}
	}
	
	/**
	 * Wraps the composite bitmap from getSensorImage in a BitmapDrawable that uses the context's
	 * resources for density.
	 */
	public static Drawable getSensorImageDrawable(Context context,SensorDevice device){
		Resources res=context.getResources();
		return new BitmapDrawable(res, getSensorImage(context, device));
	}
	
	/**
	 * When isSelected is false it returns base untouched. Otherwise it draws a blue-tinted copy of
	 * is_selected over base, changes base, and returns it, so base must be mutable.
	 */
	public static Bitmap isSelected(Context context,Bitmap base,boolean isSelected){
		Resources res=context.getResources();

		return (isSelected)?
				getMergeImage(base, getBuleImage(BitmapFactory.decodeResource(res, R.drawable.is_selected).copy(Bitmap.Config.ARGB_8888, true))):base;
	}
	
	/**
	 * Returns null rather than an empty bitmap when isSelected is false, so callers must check for
	 * null.
	 */
	public static Bitmap getSelectedImage(Context context, boolean isSelected){
		Resources res=context.getResources();
		return (isSelected)?
				getBuleImage(BitmapFactory.decodeResource(res, R.drawable.is_selected).copy(Bitmap.Config.ARGB_8888, true)):null;
	}
	
	/**
	 * Returns a red-tinted copy of the on/off icon when isSelected is true and null otherwise. The
	 * base argument is not read.
	 */
	public static Bitmap getPowerImage(Context context,Bitmap base,boolean isSelected){
		Resources res=context.getResources();
		return (isSelected)?
				getRedImage(BitmapFactory.decodeResource(res, R.drawable.onoff).copy(Bitmap.Config.ARGB_8888, true)):null;
	}
	
	public static Drawable BitmapToDrawable(Context context,Bitmap bitmap){
		Resources res=context.getResources();
			return new BitmapDrawable(res, bitmap);
	}

	/**
	 * The bound check compares against the entry count, not the highest key. After initialize the
	 * map holds keys 0 to 103, so type 105 returns "Unknow-105", while a listed type returns its
	 * label. Before initialize the map is empty, so any type above 0 gets the fallback text.
	 */
	public static String zoneTypeToName(int type) {
		if(type>arZoneType.size())
			return "Unknow-"+type;
		return arZoneType.get(type);
	}
	   /**
	    * True for 1, 27, 34 and 96. This is broader than IsContactSensor, which accepts only 1.
	    */
	   public static boolean IsContactDevices(int typeNumber)
	   {
	     return (typeNumber == 1) || (typeNumber == 27) || (typeNumber == 34) || (typeNumber == 96);
	   }

	   public static boolean IsContactSensor(int typeNumber)
	   {
		   return typeNumber == 1;
	   }
	   public static boolean IsTemperatureSensor(int typeNumber)
	   {
		   return typeNumber == 3;
	   }
	   public static boolean IsHumiditySensor(int typeNumber)
	   {
		   return typeNumber == 4;
	   }
	   public static boolean IsTempHumiditySensor(int type)
	   {
		   return type == 22;
	   }
	   public static boolean IsGasDetector(int typeNumber)
	   {
		   return typeNumber == 6;
	   }

	   /**
	    * True for 8, 28, 29, 35 and 97. IsPIRSensor accepts only 8.
	    */
	   public static boolean IsMotionDevices(int typeNumber)
	   {
	     return (typeNumber == 8) || (typeNumber == 29) || (typeNumber == 28) || (typeNumber == 35) || (typeNumber == 97) ;
	   }
	   public static boolean IsPIRSensor(int typeNumber)
	   {
	     return (typeNumber == 8) ;
	   }

	   public static boolean IsSSM(int typeNumber)
	   {
	     return typeNumber == 10;
	   }

	   public static boolean IsRemotePowerSwitch(int typeNumber)
	   {
	     return typeNumber == 11;
	   }

	   public static boolean IsAlarmController(int typeNumber)
	   {
	     return typeNumber == 12;
	   }

	   public static boolean IsDISensor(int typeNumber)
	   {
	     return typeNumber == 13;
	   }

	   public static boolean IsAISensor(int typeNumber)
	   {
	     return typeNumber == 14;
	   }

	   public static boolean IsLockController(int typeNumber)
	   {
	     return typeNumber == 15;
	   }

	   public static boolean IsButtonController(int typeNumber)
	   {
	     return typeNumber == 16;
	   }
	   /**
	    * Type 2 shares the icons_32 icon with type 32 in getSensorImage.
	    */
	   public static boolean IsCODetector(int typeNumber)
	   {
		   return typeNumber == 2;
	   }
	   public static boolean IsRelayController(int typeNumber)
	   {
	     return (typeNumber == 19);
	   }

	   public static boolean IsCPN240(int typeNumber)
	   {
	     return typeNumber == 20;
	   }

	   public static boolean IsPowerRelayController(int typeNumber)
	   {
	     return typeNumber == 21;
	   }

	   /**
	    * The early ifs and the switch together give true for 0, 2, 6, 26, 53, 54, 98, and for
	    * every case listed in the switch. Every other number, including 1, 8 and 13, gives false.
	    */
	   public static boolean IsNoSensorZoneName(int typeNumber)
	   {
	     if (typeNumber == 0)
	       return true;
	     if (typeNumber == 2)
	       return true;
	     if (typeNumber == 6)
	       return true;
	     if (typeNumber == 26)
	       return true;
	     if (typeNumber == 98)
	       return true;
	     if (typeNumber == 53)
	       return true;
	     if (typeNumber == 54)
	       return true;
	     switch (typeNumber)
	     {
	     case 10:
	     case 11:
	     case 12:
	     case 15:
	     case 16:
	     case 17:
	     case 18:
	     case 20:
	     case 21:
	     case 22:
	     case 23:
	     case 24:
	     case 31:
	     case 32:
	     case 33:
	     case 36:
	     case 37:
	     case 38:
	     case 39:
	     case 40:
	     case 41:
	     case 43:
	     case 44:
	     case 45:
	     case 46:
	     case 47:
	     case 48:
	     case 49:
	     case 50:
	     case 51:
	     case 100:
	     case 101:
	     case 102:
	       return true;
	     default:
	       return false;
	     }
	   }

	   public static boolean IsSGR220(int typeNumber)
	   {
	     return typeNumber == 29;
	   }

	   public static boolean IsSMT250(int typeNumber)
	   {
	     return typeNumber == 28;
	   }

	   public static boolean IsSCT230(int typeNumber)
	   {
	     return typeNumber == 27;
	   }

	   public static boolean IsSCT240(int typeNumber)
	   {
	     return typeNumber == 34;
	   }

	   public static boolean IsSMT240(int typeNumber)
	   {
	     return typeNumber == 35;
	   }

	   public static boolean IsWAL250(int typeNumber)
	   {
	     return typeNumber == 36;
	   }

	   public static boolean IsSIR220(int typeNumber)
	   {
	     return typeNumber == 30;
	   }

	   public static boolean IsCarbonMonoxideSensor(int typeNumber)
	   {
	     return typeNumber == 32;
	   }

	   public static boolean IsCarbonDioxideSensor(int typeNumber)
	   {
	     return typeNumber == 25;
	   }

	   public static boolean IsWCP220(int typeNumber)
	   {
	     return typeNumber == 54;
	   }

	   public static boolean IsWRL250(int typeNumber)
	   {
	     return typeNumber == 46;
	   }

	   public static boolean IsWPL100(int typeNumber)
	   {
	     return typeNumber == 26;
	   }

	   public static boolean IsWLL220(int typeNumber)
	   {
	     return typeNumber == 31;
	   }

	   public static boolean IsSMT230N(int type)
	   {
	     return type == 42;
	   }

	   public static boolean IsCNP(int type)
	   {
	     return type == 47;
	   }

	   public static boolean IsCPT220(int type)
	   {
	     return type == 45;
	   }

	   public static boolean IsRFCPT220(int type)
	   {
	     return type == 98;
	   }

	   public static boolean IsRFSCT220(int type)
	   {
	     return type == 96;
	   }

	   /**
	    * Accepts the same single type, 48, as IsRolaDevice.
	    */
	   public static boolean IsRolaCPT220(int type)
	   {
	     return type == 48;
	   }

	   public static boolean IsWSI220(int type)
	   {
	     return type == 33;
	   }

	   /**
	    * Type 41 is the one type whose icon background in getSensorImage follows its status text,
	    * not its alive flag.
	    */
	   public static boolean IsIPCam(int type) {
	     return type == 41;
	   }

	   public static boolean IsDoorPhoneCardReader(int type) {
	     return type == 49;
	   }

	   public static boolean IsWIR220(int type) {
	     return type == 50;
	   }
	  
	   public static boolean IsWLK220(int type) {
	     return type == 53;
	   }

	   /**
	    * getSensorImage uses this to decide whether to draw the Rola mark over the icon.
	    */
	   public static boolean IsRolaDevice(int type) {
	     return type == 48;
	   }

	   public static boolean IsWRL220A(int typeNumber) {
	     return typeNumber == 51;
	   }

	   public static boolean IsWRS232(int type) {
	     return type == 52;
	   }

	   public static boolean IsRFSMT220(int type) {
	     return type == 97;
	   }
	   public static boolean IsRFWRP300(int type) {
		     return type == 101;
		   }
	   public static boolean IsRFWSI300(int type) {
		     return type == 102;
		   }
	   public static boolean IsRFWLO300(int type) {
		     return type == 103;
		   }

	   public static boolean IsRFDISensor(int type) {
	     return type == 99;
	   }

	   /**
	    * Type 100 is accepted by IsSupportType but is not in IsRFDevices, even though it sits in
	    * the 96 to 103 range.
	    */
	   public static boolean IsUndefineSensor(int type) {
	     return type == 100;
	   }
	   /**
	    * True only for 211 to 214, which lie outside the range of every other type table in this
	    * class.
	    */
	   public static boolean IsZones(int type) {
		   return (type==211) || (type==212) || (type==213) || (type==214);
	   }

	   /**
	    * True for 96 to 99 and 101 to 103, with 100 left out. getSensorImage draws the RF mark for
	    * these types.
	    */
	   public static boolean IsRFDevices(int type) {
	     return type == 96 || type == 97 || type == 98 || type == 99 || type == 101 || type == 102 || type == 103;
	   }
}
