/*
 * Keeps an in-memory list of ZH03CpPolicyList rows and moves it to and from the database through
 * DBZH03CpPolicyList. query and getData replace the list with matching rows, save inserts every
 * listed row, and cancel deletes rows. Rows are keyed by InusreListCode, KindCode, FamilyNo and
 * ItemCode; getData and cancelInsureList can also select by InusreListCode alone. Methods that
 * take a DbPool leave transactions and closing to the caller. The others open NXDADataSource, wrap
 * writes in a transaction, and close the pool in a finally block. getCount counts matching rows on
 * its own connection.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03CpPolicyList;
import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLZH03CpPolicyList {
    /**
     * Rows held between calls. setArr appends; getArr and remove take zero-based indices and throw
     * ArrayIndexOutOfBoundsException when out of range. A successful query replaces the whole
     * list.
     */
    private Vector schemas = new Vector();

    public BLZH03CpPolicyList() {
    }


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(ZH03CpPolicyListSchema iZH03CpPolicyListSchema) throws Exception {
        try {
            schemas.add(iZH03CpPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public ZH03CpPolicyListSchema getArr(int index) throws Exception {
        ZH03CpPolicyListSchema tZH03PolicyListSchema = null;
        try {
            tZH03PolicyListSchema = (ZH03CpPolicyListSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tZH03PolicyListSchema;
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

    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
        // non-numeric value throws NumberFormatException before any query runs.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03CpPolicyList dbZH03PolicyList = new DBZH03CpPolicyList();
        // The count is checked before the list is cleared, so a rejected query keeps the old rows,
        // and a limit of zero or less skips the check. Example: with limit 200, 201 matching rows
        // raise UserException -1003, while 200 rows load.
        if (iLimitCount > 0 && dbZH03PolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLZH03PolicyList.query");
        }
        // Emptying first means a failing findByConditions leaves no stale rows behind.
        initArr();
        strSqlStatement = " SELECT * FROM ZH03CpPolicyList WHERE " + iWherePart;
        schemas = dbZH03PolicyList.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBZH03CpPolicyList dbZH03PolicyList = new DBZH03CpPolicyList();
        if (iLimitCount > 0 && dbZH03PolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLZH03CpPolicyList.query");
        }
        // Same order as the pool-less form: limit check, then clear, then load on the caller's
        // pool.
        initArr();
        strSqlStatement = " SELECT * FROM ZH03CpPolicyList WHERE " + iWherePart;
        schemas = dbZH03PolicyList.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception {
        DBZH03CpPolicyList dbZH03PolicyList = new DBZH03CpPolicyList();
        for (int i = 0; i < schemas.size(); i++) {
            // One DB object is reused for every row, inserted in list order. The list is kept
            // afterwards, so a second save inserts the same rows again.
            dbZH03PolicyList.setSchema((ZH03CpPolicyListSchema) schemas.get(i));
            dbZH03PolicyList.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // A failing insert rolls back everything inserted so far before the exception is
            // rethrown.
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

    public void cancel(DbPool dbpool, String InusreListCode,
                       String KindCode, String FamilyNo, String ItemCode) throws Exception {
        String strSqlStatement = "";
        // All four key values must match, and each is escaped, so a quote in FamilyNo such as A'B
        // is sent as 'A''B'. A null value becomes the text null inside its quotes.
        strSqlStatement = " DELETE FROM ZH03CpPolicyList WHERE InusreListCode= '"
                + escapeLiteral(InusreListCode)
                + "'"
                + " AND KindCode = '"
                + escapeLiteral(KindCode)
                + "'"
                + " AND FamilyNo = '"
                + escapeLiteral(FamilyNo)
                + "'"
                + " AND ItemCode = '"
                + escapeLiteral(ItemCode)
                + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String InusreListCode, String KindCode, String FamilyNo,
                       String ItemCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, InusreListCode, KindCode, FamilyNo, ItemCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String InusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        // Opened without a transaction because getData only reads; finally closes the pool when
        // the query throws.
        dbpool.open("NXDADataSource");
        try {
            this.getData(dbpool, InusreListCode);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String InusreListCode) throws Exception {
        String strWherePart = "";
        // Only the list code is matched, so every row of that list is loaded whatever its
        // KindCode, FamilyNo or ItemCode.
        strWherePart = " InusreListCode= '" + escapeLiteral(InusreListCode) + "'";
        // Limit 0 bypasses the QUERY_LIMIT_COUNT check, so all rows for the key load however many
        // there are.
        this.query(dbpool, strWherePart, 0);
    }

    public void getData(String InusreListCode, String KindCode,
                        String FamilyNo, String ItemCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            this.getData(dbpool, InusreListCode, KindCode, FamilyNo, ItemCode);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String InusreListCode, String KindCode,
                        String FamilyNo, String ItemCode) throws Exception {
        String strWherePart = "";
        // Full four-part key, so this normally loads at most the rows sharing that exact key.
        strWherePart = " InusreListCode= '" + escapeLiteral(InusreListCode) + "'"
                + " AND KindCode = '" + escapeLiteral(KindCode) + "'" + " AND FamilyNo = '"
                + escapeLiteral(FamilyNo) + "'" + " AND ItemCode = '" + escapeLiteral(ItemCode) + "'";
        this.query(dbpool, strWherePart, 0);
    }


    /**
     * 查询符合条件的记录数（多用于分页查询）
     *
     * @param strWhere
     *            查询条件
     * @return 整数，该查询条件下的记录总数
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try{
            // The alias t1 lets the caller's where clause name columns as t1.column. The statement
            // is passed through SqlUtils.getWherePartForGetCount before it runs.
            String strSQL = " SELECT COUNT(*) FROM ZH03CpPOLICYLIST t1 WHERE "+strWhere;
            strSQL=SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = dbpool.query(strSQL);
            // COUNT(*) returns one row, read as an int. If no row came back, the method returns 0.
            if(rs.next()){
                intCount = rs.getInt(1);
                rs.close();
            }
            dbpool.close();
            return intCount;
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }


    /**
     * Deletes every row of the list in one statement, for all KindCode, FamilyNo and ItemCode
     * values. The caller's pool owns the transaction and the close.
     */
    public void cancelInsureList(DbPool dbpool, String inusreListCode) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM ZH03CPPolicyList WHERE inusreListCode= '"
                + escapeLiteral(inusreListCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    private static String escapeLiteral(String value) {
        // Null passes through; otherwise each single quote is doubled so the value stays inside
        // its SQL literal.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }

}
