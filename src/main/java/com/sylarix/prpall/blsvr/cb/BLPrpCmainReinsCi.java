/*
 * Keeps an in-memory Vector of PrpCmainReinsCiSchema rows for the PrpCmainReinsCi table and moves
 * them to and from the database through DBPrpCmainReinsCi, reading its settings from SysConst.
 * query and getData replace the Vector with fetched rows, save inserts each held row, and cancel
 * deletes by policy number. Overloads without a DbPool open one on DDCCDATASOURCE, wrap save and
 * cancel in a transaction and always close the pool. Overloads taking a pool leave the transaction
 * and closing to the caller. getData builds a PolicyNo condition and goes through the pool-taking
 * query instead of a separate lookup.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainReinsCi;
import com.sylarix.prpall.schema.PrpCmainReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

 public class BLPrpCmainReinsCi
 {
    /**
     * query and getData assign a new Vector here, so references taken earlier from the held data
     * are not refreshed.
     */
    private Vector schemas = new Vector();
/**
 * 初始化数据集
 */
 public void initArr() throws Exception
 {
     schemas = new Vector();
 }
/**
 * 置入数据
 * @param iPrpCmainReinsCiSchema
 */
 public void setArr(PrpCmainReinsCiSchema iPrpCmainReinsCiSchema) throws Exception
 {
    try
    {
      schemas.add (iPrpCmainReinsCiSchema);
    } catch (Exception e)
    {
       throw e;
    }
 }
/**
 *取第i个数
 * @param index
 * @return PrpCmainReinsCiSchema
 */
 public PrpCmainReinsCiSchema getArr(int index) throws Exception
 {
    PrpCmainReinsCiSchema prpCmainReinsCiSchema = null;
    try {
      // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, which the catch
      // rethrows unchanged.
      prpCmainReinsCiSchema= (PrpCmainReinsCiSchema) schemas.get (index);
    } catch (Exception e)
    {
      throw e;
    }
    return prpCmainReinsCiSchema;
 }
/**
 * 删除第i个数
 * @param index
 */
 public void remove(int index) throws Exception
 {
   try
    {
      // Removing shifts later rows down one index.
      schemas.remove (index);
    } catch (Exception e)
    {
       throw e;
    }
 }
/**
 * 返回数据集的大小
 * @return int
 */
 public int getSize() throws Exception
 {
    return schemas.size();
 }
/**
 * 查询方法
 * @param iWherePart  String
 * @exception UserException
 */
 public void query(String iWherePart)  throws UserException, Exception
 {
      // QUERY_LIMIT_COUNT is trimmed and parsed; a value of zero or less turns the count check
      // off.
      query (iWherePart, Integer.parseInt (SysConst.getProperty ("QUERY_LIMIT_COUNT").trim()));
 }
/**
 * 查询方法,可以指定查询记录的上限
 * @param iWherePart  String
 * @param iLimitCount int
 * @exception UserException
 */
 public void query (String iWherePart, int iLimitCount) throws UserException, Exception
 {
    String strSqlStatement = "";
    DBPrpCmainReinsCi dbPrpCmainReinsCi = new DBPrpCmainReinsCi();

    if (iLimitCount > 0 )
    {
     // Example: limit 200 with 250 matching rows throws UserException(-98, -1003, ...) before
     // initArr, so the rows already held stay as they were.
     if (dbPrpCmainReinsCi.getCount (iWherePart) > iLimitCount)
        {
        throw new UserException (-98,-1003,"BLPrpCmainReinsCi.query");
        }
    }

    initArr();
    strSqlStatement  = new StringBuilder(" SELECT * FROM PrpCmainReinsCi WHERE ").append(iWherePart).toString();

    schemas = dbPrpCmainReinsCi.findByConditions (strSqlStatement);
 }
/**
 * 查询方法
 * @param dbpool DbPool
 * @param iWherePart  String
 * @exception UserException
 */
 public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
 {
      query (dbpool, iWherePart, Integer.parseInt (SysConst.getProperty ("QUERY_LIMIT_COUNT").trim()));
 }
