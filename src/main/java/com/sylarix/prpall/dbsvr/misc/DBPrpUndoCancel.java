/*
 * Moves rows of the PrpUndoCancel table into and out of the fields this class inherits from
 * PrpUndoCancelSchema, with OperateTypeCode, CertiNo and SerialNo together picking out a row. Each
 * operation has two forms: one runs on a DbPool the caller owns and leaves the connection and any
 * transaction to the caller, while the other opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the pool. Writes bind values through
 * prepared statements, and in the self-contained form insert, update and delete each commit alone,
 * or roll back and rethrow on any exception. Reads either fill this object or build fresh
 * PrpUndoCancelSchema objects, turning the numeric serial number and the timestamp into strings
 * for the setters.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpUndoCancelSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instance methods work on the object's own inherited fields, so set them before insert or update,
 * and expect getInfo to overwrite them.
 */
public class DBPrpUndoCancel extends PrpUndoCancelSchema {
  public DBPrpUndoCancel() {
  }

  /**
  * 插入数据PrpUndoCancel表
  * @param dbpool 数据库连接池
  * @exception SQLException
  * @exception NamingException
  */
  public void insert(DbPool dbpool) throws Exception {
    // The column order here fixes the bind order below: twelve placeholders, filled as index runs
    // from 1 to 12.
    String strSQL = " Insert Into PrpUndoCancel("+
                    "OperateTypeCode,"+
                    "OperateTypeName,"+
                    "CertiNo,"+
                    "SerialNo,"+
                    "AppliCode,"+
                    "AppliName,"+
                    "ComCode,"+
                    "MakeCom,"+
                    "Remark,"+
                    "OperatorCode,"+
                    "OperateTime,"+
                    "Flag"+
                    ") values ("+
                    "?,?,?,?,?,?,?,?,?,?,?,?)";

    int index = 1;

    // Must come before the bind calls, which all target the statement prepared here.
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getOperateTypeCode());
    dbpool.setString(index++, this.getOperateTypeName());
    dbpool.setString(index++, this.getCertiNo());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, this.getAppliCode());
    dbpool.setString(index++, this.getAppliName());
    dbpool.setString(index++, this.getComCode());
    dbpool.setString(index++, this.getMakeCom());
    dbpool.setString(index++, this.getRemark());
    // index++ passes the current value and then advances it, so OperatorCode lands on 10,
    // OperateTime on 11 and Flag on 12.
    dbpool.setString(index++, this.getOperatorCode());
    dbpool.setDateTime(index++, this.getOperateTime());
    dbpool.setString(index++, this.getFlag());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 插入数据PrpUndoCancel表
  * @exception SQLException
  * @exception NamingException
  */
  public void insert() throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);
    try {
     // The insert gets a transaction of its own: commit happens only after the statement succeeds,
     // otherwise the catch rolls back and rethrows the original exception.
     dbpool.beginTransaction();
     insert(dbpool);
     dbpool.commitTransaction();
     dbpool.close();
    } catch ( Exception ex ) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
    } finally {
     dbpool.close();
    }
  }

  /**
  * 删除数据PrpUndoCancel表
  * @param dbpool 数据库连接池
  * @param operateTypeCode 操作类型
  * @param certiNo 批单/保单号
  * @param serialNo 序号
  * @exception Exception
  */
  public void delete(DbPool dbpool, String operateTypeCode, String certiNo, String serialNo) throws Exception {
    // Every row matching all three keys is removed; a key that matches nothing simply deletes no
    // rows. Here serialNo is bound as a string.
    String strSQL = " Delete From PrpUndoCancel Where OperateTypeCode = ?"+
                    " And CertiNo = ?"+
                    " And SerialNo = ?";

    int index = 1;

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, operateTypeCode);
    dbpool.setString(index++, certiNo);
    dbpool.setString(index++, serialNo);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 删除数据PrpUndoCancel表
  * @param operateTypeCode 操作类型
  * @param certiNo 批单/保单号
  * @param serialNo 序号
  * @exception Exception
  */
  public void delete(String operateTypeCode, String certiNo, String serialNo) throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);
    try {
     // Same commit-or-rollback pattern as insert(), so this delete is committed on its own.
     dbpool.beginTransaction();
     delete(dbpool, operateTypeCode, certiNo, serialNo);
     dbpool.commitTransaction();
     dbpool.close();
    } catch ( Exception ex ) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
    } finally {
     dbpool.close();
    }
  }

  /**
  * 更新数据PrpUndoCancel表
  * @param dbpool 数据库连接池
  */
  public void update( DbPool dbpool ) throws Exception {
    // Set covers all twelve columns and Where repeats the three key columns, fifteen placeholders
    // in all; because both take the key from the same getters, the key columns are written back
    // unchanged and this cannot move a row to a new key.
    String strSQL = " Update PrpUndoCancel Set "+
                    "OperateTypeCode =?,"+
                    "OperateTypeName =?,"+
                    "CertiNo = ?,"+
                    "SerialNo = ?,"+
                    "AppliCode = ?,"+
                    "AppliName = ?,"+
                    "ComCode = ?,"+
                    "MakeCom =?,"+
                    "Remark =?,"+
                    "OperatorCode =?,"+
                    "OperateTime =?,"+
                    "Flag = ?"+
                    " Where OperateTypeCode =?"+
                    " And CertiNo =?"+
                    " And SerialNo = ?";

    int index = 1;

    dbpool.prepareStatement( strSQL);

    dbpool.setString( index++, this.getOperateTypeCode());
    dbpool.setString( index++, this.getOperateTypeName());
    dbpool.setString( index++, this.getCertiNo());
    dbpool.setLong( index++, this.getSerialNo());
    dbpool.setString( index++, this.getAppliCode());
    dbpool.setString( index++, this.getAppliName());
    dbpool.setString( index++, this.getComCode());
    dbpool.setString( index++, this.getMakeCom());
    dbpool.setString( index++, this.getRemark());
    dbpool.setString( index++, this.getOperatorCode());
    dbpool.setDateTime( index++, this.getOperateTime());
    dbpool.setString( index++, this.getFlag());
    // Indexes 13 to 15 fill the Where clause, so the row changed is the one whose key equals this
    // object's current key.
    dbpool.setString( index++, this.getOperateTypeCode());
    dbpool.setString( index++, this.getCertiNo());
    dbpool.setLong( index++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 更新数据PrpUndoCancel表
  */
  public void update() throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open( strDataSource);
    try {
     dbpool.beginTransaction();
     update(dbpool);
     dbpool.commitTransaction();
     dbpool.close();
    } catch ( Exception ex ) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw ex;
    } finally {
     dbpool.close();
    }
  }

  /**
  * 从数据库表PrpUndoCancel中取得一行信息放在类中
  * @param dbpool 数据库连接池
  * @param operateTypeCode 唯一确定一行数据的关键值
  * @param certiNo 唯一确定一行数据的关键值
  * @param serialNo 唯一确定一行数据的关键值
  * @return 正确返回0；否则返回100。
  */
  public int getInfo(DbPool dbpool, String operateTypeCode, String certiNo, String serialNo) throws Exception {
    int intResult = 0;
    // Builds the query as text rather than binding: each key is quoted after escapeLiteral doubles
    // its quotes, so a certiNo of A'1 appears as 'A''1'. SerialNo is compared as a quoted literal
    // too.
    String strSQL = new StringBuilder(" Select * From PrpUndoCancel Where OperateTypeCode = '").append(escapeLiteral(operateTypeCode)).append("'")
              .append(" And CertiNo = ").append("'").append(escapeLiteral(certiNo)).append("'")
              .append(" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'")
              .toString();

    ResultSet resultSet = dbpool.query( strSQL);
    // Only the first matching row is read; any further rows are left unread.
    if (resultSet.next()) {
      this.setOperateTypeCode(resultSet.getString("operateTypeCode"));
      this.setOperateTypeName(resultSet.getString("operateTypeName"));
      this.setCertiNo(resultSet.getString("certiNo"));
      // getInt gives 0 for a SQL NULL, so a missing serial number becomes the string 0; a stored 7
      // becomes "7".
      this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
      this.setAppliCode(resultSet.getString("appliCode"));
      this.setAppliName(resultSet.getString("appliName"));
      this.setComCode(resultSet.getString("comCode"));
      this.setMakeCom(resultSet.getString("makeCom"));
      this.setRemark(resultSet.getString("remark"));
      this.setOperatorCode(resultSet.getString("operatorCode"));
      // A Timestamp is appended in its toString form; a NULL OperateTime comes back as a null
      // reference, which StringBuilder appends as the text null.
      this.setOperateTime(new StringBuilder().append(resultSet.getTimestamp("operateTime")).toString());
      this.setFlag(resultSet.getString("flag"));
      intResult = 0;
   }

   else{
      intResult = 100;
   }
   resultSet.close();
   return intResult;
 }

  /**
   * 从数据库表PrpUndoCancel中取得一行信息放在类中
   * @param operateTypeCode 唯一确定一行数据的关键值
   * @param certiNo 唯一确定一行数据的关键值
   * @param serialNo 唯一确定一行数据的关键值
   * @return 正确返回0；否则返回100。
   */
  public int getInfo(String operateTypeCode, String certiNo, String serialNo) throws Exception {
     int intResult = 0;
    DbPool dbpool = new DbPool();
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

     // Read-only, so no transaction is begun; the pool is closed whether or not the pooled getInfo
     // throws.
     dbpool.open( strDataSource);
    try {
     intResult = getInfo(dbpool, operateTypeCode, certiNo, serialNo);
     dbpool.close();
    } catch ( Exception ex ) {
     dbpool.close();
     throw ex;
    } finally {
     dbpool.close();
    }
    return intResult;
  }
  /**
  * 空实现，不执行任何操作
  * @param strSQL 查询用的SQL
  */
  public void open(String strSQL) {
  }

  /**
  * 空实现，不执行任何操作
  * @param index 结果集中的行数
  */
  public void fetch(int index) {
  }

  /**
  * 空实现，不执行任何操作
  */
  public void close() {
  }
  /**
   * 执行查询，返回满足查询条件的纪录个数。
   * @param dbpool 数据库连接池
   * @param strWhere SQL的查询条件
   * @return 查询到的纪录个数
   */
   public int getCount(DbPool dbpool, String strWhere) throws Exception
   {
     int intCount = 0;

     // strWhere is appended verbatim after WHERE, so it must be a complete condition such as
     // OperateTypeCode = 'X'; the assembled text then passes through
     // SqlUtils.getWherePartForGetCount, and its result is what runs.
     String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpUndoCancel WHERE ").append(strWhere).toString();
     strSQL = SqlUtils.getWherePartForGetCount(strSQL);

     ResultSet resultSet = dbpool.query(strSQL);
   
     // If no row comes back, the count stays at its initial 0.
     if (resultSet.next())
     {
       intCount = resultSet.getInt(1);
       resultSet.close();
     }

     return intCount;
   }


   /**
   * 执行查询，返回满足查询条件的纪录个数。
   * @param strWhere SQL的查询条件
   * @return 查询到的纪录个数
   */
   public int getCount(String strWhere) throws Exception
   {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

      dbpool.open( strDataSource);
     try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
     } catch ( Exception ex ) {
      dbpool.close();
        throw ex;
     } finally {
      dbpool.close();
     }
      return intCount;
   }


   /**
   * 根据给出的条件返回满足条件的PrpUndoCancelSchema记录
   * @param strSQL 查询条件
   * @return 返回满足条件的PrpUndoCancelSchema记录
   * @exception SQLException
   * @exception NamingException
   */
   public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
     Vector vector = new Vector();
     DbPool dbpool = new DbPool();
     
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

     dbpool.open(strDataSource);
     try {
       // Only SQLException and NamingException are caught and rethrown here; anything else passes
       // straight out, and the finally block still closes the pool.
       vector = findByConditions(dbpool, strSQL);
       dbpool.close();
     } catch ( SQLException sqlEx ) {
         dbpool.close();
         throw sqlEx;
     } catch ( NamingException namingEx ) {
         dbpool.close();
         throw namingEx;
     } finally {
         dbpool.close();
     }
     return vector;
   }

   /**
   * 根据给出的条件返回满足条件的PrpUndoCancelSchema记录
   * @param dbpool 数据库连接池
   * @param strSQL 查询条件
   * @return 返回满足条件的PrpUndoCancelSchema记录
   */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
       Vector vector = new Vector();
      PrpUndoCancelSchema prpUndoCancelSchema = null;
      // strSQL reaches the pool unchanged, so it must be a full SELECT returning the named
      // columns, not just a condition.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
          // A fresh schema object per row keeps the entries distinct; the Vector follows
          // result-set order and is empty, not null, when nothing matches.
          prpUndoCancelSchema = new PrpUndoCancelSchema();
         prpUndoCancelSchema.setOperateTypeCode(resultSet.getString("operateTypeCode"));
         prpUndoCancelSchema.setOperateTypeName(resultSet.getString("operateTypeName"));
         prpUndoCancelSchema.setCertiNo(resultSet.getString("certiNo"));
         prpUndoCancelSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
         prpUndoCancelSchema.setAppliCode(resultSet.getString("appliCode"));
         prpUndoCancelSchema.setAppliName(resultSet.getString("appliName"));
         prpUndoCancelSchema.setComCode(resultSet.getString("comCode"));
         prpUndoCancelSchema.setMakeCom(resultSet.getString("makeCom"));
         prpUndoCancelSchema.setRemark(resultSet.getString("remark"));
         prpUndoCancelSchema.setOperatorCode(resultSet.getString("operatorCode"));
         prpUndoCancelSchema.setOperateTime(new StringBuilder().append(resultSet.getTimestamp("operateTime")).toString());
         prpUndoCancelSchema.setFlag(resultSet.getString("flag"));

          vector.add(prpUndoCancelSchema);
      }
      resultSet.close();

      return vector;
   }


   public static void main(String[] args) {
  }

  /**
   * Doubles every single quote so the value stays inside its quoted SQL literal; null is returned
   * as null, which StringBuilder then appends as the text null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }
}
