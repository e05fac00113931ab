/*
 * Stores, changes, removes and reads rows of the VsExhaust table, using the record fields
 * inherited from VsExhaustSchema. Each operation comes as a pair: one overload takes a caller's
 * DbPool and only prepares, binds and runs its statement, and the other opens its own pool on the
 * data source named by the DDCCDATASOURCE property and closes it afterwards. The writing overloads
 * also wrap the call in a transaction, committing on success and rolling back before rethrowing on
 * failure. Writes bind this object's field values as strings in a fixed column order, while reads
 * copy columns back into this object (getInfo) or into new VsExhaustSchema objects gathered in a
 * Vector. When a DbPool is passed in, the caller owns that connection and any transaction on it.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsExhaustSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because the class extends the schema, one instance is both the record and its accessor: getters
 * feed the writes and setters receive what getInfo reads.
 */
public class DBVsExhaust extends VsExhaustSchema {

   /**
    * 插入方法,向表中插入一条新记录
    */
   public void insert(DbPool dbpool) throws Exception {
      // The order of the 23 column names fixes the placeholder positions, so the setString calls
      // below must follow this exact order, and a new column needs both a name here and one more
      // question mark.
      String strSQL = " Insert Into VsExhaust(" +
                                                  " ExhaustID," + " OperateStatus," + " OperateAgain," + " LocTypeCode," + " LocTypeName," + " PressTimes," + " UserCode," + " UserName," + " UserType," + " ApproverCode," + " ApproverName," + " HandlerCode," + " HandlerName," + " StartSerialNo," + " EndSerialNo," + " Quantity," + " OperateExplain," + " OperateDate," + " OperatorCode," + " OperatorName," + " SystemTime," + " Remark," + " Flag" + ")" + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      // Parameter positions start at 1, and index++ moves to the next one after each bind, so the
      // last call binds position 23.
      int index = 1;
      dbpool.prepareStatement(strSQL);
      // Every column, including ones read back as numbers or dates such as PressTimes, Quantity
      // and OperateDate, is bound here with setString.
      dbpool.setString(index++, this.getExhaustID());
      dbpool.setString(index++, this.getOperateStatus());
      dbpool.setString(index++, this.getOperateAgain());
      dbpool.setString(index++, this.getLocTypeCode());
      dbpool.setString(index++, this.getLocTypeName());
      dbpool.setString(index++, this.getPressTimes());
      dbpool.setString(index++, this.getUserCode());
      dbpool.setString(index++, this.getUserName());
      dbpool.setString(index++, this.getUserType());
      dbpool.setString(index++, this.getApproverCode());
      dbpool.setString(index++, this.getApproverName());
      dbpool.setString(index++, this.getHandlerCode());
      dbpool.setString(index++, this.getHandlerName());
      dbpool.setString(index++, this.getStartSerialNo());
      dbpool.setString(index++, this.getEndSerialNo());
      dbpool.setString(index++, this.getQuantity());
      dbpool.setString(index++, this.getOperateExplain());
      dbpool.setString(index++, this.getOperateDate());
      dbpool.setString(index++, this.getOperatorCode());
      dbpool.setString(index++, this.getOperatorName());
      dbpool.setString(index++, this.getSystemTime());
      dbpool.setString(index++, this.getRemark());
      dbpool.setString(index++, this.getFlag());
      // Only the prepared statement is closed here; committing and closing the pool are left to
      // whoever supplied it.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 插入方法,向表中插入一条新记录
    */
   public void insert() throws Exception {
      DbPool dbpool = new DbPool();
      // The pool is opened before the try, so a failure to open goes straight to the caller with
      // no rollback attempted.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         // The single insert runs inside a transaction so that it is either committed here or
         // rolled back in the catch.
         dbpool.beginTransaction();
         this.insert(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      } catch (Exception exception) {
         // Rolling back before rethrowing undoes any uncommitted work, and the caller still
         // receives the original exception.
         dbpool.rollbackTransaction();
         dbpool.close();
         throw exception;
      } finally {
         dbpool.close();
      }
   }

   /**
    * 删除符合条件的所有记录
    */
   public void delete(DbPool dbpool, String exhaustID) throws Exception {
      // Every row with this ExhaustID is removed. No count is returned, so a key that matches
      // nothing finishes without error.
      String strSQL = " Delete From VsExhaust Where ExhaustID = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, exhaustID);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 删除符合条件的所有记录
    */
   public void delete(String exhaustID) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         // The delete is wrapped in the same commit or rollback pattern as insert.
         dbpool.beginTransaction();
         this.delete(dbpool, exhaustID);
         dbpool.commitTransaction();
         dbpool.close();
      } catch (Exception exception) {
         dbpool.rollbackTransaction();
         dbpool.close();
         throw exception;
      } finally {
         dbpool.close();
      }
   }

