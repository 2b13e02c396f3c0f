/*
 * Static helpers used across the app: byte decoding for device data, a local IPv4 lookup,
 * timestamp strings, key lookups in a raw "c2dm" properties resource and in manifest meta-data,
 * properties files at the external-storage root, API-level checks and a connectivity test. The
 * methods share no state, and nothing in this class sets supportBLE. The I/O helpers swallow the
 * errors they catch, logging them or returning an empty string, null or an empty Properties
 * instead of throwing.
 */
package com.pelnolin.home2s.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

public class Util {
	// ----- Class attributes -----
	public static boolean supportBLE = false;

	// ----- Public methods -----
	public static boolean Sleep(long mSec) {
		// Returns false when interrupted; the thread's interrupt status is then cleared, not
		// restored.
		try {
			Thread.sleep(mSec);
		} catch (InterruptedException e) {
			return false;
		}

		return true;
	}

	public static String byteArrayToHexString(byte[] buffer) {
		String hex;
		StringBuffer sb = new StringBuffer(buffer.length * 2);

		for (int i = 0; i < buffer.length; i++) {
			// Masking with 0xFF keeps negative bytes positive, so byte -1 gives "ff", not
			// "ffffffff"; the pad makes {0x0A, (byte)0xFF} read "0AFF".
			hex = Integer.toHexString(buffer[i] & 0xFF);

			if (hex.length() == 1)
				sb.append('0');

			sb.append(hex);
		}

		return sb.toString().toUpperCase();
	}

	public static int byteArrayToInt(byte[] b, int i) {
		// Reads four bytes big-endian from index i, which must leave i+3 in range; e.g. 00 00 01
		// 02 gives 258.
		return (b[i] & 0xFF) << 24 | (b[i+1] & 0xFF) << 16 |
				(b[i+2] & 0xFF) << 8  | (b[i+3] & 0xFF);
	}

	public static int byteArrayToInt2byte(byte[] b, int i) {
		// Gives an unsigned big-endian 16-bit value, from 0 to 65535.
		return (b[i] & 0xFF) << 8 | (b[i+1] & 0xFF);
	}
	
	public static float bytetofloat1(byte[] b, int i) {
		// Divides the 16-bit value by 100, e.g. 0x09C4 = 2500 gives 25.0.
		return ((b[i] & 0xFF) << 8 | (b[i+1] & 0xFF) )/(float)100;
	}
	
