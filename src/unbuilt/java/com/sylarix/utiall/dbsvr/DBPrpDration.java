/*
 * Reads and writes rows of the PrpDration table through the fields inherited from
 * PrpDrationSchema, with a row keyed by RiskCode, RationType, ItemCode and KindCode. Every
 * operation has a pool-taking form that runs just the statement inside the caller's transaction.
 * It also has a self-contained form that opens a pool from the DDCCDATASOURCE property, adds
 * begin, commit and rollback for writes, and closes the pool in finally. Inserts and updates bind
 * the current field values as parameters; keyed deletes and lookups embed escaped quoted literals;
 * reads copy columns back as text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance's inherited fields hold the single row being written, or receive the row getInfo
 * finds; findByConditions instead returns separate schema objects.
 */
public class DBPrpDration extends PrpDrationSchema
{
    /**
     * Default constructor
     */
    public DBPrpDration()
    {
    }

    /**
     * Insert data to data base
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Ten placeholders, bound strictly in this column order by the incrementing index below.
        String strSQL = " Insert Into PrpDration(" +         
        " RiskCode, RationType, RationName, ItemCode, KindCode," + 
        " Currency, Amount, Rate, Premium, Flag)" +
        " values (?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
            dbpool.setString(index++, this.getRiskCode());
            dbpool.setString(index++, this.getRationType());
            dbpool.setString(index++, this.getRationName());
            dbpool.setString(index++, this.getItemCode());
            dbpool.setString(index++, this.getKindCode());
            dbpool.setString(index++, this.getCurrency());
            // Amount, Rate and Premium are bound as doubles; the other seven columns are bound as
            // strings.
            dbpool.setDouble(index++, this.getAmount());
            dbpool.setDouble(index++, this.getRate());
            dbpool.setDouble(index++, this.getPremium());
            dbpool.setString(index++, this.getFlag());
        // The statement is executed once and closed, while the pool stays open and uncommitted for
        // the caller to finish.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * New a datebase connection,then, Insert data to data base
     */
    public void insert() throws Exception
    {
        // The pool is opened outside the try, so an open failure skips rollback and reaches the
        // caller directly.
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        //开始事务处理
        try{
          // A failure during the insert rolls back the transaction and rethrows the same
          // exception; finally then closes the pool.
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
    public void delete(DbPool dbpool,String pRISKCODE,String pRATIONTYPE,String pITEMCODE,String pKINDCODE) throws Exception
    {
        // Each of the four keys is escaped and single-quoted, e.g. item code x'1 becomes 'x''1'. A
        // null key becomes the quoted text 'null', so it matches only that literal value.
        String strSQL = new StringBuilder(" Delete From PrpDration Where RiskCode = '").append(escapeSql(pRISKCODE)).append("'").append(" And RationType = ").append("'").append(escapeSql(pRATIONTYPE)).append("'").append(" And ItemCode = ").append("'").append(escapeSql(pITEMCODE)).append("'").append(" And KindCode = ").append("'").append(escapeSql(pKINDCODE)).append("'").toString();
        // Removes every row whose four key columns all match; the method reports no count.
        dbpool.delete(strSQL);
    }
    /**
     * New a datebase connection, then, Delete data from data base
     */
    public void delete(String pRISKCODE,String pRATIONTYPE,String pITEMCODE,String pKINDCODE) throws Exception
    {
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        //开始事务处理
        try{
          // Commits only after delete returns normally; any exception rolls back and propagates.
          dbpool.beginTransaction();
          this.delete(dbpool,pRISKCODE,pRATIONTYPE,pITEMCODE,pKINDCODE);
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
        // Fourteen placeholders: the ten SET columns, then the WHERE keys RiskCode, RationType,
        // ItemCode, KindCode in the same order that delete and getInfo use.
        String strSQL = " Update PrpDration Set" +    
        " RiskCode = ?, RationType = ?, RationName = ?, ItemCode = ?," + 
        " KindCode = ?, Currency = ?, Amount = ?, Rate =?," +
        " Premium = ?, Flag =?" +
        " Where RiskCode =? And RationType =?" + 
        " And ItemCode = ? And KindCode =?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
            dbpool.setString(index++, this.getRiskCode());
            dbpool.setString(index++, this.getRationType());
            dbpool.setString(index++, this.getRationName());
            dbpool.setString(index++, this.getItemCode());
            dbpool.setString(index++, this.getKindCode());
            dbpool.setString(index++, this.getCurrency());
            dbpool.setDouble(index++, this.getAmount());
            dbpool.setDouble(index++, this.getRate());
            dbpool.setDouble(index++, this.getPremium());
            dbpool.setString(index++, this.getFlag());
            // The four WHERE values come from the same getters as the SET values. So the update
            // rewrites the row whose key equals the object's current key, and editing a key field
            // beforehand points the update at a different row rather than renaming the old one.
            dbpool.setString(index++, this.getRiskCode());
            dbpool.setString(index++, this.getRationType());
            dbpool.setString(index++, this.getItemCode());
            dbpool.setString(index++, this.getKindCode());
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
          // Transaction handling matches insert(): commit on success, otherwise roll back and
          // rethrow.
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
    public int getInfo(DbPool dbpool,String pRISKCODE,String pRATIONTYPE,String pITEMCODE,String pKINDCODE) throws Exception
    {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpDration Where RiskCode = '").append(escapeSql(pRISKCODE)).append("'").append(" And RationType = ").append("'").append(escapeSql(pRATIONTYPE)).append("'").append(" And ItemCode = ").append("'").append(escapeSql(pITEMCODE)).append("'").append(" And KindCode = ").append("'").append(escapeSql(pKINDCODE)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);     
        // Only the first matching row is copied in; 0 means found and 100 means no match, with the
        // fields left as they were.
        if(resultSet.next())
        {
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRationType(resultSet.getString("rationType"));
            this.setRationName(resultSet.getString("rationName"));
            this.setItemCode(resultSet.getString("itemCode"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setCurrency(resultSet.getString("currency"));
            // getDouble returns 0 for SQL NULL, so a NULL amount is stored as the text 0.0; a
            // value of 12.5 becomes 12.5.
            this.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            this.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            this.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            this.setFlag(resultSet.getString("flag"));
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
    public int getInfo(String pRISKCODE,String pRATIONTYPE,String pITEMCODE,String pKINDCODE) throws Exception
    {
        //定义返回变量
        int intResult = 0;
        // No transaction is opened for this read; the pool is closed whether the lookup returns or
        // throws.
        DbPool dbpool = new DbPool();
        //通过配置文件取得数据源的名字
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");            
        //打开数据库连接
        dbpool.open(strDataSource); 
        try
        {
            //调用带连接参数的getInfo方法
            intResult = this.getInfo(dbpool,pRISKCODE,pRATIONTYPE,pITEMCODE,pKINDCODE);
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
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDration WHERE ").append(strWhere).toString();
        // strWhere goes in unchanged after WHERE and must be a whole SQL condition; the statement
        // is then passed through SqlUtils.getWherePartForGetCount before querying.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        //执行查询
        ResultSet resultSet = dbpool.query(strSQL);       
        // The single COUNT(*) row is read by position; if the query returns no row the method
        // yields 0.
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
        // Delegates to the pool-taking getCount on a freshly opened pool and closes it on every
        // exit.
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
     * The query text is run as given, so it must return the ten columns that the pool-taking
     * overload reads by name.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
        // SQLException and NamingException are closed and rethrown explicitly; any other exception
        // still reaches finally, which closes the pool.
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
        PrpDrationSchema schemaPrpDration = null;
        // Builds a fresh PrpDrationSchema per row, so the results hold data without database
        // methods; no rows give an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            schemaPrpDration = new PrpDrationSchema();
            schemaPrpDration.setRiskCode(resultSet.getString("riskCode"));
            schemaPrpDration.setRationType(resultSet.getString("rationType"));
            schemaPrpDration.setRationName(resultSet.getString("rationName"));
            schemaPrpDration.setItemCode(resultSet.getString("itemCode"));
            schemaPrpDration.setKindCode(resultSet.getString("kindCode"));
            schemaPrpDration.setCurrency(resultSet.getString("currency"));
            // As in getInfo, NULL amounts, rates and premiums are stored as the text 0.0.
            schemaPrpDration.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            schemaPrpDration.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            schemaPrpDration.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            schemaPrpDration.setFlag(resultSet.getString("flag"));
            //将schema放入vector
            vector.add(schemaPrpDration);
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
        // For example, x'1 becomes x''1, which SQL reads back inside quotes as the single-quoted
        // value.
        return value == null ? null : value.replace("'", "''");
    }
}
