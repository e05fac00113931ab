/*
 * Reads and writes rows of the PrpCPAgent table through the inherited schema fields, keyed by
 * policy number together with agent code. Each operation has two forms. One runs on a DbPool the
 * caller has already opened, so several calls can share one transaction. The other is a wrapper
 * that opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to
 * the first form, and closes the pool. The insert, update and delete wrappers add begin, commit
 * and rollback; the read wrappers do not.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title:PrpCPAgent</p>
 * <p>Description: DB Class  </p>
 */

public class DBPrpCPAgent extends PrpCPAgentSchema {
  ////////////////////////////////////////////////
  //本构件读写数据库方法包括:
  //1、数据库记录增加insert()、insert(DbPool dbpool)
  //2、数据库记录删除delete()、delete(DbPool dbpool, ...)
  //3、数据库记录修改update()、update(DbPool dbpool)
  //4、数据库记录查询getInfo()、getInfo(DbPool dbpool, ...)
  //5、open()、fetch()、close()为空实现
  //6、记录计数getCount()、getCount(DbPool dbpool,String strWhere)
  //7、按条件查询findByConditions() findByConditions(DbPool dbpool,String sqlCondition)
  ////////////////////////////////////////////////
  
  /** 
  * 在给定连接上插入当前记录
  * @param dbpool com.sylarix.utility.database.DbPool 
  */

  public void insert(DbPool dbpool) throws Exception {
    // The nine placeholders follow this column list, and the bind calls below must keep the same
    // order; every field, the percent and amount included, is bound as a string.
    String strSQL = " Insert Into PrpCPAgent( "
                  + " PolicyNo, "
                  + " AgentCode, "
                  + " AgentName, "
                  + " CommissionType, "
                  + " Currency, "
                  + " CommissionPercent, "
                  + " CommissionAmount, "
                  + " Remark, "
                  + " Flag"
                  + ") values(?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // j advances after each bind, so getPolicyNo fills placeholder 1 and getFlag fills placeholder
    // 9.
    int j = 1;
    dbpool.setString(j++, getPolicyNo());
    dbpool.setString(j++, getAgentCode());
    dbpool.setString(j++, getAgentName());
    dbpool.setString(j++, getCommissionType());
    dbpool.setString(j++, getCurrency());
    dbpool.setString(j++, getCommissionPercent());
    dbpool.setString(j++, getCommissionAmount());
    dbpool.setString(j++, getRemark());
    dbpool.setString(j++, getFlag());
    dbpool.executePreparedUpdate();
    // Only the prepared statement is closed here, and the pool stays open for the caller to reuse
    // or commit.
    dbpool.closePreparedStatement();
  }

  /** 
  * 在独立事务中插入当前记录
  */

