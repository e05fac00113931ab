/*
 * Keeps an in-memory list of PrpCinsuredArtifSchema records and moves it to and from the
 * PrpCinsuredArtif table through DBPrpCinsuredArtif. The query and getData methods replace the
 * whole list with rows read by a WHERE clause or a policy number. save passes each held record to
 * insert, and cancel deletes every row for a policy. Overloads without a DbPool open one from the
 * DDCCDATASOURCE setting and close it in finally; save and cancel also wrap the work in a
 * transaction. PEvaluateC and Evaluate build new records from the P and T schemas.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCinsuredArtif;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class  BLPrpCinsuredArtif{

	/**
	 * The list that every index-based accessor reads. The query and getData methods assign a new
	 * Vector here rather than adding to the old one.
	 */
	private Vector schemas = new Vector();
	
/**
 * Replaces the list with an empty one. The catch rethrows the same exception unchanged, as in the
 * other accessors.
 */
public void initArr() throws Exception{
  try{
    schemas = new Vector();
  }catch(Exception e){
    throw e;
  }
}

public void setArr(PrpCinsuredArtifSchema iPrpCinsuredArtifSchema) throws Exception{
  try{
    schemas.add(iPrpCinsuredArtifSchema);
  }catch(Exception e){
    throw e;
  }
}

/**
 * Vector.get throws ArrayIndexOutOfBoundsException when index is negative or at least getSize().
 */
public PrpCinsuredArtifSchema getArr(int index) throws Exception{
  PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
  try{
    prpCinsuredArtifSchema=(PrpCinsuredArtifSchema)schemas.get(index);
    return prpCinsuredArtifSchema;
  }catch(Exception e){
    throw e;
  }
}


public  void remove(int index) throws Exception{
  try{
    schemas.remove(index);
  }catch(Exception e){
    throw e;
  }
} 

public int getSize() throws Exception{
  return schemas.size();
} 
/**
 * Works like query but never calls getCount, so no row limit is applied. iWherePart is
 * concatenated verbatim after WHERE, so it must be a complete condition.
 */
public void queryFor29(String iWherePart)
throws UserException, Exception {
  String strSqlStatement = "";

  //获得后台数据库操作必须的对象
  DBPrpCinsuredArtif dbPrpCinsuredArtif = new DBPrpCinsuredArtif();

  initArr();

  //取得该LOB的数据
  strSqlStatement =  " SELECT * "
                  + " FROM PrpCinsuredArtif "
                  + " WHERE " + iWherePart;

  schemas = dbPrpCinsuredArtif.findByConditions(strSqlStatement);

}

public void query(String iWherePart)
throws UserException, Exception {
  // The limit comes from QUERY_LIMIT_COUNT, trimmed and parsed as an int; non-numeric text makes
  // parseInt throw NumberFormatException.
  query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}
public void query(String iWherePart, int iLimitCount)
throws UserException, Exception {
  String strSqlStatement = "";

  //获得后台数据库操作必须的对象
  DBPrpCinsuredArtif dbPrpCinsuredArtif = new DBPrpCinsuredArtif();
  // A limit of zero or less turns the check off. With a limit of 500 and 501 matching rows,
  // UserException is thrown before any rows are read, and the current list stays as it was.
  if(iLimitCount > 0 && dbPrpCinsuredArtif.getCount(iWherePart) > iLimitCount) //记录数大于配置上限时，则不返回结果集
    throw new UserException(-98, -1003, "BLPrpCinsuredArtif.query");

  initArr();

  //取得该LOB的数据
  strSqlStatement =  " SELECT * "
                  + " FROM PrpCinsuredArtif "
                  + " WHERE " + iWherePart;

  schemas = dbPrpCinsuredArtif.findByConditions(strSqlStatement);

}

public void query(DbPool dbpool, String iWherePart)
throws UserException, Exception {
  query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}
/**
 * Same as the two-argument version, but the rows are read through the caller's pool. The count
 * check still calls getCount(iWherePart), which is not given dbpool.
 */
