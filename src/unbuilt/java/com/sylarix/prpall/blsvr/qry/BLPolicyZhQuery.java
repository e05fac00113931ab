/*
 * Lists underwritten policies page by page and pairs each listing with a count method for the same
 * filter. The plain variants read PrpCmain; the Origin variants read PrpCmainOrigin rows with
 * EndorseTimes=0. A class code picks which detail tables are joined, caller condition text
 * completes the WHERE clause, and each returned row becomes a ZhQueryPolicySchema stored in an
 * in-memory Vector. While mapping rows, the code translates company, handler and risk codes into
 * names and runs one insured lookup per row to fill the insured name and identity fields.
 * Overloads without a DbPool open one from the DDCCDATASOURCE property and close it after
 * delegating.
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
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 全险种保单综合查询
 */
public class BLPolicyZhQuery {
	private static final Log logger = LogFactory.getLog(BLPolicyZhQuery.class);

	/**
	 * Holds the page loaded by the most recent getZhQueryData or getZhQueryOriginData call; both
	 * reset it through initArr before querying.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(ZhQueryPolicySchema iZhQueryPolicySchema) throws Exception {
		try {
			this.schemas.add(iZhQueryPolicySchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Replaces an existing slot only: Vector.setElementAt throws ArrayIndexOutOfBoundsException
	 * when index is not below getSize, so this overload cannot append.
	 */
	public void setArr(ZhQueryPolicySchema iZhQueryPolicySchema, int index) throws Exception {
		try {
			this.schemas.setElementAt(iZhQueryPolicySchema, index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public ZhQueryPolicySchema getArr(int index) throws Exception {
		ZhQueryPolicySchema tZhQueryPolicySchema = null;
		try {
			tZhQueryPolicySchema = (ZhQueryPolicySchema) this.schemas.get(index);
			return tZhQueryPolicySchema;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void getZhQueryData(String iWherePart, String iClassCode, int intPageNum, int intPageCount)
		throws UserException, Exception {
		DbPool dbpool = new DbPool();

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			this.getZhQueryData(dbpool, iWherePart, iClassCode, intPageNum, intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getZhQueryData(DbPool dbpool, String iWherePart, String iClassCode, int intPageNum, int intPageCount)
		throws UserException, Exception {

		String strSqlStatement = "";
		String strFromPart = "";
		ResultSet resultSet = null;
		ZhQueryPolicySchema tZhQueryPolicySchema = null;

		this.initArr();

		BLPrpDrisk tBLPrpDrisk = new BLPrpDrisk();
		BLPrpDuser tBLPrpDuser = new BLPrpDuser();
		BLPrpDcode tBLPrpDcode = new BLPrpDcode();
		BLPrpDcompany tBLPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured tBLPrpCinsured = new BLPrpCinsured();

		int intStartNum = 0;
		int intEndNum = 0;

		// Converts a 1-based page number into a row window handed to PagedStatementFactory; for
		// example, page 3 with 10 rows per page gives intStartNum 20 and intEndNum 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strSqlStatement = " SELECT DISTINCT PrpCmain.ProposalNo, "
			+ "PrpCmain.PolicyNo,  "
			+ "PrpCmain.RiskCode, "
			+ "PrpCmain.InsuredCode,"
			+ "PrpCmain.StartDate,  "
			+ "PrpCmain.ComCode, "
			+ "PrpCmain.Handler1Code, "
			+ "PrpCmain.PrintNo ";

		strFromPart = getFromPart(iClassCode);

		// The column list must keep the labels read by getString below, and iWherePart is appended
		// right after the trailing AND that getFromPart leaves.
		strSqlStatement += strFromPart + iWherePart;
		strSqlStatement = PagedStatementFactory.getInstance().getPagedStatement(strSqlStatement, intStartNum, intEndNum);

		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			tZhQueryPolicySchema = new ZhQueryPolicySchema();
			// Only ProposalNo and PrintNo pass through ChgData.nullToString; the other string
			// columns are stored exactly as the driver returns them.
			tZhQueryPolicySchema.setProposalNo(ChgData.nullToString(resultSet.getString("ProposalNo")));
			tZhQueryPolicySchema.setPolicyNo(resultSet.getString("PolicyNo"));
			tZhQueryPolicySchema.setRiskCode(resultSet.getString("RiskCode"));
			tZhQueryPolicySchema.setInsuredCode(resultSet.getString("InsuredCode"));
			// Concatenating with "" turns the java.sql.Date into its yyyy-mm-dd text, and turns a
			// NULL StartDate into the text "null".
			tZhQueryPolicySchema.setStartDate(resultSet.getDate("StartDate") + "");
			tZhQueryPolicySchema.setComCode(resultSet.getString("ComCode"));
			tZhQueryPolicySchema.setHandler1Code(resultSet.getString("Handler1Code"));
			tZhQueryPolicySchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));

			// The names are looked up from this row's codes. The label "Riskcode" differs in case
			// from the selected RiskCode, which works because JDBC column-label lookup is
			// case-insensitive.
			tZhQueryPolicySchema.setComName(tBLPrpDcompany.translateCode(resultSet.getString("ComCode"), true));
			tZhQueryPolicySchema.setHandler1Name(
				tBLPrpDuser.translateCode(resultSet.getString("Handler1Code"), true));
			tZhQueryPolicySchema.setRiskName(tBLPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));

			//查询被保险人信息
			tBLPrpCinsured.query(
				" PolicyNo='"
					+ resultSet.getString("PolicyNo")
					+ "' AND InsuredCode='"
					+ (resultSet.getString("InsuredCode"))
					+ "'");
			// The lookup is keyed by both PolicyNo and InsuredCode, and only the first matching
			// insured row is used. When none is found, the name and identity fields stay unset.
			if (tBLPrpCinsured.getSize() > 0) {
				tZhQueryPolicySchema.setInsuredName(tBLPrpCinsured.getArr(0).getInsuredName());
				tZhQueryPolicySchema.setIdentifyType(tBLPrpCinsured.getArr(0).getIdentifyType());
				tZhQueryPolicySchema.setIdentifyTypeName(
					tBLPrpDcode.translateCode("IdentifyType", tZhQueryPolicySchema.getIdentifyType(), true));
				tZhQueryPolicySchema.setIdentifyNumber(tBLPrpCinsured.getArr(0).getIdentifyNumber());
			}
			// Rows are appended only after all lookups, so schemas keeps the order of the paged
			// result.
			schemas.add(tZhQueryPolicySchema);
		}
		resultSet.close();
	}

	public void getZhQueryOriginData(
		String iWherePart,
		String iClassCode,
		int intPageNum,
		int intPageCount)
		throws UserException, Exception {
		DbPool dbpool = new DbPool();

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			this.getZhQueryOriginData(dbpool, iWherePart, iClassCode, intPageNum, intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getZhQueryOriginData(
		DbPool dbpool,
		String iWherePart,
		String iClassCode,
		int intPageNum,
		int intPageCount)
		throws UserException, Exception {

		String strSqlStatement = "";
		String strOriginSql = "";

		ResultSet resultSet = null;
		ZhQueryPolicySchema tZhQueryPolicySchema = null;

		// initArr runs before the statement is built, so a query that throws leaves this instance
		// empty rather than holding the previous page.
		this.initArr();

		BLPrpDrisk tBLPrpDrisk = new BLPrpDrisk();
		BLPrpDuser tBLPrpDuser = new BLPrpDuser();
		BLPrpDcode tBLPrpDcode = new BLPrpDcode();
		BLPrpDcompany tBLPrpDcompany = new BLPrpDcompany();
		BLPrpCinsured tBLPrpCinsured = new BLPrpCinsured();
		BLPrpPinsured tBLPrpPinsured = new BLPrpPinsured();

		// DBTYPE selects between the ROWNUM form used for ORACLE and the row_number() form used
		// for DB2.
		String dbType = SysConst.getProperty("DBTYPE");

		int intStartNum = 0;
		int intEndNum = 0;

		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strOriginSql = this.getOriginSql(iWherePart, iClassCode);

		// Traced for page 2 with 20 rows per page: the inner query keeps RowNum<=40 and exposes
		// those rows as LineNum 1 to 40, then the outer filter LineNum>20 leaves rows 21 to 40.
		// The bounds sit at two levels because ROWNUM is assigned before the outer filter runs.
		if ("ORACLE".equals(dbType)) {
			strSqlStatement = " SELECT * FROM (";
			strSqlStatement
				+= (" Select RowNum As LineNum,T.* From ( " + strOriginSql + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum);
		} else if ("DB2".equals(dbType)) {
			// row_number() over() with an empty window numbers rows in the order the derived table
			// yields them, and both bounds are applied in one outer WHERE on LineNum.
			strSqlStatement = " SELECT * FROM (";
			strSqlStatement
				+= (" Select  row_number() over() As LineNum,T.*  From ( "
					+ strOriginSql
					+ ") T ) S Where LineNum<= "
					+ intEndNum
					+ " and  LineNum>"
					+ intStartNum);
		}

		if(logger.isDebugEnabled()){
			logger.debug("getZhQueryOriginData(DbPool, String, String, int, int) - ========sfsda=========" + strSqlStatement);
		}

		resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			tZhQueryPolicySchema = new ZhQueryPolicySchema();
			tZhQueryPolicySchema.setProposalNo(ChgData.nullToString(resultSet.getString("ProposalNo")));
			tZhQueryPolicySchema.setPolicyNo(resultSet.getString("PolicyNo"));
			tZhQueryPolicySchema.setRiskCode(resultSet.getString("RiskCode"));
			tZhQueryPolicySchema.setInsuredCode(resultSet.getString("InsuredCode"));
			tZhQueryPolicySchema.setStartDate(resultSet.getDate("StartDate") + "");
			tZhQueryPolicySchema.setComCode(resultSet.getString("ComCode"));
			tZhQueryPolicySchema.setHandler1Code(resultSet.getString("Handler1Code"));
			tZhQueryPolicySchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));

			tZhQueryPolicySchema.setComName(tBLPrpDcompany.translateCode(resultSet.getString("ComCode"), true));
			tZhQueryPolicySchema.setHandler1Name(
				tBLPrpDuser.translateCode(resultSet.getString("Handler1Code"), true));
			tZhQueryPolicySchema.setRiskName(tBLPrpDrisk.translateCode(resultSet.getString("Riskcode"), true));

			//查询被保险人信息
			tBLPrpCinsured.query(
				" PolicyNo='"
					+ resultSet.getString("PolicyNo")
					+ "' AND InsuredCode='"
					+ (resultSet.getString("InsuredCode"))
					+ "'");
			if (tBLPrpCinsured.getSize() > 0) {
				tZhQueryPolicySchema.setInsuredName(tBLPrpCinsured.getArr(0).getInsuredName());
				tZhQueryPolicySchema.setIdentifyType(tBLPrpCinsured.getArr(0).getIdentifyType());
				tZhQueryPolicySchema.setIdentifyTypeName(
					tBLPrpDcode.translateCode("IdentifyType", tZhQueryPolicySchema.getIdentifyType(), true));
				tZhQueryPolicySchema.setIdentifyNumber(tBLPrpCinsured.getArr(0).getIdentifyNumber());
			}
			schemas.add(tZhQueryPolicySchema);
		}
		resultSet.close();
	}

	/**
	 * Counts distinct PrpCmain.PolicyNo using the same FROM part and condition as getZhQueryData,
	 * giving the total that method pages through. It returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		String strFromPart = "";

		String strSQL = " SELECT COUNT(DISTINCT PrpCmain.PolicyNo) ";
		strFromPart = getFromPart(iClassCode);
		strSQL += strFromPart + iWherePart;

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String iWherePart, String iClassCode) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, iWherePart, iClassCode);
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
	 * 返回FROM部分的SQL
	 * @param iClassCode 险类代码
	 * @return String
	 * @throws Exception
	 */
	private String getFromPart(String iClassCode) throws Exception {
		// iClassCode must not be null, since equals is called on it; any code other than "09",
		// "10", "11" or "05" joins only PrpCinsured.
		String strFromPart = "";

		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			//货运险种类
			strFromPart =
				" FROM PrpCmain, PrpCmainCargo, PrpCitemKind, PrpCinsured "
					+ " Where PrpCmain.PolicyNo= PrpCmainCargo. PolicyNo "
					+ " AND PrpCmain. PolicyNo = PrpCitemKind. PolicyNo "
					+ " AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}
		else if(iClassCode.equals("11")){
			//船舶险种类
			strFromPart =
				" FROM PrpCmain, PrpCitemShip, PrpCinsured "
					+ " Where PrpCmain. PolicyNo = PrpCitemShip. PolicyNo "
					+ " AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}
		else if(iClassCode.equals("05")){
			//车险种类
			strFromPart =
				" FROM PrpCmain, PrpCitemcar, PrpCinsured "
					+ " Where PrpCmain. PolicyNo = PrpCitemcar. PolicyNo "
					+ " AND PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}
		else {
			//非货运险种类
			strFromPart = " FROM PrpCmain, PrpCinsured " + " Where PrpCmain. PolicyNo =PrpCinsured. PolicyNo ";
		}

		//核保完成的数据才能够查询
		strFromPart +=
			" AND PrpCmain.UnderWriteFlag IN ('1','3') AND ";

		// The returned text ends in "AND ", so callers must append a condition directly after it.
		return strFromPart;
	}

	public int getOriginCount(DbPool dbpool, String iWherePart, String iClassCode) throws Exception {
		int intCount = 0;
		String strFromPart = "";

		// getOriginSql returns text ending in ") U", so appending "aa)bb" makes the inner alias
		// Uaa and names the outer derived table bb. COUNT(DISTINCT PolicyNo) then runs over the
		// deduplicated rows of the un-endorsed query.
		String strSQL = " SELECT COUNT(DISTINCT PolicyNo) ";
		strFromPart = this.getOriginSql(iWherePart, iClassCode);
		strSQL += " FROM (" + strFromPart + "aa)bb";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getOriginCount(String iWherePart, String iClassCode) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getOriginCount(dbpool, iWherePart, iClassCode);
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
	 * 返回未批改保单的查询SQL
	 * @param iWherePart 查询条件
	 * @param iClassCode 险类代码
	 * @return String
	 * @throws Exception
	 */
	private String getOriginSql(String iWherePart, String iClassCode) throws Exception {
		// PrpCmainOrigin is read under the alias PrpCmain, so column references and caller
		// conditions written for getZhQueryData apply unchanged; the extra EndorseTimes=0
		// condition keeps only rows with no endorsements.
		String strOriginSql = "";
		String strSqlStatement1 = "";
		String strSqlStatement2 = "";

		strSqlStatement1 =
			" SELECT DISTINCT PrpCmain.ProposalNo, "
				+ "PrpCmain.PolicyNo,  "
				+ "PrpCmain.RiskCode, "
				+ "PrpCmain.InsuredCode,"
				+ "PrpCmain.StartDate,  "
				+ "PrpCmain.ComCode, "
				+ "PrpCmain.Handler1Code, "
				+ "PrpCmain.PrintNo ";

		//判断是否货运险种
		if (iClassCode.equals("09") || iClassCode.equals("10")) {
			strSqlStatement1 +=
				" FROM PrpCmainOrigin PrpCmain, PrpCmainCargo,"
					+ " PrpCitemKind PrpCitemKind, "
					+ "PrpCinsured "
					+ " Where PrpCmain.PolicyNo= PrpCmainCargo.PolicyNo "
					+ " AND PrpCmain.PolicyNo = PrpCitemKind.PolicyNo "
					+ " AND PrpCmain.PolicyNo =PrpCinsured.PolicyNo ";
		}
		else if(iClassCode.equals("11")){
			//船舶险种类
			strSqlStatement1 +=
				" FROM PrpCmainOrigin PrpCmain, PrpCitemShip, PrpCinsured "
					+ " Where PrpCmain.PolicyNo = PrpCitemShip.PolicyNo "
					+ " AND PrpCmain.PolicyNo =PrpCinsured. PolicyNo ";
		}
		else if(iClassCode.equals("05")){
			//车险种类
			strSqlStatement1 +=
				" FROM PrpCmainOrigin PrpCmain, PrpCitemcar, PrpCinsured "
					+ " Where PrpCmain.policyNo = PrpCitemcar.PolicyNo "
					+ " AND PrpCmain.PolicyNo =PrpCinsured.PolicyNo ";
		}
		else {
			//非货运险种类
			strSqlStatement1 +=
				" FROM PrpCmainOrigin PrpCmain, PrpCinsured " + " Where PrpCmain.PolicyNo =PrpCinsured.PolicyNo ";
		}

		//核保完成的数据才能够查询
		strSqlStatement1 +=
			" AND PrpCmain.UnderWriteFlag IN ('1','3') AND PrpCmain.EndorseTimes=0 AND "
				+ iWherePart;

		// The outer SELECT DISTINCT * FROM (...) U lets getZhQueryOriginData and getOriginCount
		// nest this query inside their own derived tables; getOriginCount extends the alias U when
		// it builds its count statement.
		strOriginSql = "SELECT DISTINCT * FROM (" + strSqlStatement1 + ") U";

		if(logger.isDebugEnabled()){
			logger.debug("getOriginSql(String, String) - " + "--strOriginSql--" + strOriginSql);
		}
		return strOriginSql;
	}



	public static void main(String[] args) {

	}

}
