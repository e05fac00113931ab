/*
 * Reads and writes rows of the PrpGJfeild table, keyed by endorseNo together with feildNo, using
 * the eight string fields inherited from the schema. Methods that take a pool run inside the
 * caller's connection and transaction. The matching methods without a pool open a connection on
 * the DDCCDATASOURCE data source, delegate, and close it, committing or rolling back around
 * writes. getInfo fills this object from one keyed row, and findByConditions returns a new schema
 * object per row of a caller-supplied query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Persists this instance's own fields, and getInfo overwrites them in place.
 */
public class DBPrpGJfeild extends PrpGJfeildSchema{              //继承Schema
  
  public DBPrpGJfeild() {}                         //构造方法


  /**
   * All eight columns are strings, so every parameter is bound with setString. The caller owns the
   * transaction and the connection.
   */
  public void insert(DbPool pool) throws Exception{                     //插入该PrpGJfeild表的方法,参数是一个连接
    String   strSQL =" Insert Into PrpGJfeild(" +
                " endorseNo" +
                ", policyNo" +
                ", feildNo" +
                ", feildName" +
                ", feildArea" +
                ", richFlyCode" +
                ", richFlyCName" +
                ", operationFlag" +
                ") values(" +
                "?,?,?,?,?,?,?,?" +
                ")";
    // Placeholders are positional: the eight set calls must follow the column list order above.
    int index = 1;                                                  //参数列序数初始化
    // pool holds the prepared statement until closePreparedStatement, so the set calls and the
    // execute apply to it.
    pool.prepareStatement( strSQL );
    pool.setString( index++, getEndorseNo() );
    pool.setString( index++, getPolicyNo() );
    pool.setString( index++, getFeildNo() );
    pool.setString( index++, getFeildName() );
    pool.setString( index++, getFeildArea() );
    pool.setString( index++, getRichFlyCode() );
    pool.setString( index++, getRichFlyCName() );
    pool.setString( index++, getOperationFlag() );
    pool.executePreparedUpdate();                                          //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }
  
  /**
   * Commits the single insert in its own transaction; a failure rolls back and the exception is
   * rethrown.
   */
  public void insert() throws Exception{                                //插入该PrpGJfeild表的方法，无参数
    DbPool  pool = new DbPool();                                              //声明DbPool 对象
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));                          //创建连接

