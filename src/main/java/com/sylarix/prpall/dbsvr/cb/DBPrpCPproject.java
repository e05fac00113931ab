/*
 * Stores and reads rows of the PrpCPproject table using the fields this class inherits. Delete,
 * update and getInfo find a row by PolicyNo and SerialNo. Most operations come in two forms. One
 * takes an open DbPool and leaves the connection and the transaction to the caller. The other
 * opens its own pool from the DDCCDATASOURCE property, wraps writes in a transaction that rolls
 * back on failure, and closes the pool. Reads copy columns into this object or into new schema
 * objects in a Vector, turning numbers and dates into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPprojectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPproject extends PrpCPprojectSchema 
{
	
	/**
	 * Writes the eleven fields as one new row. The setString calls must follow the column list,
	 * from placeholder 1 (PolicyNo) to 11 (PlanStartDate). Every value is bound as a string, fees
	 * and dates included. No transaction is begun or committed here, so the caller decides when
	 * the row becomes permanent.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = null;

		strSQL = " Insert Into PrpCPproject( " +  
				" PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee," + 
				" DelinquentFee, Flag, PlanStartDate) " + 
				" values(" + 
				" ?,?,?,?,?," +
				"?,?,?," +
				"?,?,?" +
				")";
		dbpool.prepareStatement(strSQL);
		int index = 1;
				dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getEndorseNo());
				dbpool.setString(index++, getSerialNo());
				dbpool.setString(index++, getPayNo());
				dbpool.setString(index++, getPayReason());
				dbpool.setString(index++, getPlanDate());
				dbpool.setString(index++, getCurrency());
				dbpool.setString(index++, getPlanFee());
				dbpool.setString(index++, getDelinquentFee());
				dbpool.setString(index++, getFlag());
				dbpool.setString(index++, getPlanStartDate());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs the pool form inside its own transaction. On any exception it rolls back before closing
	 * and rethrows, so a failed insert is not committed.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes every row that matches both keys. Matching none is not an error.
	 */
	public void delete(DbPool dbpool, String iPolicyNo,String iSerialNo)throws Exception
	{
		String strSQL = null;
		
		strSQL = " Delete From PrpCPproject Where PolicyNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,iPolicyNo);
		dbpool.setString(index++,iSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String iPolicyNo,String iSerialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try{
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo,iSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * The SET clause rewrites all eleven columns, keys included. The WHERE keys (placeholders 12
	 * and 13) come from the same getters, so the row changed is the one matching the object's
	 * current PolicyNo and SerialNo. Changing those fields targets a different row instead of
	 * renaming this one.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = null;

		strSQL = " Update PrpCPproject" +   
				" Set " +
				" PolicyNo = ?, EndorseNo = ?, SerialNo = ?, PayNo = ?, PayReason = ?," +
				" PlanDate = ?, Currency = ?, PlanFee = ?, DelinquentFee = ?, Flag = ?," +
				" PlanStartDate = ?" +  
				" Where PolicyNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
				dbpool.setString(index++,getPolicyNo());
				dbpool.setString(index++,getEndorseNo());
				dbpool.setString(index++,getSerialNo());
				dbpool.setString(index++,getPayNo());
				dbpool.setString(index++,getPayReason());
				dbpool.setString(index++,getPlanDate());
				dbpool.setString(index++,getCurrency());
				dbpool.setString(index++,getPlanFee());
				dbpool.setString(index++,getDelinquentFee());
				dbpool.setString(index++,getFlag());
				dbpool.setString(index++,getPlanStartDate());
				dbpool.setString(index++,getPolicyNo());
				dbpool.setString(index++,getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update()throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Copies the first row matching both keys into this object and returns 0. When no row matches
	 * it returns 100 and leaves the fields untouched. A planFee of 1500 becomes "1500.0". A NULL
	 * date becomes the text "null", because a null Date concatenated with "" gives "null".
	 */
	public int getInfo(DbPool dbpool,String iPolicyNo,String iSerialNo)throws Exception
	{
		int intResult = 0;
		String strSQL = null;
		strSQL = " Select * From PrpCPproject Where PolicyNo = ? And SerialNo = ? ";
		int index = 1;
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, iPolicyNo);
		dbpool.setString(index++, iSerialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()){
				this.setPolicyNo(resultSet.getString("policyNo"));
				this.setEndorseNo(resultSet.getString("endorseNo"));
				// getInt yields 0 for SQL NULL, so a missing SerialNo or PayNo reads as "0".
				this.setSerialNo(resultSet.getInt("serialNo")+"");
				this.setPayNo(resultSet.getInt("payNo")+"");
				this.setPayReason(resultSet.getString("payReason"));
				this.setPlanDate(resultSet.getDate("planDate")+"");
				this.setCurrency(resultSet.getString("currency"));
				this.setPlanFee(resultSet.getDouble("planFee")+"");
				this.setDelinquentFee(resultSet.getDouble("delinquentFee")+"");
				this.setFlag(resultSet.getString("flag"));
				this.setPlanStartDate(resultSet.getDate("planStartDate")+"");
				intResult = 0;
		}
		else
		{
			intResult =100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Read-only wrapper: it opens a pool without a transaction and passes back getInfo's 0 or 100.
	 */
	public int getInfo(String iPolicyNo,String iSerialNo)throws Exception
	{  
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult =getInfo(dbpool,iPolicyNo,iSerialNo);
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String iWhereClause) 
	{}
	
	public void fetch(int intCount)
	{}
	
	public void close()
	{}

	/**
	 * strWhere is appended after " WHERE " as raw SQL, so it must be a complete, non-empty
	 * condition. For example, "PolicyNo = 'P1'" produces SELECT COUNT(*) FROM PrpCPproject WHERE
	 * PolicyNo = 'P1'. Returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception 
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPproject") 
		.append(" WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere)throws Exception 
	    {
			int intCount = 0;
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
			try{
		        intCount=getCount(dbpool,strWhere);
		        dbpool.close();
			}catch (Exception e) {
			 dbpool.close();
			 throw e;
			}finally{
					dbpool.close();
			}
			return intCount;				
	    }

	/**
	 * Runs a complete caller-supplied statement in a new pool. Only SQLException and
	 * NamingException have their own catch blocks; other exceptions still pass through the finally
	 * that closes the pool.
	 */
	public Vector findByConditions(String strSQL) 
		throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * The statement must return the eleven columns read below by name. Each row becomes a new
	 * schema object, in query order, and no match gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpCPprojectSchema prpCprojectSchema  = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) 
		{
			prpCprojectSchema    = new PrpCPprojectSchema();
			prpCprojectSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCprojectSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpCprojectSchema.setSerialNo(resultSet.getInt("serialNo")+"");
			prpCprojectSchema.setPayNo(resultSet.getInt("payNo")+"");
			prpCprojectSchema.setPayReason(resultSet.getString("payReason"));
			prpCprojectSchema.setPlanDate(resultSet.getDate("planDate")+"");
			prpCprojectSchema.setCurrency(resultSet.getString("currency"));
			prpCprojectSchema.setPlanFee(resultSet.getDouble("planFee")+"");
			prpCprojectSchema.setDelinquentFee(resultSet.getDouble("delinquentFee")+"");			
			prpCprojectSchema.setFlag(resultSet.getString("flag"));
			prpCprojectSchema.setPlanStartDate(resultSet.getDate("planStartDate")+"");
									
			vector.add(prpCprojectSchema);
		}
		resultSet.close();
		return vector;
	}
	
	public Vector findSumPlanFee(String strSQL) 
	throws Exception, SQLException, NamingException {
	Vector vector = new Vector();
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		vector = findSumPlanFee(dbpool, strSQL);
		dbpool.close();
	} catch (SQLException e) {
		dbpool.close();
		throw e;
	} catch (NamingException e) {
		dbpool.close();
		throw e;
	} finally {
		dbpool.close();
	}
	return vector;
	}
	
	/**
	 * Reads only policyNo, endorseNo, currency and planFee, so the statement must return those
	 * four names, for instance by aliasing a summed fee as planFee. The other fields of each
	 * object are not set here.
	 */
	public Vector findSumPlanFee(DbPool dbpool,String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpCPprojectSchema prpCprojectSchema  = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) 
		{
			prpCprojectSchema    = new PrpCPprojectSchema();
			prpCprojectSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCprojectSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpCprojectSchema.setCurrency(resultSet.getString("currency"));
			prpCprojectSchema.setPlanFee(resultSet.getDouble("planFee")+"");
								
			vector.add(prpCprojectSchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Binds the policy number as a parameter and returns every row of that policy, converted as in
	 * getInfo.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)throws Exception
	{
		Vector vector = new Vector();
		PrpCPprojectSchema prpCprojectSchema = null;
		String strSQL = null;
		strSQL = " Select * From PrpCPproject Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while(resultSet.next())
		{
			prpCprojectSchema = new PrpCPprojectSchema();
			prpCprojectSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCprojectSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpCprojectSchema.setSerialNo(resultSet.getInt("serialNo")+"");
			prpCprojectSchema.setPayNo(resultSet.getInt("payNo")+"");
			prpCprojectSchema.setPayReason(resultSet.getString("payReason"));
			prpCprojectSchema.setPlanDate(resultSet.getDate("planDate")+"");
			prpCprojectSchema.setCurrency(resultSet.getString("currency"));
			prpCprojectSchema.setPlanFee(resultSet.getDouble("planFee")+"");
			prpCprojectSchema.setDelinquentFee(resultSet.getDouble("delinquentFee")+"");			
			prpCprojectSchema.setFlag(resultSet.getString("flag"));
			prpCprojectSchema.setPlanStartDate(resultSet.getDate("planStartDate")+"");

			vector.add(prpCprojectSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args)
	{
	}

}
