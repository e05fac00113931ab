/*
 * Maps one schema object to rows of the PrpTration table and back through DbPool, keyed by
 * ProposalNo, FamilyNo and RationType. Each operation that takes a DbPool works inside the
 * caller's connection and transaction. The matching overload without a DbPool opens a pool from
 * the DDCCDATASOURCE setting, wraps writes in a transaction, and closes the pool. Single-row reads
 * fill this object; multi-row reads return new PrpTrationSchema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpTration extends PrpTrationSchema{
 
	/**
	 * Binds the eight fields as strings in column-list order. The caller owns the transaction and
	 * the pool, and only the prepared statement is closed here.
	 */
	public void insert (DbPool dbPool)
	throws Exception
	{
		String sInsertPrpTration = " Insert "
				+ "Into PrpTration( "
				+ "ProposalNo, FamilyNo, FamilyName, RationType, "
				+ "Currency, Amount, Invest, Premium) "
				+ "values(?,?,?,?,?,?,?,?)"; 
		dbPool.prepareStatement(sInsertPrpTration);
		int index = 1;
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getFamilyNo());
		dbPool.setString(index++, getFamilyName());
		dbPool.setString(index++, getRationType());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getAmount());
		dbPool.setString(index++, getInvest());
		dbPool.setString(index++, getPremium());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs in its own transaction: it commits on success, and on any exception it rolls back and
	 * rethrows, with the pool closed in finally.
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
	 * Deletes only the row matching all three keys; no match deletes nothing and raises no error.
	 */
	public void delete (DbPool dbPool, String ProposalNo, String FamilyNo, String RationType)
	throws Exception
	{
		String sDeletePrpTration = " Delete "
				+ "From PrpTration "
				+ "Where ProposalNo = ? And FamilyNo = ? And RationType = ? ";
		dbPool.prepareStatement(sDeletePrpTration);
		dbPool.setString(1,ProposalNo);
		dbPool.setString(2,FamilyNo);
		dbPool.setString(3,RationType);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void delete (String ProposalNo, String FamilyNo, String RationType)
	throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, ProposalNo, FamilyNo, RationType);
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
	 * The three WHERE keys are read from the same getters as the SET values, so ProposalNo,
	 * FamilyNo and RationType cannot be changed by this method. Placeholders 1 to 8 are the SET
	 * columns and 9 to 11 are the keys.
	 */
	public void update (DbPool dbPool)
	throws Exception
	{
		String sUpdatePrpTration = " Update PrpTration Set "
				+ " ProposalNo = ?, FamilyNo = ?, FamilyName = ?, "
				+ "RationType = ?, Currency = ?, Amount = ?, Invest = ?, "
				+ "Premium = ? "
				+ " Where ProposalNo = ? And FamilyNo = ? And RationType = ? "; 
		dbPool.prepareStatement(sUpdatePrpTration);
		int index = 1;
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getFamilyNo());
		dbPool.setString(index++, getFamilyName());
		dbPool.setString(index++, getRationType());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getAmount());
		dbPool.setString(index++, getInvest());
		dbPool.setString(index++, getPremium());
		dbPool.setString(index++, getProposalNo());
		dbPool.setString(index++, getFamilyNo());
		dbPool.setString(index++, getRationType());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs update(dbPool) in its own transaction, rolling back and rethrowing if it fails.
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
	 * Returns 0 after copying the first matching row into this object, or 100 when no row matches,
	 * leaving the fields as they were.
	 */
	public int getInfo (DbPool dbPool, String ProposalNo, String FamilyNo, String RationType)
	throws Exception
	{
		ResultSet rs;
		int iReturnValue = 0;
		String sSelectPrpTration = " Select * From PrpTration " +
			"Where ProposalNo = ? And FamilyNo = ? And RationType =?";
		dbPool.prepareStatement(sSelectPrpTration);
		dbPool.setString(1, ProposalNo);
		dbPool.setString(2, FamilyNo);
		dbPool.setString(3, RationType);
		rs = dbPool.executePreparedQuery();
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			// FamilyNo and the money columns go through getInt and getDouble before becoming text.
			// An amount of 1000 is therefore held here as "1000.0", and a NULL column as "0" or
			// "0.0".
			this.setFamilyNo("" + rs.getInt("familyNo"));
			this.setFamilyName(rs.getString("familyName"));
			this.setRationType(rs.getString("rationType"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount("" + rs.getDouble("amount"));
			this.setInvest("" + rs.getDouble("invest"));
			this.setPremium("" + rs.getDouble("premium"));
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
	 * Read-only lookup on its own pool: no transaction is opened, and the pool is closed on every
	 * path.
	 */
	public int getInfo (String ProposalNo, String FamilyNo, String RationType)
	throws Exception
	{
		int iReturnValue = 0;
		DbPool dbPool = new DbPool();
		String sSourcePath = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(sSourcePath);
		try {
			iReturnValue = getInfo(dbPool, ProposalNo, FamilyNo, RationType);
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
	 * sCondition is pasted after WHERE as raw SQL, so it must be a complete predicate with quoted
	 * literals. 0 is returned when the query yields no row.
	 */
	public int getCount (DbPool dbPool, String sCondition)
	throws Exception
	{
		int iCount = 0;
		String sSelectPrpTrationCount = " SELECT COUNT(*) FROM PrpTration WHERE " + sCondition;
		ResultSet rs = dbPool.query(sSelectPrpTrationCount);
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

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
	 * Explicitly catches only SQLException and NamingException; other exceptions pass through, and
	 * finally closes the pool in all cases.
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
	 * sCondition is the entire statement run by dbPool.query, not a filter, so it must be a SELECT
	 * that returns every column read below. A missing column makes getString, getInt or getDouble
	 * throw SQLException. Rows are returned in result order, and an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String sCondition)
	throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vData = new Vector();
		PrpTrationSchema tSchema = null;
		ResultSet rs = dbPool.query(sCondition); 
		while (rs.next()) {
			tSchema = new PrpTrationSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setFamilyNo("" + rs.getInt("familyNo"));
			tSchema.setFamilyName(rs.getString("familyName"));
			tSchema.setRationType(rs.getString("rationType"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setAmount("" + rs.getDouble("amount"));
			tSchema.setInvest("" + rs.getDouble("invest"));
			tSchema.setPremium("" + rs.getDouble("premium"));
			vData.add(tSchema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Collects all ration rows of one proposal with the same text conversions as getInfo; the
	 * caller supplies the pool and later closes it.
	 */
	public Vector findByProposalNo(DbPool dbPool, String ProposalNo)
	throws Exception
	{
		Vector vData = new Vector();
		PrpTrationSchema tSchema = null;
		String sSelectPrpTration = " Select * From PrpTration " +
			"Where ProposalNo = ?";
		dbPool.prepareStatement(sSelectPrpTration);
		dbPool.setString(1, ProposalNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			tSchema = new PrpTrationSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setFamilyNo("" + rs.getInt("familyNo"));
			tSchema.setFamilyName(rs.getString("familyName"));
			tSchema.setRationType(rs.getString("rationType"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setAmount("" + rs.getDouble("amount"));
			tSchema.setInvest("" + rs.getDouble("invest"));
			tSchema.setPremium("" + rs.getDouble("premium"));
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
