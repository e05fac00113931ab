/*
 * Reads and writes rows of the PrpCcoins table using the fields of this object, which inherits its
 * getters and setters from PrpCcoinsSchema. Each operation pairs a method that works on a
 * caller-supplied, already-open DbPool with a wrapper that opens its own pool on the
 * DDCCDATASOURCE data source, delegates and closes it. The write wrappers commit on success, or
 * roll back and rethrow on failure, while the read wrappers use no transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *  数据表PrpCcoins的数据访问类
 */

public class DBPrpCcoins extends PrpCcoinsSchema
{
    /**
    *  'Insert'数据到数据源
    * @param p An initialized DbPool object
    */
    public void insert(DbPool p) throws Exception
    {
	    // 定义'插入'的SQL语句
		String strSQL = " Insert Into PrpCcoins( PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName, CoinsType, CoinsRate, Flag, ChiefFlag, ProportionFlag,coinstreatyNo) values(?,?,?,?,?,?,?,?,?,?,?)";
        // Eleven placeholders are filled in the order of the column list, with SerialNo bound as a
        // long, CoinsRate as a double and the rest as strings; the last column, coinstreatyNo,
        // takes its value from getCoinsTreatyNo.
        int index = 1;
		// 预编译'插入'的SQL语句
        p.prepareStatement(strSQL);
        p.setString(index++,this.getPolicyNo());
        p.setLong(index++,this.getSerialNo());
        p.setString(index++,this.getMainPolicyNo());
        p.setString(index++,this.getCoinsCode());
        p.setString(index++,this.getCoinsName());
        p.setString(index++,this.getCoinsType());
        p.setDouble(index++,this.getCoinsRate());
        p.setString(index++,this.getFlag());
        p.setString(index++,this.getChiefFlag());
        p.setString(index++,this.getProportionFlag());
        p.setString(index++,this.getCoinsTreatyNo());
        // 执行'插入'的SQL语句
		p.executePreparedUpdate();
		// 关闭预编译对象
		p.closePreparedStatement();

	}

