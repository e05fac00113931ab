/*
 * Reads and writes rows of the PrpCPcarDriver table, using the fields inherited from
 * PrpCPcarDriverSchema as the current row. Each operation comes in two forms. One runs on a DbPool
 * the caller has already opened. The other opens a pool from the DDCCDATASOURCE setting, calls the
 * first form and closes the pool; for insert, update and delete it also wraps the call in a
 * transaction. Writes bind the inherited fields as prepared-statement parameters in column order,
 * getInfo fills this object from the row found by PolicyNo and SerialNo, findByConditions builds a
 * Vector of new schema objects from a caller-supplied query, and getCount counts rows for a
 * caller-supplied condition.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title:用于PrpCPcarDriver表数据库操作的类 </p>
 */
 
public class DBPrpCPcarDriver extends PrpCPcarDriverSchema
{
    /**
     * 向 PrpCPcarDriver 表添加记录（使用传入的数据库连接状态）
     * @param dbpool 数据库连接
     * @exception Exception 数据库操作异常（连接失败或者SQL语法错误）
     */
    public void insert(DbPool dbpool) throws Exception
    {
        //拼写SQL
        String strSQL =
                " Insert Into PrpCPcarDriver( PolicyNo, RiskCode, ItemNo," +
                " SerialNo, DrivingLicenseNo, ChangelessFlag, DriverName," +
                " IdentifyNumber, Sex, Age, Marriage, DriverAddress," +
                " PossessNature, BusinessSource, Peccancy," +
                " AcceptLicenseDate, ReceiveLicenseYear, DrivingYears," +
                " CauseTroubleTimes, AwardLicenseOrgan, DrivingCarType," +
                " AppliYearType, Flag" +

                ")" +
                " values" +
                "(" +
                "?,?,?," +
                "?,?,?,?," +
                "?,?,?,?,?" +
                ",?,?,?" +
                ",?,?,?" +
                ",?,?,?" +
                ",?,?" +
                ")";
        //赋值
        int i = 1;
        // Parameters are bound in the exact order of the column list above, 23 in all, so adding
        // or moving a column means changing the SQL text and this sequence together; i starts at 1
        // because JDBC parameter indexes are 1-based.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++ ,this.getPolicyNo());
        dbpool.setString(i++ ,this.getRiskCode());
        dbpool.setLong(i++ ,this.getItemNo());
        dbpool.setLong(i++ ,this.getSerialNo());
        dbpool.setString(i++ ,this.getDrivingLicenseNo());
        dbpool.setString(i++ ,this.getChangelessFlag());
        dbpool.setString(i++ ,this.getDriverName());
        dbpool.setString(i++ ,this.getIdentifyNumber());
        dbpool.setString(i++ ,this.getSex());
        dbpool.setLong(i++ ,this.getAge());
        dbpool.setString(i++ ,this.getMarriage());
        dbpool.setString(i++ ,this.getDriverAddress());
        dbpool.setString(i++ ,this.getPossessNature());
        dbpool.setString(i++ ,this.getBusinessSource());
        dbpool.setLong(i++ ,this.getPeccancy());
        dbpool.setDateTime(i++ ,this.getAcceptLicenseDate());
        dbpool.setLong(i++ ,this.getReceiveLicenseYear());
        // DrivingYears is the only value bound with setDouble; the other numeric columns go
        // through setLong and the text columns through setString.
        dbpool.setDouble(i++ ,this.getDrivingYears());
        dbpool.setLong(i++ ,this.getCauseTroubleTimes());
        dbpool.setString(i++ ,this.getAwardLicenseOrgan());
        dbpool.setString(i++ ,this.getDrivingCarType());
        dbpool.setString(i++ ,this.getAppliYearType());
        dbpool.setString(i++ ,this.getFlag());
        // The statement is closed only after a successful execute; if binding or execution throws,
        // the exception leaves before this point and the transactional wrapper rolls back.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * 向 PrpCPcarDriver 表添加一条新的记录（使用默认的数据库连接）
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so if opening fails the exception propagates
        // with no rollback or close attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The insert runs in its own transaction: commit happens only after insert(dbpool)
            // returns, otherwise the catch rolls back and rethrows the original exception
            // unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } 
        finally
        {
            // The finally block runs on every path, so the pool is still closed when the rollback
            // itself throws.
            dbpool.close();
        }
    }
    
