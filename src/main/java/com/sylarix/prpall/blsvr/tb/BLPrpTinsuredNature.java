/*
 * Manages a vector of PrpTinsuredNature rows and transfers it to and from the database through
 * DBPrpTinsuredNature. Rows are added with setArr or loaded by query, queryFor29 or getData, each
 * of which swaps in the vector returned by the DB layer. They are read back with getSize and
 * getArr, inserted by save, and deleted per proposal number by cancel. Overloads taking a DbPool
 * use the caller's connection and transaction. The others open a pool on DDCCDATASOURCE, wrap
 * writes in a transaction that commits or rolls back, and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsuredNature;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTinsuredNature
{
    /**
     * Reassigned by every loading method, so rows previously added through setArr do not survive a
     * query or getData.
     */
    private Vector schemas = new Vector();

    public BLPrpTinsuredNature()
    {
    }

    public void initArr()throws Exception{
        // 初始化Schema集合
        schemas = new Vector();
    }

/**
     * 加入当前Schema对象到集合中
     * @param iPrpTinsuredNatureSchema 添加到集合中的Schema对象
     */
    public void setArr(PrpTinsuredNatureSchema iPrpTinsuredNatureSchema) throws Exception{
        try{
            schemas.add(iPrpTinsuredNatureSchema);
        }catch(Exception e){
            throw e;
        }
    }

  /**
     * 根据index从集合中取出当前Schema对象
     * @param index 集合中的位置
     * @return PrpTinsuredNatureSchema，成功时返回Schema对象
     */
    public PrpTinsuredNatureSchema getArr(int index) throws Exception{
        PrpTinsuredNatureSchema prpTinsuredNatureSchema=null;
        try{
            // Indexes outside 0 to size minus 1, or an element of another type, throw here and are
            // rethrown unchanged.
            prpTinsuredNatureSchema = (PrpTinsuredNatureSchema)schemas.get(index);
            return prpTinsuredNatureSchema;
        }catch(Exception e){
            throw e;
        }
    }
    /** 从集合中删除某个对象
    */
  public void remove(int index) throws Exception{
        try{
             // Later rows move down one index, e.g. removing 1 from [a, b, c] leaves [a, c].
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
     * Skips the row count and limit used by query, loading every match however many there are.
     */
    public void queryFor29(String iWherePart) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredNature dbPrpTinsuredNature=new DBPrpTinsuredNature();
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredNature WHERE "+iWherePart;
        schemas=dbPrpTinsuredNature.findByConditions(strSqlStatement);
    }

    public void query(String iWherePart) throws UserException,Exception{
        // QUERY_LIMIT_COUNT is trimmed and parsed each call; a non-numeric setting throws before
        // any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredNature dbPrpTinsuredNature=new DBPrpTinsuredNature();
        // A non-positive limit disables the check. With a limit of 50, 51 rows throw and 50 pass;
        // throwing before initArr keeps the old list.
        if(iLimitCount>0)if(dbPrpTinsuredNature.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsuredNature.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredNature WHERE "+iWherePart;
        // If this fetch throws, the list remains empty from initArr.
        schemas=dbPrpTinsuredNature.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement="";
        DBPrpTinsuredNature dbPrpTinsuredNature=new DBPrpTinsuredNature();
        // getCount is called without the caller's pool; only the fetch uses it.
        if(iLimitCount>0)if(dbPrpTinsuredNature.getCount(iWherePart) > iLimitCount) throw new UserException(-98,-1003,"BLPrpTinsuredNature.query");
        initArr();
        strSqlStatement=" SELECT * FROM PrpTinsuredNature WHERE "+iWherePart;
        schemas=dbPrpTinsuredNature.findByConditions(dbpool,strSqlStatement);
    }
  public void save(DbPool dbpool) throws Exception{
        DBPrpTinsuredNature dbPrpTinsuredNature=new DBPrpTinsuredNature();
        int i=0;
        for(i=0;i<schemas.size();i++){
            // Rows are inserted one by one in list order via a single reused DB object; an empty
            // list inserts nothing, and an error stops the loop at that row.
            dbPrpTinsuredNature.setSchema((PrpTinsuredNatureSchema)schemas.get(i));
            dbPrpTinsuredNature.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
          dbpool.beginTransaction();
          // The inserts run in one transaction, so a failure on any row undoes the entire save.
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
        strSqlStatement=" DELETE FROM PrpTinsuredNature WHERE ProposalNo= '"+(iProposalNo==null?null:iProposalNo.replace("'","''"))+"'";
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
 		// Only reads, so no transaction is begun; the finally closes the pool even if the lookup
 		// throws.
 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 		try{
 		  this.getData(dbpool,iProposalNo);
 		}finally{
 		  dbpool.close();
 		}
 	}
    public void getData(DbPool dbpool, String iProposalNo) throws Exception{
    DBPrpTinsuredNature dbPrpTinsuredNature=new DBPrpTinsuredNature();
    schemas=dbPrpTinsuredNature.findByProposalNo(dbpool,iProposalNo);
  }
  public static void main(String[] arr) {
  }
}