    /**
    *  'Insert'数据到数据源
    */
	public void insert() throws Exception
	{
		// Because this wrapper opens and commits its own pool, the row commits on its own; to
		// group it with other writes, share a pool through insert(DbPool).
		DbPool p = new DbPool();
		p.open( SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.insert(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            // Rolling back before closing undoes the open transaction, and the caught exception is
            // then rethrown to the caller.
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

	/**
	 *  通过主键删除数据表Coins中对应的记录
	 * @param p An initialized DbPool object
	 */
	public void delete(DbPool p, String policyNo, String serialNo) throws Exception
	{
		// 定义按主键删除记录的SQL
		String strSQL = " Delete From PrpCcoins Where PolicyNo = ? And SerialNo = ?";
		// The key comes from the arguments rather than from this object, and both parts are bound
		// as strings; the deleted-row count is not checked, so an unknown key leaves the table
		// unchanged.
		p.prepareStatement(strSQL);
		p.setString(1, policyNo);
		p.setString(2, serialNo);
		p.executePreparedUpdate();
		p.closePreparedStatement();
	}

  /**
   *  通过主键删除数据表Coins中对应的记录
   */
	public void delete(String policyNo, String serialNo) throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.delete(p, policyNo, serialNo);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

   /**
    * Update数据记录
    * @param p An initialized DbPool object
    */
    public void update(DbPool p) throws Exception
    {
        // 定义'修改'的SQL语句
		String strSQL =  " Update PrpCcoins Set PolicyNo = ?, SerialNo = ?, MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?, Flag = ?, ChiefFlag = ?, ProportionFlag = ?, coinstreatyNo = ?  Where PolicyNo = ? And SerialNo = ?";
		// Positions 1 to 11 fill the SET list, and positions 12 and 13 hold the WHERE key, taken
		// again from this object's PolicyNo and SerialNo. As a result, the row updated is the one
		// matching the object's current key values.
		int index = 1;
		// 预编译'修改'的SQL语句
		p.prepareStatement(strSQL);
		p.setString(index++,this.getPolicyNo());
		p.setLong(index++,this.getSerialNo());
		p.setString(index++,this.getMainPolicyNo());
		p.setString(index++,this.getCoinsCode());
		p.setString(index++,this.getCoinsName());
		p.setString(index++,this.getCoinsType());
		p.setDouble(index++,this.getCoinsRate());
		p.setString(index++,this.getFlag());
		p.setString(index++,this.getChiefFlag());
		p.setString(index++,this.getProportionFlag());
		p.setString(index++,this.getCoinsTreatyNo());
		p.setString(index++,this.getPolicyNo());
		p.setLong(index++,this.getSerialNo());
        // 执行'修改'的SQL语句
		p.executePreparedUpdate();
		// 关闭预编译对象
		p.closePreparedStatement();
    }

   /**
    *  Update数据记录
    */
	public void update() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            p.beginTransaction();
            this.update(p);
            p.commitTransaction();
            p.close();
        }
        catch (Exception ex)
        {
            p.rollbackTransaction();
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
	}

	/**
	 * 按主键查询记录并将数据放入本对象的属性中
	 * @param p An initialized DbPool object
	 * @return int 0表示找到记录，100表示未找到
	 */
	public int getInfo(DbPool p, String policyNo, String serialNo) throws Exception
	{
		// The key is placed into the SQL text rather than bound, so each value is quoted through
		// quoteLiteral, e.g. A'B becomes 'A''B', and a null argument becomes the text null. When
		// nothing matches, the object's fields keep their earlier values.
		int intResult = 0;
		// 定义按主键查询记录的SQL
		String strSQL = new StringBuilder(" Select * From PrpCcoins Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
			.append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString();
		ResultSet rs = p.query(strSQL);
		if (rs.next())
		{
			this.setPolicyNo(rs.getString("policyNo"));
			// SerialNo is read with getInt and stored as text, so 7 becomes "7", and a SQL NULL
			// becomes "0".
			this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			this.setMainPolicyNo(rs.getString("mainPolicyNo"));
			this.setCoinsCode(rs.getString("coinsCode"));
			this.setCoinsName(rs.getString("coinsName"));
			this.setCoinsType(rs.getString("coinsType"));
			// CoinsRate is converted from double to text, so a stored 40 becomes "40.0".
			this.setCoinsRate(new StringBuilder().append(rs.getDouble("coinsRate")).toString());
			this.setFlag(rs.getString("flag"));
			this.setChiefFlag(rs.getString("ChiefFlag"));
			this.setProportionFlag(rs.getString("ProportionFlag"));
			this.setCoinsTreatyNo(rs.getString("coinstreatyNo"));
			intResult = 0;
		}
		else
			intResult = 100;
		rs.close();
		return intResult;

	}

  /**
   * Select a row from the Coins table by primary key
   * @return int
   */
	public int getInfo(String policyNo, String serialNo) throws Exception
	{
		// This read wrapper opens no transaction and passes back the pooled getInfo result
		// unchanged.
		int intResult = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open( strDataSource);
        try
        {
            intResult = this.getInfo(p, policyNo, serialNo);
            p.close();
        }
        catch (Exception ex)
        {
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
        return intResult;
	}

	/**
	 * Doubles each single quote so the value fits inside a quoted SQL literal, and returns null
	 * for null.
	 */
	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * open, fetch and close have empty bodies and do nothing when called.
	 */
	public void open(String where){

	}

	public void fetch(int maxread){

	}

	public void close(){

	}

    public int getCount(DbPool p, String strWherePart) throws Exception
    {
        // The count stays 0 when the query returns no row.
        int intCount = 0;
        // 定义统计记录数的SQL
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCcoins WHERE ").append(strWherePart).toString();
		// The caller's condition is appended after WHERE verbatim, and the full statement is then
		// passed through SqlUtils.getWherePartForGetCount before it runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = p.query(strSQL);
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
	}

	/**
	 * 取得数据库中符合条件的记录数
	 * @return Count, 取得符合条件的记录数
	 */
	public int getCount(String strWherePart) throws Exception
	{
		int intCount = 0;
        DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = this.getCount(p, strWherePart);
            p.close();
        }
        catch (Exception ex)
        {
            p.close();
            throw ex;
        }
        finally
        {
            p.close();
        }
        return intCount;
	}


/**
   * 定义Coins对象的FindByConditions方法
   */
	public Vector findByConditions(String strWherePart) throws Exception, SQLException, NamingException
	{
		 // Any exception, not only the two caught types, still reaches the finally block, which
		 // closes the pool.
		 Vector v = new Vector();
		 DbPool p = new DbPool();
		 p.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try
		 {
			 v = this.findByConditions(p, strWherePart);
			 p.close();
		 }
		 catch (SQLException ex)
		 {
			 p.close();
			 throw ex;
		 }
		 catch (NamingException ex)
		 {
			 p.close();
			 throw ex;
		 }
		 finally
		 {
			 p.close();
		 }
		 return v;
	}

	/**
	 * 定义Coins对象的FindByConditions方法
	 * @param p An initialized DbPool object
	 */
	public Vector findByConditions(DbPool p, String strWherePart) throws SQLException, NamingException
	{
		// strWherePart is executed as the entire statement, so it must be a full SELECT that
		// returns every column read below. Each row becomes a new PrpCcoinsSchema, and no rows
		// give an empty Vector.
		Vector v = new Vector();
		PrpCcoinsSchema dbPrpCcoins = null;
		// 定义按照条件查找的SQL
		String strSQL = strWherePart;
		ResultSet rs = p.query(strSQL);
		while(rs.next())
		{
			dbPrpCcoins = new PrpCcoinsSchema();
			dbPrpCcoins.setPolicyNo(rs.getString("policyNo"));
			dbPrpCcoins.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			dbPrpCcoins.setMainPolicyNo(rs.getString("mainPolicyNo"));
			dbPrpCcoins.setCoinsCode(rs.getString("coinsCode"));
			dbPrpCcoins.setCoinsName(rs.getString("coinsName"));
			dbPrpCcoins.setCoinsType(rs.getString("coinsType"));
			dbPrpCcoins.setCoinsRate(new StringBuilder().append(rs.getDouble("coinsRate")).toString());
			dbPrpCcoins.setFlag(rs.getString("flag"));
			dbPrpCcoins.setChiefFlag(rs.getString("ChiefFlag"));
			dbPrpCcoins.setProportionFlag(rs.getString("ProportionFlag"));
			dbPrpCcoins.setCoinsTreatyNo(rs.getString("coinstreatyNo"));
			v.add(dbPrpCcoins);
		}
		rs.close();
		return v;
	}

	/**
	 * The entry point has an empty body, so running this class directly does nothing.
	 */
	public static void main(String[] args)
	{

	}
}
