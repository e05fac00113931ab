/*
 * Static helpers for building messages to the vehicle and vessel tax service. They hold fixed
 * codes for the source, target, year and number-table name, and they convert date formats. They
 * also XML-escape attribute values, map licence plate type codes, and allocate transaction numbers
 * from the shared maximum-number tables. getTransactionNo draws on the same source-code, year and
 * table-name constants that the getters expose.
 */
package com.sylarix.indiv.ci.interf.tj;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBUtiKey;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;

/**
 * 工具类
 *  
 */
public class PubTools {
	/**
	 * Written by addAttribute before each name="value" pair, so that consecutive attributes come
	 * out separated by a space.
	 */
	private static String Separator = " ";

	private static String SourceCode = "15"; //源码
	private static String TargetCode = "00"; //目标码
	private static String Year = "2008";
	private static String TableName = "CarshipTaxTJ";
	
	public static String getSeparator() {
		return Separator;
	}

	public static String getSourceCode() {
		return SourceCode;
	}

	public static String getTargetCode() {
		return TargetCode;
	}

	public static String getYear() {
		return Year;
	}
	
	public static String getTableName() {
		return TableName;
	}

	/**
	 * 转换日期
	 * 
	 * @param strDate
	 * @return
	 */
	public static String correctDate(String strDate) {
		// Removes every hyphen, turning "yyyy-MM-dd" into "yyyyMMdd", the reverse of
		// formatStringDate.
		return StringUtils.replace(strDate, "-", "");
	}

	/**
	 * 转换时间
	 * 
	 * @param strDateTime
	 * @return
	 */
	public static String correctDateTime(String strDateTime) {
		// Removes hyphens, spaces and colons, so "yyyy-MM-dd HH:mm:ss" becomes the 14-digit
		// "yyyyMMddHHmmss".
		String dest = correctDate(strDateTime);
		dest = StringUtils.replace(dest, " ", "");
		dest = StringUtils.replace(dest, ":", "");
		return dest;
	}

	/**
	 * 生成唯一交易流水号
	 * 
	 * @return String
	 * @throws Exception
	 */
	public static String getTransactionNo() throws Exception {
		String strTransactionNo = "";// 作为返回
		
		DBUtiKey dBUtiKey = new DBUtiKey();
		int intdBUtiKey = 0;
		String strColLength = "";

		BLPrpMaxNo bLPrpMaxNo = new BLPrpMaxNo();
		DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
		String strGroupNo = ""; // 编组
		String strMinNo = ""; // 原始号码数
		
		boolean endFlag = true;

		// The number group is the source code followed by the year, and the pool for that group
		// under getTableName() is read on each pass.
		strGroupNo = getSourceCode() + getYear();
		while (endFlag) {
			bLPrpMaxNo.getMaxMinNo(strGroupNo, getTableName());
			// With no pool for the group, an empty string is returned instead of a number.
			if (bLPrpMaxNo.Count == 0) { // 若没有编组"strGroupNo"的数据
				System.out.println("编组" + strGroupNo + "单号无初值，请系统管理员维护");
				return "";
			}
			String strMaxNo = bLPrpMaxNo.MaxNo; // 获取小库中最大号码
			strMinNo = bLPrpMaxNo.MinNo; // 获取小库中原始号码

			// 最大号码与原始号码相同时,生成下一个号码写回
			if (strMaxNo.trim().equals(strMinNo.trim())) {
				int intNoLength = strMinNo.length(); // 原始号数长度
				// 获取预置字段长度
				intdBUtiKey = dBUtiKey.getInfo(getTableName());
				if (intdBUtiKey == 0) {
					strColLength = dBUtiKey.getColLength();// 取得预置字段长度
					if (Integer.parseInt(strColLength) != intNoLength) {
						// 预置字段长度与原始号长度不相同，以预置字段长度为准
						intNoLength = Integer.parseInt(strColLength);
					}
				}

				// 取出单号的整数部份，再加 1
				int intMaxNo = Integer.parseInt(strMinNo) + 1;// 加1
				strMaxNo = String.valueOf(intMaxNo);
				int intChgLength = 6 - strMaxNo.length(); // 补足6位长度
				strMaxNo = Str.newString("0", intChgLength) + strMaxNo;// 长度不够前面补零

				// 准备将生成的新号码写回到控制中心的编组号码表中
				dbPrpMaxNo.setGroupNo(strGroupNo);
				dbPrpMaxNo.setTableName(getTableName());
				dbPrpMaxNo.setMaxNo(strMaxNo);
				dbPrpMaxNo.setFlag("0");

				try {
					// 向控制中心写入新创建的号码
					dbPrpMaxNo.insert();
				} catch (SQLException sqlex) {
					sqlex.printStackTrace();
					// A failed insert goes back to the top of the loop and reads the pool again
					// rather than failing the call.
					continue;
				} catch (Exception ex) {
					ex.printStackTrace();
					continue;
				}
			}

			try {
				/* 无论是否需要更新,先删除小库中对应的最小号码 */
				dbPrpMaxNo.delete(strGroupNo, getTableName(), strMinNo);
			} catch (SQLException sqlex) {
				sqlex.printStackTrace();
				continue;
			} catch (Exception ex) {
				ex.printStackTrace();
				continue;
			}
			// The result is the group code, then "0000", then the chosen number; with the example
			// above that ends in "0000000042".
			strTransactionNo = strGroupNo + "0000" + strMaxNo;
			endFlag = false;
		}
		return strTransactionNo;
	}

