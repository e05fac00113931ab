/*
 * Defines the seven days as fixed constants numbered 0 to 6, with Sunday as 0, each carrying its
 * English and Chinese name. The private constructor means only these seven instances exist.
 */
package com.sylarix.report.utility;

public class Week {
	public static Week Monday = new Week(1, "Monday", "星期一");
	public static Week Tuesday = new Week(2, "Tuesday", "星期二");
	public static Week Wednesday = new Week(3, "Wednesday", "星期三");
	public static Week Thursday = new Week(4, "Thursday", "星期四");
	public static Week Friday = new Week(5, "Friday", "星期五");
	public static Week Saturday = new Week(6, "Saturday", "星期六");
	public static Week Sunday = new Week(0, "Sunday", "星期日");
	/** 0-6，星期日为0 */
	private int day = 0;

	/** 英文星期 */
	private String ename = "";

	/** 中文星期 */
	private String cname = "";

	private Week(int day, String ename, String cname) {
		this.day = day;
		this.ename = ename;
		this.cname = cname;
	}

	public int getDay() {
		return day;
	}

	public String getCname() {
		return cname;
	}

	public String getEname() {
		return ename;
	}

	/**
	 * Equality compares both names and ignores the day number. Since only the seven constants can
	 * be built, this gives the same result as identity.
	 */
	public boolean equals(Object week) {
		if (!(week instanceof Week))
			return false;
		Week tWeek = (Week) week;
		if (this.getEname().equals(tWeek.getEname())
				&& this.getCname().equals(tWeek.getCname()))
			return true;
		return false;

	}
}
