/*
 * Maps one insured-person row of the table ZH03GJPolicyList to and from the field values held by
 * this object, which inherits its getters and setters from the schema class. Each database action
 * comes in two forms. The form that takes a DbPool runs one SQL statement on a connection the
 * caller already owns. The form without one opens a connection from the data source named by the
 * DDCCDATASOURCE property and delegates to the first; for insert, update and delete it also wraps
 * the call in a commit-or-rollback transaction. Six columns (inusreListCode, endorseNo, kindCode,
 * familyNo, indexNo, itemCode) act as the row key for delete, update and getInfo.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Instances are stateful: insert and update write the object's current field values, and getInfo
 * overwrites them from the database, so callers usually set the key fields, call getInfo, change
 * fields and then call update.
 */
public class DBZH03GJPolicyList extends ZH03GJPolicyListSchema {

    /**
     * Column list and placeholder list must stay the same length (28) and in the same order as the
     * setString calls below; adding a column means changing all three together.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into ZH03GJPolicyList( "
                        + "inusreListCode, "
                        + "indexNo, "
                        + "riskCode, "
                        + "kindCode, "
                        + "familyNo, "
                        + "familyName, "
                        + "familySex, "
                        + "familyFIdCard, "
                        + "name, "
                        + "address, "
                        + "count, "
                        + "unitAmount, "
                        + "sumAmount, "
                        + "sumPremium, "
                        + "handlerCode, "
                        + "inputDate, "
                        + "startDate, "
                        + "endDate, "
                        + "flag, "
                        + "remark, "
                        + "itemCode, "
                        + "rate, "
                        + "familyFlag, "
                        + "personNo, "
                        + "exportIndex, "
                        + "chgSumAmount, "
                        + "chgSumPremium, "
                        + "endorseNo"
                        + ") "
                        + "values("
                        + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + "," + "?"
                        + ")";

        // Every value is bound with setString, including count, amounts, rate and the three dates.
        // Numeric and date columns therefore depend on whatever conversion the database or driver
        // applies to text, and a date string must be in a form the database accepts.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getIndexNo());
        dbpool.setString(3, getRiskCode());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getFamilyNo());
        dbpool.setString(6, getFamilyName());
        dbpool.setString(7, getFamilySex());
        dbpool.setString(8, getFamilyFIdCard());
        dbpool.setString(9, getName());
        dbpool.setString(10, getAddress());
        dbpool.setString(11, getCount());
        dbpool.setString(12, getUnitAmount());
        dbpool.setString(13, getSumAmount());
        dbpool.setString(14, getSumPremium());
        dbpool.setString(15, getHandlerCode());
        dbpool.setString(16, getInputDate());
        dbpool.setString(17, getStartDate());
        dbpool.setString(18, getEndDate());
        dbpool.setString(19, getFlag());
        dbpool.setString(20, getRemark());
        dbpool.setString(21, getItemCode());
        dbpool.setString(22, getRate());
        dbpool.setString(23, getFamilyFlag());
        dbpool.setString(24, getPersonNo());
        dbpool.setString(25, getExportIndex());
        dbpool.setString(26, getChgSumAmount());
        dbpool.setString(27, getChgSumPremium());
        dbpool.setString(28, getEndorseNo());
        // The statement is closed only after a successful execute; if executePreparedUpdate
        // throws, the exception leaves this method before closePreparedStatement runs.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: the row is committed on success, and on any exception it is rolled
     * back and the same exception is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The connection is opened outside the try block, so a failure to open propagates directly
        // without any rollback attempt.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block runs after both the success and failure paths, so close is reached
            // on every path out of the try.
            dbpool.close();
        }
    }

    /**
     * Removes every row whose six key columns equal the given values; if several rows share them,
     * all are deleted, and if none match nothing changes. No transaction is started here, so the
     * caller's DbPool decides when the delete is committed.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        String strSQL = " Delete From ZH03GJPolicyList "
                        + " Where inusreListCode = " + "?"
                        + " And endorseNo = " + "?"
                        + " And kindCode = " + "?"
                        + " And familyNo = " + "?"
                        + " And indexNo = " + "?"
                        + " And itemCode = " + "?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, endorseNo);
        dbpool.setString(3, kindCode);
        dbpool.setString(4, familyNo);
        dbpool.setString(5, indexNo);
        dbpool.setString(6, itemCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same delete run in its own transaction on a freshly opened connection, rolled back and
     * rethrown on failure.
     */
    public void delete(String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, inusreListCode, endorseNo, kindCode, familyNo, indexNo, itemCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all 28 columns of the row identified by the object's own current key fields.
     * Because the WHERE values come from the same getters as the SET values, this cannot move a
     * row to a new key. Changing, for example, indexNo on the object makes the update look for a
     * row already carrying the new indexNo, not the old one.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update ZH03GJPolicyList Set "
                        + " inusreListCode = " + "?"
                        + "," + " indexNo = " + "?"
                        + "," + " riskCode = " + "?"
                        + "," + " kindCode = " + "?"
                        + "," + " familyNo = " + "?"
                        + "," + " familyName = " + "?"
                        + "," + " familySex = " + "?"
                        + "," + " familyFIdCard = " + "?"
                        + "," + " name = " + "?"
                        + "," + " address = " + "?"
                        + "," + " count = " + "?"
                        + "," + " unitAmount = " + "?"
                        + "," + " sumAmount = " + "?"
                        + "," + " sumPremium = " + "?"
                        + "," + " handlerCode = " + "?"
                        + "," + " inputDate = " + "?"
                        + "," + " startDate = " + "?"
                        + "," + " endDate = " + "?"
                        + "," + " flag = " + "?"
                        + "," + " remark = " + "?"
                        + "," + " itemCode = " + "?"
                        + "," + " rate = " + "?"
                        + "," + " familyFlag = " + "?"
                        + "," + " personNo = " + "?"
                        + "," + " exportIndex = " + "?"
                        + "," + " chgSumAmount = " + "?"
                        + "," + " chgSumPremium = " + "?"
                        + "," + " endorseNo = " + "?"
                        + " Where inusreListCode = " + "?"
                        + " And endorseNo = " + "?"
                        + " And kindCode = " + "?"
                        + " And familyNo = " + "?"
                        + " And indexNo = " + "?"
                        + " And itemCode = " + "?";

        // Parameters 1 to 28 follow the SET list in column order, and parameters 29 to 34 follow
        // the WHERE clause order (inusreListCode, endorseNo, kindCode, familyNo, indexNo,
        // itemCode). That order is not the column order, so both lists must be edited together.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getIndexNo());
        dbpool.setString(3, getRiskCode());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getFamilyNo());
        dbpool.setString(6, getFamilyName());
        dbpool.setString(7, getFamilySex());
        dbpool.setString(8, getFamilyFIdCard());
        dbpool.setString(9, getName());
        dbpool.setString(10, getAddress());
        dbpool.setString(11, getCount());
        dbpool.setString(12, getUnitAmount());
        dbpool.setString(13, getSumAmount());
        dbpool.setString(14, getSumPremium());
        dbpool.setString(15, getHandlerCode());
        dbpool.setString(16, getInputDate());
        dbpool.setString(17, getStartDate());
        dbpool.setString(18, getEndDate());
        dbpool.setString(19, getFlag());
        dbpool.setString(20, getRemark());
        dbpool.setString(21, getItemCode());
        dbpool.setString(22, getRate());
        dbpool.setString(23, getFamilyFlag());
        dbpool.setString(24, getPersonNo());
        dbpool.setString(25, getExportIndex());
        dbpool.setString(26, getChgSumAmount());
        dbpool.setString(27, getChgSumPremium());
        dbpool.setString(28, getEndorseNo());
        dbpool.setString(29, getInusreListCode());
        dbpool.setString(30, getEndorseNo());
        dbpool.setString(31, getKindCode());
        dbpool.setString(32, getFamilyNo());
        dbpool.setString(33, getIndexNo());
        dbpool.setString(34, getItemCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool) with the same commit, rollback and rethrow
     * pattern as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads one row by its six key values into this object. It returns 0 when a row was found and
     * 100 when none matched. When no row matches, the object's fields are left unchanged, so a
     * caller must check the return code rather than the fields.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From ZH03GJPolicyList "
                        + " Where inusreListCode = " + "?"
                        + " And endorseNo = " + "?"
                        + " And kindCode = " + "?"
                        + " And familyNo = " + "?"
                        + " And indexNo = " + "?"
                        + " And itemCode = " + "?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, endorseNo);
        dbpool.setString(3, kindCode);
        dbpool.setString(4, familyNo);
        dbpool.setString(5, indexNo);
        dbpool.setString(6, itemCode);
        // Only the first row of the result is read; if more than one row matched the key, the rest
        // are ignored.
        ResultSet result = dbpool.executePreparedQuery();
        if (result.next()) {
            this.setInusreListCode(result.getString("inusreListCode"));
            this.setIndexNo(result.getString("indexNo"));
            this.setRiskCode(result.getString("riskCode"));
            this.setKindCode(result.getString("kindCode"));
            this.setFamilyNo(result.getString("familyNo"));
            this.setFamilyName(result.getString("familyName"));
            this.setFamilySex(result.getString("familySex"));
            this.setFamilyFIdCard(result.getString("familyFIdCard"));
            this.setName(result.getString("name"));
            this.setAddress(result.getString("address"));
            this.setCount(result.getString("count"));
            this.setUnitAmount(result.getString("unitAmount"));
            this.setSumAmount(result.getString("sumAmount"));
            this.setSumPremium(result.getString("sumPremium"));
            this.setHandlerCode(result.getString("handlerCode"));
            // The three date columns are read with getDate and turned into text by string
            // concatenation. A non-null value therefore comes out in java.sql.Date's yyyy-mm-dd
            // form with any time part dropped, and a NULL column becomes the four-letter text null
            // rather than a Java null.
            this.setInputDate("" + result.getDate("inputDate"));
            this.setStartDate("" + result.getDate("startDate"));
            this.setEndDate("" + result.getDate("endDate"));
            this.setFlag(result.getString("flag"));
            this.setRemark(result.getString("remark"));
            this.setItemCode(result.getString("itemCode"));
            this.setRate(result.getString("rate"));
            this.setFamilyFlag(result.getString("familyFlag"));
            this.setPersonNo(result.getString("personNo"));
            this.setExportIndex(result.getString("exportIndex"));
            this.setChgSumAmount(result.getString("chgSumAmount"));
            this.setChgSumPremium(result.getString("chgSumPremium"));
            this.setEndorseNo(result.getString("endorseNo"));
            intResult = 0;
        } else {
            // no matching record
            intResult = 100;
        }
        // The result set and statement are released on both the found and not-found paths. If a
        // getter above throws, they are not.
        result.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only lookup on its own connection with no transaction; it returns the inner method's 0
     * or 100 code unchanged and rethrows any exception after closing.
     */
    public int getInfo(String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, inusreListCode, endorseNo, kindCode, familyNo, indexNo, itemCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * The strWhere text is appended verbatim after WHERE, so it must be a complete SQL condition
     * with any quoting already done. For example, flag = '1' yields SELECT COUNT(*) FROM
     * ZH03GJPolicyList WHERE flag = '1', while an empty string leaves a bare WHERE that the
     * database rejects.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM ZH03GJPolicyList WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) always yields one row, so the first column is the count; intCount keeps 0 only
        // if no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own connection for a single count and closes it on every path. No transaction is
     * used because the statement only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-supplied SELECT on a new connection and returns the rows as schema
     * objects. Only SQLException and NamingException are caught before the rethrow, matching what
     * the DbPool form declares.
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
        Vector vResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vResult = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException e) {
            dbpool.close();
            throw e;
        } catch (javax.naming.NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return vResult;
    }

    /**
     * strSQL is executed as written, so it must be a full query whose result carries every one of
     * the 28 columns read below by name. A missing column makes getString or getDate throw
     * SQLException partway through the loop.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
        Vector vResult = new Vector();
        ZH03GJPolicyListSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);

        // One entry is added per result row in the order the query returns them; with no rows the
        // method returns an empty Vector, never null.
        while (rs.next()) {
            // Each row gets a fresh ZH03GJPolicyListSchema (the plain schema type, not this
            // class), so the returned objects hold data only and cannot run insert, update or
            // delete themselves.
            tSchema = new ZH03GJPolicyListSchema();
            tSchema.setInusreListCode(rs.getString("inusreListCode"));
            tSchema.setIndexNo(rs.getString("indexNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setFamilyNo(rs.getString("familyNo"));
            tSchema.setFamilyName(rs.getString("familyName"));
            tSchema.setFamilySex(rs.getString("familySex"));
            tSchema.setFamilyFIdCard(rs.getString("familyFIdCard"));
            tSchema.setName(rs.getString("name"));
            tSchema.setAddress(rs.getString("address"));
            tSchema.setCount(rs.getString("count"));
            tSchema.setUnitAmount(rs.getString("unitAmount"));
            tSchema.setSumAmount(rs.getString("sumAmount"));
            tSchema.setSumPremium(rs.getString("sumPremium"));
            tSchema.setHandlerCode(rs.getString("handlerCode"));
            // Dates are converted the same way as in getInfo: yyyy-mm-dd text for a value, and the
            // text null for a NULL column.
            tSchema.setInputDate("" + rs.getDate("inputDate"));
            tSchema.setStartDate("" + rs.getDate("startDate"));
            tSchema.setEndDate("" + rs.getDate("endDate"));
            tSchema.setFlag(rs.getString("flag"));
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setItemCode(rs.getString("itemCode"));
            tSchema.setRate(rs.getString("rate"));
            tSchema.setFamilyFlag(rs.getString("familyFlag"));
            tSchema.setPersonNo(rs.getString("personNo"));
            tSchema.setExportIndex(rs.getString("exportIndex"));
            tSchema.setChgSumAmount(rs.getString("chgSumAmount"));
            tSchema.setChgSumPremium(rs.getString("chgSumPremium"));
            tSchema.setEndorseNo(rs.getString("endorseNo"));
            vResult.add(tSchema);
        }
        // Only the result set is closed here; the connection stays open and remains the caller's
        // to close.
        rs.close();

        return vResult;
    }

    public static void main(String[] args) {
    }
}
