/*
 * Keeps a list of PrpCriskItem records in memory and moves it to and from the PrpCriskItem table
 * through DBPrpCriskItem. query, getData and the two sum queries each replace the whole list with
 * what the database returns, while setArr, append, remove and setPolicyNo edit it in place, and
 * save inserts every held record. save, cancel, getData and the sum queries without a DbPool open
 * their own pool on the DDCCDATASOURCE data source, delegate to their DbPool twin and close the
 * pool; save and cancel also wrap the work in one transaction. Callers that pass a DbPool own its
 * opening, transaction and closing.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCriskItem;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.List;
import java.util.Vector;

public class BLPrpCriskItem {
    /**
     * Records held by this object, each cast to PrpCriskItemSchema when read back. A query,
     * getData or sum query assigns a new Vector rather than refilling this one, so a reference
     * taken from getSchemas keeps pointing at the old records after such a call.
     */
    private Vector schemas = new Vector();

    public BLPrpCriskItem() {
    }

    //初始化Vector。
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    //将一条PrpCriskItem记录加到Vector尾部。
    public void setArr(PrpCriskItemSchema iPrpCriskItemSchema) throws Exception {
        try {
            schemas.add(iPrpCriskItemSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    //取得第index条PrpCriskItem记录。
    public PrpCriskItemSchema getArr(int index) throws Exception {
        PrpCriskItemSchema _Value = null;
        try {
            _Value = (PrpCriskItemSchema)schemas.get(index);
        } catch (Exception ex) {
            throw ex;
        }
        return _Value;
    }
    //删除第index条PrpCriskItem记录。
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception {
        // The row cap is the QUERY_LIMIT_COUNT setting, trimmed and then parsed; a non-numeric
        // value throws NumberFormatException before any database work.
        this.query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        // A limit of zero or below skips the count check. Otherwise the matching rows are counted
        // first, and if they exceed the limit UserException -98/-1003 is thrown with the held list
        // unchanged; for example, a limit of 500 with 501 matching rows stops here.
        if(iLimitCount > 0){
            if(dbPrpCriskItem.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskItem.query");
            }
        }
        // Emptied before the select so that a failing findByConditions leaves no earlier records
        // behind.
        initArr();
        // iWherePart is appended as raw SQL text after WHERE, so the caller supplies a complete
        // condition with its own quoting.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskItem WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskItem.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        this.query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same steps as the two-argument query, but the select runs on the caller's pool; the count
     * check still goes through getCount without that pool.
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        if(iLimitCount > 0){
            if(dbPrpCriskItem.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskItem.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskItem WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskItem.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts each held record in list order, reusing one DBPrpCriskItem by resetting its schema
     * each time. The first failing insert throws and stops the loop, and earlier inserts are left
     * to the caller's transaction. An empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        for(int i = 0;i< schemas.size();i++){
            dbPrpCriskItem.setSchema((PrpCriskItemSchema)schemas.get(i));
            dbPrpCriskItem.insert(dbpool);
        }
    }

    public void save() throws Exception {
        // The flag is raised before beginTransaction and lowered only after commit, so a failure
        // in begin, any insert or commit is rolled back and rethrown. The pool is closed in
        // finally once open has succeeded.
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iCommitFlag=true;
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }


    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Deletes every row of the policy. Single quotes in the number are doubled so it stays one
        // SQL literal, e.g. O'B becomes 'O''B', and a null number is appended as the text null
        // inside the quotes.
        strSqlStatement = new StringBuilder().append(" DELETE FROM PrpCriskItem WHERE " ).append(
            "PolicyNo= '" ).append( iPolicyNo == null ? null : iPolicyNo.replace("'", "''") ).append( "'" ).toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the delete in its own transaction on a freshly opened pool, rolling back and rethrowing
     * on failure just as save does.
     */
    public void cancel(String iPolicyNo) throws Exception {
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iCommitFlag=true;
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }

    //从数据库中读入数据
    public void getData(String iPolicyNo) throws Exception {
        // Opens a private pool for the read and closes it in finally, even when the read fails.
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iPolicyNo);
        }finally{
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        // Replaces the held list with whatever findByPolicyNo returns for the policy; nothing is
        // merged with earlier records.
        schemas = dbPrpCriskItem.findByPolicyNo(dbpool,iPolicyNo);
    }

    public Vector getSchemas() throws Exception {
        return this.schemas;
    }

    /**
     * Stamps the given policy number onto each held record in place, so the change is seen through
     * any other reference to the same objects; an empty list is left as is.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
        PrpCriskItemSchema prpCriskItemSchema = null;
        for(int i=0;i<schemas.size();i++){
            prpCriskItemSchema = new PrpCriskItemSchema();
            prpCriskItemSchema = (PrpCriskItemSchema)schemas.get(i);
            prpCriskItemSchema.setPolicyNo(iPolicyNo);
            schemas.set(i,prpCriskItemSchema);
        }
    }

    /**
     * Linear scan comparing each record's trimmed ItemKindNo with the untrimmed argument. The loop
     * does not stop at a match, so the last match wins: with kinds "1","2","1" held, search("1")
     * returns 2, and with no match it returns -1.
     */
    public int search(String iItemKindNo) throws Exception{
    int icurr = 0;
    int iFindFlag = 0;
        for (int i=0;i<schemas.size();i++)
        {
            if (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo))
            {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0)
        {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * Inserts at position icurr, shifting that record and later ones up by one. icurr equal to
     * getSize adds at the end, and anything outside 0..size throws ArrayIndexOutOfBoundsException.
     */
    public void append(int icurr,PrpCriskItemSchema iprpCriskItemSchema) throws Exception {
        try {
            schemas.add(icurr,iprpCriskItemSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Replaces the record at icurr without changing the size; icurr must be in 0..size-1.
     */
    public void setArr(int icurr,PrpCriskItemSchema iprpCriskItemSchema) throws Exception {
        try {
            schemas.set(icurr,iprpCriskItemSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public void querySumBySQL(String iSQL) throws Exception{
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            this.querySumBySQL(dbpool,iSQL);
        }catch(Exception e) {
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * The caller's SQL goes through unchanged, and its rows, as built by findSumBySQL, replace the
     * held list.
     */
    public void querySumBySQL(DbPool dbpool,String iSQL) throws Exception {
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        try {
            schemas =  dbPrpCriskItem.findSumBySQL(dbpool,iSQL);
        }catch (Exception e){
        throw e;
        }
    }

    //按FamilyNo分页查询保额、保费汇总信息
    public void querySumByFamilyNo(String iWherePart,int intPageNum,int intPageCount) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            this.querySumByFamilyNo(dbpool,iWherePart,intPageNum,intPageCount);
        }catch(Exception e) {
            throw e;
        }finally{
            dbpool.close();
        }
    }

    public void querySumByFamilyNo(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws Exception {
        String strSqlStatement = "";
        int intStartNum = 0; //起始记录号
        int intEndNum = 0; //尾纪录号
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();

        // Turns a 1-based page number into a row window. Page 3 with 10 per page gives start 20
        // and end 30, so the filters keep LineNum 21 to 30; page 1 gives 0 to 10.
        intStartNum = (intPageNum-1)*intPageCount;
        intEndNum = intPageNum*intPageCount;

        // The inner query sums amount and premium per family and currency and sorts the groups
        // before RowNum numbers them, so the window is cut from the sorted groups. RowNum<= end is
        // applied inside and LineNum> start outside.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ").append(" Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium ").append(" From PrpCriskItem Where ").append(iWherePart).append(" Group By FamilyNo,FamilyName,Currency Order By FamilyNo,FamilyName,Currency) T ").append(" Where RowNum<=").append(intEndNum).append(") Where LineNum>").append( intStartNum ).append(" ORDER BY FamilyNo").toString();
        try {
            schemas = dbPrpCriskItem.querySumByFamilyNo(dbpool,strSqlStatement);
        }catch(Exception e) {
            throw e;
        }
    }


    //查询险别险种标的信息
    public List getListByPolicyNo(String policyNo) throws Exception
    {
        // Returns the found list directly and leaves the held records untouched; the pool it opens
        // is closed after the lookup returns.
        DBPrpCriskItem dbPrpCriskItem = new DBPrpCriskItem();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        List resultList;
        resultList =  dbPrpCriskItem.findByStrPolicyNo(dbpool,policyNo);
        dbpool.close();
        return resultList;

    }

    public static void main(String[] args) {
    }
}
