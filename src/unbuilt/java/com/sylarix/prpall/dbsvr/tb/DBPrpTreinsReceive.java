/*
 * Reads and writes rows of the PrpTreinsReceive table for the record fields inherited from
 * PrpTreinsReceiveSchema. Most operations come in pairs. One version takes a caller-supplied
 * DbPool and runs a single statement without opening, committing or closing anything. The other
 * opens its own pool on the DDCCDATASOURCE data source, calls the first version and closes the
 * pool. The write wrappers also begin a transaction, committing on success and rolling back before
 * rethrowing on failure. Inserts and updates bind values as statement parameters, while lookups
 * and deletes build literal SQL through escapeSql.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsReceiveSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTreinsReceive extends PrpTreinsReceiveSchema
{

	public DBPrpTreinsReceive()
	{
	}

	/* Doubles single quotes so a value can be embedded in a quoted SQL literal */
	private static String escapeSql(String value)
	{
		// For example, O'Neil becomes O''Neil, so the quote stays inside the literal; null passes
		// through as null.
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception
	{
		String sql;
		sql = " Insert Into PrpTreinsReceive( ProposalNo, RiskCode, SerialNo, ReinsCode, ReinsName, FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, Flag) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameters are bound in column-list order, so adding a column means adding its setter
		// call at the matching position.
		int index = 1;
		dbpool.prepareStatement(sql);
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		// SerialNo, like the four rate columns below, is bound as a number, while the lookup and
		// delete methods compare SerialNo against a quoted string.
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration on every call, so each wrapper call opens
        // a fresh pool.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
        	insert(dbpool);
            dbpool.commitTransaction();
		    dbpool.close();
        }
        catch(Exception ex)
        {
        	// Rolling back before closing discards a partly applied insert, and the exception is
        	// rethrown so callers still see the failure.
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw ex;
        }
        finally
        {
			dbpool.close();
        }
	}


	public void delete(DbPool dbpool, String ProposalNo, String SerialNo) throws Exception
	{
		String sql;
		// Both keys are quoted as strings, so SerialNo "3" produces And SerialNo = '3'.
		sql = " Delete From PrpTreinsReceive Where ProposalNo = '" + escapeSql(ProposalNo)
				+ "'" + " And SerialNo = " + "'" + escapeSql(SerialNo) + "'";
		dbpool.delete(sql);
	}

	public void delete(String ProposalNo, String SerialNo) throws Exception
	{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            dbpool.beginTransaction();
        	delete(dbpool, ProposalNo, SerialNo);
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

	public void update(DbPool dbpool) throws Exception
	{
		String sql;
		// Every column is rewritten, including the key columns, and the WHERE clause matches on
		// the same current ProposalNo and SerialNo. This method therefore overwrites the row
		// identified by the object's present keys and cannot move a row to new keys.
		sql = " Update PrpTreinsReceive Set ProposalNo = ?, RiskCode =?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName =?, ShareRate = ?, CommRate =?, TaxRate = ?, OthRate = ?, Flag = ? Where ProposalNo =? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(sql);
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());
		// Parameters 15 and 16 fill the WHERE clause after the 14 SET values.
		dbpool.setString(index++, getProposalNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void update() throws Exception
	{
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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

	/* Returns 0 when the record is found and loaded, 100 when not found */
	public int getInfo(DbPool dbpool,String ProposalNo,String SerialNo) throws Exception
	{
		int intResult=0;
		String sql;
		sql = " Select * From PrpTreinsReceive Where ProposalNo = '" + escapeSql(ProposalNo)
				+ "'" + " And SerialNo = " + "'" + escapeSql(SerialNo) + "'";
		ResultSet resultSet = dbpool.query(sql);
		// Only the first matching row is loaded into this object; any further rows are ignored.
		if (resultSet.next())
		{
			this.setProposalNo(resultSet.getString("proposalNo")); 
			this.setRiskCode(resultSet.getString("riskCode")); 
			// Numeric columns are read as numbers and turned into strings for the setters. A SQL
			// NULL reads as 0 and becomes "0", and a share rate of 12.5 becomes "12.5".
			this.setSerialNo(resultSet.getInt("serialNo") + ""); 
			this.setReinsCode(resultSet.getString("reinsCode")); 
			this.setReinsName(resultSet.getString("reinsName")); 
			this.setFinalReinsCode(resultSet.getString("finalReinsCode")); 
			this.setFinalReinsName(resultSet.getString("finalReinsName")); 
			this.setPayCode(resultSet.getString("payCode")); 
			this.setPayName(resultSet.getString("payName")); 
			this.setShareRate(resultSet.getDouble("shareRate") + ""); 
			this.setCommRate(resultSet.getDouble("commRate") + ""); 
			this.setTaxRate(resultSet.getDouble("taxRate") + ""); 
			this.setOthRate(resultSet.getDouble("othRate") + ""); 
			this.setFlag(resultSet.getString("flag")); 
			intResult=0;
		}
		else
		{
			// When no row matches, the object's fields are left as they were, so callers must
			// check for 100 before using them.
			intResult=100;
		}
		resultSet.close();
		return intResult;
		
	}
	
	public int getInfo(String ProposalNo,String SerialNo) throws Exception
	{
		int intResult=0;
        // A plain read needs no transaction, so this wrapper only opens and closes the pool.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult =getInfo(dbpool,ProposalNo,SerialNo);
            dbpool.close();
        }
        catch(Exception ex)
        {	        	
        	dbpool.close();
        	throw ex;
        }
        finally
        {
			dbpool.close();
        }
        return intResult;
		
	}
	
    /**
     * The cursor-style open, fetch and close methods have empty bodies and do not touch the
     * database.
     */
    public void open(String sql)
    {
    }
	
    public void fetch(int i)
    {
    }
    
    public void close()
    {
    }
	
	/**
	 * 取得系统中的承保信息数量
	 * @return int
	 */
	public int getCount(DbPool dbpool, String sqlWhere) throws Exception
	{
        int numberRows = 0;
        String sql;
        // sqlWhere is appended verbatim after WHERE, so the caller must supply a complete, already
        // escaped condition. The assembled statement is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        sql = " SELECT COUNT(*) FROM PrpTreinsReceive WHERE " + sqlWhere;
        sql = SqlUtils.getWherePartForGetCount(sql);
        ResultSet rs = dbpool.query(sql);
        // If the query yields no row, the count stays 0.
        if (rs.next())
        {
            numberRows = rs.getInt(1);
            rs.close();
        }
        return numberRows;
	}

	/**
	 * 取得系统中的承保信息数量
	 * @return int
	 */
	public int getCount(String sqlWhere) throws Exception
	{
		int tCount = 0;
        DbPool dbpool = new DbPool();       
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        { 
            tCount = getCount(dbpool,sqlWhere);
            dbpool.close();
        }
        catch(Exception ex)
        {
        	dbpool.close();
        	throw ex; 
        }
        finally
        {
			dbpool.close();
        }
        return tCount;
	}	

	/**
	 * The sql argument is a complete SELECT statement, not just a condition, and it runs as given.
	 */
	public Vector findByConditions(String sql) throws Exception,
			SQLException, NamingException
	{
		Vector v = new Vector();
        DbPool dbpool = new DbPool();       
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {        	
        	v = findByConditions(dbpool,sql);
        	dbpool.close();
        }
        catch(SQLException ex)
        {
        	dbpool.close();
        	throw ex;
        }
        catch(NamingException ex)
        {
        	dbpool.close();
        	throw ex;
        }
        finally
        {
			// The finally block closes the pool whichever exception type escapes, including ones
			// not caught above.
			dbpool.close();
        }
        return v;
	}

	/**
	 * Each row becomes a new plain PrpTreinsReceiveSchema, not a DBPrpTreinsReceive, and columns
	 * are converted the same way as in getInfo. A query that matches nothing returns an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String sql) throws SQLException,
			NamingException
	{
		Vector v = new Vector();
		PrpTreinsReceiveSchema itemS = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next())
		{
			itemS = new PrpTreinsReceiveSchema();
			itemS.setProposalNo(rs.getString("proposalNo")); 
			itemS.setRiskCode(rs.getString("riskCode")); 
			itemS.setSerialNo(rs.getInt("serialNo") + ""); 
			itemS.setReinsCode(rs.getString("reinsCode")); 
			itemS.setReinsName(rs.getString("reinsName")); 
			itemS.setFinalReinsCode(rs.getString("finalReinsCode")); 
			itemS.setFinalReinsName(rs.getString("finalReinsName")); 
			itemS.setPayCode(rs.getString("payCode")); 
			itemS.setPayName(rs.getString("payName")); 
			itemS.setShareRate(rs.getDouble("shareRate") + ""); 
			itemS.setCommRate(rs.getDouble("commRate") + ""); 
			itemS.setTaxRate(rs.getDouble("taxRate") + ""); 
			itemS.setOthRate(rs.getDouble("othRate") + ""); 
			itemS.setFlag(rs.getString("flag")); 
			v.add(itemS);	
		}
		rs.close();
		return v;
	}
	
	public void deleteByP(DbPool dbpool, String iProposalNo) throws Exception
	{
		String sql;
		// Every row for the proposal is deleted, whatever its SerialNo. The number is trimmed
		// first, so " P01 " matches "P01", and a null argument throws NullPointerException at
		// trim.
		sql = " DELETE FROM PrpTreinsReceive WHERE ProposalNo='" + escapeSql(iProposalNo.trim()) + "'";
		dbpool.delete(sql);
	}
	
	public void deleteByP(String iProposalNo) throws Exception
	{
        DbPool dbpool = new DbPool();       
        // Unlike the other write wrappers, this one starts no transaction, so the delete is not
        // rolled back by this method on failure.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
        	deleteByP(dbpool, iProposalNo);
        	dbpool.close();
        }

        catch(Exception ex)
        {
        	dbpool.close();
        	throw ex;
        }
        finally
        {
			dbpool.close();
        }
		
	}

	public static void main(String[] args)
	{
	}

}
