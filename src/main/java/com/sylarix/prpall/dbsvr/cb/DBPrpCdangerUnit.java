/*
 * Reads and writes rows of the PrpCdangerUnit table through the eighteen fields inherited from
 * PrpCdangerUnitSchema. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds, runs and closes its statement. The other opens its own DbPool from the
 * DDCCDATASOURCE property and delegates to the first. The insert, delete and update wrappers begin
 * a transaction, commit on success, and roll back and rethrow on failure; the read wrappers begin
 * none. Single rows are keyed by PolicyNo together with DangerNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Values to write are taken from this object's own getters, and getInfo fills the same fields back
 * in, so one instance serves as both record and data access object.
 */
public class DBPrpCdangerUnit extends PrpCdangerUnitSchema {

	/**
	 * Does not commit or roll back, so the row becomes permanent only when the caller commits the
	 * pool's transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL=" Insert Into PrpCdangerUnit( "
					  +" PolicyNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc,"
					  +" ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, DangerShare, RetCurrency,"
					  +" RetentionValue, ReMarks, Flag)"
					  +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameters are bound strictly by position, so the order of these setString calls must
		// match the column list above; a new column needs a matching entry at the same place in
		// both.
		int index=1;
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getDangerNo());
		dbpool.setString(index++,this.getDangerDesc());
		dbpool.setString(index++,this.getAddressName());
		dbpool.setString(index++,this.getRiskLevel());
		dbpool.setString(index++,this.getRiskLevelDesc());
		dbpool.setString(index++,this.getItemKind());
		dbpool.setString(index++,this.getItemKindDesc());
		dbpool.setString(index++,this.getCurrency());
		// Amount, Premium, DisFee, DangerShare and RetentionValue are bound as strings, just as
		// their getters return them.
		dbpool.setString(index++,this.getAmount());
		dbpool.setString(index++,this.getPremium());
		dbpool.setString(index++,this.getDisFee());
		dbpool.setString(index++,this.getDangerShare());
		dbpool.setString(index++,this.getRetCurrency());
		dbpool.setString(index++,this.getRetentionValue());
		dbpool.setString(index++,this.getReMarks());
		dbpool.setString(index++,this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps the pooled insert in its own transaction; an exception from insert or commit is rolled
	 * back and rethrown to the caller.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// The transaction starts before the statement runs so that a failed insert leaves
			// nothing behind after the rollback.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Removes every row matching both keys. The update count is not checked, so matching zero rows
	 * completes without error.
	 */
	public void delete(DbPool dbpool,String policyNo,String dangerNo) throws Exception
	{
		String strSQL=" Delete From PrpCdangerUnit Where PolicyNo = ? And DangerNo = ?";
		dbpool.prepareStatement(strSQL);
		int index=1;
		dbpool.setString(index++,policyNo);
		dbpool.setString(index++,dangerNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a pool and runs the delete as one transaction, rolling back and rethrowing on failure.
	 */
	public void delete(String policyNo,String dangerNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,policyNo,dangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * All eighteen columns are rewritten, and the WHERE clause reads PolicyNo and DangerNo from
	 * the same getters as the SET list. The keys set are therefore always the keys matched, and a
	 * unit cannot be moved to a new PolicyNo or DangerNo through this method.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL =" Update PrpCdangerUnit "
					   +" Set PolicyNo = ?, RiskCode = ?, DangerNo = ?, DangerDesc = ?,"
					   +" AddressName = ?, RiskLevel = ?, RiskLevelDesc = ?, ItemKind = ?,"
					   +" ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?,"
					   +" DangerShare = ?, RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ?" 
					   +" Where PolicyNo = ? And DangerNo = ?";
		dbpool.prepareStatement(strSQL);
		int index=1;
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getDangerNo());
		dbpool.setString(index++,this.getDangerDesc());
		dbpool.setString(index++,this.getAddressName());
		dbpool.setString(index++,this.getRiskLevel());
		dbpool.setString(index++,this.getRiskLevelDesc());
		dbpool.setString(index++,this.getItemKind());
		dbpool.setString(index++,this.getItemKindDesc());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getAmount());
		dbpool.setString(index++,this.getPremium());
		dbpool.setString(index++,this.getDisFee());
		dbpool.setString(index++,this.getDangerShare());
		dbpool.setString(index++,this.getRetCurrency());
		dbpool.setString(index++,this.getRetentionValue());
		dbpool.setString(index++,this.getReMarks());
		dbpool.setString(index++,this.getFlag());
		// Parameters 19 and 20 feed the WHERE clause and repeat the values bound at positions 1
		// and 3.
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getDangerNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Transaction wrapper around update(DbPool), with the same commit, rollback and rethrow
	 * pattern as insert().
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Returns 0 and copies the row into this object when a match exists; otherwise returns 100 and
	 * leaves every field as it was.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String dangerNo)
					throws Exception
	{
		int intResult=0;
		String strSQL=" Select * From PrpCdangerUnit Where PolicyNo = ? And DangerNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,policyNo);
		dbpool.setString(2,dangerNo);
		ResultSet resultset = dbpool.executePreparedQuery();
		// Only the first row is read; with both keys fixed, a second match would be ignored.
		boolean blnExist=resultset.next();
		if(blnExist)
		{
			this.setPolicyNo(resultset.getString("policyNo"));
			this.setRiskCode(resultset.getString("riskCode"));
			this.setDangerNo(resultset.getString("dangerNo"));
			this.setDangerDesc(resultset.getString("dangerDesc"));
			this.setAddressName(resultset.getString("addressName"));
			this.setRiskLevel(resultset.getString("riskLevel"));
			this.setRiskLevelDesc(resultset.getString("riskLevelDesc"));
			this.setItemKind(resultset.getString("itemKind"));
			this.setItemKindDesc(resultset.getString("itemKindDesc"));
			this.setCurrency(resultset.getString("currency"));
			this.setAmount(resultset.getString("amount"));
			this.setPremium(resultset.getString("premium"));
			this.setDisFee(resultset.getString("disFee"));
			this.setDangerShare(resultset.getString("dangerShare"));
			this.setRetCurrency(resultset.getString("retCurrency"));
			this.setRetentionValue(resultset.getString("retentionValue"));
			this.setReMarks(resultset.getString("reMarks"));
			this.setFlag(resultset.getString("flag"));
			intResult=0;
		}
		else intResult=100;
		resultset.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * A read only, so no transaction is begun. The status code from the pooled overload is passed
	 * through unchanged.
	 */
	public int getInfo(String policyNo,String dangerNo)
	  		throws Exception 
	{
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try 
		{
			intResult=getInfo(dbpool,policyNo,dangerNo);
			dbpool.close();
		}
		catch (Exception e) 
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL){}
	public void fetch(int mode){}
	public void close(){}
	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
	 * example, "PolicyNo = 'P1'" runs SELECT COUNT(*) FROM PrpCdangerUnit WHERE PolicyNo = 'P1'.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception
	{
		int intCount=0;
		String strSQL = " SELECT COUNT(*) FROM PrpCdangerUnit WHERE "+strWhere;	
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			// COUNT(*) yields exactly one row, so this branch normally supplies the result.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * Opens a pool, counts with the pooled overload and returns that count.
	 */
	public int getCount(String strWhere)throws Exception
	{
		int intCount=0;
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try 
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch (Exception e) 
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	/** 根据条件获得PrpCdangerUnit对象
	*/
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try 
		{
			// Unlike getCount, strSQL here is a whole statement run as given, not just a
			// condition.
			vector=findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException ex) 
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException ex1)
		{
			dbpool.close();
			throw ex1;
		}
		finally
		{
			dbpool.close();
		}
		return vector;	
	}
	/**
	 * Runs strSQL as given and builds one new plain PrpCdangerUnitSchema per result row, in result
	 * order. If no row matches, the Vector is empty.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL)
	 	throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpCdangerUnitSchema prpCdangerUnit = null;
		ResultSet resultset = dbpool.query(strSQL);
		// Columns are read by label, so the statement must return all eighteen columns, for
		// example with Select *. JDBC compares these labels without regard to case.
		while (resultset.next()) 
		{
			prpCdangerUnit = new PrpCdangerUnitSchema();
			prpCdangerUnit.setPolicyNo(resultset.getString("policyNo"));
			prpCdangerUnit.setRiskCode(resultset.getString("riskCode"));
			prpCdangerUnit.setDangerNo(resultset.getString("dangerNo"));
			prpCdangerUnit.setDangerDesc(resultset.getString("dangerDesc"));
			prpCdangerUnit.setAddressName(resultset.getString("addressName"));
			prpCdangerUnit.setRiskLevel(resultset.getString("riskLevel"));
			prpCdangerUnit.setRiskLevelDesc(resultset.getString("riskLevelDesc"));
			prpCdangerUnit.setItemKind(resultset.getString("itemKind"));
			prpCdangerUnit.setItemKindDesc(resultset.getString("itemKindDesc"));
			prpCdangerUnit.setCurrency(resultset.getString("currency"));
			prpCdangerUnit.setAmount(resultset.getString("amount"));
			prpCdangerUnit.setPremium(resultset.getString("premium"));
			prpCdangerUnit.setDisFee(resultset.getString("disFee"));
			prpCdangerUnit.setDangerShare(resultset.getString("dangerShare"));
			prpCdangerUnit.setRetCurrency(resultset.getString("retCurrency"));
			prpCdangerUnit.setRetentionValue(resultset.getString("retentionValue"));
			prpCdangerUnit.setReMarks(resultset.getString("reMarks"));
			prpCdangerUnit.setFlag(resultset.getString("flag"));
			vector.add(prpCdangerUnit);
		}
		resultset.close();
		return vector;
	}
	
	/**
	 * Returns every danger unit of one policy. It binds the policy number as a parameter rather
	 * than splicing it into the SQL, and closes both the result set and the statement before
	 * returning.
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo)
	throws Exception
	{
		Vector vector = new Vector();
		PrpCdangerUnitSchema prpCdangerUnit = null;
		String strSQL=" Select * From PrpCdangerUnit Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);
		ResultSet resultset = dbpool.executePreparedQuery();
		while (resultset.next()) 
		{
			// A fresh object for each row keeps the entries in the Vector independent of one
			// another.
			prpCdangerUnit = new PrpCdangerUnitSchema();
			prpCdangerUnit.setPolicyNo(resultset.getString("policyNo"));
			prpCdangerUnit.setRiskCode(resultset.getString("riskCode"));
			prpCdangerUnit.setDangerNo(resultset.getString("dangerNo"));
			prpCdangerUnit.setDangerDesc(resultset.getString("dangerDesc"));
			prpCdangerUnit.setAddressName(resultset.getString("addressName"));
			prpCdangerUnit.setRiskLevel(resultset.getString("riskLevel"));
			prpCdangerUnit.setRiskLevelDesc(resultset.getString("riskLevelDesc"));
			prpCdangerUnit.setItemKind(resultset.getString("itemKind"));
			prpCdangerUnit.setItemKindDesc(resultset.getString("itemKindDesc"));
			prpCdangerUnit.setCurrency(resultset.getString("currency"));
			prpCdangerUnit.setAmount(resultset.getString("amount"));
			prpCdangerUnit.setPremium(resultset.getString("premium"));
			prpCdangerUnit.setDisFee(resultset.getString("disFee"));
			prpCdangerUnit.setDangerShare(resultset.getString("dangerShare"));
			prpCdangerUnit.setRetCurrency(resultset.getString("retCurrency"));
			prpCdangerUnit.setRetentionValue(resultset.getString("retentionValue"));
			prpCdangerUnit.setReMarks(resultset.getString("reMarks"));
			prpCdangerUnit.setFlag(resultset.getString("flag"));
			vector.add(prpCdangerUnit);
		}
		resultset.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args)
	{

	}
}
