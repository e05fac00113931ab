/*
 * Stores and loads rows of the PrpJallocMid table, using the field values held by the inherited
 * schema. Each statement is built as a literal SQL string, with every value quoted and passed
 * through escape, and is then handed to a DbPool. Most operations come in pairs. One overload
 * takes the caller's open DbPool so several calls can share one transaction. The other opens its
 * own pool on the DDCCDATASOURCE data source, runs the first overload, and closes the pool. A row
 * is keyed by PolicyNo together with SerialNo, and reads turn numeric and date columns back into
 * strings for the schema setters.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJallocMidSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJallocMid extends PrpJallocMidSchema {
	/**
	 * 生成一笔记录
	 *
	 * @param pool
	 * @throws Exception
	 */
	public void insert(DbPool pool) throws Exception {
		// The column list and the values list must stay in the same order, one for one. Every
		// value, including numeric and date columns, is written as a quoted string literal.
		String strSQL = " Insert Into PrpJallocMid(" + " RiskCode," + " PolicyNo,"
				+ " AllocNo," + " CertiNo," + " SerialNo,"
				+ " AllocSerialNo," + " StartDate," + " EndDate,"
				+ " ComCode," + " MakeCom," + " InsuredCode,"
				+ " InsuredName," + " AgentCode," + " HandlerCode,"
				+ " OperatorCode," + " Currency," + " AllocType,"
				+ " EndorType," + " LimitYear," + " PassYear,"
				+ " AllocYear," + " SumFee," + " Prefee," + " AllocFee,"
				+ " ValueFee," + " AllocDate," + " InputDate," + " OldDate,"
				+ " DealFlag," + " Tcol1," + " Tcol2," + " Tcol3" + ")"
				+ " values(" + "'" + escape(getRiskCode()) + "'" + "," + "'"
				+ escape(getPolicyNo()) + "'" + "," + "'" + escape(getAllocNo()) + "'" + ","
				+ "'" + escape(getCertiNo()) + "'" + "," + "'" + escape(getSerialNo()) + "'"
				+ "," + "'" + escape(getAllocSerialNo()) + "'" + "," + "'"
				+ escape(getStartDate()) + "'" + "," + "'" + escape(getEndDate()) + "'" + ","
				+ "'" + escape(getComCode()) + "'" + "," + "'" + escape(getMakeCom()) + "'"
				+ "," + "'" + escape(getInsuredCode()) + "'" + "," + "'"
				+ escape(getInsuredName()) + "'" + "," + "'" + escape(getAgentCode()) + "'"
				+ "," + "'" + escape(getHandlerCode()) + "'" + "," + "'"
				+ escape(getOperatorCode()) + "'" + "," + "'" + escape(getCurrency()) + "'"
				+ "," + "'" + escape(getAllocType()) + "'" + "," + "'"
				+ escape(getEndorType()) + "'" + "," + "'" + escape(getLimitYear()) + "'"
				+ "," + "'" + escape(getPassYear()) + "'" + "," + "'" + escape(getAllocYear())
				+ "'" + "," + "'" + escape(getSumFee()) + "'" + "," + "'"
				+ escape(getPrefee()) + "'" + "," + "'" + escape(getAllocFee()) + "'" + ","
				+ "'" + escape(getValueFee()) + "'" + "," + "'" + escape(getAllocDate()) + "'"
				+ "," + "'" + escape(getInputDate()) + "'" + "," + "'" + escape(getOldDate())
				+ "'" + "," + "'" + escape(getDealFlag()) + "'" + "," + "'" + escape(getTcol1())
				+ "'" + "," + "'" + escape(getTcol2()) + "'" + "," + "'" + escape(getTcol3())
				+ "'" + ")";
		// Runs inside whatever transaction the caller holds on pool, and nothing is committed
		// here.
		pool.insert(strSQL);
	}

	/**
	 * 生成一笔记录
	 *
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens its own connection, so the insert commits on its own and is not part of any
		// caller's transaction.
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			// Commit happens only after the insert returns normally. On any exception the catch
			// rolls back first and then rethrows the original exception.
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
	}

	/**
	 * Builds a delete for every row whose PolicyNo and SerialNo both equal the arguments. Both
	 * values are escaped the same way insert escapes its values.
	 */
	public void delete(DbPool pool, String PolicyNo, String SerialNo)throws Exception {
		String strSQL = " Delete From PrpJallocMid Where" + " PolicyNo = "
				+ "'" + escape(PolicyNo) + "'" + " And SerialNo = " + "'" + escape(SerialNo)
				+ "'";
		pool.delete(strSQL);
	}

	public void delete(String PolicyNo, String SerialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same pattern as insert(): a private transaction that is committed on success and
			// rolled back before rethrowing on failure.
			pool.beginTransaction();
			delete(pool, PolicyNo, SerialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
	}

	public void update(DbPool pool) throws Exception {
		// The Where clause reads PolicyNo and SerialNo from the same getters as the Set list. If a
		// caller changes either key field before calling update, the statement targets the row
		// with the new key, not the row that was originally loaded.
		String strSQL = " Update PrpJallocMid Set" + " RiskCode = " + "'"
				+ escape(getRiskCode()) + "'" + "," + " PolicyNo = " + "'"
				+ escape(getPolicyNo()) + "'" + "," + " AllocNo = " + "'"
				+ escape(getAllocNo()) + "'" + "," + " CertiNo = " + "'"
				+ escape(getCertiNo()) + "'" + "," + " SerialNo = " + "'"
				+ escape(getSerialNo()) + "'" + "," + " AllocSerialNo = " + "'"
				+ escape(getAllocSerialNo()) + "'" + "," + " StartDate = " + "'"
				+ escape(getStartDate()) + "'" + "," + " EndDate = " + "'"
				+ escape(getEndDate()) + "'" + "," + " ComCode = " + "'" + escape(getComCode())
				+ "'" + "," + " MakeCom = " + "'" + escape(getMakeCom()) + "'" + ","
				+ " InsuredCode = " + "'" + escape(getInsuredCode()) + "'" + ","
				+ " InsuredName = " + "'" + escape(getInsuredName()) + "'" + ","
				+ " AgentCode = " + "'" + escape(getAgentCode()) + "'" + ","
				+ " HandlerCode = " + "'" + escape(getHandlerCode()) + "'" + ","
				+ " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" + ","
				+ " Currency = " + "'" + escape(getCurrency()) + "'" + ","
				+ " AllocType = " + "'" + escape(getAllocType()) + "'" + ","
				+ " EndorType = " + "'" + escape(getEndorType()) + "'" + ","
				+ " LimitYear = " + "'" + escape(getLimitYear()) + "'" + ","
				+ " PassYear = " + "'" + escape(getPassYear()) + "'" + ","
				+ " AllocYear = " + "'" + escape(getAllocYear()) + "'" + ","
				+ " SumFee = " + "'" + escape(getSumFee()) + "'" + "," + " Prefee = "
				+ "'" + escape(getPrefee()) + "'" + "," + " AllocFee = "
				+ "'" + escape(getAllocFee()) + "'" + "," + " ValueFee = "
				+ "'" + escape(getValueFee()) + "'" + "," + " AllocDate = "
				+ "'" + escape(getAllocDate()) + "'" + "," + " InputDate = "
				+ "'" + escape(getInputDate()) + "'" + "," + " OldDate = "
				+ "'" + escape(getOldDate()) + "'" + "," + " DealFlag = "
				+ "'" + escape(getDealFlag()) + "'" + "," + " Tcol1 = " + "'"
				+ escape(getTcol1()) + "'" + "," + " Tcol2 = " + "'" + escape(getTcol2()) + "'" + ","
				+ " Tcol3 = " + "'" + escape(getTcol3()) + "'" + " Where" + " PolicyNo = "
				+ "'" + escape(getPolicyNo()) + "'" + " And SerialNo = " + "'"
				+ escape(getSerialNo()) + "'";
		pool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Wraps update(pool) in its own transaction on a freshly opened pool, with rollback
			// and rethrow on failure.
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
	}

	public int getInfo(DbPool pool, String PolicyNo, String SerialNo)
			throws Exception {
		// The return code is 0 when a row was found and copied into this object. It is 100 when
		// nothing matched, and in that case the fields are left as they were.
		int flag = 0;
		String strSQL = " Select * From PrpJallocMid Where" + " PolicyNo = "
				+ "'" + escape(PolicyNo) + "'" + " And SerialNo = " + "'" + escape(SerialNo)
				+ "'";
		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode"));
			setPolicyNo(rs.getString("policyNo"));
			setAllocNo(rs.getString("allocNo"));
			setCertiNo(rs.getString("certiNo"));
			// getInt returns 0 for SQL NULL, so a null SerialNo is stored as "0". A value of 3
			// becomes "3".
			setSerialNo(rs.getInt("serialNo") + "");
			setAllocSerialNo(rs.getInt("allocSerialNo") + "");
			// java.sql.Date prints as yyyy-mm-dd, for example "2020-01-31". A NULL date is
			// concatenated as the text "null".
			setStartDate(rs.getDate("startDate") + "");
			setEndDate(rs.getDate("endDate") + "");
			setComCode(rs.getString("comCode"));
			setMakeCom(rs.getString("makeCom"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setAgentCode(rs.getString("agentCode"));
			setHandlerCode(rs.getString("handlerCode"));
			setOperatorCode(rs.getString("operatorCode"));
			setCurrency(rs.getString("currency"));
			setAllocType(rs.getString("allocType"));
			setEndorType(rs.getString("endorType"));
			setLimitYear(rs.getInt("limitYear") + "");
			setPassYear(rs.getInt("passYear") + "");
			setAllocYear(rs.getInt("allocYear") + "");
			// getDouble returns 0 for NULL. Whole amounts gain a decimal part, so 100 is stored as
			// "100.0".
			setSumFee(rs.getDouble("sumFee") + "");
			setPrefee(rs.getDouble("prefee") + "");
			setAllocFee(rs.getDouble("allocFee") + "");
			setValueFee(rs.getDouble("valueFee") + "");
			setAllocDate(rs.getDate("allocDate") + "");
			setInputDate(rs.getDate("inputDate") + "");
			setOldDate(rs.getDate("oldDate") + "");
			setDealFlag(rs.getString("dealFlag"));
			setTcol1(rs.getString("tcol1"));
			// Tcol2 and Tcol3 are read as integers, while Tcol1 is read as a string.
			setTcol2(rs.getInt("tcol2") + "");
			setTcol3(rs.getInt("tcol3") + "");
		} else {
			flag = 100;
		}
		// Only the first matching row is read. If several rows share the key, the others are
		// ignored.
		rs.close();
		return flag;
	}

	/**
	 * Read-only, so no transaction is started. The pool is opened here and closed on both the
	 * success and the failure path.
	 */
	public int getInfo(String PolicyNo, String SerialNo) throws Exception {
		int flag = 0;
		DbPool pool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(dataSource);
		try {
			flag = getInfo(pool, PolicyNo, SerialNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
		return flag;
	}

	public void open(String strSQL) {
	}

	public void fetch(int fetchCount) {
	}

	public void close() {
	}
	
	public int getCount(DbPool pool, String sql) throws Exception {
		int result = 0;
		// The argument is only the condition that follows WHERE. For example, "PolicyNo = 'P1'"
		// becomes " SELECT COUNT(*) FROM PrpJallocMid WHERE PolicyNo = 'P1'", and that string then
		// goes through SqlUtils before it runs. The condition is not escaped here.
		sql = " SELECT COUNT(*) FROM PrpJallocMid WHERE " + sql;
		sql  = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			result = rs.getInt(1);
			rs.close();
		}
		// Stays 0 if the query returns no row.
		return result;
	}
	
	public int getCount(String sql) throws Exception {
		int result = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Opens a pool just for this count and closes it afterwards. No transaction is used.
			result = getCount(pool, sql);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
		return result;
	}
	
	/**
	 * Unlike getCount, strSQL here is the complete statement, not just a condition.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector v = new Vector();
		DbPool pool = new DbPool();
		String dataSource=SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(dataSource);
		try {
			v = findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException e) {
			pool.close();
			throw e;
		} catch (NamingException e) {
			pool.close();
			throw e;
		}finally{
			pool.close();
		}

		return v;
	}

	/**
	 * The statement is executed as given and must return every column read below. Each row becomes
	 * a plain PrpJallocMidSchema, not a DBPrpJallocMid, and rows are added in the order the query
	 * returns them. If no row matches, the Vector is empty.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpJallocMidSchema tPrpJallocMidSchema = null;
		ResultSet rs = pool.query(strSQL);
		while (rs.next()) {
			tPrpJallocMidSchema = new PrpJallocMidSchema();
			tPrpJallocMidSchema.setRiskCode(rs.getString("riskCode"));
			tPrpJallocMidSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpJallocMidSchema.setAllocNo(rs.getString("allocNo"));
			tPrpJallocMidSchema.setCertiNo(rs.getString("certiNo"));
			// Conversions follow getInfo: NULL integers become "0", NULL dates become "null", and
			// doubles keep a decimal part.
			tPrpJallocMidSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpJallocMidSchema.setAllocSerialNo(rs.getInt("allocSerialNo")
					+ "");
			tPrpJallocMidSchema.setStartDate(rs.getDate("startDate") + "");
			tPrpJallocMidSchema.setEndDate(rs.getDate("endDate") + "");
			tPrpJallocMidSchema.setComCode(rs.getString("comCode"));
			tPrpJallocMidSchema.setMakeCom(rs.getString("makeCom"));
			tPrpJallocMidSchema.setInsuredCode(rs.getString("insuredCode"));
			tPrpJallocMidSchema.setInsuredName(rs.getString("insuredName"));
			tPrpJallocMidSchema.setAgentCode(rs.getString("agentCode"));
			tPrpJallocMidSchema.setHandlerCode(rs.getString("handlerCode"));
			tPrpJallocMidSchema.setOperatorCode(rs.getString("operatorCode"));
			tPrpJallocMidSchema.setCurrency(rs.getString("currency"));
			tPrpJallocMidSchema.setAllocType(rs.getString("allocType"));
			tPrpJallocMidSchema.setEndorType(rs.getString("endorType"));
			tPrpJallocMidSchema.setLimitYear(rs.getInt("limitYear") + "");
			tPrpJallocMidSchema.setPassYear(rs.getInt("passYear") + "");
			tPrpJallocMidSchema.setAllocYear(rs.getInt("allocYear") + "");
			tPrpJallocMidSchema.setSumFee(rs.getDouble("sumFee") + "");
			tPrpJallocMidSchema.setPrefee(rs.getDouble("prefee") + "");
			tPrpJallocMidSchema.setAllocFee(rs.getDouble("allocFee") + "");
			tPrpJallocMidSchema.setValueFee(rs.getDouble("valueFee") + "");
			tPrpJallocMidSchema.setAllocDate(rs.getDate("allocDate") + "");
			tPrpJallocMidSchema.setInputDate(rs.getDate("inputDate") + "");
			tPrpJallocMidSchema.setOldDate(rs.getDate("oldDate") + "");
			tPrpJallocMidSchema.setDealFlag(rs.getString("dealFlag"));
			tPrpJallocMidSchema.setTcol1(rs.getString("tcol1"));
			tPrpJallocMidSchema.setTcol2(rs.getInt("tcol2") + "");
			tPrpJallocMidSchema.setTcol3(rs.getInt("tcol3") + "");
			v.add(tPrpJallocMidSchema);
		}
		rs.close();
		return v;
	}

	/**
	 * Doubling each single quote keeps the value inside its quoted literal, so O'Neil is written
	 * as O''Neil. String.valueOf turns a null field into the four-character text null.
	 */
	private static String escape(String value) {
		return String.valueOf(value).replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}
}
