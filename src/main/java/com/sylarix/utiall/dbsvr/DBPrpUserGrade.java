/*
 * Reads and writes PrpUserGrade rows keyed by UserCode, GroupCode, TaskCode and CheckCode, using
 * the fields inherited from PrpUserGradeSchema as the row to store or to fill. Each operation
 * comes in a pair: one works on a DbPool the caller has opened and owns, and the other opens its
 * own DbPool on the DDCCDATASOURCE data source, calls the first and closes the connection. The
 * self-opening insert, update and delete also begin a transaction, commit only after the statement
 * returns, and roll back on any exception. getInfo copies a found row into this object, while
 * findByConditions builds new schema objects and leaves this one untouched.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpUserGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 用户级别信息</p>
 */
public class DBPrpUserGrade extends PrpUserGradeSchema {

  /**
   * 函数说明：把一组数据（用户级别信息）插入数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
  public void insert(DbPool dbpool) throws Exception {
    // Parameters are bound by position, so the order of the setString calls below must match this
    // column list; adding a column means changing the list, the placeholder count and the bindings
    // together.
    String strSQL = " "
    + " Insert Into PrpUserGrade( "
    	+ " UserCode, "
    	+ " GroupCode, "
    	+ " TaskCode, "
    	+ " CheckCode, "
    	+ " Value, "
    	+ " Flag) "
    + " values(?,?,?,?,?,?)"
    ;

    // JDBC parameters start at 1; each setString uses index and then increments it, so the six
    // calls fill placeholders 1 through 6.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getUserCode ());
    dbpool.setString(index++, getGroupCode ());
    dbpool.setString(index++, getTaskCode ());
    dbpool.setString(index++, getCheckCode ());
    dbpool.setString(index++, getValue ());
    dbpool.setString(index++, getFlag ());
    // No commit happens here, so when a caller passes its own DbPool it decides whether this
    // insert is committed, and several writes can share one transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }
  
  /**
   * 函数说明：在一个事务中把一组数据（用户级别信息）插入数据库
   *
   * @exception Exception 任何异常
   */
  public void insert() throws Exception {
    // A fresh connection is opened on every call, so this insert never joins a transaction the
    // caller already holds; use insert(dbpool) for that.
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The commit runs only if insert(dbpool) returns normally; any exception jumps to the
      // rollback below and is rethrown unchanged.
      dbpool.beginTransaction();
        insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }

  }

  /**
   * 函数说明：把一组数据（用户级别信息）删除数据库的记录
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void delete(DbPool dbpool,
		String userCode,
		String groupCode,
		String taskCode,
		String checkCode
) throws Exception {

        // All four key columns must match, so only rows with exactly this key combination are
        // removed.
        String strSQL = " "
        + " Delete From PrpUserGrade "
            + " Where UserCode = ? "
            +  " And GroupCode = ? "
            +  " And TaskCode = ? "
            +  " And CheckCode = ? "
        ;
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, userCode);
        dbpool.setString(index++, groupCode);
        dbpool.setString(index++, taskCode);
        dbpool.setString(index++, checkCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * 函数说明：在一个事务中把一组数据（用户级别信息）删除数据库的记录
     *
     * @exception Exception 任何异常
     */
    public void delete(String userCode,
		    	String groupCode,
		    	String taskCode,
		    	String checkCode
) throws Exception {
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same commit-or-rollback pattern as insert(): the delete is kept only when it
            // completes without an exception.
            dbpool.beginTransaction();
            delete(dbpool,
		    		userCode,
		    		groupCode,
		    		taskCode,
		    		checkCode
);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }    

  /**
   * 函数说明：把一组数据（用户级别信息）更新数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void update(DbPool dbpool) throws Exception {
        // The key columns appear in both SET and WHERE and are bound from the same current fields,
        // so only Value and Flag effectively change; e.g. with UserCode U1 both the SET and the
        // WHERE placeholder receive U1. Moving a row to a new key needs a delete followed by an
        // insert.
        String strSQL = " "
    + " Update PrpUserGrade Set "
    	+ " UserCode = ?, "
    	+ " GroupCode = ?, "
    	+ " TaskCode = ?, "
    	+ " CheckCode = ?, "
    	+ " Value = ?, "
    	+ " Flag = ?  "
                + " Where UserCode = ? "
                +  " And GroupCode = ? "
                +  " And TaskCode = ? "
                +  " And CheckCode = ? "
        ;
        
        // Ten placeholders: 1 to 6 take the SET values in column order, 7 to 10 repeat the key for
        // the WHERE clause.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getUserCode ());
        dbpool.setString(index++, getGroupCode ());
        dbpool.setString(index++, getTaskCode ());
        dbpool.setString(index++, getCheckCode ());
        dbpool.setString(index++, getValue ());
        dbpool.setString(index++, getFlag ());
        dbpool.setString(index++, getUserCode());
        dbpool.setString(index++, getGroupCode());
        dbpool.setString(index++, getTaskCode());
        dbpool.setString(index++, getCheckCode());
        // The affected-row count is not read, so this method does not report whether any row had
        // the current key.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
  
  /**
   * 函数说明：在一个事务中把一组数据（用户级别信息）更新数据库
   *
   * @exception Exception 任何异常
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }

  }

    /**
     * 函数说明：把数据库记录（用户级别信息）读入当前对象
     *
     * @param dbpool 数据库连接
     * @return 0 有数据取出，100 没有数据取出
     * @exception Exception 任何异常
     */
   public int getInfo(DbPool dbpool,
				String userCode,
				String groupCode,
				String taskCode,
				String checkCode
) throws Exception {
    int intResult = 0;

      // Unlike the other statements this one is built as text: each key is wrapped in single
      // quotes after escapeLiteral doubles any quote inside it, so a userCode of ab'c becomes
      // 'ab''c'.
      String tStr = " "
      		+ " Select * From PrpUserGrade "
      		+ " Where UserCode = " + "'" + escapeLiteral(userCode) + "'"
      		+  " And GroupCode = " + "'" + escapeLiteral(groupCode) + "'"
      		+  " And TaskCode = " + "'" + escapeLiteral(taskCode) + "'"
      		+  " And CheckCode = " + "'" + escapeLiteral(checkCode) + "'"
      	;
    
    ResultSet res = dbpool.query(tStr);
    // Only the first matching row is copied; the fields of this object are overwritten only when a
    // row exists, so on the 100 result they keep their earlier values.
    if ( res.next() ){
	setUserCode (res.getString("userCode"));
	setGroupCode (res.getString("groupCode"));
	setTaskCode (res.getString("taskCode"));
	setCheckCode (res.getString("checkCode"));
	setValue (res.getString("value"));
	setFlag (res.getString("flag"));
      intResult=0;
    }
    else {
      intResult = 100;
    }
      res.close();

    return intResult;
  }

  /**
   * 函数说明：把数据库记录（用户级别信息）读入当前对象
   *
   * @return 0 有数据取出，100 没有数据取出
   * @exception Exception 任何异常
   */
    public int getInfo(
    			String userCode,
    			String groupCode,
    			String taskCode,
    			String checkCode
) throws Exception {
        int intResult = 0;
        // No transaction is begun because the lookup only reads; the connection is closed on
        // success and on failure, and the 0 or 100 from getInfo(dbpool, ...) is returned as is.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,
						userCode,
						groupCode,
						taskCode,
						checkCode
);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally { 
            dbpool.close();
        }
        return intResult;
    }  

  /**
   * 函数说明：空操作
   */
  public void open(String strSQL) {

  }

  /**
   * 函数说明：空操作
   */
  public void fetch(int iFetchCounts) {

  }

  /**
   * 函数说明：空操作
   */
  public void close() {

  }

    /**
     * 函数说明：按照传递进来的过滤条件（SQL语句中的Where部分）查询满足特定条件的记录的总数
     *
     * @param strWhere SQL语句中的Where部分
     * @return 记录条数
     * @exception Exception 任何异常
     */

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE and must be a complete condition; e.g.
        // UserCode = 'U1' gives SELECT COUNT(*) FROM PrpUserGrade WHERE UserCode = 'U1'. The text
        // then goes through SqlUtils.getWherePartForGetCount, and whatever that returns is what
        // runs.
        String strSQL = " SELECT COUNT(*) FROM PrpUserGrade " + " WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet res = dbpool.query(strSQL);
        // COUNT(*) returns one row whose first column is the count; if no row comes back, intCount
        // stays 0.
        if (res.next()) {
            intCount = res.getInt(1);
            res.close();
        }
        return intCount;
    }

    /**
     * Opens its own connection around getCount(dbpool, strWhere) and closes it afterwards; no
     * transaction is begun.
     */
    public int getCount(String strWhere) throws Exception {  
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

  /**
   * 函数说明：执行传递进来的 sql 语句，返回满足条件的一组记录
   *
   * @param strSQL sql语句
   * @return Vector  如果有数据:含 PrpUserGradeSchema 对象的向量, 否则返回空向量
   * @exception Exception 任何异常
   */
    public Vector findByConditions(String strSQL) 
		throws Exception, SQLException,  NamingException{
        Vector vec = new Vector();        
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // SQLException and NamingException are caught only to close the connection before
        // rethrowing; any other exception still passes through the finally block, which closes it
        // too.
        try {
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        } 
        return vec;
    } 

    /**
     * strSQL is a complete query from the caller and runs as given; its result must expose
     * userCode, groupCode, taskCode, checkCode, value and flag by name. Each row becomes a new
     * PrpUserGradeSchema in result order, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dsPool, String strSQL)
        throws SQLException, NamingException {

        Vector vec = new Vector();
        PrpUserGradeSchema tPrpUserGradeSchema = null;
        ResultSet res = dsPool.query(strSQL);
        while (res.next()) {
            tPrpUserGradeSchema = new PrpUserGradeSchema();
        	tPrpUserGradeSchema.setUserCode(res.getString("userCode"));
        	tPrpUserGradeSchema.setGroupCode(res.getString("groupCode"));
        	tPrpUserGradeSchema.setTaskCode(res.getString("taskCode"));
        	tPrpUserGradeSchema.setCheckCode(res.getString("checkCode"));
        	tPrpUserGradeSchema.setValue(res.getString("value"));
        	tPrpUserGradeSchema.setFlag(res.getString("flag"));
            vec.add(tPrpUserGradeSchema);
        }
        res.close();
        return vec;
    }    

    /**
     * String.valueOf turns a null argument into the text null, so a null key is matched as that
     * four-letter string; replaceAll doubles every single quote so the value stays inside its
     * quoted literal.
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}
