/*
 * Ties a repeating background task to the servlet application's lifecycle: when the context
 * starts, a daemon Timer runs Time4CarTask at once and then every 1,500,000 ms (25 minutes), and
 * when the context stops, the timer is cancelled. The static helper turns two yyyy-MM-dd strings
 * into a signed count of whole days, and main prints sample amount and date conversions to the
 * console.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.string.ChgDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * 应用启动时启动定时任务 Time4CarTask，应用停止时取消
 * 
 */
public class TimeListenner implements ServletContextListener {

	private Timer timer = null;

	// 应用停止时取消定时器
	public void contextDestroyed(ServletContextEvent arg0) {
		// Relies on contextInitialized having created the timer first.
		timer.cancel();// 取消定时器的运行
	}

	// 启动计时器。
	public void contextInitialized(ServletContextEvent arg0) {
		// The true flag makes the timer thread a daemon, so it does not keep the JVM alive.
		timer = new Timer(true);
		// Each period is counted from when the previous run actually started.
		timer.schedule(new Time4CarTask(), 0, 1500000);
	}

	public static void main(String[] args) {
		double sumTaxFee = Double.parseDouble("742.32");
		String strPlanFee = "1692.32";
		double kk = 0;
		kk = Double.parseDouble(strPlanFee) - sumTaxFee;
		kk = Double.parseDouble(PubTools.formatPay(kk));
		System.out.println("33333333333333-------" + kk);
		// 创建当前的时间的date对象
		Date now = new Date();
		// 创建一个DataTime对象
		DateTime dt1 = new DateTime(DateTime.current(), (byte) 13);

		Calendar ca = Calendar.getInstance();
		int intCountDay = -1;
		ca.add(Calendar.DAY_OF_MONTH, intCountDay);

		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
		time.format(ca.getTime());
		
		String strEDate = "2009-01-02";
		ChgDate rp = new ChgDate();
		strEDate = rp.toFormat(strEDate);
		System.out.println("33333333333333-------" + strEDate);
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = null;
		try {
			d1 = sdf1.parse("2009-02-28");
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Arguments run from later to earlier, so this prints -1.
		int dd = TimeListenner.getBetweenDayNumber("2009-03-01", "2009-02-28");
		System.out.println("----------------------" + dd);

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(now);

		SimpleDateFormat bartDateFormat = new SimpleDateFormat("MM-dd-yyyy");
		String dateStringToParse = "9-29-2001";
		Date date = null;
		try {
			date = bartDateFormat.parse(dateStringToParse);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println(date);

	}

	public static int getBetweenDayNumber(String strDay1, String strDay2) {
		// 86,400,000 ms, which fits in int arithmetic.
		final long DAY = 1000 * 60 * 60 * 24;

		long betweenDay = 0;

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date d1 = df.parse(strDay1);

			Date d2 = df.parse(strDay2);
			// Gives strDay2 minus strDay1, so 2009-02-28 to 2009-03-01 is 1. Integer division
			// drops any partial day.
			betweenDay = ((d2.getTime() - d1.getTime()) / DAY);

		} catch (Exception ex) {
			// A parse failure leaves the result at 0, the same as two equal dates.
			ex.printStackTrace();
		}
		return (int) betweenDay;

	}

}
