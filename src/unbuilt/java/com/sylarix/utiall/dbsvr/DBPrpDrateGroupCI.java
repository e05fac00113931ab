/*
 * Reads and writes rows for the fields of PrpDrateGroupCISchema, but every statement names the
 * PrpDrateGroup table, the same table DBPrpDrateGroup uses. As there, each operation comes as a
 * pool-taking variant that leaves connection and transaction work to the caller, and a wrapper
 * that opens a pool on the DDCCDATASOURCE data source, delegates, and closes it. Insert and update
 * read this object's getters, and getInfo fills its setters from the first matching row.
 * findByConditions is the only method that builds PrpDrateGroupCISchema instances, one per row,
 * collected in a Vector.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateGroupCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDrateGroupCI extends PrpDrateGroupCISchema
{
    public              DBPrpDrateGroupCI(){}

    // 转义SQL字符串常量中的单引号
    private static String escapeSql(String value)
    {
        // Doubles single quotes so a value stays inside its quoted literal; for example a'b
        // becomes a''b. Null input returns null.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbPool)  throws    Exception
    {
        // Each setter call uses the next position, so the calls must follow the column order of
        // the SQL, ten in all.
        int index = 1;
        String strSql =" Insert Into PrpDrateGroup(" +
            " ComCode, RateType, RiskCode, KindCode, RateGroupCode, RateTypeValue, Flag, ValidDate, RatePeriod, ValidStatus) values (?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSql);
        dbPool.setString(index++,getComCode());
        dbPool.setString(index++,getRateType());
        dbPool.setString(index++,getRiskCode());
        dbPool.setString(index++,getKindCode());
        dbPool.setString(index++,getRateGroupCode());
        dbPool.setString(index++,getRateTypeValue());
        dbPool.setString(index++,getFlag());
        // ValidDate is bound as a date-time and RatePeriod as a long; the other eight columns are
        // bound as strings.
        dbPool.setDateTime(index++,getValidDate());
        dbPool.setLong(index++,getRatePeriod());
        dbPool.setString(index++,getValidStatus());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    public void insert() throws Exception 
    {
        DbPool dbPool = new DbPool();
        // Opening happens outside the try, so an open failure goes straight to the caller.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The wrapper owns the transaction: begin, delegate, commit, and on any exception roll
            // back and rethrow the original exception.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            // The finally block closes the pool on every exit path.
            dbPool.close();
        }
    }
    public void delete(DbPool dbPool,String comCode,String rateType,String riskCode,
		String kindCode,String rateGroupCode,String ratePeriod)  throws    Exception
    {
        // The six key values are escaped and quoted inline, RatePeriod included; for example
        // riskCode a'b produces RiskCode = 'a''b'.
        String strSql =" Delete From PrpDrateGroup Where " 
			  +" ComCode = '"  +escapeSql(comCode)  +"'"
			  +" And RateType = " +"'"  +escapeSql(rateType)  +"'"
			  +" And RiskCode = " +"'"  +escapeSql(riskCode)  +"'"  
			  +" And KindCode = " +"'"  +escapeSql(kindCode)  +"'" 
			  +" And RateGroupCode = " +"'"  +escapeSql(rateGroupCode)  +"'" 
			  +" And RatePeriod = " +"'"  +escapeSql(ratePeriod)  +"'" ;
        dbPool.delete(strSql);
    }
    public void delete(String comCode,String rateType,String riskCode,
		String kindCode,String rateGroupCode,String ratePeriod) throws Exception 
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Same begin, delegate, commit and roll-back-and-rethrow sequence as insert().
            dbPool.beginTransaction();
            delete(dbPool,comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
    }
    public void update(DbPool dbPool)  throws    Exception
    {
        int index = 1;
        // SET and WHERE draw the key columns from the same getters, so the target row is the one
        // matching this object's current key. The key is rewritten unchanged, so only
        // RateTypeValue, Flag, ValidDate and ValidStatus take new values.
        String strSql=" Update PrpDrateGroup Set " +
            " ComCode =?, RateType =?, RiskCode =?, KindCode =?, RateGroupCode =?, RateTypeValue =?, Flag =?, ValidDate =?, RatePeriod =?, ValidStatus =? Where " +
            " ComCode =?" +" And RateType =?" +" And RiskCode =?" +" And KindCode =?" +" And RateGroupCode =?" +" And RatePeriod =?" ;
        dbPool.prepareStatement(strSql);
        dbPool.setString(index++,getComCode());
        dbPool.setString(index++,getRateType());
        dbPool.setString(index++,getRiskCode());
        dbPool.setString(index++,getKindCode());
        dbPool.setString(index++,getRateGroupCode());
        dbPool.setString(index++,getRateTypeValue());
        dbPool.setString(index++,getFlag());
        dbPool.setDateTime(index++,getValidDate());
        dbPool.setLong(index++,getRatePeriod());
        dbPool.setString(index++,getValidStatus());
        // Positions 11 to 16 repeat the six key values for the WHERE clause, in SQL order.
        dbPool.setString(index++,getComCode());
        dbPool.setString(index++,getRateType());
        dbPool.setString(index++,getRiskCode());
        dbPool.setString(index++,getKindCode());
        dbPool.setString(index++,getRateGroupCode());
        dbPool.setLong(index++,getRatePeriod());

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    public void update() throws Exception 
    {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
    }
    // 查到记录返回0，否则返回100
    public int getInfo(DbPool dbPool,String comCode,String rateType,String riskCode,
		String kindCode,String rateGroupCode,String ratePeriod) throws Exception
    {
        int intResult =0;
        String strSql =" Select * From PrpDrateGroup Where " +" ComCode = '"  +escapeSql(comCode)  +"'"  +" And RateType = " +"'"  +escapeSql(rateType)  +"'" +" And RiskCode = " +"'"  +escapeSql(riskCode)  +"'" +" And KindCode = " +"'"  +escapeSql(kindCode)  +"'" +" And RateGroupCode = " +"'"  +escapeSql(rateGroupCode)  +"'" +" And RatePeriod = " +"'"  +escapeSql(ratePeriod)  +"'" ;
        ResultSet rs = dbPool.query(strSql);
        // Only the first matching row is read.
        if(rs.next())
        {
            setComCode(rs.getString("comCode"));
            setRateType(rs.getString("rateType"));
            setRiskCode(rs.getString("riskCode"));
            setKindCode(rs.getString("kindCode"));
            setRateGroupCode(rs.getString("rateGroupCode"));
            setRateTypeValue(rs.getString("rateTypeValue"));
            setFlag(rs.getString("flag"));
            // Concatenation turns the date into yyyy-mm-dd text and the integer into digits; a
            // NULL RatePeriod reads as "0", since getInt returns 0 for SQL NULL.
            setValidDate(""+rs.getDate("validDate"));
            setRatePeriod(""+rs.getInt("ratePeriod"));
            setValidStatus(""+rs.getString("validStatus"));
            intResult =0;
        }
        else{
	   intResult =100;
        }
        // The result set is closed whether or not a row was found.
        rs.close();
        return   intResult;
   }
    public int getInfo(String comCode,String rateType,String riskCode,
		String kindCode,String rateGroupCode,String ratePeriod)  throws Exception
   {
        int intResult  = 0 ;
        DbPool dbPool = new DbPool();
        String strDataSouce = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSouce);
	    try
        {
            // Read-only, so no transaction is started.
            intResult = getInfo(dbPool,comCode,rateType,riskCode,kindCode,rateGroupCode,ratePeriod);
            dbPool.close();
        }
        catch(Exception e)
        {
	      dbPool.close();
            throw e;
	    } 
	    finally
	    {
            dbPool.close();
        }
        return  intResult; 
   }
    /**
     * open, fetch and close have empty bodies and do nothing.
     */
    public void open(String strSql)
    {}
    
    public void fetch(int intCount) {
    }
    public void close() {
    }
    /**
     * getCount(): 得到满足条件的数据记录总数
     * 
     * @param dbPool: 传入的数据库连接
     * @param strWhere: 传入的查询的where条件字符串
     * @return: 返回记录数目
     * @exception Exception:
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is concatenated verbatim, so the caller handles quoting; the text is then
        // passed through SqlUtils.getWherePartForGetCount.
        String strSql = " SELECT COUNT(*) FROM PrpDrateGroup WHERE " + strWhere;
        strSql = SqlUtils.getWherePartForGetCount(strSql);

        ResultSet rs = dbPool.query(strSql);
        // With no row returned, 0 is the result.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * getCount(): 得到满足条件的数据记录总数
     * 
     * @param strWhere: 传入的查询的where条件字符串
     * @return: 返回记录数目
     * @exception Exception:
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 	    try
        {
            intCount = getCount(dbPool, strWhere);
            dbPool.close();
        }
        catch(Exception e)
        {
	      dbPool.close();
            throw e;
	    } 
	    finally
	    {
            dbPool.close();
        }
        return intCount;
    }
    /**
     * findByConditions(): 根据条件来读取所有的满足条件的记录
     * 
     * @param strSql:
     *          传入的完整查询SQL语句
     * @return: 得到的存放查询后结果的Vector
     * @exception Exception:
     */
 
    public Vector findByConditions(String strSql) throws Exception,SQLException,NamingException {
        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 	    try
        {
            // SQLException and NamingException are caught only to close and rethrow; other
            // exceptions still pass through the finally close.
            v = findByConditions(dbPool, strSql);
            dbPool.close();
        }catch(SQLException e)
        {
	       dbPool.close();
            throw e;
	    }catch(NamingException e)
        {
	       dbPool.close();
            throw e;
	    }
	    finally
	    {
            dbPool.close();
        }
        return v;
    }
    /**
     * strSql is run unchanged and must supply the ten named columns read below; a missing column
     * makes the name lookup throw SQLException.
     */
    public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException,NamingException {
        Vector      v = new Vector();
        PrpDrateGroupCISchema tSchema = null;
        
        ResultSet rs = dbPool.query(strSql);
        while (rs.next()) {
            // Each row gets its own new instance, separate from this object.
            tSchema = new PrpDrateGroupCISchema();
            tSchema.setComCode(rs.getString("comCode"));
            tSchema.setRateType(rs.getString("rateType"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setRateGroupCode(rs.getString("rateGroupCode"));
            tSchema.setRateTypeValue(rs.getString("rateTypeValue"));
            tSchema.setFlag(rs.getString("flag"));
            tSchema.setValidDate(""+rs.getDate("validDate"));
            tSchema.setRatePeriod(""+rs.getInt("ratePeriod"));
            // validStatus is stored directly here, so a NULL column remains null rather than text.
            tSchema.setValidStatus(rs.getString("validStatus"));
            v.add(tSchema);
        }
        // An empty result yields an empty Vector, not null.
        rs.close();
        return v;
        }
        public static void main (String[] args)
    {}
}
