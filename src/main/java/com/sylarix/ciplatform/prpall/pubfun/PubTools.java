package com.sylarix.ciplatform.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;

import java.lang.reflect.Method;

/**
 * 平台接口用的工具: 日期比较等沿用 com.sylarix.prpall.pubfun.PubTools，另可按表名、字段名
 * 从投保单或保单对象中取字段值。
 */
public class PubTools extends com.sylarix.prpall.pubfun.PubTools {

	/**
	 * 取投保单 (blProposal 不为空时) 或保单中 strTable 表第一行 strColumn 字段的值，
	 * 如 ("PrpTmain", "StartDate") 即 blProposal.getBLPrpTmain().getArr(0).getStartDate()。
	 * 表名、字段名不分大小写; 没有该表、该行或该字段时为 ""。
	 */
	public static String getFieldValue(BLProposal blProposal, BLPolicy blPolicy, String strTable,
			String strColumn) throws Exception {
		// The proposal wins; the policy is used only when blProposal is null. One of the two must
		// be non-null. Example: "PrpTmain" calls getBLPrpTmain.
		Object blTable = invokeGetter(blProposal != null ? blProposal : blPolicy, "getBL" + strTable);
		// The table object must have a getSize that returns an int.
		if (blTable == null || ((Integer) invokeGetter(blTable, "getSize")).intValue() == 0) {
			return "";
		}
		// getArr(int) must match exactly, unlike the case-insensitive getters.
		Object schema = blTable.getClass().getMethod("getArr", int.class).invoke(blTable, 0);
		Object value = invokeGetter(schema, "get" + strColumn);
		return value == null ? "" : value.toString();
	}

	/**
	 * 调用 target 上名为 strMethod (不分大小写) 的无参方法; 没有该方法时为 null。
	 */
	private static Object invokeGetter(Object target, String strMethod) throws Exception {
		// Only public methods are searched, inherited ones included.
		Method[] methods = target.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getParameterTypes().length == 0 && methods[i].getName().equalsIgnoreCase(strMethod)) {
				return methods[i].invoke(target);
			}
		}
		return null;
	}

	/** Milliseconds from the start date at the start hour to the end date at the end hour. */
	public static long intervalMills(String startDate, String startHour, String endDate, String endHour) {
		// Example: the same date with hours 8 and 20 gives 12 × 3600000 = 43200000. A day with a
		// daylight-saving change in the system zone is not 24 hours long.
		return toMills(endDate, endHour) - toMills(startDate, startHour);
	}

	private static long toMills(String date, String hour) {
		// hour must be a whole number, so "8.5" throws NumberFormatException. The converted date
		// must be in ISO yyyy-MM-dd form for LocalDate.parse.
		return java.time.LocalDate.parse(com.sylarix.utility.string.ChgDate.toFormat(date))
				.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
				+ Long.parseLong(hour.trim()) * 3600000L;
	}
}
