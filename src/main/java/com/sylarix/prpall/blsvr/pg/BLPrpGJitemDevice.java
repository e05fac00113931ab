/*
 * Holds PrpGJitemDeviceSchema rows in a Vector and moves them to and from the PrpGJitemDevice
 * table through DBPrpGJitemDevice. Rows enter the container in two ways: setArr adds them one at a
 * time, and query or getData replaces the whole Vector with the records it finds. save inserts
 * every held row, and cancel deletes all rows of one endorseNo. The overloads without a DbPool
 * open their own pool on the DDCCDATASOURCE property and close it in finally. The DbPool overloads
 * leave the transaction and the closing to the caller, so one transaction can span several tables.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJitemDevice;
import com.sylarix.prpall.schema.PrpGJitemDeviceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 1、功能描述：
 *      处理PrpGJitemDevice表的业务
 */
public class BLPrpGJitemDevice{

    /**
     * Every method reads this field. query and getData swap in a new Vector instead of appending
     * to it, so rows added earlier with setArr are gone after a later query.
     */
    private Vector schemas;

    /**==============================================================================
     * BLPrpGJitemDevice()
     * 功能： 构造函数
     * ==============================================================================
     */
    public BLPrpGJitemDevice(){
        schemas=new Vector();
    }

    /**==============================================================================
     * initArr()
     * 功能： 初始化容器
     *
     * 返回： 无
     * ==============================================================================
     */
    public void initArr() throws Exception{
        schemas=new Vector();
    }

    /**==============================================================================
     * setArr(param PrpGJitemDeviceSchema iargPrpGJitemDeviceSchema)
     * 功能： 存入单个Schema 到容器
     *
     * 返回： 无
     * ==============================================================================
     */
    public void setArr(PrpGJitemDeviceSchema iargPrpGJitemDeviceSchema) throws Exception{
        try{
            // The row goes on the end, so its index equals getSize() before the call. Nothing
            // reaches the table until save runs.
            schemas.add(iargPrpGJitemDeviceSchema);
        }
        catch(Exception ex)
        {
            throw ex;
        }
    }

