package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Reads and writes rows of PrpTbatch through the inherited schema fields. Each public operation
 * has two forms. One uses the caller's DbPool with no transaction of its own. The other opens a
 * pool from the DDCCDATASOURCE property and closes it before returning.
 */
public class DBPrpTbatch extends PrpTbatchSchema{

  //构造函数
  public DBPrpTbatch(){
  }

  /**
   * insert instance into database
   *
   * @param   dbpool   database pool
   * @return  void
   * @exception when can't insert
   */
  public void insert(DbPool dbpool)throws Exception {
      /** 组成 Sql 语句 */
      String strSQL = " Insert Into PrpTbatch( "
          + " ProposalNo, "
          + " RiskCode, "
          + " SerialNo, "
          + " VisaCode, "
          + " BillStartNo, "
          + " BillEndNo, "
          + " BillCount, "
          + " VisaStatus, "
          + " Currency, "
          + " SumAmount, "
          + " SumPremium, "
          + " Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";

      dbpool.prepareStatement(strSQL);

      /** 设置参数 */
      int index = 1;
      // The binding order must match the column list: 12 placeholders and 12 setString calls.
      // Every value, including BillCount and the sums, is bound as a string. Adding a column means
      // editing both the list and the bindings, and update as well.
      dbpool.setString(index++, getProposalNo());
      dbpool.setString(index++, getRiskCode());    
      dbpool.setString(index++, getSerialNo());    
      dbpool.setString(index++, getVisaCode());    
      dbpool.setString(index++, getBillStartNo());  
      dbpool.setString(index++, getBillEndNo());  
      dbpool.setString(index++, getBillCount());  
      dbpool.setString(index++, getVisaStatus());  
      dbpool.setString(index++, getCurrency());  
      dbpool.setString(index++, getSumAmount());  
      dbpool.setString(index++, getSumPremium());  
      dbpool.setString(index++, getFlag());  

      /** 执行语句 */
      dbpool.executePreparedUpdate();

      /** 关闭 */
      dbpool.closePreparedStatement();
  }//insert

  /**
   * insert instance into database
   *
   * @return  void
   *
   * @exception when can't insert
   */
  public void insert() throws Exception {
    /** 获取数据源 */
    DbPool dbpool = new DbPool();

    /** 打开连接池 */
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // The single statement runs in its own transaction, with rollback on any exception. close runs
    // in try or catch and then again in finally.
    try {
      /** 设置事务 */
      dbpool.beginTransaction();

      /** 执行 */
      insert(dbpool);

      /** 提交事务 */
      dbpool.commitTransaction();

      /** 关闭 */
      dbpool.close();
    } catch (Exception sqlex) {
      /** 回滚事务 */
      dbpool.rollbackTransaction();

      /** 关闭 */
      dbpool.close();

      // The exception is rethrown after rollback, so the failure still reaches the caller.
      throw sqlex;
    } finally {
      /** 关闭 */
      dbpool.close();
    }
  }//insert()

  /**
   * delete instance from database with conditions
   *
   * @return  void
   *
   * @exception when can't delete
   */
  public void delete(DbPool dbpool, String proposalNo, String serialNo)throws Exception {
      /** 组成 Sql 语句 */
      String strSQL = " Delete From PrpTbatch Where ProposalNo = ? And SerialNo = ?";

      // Rows are selected by the pair ProposalNo and SerialNo, not by ProposalNo alone.
      dbpool.prepareStatement(strSQL);

      /** 设置参数 */
      dbpool.setString(1, proposalNo);
      dbpool.setString(2, serialNo);

      /** 执行语句 */
      dbpool.executePreparedUpdate();

      /** 关闭 */
      dbpool.closePreparedStatement();
  }//delete()

