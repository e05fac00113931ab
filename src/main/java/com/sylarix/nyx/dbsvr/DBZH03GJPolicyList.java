package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03GJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Data access for table ZH03GJPolicyList, built on the schema fields. A row is identified by six
 * columns together: inusreListCode, endorseNo, kindCode, familyNo, indexNo and itemCode.
 */
public class DBZH03GJPolicyList extends ZH03GJPolicyListSchema {

    /**
     * Runs on the caller's pool, so the caller owns the transaction, the commit and the close.
     * Every value, numeric ones too, goes in as a quoted literal, and a null field is written as
     * the text null inside quotes.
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
                        + "'" + getInusreListCode() + "'"
                        + "," + "'" + getIndexNo() + "'"
                        + "," + "'" + getRiskCode() + "'"
                        + "," + "'" + getKindCode() + "'"
                        + "," + "'" + getFamilyNo() + "'"
                        + "," + "'" + getFamilyName() + "'"
                        + "," + "'" + getFamilySex() + "'"
                        + "," + "'" + getFamilyFIdCard() + "'"
                        + "," + "'" + getName() + "'"
                        + "," + "'" + getAddress() + "'"
                        + "," + "'" + getCount() + "'"
                        + "," + "'" + getUnitAmount() + "'"
                        + "," + "'" + getSumAmount() + "'"
                        + "," + "'" + getSumPremium() + "'"
                        + "," + "'" + getHandlerCode() + "'"
                        + "," + "'" + getInputDate() + "'"
                        + "," + "'" + getStartDate() + "'"
                        + "," + "'" + getEndDate() + "'"
                        + "," + "'" + getFlag() + "'"
                        + "," + "'" + getRemark() + "'"
                        + "," + "'" + getItemCode() + "'"
                        + "," + "'" + getRate() + "'"
                        + "," + "'" + getFamilyFlag() + "'"
                        + "," + "'" + getPersonNo() + "'"
                        + "," + "'" + getExportIndex() + "'"
                        + "," + "'" + getChgSumAmount() + "'"
                        + "," + "'" + getChgSumPremium() + "'"
                        + "," + "'" + getEndorseNo() + "'"
                        + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool on DDCCDATASOURCE and runs the insert as one transaction. On any
     * exception it rolls back and rethrows, so nothing stays committed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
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
            dbpool.close();
        }
    }

    /**
     * Removes every row matching all six key values. Any key value passed as null turns into the
     * quoted text null and matches only rows holding that text.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        String strSQL = " Delete From ZH03GJPolicyList "
                        + " Where inusreListCode = " + "'" + inusreListCode + "'"
                        + " And endorseNo = " + "'" + endorseNo + "'"
                        + " And kindCode = " + "'" + kindCode + "'"
                        + " And familyNo = " + "'" + familyNo + "'"
                        + " And indexNo = " + "'" + indexNo + "'"
                        + " And itemCode = " + "'" + itemCode + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Same as the pooled delete, but in its own transaction on DDCCDATASOURCE, with rollback and
     * rethrow on failure.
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
     * The WHERE clause takes the key from the same fields the SET clause writes. Changing a key
     * field on this object therefore targets a different row rather than renaming the stored key.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update ZH03GJPolicyList Set "
                        + " inusreListCode = " + "'" + getInusreListCode() + "'"
                        + "," + " indexNo = " + "'" + getIndexNo() + "'"
                        + "," + " riskCode = " + "'" + getRiskCode() + "'"
                        + "," + " kindCode = " + "'" + getKindCode() + "'"
                        + "," + " familyNo = " + "'" + getFamilyNo() + "'"
                        + "," + " familyName = " + "'" + getFamilyName() + "'"
                        + "," + " familySex = " + "'" + getFamilySex() + "'"
                        + "," + " familyFIdCard = " + "'" + getFamilyFIdCard() + "'"
                        + "," + " name = " + "'" + getName() + "'"
                        + "," + " address = " + "'" + getAddress() + "'"
                        + "," + " count = " + "'" + getCount() + "'"
                        + "," + " unitAmount = " + "'" + getUnitAmount() + "'"
                        + "," + " sumAmount = " + "'" + getSumAmount() + "'"
                        + "," + " sumPremium = " + "'" + getSumPremium() + "'"
                        + "," + " handlerCode = " + "'" + getHandlerCode() + "'"
                        + "," + " inputDate = " + "'" + getInputDate() + "'"
                        + "," + " startDate = " + "'" + getStartDate() + "'"
                        + "," + " endDate = " + "'" + getEndDate() + "'"
                        + "," + " flag = " + "'" + getFlag() + "'"
                        + "," + " remark = " + "'" + getRemark() + "'"
                        + "," + " itemCode = " + "'" + getItemCode() + "'"
                        + "," + " rate = " + "'" + getRate() + "'"
                        + "," + " familyFlag = " + "'" + getFamilyFlag() + "'"
                        + "," + " personNo = " + "'" + getPersonNo() + "'"
                        + "," + " exportIndex = " + "'" + getExportIndex() + "'"
                        + "," + " chgSumAmount = " + "'" + getChgSumAmount() + "'"
                        + "," + " chgSumPremium = " + "'" + getChgSumPremium() + "'"
                        + "," + " endorseNo = " + "'" + getEndorseNo() + "'"
                        + " Where inusreListCode = " + "'" + getInusreListCode() + "'"
                        + " And endorseNo = " + "'" + getEndorseNo() + "'"
                        + " And kindCode = " + "'" + getKindCode() + "'"
                        + " And familyNo = " + "'" + getFamilyNo() + "'"
                        + " And indexNo = " + "'" + getIndexNo() + "'"
                        + " And itemCode = " + "'" + getItemCode() + "'";

        dbpool.update(strSQL);
    }

    /**
     * Same as the pooled update, but in its own transaction on DDCCDATASOURCE, with rollback and
     * rethrow on failure.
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
     * Loads the row matching the six key values into this object. Only the first row is used if
     * several match. Returns 0 when found and 100 when not found, and fields are left untouched in
     * the second case.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String familyNo, String indexNo, String itemCode) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From ZH03GJPolicyList "
                        + " Where inusreListCode = " + "'" + inusreListCode + "'"
                        + " And endorseNo = " + "'" + endorseNo + "'"
                        + " And kindCode = " + "'" + kindCode + "'"
                        + " And familyNo = " + "'" + familyNo + "'"
                        + " And indexNo = " + "'" + indexNo + "'"
                        + " And itemCode = " + "'" + itemCode + "'";

        ResultSet result = dbpool.query(strSQL);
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
            // The three date columns are read as java.sql.Date and turned into text in yyyy-mm-dd
            // form. A NULL date becomes the four-letter text null, not a Java null.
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
        result.close();
        return intResult;
    }

    /**
     * Read only, so no transaction is started. The pool is still closed on every path, and the 0
     * or 100 result is passed through.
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
     * strWhere is appended after WHERE as is, so it must be a complete, non-empty condition; use
     * 1=1 to count all rows. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM ZH03GJPolicyList WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Same count, on its own pool opened on DDCCDATASOURCE.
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
     * Only SQLException and NamingException are caught here. Other exceptions still pass through
     * finally, which closes the pool.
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
     * strSQL is a full statement, not a condition, and its result must carry every column read
     * below by name. Each row becomes a new plain ZH03GJPolicyListSchema, not this class. No match
     * gives an empty Vector, never null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
        Vector vResult = new Vector();
        ZH03GJPolicyListSchema tSchema = null;

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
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
            // Date handling matches getInfo: a NULL date is stored as the text null.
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
        rs.close();

        return vResult;
    }

    public static void main(String[] args) {
    }
}
