/*
 * Manages PrpGJitemKindSchema rows for the PrpGJitemKind table: an in-memory Vector filled by
 * query or getData, or by setArr, and written through DBPrpGJitemKind. query checks the match
 * count against a limit before replacing the Vector with the fetched records. save inserts all
 * held rows, and cancel deletes every row of one endorseNo. Methods without a DbPool argument
 * manage their own connection on DDCCDATASOURCE, with a transaction around writes. Methods taking
 * a DbPool leave both the transaction and the closing to the caller. search finds a row's index by
 * its item kind number for use with getArr or remove.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJitemKind;
import com.sylarix.prpall.schema.PrpGJitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 1、功能描述：
 *      处理PrpGJitemKind表的业务
 */
public class BLPrpGJitemKind{

    /**
     * This is the one container shared by all methods. query and getData replace it rather than
     * add to it.
     */
    private Vector schemas;

    /**==============================================================================
     * BLPrpGJitemKind()
     * 功能： 构造函数
     * ==============================================================================
     */
    public BLPrpGJitemKind(){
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
        // A fresh Vector is created rather than clearing the old one, so a Vector returned earlier
        // by findByConditions is left untouched.
        schemas=new Vector();
    }

    /**==============================================================================
     * setArr(param PrpGJitemKindSchema iargPrpGJitemKindSchema)
     * 功能： 存入单个Schema 到容器
     *
     * 返回： 无
     * ==============================================================================
     */
    public void setArr(PrpGJitemKindSchema iargPrpGJitemKindSchema) throws Exception{
        try{
            schemas.add(iargPrpGJitemKindSchema);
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
    public PrpGJitemKindSchema getArr(int index) throws Exception{
        PrpGJitemKindSchema targPrpGJitemKindSchema=null;
        try{
            // The index must lie in 0 to getSize()-1, or Vector.get throws; the catch rethrows the
            // same exception.
            targPrpGJitemKindSchema = (PrpGJitemKindSchema)schemas.get(index);
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return targPrpGJitemKindSchema;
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
            // Removing shifts every later row down by one, so indexes found before this call may
            // now be off by one.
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
     * 功能： 按条件查询PrpGJitemKind，将记录转换为Schema加入结果集
     *
     * 返回： 无
     * ==============================================================================
     */

    public void query(String iWherePart) throws UserException,Exception{
        // The default limit is parsed from QUERY_LIMIT_COUNT on every call, after trimming
        // surrounding spaces.
        query(iWherePart,(Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{

        String strSqlStatement="";
        DBPrpGJitemKind dbPrpGJitemKind=new DBPrpGJitemKind();

        // getCount runs only for a positive limit. For example, with a limit of 100 and 101
        // matches, the UserException is thrown and the container is not cleared.
        if ((iLimitCount > 0) && (dbPrpGJitemKind.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpGJitemKind.query");
        }

        // Clearing comes after the limit check, so a rejected query keeps the old rows while a
        // failed fetch leaves the container empty.
        initArr();
        strSqlStatement=" SELECT * FROM PrpGJitemKind WHERE " + iWherePart;
        schemas=dbPrpGJitemKind.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,(Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{

        String strSqlStatement="";
        DBPrpGJitemKind dbPrpGJitemKind=new DBPrpGJitemKind();

        if ((iLimitCount > 0) && (dbPrpGJitemKind.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98,-1003,"BLPrpGJitemKind.query");
        }

        initArr();
        strSqlStatement=" SELECT * FROM PrpGJitemKind WHERE " + iWherePart;
        // The records returned here become the container, so getSize now counts exactly the rows
        // found.
        schemas=dbPrpGJitemKind.findByConditions(dbpool,strSqlStatement);
    }

    /**==============================================================================
     * save()
     * 功能： 保存容器中的数据到表中
     *
     * 返回： 无
     * ==============================================================================
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpGJitemKind dbPrpGJitemKind = new DBPrpGJitemKind();
        int i = 0;
        // An empty container performs no inserts. Each pass resets the schema on the same
        // DBPrpGJitemKind before inserting.
        for(i=0;i< schemas.size();i++){
            dbPrpGJitemKind.setSchema((PrpGJitemKindSchema)schemas.get(i));
            dbPrpGJitemKind.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool =  new  DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            // Running the inserts inside this transaction means a failure part way through rolls
            // back every row inserted so far.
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
          strSqlStatement=" DELETE FROM PrpGJitemKind WHERE endorseNo= '" +   String.valueOf(endorseNo).replace("'", "''") + "'" ;
        // All PrpGJitemKind rows with this endorseNo are deleted at once. A null endorseNo becomes
        // the text null through String.valueOf.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String endorseNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
            // The commit runs only if the delete returned normally; otherwise the catch rolls back
            // and rethrows.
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
            // No transaction is begun for this read. The finally block closes the pool even when
            // the query fails.
            getData(dbpool,endorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String endorseNo) throws Exception{
        String strWherePart="";
           strWherePart="endorseNo= '" +   String.valueOf(endorseNo).replace("'", "''") + "'";
        // A limit of 0 bypasses the count check, so an endorsement with any number of kind rows
        // loads in full.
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

    // 按标的险别序号查找，返回最后一个匹配的下标，未找到返回-1
    public int search(String iItemKindNo) throws Exception{
        int icurr=0;
        int iFindFlag=0;

        // Matches do not end the loop, so the last one found is kept. For itemKindNos "1", "2",
        // "2", search("2") returns 2.
        for(int i=0;i<schemas.size();i++)

            if(this.getArr(i).getItemKindNo().trim().equals(iItemKindNo))
            {
                icurr=i;
                iFindFlag=1;
            }

        // A flag is used because index 0 is a real result and cannot also mean no match.
        if(iFindFlag==0)
        {
            icurr=-1;
        }

        return icurr;
    }
}
