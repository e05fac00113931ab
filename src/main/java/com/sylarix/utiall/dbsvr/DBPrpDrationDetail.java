/*
 * Persists and loads rows of the PrpDrationDetail table, using the fields inherited from
 * PrpDrationDetailSchema as the row values. Most operations come in pairs. The overload that takes
 * a DbPool runs one statement on a connection the caller already opened and leaves connection and
 * transaction handling to that caller. The overload without a pool opens a connection to the data
 * source named by the DDCCDATASOURCE property, delegates to the first overload, and closes the
 * connection. Writes go through prepared statements with every column bound as a string, and reads
 * copy result columns back through schema setters, either into this object (getInfo) or into new
 * schema objects (findByCondition, findByConditions).
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrationDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the record and its data-access object: insert and update read this object's
 * getters, and getInfo fills this object's setters; the key used to find a row is RationType,
 * RiskCode and SerialNo.
 */
public class DBPrpDrationDetail extends PrpDrationDetailSchema
{
    /**
     * 插入操作，将本类各属性插入数据库中。
     * ＠param dbpool
     * ＠return  void
     */
    public void insert(DbPool dbpool)throws Exception
    {
       // The nineteen placeholders are bound below in column-list order, so adding or reordering a
       // column means changing this list and the setString sequence together.
       String strSQL = " Insert Into PrpDrationDetail( RiskCode, RationType, RationName, SerialNo, ItemCode, KindCode, Currency, Amount, Rate, Premium, ValidStatus, ValidDate, InvalidDate, CreatorCode, CreateTime, UpdaterCode, UpdateTime, Remark, Flag) values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
       dbpool.prepareStatement(strSQL);
       // index advances after each bind, so getRiskCode fills placeholder 1 and getFlag fills
       // placeholder 19.
       int index = 1;
       dbpool.setString(index++,getRiskCode());
       dbpool.setString(index++,getRationType());
       dbpool.setString(index++,getRationName());
       dbpool.setString(index++,getSerialNo());
       dbpool.setString(index++,getItemCode());
       dbpool.setString(index++,getKindCode());
       dbpool.setString(index++,getCurrency());
       dbpool.setString(index++,getAmount());
       dbpool.setString(index++,getRate());
       dbpool.setString(index++,getPremium());
       dbpool.setString(index++,getValidStatus());
       dbpool.setString(index++,getValidDate());
       dbpool.setString(index++,getInvalidDate());
       dbpool.setString(index++,getCreatorCode());
       dbpool.setString(index++,getCreateTime());
       dbpool.setString(index++,getUpdaterCode());
       dbpool.setString(index++,getUpdateTime());
       dbpool.setString(index++,getRemark());
       dbpool.setString(index++,getFlag());
       // Runs the insert on the caller's connection without committing; the owner of the DbPool,
       // such as the no-argument insert, decides whether it is kept.
       dbpool.executePreparedUpdate();
       dbpool.closePreparedStatement();
    }

