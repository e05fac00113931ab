package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalPolicyList;
import com.sylarix.jkx.schema.MedicalEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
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
import java.util.Vector;

/**
 * Business logic for the MedicalPolicyList table.
 */
public class BLMedicalPolicyList {
    /**
     * Loaded MedicalPolicyListSchema records
     */
    private Vector schemas = new Vector();

    /**
     * Runs a paged query and returns one list of column values per row.
     * @param iWherePart query condition
     * @param intPageNum page number, starting at 1
     * @param intPageCount rows per page
     * @throws UserException
     * @throws Exception
     */
    public Collection query(String iWherePart, int intPageNum,
            int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Oracle assigns ROWNUM as rows are returned, so a direct "RowNum > start" would match
        // nothing. The inner query caps at intEndNum and names the number LineNum, and the outer
        // query drops the first intStartNum rows. For page 3 with 20 rows per page, start is 40
        // and end is 60, giving rows 41 to 60. Pages start at 1; page 0 gives a negative start and
        // an end of 0, so no rows.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        // This is only the starting capacity; a page with more rows still fits.
        Collection collection = new ArrayList(intPageCount);

        // SQL statement
        strSqlStatement = new StringBuilder(50).append(" SELECT ")
                .append("IdCard,NAME,KINDCODE,Age,BscAmount,OptAmount,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,STARTDATE,ENDDATE,settleflag ")
                .append(" FROM ( Select RowNum As LineNum,T.* From ( ")
                .append("select * from MedicalPolicyLIST t where ")
                .append(iWherePart).append(") T ").append("Where RowNum<=")
                .append(intEndNum).append(") Where LineNum>").append(
                        intStartNum).toString();

        // Open database connection
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        // Any failure also passes through finally, so the connection is closed on every path.
        try {
            // Query and read the result set
            ResultSet resultSet = dbpool.query(strSqlStatement);
            // Each row becomes a 14-element list in the SELECT column order. Readers index by
            // position, so the column list and the order of the adds below must change together.
            while (resultSet.next()) {
                ArrayList arrayList = new ArrayList();

                if (resultSet.getObject(1) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(1));
                if (resultSet.getObject(2) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(2));
                // A null KINDCODE becomes Integer 0, not "", unlike most other columns.
                if (resultSet.getObject(3) == null)
                    arrayList.add(Integer.valueOf(0));
                else
                    arrayList.add(resultSet.getObject(3));
                if (resultSet.getObject(4) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(4));
                // A null BscAmount becomes Integer 0; every other column except KINDCODE falls
                // back to "".
                if (resultSet.getObject(5) == null)
                    arrayList.add(Integer.valueOf(0));
                else
                    arrayList.add(resultSet.getObject(5));
                if (resultSet.getObject(6) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(6));
                if (resultSet.getObject(7) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(7));
                if (resultSet.getObject(8) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(8));
                if (resultSet.getObject(9) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(9));
                if (resultSet.getObject(10) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(10));
                if (resultSet.getObject(11) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(11));
                if (resultSet.getObject(12) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(12));
                if (resultSet.getObject(13) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(13));
                if (resultSet.getObject(14) == null)
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(14));
                collection.add(arrayList);
            }

            // Close result set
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

    /**
     * Returns the number of records matching the condition (used for paging).
     * @param strWhere condition following WHERE
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {

            String strSQL = new StringBuilder(50).append(
                    " SELECT COUNT(*) FROM MedicalPolicyLIST WHERE ").append(
                    strWhere).toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            // Query
            ResultSet resultSet = dbpool.query(strSQL);

            // Read the data
            if (resultSet.next()) {
                // The count stays 0 when the statement returns no row.
                intCount = resultSet.getInt(1);
                resultSet.close();
            }

            // Close database connection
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
     * Resets the record list.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends a record to the list.
     * @param iMedicalPolicyListSchema record to append
     */
    public void setArr(MedicalPolicyListSchema iMedicalPolicyListSchema)
            throws Exception {
        try {
            schemas.add(iMedicalPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Replaces the record at the given position.
     * @param icurr position
     * @param iMedicalPolicyListSchema record
     */
    public void setArr(int icurr, MedicalPolicyListSchema iMedicalPolicyListSchema)
            throws Exception {
        try {
            // Vector.set only replaces. An index outside 0 to getSize()-1 throws
            // ArrayIndexOutOfBoundsException instead of appending.
            schemas.set(icurr, iMedicalPolicyListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the record at the given index.
     * @param index record index
     * @throws Exception
     */
    public MedicalPolicyListSchema getArr(int index) throws Exception {
        MedicalPolicyListSchema MedicalPolicyListSchema1 = null;
        try {
            // Valid indexes run from 0 to getSize()-1; any other index throws
            // ArrayIndexOutOfBoundsException.
            MedicalPolicyListSchema1 = (MedicalPolicyListSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }

        return MedicalPolicyListSchema1;
    }

    /**
     * Removes the record at the given index.
     * @param index record index
     */
    public void remove(int index) throws Exception {
        try {
            // Later records move down by one, so indexes obtained earlier from search point at
            // different records afterwards.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @return number of records in the list
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Loads all records matching the condition, limited by QUERY_LIMIT_COUNT.
     * @param iWherePart condition following WHERE
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Integer.parseInt throws NumberFormatException when QUERY_LIMIT_COUNT is not a whole
        // number. A configured value of 0 or less turns the size check off.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Loads all records matching the condition.
     * @param iWherePart condition following WHERE
     * @param iLimitCount maximum number of records (0 means no limit)
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";

        // Reject queries exceeding the record limit
        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();
        // The count check runs before initArr, so a rejected query throws UserException(-98,
        // -1003) and leaves the current list unchanged. A limit of 0 or below skips the check and
        // never throws for size.
        if (iLimitCount > 0 && dbMedicalPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLMedicalPolicyList.query");
        }

        // Reset the record list
        this.initArr();

        // Query SQL
        strSqlStatement = new StringBuilder(50).append(
                " SELECT * FROM MedicalPolicyList WHERE ").append(iWherePart)
                .toString();

        // The list is replaced, not appended to, so records added earlier through setArr are
        // dropped.
        schemas = dbMedicalPolicyList
                .findByConditions(strSqlStatement);
    }

    /**
     * Loads all records matching the condition using the given connection,
     * limited by QUERY_LIMIT_COUNT.
     * @param dbpool database connection
     * @param iWherePart condition following WHERE
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // The limit is read from QUERY_LIMIT_COUNT on every call; a value of 0 or less turns the
        // size check off.
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Loads all records matching the condition using the given connection.
     * @param dbpool database connection
     * @param iWherePart condition following WHERE
     * @param iLimitCount maximum number of records (0 means no limit)
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";

        // Reject queries exceeding the record limit
        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();
        // The count is taken through getCount(iWherePart), which is not given dbpool. On rejection
        // the current list is left unchanged, because initArr has not run yet.
        if (iLimitCount > 0 && dbMedicalPolicyList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLMedicalPolicyList.query");
        }

        // Reset the record list
        this.initArr();

        // Query SQL
        strSqlStatement = new StringBuilder(50).append(
                " SELECT * FROM MedicalPolicyList WHERE ").append(iWherePart)
                .toString();

        // The list is replaced by the rows read through dbpool, so records added earlier through
        // setArr are dropped.
        schemas = dbMedicalPolicyList
                .findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Loads one page of records matching the condition.
     * @param dbpool database connection
     * @param iWherePart condition following WHERE
     * @param intPageNum page number, starting at 1
     * @param intPageCount rows per page
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum,
            int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";

        int intStartNum = 0;
        int intEndNum = 0;

        // Page 2 with 25 rows per page gives start 25 and end 50, so rows 26 to 50.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();
        // Reset the record list
        this.initArr();

        // Query SQL, depending on the database type
        String strDBType = SysConfig.getProperty("DBTYPE");
        // A null DBTYPE throws NullPointerException here. For any value other than ORACLE or DB2,
        // strSqlStatement stays the empty string and is passed on as it is.
        if (strDBType.equals("ORACLE")) {
            strSqlStatement = new StringBuilder(50).append(
                    " SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
                    .append("Select * From MedicalPolicyList Where ").append(
                            iWherePart).append(") T ").append("Where RowNum<=")
                    .append(intEndNum).append(") Where LineNum>").append(
                            intStartNum).append(" Order By indexcode DESC")
                    .toString();
        } else if (strDBType.equals("DB2")) {
            // DB2 numbers rows from 1 in descending indexcode order before the page is cut, so
            // LineNum > start and LineNum <= end select one page. With page 2 and 10 rows per
            // page, that is rows 11 to 20.
            strSqlStatement = new StringBuilder(50).append(
                    " SELECT * FROM ( ").append(
                    "Select rownumber() over(Order By indexcode DESC) As LineNum,MedicalPolicyList.* From MedicalPolicyList Where ").append(
                    iWherePart).append(") T ").append("Where LineNum<=").append(
                    intEndNum).append(" And LineNum>").append(intStartNum)
                    .toString();
        }

        schemas = dbMedicalPolicyList
                .findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Finds the index of the last loaded record with the given index code.
     * @param IndexCode index code to look for
     * @return record index, or -1 if not found
     * @throws Exception
     */

    public int search(String IndexCode) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;

        for (int i = 0; i < schemas.size(); i++) {
            // The loop does not stop at a match, so the index of the last matching record wins.
            // Only the stored code is trimmed, so an argument with surrounding spaces never
            // matches. A record with a null index code throws NullPointerException.
            if (getArr(i).getIndexCode().trim().equals(IndexCode)) {
                icurr = i;
                iFindFlag = 1;
            }
        }

        if (iFindFlag == 0)
            icurr = -1;
        return icurr;
    }

    /**
     * Inserts every record of the list using the given connection.
     * @param dbpool database connection
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();

        // Records are inserted in list order through one reused DBMedicalPolicyList. A failure
        // stops the loop, and rows already inserted are left to the caller's transaction on
        // dbpool.
        for (int i = 0; i < schemas.size(); i++) {
            dbMedicalPolicyList.setSchema((MedicalPolicyListSchema) schemas.get(i));
            dbMedicalPolicyList.insert(dbpool);
        }
    }

    /**
     * Inserts every record of the list in its own transaction.
     * Errors roll back the transaction and are rethrown.
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            // All inserts share one transaction, so a failing insert also rolls back those already
            // made in this call. An empty list commits nothing.
            dbpool.beginTransaction();

            this.save(dbpool);

            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes all records of the given insured list using the given connection.
     * @param dbpool database connection
     * @param iInusreListCode insured list code
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
        String strSqlStatement = "";

        // SQL statement
        strSqlStatement = new StringBuilder(50).append(
                " DELETE FROM MedicalPolicyList WHERE InusreListCode= '").append(
                String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();

        // The WHERE clause has only the list code, so every row of that list is removed in one
        // statement. String.valueOf turns a null code into the text "null", and that text is then
        // matched literally.
        dbpool.delete(strSqlStatement);
    }

    /**
     * Deletes all records of the given insured list in its own transaction.
     * Errors roll back the transaction and are rethrown.
     * @param iInusreListCode insured list code
     * @throws Exception
     */
    public void cancel(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            // The delete commits only if it succeeds; on any exception it is rolled back and
            // rethrown.
            dbpool.beginTransaction();

            this.cancel(dbpool, iInusreListCode);

            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the records of the given insured list, opening its own connection.
     * @param iInusreListCode insured list code
     * @throws Exception
     */
    public void getData(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            this.getData(dbpool, iInusreListCode);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the records of the given insured list using the given connection.
     * @param dbpool database connection
     * @param iInusreListCode insured list code
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
        String strWherePart = "";

        // Single quotes are doubled so the code stays one SQL literal. A null code becomes the
        // text "null" through String.valueOf.
        strWherePart = new StringBuilder(50).append("InusreListCode= '")
                .append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();

        // A limit of 0 skips the QUERY_LIMIT_COUNT check, so a list of any size is loaded in full.
        this.query(dbpool, strWherePart, 0);
    }
    
    /**
     * Updates every record of the list in its own transaction.
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            // All updates share one transaction; any failure rolls back the updates already made
            // in this call.
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Updates the settle flag of every record of the list in its own transaction.
     * @throws Exception
     */
    public void updateSettleFlag() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            // All settle-flag updates share one transaction; any failure rolls them all back.
            dbpool.beginTransaction();
            this.updateSettleFlag(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Updates every record of the list using the given connection.
     * @param dbpool database connection
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();

        // Records are written in list order, one update each, through a single reused
        // DBMedicalPolicyList.
        for (int i = 0; i < schemas.size(); i++) {
            dbMedicalPolicyList.setSchema((MedicalPolicyListSchema) schemas.get(i));
            dbMedicalPolicyList.update(dbpool);
        }
    }
    /**
     * Updates the settle flag of every record of the list using the given connection.
     * @param dbpool database connection
     * @throws Exception
     */
    public void updateSettleFlag(DbPool dbpool) throws Exception {
        DBMedicalPolicyList dbMedicalPolicyList = new DBMedicalPolicyList();

        for (int i = 0; i < schemas.size(); i++) {
            dbMedicalPolicyList.setSchema((MedicalPolicyListSchema) schemas.get(i));
            dbMedicalPolicyList.updateSettleFlag(dbpool);
        }
    }
    
    /**
     * Returns the number of distinct valid insured persons of the given insured list.
     * 
     * @param strInusrelistcode insured list code
     * @throws Exception
     */
    public int getSumInsured(String strInusrelistcode) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {

            // Each idcard counts once however many valid rows it has: three rows with validity '1'
            // over two idcards give 2. Rows with any other validity are ignored.
            String strSQL = new StringBuilder(50).append(
                    " SELECT COUNT(DISTINCT(idcard)) FROM MedicalPolicyList WHERE inusrelistcode='")
                    .append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' ")
                    .toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            // Query
            ResultSet resultSet = dbpool.query(strSQL);

            // Read the data
            if (resultSet.next()) {
                // The count stays 0 when the statement returns no row.
                intCount = resultSet.getInt(1);
                resultSet.close();
            }

            // Close database connection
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
     * Returns the total premium of the valid records of the given insured list.
     * 
     * @param strInusrelistcode insured list code
     * @throws Exception
     */
    public MedicalPolicyListSchema getSumFee(String strInusrelistcode) throws Exception {
        MedicalPolicyListSchema MedicalPolicyListSchema = new MedicalPolicyListSchema();
        BigDecimal intCount = new BigDecimal(0);
        

        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {

            String strSQL = new StringBuilder(50).append(
                    " SELECT SUM(SUMPremium) FROM MedicalPolicyList WHERE inusrelistcode='")
                    .append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' ")
                    .toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            // Query
            ResultSet resultSet = dbpool.query(strSQL);

            // Read the data
            if (resultSet.next()) {
                // SUM over no matching rows yields SQL NULL, so getBigDecimal returns null and
                // SumPremium is set to null, not zero. When the query returns no row at all,
                // SumPremium stays unset.
                MedicalPolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
                resultSet.close();
            }

            // Close database connection
            dbpool.close();

        } catch (Exception exception) {
            dbpool.close();
            throw exception;

        } finally {
            dbpool.close();
        }

        return MedicalPolicyListSchema;
    }
    
    /**
     * Returns the total premium of the records matching the condition.
     * A closing quote is appended to the condition.
     * 
     * @param strCondition condition following WHERE
     * @throws Exception
     */
    public MedicalPolicyListSchema getSumPremium(String strCondition) throws Exception {
        MedicalPolicyListSchema MedicalPolicyListSchema = new MedicalPolicyListSchema();
        BigDecimal intCount = new BigDecimal(0);
        

        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {

            // The condition must end inside an open string literal, because one closing quote is
            // appended: "inusrelistcode='ABC" becomes "inusrelistcode='ABC'".
            String strSQL = new StringBuilder(50).append(
                    " SELECT SUM(SUMPremium) FROM MedicalPolicyList WHERE ")
                    .append(strCondition).append("'").toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            // Query
            ResultSet resultSet = dbpool.query(strSQL);

            // Read the data
            if (resultSet.next()) {
                MedicalPolicyListSchema.setSumPremium(resultSet.getBigDecimal(1));
                resultSet.close();
            }

            // Close database connection
            dbpool.close();

        } catch (Exception exception) {
            dbpool.close();
            throw exception;

        } finally {
            dbpool.close();
        }

        return MedicalPolicyListSchema;
    }

    /**
     * Loads one page of records matching the condition, opening its own connection.
     * 
     * @param iWherePart condition following WHERE
     * @param intPageNum page number, starting at 1
     * @param intPageCount rows per page
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(String iWherePart, int intPageNum,
            int intPageCount) throws UserException, Exception {

        DbPool dbpool = new DbPool();
        try {
            dbpool.open("JKXDataSource");
            this.getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads one page of records matching the condition.
     * 
     * @param dbpool database connection
     * @param iWherePart condition following WHERE
     * @param intPageNum page number, starting at 1
     * @param intPageCount rows per page
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
            int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBMedicalPolicyList dBoperator = new DBMedicalPolicyList();

        // Reset the record list
        this.initArr();

        int intStartNum = 0;
        int intEndNum = 0;

        // Page numbers start at 1: page 2 with 15 rows per page gives start 15 and end 30, so rows
        // 16 to 30. The statement is then wrapped in the same ROWNUM nesting as the paged query
        // above.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        strSqlStatement = new StringBuilder(50).append(
                " SELECT * FROM MedicalPolicyList WHERE ").append(iWherePart)
                .toString();
        System.out.println("[\u6295\u4fdd\u5355\u67e5\u8be2\u7ed3\u679c\uff1a]" + strSqlStatement);

        // Paged query SQL
        strSqlStatement = new StringBuilder(50).append(
                " SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
                .append(strSqlStatement).append(") T ")
                .append("Where RowNum<=").append(intEndNum)
                .append(") Where LineNum>").append(intStartNum).toString();

        System.out.println("[\u6295\u4fdd\u5355\u67e5\u8be2\u5206\u9875\u7ed3\u679c\uff1a]" + strSqlStatement);

        schemas = dBoperator.findByConditions(strSqlStatement);
    }

    public MedicalPolicyListSchema Evaluate(MedicalInsuranceListSchema iMedicalInsuranceListSchema) throws Exception {
    	// A new MedicalPolicyListSchema is built on every call, and the list held by this object
    	// is not changed.
    	MedicalPolicyListSchema iMedicalPolicyListSchema = new MedicalPolicyListSchema();
        DataUtils.copySimpleObject(iMedicalPolicyListSchema, iMedicalInsuranceListSchema);
        return (iMedicalPolicyListSchema);
    }    
    public MedicalPolicyListSchema EvaluateP(MedicalEndorChgDetailSchema iMedicalEndorChgDetailSchema) throws Exception {
    	// A new MedicalPolicyListSchema is built on every call, and the list held by this object
    	// is not changed.
    	MedicalPolicyListSchema iMedicalPolicyListSchema = new MedicalPolicyListSchema();
        DataUtils.copySimpleObject(iMedicalPolicyListSchema, iMedicalEndorChgDetailSchema);
        return (iMedicalPolicyListSchema);
    }

    public static void main(String[] args) {

    }
}
