/*
 * Runs the combined policy search with paging, builds one ZhQueryPolicySchema per result row and
 * keeps the rows in the shared schemas list. Each query method first clears the list with initArr
 * and then refills it. getFromPart and getOriginSql build the FROM/WHERE text for a class code.
 * The caller's condition is appended after that text, and the whole statement is wrapped in an
 * Oracle ROWNUM page window. Each row's codes are translated to names, and the first matching
 * PrpCinsured record fills in the insured's name and identity fields. The getCount methods give
 * the matching totals for working out the number of pages, and each method without a DbPool opens
 * and closes its own connection.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.schema.ZhQueryPolicySchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 类名：BLPolicyZhQuery
 * 功能： 保单综合查询
 */

public class BLPolicyZhQuery {

	/**
	 * Result rows of the last query, in the order the database returned them; initArr replaces the
	 * list instead of clearing it, so a list obtained earlier is left as it was.
	 */
	private Vector schemas = new Vector();


	/**
	 * 清空记录集
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}


	/**
	 * 产生一条数据集
	 * @param iZhQueryPolicySchema ZhQueryPolicySchema
	 * @throws Exception
	 */
	public void setArr(ZhQueryPolicySchema iZhQueryPolicySchema)
	throws Exception {
		try {
			schemas.add(iZhQueryPolicySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 替换指定下标的数据
	 * @param iZhQueryPolicySchema ZhQueryPolicySchema
	 * @param index int 下标
	 * @throws Exception
	 */
	public void setArr(ZhQueryPolicySchema iZhQueryPolicySchema ,int index)
	throws Exception {
		try {
			// Vector.setElementAt only overwrites an existing slot: an index equal to or above
			// getSize() throws ArrayIndexOutOfBoundsException rather than growing the list.
			schemas.setElementAt(iZhQueryPolicySchema, index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 取出指定下标的数据
	 * @param index int 下标
	 * @return ZhQueryPolicySchema
	 * @throws Exception
	 */
	public ZhQueryPolicySchema getArr(int index) throws Exception {
		ZhQueryPolicySchema iZhQueryPolicySchema = null;
		try {
			iZhQueryPolicySchema = (ZhQueryPolicySchema) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return iZhQueryPolicySchema;
	}

	/**
	 * 删除指定下标的数据
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {

		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 分页获得综合查询数据
	 * @throws Exception
	 */
	public void getZhQueryData(String iWherePart, String iClassCode,int intPageNum,int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			// The connection comes from the data source named by the DDCCDATASOURCE setting; the
			// finally block closes it whether the delegated query succeeds or throws.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getZhQueryData(dbpool,iWherePart,iClassCode,intPageNum,intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}

	}


	/**
	 * 分页获得综合查询数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void getZhQueryData(DbPool dbpool, String iWherePart, String iClassCode,int intPageNum,int intPageCount)
	throws UserException, Exception {
		String strSqlStatement= "";
		String strFromPart = "";
		ResultSet resultSet= null;
		ZhQueryPolicySchema zhQueryPolicySchema = null;
		this.initArr();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1 and give a half-open row window: page 3 with 10 rows per page
		// gives intStartNum 20 and intEndNum 30, which selects rows 21 to 30; page 0 or a negative
		// size yields an empty or meaningless window.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement = " SELECT DISTINCT PrpCmain.ProposalNo, PrpCmain.PolicyNo, "
			+ " PrpCmain.RiskCode, PrpCmain.InsuredCode,PrpCmain.StartDate, "
			+ " PrpCmain.ComCode, PrpCmain.Handler1Code, PrpCmain.PrintNo ";
		strFromPart = getFromPart(iClassCode);
		// getFromPart always ends with " AND ", so iWherePart must be a bare condition with no
		// leading WHERE or AND, and it must not be empty.
		strSqlStatement = strSqlStatement + strFromPart + iWherePart;
		// Oracle assigns ROWNUM as rows are produced, so a condition of the form ROWNUM > n never
		// matches; the inner level caps rows at intEndNum and labels them LineNum, and the outer
		// level drops the first intStartNum. Rows are numbered in whatever order the inner query
		// returns them, because it has no ORDER BY unless iWherePart supplies one.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
			+ strSqlStatement + ") T Where RowNum<=" + intEndNum
			+ ") Where LineNum>" + intStartNum;
		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			zhQueryPolicySchema = new ZhQueryPolicySchema();
			zhQueryPolicySchema.setProposalNo(ChgData.nullToString(resultSet.getString("ProposalNo")));
			zhQueryPolicySchema.setPolicyNo(resultSet.getString("PolicyNo"));
			zhQueryPolicySchema.setRiskCode(resultSet.getString("RiskCode"));
			zhQueryPolicySchema.setInsuredCode(resultSet.getString("InsuredCode"));
			// java.sql.Date prints as yyyy-mm-dd; a null StartDate becomes the text "null" through
			// the concatenation.
			zhQueryPolicySchema.setStartDate(resultSet.getDate("StartDate")+"");
			zhQueryPolicySchema.setComCode(resultSet.getString("ComCode"));
			zhQueryPolicySchema.setHandler1Code(resultSet.getString("Handler1Code"));
			zhQueryPolicySchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));
			// The lookup objects are created once per call and reused for every row; the true flag
			// is passed through to each translateCode.
			zhQueryPolicySchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"), true));
			zhQueryPolicySchema.setHandler1Name(blPrpDuser.translateCode(resultSet.getString("Handler1Code"), true));
			// JDBC looks up column labels without regard to case, so "Riskcode" reads the RiskCode
			// column.
			zhQueryPolicySchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));
			// Both values go through quoteValue before they are placed between quotes; when more
			// than one insured record matches, only the first is used below.
			blPrpCinsured.query(" PolicyNo='" + quoteValue(resultSet.getString("PolicyNo"))+"' AND InsuredCode='" + quoteValue(resultSet.getString("InsuredCode"))+"'");
				// When no insured record matches, the insured name and identity fields stay unset
				// on the schema; the identity type name is translated from the code that was just
				// copied.
				if (blPrpCinsured.getSize() > 0) {
					zhQueryPolicySchema.setInsuredName(blPrpCinsured.getArr(0).getInsuredName());
					zhQueryPolicySchema.setIdentifyType(blPrpCinsured.getArr(0).getIdentifyType());
					zhQueryPolicySchema.setIdentifyTypeName(blPrpDcode.translateCode("IdentifyType",zhQueryPolicySchema.getIdentifyType(),true));
					zhQueryPolicySchema.setIdentifyNumber(blPrpCinsured.getArr(0).getIdentifyNumber());
				}
			schemas.add(zhQueryPolicySchema);
		}
		resultSet.close();
	}

	/**
	 * 分页获得原始保单（未批改）查询数据
	 * @throws Exception
	 */
	public void getZhQueryOriginData(String iWherePart, String iClassCode,int intPageNum,int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getZhQueryOriginData(dbpool,iWherePart,iClassCode,intPageNum,intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * 分页获得原始保单（未批改）查询数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void getZhQueryOriginData(DbPool dbpool, String iWherePart, String iClassCode,int intPageNum,int intPageCount)
	throws UserException, Exception {
		String strSqlStatement= "";
		String strOriginSql = "";
		ResultSet resultSet= null;
		ZhQueryPolicySchema zhQueryPolicySchema = null;
		this.initArr();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// The page window is applied to the UNION built by getOriginSql, so paging and
		// getOriginCount both work on the same combined row set.
		strOriginSql = getOriginSql(iWherePart,iClassCode);
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
			+ strOriginSql + ") T Where RowNum<=" + intEndNum
			+ ") Where LineNum>" + intStartNum;
		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			zhQueryPolicySchema = new ZhQueryPolicySchema();
			zhQueryPolicySchema.setProposalNo(ChgData.nullToString(resultSet.getString("ProposalNo")));
			zhQueryPolicySchema.setPolicyNo(resultSet.getString("PolicyNo"));
			zhQueryPolicySchema.setRiskCode(resultSet.getString("RiskCode"));
			zhQueryPolicySchema.setInsuredCode(resultSet.getString("InsuredCode"));
			zhQueryPolicySchema.setStartDate(resultSet.getDate("StartDate")+"");
			zhQueryPolicySchema.setComCode(resultSet.getString("ComCode"));
			zhQueryPolicySchema.setHandler1Code(resultSet.getString("Handler1Code"));
			zhQueryPolicySchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));
			zhQueryPolicySchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"), true));
			zhQueryPolicySchema.setHandler1Name(blPrpDuser.translateCode(resultSet.getString("Handler1Code"), true));
			zhQueryPolicySchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));
			blPrpCinsured.query(" PolicyNo='" + quoteValue(resultSet.getString("PolicyNo"))+"' AND InsuredCode='" + quoteValue(resultSet.getString("InsuredCode"))+"'");
			if (blPrpCinsured.getSize() > 0) {
				zhQueryPolicySchema.setInsuredName(blPrpCinsured.getArr(0).getInsuredName());
				zhQueryPolicySchema.setIdentifyType(blPrpCinsured.getArr(0).getIdentifyType());
				zhQueryPolicySchema.setIdentifyTypeName(blPrpDcode.translateCode("IdentifyType",zhQueryPolicySchema.getIdentifyType(),true));
				zhQueryPolicySchema.setIdentifyNumber(blPrpCinsured.getArr(0).getIdentifyNumber());
			}
			schemas.add(zhQueryPolicySchema);
		}
		resultSet.close();
	}

		/**
		 * 获得总数据量
		 * @param dbpool DbPool
		 * @throws Exception
		 */
	public int getCount(DbPool dbpool, String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		String strFromPart = "";
		// Counts distinct policy numbers using the same FROM/WHERE text as getZhQueryData, so the
		// total can be used to work out the page count for that query.
		String strSQL = " SELECT COUNT(DISTINCT PrpCmain.PolicyNo) ";
		strFromPart = getFromPart(iClassCode);
		strSQL = strSQL + strFromPart + iWherePart;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获得总数据量
	 * @throws Exception
	 */
	public int getCount(String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// The connection is opened before the try, so if open fails the exception propagates
		// without the close calls being reached.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = getCount(dbpool, iWherePart, iClassCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * The class code picks the detail table that is joined to PrpCmain on PolicyNo: 09 and 10 add
	 * cargo and item-kind tables, 11 the ship table, 05 the car table, and any other code only the
	 * insured table. A null iClassCode throws NullPointerException from equals.
	 */
	private String getFromPart(String iClassCode) throws Exception {
		String strFromPart = "";
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			strFromPart = " FROM PrpCmain, PrpCmainCargo, PrpCitemKind, PrpCinsured " +
					" Where PrpCmain.PolicyNo= PrpCmainCargo. PolicyNo " +
					" AND PrpCmain. PolicyNo = PrpCitemKind. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else if (iClassCode.equals("11")) {
			strFromPart = " FROM PrpCmain, PrpCitemShip, PrpCinsured "+
					" Where PrpCmain. PolicyNo = PrpCitemShip. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else if (iClassCode.equals("05")) {
			strFromPart = " FROM PrpCmain, PrpCitemcar, PrpCinsured "+
					" Where PrpCmain. PolicyNo = PrpCitemcar. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else {
			strFromPart = " FROM PrpCmain, PrpCinsured "+
					" Where PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}
		// Every branch is limited to UnderWriteFlag 1 or 3, and the trailing AND leaves the
		// condition open for the caller's iWherePart.
		strFromPart = strFromPart + " AND PrpCmain.UnderWriteFlag IN ('1','3') AND ";
		return strFromPart;
	}

	/**
	 * 获得总数据量
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public int getOriginCount(DbPool dbpool, String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		String strFromPart = "";
		String strSQL = " SELECT COUNT(DISTINCT PolicyNo) ";
		strFromPart = getOriginSql(iWherePart, iClassCode);
		// The UNION is wrapped as a subquery so that DISTINCT PolicyNo counts across both halves
		// together.
		strSQL = strSQL +" FROM (" + strFromPart +")";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获得总数据量
	 * @throws Exception
	 */
	public int getOriginCount(String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = getOriginCount(dbpool, iWherePart, iClassCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	private String getOriginSql(String iWherePart, String iClassCode) throws Exception {
		String strOriginSql = "";
		String strSqlStatement1= "";
		String strSqlStatement2 = "";
		strSqlStatement1 = " SELECT DISTINCT PrpCmain.ProposalNo, PrpCmain.PolicyNo, "
			+ " PrpCmain.RiskCode, PrpCmain.InsuredCode,PrpCmain.StartDate, "
			+ " PrpCmain.ComCode, PrpCmain.Handler1Code, PrpCmain.PrintNo ";
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			strSqlStatement1 = strSqlStatement1 + " FROM PrpCmain, PrpCmainCargo, PrpCitemKind, PrpCinsured " +
					" Where PrpCmain.PolicyNo= PrpCmainCargo. PolicyNo " +
					" AND PrpCmain. PolicyNo = PrpCitemKind. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else if (iClassCode.equals("11")) {
			strSqlStatement1 = strSqlStatement1 + " FROM PrpCmain, PrpCitemShip, PrpCinsured "+
					" Where PrpCmain. PolicyNo = PrpCitemShip. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else if (iClassCode.equals("05")) {
			strSqlStatement1 = strSqlStatement1 + " FROM PrpCmain, PrpCitemcar, PrpCinsured "+
					" Where PrpCmain. PolicyNo = PrpCitemcar. PolicyNo "+
					" AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		} else {
			strSqlStatement1 = strSqlStatement1 + " FROM PrpCmain, PrpCinsured "+
					" Where PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}
		// The first half reads policy tables and keeps only policies whose EndorseTimes is 0; the
		// caller's condition is appended to each half separately.
		strSqlStatement1 = strSqlStatement1 + " AND PrpCmain.UnderWriteFlag IN ('1','3') AND PrpCmain.EndorseTimes=0 AND "+iWherePart;
		//**********************************保单批改***********************************************/

    	strSqlStatement2 = " SELECT DISTINCT PrpCmain.ProposalNo, PrpCmain.PolicyNo, "
			+ " PrpCmain.RiskCode, PrpCmain.InsuredCode,PrpCmain.StartDate, "
			+ " PrpCmain.ComCode, PrpCmain.Handler1Code, PrpCmain.PrintNo ";
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			// The second half reads the PrpP tables under the PrpC alias names, so the same
			// iWherePart column references work in both halves. Its joins use EndorseNo with
			// Oracle (+) outer joins, so a main row is kept even when it has no matching detail or
			// insured row.
			strSqlStatement2 = strSqlStatement2 + " FROM PrpPmain PrpCmain, PrpPmainCargo PrpCmainCargo, PrpPitemKind PrpCitemKind, PrpPinsured PrpCinsured " +
					" Where PrpCmain.EndorseNo= PrpCmainCargo. EndorseNo(+) " +
					" AND PrpCmain. EndorseNo = PrpCitemKind. EndorseNo(+) "+
					" AND PrpCmain. EndorseNo =PrpCinsured. EndorseNo(+) ";
		} else if (iClassCode.equals("11")) {
			strSqlStatement2 = strSqlStatement2 + " FROM PrpPmain PrpCmain, PrpPitemShip PrpCitemShip, PrpPinsured PrpCinsured "+
					" Where PrpCmain. EndorseNo = PrpCitemShip. EndorseNo(+) "+
					" AND PrpCmain. EndorseNo =PrpCinsured. EndorseNo(+) ";
		} else if (iClassCode.equals("05")) {
			strSqlStatement2 = strSqlStatement2 + " FROM PrpPmain PrpCmain, PrpPitemcar PrpCitemcar, PrpPinsured PrpCinsured "+
					" Where PrpCmain. EndorseNo = PrpCitemcar. EndorseNo(+) "+
					" AND PrpCmain. EndorseNo =PrpCinsured. EndorseNo(+) ";
		} else {
			strSqlStatement2 = strSqlStatement2 + " FROM PrpPmain PrpCmain, PrpPinsured PrpCinsured "+
					" Where PrpCmain.EndorseNo = PrpCinsured. EndorseNo(+) ";
		}
		strSqlStatement2 = strSqlStatement2 + " AND PrpCmain.UnderWriteFlag IN ('1','3') AND PrpCmain.EndorseTimes=0 AND "+iWherePart;
		
		// UNION already drops duplicate rows between and within the halves; both halves select the
		// same eight columns in the same order, which UNION needs.
		strOriginSql = "SELECT DISTINCT * FROM (" + strSqlStatement1 +" UNION " + strSqlStatement2 + ")";
		return strOriginSql;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; null is returned
	 * unchanged, and concatenation then writes it as the text null.
	 */
	private static String quoteValue(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {

	}

}
