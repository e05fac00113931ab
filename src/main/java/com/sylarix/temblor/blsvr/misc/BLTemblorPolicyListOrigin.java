/*
 * Keeps an in-memory list of TemblorPolicyListOrigin rows, fills it from the database, writes it
 * back, deletes rows by key and computes counts and premium sums over one list code. The query,
 * getData and getQueryData methods replace the list, and the caller then reads it through getSize
 * and getArr; setArr builds a list that save inserts. Most operations come in pairs. One takes the
 * caller's DbPool and leaves the transaction to the caller. The other opens its own pool on
 * "NXDADataSource" and, for save and cancel, wraps the call in a transaction that is committed or
 * rolled back.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.temblor.dbsvr.misc.DBTemblorPolicyListOrigin;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicyListOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Vector;

public class BLTemblorPolicyListOrigin {

    /**
     * Rows, in order, as TemblorPolicyListOriginSchema objects; each query overload swaps in a
     * fresh Vector, so a reference taken earlier does not see later loads.
     */
    private Vector schemas = new Vector();     //用来保存TemblorPolicyListOriginSchema对象

    /**
     * Counts rows matching a caller-supplied WHERE fragment, which is concatenated as raw SQL with
     * no escaping. Returns 0 when the result set has no row.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = " SELECT COUNT(*) FROM TemblorPolicyListOrigin WHERE " + strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            ResultSet resultSet = dbpool.query(strSQL);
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

    /**
     * 清空当前Schemas对象
     * @throws Exception
     */
    public void initArr() throws Exception {
        // Replaces the list rather than clearing it, so earlier Vector references keep their
        // contents.
        schemas = new Vector();
    }

    /**
     * Appends to the end of the list; save later inserts the rows in this order.
     */
    public void setArr(TemblorPolicyListOriginSchema iTemblorPolicyListOriginSchema) throws Exception {
        try {
            schemas.add(iTemblorPolicyListOriginSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据索引获取Schema对象
     * @param index
     * @return
     * @throws Exception
     */
    public TemblorPolicyListOriginSchema getArr(int index) throws Exception {
        TemblorPolicyListOriginSchema temblorPolicyListOriginSchema = null;
        try {
            temblorPolicyListOriginSchema = (TemblorPolicyListOriginSchema)schemas.
                                            get(index);
        } catch (Exception e) {
            throw e;
        }
        return temblorPolicyListOriginSchema;
    }

    /**
     * Later elements shift down by one, so indexes taken before the call no longer point to the
     * same rows.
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

    /**
     * 根据查询条件将符合条件的保单信息纳入schemas中
     * @param iWherePart
     * @throws UserException 查询到记录数量超出限制值
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
        // value throws NumberFormatException before any query runs.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件将符合条件的保单信息纳入schemas中
     * @param iWherePart 查询条件
     * @param iLimitCount 查询的最大记录数. 注意它大于0时才生效, 否则不生效.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBTemblorPolicyListOrigin dbTemblorPolicyListOrigin = new
                DBTemblorPolicyListOrigin();

        // The count check runs only for a positive limit. With limit 500, a WHERE part matching
        // 501 rows throws UserException(-98, -1003) and leaves the list untouched; 500 rows pass
        // and are loaded.
        if (iLimitCount > 0 &&
            dbTemblorPolicyListOrigin.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003,
                                    "BLTemblorPolicyListOrigin.query");
            // 查询到记录数量超出限制值
        }

        // The list is emptied only after the limit check passes, so a rejected query keeps the
        // previous rows.
        initArr();
        strSqlStatement += " SELECT * FROM TemblorPolicyListOrigin WHERE " +
                iWherePart;
        // The WHERE fragment is passed through unescaped, so callers must build it from quoted or
        // escaped values.
        schemas = dbTemblorPolicyListOrigin.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Same limit lookup as the single-argument overload, but the rows are read through the
        // caller's pool.
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件将符合条件的保单信息纳入schemas中
     * @param dbpool 寄生的事务处理
     * @param iWherePart 查询条件
     * @param iLimitCount 查询的最大记录数. 注意它大于0时才生效, 否则不生效.
     * @throws UserException 查询到记录数量超出限制值
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBTemblorPolicyListOrigin dbTemblorPolicyListOrigin = new
                DBTemblorPolicyListOrigin();

        // The count goes through DBTemblorPolicyListOrigin.getCount with only the WHERE part; the
        // caller's pool is used only for the SELECT below.
        if (iLimitCount > 0 &&
            dbTemblorPolicyListOrigin.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLTemblorPolicyListOrigin.query"); //查询到记录数量超出限制值
        }

        initArr();
        strSqlStatement += " SELECT * FROM TemblorPolicyListOrigin WHERE " +
                iWherePart;
        // The list is replaced by whatever findByConditions returns for the caller's pool.
        schemas = dbTemblorPolicyListOrigin.findByConditions(dbpool,
                strSqlStatement);
    }


    /**
     * 在事务中保存所有TemblorPolicyListOriginSchema实例对应的表数据
     * @param dbpool 寄生的事务处理
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused; setSchema must come before each insert so the insert writes the
        // current row.
        DBTemblorPolicyListOrigin dbTemblorPolicyListOrigin = new
                DBTemblorPolicyListOrigin();
        int i = 0;
        // Inserts every row in list order without committing; on a failure, rows already inserted
        // stay in the caller's transaction until the caller rolls back.
        for (i = 0; i < schemas.size(); i++) {
            dbTemblorPolicyListOrigin.setSchema((TemblorPolicyListOriginSchema)
                    schemas.get(i));
            dbTemblorPolicyListOrigin.insert(dbpool);
        }
    }

    /**
     * 保存所有TemblorPolicyListOriginSchema实例对应的表数据
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // All inserts share one transaction. Any exception rolls them all back and is
            // rethrown, and the pool is closed in every case.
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

    /**
     * Deletes only rows that match all four keys. Each value is quoted and has its single quotes
     * doubled, so a key such as a'b is matched literally.
     */
    public void cancel(DbPool dbpool, String inusreListCode, String businessNo,
                       String kindCode, String itemCode) throws Exception {
        String strSqlStatement = "";

        strSqlStatement +=
                " DELETE FROM TemblorPolicyListOrigin WHERE INUSRELISTCODE= " +
                "'" + escapeLiteral(inusreListCode) + "' " + " And BusinessNo = " +
                "'" + escapeLiteral(businessNo) + "'" +
                " And KindCode = " + "'" + escapeLiteral(kindCode) + "'" + " And ItemCode = " +
                "'" + escapeLiteral(itemCode) + "'" ;

        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the four-key delete in its own transaction, committing on success and rolling back on
     * any exception before rethrowing.
     */
    public void cancel(String inusreListCode, String businessNo, String kindCode,
                       String itemCode) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();

            cancel(dbpool, inusreListCode, businessNo, kindCode, itemCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row for the list code, whatever its business number, kind or item.
     */
    public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
        String strSqlStatement = "";

        strSqlStatement +=
                " DELETE FROM TemblorPolicyListOrigin WHERE INUSRELISTCODE= " +
                "'" + escapeLiteral(inusreListCode) + "' ";

        dbpool.delete(strSqlStatement);
    }

    /**
     * Same as the four-key wrapper, but removes all rows of the list code in one transaction.
     */
    public void cancel(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();

            cancel(dbpool, inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * Opens its own pool, loads the rows matching the four keys into the list and closes the pool.
     */
    public void getData(String inusreListCode,String businessNo,
                        String kindCode,String itemCode) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        getData(dbpool, inusreListCode, businessNo, kindCode, itemCode);

        dbpool.close();
    }

    public void getData(DbPool dbpool,String inusreListCode,String businessNo,
                        String kindCode,String itemCode) throws Exception {
        String strWherePart = "";

        strWherePart += "InusreListCode= " + "'" + escapeLiteral(inusreListCode) + "'" +
                        " And BusinessNo = " +
                        "'" + escapeLiteral(businessNo) + "'" +
                        " And KindCode = " + "'" + escapeLiteral(kindCode) +
                        "'" + " And ItemCode = " + "'" + escapeLiteral(itemCode) + "'";

        // A limit of 0 turns off the count check, so every matching row is loaded however many
        // there are.
        query(dbpool, strWherePart, 0);
    }

    public void getData(DbPool dbpool,String inusreListCode) throws Exception {
        String strWherePart = "";

        strWherePart += "InusreListCode= " + "'" + escapeLiteral(inusreListCode) + "' ";

        // Loads every row of the list code with no limit check.
        query(dbpool, strWherePart, 0);
    }

    /**
     * Opens its own pool for a single-code load and closes it afterwards.
     */
    public void getData(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        getData(dbpool, inusreListCode);

        dbpool.close();
    }

    /**
     * Counts distinct fidcard values among rows of the list code with validity '1' and a positive
     * insurearea, so a fidcard on several rows is counted once.
     */
    public int getSumInsured(String strInusrelistcode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM TemblorPolicyListOrigin WHERE inusrelistcode='" +
                            escapeLiteral(strInusrelistcode) + "' and validity='1' AND insurearea>0 ";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            ResultSet resultSet = dbpool.query(strSQL);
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

    /**
     * Runs the same distinct-fidcard count, with the same filter, as getSumInsured and returns
     * that number.
     */
    public int getSumAreas(String strInusrelistcode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM TemblorPolicyListOrigin WHERE inusrelistcode='" +
                            escapeLiteral(strInusrelistcode) + "' and validity='1' AND insurearea>0 ";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            ResultSet resultSet = dbpool.query(strSQL);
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

    /**
     * Returns a new schema in which only the seven premium fields are set, each to the sum over
     * valid rows with a positive insurearea. An aggregate query without GROUP BY returns one row,
     * and SQL SUM over no rows gives NULL, so all seven fields are null when nothing matches.
     */
    public TemblorPolicyListOriginSchema getSumFee(String strInusrelistcode) throws Exception {
        TemblorPolicyListOriginSchema TemblorPolicyListOriginSchema1 = new TemblorPolicyListOriginSchema();
        // Declared but never read.
        BigDecimal intCount = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM TemblorPolicyListOrigin WHERE inusrelistcode='" +
                            escapeLiteral(strInusrelistcode) + "' and validity='1' AND insurearea>0 ";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                TemblorPolicyListOriginSchema1.setSumPremium(resultSet.getBigDecimal(1));
                TemblorPolicyListOriginSchema1.setFPremium(resultSet.getBigDecimal(2));
                TemblorPolicyListOriginSchema1.setCentralPremium(resultSet.getBigDecimal(3));
                TemblorPolicyListOriginSchema1.setProvincePremium(resultSet.getBigDecimal(4));
                TemblorPolicyListOriginSchema1.setCityPremium(resultSet.getBigDecimal(5));
                TemblorPolicyListOriginSchema1.setTownPremium(resultSet.getBigDecimal(6));
                TemblorPolicyListOriginSchema1.setOtherPremium(resultSet.getBigDecimal(7));
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return TemblorPolicyListOriginSchema1;
    }

    /**
     * Opens its own pool for one page and closes it in the finally block even when the query
     * fails.
     */
    public void getQueryData(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception{
        DbPool dbpool = new DbPool();
                try{
                    dbpool.open("NXDADataSource");
                    getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
                }
                catch(Exception e){
                    throw e;
                }
                finally{
                    dbpool.close();
                }
    }


    public void getQueryData(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBTemblorPolicyListOrigin dbTemblorPolicyListOrigin = new DBTemblorPolicyListOrigin();
        initArr();
        int intStartNum = 0;
        int intEndNum = 0;
        // Page numbers start at 1. Page 3 with 20 rows per page gives start 40 and end 60, so rows
        // 41 to 60 of the result are kept.
        intStartNum = (intPageNum-1)*intPageCount;
        intEndNum = intPageNum*intPageCount;
        strSqlStatement += " SELECT * FROM TemblorPolicyListOrigin WHERE " + iWherePart;
        System.out.println("[投保单查询结果：]"+strSqlStatement);
        // Oracle ROWNUM paging: the inner query stops at intEndNum rows and numbers them as
        // LineNum, and the outer query drops the first intStartNum. A page past the end gives an
        // empty list.
        strSqlStatement        = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "
                                 + strSqlStatement
                                 + ") T Where RowNum<=" + intEndNum + ") Where LineNum>"
                                 + intStartNum;
        System.out.println("[投保单查询分页结果：]"+strSqlStatement);
        // The paged SQL runs through findByConditions without the dbpool argument.
        schemas = dbTemblorPolicyListOrigin.findByConditions(strSqlStatement);
    }

    /**
     * Passes a new origin schema and the given insurance list schema to DataUtils.copySimpleObject
     * and returns the new schema; the database is not touched.
     */
    public TemblorPolicyListOriginSchema Evaluate(TemblorInsuranceListSchema iTemblorInsuranceListSchema) throws Exception{
        TemblorPolicyListOriginSchema iTemblorPolicyListOriginSchema = new TemblorPolicyListOriginSchema();
        DataUtils.copySimpleObject(iTemblorPolicyListOriginSchema,iTemblorInsuranceListSchema);
        return iTemblorPolicyListOriginSchema;
    }

    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal; for example a'b
     * becomes a''b. Null comes back as null, and string concatenation then writes the text null
     * between the quotes.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }


}
