/*
 * Stores and reads rows of the PrpCPration table using the fields this class inherits. Delete,
 * update and getInfo address a row by PolicyNo, FamilyNo and RationType. Methods that take a
 * DbPool work on the caller's connection and transaction. The no-pool overloads open a pool from
 * the DDCCDATASOURCE property, wrap writes in begin and commit with rollback on failure, and close
 * the pool. Query results go into this object or into new schema objects in a Vector, with numeric
 * columns converted to strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPration extends PrpCPrationSchema 
{
	
	/**
	 * Writes the eight fields as one row. The setString order must match the column list, from
	 * placeholder 1 (PolicyNo) to 8 (Premium). Amount, Invest and Premium are bound as strings
	 * like the text columns. Commit is left to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = null;

		strSQL = " Insert Into PrpCPration( " +  
				" PolicyNo, FamilyNo, FamilyName, RationType, Currency," +
				" Amount, Invest, Premium) " + 
				" values(" + 
				" ?,?,?,?,?," +
				"?,?,?" +
				")";
		dbpool.prepareStatement(strSQL);
		int index = 1;
				dbpool.setString(index++,getPolicyNo());
				dbpool.setString(index++,getFamilyNo());
				dbpool.setString(index++,getFamilyName());
				dbpool.setString(index++,getRationType());
				dbpool.setString(index++,getCurrency());
				dbpool.setString(index++,getAmount());
				dbpool.setString(index++,getInvest());
				dbpool.setString(index++,getPremium());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * On any exception the transaction is rolled back before the pool closes, and the exception is
	 * rethrown.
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
	 * Deletes all rows matching all three keys. Matching none is not an error, and commit is left
	 * to the caller.
	 */
	public void delete(DbPool dbpool, String iPolicyNo,String iFamilyNo, String iRationType)throws Exception
	{
		String strSQL = null;
		
		strSQL = " Delete From PrpCPration Where PolicyNo = ? And FamilyNo = ? And RationType = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,iPolicyNo);
		dbpool.setString(index++,iFamilyNo);
		dbpool.setString(index++,iRationType);
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String iPolicyNo,String iFamilyNo, String iRationType) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try{
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo,iFamilyNo, iRationType);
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
	 * The WHERE keys (placeholders 9 to 11) come from the same getters as the SET values. The row
	 * changed is therefore the one whose keys equal the object's current values, and the key
	 * columns are rewritten with those same values.
	 */
	public void update(DbPool dbpool	) throws Exception {
		String strSQL = null;

		strSQL = " Update PrpCPration" +   
				" Set " +
				" PolicyNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, Currency = ?," +
				" Amount = ?, Invest = ?, Premium = ?" +
				" Where PolicyNo = ? And FamilyNo = ? And RationType = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
				dbpool.setString(index++,getPolicyNo());
				dbpool.setString(index++,getFamilyNo());
				dbpool.setString(index++,getFamilyName());
				dbpool.setString(index++,getRationType());
				dbpool.setString(index++,getCurrency());
				dbpool.setString(index++,getAmount());
				dbpool.setString(index++,getInvest());
				dbpool.setString(index++,getPremium());
				dbpool.setString(index++,getPolicyNo());
				dbpool.setString(index++,getFamilyNo());
				dbpool.setString(index++,getRationType());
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
	 * Copies the first matching row into this object and returns 0. When none matches it returns
	 * 100 with the fields unchanged. FamilyNo is read with getInt, so a stored 2 becomes "2" and
	 * NULL becomes "0". Amounts go through getDouble, so 100 becomes "100.0".
	 */
	public int getInfo(DbPool dbpool,String iPolicyNo, String iFamilyNo, String iRationType)throws Exception
	{
		int intResult = 0;
		String strSQL = null;
		strSQL = " Select * From PrpCPration Where PolicyNo = ? And FamilyNo = ? And RationType = ? ";
		int index = 1;
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, iPolicyNo);
		dbpool.setString(index++, iFamilyNo);
		dbpool.setString(index++, iRationType);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()){
				this.setPolicyNo(resultSet.getString("policyNo"));
				this.setFamilyNo(resultSet.getInt("familyNo")+"");
				this.setFamilyName(resultSet.getString("familyName"));
				this.setRationType(resultSet.getString("rationType"));
				this.setCurrency(resultSet.getString("currency"));
				this.setAmount(resultSet.getDouble("amount")+"");	
				this.setInvest(resultSet.getDouble("invest")+"");	
				this.setPremium(resultSet.getDouble("premium")+"");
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
	 * Opens its own pool without a transaction and returns getInfo's 0 or 100.
	 */
	public int getInfo(String iPolicyNo, String iFamilyNo, String iRationType)throws Exception
	{  
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult =getInfo(dbpool,iPolicyNo,iFamilyNo,iRationType	);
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
	 * strWhere follows " WHERE " verbatim and must be a complete condition, such as "PolicyNo =
	 * 'P1' And RationType = 'A'". Returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception 
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPration") 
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
	 * Only SQLException and NamingException are caught explicitly; others still reach the finally
	 * block that closes the pool.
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
	 * The statement must return the eight columns read below by name. Each row becomes a new
	 * schema object in query order, and no match gives an empty Vector. It uses the pool's plain
	 * query, so there is no prepared statement to close.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException 
	{
		Vector vector = new Vector();
		PrpCPrationSchema prpCrationSchema  = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) 
		{
			prpCrationSchema    = new PrpCPrationSchema();
			prpCrationSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCrationSchema.setFamilyNo(resultSet.getInt("familyNo")+"");
			prpCrationSchema.setFamilyName(resultSet.getString("familyName"));
			prpCrationSchema.setRationType(resultSet.getString("rationType"));
			prpCrationSchema.setCurrency(resultSet.getString("currency"));
			prpCrationSchema.setAmount(resultSet.getDouble("amount")+ "");
			prpCrationSchema.setInvest(resultSet.getDouble("invest") + "");
			prpCrationSchema.setPremium(resultSet.getDouble("premium") + "");				
			vector.add(prpCrationSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Binds the policy number as a parameter and returns every ration row of that policy,
	 * converted as in getInfo. The caller supplies and keeps the pool.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)throws Exception
	{
		Vector vector = new Vector();
		PrpCPrationSchema prpCrationSchema = null;
		String strSQL = null;
		strSQL = " Select * From PrpCPration Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while(resultSet.next())
		{
			prpCrationSchema = new PrpCPrationSchema();
			prpCrationSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCrationSchema.setFamilyNo(resultSet.getInt("familyNo")+"");
			prpCrationSchema.setFamilyName(resultSet.getString("familyName"));
			prpCrationSchema.setRationType(resultSet.getString("rationType"));
			prpCrationSchema.setCurrency(resultSet.getString("currency"));
			prpCrationSchema.setAmount(resultSet.getDouble("amount")+ "");
			prpCrationSchema.setInvest(resultSet.getDouble("invest") + "");
			prpCrationSchema.setPremium(resultSet.getDouble("premium") + "");		
			vector.add(prpCrationSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}
		
	public static void main(String[] args)
	{
	}

}
