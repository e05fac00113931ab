/*
 * Keeps an in-memory Vector of policy-list row schemas and runs the SQL against the
 * Planting31PolicyList table through DbPool connections on the NXDADataSource source. The query
 * and getQueryData methods fill the Vector from a WHERE clause, optionally one page at a time.
 * getArr, setArr, remove and search then read or edit it, and save, update and cancel write it
 * back. Methods that take no DbPool open, commit or roll back, and close their own connection;
 * overloads that take a DbPool leave transaction control to the caller. Aggregate helpers run
 * single SUM, COUNT or MAX queries and return numbers or a summary schema without touching the
 * Vector.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31PolicyList;
import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class BLPlanting31PolicyList {
    /**
     * Holds Planting31PolicyListSchema objects. Each query overload replaces it wholesale, and
     * save and update walk it in index order, so positions returned by search are only valid until
     * the next query.
     */
    private Vector schemas = new Vector();

    public BLPlanting31PolicyList() {
    }

    //分页查询，每行结果为字段值列表
    public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {

        // Returns rows as lists of 19 column values instead of filling schemas. For intPageNum=2
        // and intPageCount=10, intStartNum=10 and intEndNum=20, so the inner RowNum filter keeps
        // at most 20 rows and the outer LineNum filter keeps rows 11 to 20.
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        // The page size is only the initial capacity; a short last page just leaves the list
        // smaller.
        Collection collection = new ArrayList(intPageCount);
        //只取一部分字段
        strSqlStatement =
            new StringBuilder(" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,FIDCARD,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,ITEMCODE ").append(" FROM ").append("( Select RowNum As LineNum,T.* From ( " +
                              "select * from Planting31PolicyLIST t where ").append(iWherePart).append(" Order By FCODE) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" " +
      "Order By FCODE").toString();
        // This statement relies on RowNum and is built the same way whatever DBTYPE is configured.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                // Each row list keeps the SELECT column order: FCODE first, ITEMCODE last.
                ArrayList arrayList = new ArrayList();
                if (resultSet.getObject(1) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(1));
                }
                if (resultSet.getObject(2) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(2));
                }
                if (resultSet.getObject(3) == null) {
                    // A null INSUREAREA becomes the Integer 0 rather than an empty string, so
                    // callers can treat it as a number.
                    arrayList.add(0);
                } else {
                    arrayList.add(resultSet.getObject(3));
                }
                if (resultSet.getObject(4) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(4));
                }
                if (resultSet.getObject(5) == null) {
                    // A null FIDCARD also becomes the Integer 0, unlike the other text columns,
                    // which become "".
                    arrayList.add(0);
                } else {
                    arrayList.add(resultSet.getObject(5));
                }
                if (resultSet.getObject(6) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(6));
                }
                if (resultSet.getObject(7) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(7));
                }
                if (resultSet.getObject(8) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(8));
                }
                if (resultSet.getObject(9) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(9));
                }
                if (resultSet.getObject(10) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(10));
                }
                if (resultSet.getObject(11) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(11));
                }
                if (resultSet.getObject(12) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(12));
                }
                if (resultSet.getObject(13) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(13));
                }
                if (resultSet.getObject(14) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(14));
                }
                if (resultSet.getObject(15) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(15));
                }
                if (resultSet.getObject(16) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(16));
                }
                if (resultSet.getObject(17) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(17));
                }
                if (resultSet.getObject(18) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(18));
                }
                if (resultSet.getObject(19) == null) {
                    arrayList.add("");
                } else {
                    arrayList.add(resultSet.getObject(19));
                }
                // Each element of the returned collection is one ArrayList per database row.
                collection.add(arrayList);
            }
            resultSet.close();
            dbpool.close();
        }
        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } finally {
            dbpool.close();
        }
        return collection;
    }

    /**
     * Compares the trimmed index code and item code of each stored schema with the arguments,
     * which are not trimmed. The loop does not stop at the first hit, so with duplicates the
     * highest matching index is returned; with no match it returns -1.
     */
    public int search(String IndexCode, String Itemcode) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        for (int i = 0; i < schemas.size(); i++) {
            if (this.getArr(i).getIndexCode().trim().equals(IndexCode) &&
                this.getArr(i).getItemCode().trim().equals(Itemcode)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;

    }

    /**
     * Counts the rows that match the caller's WHERE text. The statement passes through
     * SqlUtils.getWherePartForGetCount before it runs. If no row comes back the result stays 0.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT COUNT(*) FROM Planting31PolicyLIST WHERE ").append(strWhere).toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Discards the current schemas, so anything not yet saved is lost.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    /**
     * Appends at the end; the new schema's index is getSize() minus one.
     */
    public void setArr(Planting31PolicyListSchema iPlanting31PolicyListSchema) throws Exception {
        try {
            this.schemas.add( (Object)iPlanting31PolicyListSchema);

        }
        catch (Exception e) {
            throw e;

        }
    }

    /**
     * Replaces the schema at an existing position. Vector.set throws
     * ArrayIndexOutOfBoundsException when icurr is outside 0 to size minus one.
     */
    public void setArr(int icurr, Planting31PolicyListSchema iplanting31PolicyListSchema) throws Exception {
        try {
            this.schemas.set(icurr, iplanting31PolicyListSchema);

        }
        catch (Exception e) {
            throw e;

        }
    }

    /**
     * Casts the stored element back to the schema type; an index outside the Vector's range
     * throws.
     */
    public Planting31PolicyListSchema getArr(int index) throws Exception {
        Planting31PolicyListSchema planting31PolicyListSchema = null;
        try {
            planting31PolicyListSchema = (Planting31PolicyListSchema) schemas.get(index);

        }
        catch (Exception e) {
            throw e;

        }
        return planting31PolicyListSchema;

    }

    /**
     * Shifts all later elements down by one, so indexes taken earlier from search no longer match.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);

        }
        catch (Exception e) {
            throw e;
        }

    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Reads QUERY_LIMIT_COUNT from SysConst; a missing or non-numeric value makes parseInt throw
     * before any query runs.
     */
    public void query(String iWherePart) throws UserException, Exception {
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Builds SELECT * with the caller's WHERE text appended verbatim. The DB object's
     * findByConditions result becomes the new schemas Vector.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();
        // The argument is overwritten here, so the count check below is skipped whatever limit the
        // caller passes.
        iLimitCount = 0;
        if (iLimitCount > 0) {
            if (dbPlanting31PolicyList.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLPlanting31PolicyList.query");
            }
        }
        // Clears the list first. The next line assigns the Vector returned by findByConditions in
        // its place.
        initArr();
        strSqlStatement =
            new StringBuilder(" SELECT * FROM Planting31PolicyList WHERE ").append(iWherePart).toString();
            schemas = dbPlanting31PolicyList.findByConditions(strSqlStatement);


    }

    /**
     * Same as the DbPool-less single-argument form, but runs on the caller's connection.
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Works like query(String, int) but passes the caller's DbPool to findByConditions, so the
     * read can share an open transaction.
     */
    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();
        iLimitCount = 0;
        if (iLimitCount > 0) {
            if (dbPlanting31PolicyList.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLPlanting31PolicyList.query");
            }
        }
        initArr();
        strSqlStatement =
            new StringBuilder(" SELECT * FROM Planting31PolicyList WHERE ").append(iWherePart).toString();
            schemas = dbPlanting31PolicyList.findByConditions(dbpool, strSqlStatement);


    }

    /**
     * 提供分页查询方法
     * @param iWherePart sql语句的where子句
     * @param intPageNum 查询第几页
     * @param intPageCount 每页多少条
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        // Pages by indexcode in descending order. For intPageNum=3 and intPageCount=20,
        // intStartNum=40 and intEndNum=60, which selects rows 41 to 60.
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();
        initArr();
        // The DBTYPE setting picks the paging syntax. Only the ORACLE and DB2 values build a
        // statement here.
        String strDBType = SysConfig.getProperty("DBTYPE");
        if (strDBType.equals("ORACLE")){
        // Oracle form: RowNum caps the inner ordered set at intEndNum rows, and the outer LineNum
        // filter drops the first intStartNum rows.
        strSqlStatement = new StringBuilder(" SELECT * FROM ").append("( Select RowNum As LineNum,T.* From ( Select * From Planting31PolicyList Where ").append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" " + "Order By indexcode DESC").toString();
          } else if (strDBType.equals("DB2")){
          // DB2 form: rownumber() over the same ordering numbers every row, and both bounds are
          // applied in one outer filter.
          strSqlStatement = new StringBuilder(" SELECT * FROM ").append("( Select rownumber() over(Order By indexcode DESC) As LineNum,Planting31PolicyList.* From Planting31PolicyList Where ").append(iWherePart).append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
         }

        schemas = dbPlanting31PolicyList.findByConditions(dbpool, strSqlStatement);
        if (schemas != null) {
            int count = schemas.size();
        }
    }

    /**
     * Inserts every stored schema in order through one reused DB object, with setSchema before
     * each insert. Commit and rollback are left to the owner of dbpool.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();

        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPlanting31PolicyList.setSchema( (Planting31PolicyListSchema)schemas.get(i));
            dbPlanting31PolicyList.insert(dbpool);
        }
    }

    /**
     * Runs the shared-connection save inside its own transaction. Any failed insert rolls back all
     * rows written so far and the exception is rethrown. The connection is closed in the finally
     * block whatever the outcome.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose InusreListCode equals the argument. escapeLiteral doubles any single
     * quotes, so the value stays inside the quoted SQL literal.
     */
    public void cancel(DbPool dbpool,String iInusreListCode) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = new StringBuilder(" DELETE FROM Planting31PolicyList WHERE InusreListCode= '").append(escapeLiteral(iInusreListCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Wraps the delete in a transaction of its own; on failure it rolls back and rethrows.
     */
    public void cancel(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iInusreListCode);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Opens a connection only for this lookup and closes it in the finally block.
     */
    public void getData(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, iInusreListCode);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads all rows for one list code into schemas by way of the three-argument query overload,
     * which skips the row-count limit check.
     */
    public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder("InusreListCode= '").append(escapeLiteral(iInusreListCode)).append("'").toString();
        this.query(dbpool, strWherePart, 0);

    }

    /**
     * Updates every stored schema in one transaction. The exception message goes to standard error
     * before the rollback and rethrow.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            System.err.println(e.getMessage());
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Calls update on the DB object once per schema in Vector order, reusing one DB object with
     * setSchema each time.
     */
    public void update(DbPool dbpool) throws Exception {
        DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPlanting31PolicyList.setSchema( (Planting31PolicyListSchema)schemas.get(i));
            dbPlanting31PolicyList.update(dbpool);
        }
    }

    /**
     * Counts distinct FIDCARD values among valid rows (validity '1') with a positive INSUREAREA
     * for one list code.
     */
    public int getSumInsured(String strInusrelistcode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(fidcard)) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs the same statement as getSumInsured: a distinct FIDCARD count over valid rows with
     * positive INSUREAREA, not a sum of areas.
     */
    public int getSumAreas(String strInusrelistcode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(fidcard)) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    //获得保单的总保费
    public Planting31PolicyListSchema getSumFee(String strInusrelistcode) throws Exception {
        // Fills a fresh schema with seven premium totals over valid rows with positive INSUREAREA
        // for one list code. When no row matches, SQL SUM yields NULL, so the setters receive null
        // BigDecimals.
        Planting31PolicyListSchema planting31PolicyListSchema = new Planting31PolicyListSchema();
        BigDecimal bigDecimal = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // The column order in this SELECT must match the getBigDecimal indexes 1 to 7 below.
            String strSQL = new StringBuilder(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                planting31PolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
                planting31PolicyListSchema.setFPremium(resultSet.getBigDecimal(2));
                planting31PolicyListSchema.setCentralPremium(resultSet.getBigDecimal(3));
                planting31PolicyListSchema.setProvincePremium(resultSet.getBigDecimal(4));
                planting31PolicyListSchema.setCityPremium(resultSet.getBigDecimal(5));
                planting31PolicyListSchema.setTownPremium(resultSet.getBigDecimal(6));
                planting31PolicyListSchema.setOtherPremium(resultSet.getBigDecimal(7));
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return planting31PolicyListSchema;
    }


    //按条件获得保单的总保费
    public Planting31PolicyListSchema getSumPremium(String strCondition) throws Exception {
        // Same seven totals as getSumFee, but the condition text is spliced in unescaped and a
        // single quote is appended after it.
        Planting31PolicyListSchema planting31PolicyListSchema = new Planting31PolicyListSchema();
        BigDecimal bigDecimal = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM Planting31PolicyList WHERE ").append(strCondition).append("'").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                planting31PolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
                planting31PolicyListSchema.setFPremium(resultSet.getBigDecimal(2));
                planting31PolicyListSchema.setCentralPremium(resultSet.getBigDecimal(3));
                planting31PolicyListSchema.setProvincePremium(resultSet.getBigDecimal(4));
                planting31PolicyListSchema.setCityPremium(resultSet.getBigDecimal(5));
                planting31PolicyListSchema.setTownPremium(resultSet.getBigDecimal(6));
                planting31PolicyListSchema.setOtherPremium(resultSet.getBigDecimal(7));
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return planting31PolicyListSchema;
    }

    //按覆盖类型获得保单的最大投保面积
    public List getArea(String strInusrelistcode) throws Exception {
        // Returns one schema per MULCHTYPE other than '0', each holding only the mulch type and
        // the largest INSUREAREA in that group. An empty list means no row qualified.
        List ls = new ArrayList();
        Planting31PolicyListSchema planting31PolicyListSchema = null;
        BigDecimal bigDecimal = new BigDecimal(0);
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT mulchtype,max(insurearea) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append("' and mulchtype!='0' group by mulchtype ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            // Each group from the GROUP BY becomes a new schema, so the list size equals the
            // number of distinct mulch types.
            while (resultSet.next()) {
                planting31PolicyListSchema = new Planting31PolicyListSchema();
                planting31PolicyListSchema.setMulchType(resultSet.getString(1));
                planting31PolicyListSchema.setInsureArea(resultSet.getBigDecimal(2));
                ls.add( (Object)planting31PolicyListSchema);
            }
            resultSet.close();

            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }

        return ls;
    }


    /**
     * Opens its own connection, delegates, and closes the connection in the finally block even
     * when the query throws.
     */
    public void getQueryData(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
        }
        catch (Exception e) {
            throw e;

        } finally {
            dbpool.close();
        }
    }

     /**
        * 提供分页查询方法
        * @param iWherePart sql语句的where子句
        * @param intPageNum 查询第几页
        * @param intPageCount 每页多少条
        * @throws UserException
        * @throws Exception
        */
      public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
           // Pages the caller's SELECT with RowNum and applies no ORDER BY of its own, so the page
           // contents follow whatever order the database returns. For intPageNum=1 and
           // intPageCount=15, rows 1 to 15 are kept.
           String strSqlStatement = "";
           DBPlanting31PolicyList dbPlanting31PolicyList = new DBPlanting31PolicyList();
           initArr();
           int intStartNum = 0;
           int intEndNum = 0;
           intStartNum = (intPageNum - 1) * intPageCount;
           intEndNum = intPageNum * intPageCount;
           strSqlStatement = new StringBuilder(" SELECT * FROM Planting31PolicyList WHERE ").append(iWherePart).toString();
           // Prints the unpaged statement to standard output before it is wrapped.
           System.out.println(new StringBuilder("[投保单查询结果：]").append(strSqlStatement).toString());
          strSqlStatement = new StringBuilder(" SELECT * FROM ").append("( Select RowNum As LineNum,T.* From ( ").append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).toString();
           System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());

          // Calls the findByConditions(String) overload, so the passed dbpool is not used for this
          // read.
          schemas = dbPlanting31PolicyList.findByConditions(strSqlStatement);

        }


