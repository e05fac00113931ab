/*
 * Persists rows of table PrpCshipDriver, one record per object, using the inherited
 * PrpCshipDriverSchema fields as the record. insert and update bind those fields into prepared
 * statements, getInfo loads a row matched by PolicyNo and SerialNo into this object, and
 * findByConditions turns each row of a caller-supplied query into a new PrpCshipDriverSchema. The
 * methods taking a DbPool run on the caller's connection and transaction. Each no-pool twin opens
 * the data source named by the DDCCDATASOURCE property read through SysConfig, wraps writes in
 * begin/commit with rollback on failure, and closes the pool.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:DBPrpCshipDriver</p>
 * <p>Description: 主表：船险投保信息表 子表：船上人信息表 的DB层类</p>
 * <p>Description:该类是根据表<code>PrpCshipDriver</code>的结构而生成的DB类文件</p>
 */

public class DBPrpCshipDriver extends PrpCshipDriverSchema
{
    /**
     *<p>在当前环境的数据库中执行一条insert数据库的操作</p>
     *@param DBPrpCshipDriver对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void insert(DbPool dbpool) throws Exception
    {
        // The nineteen columns and nineteen placeholders are matched by position with the bindings
        // below; adding a column means adding both at the same place.
        String strSQL
            = " Insert Into PrpCshipDriver("
            + " PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo, SerialNo, DrivingYear and Quantity go in through setLong, and Birthday and
        // ReceiveLicenseDate through setDateTime; the other fields are bound as strings.
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDriverName());
        dbpool.setString(index++, getDriverSex());
        dbpool.setString(index++, getDriverTypeCode());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getDriverGrade());
        dbpool.setString(index++, getDriverSeaRoute());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setDateTime(index++, getReceiveLicenseDate());
        dbpool.setString(index++, getDrivingShipType());
        dbpool.setLong(index++, getDrivingYear());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getSeniorDriverOrigin());
        dbpool.setString(index++, getMinorDriverOrigin());

        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any open transaction stay with the
        // caller.
        dbpool.closePreparedStatement();
    }

    /**
     *<p>自动构造数据库环境并执行一条insert数据库的操作</p>
     *@param DBPrpCshipDriver对象，已经初始化好的DB层类对象。因为生成的DB类操作都是单记录的（除query）,所以此处传一条记录本身来执行操作
     *@throws Exception
     */
	public void insert() throws Exception
    {
        // Opens its own connection, so this insert commits independently of any other work.
        DbPool dbpool =new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
	        dbpool.beginTransaction();
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
        }
        catch(Exception ex)
        {
	        // On any failure the insert is rolled back and the original exception is rethrown.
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
	 *<p>在当前环境的数据库中执行一条delete数据库的操作</p>
     *@param DBPrpCshipDriver对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception
	{
	    // Both keys are bound as strings here, SerialNo included; the number of rows removed is
	    // not checked.
	    String strSQL = " Delete From PrpCshipDriver Where PolicyNo = ? And SerialNo = ?";
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, policyNo);
	    dbpool.setString(2, serialNo);
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	}