    try{
      pool.beginTransaction();                                                //启动一个事务
       insert(pool);                                            //调用有参数的insert(DbPool pool)方法
      pool.commitTransaction();                                            //提交事务
      pool.close();                                                        //关闭连接
    }catch( Exception ex ){                                  //捕获异常
      // Rollback undoes anything the failed insert or commit left pending before rethrowing.
      pool.rollbackTransaction();                                          //回滚事务
      pool.close();                                                        //关闭连接
      throw ex;                                              //抛出异常
    }finally{
      pool.close();    //关闭连接
    }
  }

  /**
   * Deletes by endorseNo and feildNo bound as parameters. The update count is discarded, so a key
   * with no match deletes nothing and raises no error.
   */
  public void delete(DbPool pool, String endorseNo , String feildNo) throws Exception {   //根据主键删除一条PrpGJfeild记录的方法 ,连接做参数和关键字做参数
    String   strSQL =" Delete From PrpGJfeild" +
                " Where endorseNo = ?" +
                " And feildNo = ?";
    int index = 1;                                                  //参数列序数初始化
    pool.prepareStatement( strSQL );
    pool.setString( index++, endorseNo );
    pool.setString( index++, feildNo );
    pool.executePreparedUpdate();                                                              //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }
  
  /**
   * Commits one delete on its own connection, rolled back on failure.
   */
  public void delete(String endorseNo , String feildNo) throws Exception{   //根据主键删除一条PrpGJfeild记录的方法,主键做参数
    DbPool  pool = new DbPool();                                              //声明pool对象
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));                      //创建连接
    try{
      pool.beginTransaction();                                                //启动一个事务
      delete(pool, endorseNo, feildNo);                                  //调用有参数的delete(DbPool pool)方法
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
   * Overwrites all columns of the row whose endorseNo and feildNo equal this object's current
   * values. The key columns are set to those same values, so the row keeps its key.
   */
  public void update(DbPool pool) throws Exception{                 //修改PrpGJfeild方法,带连接参数
    String      strSQL 	=" Update PrpGJfeild" +
                    " Set endorseNo = ?" +
                    ", policyNo = ?" +
                    ", feildNo = ?" +
                    ", feildName = ?" +
                    ", feildArea = ?" +
                    ", richFlyCode = ?" +
                    ", richFlyCName = ?" +
                    ", operationFlag = ?" +
                    " Where endorseNo = ?" +
                    " And feildNo = ?";
    // There are ten parameters: the eight SET values in column order, then endorseNo and feildNo
    // at positions 9 and 10 for the WHERE clause.
    int index = 1;                                                  //参数列序数初始化
    pool.prepareStatement( strSQL );
    pool.setString( index++, getEndorseNo() );
    pool.setString( index++, getPolicyNo() );
    pool.setString( index++, getFeildNo() );
    pool.setString( index++, getFeildName() );
    pool.setString( index++, getFeildArea() );
    pool.setString( index++, getRichFlyCode() );
    pool.setString( index++, getRichFlyCName() );
    pool.setString( index++, getOperationFlag() );
    pool.setString( index++, getEndorseNo() );
    pool.setString( index++, getFeildNo() );
    pool.executePreparedUpdate();                                          //执行
    pool.closePreparedStatement();                                                              //关闭PreparedStatement
  }

  
  /**
   * Commits the single update; a key matching no row commits without change.
   */
  public void update() throws Exception{                                        //修改PrpGJfeild方法，无参数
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
   * Loads the row for the key pair into this object, returning 0 when found and 100 when not; on
   * 100 the fields keep whatever they held. Keys are inlined as quoted literals after quoteLiteral
   * doubles each apostrophe, so feildNo 0'1 becomes '0''1'. A null key is appended as the text
   * null inside the quotes.
   */
  public int getInfo(DbPool pool, String endorseNo , String feildNo) throws Exception {  //根据主键查询一条记录，带连接参数和关键字为参数
    int intResult = 0;                                                                    //初始化标记量
    String strSQL = new StringBuilder(" Select * From PrpGJfeild")
            .append( " Where endorseNo = '").append(quoteLiteral(endorseNo)).append("'")
            .append(" And feildNo = ").append("'").append(quoteLiteral(feildNo)).append("'")
            .toString();            // SQL 语句
    ResultSet resultSet = pool.query( strSQL );  //generate ResultSet
    // Only the first matching row is copied.
    if( resultSet.next() ){
        //对象属性赋值
        setEndorseNo( resultSet.getString( "endorseNo" ) );       //设置EndorseNo属性的值
        setPolicyNo( resultSet.getString( "policyNo" ) );       //设置PolicyNo属性的值
        setFeildNo( resultSet.getString( "feildNo" ) );       //设置FeildNo属性的值
        setFeildName( resultSet.getString( "feildName" ) );       //设置FeildName属性的值
        setFeildArea( resultSet.getString( "feildArea" ) );       //设置FeildArea属性的值
        setRichFlyCode( resultSet.getString( "richFlyCode" ) );       //设置RichFlyCode属性的值
        setRichFlyCName( resultSet.getString( "richFlyCName" ) );       //设置RichFlyCName属性的值
        setOperationFlag( resultSet.getString( "operationFlag" ) );       //设置OperationFlag属性的值

        intResult = 0;
    }else {
        intResult = 100;
    }
    // Closed only after the fields are copied, since getString needs an open result set.
    resultSet.close();                                            //close,and then release the ResultSet
    
    return intResult;
  }
  
  /**
   * Read-only lookup on its own connection without a transaction; returns the pool variant's
   * status unchanged.
   */
  public int getInfo(String endorseNo , String feildNo) throws Exception {      //根据主键查询一条记录,主键作为参数
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try{
        intResult = getInfo(pool, endorseNo, feildNo);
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
   * Doubles each single quote so the value fits inside a single-quoted literal; null is returned
   * as null.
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
   * strWhere is appended verbatim after WHERE, so it must be a complete condition with its own
   * quoting. Returns the COUNT(*) value, or 0 if no row is returned.
   */
  public int getCount(DbPool pool,String strWhere) throws Exception{         //获得满足条件的记录数，带连接参数
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJfeild WHERE ").append(strWhere).toString();
    ResultSet resultSet = pool.query( strSQL );
    if( resultSet.next() ) {
        intCount = resultSet.getInt( 1 );
        resultSet.close();
    }
    return intCount;
  }  
    
  /**
   * Opens a connection just for the count query and closes it.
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
   * Runs a complete caller-written query on its own connection. SQLException and NamingException
   * are caught, the pool is closed and the exception rethrown, and finally closes the pool on
   * every path.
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
   * Builds one new PrpGJfeildSchema per row in result order, or an empty Vector when there are no
   * rows. The query must return every column read below by name, or getString throws SQLException.
   */
  public Vector findByConditions(DbPool pool, String strSQL) throws SQLException, NamingException {  //按SQL语句查询，带连接参数
    Vector vector = new Vector();                                               
    PrpGJfeildSchema schema = null;
    // strSQL is executed as given, with no quoting applied.
    ResultSet resultSet = pool.query( strSQL );
    while( resultSet.next() ) {                                                    
        // A new object per row keeps each Vector entry distinct.
        schema = new PrpGJfeildSchema();
        schema.setEndorseNo( resultSet.getString( "endorseNo" ) );       //设置EndorseNo属性的值
        schema.setPolicyNo( resultSet.getString( "policyNo" ) );       //设置PolicyNo属性的值
        schema.setFeildNo( resultSet.getString( "feildNo" ) );       //设置FeildNo属性的值
        schema.setFeildName( resultSet.getString( "feildName" ) );       //设置FeildName属性的值
        schema.setFeildArea( resultSet.getString( "feildArea" ) );       //设置FeildArea属性的值
        schema.setRichFlyCode( resultSet.getString( "richFlyCode" ) );       //设置RichFlyCode属性的值
        schema.setRichFlyCName( resultSet.getString( "richFlyCName" ) );       //设置RichFlyCName属性的值
        schema.setOperationFlag( resultSet.getString( "operationFlag" ) );       //设置OperationFlag属性的值

        vector.add( schema );                                       
    }
    resultSet.close();                                            
    return vector;                                                 
  }
  
  public static void main(String[] args)    //主方法
  {  
  }

}