//常规操作

    //由投保清单生成保单清单
    public Planting31PolicyListSchema Evaluate(Planting31InsuranceListSchema
                                              iPlanting31InsuranceListSchema) throws Exception {
        // Builds a policy-list schema from an insurance-list schema. DataUtils.copySimpleObject
        // takes the new target first and the source second. Nothing else is set, so fields with no
        // counterpart keep their defaults.
        Planting31PolicyListSchema iPlanting31PolicyListSchema = new
                Planting31PolicyListSchema();

        //属性copy
        DataUtils.copySimpleObject(iPlanting31PolicyListSchema,
                                   iPlanting31InsuranceListSchema);

        return iPlanting31PolicyListSchema;
    }

    public static void main(String[] args) {
    }

    /**
     * Doubles every single quote, so a value like O'Neil becomes O''Neil inside a quoted literal.
     * A null comes back as null, and StringBuilder.append then writes the text "null".
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Sums INSUREAREA over valid rows that match the list code, kind code and item code. getInt
     * returns the sum as an int, and returns 0 when SUM is NULL because no row matched.
     */
    public int getGroupedSumAreas(String strInusrelistcode,String kindCode,String itemCode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT sum(INSUREAREA) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append(
                    "' and validity='1' and kindCode = '").append(escapeLiteral(kindCode)).append("' and itemCode = '").append(escapeLiteral(itemCode)).append("' ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Same filter as getGroupedSumAreas, but sums SUMAMOUNT. getInt returns the total as an int,
     * and returns 0 when no row matched.
     */
    public int getGroupedSumAmount(String strInusrelistcode,String kindCode,String itemCode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            String strSQL = new StringBuilder(" SELECT sum(SUMAMOUNT) FROM Planting31PolicyList WHERE inusrelistcode='").append(escapeLiteral(strInusrelistcode)).append(
                    "' and validity='1' and kindCode = '").append(escapeLiteral(kindCode)).append("' and itemCode = '").append(escapeLiteral(itemCode)).append("' ").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }

        return intCount;
    }
}
