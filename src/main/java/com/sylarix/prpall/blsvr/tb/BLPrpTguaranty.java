/*
 * Keeps an in-memory list of PrpTguaranty rows and moves it to and from the database through
 * DBPrpTguaranty. Callers fill the list with setArr or load it with query or getData, read it with
 * getSize and getArr, then write it with save or delete rows by proposal number with cancel. Each
 * operation that takes a DbPool leaves the connection and transaction to the caller. The matching
 * version without one opens a pool on the DDCCDATASOURCE setting, wraps writes in begin, commit or
 * rollback, and closes the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTguaranty;
import com.sylarix.prpall.schema.PrpTguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTguaranty
{
    /**
     * Current rows. query and getData replace it with the vector the DB layer returns, so rows
     * added earlier with setArr are dropped.
     */
    private Vector schemas = new Vector();

    public BLPrpTguaranty()
    {
    }

    public void initArr()throws Exception{
        // 初始化Schema集合
        schemas = new Vector();
    }

/**
     * 加入当前Schema对象到集合中
     * @param iPrpTguarantySchema 添加到集合中的Schema对象
     */
    public void setArr(PrpTguarantySchema iPrpTguarantySchema) throws Exception{
        try{
            schemas.add(iPrpTguarantySchema);
        }catch(Exception e){
            throw e;
        }
    }

  /**
     * 根据index从集合中取出当前Schema对象
     * @param index 集合中的位置
     * @return PrpTguarantySchema，成功时返回Schema对象
     */
    public PrpTguarantySchema getArr(int index) throws Exception{
        PrpTguarantySchema prpTguarantySchema=null;
        try{
            // Vector.get throws for an index outside 0 to size minus 1, and the cast throws if the
            // element is of another type; both reach the caller unchanged.
            prpTguarantySchema = (PrpTguarantySchema)schemas.get(index);
            return prpTguarantySchema;
        }catch(Exception e){
            throw e;
        }
    }
    /** 从集合中删除某个对象
    */
  public void remove(int index) throws Exception{
        try{
             // Later elements shift down one place, so removing index 1 from three rows moves the
             // old index 2 to index 1.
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

    public void query(String iWherePart) throws UserException,Exception{
        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
        // value fails here before any database call.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTguaranty dbPrpTguaranty=new DBPrpTguaranty();
        // A limit of zero or below skips the count. With a limit of 500, 501 matching rows throw
        // and 500 pass. The throw comes before initArr, so the current list is kept.
        if(iLimitCount>0)if(dbPrpTguaranty.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTguaranty.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTguaranty WHERE "+iWherePart;
        schemas=dbPrpTguaranty.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTguaranty dbPrpTguaranty=new DBPrpTguaranty();
        // The row count goes through getCount without the given pool; only the fetch below uses
        // it.
        if(iLimitCount>0)if(dbPrpTguaranty.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTguaranty.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTguaranty WHERE "+iWherePart;
        schemas=dbPrpTguaranty.findByConditions(dbpool,strSqlStatement);
    }
  public void save(DbPool dbpool) throws Exception{
        DBPrpTguaranty dbPrpTguaranty=new DBPrpTguaranty();
        int i=0;
        for(i=0;i<schemas.size();i++){
            // One DB object is reused, with each row set into it before its insert, in list order.
            // An empty list inserts nothing, and a failing insert stops the loop, leaving earlier
            // inserts to the caller's transaction.
            dbPrpTguaranty.setSchema((PrpTguarantySchema)schemas.get(i));
            dbPrpTguaranty.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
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
        strSqlStatement=" DELETE FROM PrpTguaranty WHERE ProposalNo= '"+(iProposalNo==null?null:iProposalNo.replace("'","''"))+"'";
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
    /**
     * Only reads, so the pool is opened and closed but no transaction is begun.
     */
    public void getData(String iProposalNo) throws Exception{
 		DbPool dbpool=new DbPool();
 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try{
 		  this.getData(dbpool,iProposalNo);
 		}finally{
 		  dbpool.close();
 		}
 	}
    public void getData(DbPool dbpool, String iProposalNo) throws Exception{
    DBPrpTguaranty dbPrpTguaranty=new DBPrpTguaranty();
    schemas=dbPrpTguaranty.findByProposalNo(dbpool,iProposalNo);
  }
  public static void main(String[] arr) {
  }
}
