/*
 * Holds PrpTcarDevice records in a Vector and moves them between memory and the database through
 * DBPrpTcarDevice. The query and getData methods replace the held list with rows read from the
 * table, setArr, getArr and remove edit it in memory, and save inserts every held record. The save
 * and cancel overloads without a pool open their own DbPool from the DDCCDATASOURCE setting and
 * run in one transaction. The overloads that take a pool leave opening, committing and closing to
 * the caller, so several tables can share one transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTcarDevice;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTcarDevice {
    /**
     * schemas是BLPrpTcarDevice类的变量,是一个存放该表的schema队列
     */
    private Vector schemas = new Vector();

    /**
     *    初始化类变量schemas
     * @return none
     */
    public void initArr() throws Exception {
        // A new Vector drops every record added by setArr or loaded earlier.
        schemas = new Vector();
    }

    /**
     *    存入一个PrpTcarDeviceSchema的记录
     * @param iPrpTcarDeviceSchema PrpTcarDeviceSchema是要存入的PrpTcarDevice表
     * @return none
     */
    public void setArr(PrpTcarDeviceSchema iPrpTcarDeviceSchema) throws Exception{
        try{
            // Appends at the end, so save later inserts this record after all records already
            // held.
            schemas.add(iPrpTcarDeviceSchema);
        }
        catch(Exception e){
              throw e;
        }
    }

    /**
     *    取出存在Vector中的某一个PrpTcarDeviceSchema记录
     * @param index 要取出的位置
     * @return PrpTcarDeviceSchema 返回数据集
     */
    public PrpTcarDeviceSchema getArr(int index) throws Exception{
        PrpTcarDeviceSchema prpTcarDeviceSchema = null;
        try{
            // An index outside 0 to getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
            prpTcarDeviceSchema = ((PrpTcarDeviceSchema)schemas.get(index));
            return prpTcarDeviceSchema;
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     *    删除存在Vector中的第个PrpTcarDeviceSchema记录
     * @param index 要删除的位置
     * @return none
     */
    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        }
        catch(Exception e){
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     *    在Vector中查询PrpTcarDeviceSchema
     * @param iWherePart 必须是完整的Where部分
     * @exception UserException   可以抛出必须给前端显示的错误
     * @exception Exception 捕获其他的错误
     */
    public void query(String iWherePart) throws UserException,Exception{
        // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed; a value that is not a
        // number makes Integer.parseInt throw NumberFormatException before any database work.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *    在Vector中查询PrpTcarDeviceSchema
     * @param iWherePart 必须是完整的Where部分
     * @exception UserException   可以抛出必须给前端显示的错误
     * @exception Exception 捕获其他的错误
     */
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTcarDevice dbPrpTcarDevice = new DBPrpTcarDevice();
        // A limit of zero or less skips the count. With a limit of 500, 501 matching rows raise
        // UserException, while 500 rows are read normally.
        if(iLimitCount>0){
            if(dbPrpTcarDevice.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpTcarDevice.query");
            }
        }
        // Reached only after the count check passes, so a rejected query keeps the records held
        // before it.
        this.initArr();
        // The condition is appended after WHERE unchanged and must not repeat that keyword;
        // "ProposalNo = 'A1'" gives " SELECT * FROM PrpTcarDevice WHERE ProposalNo = 'A1'".
        strSqlStatement = " SELECT * FROM PrpTcarDevice WHERE " + iWherePart;
        schemas = dbPrpTcarDevice.findByConditions(strSqlStatement);
    }

    /**
     *    在Vector中查询PrpTcarDeviceSchema
     * @param dbpool  为了事务处理
     * @param iWherePart 必须是完整的Where部分
     * @exception UserException   可以抛出必须给前端显示的错误
     * @exception Exception 捕获其他的错误
     */
    public void query(com.sylarix.utility.database.DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *    在Vector中查询PrpTcarDeviceSchema
     * @param dbpool  为了事务处理
     * @param iWherePart 必须是完整的Where部分
     * @exception UserException   可以抛出必须给前端显示的错误
     * @exception Exception 捕获其他的错误
     */
    public void query(com.sylarix.utility.database.DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpTcarDevice dbPrpTcarDevice = new DBPrpTcarDevice();
        if(iLimitCount>0){
            // Same limit rule as the overload without a pool; the count call is not given dbpool,
            // and only the row read below uses it.
            if(dbPrpTcarDevice.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpTcarDevice.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpTcarDevice WHERE " + iWherePart;
        schemas = dbPrpTcarDevice.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * 把schemas中的数据存入数据库
     * @param dbpool 为了事务处理
     * @return none
     */
    public void save(com.sylarix.utility.database.DbPool dbpool) throws Exception{
        DBPrpTcarDevice dbPrpTcarDevice = new DBPrpTcarDevice();
        int i = 0;
        // Records are inserted in list order through one DB object whose schema is replaced before
        // each insert. An empty list inserts nothing, and the first failing insert stops the loop.
        for(i = 0 ;i < schemas.size();i++){
            dbPrpTcarDevice.setSchema((PrpTcarDeviceSchema)schemas.get(i));
            dbPrpTcarDevice.insert(dbpool);
        }
    }

    /**
     * 把schemas中的数据存入数据库
     * @return none
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure to open is thrown without a
        // rollback or close here.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            // A failed insert rolls back the whole batch before the exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     *    删除数据库中的记录
     * @param dbpool 为了事务处理
     */
    public void cancel(com.sylarix.utility.database.DbPool dbpool,String iProposalNo) throws Exception{
        String strSqlStatement = "";
        // Single quotes are doubled so the value stays one SQL literal: O'1 becomes 'O''1'.
        // String.valueOf turns null into the text null. Every row with that number is deleted, and
        // the held list is not touched.
        strSqlStatement = " DELETE FROM PrpTcarDevice WHERE ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     *    删除数据库中的记录
     */
    public void cancel(String iProposalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool,iProposalNo);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 从PrpTcarDevice中获得数据
     * @param iProposalNo String 投保单号码
     */
    public void getData(String iProposalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // No transaction is begun for this read; finally closes the pool even when the read
        // throws.
        try{
            getData(dbpool,iProposalNo);
        }
        finally{
            dbpool.close();
        }
    }
    
    /**
     * 从PrpTcarDevice中获得数据
     * @param iProposalNo String 投保单号码
     */
    public void getData(DbPool dbpool,String iProposalNo) throws Exception{
        DBPrpTcarDevice dbPrpTcarDevice = new DBPrpTcarDevice();
        // Unlike query, this makes no limit check and no initArr call; the list returned for the
        // proposal number simply replaces the held one.
        schemas =  dbPrpTcarDevice.findByProposalNo(dbpool,iProposalNo);
    }

    public static void main(String argv[]) {
    }
}