  public void insert() throws Exception {
    // A fresh pool is opened on each call, so this insert commits on its own and cannot join a
    // caller's transaction; insert(DbPool) does that.
    DbPool dbpool=new DbPool();        
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();      
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception er) {
      // A failure anywhere in the insert rolls back the transaction before the same exception is
      // rethrown.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw er;
    } finally {
      dbpool.close();
    }
  }

  /** 
  * @param dbpool com.sylarix.utility.database.DbPool
  * @param iPolicyNo 保单号
  * @param iAgentCode 代理人代码
  */
   
  public void delete(DbPool dbpool, String iPolicyNo, String iAgentCode) throws Exception {
    // Only rows whose policy number and agent code both match are removed.
    String strSQL = " Delete From PrpCPAgent Where PolicyNo = ? And AgentCode = ?";
    dbpool.prepareStatement(strSQL);
    int j = 1;
    dbpool.setString(j++, iPolicyNo);
    dbpool.setString(j++, iAgentCode);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Runs delete(DbPool, ...) on a new pool in its own transaction, rolling back and rethrowing if
   * it fails.
   */
  public void delete(String iPolicyNo, String iAgentCode) throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, iPolicyNo , iAgentCode);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception er) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw er;
    } finally {
      dbpool.close();
    }
  }
  
  /** 
  * 按主键更新当前记录
  * @param dbpool com.sylarix.utility.database.DbPool
  */

  public void update(DbPool dbpool) throws Exception {
    // The key columns are in both the SET list and the WHERE clause and are bound from the same
    // getters, so the row is found by this object's current key and its key is written back
    // unchanged; the key cannot be altered here.
    String strSQL = " Update PrpCPAgent"
                    + " Set PolicyNo = ? ,"
                    + " AgentCode = ? ,"
                    + " AgentName = ? ,"
                    + " CommissionType = ? ,"
                    + " Currency = ? ,"
                    + " CommissionPercent = ? ,"
                    + " CommissionAmount = ? ,"
                    + " Remark = ? ,"
                    + " Flag = ? "
                    + " Where PolicyNo = ? "
                    + " And AgentCode = ? ";
    dbpool.prepareStatement(strSQL);
    int j = 1;
    dbpool.setString(j++, getPolicyNo());
    dbpool.setString(j++, getAgentCode());
    dbpool.setString(j++, getAgentName());
    dbpool.setString(j++, getCommissionType());
    dbpool.setString(j++, getCurrency());
    dbpool.setString(j++, getCommissionPercent());
    dbpool.setString(j++, getCommissionAmount());
    dbpool.setString(j++, getRemark());
    dbpool.setString(j++, getFlag());
    // Placeholders 10 and 11 feed the WHERE clause, after the nine SET values.
    dbpool.setString(j++, getPolicyNo());
    dbpool.setString(j++, getAgentCode());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /** 
  * 在独立事务中更新当前记录
  */

  public void update() throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception er) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw er;
    } finally {
      dbpool.close();
    }
  }
  
  /** 
  * 按主键读取记录到当前对象
  * @param dbpool com.sylarix.utility.database.DbPool
  * @param iPolicyNo 保单号
  * @param iAgentCode 代理人代码
  * @return 0 找到记录，100 未找到
  */

  public int getInfo(DbPool dbpool, String iPolicyNo, String iAgentCode) throws Exception{
    int intResult = 0;
    String strSQL = " Select * From PrpCPAgent"
                    + " Where PolicyNo = ? "
                    + " And AgentCode = ? ";
    dbpool.prepareStatement(strSQL);
    int j = 1;
    dbpool.setString(j++, iPolicyNo);
    dbpool.setString(j++, iAgentCode);
    ResultSet myres = dbpool.executePreparedQuery();
    // Only the first returned row, if any, is copied into this object.
    if (myres.next()) {
      this.setPolicyNo(myres.getString("policyNo")); 
      this.setAgentCode(myres.getString("agentCode")); 
      this.setAgentName(myres.getString("agentName")); 
      this.setCommissionType(myres.getString("commissionType")); 
      this.setCurrency(myres.getString("currency")); 
      this.setCommissionPercent(myres.getString("commissionPercent")); 
      this.setCommissionAmount(myres.getString("commissionAmount")); 
      this.setRemark(myres.getString("remark")); 
      this.setFlag(myres.getString("flag")); 
      intResult = 0;	
    } else {
      // With no matching row, this object's fields keep whatever values they had before the call.
      intResult = 100;
    }
    myres.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /** 
  * @param iPolicyNo 保单号
  * @param iAgentCode 代理人代码
  * @return 0 找到记录，100 未找到
  */

  public int getInfo(String iPolicyNo, String iAgentCode) throws Exception{
    int intResult = 0;
    // The read runs without a transaction; the pool is only opened and closed around
    // getInfo(DbPool, ...).
    DbPool dbpool=new DbPool();    
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iPolicyNo, iAgentCode);
      dbpool.close();

    } catch(Exception er) {
      dbpool.close();
      throw er;
    } finally {
      dbpool.close();
    }
    return intResult;
  }
  
  /** 
  * 空实现
  */

  public void open(String sqlCondition) { 
  }

  /** 
  * 空实现
  */
      
  public void fetch(int maxCount) {
  }   

  /** 
  * 空实现
  */
      
  public void close() {
  }  
  
  /** 
  * @param dbpool com.sylarix.utility.database.DbPool 
  * @param strWhere 查询条件
  * @return 满足条件的记录数
  */
  
  public int getCount(DbPool dbpool, String strWhere) throws Exception{
    int intCount = 0;
	// strWhere is appended as-is after WHERE rather than bound, so it must be a complete condition
	// such as PolicyNo = 'P1' And AgentCode = 'A1'.
	String strSQL = " SELECT COUNT(*) FROM PrpCPAgent WHERE " + strWhere;
 	java.sql.ResultSet rsResult = dbpool.query(strSQL);
	// COUNT(*) yields one row whose first column is the count; intCount stays 0 only if no row
	// comes back.
	if (rsResult.next()) {
       intCount = rsResult.getInt(1);
	   rsResult.close();
	}
    return intCount;
  }  
  
  /** 
  * @param strWhere 查询条件
  * @return 满足条件的记录数
  */

  public int getCount(String strWhere) throws Exception{
    int intCount = 0;
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool,strWhere);
      dbpool.close();

    } catch(Exception er) {
      dbpool.close();
      throw er;
    } finally {
      dbpool.close();
    }
    return intCount;
  }  
  
  /** 
  * @param sqlCondition 完整的查询语句
  */

  public Vector findByConditions(String sqlCondition) throws Exception, java.sql.SQLException, javax.naming.NamingException {
    Vector vData = new Vector();
    DbPool dbpool=new DbPool();
    // sqlCondition is a whole statement, and it must select every column read by name in
    // findByConditions(DbPool, String), or reading that column raises an SQLException.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vData = findByConditions(dbpool,sqlCondition);
      dbpool.close();

    } catch(java.sql.SQLException e1) {
      dbpool.close();
      throw e1;
    } catch(javax.naming.NamingException e2) {
      dbpool.close();
      throw e2;
    } finally {
      // Exception types other than the two caught ones still pass through this finally, so the
      // pool is closed for them as well.
      dbpool.close();
    }
    return vData;
  }
      
  /** 
  * @param dbpool com.sylarix.utility.database.DbPool
  * @param sqlCondition 完整的查询语句
  */
  
  public Vector findByConditions(DbPool dbpool, String sqlCondition)throws java.sql.SQLException, javax.naming.NamingException{
    java.sql.ResultSet resultSet = null;
    Vector vData = new Vector();
    PrpCPAgentSchema schema = null;
    resultSet = dbpool.query(sqlCondition);
    while (resultSet.next()) {
       // Each row becomes a new plain PrpCPAgentSchema rather than a DBPrpCPAgent; an empty result
       // gives an empty Vector, not null.
       schema = new PrpCPAgentSchema();
       schema.setPolicyNo(resultSet.getString("policyNo"));
       schema.setAgentCode(resultSet.getString("agentCode"));
       schema.setAgentName(resultSet.getString("agentName"));
       schema.setCommissionType(resultSet.getString("commissionType"));
       schema.setCurrency(resultSet.getString("currency"));
       schema.setCommissionPercent(resultSet.getString("commissionPercent"));
       schema.setCommissionAmount(resultSet.getString("commissionAmount"));
       schema.setRemark(resultSet.getString("remark"));
       schema.setFlag(resultSet.getString("flag"));
       vData.add(schema);	
    }
    resultSet.close();
    return vData;
  }

  /**
   * The entry point does nothing when run.
   */
  public static void main(String[] args) {
  }  

}