	/**
	 * add an attribute name="value" to the StringBuffer.
	 * 
	 * @param strbXml
	 * @param strXmlName
	 * @param strValue
	 */
	public static void addAttribute(StringBuffer strbXml, String strXmlName,
			String strValue) {
		// 对参数“特殊字符”的处理
		strValue = StringUtils.replace(strValue, "&", "&amp;");
		// "&" is escaped first so that the ampersands in the entities added below are not escaped
		// a second time.
		strValue = StringUtils.replace(strValue, "<", "&lt;");
		strValue = StringUtils.replace(strValue, ">", "&gt;");
		strValue = StringUtils.replace(strValue, "'", "&apos;");
		strValue = StringUtils.replace(strValue, "\"", "&quot;");

		// Appends a space followed by name="escaped value"; for example, name "code" with value
		// a&b appends code="a&amp;b".
		strbXml.append(getSeparator());

		strbXml.append(strXmlName);
		strbXml.append("=");
		strbXml.append("\"");
		strbXml.append(strValue);
		strbXml.append("\"");
	}

	/**
	 * 转换车牌种类为交管所通讯类型
	 * 
	 * @param strLicenseType
	 * @return String 交管所通讯类型
	 */
	public static String getLicenseType(String strLicenseType) {
		String retLicenseType = "";//要返回的车牌种类代码
		// Only "01" is matched without trimming; every later code is compared after trim().
		// Several source codes can share one target, for example "26" maps to "24" and "05" to
		// "6", and any unlisted code returns "".
		if ("01".equals(strLicenseType)) {
			retLicenseType = "1";
		} else if ("22".equals(strLicenseType.trim())
				|| "24".equals(strLicenseType.trim())
				|| "25".equals(strLicenseType.trim())
				|| "81".equals(strLicenseType.trim())
				|| "82".equals(strLicenseType.trim())) {
			retLicenseType = "99";
		} else if ("09".equals(strLicenseType.trim())
				|| "10".equals(strLicenseType.trim())
				|| "11".equals(strLicenseType.trim())
				|| "12".equals(strLicenseType.trim())
				|| "21".equals(strLicenseType.trim())) {
			retLicenseType = "12";
		} else if ("13".equals(strLicenseType.trim())
				|| "14".equals(strLicenseType.trim())) {
			retLicenseType = "13";
		} else if ("15".equals(strLicenseType.trim())) {
			retLicenseType = "15";
		} else if ("16".equals(strLicenseType.trim())) {
			retLicenseType = "16";
		} else if ("17".equals(strLicenseType.trim())) {
			retLicenseType = "17";
		} else if ("18".equals(strLicenseType.trim())) {
			retLicenseType = "18";
		} else if ("19".equals(strLicenseType.trim())) {
			retLicenseType = "19";
		} else if ("23".equals(strLicenseType.trim())
				|| "27".equals(strLicenseType.trim())) {
			retLicenseType = "23";
		} else if ("26".equals(strLicenseType.trim())) {
			retLicenseType = "24";
		} else if ("02".equals(strLicenseType.trim())) {
			retLicenseType = "2";
		} else if ("03".equals(strLicenseType.trim())
				|| "04".equals(strLicenseType.trim())
				|| "05".equals(strLicenseType.trim())
				|| "06".equals(strLicenseType.trim())
				|| "20".equals(strLicenseType.trim())) {
			retLicenseType = "6";
		} else if ("07".equals(strLicenseType.trim())) {
			retLicenseType = "7";
		} else if ("08".equals(strLicenseType.trim())) {
			retLicenseType = "8";
		}
		return retLicenseType;
	}

	/**
	 * 格式化日期
	 * 
	 * @param strDate
	 * @return
	 */
	public static String formatStringDate(String strDate) {
		// Needs at least 8 characters, otherwise substring throws StringIndexOutOfBoundsException;
		// "12345678" gives "1234-56-78".
		return strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-"
				+ strDate.substring(6, 8);
	}

	/**
	 * 格式化时间
	 * 
	 * @param strTime
	 * @return
	 */
	public static String formatStringTime(String strTime) {
		// Needs at least 14 characters in yyyyMMddHHmmss order and inserts hyphens, a space and
		// colons to give "yyyy-MM-dd HH:mm:ss".
		return strTime.substring(0, 4) + "-" + strTime.substring(4, 6) + "-"
				+ strTime.substring(6, 8) + " " + strTime.substring(8, 10)
				+ ":" + strTime.substring(10, 12) + ":"
				+ strTime.substring(12, 14);
	}
}
