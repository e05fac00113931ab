/*
 * Keeps an in-memory list of CIAsyncDemandSchema rows and moves it to and from the CIAsyncDemand
 * table through DBCIAsyncDemand. The list is filled one row at a time with setArr, or replaced
 * wholesale by query. query first counts the matching rows and refuses when the count passes a
 * limit. save inserts every held row in list order. The no-argument save opens its own pool and
 * wraps all inserts in one transaction.
 */
package com.sylarix.yjxplat.indiv.ci.blsvr;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCIAsyncDemand;
import com.sylarix.yjxplat.indiv.ci.schema.CIAsyncDemandSchema;

import java.util.Vector;

public class BLCIAsyncDemand {
    
    //声明Vector
    private Vector schemas = new Vector();

    //初始化记录集
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    //增加一条记录，内容是一个CIAsyncDemandSchema的值
    public void setArr(CIAsyncDemandSchema iCIAsyncDemandSchema) throws Exception {
        try {
            schemas.add(iCIAsyncDemandSchema);
        } catch (Exception e) {
        	throw e;
        }
    }

    //获得一条记录，内容是CIAsyncDemandschema的值，指定index
    public CIAsyncDemandSchema getArr(int i) throws Exception {
        CIAsyncDemandSchema n=null;
        try {
            n = (CIAsyncDemandSchema) schemas.get(i);
        } catch (Exception e) {
        	throw e;
        }
        return n;
    }

    //删除一条记录
    public void remove(int i) throws Exception {
        try {
            schemas.remove(i);
        } catch (Exception e) {
        	throw e;
        }
    }

    //获得目前记录条数
    public  int getSize() throws Exception {
        return schemas.size();
    }

    //查询后返回多条记录。
    //参数说明：
    //iWherePart：指定查询记录的条件,不含有"where"
    public void query(String iWherePart) throws UserException,Exception{
        // The default limit is read from the QUERY_LIMIT_COUNT property, trimmed and parsed. A
        // non-numeric value throws NumberFormatException before any database work.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //查询后返回多条记录。
    //参数说明：
    //iWherePart：指定查询记录的条件,不含有"where"
    //iLimitCount：限制条数
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
        String strSqlStatement="";
        DBCIAsyncDemand dbCIAsyncDemand = new DBCIAsyncDemand();
        // A limit of 0 or less skips the count query entirely. With a limit of 500 and 501
        // matching rows, UserException(-98, -1003) is thrown. Since initArr runs only after this
        // check, the previously held list survives a rejected query.
        if (iLimitCount > 0 && dbCIAsyncDemand.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLCIAsyncDemand.query");
        }
        this.initArr();
        // iWherePart is pasted in as-is after WHERE, so callers pass only the condition, without
        // the keyword.
        strSqlStatement = " SELECT * FROM CIAsyncDemand WHERE " + iWherePart ;
        schemas=dbCIAsyncDemand.findByConditions(strSqlStatement);
    }
    
    //查询后返回多条记录。
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //查询后返回多条记录。
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
        String strSqlStatement="";
        DBCIAsyncDemand dbCIAsyncDemand = new DBCIAsyncDemand();
        // The count check calls getCount without dbpool. Only the row fetch below goes through the
        // caller's pool.
        if (iLimitCount > 0 && dbCIAsyncDemand.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLCIAsyncDemand.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM CIAsyncDemand WHERE " + iWherePart ;
        schemas=dbCIAsyncDemand.findByConditions(dbpool,strSqlStatement);
    }
    
    //更新数据库
    public void save(DbPool dbpool) throws Exception {
        DBCIAsyncDemand dbCIAsyncDemand = new DBCIAsyncDemand();
        int i=0;
        for (i=0; i<schemas.size(); i++) {
            dbCIAsyncDemand.setSchema((CIAsyncDemandSchema)schemas.get(i));
            // Rows are only inserted, never deleted first, so saving the same list twice inserts
            // every row twice. A failed insert stops the loop, and rollback is left to whoever
            // owns the transaction.
            dbCIAsyncDemand.insert(dbpool);
        }
    }

    //更新数据库
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
        	// Rollback undoes every insert from this call, and the exception is rethrown. The
        	// finally block closes the pool on both the success and failure paths.
        	dbpool.rollbackTransaction();
        	throw e;
        } finally {
            dbpool.close();
        }
    }
    
	
    public static void main(String[] args) {
    }
}
