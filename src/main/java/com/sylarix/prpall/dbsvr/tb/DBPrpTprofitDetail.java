/*
 * Maps one schema object to rows of the PrpTprofitDetail table and back, using the DbPool helper
 * for SQL. Each write or lookup comes in two forms: one takes a DbPool the caller has already
 * opened and leaves the transaction and closing to the caller. The other opens its own pool from
 * the DDCCDATASOURCE setting, runs the first form, and closes the pool. Writes take their values
 * from the inherited getters; single-row reads fill this object, while multi-row reads build new
 * base schema objects. Rows are identified by ProposalNo, ProfitType, ItemKindNo, ProfitCode and
 * SerialNo.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 收益明细表
 */
public class DBPrpTprofitDetail extends PrpTprofitDetailSchema{
 
	/**
	 * Binds all sixteen fields as strings in the same order as the column list, so a new column
	 * must be added both to the SQL text and to the bind sequence at the matching position. Runs
	 * inside whatever transaction the caller holds on dbPool and closes only the prepared
	 * statement.
	 */
	public void insert (DbPool dbPool)
	throws Exception
	{
		String sInsertPrpTprofitDetail = " Insert "
			+ "Into PrpTprofitDetail("
			+ " ProposalNo, RiskCode, ProfitType, ProfitPeriod, "
			+ "ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, "
			+ "Condition,FieldValue, ProfitRate, ChooseFlag, Flag,ConditionCode)"
			+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; 
		dbPool.prepareStatement(sInsertPrpTprofitDetail);
		int index = 1;
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getProfitType());
		dbPool.setString(index++, getProfitPeriod());
		dbPool.setString(index++, getItemKindNo());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getKindName());
		dbPool.setString(index++, getProfitCode());
		dbPool.setString(index++, getProfitName());
		dbPool.setString(index++, getSerialNo());
		dbPool.setString(index++, getCondition());
		dbPool.setString(index++, getFieldValue());
		dbPool.setString(index++, getProfitRate());
		dbPool.setString(index++, getChooseFlag());
		dbPool.setString(index++, getFlag());
		dbPool.setString(index++, getConditionCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction: it commits on success, and on any exception it rolls
	 * back and rethrows the original exception, so a failed insert leaves no row. The finally
	 * block closes the pool on every path.
	 */
	public void insert()
	throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
	}

	/**
	 * Removes the row matching all five key values; keys that match nothing delete nothing and
	 * raise no error in this code.
	 */
	public void delete (DbPool dbPool, String ProposalNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)
	throws Exception
	{
		String sDeletePrpTprofitDetail = " Delete "
				+ "From PrpTprofitDetail "
				+ "Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ? ";
		dbPool.prepareStatement(sDeletePrpTprofitDetail);
		dbPool.setString(1,ProposalNo);
		dbPool.setString(2,ProfitType);
		dbPool.setString(3,ItemKindNo);
		dbPool.setString(4,ProfitCode);
		dbPool.setString(5,SerialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void delete (String ProposalNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)
	throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, ProposalNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
	}

	/**
	 * The SET values and the WHERE keys come from the same getters, so the key columns are written
	 * back with the values that located the row. This method cannot move a row to a different key,
	 * and the row must already carry the keys this object holds.
	 */
	public void update (DbPool dbPool)
	throws Exception
	{
		String sUpdatePrpTprofitDetail = " Update PrpTprofitDetail Set "
			+ " ProposalNo = ?, RiskCode = ?, ProfitType = ?, ProfitPeriod = ?, "
			+ "ItemKindNo = ?, KindCode = ?, KindName = ?, ProfitCode = ?, ProfitName = ?, "
			+ "SerialNo = ?, Condition = ?, FieldValue = ?, ProfitRate = ?, "
			+ "ChooseFlag = ?,Flag= ?,ConditionCode  = ? "
			+ " Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? "
			+ "And SerialNo = ? "; 
		dbPool.prepareStatement(sUpdatePrpTprofitDetail);
		// Placeholders 1 to 16 are the SET columns and 17 to 21 are the WHERE keys, in the order
		// ProposalNo, ProfitType, ItemKindNo, ProfitCode, SerialNo.
		int index = 1;
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getProfitType());
		dbPool.setString(index++, getProfitPeriod());
		dbPool.setString(index++, getItemKindNo());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getKindName());
		dbPool.setString(index++, getProfitCode());
		dbPool.setString(index++, getProfitName());
		dbPool.setString(index++, getSerialNo());
		dbPool.setString(index++, getCondition());
		dbPool.setString(index++, getFieldValue());
		dbPool.setString(index++, getProfitRate());
		dbPool.setString(index++, getChooseFlag());
		dbPool.setString(index++, getFlag());
		dbPool.setString(index++, getConditionCode());
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getProfitType());
		dbPool.setString(index++, getItemKindNo());
		dbPool.setString(index++, getProfitCode());
		dbPool.setString(index++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same transaction and cleanup pattern as insert(): commit on success, roll back and rethrow
	 * on failure.
	 */
	public void update()
	throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
	}

	/**
	 * Loads the first row matching the five keys into this object and returns 0; returns 100 and
	 * leaves this object unchanged when nothing matches.
	 */
	public int getInfo (DbPool dbPool, String ProposalNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)
	throws Exception
	{
		ResultSet rs;
		int iReturnValue = 0;
		String sSelectPrpTprofitDetail = " Select * From PrpTprofitDetail " +
			"Where ProposalNo = ? And ProfitType = ? And ItemKindNo =? And ProfitCode =? And SerialNo =?";
		dbPool.prepareStatement(sSelectPrpTprofitDetail);
		dbPool.setString(1, ProposalNo);
		dbPool.setString(2, ProfitType);
		dbPool.setString(3, ItemKindNo);
		dbPool.setString(4, ProfitCode);
		dbPool.setString(5, SerialNo);
		rs = dbPool.executePreparedQuery();
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setProfitType(rs.getString("profitType"));
			// Numeric columns are read with getInt or getDouble and then turned into text, so SQL
			// NULL becomes "0" or "0.0", and a stored rate of 5 comes back as "5.0", not "5".
			this.setProfitPeriod("" + rs.getInt("profitPeriod"));
			this.setItemKindNo("" + rs.getInt("itemKindNo"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setProfitCode(rs.getString("profitCode"));
			this.setProfitName(rs.getString("profitName"));
			this.setSerialNo("" + rs.getInt("serialNo"));
			this.setCondition(rs.getString("condition"));
			this.setFieldValue("" + rs.getDouble("fieldValue"));
			this.setProfitRate("" + rs.getDouble("profitRate"));
			this.setChooseFlag(rs.getString("chooseFlag"));
			this.setFlag(rs.getString("flag"));
			this.setConditionCode(rs.getString("ConditionCode"));
			iReturnValue = 0;
		} else {
			// 100: no matching row
			iReturnValue = 100;
		}
		rs.close();
		dbPool.closePreparedStatement();
		return iReturnValue;
	}

	/**
	 * Read-only, so no transaction is opened; the pool is closed whether the lookup succeeds or
	 * throws.
	 */
	public int getInfo (String ProposalNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)
	throws Exception
	{
		int iReturnValue = 0;
		DbPool dbPool = new DbPool();
		String sSourcePath = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(sSourcePath);
		try {
			iReturnValue = getInfo(dbPool, ProposalNo, ProfitType, ItemKindNo, ProfitCode, SerialNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
		return iReturnValue;
	}

	public void open (String sCondition)
	{
	}

	public void fetch(int iFetchCounts)
	{
	}

	public void close()
	{
	}

	/**
	 * sCondition is appended unquoted after WHERE, so it must be a complete SQL predicate such as
	 * ProposalNo = 'P001', with any literals already quoted. The result is 0 if the query returns
	 * no row.
	 */
	public int getCount (DbPool dbPool, String sCondition)
	throws Exception
	{
		int iCount = 0;
		String sSelectPrpTprofitDetailCount = " SELECT COUNT(*) FROM PrpTprofitDetail WHERE " + sCondition;
		ResultSet rs = dbPool.query(sSelectPrpTprofitDetailCount);
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * Opens its own pool for the count and closes it on every path; no transaction is used.
	 */
	public int getCount (String sCondition)
	throws Exception
	{
		int iCount=0;
		DbPool dbPool = new DbPool();
		String sSourcePath = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(sSourcePath);
		try {
			iCount = getCount(dbPool, sCondition);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException get an explicit catch; any other exception still
	 * reaches the caller, and the finally block closes the pool either way.
	 */
	public Vector findByConditions(String sCondition)
	throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		String sSourcePath = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(sSourcePath);
		try {
			v = findByConditions(dbPool, sCondition);
			dbPool.close();
		} catch (java.sql.SQLException e) {
			dbPool.close();
			throw e; 
		} catch (javax.naming.NamingException e) {
			dbPool.close();
			throw e; 
		} finally { 
			dbPool.close();
		}
		return v;
	}

	/**
	 * Unlike getCount, sCondition here is the whole SQL statement passed to dbPool.query, not a
	 * WHERE clause. It must therefore be a full SELECT that returns every column read below by
	 * name. Each row becomes a new PrpTprofitDetailSchema, not a DBPrpTprofitDetail, in result
	 * order; no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String sCondition)
	throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vData = new Vector();
		PrpTprofitDetailSchema tSchema = null;
		ResultSet rs = dbPool.query(sCondition); 
		while (rs.next()) {
			tSchema = new PrpTprofitDetailSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setProfitType(rs.getString("profitType"));
			tSchema.setProfitPeriod("" + rs.getInt("profitPeriod"));
			tSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setKindName(rs.getString("kindName"));
			tSchema.setProfitCode(rs.getString("profitCode"));
			tSchema.setProfitName(rs.getString("profitName"));
			tSchema.setSerialNo("" + rs.getInt("serialNo"));
			tSchema.setCondition(rs.getString("condition"));
			tSchema.setFieldValue("" + rs.getDouble("fieldValue"));
			tSchema.setProfitRate("" + rs.getDouble("profitRate"));
			tSchema.setChooseFlag(rs.getString("chooseFlag"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setConditionCode(rs.getString("ConditionCode"));
			vData.add(tSchema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Returns every detail row for one proposal as PrpTprofitDetailSchema objects, converting
	 * numbers to text as getInfo does. The caller must pass an open pool and is responsible for
	 * closing it.
	 */
	public Vector findByProposalNo(DbPool dbPool, String ProposalNo)
	throws Exception
	{
		Vector vData = new Vector();
		PrpTprofitDetailSchema tSchema = null;
		String sSelectPrpTprofitDetail = " Select * From PrpTprofitDetail " +
			"Where ProposalNo = ?";
		dbPool.prepareStatement(sSelectPrpTprofitDetail);
		dbPool.setString(1, ProposalNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			tSchema = new PrpTprofitDetailSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setProfitType(rs.getString("profitType"));
			tSchema.setProfitPeriod("" + rs.getInt("profitPeriod"));
			tSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setKindName(rs.getString("kindName"));
			tSchema.setProfitCode(rs.getString("profitCode"));
			tSchema.setProfitName(rs.getString("profitName"));
			tSchema.setSerialNo("" + rs.getInt("serialNo"));
			tSchema.setCondition(rs.getString("condition"));
			tSchema.setFieldValue("" + rs.getDouble("fieldValue"));
			tSchema.setProfitRate("" + rs.getDouble("profitRate"));
			tSchema.setChooseFlag(rs.getString("chooseFlag"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setConditionCode(rs.getString("ConditionCode"));
			vData.add(tSchema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return vData;
	}

	public static void main(String args[])
	{
	}

}
