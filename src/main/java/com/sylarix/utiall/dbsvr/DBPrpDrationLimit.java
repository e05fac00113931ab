/*
 * Persists and loads rows of the PrpDrationLimit table, using the fields inherited from
 * PrpDrationLimitSchema as column values and a five-part key of RiskCode, RationType, KindCode,
 * ItemCode and LimitCode. Each operation that takes a DbPool runs one statement on the caller's
 * connection and leaves transaction control to the caller. The matching overload without a pool
 * opens a connection to the data source named by the DDCCDATASOURCE configuration property,
 * delegates to it, and closes the connection. Insert, update and delete run in their own
 * transaction in those overloads, while getInfo, getCount and findByConditions only read.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrationLimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * insert and update take their values from this object's getters, and getInfo writes the found row
 * back through its setters.
 */
public class DBPrpDrationLimit extends PrpDrationLimitSchema
{
   /**
    * 插入操作，将本类各属性插入数据库中。
    * @param dbpool
    * @throws Exception
    */
   public void insert(DbPool dbpool)throws Exception
   {
      // The ten placeholders are bound below in the same order as the column list, each as a
      // string, LimitFee included.
      String strSQL = " Insert Into PrpDrationLimit( RiskCode, LimitGrade, LimitCode, RationType, KindCode, ItemCode, ModeCode, Currency, LimitFee, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++,getRiskCode());
      dbpool.setString(index++,getLimitGrade());
      dbpool.setString(index++,getLimitCode());
      dbpool.setString(index++,getRationType());
      dbpool.setString(index++,getKindCode());
      dbpool.setString(index++,getItemCode());
      dbpool.setString(index++,getModeCode());
      dbpool.setString(index++,getCurrency());
      dbpool.setString(index++,getLimitFee());
      dbpool.setString(index++,getFlag());
      // Does not commit; the caller that owns the DbPool decides whether the insert is kept.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 插入操作，将本类各属性插入数据库中。
    * @throws Exception
    */
   public void insert()throws Exception
   {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
         // Begins a transaction, inserts and commits; any exception rolls back, closes the
         // connection and is rethrown.
         dbpool.beginTransaction();
         insert(dbpool);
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
         // Runs after the close in the try or catch block as well, on success and on failure.
         dbpool.close();
      }
   }