   /**
    * 插入操作，将本类各属性插入数据库中。
    * ＠return  void
    */
   public void insert()throws Exception
   {
      DbPool dbpool = new DbPool();
      // The data source name is read from configuration on every call, and each call opens its own
      // connection.
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
         // The single insert runs inside its own transaction, so the catch below can roll it back
         // when it fails.
         dbpool.beginTransaction();
         insert(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch(Exception exception)
      {
           // Undoes the uncommitted insert, then closes the connection and rethrows the original
           // exception to the caller.
           dbpool.rollbackTransaction();
           dbpool.close();
           throw exception;
      }
      finally
      {
         // Runs on success and failure alike, so close is reached again after the close in the try
         // or catch block.
         dbpool.close();
      }
   }

   /**
    * 根据输入的查询条件，在数据库中删除相应的这个类对象的记录。
    * ＠param dbpool
    * ＠param rationType
    * ＠param riskCode
    * ＠param serialNo
    * ＠return  void
    */
   public void delete(DbPool dbpool, String rationType, String riskCode, String serialNo)throws Exception
   {
      // Binds the arguments in where-clause order RationType, RiskCode, SerialNo, which is also
      // the method's argument order; the affected row count is not returned.
      String strSQL = " Delete From PrpDrationDetail Where RationType = ? And RiskCode = ? And SerialNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,rationType);
      dbpool.setString(2,riskCode);
      dbpool.setString(3,serialNo);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 根据输入的查询条件，在数据库中删除相应的这个类对象的记录。
    * ＠param rationType
    * ＠param riskCode
    * ＠param serialNo
    * ＠return  void
    */
   public void delete(String rationType, String riskCode, String serialNo)throws Exception
   {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
         // Same pattern as insert: commit on success; on any exception, roll back, close and
         // rethrow.
         dbpool.beginTransaction();
         delete(dbpool, rationType,  riskCode,  serialNo);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch(Exception exception)
      {
           dbpool.rollbackTransaction();
           dbpool.close();
           throw exception;
      }
      finally
      {
         dbpool.close();
      }
   }


   /**
    * 更新操作，将本类各属性的改变反映到数据库中。
    * ＠param dbpool
    * ＠return  void
    */
   public void update(DbPool dbpool)throws Exception
   {
      // The where clause takes its key values from the same getters as the set clause, so the
      // matched row is the one whose key equals this object's current key; changing a key field
      // before update targets a different row instead of renaming the old one.
      String strSQL = " Update PrpDrationDetail Set RiskCode = ?, RationType = ?, RationName = ?, SerialNo = ?, ItemCode = ?, KindCode = ?, Currency = ?, Amount = ?, Rate = ?, Premium = ?, ValidStatus = ?, ValidDate = ?, InvalidDate = ?, CreatorCode = ?, CreateTime = ?, UpdaterCode = ?, UpdateTime = ?, Remark = ?, Flag = ? Where RationType = ? And RiskCode = ? And SerialNo = ?";
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++,getRiskCode());
      dbpool.setString(index++,getRationType());
      dbpool.setString(index++,getRationName());
      dbpool.setString(index++,getSerialNo());
      dbpool.setString(index++,getItemCode());
      dbpool.setString(index++,getKindCode());
      dbpool.setString(index++,getCurrency());
      dbpool.setString(index++,getAmount());
      dbpool.setString(index++,getRate());
      dbpool.setString(index++,getPremium());
      dbpool.setString(index++,getValidStatus());
      dbpool.setString(index++,getValidDate());
      dbpool.setString(index++,getInvalidDate());
      dbpool.setString(index++,getCreatorCode());
      dbpool.setString(index++,getCreateTime());
      dbpool.setString(index++,getUpdaterCode());
      dbpool.setString(index++,getUpdateTime());
      dbpool.setString(index++,getRemark());
      dbpool.setString(index++,getFlag());
      // Placeholders 20 to 22 feed the where clause: the 19 set-clause values come first, then the
      // three key fields.
      dbpool.setString(index++,getRationType());
      dbpool.setString(index++,getRiskCode());
      dbpool.setString(index++,getSerialNo());
      // The number of rows changed is not inspected here.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

  /**
   * 更新操作，将本类各属性的改变反映到数据库中。
   * ＠return  void
   */
   public void update()throws Exception
   {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
         // Wraps the single update in its own transaction on a new connection.
         dbpool.beginTransaction();
         update(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      }
      catch(Exception exception)
      {
           dbpool.rollbackTransaction();
           dbpool.close();
           throw exception;
      }
      finally
      {
         dbpool.close();
      }
   }

   /**
    * 从数据库中提取数据，通过记录的主键索引初始化本类对象。
    * ＠param dbpool
    * ＠param rationType
    * ＠param riskCode
    * ＠param serialNo
    * ＠return  int 0 if found, 100 otherwise
    */
   public int getInfo(DbPool dbpool, String rationType, String riskCode, String serialNo)throws Exception
   {
      int intResult = 0;
      String strSQL = " Select * From PrpDrationDetail Where RationType = ? And RiskCode = ? And SerialNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,rationType);
      dbpool.setString(2,riskCode);
      dbpool.setString(3,serialNo);
      ResultSet resultSet = dbpool.executePreparedQuery();
      // A found row overwrites every field of this object; when nothing is found, the fields keep
      // their prior values and only the return code shows it.
      if(resultSet.next())
      {
           setRiskCode(resultSet.getString("riskCode"));
           setRationType(resultSet.getString("rationType"));
           setRationName(resultSet.getString("rationName"));
           setSerialNo(resultSet.getString("serialNo"));
           setItemCode(resultSet.getString("itemCode"));
           setKindCode(resultSet.getString("kindCode"));
           setCurrency(resultSet.getString("currency"));
           // getDouble turns SQL NULL into 0, so a null amount becomes "0.0", and a stored 1500
           // becomes "1500.0", not "1500".
           setAmount(""+resultSet.getDouble("amount"));
           setRate(resultSet.getString("rate"));
           setPremium(""+resultSet.getDouble("premium"));
           setValidStatus(resultSet.getString("validStatus"));
           // getDate returns a java.sql.Date whose text form is yyyy-mm-dd, so any time of day is
           // dropped; a SQL NULL gives a null reference, which the concatenation stores as the
           // text "null".
           setValidDate(""+resultSet.getDate("validDate"));
           setInvalidDate(""+resultSet.getDate("invalidDate"));
           setCreatorCode(resultSet.getString("creatorCode"));
           // CreateTime and UpdateTime are read as dates too, so only the day survives.
           setCreateTime(""+resultSet.getDate("createTime"));
           setUpdaterCode(resultSet.getString("updaterCode"));
           setUpdateTime(""+resultSet.getDate("updateTime"));
           setRemark(resultSet.getString("remark"));
           setFlag(resultSet.getString("flag"));
           intResult = 0;
      }
      else
      {
          // 100 signals that no row matched; 0 signals that the fields were loaded.
          intResult = 100;
      }
      // Releases both the result set and the prepared statement before returning.
      resultSet.close();
      dbpool.closePreparedStatement();
      return intResult;
   }

  /**
   * 从数据库中提取数据，通过记录的主键索引初始化本类对象。
   * ＠param rationType
   * ＠param riskCode
   * ＠param serialNo
   * ＠return  int 0 if found, 100 otherwise
   */
   public int getInfo(String rationType, String riskCode, String serialNo)throws Exception
   {
      int intResult = 0;
      DbPool dbpool = new DbPool();
      // Unlike insert, update and delete, the lookup runs without a transaction because it only
      // reads.
      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try
      {
         intResult = getInfo(dbpool,rationType,riskCode,serialNo);
         dbpool.close();
      }
      catch(Exception exception)
      {
           dbpool.close();
           throw exception;
      }
      finally
      {
         dbpool.close();
      }
      return intResult;
   }

   /**
    * open, fetch and close do nothing; in particular, this close does not touch any DbPool.
    */
   public void open(String strSQL)
   {
   }
   public void fetch(int index)
   {
   }
   public void close()
   {
   }
   
  /**
   * Get the counter of the specified Conditions
   * ＠param dbpool
   * ＠param strWhere
   */
   public int getCount(DbPool dbpool,String strWhere)throws Exception
  {
   int intCount = 0;
   // strWhere is appended verbatim after WHERE with no binding, so it must be a complete SQL
   // condition such as Flag = '1'.
   String strSQL = " SELECT COUNT(*) FROM PrpDrationDetail WHERE " +strWhere;
   ResultSet resultSet = dbpool.query(strSQL);

   // COUNT(*) without GROUP BY returns one row, so intCount normally comes from column 1 and stays
   // 0 only if no row is read.
   if(resultSet.next())
   {
       intCount = resultSet.getInt(1);
       resultSet.close();
   }
   return intCount;
  }

  /**
   * Get the counter of the specified Conditions
   * ＠param strWhere
   * ＠return  int
   */
  public int getCount(String strWhere)throws Exception{
  int intCount = 0;
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
         // Counting only reads, so the wrapper opens a connection and delegates without a
         // transaction.
         intCount = getCount(dbpool,strWhere);
         dbpool.close();
      }
      catch(Exception exception)
      {
           dbpool.close();
           throw exception;
      }
      finally
      {
         dbpool.close();
      }
   return intCount;
  }

  /**
   * Query the PrpDrationDetail records selected by the given SQL.
   * ＠param strSQL 
   * ＠return   Vector
   */
   public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException
   {
       // strSQL is a whole query, and the pool overload reads columns by name, so the select must
       // return every PrpDrationDetail column, for example Select * From PrpDrationDetail Where
       // ....
       Vector vector = new Vector();
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
        vector = findByConditions(dbpool,strSQL);
        dbpool.close();
       }
       catch(SQLException sqlexception){
        dbpool.close();
        throw sqlexception;
       }
       catch(NamingException namingexception){
        dbpool.close();
        throw namingexception;
       }
       finally{
        dbpool.close();
       }
    return vector;
   }