/**
 * 查询方法,可以指定查询记录的上限
 * @param dbpool DbPool
 * @param iWherePart  String
 * @param iLimitCount int
 * @exception UserException
 */
 public void query (DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception
 {
    String strSqlStatement = "";
    DBPrpCmainReinsCi dbPrpCmainReinsCi = new DBPrpCmainReinsCi();

    if (iLimitCount > 0 )
    {
     // The count runs without dbpool; only the SELECT below uses the given pool.
     if (dbPrpCmainReinsCi.getCount (iWherePart) > iLimitCount)
        {
               throw new UserException (-98,-1003,"BLPrpCmainReinsCi.query");
        }
    }
    initArr();
    strSqlStatement  = new StringBuilder(" SELECT * FROM PrpCmainReinsCi WHERE ").append(iWherePart).toString();

    schemas = dbPrpCmainReinsCi.findByConditions (dbpool,strSqlStatement);
 }
/**
 * 写入方法
 *在前台,调用此方法之前请保证schemas 中已经存在了数据
 * @param dbpool DbPool
 * @exception Exception
 */
 public void save(DbPool dbpool) throws Exception
 {
    DBPrpCmainReinsCi dbPrpCmainReinsCi = new DBPrpCmainReinsCi();
    int i = 0;
    // Rows go in Vector order through one reused DBPrpCmainReinsCi; an empty Vector writes
    // nothing.
    for ( i = 0; i < schemas.size(); i++ )
    {
      dbPrpCmainReinsCi.setSchema((PrpCmainReinsCiSchema)schemas.get(i));
      dbPrpCmainReinsCi.insert(dbpool);
    }
 }

 public void save() throws Exception
 {
   DbPool dbpool = new DbPool ();

   dbpool.open (SysConst.getProperty ("DDCCDATASOURCE"));

   try {
    dbpool.beginTransaction();
    save(dbpool);
    dbpool.commitTransaction();
   } catch (Exception e)
   {
   	// A failed insert rolls back every insert of this call before the exception is rethrown.
   	dbpool.rollbackTransaction();
   	throw e;
   }
   finally
   {
     dbpool.close();
   }
}


/**
 * 撤单方法
 *根据iPolicyNo删除表中的信息
 * @param dbpool DbPool
 * @param iPolicyNo String
 * @exception Exception
 */
 public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
 {
   String strSqlStatement = "";
   // 单引号转义,防止拼接SQL时被注入
   String strPolicyNo = String.valueOf(iPolicyNo).replace("'", "''");
   // Removes all rows of the policy; a null iPolicyNo becomes the text null through
   // String.valueOf.
   strSqlStatement = " DELETE FROM PrpCmainReinsCi WHERE PolicyNo= '" + strPolicyNo + "'";
   dbpool.delete(strSqlStatement);

 }

 public void cancel(String iPolicyNo) throws Exception
 {
   DbPool dbpool = new DbPool ();

   dbpool.open (SysConst.getProperty ("DDCCDATASOURCE"));
   try{
     dbpool.beginTransaction();
     cancel(dbpool, iPolicyNo);
     dbpool.commitTransaction();
   }catch(Exception e)
   {
     dbpool.rollbackTransaction();
     throw e;
   }
   finally
   {
     dbpool.close();
   }
 }

/**
 *取数据库中的信息并放入集合中
 *
 * @param iPolicyNo String
 * @exception Exception
 */
 public void getData(String iPolicyNo) throws Exception
 {
   DbPool dbpool = new DbPool ();
   dbpool.open (SysConst.getProperty ("DDCCDATASOURCE"));
   // No transaction is begun for the read; close runs whether or not the lookup throws.
   try {
     getData (dbpool,iPolicyNo);
   }
   finally
   {
     dbpool.close ();
   }
 }

/**
 * 取数据库中的信息并放入集合中
 *
 * @param dbpool DbPool
 * @param iPolicyNo String
 * @exception Exception
 */

 public void getData(DbPool dbpool, String iPolicyNo) throws Exception
 {
   String strWherePart = "";
   // 单引号转义,防止拼接SQL时被注入
   String strPolicyNo = String.valueOf(iPolicyNo).replace("'", "''");
   strWherePart="PolicyNo= '" +strPolicyNo+ "'";
   // Passing limit 0 skips the row-count check, so all rows of the policy are loaded however many
   // there are.
   this.query(dbpool,strWherePart,0);
 }


    public static void main(String[] args)
    {
    }
}
