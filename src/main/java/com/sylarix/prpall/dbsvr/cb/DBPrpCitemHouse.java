/*
 * Moves rows of the PrpCitemHouse table to and from the fields inherited from PrpCitemHouseSchema,
 * using a DbPool connection wrapper. Most operations come in two forms. One takes the caller's
 * DbPool and only prepares, binds, runs and closes its own statement. The other opens a pool from
 * the DDCCDATASOURCE configuration key, calls the first form and closes the pool. The insert,
 * delete and update wrappers also run inside a transaction: they commit on success, and on failure
 * they roll back and rethrow. getInfo loads one row into this object, while findByPolicyNo and
 * findByConditions copy each row into a new schema object and add it to a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because the class extends the schema, insert and update take the values to write from this
 * object's own getters, and getInfo stores what it reads through this object's setters.
 */
public class DBPrpCitemHouse extends PrpCitemHouseSchema{


    /**
     * 构造函数
     */
    public DBPrpCitemHouse() {
    		super();
    }


    /**
     * 插入记录
     * @param dbpool 数据库连接池
     * @exception Exception
     */
    public void insert(DbPool dbpool) throws Exception {
          // There are eleven placeholders, and the column order here must match the order of the
          // setString calls below. Every value is bound as a string, even columns that getInfo
          // reads back as an int, double or date, so the stored text must be something the
          // database can convert.
          String strSQL = " Insert Into PrpCitemHouse("+
                        " PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag,"+
                    	" UnitValue , SumValue  , BuildTime , Useage )"+
                        " values(?,?,?,?,?,?,?,?,?,?,?)";
          dbpool.prepareStatement(strSQL);
          // 赋值
          int index = 1;
          // The post-increment binds PolicyNo to placeholder 1. After the eleventh call, index is
          // 12.
          dbpool.setString( index++, getPolicyNo());
          dbpool.setString( index++, getRiskCode());
          dbpool.setString( index++, getItemNo());
          dbpool.setString( index++, getStructure());
          dbpool.setString( index++, getBuildArea());
          dbpool.setString( index++, getRemark());
          dbpool.setString( index++, getFlag());
          dbpool.setString( index++, getUnitValue());
          dbpool.setString( index++, getSumValue());
          dbpool.setString( index++, getBuildTime());
          dbpool.setString( index++, getUseage());
          // 执行
          dbpool.executePreparedUpdate();
          // Only the statement is closed. The pool and any open transaction belong to the caller.
          dbpool.closePreparedStatement();

    }


    /**
    * 插入记录
    * 此方法已经发送出事务异常
    * @exception Exception 抛出JDBC异常 SQLException,
    * NamingException
    */
    public void insert() throws Exception {
        // / 数据库连接池、初始化
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure to open is thrown before any
        // transaction starts and before rollback or close can run.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开连接池
        // The transaction covers only this single insert. A failure inside insert(dbpool) is
        // rolled back and then rethrown unchanged.
        try {
          // 事务开始
          dbpool.beginTransaction();
          // 数据库插入
          this.insert(dbpool);
          // 事务提交
          dbpool.commitTransaction();
          // 关闭数据库连接池
          dbpool.close();
        } catch (Exception e) {
          // 回滚
          dbpool.rollbackTransaction();
          dbpool.close();
          // 再次抛出异常
          throw e;
        } finally {
          // 关闭数据库连接池
          dbpool.close();
        }
    }