  /**
   * Query the first PrpDrationDetail record selected by the given SQL.
   * ＠param strSQL   
   * ＠Return  PrpDrationDetailSchema
   */
   public PrpDrationDetailSchema findByCondition(String strSQL)throws Exception,SQLException,NamingException
   {
       DbPool dbpool = new DbPool();
       // The pool overload's result replaces this initial schema, so the method returns null, not
       // an empty schema, when no row matches.
       PrpDrationDetailSchema schema = new PrpDrationDetailSchema(); 
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try
       {
        schema = findByCondition(dbpool,strSQL);
        dbpool.close();
       }
       catch(SQLException sqlexception){
        dbpool.close();
        throw sqlexception;
       }
       catch(NamingException namingexception){
        dbpool.close();
        throw namingexception;
       }
       finally{
        dbpool.close();
       }
    return schema;
   }

  /**
   * Query the PrpDrationDetail records selected by the given SQL.
   * ＠param dbpool        
   * ＠param strSQL     
   * ＠Return       Vector
   */
   public Vector findByConditions(DbPool dbpool,String strSQL)throws SQLException,NamingException{
      Vector vector = new Vector();

      PrpDrationDetailSchema schema = null;

      // Each row becomes a new schema object appended in the order the query returns rows; an
      // empty result gives an empty Vector, not null.
      ResultSet resultSet = dbpool.query(strSQL);
      while(resultSet.next()){
      schema = new PrpDrationDetailSchema();
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setRationType(resultSet.getString("rationType"));
      schema.setRationName(resultSet.getString("rationName"));
      schema.setSerialNo(resultSet.getString("serialNo"));
      schema.setItemCode(resultSet.getString("itemCode"));
      schema.setKindCode(resultSet.getString("kindCode"));
      schema.setCurrency(resultSet.getString("currency"));
      // Uses the same conversions as getInfo: numbers go through getDouble and dates through
      // getDate before being turned into text.
      schema.setAmount(""+resultSet.getDouble("amount"));
      schema.setRate(resultSet.getString("rate"));
      schema.setPremium(""+resultSet.getDouble("premium"));
      schema.setValidStatus(resultSet.getString("validStatus"));
      schema.setValidDate(""+resultSet.getDate("validDate"));
      schema.setInvalidDate(""+resultSet.getDate("invalidDate"));
      schema.setCreatorCode(resultSet.getString("creatorCode"));
      schema.setCreateTime(""+resultSet.getDate("createTime"));
      schema.setUpdaterCode(resultSet.getString("updaterCode"));
      schema.setUpdateTime(""+resultSet.getDate("updateTime"));
      schema.setRemark(resultSet.getString("remark"));
      schema.setFlag(resultSet.getString("flag"));
      vector.add(schema);
      }
      // Only the result set is closed here.
      resultSet.close();        
   return vector;
   }

