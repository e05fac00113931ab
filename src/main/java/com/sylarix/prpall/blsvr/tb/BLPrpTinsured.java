/*
 * Holds a list of PrpTinsured rows in memory and exchanges it with the database through
 * DBPrpTinsured. The list is filled by setArr, query, queryFor29, getData or
 * queryByIdentifyNumber, read by index with getArr, written back by save, or deleted per proposal
 * number by cancel. Methods that take a DbPool leave connection and transaction handling to the
 * caller. The versions without one open a pool on the DDCCDATASOURCE setting, run writes inside a
 * transaction that is committed or rolled back, and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsured;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpTinsured
{
    /**
     * Current rows. Each query, getData and queryByIdentifyNumber call assigns it the vector
     * returned by the DB layer, dropping rows added earlier.
     */
    private Vector schemas = new Vector();

    public BLPrpTinsured()
    {
    }

    public void initArr()throws Exception{
        // 初始化Schema集合
        schemas = new Vector();
    }

/**
     * 加入当前Schema对象到集合中
     * @param iPrpTinsuredSchema 添加到集合中的Schema对象
     */
    public void setArr(PrpTinsuredSchema iPrpTinsuredSchema) throws Exception{
        try{
            schemas.add(iPrpTinsuredSchema);
        }catch(Exception e){
            throw e;
        }
    }

  /**
     * 根据index从集合中取出当前Schema对象
     * @param index 集合中的位置
     * @return PrpTinsuredSchema，成功时返回Schema对象
     */
    public PrpTinsuredSchema getArr(int index) throws Exception{
        PrpTinsuredSchema prpTinsuredSchema=null;
        try{
            // Out-of-range indexes and elements of another type throw from get or the cast and are
            // rethrown as they are.
            prpTinsuredSchema = (PrpTinsuredSchema)schemas.get(index);
            return prpTinsuredSchema;
        }catch(Exception e){
            throw e;
        }
    }
    /** 从集合中删除某个对象
    */
  public void remove(int index) throws Exception{
        try{
             // Elements after index move down by one, so indexes read before a removal no longer
             // match afterwards.
             schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
  }
    /**
     * 得到集合的大小，可以循环使用
     * @return 集合的大小
     */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * Unlike query, this runs no row count and applies no limit, so every matching row is loaded.
     */
    public void queryFor29(String iWherePart) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsured dbPrpTinsured=new DBPrpTinsured();
        initArr();
        // iWherePart is appended after WHERE as given. For example, ProposalNo='P1' yields SELECT
        // * FROM PrpTinsured WHERE ProposalNo='P1'.
        strSqlStatement=" SELECT * FROM PrpTinsured WHERE "+iWherePart;
        schemas=dbPrpTinsured.findByConditions(strSqlStatement);
    }

    public void query(String iWherePart) throws UserException,Exception{
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on every call; a non-numeric setting
        // throws before the database is touched.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsured dbPrpTinsured=new DBPrpTinsured();
        // A limit of zero or below disables the check. With a limit of 200, 201 rows throw and 200
        // pass. The throw precedes initArr, so the old list survives.
        if(iLimitCount>0)if(dbPrpTinsured.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsured.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsured WHERE "+iWherePart;
        // If the fetch throws, the list stays empty from initArr, whereas a failed limit check
        // leaves the old list in place.
        schemas=dbPrpTinsured.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsured dbPrpTinsured=new DBPrpTinsured();
        // The count is taken through getCount without the given pool; only the fetch uses it.
        if(iLimitCount>0)if(dbPrpTinsured.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsured.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsured WHERE "+iWherePart;
        schemas=dbPrpTinsured.findByConditions(dbpool,strSqlStatement);
    }
  public void save(DbPool dbpool) throws Exception{
        DBPrpTinsured dbPrpTinsured=new DBPrpTinsured();
        int i=0;
        for(i=0;i<schemas.size();i++){
            // Rows are inserted in list order through one reused DB object. An empty list inserts
            // nothing, and the first failing insert ends the loop.
            dbPrpTinsured.setSchema((PrpTinsuredSchema)schemas.get(i));
            dbPrpTinsured.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          // The transaction spans all inserts, so one failing row rolls back the whole list.
          dbpool.beginTransaction();
          this.save(dbpool);
          dbpool.commitTransaction();
        }catch(Exception e){
          dbpool.rollbackTransaction();
          throw e;
        }finally{
          dbpool.close();
        }
    }
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception{
        String strSqlStatement="";
        // 转义单引号
        strSqlStatement=" DELETE FROM PrpTinsured WHERE ProposalNo= '"+(iProposalNo==null?null:iProposalNo.replace("'","''"))+"'";
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String iProposalNo) throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          dbpool.beginTransaction();
          this.cancel(dbpool,iProposalNo);
          dbpool.commitTransaction();
        }catch(Exception e){
          dbpool.rollbackTransaction();
          throw e;
        }finally{
          dbpool.close();
        }
    }
    public void getData(String iProposalNo) throws Exception{
 		DbPool dbpool=new DbPool();
 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try{
 		  // Only reads, so no transaction is begun; the finally closes the pool even when the
 		  // lookup throws.
 		  this.getData(dbpool,iProposalNo);
 		}finally{
 		  dbpool.close();
 		}
 	}
    public void getData(DbPool dbpool, String iProposalNo) throws Exception{
    DBPrpTinsured dbPrpTinsured=new DBPrpTinsured();
    schemas=dbPrpTinsured.findByProposalNo(dbpool,iProposalNo);
  }

  public void queryByIdentifyNumber(String iWherePart) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpTinsured dbPrpTinsured = new DBPrpTinsured();
    //　初始化Schema集合
    this.initArr();
    // 构建SQL语句
    strSqlStatement = " SELECT DISTINCT(ProposalNo) FROM PrpTinsured WHERE "+ iWherePart;

    // Opens its own pool and begins no transaction; the finally closes it whether the query
    // succeeds or throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // 调用查询类
      schemas = dbPrpTinsured.queryByIdentifyNumber(dbpool, strSqlStatement);
    }catch(SQLException se){
      throw se;
    } catch(Exception e){
      throw e;
    }finally {
      dbpool.close();
    }
  }
  public static void main(String[] arr) {
  }
}