    /**
    * 删除记录
    * @param dbpool 数据库连接池
    * @exception Exception
    */
    public void delete(DbPool dbpool, String policyNo, String itemNo) throws Exception {
        // Deletes every row matching the policy and item pair. The affected-row count from
        // executePreparedUpdate is discarded, so deleting zero rows does not raise an error here.
        String strSQL = " Delete From PrpCitemHouse Where PolicyNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString( index++, policyNo);
        dbpool.setString( index++, itemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
    * 删除记录
    * 此方法已经发送出事务异常
    * @exception Exception 抛出JDBC异常 SQLException,
    * NamingException
    */
    public void delete(String policyNo, String itemNo) throws Exception {
        // / 数据库连接池、初始化
        DbPool dbpool = new DbPool();
        // 打开连接池
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Same pattern as insert(): begin, delegate, commit, and on any exception roll back and
        // rethrow.
        try {
          // 事务开始
          dbpool.beginTransaction();
          // 数据库删除
          this.delete(dbpool, policyNo, itemNo);
          // 事务提交
          dbpool.commitTransaction();
          // 关闭数据库连接池
          dbpool.close();
        } catch (Exception e) {
          // 回滚
          dbpool.rollbackTransaction();
          dbpool.close();
          // 再次抛出异常
          throw e;
        } finally {
          // 关闭数据库连接池
          dbpool.close();
        }
    }


    /**
    * 更新记录
    * @param dbpool 数据库连接池
    * @exception Exception
    */
    public void update(DbPool dbpool) throws Exception {
          // There are thirteen placeholders: eleven in SET and two in WHERE. The key columns
          // appear in SET, but they are bound from the same getters used in WHERE, so the row is
          // found by its current PolicyNo and ItemNo and those keys are written back unchanged.
          String strSQL = " Update PrpCitemHouse"+
                          " Set"+
                          " PolicyNo = ?, RiskCode = ?, ItemNo = ?"+
                          ", Structure = ?, BuildArea = ?, Remark = ?"+
                          ", Flag = ?, UnitValue = ?, SumValue  = ?"+
                          ", BuildTime = ?, Useage = ?"+
                          " Where PolicyNo = ? And ItemNo = ?";
          dbpool.prepareStatement(strSQL);
          // 赋值
          int index = 1;
          dbpool.setString( index++, getPolicyNo());
          dbpool.setString( index++, getRiskCode());
          dbpool.setString( index++, getItemNo());
          dbpool.setString( index++, getStructure());
          dbpool.setString( index++, getBuildArea());
          dbpool.setString( index++, getRemark());
          dbpool.setString( index++, getFlag());
          dbpool.setString( index++, getUnitValue());
          dbpool.setString( index++, getSumValue());
          dbpool.setString( index++, getBuildTime());
          dbpool.setString( index++, getUseage());
          // Placeholders 12 and 13 feed the WHERE clause from getPolicyNo and getItemNo. If no row
          // matches these values, nothing is updated, and the affected-row count is not checked.
          dbpool.setString( index++, getPolicyNo());
          dbpool.setString( index++, getItemNo());
          // 执行
          dbpool.executePreparedUpdate();
          dbpool.closePreparedStatement();

    }


    /**
    * 更新记录
    * 此方法已经发送出事务异常
    * @exception Exception 抛出JDBC异常 SQLException,
    * NamingException
    */
    public void update() throws Exception {
        // / 数据库连接池、初始化
        DbPool dbpool = new DbPool();
        // 打开连接池
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The update runs in its own transaction, which is rolled back if update(dbpool) throws.
        try {
          // 事务开始
          dbpool.beginTransaction();
          // 数据库更新
          this.update(dbpool);
          // 事务提交
          dbpool.commitTransaction();
          // 关闭数据库连接池
          dbpool.close();
        } catch (Exception e) {
          // 回滚
          dbpool.rollbackTransaction();
          dbpool.close();
          // 再次抛出异常
          throw e;
        } finally {
          // 关闭数据库连接池
          dbpool.close();
        }
    }


    /**
    * 根据索引取得唯一记录
    * @param dbpool 数据库连接池
    * @param policyNo 保单号
    * @param itemNo 项目序号
    * @return 0 找到记录，100 未找到记录
    * @exception Exception
    */
    public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws Exception{
        // The caller checks the result against 0 (row found) and 100 (no row).
        int intResult = 0;
        // 打开结果集
        String strSQL = " Select * From PrpCitemHouse Where PolicyNo = ? And ItemNo = ? ";
        // Binding the key values as parameters keeps the policy and item values out of the SQL
        // text.
        dbpool.prepareStatement(strSQL);
        dbpool.setString( 1, policyNo);
        dbpool.setString( 2, itemNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read. Any further rows that match the same key are ignored.
        if(resultSet.next()) {
            // 得到数据
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // ItemNo is read as an int and then turned into text, so 3 becomes "3". A SQL NULL
            // reads as 0 and becomes "0".
            this.setItemNo(resultSet.getInt("itemNo") + "");
            this.setStructure(resultSet.getString("structure"));
            // BuildArea goes through getDouble, so a stored 120 becomes "120.0" and a NULL becomes
            // "0.0".
            this.setBuildArea(resultSet.getDouble("buildArea") + "");
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setUnitValue(resultSet.getString("unitvalue"));
            this.setSumValue(resultSet.getString("sumvalue"));
            // A NULL date stays null instead of becoming the text "null". A date that is present
            // is stored in java.sql.Date's yyyy-mm-dd form.
            this.setBuildTime(resultSet.getDate("buildtime") == null ? null : resultSet.getDate("buildtime") + "");
            this.setUseage(resultSet.getString("useage"));
            intResult = 0;
        } else {
        	  // When no row is found, none of the setters run, so this object keeps whatever
        	  // values it held before.
        	  intResult = 100;
       	}
        // 关闭结果集和语句
        resultSet.close();
        // Both the result set and the statement are closed. The pool stays open for the caller.
        dbpool.closePreparedStatement();
        return intResult;
    }


    /**
    * 根据索引取得唯一记录
    * @param policyNo 保单号
    * @param itemNo 项目序号
    * @return 0 找到记录，100 未找到记录
    * @exception Exception 抛出通用异常，可能是jdbc异常
    */
    public int getInfo(String policyNo, String itemNo) throws Exception{
        // This read runs without a transaction. The pool is opened, used once, and closed.
        int intResult = 0;
        // 数据库连接池、初始化
        DbPool dbpool = new DbPool();
        // 打开连接池
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        // If the inner getInfo throws, the pool is still closed before the exception reaches the
        // caller.
        try {
            // 获取单条记录
            intResult = this.getInfo(dbpool, policyNo, itemNo);
            // 关闭数据库连接池
            dbpool.close();
        } catch (Exception e) {
            // 关闭数据库连接池
            dbpool.close();
            // 再次抛出异常
            throw e;
        } finally {
            // 关闭数据库连接池
            dbpool.close();
        }
        return intResult;
    }


    /**
    * 根据索引取得多条记录[规范]
    * @param strSQL 查询条件子句
    * @return 无返回
    */
    public void open(String strSQL) {
        // / 暂留

    }

    // /////////////////////////////////////////////////////////////
    /**
    * 根据主键索引取得单条并移动指针
    * @param index 位置
    * @return 无返回
    */
    public void fetch(int index) {
        // / 暂留
    }

    /**
    * 释放资源
    * @return 无返回
    */
    public void close() {
        // / 暂留

    }

    /**
    * 取得结果集记录数[规范]
    * @param dbpool 数据库连接池
    * @param strWhere 查询条件,不包含where字符
    * @return 返回记录条数
    */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
    	 // Stays 0 if the query returns no row.
    	 int intCount = 0;
       // strWhere is appended right after WHERE as raw SQL, so it must be a complete, non-empty
       // condition without the WHERE keyword. An empty string leaves a statement ending in WHERE,
       // which the database rejects.
       String strSQL = " SELECT COUNT(*) FROM PrpCitemHouse WHERE " + strWhere;
       // This uses query() with the plain text, not a prepared statement, so there is no statement
       // to close afterwards.
       ResultSet resultSet = dbpool.query(strSQL);
       if(resultSet.next()) {
    	     // COUNT(*) returns exactly one row, so this branch is the normal path, and column 1
    	     // holds the total.
    	     intCount=resultSet.getInt(1);
    	     resultSet.close();
       }
       return intCount;
	 }

    /**
    * 取得结果集记录数[规范]
    * @param strWhere 查询条件,不包含where字符
    * @return 返回记录条数
    */
    public int getCount(String strWhere) throws Exception
    {
  	    // Starts at 0 and is returned unchanged if the inner call throws before assigning it.
  	    int intCount = 0;
        DbPool dbpool = new DbPool();
        // The pool comes from the same DDCCDATASOURCE key as the other self-contained methods.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   	    try {
    	    // 获取记录条数
   		    intCount = this.getCount(dbpool, strWhere);
    	    // 关闭数据库连接池
   		    dbpool.close();
        } catch (Exception e) {
		      // 关闭数据库连接池
		      dbpool.close();
		      // 再次抛出异常
		      throw e;
	      } finally {
		    // 关闭数据库连接池
		    dbpool.close();
	      }
	      return intCount;
    }


    /**
     * 根据查询条件取得集合
     * @param strSQL 查询语句
     * @return 动态数组
     * @exception Exception 抛出一般异常
    */
     public Vector findByConditions(String strSQL) throws Exception, SQLException,
     NamingException {
         // This empty Vector is replaced by the result of the inner call.
         Vector vector = new Vector();
         // / 数据库连接池、初始化
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         // SQLException and NamingException are caught, closed over and rethrown. Any other
         // exception also passes through the finally block, which closes the pool.
         try {
          // /取得结果
          vector = this.findByConditions(dbpool, strSQL);
          // /关闭连接
          dbpool.close();
         } catch (SQLException se) {
          // 关闭数据库连接池
          dbpool.close();
          // 再次抛出异常
          throw se;
         } catch (NamingException ne) {
          // 关闭数据库连接池
          dbpool.close();
          // 再次抛出异常
          throw ne;
         } finally {
          // 关闭数据库连接池
          dbpool.close();
         }
         return vector;
     }

    /**
     * 根据查询条件取得集合
     * @param dbpool 数据库连接池
     * @param strSQL 查询语句
     * @return 动态数组
    */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
        // The result is empty when the query matches no rows.
        Vector vector = new Vector();
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        // strSQL is a complete SELECT statement run exactly as given. Its result must include
        // every column read below by name, otherwise getString or getInt throws.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            // A new schema object is created for each row, so the Vector never holds the same
            // instance twice.
            prpCitemHouseSchema = new PrpCitemHouseSchema();
            prpCitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
            // Same conversions as getInfo: ItemNo and BuildArea become text through int and
            // double, and a NULL becomes "0" or "0.0".
            prpCitemHouseSchema.setItemNo(resultSet.getInt("itemNo") + "");
            prpCitemHouseSchema.setStructure(resultSet.getString("structure"));
            prpCitemHouseSchema.setBuildArea(resultSet.getDouble("buildArea") + "");
            prpCitemHouseSchema.setRemark(resultSet.getString("remark"));
            prpCitemHouseSchema.setFlag(resultSet.getString("flag"));
            prpCitemHouseSchema.setUnitValue(resultSet.getString("unitvalue"));
            prpCitemHouseSchema.setSumValue(resultSet.getString("sumvalue"));
            // A NULL BuildTime is kept as null. Other dates become yyyy-mm-dd text.
            prpCitemHouseSchema.setBuildTime(resultSet.getDate("buildtime") == null ? null : resultSet.getDate("buildtime") + "");
            prpCitemHouseSchema.setUseage(resultSet.getString("useage"));
            vector.add(prpCitemHouseSchema);
        }
        // Only the result set is closed here, since query() does not leave a prepared statement
        // open.
        resultSet.close(); //关闭结果集
        return vector;
    }


    /**
    * 根据保单号取得多条记录
    * @param dbpool 数据库连接池
    * @param iPolicyNo 保单号
    * @return 动态数组
    * @exception Exception
    */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // An empty Vector is returned when the policy has no rows.
        Vector vector = new Vector();
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        // 打开结果集
        String strSQL = " Select * From PrpCitemHouse Where PolicyNo = ?";
        // There is no ORDER BY, so the rows come back in whatever order the database returns them.
        dbpool.prepareStatement(strSQL);
        dbpool.setString( 1, iPolicyNo);
        // Only the policy number is bound, so every item row under that policy is returned.
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 读取结果集并赋值到数据组
        while(resultSet.next()) {
            // 得到数据
            prpCitemHouseSchema = new  PrpCitemHouseSchema ();
            prpCitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
            // Item numbers become text through getInt, so a NULL item becomes "0".
            prpCitemHouseSchema.setItemNo(resultSet.getInt("itemNo") + "");
            prpCitemHouseSchema.setStructure(resultSet.getString("structure"));
            prpCitemHouseSchema.setBuildArea(resultSet.getDouble("buildArea") + "");
            prpCitemHouseSchema.setRemark(resultSet.getString("remark"));
            prpCitemHouseSchema.setFlag(resultSet.getString("flag"));
            prpCitemHouseSchema.setUnitValue(resultSet.getString("unitvalue"));
            prpCitemHouseSchema.setSumValue(resultSet.getString("sumvalue"));
            // The null check keeps a missing BuildTime as null, the same way getInfo does.
            prpCitemHouseSchema.setBuildTime(resultSet.getDate("buildtime") == null ? null : resultSet.getDate("buildtime") + "");
            prpCitemHouseSchema.setUseage(resultSet.getString("useage"));
            vector.add(prpCitemHouseSchema);
        }
        // 关闭结果集和语句
        resultSet.close();
        // The statement is closed after reading, but the caller's pool stays open.
        dbpool.closePreparedStatement();
        return vector;
    }


     /**
      * 测试
      * @param args String[]
    */
    public static void main(String[] args) {}
}