   /**
    * 更新符合特定条件的记录为当前的一条记录。
    */
   public void update(DbPool dbpool) throws Exception {
      // The 24th placeholder is the key in the Where clause. Because ExhaustID is both set and
      // matched from the same getter, this statement rewrites the other columns of an existing row
      // and cannot change its key.
      String strSQL = " Update VsExhaust Set ExhaustID = ?, OperateStatus = ?, OperateAgain = ?, LocTypeCode = ?, LocTypeName = ?, PressTimes = ?, UserCode = ?, UserName = ?, UserType = ?, ApproverCode = ?, ApproverName = ?, HandlerCode = ?, HandlerName = ?, StartSerialNo = ?, EndSerialNo = ?, Quantity = ?, OperateExplain = ?, OperateDate = ?, OperatorCode = ?, OperatorName = ?, SystemTime = ?, Remark = ?, Flag = ? Where ExhaustID = ?";
      int index = 1;
      dbpool.prepareStatement(strSQL);
      dbpool.setString(index++, this.getExhaustID());
      dbpool.setString(index++, this.getOperateStatus());
      dbpool.setString(index++, this.getOperateAgain());
      dbpool.setString(index++, this.getLocTypeCode());
      dbpool.setString(index++, this.getLocTypeName());
      dbpool.setString(index++, this.getPressTimes());
      dbpool.setString(index++, this.getUserCode());
      dbpool.setString(index++, this.getUserName());
      dbpool.setString(index++, this.getUserType());
      dbpool.setString(index++, this.getApproverCode());
      dbpool.setString(index++, this.getApproverName());
      dbpool.setString(index++, this.getHandlerCode());
      dbpool.setString(index++, this.getHandlerName());
      dbpool.setString(index++, this.getStartSerialNo());
      dbpool.setString(index++, this.getEndSerialNo());
      dbpool.setString(index++, this.getQuantity());
      dbpool.setString(index++, this.getOperateExplain());
      dbpool.setString(index++, this.getOperateDate());
      dbpool.setString(index++, this.getOperatorCode());
      dbpool.setString(index++, this.getOperatorName());
      dbpool.setString(index++, this.getSystemTime());
      dbpool.setString(index++, this.getRemark());
      dbpool.setString(index++, this.getFlag());
      // Position 24 binds the current ExhaustID again as the row selector. If no row has that ID,
      // nothing is changed and no error is raised.
      dbpool.setString(index++, this.getExhaustID());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
   }

