/*
 * Turns a past timestamp into a short Chinese relative label for display. distanceTime first
 * checks whether the time fell on the previous calendar day. Otherwise it sorts the elapsed
 * seconds into fixed minute steps, whole hours, whole days and finally a month-day date.
 */
package com.jalvator.community.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	
	private static SimpleDateFormat format = new SimpleDateFormat("M-d HH:mm", Locale.getDefault());
	private static SimpleDateFormat formatYesterday = new SimpleDateFormat("昨天 HH:mm", Locale.getDefault());
	
	/**
	 * Takes Unix seconds and scales them to milliseconds, so 1,000 s becomes 1,000,000 ms.
	 */
	public static String distanceTimeUnix(long time){
		return distanceTime(time * 1000);
	}
	
	public static String distanceTime(long time){
		long current = System.currentTimeMillis();
		if(isYesterday(time, current)){
			return formatYesterday.format(new Date(time));
		}
		// A negative difference (a future time) is also under 60 and reads "刚刚". Each step rounds
		// down to its lower edge: 3 minutes shows "2分钟前", 45 minutes shows "半个小时前", and 90 minutes
		// gives hh = 1.
		long ss =  (System.currentTimeMillis() - time) / 1000;
		if(ss < 60){
			return "刚刚";
		}
		long mm = ss / 60;
		if(mm < 2){
			return "1分钟前";
		}
		if(mm < 5){
			return "2分钟前";
		}
		if(mm < 10){
			return "5分钟前";
		}
		if(mm < 15){
			return "10分钟前";
		}
		if(mm < 20){
			return "15分钟前";
		}
		if(mm < 30){
			return "20分钟前";
		}
		if(mm < 60){
			return "半个小时前";
		}
		
		long hh = mm / 60;
		if(hh <  24){
			return hh + "小时前";
		}
		long dd = hh / 24;
		if(dd < 7){
			return dd + "天前";
		}
		// Seven or more whole days back falls through to the "M-d HH:mm" pattern.
		return format.format(new Date(time));
	}
	
	/**
	 * 一天之内判断是否为昨天
	 */
	private static boolean isYesterday(long time, long current){
		if(time >= current) return false;
		
		Calendar target = Calendar.getInstance();
		Calendar curr = Calendar.getInstance();
		target.setTimeInMillis(time);
		curr.setTimeInMillis(current);
		
		int h = target.get(Calendar.HOUR_OF_DAY);
		int m = target.get(Calendar.MINUTE);
		int s = target.get(Calendar.SECOND);
		
		final int DAY_TO_SECOND = 24 * 60 * 60 ; //一天的秒数
		
		// This is the number of seconds left in the target's own day. For a target at 22:30:00 it
		// is 86400 - 81000 = 5400. Once curr is moved to 00:00:00 today, a target at 22:30 on the
		// previous day is also 5400 s before it, while a target two days back is a further 86400 s
		// away.
		int distanceSecond = DAY_TO_SECOND - (h * 3600 + (m  * 60) + s);
		curr.set(Calendar.HOUR_OF_DAY, 0);
		curr.set(Calendar.MINUTE, 0);
		curr.set(Calendar.SECOND, 0);
		return (curr.getTimeInMillis() - time) / 1000 == distanceSecond;
	}
	
}
