/*
 * Stores and reads rows of table PrpCPmainAgriTg, using the field values this object inherits from
 * PrpCPmainAgriTgSchema. Most operations come in two forms: one runs SQL on a DbPool the caller
 * has already opened, and the other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool. The write wrappers run inside
 * a transaction that is committed on success; on any exception it is rolled back and the exception
 * is rethrown. Reads copy column values either into this object (getInfo) or into new
 * PrpCPmainAgriSchema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schematg.PrpCPmainAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCPmainAgriTg </p>
 * <p>Description: DB对象类 </p>
 */

public class DBPrpCPmainAgriTg extends PrpCPmainAgriTgSchema
{
	public DBPrpCPmainAgriTg()
	{
	}

	/**
	* 增加数据到 DB 数据库中
	* @param dbpool DbPool
	* @exception throws Exception
	*/

	public void insert(DbPool dbpool)
		throws Exception
	{
		// The column list, the 23 placeholders and the setter calls below must stay in the same
		// order, because index fills the placeholders by position from 1 to 23. Adding a column
		// means adding its name here, one more ?, and one setter at the matching position.
		String strSQL = " Insert Into PrpCPmainAgriTg( "
			+ "PolicyNo, RiskCode, RaiseDate, RaiseSite, InsureArea, Remark, Flag, "
			+ " SelfPremium,"
			+ " ObservePeriod, ObserveStartDate, ObserveStartHour, ObserveEndDate, ObserveEndHour, DeptName, DeptAddress, Areaflag, ValueRate, RaiseType,relationListNo,relationListNoRemark,ReclamationArea,CirculationArea,CirculationCode) "
			+ " Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		// Dates and numbers go through the typed DbPool setters (setDateTime, setDouble, setInt),
		// while text goes through setString.
		dbpool.setDateTime(index++,getRaiseDate());
		dbpool.setString(index++,getRaiseSite());
		dbpool.setDouble(index++,getInsureArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getSelfPremium());
		dbpool.setInt(index++, getObservePeriod());
		dbpool.setDateTime(index++, getObserveStartDate());
		dbpool.setInt(index++, getObserveStartHour());
		dbpool.setDateTime(index++, getObserveEndDate());
		dbpool.setInt(index++, getObserveEndHour());
		dbpool.setString(index++, getDeptName());
		dbpool.setString(index++, getDeptAddress());
		dbpool.setString(index++,getAreaflag());
		dbpool.setDouble(index++,getValueRate());
		dbpool.setString(index++,getRaiseType());
		dbpool.setString(index++,getRelationListNo());
		dbpool.setString(index++,getRelationListNoRemark());
		dbpool.setDouble(index++,getReclamationArea());
		dbpool.setDouble(index++,getCirculationArea());
		dbpool.setString(index++,getCirculationCode());
		
		// The statement is closed right after it runs, so the same DbPool can prepare the next
		// statement. Commit or rollback is left to whoever opened the transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	* 增加数据到 DB 数据库中
	* @exception throws Exception
	*/

	public void insert() throws Exception
	{
		// The pool is opened before the try block, so if opening fails the exception is thrown
		// without any rollback attempt.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();

		}
		catch (Exception e)
		{
			// The rollback undoes a partial insert before the exception goes back to the caller.
			// The finally block also closes the pool.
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
	 * 按 PolicyNo 删除记录
	 * @param dbpool DbPool
	 * @exception throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo)
		throws Exception
	{
		// Deletes every row whose PolicyNo matches the bound value, so more than one row can be
		// removed.
		String strSQL = " Delete From PrpCPmainAgriTg"
			+ " Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 按 PrimaryKey 删除记录
	 * @exception throws Exception
	 */
	public void delete(String policyNo) throws Exception
	{
		// Uses the same open, begin, commit, or rollback-and-rethrow pattern as insert(), on its
		// own connection.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, policyNo);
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
	 * Rewrites all columns of the row whose PolicyNo equals this object's current PolicyNo.
	 * PolicyNo is set to the same value that the WHERE clause matches, so this method cannot
	 * change a row's key.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update PrpCPmainAgriTg Set "
				+ " PolicyNo = ?," 
				+ " RiskCode = ?," 
				+ " RaiseDate = ?," 
				+ " RaiseSite = ?,"
				+ " InsureArea = ?,"
				+ " Remark = ?," 
				+ " Flag = ?,"
				+ " SelfPremium = ?,"
				+ " ObservePeriod = ?," 
				+ " ObserveStartDate= ?," 
				+ " ObserveStartHour= ?,"
				+ " ObserveEndDate= ?," 
				+ " ObserveEndHour = ?," 
				+ " DeptName = ?,"
				+ " DeptAddress = ?,"
				+ " Areaflag = ?,"
				+ " ValueRate= ?,"
				+ " RaiseType= ?,"
				+ " ReclamationArea =?,"
				+ " CirculationArea =?,"
				+ " CirculationCode =?,"
				+ " relationListNo=?,"
				+ " relationListNoRemark= ?" 
				+ " Where PolicyNo = ?";
		// There are 24 binds: first the 23 SET values in the order the SQL lists them, then the
		// WHERE key. This order differs from insert, because ReclamationArea, CirculationArea and
		// CirculationCode come before relationListNo here.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setDateTime(index++,getRaiseDate());
		dbpool.setString(index++,getRaiseSite());
		dbpool.setDouble(index++, getInsureArea());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setDouble(index++,getSelfPremium());
		dbpool.setInt(index++,getObservePeriod());
		dbpool.setDateTime(index++,getObserveStartDate());
		dbpool.setInt(index++,getObserveStartHour());
		dbpool.setDateTime(index++,getObserveEndDate());
		dbpool.setInt(index++,getObserveEndHour());
		dbpool.setString(index++,getDeptName());
		dbpool.setString(index++,getDeptAddress());
		dbpool.setString(index++,getAreaflag());
		dbpool.setDouble(index++,getValueRate());
		dbpool.setString(index++,getRaiseType());
		dbpool.setDouble(index++,getReclamationArea());
		dbpool.setDouble(index++,getCirculationArea());
		dbpool.setString(index++,getCirculationCode());
		dbpool.setString(index++,getRelationListNo());
		dbpool.setString(index++,getRelationListNoRemark());
		// The 24th placeholder fills the WHERE clause.
		dbpool.setString(index++, getPolicyNo());		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception
	{
		// Runs the update in its own transaction and rolls back on failure, as insert() does.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 按 PrimaryKey 查询
	 * @param dbpool DbPool
	 * @param policyNo String
	 * @exception throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception
	{
		int intResult = 0;
		// 单引号转义后拼入 SQL
		String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
		String strSQL = " Select * From PrpCPmainAgriTg" + " Where PolicyNo = '" + safePolicyNo + "'";

		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is read, and any others are ignored.
		if (rs.next())
		{
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Concatenating with "" turns a SQL NULL date into the text "null". A non-null date
			// becomes its yyyy-mm-dd form from java.sql.Date.toString.
			setRaiseDate("" + rs.getDate("raiseDate"));
			setRaiseSite(rs.getString("raiseSite"));
			// getDouble returns 0 for SQL NULL, so an empty area becomes "0.0" rather than null.
			setInsureArea("" + rs.getDouble("insureArea"));
			setReclamationArea("" + rs.getDouble("reclamationArea"));
			setCirculationArea("" + rs.getDouble("circulationArea"));
			setCirculationCode(rs.getString("CirculationCode"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setObservePeriod(rs.getString("observePeriod"));
			setObserveStartDate("" + rs.getDate("observeStartDate"));
			setObserveStartHour(rs.getString("observeStartHour"));
			setObserveEndDate("" + rs.getDate("observeEndDate"));
			setObserveEndHour(rs.getString("observeEndHour"));
			setDeptName(rs.getString("DeptName"));
			setDeptAddress(rs.getString("DeptAddress"));
			setAreaflag(rs.getString("Areaflag"));
			setValueRate(rs.getString("valueRate"));
			setSelfPremium(rs.getString("selfpremium"));
			setRaiseType(rs.getString("raiseType"));
			
			setRelationListNo(rs.getString("relationListNo"));
			setRelationListNoRemark(rs.getString("relationListNoRemark"));
			
			// A return of 0 means a row was found and this object now holds its values. A return
			// of 100 means no row was found, and the fields keep whatever they held before.
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		rs.close();
		return intResult;
	}

	/**
	 * 按 PrimaryKey 查询
	 * @param policyNo String
	 * @exception throws Exception
	 */
	public int getInfo(String policyNo) throws Exception
	{
		int intResult = 0;

		// This read runs without a transaction; the pool is only opened, used and closed.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, policyNo);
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

	public void open(String strSQL)
	{
		;
	}

	public void fetch(int intPage)
	{
		;
	}

	public void close()
	{
		;
	}

	/**
	 * 按条件查询记录的条数
	 * @param dbpool DbPool
	 * @param strWhere strWhere
	 * @exception throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended as SQL text, so the caller passes a complete condition. For
		// example, PolicyNo = 'X' gives SELECT COUNT(*) FROM PrpCPmainAgriTg WHERE PolicyNo = 'X',
		// and then SqlUtils.getWherePartForGetCount is applied to that string.
		String strSQL = " SELECT COUNT(*) FROM PrpCPmainAgriTg WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			// COUNT(*) yields one row holding the count. If no row is read, the method returns 0.
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * 按条件查询记录的条数
	 * @param strWhere strWhere
	 * @exception throws Exception
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		// Opens its own pool for the count and closes it on both the success and the failure path.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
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

	/*
	 * 通过条件进行DB查询
	 * 参数：strSQL,需要执行的查询语句
 	 * 返回：符合查询条件的Vector集合,Vector为PrpCPmainAgriSchema对象
     */
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// reaches the finally block, which closes the pool.
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			tVector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException e1)
		{
			dbpool.close();
			throw e1;
		}
		finally
		{
			dbpool.close();
		}
		return tVector;
	}

	/**
	 * strSQL is a whole query that runs as given. It must return every column read below by name,
	 * or the named getters throw SQLException. Each row becomes a new PrpCPmainAgriSchema, and an
	 * empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		Vector tVector = new Vector();
		PrpCPmainAgriSchema tPrpCPmainAgriSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
	    {
		    tPrpCPmainAgriSchema = new PrpCPmainAgriSchema();
		    tPrpCPmainAgriSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCPmainAgriSchema.setRiskCode(rs.getString("riskCode"));
			// Null dates become the text "null" and null doubles become "0.0", the same as in
			// getInfo.
			tPrpCPmainAgriSchema.setRaiseDate(""+ rs.getDate("raiseDate"));
			tPrpCPmainAgriSchema.setRaiseSite(rs.getString("raiseSite"));
			tPrpCPmainAgriSchema.setInsureArea(""+ rs.getDouble("insureArea"));
			tPrpCPmainAgriSchema.setReclamationArea(""+ rs.getDouble("reclamationArea"));
			tPrpCPmainAgriSchema.setCirculationArea(""+ rs.getDouble("circulationArea"));
			tPrpCPmainAgriSchema.setCirculationCode(rs.getString("CirculationCode"));
			tPrpCPmainAgriSchema.setRemark(rs.getString("remark"));
			tPrpCPmainAgriSchema.setFlag(rs.getString("flag"));
			tPrpCPmainAgriSchema.setObservePeriod(rs.getString("observePeriod"));
			tPrpCPmainAgriSchema.setObserveStartDate(""+ rs.getDate("observeStartDate"));
			tPrpCPmainAgriSchema.setObserveStartHour(rs.getString("observeStartHour"));
			tPrpCPmainAgriSchema.setObserveEndDate(""+ rs.getDate("observeEndDate"));
			tPrpCPmainAgriSchema.setObserveEndHour(rs.getString("observeEndHour"));
			tPrpCPmainAgriSchema.setDeptName(rs.getString("DeptName"));
			tPrpCPmainAgriSchema.setDeptAddress(rs.getString("DeptAddress"));
			tPrpCPmainAgriSchema.setAreaflag(rs.getString("Areaflag"));
			tPrpCPmainAgriSchema.setValueRate(rs.getString("valueRate"));
			tPrpCPmainAgriSchema.setSelfPremium(rs.getString("selfpremium"));
			tPrpCPmainAgriSchema.setRaiseType(rs.getString("raiseType"));
			
			tPrpCPmainAgriSchema.setRelationListNo(rs.getString("relationListNo"));
			tPrpCPmainAgriSchema.setRelationListNoRemark(rs.getString("relationListNoRemark"));
		    // Rows are added in the order the query returns them, so any ORDER BY in strSQL
		    // decides the Vector order.
		    tVector.add(tPrpCPmainAgriSchema);
	    }
	    rs.close();
		return tVector;
	}


	public static void main(String[] args)
	{

	}

}
