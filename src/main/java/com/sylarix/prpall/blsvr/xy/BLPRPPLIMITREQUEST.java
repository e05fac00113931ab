/*
 * Keeps a list of PRPPLIMITREQUESTSchema rows and moves it to and from the PRPPLIMITREQUEST table
 * through DBPRPPLIMITREQUEST. The list is filled by setArr or query, read by getArr and getSize,
 * and inserted by save. cancel deletes one RequestNo and getData loads one. save, cancel and
 * getData can each run in the caller's DbPool or open their own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.xy;

import com.sylarix.prpall.dbsvr.xy.DBPRPPLIMITREQUEST;
import com.sylarix.prpall.schema.PRPPLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Rows are held in the raw Vector schemas, which every method shares; initArr and each successful
 * query assign a new Vector rather than clearing the old one.
 */
public class BLPRPPLIMITREQUEST {
    //定义数组变量
    private Vector schemas;

    public BLPRPPLIMITREQUEST() {
        super();
        schemas = new Vector();
    }

    /* 初始化数据容器 */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /* 插入数组元素 */
    public void setArr(PRPPLIMITREQUESTSchema iPRPPLIMITREQUESTSchema) throws Exception {
        try {
            schemas.add(iPRPPLIMITREQUESTSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /* 取数组元素 */
    public PRPPLIMITREQUESTSchema getArr(int index) throws Exception {
        PRPPLIMITREQUESTSchema pRPPLIMITREQUESTSchema=null;
        try {
            pRPPLIMITREQUESTSchema=(PRPPLIMITREQUESTSchema) schemas.get(index);
            return pRPPLIMITREQUESTSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one, so index numbers taken before a remove no longer point
            // at the same rows.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }

    }

    /* 取数组元素数量 */
    public int getSize() throws Exception {
        return schemas.size();
    }

    //数据查询
    public void query(String iWherePart) throws UserException, Exception {
        // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
        // throws NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPPLIMITREQUEST dbPRPPLIMITREQUEST=new DBPRPPLIMITREQUEST();
        //如果查询最大返回记录数大于零则对返回记录数进行约束，
        //如果超过，通知提交修改过滤条件
        if(iLimitCount>0){
            // A limit of zero or less skips this check. With a limit of 500, 501 matches throw and
            // 500 proceed. The throw comes before initArr, so the rows already held survive it.
            if(dbPRPPLIMITREQUEST.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPRPPLIMITREQUEST.query");
            }
        }

        this.initArr();
        // iWherePart goes in verbatim and must be a full SQL condition, e.g. RequestNo= 'A1' gives
        // SELECT * FROM PRPPLIMITREQUEST WHERE RequestNo= 'A1'.
        strSqlStatement=" SELECT * FROM PRPPLIMITREQUEST"
               +" WHERE "+iWherePart;
        schemas=dbPRPPLIMITREQUEST.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPRPPLIMITREQUEST dbPRPPLIMITREQUEST=new DBPRPPLIMITREQUEST();
        //如果查询最大返回记录数大于零则对返回记录数进行约束，
        //如果超过，通知提交修改过滤条件
        if(iLimitCount>0){
            if(dbPRPPLIMITREQUEST.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPRPPLIMITREQUEST.query");
            }
        }

        this.initArr();
        // Same statement as the pool-less query, but findByConditions reads it through the
        // caller's dbpool.
        strSqlStatement=" SELECT * FROM PRPPLIMITREQUEST"
               +" WHERE "+iWherePart;
        schemas=dbPRPPLIMITREQUEST.findByConditions(dbpool,strSqlStatement);
    }

    //入库
    public void save(DbPool dbpool) throws Exception {
        DBPRPPLIMITREQUEST dbPRPPLIMITREQUEST=new DBPRPPLIMITREQUEST();
        int i = 0;
        // Inserts run in list order through one reused DB object, and nothing is committed here. A
        // failure stops the loop and leaves the earlier inserts to the caller's transaction. An
        // empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPRPPLIMITREQUEST.setSchema((PRPPLIMITREQUESTSchema) schemas.get(i));
            dbPRPPLIMITREQUEST.insert(dbpool);

        }
    }

    /*数据库事务BEGIN*/
    public void save() throws Exception {
        // All inserts share one transaction: any exception rolls them all back and is rethrown,
        // and finally closes the pool either way.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;

        } finally {
            dbpool.close();
        }
    }

    //删除数据
    public void cancel(DbPool dbpool, String RequestNo) throws Exception {
        String strSqlStatement = "";
        //转义单引号，防止SQL注入
        String safeRequestNo = RequestNo == null ? null : RequestNo.replace("'", "''");
        // Doubling quotes keeps the value inside the literal, e.g. O'K becomes O''K. A null
        // RequestNo is concatenated as the text null, so the statement matches RequestNo= 'null'.
        strSqlStatement = " DELETE FROM PRPPLIMITREQUEST WHERE RequestNo= '" + safeRequestNo + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String RequestNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, RequestNo);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;

        } finally {
            dbpool.close();
        }
    }

    //主键查询
    public void getData(String RequestNo) throws Exception {
        // Reads without beginning a transaction; the result lands in schemas rather than in a
        // return value.
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool,RequestNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String RequestNo) throws Exception {
        String strWherePart = "";
        //转义单引号，防止SQL注入
        String safeRequestNo = RequestNo == null ? null : RequestNo.replace("'", "''");
        strWherePart = "RequestNo= '" + safeRequestNo + "'";
        // A limit of 0 skips the count check, so a key lookup never raises the row-count
        // UserException. The held rows are replaced by the matches.
        query(dbpool, strWherePart,0);
    }

    public static void main(String[] args) {
    }
}
