/*
 * Moves rows of the PrpUndoCancelFee table into and out of the fields inherited from
 * PrpUndoCancelFeeSchema, where a row is identified by OperateTypeCode, CertiNo, SerialNo and
 * Currency together. Each operation comes as a pooled form that uses the caller's DbPool and
 * transaction, and a self-contained form that opens a pool on the DDCCDATASOURCE data source,
 * delegates, and closes it. The self-contained insert, update and delete wrap the pooled call in a
 * transaction, committing on success and rolling back and rethrowing otherwise. Reads copy columns
 * into this object or into new schema objects, with SerialNo, Amount and Premium converted from
 * numbers to strings for the setters.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpUndoCancelFeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instance methods read and write this object's inherited fee fields, so populate them before
 * insert or update.
 */
public class DBPrpUndoCancelFee extends PrpUndoCancelFeeSchema {
  public DBPrpUndoCancelFee() {
  }

  /**
  * 插入数据PrpUndoCancelFee表
  * @param dbpool 数据库连接池
  * @exception SQLException
  * @exception NamingException
  */
  public void insert(DbPool dbpool) throws Exception {
    // Seven columns, seven placeholders; the bind calls below must follow exactly this order.
    String strSQL = " Insert Into PrpUndoCancelFee("+
                    "OperateTypeCode,"+
                    "CertiNo,"+
                    "SerialNo,"+
                    "Currency,"+
                    "Amount,"+
                    "Premium,"+
                    "Flag"+
                    ") values ("+
                    "?,?,?,?,?,?,?)";

    int index = 1;

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, this.getOperateTypeCode());
    dbpool.setString(index++, this.getCertiNo());
    dbpool.setLong(index++, this.getSerialNo());
    dbpool.setString(index++, this.getCurrency());
    // Amount and Premium are bound as doubles at positions 5 and 6; Flag follows at 7.
    dbpool.setDouble(index++, this.getAmount());
    dbpool.setDouble(index++, this.getPremium());
    dbpool.setString(index++, this.getFlag());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 插入数据PrpUndoCancelFee表
  * @exception SQLException
  * @exception NamingException
  */
  public void insert() throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);
    try {
     // Commits only after the single insert succeeds; any exception rolls back and is rethrown
     // unchanged.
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
  * 删除数据PrpUndoCancelFee表
  * @param dbpool 数据库连接池
  * @param operateTypeCode 操作类型
  * @param certiNo 批单/保单号
  * @param serialNo 序号
  * @param currency 币种
  * @exception Exception
  */
  public void delete(DbPool dbpool, String operateTypeCode, String certiNo, String serialNo, String currency) throws Exception {
    // Currency is part of the key, so a certificate with fees in two currencies has two rows, and
    // this removes only the one named.
    String strSQL = " Delete From PrpUndoCancelFee Where OperateTypeCode = ?"+
                    " And CertiNo = ?"+
                    " And SerialNo = ?"+
                    " And Currency = ?";

    int index = 1;

    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, operateTypeCode);
    dbpool.setString(index++, certiNo);
    dbpool.setString(index++, serialNo);
    dbpool.setString(index++, currency);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 删除数据PrpUndoCancelFee表
  * @param operateTypeCode 操作类型
  * @param certiNo 批单/保单号
  * @param serialNo 序号
  * @param currency 币种
  * @exception Exception
  */
  public void delete(String operateTypeCode, String certiNo, String serialNo, String currency) throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);
    try {
     // Runs the delete in its own transaction, rolled back if it throws.
     dbpool.beginTransaction();
     delete(dbpool, operateTypeCode, certiNo, serialNo, currency);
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
  * 更新数据PrpUndoCancelFee表
  * @param dbpool 数据库连接池
  */
  public void update( DbPool dbpool ) throws Exception {
    // Seven Set placeholders plus four Where placeholders make eleven; the key columns are set
    // from the same getters used in Where, so they keep their values.
    String strSQL = " Update PrpUndoCancelFee Set "+
                    "OperateTypeCode = ?,"+
                    "CertiNo = ?,"+
                    "SerialNo =?,"+
                    "Currency = ?,"+
                    "Amount = ?,"+
                    "Premium = ?,"+
                    "Flag =?"+
                    " Where OperateTypeCode =?"+
                    " And CertiNo = ?"+
                    " And SerialNo =?"+
                    " And Currency =?";

    int index = 1;

    dbpool.prepareStatement( strSQL);

    dbpool.setString( index++, this.getOperateTypeCode());
    dbpool.setString( index++, this.getCertiNo());
    dbpool.setLong( index++, this.getSerialNo());
    dbpool.setString( index++, this.getCurrency());
    dbpool.setDouble( index++, this.getAmount());
    dbpool.setDouble( index++, this.getPremium());
    dbpool.setString( index++, this.getFlag());
    // Positions 8 to 11 select the row by this object's current four-part key.
    dbpool.setString( index++, this.getOperateTypeCode());
    dbpool.setString( index++, this.getCertiNo());
    dbpool.setLong( index++, this.getSerialNo());
    dbpool.setString( index++, this.getCurrency());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
  * 更新数据PrpUndoCancelFee表
  */
  public void update() throws Exception {
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open( strDataSource);
    try {
     // Same commit-or-rollback wrapping as insert().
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
  * 从数据库表PrpUndoCancelFee中取得一行信息放在类中
  * @param dbpool 数据库连接池
  * @param operateTypeCode 唯一确定一行数据的关键值
  * @param certiNo 唯一确定一行数据的关键值
  * @param serialNo 唯一确定一行数据的关键值
  * @param currency 唯一确定一行数据的关键值
  * @return 正确返回0；否则返回100。
  */
  public int getInfo(DbPool dbpool, String operateTypeCode, String certiNo, String serialNo, String currency) throws Exception {
    int intResult = 0;
    // All four keys are inlined as quoted literals after escapeLiteral, so a currency of X'Y is
    // written as 'X''Y'.
    String strSQL = new StringBuilder(" Select * From PrpUndoCancelFee Where OperateTypeCode = '").append(escapeLiteral(operateTypeCode)).append("'")
              .append(" And CertiNo = ").append("'").append(escapeLiteral(certiNo)).append("'")
              .append(" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'")
              .append(" And Currency = ").append("'").append(escapeLiteral(currency)).append("'")
              .toString();

    ResultSet resultSet = dbpool.query( strSQL);
    // Only the first matching row is copied into this object.
    if (resultSet.next()) {
      this.setOperateTypeCode(resultSet.getString("operateTypeCode"));
      this.setCertiNo(resultSet.getString("certiNo"));
      this.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
      this.setCurrency(resultSet.getString("currency"));
      // getDouble gives 0.0 for a SQL NULL, and appending a double writes its decimal form, so a
      // stored 1500 reaches setAmount as "1500.0".
      this.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
      this.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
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
   * 从数据库表PrpUndoCancelFee中取得一行信息放在类中
   * @param operateTypeCode 唯一确定一行数据的关键值
   * @param certiNo 唯一确定一行数据的关键值
   * @param serialNo 唯一确定一行数据的关键值
   * @param currency 唯一确定一行数据的关键值
   * @return 正确返回0；否则返回100。
   */
  public int getInfo(String operateTypeCode, String certiNo, String serialNo, String currency) throws Exception {
     int intResult = 0;
    DbPool dbpool = new DbPool();
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

     // No transaction for a read; the pool is closed on success and on failure alike.
     dbpool.open( strDataSource);
    try {
     intResult = getInfo(dbpool, operateTypeCode, certiNo, serialNo, currency);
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

     // The caller's condition follows WHERE as given, then SqlUtils.getWherePartForGetCount
     // rewrites the whole statement before it runs.
     String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpUndoCancelFee WHERE ").append(strWhere).toString();
     strSQL = SqlUtils.getWherePartForGetCount(strSQL);

     ResultSet resultSet = dbpool.query(strSQL);
   
     // The count is 0 when the query yields no row.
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
   * 根据给出的条件返回满足条件的PrpUndoCancelFeeSchema记录
   * @param strSQL 查询条件
   * @return 返回满足条件的PrpUndoCancelFeeSchema记录
   * @exception SQLException
   * @exception NamingException
   */
   public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
     Vector vector = new Vector();
     DbPool dbpool = new DbPool();
     
     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

     dbpool.open(strDataSource);
     try {
       // SQLException and NamingException are rethrown after closing; other exceptions escape
       // directly, but the finally block closes the pool either way.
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
   * 根据给出的条件返回满足条件的PrpUndoCancelFeeSchema记录
   * @param dbpool 数据库连接池
   * @param strSQL 查询条件
   * @return 返回满足条件的PrpUndoCancelFeeSchema记录
   */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
       Vector vector = new Vector();
      PrpUndoCancelFeeSchema prpUndoCancelFeeSchema = null;
      // The argument is executed as the complete query, so it must select the columns read below.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
          // Each row gets its own new schema object; an empty result yields an empty Vector.
          prpUndoCancelFeeSchema = new PrpUndoCancelFeeSchema();
         prpUndoCancelFeeSchema.setOperateTypeCode(resultSet.getString("operateTypeCode"));
         prpUndoCancelFeeSchema.setCertiNo(resultSet.getString("certiNo"));
         prpUndoCancelFeeSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
         prpUndoCancelFeeSchema.setCurrency(resultSet.getString("currency"));
         // As in getInfo, NULL amounts and premiums arrive as the string 0.0.
         prpUndoCancelFeeSchema.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
         prpUndoCancelFeeSchema.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
         prpUndoCancelFeeSchema.setFlag(resultSet.getString("flag"));

          vector.add(prpUndoCancelFeeSchema);
      }
      resultSet.close();

      return vector;
   }


   public static void main(String[] args) {
  }

  /**
   * Turns each ' into '' so the value cannot end its quoted literal early; a null argument stays
   * null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }
}
