/*
 * Keeps PrpTinsuredArtif rows in a vector and loads or stores them through DBPrpTinsuredArtif.
 * Rows enter through setArr or are loaded by query, queryFor29 or getData, which replace the
 * vector wholesale. getSize and getArr read them, save inserts each one, and cancel deletes all
 * rows of a proposal number. Every database method comes in two forms: one using a caller's DbPool
 * with no transaction handling, and one that opens a pool on DDCCDATASOURCE, runs writes in a
 * transaction with rollback on failure, and always closes the pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsuredArtif;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTinsuredArtif
{
    /**
     * Replaced, not cleared, by the loading methods, so rows added earlier with setArr are
     * discarded.
     */
    private Vector schemas = new Vector();

    public BLPrpTinsuredArtif()
    {
    }

    public void initArr()throws Exception{
        // 初始化Schema集合
        schemas = new Vector();
    }

/**
     * 加入当前Schema对象到集合中
     * @param iPrpTinsuredArtifSchema 添加到集合中的Schema对象
     */
    public void setArr(PrpTinsuredArtifSchema iPrpTinsuredArtifSchema) throws Exception{
        try{
            schemas.add(iPrpTinsuredArtifSchema);
        }catch(Exception e){
            throw e;
        }
    }

  /**
     * 根据index从集合中取出当前Schema对象
     * @param index 集合中的位置
     * @return PrpTinsuredArtifSchema，成功时返回Schema对象
     */
    public PrpTinsuredArtifSchema getArr(int index) throws Exception{
        PrpTinsuredArtifSchema prpTinsuredArtifSchema=null;
        try{
            // An index outside the list or an element of another type throws, and the exception
            // passes out unchanged.
            prpTinsuredArtifSchema = (PrpTinsuredArtifSchema)schemas.get(index);
            return prpTinsuredArtifSchema;
        }catch(Exception e){
            throw e;
        }
    }
    /** 从集合中删除某个对象
    */
  public void remove(int index) throws Exception{
        try{
             // Removing shifts every later row one index down, e.g. removing 0 from [a, b] leaves
             // [b].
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
     * No count and no limit are applied here, so every row matching iWherePart is loaded.
     */
    public void queryFor29(String iWherePart) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredArtif dbPrpTinsuredArtif=new DBPrpTinsuredArtif();
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredArtif WHERE "+iWherePart;
        schemas=dbPrpTinsuredArtif.findByConditions(strSqlStatement);
    }

    public void query(String iWherePart) throws UserException,Exception{
        // The limit is parsed from the trimmed QUERY_LIMIT_COUNT setting; a non-numeric setting
        // throws before any query.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredArtif dbPrpTinsuredArtif=new DBPrpTinsuredArtif();
        // The check runs only for a positive limit. With a limit of 100, 101 rows throw, and the
        // old list is kept because initArr has not run yet.
        if(iLimitCount>0)if(dbPrpTinsuredArtif.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsuredArtif.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredArtif WHERE "+iWherePart;
        // A failure in this fetch leaves the list empty, since initArr already ran.
        schemas=dbPrpTinsuredArtif.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredArtif dbPrpTinsuredArtif=new DBPrpTinsuredArtif();
        // The count uses getCount without the pool passed in; only the fetch below runs on it.
        if(iLimitCount>0)if(dbPrpTinsuredArtif.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsuredArtif.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredArtif WHERE "+iWherePart;
        schemas=dbPrpTinsuredArtif.findByConditions(dbpool,strSqlStatement);
    }
  public void save(DbPool dbpool) throws Exception{
        DBPrpTinsuredArtif dbPrpTinsuredArtif=new DBPrpTinsuredArtif();
        int i=0;
        for(i=0;i<schemas.size();i++){
            // Each row in list order is set into the same DB object and inserted. An empty list
            // does nothing, and a failure stops at that row.
            dbPrpTinsuredArtif.setSchema((PrpTinsuredArtifSchema)schemas.get(i));
            dbPrpTinsuredArtif.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          dbpool.beginTransaction();
          // All inserts share one transaction, so any failure rolls back every row of this save.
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
        strSqlStatement=" DELETE FROM PrpTinsuredArtif WHERE ProposalNo= '"+(iProposalNo==null?null:iProposalNo.replace("'","''"))+"'";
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
 		// Only reads, so no transaction is begun; the finally still closes the pool when the
 		// lookup fails.
 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try{
 		  this.getData(dbpool,iProposalNo);
 		}finally{
 		  dbpool.close();
 		}
 	}
    public void getData(DbPool dbpool, String iProposalNo) throws Exception{
    DBPrpTinsuredArtif dbPrpTinsuredArtif=new DBPrpTinsuredArtif();
    schemas=dbPrpTinsuredArtif.findByProposalNo(dbpool,iProposalNo);
  }
  public static void main(String[] arr) {
  }
}
