/*
 * Static helpers for dates, premium rates and exchange rates. Date methods turn the project's
 * Date, or a date string, plus an hour into java.time values through toDateTime or toLocalDate,
 * then count hours, days or calendar periods on those. getShortRate picks a short-rate method by
 * flag, and the ratio methods divide two such rates. Table lookups open a DbPool on the
 * DDCCDATASOURCE property, bind parameters, read the first column of the first row through a
 * queryDouble overload that closes the result set and statement, and close the pool in finally.
 * Methods that receive a DbPool use the caller's connection and leave it open.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.dto.DiscountScaleRateDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 承保、批改、统计和准备金共用的工具: 起止日期间的天数、月数、年数 (起止日期带起止小时),
 * 短期费率 (短期费率标志 1 按短期费率表 PrpDshortRate, 2 按日 /365, 3 不计即 100, 4 按月 /12,
 * 费率均为百分数), 年度短期费率 (PRPDYEARSHORTRATE, 期限以月计), 贷款费率 (PrpDrateLoan),
 * 汇率 (PrpDexch, 原币金额乘汇率得目标币金额), 统计期间 (统计方式为每期的月数, 1 月、3 季、
 * 12 年; 期间代码按年为 yyyy, 其它为期末月份 yyyyMM) 及日期串的换算。
 */
public class PubTools {

	/**
	 * Indexed by one decimal digit; getChineseHour uses it for the tens and units digits, so it
	 * covers hours 0 to 99.
	 */
	private static final String[] CHINESE_DIGITS = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	/**
	 * 按 strDate 那天的汇率把 1 个 strBaseCurrency 折成 strExchCurrency: 取 PrpDexch 中
	 * 汇率日期不晚于 strDate 的最近一条; 同币种为 1, 找不到汇率为 0。strDate 为空时取最新汇率。
	 */
	public static double getExchangeRate(String strBaseCurrency, String strExchCurrency, String strDate)
			throws Exception {
		// Same currency returns before a pool is opened, so no connection is made.
		if (strBaseCurrency.equals(strExchCurrency)) {
			return 1;
		}
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			return getExchangeRate(dbpool, strBaseCurrency, strExchCurrency, strDate);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 同 getExchangeRate(String, String, String)，用调用者的数据库连接。
	 */
	public static double getExchangeRate(DbPool dbpool, String strBaseCurrency, String strExchCurrency,
			String strDate) throws Exception {
		// Checked again because callers can reach this overload directly.
		if (strBaseCurrency.equals(strExchCurrency)) {
			return 1;
		}
		// A null or blank date drops the date bound, so the descending order alone picks the
		// newest rate.
		boolean blnDated = strDate != null && strDate.trim().length() > 0;
		// Newest ExchDate first, so the single row queryDouble reads is the latest rate on or
		// before the date.
		String strSQL = "SELECT ExchRate FROM PrpDexch WHERE BaseCurrency = ? AND ExchCurrency = ?"
				+ (blnDated ? " AND ExchDate <= ?" : "") + " ORDER BY ExchDate DESC";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strBaseCurrency);
		dbpool.setString(2, strExchCurrency);
		if (blnDated) {
			// The date string is bound as yyyy-MM-dd text, the form LocalDate.toString produces.
			dbpool.setString(3, toLocalDate(strDate).toString());
		}
		// No row or a NULL rate gives 0 rather than an exception.
		return queryDouble(dbpool, 0);
	}

	/**
	 * 起止之间的天数, 不足一天按一天。如 2008-02-02 0 时至 2009-02-01 24 时为 366 天。
	 */
	public static int getDayMinus(Date startDate, int startHour, Date endDate, int endHour) {
		// Partial days round up: 25 hours gives 2. 2008-02-02 0h to 2009-02-01 24h spans 8784
		// hours, which is 366 days because 2008 is a leap year.
		return (int) Math.ceil(getHours(startDate, startHour, endDate, endHour) / 24.0);
	}

	/**
	 * 起止之间的整天数, 不足一天的部分舍去。如 05-10 至 05-20 (小时均为 0) 为 10 天。
	 */
	public static int getDiffDay(Date startDate, int startHour, Date endDate, int endHour) {
		// Integer division truncates, so 47 hours gives 1.
		return (int) (getHours(startDate, startHour, endDate, endHour) / 24);
	}