   /**
    * 更新符合特定条件的记录为当前的一条记录。
    */
   public void update() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         // The update runs inside a transaction so that a failure rolls it back before the
         // exception is rethrown.
         dbpool.beginTransaction();
         this.update(dbpool);
         dbpool.commitTransaction();
         dbpool.close();
      } catch (Exception exception) {
         dbpool.rollbackTransaction();
         dbpool.close();
         throw exception;
      } finally {
         dbpool.close();
      }
   }

   /**
    * 以下代码代表按照其主键取得一条记录。
    */
   public int getInfo(DbPool dbpool, String exhaustID) throws  Exception {
      // The result is a status code rather than a row count: 0 means a row was loaded and 100
      // means none matched.
      int intResult = 0;
      String strSQL = " Select * From VsExhaust Where ExhaustID = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, exhaustID);
      ResultSet resultSet = dbpool.executePreparedQuery();
      // Only the first matching row is read, so any further rows with the same key are ignored.
      if (resultSet.next()) {
         // The ID is read as an int and turned into text, so 42 becomes "42". A SQL NULL reads as
         // 0 through getInt and is stored as "0".
         this.setExhaustID((new StringBuilder()).append(resultSet.getInt("exhaustID")).
                           toString());
         this.setOperateStatus(resultSet.getString("operateStatus"));
         this.setOperateAgain(resultSet.getString("operateAgain"));
         this.setLocTypeCode(resultSet.getString("locTypeCode"));
         this.setLocTypeName(resultSet.getString("locTypeName"));
         // pressTimes and quantity go through the same int-to-text conversion as the ID.
         this.setPressTimes((new StringBuilder()).append(resultSet.getInt("pressTimes")).
                            toString());
         this.setUserCode(resultSet.getString("userCode"));
         this.setUserName(resultSet.getString("userName"));
         this.setUserType(resultSet.getString("userType"));
         this.setApproverCode(resultSet.getString("approverCode"));
         this.setApproverName(resultSet.getString("approverName"));
         this.setHandlerCode(resultSet.getString("handlerCode"));
         this.setHandlerName(resultSet.getString("handlerName"));
         this.setStartSerialNo(resultSet.getString("startSerialNo"));
         this.setEndSerialNo(resultSet.getString("endSerialNo"));
         this.setQuantity((new StringBuilder()).append(resultSet.getInt("quantity")).
                          toString());
         this.setOperateExplain(resultSet.getString("operateExplain"));
         // The java.sql.Date is appended through StringBuilder, which gives yyyy-mm-dd text. A
         // NULL date is appended as the four letters "null".
         this.setOperateDate((new StringBuilder()).append(resultSet.getDate("operateDate")).
                             toString());
         this.setOperatorCode(resultSet.getString("operatorCode"));
         this.setOperatorName(resultSet.getString("operatorName"));
         this.setSystemTime((new StringBuilder()).append(resultSet.getDate("systemTime")).
                            toString());
         this.setRemark(resultSet.getString("remark"));
         this.setFlag(resultSet.getString("flag"));
         intResult = 0;
      } else {
         // When no row matches, this object's fields keep whatever values they held before the
         // call.
         intResult = 100;
      }
      resultSet.close();
      dbpool.closePreparedStatement();
      return intResult;
   }

   /**
    * 根据主键取得一条记录
    */
   public int getInfo(String exhaustID) throws Exception {
      // This lookup only reads, so it opens no transaction; the pool is closed on success and on
      // failure alike.
      int intResult = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
         intResult = this.getInfo(dbpool, exhaustID);
         dbpool.close();
      } catch (Exception exception) {
         dbpool.close();
         throw exception;
      } finally {
         dbpool.close();
      }
      return intResult;
   }

   public void open(String strSQL) {
   }

   public void fetch(int index) {
   }

   public void close() {
   }
   
   /**
    * 取得某数据库里表中的记录数(以某Where Part为条件
    * @param dbpool DbPool new Object with connected DBConnection
    * @param strWhere Where Clause , exclude where
    * @return int table Row Count
    * @exception Exception e
    */
   public int getCount(DbPool dbpool, String strWhere) throws Exception
   {
       int intCount = 0;
       // strWhere is appended as-is after WHERE, so callers pass only the condition, for example
       // "Flag = '1'", without the keyword.
       String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM ")
					.append("VsExhaust WHERE ").append(strWhere).toString();
       // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text
       // it returns is what gets run.
       strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	 
       ResultSet resultSet = dbpool.query(strSQL);
       // COUNT(*) yields one row whose first column is the count. If no row comes back, the method
       // returns 0.
       if(resultSet.next())
       {
		 intCount = resultSet.getInt(1);
		 resultSet.close();                            
       }
	return intCount;
   }
    
   /**
    * 取得某数据库里表中的记录数(以某Where Part为条件
    * @param strWhere Where Clause , exclude where
    * @return int table Row Count
    * @exception Exception e
    */
   public int getCount(String strWhere) throws Exception
   {
       int intCount = 0;
	 DbPool dbpool = new DbPool();
	 String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
	 // The overload opens its own pool on the configured data source and closes it whether the
	 // count succeeds or throws.
	 dbpool.open(dataSource);
	 try {
           intCount = this.getCount(dbpool, strWhere);
           dbpool.close();
         } catch (Exception e) {
           dbpool.close();
           throw e;
         } finally {
           dbpool.close();
         }
	 return intCount;
   }
   
   /**
    * 通过相应准备好的 SQL 语句返回查询结果集
    * @param strSQL
    * @return
    * @throws Exception
    * @throws SQLException
    * @throws NamingException
    */
   public Vector findByConditions(String strSQL) throws Exception,
   SQLException, NamingException {
      // strSQL must be a complete query whose columns carry the names read in the DbPool overload
      // below.
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         vector = this.findByConditions(dbpool, strSQL);
         dbpool.close();
      } catch (SQLException sqlException) {
         dbpool.close();
         throw sqlException;
      } catch (NamingException namingException) {
         dbpool.close();
         throw namingException;
      } finally {
         dbpool.close();
      }
      return vector;
   }

   /**
    * 通过相应准备好的 SQL 语句返回查询结果集
    * @param dbpool
    * @param strSQL
    * @return
    * @throws SQLException
    * @throws NamingException
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws
   SQLException, NamingException {
      Vector vector = new Vector();
      VsExhaustSchema vsExhaustSchema = null;
      // Each row becomes a new VsExhaustSchema added in result-set order, so an empty result gives
      // an empty Vector rather than null.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
         vsExhaustSchema = new VsExhaustSchema();
         // The ID, pressTimes and quantity are read as ints and stored as text, as in getInfo.
         vsExhaustSchema.setExhaustID((new StringBuilder()).append(resultSet.getInt(
                 "exhaustID")).toString());
         vsExhaustSchema.setOperateStatus(resultSet.getString("operateStatus"));
         vsExhaustSchema.setOperateAgain(resultSet.getString("operateAgain"));
         vsExhaustSchema.setLocTypeCode(resultSet.getString("locTypeCode"));
         vsExhaustSchema.setLocTypeName(resultSet.getString("locTypeName"));
         vsExhaustSchema.setPressTimes((new StringBuilder()).append(resultSet.
                 getInt("pressTimes")).toString());
         vsExhaustSchema.setUserCode(resultSet.getString("userCode"));
         vsExhaustSchema.setUserName(resultSet.getString("userName"));
         vsExhaustSchema.setUserType(resultSet.getString("userType"));
         vsExhaustSchema.setApproverCode(resultSet.getString("approverCode"));
         vsExhaustSchema.setApproverName(resultSet.getString("approverName"));
         vsExhaustSchema.setHandlerCode(resultSet.getString("handlerCode"));
         vsExhaustSchema.setHandlerName(resultSet.getString("handlerName"));
         vsExhaustSchema.setStartSerialNo(resultSet.getString("startSerialNo"));
         vsExhaustSchema.setEndSerialNo(resultSet.getString("endSerialNo"));
         vsExhaustSchema.setQuantity((new StringBuilder()).append(resultSet.getInt("quantity")).toString());
         vsExhaustSchema.setOperateExplain(resultSet.getString("operateExplain"));
         // Dates are taken with getString here, so their text is whatever the driver returns for
         // those columns.
         vsExhaustSchema.setOperateDate(resultSet.getString("operateDate"));
         vsExhaustSchema.setOperatorCode(resultSet.getString("operatorCode"));
         vsExhaustSchema.setOperatorName(resultSet.getString("operatorName"));
         vsExhaustSchema.setSystemTime(resultSet.getString("systemTime"));
         vsExhaustSchema.setRemark(resultSet.getString("remark"));
         vsExhaustSchema.setFlag(resultSet.getString("flag"));
         vector.add(vsExhaustSchema);
      }
      resultSet.close();
      return vector;
   }

   /**
    * 通过相应准备好的 SQL 语句返回查询结果集(只选取exhaustID字段)
    * @param strSQL
    * @return
    * @throws Exception
    * @throws SQLException
    * @throws NamingException
    */
   public Vector findExhaustIDByConditions(String strSQL) throws Exception,
   SQLException, NamingException {
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      // The pool is opened and closed in the same way as in findByConditions.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         vector = this.findExhaustIDByConditions(dbpool, strSQL);
         dbpool.close();
      } catch (SQLException sqlException) {
         dbpool.close();
         throw sqlException;
      } catch (NamingException namingException) {
         dbpool.close();
         throw namingException;
      } finally {
         dbpool.close();
      }
      return vector;
   }

   /**
    * 通过相应准备好的 SQL 语句返回查询结果集(只选取exhaustID字段)
    * @param dbpool
    * @param strSQL
    * @return
    * @throws SQLException
    * @throws NamingException
    */
   public Vector findExhaustIDByConditions(DbPool dbpool, String strSQL) throws SQLException,
   NamingException {
      // The query only needs an exhaustID column. Every other field of each returned schema stays
      // at its default, so these objects are only good for their IDs.
      Vector vector = new Vector();
      VsExhaustSchema vsExhaustSchema = null;
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
         vsExhaustSchema = new VsExhaustSchema();
         // The ID is read with getInt, so the exhaustID column must hold integer values for this
         // conversion to succeed.
         vsExhaustSchema.setExhaustID((new StringBuilder()).append(resultSet.getInt("exhaustID")).toString());
         vector.add(vsExhaustSchema);
      }
      resultSet.close();
      return vector;
   }
   
   public static void main(String[] args) {
	}
}
