/*
 * Reads and writes rows of the PrpGJfee table for one record whose fields come from the inherited
 * schema getters and setters. Each operation has two variants. One takes an open DbPool and leaves
 * the connection and transaction to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, delegates to the pool variant, and closes the pool. Writes
 * bind this object's current field values as prepared-statement parameters. getInfo fills this
 * object from the row keyed by endorseNo and currency, while findByConditions builds new schema
 * objects, one per row of a caller-supplied query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJfeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Table access is layered on the schema by inheritance, so insert and update persist whatever this
 * instance's fields hold at call time, and getInfo overwrites them in place.
 */
public class DBPrpGJfee extends PrpGJfeeSchema{              //继承Schema
  
  public DBPrpGJfee() {}                         //构造方法


  /**
   * Runs inside whatever transaction the caller began on pool and neither commits nor closes it,
   * so several inserts can share one commit. Every field is written, with the amount, premium and
   * rate columns bound as doubles.
   */
  public void insert(DbPool pool) throws Exception{                     //插入该PrpGJfee表的方法,参数是一个连接
    String   strSQL =" Insert Into PrpGJfee("+
                " EndorseNo"+
                ", PolicyNo"+
                ", RiskCode"+
                ", Currency"+
                ", ChgAmount"+
                ", ChgPremium"+
                ", Flag"+
                ", Amount"+
                ", Premium"+
                ", Currency1"+
                ", ExchangeRate1"+
                ", Amount1"+
                ", Premium1"+
                ", Currency2"+
                ", ExchangeRate2"+
                ", Amount2"+
                ", Premium2"+
                ", ChgAmount1"+
                ", ChgPremium1"+
                ", ChgAmount2"+
                ", ChgPremium2"+
                ") values("+
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"+
                ")";
    // Parameters are positional, so the order of the set calls below must match the column list
    // above, 21 columns to 21 placeholders. A new column has to be added in both places at the
    // same relative position.
    int index = 1;                                                  //参数列序数初始化
    // The statement is held inside pool, so the set calls and the execute act on it until
    // closePreparedStatement releases it.
    pool.prepareStatement( strSQL );                                                    //Prepare 这个SQL 返回一个PreparedStatement 对象 
    pool.setString( index++, getEndorseNo() );                              //设置字符串类型参数
    pool.setString( index++, getPolicyNo() );                              //设置字符串类型参数
    pool.setString( index++, getRiskCode() );                              //设置字符串类型参数
    pool.setString( index++, getCurrency() );                              //设置字符串类型参数
    pool.setDouble( index++, getChgAmount() );                                                  //设置数字类型参数
    pool.setDouble( index++, getChgPremium() );                                                  //设置数字类型参数
    pool.setString( index++, getFlag() );                              //设置字符串类型参数
    pool.setDouble( index++, getAmount() );                                                  //设置数字类型参数
    pool.setDouble( index++, getPremium() );                                                  //设置数字类型参数
    pool.setString( index++, getCurrency1() );                              //设置字符串类型参数
    pool.setDouble( index++, getExchangeRate1() );                                                  //设置数字类型参数
    pool.setDouble( index++, getAmount1() );                                                  //设置数字类型参数
    pool.setDouble( index++, getPremium1() );                                                  //设置数字类型参数
    pool.setString( index++, getCurrency2() );                              //设置字符串类型参数
    pool.setDouble( index++, getExchangeRate2() );                                                  //设置数字类型参数
    pool.setDouble( index++, getAmount2() );                                                  //设置数字类型参数
    pool.setDouble( index++, getPremium2() );                                                  //设置数字类型参数
    pool.setDouble( index++, getChgAmount1() );                                                  //设置数字类型参数
    pool.setDouble( index++, getChgPremium1() );                                                  //设置数字类型参数
    pool.setDouble( index++, getChgAmount2() );                                                  //设置数字类型参数
    pool.setDouble( index++, getChgPremium2() );                                                  //设置数字类型参数
    pool.executePreparedUpdate();                                                              //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }
  
  /**
   * Opens its own connection, runs the pool variant in one transaction and commits, so the row
   * becomes visible to other connections only after the commit succeeds.
   */
  public void insert() throws Exception{                                //插入该PrpGJfee表的方法，无参数
    DbPool  pool = new DbPool();                                              //声明DbPool 对象
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));                          //创建连接