	/**
	 * 起止之间的月数, 不足一个月按一个月。如 2023-07-01 0 时至 2024-06-30 24 时为 12 个月。
	 */
	public static int getMonthMinus(Date startDate, int startHour, Date endDate, int endHour) {
		// 2024-01-01 0h to 2024-03-01 0h gives 2; a later end of 2024-03-15 adds a part month and
		// gives 3.
		return (int) getPeriods(ChronoUnit.MONTHS, startDate, startHour, endDate, endHour);
	}

	/**
	 * 起止之间的年数, 不足一年按一年。
	 */
	public static int getYearMinus(Date startDate, int startHour, Date endDate, int endHour) {
		return (int) getPeriods(ChronoUnit.YEARS, startDate, startHour, endDate, endHour);
	}

	/**
	 * 起止之间的商业年数 (一年按 360 天), 不足一年的部分舍去。
	 */
	public static int getCommerceYearMinus(Date startDate, int startHour, Date endDate, int endHour) {
		// Uses whole days, so 719 days gives 1 and 720 gives 2.
		return getDiffDay(startDate, startHour, endDate, endHour) / 360;
	}

	/**
	 * 起止之间的商业月数 (一月按 30 天), 不足一月的部分舍去。
	 */
	public static int getCommerceMonthMinus(Date startDate, int startHour, Date endDate, int endHour) {
		// 59 days gives 1.
		return getDiffDay(startDate, startHour, endDate, endHour) / 30;
	}

	/**
	 * 二十四分之一法用的月数: 止期与起期所在月份之差, 不看日和小时。
	 * 如 2023-03-15 至 2024-03-14 为 12, 至 2023-06-30 为 3。
	 */
	public static int getMonthMinusForNoDuty(Date startDate, int startHour, Date endDate, int endHour) {
		// Only year and month take part: 2023-03-15 to 2024-03-14 gives 12*1 + 3 - 3 = 12.
		return (endDate.get(Date.YEAR) - startDate.get(Date.YEAR)) * 12 + endDate.get(Date.MONTH)
				- startDate.get(Date.MONTH);
	}

	/**
	 * 比较两个日期 (只比年月日): 前者早为 -1, 相同为 0, 前者晚为 1。
	 */
	public static int compareDate(String strFirstDate, String strSecondDate) {
		// LocalDate.compareTo can return any magnitude, so signum reduces it to -1, 0 or 1.
		return Integer.signum(toLocalDate(strFirstDate).compareTo(toLocalDate(strSecondDate)));
	}

	/**
	 * 比较两个带小时的时点: 前者早为 -1, 相同为 0, 前者晚为 1。
	 */
	public static int compareDate(String strFirstDate, int intFirstHour, String strSecondDate, int intSecondHour) {
		// Hours are added to midnight, so ("2024-05-01", 24) and ("2024-05-02", 0) compare equal.
		return Integer.signum(toLocalDate(strFirstDate).atStartOfDay().plusHours(intFirstHour)
				.compareTo(toLocalDate(strSecondDate).atStartOfDay().plusHours(intSecondHour)));
	}

	public static Date stringToDate(String strDate) {
		return new Date(strDate);
	}

	public static java.util.Date stringToUtilDate(String strDate) {
		return new Date(strDate).toUtilDate();
	}

