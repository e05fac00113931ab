/*
 * Holds PrpPkindLimitSchema rows for the PRPPKINDLIMIT table in memory and moves them to and from
 * the database. query and getData replace the list with selected rows, while setArr, getArr and
 * remove edit it by position. save inserts every buffered row, and cancel deletes rows by
 * endorsement number. Overloads without a DbPool open the DDCCDATASOURCE connection themselves;
 * overloads taking a DbPool leave connection and transaction control to the caller.
 * settleBeforeSave and settle reconcile FLAG markers between this list and the policy's
 * PrpCkindLimit list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPkindLimit;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.prpall.schema.PrpPkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPkindLimit {
	private  Vector schemas = new Vector();
  public BLPrpPkindLimit()
  {

  }


  //初始化数组
  public void initArr() throws Exception
  {
    schemas=new Vector();

  }

  //设置数据
  public void setArr(PrpPkindLimitSchema iPrpPkindLimitSchema) throws Exception
  {
    try {
      schemas.add(iPrpPkindLimitSchema);
    }
    catch(Exception e)
    {
      throw e;
    }

  }

  //获取数据
  public PrpPkindLimitSchema getArr(int index) throws Exception
  {
     PrpPkindLimitSchema prpPkindLimitSchema=null;

     try
     {
         prpPkindLimitSchema=(PrpPkindLimitSchema)schemas.get(index);
         return prpPkindLimitSchema;
     }
     catch(Exception e)
     {
        throw e;
     }
  }

  //删除数据
  public void remove(int index) throws Exception
  {
    try {
      schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  //获取数据数量
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  //根据条件查询
  public void query(String iWherePart) throws UserException,Exception
  {
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPrpPkindLimit dbPrpPkindLimit=new DBPrpPkindLimit();

    // The count is checked before the buffer is reset, so an over-limit query throws and the old
    // rows stay in place; a limit of 0 or less skips the check. For example, a limit of 500 throws
    // on 501 matches and loads 500.
    if (iLimitCount>0 && dbPrpPkindLimit.getCount(iWherePart) > iLimitCount)
      throw new UserException(-98, -1003, "BLPRPPKINDLIMIT.query");

    initArr();
    // iWherePart is appended verbatim, so callers must quote and escape values themselves, as
    // getData does.
    strSqlStatement=new StringBuilder(" SELECT * FROM PRPPKINDLIMIT WHERE ").append(iWherePart).toString();

    schemas = dbPrpPkindLimit.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
      String strSqlStatement="";
      DBPrpPkindLimit dbPrpPkindLimit=new DBPrpPkindLimit();

      if (iLimitCount>0 && dbPrpPkindLimit.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98, -1003, "BLPRPPKINDLIMIT.query");

      initArr();
      strSqlStatement=new StringBuilder(" SELECT * FROM PRPPKINDLIMIT WHERE ").append(iWherePart).toString();

      schemas = dbPrpPkindLimit.findByConditions(dbpool,strSqlStatement);
  }

  //保存数据库处理
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpPkindLimit dbPrpPkindLimit=new DBPrpPkindLimit();

    int i=0;
    // One DB object is reused for each insert, and no transaction starts here, so the caller's
    // pool decides commit or rollback.
    for (i = 0 ; i < schemas.size() ; i++)
    {
    	dbPrpPkindLimit.setSchema((PrpPkindLimitSchema)schemas.get(i));

      dbPrpPkindLimit.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    // A failure in any insert rolls back all of them and is rethrown; the pool is closed either
    // way.
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String iEndorseNo) throws Exception
  {
    String strSqlStatement="";

    strSqlStatement=new StringBuilder(" DELETE FROM PRPPKINDLIMIT WHERE EndorseNo= '").append(escapeSqlValue(iEndorseNo)).append("'").toString();

    dbpool.delete(strSqlStatement);

  }

  public void cancel(String iEndorseNo) throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,iEndorseNo);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(String iEndorseNo) throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    getData(dbpool,iEndorseNo);

    dbpool.close();
  }

  public void getData(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strWherePart="";
    strWherePart=new StringBuilder("EndorseNo= '").append(escapeSqlValue(iEndorseNo)).append("'").toString();
    // A limit of 0 disables the count check, so every row for the endorsement is loaded.
    query(dbpool,strWherePart,0);
  }

  private static String escapeSqlValue(String value)
  {
    // Doubles single quotes so the value fits inside a quoted SQL literal, e.g. O'Neil becomes
    // O''Neil.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
  /**
   * BeforeSave从缓冲中，取出保存数据
   * @throws Exception
   */
  public void settleBeforeSave(BLPolicy iPolicy) throws Exception{

  	int lv_size = getSize();
  	PrpPkindLimitSchema prpPkindLimitSchema = null;
  	for(int i = 0;i < lv_size;i++){
  		prpPkindLimitSchema = getArr(i);
  		if( (prpPkindLimitSchema.getFLAG()).length() != 0 &&
  		      ( (prpPkindLimitSchema.getFLAG()).substring(0,1).equals("U")||
  		        (prpPkindLimitSchema.getFLAG()).substring(0,1).equals("I")||
  		        (prpPkindLimitSchema.getFLAG()).substring(0,1).equals("D") ) ) {
  			setArr(prpPkindLimitSchema);
  		}
  	}
  	for(int i = 0;i < lv_size;i++){
  		remove(0);
  	}
  	
  	// The same append-then-trim pass runs on the policy's list: rows not flagged D are kept with
  	// FLAG cleared, and D rows drop out.
  	lv_size = iPolicy.getBlPrpCkindLimit().getSize();
  	PrpCkindLimitSchema prpCkindLimitSchema = null;
  	for(int i = 0;i < lv_size;i++){
  	       prpCkindLimitSchema = iPolicy.getBlPrpCkindLimit().getArr(i);
  	       if( ! (prpCkindLimitSchema.getFLAG().length()>0&&prpCkindLimitSchema.getFLAG().substring(0,1).equals("D")) ) {
  	       	prpCkindLimitSchema.setFLAG("");
  	       	iPolicy.getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
  	       }
  	}
  	
  	for(int i = 0;i < lv_size;i++){
  	      iPolicy.getBlPrpCkindLimit().remove(0);
  	}  	
        
  	
  }
  
	/**
	 * 保存前把缓冲数据留出来。
	 * @param iPolicy
	 */
	public void settle(BLPolicy iPolicy)  throws Exception {
		int i = 0;
		int icurr = 0;

  	PrpCkindLimitSchema prpCkindLimitSchema =new PrpCkindLimitSchema();

  	// Each buffered row passes its FLAG to the policy row with the same ITEMNO; a negative search
  	// result means there is no match, and that row is skipped.
  	for (i = 0;i < getSize();i++) {
  		icurr = iPolicy.getBlPrpCkindLimit().search(getArr(i).getITEMNO());
  		// 存在
  		if(icurr >= 0)  {
  			prpCkindLimitSchema = iPolicy.getBlPrpCkindLimit().getArr(icurr);
  			prpCkindLimitSchema.setFLAG(getArr(i).getFLAG());
  			iPolicy.getBlPrpCkindLimit().setArr(icurr,prpCkindLimitSchema);
  		}
  	}
	}


}
