/*
 * Keeps a list of investigation records in memory and moves it to and from the PrpLinvestigate
 * table. Each query method first asks DBPrpLinvestigate for a row count and throws a UserException
 * when that count exceeds a positive limit. It then replaces the list with the matching rows. save
 * inserts every listed record, and cancel deletes rows by claim number. Overloads without a DbPool
 * open one on the DDCCDATASOURCE data source and close it in every case; for save and cancel they
 * also run the work in a transaction that is rolled back on any exception.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLinvestigate;
import com.sylarix.prpall.schema.PrpLinvestigateSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class BLPrpLinvestigate {
  /**
   * Working list shared by the methods: setArr appends to it, query and getData replace it, and
   * save reads it.
   */
  private Vector schemas = new Vector<>();

  /**
   * 初使化数据操作对象
   */
  public void initArr() throws Exception{
    // Drops any records held before, so a later save does not insert them again.
    schemas = new Vector<>();
  }

  /**
   * 设置数据操作对象
   * @param iPrpLinvestigateSchema 设置数据操作对象
   */
  public void setArr(PrpLinvestigateSchema iPrpLinvestigateSchema) throws Exception{
    try{
      schemas.add(iPrpLinvestigateSchema);
    }catch (Exception ex){
      throw ex;
    }
  }

  /**
   * 返回数据操作对象
   * @param index 指定的第几个值
   */
  public PrpLinvestigateSchema getArr(int index) throws Exception{
    PrpLinvestigateSchema prpLinvestigateSchema = null;
    try{
        // The index must be in 0..getSize()-1; otherwise Vector.get throws
        // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
        prpLinvestigateSchema = (PrpLinvestigateSchema) schemas.get(index);
        return prpLinvestigateSchema;
    }catch (Exception ex){
        throw ex;
    }
  }

 /**
  * 删除数据操作对象
  * @param index 指定的第几个值
  */
  public void remove(int index) throws Exception{
    try{
        this.schemas.remove(index);
    }catch (Exception ex){
      throw ex;
    }
  }

 /**
  * 返回Vector对象长度
  */
  public int getSize() throws Exception{
    return schemas.size();
  }

 /**
  * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
  * @param iWherePart 查询条件
  */
  public void query(String iWherePart) throws com.sylarix.utility.error.UserException,Exception{
    // The limit is the trimmed QUERY_LIMIT_COUNT setting parsed as an int; a non-numeric value
    // throws NumberFormatException before any database work.
    this.query(iWherePart,Integer.parseInt(com.sylarix.utility.SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

 /**
  * 根据查询条件与返回查询结果最大条数返回查询结果
  * @param iWherePart 查询条件
  * @param iLimitCount 返回查询结果集的最大条数
  */
  public void query(String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception{
    String strSqlStatement = ""; //SQL语句
    DBPrpLinvestigate dbPrpLinvestigate = new DBPrpLinvestigate();
    //检查查询结果集是否大于指定的最大条数
    if(iLimitCount>0){
      if(dbPrpLinvestigate.getCount(iWherePart)>iLimitCount){
        throw new com.sylarix.utility.error.UserException(-98,-1003,"BLPrpLinvestigate.query");
      }
    }
    //初使化Vector
    this.initArr();
    //组成Sql语句
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLinvestigate WHERE ").append(iWherePart).toString();
    //相应的Vector赋值
    schemas = dbPrpLinvestigate.findByConditions(strSqlStatement);

  }

  /**
   * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
   * @param dbpool 连接池对象
   * @param iWherePart 查询条件
   */
  public void query(DbPool dbpool,String iWherePart) throws com.sylarix.utility.error.UserException,Exception{
    this.query(dbpool,iWherePart,Integer.parseInt(com.sylarix.utility.SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

 /**
  * 根据查询条件返回查询结果(QUERY_LIMIT_COUNT = 查询的结果最大条数)
  * @param dbpool 连接池对象
  * @param iWherePart 查询条件
  * @param iLimitCount 返回查询结果集的最大条数
  */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException,Exception{
    String strSqlStatement = ""; //SQL语句
    DBPrpLinvestigate dbPrpLinvestigate = new DBPrpLinvestigate();
    //检查查询结果集是否大于指定的最大条数
    if(iLimitCount>0){
      if(dbPrpLinvestigate.getCount(iWherePart)>iLimitCount){
        throw new com.sylarix.utility.error.UserException(-98,-1003,"BLPrpLinvestigate.query");
      }
    }
    //初使化Vector
    this.initArr();
    //组成Sql语句
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpLinvestigate WHERE ").append(iWherePart).toString();
    //相应的Vector赋值
    schemas = dbPrpLinvestigate.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 保存调查信息
   * @param dbpool 连接池对象
   */
  public void save(DbPool dbpool) throws Exception{
    DBPrpLinvestigate dbPrpLinvestigate = new DBPrpLinvestigate();
    int i = 0;
    // Runs one insert per record, in list order, through the caller's pool; an empty list writes
    // nothing, and the transaction is left to the caller.
    for(i=0;i<schemas.size();i++){
      dbPrpLinvestigate.setSchema( (PrpLinvestigateSchema)schemas.get(i));
      dbPrpLinvestigate.insert(dbpool);
    }
  }

 /**
  * 保存调查信息
  */
  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }catch(Exception ex){
      // A failure on any record undoes the inserts already made in this call before the exception
      // is rethrown.
      dbpool.rollbackTransaction();
      throw ex;
    }finally{
      dbpool.close();
    }
  }

  /**
  * 撤销调查信息
  * @param dbpool 连接池对象
  * @param iClaimNo 赔案号码
  */
  public void cancel(DbPool dbpool,String iClaimNo) throws Exception{
    String strSqlStatement = ""; //SQL语句
    //组成Sql语句，单引号转义
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpLinvestigate WHERE ClaimNo= '")
                                         .append(iClaimNo == null ? null : iClaimNo.replace("'", "''"))
                                         .append("'").toString();
    // Removes every row with this claim number, not just the records held in the list.
    dbpool.delete(strSqlStatement);

  }

  /**
   * 撤销调查信息
   * @param iClaimNo 赔案号码
   */
  public void cancel(String iClaimNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
        dbpool.beginTransaction();
        this.cancel(dbpool,iClaimNo);
        dbpool.commitTransaction();
    }catch(Exception ex){
        dbpool.rollbackTransaction();
        throw ex;
    }finally{
        dbpool.close();
    }
  }

  /**
   * 根据赔案号码获得对象数据
   * @param iClaimNo 赔案号码
   */
  public void getData(String iClaimNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // This is a read, so no transaction is opened; the pool is still closed when the query
      // throws.
      this.getData(dbpool,iClaimNo);
    }finally{
      dbpool.close();
    }
  }

  /**
  *根据赔案号码获得对象数据
  * @param dbpool 连接池对象
  * @param iClaimNo 赔案号码
  */
  public void getData(DbPool dbpool,String iClaimNo) throws Exception{
    String strWherePart = "";
    strWherePart = new StringBuilder().append("ClaimNo= '")
                                      .append(iClaimNo == null ? null : iClaimNo.replace("'", "''"))
                                      .append("'").toString();
    this.query(dbpool,strWherePart,0);
  }



	public static void main(String[] args) {
	}

}
