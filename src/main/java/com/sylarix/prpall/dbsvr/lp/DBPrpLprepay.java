/*
 * Maps rows of the PrpLprepay table, keyed by PreCompensateNo, to and from the fields inherited
 * from PrpLprepaySchema. Most operations come in two forms. One takes a caller's open DbPool and
 * just prepares, binds, runs and closes a statement. The other opens its own DbPool on the data
 * source named by the DDCCDATASOURCE property, wraps insert, delete and update in a transaction,
 * and closes the pool. Writes read from this object's getters; getInfo and getInfoForUpdate copy a
 * found row back through its setters, while findByConditions builds new schema objects.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLprepaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpLprepay </p>
 * <p>Description: DB layer of table Prplprepay </p>
 * @Database: DDCC
 */
public class DBPrpLprepay extends PrpLprepaySchema {

	/**
	 * Writes this object's 24 fields as a new row on the caller's pool without starting a
	 * transaction, so commit or rollback is up to the caller. Every value is bound as a string,
	 * including counts, sums and dates, so each getter must hold text the matching column accepts.
	 */
	public void insert(DbPool dbpool) throws Exception	{
		// Columns and the 24 placeholders match by position; adding a column needs a placeholder
		// and a setString call at the same position, or later values shift into the wrong columns.
		String strSQL = " Insert Into PrpLprepay("
			+ " PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid, SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputTime, UnderWriteEndDate, UnderWriteFlag, Flag"
			+ ") values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
			+ ")";

		// JDBC parameters start at 1; after the last bind index is 25.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPreCompensateNo());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getArrearageTimes());
		dbpool.setString(index++, this.getSumArrearage());
		dbpool.setString(index++, this.getSumBeforePrePaid());
		dbpool.setString(index++, this.getBlockUpTimes());
		dbpool.setString(index++, this.getSumPrePaid());
		dbpool.setString(index++, this.getSumTotalPrepaid());
		dbpool.setString(index++, this.getMakeCom());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getHandler1Code());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getUnderWriteCode());
		dbpool.setString(index++, this.getUnderWriteName());
		dbpool.setString(index++, this.getStatisticsYM());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getInputTime());
		dbpool.setString(index++, this.getUnderWriteEndDate());
		dbpool.setString(index++, this.getUnderWriteFlag());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		// Releasing the statement lets the same pool prepare the next one.
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction and commits; any exception rolls back and is
	 * rethrown, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch( Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose PreCompensateNo equals strKeyValue; when none match, nothing is
	 * removed and no exception is raised here.
	 */
	public void delete(DbPool dbpool, String strKeyValue) throws Exception {
		String strSQL = " Delete From PrpLprepay"
						+ " Where "
						+ " PreCompensateNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strKeyValue);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same wrapper as insert(): open, begin, delete, commit, or roll back and rethrow.
	 */
	public void delete( String strKeyValue) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool,strKeyValue);
			dbpool.commitTransaction();
			dbpool.close();
		} catch( Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites all 24 columns of the row found by the current PreCompensateNo. The same getter
	 * feeds both the first SET placeholder and the WHERE placeholder, so the key is written back
	 * unchanged and a row cannot be moved to a new key this way; a missing row updates nothing.
	 */
	public void update(DbPool dbpool) throws Exception	{
	 try {
		String strSQL = " Update PrpLprepay Set"
			+ " PreCompensateNo = ?,"
			+ " ClaimNo = ?,"
			+ " RiskCode = ?,"
			+ " PolicyNo = ?,"
			+ " Currency = ?,"
			+ " ArrearageTimes = ?,"
			+ " SumArrearage = ?,"
			+ " SumBeforePrePaid= ?,"
			+ " BlockUpTimes= ?,"
			+ " SumPrePaid= ?,"
			+ " SumTotalPrepaid = ?,"
			+ " MakeCom = ?,"
			+ " ComCode = ?,"
			+ " HandlerCode = ?,"
			+ " Handler1Code = ?,"
			+ " ApproverCode = ?,"
			+ " UnderWriteCode = ?,"
			+ " UnderWriteName= ?,"
			+ " StatisticsYM= ?,"
			+ " OperatorCode= ?,"
			+ " InputTime= ?,"
			+ " UnderWriteEndDate= ?,"
			+ " UnderWriteFlag = ?,"
			+ " Flag = ?"
			+ " Where "
			+ " PreCompensateNo = ?"
			;

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getPreCompensateNo());
		dbpool.setString(index++,this.getClaimNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getArrearageTimes());
		dbpool.setString(index++,this.getSumArrearage());
		dbpool.setString(index++,this.getSumBeforePrePaid());
		dbpool.setString(index++,this.getBlockUpTimes());
		dbpool.setString(index++,this.getSumPrePaid());
		dbpool.setString(index++,this.getSumTotalPrepaid());
		dbpool.setString(index++,this.getMakeCom());
		dbpool.setString(index++,this.getComCode());
		dbpool.setString(index++,this.getHandlerCode());
		dbpool.setString(index++,this.getHandler1Code());
		dbpool.setString(index++,this.getApproverCode());
		dbpool.setString(index++,this.getUnderWriteCode());
		dbpool.setString(index++,this.getUnderWriteName());
		dbpool.setString(index++,this.getStatisticsYM());
		dbpool.setString(index++,this.getOperatorCode());
		dbpool.setString(index++,this.getInputTime());
		dbpool.setString(index++,this.getUnderWriteEndDate());
		dbpool.setString(index++,this.getUnderWriteFlag());
		dbpool.setString(index++,this.getFlag());

		// Parameter 25 is the WHERE key, placed after the 24 SET values.
		dbpool.setString(index++,this.getPreCompensateNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	 } catch(Exception e) {
		// The same exception is rethrown after printing, so update() still sees it and rolls back.
		e.printStackTrace();
		throw e;
	}
	}

	/**
	 * Transaction wrapper around update(DbPool), rolling back and rethrowing on any failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch( Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/* returns 0 when the row was found, 100 otherwise */
	public int getInfo(DbPool dbpool, String strKeyValue) throws Exception{
		// Only the first matching row is copied into this object; with no match the fields keep
		// whatever values they held before.
		int intResult = 0;
		String strSQL = " Select * From PrpLprepay"
						+ " Where "
						+ " PreCompensateNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strKeyValue);
		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setPreCompensateNo(rs.getString("preCompensateNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setCurrency(rs.getString("currency"));
			// Numeric columns pass through getInt or getDouble and String.valueOf, so SQL NULL
			// becomes "0" or "0.0", and a stored sum of 150 comes back as "150.0".
			this.setArrearageTimes(String.valueOf(rs.getInt("arrearageTimes")));
			this.setSumArrearage(String.valueOf(rs.getDouble("sumArrearage")));
			this.setSumBeforePrePaid(String.valueOf(rs.getDouble("sumBeforePrePaid")));
			this.setBlockUpTimes(String.valueOf(rs.getInt("blockUpTimes")));
			this.setSumPrePaid(String.valueOf(rs.getDouble("sumPrePaid")));
			this.setSumTotalPrepaid(String.valueOf(rs.getDouble("sumTotalPrepaid")));
			this.setMakeCom(rs.getString("makeCom"));
			this.setComCode(rs.getString("comCode"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setHandler1Code(rs.getString("handler1Code"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setUnderWriteCode(rs.getString("underWriteCode"));
			this.setUnderWriteName(rs.getString("underWriteName"));
			// getDate keeps only the date part, which prints as yyyy-mm-dd, and String.valueOf
			// turns a SQL NULL into the text "null" rather than a null reference.
			this.setStatisticsYM(String.valueOf(rs.getDate("statisticsYM")));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setInputTime(String.valueOf(rs.getDate("InputTime")));
			this.setUnderWriteEndDate(String.valueOf(rs.getDate("underWriteEndDate")));
			this.setUnderWriteFlag(rs.getString("underWriteFlag"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Reads through its own pool without a transaction and closes the pool whatever the outcome,
	 * returning 0 or 100 as getInfo(DbPool, String) does.
	 */
	public int getInfo( String strKeyValue) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult =this.getInfo(dbpool, strKeyValue);
			dbpool.close();
		} catch (Exception e){
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Same read and 0/100 result as getInfo, but FOR UPDATE locks the matched row until the
	 * surrounding transaction ends. The lock only matters when the caller has begun a transaction
	 * on dbpool and then updates and commits through that same pool.
	 */
	public int getInfoForUpdate(DbPool dbpool, String strKeyValue) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From PrpLprepay"
						+ " Where "
						+ " PreCompensateNo = ?"
						+ " FOR UPDATE";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strKeyValue);
		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setPreCompensateNo(rs.getString("preCompensateNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setCurrency(rs.getString("currency"));
			this.setArrearageTimes(String.valueOf(rs.getInt("arrearageTimes")));
			this.setSumArrearage(String.valueOf(rs.getDouble("sumArrearage")));
			this.setSumBeforePrePaid(String.valueOf(rs.getDouble("sumBeforePrePaid")));
			this.setBlockUpTimes(String.valueOf(rs.getInt("blockUpTimes")));
			this.setSumPrePaid(String.valueOf(rs.getDouble("sumPrePaid")));
			this.setSumTotalPrepaid(String.valueOf(rs.getDouble("sumTotalPrepaid")));
			this.setMakeCom(rs.getString("makeCom"));
			this.setComCode(rs.getString("comCode"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setHandler1Code(rs.getString("handler1Code"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setUnderWriteCode(rs.getString("underWriteCode"));
			this.setUnderWriteName(rs.getString("underWriteName"));
			this.setStatisticsYM(String.valueOf(rs.getDate("statisticsYM")));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setInputTime(String.valueOf(rs.getDate("InputTime")));
			this.setUnderWriteEndDate(String.valueOf(rs.getDate("underWriteEndDate")));
			this.setUnderWriteFlag(rs.getString("underWriteFlag"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	public void open(String sqlSentence) {
	}

	public void fetch(int rows) {
	}

	public void close() {
	}
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE as plain SQL, so it must be a complete predicate such
		// as "PolicyNo = 'P1' AND Flag = '1'"; an empty string leaves a bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PrpLprepay WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
		rs.close();
		}
		return intCount;
	}

	/**
	 * Counts through its own pool without a transaction, closing the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		} catch( Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * Opens and closes its own pool around findByConditions(DbPool, String). SQLException and
	 * NamingException are rethrown after closing; any other exception passes up once the finally
	 * block has closed the pool.
	 */
	public Vector findByConditions(String sqlSentence) throws Exception, SQLException,NamingException{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = this.findByConditions(dbpool,sqlSentence);
			dbpool.close();
		} catch( SQLException e) {
			dbpool.close();
			throw e;
		}catch( NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return v;
	}
	/**
	 * Runs sqlSentence as a complete query and turns each row, in result order, into a new
	 * PrpLprepaySchema, leaving this object's fields untouched. The query must return every column
	 * read below by name, since a missing label makes the getter throw SQLException; a query with
	 * no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String sqlSentence) throws SQLException,NamingException{
		Vector vData = new Vector();
		PrpLprepaySchema tPrpLprepaySchema = null;
		ResultSet rs = dbpool.query(sqlSentence);
		while (rs.next()) {
		// A fresh object per row keeps Vector entries independent; reusing one would leave every
		// entry holding the last row's values.
		tPrpLprepaySchema = new PrpLprepaySchema();

		tPrpLprepaySchema.setPreCompensateNo(rs.getString("preCompensateNo"));
		tPrpLprepaySchema.setClaimNo(rs.getString("claimNo"));
		tPrpLprepaySchema.setRiskCode(rs.getString("riskCode"));
		tPrpLprepaySchema.setPolicyNo(rs.getString("policyNo"));
		tPrpLprepaySchema.setCurrency(rs.getString("currency"));
		// Counts, sums and dates convert as in getInfo, so NULL numbers become "0" or "0.0" and
		// NULL dates the text "null".
		tPrpLprepaySchema.setArrearageTimes(String.valueOf(rs.getInt("arrearageTimes")));
		tPrpLprepaySchema.setSumArrearage(String.valueOf(rs.getDouble("sumArrearage")));
		tPrpLprepaySchema.setSumBeforePrePaid(String.valueOf(rs.getDouble("sumBeforePrePaid")));
		tPrpLprepaySchema.setBlockUpTimes(String.valueOf(rs.getInt("blockUpTimes")));
		tPrpLprepaySchema.setSumPrePaid(String.valueOf(rs.getDouble("sumPrePaid")));
		tPrpLprepaySchema.setSumTotalPrepaid(String.valueOf(rs.getDouble("sumTotalPrepaid")));
		tPrpLprepaySchema.setMakeCom(rs.getString("makeCom"));
		tPrpLprepaySchema.setComCode(rs.getString("comCode"));
		tPrpLprepaySchema.setHandlerCode(rs.getString("handlerCode"));
		tPrpLprepaySchema.setHandler1Code(rs.getString("handler1Code"));
		tPrpLprepaySchema.setApproverCode(rs.getString("approverCode"));
		tPrpLprepaySchema.setUnderWriteCode(rs.getString("underWriteCode"));
		tPrpLprepaySchema.setUnderWriteName(rs.getString("underWriteName"));
		tPrpLprepaySchema.setStatisticsYM(String.valueOf(rs.getDate("statisticsYM")));
		tPrpLprepaySchema.setOperatorCode(rs.getString("operatorCode"));
		tPrpLprepaySchema.setInputTime(String.valueOf(rs.getDate("InputTime")));
		tPrpLprepaySchema.setUnderWriteEndDate(String.valueOf(rs.getDate("underWriteEndDate")));
		tPrpLprepaySchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
		tPrpLprepaySchema.setFlag(rs.getString("flag"));

		vData.add(tPrpLprepaySchema);
		}

		rs.close();
		return vData;
	}
public static void main(String[] args) {
	}
}
