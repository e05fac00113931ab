/*
 * Builds paged Oracle queries over endorsement data and fills a Vector of ZhQueryEndorseSchema
 * rows, which callers then read through getArr and getSize. There are two paths. getZhQueryData
 * reads the PrpP endorsement tables through getFromPart, limited to head rows whose UnderWriteFlag
 * is 1 or 3. getZhQueryPreData reads the PrpCP tables, joined to PrpPhead by policy number through
 * getPreFromPart, limited to the other flag values. Each data method clears the Vector first, so
 * an instance holds only the latest page, while getCount and getPreCount reuse the same FROM
 * builders to give the totals behind the paging.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryEndorseSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

public class BLEndorseZhQuery {
	/** 数组对象 */
	private Vector schemas;

	public BLEndorseZhQuery() {
		schemas = new Vector();
	}

	/* 初始化对象 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ZhQueryEndorseSchema iZhQueryEndorseSchema)
			throws Exception {
		try {
			schemas.add(iZhQueryEndorseSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces an existing slot only: Vector.setElementAt throws ArrayIndexOutOfBoundsException
	 * when index is not below the current size, so it cannot append.
	 */
	public void setArr(ZhQueryEndorseSchema iZhQueryEndorseSchema, int index)
			throws Exception {
		try {
			schemas.setElementAt(iZhQueryEndorseSchema, index);
		} catch (Exception e) {
			throw e;
		}
	}

	/* 得到保单Schema */
	public ZhQueryEndorseSchema getArr(int index) throws Exception {
		ZhQueryEndorseSchema schema = null;
		try {
			schema = (ZhQueryEndorseSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return schema;
	}

	/* 删除保单Schema */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/* 取数组的大小（即保单数） */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source, delegates to the pooled overload, and closes
	 * the pool in finally whether or not the query fails.
	 */
	public void getZhQueryPreData(String iWherePart, String iClassCode,
			int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getZhQueryPreData(dbpool, iWherePart, iClassCode, intPageNum,
					intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从已承保单表获得查询数据
	 */
	public void getZhQueryPreData(DbPool dbpool, String iWherePart,
			String iClassCode, int intPageNum, int intPageCount)
			throws UserException, Exception {
		// Runs one page of the PrpCP query, then fills in each row with looked-up names and
		// insured details before adding it to the Vector.
		String strSqlStatement = "";
		String strFromPart = "";
		ResultSet resultSet = null;
		ZhQueryEndorseSchema zhQueryEndorseSchema = null;
		// Clears earlier results so that getArr and getSize see only this page.
		initArr();
		String[] arrEndorType = null;
		String strEndorType = "";
		String strEndorTypeName = "";
		int index = 0;
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		int intStartNum = 0;
		int intEndNum = 0;

		// Page numbers start at 1: page 2 with 10 per page gives start 10 and end 20, so the
		// wrapper below keeps rows 11 to 20, and page 1 keeps rows 1 to 10.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strSqlStatement = " SELECT DISTINCT PrpPhead. EndorseNo,   "
				+ "PrpCPmain.PolicyNo, PrpCPmain.ProposalNo, PrpCPmain.RiskCode,   "
				+ "PrpCPmain.InsuredCode, PrpPhead.EndorType,  "
				+ "PrpPhead.ValidDate, PrpCPmain.ComCode, "
				+ " PrpCPmain.Handler1Code, PrpCPmain.PrintNo ";
		// The FROM part ends in "AND ", so iWherePart must begin with a bare condition that
		// completes the WHERE clause.
		strFromPart = getPreFromPart(iClassCode);
		strSqlStatement = strSqlStatement + strFromPart + iWherePart;
		// Oracle ROWNUM paging: the middle level numbers rows as LineNum and caps them at
		// intEndNum, and the lower bound is tested on LineNum one level out because a ROWNUM > n
		// test at the same level never matches a row.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
				+ strSqlStatement + ") T Where RowNum<=" + intEndNum
				+ ") Where LineNum>" + intStartNum;
		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			zhQueryEndorseSchema = new ZhQueryEndorseSchema();
			zhQueryEndorseSchema.setEndorseNo(resultSet.getString("EndorseNo"));
			zhQueryEndorseSchema.setPolicyNo(resultSet.getString("PolicyNo"));
			zhQueryEndorseSchema.setProposalNo(resultSet
					.getString("ProposalNo"));
			zhQueryEndorseSchema.setRiskCode(resultSet.getString("RiskCode"));
			zhQueryEndorseSchema.setInsuredCode(resultSet
					.getString("InsuredCode"));
			zhQueryEndorseSchema.setEndorType(resultSet.getString("EndorType"));
			// A null ValidDate turns into the text "null" through the string concatenation.
			zhQueryEndorseSchema.setValidDate(resultSet.getDate("ValidDate")
					+ "");
			zhQueryEndorseSchema.setComCode(resultSet.getString("ComCode"));
			zhQueryEndorseSchema.setHandler1Code(resultSet
					.getString("Handler1Code"));
			zhQueryEndorseSchema.setPrintNo(ChgData.nullToString(resultSet
					.getString("PrintNo")));
			// Risk, company and handler names are looked up per row from the codes just read, so
			// each result row costs extra lookups.
			zhQueryEndorseSchema
					.setRiskName(blPrpDrisk.translateCode(resultSet
							.getString("Riskcode"), true));
			zhQueryEndorseSchema.setComName(blPrpDcompany.translateCode(
					resultSet.getString("ComCode"), true));
			zhQueryEndorseSchema.setHandler1Name(blPrpDuser
					.translateCode(resultSet.getString("Handler1Code"), true));
			// Fetches the insured rows for this policy and insured code, with both values escaped
			// by quoteLiteral before they go into the literals.
			blPrpCinsured.query(" PolicyNo='"
					+ quoteLiteral(resultSet.getString("PolicyNo")) + "' AND InsuredCode='"
					+ quoteLiteral(resultSet.getString("InsuredCode")) + "'");
			// Only the first matching insured is used; with no match, the insured name and
			// identity fields stay unset on the schema.
			if (blPrpCinsured.getSize() > 0) {
				zhQueryEndorseSchema.setInsuredName(blPrpCinsured.getArr(0)
						.getInsuredName());
				zhQueryEndorseSchema.setIdentifyType(blPrpCinsured.getArr(0)
						.getIdentifyType());
				zhQueryEndorseSchema.setIdentifyTypeName(blPrpDcode
						.translateCode("IdentifyType", zhQueryEndorseSchema
								.getIdentifyType(), true));
				zhQueryEndorseSchema.setIdentifyNumber(blPrpCinsured.getArr(0)
						.getIdentifyNumber());
			}
			// Reset for each row, because the variable lives across loop iterations and would
			// otherwise carry the previous row's names.
			strEndorTypeName = "";
			strEndorType = zhQueryEndorseSchema.getEndorType();
			// EndorType may hold several comma-separated codes: "01,03" builds ",Name01,Name03",
			// and the leading comma is then cut to leave "Name01,Name03".
			arrEndorType = Str.split(strEndorType, ",");
			for (index = 0; index < arrEndorType.length; index++) {
				strEndorTypeName = strEndorTypeName
						+ ","
						+ blPrpDcode.translateCode("EndorType",
								arrEndorType[index], true);
			}
			if (strEndorTypeName.length() > 1) {
				strEndorTypeName = strEndorTypeName.substring(1);
			}
			zhQueryEndorseSchema.setEndorTypeName(strEndorTypeName);
			schemas.add(zhQueryEndorseSchema);
		}
		resultSet.close();
	}

	public void getZhQueryData(String iWherePart, String iClassCode,
			int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getZhQueryData(dbpool, iWherePart, iClassCode, intPageNum,
					intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从在保保单和批单中找到查询数据
	 */
	public void getZhQueryData(DbPool dbpool, String iWherePart,
			String iClassCode, int intPageNum, int intPageCount)
			throws UserException, Exception {
		// Same row mapping as getZhQueryPreData, but the columns come from PrpPmain and the joins
		// from getFromPart, so rows are endorsements whose head UnderWriteFlag is 1 or 3.
		String strSqlStatement = "";
		String strFromPart = "";
		ResultSet resultSet = null;
		ZhQueryEndorseSchema zhQueryEndorseSchema = null;
		String[] arrEndorType = null;
		String strEndorType = "";
		String strEndorTypeName = "";
		int index = 0;
		initArr();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

		int intStartNum = 0;
		int intEndNum = 0;

		// Same paging arithmetic as the PrpCP path: page 3 of 20 keeps rows 41 to 60.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement = " SELECT DISTINCT PrpPhead. EndorseNo, "
				+ "PrpPmain.PolicyNo, PrpPmain.ProposalNo, PrpPmain.RiskCode, "
				+ "PrpPmain.InsuredCode,PrpPhead.EndorType,PrpPhead.ValidDate, "
				+ "PrpPmain.ComCode, PrpPmain.Handler1Code, PrpPmain.PrintNo ";
		strFromPart = getFromPart(iClassCode);
		strSqlStatement = strSqlStatement + strFromPart + iWherePart;

		System.out.println("11111111111111:\n" + strSqlStatement);

		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
				+ strSqlStatement + ") T Where RowNum<=" + intEndNum
				+ ") Where LineNum>" + intStartNum;

		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			zhQueryEndorseSchema = new ZhQueryEndorseSchema();
			zhQueryEndorseSchema.setEndorseNo(resultSet.getString("EndorseNo"));
			zhQueryEndorseSchema.setPolicyNo(resultSet.getString("PolicyNo"));
			zhQueryEndorseSchema.setProposalNo(resultSet
					.getString("ProposalNo"));
			zhQueryEndorseSchema.setRiskCode(resultSet.getString("RiskCode"));
			zhQueryEndorseSchema.setInsuredCode(resultSet
					.getString("InsuredCode"));
			zhQueryEndorseSchema.setEndorType(resultSet.getString("EndorType"));
			zhQueryEndorseSchema.setValidDate(resultSet.getDate("ValidDate")
					+ "");
			zhQueryEndorseSchema.setComCode(resultSet.getString("ComCode"));
			zhQueryEndorseSchema.setHandler1Code(resultSet
					.getString("Handler1Code"));
			zhQueryEndorseSchema.setPrintNo(ChgData.nullToString(resultSet
					.getString("PrintNo")));

			zhQueryEndorseSchema
					.setRiskName(blPrpDrisk.translateCode(resultSet
							.getString("Riskcode"), true));
			zhQueryEndorseSchema.setComName(blPrpDcompany.translateCode(
					resultSet.getString("ComCode"), true));
			zhQueryEndorseSchema.setHandler1Name(blPrpDuser
					.translateCode(resultSet.getString("Handler1Code"), true));
			blPrpCinsured.query(" PolicyNo='"
					+ quoteLiteral(resultSet.getString("PolicyNo")) + "' AND InsuredCode='"
					+ quoteLiteral(resultSet.getString("InsuredCode")) + "'");
			if (blPrpCinsured.getSize() > 0) {
				zhQueryEndorseSchema.setInsuredName(blPrpCinsured.getArr(0)
						.getInsuredName());
				zhQueryEndorseSchema.setIdentifyType(blPrpCinsured.getArr(0)
						.getIdentifyType());
				zhQueryEndorseSchema.setIdentifyTypeName(blPrpDcode
						.translateCode("IdentifyType", zhQueryEndorseSchema
								.getIdentifyType(), true));
				zhQueryEndorseSchema.setIdentifyNumber(blPrpCinsured.getArr(0)
						.getIdentifyNumber());
			}
			strEndorTypeName = "";
			strEndorType = zhQueryEndorseSchema.getEndorType();
			arrEndorType = Str.split(strEndorType, ",");
			for (index = 0; index < arrEndorType.length; index++) {
				strEndorTypeName = strEndorTypeName
						+ ","
						+ blPrpDcode.translateCode("EndorType",
								arrEndorType[index], true);
			}
			if (strEndorTypeName.length() > 1) {
				strEndorTypeName = strEndorTypeName.substring(1);
			}
			zhQueryEndorseSchema.setEndorTypeName(strEndorTypeName);
			schemas.add(zhQueryEndorseSchema);
		}
		resultSet.close();
	}

	public int getCount(DbPool dbpool, String iWherePart, String iClassCode)
			throws Exception {
		int intCount = 0;
		String strFromPart = "";
		String strSQL = "";
		// Counts distinct endorsement numbers over the same FROM part that getZhQueryData uses,
		// giving its paging total; intCount stays 0 if no row is read.
		strSQL = " SELECT COUNT(DISTINCT PrpPmain.EndorseNo) ";
		strFromPart = getFromPart(iClassCode);
		strSQL = strSQL + strFromPart + iWherePart;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/* 查询记录总数 */
	public int getCount(String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure while opening propagates without any
		// close call.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, iWherePart, iClassCode);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	private String getFromPart(String iClassCode) throws Exception {
		String strFromPart = "";
		// Codes 09 and 10 add PrpPmainCargo and PrpPitemKind, 11 adds PrpPitemShip, 05 adds
		// PrpPitemcar, and any other code joins only the main, head and insured tables; iClassCode
		// must not be null because equals is called on it.
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			// The Oracle (+) marks make the detail and insured tables outer joins on EndorseNo, so
			// endorsements without those rows still appear, while PrpPhead stays an inner join.
			strFromPart = " FROM PrpPmain, PrpPmainCargo, PrpPitemKind, "
					+ "PrpPhead, PrpPinsured Where PrpPmain.EndorseNo= PrpPmainCargo. EndorseNo(+)  "
					+ "AND PrpPmain.EndorseNo= PrpPitemKind.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo  "
					+ "AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
		} else if (iClassCode.equals("11")) {
			strFromPart = " FROM PrpPmain, PrpPitemShip, PrpPhead, PrpPinsured  "
					+ "Where PrpPmain.EndorseNo= PrpPitemShip.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo "
					+ "AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
		} else if (iClassCode.equals("05")) {
			strFromPart = " FROM PrpPmain, PrpPitemcar, PrpPhead, PrpPinsured  "
					+ "Where PrpPmain.EndorseNo= PrpPitemcar.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo  "
					+ "AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
		} else {
			strFromPart = " FROM PrpPmain, PrpPhead, PrpPinsured  Where PrpPmain.EndorseNo= PrpPhead.EndorseNo  "
					+ "AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
		}
		// The trailing AND leaves the WHERE clause open for the caller's iWherePart.
		strFromPart = strFromPart
				+ "AND PrpPhead.UnderWriteFlag IN ('1','3') AND ";

		return strFromPart;
	}

	public int getPreCount(DbPool dbpool, String iWherePart, String iClassCode)
			throws Exception {
		int intCount = 0;
		String strFromPart = "";
		String strSQL = "";
		// Counts distinct PrpPhead endorsement numbers through getPreFromPart, so it pairs with
		// getZhQueryPreData as its paging total.
		strSQL = " SELECT COUNT(DISTINCT PrpPhead.EndorseNo) ";
		strFromPart = getPreFromPart(iClassCode);
		strSQL = strSQL + strFromPart + iWherePart;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/* 查询记录总数 */
	public int getPreCount(String iWherePart, String iClassCode)
			throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getPreCount(dbpool, iWherePart, iClassCode);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	private String getPreFromPart(String iClassCode) throws Exception {
		String strFromPart = "";
		strFromPart = " SELECT DISTINCT PrpPhead. EndorseNo,   "
				+ "PrpCPmain.PolicyNo, PrpCPmain.ProposalNo, PrpCPmain.RiskCode,   "
				+ "PrpCPmain.InsuredCode, PrpPhead.EndorType,  "
				+ "PrpPhead.ValidDate, PrpCPmain.ComCode, "
				+ " PrpCPmain.Handler1Code, PrpCPmain.PrintNo ";

		// Same class-code branching as getFromPart, but over the PrpCP tables joined to PrpPhead
		// by PolicyNo, all as inner joins, so a policy lacking a detail or insured row drops out.
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			strFromPart = " FROM PrpCPmain, PrpCPmainCargo,   "
					+ "PrpCPitemKind, PrpPhead, PrpCPinsured  "
					+ "Where PrpCPmain.PolicyNo= PrpCPmainCargo. PolicyNo  AND PrpCPmain.PolicyNo= PrpCPitemKind.PolicyNo  "
					+ "AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo  "
					+ "AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
		} else if (iClassCode.equals("11")) {
			strFromPart = " FROM PrpCPmain, PrpCPitemShip, PrpPhead, PrpCPinsured  "
					+ "Where PrpCPmain.PolicyNo= PrpCPitemShip.PolicyNo  AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo  "
					+ "AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
		} else if (iClassCode.equals("05")) {
			strFromPart = " FROM PrpCPmain, PrpCPitemcar, PrpPhead, PrpCPinsured  "
					+ "Where PrpCPmain.PolicyNo= PrpCPitemcar.PolicyNo   AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo  "
					+ "AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
		} else {
			strFromPart = "FROM PrpCPmain, PrpPhead, PrpCPinsured  Where PrpCPmain.PolicyNo= PrpPhead.PolicyNo  "
					+ "AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
		}
		// NOT IN ('1','3') keeps the head rows that getFromPart leaves out; a null flag matches
		// neither IN nor NOT IN in SQL, so such rows appear on neither path.
		strFromPart = strFromPart
				+ "AND PrpPhead.UnderWriteFlag NOT IN ('1','3') AND ";
		return strFromPart;
	}

	/**
	 * String.valueOf turns null into the text "null", and each single quote is doubled so the
	 * value stays inside its SQL literal; for example O'Hara becomes O''Hara.
	 */
	private static String quoteLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}

}
