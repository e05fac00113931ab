/*
 * Reads and writes rows of the PrpCPitemPropTg table using the fields inherited from
 * PrpCPitemPropTgSchema. Each operation comes in two forms. One takes an open DbPool, runs one
 * statement on it, and leaves transactions and closing to the caller. The other opens its own
 * DbPool from the data source named by the DDCCDATASOURCE property, delegates to the first form,
 * and closes the pool. Insert and update bind this object's current field values as parameters,
 * while delete and getInfo build their PolicyNo/ItemNo filter as quoted literals passed through
 * escapeSql. findByConditions maps each row of a caller-supplied query into a new
 * PrpCPitemPropSchema instead of into this object.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schematg.PrpCPitemPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * table name:PrpCPitemPropTg
 */
public class DBPrpCPitemPropTg extends PrpCPitemPropTgSchema 
{
	public DBPrpCPitemPropTg()
    {
    }
	/**
     * doubles single quotes so the value stays inside its SQL string literal
     */
	private static String escapeSql(String value)
	{
		// Doubling a quote keeps it literal: O'Brien becomes O''Brien, which the database reads
		// back as O'Brien. A null comes back as null, and string concatenation in the callers then
		// writes the four characters null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	/**
     * insert PrpCPitemPropTg
     * @param DbPool dbpool
     * @throws Exception
     */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list, the nine placeholders and the setter calls below must stay in the same
		// order, with i running from 1 to 9.
		String sql = " Insert Into PrpCPitemPropTg( PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?)";
		int i=1;
		// prepareStatement has to come before any set call because the binds go to the statement
		// held inside the pool. closePreparedStatement then releases it before the pool prepares
		// another.
		dbpool.prepareStatement(sql);
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong(i++,getItemNo());
		dbpool.setString(i++,getRiskGrade());
		dbpool.setString(i++,getRemark());
		dbpool.setString(i++,getFlag());
		dbpool.setInt(i++,getGrossProfitMonths());
		dbpool.setInt(i++,getWageMonths());
		dbpool.setInt(i++,getWageHeadWeeks());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
     * insert PrpCPitemPropTg without any parameters
     * @throws Exception
     */
	public void insert() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	// Without a caller's pool, this method owns the whole unit of work: it commits on
	    	// success, and on any failure it rolls back and rethrows so nothing is left
	    	// half-applied.
	    	dbpool.beginTransaction();
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * delete PrpCPitemPropTg
     * @param DbPool dbpool but policyNo And itemNo
     * @throws Exception
     */
	public void delete(DbPool dbpool,String policyNo,String itemNo) throws Exception
	{
		// Both keys go in as quoted text. For example, policyNo P1 and itemNo 3 produce Where
		// PolicyNo = 'P1' And ItemNo = '3'.
		String sql = " Delete From PrpCPitemPropTg Where PolicyNo = '" + escapeSql(policyNo) + "'" + " And ItemNo = " + "'" + escapeSql(itemNo) + "'";
		dbpool.delete(sql);
	}
	/**
     * delete PrpCPitemPropTg without dbpool
     * @throws Exception
     */
	public void delete(String policyNo,String itemNo) throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	// The delete runs in its own transaction and is committed only if the statement throws
	    	// nothing.
	    	dbpool.beginTransaction();
	    	delete(dbpool,policyNo,itemNo);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * update PrpCPitemPropTg with dbpool
     * @throws Exception
     */
	public void update(DbPool dbpool) throws Exception
	{
		// There are eleven placeholders: nine Set values followed by the two Where keys.
		String sql = " Update PrpCPitemPropTg Set PolicyNo = ?, RiskCode = ?, ItemNo = ?"
			+ ", RiskGrade = ?, Remark = ?, Flag = ?"
			+ ", GrossProfitMonths = ?, WageMonths = ?, WageHeadWeeks = ?"
			+ " Where PolicyNo = ?"
			+ " And ItemNo = ?"
			;
		int i=1;
		dbpool.prepareStatement(sql);
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong(i++,getItemNo());
		dbpool.setString(i++,getRiskGrade());
		dbpool.setString(i++,getRemark());
		dbpool.setString(i++,getFlag());
		dbpool.setInt(i++,getGrossProfitMonths());
		dbpool.setInt(i++,getWageMonths());
		dbpool.setInt(i++,getWageHeadWeeks());
		// Binds 10 and 11 fill the Where clause from the same getters used for the Set values. The
		// row is found by the object's current PolicyNo and ItemNo, and those two columns are
		// rewritten with the same values, so this cannot move a row to a new key.
		dbpool.setString(i++,getPolicyNo());
		dbpool.setLong(i++,getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
     * update PrpCPitemPropTg without any parameters
     * @throws Exception
     */
	public void update() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	dbpool.beginTransaction();
	        update(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * Get Info PrpCPitemPropTg with dbpool but policyNo And itemNo
     * @return 0 if found, 100 if not found
     * @throws Exception
     */
	public int getInfo(DbPool dbpool, String policyNo,String itemNo) throws Exception
	{
		// A match returns 0 and no match returns 100. On 100 none of the setters run, so the
		// fields keep whatever values they held before the call.
		int intResult = 0;
		String sql = " Select * From PrpCPitemPropTg Where PolicyNo = '" + escapeSql(policyNo) + "'" + " And ItemNo = " + "'" + escapeSql(itemNo) + "'";
		ResultSet rs = dbpool.query(sql);
		// Only the first row is copied into this object's fields, and any further rows are
		// ignored.
		if(rs.next()){
			setPolicyNo( rs.getString("policyNo"));
			setRiskCode( rs.getString("riskCode"));
			// ItemNo is read as an int and passed on as text, so 3 becomes "3". Under JDBC, a SQL
			// NULL reads as 0 and becomes "0".
			setItemNo( rs.getInt("itemNo")+"");
			setRiskGrade( rs.getString("riskGrade"));
			setRemark( rs.getString("remark"));
			setFlag( rs.getString("flag"));
			setGrossProfitMonths( rs.getInt("grossProfitMonths"));
			setWageMonths( rs.getInt("wageMonths"));
			setWageHeadWeeks( rs.getInt("wageHeadWeeks"));
			intResult = 0;
		}
		else
		intResult = 100;
		rs.close();
		return intResult;
	}
	/**
     * Get Info PrpCPitemPropTg without dbpool
     * @throws Exception
     */
	public int getInfo(String policyNo,String itemNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try 
		{
			// This read-only path starts no transaction and returns the 0/100 code from the pooled
			// form unchanged.
			intResult = getInfo(dbpool, policyNo,itemNo) ;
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
	public void open(String sql)
	{
	}
	public void fetch(int p)
	{
	}
	public void close()
	{
	}
	/**
     * get page count with dbpool 
     * @param DbPool dbpool, String strWhere
     * @return	int<br>
     * @throws Exception
     */
	public int getCount(DbPool dbpool , String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller must supply complete condition
		// text with any values already quoted. SqlUtils.getWherePartForGetCount then rewrites the
		// statement before it runs.
		String sql = " SELECT COUNT(*) FROM PrpCPitemPropTg WHERE " + strWhere;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = dbpool.query(sql);
		// If the query yields no row, the method returns 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
     * get page count 
     * @param String strWhere
     * @return	int<br>
     * @throws Exception
     */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	/**
     * find PrpCPitemProps by conditions without dbpool
     * @param String sql
     * @return	Vector
     * @throws Exception,SQLException,NamingException
     */
	public Vector findByConditions(String sql)
			throws Exception, SQLException, NamingException {
		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught explicitly. The finally block still
			// closes the pool for any other exception.
			vResult = findByConditions(dbpool, sql);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vResult;
	}
	/**
     * find PrpCPitemProps by conditions with dbpool
     * @param DbPool dbpool, String sql
     * @return	Vector
     * @throws SQLException,NamingException
     */
	public Vector findByConditions(DbPool dbpool , String sql)
			throws SQLException, NamingException {
		// sql runs exactly as given, so its result must contain the nine columns read below by
		// name. Each row becomes a new PrpCPitemPropSchema, appended in result order, and an empty
		// result gives an empty Vector.
		Vector vResult = new Vector();
		PrpCPitemPropSchema schema = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next()) {
			schema = new PrpCPitemPropSchema();
			
			schema.setPolicyNo( rs.getString("policyNo"));
			schema.setRiskCode( rs.getString("riskCode"));
			// The same int-to-text conversion as in getInfo: 7 is stored as "7".
			schema.setItemNo( rs.getInt("itemNo")+"");
			schema.setRiskGrade( rs.getString("riskGrade"));
			schema.setRemark( rs.getString("remark"));
			schema.setFlag( rs.getString("flag"));
			schema.setGrossProfitMonths( rs.getInt("grossProfitMonths"));
			schema.setWageMonths( rs.getInt("wageMonths"));
			schema.setWageHeadWeeks( rs.getInt("wageHeadWeeks"));
			vResult.add(schema);
		}
		rs.close();
		return vResult;
	}
	public static void main(String[] args) 
	{
	
	}
}
