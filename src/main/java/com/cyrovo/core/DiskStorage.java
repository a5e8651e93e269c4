/*
 * Keeps the application Context in a process-wide singleton so static getters can resolve the
 * cache and image directories, and provides crash-recovery routines that each take a Throwable.
 * init must run with a non-null context before the directory getters return anything but null. The
 * recovery paths wipe user data through ActivityManager, pass the error as JSON to a service
 * loaded by class name, or schedule a splash restart, delete local data and kill the process.
 */
package com.cyrovo.core;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import com.alibaba.fastjson.JSON;

public class DiskStorage
{
	
	public static  String IMAGE_PATH = "/IMAGES";
    
	private Context mContext;
	private static DiskStorage mDiskStorage;

	private DiskStorage(Context context) {
		mContext = context;
	}

	/**
	 * Only the first call with a non-null context creates the instance; later calls return it
	 * unchanged and ignore their argument.
	 */
	public static synchronized DiskStorage init(Context context) {
		if ( mDiskStorage == null && context != null)
			mDiskStorage = new DiskStorage(context) ;
		return mDiskStorage;
	}

	public static String getCacheDirectory() {
		return mDiskStorage == null ? null : StorageUtils.getCacheDirectory(mDiskStorage.mContext).getPath() ;
	}
	public static String getImageDirectory() {
        return mDiskStorage == null ? null : StorageUtils.getCacheDirectory(mDiskStorage.mContext).getPath()+IMAGE_PATH ;
    }
	
    public static void clearAppData(Context context,Throwable t) {
        THLog.e(t);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(manager != null){
            manager.clearApplicationUserData();
        }
    }
    
    /**
     * Returns true only if the JobScheduler service is present and the service class is found and
     * started; the error travels as a JSON string extra.
     */
    public static boolean startJobScheduler(Context context,Throwable t){
    	if(context.getSystemService(Context.JOB_SCHEDULER_SERVICE)!=null){
    		try {
    			Class<?> cls = Class.forName("com.cyrovo.healthbase.service.AssistantService");
    			Intent intentService = new Intent(context, cls);
    			intentService.putExtra("Throwable", JSON.toJSONString(t));
    			context.startService(intentService);
        	} catch (Exception e) {
        		THLog.d(e.getMessage());
        		return false;
        	}
    		return true;
    	}
    	return false;
    }
    
    public static void startAlarmManager(Context context,Throwable t){
    	THLog.d("alarmManager start");
    	Intent intent = new Intent(Intent.ACTION_VIEW, Config.INTENT_URI_APP_SPLASH);
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	intent.putExtra("FIRSTLOAD", false);
    	intent.putExtra("Throwable", JSON.toJSONString(t));
    	PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, 0); 
    	AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE); 
    	if(mgr!=null){
    		// The restart alarm fires 2 seconds later and is set before the data directory is
    		// emptied and the process killed, so the app relaunches after it dies; the lib entry
    		// is kept.
    		mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2000, restartIntent); 
    	}
    	File[] entries = new File(context.getApplicationInfo().dataDir).listFiles();
    	if(entries != null){
    		for(File entry : entries){
    			if(!"lib".equals(entry.getName())){
    				deleteRecursively(entry);
    			}
    		}
    	}
    	android.os.Process.killProcess(android.os.Process.myPid());
    }

    private static void deleteRecursively(File file){
    	File[] children = file.listFiles();
    	if(children != null){
    		for(File child : children){
    			deleteRecursively(child);
    		}
    	}
    	file.delete();
    }

}
