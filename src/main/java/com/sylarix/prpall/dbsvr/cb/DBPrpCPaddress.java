/*
 * Reads and writes rows of the PrpCPaddress table, keyed by policy number together with address
 * number, through fields inherited from the schema class. Each write has a form that runs on a
 * caller's DbPool, so it can join a larger transaction. It also has a wrapper that opens a pool on
 * the data source named by the DDCCDATASOURCE property from SysConfig, runs the write in its own
 * transaction, and closes the pool. Reads either fill this object by key, or return a Vector of
 * new schema objects for a full SQL statement or for one policy number. Address numbers are read
 * as integers and kept as strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: PrpCPaddress</p>
 * <p>Description: DB Class  </p>
 */

public class DBPrpCPaddress extends PrpCPaddressSchema {
  ////////////////////////////////////////////////
  //本构件读写数据库方法包括:
  //1、数据库记录增加insert()、insert(DbPool dbpool)
  //2、数据库记录删除delete()、delete(DbPool dbpool, ...)
  //3、数据库记录修改update()、update(DbPool dbpool)
  //4、数据库记录查询getInfo()、getInfo(DbPool dbpool, ...)
  //5、open()、fetch()、close()为空实现
  //6、记录计数getCount()、getCount(DbPool dbpool,String strWhere)
  //7、按条件查询findByConditions() findByConditions(DbPool dbpool,String sqlCondition)
  //8、按保单号查询findByPolicyNo(DbPool dbpool,String iPolicyNo)
  ////////////////////////////////////////////////
  
  /** 
  * 在给定连接上插入当前记录
  * @param dbpool com.sylarix.utility.database.DbPool 
  */

  public void insert(DbPool dbpool) throws Exception {
    // This column order differs from the update statement below; the fixed indexes 1 to 8 follow
    // this list, with ProjectName third and PostCode last.
    String strSQL = " Insert Into PrpCPaddress( "
                    + " PolicyNo, "
                    + " RiskCode, "
                    + " ProjectName, "
                    + " AddressNo, "
                    + " AddressCode, "
                    + " AddressName, "
                    + " Flag, "
                    + " PostCode "
                    + ") values(?,?,?,?,?,?,?,?)"; 
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, getPolicyNo());
    dbpool.setString(2, getRiskCode());
    dbpool.setString(3, getProjectName());
    dbpool.setString(4, getAddressNo());
    dbpool.setString(5, getAddressCode());
    dbpool.setString(6, getAddressName());
    dbpool.setString(7, getFlag()); 
    dbpool.setString(8, getPostCode());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /** 
  * 在独立事务中插入当前记录
  */

