/*
 * Keeps a list of UtiUserPower schema objects and moves it between memory and the database through
 * DBUtiUserPower and DbPool. Loading goes through query, or through getData, which builds a
 * UserCode condition and queries with no count limit. Writing goes through save, which inserts
 * each entry, and cancel, which deletes every UtiUserPower row with a given user code. The DbPool
 * overloads leave the transaction to the caller, so cancel(dbpool, code) followed by save(dbpool)
 * on one pool swaps a user's rows in a single transaction; the one-argument save and cancel each
 * open their own pool and commit or roll back alone.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiUserPower;
import com.sylarix.utiall.schema.UtiUserPowerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiUserPower {

    private Vector schemas = new Vector();


    public BLUtiUserPower() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiUserPowerSchema iUtiUserPowerSchema) throws Exception {

        try {
            schemas.add(iUtiUserPowerSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiUserPowerSchema getArr(int index) throws Exception {
        UtiUserPowerSchema utiUserPowerSchema = null;


        try {
            utiUserPowerSchema = (UtiUserPowerSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiUserPowerSchema;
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
        DBUtiUserPower dbUtiUserPower = new DBUtiUserPower();
        if(iLimitCount>0){
            // With a positive limit, the count runs first. Above the limit, the method throws
            // before initArr and the old list stays.
            if(dbUtiUserPower.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserPower.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiUserPower WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiUserPower.findByConditions(strSqlStatement);

    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiUserPower dbUtiUserPower = new DBUtiUserPower();
        if(iLimitCount>0){
            if(dbUtiUserPower.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserPower.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiUserPower WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiUserPower.findByConditions(dbpool, strSqlStatement);

    }
    public void save(DbPool dbpool) throws Exception {
        
        DBUtiUserPower dbUtiUserPower = new DBUtiUserPower();
        int i = 0;
        // One insert per entry in list order; nothing is committed here.
        for(i=0;i<schemas.size();i++){
                dbUtiUserPower.setSchema((UtiUserPowerSchema)schemas.get(i));
                dbUtiUserPower.insert(dbpool);
        }
    }
    
    ///desc:将集合中的数据提交到持久化层
    public void save() throws Exception {
        DbPool         dbpool          = new DbPool();

        // open is outside the try, so a failed open reaches neither rollback nor close.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }

        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }

        finally {
            dbpool.close();
        }
    }
    ///desc:删除该用户原来的角色列表
    public void cancel(DbPool dbpool,String userCode) throws Exception {
        String strSqlStatement = "";
        // Single quotes are doubled, so a user code a'b becomes UserCode= 'a''b'. String.valueOf
        // turns a null code into the text null.
        strSqlStatement = new StringBuilder(" DELETE FROM UtiUserPower WHERE UserCode= '").append(String.valueOf(userCode).replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    
    ///desc:删除该用户原来的角色列表
    public void cancel(String userCode) throws Exception {
        DbPool         dbpool          = new DbPool();

        // Uses its own pool and transaction: the delete commits on success, and on any exception
        // it is rolled back before the exception is rethrown.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool,userCode);
            dbpool.commitTransaction();
        }

        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }

        finally {
            dbpool.close();
        }
    }
    
    ///desc:将角色数据装入集合中
    public void getData(String  userCode) throws Exception {
        DbPool         dbpool          = new DbPool();
        // The query runs on this pool without beginTransaction, and close follows the query.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, userCode);
        dbpool.close();
    }

    
    ///desc:将角色数据装入集合中
    public void getData(DbPool dbpool, String  userCode) throws Exception{
        String strWherePart = "";
    	// Uses the same quote doubling as cancel, so the condition matches the given user code as
    	// literal text.
    	strWherePart = new StringBuilder("UserCode= '").append(String.valueOf(userCode).replace("'", "''")).append("'").toString();
    	// A limit of 0 skips the count check, so every row for the user loads regardless of the
    	// QUERY_LIMIT_COUNT setting.
    	query(dbpool, strWherePart ,0);
    	
    }
    public static void main(String[] args) {
    }
}
