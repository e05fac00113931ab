/*
 * Maps rows of the PrpGJreinsReceive table onto the inherited schema fields and back, through a
 * DbPool connection. Each read or write comes in two forms. One form takes a caller's DbPool and
 * only prepares, binds, runs and closes its statement, leaving commit and close to the caller. The
 * other form opens its own DbPool on the data source named by the DDCCDATASOURCE property, runs
 * the pooled form (inside a transaction for writes), and closes the pool. delete, update and
 * getInfo locate a row by endorseNo plus serialNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJreinsReceiveSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * An instance is both the record, through its inherited getters and setters, and the object that
 * stores and loads it; the empty constructor leaves every field as the schema class sets it.
 */
public class DBPrpGJreinsReceive extends PrpGJreinsReceiveSchema
{
    public DBPrpGJreinsReceive()
    {
    }
    
    /** 函数功能：insert动作，向dbpool参数给定的数据库中插入记录。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    */
    public void insert( DbPool dbpool ) throws Exception
    {
        // The column list and the fifteen placeholders must stay in the same order as the binds
        // below, so adding a column means adding a placeholder here and a bind at the matching
        // position.
        String strSQL = " Insert Into PrpGJreinsReceive("
            +" PolicyNo,"
            +" endorseNo,"
            +" RiskCode,"
            +" SerialNo,"
            +" ReinsCode,"
            +" ReinsName,"
            +" FinalReinsCode,"
            +" FinalReinsName,"
            +" PayCode,"
            +" PayName,"
            +" ShareRate,"
            +" CommRate,"
            +" TaxRate,"
            +" OthRate,"
            +" Flag"
             +") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int intPara = 1;
        dbpool.prepareStatement( strSQL );
        dbpool.setString( intPara++, getPolicyNo() );
        dbpool.setString( intPara++, getEndorseNo() );
        dbpool.setString( intPara++, getRiskCode() );
        // SerialNo is bound as a long and the four rates below as doubles, so these getters return
        // numbers, while getInfo fills the same fields through setters that take strings.
        dbpool.setLong( intPara++, getSerialNo() );
        dbpool.setString( intPara++, getReinsCode() );
        dbpool.setString( intPara++, getReinsName() );
        dbpool.setString( intPara++, getFinalReinsCode() );
        dbpool.setString( intPara++, getFinalReinsName() );
        dbpool.setString( intPara++, getPayCode() );
        dbpool.setString( intPara++, getPayName() );
        dbpool.setDouble( intPara++, getShareRate() );
        dbpool.setDouble( intPara++, getCommRate() );
        dbpool.setDouble( intPara++, getTaxRate() );
        dbpool.setDouble( intPara++, getOthRate() );
        dbpool.setString( intPara++, getFlag() );
        // The statement runs on the caller's connection with no commit here, so the insert becomes
        // permanent only when whoever opened dbpool commits.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /** 函数功能：insert动作，向默认数据库中插入记录。
    * <br>注意：参数为空，默认插入当前对象内部的属性值数据到数据库中
    */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source is looked up by the DDCCDATASOURCE property on each call, so every
        // no-argument write gets a new DbPool of its own.
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        try
        {
            // The insert sits between begin and commit, so a failure in any bind or in the
            // statement is rolled back in the catch block, which then rethrows the original
            // exception.
            dbpool.beginTransaction();
            insert( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            // finally calls close whether the commit succeeded or the exception is being rethrown.
            dbpool.close();
        }
    }
    
    /** 函数功能：delete动作，删除dbpool参数给定的数据库中指定条件的记录。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    */
    public void delete( DbPool dbpool, String endorseNo, String serialNo )
        throws Exception
    {
        // Both key values come from the arguments rather than from this object's fields, so the
        // object need not be loaded before deleting.
        String strSQL = " Delete From PrpGJreinsReceive"
            +" Where endorseNo = ?"
            +" And serialNo = ?";
            
        dbpool.prepareStatement( strSQL );
        dbpool.setString( 1, endorseNo );
        dbpool.setString( 2, serialNo );
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /** 函数功能：delete动作，删除默认数据库中指定条件的记录。
    */
    public void delete( String endorseNo, String serialNo )
        throws Exception
    {
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        try
        {
            // This uses the same pattern as insert(): begin, delegate to the pooled variant,
            // commit, and on failure roll back and rethrow.
            dbpool.beginTransaction();
            delete( dbpool, endorseNo, serialNo );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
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
    
    /** 函数功能：update动作，把dbpool参数给定的数据库中指定记录作更新操作。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    */
    public void update( DbPool dbpool ) throws Exception
    {
        // All fifteen columns are rewritten, including both key columns; the last two placeholders
        // pick the row by the key.
        String strSQL = " Update PrpGJreinsReceive Set"
            +" endorseNo = ?,"
            +" policyNo = ?,"
            +" riskCode = ?,"
            +" serialNo = ?,"
            +" reinsCode = ?,"
            +" reinsName = ?,"
            +" finalReinsCode = ?,"
            +" finalReinsName = ?,"
            +" payCode = ?,"
            +" payName = ?,"
            +" shareRate = ?,"
            +" commRate = ?,"
            +" taxRate = ?,"
            +" othRate = ?,"
            +" flag = ?"
            +" Where endorseNo = ?"
            +" And serialNo = ?"
            ;
        int intPara = 1;
        dbpool.prepareStatement( strSQL );
        dbpool.setString( intPara++, getEndorseNo() );
        dbpool.setString( intPara++, getPolicyNo() );
        dbpool.setString( intPara++, getRiskCode() );
        dbpool.setLong( intPara++, getSerialNo() );
        dbpool.setString( intPara++, getReinsCode() );
        dbpool.setString( intPara++, getReinsName() );
        dbpool.setString( intPara++, getFinalReinsCode() );
        dbpool.setString( intPara++, getFinalReinsName() );
        dbpool.setString( intPara++, getPayCode() );
        dbpool.setString( intPara++, getPayName() );
        dbpool.setDouble( intPara++, getShareRate() );
        dbpool.setDouble( intPara++, getCommRate() );
        dbpool.setDouble( intPara++, getTaxRate() );
        dbpool.setDouble( intPara++, getOthRate() );
        dbpool.setString( intPara++, getFlag() );
        // The WHERE values come from the same getters as the SET values for endorseNo and
        // serialNo, so the matched row keeps its key. With endorseNo E1 and serialNo 3, positions
        // 1 and 16 both bind E1, and positions 4 and 17 both bind 3.
        dbpool.setString( intPara++, getEndorseNo() );
        dbpool.setLong( intPara++, getSerialNo() );
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    private static String quoteLiteral( String value )
    {
        // Doubles every single quote so the value can sit inside a quoted SQL literal, so A'B
        // becomes A''B; null is returned as null.
        return value == null ? null : value.replace( "'", "''" );
    }
    
    /** 函数功能：update动作，对默认数据库中对应的记录作更新操作。
    * <br>注意：对默认数据库中对应本类记录作更新操作。根据对象的Key值更新数据库，所以对象中必须有Key。
    */
    public void update() throws Exception
    {
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        try
        {
            // Only the row whose key is in this object's fields is updated, so getEndorseNo and
            // getSerialNo must hold the target key before this call.
            dbpool.beginTransaction();
            update( dbpool );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch( Exception ex )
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
    
    /** 函数功能：getInfo动作，从DbPool参数给定的数据库中读取指定条件的记录。
    * 注意：dbpool参数需要在外部直接进行操作，不能有close动作。
    * @return int
    * <ul>
    *   <li>0: 读取成功</li>
    *   <li>100: 无此条记录</li>
    * </ul>
    */
    public int getInfo( DbPool dbpool, String endorseNo, String serialNo )
        throws Exception
    {
        int intResult =0;
        // Unlike the write methods, this method splices the key into the SQL text as quoted
        // literals. For endorseNo E1 and serialNo 3 the clause reads Where endorseNo = 'E1' And
        // serialNo = '3', and quoteLiteral doubles any quote inside a value.
        String strSQL = " Select * From PrpGJreinsReceive"
            +" Where endorseNo = " + "\'"+ quoteLiteral( endorseNo )+ "\'"
            +" And serialNo = " + "\'"+ quoteLiteral( serialNo )+ "\'" 
            ;
        
        ResultSet resultSet = dbpool.query( strSQL );
        // Only the first row is read, and any further rows for the same key are ignored.
        if( resultSet.next() )
        {
            // Each column is read as text and handed to the schema setter that takes a string, so
            // the text-to-number conversion for serialNo and the rates happens inside those
            // setters.
            setEndorseNo( resultSet.getString("endorseNo") );
            setPolicyNo( resultSet.getString("policyNo") );
            setRiskCode( resultSet.getString("riskCode") );
            setSerialNo( resultSet.getString("serialNo") );
            setReinsCode( resultSet.getString("reinsCode") );
            setReinsName( resultSet.getString("reinsName") );
            setFinalReinsCode( resultSet.getString("finalReinsCode") );
            setFinalReinsName( resultSet.getString("finalReinsName") );
            setPayCode( resultSet.getString("payCode") );
            setPayName( resultSet.getString("payName") );
            setShareRate( resultSet.getString("shareRate") );
            setCommRate( resultSet.getString("commRate") );
            setTaxRate( resultSet.getString("taxRate") );
            setOthRate( resultSet.getString("othRate") );
            setFlag( resultSet.getString("flag") );
            
            intResult = 0; 
        }
        else
        {
            // 100 means no matching row; no setter runs in that case, so the object keeps its
            // previous field values.
            intResult = 100;
        }
        
        resultSet.close();
        return intResult;
    }
    
    /** 函数功能：getInfo动作，从默认数据库中读取指定条件的记录。
    * @return int
    * <ul>
    *   <li>0: 读取成功</li>
    *   <li>100: 无此条记录</li>
    * </ul>
    */
    public int getInfo( String endorseNo, String serialNo )
        throws Exception
    {
        int intResult = 0;
        //定义数据库连接对象
        DbPool dbpool = new DbPool();
        // This is a read, so no transaction is begun; close is called on success and in the catch
        // block before the rethrow.
        String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open( strDataSource );
        try
        {
            intResult = getInfo( dbpool, endorseNo, serialNo );
            dbpool.close();
        }
        catch( Exception ex )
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
    
    /** 函数功能：open游标的方法。
    * <br>注意：未作任何动作。
    */
    public void open( String strSQL )
    {
    }
    
    /** 函数功能：fetch游标的方法。
    * <br>注意：未作任何动作。
    */
    public void fetch( int intRow )
    {
    }
    
    /** 函数功能：close游标的方法。
    * <br>注意：未作任何动作。
    */
    public void close()
    {
    }
    
    /** 返回满足条件的记录条数。
    */
    public int getCount( DbPool dbPool, String condition ) throws Exception
    {
        int intResult = 0;
        
        //定义查询语句
        StringBuilder strSQL = new StringBuilder();

		// condition is appended verbatim after WHERE, so it must be a complete SQL predicate such
		// as endorseNo = 'E1' that already carries its own quoting.
		strSQL.append(" SELECT COUNT(*) FROM PrpGJreinsReceive WHERE ").append(condition);
        
        //执行查询，取返回的记录数
        ResultSet resultSet = dbPool.query(strSQL.toString());
        // COUNT(*) comes back as a single row whose first column is the result; intResult stays 0
        // if no row is returned.
        if( resultSet.next() )
        {
        intResult = resultSet.getInt(1);
        resultSet.close();
        }
        return intResult;
    }
    
    /** 返回满足条件的记录条数。
    */
    public int getCount( String condition ) throws Exception
    {
        int intResult = 0;
        
        //定义数据库连接对象
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
        try
        {
            // Delegates to the pooled variant on a pool opened only for this count.
            intResult = getCount( dbPool, condition );
            dbPool.close();
        }
        catch( Exception ex )
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return intResult;
    }
    
    /** 函数功能：查询满足条件的数据。
    */
    public Vector findByConditions( String strSql ) throws Exception,
        java.sql.SQLException, javax.naming.NamingException
    {
        // resultVector starts empty and is replaced by the delegate's result; if the query throws,
        // no Vector is returned.
        Vector resultVector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            resultVector = findByConditions(dbPool,strSql);
            dbPool.close();
        }
        catch(java.sql.SQLException ex)
        {
            dbPool.close();
            throw ex;
        }
        catch(javax.naming.NamingException ex)
        {
            dbPool.close();
            throw ex;
        }
        finally
        {
            dbPool.close();
        }
        return resultVector;
    }
    
    /** 函数功能：查询满足条件的数据，返回Schema对象列表。
    */
    public Vector findByConditions( DbPool dbPool, String strSql )
        throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector resultVector = new Vector();
        PrpGJreinsReceiveSchema tPrpGJreinsReceiveSchema = null;
        // strSql is a whole statement run as given, not a WHERE fragment, and each row must expose
        // the fifteen column names read below; SELECT * on this table supplies them.
        ResultSet resultSet = dbPool.query(strSql);
        while(resultSet.next())
        {
            // A fresh plain schema object is built for each row, so the Vector holds
            // PrpGJreinsReceiveSchema instances in result-set order, and this object's own fields
            // are not touched.
            tPrpGJreinsReceiveSchema = new PrpGJreinsReceiveSchema();
            tPrpGJreinsReceiveSchema.setEndorseNo( resultSet.getString("endorseNo") );
            tPrpGJreinsReceiveSchema.setPolicyNo( resultSet.getString("policyNo") );
            tPrpGJreinsReceiveSchema.setRiskCode( resultSet.getString("riskCode") );
            tPrpGJreinsReceiveSchema.setSerialNo( resultSet.getString("serialNo") );
            tPrpGJreinsReceiveSchema.setReinsCode( resultSet.getString("reinsCode") );
            tPrpGJreinsReceiveSchema.setReinsName( resultSet.getString("reinsName") );
            tPrpGJreinsReceiveSchema.setFinalReinsCode( resultSet.getString("finalReinsCode") );
            tPrpGJreinsReceiveSchema.setFinalReinsName( resultSet.getString("finalReinsName") );
            tPrpGJreinsReceiveSchema.setPayCode( resultSet.getString("payCode") );
            tPrpGJreinsReceiveSchema.setPayName( resultSet.getString("payName") );
            tPrpGJreinsReceiveSchema.setShareRate( resultSet.getString("shareRate") );
            tPrpGJreinsReceiveSchema.setCommRate( resultSet.getString("commRate") );
            tPrpGJreinsReceiveSchema.setTaxRate( resultSet.getString("taxRate") );
            tPrpGJreinsReceiveSchema.setOthRate( resultSet.getString("othRate") );
            tPrpGJreinsReceiveSchema.setFlag( resultSet.getString("flag") );
            resultVector.add(tPrpGJreinsReceiveSchema);
        }
        resultSet.close();
        // A result set with no rows yields an empty Vector rather than null.
        return resultVector;
    }
    /**
     * main has an empty body, so running the class does nothing.
     */
    public static void main(String args[]){
    }
}
