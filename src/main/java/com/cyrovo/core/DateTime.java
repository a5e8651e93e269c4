/*
 * Static date helpers: they format Dates into fixed Chinese-locale patterns, parse strings back,
 * shift days and years, slice fields out of yyyy-MM-dd HH:mm:ss text, and compute ages and
 * comparisons. Most Date-to-String helpers go through dateToFormatTime, and the Date field slicers
 * depend on dateToDateTime producing that fixed 19-character layout. A synced clock lives in
 * static state: setCurrent stores a reference time together with the elapsedRealtime at which it
 * arrived, and current() extrapolates from it, falling back to the device clock until setCurrent
 * is first called. getCurrentDate, compare_date(String) and getTimeDifference(String) read that
 * clock, while getAge, isNowBetween and the birth-year helpers read the device clock directly.
 */
package com.cyrovo.core;

import android.os.SystemClock;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTime{
	
	/**
	 * Reference time passed to setCurrent; -1 means no reference is set, which makes current() use
	 * new Date() and isNeedRefresh() return true.
	 */
	static long mStartTime = -1L;
	/**
	 * Wall-clock time captured when the class loads; currentLocal() adds nanoTime progress to it,
	 * so later changes to the device clock do not shift that result.
	 */
	static long mStartLocalTime = System.currentTimeMillis();
	/**
	 * elapsedRealtime() value recorded in setCurrent at the moment mStartTime was stored;
	 * current() subtracts it to get the time passed since then.
	 */
	static long mCurrentAppTime = 0L;
	/**
	 * nanoTime() captured together with mStartLocalTime at class load, the baseline for
	 * currentLocal().
	 */
	static long mNanoTime = System.nanoTime();

	/**
	 * Public and non-final, so reassigning it changes what the one-argument shortTimeToDate
	 * parses.
	 */
	public static String NORMAL_DATE = "yyyy-MM-dd";
	public static String NORMAL_CHINA_DATE = "yyyy年MM月dd日";
	/**
	 * Same pattern as NORMAL_CHINA_DATE; both are mutable, and dateToTestDate and dateToTestDate_0
	 * each read their own field at call time.
	 */
	public static String NORMAL_CHINA_DATE_0 = "yyyy年MM月dd日";
	
	/** 
     * 
     * @param date Date
     * @return yyyy-MM-dd HH:mm
     */  
	public static String dateToString(Date date){
		 return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}
	
	/**
	 * Formats current(), so once setCurrent has run the text follows the synced clock rather than
	 * the device clock.
	 */
	public static String getCurrentDate(String pattern){
	    return new SimpleDateFormat(pattern,Locale.CHINA)
               .format(DateTime.current());
	}
	
	/**
	 * Appends a start-of-day time to a bare yyyy-MM-dd string; any other input passes through
	 * unchanged, as in dateToDateTime(String, String).
	 */
	public static String dateToDateTimeBegin(String date) throws ParseException{
        return dateToDateTime(date,"00:00:00");
    }
    public static String dateToDateTimeEnd(String date) throws ParseException{
        return dateToDateTime(date,"23:59:59");
    }
	/** 
     * 
     * @param date Date
     * @return yyyy-MM-dd
     */  
	public static String dateToShortDateTime(Date date)  {
	   return date == null ? null : dateToFormatTime(date,"yyyy-MM-dd");
	}
	
	public static String dateToHourMin(Date date)  {
	    if(date == null){
	        return null ;
	    }
	    String ampm = "";
	    // The 上午/下午 prefix comes from the AM_PM field of a calendar built from the date's hour and
	    // minute, and the 12-hour hh:mm text from formatting the date itself, so 14:05 yields
	    // 下午02:05.
	    GregorianCalendar calendar = new GregorianCalendar(date.getYear(),
	            date.getMonth(), date.getDay(), date.getHours(), date.getMinutes());
	    //设置时区
	    TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
	    calendar.setTimeZone(timeZone);
	    if (calendar.get(Calendar.AM_PM) == 0 ){
	        ampm = "上午";
        }else {
            ampm = "下午";
        }
	    SimpleDateFormat df = new SimpleDateFormat("hh:mm",Locale.getDefault());
        ampm+=(df.format(date));
        return ampm;
    }
	
	public static String dateToShortDate(Date date)  {
	    return date == null ? null : dateToFormatTime(date,"yyyy年MM月");
	}
	
	public static String dateToTestDate(Date date)  {
	    return dateToFormatTime(date,NORMAL_CHINA_DATE);
	}
	
	public static String dateToTestDate_0(Date date)  {
	    return dateToFormatTime(date,NORMAL_CHINA_DATE_0);
	}
	
	public static String dateToDayMM(Date date)  {
	    return date == null ? null : dateToFormatTime(date,"dd");
	}
	public static String dateToWeek(Date date)  {
        return date == null ? null : dateToFormatTime(date,"E");
    }
	
	public static String dateToShortDateTimeRemoveZero(Date date)  {
	    // Single-letter M and d drop zero padding, so month 3 day 5 prints as -3-5 rather than
	    // -03-05.
	    return date == null ? null : dateToFormatTime(date,"yyyy-M-d");
	}
	
	/** 
     * 
     * @param date date
     * @return yyyy-MM-dd HH:mm:ss
     */
	public static String dateToDateTime(Date date)  {
		return dateToFormatTime(date,"yyyy-MM-dd HH:mm:ss");
	}
	
	/** 
     * 
     * @param date date
     * @return HH:mm
     */
	public static String dateToTime(Date date)  {
        return dateToFormatTime(date,"HH:mm");
    }
	
	public static String dateToDateTimeMin(Date date)  {
        return dateToFormatTime(date,"yyyy-MM-dd HH:mm");
    }
	
	public static String dateToDateTimeMinZero(Date date)  {
        // The 00 is literal text, so minutes are truncated to the hour: 14:37 becomes 14:00.
        return dateToFormatTime(date,"yyyy-MM-dd HH:00");
    }
		
	
	/**
	 * Shared formatter behind most Date-to-String helpers; a new SimpleDateFormat is built on each
	 * call, so concurrent callers never share formatter state.
	 */
	public static String dateToFormatTime(Date date,String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format,Locale.CHINA);
        return sf.format(date);
    }
	
	/**
	 * Returns null for null input; text that does not match yyyy-MM-dd HH:mm:ss raises
	 * ParseException to the caller.
	 */
	public static Date timeToDate(String strTime) throws ParseException{
        if( strTime == null ) return null;
        
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	
	public static Date dayTimeToDate(String strTime) throws ParseException{
        if( strTime == null ) return null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	/**
	 * Slash-separated variant of timeToDate, with the same null and ParseException behaviour.
	 */
	public static Date timeToDateNotify(String strTime) throws ParseException{
        if( strTime == null ) return null;
        
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	
	public static String LongToString(long strTime) throws ParseException{
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.CHINA);
        return sf.format(new Date(strTime));
    }
	
	/**
	 * Reparses a slash-separated full timestamp and keeps only its yyyy/MM/dd part.
	 */
	public static String stringToString(String strTime) throws ParseException{
	    if( strTime == null ) return null;
	    SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.CHINA);
	    SimpleDateFormat n = new SimpleDateFormat("yyyy/MM/dd",Locale.CHINA);
	    return n.format(sf.parse(strTime));
	}
	/**
	 * Converts dash-separated yyyy-MM-dd HH:mm:ss text to the same instant written with slashes.
	 */
	public static String stringToStringH(String strTime) throws ParseException{
        if( strTime == null ) return null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        SimpleDateFormat n = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",Locale.CHINA);
        return n.format(sf.parse(strTime));
    }
	
	public static Date nextDay(Date date){
        return moveDay(date,1);
    }
	
	public static Date lastDay(Date date){
	    return moveDay(date,-1);
	}
	
	/**
	 * Calendar.add carries across month and year boundaries and keeps the time of day; a negative
	 * n moves backwards, which is how lastDay works.
	 */
	public static Date moveDay(Date date,int n){
        Calendar cal = Calendar.getInstance();            
        cal.setTime(date);            
        cal.add(Calendar.DAY_OF_MONTH, n);            
        return cal.getTime();
	}	
	
	public static Date lastYear(Date date){
        Calendar cal = Calendar.getInstance();          
        cal.setTime(date);            
        cal.add(Calendar.YEAR, -1);            
        return cal.getTime();
	}
	
	public static Date shortTimeToDate(String strTime) throws ParseException{
        SimpleDateFormat sf = new SimpleDateFormat(NORMAL_DATE,Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	
	public static Date shortTimeToDate(String strTime,String format) throws ParseException{
        SimpleDateFormat sf = new SimpleDateFormat(format,Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	
	public static Date dateTimeMinToDateTo(String strTime) throws ParseException{
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
        Date d = sf.parse(strTime);
        return d;
    }
	
	/**
	 * A null string flows through timeToDate and dateToShortDateTime and comes back as null.
	 */
	public static String dateTimeToDate(String strTime) throws ParseException{
        Date t = timeToDate(strTime);
        return dateToShortDateTime(t);
    }
	
	//将date补齐需要的时间
    public static String dateToDateTime(String strTime,String strTailTime) throws ParseException{
        // Only a string exactly as long as yyyy-MM-dd (10 characters) gets the tail appended; the
        // parse result is discarded and serves only to throw ParseException on malformed text.
        // Null and other lengths, including full timestamps, are returned unchanged.
        if(strTime != null && strTime.length() == "yyyy-MM-dd".length() ){
            new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).parse(strTime);
            strTime = strTime + " " + strTailTime;
        }
        return strTime;
    }
	
	/**
     * 
     * @param fullTime "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm"
     * @return input param is invalid return ""
     */
    public static String convertFullTimeToMin(String fullTime){
        // Null input returns an empty string through the null check and malformed input through
        // the caught ParseException, so callers never receive null.
        try {
            Date d = timeToDate(fullTime);
            return d == null ? "" : dateToDateTimeMin(d);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    
    public static String convertFullTimeToDay(String fullTime){
        try {
            Date d = timeToDate(fullTime);
            return d == null ? "" : dateToShortDateTime(d);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    
	/**
	 * True only when the text parses as yyyy-MM-dd HH:mm:ss; null gives false.
	 */
	public static boolean isValidTime(String validValue){
	    try {
            Date d = timeToDate(validValue);
            return d != null ;
        }catch (ParseException e){
			e.printStackTrace();
		}
        return false;
    }
	
    public static String dateToYear(Date date)  {
       // The substring offsets rely on dateToDateTime's fixed layout yyyy-MM-dd HH:mm:ss: year
       // 0-4, month 5-7, day 8-10, hour 11-13, minute 14-16, second 17-19.
       return date == null ? null : dateToDateTime(date).substring(0, 4);
    }
    public static String dateToMonth(Date date)  {
	   return date == null ? null : dateToDateTime(date).substring(5, 7);
    }
    public static String dateToDay(Date date)  {
	   return date == null ? null : dateToDateTime(date).substring(8, 10);
    }
    public static String dateToHour(Date date)  {
	   return date == null ? null : dateToDateTime(date).substring(11, 13);
    }
    public static String dateToMinus(Date date)  {
	   return date == null ? null : dateToDateTime(date).substring(14, 16);
    }
    public static String dateToSecond(Date date)  {
	   return date == null ? null : dateToDateTime(date).substring(17, 19);
    }
    public static String clearDateSecond(Date date){
        // Keeps the first 17 characters, through the colon after the minutes, and appends 00;
        // unlike the getters above it has no null check.
        return dateToDateTime(date).substring(0, 17) + "00";
    }
    
    public static String clearDateTime(Date date){
        // Replaces the time of day with noon: a date at 09:15:40 becomes its yyyy-MM-dd followed
        // by 12:00:00.
        return dateToShortDateTime(date) + " 12:00:00";
    }
   
    /**
     * The String overloads apply the same offsets directly to the caller's text, so it must
     * already be in yyyy-MM-dd HH:mm:ss layout; shorter text makes substring throw.
     */
    public static String dateToYear(String datetime)  {
       return datetime == null ? null : datetime.substring(0, 4);
    }
    public static String dateToMonth(String datetime)  {
	   return datetime == null ? null : datetime.substring(5, 7);
    }
    public static String dateToDay(String datetime)  {
	   return datetime == null ? null : datetime.substring(8, 10);
    }
    public static String dateToHour(String datetime)  {
	   return datetime == null ? null : datetime.substring(11, 13);
    }
    public static String dateToMinus(String datetime)  {
	   return datetime == null ? null : datetime.substring(14, 16);
    }
    public static String dateToSecond(String datetime)  {
	   return datetime == null ? null : datetime.substring(17, 19);
    }
    public static String clearDateSecond(String datetime){
        return datetime.substring(0, 17) + "00";
    }
    
    public static String clearDateTime(String datetime){
        // Expects a bare yyyy-MM-dd string; the noon time is appended without any check.
        return datetime + " 12:00:00";
    }
    
	/**
	 * 比较当前时间与给定时间
	 * @return true:endDate 晚于当前时间
	 */
	public static boolean compare_date(String endDate) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
		// Now is formatted and reparsed, which drops milliseconds, so the comparison works at
		// one-second granularity; it is strict, so an endDate equal to now gives false. Null or
		// malformed endDate is caught, logged and gives false.
		String now = df.format(DateTime.current());
		boolean result = false;
		try {
			Date curdata = df.parse(now);
			Date comdate = df.parse(endDate);
			result = curdata.before(comdate);
		} catch (Exception e) {
			THLog.d(e);
		}
		return result;
	}	
    
	/**
	 * 根据生日(Date)计算
	 * 出生日期: 1990-09-08
	 * 当前时间: 2011-04-19
	 * 结果     20
	 */
	@SuppressWarnings("static-access")
	public static int getAge(Date birthDay) throws Exception {
		// Reads the device clock, not current().
		Calendar cal = Calendar.getInstance();

		if (cal.getTime().before(birthDay)) {
			throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(cal.YEAR);
		int monthNow = cal.get(cal.MONTH);
		int dayOfMonthNow = cal.get(cal.DAY_OF_MONTH);

		cal.setTime(birthDay);
		int yearBirth = cal.get(cal.YEAR);
		int monthBirth = cal.get(cal.MONTH);
		int dayOfMonthBirth = cal.get(cal.DAY_OF_MONTH);

		// Starts from the year difference, then subtracts one if this year's birthday has not come
		// yet: an earlier month, or the same month with an earlier day. The birthday itself counts
		// as a full year, and months are 0-based on both sides, so the comparison is unaffected.
		int age = yearNow - yearBirth;

		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth) age--;
			} else {
				age--;
			}
		}

		return age;
	}
    
	/**
	 * Days are the milliseconds of date minus server divided by 86,400,000 and truncated toward
	 * zero, so 30 days 23 hours counts as 30 and gives true, while 31 full days gives false. A
	 * date earlier than server gives a negative count and is also true; parse failures return
	 * false.
	 */
	public static boolean getTimeDifference(String server,String date) {
		boolean result = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d1 = df.parse(date); 
			Date d2 = df.parse(server); 
			long diff = d1.getTime() - d2.getTime(); //毫秒	

			long days = diff / (1000 * 60 * 60 * 24);		    
			result = days <= 30;
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * Same 30-day rule as the two-argument form, measured from current() truncated to whole
	 * seconds.
	 */
	public static boolean getTimeDifference(String date) {
		boolean result = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
		String now = df.format(DateTime.current());
		try {
			Date d1 = df.parse(date); 
			Date d2 = df.parse(now); 
			long diff = d1.getTime() - d2.getTime(); //毫秒	

			long days = diff / (1000 * 60 * 60 * 24);		    
			result = days <= 30;
		} catch (Exception e) {
		}
		return result;
	}
	 
	public static boolean compare_date(String startDate,String endDate) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
		boolean result = false;
		// Null or empty on either side gives false without parsing; otherwise true only when
		// startDate is strictly earlier than endDate.
		if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
			try {
				Date curdata = df.parse(startDate);
				Date comdate = df.parse(endDate);
				result = curdata.before(comdate);
			} catch (Exception e) {
				THLog.d(e);
			}
		}
		return result;
	}	    

	/**
	 * The absolute difference must be under 30,000 ms, so values exactly 30 seconds apart return
	 * false.
	 */
	public static boolean isCloseEnough(long first, long second) {
        long diff = first - second;
        if (diff < 0) diff = -diff;
        return diff < 30000; // 30 second.
    }
    
	/**
     * 返回人性化的日期值
     * @param stamp
     * @return yyyy-MM-dd HH:mm
     */
    public static String getTimestampString(long stamp){
    	Date date = new Date(stamp);
        return dateToString(date);
    }
    
    /**
     * st and et are times of day in HH:mm:ss, joined to today's date from the device clock. Both
     * bounds are exclusive, so a window whose end is earlier than its start, crossing midnight,
     * never matches; any parse error gives false.
     */
    public static boolean isNowBetween(String st, String et){
        boolean between = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        DateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        try {
            Calendar now = Calendar.getInstance();
            String curDate = dfDate.format(now.getTime());
            String nowStr = curDate + " " + st;
            String nowEnd = curDate + " " + et;
            Date d1 = df.parse(nowStr); 
            Date d2 = df.parse(nowEnd);
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            startCal.setTime(d1);
            endCal.setTime(d2);
            now.setTimeInMillis(System.currentTimeMillis());
            if(now.after(startCal) && now.before(endCal)){
                between = true;
            }
        } catch (Exception e) {
        }
        
        return between;
    }
    
  //最大出生年份为今年减去16岁
    public static int maxBirthYear(){
        Calendar max =Calendar.getInstance();
        max.setTimeInMillis(System.currentTimeMillis());
        int startCal = max.get(Calendar.YEAR) - 16;
        return startCal;
    }
    
    //最小出生年份为今年减去26岁
    public static int minChildBirthYear(){
        Calendar max =Calendar.getInstance();
        max.setTimeInMillis(System.currentTimeMillis());
        int startCal = max.get(Calendar.YEAR) - 26;
        return startCal;
    }
    
    ////////////////////////////////////////////////////
	//  get current time
	
	public static Date current() {
		// Before setCurrent the device clock is used. After it, time advances from the reference
		// by elapsedRealtime, which keeps counting through sleep and ignores device clock changes:
		// after setCurrent(1,000,000) at elapsedRealtime 5,000, a call at elapsedRealtime 8,000
		// returns 1,003,000.
		if ( mStartTime == -1 ) return new Date();
		return new Date( mStartTime + SystemClock.elapsedRealtime() - mCurrentAppTime );
	}
	
	public static Date currentLocal() {
		// Nanoseconds elapsed since class load, divided by 1,000,000 into milliseconds, are added
		// to the load-time wall clock.
		return new Date( mStartLocalTime + (System.nanoTime() - mNanoTime) / 1000000L);
	}
	
	public static boolean isNeedRefresh(){
		return mStartTime == -1;
	}

	/**
	 * mCurrentAppTime must be captured at the same moment as mStartTime, because current()
	 * measures elapsed time from it. Passing -1 restores the device-clock fallback.
	 */
	public static void setCurrent( final long date ) {
		mStartTime = date;
		mCurrentAppTime = SystemClock.elapsedRealtime();
		
	}
	
	/**
	 * Epoch milliseconds for midnight of a yyyy-MM-dd string in the default time zone; unparseable
	 * text returns 0.
	 */
	public static long getStringDateLong(String birth) {
	    
	    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
	    long time = 0;
	    try {
	        Date birthDate = dateFormat.parse(birth);
	        time = birthDate.getTime();
        } catch (ParseException e) {
        }

	    return time;
	}
	
	/**
	 * Parses birth with the given pattern, then shifts the year by more while keeping month and
	 * day; set() leaves the time-of-day fields untouched. On a parse failure the current device
	 * time is returned instead.
	 */
	public static Date getStringDate(String birth,int more,String pattern) {
        
        SimpleDateFormat dateFormat=new SimpleDateFormat(pattern);
        Date time = null;
        try {
            Date birthDate = dateFormat.parse(birth);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthDate);
            calendar.set(calendar.get(Calendar.YEAR) +more,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            time = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = new Date();
        }

        return time;
    }
	
	/**
	 * Builds an age label from a yyyy-MM-dd birthday: months (月龄) or whole years (周岁), or null
	 * when the text does not parse. A future birthday throws IllegalArgumentException, which is
	 * not caught here.
	 */
	public static String getChildAge(String birthday){
	    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
	    try {
	        Date birthDate = dateFormat.parse(birthday);
	        Calendar cal = Calendar.getInstance();

	        if (cal.getTime().before(birthDate)) {
	            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
	        }

	        {
	            //年
	            int yearNow = cal.get(cal.YEAR);
	            //月
	            int monthNow = cal.get(cal.MONTH);
	            //日
	            int dayOfMonthNow = cal.get(cal.DAY_OF_MONTH);

	            cal.setTime(birthDate);
	            int yearBirth = cal.get(cal.YEAR);
	            //比较是从0开始
	            int monthBirth = cal.get(cal.MONTH);
	            int dayOfMonthBirth = cal.get(cal.DAY_OF_MONTH);

	            int age = yearNow - yearBirth;
	            
	            // When this month is past the birth month: the same year gives the plain month
	            // difference, age 1 adds 12 (born in month 3 last year, now month 7: 4 + 12 =
	            // 16月龄), and age 2 or more returns years.
	            if (monthNow > monthBirth) {
	                int month = (monthNow - monthBirth);
	                if(age < 1){
	                    return month + "月龄";   
	                }else if(age >= 2){
	                    return age + "周岁";
	                }else{
	                    month = month +12;
	                    return month + "月龄";
	                }
	            } else {
	                // Otherwise the year count drops by one until the birthday is reached; only
	                // ages of 2 or more return a label here, and lower ages fall through to the
	                // null at the end.
	                if (monthNow == monthBirth) {
	                    if (dayOfMonthNow < dayOfMonthBirth) age--;
	                } else {
	                    age--;
	                }
	                
	                if(age >= 2){
	                    return age + "周岁";
	                }
	            }
	        }
        } catch (ParseException e) {
            e.printStackTrace();
        }
	    return null;
	}
	
	//yyyy-MM-dd
	public static String timestampToDateString(long timestamp){
		Date date = new Date();
		date.setTime(timestamp);
		return new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(date); 
	}
	
	/**
	 * Returns one Chinese character for the weekday, with Sunday (DAY_OF_WEEK 1) as 天; exactly one
	 * branch matches. If pTime fails to parse, the calendar keeps the current time and today's
	 * weekday is returned.
	 */
	public static String getWeek(String pTime){
			String Week = "";
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c = Calendar.getInstance();
			try {
				c.setTime(format.parse(pTime));
			} catch (ParseException e) {
				e.printStackTrace();

			}
			if(c.get(Calendar.DAY_OF_WEEK) == 1){
				Week += "天";
			}
			if(c.get(Calendar.DAY_OF_WEEK) == 2){
				Week += "一";
			}
			if(c.get(Calendar.DAY_OF_WEEK) == 3){
				Week += "二";
			}
			if(c.get(Calendar.DAY_OF_WEEK) == 4){
				Week += "三";
			}
			if(c.get(Calendar.DAY_OF_WEEK) == 5){
				Week += "四";
			}

			if(c.get(Calendar.DAY_OF_WEEK) == 6){
				Week += "五";
			}

			if(c.get(Calendar.DAY_OF_WEEK) == 7){
				Week += "六";
			}
			return Week;
		}
}
