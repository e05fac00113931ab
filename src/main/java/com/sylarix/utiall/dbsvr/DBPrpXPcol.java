/*
 * Manages PrpXPcol rows keyed by RiskCode, TableName, ColSeq and DispSeq, which also carry
 * ColName, ColCName, ColEName and Flag, using the inherited PrpXPcolSchema fields as the row. Each
 * operation has a caller-owned DbPool form and a form that opens its own DbPool on the
 * DDCCDATASOURCE data source and closes it. The self-opening insert, update and delete begin a
 * transaction, commit after success and roll back on any exception. ColSeq and DispSeq are bound
 * with setLong when this object's fields are written, but the key arguments of delete and getInfo
 * arrive as strings and are bound or quoted as text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 主要表字段顺序、名称设置信息</p>
 */
public class DBPrpXPcol extends PrpXPcolSchema {

  /**
   * 函数说明：把一组数据（主要表字段顺序、名称设置信息）插入数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
  public void insert(DbPool dbpool) throws Exception {
    // Eight placeholders filled by position; ColSeq and DispSeq, the third and fifth, are bound
    // with setLong and the others with setString.
    String strSQL = " "
    + " Insert Into PrpXPcol( "
    	+ " RiskCode, "
    	+ " TableName, "
    	+ " ColSeq, "
    	+ " ColName, "
    	+ " DispSeq, "
    	+ " ColCName, "
    	+ " ColEName, "
    	+ " Flag) "
    + " values(?,?,?,?,?,?,?,?)"
    ;

    // JDBC parameters start at 1; index moves on after every bind, whichever setter is used.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getRiskCode ());
    dbpool.setString(index++, getTableName ());
    dbpool.setLong(index++, getColSeq ());
    dbpool.setString(index++, getColName ());
    dbpool.setLong(index++, getDispSeq ());
    dbpool.setString(index++, getColCName ());
    dbpool.setString(index++, getColEName ());
    dbpool.setString(index++, getFlag ());
    // No commit here; the caller owning the DbPool decides the transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }
  
  /**
   * 函数说明：在一个事务中把一组数据（主要表字段顺序、名称设置信息）插入数据库
   *
   * @exception Exception 任何异常
   */
  public void insert() throws Exception {
    // Opens a new connection on every call, so the insert stands in its own transaction.
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Commit only after insert(dbpool) returns; any exception triggers the rollback and is
      // rethrown unchanged.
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
   * 函数说明：把一组数据（主要表字段顺序、名称设置信息）删除数据库的记录
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void delete(DbPool dbpool,
		String riskCode,
		String tableName,
		String colSeq,
		String dispSeq
) throws Exception {

        // All four keys must match; here colSeq and dispSeq are passed to setString, unlike insert
        // and update, which bind these columns with setLong.
        String strSQL = " "
        + " Delete From PrpXPcol "
            + " Where RiskCode = ? "
            +  " And TableName = ? "
            +  " And ColSeq = ? "
            +  " And DispSeq = ? "
        ;
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, tableName);
        dbpool.setString(index++, colSeq);
        dbpool.setString(index++, dispSeq);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * 函数说明：在一个事务中把一组数据（主要表字段顺序、名称设置信息）删除数据库的记录
     *
     * @exception Exception 任何异常
     */
    public void delete(String riskCode,
		    	String tableName,
		    	String colSeq,
		    	String dispSeq
) throws Exception {
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same commit-or-rollback pattern as insert(): the delete is kept only when it
            // completes.
            dbpool.beginTransaction();
            delete(dbpool,
		    		riskCode,
		    		tableName,
		    		colSeq,
		    		dispSeq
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
   * 函数说明：把一组数据（主要表字段顺序、名称设置信息）更新数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void update(DbPool dbpool) throws Exception {
        // The four key columns are set and matched from the same current fields, so only ColName,
        // ColCName, ColEName and Flag effectively change; changing a key needs a delete and an
        // insert.
        String strSQL = " "
    + " Update PrpXPcol Set "
    	+ " RiskCode = ?, "
    	+ " TableName = ?, "
    	+ " ColSeq = ?, "
    	+ " ColName = ?, "
    	+ " DispSeq = ?, "
    	+ " ColCName = ?, "
    	+ " ColEName = ?, "
    	+ " Flag = ?  "
                + " Where RiskCode = ? "
                +  " And TableName = ? "
                +  " And ColSeq = ? "
                +  " And DispSeq = ? "
        ;
        
        // Twelve placeholders: 1 to 8 carry the SET values and 9 to 12 repeat the key; ColSeq and
        // DispSeq use setLong in both parts, at positions 3, 5, 11 and 12.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRiskCode ());
        dbpool.setString(index++, getTableName ());
        dbpool.setLong(index++, getColSeq ());
        dbpool.setString(index++, getColName ());
        dbpool.setLong(index++, getDispSeq ());
        dbpool.setString(index++, getColCName ());
        dbpool.setString(index++, getColEName ());
        dbpool.setString(index++, getFlag ());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getTableName());
        dbpool.setLong(index++, getColSeq());
        dbpool.setLong(index++, getDispSeq());
        // The affected-row count is not read, so a key with no row is not reported by this method.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
  
  /**
   * 函数说明：在一个事务中把一组数据（主要表字段顺序、名称设置信息）更新数据库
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
     * 函数说明：把数据库记录（主要表字段顺序、名称设置信息）读入当前对象
     *
     * @param dbpool 数据库连接
     * @return 0 有数据取出，100 没有数据取出
     * @exception Exception 任何异常
     */
   public int getInfo(DbPool dbpool,
				String riskCode,
				String tableName,
				String colSeq,
				String dispSeq
) throws Exception {
    int intResult = 0;

      // Every key, including colSeq and dispSeq, is written as a quoted literal after
      // escapeLiteral, so colSeq 5 gives ColSeq = '5'.
      String tStr = " "
      		+ " Select * From PrpXPcol "
      		+ " Where RiskCode = " + "'" + escapeLiteral(riskCode) + "'"
      		+  " And TableName = " + "'" + escapeLiteral(tableName) + "'"
      		+  " And ColSeq = " + "'" + escapeLiteral(colSeq) + "'"
      		+  " And DispSeq = " + "'" + escapeLiteral(dispSeq) + "'"
      	;
    
    ResultSet res = dbpool.query(tStr);
    // Only the first matching row is copied, and this object's fields stay unchanged when nothing
    // is found.
    if ( res.next() ){
	setRiskCode (res.getString("riskCode"));
	setTableName (res.getString("tableName"));
	// getInt yields 0 for SQL NULL, so a NULL ColSeq becomes "0" while 12 becomes "12"; DispSeq
	// below is converted the same way.
	setColSeq (""+ res.getInt("colSeq"));
	setColName (res.getString("colName"));
	setDispSeq (""+ res.getInt("dispSeq"));
	setColCName (res.getString("colCName"));
	setColEName (res.getString("colEName"));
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
   * 函数说明：把数据库记录（主要表字段顺序、名称设置信息）读入当前对象
   *
   * @return 0 有数据取出，100 没有数据取出
   * @exception Exception 任何异常
   */
    public int getInfo(
    			String riskCode,
    			String tableName,
    			String colSeq,
    			String dispSeq
) throws Exception {
        int intResult = 0;
        // Read-only, so no transaction is begun; the connection is closed on both paths and
        // getInfo's result is returned as is.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,
						riskCode,
						tableName,
						colSeq,
						dispSeq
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

        // strWhere is inserted verbatim after WHERE, e.g. RiskCode = 'R1' And TableName = 'T1';
        // the statement is then passed through SqlUtils.getWherePartForGetCount and its result is
        // run.
        String strSQL = " SELECT COUNT(*) FROM PrpXPcol " + " WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet res = dbpool.query(strSQL);
        // The count sits in the first column of the single result row; with no row the method
        // returns 0.
        if (res.next()) {
            intCount = res.getInt(1);
            res.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own connection around getCount(dbpool, strWhere), without a
     * transaction.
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
   * @return Vector  如果有数据:含 PrpXPcolSchema 对象的向量, 否则返回空向量
   * @exception Exception 任何异常
   */
    public Vector findByConditions(String strSQL) 
		throws Exception, SQLException,  NamingException{
        Vector vec = new Vector();        
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // SQLException and NamingException are caught only to close the connection and rethrow;
        // anything else still hits the finally block, which closes it.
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
     * Executes the caller's full query unchanged and reads columns by name, adding one new
     * PrpXPcolSchema per row in result order; an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dsPool, String strSQL)
        throws SQLException, NamingException {

        Vector vec = new Vector();
        PrpXPcolSchema tPrpXPcolSchema = null;
        ResultSet res = dsPool.query(strSQL);
        while (res.next()) {
            tPrpXPcolSchema = new PrpXPcolSchema();
        	tPrpXPcolSchema.setRiskCode(res.getString("riskCode"));
        	tPrpXPcolSchema.setTableName(res.getString("tableName"));
        	// The same getInt-to-text conversion as getInfo, so NULL colSeq or dispSeq values come
        	// back as "0".
        	tPrpXPcolSchema.setColSeq(""+ res.getInt("colSeq"));
        	tPrpXPcolSchema.setColName(res.getString("colName"));
        	tPrpXPcolSchema.setDispSeq(""+ res.getInt("dispSeq"));
        	tPrpXPcolSchema.setColCName(res.getString("colCName"));
        	tPrpXPcolSchema.setColEName(res.getString("colEName"));
        	tPrpXPcolSchema.setFlag(res.getString("flag"));
            vec.add(tPrpXPcolSchema);
        }
        res.close();
        return vec;
    }    

    /**
     * String.valueOf maps a null key to the text null, and doubling every single quote keeps the
     * value inside the quotes getInfo wraps around it.
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}
