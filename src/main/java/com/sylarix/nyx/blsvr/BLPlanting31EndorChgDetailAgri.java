/*
 * Loads, holds and writes rows of the Planting31EndorChgDetail table as
 * Planting31EndorChgDetailAgriSchema objects. The query overloads rebuild an in-memory Vector from
 * a WHERE clause through DBPlanting31EndorChgDetailAgri. setArr, getArr and remove edit that
 * Vector, and save inserts every held schema in list order. Methods that take a DbPool use the
 * caller's connection and leave commit and close to the caller. Their no-pool twins open the
 * TxnlistDataSource pool themselves, wrap writes in a transaction and close the pool in finally.
 * getCount and queryList read the table directly and never touch the held list.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31EndorChgDetailAgri;
import com.sylarix.nyx.schema.Planting31EndorChgDetailAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/*
 * <p>Title: 农业保险3.1单证打印</p>
 * <p>Description: 农险3.1批单变更信息明细表中油属性信息</p>
 */
public class BLPlanting31EndorChgDetailAgri {
    /**
     * Holds schemas in the order they were added or returned; every query overload replaces this
     * reference with a new Vector, so rows added through setArr before a query are dropped.
     */
    private Vector schemas = new Vector();

    /**
     * Swaps in a new empty Vector instead of clearing the old one; the query methods call this
     * before loading.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置数组
     * @param iPlanting31EndorChgDetailSchema Planting31EndorChgDetailAgriSchema
     * @throws Exception
     */
    public void setArr(Planting31EndorChgDetailAgriSchema
                       iPlanting31EndorChgDetailSchema)
            throws Exception {
        try {
            // Appends to the end, so the new element's index is the previous getSize() value.
            schemas.add(iPlanting31EndorChgDetailSchema);
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * 取数据
     * @param index int
     * @throws Exception
     * @return Planting31EndorChgDetailAgriSchema
     */
    public Planting31EndorChgDetailAgriSchema getArr(int index) throws Exception {
        Planting31EndorChgDetailAgriSchema rPlanting31EndorChgDetailSchema = null;

        try {
            // The cast relies on only schema objects having been added; an index outside 0 to
            // getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is rethrown
            // unchanged.
            rPlanting31EndorChgDetailSchema = (
                    Planting31EndorChgDetailAgriSchema)
                                              schemas.get(index);
        } catch (Exception e1) {
            throw e1;
        }
        return rPlanting31EndorChgDetailSchema;
    }

    /**
     * 删除明细
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Every later element shifts down by one, so indexes taken before a removal point one
            // element further on afterwards.
            schemas.remove(index);
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * 查询数组长度
     * @throws Exception
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 按照条件查询
     * @param iWherePart String wherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is the QUERY_LIMIT_COUNT setting; a value that does not parse as an
        // integer after trimming throws NumberFormatException before any SQL runs.
        this.query(iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    /**
     * 按照条件查询
     * @param iWherePart String wherePart
     * @param iLimitCount int limitCount
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPlanting31EndorChgDetailAgri dbPlanting31EndorChgDetail = new
                DBPlanting31EndorChgDetailAgri();

        // A positive limit runs a COUNT first: with a limit of 100 and 150 matching rows the
        // UserException is thrown and the held list keeps its old contents, because initArr runs
        // only after this check. Zero or a negative limit skips the count.
        if (iLimitCount > 0) {
            if (dbPlanting31EndorChgDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003,
                                        "BLPlanting31EndorChgDetail.query");
            }
        }

        this.initArr();
        // The condition is appended verbatim, so the caller must pass a complete clause with any
        // quotes already escaped.
        strSqlStatement =
                " SELECT * FROM Planting31EndorChgDetail WHERE " +
                iWherePart;

        schemas = dbPlanting31EndorChgDetail.findByConditions(strSqlStatement);
    }

    /**
     * @param dbpool DbPool 连接池对象实例
     * @param iWherePart String 查询条件
     * @throws UserException 客户定义的异常
     * @throws Exception 系统异常
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // The configured limit is parsed here but has no effect, because the three-argument
        // overload below overwrites it.
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").
                                    trim()));
    }

    /**
     * @param dbpool DbPool 数据库连接池对象实例
     * @param iWherePart String 查询条件
     * @param iLimitCount int 查询的数据个数
     * @throws UserException 客户定义的异常
     * @throws Exception 系统异常
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        // The incoming limit is replaced by 0, so this pool-based path never counts first and
        // always loads every matching row, including when reached from getData or the two-argument
        // overload.
        iLimitCount = 0;
        DBPlanting31EndorChgDetailAgri dbPlanting31EndorChgDetail = new
                DBPlanting31EndorChgDetailAgri();
        //查询过程不需要控制返回的记录数
        if (iLimitCount > 0) {
            if (dbPlanting31EndorChgDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003,
                                        "BLPlanting31EndorChgDetail.query");
            }
        }

        this.initArr();
        strSqlStatement =
                " SELECT * FROM Planting31EndorChgDetail WHERE " +
                iWherePart;

        // Runs on the caller's pool, so the select sees any uncommitted changes in the caller's
        // open transaction.
        schemas = dbPlanting31EndorChgDetail.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 逐条存储
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused, with setSchema loading each element just before its insert.
        DBPlanting31EndorChgDetailAgri dbPlanting31EndorChgDetail = new
                DBPlanting31EndorChgDetailAgri();
        int i = 0;

        // Inserts follow list order; an empty list inserts nothing. If one insert fails, the rows
        // already written stay on the pool until the caller rolls back.
        for (i = 0; i < schemas.size(); i++) {
            dbPlanting31EndorChgDetail.setSchema(
                    (Planting31EndorChgDetailAgriSchema) schemas.get(i));
            dbPlanting31EndorChgDetail.insert(dbpool);
        }
    }

    /**
     * 在事务中存储
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");

        try {
            // All inserts share one transaction: commit comes only after the last row, the first
            // failure rolls everything back and is rethrown, and finally closes the pool on both
            // paths.
            dbpool.beginTransaction();

            save(dbpool);
            dbpool.commitTransaction();

        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 根据批单号取消
     * @param dbpool DbPool
     * @param iEndorseNo String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        // Single quotes are doubled before the number goes into the literal, so A'1 becomes
        // 'A''1'. A null number becomes the text null through String.valueOf and matches only rows
        // whose EndorseNo is that text.
        String strSqlStatement = "";
        // 单引号转义
        strSqlStatement =
                " DELETE FROM Planting31EndorChgDetail " +
                "WHERE EndorseNo= '" +
                String.valueOf(iEndorseNo).replace("'", "''") + "'";
        // Removes every row for the endorsement on the caller's pool; nothing is committed here.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批单号取消
     * @param iEndorseNo String
     * @throws Exception
     */
    public void cancel(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            // The delete runs in its own transaction, rolled back and rethrown on failure.
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();

        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * 删除投保数据
     * @param dbpool DbPool
     * @param endorseNo String
     * @throws Exception
     */
    public void cancelInsureList(DbPool dbpool, String endorseNo) throws
            Exception {
        // Builds the same DELETE as cancel, with the same quote doubling and null handling; only
        // the case of the column name differs.
        String strSqlStatement = "";
        // 单引号转义
        strSqlStatement =
                " DELETE FROM Planting31EndorChgDetail " +
                "WHERE endorseNo= '" +
                String.valueOf(endorseNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除投保数据
     * @param endorseNo String
     * @throws Exception
     */
    public void cancelInsureList(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            // Own transaction on TxnlistDataSource, committed only if the delete succeeds.
            dbpool.beginTransaction();
            cancelInsureList(dbpool, endorseNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 查询数据
     * @param iEndorseNo String
     * @throws Exception
     */
    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            // A read only, so no transaction is begun; the result lands in the held list.
            getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            // The stack trace is printed before the exception is rethrown, and the pool still
            // closes in finally.
            e.printStackTrace();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 查询记录数目
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Stays 0 when the result set yields no row.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            String strSQL =
                    " SELECT COUNT(*) FROM Planting31EndorChgDetail " +
                    "WHERE " + strWhere;
            // The full COUNT statement, not just the condition, goes through
            // SqlUtils.getWherePartForGetCount before it runs.
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = dbpool.query(strSQL);
            // The result set is closed only when a row was read.
            if (rs.next()) {
                intCount = rs.getInt(1);
                rs.close();
            }
            dbpool.close();
        }
        catch (Exception e) {
            // close also runs in the try, this catch and finally, so the pool is closed on every
            // path.
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 查询数据
     * @param dbpool DbPool
     * @param iEndorseNo String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";
        // 单引号转义
        strWherePart = "EndorseNo= '" +
                String.valueOf(iEndorseNo).replace("'", "''") + "'";
        // Three int-free arguments plus 0 select the limit overload, not the paged one, so all
        // rows for the endorsement load without a count.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * @param dbpool DbPool 连接池对象实例
     * @param iWherePart String 查询条件
     * @param intPageNum int 当前页
     * @param intPageCount int 每页条数
     * @throws UserException 客户定义的异常
     * @throws Exception 系统异常
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum,
                      int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Pages start at 1: page 3 with 10 per page gives start 20 and end 30, selecting LineNum
        // 21 through 30; page 1 gives 0 and 10.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPlanting31EndorChgDetailAgri dbPlanting31EndorChgDetail = new
                DBPlanting31EndorChgDetailAgri();

        this.initArr();
        // The comparison is case-sensitive, so a paged statement is built only when DBTYPE is
        // exactly ORACLE or DB2.
        String strDBType = SysConfig.getProperty("DBTYPE");
        if (strDBType.equals("ORACLE")) {
            // The inner select sorts by indexcode descending before ROWNUM is assigned, so ROWNUM
            // caps the rows at the end bound in that order and the outer select drops those at or
            // below the start bound.
            strSqlStatement =
                    " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From Planting31EndorChgDetail Where " +
                    iWherePart + " Order By indexcode DESC) T Where RowNum<=" + intEndNum +
                    ") Where LineNum>" + intStartNum +
                    " Order By indexcode DESC";
        }
        else if (strDBType.equals("DB2")) {
            // rownumber() numbers rows in the same descending indexcode order, and one outer
            // select applies both bounds.
            strSqlStatement =
                    " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,Planting31EndorChgDetail.* From Planting31EndorChgDetail Where " +
                    iWherePart + ") T Where LineNum<=" + intEndNum +
                    " And LineNum>" + intStartNum;

        }

        schemas = dbPlanting31EndorChgDetail.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 返回数据结果
     * @param iWherePart String 查询条件
     * @param intPageNum int 当前页
     * @param intPageCount int 每页条数
     * @throws UserException
     * @throws Exception
     * @return Collection
     */
    public Collection queryList(String iWherePart, int intPageNum,
                                int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Same paging arithmetic as the paged query: page 2 of 25 gives rows 26 through 50.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        // Capacity is the page size; a negative page size makes ArrayList throw
        // IllegalArgumentException before the pool opens.
        Collection collection = new ArrayList(intPageCount);
        // The ROWNUM paging is Oracle syntax and is used whatever DBTYPE holds; rows come ordered
        // by FCODE, and the sixteen listed columns fix the positions read below.
        strSqlStatement =
                " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM," +
                "CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE " +
                " FROM ( Select RowNum As LineNum,T.* From ( select * from Planting31EndorChgDetail t where " +
                iWherePart + " Order By FCODE) T Where RowNum<=" +
                intEndNum + ") Where LineNum>" + intStartNum +
                " Order By FCODE";
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {

            ResultSet rs = dbpool.query(strSqlStatement);
            // Each row becomes a sixteen-element ArrayList in select order, with nulls replaced by
            // defaults.
            while (rs.next()) {
                ArrayList list = new ArrayList();
                if (rs.getObject(1) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(1));
                }
                if (rs.getObject(2) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(2));
                }
                // A null INSUREAREA becomes Integer 0, as does AMOUNT in column 5; every other
                // null column, SUMAMOUNT and SUMPREMIUM included, becomes an empty string, so
                // consumers get mixed types.
                if (rs.getObject(3) == null) {
                    list.add(new Integer(0));
                }
                else {
                    list.add(rs.getObject(3));
                }
                if (rs.getObject(4) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(4));
                }
                if (rs.getObject(5) == null) {
                    list.add(new Integer(0));
                }
                else {
                    list.add(rs.getObject(5));
                }
                if (rs.getObject(6) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(6));
                }
                if (rs.getObject(7) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(7));
                }
                if (rs.getObject(8) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(8));
                }
                if (rs.getObject(9) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(9));
                }
                if (rs.getObject(10) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(10));
                }
                if (rs.getObject(11) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(11));
                }
                if (rs.getObject(12) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(12));
                }
                if (rs.getObject(13) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(13));
                }
                if (rs.getObject(14) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(14));
                }
                if (rs.getObject(15) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(15));
                }
                if (rs.getObject(16) == null) {
                    list.add("");
                }
                else {
                    list.add(rs.getObject(16));
                }
                // One list per row; a page with no rows returns an empty collection.
                collection.add(list);
            }
            rs.close();
            dbpool.close();
            return collection;
        }

        catch (SQLException e) {
            // Only SQLException is caught here; other exceptions still reach finally, which closes
            // the pool.
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Has no body; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
