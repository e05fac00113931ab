/*
 * Moves one row of the PrpDrateUsual table between the database and the fields inherited from
 * PrpDrateUsualCISchema. Each operation comes in two forms. One takes a caller's DbPool and runs
 * only the statement, leaving the transaction and closing to the caller. The other opens its own
 * pool from the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool in a
 * finally block. Writes bind the object's current field values as parameters, while keyed lookups
 * and deletes put the five key columns into quoted literals through escapeSql.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateUsualCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters and setters hold the row, so one instance serves as the input for insert
 * and update and as the target that getInfo fills.
 */
public class DBPrpDrateUsualCI extends PrpDrateUsualCISchema
{
    /**
     * Default constructor
     */
    public DBPrpDrateUsualCI()
    {
    }

    /**
     * Insert data to data base
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Ten placeholders in column order; index rises by one after each bind below, so the
        // setter calls must follow this order and end at 10 for ValidStatus.
        String strSQL = " Insert Into PrpDrateUsual(" + 
        " RiskCode, KindCode, RatePeriod, ValidDate, RateCode," + 
        " Currency, BasePremium, Rate, Flag, ValidStatus)" + " values (?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setLong(index++, this.getRatePeriod());
        dbpool.setDateTime(index++, this.getValidDate());
        dbpool.setString(index++, this.getRateCode());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getBasePremium());
        dbpool.setDouble(index++, this.getRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getValidStatus());
        // Runs inside whatever transaction the caller's pool has open; nothing is committed here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * New a datebase connection,then, Insert data to data base
     */
    public void insert() throws Exception
    {
        // The pool is opened before the try block, so a failure to open propagates without any
        // rollback attempt.
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        //开始事务处理
        try{
          // Begin and commit bracket the single insert; any exception rolls it back and is
          // rethrown unchanged, and finally closes the pool.
          dbpool.beginTransaction();
          this.insert(dbpool);
          //提交事务
          dbpool.commitTransaction();
          //关闭连接
          dbpool.close();
        }
        catch(Exception exception){
          dbpool.rollbackTransaction();
          //关闭连接
          dbpool.close();
          throw exception;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
    }

    /**
     * Delete data from data base
     */
    public void delete(DbPool dbpool,String pRISKCODE,String pKINDCODE,String pRATEPERIOD,String pRATECODE,String pCURRENCY) throws Exception
    {
        // Each key value is escaped and quoted, e.g. risk code a'b becomes 'a''b'. A null argument
        // stays null through escapeSql and StringBuilder appends it as the text null, so the
        // condition becomes = 'null'. RatePeriod is compared as a quoted literal here, although
        // insert binds it as a long.
        String strSQL = new StringBuilder(" Delete From PrpDrateUsual Where RiskCode = '").append(escapeSql(pRISKCODE)).append("'").append(" And KindCode = ").append("'").append(escapeSql(pKINDCODE)).append("'").append(" And RatePeriod = ").append("'").append(escapeSql(pRATEPERIOD)).append("'").append(" And RateCode = ").append("'").append(escapeSql(pRATECODE)).append("'").append(" And Currency = ").append("'").append(escapeSql(pCURRENCY)).append("'").toString();
        // Every row matching all five key columns is removed; no row count is returned.
        dbpool.delete(strSQL);
    }
    /**
     * New a datebase connection, then, Delete data from data base
     */
    public void delete(String pRISKCODE,String pKINDCODE,String pRATEPERIOD,String pRATECODE,String pCURRENCY) throws Exception
    {
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        //开始事务处理
        try{
          dbpool.beginTransaction();
          this.delete(dbpool,pRISKCODE,pKINDCODE,pRATEPERIOD,pRATECODE,pCURRENCY);
          //提交事务
          dbpool.commitTransaction();
          //关闭连接
          dbpool.close();
        }
        catch(Exception exception){
          dbpool.rollbackTransaction();
          //关闭连接
          dbpool.close();
          throw exception;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
    }

    /**
     * Update data in data base
     */
    public void update(DbPool dbpool) throws Exception
    {
        // Fifteen placeholders: ten in the SET list, then five WHERE keys in the order RiskCode,
        // RatePeriod, RateCode, KindCode, Currency, which differs from the key order that delete
        // and getInfo use.
        String strSQL = " Update PrpDrateUsual Set" +
        " RiskCode =?, KindCode = ?, RatePeriod =?, ValidDate =?," + 
        " RateCode =?, Currency = ?, BasePremium =?, Rate =?," + 
        " Flag =?, ValidStatus =?" +
        " Where RiskCode = ? And RatePeriod =?" + 
        " And RateCode =? And KindCode = ? And Currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setLong(index++, this.getRatePeriod());
        dbpool.setDateTime(index++, this.getValidDate());
        dbpool.setString(index++, this.getRateCode());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getBasePremium());
        dbpool.setDouble(index++, this.getRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getValidStatus());      
        // The WHERE keys are bound from the same getters as the SET values. As a result, only a
        // row whose key already equals this object's key is rewritten, and changing a key field
        // first makes update target the new key, not the row it was loaded from. Indexes 11 to 15
        // must keep the WHERE order above.
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setLong(index++, this.getRatePeriod());
        dbpool.setString(index++, this.getRateCode());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * New a datebase connection, then, Update data in data base
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        //开始事务处理
        try{
          dbpool.beginTransaction();
          this.update(dbpool);
          //提交事务
          dbpool.commitTransaction();
          //关闭连接
          dbpool.close();
        }
        catch(Exception exception){
          dbpool.rollbackTransaction();
          //关闭连接
          dbpool.close();
          throw exception;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
    }

    /**
     * Load data
     */
    public int getInfo(DbPool dbpool,String pRISKCODE,String pKINDCODE,String pRATEPERIOD,String pRATECODE,String pCURRENCY) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpDrateUsual Where RiskCode = '").append(escapeSql(pRISKCODE)).append("'").append(" And KindCode = ").append("'").append(escapeSql(pKINDCODE)).append("'").append(" And RatePeriod = ").append("'").append(escapeSql(pRATEPERIOD)).append("'").append(" And RateCode = ").append("'").append(escapeSql(pRATECODE)).append("'").append(" And Currency = ").append("'").append(escapeSql(pCURRENCY)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Returns 0 when a row is found and copied into this object, and 100 when none matches,
        // leaving the fields untouched; only the first returned row is used.
        if(resultSet.next())
        {
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setKindCode(resultSet.getString("kindCode"));
            // Numbers and dates become text through StringBuilder. getInt and getDouble return
            // zero for SQL NULL, so a NULL rate period reads back as 0 and a NULL rate as 0.0, and
            // a NULL ValidDate becomes the text null.
            this.setRatePeriod(new StringBuilder().append(resultSet.getInt("ratePeriod")).toString());
            this.setValidDate(new StringBuilder().append(resultSet.getDate("validDate")).toString());
            this.setRateCode(resultSet.getString("rateCode"));
            this.setCurrency(resultSet.getString("currency"));
            this.setBasePremium(new StringBuilder().append(resultSet.getDouble("basePremium")).toString());
            this.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            this.setFlag(resultSet.getString("flag"));
            // Wrapping validStatus turns a NULL column into the text null, whereas
            // findByConditions stores getString's result directly and keeps it null.
            this.setValidStatus(new StringBuilder().append(resultSet.getString("validStatus")).toString());
            intResult = 0;
        } 
        else
        {
            //没有找到纪录
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * New a datebase connection, then, Load data
     */    
    public int getInfo(String pRISKCODE,String pKINDCODE,String pRATEPERIOD,String pRATECODE,String pCURRENCY) throws Exception
    {
        //定义返回变量
        int intResult = 0;
        // A read-only path that begins no transaction: it opens the pool, runs the keyed lookup
        // and passes back its 0 or 100 status.
        DbPool dbpool = new DbPool();
        //通过配置文件取得数据源的名字
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");            
        //打开数据库连接
        dbpool.open(strDataSource); 
        try
        {
            //调用带连接参数的getInfo方法
            intResult = this.getInfo(dbpool,pRISKCODE,pKINDCODE,pRATEPERIOD,pRATECODE,pCURRENCY);
            dbpool.close();
        }
        catch(Exception exception)
        {
            //关闭连接
            dbpool.close();
            throw exception;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
        return intResult;
    }

    /**
     * Open cursor
     */   
    public void open(String strSQL) 
    {
        //该方法目前没有实现
    }

    /**
     * Fetch data from cursor
     */      
    public void fetch(int intFetchCount) 
    {
        //该方法目前没有实现
    }

    /**
     * Close cursor
     */      
    public void close() 
    {
        //该方法目前没有实现
    }

    /**
     * count number
     */      
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
    //定义返回变量
    int intCount = 0 ;
        //定义查询语句
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrateUsual WHERE ").append(strWhere).toString();
        // strWhere is appended after WHERE exactly as given, so it must be a complete SQL
        // condition. The assembled statement then passes through SqlUtils.getWherePartForGetCount
        // before it runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        //执行查询
        ResultSet resultSet = dbpool.query(strSQL);       
        // COUNT(*) yields one row, read by position 1; if no row comes back, 0 is returned.
        if(resultSet.next()){
            intCount=resultSet.getInt(1);
            resultSet.close();
        }
        //返回变量值
        return intCount;      
    }

    /**
     * New a connection, then, count number
     */        
    public int getCount(String strWhere) throws Exception
    {
        //定义返回变量
        int intCount = 0 ;
        // Opens its own pool, delegates to the pool-taking getCount and closes the pool on every
        // exit, without a transaction.
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        try
        {
            //调用带连接参数的getCount方法
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception exception)
        {
            //关闭连接
            dbpool.close();
            throw exception;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
        //返回变量值
        return intCount;
    }   
       
    /**
     * strSQL is run as a complete query, so its result must expose the ten column names that the
     * pool-taking overload reads.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        // Only SQLException and NamingException get an explicit close and rethrow; any other
        // exception still passes through finally, which closes the pool.
        try
        {
            //调用数据库2个参数的findByConditions方法
            vector = this.findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException sqlException)
        {
            //关闭连接
            dbpool.close();
            throw sqlException;
        }
        catch(NamingException namingException)
        {
            //关闭连接
            dbpool.close();            
            throw namingException;
        }
        finally{
          //如果发生任何异常，保证连接关闭
          dbpool.close();
        }
        //返回变量值
        return vector;
    }
    
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpDrateUsualCISchema schemaPrpDrateUsualCI = null;
        // Each row becomes a new PrpDrateUsualCISchema rather than a DBPrpDrateUsualCI, so the
        // returned objects carry data only. An empty result yields an empty Vector, not null.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            schemaPrpDrateUsualCI = new PrpDrateUsualCISchema();
            schemaPrpDrateUsualCI.setRiskCode(resultSet.getString("riskCode"));
            schemaPrpDrateUsualCI.setKindCode(resultSet.getString("kindCode"));
            schemaPrpDrateUsualCI.setRatePeriod(new StringBuilder().append(resultSet.getInt("ratePeriod")).toString());
            schemaPrpDrateUsualCI.setValidDate(new StringBuilder().append(resultSet.getDate("validDate")).toString());
            schemaPrpDrateUsualCI.setRateCode(resultSet.getString("rateCode"));
            schemaPrpDrateUsualCI.setCurrency(resultSet.getString("currency"));
            schemaPrpDrateUsualCI.setBasePremium(new StringBuilder().append(resultSet.getDouble("basePremium")).toString());
            schemaPrpDrateUsualCI.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            schemaPrpDrateUsualCI.setFlag(resultSet.getString("flag"));
            schemaPrpDrateUsualCI.setValidStatus(resultSet.getString("validStatus"));      
            //将schema放入vector
            vector.add(schemaPrpDrateUsualCI);
        }
        resultSet.close();
        return vector;
    }  
    
    public static void main(String args[]){
    	
    }  

    /**
     * Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null
     */
    private static String escapeSql(String value)
    {
        // For example, a'b becomes a''b, while a value without quotes comes back unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
