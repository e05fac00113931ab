/*
 * Stores and loads PrpXCform rows keyed by RiskCode and FileType, with the inherited
 * PrpXCformSchema fields acting as the row being written or filled. Every operation has a form
 * taking a caller-owned DbPool and a form that opens its own DbPool on the DDCCDATASOURCE data
 * source and closes it afterwards. The self-opening insert, update and delete wrap the work in a
 * transaction that commits on success and rolls back on any exception. LayRow and LayCol are bound
 * as strings on write but read back through getInt and turned into text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpXCformSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 理赔表单层数信息</p>
 */
public class DBPrpXCform extends PrpXCformSchema {

  /**
   * 函数说明：把一组数据（理赔表单层数信息）插入数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
  public void insert(DbPool dbpool) throws Exception {
    // Seven placeholders filled by position, so the setString calls below must follow this column
    // order.
    String strSQL = " "
    + " Insert Into PrpXCform( "
    	+ " RiskCode, "
    	+ " FileType, "
    	+ " LayRow, "
    	+ " LayCol, "
    	+ " FileName, "
    	+ " TableName, "
    	+ " Flag) "
    + " values(?,?,?,?,?,?,?)"
    ;

    // JDBC parameters are 1-based; index advances after each bind and stands at 8 once the seventh
    // value is set.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getRiskCode ());
    dbpool.setString(index++, getFileType ());
    dbpool.setString(index++, getLayRow ());
    dbpool.setString(index++, getLayCol ());
    dbpool.setString(index++, getFileName ());
    dbpool.setString(index++, getTableName ());
    dbpool.setString(index++, getFlag ());
    // No commit here; when the caller supplies the DbPool, the caller controls the transaction
    // this insert belongs to.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * 函数说明：在一个事务中把一组数据（理赔表单层数信息）插入数据库
   *
   * @exception Exception 任何异常
   */
  public void insert() throws Exception {
    // A fresh connection per call, so this insert cannot join a transaction that is already open
    // elsewhere.
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Commit runs only after insert(dbpool) returns; on any exception the work is rolled back
      // and the exception rethrown as is.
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
   * 函数说明：把一组数据（理赔表单层数信息）删除数据库的记录
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void delete(DbPool dbpool,
		String riskCode,
		String fileType
) throws Exception {

        // Both RiskCode and FileType must match, so only rows with that exact pair are removed.
        String strSQL = " "
        + " Delete From PrpXCform "
            + " Where RiskCode = ? "
            +  " And FileType = ? "
        ;
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, riskCode);
        dbpool.setString(index++, fileType);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * 函数说明：在一个事务中把一组数据（理赔表单层数信息）删除数据库的记录
     *
     * @exception Exception 任何异常
     */
    public void delete(String riskCode,
		    	String fileType
) throws Exception {
        DbPool dbpool = new DbPool();
        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same commit-or-rollback pattern as insert(): the delete is kept only if it
            // completes.
            dbpool.beginTransaction();
            delete(dbpool,
		    		riskCode,
		    		fileType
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
   * 函数说明：把一组数据（理赔表单层数信息）更新数据库
   *
   * @param dbpool 数据库连接
   * @exception Exception 任何异常
   */
    public void update(DbPool dbpool) throws Exception {
        // RiskCode and FileType are set and matched from the same current fields, so only LayRow,
        // LayCol, FileName, TableName and Flag effectively change; changing a key needs a delete
        // followed by an insert.
        String strSQL = " "
    + " Update PrpXCform Set "
    	+ " RiskCode = ?, "
    	+ " FileType = ?, "
    	+ " LayRow = ?, "
    	+ " LayCol = ?, "
    	+ " FileName = ?, "
    	+ " TableName = ?, "
    	+ " Flag = ? "
                + " Where RiskCode = ? "
                +  " And FileType = ? "
        ;
        
        // Nine placeholders: 1 to 7 carry the SET values, 8 and 9 repeat the key for WHERE.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRiskCode ());
        dbpool.setString(index++, getFileType ());
        dbpool.setString(index++, getLayRow ());
        dbpool.setString(index++, getLayCol ());
        dbpool.setString(index++, getFileName ());
        dbpool.setString(index++, getTableName ());
        dbpool.setString(index++, getFlag ());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getFileType());
        // The affected-row count is not read, so a key with no row is not reported here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
  
  /**
   * 函数说明：在一个事务中把一组数据（理赔表单层数信息）更新数据库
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
     * 函数说明：把数据库记录（理赔表单层数信息）读入当前对象
     *
     * @param dbpool 数据库连接
     * @return 0 有数据取出，100 没有数据取出
     * @exception Exception 任何异常
     */
   public int getInfo(DbPool dbpool,
				String riskCode,
				String fileType
) throws Exception {
    int intResult = 0;

      // Built as literal text: each key is quoted after escapeLiteral doubles embedded single
      // quotes, so a fileType of ab'c becomes 'ab''c'.
      String tStr = " "
      		+ " Select * From PrpXCform "
      		+ " Where RiskCode = " + "'" + escapeLiteral(riskCode) + "'"
      		+  " And FileType = " + "'" + escapeLiteral(fileType) + "'"
      	;
    
    ResultSet res = dbpool.query(tStr);
    // Only the first matching row is read, and this object's fields change only when a row is
    // found.
    if ( res.next() ){
	setRiskCode (res.getString("riskCode"));
	setFileType (res.getString("fileType"));
	// getInt returns 0 for SQL NULL, so a NULL LayRow is stored in the object as "0", while a
	// value of 3 becomes "3".
	setLayRow (""+ res.getInt("layRow"));
	setLayCol (""+ res.getInt("layCol"));
	setFileName (res.getString("fileName"));
	setTableName (res.getString("tableName"));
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
   * 函数说明：把数据库记录（理赔表单层数信息）读入当前对象
   *
   * @return 0 有数据取出，100 没有数据取出
   * @exception Exception 任何异常
   */
    public int getInfo(
    			String riskCode,
    			String fileType
) throws Exception {
        int intResult = 0;
        // Read-only, so no transaction; the connection is closed either way and getInfo's 0 or 100
        // is passed through.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,
						riskCode,
						fileType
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

        // strWhere follows WHERE unchanged, e.g. RiskCode = 'R1' counts the rows for that risk;
        // the statement then passes through SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = " SELECT COUNT(*) FROM PrpXCform " + " WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet res = dbpool.query(strSQL);
        // The single COUNT(*) row supplies the total; with no row the method returns 0.
        if (res.next()) {
            intCount = res.getInt(1);
            res.close();
        }
        return intCount;
    }

    /**
     * Wraps getCount(dbpool, strWhere) in its own connection, opened and closed here without a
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
   * @return Vector  如果有数据:含 PrpXCformSchema 对象的向量, 否则返回空向量
   * @exception Exception 任何异常
   */
    public Vector findByConditions(String strSQL) 
		throws Exception, SQLException,  NamingException{
        Vector vec = new Vector();        
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Only SQLException and NamingException are caught, to close the connection before
        // rethrowing; other exceptions still reach the finally block that closes it.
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
     * Runs the caller's full query as given and reads columns by name, creating a new
     * PrpXCformSchema per row in result order; no rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool dsPool, String strSQL)
        throws SQLException, NamingException {

        Vector vec = new Vector();
        PrpXCformSchema tPrpXCformSchema = null;
        ResultSet res = dsPool.query(strSQL);
        while (res.next()) {
            tPrpXCformSchema = new PrpXCformSchema();
        	tPrpXCformSchema.setRiskCode(res.getString("riskCode"));
        	tPrpXCformSchema.setFileType(res.getString("fileType"));
        	// The same getInt-to-text conversion as getInfo, so a NULL layRow or layCol arrives as
        	// "0".
        	tPrpXCformSchema.setLayRow(""+ res.getInt("layRow"));
        	tPrpXCformSchema.setLayCol(""+ res.getInt("layCol"));
        	tPrpXCformSchema.setFileName(res.getString("fileName"));
        	tPrpXCformSchema.setTableName(res.getString("tableName"));
        	tPrpXCformSchema.setFlag(res.getString("flag"));
            vec.add(tPrpXCformSchema);
        }
        res.close();
        return vec;
    }    

    /**
     * A null argument becomes the text null through String.valueOf; each single quote is doubled
     * so the value cannot end its quoted literal early.
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}
