/*
 * Shared helpers for loss-reserve processing: reading, saving and deleting draw-history rows,
 * reading one configuration value, translating insurance class codes, building SQL condition
 * fragments, turning request parameters into a condition object and fetching sequence values. Most
 * database methods open their own DBManager or DbPool on the DDCCDATASOURCE data source and close
 * it in finally, so calls share no connection. The three history methods key rows by company code,
 * draw type and a draw month that PubTools.getPreYearMonth derives from the date and statistics
 * frequency with offset 0. An empty company code is replaced by the ROOTCOMCODE setting before a
 * row is written or matched.
 */
package com.sylarix.reserve.common.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpGetComcode;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveHistory;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveHistoryDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

/**
 * Has no fields, so each call builds its own helpers and connections and calls may run in any
 * order.
 */
public class BLCommon {
	public BLCommon() {
	}

	// 将单引号转义后再拼入SQL条件
	private static String escapeSql(String strValue) {
		// Example: a'b becomes a''b, which reads back as a'b inside a quoted SQL literal.
		return strValue == null ? null : strValue.replace("'", "''");
	}

	/**
	 * 
	 * <p>
	 * Title: queryReserveHistory
	 * </p>
	 * <p>
	 * Description: 查询准备金提取记录
	 * </p>
	 * 
	 * @param strComCode
	 *            机构代码
	 * @param strDrawDate
	 *            出数年月
	 * @param strDrawType
	 *            提取类型
	 * @param strStatisWay
	 *            提取频度
	 * @return int
	 */
	public int queryReserveHistory(String strComCode, String strDrawDate,
			String strDrawType, String strStatisWay) throws Exception {

		int intCount = 0;
		String strUpperComCode = "";// 上级机构
		PubTools pubTools = new PubTools();
		DBManager dbManager = new DBManager();
		Collection collection = new ArrayList();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Looks up the company row for the given code only to learn its parent company code.
		String strSQL = new StringBuilder(" ComCode =")
				.append(
						"'").append(escapeSql(strComCode)).append("'").toString();

		blPrpDcompany.query(strSQL);

		// 取出上级机构
		if (blPrpDcompany.getSize() > 0) {
			// Only the first matching row is used; if none matches, strUpperComCode stays empty
			// and the OR branch below compares ComCode with ''.
			strUpperComCode = blPrpDcompany.getArr(0).getUpperComCode();
		}

		// 若未输入机构代码，则取根节点机构
		if (strComCode.equals("")) {
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		}

		// 查询条件：机构代码（包含上级机构）和出数年月
		String strCondition = new StringBuilder(" (ComCode=")
				.append(
						"'")
				.append(escapeSql(strComCode))
				.append("'")
				.append(
						" OR ComCode=")
				.append(
						"'").append(escapeSql(strUpperComCode)).append("')").append(
						" AND DrawMonth=").append(
						"'").append(
						pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0))
				.append(
						"'").append(" And DrawType=").append("'").append(
						escapeSql(strDrawType)).append("'").toString();

