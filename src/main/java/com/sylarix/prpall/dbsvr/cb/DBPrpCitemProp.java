/*
 * Reads and writes rows of the PrpCitemProp table, using the fields inherited from
 * PrpCitemPropSchema as the row values and PolicyNo with ItemNo as the row key. Most operations
 * come in pairs. The variant that takes a DbPool only prepares, binds and runs its statement, and
 * leaves the transaction and the connection to the caller. The variant without a pool opens one on
 * the data source named by the DDCCDATASOURCE property, calls the pooled variant and closes the
 * pool. Write operations run inside a transaction that is rolled back on failure, while reads use
 * none.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCitemProp extends PrpCitemPropSchema
{
	/**
	 * Binds the nine values in the same order as the column list, with the index counter advancing
	 * once per placeholder. A new column must be added to both the SQL and the binding sequence at
	 * the same position. The last three counts are bound as ints.
	 */
	public void insert(DbPool dbpool) throws Exception {
    	
		String strSQL = " Insert Into PrpCitemProp(" +
				" PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskGrade());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setInt(index++, this.getGrossProfitMonths());
		dbpool.setInt(index++, this.getWageMonths());
		dbpool.setInt(index++, this.getWageHeadWeeks());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
    }
    
    /**
     * Commits only after the pooled insert returns. On any exception it rolls back and rethrows
     * the original exception, so the caller still sees the failure.
     */
    public void insert() throws Exception
    {
		DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally {
			dbpool.close();
		}
    }
    
    
    /**
     * Removes every row that matches both key values. The update count is not checked, so deleting
     * a key that has no row completes without error.
     */
    public void delete(DbPool dbpool, String iPolicyNo, String iItemNo) throws Exception {
		String strSQL = " Delete From PrpCitemProp Where PolicyNo = ? And ItemNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, iPolicyNo);
		dbpool.setString(index++, iItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    
    /**
     * Runs the pooled delete in its own transaction, with the same commit and rollback pattern as
     * the insert wrapper.
     */
    public void delete(String iPolicyNo, String iItemNo) throws Exception
    {
    	DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iItemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally {
			dbpool.close();
		}
    }
    
    
    /**
     * Binds eleven placeholders: the nine SET values, then PolicyNo and ItemNo again for the WHERE
     * clause. Because the key in SET and in WHERE comes from the same getters, this rewrites the
     * row whose key equals this object's current key and cannot move a row to a new key.
     */
    public void update(DbPool dbpool) throws Exception {
    	String strSQL = " Update PrpCitemProp Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskGrade = ?, Remark = ?," +
    			" Flag = ?, GrossProfitMonths = ?, WageMonths = ?, WageHeadWeeks = ?  Where PolicyNo = ? And ItemNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskGrade());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setInt(index++, this.getGrossProfitMonths());
		dbpool.setInt(index++, this.getWageMonths());
		dbpool.setInt(index++, this.getWageHeadWeeks());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

    }

    
    /**
     * Wraps the pooled update in its own transaction and rolls it back if the update throws.
     */
    public void update() throws Exception
    {
    	DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally {
			dbpool.close();
		}
    }
    
    
  /**
   * Copies the first matching row into this object and returns 0. If no row matches, it returns
   * 100 and leaves the fields untouched. ItemNo and the three counts are read with getInt, so a
   * SQL NULL becomes 0 (ItemNo becomes "0"), and a stored item number 3 is set as the text "3".
   */
  public int getInfo(DbPool dbpool,String iPolicyNo, String iItemNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCitemProp Where PolicyNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iItemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(resultSet.getInt("itemNo")+"");
			this.setRiskGrade(resultSet.getString("riskGrade"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
			this.setWageMonths(resultSet.getInt("wageMonths"));
			this.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
		} else {
			// 100: no matching record
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	
	/**
	 * Because this is a read, it uses no transaction. It returns the pooled call's code, 0 or 100.
	 */
	public int getInfo(String iPolicyNo, String iItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iPolicyNo, iItemNo);
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.close();
			throw ex1;
		}finally {
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String conditions) {

	}

	public void fetch(int index) {

	}

	public void close() {

	}
	
	
	/**
	 * WhereClause is appended verbatim after WHERE, so the caller must pass a complete condition.
	 * For example, "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCitemProp WHERE PolicyNo =
	 * 'P1'. If the query returns no row, the result stays 0.
	 */
	public int getCount(DbPool dbpool,String WhereClause) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCitemProp WHERE "+WhereClause
				;
		ResultSet resultSet = dbpool.query(strSQL);
	    if(resultSet.next())
	    {
	    	intCount=resultSet.getInt(1);
	    	resultSet.close();
	    }
			return intCount;
		}
	
	/**
	 * Opens its own pool for the count and closes it on both success and failure.
	 */
	public int getCount(String WhereClause) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount=getCount(dbpool,WhereClause);
			dbpool.close();
		} catch (Exception ex1) {
			dbpool.close();
			throw ex1;
		}finally {
			dbpool.close();
		}
		return intCount;
	}
	
	
	/**
	 * strSQL is a whole query passed on unchanged. Only SQLException and NamingException are
	 * caught here. Any other exception still reaches the caller, and finally closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,
    NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector=findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch (SQLException sqlex1) {
			dbpool.close();
			throw sqlex1;
		} catch (NamingException nmgex1) {
			dbpool.close();
			throw nmgex1;
		}finally {
			dbpool.close();
		}
		return vector;

	}
	
	
	/**
	 * The query must return every column named below, because each one is read by name. Each row
	 * becomes a new schema object, added in result order. An empty result gives an empty Vector.
	 * ItemNo is converted from int to text as in getInfo.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,
    NamingException{
		Vector vector = new Vector();
		PrpCitemPropSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			schema = new PrpCitemPropSchema();
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setItemNo(resultSet.getInt("itemNo")+"");
			schema.setRiskGrade(resultSet.getString("riskGrade"));
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
			schema.setWageMonths(resultSet.getInt("wageMonths"));
			schema.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	
	
	/**
	 * Returns all items of one policy through the caller's pool, mapped the same way as in
	 * findByConditions. A policy with no rows gives an empty Vector.
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception{
		Vector vector = new Vector();
		PrpCitemPropSchema schema = null;
		 String strSQL = " Select * From PrpCitemProp Where PolicyNo = ?";
		 dbpool.prepareStatement(strSQL);
		 dbpool.setString(1, iPolicyNo);
		 ResultSet resultSet = dbpool.executePreparedQuery();
			
			while(resultSet.next())
			{
				schema = new PrpCitemPropSchema();
				schema.setPolicyNo(resultSet.getString("policyNo"));
				schema.setRiskCode(resultSet.getString("riskCode"));
				schema.setItemNo(resultSet.getInt("itemNo")+"");
				schema.setRiskGrade(resultSet.getString("riskGrade"));
				schema.setRemark(resultSet.getString("remark"));
				schema.setFlag(resultSet.getString("flag"));
				schema.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
				schema.setWageMonths(resultSet.getInt("wageMonths"));
				schema.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
				vector.add(schema);
			}
			resultSet.close();
			dbpool.closePreparedStatement();
			return vector;
		}
	
    public static void main(String[] args){
    	}
    }