    try{
      pool.beginTransaction();                                                //启动一个事务
       insert(pool);                                            //调用有参数的insert(DbPool pool)方法
      pool.commitTransaction();                                            //提交事务
      pool.close();                                                        //关闭连接
    }catch( Exception ex ){                                  //捕获异常
      // A failure from begin, insert or commit undoes the pending work before the exception is
      // rethrown unchanged to the caller.
      pool.rollbackTransaction();                                          //回滚事务
      pool.close();                                                        //关闭连接
      throw ex;                                              //抛出异常
    }finally{
      pool.close();    //关闭连接
    }
  }

  /**
   * Deletes by the key pair endorseNo and currency, bound as parameters. The update count from
   * executePreparedUpdate is discarded, so a key that matches no row deletes nothing and raises no
   * error. The caller owns the transaction.
   */
  public void delete(DbPool pool, String endorseNo , String currency) throws Exception {   //根据主键删除一条PrpGJfee记录的方法 ,连接做参数和关键字做参数
    String   strSQL =" Delete From PrpGJfee" +
            " Where endorseNo = ?" +
            " And currency = ?";
    int index = 1;                                                  //参数列序数初始化
    pool.prepareStatement( strSQL );
    pool.setString( index++, endorseNo );
    pool.setString( index++, currency );
    pool.executePreparedUpdate();                                                              //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }
  
  /**
   * Commits the single delete on its own connection, rolling back and rethrowing on failure.
   */
  public void delete(String endorseNo , String currency) throws Exception{   //根据主键删除一条PrpGJfee记录的方法,主键做参数
    DbPool  pool = new DbPool();                                              //声明pool对象
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));                      //创建连接
    try{
      pool.beginTransaction();                                                //启动一个事务
      delete(pool, endorseNo, currency);                                  //调用有参数的delete(DbPool pool)方法
      pool.commitTransaction();                                                //提交事务
      pool.close();                                                        //关闭连接
    }catch( Exception ex ){                                  //捕获异常
      pool.rollbackTransaction();                                          //回滚事务
      pool.close();                                                        //关闭连接
      throw ex;                                              //抛出异常
    }finally{
      pool.close();   //关闭连接
    }    
  }

  
  /**
   * Rewrites every column of the row whose endorseNo and currency equal this object's current
   * values. The key columns are also set, but from the same getters used in the WHERE clause, so
   * this method cannot move a row to a new key.
   */
  public void update(DbPool pool) throws Exception{                 //修改PrpGJfee方法,带连接参数
    String      strSQL 	=" Update PrpGJfee" +
                    " Set endorseNo = ?" +
                    ", policyNo = ?" +
                    ", riskCode = ?" +
                    ", currency = ?" +
                    ", amount = ?" +
                    ", premium = ?" +
                    ", currency1 = ?" +
                    ", exchangeRate1 = ?" +
                    ", amount1 = ?" +
                    ", premium1 = ?" +
                    ", currency2 = ?" +
                    ", exchangeRate2 = ?" +
                    ", amount2 = ?" +
                    ", premium2 = ?" +
                    ", chgAmount = ?" +
                    ", chgPremium = ?" +
                    ", chgAmount1 = ?" +
                    ", chgPremium1 = ?" +
                    ", chgAmount2 = ?" +
                    ", chgPremium2 = ?" +
                    ", flag = ?" +
                    " Where endorseNo = ?" +
                    " And currency = ?";
    // The binding order here differs from insert. There are 21 SET placeholders in the order
    // written above, then the two WHERE keys, 23 in total. For example, getFlag fills position 21,
    // and getEndorseNo and getCurrency fill 22 and 23.
    int index = 1;                                                  //参数列序数初始化
    pool.prepareStatement( strSQL );
    pool.setString( index++, getEndorseNo() );
    pool.setString( index++, getPolicyNo() );
    pool.setString( index++, getRiskCode() );
    pool.setString( index++, getCurrency() );
    pool.setDouble( index++, getAmount() );
    pool.setDouble( index++, getPremium() );
    pool.setString( index++, getCurrency1() );
    pool.setDouble( index++, getExchangeRate1() );
    pool.setDouble( index++, getAmount1() );
    pool.setDouble( index++, getPremium1() );
    pool.setString( index++, getCurrency2() );
    pool.setDouble( index++, getExchangeRate2() );
    pool.setDouble( index++, getAmount2() );
    pool.setDouble( index++, getPremium2() );
    pool.setDouble( index++, getChgAmount() );
    pool.setDouble( index++, getChgPremium() );
    pool.setDouble( index++, getChgAmount1() );
    pool.setDouble( index++, getChgPremium1() );
    pool.setDouble( index++, getChgAmount2() );
    pool.setDouble( index++, getChgPremium2() );
    pool.setString( index++, getFlag() );
    pool.setString( index++, getEndorseNo() );
    pool.setString( index++, getCurrency() );
    pool.executePreparedUpdate();                                          //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }

  
  /**
   * Commits the single update in its own transaction; if no row matches the key, the commit still
   * succeeds and nothing changes.
   */
  public void update() throws Exception{                                        //修改PrpGJfee方法，无参数
    DbPool  pool = new DbPool();                                                      //声明连接
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));                               //创建连接
    try{
        pool.beginTransaction();                                                  //启动一个事务
        update( pool );                                                  //调用有参数的update(DbPool pool)方法
        pool.commitTransaction();                                                  //提交事务
        pool.close();                                                          //关闭连接
    }catch( Exception ex ){                                        //捕获异常
           pool.rollbackTransaction();                                            //回滚事务
           pool.close();                                                          //关闭连接
           throw ex;                                                //抛出异常
    }finally{
           pool.close();  //关闭连接
    }
   
  }
  
  /**
   * Loads the row keyed by endorseNo and currency into this object and returns a status code: 0
   * when a row was found, 100 when none was. On 100 the fields keep their previous values. Unlike
   * the writes, the keys are inlined into the SQL text as quoted literals after quoteLiteral
   * doubles any single quote.
   */
  public int getInfo(DbPool pool, String endorseNo , String currency) throws Exception {  //根据主键查询一条记录，带连接参数和关键字为参数
    int intResult = 0;                                                                    //初始化标记量
    // Example: endorseNo O'K and currency CNY give Where endorseNo = 'O''K' And currency = 'CNY'.
    // A null key is appended by StringBuilder as the text null inside the quotes, so it matches
    // the string 'null', not SQL NULL.
    String strSQL = new StringBuilder(" Select * From PrpGJfee")
            .append(" Where endorseNo = '").append(quoteLiteral(endorseNo)).append("'")
            .append(" And currency = ").append("'").append(quoteLiteral(currency)).append("'")
            .toString();            // SQL 语句
    ResultSet resultSet = pool.query( strSQL );  //generate ResultSet
    // Only the first row is read; the key pair is expected to identify at most one row.
    if( resultSet.next() ){
        //对象属性赋值
        setEndorseNo( resultSet.getString( "endorseNo" ) );       //设置EndorseNo属性的值
        setPolicyNo( resultSet.getString( "policyNo" ) );       //设置PolicyNo属性的值
        setRiskCode( resultSet.getString( "riskCode" ) );       //设置RiskCode属性的值
        setCurrency( resultSet.getString( "currency" ) );       //设置Currency属性的值
        // Numeric columns are read with getString and passed to setters that take a string,
        // whereas insert and update bind them with setDouble.
        setAmount( resultSet.getString( "amount" ) );       //设置Amount属性的值
        setPremium( resultSet.getString( "premium" ) );       //设置Premium属性的值
        setCurrency1( resultSet.getString( "currency1" ) );       //设置Currency1属性的值
        setExchangeRate1( resultSet.getString( "exchangeRate1" ) );       //设置ExchangeRate1属性的值
        setAmount1( resultSet.getString( "amount1" ) );       //设置Amount1属性的值
        setPremium1( resultSet.getString( "premium1" ) );       //设置Premium1属性的值
        setCurrency2( resultSet.getString( "currency2" ) );       //设置Currency2属性的值
        setExchangeRate2( resultSet.getString( "exchangeRate2" ) );       //设置ExchangeRate2属性的值
        setAmount2( resultSet.getString( "amount2" ) );       //设置Amount2属性的值
        setPremium2( resultSet.getString( "premium2" ) );       //设置Premium2属性的值
        setChgAmount( resultSet.getString( "chgAmount" ) );       //设置ChgAmount属性的值
        setChgPremium( resultSet.getString( "chgPremium" ) );       //设置ChgPremium属性的值
        setChgAmount1( resultSet.getString( "chgAmount1" ) );       //设置ChgAmount1属性的值
        setChgPremium1( resultSet.getString( "chgPremium1" ) );       //设置ChgPremium1属性的值
        setChgAmount2( resultSet.getString( "chgAmount2" ) );       //设置ChgAmount2属性的值
        setChgPremium2( resultSet.getString( "chgPremium2" ) );       //设置ChgPremium2属性的值
        setFlag( resultSet.getString( "flag" ) );       //设置Flag属性的值

        intResult = 0;
    }else {
        // 100 is the not-found status, distinct from the 0 success value, so callers test the
        // return code rather than catching an exception.
        intResult = 100;
    }
    resultSet.close();                                            //close,and then release the ResultSet
    
    return intResult;
  }
  
  /**
   * Read-only lookup on its own connection with no transaction; the status code from the pool
   * variant is returned unchanged.
   */
  public int getInfo(String endorseNo , String currency) throws Exception {      //根据主键查询一条记录,主键作为参数
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try{
        intResult = getInfo(pool, endorseNo, currency);
        pool.close();
    }catch( Exception ex ) {          //catch exception
        pool.close();                 //close pool
        throw ex;                    //抛出异常
    }finally{
        pool.close();   //关闭连接
    }
    return intResult;
  }

  /**
   * Escapes a value for a single-quoted SQL literal by doubling each apostrophe, so ab'c becomes
   * ab''c; null passes through as null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public void open(String strSQL){
  }

  public void fetch( int index ){
  }

  public void close(){
  } 
  
  /**
   * Counts rows matching strWhere, which is appended verbatim after WHERE. The caller must
   * therefore supply a complete condition with its own quoting, such as endorseNo = 'E1'. The
   * result is the single COUNT(*) value, or 0 if no row comes back.
   */
  public int getCount(DbPool pool,String strWhere) throws Exception{         //获得满足条件的记录数，带连接参数
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJfee WHERE ").append(strWhere).toString();
    ResultSet resultSet = pool.query( strSQL );
    if( resultSet.next() ) {
        intCount = resultSet.getInt( 1 );
        resultSet.close();
    }
    return intCount;
  }  
    
  /**
   * Opens a connection just for the count query and closes it; no transaction is started because
   * nothing is written.
   */
  public int getCount(String strWhere) throws Exception{                             //获得满足条件的记录数，不带连接参数
    int intCount = 0;
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
        intCount = getCount( pool, strWhere );
        pool.close();
                
    }catch( Exception ex ) {                    //catch exception
        pool.close();                           //close pool
        throw ex;                              //抛出异常
    }finally{
        pool.close();   //关闭连接
    }
    return intCount ;
  }
  
  /**
   * Runs a complete caller-written query on its own connection and returns the mapped rows. Only
   * SQLException and NamingException get explicit handlers, but any other exception still passes
   * through finally, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {  //按SQL语句查询
    Vector vector = new Vector();
    DbPool pool = new DbPool();                                                              
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{   
        vector = findByConditions( pool, strSQL );
        pool.close();
    }catch( SQLException  ex ){ 
        
        pool.close();                            
        throw ex;                               
    }catch( NamingException ex ){
        
        pool.close();
        throw ex;
    }finally{
        pool.close();
    }                             
    return vector ;
  }
  
  /**
   * Maps every row of strSQL into a new PrpGJfeeSchema, not a DBPrpGJfee, and returns them in row
   * order; no rows gives an empty Vector. The query must return every column read below by name,
   * because JDBC getString throws SQLException for an unknown column label.
   */
  public Vector findByConditions(DbPool pool, String strSQL) throws SQLException, NamingException {  //按SQL语句查询，带连接参数
    Vector vector = new Vector();                                               
    PrpGJfeeSchema schema = null;
    ResultSet resultSet = pool.query( strSQL );
    while( resultSet.next() ) {                                                    
        // A fresh object per row is needed; reusing one instance would make every Vector entry the
        // same object holding the last row.
        schema = new PrpGJfeeSchema();
        schema.setEndorseNo( resultSet.getString( "endorseNo" ) );       //设置EndorseNo属性的值
        schema.setPolicyNo( resultSet.getString( "policyNo" ) );       //设置PolicyNo属性的值
        schema.setRiskCode( resultSet.getString( "riskCode" ) );       //设置RiskCode属性的值
        schema.setCurrency( resultSet.getString( "currency" ) );       //设置Currency属性的值
        schema.setAmount( resultSet.getString( "amount" ) );       //设置Amount属性的值
        schema.setPremium( resultSet.getString( "premium" ) );       //设置Premium属性的值
        schema.setCurrency1( resultSet.getString( "currency1" ) );       //设置Currency1属性的值
        schema.setExchangeRate1( resultSet.getString( "exchangeRate1" ) );       //设置ExchangeRate1属性的值
        schema.setAmount1( resultSet.getString( "amount1" ) );       //设置Amount1属性的值
        schema.setPremium1( resultSet.getString( "premium1" ) );       //设置Premium1属性的值
        schema.setCurrency2( resultSet.getString( "currency2" ) );       //设置Currency2属性的值
        schema.setExchangeRate2( resultSet.getString( "exchangeRate2" ) );       //设置ExchangeRate2属性的值
        schema.setAmount2( resultSet.getString( "amount2" ) );       //设置Amount2属性的值
        schema.setPremium2( resultSet.getString( "premium2" ) );       //设置Premium2属性的值
        schema.setChgAmount( resultSet.getString( "chgAmount" ) );       //设置ChgAmount属性的值
        schema.setChgPremium( resultSet.getString( "chgPremium" ) );       //设置ChgPremium属性的值
        schema.setChgAmount1( resultSet.getString( "chgAmount1" ) );       //设置ChgAmount1属性的值
        schema.setChgPremium1( resultSet.getString( "chgPremium1" ) );       //设置ChgPremium1属性的值
        schema.setChgAmount2( resultSet.getString( "chgAmount2" ) );       //设置ChgAmount2属性的值
        schema.setChgPremium2( resultSet.getString( "chgPremium2" ) );       //设置ChgPremium2属性的值
        schema.setFlag( resultSet.getString( "flag" ) );       //设置Flag属性的值

        vector.add( schema );                                       
    }
    resultSet.close();                                            
    return vector;                                                 
  }
  
  public static void main(String[] args)    //主方法
  {  
  }

}