  /**
   * Query the first PrpDrationDetail record selected by the given SQL.
   * ＠Param dbpool    
   * ＠param strSQL   
   * ＠Return PrpDrationDetailSchema, or null if nothing matches
   */
   public PrpDrationDetailSchema findByCondition(DbPool dbpool,String strSQL)throws SQLException,NamingException{      
      PrpDrationDetailSchema schema = null;
      ResultSet resultSet = dbpool.query(strSQL);
      // Only the first row is read, even if the SQL selects many; which row is first depends on
      // any ORDER BY in the caller's SQL.
      if(resultSet.next()){
      schema = new PrpDrationDetailSchema();
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setRationType(resultSet.getString("rationType"));
      schema.setRationName(resultSet.getString("rationName"));
      schema.setSerialNo(resultSet.getString("serialNo"));
      schema.setItemCode(resultSet.getString("itemCode"));
      schema.setKindCode(resultSet.getString("kindCode"));
      schema.setCurrency(resultSet.getString("currency"));
      schema.setAmount(""+resultSet.getDouble("amount"));
      schema.setRate(resultSet.getString("rate"));
      schema.setPremium(""+resultSet.getDouble("premium"));
      schema.setValidStatus(resultSet.getString("validStatus"));
      schema.setValidDate(""+resultSet.getDate("validDate"));
      schema.setInvalidDate(""+resultSet.getDate("invalidDate"));
      schema.setCreatorCode(resultSet.getString("creatorCode"));
      schema.setCreateTime(""+resultSet.getDate("createTime"));
      schema.setUpdaterCode(resultSet.getString("updaterCode"));
      schema.setUpdateTime(""+resultSet.getDate("updateTime"));
      schema.setRemark(resultSet.getString("remark"));
      schema.setFlag(resultSet.getString("flag"));
      }
      resultSet.close();        
   // Returns null when the query selects no row.
   return schema;
   }

   /**
    * Main program entry
    * ＠param args
    */
    public static void main(String[] args){
   }
}
