/*
 * Manages a list of UtiUserGrade schema objects that are loaded through DBUtiUserGrade or built up
 * with setArr, and can be written back as inserts. The query variants wrap a caller's condition in
 * a SELECT on UtiUserGrade, while the queryUnion variants pass a complete statement straight to
 * findByConditions. Every variant checks the match count against a limit first and only then
 * replaces the list. The DbPool-taking overloads run on the caller's connection and transaction;
 * save() opens its own pool, commits after all inserts and rolls back on any failure.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiUserGrade;
import com.sylarix.utiall.schema.UtiUserGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiUserGrade {

    private Vector schemas = new Vector();


    public BLUtiUserGrade() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiUserGradeSchema iUtiUserGradeSchema) throws Exception {

        try {
            schemas.add(iUtiUserGradeSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiUserGradeSchema getArr(int index) throws Exception {
        UtiUserGradeSchema utiUserGradeSchema = null;


        try {
            utiUserGradeSchema = (UtiUserGradeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiUserGradeSchema;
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
        // QUERY_LIMIT_COUNT is read from SysConfig here, trimmed and parsed as an int.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade();
        if(iLimitCount>0){
            if(dbUtiUserGrade.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserGrade.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiUserGrade WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiUserGrade.findByConditions(strSqlStatement);

    }
    
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        query(dbpool, iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade();
        if(iLimitCount>0){
            // The count is checked before initArr, so an over-limit query throws and leaves the
            // current list unchanged.
            if(dbUtiUserGrade.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserGrade.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiUserGrade WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiUserGrade.findByConditions(dbpool, strSqlStatement);

    }
    
    public void save(DbPool dbpool) throws Exception {
        
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade();
        int i = 0;
        // Inserts one row per entry, in list order, through the same DBUtiUserGrade, and commits
        // nothing itself.
        for(i=0;i<schemas.size();i++){
                dbUtiUserGrade.setSchema((UtiUserGradeSchema)schemas.get(i));
                dbUtiUserGrade.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool         dbpool          = new DbPool();

        // Opened before the try, so if open fails, neither rollback nor close runs.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }

        catch (Exception e) {
            // Rollback comes before the rethrow, so no partial inserts remain when the caller sees
            // the error.
            dbpool.rollbackTransaction();
            throw e;
        }

        finally {
            dbpool.close();
        }
    }

    //iWherePart 为完整的 SQL 语句
    public void queryUnion(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade();
        if(iLimitCount>0){
            // Here getCount receives the whole statement, not just a condition. The same limit
            // rule applies: zero or less skips the check.
            if(dbUtiUserGrade.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserGrade.query");
        }

        this.initArr();

        strSqlStatement = iWherePart;
        // The result replaces the list outright; nothing is merged with earlier entries.
        this.schemas = dbUtiUserGrade.findByConditions(strSqlStatement);

    }
    
    //iWherePart 为完整的 SQL 语句
    public void queryUnion(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiUserGrade dbUtiUserGrade = new DBUtiUserGrade();
        if(iLimitCount>0){
            if(dbUtiUserGrade.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiUserGrade.query");
        }

        this.initArr();

        // No SELECT prefix is added; the string runs as is on the caller's pool.
        strSqlStatement = iWherePart;
        this.schemas = dbUtiUserGrade.findByConditions(dbpool, strSqlStatement);

    }
    public static void main(String[] args) {
    }
}