  /**
   * delete instance in database with conditions
   * @return  void
   * @exception when can't delete
   */
  public void delete(String proposalNo, String serialNo) throws Exception {
    /** 获取数据源 */
    DbPool dbpool = new DbPool();

    /** 打开连接池 */
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));


    try {
      /** 设置事务 */
      dbpool.beginTransaction();

      /** 执行 */
      delete(dbpool, proposalNo, serialNo); 

      /** 提交事务 */
      dbpool.commitTransaction();

      /** 关闭 */
      dbpool.close();
    } catch (Exception sqlex) {
      /** 回滚事务 */
      dbpool.rollbackTransaction();

      /** 关闭 */
      dbpool.close();

      throw sqlex;
    } finally {
      /** 关闭 */
      dbpool.close();
    }
  } //delete()

  /**
   * update instance in database
   *
   * @param   dbpool   database pool
   *
   * @return  void
   *
   * @exception when can't update
   */
  public void update(DbPool dbpool) throws Exception {
    /** 组成 Sql 语句 */
    //update Table_Name Set ... Where ...
    String strSQL = " Update PrpTbatch Set "
        + " ProposalNo = ?, "
        + " RiskCode = ?, "
        + " SerialNo = ?, "
        + " VisaCode = ?, "
        + " BillStartNo = ?, "
        + " BillEndNo = ?, "
        + " BillCount = ?, "
        + " VisaStatus = ?, "
        + " Currency = ?, "
        + " SumAmount = ?, "
        + " SumPremium = ?, "
        + " Flag = ? Where ProposalNo = ? And SerialNo = ?";

    dbpool.prepareStatement(strSQL);

    /** 设置参数 */
    int index = 1;
    // Indexes 1 to 12 fill the Set list in column order. Indexes 13 and 14 fill the Where clause.
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getRiskCode());    
    dbpool.setString(index++, getSerialNo());    
    dbpool.setString(index++, getVisaCode());    
    dbpool.setString(index++, getBillStartNo());  
    dbpool.setString(index++, getBillEndNo());  
    dbpool.setString(index++, getBillCount());  
    dbpool.setString(index++, getVisaStatus());  
    dbpool.setString(index++, getCurrency());  
    dbpool.setString(index++, getSumAmount());  
    dbpool.setString(index++, getSumPremium());  
    dbpool.setString(index++, getFlag());  
    // The key in the Where clause comes from the same getters as the Set list. The row is matched
    // by this object's current key, and the key columns are written back unchanged.
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getSerialNo());

      /** 执行语句 */
    dbpool.executePreparedUpdate();

     /** 关闭 */
    dbpool.closePreparedStatement();
  }//update()

  /**
   * update instance in database
   *
   * @return  void
   *
   * @exception when can't update
   */
  public void update() throws Exception {
    /** 获取数据源 */
    DbPool dbpool = new DbPool();

    /** 打开连接池 */
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      /** 设置事务 */
      dbpool.beginTransaction();

      /** 执行 */
      update(dbpool);

      /** 提交事务 */
      dbpool.commitTransaction();

      /** 关闭 */
      dbpool.close();
    } catch (Exception sqlex) {
      /** 回滚事务 */
      dbpool.rollbackTransaction();

      /** 关闭 */
      dbpool.close();

      throw sqlex;
    } finally {
      /** 关闭 */
      dbpool.close();
    }

  }//update()

  /**
   * query database with primary key and get instance
   * @param   proposalNo   proposal number
   * @param   serialNo     serial number
   * @return  int   0:get info succeed 100:record not found
   * @exception when can't find
   */
  public int getInfo(DbPool dbpool, String proposalNo, String serialNo) throws Exception{
    /** 定义返回值 */
    int intResult = 0;

    /** 定义记录集 */
    ResultSet resultSet;

    /** 组成 Sql 语句 */
    String strSQL = " Select * From PrpTbatch Where ProposalNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);

    /** 设置参数 */
    dbpool.setString(1, proposalNo);
    dbpool.setString(2, serialNo);

    /** 执行语句 */
    resultSet = dbpool.executePreparedQuery();

    /** 处理返回结果集 */
    boolean nextrecord = resultSet.next();
    // Only the first matching row is copied. JDBC column labels are case-insensitive, so these
    // lowercase names match the columns.
    if (nextrecord) {
       /** 设置 Schema 的属性 */

       setProposalNo(resultSet.getString("proposalNo"));         
       setRiskCode(resultSet.getString("riskCode"));           
       setSerialNo(resultSet.getString("serialNo"));           
       setVisaCode(resultSet.getString("visaCode"));           
       setBillStartNo(resultSet.getString("billStartNo"));       
       setBillEndNo(resultSet.getString("billEndNo"));         
       setBillCount(resultSet.getString("billCount"));         
       setVisaStatus(resultSet.getString("visaStatus"));        
       setCurrency(resultSet.getString("currency"));          
       setSumAmount(resultSet.getString("sumAmount"));          
       setSumPremium(resultSet.getString("sumPremium"));         
       setFlag(resultSet.getString("flag"));             

       // A return of 0 means the fields were replaced from the row. A return of 100 means nothing
       // matched and the fields are left as they were.
       intResult = 0;
    }
    else {
      intResult = 100;
    }

    /** 关闭记录集 */
    resultSet.close();

    /** 关闭 */
    dbpool.closePreparedStatement();

    /** 返回 */
    return intResult;
  }//getInfo()

  /**
   * query database with primary key and get instance
   *
   * @param proposalNo proposal number
   * @param serialNo serial number
   * @return int 0:get info succeed 100:record not found
   *
   * @exception when can't find
   */
  public int getInfo(String proposalNo, String serialNo) throws Exception {
    /** 定义返回值 */
    int intResult = 0;

    /** 获取数据源 */
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

    /** 打开连接池 */
    dbpool.open(strDataSource);

    // No transaction is opened for this read.
    try {
      /** 执行 */
      intResult = getInfo(dbpool, proposalNo, serialNo);

      /** 关闭 */
      dbpool.close();
    } catch (Exception sqlex) {
      /** 关闭 */
      dbpool.close();

      throw sqlex;
    } finally {
      /** 关闭 */
      dbpool.close();
    }

    /** 返回 */
    return intResult;
  }//getInfo()

  /**
   * open database cursor
   *
   * @param   strSQL      query statement
   *
   * @return  void
   */
  public void open(String strSQL) {
    /** 待处理 */
  }//open()

  /**
   * fetch database cursor
   *
   * @param   index   fetch record number
   */
  public void fetch(int index) {
    /** 待处理 */
  }//fetch()

  /**
   * close database cursor
   *
   * @return  void
   */
  public void close() {
    /** 待处理 */
  }//close()

  /**
   * get the record count with condition
   *
   * @param   dbpool      database pool
   * @param   strWhere    condition
   *
   * @return  int         record number
   */
   public int getCount(DbPool dbpool, String strWhere) throws Exception {
      /** 定义返回值 */
      int iCount = 0;

      /** 定义查询语句 */
      String strSQL = " SELECT COUNT(*) FROM PrpTbatch" + " WHERE " + strWhere;

      /** 执行语句 */
      ResultSet resultSet = dbpool.query(strSQL);
      // strWhere is appended after WHERE unchanged and must be a full condition. The count stays 0
      // if no row comes back.
      if (resultSet.next()) {
        iCount = resultSet.getInt(1);

        /** 关闭记录集 */
        resultSet.close();
      }

      /** 返回 */
      return iCount;
   }//getCount()

   /**
   * get the record count with condition
   *
   * @param  strWhere    condition
   *
   * @return  int   record number
   *
   * @exception when can't query
   */
   public int getCount(String strWhere) throws Exception {
      /** 定义返回值 */
      int iCount = 0;

      /** 获取数据源 */
      DbPool dbpool = new DbPool();

      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

      try {
          /** 执行 */
          iCount = getCount(dbpool, strWhere);

          /** 关闭 */
          dbpool.close();
      } catch (Exception sqlex) {
          /** 关闭 */
          dbpool.close();

          throw sqlex;
      } finally {
          /** 关闭 */
          dbpool.close();
      }

      /** 返回 */
      return iCount;
   }//getCount()

  /**
   * get the specified schema array with query statement
   * @param   strSQL     query statement
   * @return  Vector     records
   * @exception when can't query
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
      /** 定义返回值 */
      Vector vData = new Vector();

      /** 获取数据源 */
      DbPool dbpool = new DbPool();

      /** 打开连接池 */
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

      // No rollback is needed because nothing is written. Other exception types still pass through
      // finally, which closes the pool.
      try {
          /** 执行语句 */
          vData = findByConditions(dbpool, strSQL);

          /** 关闭 */
          dbpool.close();
      } catch (SQLException sqlex) {
          /** 关闭 */
          dbpool.close();

          throw sqlex;
      } catch (NamingException nameex) {
          /** 关闭 */
          dbpool.close();

          throw nameex;
      } finally {
          /** 关闭 */
          dbpool.close();
      }

      return vData;
  }//findByConditions()

  /**
   * get the specified schema array with query statement
   * @param   dbpool       database pool
   * @param   strSQL       query statement
   * @return  Vector       records
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
      /** 定义返回值 */
      Vector vData = new Vector();

      /** 定义记录集 */
      ResultSet resultSet;

      /** 定义单条记录对象 */
      PrpTbatchSchema PrpTbatchSchema1 = null;

      /** 执行语句 */
      resultSet = dbpool.query(strSQL);

      // strSQL must return every column read below. Each row becomes a separate new
      // PrpTbatchSchema, not a DBPrpTbatch, added in query order. An empty result gives an empty
      // Vector.
      while (resultSet.next()) {
        PrpTbatchSchema1 = new PrpTbatchSchema();

         /** 设置 Schema 的属性 */

       PrpTbatchSchema1.setProposalNo(resultSet.getString("proposalNo"));                                                                       
       PrpTbatchSchema1.setRiskCode(resultSet.getString("riskCode"));                                                                         
       PrpTbatchSchema1.setSerialNo(resultSet.getString("serialNo"));                                                                         
       PrpTbatchSchema1.setVisaCode(resultSet.getString("visaCode"));                                                                         
       PrpTbatchSchema1.setBillStartNo(resultSet.getString("billStartNo"));                                                                     
       PrpTbatchSchema1.setBillEndNo(resultSet.getString("billEndNo"));                                                                       
       PrpTbatchSchema1.setBillCount(resultSet.getString("billCount"));                                                                       
       PrpTbatchSchema1.setVisaStatus(resultSet.getString("visaStatus"));                                                                      
       PrpTbatchSchema1.setCurrency(resultSet.getString("currency"));                                                                         
       PrpTbatchSchema1.setSumAmount(resultSet.getString("sumAmount"));                                                                        
       PrpTbatchSchema1.setSumPremium(resultSet.getString("sumPremium"));                                                                       
       PrpTbatchSchema1.setFlag(resultSet.getString("flag"));                                                                             


       /** 加入向量 */
       vData.add(PrpTbatchSchema1);
      }

      /** 关闭记录集 */
      resultSet.close();

      /** 返回 */
      return vData;
  }//findByConditions()


  /**
   * get the specified schemas array with proposal number
   *
   * @param   dbpool        database pool
   * @param   iProposalNo   proposal number
   * @return  Vector        records
   *
   * @exception when can't query
   */
  public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
    /** 定义返回值 */
    Vector vData = new Vector();

    /** 定义记录集 */
    ResultSet resultSet;

    /** 定义单条记录对象 */
    PrpTbatchSchema PrpTbatchSchema1 = null;

    /** 组成 Sql 语句 */
    String strSQL = " Select * From PrpTbatch Where ProposalNo = ?";
    // Returns every batch row for the proposal, whatever its SerialNo.
    dbpool.prepareStatement(strSQL);

    /** 设置参数 */
    dbpool.setString(1, iProposalNo);

    /** 执行语句 */
    resultSet = dbpool.executePreparedQuery();

    while (resultSet.next()) {
      PrpTbatchSchema1 = new PrpTbatchSchema();

      /** 设置 Schema 的属性 */
       PrpTbatchSchema1.setProposalNo(resultSet.getString("proposalNo"));                                                                       
       PrpTbatchSchema1.setRiskCode(resultSet.getString("riskCode"));                                                                         
       PrpTbatchSchema1.setSerialNo(resultSet.getString("serialNo"));                                                                         
       PrpTbatchSchema1.setVisaCode(resultSet.getString("visaCode"));                                                                         
       PrpTbatchSchema1.setBillStartNo(resultSet.getString("billStartNo"));                                                                     
       PrpTbatchSchema1.setBillEndNo(resultSet.getString("billEndNo"));                                                                       
       PrpTbatchSchema1.setBillCount(resultSet.getString("billCount"));                                                                       
       PrpTbatchSchema1.setVisaStatus(resultSet.getString("visaStatus"));                                                                      
       PrpTbatchSchema1.setCurrency(resultSet.getString("currency"));                                                                         
       PrpTbatchSchema1.setSumAmount(resultSet.getString("sumAmount"));                                                                        
       PrpTbatchSchema1.setSumPremium(resultSet.getString("sumPremium"));                                                                       
       PrpTbatchSchema1.setFlag(resultSet.getString("flag"));                                                                             

      /** 加入向量 */
      vData.add(PrpTbatchSchema1);
    }

    /** 关闭记录集 */
    resultSet.close();

    /** 关闭 */
    dbpool.closePreparedStatement();

    /** 返回 */
    return vData;
  }//findByProposalNo()

  public static void main(String[] args) {
  }//main()

}//DBPrpTbatch
