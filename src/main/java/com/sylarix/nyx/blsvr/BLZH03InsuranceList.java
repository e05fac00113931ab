/*
 * Holds a list of ZH03InsuranceList schema rows in memory and moves them between that list and the
 * ZH03InsuranceList table. The query methods build a SELECT from a caller-supplied WHERE fragment
 * and replace the list with what DBZH03InsuranceList.findByConditions returns. save inserts the
 * held rows in list order, cancel deletes rows by key, and getData loads the rows of one four-part
 * key. save() and the four-key cancel without a DbPool open their own connection on NXDADataSource
 * and run inside a transaction that is committed or rolled back. queryByInsCode, getCount and the
 * paged query read aggregates or chosen columns directly through DbPool and leave the held list
 * alone.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03InsuranceList;
import com.sylarix.nyx.schema.ZH03InsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLZH03InsuranceList {
    /**
     * initArr and every query replace this Vector rather than clear it, so rows added through
     * setArr before a query are discarded.
     */
    private Vector schemas = new Vector();

    public BLZH03InsuranceList() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends to the end, so save inserts rows in the order they were added here.
     */
    public void setArr(ZH03InsuranceListSchema iZH03InsuranceListSchema) throws
            Exception {
        try {
            schemas.add(iZH03InsuranceListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The index is zero-based; an index outside 0 to getSize()-1 makes Vector.get throw
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public ZH03InsuranceListSchema getArr(int index) throws Exception {
        ZH03InsuranceListSchema zH03InsuranceListSchema = null;
        try {
            zH03InsuranceListSchema = (ZH03InsuranceListSchema) schemas.get(
                    index);
        } catch (Exception e) {
            throw e;
        }
        return zH03InsuranceListSchema;
    }

    /**
     * Later rows shift down by one, so every index after the removed one drops by one.
     */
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

    public void query(String iWherePart) throws UserException, Exception {
        // The row cap comes from the QUERY_LIMIT_COUNT setting; trim drops surrounding spaces, and
        // a non-numeric value makes parseInt throw NumberFormatException before any SQL runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * iWherePart is placed after WHERE verbatim, so it must be a complete SQL condition with its
     * literals already quoted. A positive iLimitCount first counts the matching rows and throws
     * UserException when the count exceeds the limit. For example, with a limit of 500, 501
     * matches throw and 500 matches load all 500. Zero or a negative limit skips the count.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBZH03InsuranceList dbZH03InsuranceList = new DBZH03InsuranceList();
        if (iLimitCount > 0) {
            if (dbZH03InsuranceList.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLZH03InsuranceList.query");
            }
        }
        // initArr runs only after the limit check passes, so a rejected query keeps the rows held
        // before it.
        initArr();
        strSqlStatement = " SELECT * FROM ZH03InsuranceList WHERE "
                            + iWherePart;
        schemas = dbZH03InsuranceList.findByConditions(strSqlStatement);
    }
    /**
     * Like query(String, int) but with no count check, so every matching row is loaded whatever
     * QUERY_LIMIT_COUNT holds.
     */
    public void query1(String iWherePart) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBZH03InsuranceList dbZH03InsuranceList = new DBZH03InsuranceList();
        initArr();
        strSqlStatement = " SELECT * FROM ZH03InsuranceList WHERE "
                            + iWherePart;
        schemas = dbZH03InsuranceList.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Uses the same configured cap as query(String), but the SELECT runs on the caller's pool.
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBZH03InsuranceList dbZH03InsuranceList = new DBZH03InsuranceList();
        if (iLimitCount > 0) {
            // The count is requested without passing dbpool; only the SELECT below uses the
            // caller's pool.
            if (dbZH03InsuranceList.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLZH03InsuranceList.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM ZH03InsuranceList WHERE "
                            + iWherePart;
        schemas = dbZH03InsuranceList.findByConditions(dbpool, strSqlStatement);
    }


    public void save(DbPool dbpool) throws Exception {
            // One DB object is reused, and each held schema is loaded into it before its insert.
            // No transaction is opened here, so the caller's pool decides what happens to earlier
            // inserts if a later one fails. An empty list inserts nothing.
            DBZH03InsuranceList dbZH03InsuranceList = new DBZH03InsuranceList();
            int i = 0;
            for (i = 0; i < schemas.size(); i++) {
                dbZH03InsuranceList.setSchema((ZH03InsuranceListSchema)schemas.get(i));
                dbZH03InsuranceList.insert(dbpool);
            }

    }
    /**
     * Runs save(dbpool) in a single transaction on a new connection. If any insert fails, every
     * row from this call is rolled back and the exception is rethrown. The finally block closes
     * the pool on both paths.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String InusreListCode,String KindCode,String FamilyNo,String ItemCode) throws Exception {
        String strSqlStatement = "";
        // A row is deleted only when all four key columns match. quoteLiteral doubles single
        // quotes, so a value a'b is sent as 'a''b'. This method neither commits nor rolls back;
        // that is left to the caller's pool.
        strSqlStatement = " DELETE FROM ZH03InsuranceList WHERE InusreListCode= '"+quoteLiteral(InusreListCode)+"' AND KindCode = '"+quoteLiteral(KindCode)+"' AND FamilyNo = '"+quoteLiteral(FamilyNo)+"' AND ItemCode = '"+quoteLiteral(ItemCode)+"'";
        dbpool.delete(strSqlStatement);
    }
    public void cancel(DbPool dbpool,String InusreListCode) throws Exception {
        String strSqlStatement = "";
        // Deletes every row under the list code, whatever KindCode, FamilyNo and ItemCode hold.
        strSqlStatement = " DELETE FROM ZH03InsuranceList WHERE InusreListCode= '"+quoteLiteral(InusreListCode)+"' ";
        dbpool.delete(strSqlStatement);
    }
    /**
     * Wraps the four-key delete in its own transaction on a new connection, rolling back and
     * rethrowing if it fails.
     */
    public void cancel(String InusreListCode,String KindCode,String FamilyNo,String ItemCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();
            cancel(dbpool, InusreListCode,KindCode,FamilyNo,ItemCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String InusreListCode,String KindCode,String FamilyNo,String ItemCode) throws Exception {
        DbPool dbpool = new DbPool();
        // The connection exists only for this lookup and is closed in finally; no transaction is
        // begun because nothing is written.
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool,InusreListCode,KindCode,FamilyNo,ItemCode);
        } finally {
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String InusreListCode,String KindCode,String FamilyNo,String ItemCode) throws Exception {
        String strWherePart = "";
        strWherePart = " InusreListCode= '"+quoteLiteral(InusreListCode)+"' AND KindCode = '"+quoteLiteral(KindCode)+"' AND FamilyNo = '"+quoteLiteral(FamilyNo)+"' AND ItemCode = '"+quoteLiteral(ItemCode)+"'";
        // A limit of 0 skips the count check, so every row of the key is loaded, replacing the
        // held list.
        query(dbpool, strWherePart, 0);
    }

    private static String quoteLiteral(String value) {
        // Doubles each single quote so the value fits inside a '...' SQL literal. null is returned
        // unchanged, and string concatenation then writes it as the text null between the quotes.
        return value == null ? null : value.replaceAll("'", "''");
    }
//--------------------------------自己提供接口方法-------------------------------

    public String queryByInsCode(String strInsuranceCode) throws
            UserException,
            Exception {
        // Returns comma-terminated fields for one list code. The first two come from SUM(COUNT)
        // and COUNT(FAMILYNO) over rows with KINDCODE 2742001 and FAMILYFLAG Y. The third is
        // COUNT(FAMILYNO) over rows with KINDCODE 2742001 and ITEMCODE 0001. A NULL value becomes
        // an empty field. For example, when no rows match, SUM gives NULL and the counts give 0,
        // so the result is ,0,0,
        String strSqlStatement = "";
        String strSqlStatement1 = "";
        String strReturnMes = "";
        strSqlStatement = " SELECT SUM(COUNT),COUNT(FAMILYNO) FROM ZH03INSURANCELIST WHERE inusrelistcode = '" +
                          quoteLiteral(strInsuranceCode) + "' " +
                          " AND KINDCODE = '2742001' AND FAMILYFLAG = 'Y'";
        strSqlStatement1 = " SELECT COUNT(FAMILYNO) FROM ZH03INSURANCELIST WHERE inusrelistcode = '" +
                          quoteLiteral(strInsuranceCode) + "' " +
                          " AND KINDCODE = '2742001' AND ITEMCODE = '0001'";

        DbPool dbpool = new DbPool();
        DbPool dbpool1 = new DbPool();
        // Each query has its own pool, and both result sets are open while they are read.
        dbpool.open("NXDADataSource");
        dbpool1.open("NXDADataSource");
        try {
            //计算总人数
            ResultSet resultSet = dbpool.query(strSqlStatement);
            ResultSet resultSet1 = dbpool1.query(strSqlStatement1);
            // An aggregate without GROUP BY returns exactly one row, so this loop runs once; its
            // first assignment uses = and the later fields append.
            while (resultSet.next()) {
                if(resultSet.getObject(1) == null){
                    strReturnMes = "" + "," ;
                }else{
                    strReturnMes = resultSet.getObject(1).toString() + "," ;
                }
                //计算户数
                if(resultSet.getObject(2) == null){
                    strReturnMes += "" + ",";
                }else{
                    strReturnMes += resultSet.getObject(2).toString() + ",";
                }
            }
            // This count query also returns one row and appends the third field after the two
            // above.
            while (resultSet1.next()) {
                //计算低保户数
                if( resultSet1.getObject(1) == null){
                    strReturnMes += "" + ",";
                }else{
                   strReturnMes += resultSet1.getObject(1).toString()+ ",";
                }

            }
            resultSet.close();
            resultSet1.close();
            dbpool.close();
            dbpool1.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            dbpool1.close();
            throw sqlException;
        } finally {
            dbpool.close();
            dbpool1.close();
        }

        return strReturnMes;

    }

    /** 得到记录数
     * @param strWhere String
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // strWhere follows WHERE and may refer to the table as t1. The built SQL passes through
        // SqlUtils.getWherePartForGetCount before it runs, and the method returns 0 when no row
        // comes back.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL =
                    " SELECT COUNT(*) FROM ZH03INSURANCELIST t1 WHERE " +
                    strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            // COUNT(*) yields a single row, so only the first row is read.
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /** 需要注意的是，在所有投保关系列表上查询时，不同的责任也应 查询出多条记录
     * @param iWherePart String
     * @param intPageNum int
     * @param intPageCount int
     * @return Collection
     */
    public Collection query(String iWherePart, int intPageNum, int intPageCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages are 1-based. For example, intPageNum 3 with intPageCount 10 gives intStartNum 20
        // and intEndNum 30, so rows 21 to 30 of the FAMILYNO-ordered result are returned. Page 0
        // or below gives an empty or negative window.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        //构造返回的集合
        Collection collection = new ArrayList(intPageCount);

        // Each t1 row is joined to up to five rows of the same list and family, with KINDCODE
        // 2742001 and personno 2 to 6, whose names come back as p1 to p5; a missing person yields
        // NULL. All six aliases share the same columns, so iWherePart should qualify its columns
        // with t1. The ORDER BY sits in the innermost select so ROWNUM is assigned after sorting,
        // and the window then cuts consistent pages.
        strSqlStatement =  " SELECT FAMILYNO ,familyname,familysex,FAMILYFIDCARD,p1,p2,p3,p4,p5,address,count,REMARK  FROM ( Select RowNum As LineNum,T.* From (  select t1.FAMILYNO , t1.familyname,t1.familysex,t1.FAMILYFIDCARD,t1.address,t1.count,t1.REMARK,t1.INUSRELISTCODE,  t2.name p1,t3.name p2,t4.name p3,t5.name p4,t6.name p5  from  ZH03INSURANCELIST t1  left outer join ZH03INSURANCELIST t2   on t1.INUSRELISTCODE = t2.INUSRELISTCODE and t2.kindcode='2742001' and t1.FAMILYNO = t2.FAMILYNO and t2.personno='2'  left outer join ZH03INSURANCELIST t3   on t1.INUSRELISTCODE = t3.INUSRELISTCODE and t3.kindcode='2742001' and t1.FAMILYNO = t3.FAMILYNO and t3.personno='3'  left outer join ZH03INSURANCELIST t4  on t1.INUSRELISTCODE = t4.INUSRELISTCODE and t4.kindcode='2742001' and t1.FAMILYNO = t4.FAMILYNO and t4.personno='4'  left outer join ZH03INSURANCELIST t5   on t1.INUSRELISTCODE = t5.INUSRELISTCODE and t5.kindcode='2742001' and t1.FAMILYNO = t5.FAMILYNO and t5.personno='5'  left outer join ZH03INSURANCELIST t6   on t1.INUSRELISTCODE = t6.INUSRELISTCODE and t6.kindcode='2742001' and t1.FAMILYNO = t6.FAMILYNO and t6.personno='6' where " +
                iWherePart +
                " Order By FAMILYNO) T Where RowNum<=" + intEndNum +
                ") Where LineNum>" + intStartNum + " Order By FAMILYNO";


        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = dbpool.query(strSqlStatement);

            // Each row becomes a 12-element list in SELECT order: family number, name, sex, id
            // card, p1 to p5, address, count, remark. NULL columns become an empty string, so
            // callers can read by position without null checks.
            while (resultSet.next()) {
                ArrayList array = new ArrayList();

                if(resultSet.getObject(1) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(1));
                }
                if(resultSet.getObject(2) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(2));
                }
                if(resultSet.getObject(3) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(3));
                }
                if(resultSet.getObject(4) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(4));
                }
                if(resultSet.getObject(5) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(5));
                }
                if(resultSet.getObject(6) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(6));
                }
                if(resultSet.getObject(7) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(7));
                }
                if(resultSet.getObject(8) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(8));
                }
                if(resultSet.getObject(9) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(9));
                }
                if(resultSet.getObject(10) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(10));
                }
                if(resultSet.getObject(11) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(11));
                }
                if(resultSet.getObject(12) == null){
                    array.add("");
                }else{
                    array.add(resultSet.getObject(12));
                }
                collection.add(array);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } finally {
            dbpool.close();
        }
        return collection;
    }

    public static void main(String[] args) {
    }
}
