/*
 * Reads and writes rows of the PrpCPitemCarExt table. The class inherits the schema's fields, so
 * one instance holds one row: insert and update bind its getters to SQL parameters, and the
 * getInfo methods overwrite its setters from the first matching row. Most operations come in
 * pairs. One form works on a caller's DbPool and leaves commit, rollback and closing to the
 * caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and then closes it. The multi-row finders build fresh schema objects for the rows
 * they return and leave this instance unchanged.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemCarExt extends PrpCPitemCarExtSchema
{

	/**
	 * 
	 * @function 使用给定的连接新增一条数据
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		

		// Placeholders are bound by position, so the fifteen setString calls below must follow
		// this column list slot for slot; a new column needs a matching entry at the same place in
		// both.
		strSQL = " Insert Into PrpCPitemCarExt"
				+ "("
				+ " PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, "
				+ " ThisDamagedA, ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, "
				+ " ThisDamagedTimes, DamagedFactorGrade, Flag, FloatingType, UseTypeSource)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// JDBC parameters count from 1, so after the last bind index is 16.
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLastDamagedA());	
		dbpool.setString(index++, getLastDamagedB());
		
		dbpool.setString(index++, getThisDamagedA());
		dbpool.setString(index++, getThisDamagedB());
		dbpool.setString(index++, getCarGoodsType());
		dbpool.setString(index++, getNoClaimFavorType());
		dbpool.setString(index++, getLastDamagedTimes());
		
		dbpool.setString(index++, getThisDamagedTimes());	
		dbpool.setString(index++, getDamagedFactorGrade());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getFloatingType());
		dbpool.setString(index++, getUseTypeSource());

		// Runs inside whatever transaction the caller's pool has open; nothing here commits or
		// rolls back, so a caller can group several writes into one transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception
	{
		// This wrapper owns the pool it opens on the configured data source, and it closes the
		// pool on both the success and failure paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Commits only if the delegate returns normally; any exception rolls the work back and
			// is rethrown unchanged to the caller.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 使用给定的连接删除数据
	 * @param itemNo
	 *            与数据库映射的字段名称
	 */
	public void delete(DbPool dbpool, String itemNo) throws Exception
	{
		String strSQL;
		
		// The key is ItemNo alone, so every row with that item number is removed, whatever its
		// PolicyNo.
		strSQL = " Delete From PrpCPitemCarExt Where ItemNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, itemNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String itemNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			dbpool.beginTransaction();
			delete(dbpool, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 使用给定的连接更新指定数据的值
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL;
		

		// The WHERE clause is bound from the same getItemNo() that is written into ItemNo. The row
		// is therefore found by its current item number and keeps it, and every row sharing that
		// ItemNo under any policy is rewritten.
		strSQL = " Update PrpCPitemCarExt"
				+ " Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, LastDamagedB = ?, "
				+ " ThisDamagedA = ?, ThisDamagedB = ?, CarGoodsType = ?, NoClaimFavorType = ?, LastDamagedTimes = ?, "
				+ " ThisDamagedTimes = ?, DamagedFactorGrade = ?, Flag = ?, FloatingType = ?, UseTypeSource = ? "
				+ " Where ItemNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getLastDamagedA());	
		dbpool.setString(index++, getLastDamagedB());
		
		dbpool.setString(index++, getThisDamagedA());
		dbpool.setString(index++, getThisDamagedB());
		dbpool.setString(index++, getCarGoodsType());
		dbpool.setString(index++, getNoClaimFavorType()); 
		dbpool.setString(index++, getLastDamagedTimes());
		
		dbpool.setString(index++, getThisDamagedTimes());	
		dbpool.setString(index++, getDamagedFactorGrade());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getFloatingType());
		dbpool.setString(index++, getUseTypeSource());
		
		// The sixteenth parameter fills the WHERE placeholder after the fifteen SET values.
		dbpool.setString(index++, getItemNo());	
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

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
		catch (Exception exc)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 
	 * @function 从连接池中获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @return 找到返回0，否则返回100
	 */
	public int getInfo(DbPool dbpool, String itemNo) throws Exception
	{

		int intResult = 0;
		String strSQL;

		// Only the first returned row is copied into this object; any further rows with the same
		// ItemNo are ignored.
		strSQL = " Select * From PrpCPitemCarExt Where ItemNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, itemNo);
		ResultSet rs = dbpool.executePreparedQuery();

		// Fields are overwritten only on a hit; when 100 is returned, the instance keeps whatever
		// values it held before.
		if (rs.next())
		{
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setItemNo( rs.getString("itemNo"));
			setLastDamagedA( rs.getString("lastDamagedA"));
			setLastDamagedB( rs.getString("lastDamagedB"));
			
			setThisDamagedA( rs.getString("thisDamagedA"));
			setThisDamagedB( rs.getString("thisDamagedB"));
			setCarGoodsType( rs.getString("CarGoodsType"));
			setNoClaimFavorType( rs.getString("NoClaimFavorType")); 
			setLastDamagedTimes(rs.getString("lastDamagedTimes"));
			
			setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
			setDamagedFactorGrade( rs.getString("damagedFactorGrade"));
			setFlag( rs.getString("flag"));
			setFloatingType( rs.getString("floatingType"));
			setUseTypeSource( rs.getString("useTypeSource"));
		
			
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * A read needs no transaction, so this wrapper just opens the pool, delegates and closes it.
	 */
	public int getInfo(String itemNo) throws Exception
	{

		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			intResult = getInfo(dbpool, itemNo);
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}

		return intResult;
	}

    /**
     * This overload builds its SQL text by concatenation and runs it with dbpool.query, so there
     * is no prepared statement to close, only the result set. It also loads six columns that the
     * other readers skip.
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String ItemNo) throws Exception
    {
    	int Result = 0;
    	// quotes are doubled so the values stay inside the SQL literals
    	String strPolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
    	// For example, ItemNo 3 becomes '3' and O'1 becomes 'O''1'. A null ItemNo is written
    	// unquoted, so the clause reads ItemNo = null, which under standard SQL matches no row and
    	// leads to a return of 100.
    	String strItemNo = ItemNo == null ? "null" : "'" + ItemNo.replace("'", "''") + "'";
    	// With PolicyNo P01 and ItemNo 3, the text ends Where POLICYNO = 'P01' AND ItemNo = '3'.
    	String SQL = " Select * From PrpCPitemCarExt Where POLICYNO = '" + strPolicyNo + "' AND ItemNo = " + strItemNo;
	      ResultSet rs = dbpool.query(SQL);
	      if (rs.next())
	      {
	         // send values to schema object:
	         setPolicyNo(rs.getString("policyNo"));
	         setRiskCode(rs.getString("riskCode"));	         	         
	         setItemNo(rs.getString("itemNo"));
	        
	         setLastDamagedA(rs.getString("lastDamagedA"));
	         setLastDamagedB(rs.getString("lastDamagedB"));
	         setThisDamagedA(rs.getString("thisDamagedA"));	      	         
	         setThisDamagedB(rs.getString("thisDamagedB")); 
	         setCarGoodsType(rs.getString("CarGoodsType"));
	         setNoClaimFavorType(rs.getString("NoClaimFavorType"));
	         setLastDamagedTimes(rs.getString("lastDamagedTimes"));
	         setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
	         setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
	         setFlag(rs.getString("flag"));	           
	         setFloatingType(rs.getString("floatingType"));
	         setUseTypeSource(rs.getString("useTypeSource"));
	         // CarKindFlag through LoyaltyAdjustValue are filled only here; findByConditions,
	         // findByPolicyNo and the one-key getInfo leave them untouched.
	         setCarKindFlag(rs.getString("carKindFlag"));
	         setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
	         // The timestamp passes through ChgData.nullToString, and appending "" turns the
	         // result into the String that the setter takes.
	         setStartDate( ChgData.nullToString(rs.getTimestamp("StartDate"))+"" );
	         setEndDate( ChgData.nullToString(rs.getTimestamp("EndDate"))+"" );     	    
	         setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
	         setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
	         Result = 0;
	      }
	      else
	      {
	         Result = 100;
	      }
	      rs.close();
	      return Result;
    }

    public int getInfo(String PolicyNo, String ItemNo) throws Exception
    {
         int Result = 0;
         DbPool dbpool = new DbPool();

         String DATASOURCE = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(DATASOURCE);
         try
         {
        	 Result = getInfo(dbpool, PolicyNo,ItemNo);
	         dbpool.close();
         }
         catch (Exception ex)
         {
                 dbpool.close();
                 throw ex;
         }
         finally
         {
         	 dbpool.close();
         }
         return Result;
    }

	public void open(String strSQL)
	{
		
	}

	public void fetch(int i)
	{

	}

	public void close()
	{

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL;

		// strWhere is appended as given, so the caller supplies complete condition text. For
		// example, PolicyNo = 'P01' gives SELECT COUNT(*) FROM PrpCPitemCarExt WHERE PolicyNo =
		// 'P01'.
		strSQL = " SELECT COUNT(*) FROM PrpCPitemCarExt WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		// A COUNT(*) without GROUP BY returns exactly one row, so the result is read from column
		// 1; intCount stays 0 only if no row comes back.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception exc)
		{
			dbpool.close();
			throw exc;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 
	 * @function 根据条件获取相关信息
	 * @return 返回该对象数组
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{

		// The empty Vector is replaced by the delegate's result when the query succeeds.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException exp)
		{
			dbpool.close();
			throw exp;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 
	 * @function 根据条件获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @param strSQL
	 *            查询SQL语句
	 * @return 返回相应的对象数组
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{

		Vector vector = new Vector();
		PrpCPitemCarExtSchema obj = null;

		// strSQL is a complete query run as given. It must return the fifteen columns read below,
		// for example a Select * From PrpCPitemCarExt with a caller-written WHERE.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			// A new schema object per row keeps the entries independent of each other and of this
			// instance.
			obj = new PrpCPitemCarExtSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setItemNo(rs.getString("itemNo"));
			obj.setLastDamagedA(rs.getString("lastDamagedA"));
			obj.setLastDamagedB(rs.getString("lastDamagedB"));
			
			obj.setThisDamagedA(rs.getString("thisDamagedA"));
			obj.setThisDamagedB(rs.getString("thisDamagedB"));
			obj.setCarGoodsType(rs.getString("carGoodsType"));
			obj.setNoClaimFavorType(rs.getString("noClaimFavorType"));
			obj.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
			
			obj.setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
			obj.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
			obj.setFlag(rs.getString("flag"));
			obj.setFloatingType(rs.getString("floatingType"));
			obj.setUseTypeSource(rs.getString("useTypeSource"));

			vector.add(obj);
		}

		rs.close();
		return vector;
	}
	
	
	/**
	 * 
	 * @function 根据PolicyNo获取相关信息
	 * @param dbpool
	 *            DBPool的实例
	 * @param iPolicyNo
	 *            保单号
	 * @return 返回相应的对象数组
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception
	{

		Vector vector = new Vector();
		PrpCPitemCarExtSchema obj = null;
		
		String strSQL;
		
		// PolicyNo is bound as a parameter, and a policy with no rows yields an empty Vector
		// rather than null.
		strSQL = " Select * From PrpCPitemCarExt Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next())
		{
			obj = new PrpCPitemCarExtSchema();
			obj.setPolicyNo(rs.getString("policyNo"));
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setItemNo(rs.getString("itemNo"));
			obj.setLastDamagedA(rs.getString("lastDamagedA"));
			obj.setLastDamagedB(rs.getString("lastDamagedB"));
			
			obj.setThisDamagedA(rs.getString("thisDamagedA"));
			obj.setThisDamagedB(rs.getString("thisDamagedB"));
			obj.setCarGoodsType(rs.getString("carGoodsType"));
			obj.setNoClaimFavorType(rs.getString("noClaimFavorType"));
			obj.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
			
			obj.setThisDamagedTimes(rs.getString("thisDamagedTimes"));	
			obj.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
			obj.setFlag(rs.getString("flag"));
			obj.setFloatingType(rs.getString("floatingType"));
			obj.setUseTypeSource(rs.getString("useTypeSource"));

			vector.add(obj);
		}
		rs.close();
		dbpool.closePreparedStatement();
	
		return vector;
	}

	public static void main(String args[])
	{

	}
}