   /**
    * 根据输入的查询条件，在数据库中删除相应的这个类对象的记录。
    * @param dbpool
    * @param riskCode
    * @param rationType
    * @param kindCode
    * @param itemCode
    * @param limitCode
    * @throws Exception
    */
   public void delete(DbPool dbpool, String riskCode, String rationType, String kindCode, String itemCode, String limitCode)throws Exception
   {
      // The argument order matches this where clause, which differs from the column order of the
      // insert.
      String strSQL = " Delete From PrpDrationLimit Where RiskCode = ? And RationType = ? And KindCode = ? And ItemCode = ? And LimitCode = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,riskCode);
      dbpool.setString(2,rationType);
      dbpool.setString(3,kindCode);
      dbpool.setString(4,itemCode);
      dbpool.setString(5,limitCode);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 根据输入的查询条件，在数据库中删除相应的这个类对象的记录。
    * @param  riskCode
    * @param  rationType
    * @param  kindCode
    * @param  itemCode
    * @param  limitCode
    * @throws Exception
    */
   public void delete(String riskCode,String rationType,String kindCode,String itemCode,String limitCode)throws Exception
   {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
         // Uses the same begin, commit and rollback wrapper as insert, around one delete.
         dbpool.beginTransaction();
         delete(dbpool, riskCode,rationType,kindCode,itemCode,limitCode);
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
    * @param dbpool
    * @throws Exception
    */
   public void update(DbPool dbpool)throws Exception
   {
      // The where clause takes the key from the same getters as the set clause, so the targeted
      // row is the one whose key equals this object's current key values, and the set part writes
      // those same key values back.
      String strSQL = " Update PrpDrationLimit Set RiskCode = ?, LimitGrade = ?, LimitCode = ?, RationType = ?, KindCode = ?, ItemCode = ?, ModeCode = ?, Currency = ?, LimitFee = ?, Flag = ? Where RiskCode = ? And RationType = ? And KindCode = ? And ItemCode = ? And LimitCode = ?";
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++,getRiskCode());
      dbpool.setString(index++,getLimitGrade());
      dbpool.setString(index++,getLimitCode());
      dbpool.setString(index++,getRationType());
      dbpool.setString(index++,getKindCode());
      dbpool.setString(index++,getItemCode());
      dbpool.setString(index++,getModeCode());
      dbpool.setString(index++,getCurrency());
      dbpool.setString(index++,getLimitFee());
      dbpool.setString(index++,getFlag());
      // Placeholders 11 to 15 carry the key and follow the ten set-clause values.
      dbpool.setString(index++,getRiskCode());
      dbpool.setString(index++,getRationType());
      dbpool.setString(index++,getKindCode());
      dbpool.setString(index++,getItemCode());
      dbpool.setString(index++,getLimitCode());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 更新操作，将本类各属性的改变反映到数据库中。
    * @throws Exception
    */
   public void update()throws Exception
   {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
         // Commits only after the update returns normally.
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
    * @param dbpool
    * @param riskCode
    * @param rationType
    * @param kindCode
    * @param itemCode
    * @param limitCode
    * @return 0 if found, 100 otherwise
    * @throws Exception
    */
   public int getInfo(DbPool dbpool, String riskCode, String rationType, String kindCode, String itemCode, String limitCode)throws Exception
   {
      int intResult = 0;
      String strSQL = " Select * From PrpDrationLimit Where RiskCode = ? And RationType = ? And KindCode = ? And ItemCode = ? And LimitCode = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1,riskCode);
      dbpool.setString(2,rationType);
      dbpool.setString(3,kindCode);
      dbpool.setString(4,itemCode);
      dbpool.setString(5,limitCode);
      ResultSet resultSet = dbpool.executePreparedQuery();
      // Only the first matching row is copied; if none matches, this object keeps its previous
      // field values.
      if(resultSet.next())
      {
           setRiskCode(resultSet.getString("riskCode"));
           setLimitGrade(resultSet.getString("limitGrade"));
           setLimitCode(resultSet.getString("limitCode"));
           setRationType(resultSet.getString("rationType"));
           setKindCode(resultSet.getString("kindCode"));
           setItemCode(resultSet.getString("itemCode"));
           setModeCode(resultSet.getString("modeCode"));
           setCurrency(resultSet.getString("currency"));
           // getDouble maps SQL NULL to 0, so a null LimitFee becomes "0.0", and a stored 200
           // becomes "200.0".
           setLimitFee(""+resultSet.getDouble("limitFee"));
           setFlag(resultSet.getString("flag"));
           intResult = 0;
      }
      else
      {
          // 100 means no row matched; 0 means the fields were loaded.
          intResult = 100;
      }
      // Releases both the result set and the prepared statement before returning.
      resultSet.close();
      dbpool.closePreparedStatement();
      return intResult;
   }

   /**
    * 从数据库中提取数据，通过记录的主键索引初始化本类对象。
    * @param riskCode
    * @param rationType
    * @param kindCode
    * @param itemCode
    * @param limitCode
    * @return 0 if found, 100 otherwise
    * @throws Exception
    */
   public int getInfo(String riskCode, String rationType, String kindCode, String itemCode, String limitCode)throws Exception
   {
      int intResult = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try
      {
         // The lookup only reads, so no transaction is begun around it.
         intResult = getInfo(dbpool,riskCode,rationType,kindCode,itemCode,limitCode);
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
    * open, fetch and close do nothing; this close has no effect on any DbPool.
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
   * @param dbpool
   * @param strWhere
   * @return the number of matching records
   * @throws Exception
   */
   public int getCount(DbPool dbpool,String strWhere)throws Exception
  {
  int intCount = 0;
  // strWhere is concatenated after WHERE without binding, so callers pass a full condition text
  // such as Flag = '1'.
  String strSQL = " SELECT COUNT(*) FROM PrpDrationLimit WHERE " +strWhere;
  ResultSet resultSet = dbpool.query(strSQL);

  // COUNT(*) without GROUP BY yields one row; intCount stays 0 only if no row is read.
  if(resultSet.next())
  {
   intCount = resultSet.getInt(1);
   resultSet.close();
  }
  return intCount;
  }

  /**
   * Get the counter of the specified Conditions
   * @param strWhere
   * @return the number of matching records
   * @throws Exception
   */
  public int getCount(String strWhere)throws Exception
  {
  int intCount = 0;
  DbPool dbpool = new DbPool();
    // Each call opens its own connection from the configured data source and closes it before
    // returning.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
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
   * Query the PrpDrationLimit records selected by the given SQL.
   * @param strSQL
   * @return the matching records
   * @throws Exception
   */
   public Vector findByConditions(String strSQL)throws Exception,SQLException,NamingException
   {
    // strSQL must be a complete query that returns every column the pool overload reads by name,
    // for example Select * From PrpDrationLimit Where ....
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * Query the PrpDrationLimit records selected by the given SQL.
   * @param dbpool
   * @param strSQL
   * @return the matching records
   * @throws SQLException
   * @throws NamingException
   */
   public Vector findByConditions(DbPool dbpool,String strSQL)throws SQLException,NamingException{
      Vector vector = new Vector();

      PrpDrationLimitSchema schema = null;

      // Each row becomes a new schema object, in query order; no rows give an empty Vector.
      ResultSet resultSet = dbpool.query(strSQL);
      while(resultSet.next()){
      schema = new PrpDrationLimitSchema();
      schema.setRiskCode(resultSet.getString("riskCode"));
      schema.setLimitGrade(resultSet.getString("limitGrade"));
      schema.setLimitCode(resultSet.getString("limitCode"));
      schema.setRationType(resultSet.getString("rationType"));
      schema.setKindCode(resultSet.getString("kindCode"));
      schema.setItemCode(resultSet.getString("itemCode"));
      schema.setModeCode(resultSet.getString("modeCode"));
      schema.setCurrency(resultSet.getString("currency"));
      // LimitFee goes through getDouble, as in getInfo, so its text carries a decimal part, as in
      // "200.0".
      schema.setLimitFee(""+resultSet.getDouble("limitFee"));
      schema.setFlag(resultSet.getString("flag"));
      vector.add(schema);
      }
      resultSet.close();        
   return vector;
   }

   /**
    * Empty entry point; running the class does nothing.
    */
   public static void main(String[] args) {
   }

}