	public static float bytetofloat(byte[] b, int i) {
		// Reads only b[i], as the high byte; e.g. 0x09 gives 2304/100 = 23.04.
		return (( ((b[i] & 0xFF) << 8) )/(float)100);
	}

	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLinkLocalAddress() && !inetAddress.isAnyLocalAddress() && !inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address ) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return "127.0.0.1";
	}
	
	public static int StringToInt(String id){
		// Only newlines are removed; spaces or a carriage return still make parseInt throw
		// NumberFormatException.
		id = id.replace("\n", "");
		
		return Integer.parseInt(id);
	}

	public static float bytesToFloat(byte buf[], int len, boolean IsSmlEnd) {
		int tmpval = 0;

		for (int i = 0; i < len; i++) {
			if (IsSmlEnd) {
				// Little-endian puts buf[0] in the lowest byte and big-endian puts it highest;
				// e.g. big-endian 3F 80 00 00 forms 0x3F800000, whose IEEE 754 bits give 1.0f.
				tmpval |= (buf[i] & 0xff) << i * 8;
			} else {
				tmpval |= (buf[i] & 0xff) << (len - 1 - i) * 8;
			}
		}

		return Float.intBitsToFloat(tmpval);
	}

	public static String getNowTime()
	{
		// Gives minutes, seconds and milliseconds only, in the default time zone.
		SimpleDateFormat df = new SimpleDateFormat("mm:ss.SSS");
		return df.format(new Date());
	}
	
	public static String getNowDateTime()
	{
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		return df.format(new Date());
	}
	
	public static String getNowDateTimeSec()
	{
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		return df.format(new Date());
	}
	public static String getUISAPIKey(Context aContext){
		Properties prop = new Properties();
		try {
			// getIdentifier returns 0 when the resource is absent, and the resulting exception is
			// swallowed, so the method returns an empty string.
			int id = aContext.getResources().getIdentifier("c2dm", "raw", aContext.getPackageName());
			prop.load(aContext.getResources().openRawResource(id));
		} catch (Exception e) {
		}
		
		return prop.getProperty("UISAPIKey", "");
	}

	/**
	 * Does the same lookup as getUISAPIKey, reading a different key from the same resource.
	 */
	public static String getUISServer(Context aContext){
		Properties prop = new Properties();
		try {
			int id = aContext.getResources().getIdentifier("c2dm", "raw", aContext.getPackageName());
			prop.load(aContext.getResources().openRawResource(id));
		} catch (Exception e) {
		}

		return prop.getProperty("UISServer", "");
	}
	
	
	public static String getMetaValue(Context aContext, String aKey){
		String aReturn = null;
		if(aContext != null && aKey != null)
		{
			try {
				// Returns null for a null context or key, a missing meta-data bundle or key, or a
				// non-string value such as an integer.
				ApplicationInfo ai = aContext.getPackageManager().getApplicationInfo(aContext.getPackageName(), PackageManager.GET_META_DATA);
				Bundle aBundle = ai != null ? ai.metaData : null ;
				if(aBundle!= null)
					aReturn  = aBundle.getString(aKey);
				
			}
			catch (PackageManager.NameNotFoundException e) {
			}
		}
		
		return aReturn;
	}
	
	public static void setProperties(String aKey, String aVlaue, String aPropertiesFile){
		// Read-modify-write: loading the whole file first keeps its other keys when the file is
		// rewritten with the one changed entry.
		Properties aProperties = getProperties(aPropertiesFile);
		aProperties.setProperty(aKey, aVlaue);
        File f = new File(Environment.getExternalStorageDirectory(), aPropertiesFile);
		try  {
	         f.createNewFile();
	    } catch (IOException ex) {
	         Log.e("setProperties", "IO Error - New File");
	    }
		
        try {
	       	FileOutputStream out = new FileOutputStream(f);
	       	aProperties.store(out, null);
	       	out.close();

        } catch (FileNotFoundException ee) {
        	Log.e("setProperties", "Not Found");
        } catch (IOException ex) {
        	Log.e("setProperties", "IO Error");
        }
	}

	public static String getProperties(String aKey, String aPropertiesFile){
		String aReturn = null;
		Properties aProperties = new Properties();
		
        // Unlike the one-argument getProperties, this does not create the file, so a missing file
        // is logged and null is returned.
        File f = new File(Environment.getExternalStorageDirectory(), aPropertiesFile);
		try  {
           FileInputStream in = new FileInputStream(f);
           aProperties.load(in);
           in.close();
           
           aReturn = aProperties.getProperty(aKey);
        } catch (FileNotFoundException ee) {
           Log.e("getProperties", "Not Found");
        } catch (IOException ex) {
            Log.e("getProperties", "IO Error");
	    }
        
        return aReturn;
	}
	
	public static void setProperties(Properties Prop, String aPropertiesFile){
		// Replaces the file's whole content with Prop; keys absent from Prop are lost.
		File f = new File(Environment.getExternalStorageDirectory(), aPropertiesFile);
		try  {
	         f.createNewFile();
	    } catch (IOException ex) {
	         Log.e("setProperties", "IO Error - New File");
	    }
		
        try {
	       	FileOutputStream out = new FileOutputStream(f);
	       	Prop.store(out, null);
	       	out.close();

        } catch (FileNotFoundException ee) {
        	Log.e("setProperties", "Not Found");
        } catch (IOException ex) {
        	Log.e("setProperties", "IO Error");
        }
	}
	
	public static Properties getProperties(String aPropertiesFile){
		Properties aProperties = new Properties();
		
        File f = new File(Environment.getExternalStorageDirectory(), aPropertiesFile);
		try  {
	         // Creating an empty file first means a first read yields an empty set; the result is
	         // never null, even when reading fails.
	         f.createNewFile();
	    } catch (IOException ex) {
	         Log.e("setProperties", "IO Error - New File");
	    }
		
		try  {
           FileInputStream in = new FileInputStream(f);
           aProperties.load(in);
           in.close();

        } catch (FileNotFoundException ee) {
           Log.e("getProperties", "Not Found");
        } catch (IOException ex) {
            Log.e("getProperties", "IO Error");
	    }
        
        return aProperties;
	}
	
	public static boolean isFroyoOrLater() {
		// Each check is API level N or newer, so it stays true on all later versions; e.g.
		// isLollipop is true on 21 and above.
		return android.os.Build.VERSION.SDK_INT >= 8;
	}
	
	public static boolean isGingerbreadOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 9;
	}
	
	public static boolean isHoneycombOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 11;
	}
	
	public static boolean isICSOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 14;
	}
	
	public static boolean isJellyBeanOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 16;
	}

	public static boolean isJellyBean1OrLater() {
		return android.os.Build.VERSION.SDK_INT >= 17;
	}

	public static boolean isJellyBean2OrLater() {
		// Logs the current level on each call, unlike the other checks.
		Log.d("AAAA", android.os.Build.VERSION.SDK_INT + " 18");
		return android.os.Build.VERSION.SDK_INT >= 18;
	}
	
	public static boolean isKitkatOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 19;
	}
	
	public static boolean isLollipop() {
		return android.os.Build.VERSION.SDK_INT >= 21;
	}

	public static boolean isNetworkOK(Context c) {
		ConnectivityManager connMgr = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();

		if(activeInfo != null && activeInfo.isConnected()) {
			// Only Wi-Fi and mobile count; any other connected type, such as Ethernet, logs an
			// error and returns false.
			boolean wifiConnected = activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
			boolean mobileDataConnected = activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;

			if (wifiConnected || mobileDataConnected) {
				return true;
			} else {
				Log.e("Network", "==networkInfo wifiConnected and mobileDataConnected not connected!!");
			}
		} else {
			Log.e("Network", "==networkInfo is null");
		}

		return false;
	}
}
