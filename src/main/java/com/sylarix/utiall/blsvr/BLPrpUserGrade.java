/*
 * Manages PrpUserGradeSchema records for the PrpUserGrade table. Queries load records into the
 * list, save replaces a user/group's rows with the list contents, and cancel deletes the rows for
 * one UserCode and GroupCode pair. save(DbPool) and cancel(DbPool, ...) do the work on a caller's
 * pool; the no-pool forms open DDCCDATASOURCE, run them in one transaction and roll back on
 * failure. queryUnion instead runs a caller-built full statement and applies the limit after
 * loading, and escapeSqlLiteral doubles quotes in the values placed inside the DELETE literals.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpUserGrade;
import com.sylarix.utiall.schema.PrpUserGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 业务逻辑层－用户等级Bl类</p>
 */

public class BLPrpUserGrade {
    //存放Schema对象数组
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr( PrpUserGradeSchema iPrpUserGradeSchema ) throws Exception{
        try{
            schemas.add(iPrpUserGradeSchema);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public PrpUserGradeSchema getArr(int index) throws Exception{
        PrpUserGradeSchema prpUserGradeSchema = null;
        try{
            prpUserGradeSchema = (PrpUserGradeSchema)schemas.get(index);
        }
        catch( Exception e ){
            throw e;
        }
        return prpUserGradeSchema;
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
        // The default limit is read from QUERY_LIMIT_COUNT and trimmed; a non-numeric value fails
        // in Integer.parseInt.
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
        DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade();

        // A limit of zero or less disables the count. When the count exceeds a positive limit, the
        // exception leaves the existing list untouched, since initArr comes afterwards.
        if( iLimitCount>0 && dbPrpUserGrade.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpUserGrade.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpUserGrade WHERE " + iWherePart;
        schemas = dbPrpUserGrade.findByConditions(strSqlStatement);
    }

    /**
     * 查询，复杂查询，参考并检查查询结果记录数与参数是否相符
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
        DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade();

        // Only iWherePart is counted; iOtherWherePart is appended to the select after a space but
        // plays no part in the limit test.
        if( iLimitCount>0 && dbPrpUserGrade.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpUserGrade.query");
        }

        initArr();
        strSqlStatement  = " SELECT * FROM PrpUserGrade WHERE " + iWherePart + " " + iOtherWherePart;
        schemas = dbPrpUserGrade.findByConditions(strSqlStatement);
    }

    /**
     * 保存，dbPool
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade();
        String strUserCode = "";
        String strGroupCode = "";
        int i = 0;

        // The delete key is taken from the first element only, so rows for any other
        // UserCode/GroupCode pair in the list are inserted without a prior delete. An empty list
        // deletes and inserts nothing.
        if( schemas.size()>0 ){
            strUserCode = getArr(0).getUserCode();
            strGroupCode = getArr(0).getGroupCode();
            //注销原有数据
            cancel(dbpool, strUserCode, strGroupCode);
        }

        // The inserts run after the delete on the same pool, so within one transaction the old
        // rows are gone before the new ones are written.
        for( i = 0; i < schemas.size() ; i++ ){
            dbPrpUserGrade.setSchema((PrpUserGradeSchema)schemas.get(i));
            dbPrpUserGrade.insert(dbpool);
        }
    }

    /**
     * 保存，local
     * @throws Exception
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The delete and the inserts share this transaction; a failure in either rolls both back
        // before rethrowing, and close runs in finally.
        try{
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
     * 注销，dbPool
     * @param dbpool DbPool
     * @param iUserCode String
     * @param iGroupCode String
     */
    public void cancel(DbPool dbpool, String iUserCode, String iGroupCode) throws Exception{
        String strSqlStatement = "";
        // Both codes pass through escapeSqlLiteral, so a value such as a'b becomes the literal
        // 'a''b'. A null code yields the text 'null' in the statement.
        strSqlStatement =  " DELETE FROM PrpUserGrade WHERE UserCode= '" + escapeSqlLiteral(iUserCode) + "'"
                        + " AND GroupCode = '" + escapeSqlLiteral(iGroupCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 注销，local
     * @param iUserCode String
     * @param iGroupCode String
     */
    public void cancel(String iUserCode, String iGroupCode) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            cancel(dbpool, iUserCode, iGroupCode);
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
     * 查询，复杂查询，参考并检查查询结果记录数与参数是否相符
     * 专用于连接查询
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void queryUnion( String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade();

        initArr();
        // Here iWherePart is the whole SQL statement, passed to findByConditions without any
        // SELECT prefix.
        strSqlStatement  = iWherePart;
        schemas = dbPrpUserGrade.findByConditions(strSqlStatement);

        // The limit is checked after all rows are fetched. With limit 100 and 150 rows, the list
        // is emptied and UserException is thrown, whereas query checks before fetching.
        if( iLimitCount>0 && schemas.size()>iLimitCount ){
            initArr();
            throw new UserException(-98,-1003,"BLPrpUserGrade.query");
        }
    }

    public void queryUnion(DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpUserGrade dbPrpUserGrade = new DBPrpUserGrade();

        initArr();
        strSqlStatement  = iWherePart;
        schemas = dbPrpUserGrade.findByConditions(dbpool, strSqlStatement);

        if( iLimitCount>0 && schemas.size()>iLimitCount ){
            initArr();
            throw new UserException(-98,-1003,"BLPrpUserGrade.query");
        }
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String escapeSqlLiteral(String value){
        // Each single quote is doubled; null is returned as null, which string concatenation then
        // renders as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