    /**==============================================================================
     * getArr(param int index)
     * 功能： 取容器中的第Index个Schema
     *
     * 返回： 第Index个Schema
     * ==============================================================================
     */
    public PrpGJitemDeviceSchema getArr(int index) throws Exception{
        PrpGJitemDeviceSchema targPrpGJitemDeviceSchema=null;
        try{
            // For an index below 0 or not below getSize(), Vector.get throws
            // ArrayIndexOutOfBoundsException, and the catch passes it on unchanged.
            targPrpGJitemDeviceSchema = (PrpGJitemDeviceSchema)schemas.get(index);
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return targPrpGJitemDeviceSchema;
    }

    /**==============================================================================
     * remove(param int index)
     * 功能： 删除容器中的第Index个Schema
     *
     * 返回： 无
     * ==============================================================================
     */
    public void remove(int index) throws Exception{
        try{
            // Every later row moves down one place, so an index taken from search before this call
            // now points at the next row.
            schemas.remove(index);
        }
        catch(Exception ex)
        {
            throw ex;
        }
    }

    /**==============================================================================
     * getSize()
     * 功能： 返回当前容器的尺寸，即装载的Schema数量
     *
     * 返回： Schema数量
     * ==============================================================================
     */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /**==============================================================================
     * query(param strWherePart)
     * 功能： 按条件查询PrpGJitemDevice，将记录转换为Schema加入结果集
     *
     * 返回： 无
     * ==============================================================================
     */

    public void query(String iWherePart) throws UserException,Exception{
        query(iWherePart,(Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{

        String strSqlStatement="";
        DBPrpGJitemDevice dbPrpGJitemDevice=new DBPrpGJitemDevice();

        // The short-circuit && means getCount runs only for a positive limit. With a limit of 500
        // and 600 matching rows, the UserException is thrown before initArr, so the rows already
        // held stay as they were.
        if ((iLimitCount > 0) && (dbPrpGJitemDevice.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpGJitemDevice.query");
        }

        // The container is cleared only after the limit check passes. If findByConditions then
        // throws, the container is left empty rather than holding the earlier result.
        initArr();
        strSqlStatement=" SELECT * FROM PrpGJitemDevice WHERE " + iWherePart;
        schemas=dbPrpGJitemDevice.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,(Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{

        String strSqlStatement="";
        DBPrpGJitemDevice dbPrpGJitemDevice=new DBPrpGJitemDevice();

        if ((iLimitCount > 0) && (dbPrpGJitemDevice.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpGJitemDevice.query");
        }

        initArr();
        strSqlStatement=" SELECT * FROM PrpGJitemDevice WHERE " + iWherePart;
        schemas=dbPrpGJitemDevice.findByConditions(dbpool,strSqlStatement);
    }

    /**==============================================================================
     * save()
     * 功能： 保存容器中的数据到表中
     *
     * 返回： 无
     * ==============================================================================
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpGJitemDevice dbPrpGJitemDevice = new DBPrpGJitemDevice();
        int i = 0;
        // Rows are inserted in Vector order, reusing one DBPrpGJitemDevice whose schema is reset
        // on each pass. An empty Vector inserts nothing.
        for(i=0;i< schemas.size();i++){
            dbPrpGJitemDevice.setSchema((PrpGJitemDeviceSchema)schemas.get(i));
            // No commit happens here. If an insert throws, the loop stops at that row and the
            // caller decides whether the rows already inserted are rolled back.
            dbPrpGJitemDevice.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool =  new  DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // All inserts share one transaction. With three rows and a failure on the third, the
            // rollback below undoes the first two as well.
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

    /**==============================================================================
     * cancel()
     * 功能： 删除表中的数据
     *
     * 返回： 无
     * ==============================================================================
     */
    public void cancel(DbPool dbpool,String endorseNo) throws Exception{
        String strSqlStatement="";
        // 单引号转义，防止拼接SQL被注入
        strSqlStatement=" DELETE FROM PrpGJitemDevice WHERE endorseNo= '" +   String.valueOf(endorseNo).replace("'", "''") + "'" ;
        // One statement deletes every row with this endorseNo, and this overload begins no
        // transaction of its own. A null endorseNo becomes the text null through String.valueOf.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**==============================================================================
     * getData()
     * 功能： 按批单号查询数据
     *
     * 返回： 无
     * ==============================================================================
     */
    public void getData(String endorseNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Reading needs no transaction, so none is begun. The finally block still closes the
            // pool when the query throws.
            getData(dbpool,endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String endorseNo) throws Exception{
        String strWherePart="";
        strWherePart="endorseNo= '" +   String.valueOf(endorseNo).replace("'", "''") + "'";
        // A limit of 0 skips the count check, so every row of the endorsement is loaded whatever
        // QUERY_LIMIT_COUNT holds.
        query(dbpool,strWherePart,0);
    }

    /**==============================================================================
     * main(String arg[])
     * 功能： 测试
     *
     * 返回： 无
     * ==============================================================================
     */
    public static void main(String arg[]) {
    }

    // 按项目序号查找，返回最后一个匹配的下标，未找到返回-1
    public int search(String iItemNo) throws Exception{
        int icurr=0;
        int iFindFlag=0;

        // The loop does not stop at a match, so with itemNos "1", "2", "1", search("1") gives 2.
        // The stored itemNo is trimmed but iItemNo is compared exactly as passed.
        for(int i=0;i<schemas.size();i++)

            if(this.getArr(i).getItemNo().trim().equals(iItemNo))
            {
                icurr=i;
                iFindFlag=1;
            }

        // The flag is needed because 0 is a valid index, so icurr alone cannot show that nothing
        // matched.
        if(iFindFlag==0)
        {
            icurr=-1;
        }

        return icurr;
    }
}
