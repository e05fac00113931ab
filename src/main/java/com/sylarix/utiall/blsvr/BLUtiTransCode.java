/*
 * Keeps a list of UtiTransCode schema objects that can be loaded from or written to the database
 * through DBUtiTransCode. Each query variant checks the match count against a limit before it
 * replaces the list with the rows found. The pool-taking variants run the fetch on the caller's
 * DbPool. save writes each list entry as an insert: the no-argument save wraps that in its own
 * pool and transaction, while save(DbPool) leaves commit and rollback to the caller.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiTransCode;
import com.sylarix.utiall.schema.UtiTransCodeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiTransCode {

    /**
     * Raw Vector; getArr casts each entry to UtiTransCodeSchema, so any other type added through
     * setArr fails there with ClassCastException.
     */
    private Vector schemas = new Vector();


    public BLUtiTransCode() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiTransCodeSchema iUtiTransCodeSchema) throws Exception {

        try {
            schemas.add(iUtiTransCodeSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiTransCodeSchema getArr(int index) throws Exception {
        UtiTransCodeSchema utiTransCodeSchema = null;


        try {
            utiTransCodeSchema = (UtiTransCodeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiTransCodeSchema;
    }


    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }


    public void query(String iWherePart) throws UserException,Exception {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiTransCode dbUtiTransCode = new DBUtiTransCode();
        // A zero or negative limit skips the count query. When the count exceeds the limit, the
        // method throws before initArr, leaving the old list in place.
        if(iLimitCount>0){
            if(dbUtiTransCode.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiTransCode.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiTransCode WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiTransCode.findByConditions(strSqlStatement);

    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiTransCode dbUtiTransCode = new DBUtiTransCode();
        // Only the fetch below goes through dbpool; getCount is called without it.
        if(iLimitCount>0){
            if(dbUtiTransCode.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiTransCode.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiTransCode WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiTransCode.findByConditions(dbpool, strSqlStatement);

    }
    
    public void save(DbPool dbpool) throws Exception {
        
        DBUtiTransCode dbUtiTransCode = new DBUtiTransCode();
        int i = 0;
        // Inserts run in list order, one setSchema/insert pair per entry; an empty list inserts
        // nothing.
        for(i=0;i<schemas.size();i++){
                dbUtiTransCode.setSchema((UtiTransCodeSchema)schemas.get(i));
                dbUtiTransCode.insert(dbpool);
        }
    }
    
    

    public void save() throws Exception {
        DbPool         dbpool          = new DbPool();

        // open sits outside the try, so a failure there skips both rollback and close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }

        catch (Exception e) {
            // A failure anywhere in save(dbpool) undoes the inserts done so far, and then the
            // exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }

        finally {
            dbpool.close();
        }

    }
    

    public static void main(String[] args) {
    }
}