public void query(DbPool dbpool, String iWherePart, int iLimitCount)
throws UserException, Exception {
  String strSqlStatement = "";

  //获得后台数据库操作必须的对象
  DBPrpCinsuredArtif dbPrpCinsuredArtif = new DBPrpCinsuredArtif();
  if(iLimitCount > 0 && dbPrpCinsuredArtif.getCount(iWherePart) > iLimitCount) //记录数大于配置上限时，则不返回结果集
    throw new UserException(-98, -1003, "BLPrpCinsuredArtif.query");

  initArr();

  //取得该LOB的数据
  strSqlStatement =  " SELECT * "
                  + " FROM PrpCinsuredArtif "
                  + " WHERE " + iWherePart;

  schemas = dbPrpCinsuredArtif.findByConditions(dbpool, strSqlStatement);

}

public void save(DbPool dbpool)
throws Exception {
  DBPrpCinsuredArtif dbPrpCinsuredArtif = new DBPrpCinsuredArtif();

  int i = 0;
  // Records are inserted in list order. If one insert fails, the exception escapes after the
  // earlier inserts were issued; save() rolls those back.
  for (i=0; i<schemas.size(); i++)
  {
    // One DB object is reused, so setSchema must come before each insert.
    dbPrpCinsuredArtif.setSchema((PrpCinsuredArtifSchema)schemas.get(i));
    dbPrpCinsuredArtif.insert(dbpool);
  }
}

public void save()
throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  {
     // begin, work and commit run inside the try so any failure rolls back all inserts. The
     // finally block closes the pool whether or not the work succeeded.
     dbpool.beginTransaction();
    save(dbpool);
     dbpool.commitTransaction();
  }catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
  }finally{
    dbpool.close();
  }
}
public void cancel(DbPool dbpool, String iPolicyNo)
throws Exception {
  String strSqlStatement = "";

  //单引号转义，防止SQL注入
  String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");

  strSqlStatement = " DELETE FROM PrpCinsuredArtif " +
                    " WHERE PolicyNo= '" + policyNo + "'";
  // Deletes every table row with this policy number, whatever the in-memory list holds.
  dbpool.delete(strSqlStatement);

}

public void cancel(String iPolicyNo)
throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  {
     dbpool.beginTransaction();
    cancel(dbpool, iPolicyNo);
     dbpool.commitTransaction(); 
  }catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
  }finally{
    dbpool.close();
  }
}
/**
 * Read-only, so no transaction is opened. The pool is still closed in finally.
 */
public void getData(String iPolicyNo)
throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  {
     getData(dbpool,iPolicyNo);
  }finally{
     dbpool.close();
  }
}