  public void insert() throws Exception {
    // A new pool and transaction per call: a failure in insert(DbPool) is rolled back and
    // rethrown, and finally closes the pool.
    DbPool dbpool=new DbPool();        
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();      
      insert(dbpool);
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
  * @param dbpool com.sylarix.utility.database.DbPool
  * @param iPolicyNo 保单号
  * @param iAddressNo 地址序号
  */
   
  public void delete(DbPool dbpool, String iPolicyNo, String iAddressNo) throws Exception {
    // Both key parts must match, so other addresses under the same policy with a different
    // AddressNo are left in place.
    String strSQL = " Delete From PrpCPaddress Where PolicyNo = ? And AddressNo = ?";
    dbpool.prepareStatement(strSQL);
    int j = 1;
    dbpool.setString(j++, iPolicyNo);
    dbpool.setString(j++, iAddressNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  public void delete(String iPolicyNo, String iAddressNo) throws Exception {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, iPolicyNo , iAddressNo);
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
    // SET order here puts AddressNo third and ProjectName sixth, unlike the insert; the getters
    // below follow this order, and moving one shifts every later value into the wrong column.
    String strSQL = " Update PrpCPaddress Set "
                    + " PolicyNo = ? , "
                    + " RiskCode = ? , "
                    + " AddressNo = ? , "
                    + " AddressCode = ? , "
                    + " AddressName = ? , "
                    + " ProjectName = ? , "
                    + " Flag = ? , "
                    + " PostCode = ? "
                    + " Where PolicyNo = ? And AddressNo = ?";
    dbpool.prepareStatement(strSQL);
    int j=1;
    dbpool.setString(j++, getPolicyNo());
    dbpool.setString(j++, getRiskCode());
    dbpool.setString(j++, getAddressNo());
    dbpool.setString(j++, getAddressCode());
    dbpool.setString(j++, getAddressName());
    dbpool.setString(j++, getProjectName());
    dbpool.setString(j++, getFlag());
    dbpool.setString(j++, getPostCode());
    // Placeholders 9 and 10 repeat the key from the same getters used in SET, so the row is found
    // by this object's current key and the key columns keep their values.
    dbpool.setString(j++, getPolicyNo());
    dbpool.setString(j++, getAddressNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    
  }
  
  /** 
  * 在独立事务中更新当前记录
  */

  public void update() throws Exception {
    // Same pattern as insert(): its own pool and transaction, with rollback and rethrow on
    // failure.
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
  * @param iAddressNo 地址序号
  * @return 0 找到记录，100 未找到
  */

  public int getInfo(DbPool dbpool, String iPolicyNo, String iAddressNo) throws Exception{
    int intResult = 0;
    String strSQL = " Select * From PrpCPaddress Where PolicyNo = ? And AddressNo = ? ";
    dbpool.prepareStatement(strSQL);
    int j=1;
    dbpool.setString(j++, iPolicyNo);
    dbpool.setString(j++, iAddressNo);
    ResultSet myres = dbpool.executePreparedQuery();
    // Only the first matching row is copied; because AddressNo is read with getInt, a stored 3
    // becomes the string 3, and an SQL NULL becomes 0.
    if (myres.next()) {
      this.setPolicyNo(myres.getString("policyNo")); 
      this.setRiskCode(myres.getString("riskCode")); 
      //整型地址序号转换为String
      this.setAddressNo((new Integer(myres.getInt("addressNo"))).toString()); 
      this.setAddressCode(myres.getString("addressCode")); 
      this.setAddressName(myres.getString("addressName")); 
      this.setProjectName(myres.getString("projectName")); 
      this.setFlag(myres.getString("flag")); 
      // The label PostCode differs in case from the others, which still works because JDBC matches
      // column labels without regard to case.
      this.setPostCode(myres.getString("PostCode"));
      intResult = 0;	
    } else {
      // With no match, this object's fields stay as they were.
      intResult = 100;
    }
    myres.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /** 
  * @param iPolicyNo 保单号
  * @param iAddressNo 地址序号
  * @return 0 找到记录，100 未找到
  */

  public int getInfo(String iPolicyNo, String iAddressNo) throws Exception{
    int intResult = 0;
    DbPool dbpool=new DbPool();    
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");  
    // The read runs without a transaction; the pool exists only for getInfo(DbPool, ...) and is
    // closed on every path.
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool, iPolicyNo, iAddressNo);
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
	// strWhere goes into the SQL text unchanged, so it must be a full condition such as PolicyNo =
	// 'P1', with its values already quoted.
	String strSQL = " SELECT COUNT(*) FROM PrpCPaddress WHERE " + strWhere;
 	java.sql.ResultSet rsResult = dbpool.query(strSQL);
	// The single COUNT(*) row holds the count in column 1; intCount stays 0 only if no row comes
	// back.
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
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    // sqlCondition must be a whole SELECT that returns every column read by name below, including
    // an addressNo that getInt can read.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
      // Exception types other than the two caught ones still reach this finally, so the pool is
      // closed for them too.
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
    PrpCPaddressSchema schema = null;
    resultSet = dbpool.query(sqlCondition);
    while (resultSet.next()) {
       // Each row becomes a new PrpCPaddressSchema, added in result order; no rows gives an empty
       // Vector, not null.
       schema = new PrpCPaddressSchema();
       schema.setPolicyNo(resultSet.getString("policyNo"));
       schema.setRiskCode(resultSet.getString("riskCode"));
       schema.setAddressNo((new Integer(resultSet.getInt("addressNo"))).toString());
       schema.setAddressCode(resultSet.getString("addressCode"));
       schema.setAddressName(resultSet.getString("addressName"));
       schema.setFlag(resultSet.getString("flag"));
       schema.setProjectName(resultSet.getString("projectName"));
       schema.setPostCode(resultSet.getString("PostCode"));
       vData.add(schema);	
    }
    resultSet.close();
    return vData;
  }
  
  /** 
   * @param dbpool com.sylarix.utility.database.DbPool 
   * @param iPolicyNo 保单号
   * @return 该保单下的全部地址记录
   */
  
  public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
     // Unlike findByConditions, the policy number is bound as a parameter. Every address of that
     // policy is returned, in the order the database yields them, because the statement has no
     // ORDER BY.
     Vector vData = new Vector();
     PrpCPaddressSchema scheme = null;
     String strSQL = " Select * From PrpCPaddress Where PolicyNo = ?";
     dbpool.prepareStatement(strSQL);
     dbpool.setString(1,iPolicyNo);
     ResultSet myres = dbpool.executePreparedQuery();
     while (myres.next()) {
        scheme = new PrpCPaddressSchema();
        scheme.setPolicyNo(myres.getString("policyNo"));
        scheme.setRiskCode(myres.getString("riskCode"));
        scheme.setAddressNo((new Integer(myres.getInt("addressNo"))).toString());
        scheme.setAddressCode(myres.getString("addressCode"));
        scheme.setAddressName(myres.getString("addressName"));
        scheme.setFlag(myres.getString("flag"));
        scheme.setProjectName(myres.getString("projectName"));
        scheme.setPostCode(myres.getString("PostCode"));
        vData.add(scheme);  
     }
     myres.close();
     // Both the ResultSet and the prepared statement are closed here, and the pool stays open for
     // the caller.
     dbpool.closePreparedStatement();
     return vData;
   }

  /**
   * The entry point does nothing when run.
   */
  public static void main(String[] args) {
  }  

}