	/**
	 * date 之后 intDays 天的日期。
	 */
	public static java.util.Date getEndDay(java.util.Date date, int intDays) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// A negative intDays moves back, and the time of day is kept.
		calendar.add(Calendar.DATE, intDays);
		return calendar.getTime();
	}

	/**
	 * 两个 yyyy-MM-dd 日期相差的天数 (后者减前者), 日期不能解析时为 0。
	 */
	public static int getBetweenDayNumber(String strDay1, String strDay2) {
		// The formatter is created per call rather than shared, since SimpleDateFormat holds parse
		// state.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// Millisecond difference over one day of milliseconds, truncated by long division.
			return (int) ((format.parse(strDay2).getTime() - format.parse(strDay1).getTime()) / (1000L * 60 * 60 * 24));
		} catch (ParseException e) {
			e.printStackTrace();
			// A parse failure returns the same 0 as two equal dates.
			return 0;
		}
	}

	/**
	 * 车船税用: strDate 前后推 intMonths 个月的日期, yyyy-MM-dd。如 ("2009-05-18", -12) 为 2008-05-18。
	 */
	public static String getNextMonthCarShipTaxDate(String strDate, int intMonths) {
		// plusMonths clamps to the month end: ("2024-03-31", -1) gives 2024-02-29.
		return toLocalDate(strDate).plusMonths(intMonths).toString();
	}

	/**
	 * 自 strDate 起 intMonths 个月期满之日 (推后 intMonths 个月的前一天), yyyy-MM-dd。
	 */
	public static String getNextMonthFullDate(String strDate, int intMonths) {
		// ("2024-01-31", 1) goes to 2024-02-29, then back one day to 2024-02-28.
		return toLocalDate(strDate).plusMonths(intMonths).minusDays(1).toString();
	}

	/**
	 * 自 strDate 起 intYears 年期满之日 (推后 intYears 年的前一天), yyyy-MM-dd。
	 * 如 ("2020-01-02", 1) 为 2021-01-01。
	 */
	public static String getNextYearFullDate(String strDate, int intYears) {
		// ("2020-02-29", 1) clamps to 2021-02-28, then gives 2021-02-27.
		return toLocalDate(strDate).plusYears(intYears).minusDays(1).toString();
	}

	/**
	 * 金额保留两位小数 (四舍五入) 的文本。
	 */
	public static String formatPay(double dblPay) {
		// String.valueOf keeps the short decimal form, so 2.675 becomes 2.68; a BigDecimal built
		// from the raw double would hold 2.67499... and give 2.67.
		return new BigDecimal(String.valueOf(dblPay)).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 小时的中文写法, 如 0 为 "零", 24 为 "二十四"。
	 */
	public static String getChineseHour(int intHour) {
		if (intHour < 10) {
			return CHINESE_DIGITS[intHour];
		}
		// 10 to 19 have no leading digit (15 is 十五), and a zero unit is omitted (20 is 二十).
		return (intHour >= 20 ? CHINESE_DIGITS[intHour / 10] : "") + "十"
				+ (intHour % 10 == 0 ? "" : CHINESE_DIGITS[intHour % 10]);
	}

	/**
	 * 上一个月的年月, 与参数同样写法: "202403" 得 "202402", "20243" 得 "20242", "202401" 得 "202312"。
	 */
	public static String GeneratePreYearMonth(String strYearMonth) {
		// The first four characters are the year, and the rest is a one- or two-digit month.
		int intYear = Integer.parseInt(strYearMonth.substring(0, 4));
		int intMonth = Integer.parseInt(strYearMonth.substring(4)) - 1;
		// January wraps to December of the previous year.
		if (intMonth == 0) {
			intYear--;
			intMonth = 12;
		}
		// Only six-character input is zero-padded: "202410" gives "202409", while "20243" gives
		// "20242".
		return intYear + (strYearMonth.length() > 5 && intMonth < 10 ? "0" : "") + intMonth;
	}

	/**
	 * 统计期间代码: strDate 所在期间往前 intOffset 期。统计方式 "12" 为年 yyyy, 其它为期末月 yyyyMM,
	 * "0" (不分期间) 为 "0"。如 ("2024-03-31", "1", 1) 为 "202402", ("2024-03-31", "12", 0) 为 "2024"。
	 */
	public static String getPreYearMonth(String strDate, String strStatisWay, int intOffset) {
		int intWay = Integer.parseInt(strStatisWay);
		if (intWay == 0) {
			return "0";
		}
		// Start of the period plus (way - 1) months is its last month. ("2024-03-31", "3", 0): the
		// period starts 2024-01-01, and two months on gives "202403".
		LocalDate dateEnd = getPeriodStart(strDate, intWay, intOffset).plusMonths(intWay - 1);
		return intWay == 12 ? String.valueOf(dateEnd.getYear())
				: dateEnd.getYear() + (dateEnd.getMonthValue() < 10 ? "0" : "") + dateEnd.getMonthValue();
	}

	/**
	 * strDate 所在统计期间往前 intOffset 期的第一天, yyyy-MM-dd。
	 */
	public static String getMonthStart(String strDate, String strStatisWay, int intOffset) {
		// Unlike getPreYearMonth, way "0" reaches floorDiv by zero and throws ArithmeticException.
		return getPeriodStart(strDate, Integer.parseInt(strStatisWay), intOffset).toString();
	}

	/**
	 * strDate 所在统计期间往前 intOffset 期的最后一天, yyyy-MM-dd。如 ("2024-03-31", "1", 1) 为 2024-02-29。
	 */
	public static String getMonthEnd(String strDate, String strStatisWay, int intOffset) {
		int intWay = Integer.parseInt(strStatisWay);
		// ("2024-03-31", "1", 1): the period starts 2024-02-01, plus one month less one day gives
		// 2024-02-29.
		return getPeriodStart(strDate, intWay, intOffset).plusMonths(intWay).minusDays(1).toString();
	}

	/**
	 * 两个期间代码 (yyyyMM, yyyyM 或只有年 yyyy 即该年 12 月) 之间相隔的期数, 后者减前者,
	 * 每期为统计方式给出的月数; 统计方式 "0" 时为 0。如 ("202401", "202312", "1") 为 -1。
	 */
	public static int getYearMonthMinus(String strFirstMonth, String strSecondMonth, String strStatisWay) {
		int intWay = Integer.parseInt(strStatisWay);
		// Way 0 returns before the division below.
		if (intWay == 0) {
			return 0;
		}
		// ("202401", "202312", "1") gives 24288 - 24289 = -1. Spans that are not a whole number of
		// periods truncate toward zero.
		return (toMonthIndex(strSecondMonth) - toMonthIndex(strFirstMonth)) / intWay;
	}

	/**
	 * 按短期费率标志算起止期间的短期费率 (百分数): 1 查短期费率表, 2 按日, 3 为 100, 4 按月,
	 * 其它标志按短期费率表。
	 */
	public static double getShortRate(String strRiskCode, Date startDate, int startHour, Date endDate,
			int endHour, String strShortRateFlag) throws Exception {
		// Constant-first equals lets a null flag fall through to the table lookup.
		if ("2".equals(strShortRateFlag)) {
			return getDayShortRate(strRiskCode, startDate, startHour, endDate, endHour);
		} else if ("3".equals(strShortRateFlag)) {
			return 100;
		} else if ("4".equals(strShortRateFlag)) {
			return getMonthShortRate(strRiskCode, startDate, startHour, endDate, endHour);
		}
		return getShortRateTable(strRiskCode, startDate, startHour, endDate, endHour);
	}

	/**
	 * 短期费率表 PrpDshortRate 中险种按月数 (不足一月按一月) 的短期费率; 满 12 个月为 100。
	 */
	public static double getShortRateTable(String strRiskCode, Date startDate, int startHour, Date endDate,
			int endHour) throws Exception {
		int intMonths = getMonthMinus(startDate, startHour, endDate, endHour);
		// Twelve months or more returns 100 before any connection is opened.
		if (intMonths >= 12) {
			return 100;
		}
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.prepareStatement("SELECT ShortRate FROM PrpDshortRate WHERE RiskCode = ? AND Months = ?");
			dbpool.setString(1, strRiskCode);
			dbpool.setString(2, String.valueOf(intMonths));
			// A missing row throws with this message; exchange rates default to 0 instead.
			return queryDouble(dbpool, "短期费率表中没有险种 " + strRiskCode + " " + intMonths + " 个月的短期费率");
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按日的短期费率: 天数 / 365 * 100。
	 */
	public static double getDayShortRate(String strRiskCode, Date startDate, int startHour, Date endDate,
			int endHour) {
		// 183 days gives about 50.14. There is no cap, so 366 days gives about 100.27.
		return getDayMinus(startDate, startHour, endDate, endHour) / 365.0 * 100;
	}

	/**
	 * 按月的短期费率: 月数 / 12 * 100。
	 */
	public static double getMonthShortRate(String strRiskCode, Date startDate, int startHour, Date endDate,
			int endHour) {
		// 7 months gives about 58.33. This method itself does not cap at 100.
		return getMonthMinus(startDate, startHour, endDate, endHour) / 12.0 * 100;
	}

	/**
	 * 已过期间 (起期至生效) 的短期费率占整个保险期间 (起期至止期) 短期费率的百分比。
	 */
	public static double getCommerceShortRate(String strRiskCode, Date startDate, int startHour, Date validDate,
			int validHour, Date endDate, int endHour, String strShortRateFlag) throws Exception {
		// Table rates of 60 for the elapsed part and 100 for the full term give 60. Double
		// division turns a zero full-term rate into Infinity or NaN, not an exception.
		return getShortRate(strRiskCode, startDate, startHour, validDate, validHour, strShortRateFlag) * 100
				/ getShortRate(strRiskCode, startDate, startHour, endDate, endHour, strShortRateFlag);
	}

	/**
	 * 未了责任比例 (百分数): 100 减去已过期间占保险期间的短期费率百分比。
	 */
	public static double getDAANoDutyRate(String strRiskCode, Date startDate, int startHour, Date validDate,
			int validHour, Date endDate, int endHour, String strShortRateFlag) throws Exception {
		// An elapsed share of 60 leaves 40.
		return 100 - getCommerceShortRate(strRiskCode, startDate, startHour, validDate, validHour, endDate,
				endHour, strShortRateFlag);
	}

	/**
	 * 批改保险期间后的短期费率: 新期间的短期费率按原期间的短期费率折算到原来保存的短期费率
	 * dblOldShortRate 上, 即 新期间费率 * dblOldShortRate / 原期间费率。
	 */
	public static double calPeriodShortRate(Date newStartDate, int newStartHour, Date newEndDate, int newEndHour,
			Date oldStartDate, int oldStartHour, Date oldEndDate, int oldEndHour, String strShortRateFlag,
			double dblOldShortRate, String strRiskCode) throws Exception {
		// Month flag, new term 6 months (50), old term 12 months (100), saved rate 80: 50 * 80 /
		// 100 = 40.
		return getShortRate(strRiskCode, newStartDate, newStartHour, newEndDate, newEndHour, strShortRateFlag)
				* dblOldShortRate
				/ getShortRate(strRiskCode, oldStartDate, oldStartHour, oldEndDate, oldEndHour, strShortRateFlag);
	}

	/**
	 * 贷款类险种 (0401, 0402) 的短期费率: 年度短期费率表 PRPDYEARSHORTRATE 中险种、条款按
	 * 原有期限 (起期至止期的月数) 和实际期限 (起期至生效的月数) 的折算比例。
	 */
	public static double getShortRateFor04(String strRiskCode, Date startDate, int startHour, Date endDate,
			int endHour, Date validDate, int validHour, String strPolicyNo, String strKindCode,
			String strShortRateFlag) throws Exception {
		// Both month counts start at the start date and round part months up.
		return queryYearShortRate(strRiskCode, strKindCode, getMonthMinus(startDate, startHour, endDate, endHour),
				getMonthMinus(startDate, startHour, validDate, validHour));
	}

	/**
	 * 年度短期费率表 PRPDYEARSHORTRATE 中条款按原有年数、实际年数 (表中以月计) 的折算比例。
	 */
	public static double getYearShortRate(int intOriginalYears, int intActualYears, String strKindCode)
			throws Exception {
		// Years become months to match the table; a null risk code omits the RISKCODE condition.
		return queryYearShortRate(null, strKindCode, intOriginalYears * 12, intActualYears * 12);
	}

	/**
	 * 贷款费率: PrpDrateLoan 中保贷年数为起期至生效的年数 (不足一年按一年)、有效日期不晚于起期
	 * 的最近一条的系数。
	 */
	public static double getLoanRate(String strStartDate, String strValidDate) throws Exception {
		// Both hours are 0, so one year and a day counts as 2 years.
		int intYears = getYearMinus(new Date(strStartDate), 0, new Date(strValidDate), 0);
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.prepareStatement("SELECT Coefficient FROM PrpDrateLoan WHERE Years = ? AND ValidDate <= ?"
					+ " ORDER BY ValidDate DESC");
			dbpool.setString(1, String.valueOf(intYears));
			// The start date, not the valid date, selects the coefficient version.
			dbpool.setString(2, toLocalDate(strStartDate).toString());
			return queryDouble(dbpool, "贷款费率表中没有保贷年数为 " + intYears + " 的系数");
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保单的简单赔付率 (百分数, 两位小数): 已决赔款 (PrpLclaim.SumPaid 合计) / 保费 * 100; 保费为 0 时为 0。
	 */
	public static double calculatSimpleClaimRatio(DbPool dbpool, String strPolicyNo, double dblSumPremium)
			throws Exception {
		// Zero premium returns before the query and the division.
		if (dblSumPremium == 0) {
			return 0;
		}
		dbpool.prepareStatement("SELECT SUM(SumPaid) FROM PrpLclaim WHERE PolicyNo = ?");
		dbpool.setString(1, strPolicyNo);
		// SUM over no claims yields one NULL row, which queryDouble turns into 0.
		double dblSumPaid = queryDouble(dbpool, 0);
		// 500 paid on 2000 premium gives 25.00.
		return new BigDecimal(dblSumPaid / dblSumPremium * 100).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 险种配置规则 PrpDriskConfigRule 中与参数 (机构、险种、类型、代码 1 至 10, 空值不作条件)
	 * 相符的配置值; 没有配置为 ""。
	 */
	public static String queryRiskConfigrule(DiscountScaleRateDto discountScaleRateDto) throws Exception {
		// Column names are fixed here; only the values are bound as parameters.
		String[][] arrConditions = { { "ComCode", discountScaleRateDto.getComCode() },
				{ "RiskCode", discountScaleRateDto.getRiskCode() }, { "Type", discountScaleRateDto.getType() },
				{ "CodeCode1", discountScaleRateDto.getCodeCode1() }, { "CodeCode2", discountScaleRateDto.getCodeCode2() },
				{ "CodeCode3", discountScaleRateDto.getCodeCode3() }, { "CodeCode4", discountScaleRateDto.getCodeCode4() },
				{ "CodeCode5", discountScaleRateDto.getCodeCode5() }, { "CodeCode6", discountScaleRateDto.getCodeCode6() },
				{ "CodeCode7", discountScaleRateDto.getCodeCode7() }, { "CodeCode8", discountScaleRateDto.getCodeCode8() },
				{ "CodeCode9", discountScaleRateDto.getCodeCode9() },
				{ "CodeCode10", discountScaleRateDto.getCodeCode10() } };
		// "1 = 1" lets every condition start with AND. With no conditions, the first row of the
		// whole table is read.
		StringBuilder strSQL = new StringBuilder("SELECT ConfigValue FROM PrpDriskConfigRule WHERE 1 = 1");
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < arrConditions.length; i++) {
			// Null and empty values add no condition.
			if (arrConditions[i][1] != null && !arrConditions[i][1].equals("")) {
				strSQL.append(" AND ").append(arrConditions[i][0]).append(" = ?");
				values.add(arrConditions[i][1]);
			}
		}
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.prepareStatement(strSQL.toString());
			// Placeholders are bound in the order the conditions were appended.
			for (int i = 0; i < values.size(); i++) {
				dbpool.setString(i + 1, values.get(i));
			}
			ResultSet resultSet = dbpool.executePreparedQuery();
			// Only the first returned row is read; a NULL value becomes "".
			String strValue = resultSet.next() && resultSet.getString(1) != null ? resultSet.getString(1) : "";
			resultSet.close();
			dbpool.closePreparedStatement();
			return strValue;
		} finally {
			dbpool.close();
		}
	}

	private static double queryYearShortRate(String strRiskCode, String strKindCode, int intOriginalMonths,
			int intActualMonths) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.prepareStatement("SELECT SHORTRATE FROM PRPDYEARSHORTRATE WHERE KINDCODE = ?"
					+ " AND ORIGINALPERIOD = ? AND ACTUALPERIOD = ?" + (strRiskCode == null ? "" : " AND RISKCODE = ?")
					+ " ORDER BY VALIDDATE DESC");
			dbpool.setString(1, strKindCode);
			dbpool.setString(2, String.valueOf(intOriginalMonths));
			dbpool.setString(3, String.valueOf(intActualMonths));
			if (strRiskCode != null) {
				dbpool.setString(4, strRiskCode);
			}
			return queryDouble(dbpool, "年度短期费率表中没有条款 " + strKindCode + " 原有期限 " + intOriginalMonths
					+ " 个月、实际期限 " + intActualMonths + " 个月的折算比例");
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 执行已准备的查询, 取第一行第一列; 没有行或为空值时返回 dblDefault。
	 */
	private static double queryDouble(DbPool dbpool, double dblDefault) throws Exception {
		ResultSet resultSet = dbpool.executePreparedQuery();
		// getDouble reads SQL NULL as 0, so getString tells NULL apart and returns the default
		// instead.
		double dblValue = resultSet.next() && resultSet.getString(1) != null ? resultSet.getDouble(1) : dblDefault;
		resultSet.close();
		dbpool.closePreparedStatement();
		return dblValue;
	}

	/**
	 * 执行已准备的查询, 取第一行第一列; 没有行时抛出带 strMessage 的异常。
	 */
	private static double queryDouble(DbPool dbpool, String strMessage) throws Exception {
		ResultSet resultSet = dbpool.executePreparedQuery();
		boolean blnFound = resultSet.next();
		double dblValue = blnFound ? resultSet.getDouble(1) : 0;
		// The result set and statement are closed before the missing-row exception is thrown.
		resultSet.close();
		dbpool.closePreparedStatement();
		if (!blnFound) {
			throw new Exception(strMessage);
		}
		return dblValue;
	}

	private static long getHours(Date startDate, int startHour, Date endDate, int endHour) {
		// Inputs are whole hours, so toHours is exact; an end before the start gives a negative
		// count.
		return Duration.between(toDateTime(startDate, startHour), toDateTime(endDate, endHour)).toHours();
	}

	/**
	 * 起止之间的整期数, 有零头时加一期。
	 */
	private static long getPeriods(ChronoUnit unit, Date startDate, int startHour, Date endDate, int endHour) {
		LocalDateTime start = toDateTime(startDate, startHour);
		LocalDateTime end = toDateTime(endDate, endHour);
		long lngPeriods = unit.between(start, end);
		// between counts whole periods only; if a remainder is left after them, one more period is
		// added.
		return start.plus(lngPeriods, unit).isBefore(end) ? lngPeriods + 1 : lngPeriods;
	}

	private static LocalDateTime toDateTime(Date date, int intHour) {
		// The Date's MONTH value goes straight into LocalDate.of as 1 to 12. Hour 24 rolls over to
		// the next day's midnight.
		return LocalDate.of(date.get(Date.YEAR), date.get(Date.MONTH), date.get(Date.DATE)).atStartOfDay()
				.plusHours(intHour);
	}

	private static LocalDate toLocalDate(String strDate) {
		Date date = new Date(strDate);
		return LocalDate.of(date.get(Date.YEAR), date.get(Date.MONTH), date.get(Date.DATE));
	}

	/**
	 * strDate 所在统计期间 (每期 intWay 个月, 从每年 1 月起分) 往前 intOffset 期的第一天。
	 */
	private static LocalDate getPeriodStart(String strDate, int intWay, int intOffset) {
		LocalDate date = toLocalDate(strDate);
		// Zero-based month index year*12 + month - 1 is divided into periods; floorDiv keeps
		// offsets that cross a year boundary correct. ("2024-01-15", "3", 1) gives period 8095.
		int intPeriod = Math.floorDiv(date.getYear() * 12 + date.getMonthValue() - 1, intWay) - intOffset;
		int intMonthIndex = intPeriod * intWay;
		// Continuing: 8095 * 3 = 24285 gives year 2023 and month 9 + 1, so 2023-10-01.
		return LocalDate.of(Math.floorDiv(intMonthIndex, 12), Math.floorMod(intMonthIndex, 12) + 1, 1);
	}

	/**
	 * 期间代码换成 年 * 12 + 月; 只有年时按 12 月。
	 */
	private static int toMonthIndex(String strYearMonth) {
		// More than four characters means a month follows the year; a bare year counts as its
		// December.
		int intMonth = strYearMonth.length() > 4 ? Integer.parseInt(strYearMonth.substring(4)) : 12;
		return Integer.parseInt(strYearMonth.substring(0, 4)) * 12 + intMonth;
	}
}