    /**
     * 在 PrpCPcarDriver 表中删除指定记录（使用传入的数据库连接状态）
     * @param dbpool 数据库连接
     * @param policyNo 需要删除的记录主键
     * @param serialNo 需要删除的记录主键
     * @exception Exception 数据库操作异常（连接失败或者SQL语法错误）
     */
     public void delete(DbPool dbpool, String policyNo,String serialNo) throws Exception
     {
        //拼写SQL
        String strSQL = " Delete From PrpCPcarDriver Where PolicyNo = ? And SerialNo = ?";
        // Both key values are bound as strings. Every row with this PolicyNo and SerialNo is
        // removed, and a key that matches nothing is not reported, because the update count is not
        // examined.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
     }

    /**
     * Doubles every single quote so the value can sit between quotes in a SQL literal, for example
     * ab'c becomes ab''c; null is returned as null, which StringBuilder.append then writes as the
     * four letters null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 在 PrpCPcarDriver 表中删除指定的主键的记录（使用默认的数据库连接）
     * @param policyNo 需要删除的记录主键
     * @param serialNo 需要删除的记录主键
     */
     public void delete(String policyNo,String serialNo) throws Exception
     {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Same transaction pattern as insert(): commit after the delete, or roll back and
            // rethrow on any exception.
            dbpool.beginTransaction();
            delete(dbpool, policyNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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
     * 修改 PrpCPcarDriver 表里的一条记录（使用传入的数据库连接状态）
     * @param dbpool 数据库连接
     * @exception Exception 数据库操作异常（连接失败或者SQL语法错误）
     */
    public void update(DbPool dbpool) throws Exception
    {
        //拼写SQL
        String strSQL =
                " Update PrpCPcarDriver Set PolicyNo = ?, RiskCode = ?, ItemNo = ?," +
                " SerialNo = ?, DrivingLicenseNo = ?, ChangelessFlag = ?, DriverName = ?," +
                " IdentifyNumber = ?, Sex = ?, Age = ?, Marriage = ?, DriverAddress = ?," +
                " PossessNature = ?, BusinessSource = ?, Peccancy = ?," +
                " AcceptLicenseDate = ?, ReceiveLicenseYear = ?, DrivingYears = ?," +
                " CauseTroubleTimes = ?, AwardLicenseOrgan = ?, DrivingCarType = ?," +
                " AppliYearType = ?, Flag = ?" +

                " Where PolicyNo = ? And SerialNo = ?";
        //赋值
        int i = 1;
        // Positions 1 to 23 set every column, including the key columns. Positions 24 and 25 fill
        // the Where clause from the same getPolicyNo and getSerialNo values, so the row is found
        // by the object's current key and its key columns are rewritten to the same values. This
        // method therefore cannot move a row to a different key.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++ ,this.getPolicyNo());
        dbpool.setString(i++ ,this.getRiskCode());
        dbpool.setLong(i++ ,this.getItemNo());
        dbpool.setLong(i++ ,this.getSerialNo());
        dbpool.setString(i++ ,this.getDrivingLicenseNo());
        dbpool.setString(i++ ,this.getChangelessFlag());
        dbpool.setString(i++ ,this.getDriverName());
        dbpool.setString(i++ ,this.getIdentifyNumber());
        dbpool.setString(i++ ,this.getSex());
        dbpool.setLong(i++ ,this.getAge());
        dbpool.setString(i++ ,this.getMarriage());
        dbpool.setString(i++ ,this.getDriverAddress());
        dbpool.setString(i++ ,this.getPossessNature());
        dbpool.setString(i++ ,this.getBusinessSource());
        dbpool.setLong(i++ ,this.getPeccancy());
        dbpool.setDateTime(i++ ,this.getAcceptLicenseDate());
        dbpool.setLong(i++ ,this.getReceiveLicenseYear());
        dbpool.setDouble(i++ ,this.getDrivingYears());
        dbpool.setLong(i++ ,this.getCauseTroubleTimes());
        dbpool.setString(i++ ,this.getAwardLicenseOrgan());
        dbpool.setString(i++ ,this.getDrivingCarType());
        dbpool.setString(i++ ,this.getAppliYearType());
        dbpool.setString(i++ ,this.getFlag());

        dbpool.setString(i++,this.getPolicyNo());
        dbpool.setLong(i++,this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 修改 PrpCPcarDriver 表里的一条或多条记录（使用默认的数据库连接）
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Runs update(dbpool) as one transaction; every row sharing the object's PolicyNo and
            // SerialNo receives the same values.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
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
     * 从数据库中通过“主键”取出一条记录（使用传入的数据库连接状态）
     * 返回值有两种情况
     * 如果正常返回 0
     * 如果没有找到符合条件的记录 100
     * @param dbpool 数据库连接
     * @param policyNo 需要读出的记录的主键
     * @param serialNo 需要读出的记录的主键
     * @exception Exception 数据库操作异常
     * @return 操作状态
     *	0 操作正常
     * 100 数据库中没有记录
     */
     public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception
     {
        int intResult = 0;
        //拼写SQL
        String strSQL =
            new StringBuilder(" Select * From PrpCPcarDriver Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
                .append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").toString() ;

        //查询数据
        ResultSet rs = dbpool.query(strSQL);
        // The key values are embedded as quoted literals after quoteLiteral rather than bound as
        // parameters. Only the first returned row is read, and when there is none the method
        // reports 100 and leaves this object's fields as they were.
        if (rs.next())
        {
            // Each column overwrites the matching inherited field. Numeric columns pass through
            // getInt or getDouble and are then turned into text, so a SQL NULL in ItemNo reads as
            // 0 and is stored as "0", and a DrivingYears of 3 is stored as "3.0".
            setPolicyNo(rs.getString("policyNo")) ;
            setRiskCode(rs.getString("riskCode")) ;
            setItemNo(Integer.toString(rs.getInt("itemNo"))) ;
            setSerialNo(Integer.toString(rs.getInt("serialNo"))) ;
            setDrivingLicenseNo(rs.getString("drivingLicenseNo")) ;
            setChangelessFlag(rs.getString("changelessFlag")) ;
            setDriverName(rs.getString("driverName")) ;
            setIdentifyNumber(rs.getString("identifyNumber")) ;
            setSex(rs.getString("sex")) ;
            setAge(Integer.toString(rs.getInt("age"))) ;
            setMarriage(rs.getString("marriage")) ;
            setDriverAddress(rs.getString("driverAddress")) ;
            setPossessNature(rs.getString("possessNature")) ;
            setBusinessSource(rs.getString("businessSource")) ;
            setPeccancy(Integer.toString(rs.getInt("peccancy"))) ;
            // getDate keeps only the date part, and java.sql.Date prints it in yyyy-mm-dd form;
            // for a NULL column, String.valueOf returns the text null.
            setAcceptLicenseDate(String.valueOf(rs.getDate("acceptLicenseDate")));
            setReceiveLicenseYear(Integer.toString(rs.getInt("receiveLicenseYear"))) ;
            setDrivingYears(Double.toString(rs.getDouble("drivingYears"))) ;
            setCauseTroubleTimes(Integer.toString(rs.getInt("causeTroubleTimes"))) ;
            setAwardLicenseOrgan(rs.getString("awardLicenseOrgan")) ;
            setDrivingCarType(rs.getString("drivingCarType")) ;
            setAppliYearType(rs.getString("AppliYearType")) ;
            setFlag(rs.getString("flag")) ;
            intResult  = 0;
        }
        else
        {
            //没有检索到数据
            intResult  = 100;
        }
        // The result set is closed on both the found and not-found branches before the status code
        // is returned.
        rs.close();
        return intResult;
     }

     /**
     * 从数据库中通过“主键”取出一条记录（使用默认的数据库连接）
     * @param policyNo 需要读出的记录的主键
     * @param serialNo 需要读出的记录的主键
     * @return 操作状态
     *	0 操作正常
     * 100 数据库中没有记录
     */
     public int getInfo(String policyNo,String serialNo) throws Exception
     {
        int intResult =0;
        //获取数据库连接
        DbPool dbpool = new DbPool();
        // A read needs no transaction, so this wrapper only opens the pool, delegates and closes
        // it; the 0 or 100 status from getInfo(dbpool, ...) is passed through unchanged.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult =  getInfo(dbpool, policyNo,serialNo); 
            dbpool.close();
        }
        catch(Exception e)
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
    /**
     * 默认构造函数
     */
    public DBPrpCPcarDriver()
    {
    }

    /**
     * 打开查询（空实现）
     */
     public void open(String strSQL)
     {
     }

    /**
     * 获得下一条记录（空实现）
     */
     public void fetch(int intFetchCount)
     {
     }

    /**
     * 断开数据库连接有关的所有资源（空实现）
     */
     public void close()
     {
     }


    /**
     * 取得表的记录数（使用传入的数据库连接状态）
     * @param dbpool 数据库连接
     * @return 记录的条数
     * @exception Exception 数据库操作异常
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        //拼写SQL
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPcarDriver WHERE ").append(strWhere).toString();
        // strWhere is appended as raw SQL text with no quoting, so any values in it must already
        // be written as SQL literals. The assembled statement is then handed to
        // SqlUtils.getWherePartForGetCount, and the text it returns is what actually runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields a single row, read from column 1; intCount stays 0 only if the query
        // returns no row at all.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 取得表的记录数（使用默认的数据库连接）
     * @return 记录的条数
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        //获取数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // No transaction is started for counting; the pool is opened, used for one query and
            // closed.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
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
    
    /**
     * 取得表的记录集（使用默认的数据库连接）
     * @param strWhere 查询语句
     * @return java.util.Vector 查询得到的记录
     */
    public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException
    {
        Vector vData = new Vector();
        //获取数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException are caught and rethrown explicitly; any other
            // exception still passes through the finally block, which closes the pool.
            vData = findByConditions(dbpool, strWhere);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e1)
        {
            dbpool.close();
            throw e1;
        }
        finally
        {
            dbpool.close();
        }
        return vData;
    }

    /**
     * 取得表的记录集（使用传入的数据库连接状态）
     * @param dbpool 数据库连接
     * @param strWhere 查询语句
     * @return java.util.Vector 查询得到的记录
     * @exception SQLException 数据库操作异常
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException,NamingException
    {
        Vector vData = new Vector();
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        //拼写SQL
        String strSQL = strWhere;
        // Despite its name, strWhere runs as the complete statement. The caller must pass a full
        // SELECT whose result includes every column read below, and an empty result gives an empty
        // Vector.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next())
        {
            // A new PrpCPcarDriverSchema is created per row, so the Vector holds separate plain
            // schema objects in query order and this object's own fields are not touched. Numbers
            // and the date are converted to text by the same rules as in getInfo.
            prpCPcarDriverSchema = new PrpCPcarDriverSchema();
            prpCPcarDriverSchema.setPolicyNo(rs.getString("policyNo"));
            prpCPcarDriverSchema.setRiskCode(rs.getString("riskCode"));
            prpCPcarDriverSchema.setItemNo(Integer.toString(rs.getInt("itemNo"))) ;
            prpCPcarDriverSchema.setSerialNo(Integer.toString(rs.getInt("serialNo"))) ;
            prpCPcarDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));
            prpCPcarDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));
            prpCPcarDriverSchema.setDriverName(rs.getString("driverName"));
            prpCPcarDriverSchema.setIdentifyNumber(rs.getString("identifyNumber")) ;
            prpCPcarDriverSchema.setSex(rs.getString("sex")) ;
            prpCPcarDriverSchema.setAge(Integer.toString(rs.getInt("age"))) ;
            prpCPcarDriverSchema.setMarriage(rs.getString("marriage")) ;
            prpCPcarDriverSchema.setDriverAddress(rs.getString("driverAddress")) ;
            prpCPcarDriverSchema.setPossessNature(rs.getString("possessNature"));
            prpCPcarDriverSchema.setBusinessSource(rs.getString("businessSource"));
            prpCPcarDriverSchema.setPeccancy(Integer.toString(rs.getInt("peccancy"))) ;
            prpCPcarDriverSchema.setAcceptLicenseDate(String.valueOf(rs.getDate("acceptLicenseDate")));
            prpCPcarDriverSchema.setReceiveLicenseYear(Integer.toString(rs.getInt("receiveLicenseYear"))) ;
            prpCPcarDriverSchema.setDrivingYears(Double.toString(rs.getDouble("drivingYears"))) ;
            prpCPcarDriverSchema.setCauseTroubleTimes(Integer.toString(rs.getInt("causeTroubleTimes"))) ;
            prpCPcarDriverSchema.setAwardLicenseOrgan(rs.getString("awardLicenseOrgan"));
            prpCPcarDriverSchema.setDrivingCarType(rs.getString("drivingCarType"));
            prpCPcarDriverSchema.setAppliYearType(rs.getString("appliYearType"));
            prpCPcarDriverSchema.setFlag(rs.getString("flag"));
            vData.add(prpCPcarDriverSchema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args)
    {
    }
}