		// The condition built above matches rows of the company or of its parent, e.g.
		// (ComCode='C1' OR ComCode='P1') AND DrawMonth='<month>' And DrawType='T', so a draw
		// recorded at the parent level is counted too.
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveHistory dbPrpLossReserveHistory = new DBPrpLossReserveHistory(
					dbManager);
			collection = dbPrpLossReserveHistory.findByConditions(strCondition);
			// The result is the number of matching history rows; zero means no row exists for that
			// month and type at this company or its parent.
			intCount = collection.size();
		} catch (SQLException e) {
			intCount = 0;
			throw e;
		} finally {
			dbManager.close();
		}

		return intCount;
	}

	/**
	 * <p>
	 * Title: saveReserveHistory
	 * </p>
	 * <p>
	 * Description: 保存准备金提取记录
	 * </p>
	 * 
	 * @param strComCode
	 *            机构代码
	 * @param strDrawDate
	 *            出数年月
	 * @param strDrawType
	 *            提取类型
	 * @param strStatisWay
	 *            提取频度
	 * @return int
	 */
	public int saveReserveHistory(String strComCode, String strDrawDate,
			String strDrawType, String strStatisWay) throws SQLException,
			Exception {

		// Stays 1 when the insert returns; an SQLException is rethrown, so callers see failure as
		// an exception.
		int intResult = 1;
		PubTools pubTools = new PubTools();
		DBManager dbManager = new DBManager();
		PrpLossReserveHistoryDto prpLossReserveHistoryDto = null;

		// 若未输入机构代码，则取根节点机构
		if (strComCode.equals("")) {
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		}

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveHistory dbPrpLossReserveHistory = new DBPrpLossReserveHistory(
					dbManager);

			// The row carries the same three values that queryReserveHistory and
			// deleteReserveHistory match on, so a later call with the same arguments finds it.
			prpLossReserveHistoryDto = new PrpLossReserveHistoryDto();
			prpLossReserveHistoryDto.setComCode(strComCode);
			prpLossReserveHistoryDto.setDrawMonth(pubTools.getPreYearMonth(
					strDrawDate, strStatisWay, 0));
			prpLossReserveHistoryDto.setDrawType(strDrawType);

			dbPrpLossReserveHistory.insert(prpLossReserveHistoryDto);

		} catch (SQLException e) {
			intResult = 0;
			dbManager.close();
			throw e;
		} finally {
			dbManager.close();
		}
		return intResult;
	}

	/**
	 * 
	 * <p>
	 * Title: deleteReserveHistory
	 * </p>
	 * <p>
	 * Description: 删除准备金提取记录
	 * </p>
	 * 
	 * @param strComCode
	 *            机构代码
	 * @param strDrawDate
	 *            出数年月
	 * @param strDrawType
	 *            提取类型
	 * @param strStatisWay
	 *            提取频度
	 */
	public void deleteReserveHistory(String strComCode, String strDrawDate,
			String strDrawType, String strStatisWay) throws SQLException,
			Exception {

		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();

		// 若未输入机构代码，则取根节点机构
		if (strComCode.equals("")) {
			strComCode = SysConfig.getProperty("ROOTCOMCODE");
		}

		// 查询条件：机构代码和出数年月
		String strCondition = new StringBuilder(" ComCode=").append("'")
				.append(escapeSql(strComCode)).append("'").append(" AND DrawMonth=")
				.append("'").append(
						pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0))
				.append("'").append(" And DrawType=")
				.append("'").append(escapeSql(strDrawType)).append("'")

				.toString();

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveHistory dbPrpLossReserveHistory = new DBPrpLossReserveHistory(
					dbManager);

			// Unlike queryReserveHistory, this matches only the exact company code, so rows saved
			// under the parent company are kept.
			dbPrpLossReserveHistory.deleteByConditions(strCondition);

		} catch (Exception e) {
			dbManager.close();
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * 
	 * <p>
	 * Title: findConfigByPrimareKey
	 * </p>
	 * <p>
	 * Description: 根据主键（３个字段）得到一条准备金配置的项目值
	 * </p>
	 * 
	 * @param strRiskCode
	 *            险种代码
	 * @param srtItemCode
	 *            项目代码
	 * @param strItemFlag
	 *            标志代码
	 * @return String
	 */
	public String findConfigByPrimareKey(String strRiskCode,
			String srtItemCode, String strItemFlag) throws Exception {

		String strItemValue = "";
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		DBManager dbManager = new DBManager();

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);

			prpLossReserveConfigDto = new PrpLossReserveConfigDto();
			prpLossReserveConfigDto = dbPrpLossReserveConfig.findByPrimaryKey(
					strRiskCode, srtItemCode, strItemFlag);

			// When no configuration row has this three-part key, the empty string set above is
			// returned.
			if (prpLossReserveConfigDto != null) {
				strItemValue = prpLossReserveConfigDto.getItemValue();
			}

		} catch (Exception e) {
			dbManager.close();
			throw e;
		} finally {
			dbManager.close();
		}

		return strItemValue;
	}

	/**
	 * @功能:险类的汉字名称转换 参数 1. 引入参数:字符串 国际代码
	 */
	public String translateClassClass(String strClassClassCode)
			throws Exception {

		// Exact, case-sensitive match on the codes produced by transferClassToClassClass; any
		// other code yields "" and a null code throws NullPointerException.
		String strReturn = "";
		if (strClassClassCode.equals("Q")) {
			strReturn = "企业财产保险";
		} else if (strClassClassCode.equals("J")) {
			strReturn = "家庭财产保险";
		} else if (strClassClassCode.equals("Db")) {
			strReturn = "机动车辆商业第三者责任保险";
		} else if (strClassClassCode.equals("Dc")) {
			strReturn = "机动车辆车体损失保险";
		} else if (strClassClassCode.equals("Dd")) {
			strReturn = "机动车辆其他保险";
		} else if (strClassClassCode.equals("G")) {
			strReturn = "工程保险";
		} else if (strClassClassCode.equals("Y")) {
			strReturn = "货运保险";
		} else if (strClassClassCode.equals("C")) {
			strReturn = "船舶保险";
		} else if (strClassClassCode.equals("T")) {
			strReturn = "特殊风险保险";
		} else if (strClassClassCode.equals("Z")) {
			strReturn = "责任保险";
		} else if (strClassClassCode.equals("Da")) {
			strReturn = " 机动车辆法定第三者责任保险";
		} else if (strClassClassCode.equals("X")) {
			strReturn = "信用保险";
		} else if (strClassClassCode.equals("B")) {
			strReturn = "保证保险";
		} else if (strClassClassCode.equals("W")) {
			strReturn = "短期健康保险";
		} else if (strClassClassCode.equals("E")) {
			strReturn = "意外伤害保险";
		} else if (strClassClassCode.equals("N")) {
			strReturn = "农业保险";
		} else if (strClassClassCode.equals("M")) {
			strReturn = "投资型保险";
		} else if (strClassClassCode.equals("O")) {
			strReturn = "其他";
		}

		return strReturn;
	}

	/**
	 * @功能:险类转换为国际代码 参数 1. 引入参数:字符串 险种代码类别 2.引入参数 字符串:KindCode
	 */
	public String transferClassToClassClass(String strClassCode,
			String strKindCode) throws Exception {

		String strReturn = "";

		try {

			// strKindCode is read only for class codes 05 and 06, so it may be null for other
			// classes. Example: ("06","B1") gives Db, ("05","A") gives Dc and ("05","X") gives Dd.
			if (strClassCode.equals("01") || strClassCode.equals("02")) {
				strReturn = "Q";
			} else if (strClassCode.equals("03") || strClassCode.equals("04")) {
				strReturn = "J";
			} else if (strClassCode.equals("05") || strClassCode.equals("06")) {
				if (strKindCode.equals("A")) {
					strReturn = "Dc";
				} else if (strKindCode.equals("B1") || strKindCode.equals("B")) {
					strReturn = "Db";
				} else {
					strReturn = "Dd";
				}
			} else if (strClassCode.equals("07") || strClassCode.equals("08")) {
				strReturn = "G";
			} else if (strClassCode.equals("09") || strClassCode.equals("10")) {
				strReturn = "Y";
			} else if (strClassCode.equals("11")) {
				strReturn = "C";
			} else if (strClassCode.equals("12") || strClassCode.equals("13")
					|| strClassCode.equals("14")) {
				strReturn = "T";
			} else if (strClassCode.equals("15") || strClassCode.equals("16")
					|| strClassCode.equals("17") || strClassCode.equals("18")
					|| strClassCode.equals("19")) {
				strReturn = "Z";
			} else if (strClassCode.equals("20")) {
				strReturn = "Da";
			} else if (strClassCode.equals("21")) {
				strReturn = "X";
			} else if (strClassCode.equals("22")) {
				strReturn = "B";
			} else if (strClassCode.equals("26")) {
				strReturn = "W";
			} else if (strClassCode.equals("27")) {
				strReturn = "E";
			} else if (strClassCode.equals("28")) {
				strReturn = "N";
			} else if (strClassCode.equals("29")) {
				strReturn = "M";
			} else if (strClassCode.equals("30")) {
				strReturn = "O";
			} else {
				// Codes not listed above, such as 23, 24 and 25, fall into the same O group as 30.
				strReturn = "O";
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return strReturn;
	}

	/**
	 * Returns a bare SQL condition fragment, with no leading AND, that selects the rows of one
	 * risk category letter; e.g. Z gives ClassCode IN('15','16','17','18','19'). The motor letters
	 * Db, Dc and Dd filter on KindCode, not ClassCode. A null category throws
	 * NullPointerException.
	 */
	public String getWhereRiskCatagory(String strRiskCatagory) throws Exception {

		String strReturn = "";
		String strCompany = "0";
		try {
			if (strCompany.equals("0")) {
				if (strRiskCatagory.equals("Q")) {
					strReturn = "ClassCode IN ('01','02')";
				} else if (strRiskCatagory.equals("J")) {
					strReturn = "ClassCode IN('03','04')";
				} else if (strRiskCatagory.equals("G")) {
					strReturn = "ClassCode IN('07','08')";
				} else if (strRiskCatagory.equals("Z")) {
					strReturn = "ClassCode IN('15','16','17','18','19')";
				} else if (strRiskCatagory.equals("X")) {
					strReturn = "ClassCode='21'";
				} else if (strRiskCatagory.equals("B")) {
					strReturn = "ClassCode='22'";
				} else if (strRiskCatagory.equals("Dc")) {
					strReturn = "KindCode in ('B','B1')";
				} else if (strRiskCatagory.equals("Db")) {
					strReturn = "KindCode ='A'";
				} else if (strRiskCatagory.equals("Dd")) {
					strReturn = "KindCode NOT IN ('A','B','B1')";
				} else if (strRiskCatagory.equals("C")) {
					strReturn = "ClassCode ='11'";
				} else if (strRiskCatagory.equals("Y")) {
					strReturn = "ClassCode IN('09','10')";
				} else if (strRiskCatagory.equals("T")) {
					strReturn = "ClassCode IN('12','13','14')";
				} else if (strRiskCatagory.equals("N")) {
					strReturn = "ClassCode='28'";
				} else if (strRiskCatagory.equals("W")) {
					strReturn = "ClassCode='26'";
				} else if (strRiskCatagory.equals("E")) {
					strReturn = "ClassCode='27'";
				} else if (strRiskCatagory.equals("M")) {
					strReturn = "ClassCode='29'";
				} else {
					// Any other letter, including O and the empty string, selects class codes 30,
					// 23, 24 and 25.
					strReturn = "ClassCode IN('30','23','24','25')";
				}
			} else {// 其他业务系统
				if (strRiskCatagory.equals("Q")) {
					strReturn = "ClassCode='Q'";
				} else if (strRiskCatagory.equals("J")) {
					strReturn = "ClassCode='J'";
				} else if (strRiskCatagory.equals("G")) {
					strReturn = "ClassCode='G'";
				} else if (strRiskCatagory.equals("Z")) {
					strReturn = "ClassCode='Z'";
				} else if (strRiskCatagory.equals("X")) {
					strReturn = "ClassCode='X'";
				} else if (strRiskCatagory.equals("B")) {
					strReturn = "ClassCode='B'";
				} else if (strRiskCatagory.equals("Dc")) {
					strReturn = "KindCode in ('B','B1')";
				} else if (strRiskCatagory.equals("Db")) {
					strReturn = "KindCode ='A'";
				} else if (strRiskCatagory.equals("Dd")) {
					strReturn = "KindCode NOT IN ('A','B','B1')";
				} else if (strRiskCatagory.equals("C")) {
					strReturn = "ClassCode ='C'";
				} else if (strRiskCatagory.equals("Y")) {
					strReturn = "ClassCode='Y'";
				} else if (strRiskCatagory.equals("T")) {
					strReturn = "ClassCode IN('A','K','N','O')";
				} else if (strRiskCatagory.equals("N")) {
					strReturn = "ClassCode IN('H','I')";
				} else if (strRiskCatagory.equals("W")) {
					strReturn = "ClassCode='W'";
				} else if (strRiskCatagory.equals("E")) {
					strReturn = "ClassCode='E'";
				} else if (strRiskCatagory.equals("29")) {
					strReturn = "M";
				} else {
					strReturn = "ClassCode NOT IN('Q','J','G','Z','X','B','D','C','Y','W','E','H','I','A','K','N','O')";
				}
			}

		} catch (Exception e) {
			throw e;
		}

		return strReturn;

	}

	/**
	 * <p>
	 * Title: generateConditionDto
	 * </p>
	 * <p>
	 * Description: 生成准备金试算的条件对象
	 * </p>
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @return PrpLRConditionDto
	 */
	public PrpLRConditionDto generateConditionDto(HttpServletRequest request)
			throws Exception {

		// Builds a PrpLRConditionDto from request parameters; absent parameters arrive as null and
		// are stored as null, except RiskCatagory and ComCode, which get defaults below.
		PubTools pubTools = new PubTools();
		PrpLRConditionDto prpLRConditionDto = new PrpLRConditionDto();

		String strComCode = request.getParameter("ComCode");
		String strClassCode = request.getParameter("ClassCode");
		String strRiskCode = request.getParameter("RiskCode");
		String strStatisWay = request.getParameter("StatisWay");
		String strStartDate = request.getParameter("StartDate");
		String strEndDate = request.getParameter("EndDate");
		String strCurrency = request.getParameter("Currency");
		String strIBNRType = request.getParameter("IBNRType");
		String strDrawWay = request.getParameter("DrawWay");
		String strStatisZones = request.getParameter("StatisZones");
		String strRiskCatagory = request.getParameter("RiskCatagory");

		prpLRConditionDto.setClassCode(strClassCode);

		// A missing or empty category becomes "", so later code sees a non-null value.
		if (strRiskCatagory != null && !strRiskCatagory.equals("")) {// 险种大类

			prpLRConditionDto.setRiskCatagory(strRiskCatagory);
		} else {
			prpLRConditionDto.setRiskCatagory("");
		}

		prpLRConditionDto.setRiskCode(strRiskCode);
		prpLRConditionDto.setStatisWay(strStatisWay);
		prpLRConditionDto.setStartDate(strStartDate);
		prpLRConditionDto.setEndDate(strEndDate);
		prpLRConditionDto.setCurrency(strCurrency);
		prpLRConditionDto.setIBNRType(strIBNRType);
		prpLRConditionDto.setDrawWay(strDrawWay);

		// A missing or empty company code falls back to the literal code 00000000.
		if (strComCode != null && !strComCode.equals("")) {
			prpLRConditionDto.setComCode(strComCode);
		} else {
			// 默认为根节点下的机构
			prpLRConditionDto.setComCode("00000000");
		}

		// StatisZones is parsed only when non-blank; a non-numeric value throws
		// NumberFormatException and no object is returned.
		if (strStatisZones != null && !strStatisZones.equals("")) {
			prpLRConditionDto.setStatisZones(Integer.parseInt(strStatisZones));
		}

		// 由截止日期得到兑付月
		prpLRConditionDto.setPaymentMonth(pubTools.getPreYearMonth(strEndDate,
				strStatisWay, 0));

		// PaymentMonth is derived from EndDate with the same getPreYearMonth call as the history
		// methods, so EndDate and StatisWay must be in the form that call expects.
		return prpLRConditionDto;
	}

	/**
	 * @功能:判断规则所属机构是否相同 参数：sql，机构代码
	 */

	public int getInflags(String SQL, String StrComcode) throws Exception {
		// Opens no connection itself; SQL and StrComcode go straight to DBPrpGetComcode.getInflag,
		// and its result is returned unchanged.
		int flag = 0;
		DBPrpGetComcode dbPrpGetComcode = new DBPrpGetComcode();
		flag = dbPrpGetComcode.getInflag(SQL, StrComcode);
		return flag;
	}
	/*
	 * @功能:取得下一个SEQ参数：TableName(表名);FieldName(字段名);返回：Value
	 */
	 public int getSeqNextVal(String tableName,String fieldName) throws SQLException,Exception{
		 // The pool is opened before the try, so an open failure propagates directly.
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 int value = 0;
		 ResultSet resultSet1 = null ;
		 // Sequence names are built as TABLE_FIELD_SEQ in upper case; e.g. ("lossTab","serialNo")
		 // gives SELECT LOSSTAB_SERIALNO_SEQ.NEXTVAL FROM DUAL.
		 String statement1 = new StringBuilder("SELECT ").append(tableName.toUpperCase ())
			                 .append("_").append(fieldName .toUpperCase ()).append("_SEQ.NEXTVAL FROM DUAL").toString();
		 
		 try{
			 // The read runs in a transaction that is committed before the value is returned and
			 // rolled back on any exception, which is then rethrown.
			 dbpool.beginTransaction();
			 resultSet1 = dbpool .query(statement1 );
			 // NEXTVAL from DUAL yields one row; the loop keeps the last value read, and 0 is
			 // returned if no row comes back.
			 while(resultSet1.next()){
				 value = resultSet1.getInt(1);
			 }
			 dbpool.commitTransaction();
			 return value;
		 }catch (Exception e){
			 dbpool .rollbackTransaction();
			 throw e;
		 }finally{
			 dbpool .close();
		 }
	 }

}
