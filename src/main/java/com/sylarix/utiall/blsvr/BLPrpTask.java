/*
 * Keeps a list of PrpTaskSchema records loaded from or written to the PrpTask table. The query
 * overloads build " SELECT * FROM PrpTask WHERE " plus the caller's text. When the limit is
 * positive they first compare DBPrpTask.getCount with it and throw UserException if it is
 * exceeded; otherwise they replace the list with what findByConditions returns. save writes every
 * listed record through DBPrpTask.insert, either on a caller-owned DbPool or in its own
 * transaction on the DDCCDATASOURCE source.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpTask;
import com.sylarix.utiall.schema.PrpTaskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTask {
    //存放Schema对象数组
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr( PrpTaskSchema iPrpTaskSchema ) throws Exception{
        try{
            schemas.add(iPrpTaskSchema);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public PrpTaskSchema getArr(int index) throws Exception{
        PrpTaskSchema prpTaskSchema = null;
        try{
            prpTaskSchema = (PrpTaskSchema)schemas.get(index);
        }
        catch( Exception e ){
            throw e;
        }
        return prpTaskSchema;
    }

    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * 查询，调用默认上限值
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart ) throws UserException,Exception{
        // The default limit comes from the QUERY_LIMIT_COUNT setting; trim allows surrounding
        // spaces, and a non-numeric value makes Integer.parseInt throw NumberFormatException
        // before any database work.
        query( iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    /**
     * 查询，参考并检查查询结果记录数与参数是否相符
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTask dbPrpTask = new DBPrpTask();

        // A limit of zero or less skips the count query entirely. With limit 500 and 501 matching
        // rows the call throws and the list keeps its previous contents, because initArr runs only
        // after this check.
        if( iLimitCount>0 && dbPrpTask.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpTask.query");
        }

        initArr();
        // iWherePart is appended unchanged, with no quoting or escaping done here.
        strSqlStatement = " SELECT * FROM PrpTask WHERE " + iWherePart;
        schemas = dbPrpTask.findByConditions(strSqlStatement);
    }

    /**
     * 查询，DBPool
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,  String iWherePart ) throws UserException,Exception{
        query( dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    public void query(DbPool dbpool,  String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTask dbPrpTask = new DBPrpTask();

        // The count still goes through getCount without the pool, so only the row fetch below uses
        // dbpool.
        if( iLimitCount>0 && dbPrpTask.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpTask.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpTask WHERE " + iWherePart;
        schemas = dbPrpTask.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 复杂查询，参考并检查查询结果记录数与参数是否相符
     * @param iWherePart String
     * @param iOtherWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart, String iOtherWherePart ) throws UserException,Exception{
        query( iWherePart, iOtherWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    public void query( String iWherePart, String iOtherWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTask dbPrpTask = new DBPrpTask();

        // Only iWherePart is counted; iOtherWherePart is appended to the select but plays no part
        // in the limit test.
        if( iLimitCount>0 && dbPrpTask.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpTask.query");
        }
        initArr();
        strSqlStatement  = " SELECT * FROM PrpTask WHERE " + iWherePart + " " + iOtherWherePart;
        schemas          = dbPrpTask.findByConditions(strSqlStatement);
    }

    /**
     * 保存，dbPool
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpTask dbPrpTask = new DBPrpTask();
        int i = 0;

        // One DBPrpTask is reused: each pass loads the next schema into it and inserts it, so
        // records are written in list order and an empty list writes nothing.
        for( i = 0 ; i < schemas.size() ; i++ ){
            dbPrpTask.setSchema((PrpTaskSchema)schemas.get(i));
            dbPrpTask.insert(dbpool);
        }
    }

    /**
     * 保存，local
     * @throws Exception
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // A failure on any insert rolls back every insert made in this call and is then
            // rethrown; the pool is closed in finally whether or not the commit succeeded.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch( Exception e ){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