	/**
	 *<p>自动构造数据库环境并执行一条delete数据库的操作</p>
     *@param 生成DBPrpCshipDriver类所基于的数据库表的主键值构成的参数列表
     *@throws Exception
     */
	public void delete(String policyNo, String serialNo) throws Exception
	{
	    // Uses the same begin, commit and rollback-on-failure wrapper as insert(), around
	    // delete(DbPool, ...).
	    DbPool dbpool =new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
	        dbpool.beginTransaction();
	        delete(dbpool, policyNo, serialNo);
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
	 *<p>在当前环境的数据库中执行一条update数据库的操作</p>
     *@param DBPrpCshipDriver对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void update(DbPool dbpool) throws Exception
	{
	    // Nineteen SET placeholders are followed by the two WHERE keys, twenty-one in all.
	    String strSQL
	        = " Update PrpCshipDriver Set"
            + " PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ?"
            + " Where PolicyNo = ?"
            + " And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getDriverName());
        dbpool.setString(index++, getDriverSex());
        dbpool.setString(index++, getDriverTypeCode());
        dbpool.setDateTime(index++, getBirthday());
        dbpool.setString(index++, getDriverGrade());
        dbpool.setString(index++, getDriverSeaRoute());
        dbpool.setString(index++, getDrivingLicenseNo());
        dbpool.setDateTime(index++, getReceiveLicenseDate());
        dbpool.setString(index++, getDrivingShipType());
        dbpool.setLong(index++, getDrivingYear());
        dbpool.setString(index++, getChangelessFlag());
        dbpool.setString(index++, getFlag());
        dbpool.setLong(index++, getQuantity());
        dbpool.setString(index++, getSeniorDriverOrigin());
        dbpool.setString(index++, getMinorDriverOrigin());
        // Positions 20 and 21 reuse the current PolicyNo and SerialNo, the latter bound through
        // setLong as in the SET list. The row updated is whichever one has the object's present
        // key, so editing either key field first aims the update at that new key.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

	/**
     *<p>自动构造数据库环境并执行一条update数据库的操作</p>
     *@param DBPrpCshipDriver对象，已经初始化好的DB层类对象。因为生成的DB类操作都是单记录的（除query）,所以此处传一条记录本身来执行操作
     *@throws Exception
     */
	public void update() throws Exception
    {
        // Runs update(DbPool) in its own transaction; a failure rolls back and rethrows.
        DbPool dbpool =new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     *<p>从数据库中查询一条数据</p>
     *<p>注意：会影响实例内变量的值</p>
     *@param dbpool DbPool对象，要操作的数据库当前环境
	 *@param 生成DBPrpCshipDriver类所基于的数据库表的主键值构成的参数列表
     *@return 是否查询到数据的标志量
     *<p>100:记录不存在</p>
     *<p>0：执行正常</p>
     *@throws Exception
     */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception
	{
	    // 0 means a row was found and loaded; 100 means no row matched.
	    int intResult = 0;
	    // Keys are placed in the text as quoted literals, with quoteLiteral doubling any embedded
	    // single quote. SerialNo is compared as a quoted string, e.g. serialNo 3 produces SerialNo
	    // = '3'.
	    String strSQL =
	        new StringBuilder(" Select * From PrpCshipDriver Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
	            .append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString();
		ResultSet rs;
		rs = dbpool.query(strSQL);
		if(rs.next())
		{
		    setPolicyNo(rs.getString("policyNo"));
		    setRiskCode(rs.getString("riskCode"));
		    // Integer columns go through getInt and String.valueOf; getInt returns 0 for SQL NULL,
		    // so a NULL column is stored as "0".
		    setItemNo(String.valueOf(rs.getInt("itemNo")));
		    setSerialNo(String.valueOf(rs.getInt("serialNo")));
		    setDriverName(rs.getString("driverName"));
		    setDriverSex(rs.getString("driverSex"));
		    setDriverTypeCode(rs.getString("driverTypeCode"));
		    // Dates are turned into text with String.valueOf, giving the yyyy-mm-dd form of
		    // java.sql.Date, or the text null when the column is NULL.
		    setBirthday(String.valueOf(rs.getDate("birthday")));
		    setDriverGrade(rs.getString("driverGrade"));
		    setDriverSeaRoute(rs.getString("driverSeaRoute"));
		    setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
		    setReceiveLicenseDate(String.valueOf(rs.getDate("receiveLicenseDate")));
		    setDrivingShipType(rs.getString("drivingShipType"));
		    setDrivingYear(String.valueOf(rs.getInt("drivingYear")));
		    setChangelessFlag(rs.getString("changelessFlag"));
		    setFlag(rs.getString("flag"));
		    // Unlike the other numeric columns, Quantity is read with getString.
		    setQuantity(rs.getString("quantity"));
		    setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
		    setMinorDriverOrigin(rs.getString("minorDriverOrigin"));

		    intResult = 0;
		}
		else
		{
		    // With no match, the object's fields are left unchanged.
		    intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
     *<p>自动构造数据库环境并从数据库中查询一条数据</p>
     *<p>注意：会影响实例内变量的值</p>
	 *@param 生成DBPrpCshipDriver类所基于的数据库表的主键值构成的参数列表
     *@return 是否查询到数据的标志量
     *<p>100:记录不存在</p>
     *<p>0：执行正常</p>
     *@throws Exception
     */
	public int getInfo(String policyNo, String serialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool =new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
	        // This is a read-only lookup, so no transaction is begun; the pool is closed whether
	        // getInfo returns or throws.
	        intResult = getInfo(dbpool, policyNo, serialNo);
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
	 * open, fetch and close have empty bodies and do nothing when called.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	public void close()
	{
	    ;
	}

	/**
	 * <p>统计当前数据库表中符合参数条件的记录数目</p>
	 * @param dbpool DbPool对象，要操作的数据库当前环境
	 * @param strWhere sql语句where部分
	 * @return 当前数据库表中符合参数条件的记录数目
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended after WHERE exactly as given, and the whole statement is passed
        // through SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCshipDriver WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // The count is in column 1 of the single result row; if no row is returned, the method
        // gives 0.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

	/**
	 * <p>统计当前数据库表中符合参数条件的记录数目</p>
	 * @param strWhere sql语句where部分
	 * @return 当前数据库表中符合参数条件的记录数目
	 */
	public int getCount(String strWhere) throws Exception
    {
        // Runs one query on a fresh pool with no transaction, and closes the pool on every path.
        int intCount = 0;
        DbPool dbpool =new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
	        intCount = getCount(dbpool, strWhere);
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
        return intCount;
    }

	/**
     * <p>根据传入的SQL语句到数据库中查询数据并将结果封装成Vector中类对象的列表输出</p>
     * @param strSQL SQL语句
     * @return 封装成<code>PrpCshipDriverSchema</code>类的<code>Vector</code>对象
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // SQLException and NamingException are caught only to close the pool and rethrow; other
        // exceptions pass through finally, which also closes it.
        Vector vector =new Vector();
        DbPool dbpool =new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
	        vector = findByConditions(dbpool, strSQL);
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
        	dbpool.close();
        }
        return vector;
    }

	/**
     * <p>根据传入的SQL语句到数据库中查询数据并将结果封装成Vector中类对象的列表输出</p>
     * @param strSQL SQL语句
     * @return 封装成<code>PrpCshipDriverSchema</code>类的<code>Vector</code>对象
	 */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector =new Vector();
        PrpCshipDriverSchema spPrpCshipDriverSchema = null;
        // strSQL runs as given and must return every column label read below, or getString, getInt
        // or getDate throws SQLException.
        ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
		    // A fresh schema is built for each row; a query with no rows gives an empty Vector.
		    spPrpCshipDriverSchema = new PrpCshipDriverSchema();
		    spPrpCshipDriverSchema.setPolicyNo(rs.getString("policyNo"));
		    spPrpCshipDriverSchema.setRiskCode(rs.getString("riskCode"));
		    // Uses the same conversions as getInfo: NULL integers become "0" and NULL dates become
		    // the text null.
		    spPrpCshipDriverSchema.setItemNo(String.valueOf(rs.getInt("itemNo")));
		    spPrpCshipDriverSchema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
		    spPrpCshipDriverSchema.setDriverName(rs.getString("driverName"));
		    spPrpCshipDriverSchema.setDriverSex(rs.getString("driverSex"));
		    spPrpCshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));
		    spPrpCshipDriverSchema.setBirthday(String.valueOf(rs.getDate("birthday")));
		    spPrpCshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));
		    spPrpCshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));
		    spPrpCshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
		    spPrpCshipDriverSchema.setReceiveLicenseDate(String.valueOf(rs.getDate("receiveLicenseDate")));
		    spPrpCshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));
		    spPrpCshipDriverSchema.setDrivingYear(String.valueOf(rs.getInt("drivingYear")));
		    spPrpCshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));
		    spPrpCshipDriverSchema.setFlag(rs.getString("flag"));
		    spPrpCshipDriverSchema.setQuantity(rs.getString("quantity"));
		    spPrpCshipDriverSchema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
		    spPrpCshipDriverSchema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
		    vector.add(spPrpCshipDriverSchema);
		}
		rs.close();
		return vector;
    }

    /**
     * Doubles single quotes for embedding in a SQL literal, e.g. x'y becomes x''y; null stays
     * null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String args[])
    {
        ;
    }
}
