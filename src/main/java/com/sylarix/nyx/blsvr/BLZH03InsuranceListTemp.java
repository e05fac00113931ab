/*
 * Holds a list of ZH03InsuranceListTemp schema rows in memory and moves them between that list and
 * the ZH03InsuranceListTemp table. Each query builds a SELECT from a caller-supplied WHERE
 * fragment and replaces the list with what DBZH03InsuranceListTemp.findByConditions returns. save
 * inserts the held rows in list order, and cancel deletes every row under one list code. save()
 * and cancel(String) open their own connection on NXDADataSource and run inside a transaction that
 * is committed or rolled back. The paged query also fills the held list, one page at a time.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03InsuranceListTemp;
import com.sylarix.nyx.schema.ZH03InsuranceListTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Vector;

public class BLZH03InsuranceListTemp {
    /**
     * initArr and every query replace this Vector rather than clear it, so rows added through
     * setArr are lost once a query runs.
     */
    private Vector schemas = new Vector();

    public BLZH03InsuranceListTemp() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(ZH03InsuranceListTempSchema iZH03InsuranceListTempSchema) throws Exception {
        try {
            schemas.add(iZH03InsuranceListTempSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The index is zero-based; an index outside 0 to getSize()-1 makes Vector.get throw
     * ArrayIndexOutOfBoundsException.
     */
    public ZH03InsuranceListTempSchema getArr(int index) throws Exception {
        ZH03InsuranceListTempSchema zH03InsuranceListTempSchema = null;
        try {
            zH03InsuranceListTempSchema = (ZH03InsuranceListTempSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return zH03InsuranceListTempSchema;
    }

    /**
     * Later rows shift down, so their indexes drop by one.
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
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * A positive iLimitCount counts the matches first and throws UserException if the count
     * exceeds it. This happens before initArr, so a rejected query keeps the previous rows; a
     * limit of zero or less skips the count.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03InsuranceListTemp dbZH03InsuranceListTemp = new DBZH03InsuranceListTemp();
        if (iLimitCount > 0) {
            if (dbZH03InsuranceListTemp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLZH03InsuranceListTemp.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM ZH03InsuranceListTemp WHERE " + iWherePart;
        schemas = dbZH03InsuranceListTemp.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Same configured cap as query(String), but the SELECT uses the caller's pool.
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03InsuranceListTemp dbZH03InsuranceListTemp = new DBZH03InsuranceListTemp();
        if (iLimitCount > 0) {
            if (dbZH03InsuranceListTemp.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLZH03InsuranceListTemp.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM ZH03InsuranceListTemp WHERE " + iWherePart;
        schemas = dbZH03InsuranceListTemp.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the held rows in list order through one reused DB object; the transaction belongs to
     * the caller's pool.
     */
    public void save(DbPool dbpool) throws Exception {
            DBZH03InsuranceListTemp dbZH03InsuranceListTemp = new DBZH03InsuranceListTemp();
            int i = 0;
            for (i = 0; i < schemas.size(); i++) {
                dbZH03InsuranceListTemp.setSchema((ZH03InsuranceListTempSchema)schemas.get(i));
                dbZH03InsuranceListTemp.insert(dbpool);
            }

    }
    /**
     * Any failed insert rolls back all rows from this call before the exception is rethrown; the
     * pool is closed in finally.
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


    public void cancel(DbPool dbpool,String inusreListCode) throws Exception {
        String strSqlStatement = "";
        // Removes every row under the list code; nothing is committed here.
        strSqlStatement = " DELETE FROM ZH03InsuranceListTemp Where InusreListCode = '"+quoteLiteral(inusreListCode)+"'";
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool,inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }




    public void getData(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool,inusreListCode);
        } finally {
            dbpool.close();
        }
    }
    /**
     * A limit of 0 skips the count check, so all rows of the list code replace the held list.
     */
    public void getData(DbPool dbpool,String inusreListCode) throws Exception {
        String strWherePart = "";
        strWherePart = "InusreListCode = '" + quoteLiteral(inusreListCode) + "'" ;
        query(dbpool, strWherePart, 0);
    }

    private static String quoteLiteral(String value) {
        // Doubles single quotes for use inside a '...' literal; null passes through unchanged.
        return value == null ? null : value.replaceAll("'", "''");
    }
    
    
	public static void main(String[] args) {
		
	}

    //-----------------------------提供属于自己的接口------------------------------
    public void query(String iWherePart, int intPageNum, int intPageCount) throws  UserException, Exception {
            String strSqlStatement = "";
            int intStartNum = 0;
            int intEndNum = 0;
            // Pages are 1-based. For example, page 2 of size 50 gives a start of 50 and an end of
            // 100, so rows 51 to 100 by INDEXCODE are loaded.
            intStartNum = (intPageNum - 1) * intPageCount;
            intEndNum = intPageNum * intPageCount;
            new ArrayList(intPageCount);
            // The ORDER BY INDEXCODE in the innermost select fixes the row order before ROWNUM
            // cuts the window. iWherePart may refer to the table as t.
            strSqlStatement =
                    " SELECT INUSRELISTCODE,FAMILYNO,FAMILYNAME,FAMILYSEX, FAMILYFIDCARD,NAME1,NAME2,NAME3,NAME4,NAME5, " +
                    "ADDRESS, COUNT, REMARK, INDEXCODE " +
                    " FROM ( Select RowNum As LineNum,T.* From ( " +
                    "select INUSRELISTCODE,FAMILYNO,FAMILYNAME,FAMILYSEX, FAMILYFIDCARD,NAME1,NAME2,NAME3,NAME4,NAME5, " +
                    "ADDRESS, COUNT, REMARK, INDEXCODE from ZH03INSURANCELISTTEMP t where " +
                    iWherePart + " order by INDEXCODE" +
                    ") T Where RowNum<=" + intEndNum +
                    ") Where LineNum>" + intStartNum +
                    " Order By IndexCode"
                    ;

            // This page replaces the held list and no count limit is applied, so getSize and
            // getArr afterwards see only this page.
            this.initArr();
            DBZH03InsuranceListTemp dbZH03InsuranceListTemp = new DBZH03InsuranceListTemp();
            this.schemas = dbZH03InsuranceListTemp.findByConditions(strSqlStatement);

        }
}