public void getData(DbPool dbpool, String iPolicyNo)
throws Exception {
  DBPrpCinsuredArtif dbPrpCinsuredArtif = new DBPrpCinsuredArtif();

  // Replaces the list with the rows found for the policy.
  schemas = dbPrpCinsuredArtif.findByPolicyNo(dbpool, iPolicyNo);

}
/**
   @parameter iSerialNo：要查找的SerialNo
   @return int：最后一条匹配记录所在的行值，未找到时返回-1。
   Exception。
**/
  public int search(String iSerialNo)
  throws Exception{
    // The loop never breaks, so the last match wins. For serials [1, 2, 1], searching "1" returns
    // 2. Only the stored value is trimmed: a stored " 1 " matches "1", but an argument of "1 "
    // matches nothing.
    int icurr=0;
    int iFindFlag = 0;
    for (int i=0; i< schemas.size(); i++)
    {
      if(getArr(i).getSerialNo().trim().equals(iSerialNo))
      {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if(iFindFlag == 0) icurr = -1;
    return(icurr);
  }
/**
   @parameter icurr:要添加的“PrpCinsuredArtif”记录所在的行值
   @parameter iprpCinsuredArtifSchema:要添加进变量里的PrpCinsuredArtifSchema对象
   Exception。
   添加“PrpCinsuredArtif”的纪录的所在结构中
**/
 
  public void append(int icurr, PrpCinsuredArtifSchema iprpCinsuredArtifSchema) throws Exception{
    try{
      // Inserts at icurr and shifts later records up by one. icurr equal to getSize() appends at
      // the end; a larger value throws.
      schemas.add(icurr,iprpCinsuredArtifSchema);
    }catch(Exception e){
      throw e;
    }
  }
/**
   @parameter icurr:要覆盖的“PrpCinsuredArtif”记录所在的行值
   @parameter iprpCinsuredArtifSchema:要添加进变量里的PrpCinsuredArtifSchema对象
   Exception。
   覆盖“PrpCinsuredArtif”的纪录的所在结构中
**/
  public void setArr(int icurr, PrpCinsuredArtifSchema iprpCinsuredArtifSchema) throws Exception{
    try{
      // Overwrites the record at icurr without changing the size; icurr must be below getSize().
      schemas.set(icurr,iprpCinsuredArtifSchema);
    }catch(Exception e){
      throw e;
    }
  }



  /**
   * Copies eleven fields, PolicyNo included, into a new object and leaves the input untouched.
   * Fields not copied keep the new schema's initial values.
   */
  public PrpCinsuredArtifSchema PEvaluateC(PrpPinsuredArtifSchema iprpPinsuredArtifSchema) throws Exception
  {
    PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();

      prpCinsuredArtifSchema.setPolicyNo(iprpPinsuredArtifSchema.getPolicyNo());
      prpCinsuredArtifSchema.setSerialNo(iprpPinsuredArtifSchema.getSerialNo());
      prpCinsuredArtifSchema.setInsuredFlag(iprpPinsuredArtifSchema.getInsuredFlag());
      prpCinsuredArtifSchema.setLeaderName(iprpPinsuredArtifSchema.getLeaderName());
      prpCinsuredArtifSchema.setLeaderID(iprpPinsuredArtifSchema.getLeaderID());
      prpCinsuredArtifSchema.setPhoneNumber(iprpPinsuredArtifSchema.getPhoneNumber());
      prpCinsuredArtifSchema.setPostCode(iprpPinsuredArtifSchema.getPostCode());
      prpCinsuredArtifSchema.setBusinessCode(iprpPinsuredArtifSchema.getBusinessCode());
      prpCinsuredArtifSchema.setRevenueRegistNo(iprpPinsuredArtifSchema.getRevenueRegistNo());
      prpCinsuredArtifSchema.setCarType(iprpPinsuredArtifSchema.getCarType());
      prpCinsuredArtifSchema.setFlag(iprpPinsuredArtifSchema.getFlag());

      return prpCinsuredArtifSchema;
  }

  /**
   * Copies the same ten non-policy fields as PEvaluateC. PolicyNo comes from strPolicyNo, not from
   * the T schema.
   */
  public PrpCinsuredArtifSchema Evaluate(PrpTinsuredArtifSchema iprpTinsuredArtifSchema , String strPolicyNo) throws Exception
  {
    PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      prpCinsuredArtifSchema.setPolicyNo(strPolicyNo);
      prpCinsuredArtifSchema.setSerialNo(iprpTinsuredArtifSchema.getSerialNo());
      prpCinsuredArtifSchema.setInsuredFlag(iprpTinsuredArtifSchema.getInsuredFlag());
      prpCinsuredArtifSchema.setLeaderName(iprpTinsuredArtifSchema.getLeaderName());
      prpCinsuredArtifSchema.setLeaderID(iprpTinsuredArtifSchema.getLeaderID());
      prpCinsuredArtifSchema.setPhoneNumber(iprpTinsuredArtifSchema.getPhoneNumber());
      prpCinsuredArtifSchema.setPostCode(iprpTinsuredArtifSchema.getPostCode());
      prpCinsuredArtifSchema.setBusinessCode(iprpTinsuredArtifSchema.getBusinessCode());
      prpCinsuredArtifSchema.setRevenueRegistNo(iprpTinsuredArtifSchema.getRevenueRegistNo());
      prpCinsuredArtifSchema.setCarType(iprpTinsuredArtifSchema.getCarType());
      prpCinsuredArtifSchema.setFlag(iprpTinsuredArtifSchema.getFlag());

      return prpCinsuredArtifSchema;
  }


  public static void main(String[] args) {
  }
}
