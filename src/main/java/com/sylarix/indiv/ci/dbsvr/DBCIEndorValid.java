/*
 * Reads and writes rows of the CIEndorValid table using the getters and setters inherited from
 * CIEndorValidSchema. Most operations come in two forms. One takes a caller's DbPool and leaves
 * the transaction and closing to the caller. The other opens its own pool on the data source named
 * by the DDCCDATASOURCE property, runs the first form inside a transaction, and commits, or rolls
 * back and rethrows. SQL is built by concatenating values that pass through sqlLiteral. The two
 * remark columns are written as CLOBs by updateCIEndorValid and read back by findByConditions.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * Instance methods such as insert, update and getInfo work on this object's own inherited fields,
 * while findByConditions returns fresh CIEndorValidSchema objects.
 */
public class DBCIEndorValid extends CIEndorValidSchema {
    public DBCIEndorValid() {
    }

    /**
     * Runs on the caller's connection, so committing and closing are up to the caller; the
     * no-argument insert wraps this in its own transaction.
     */
    public void insert(DbPool db) throws Exception {
        String strSQL = "";
        // Value order must match the column list exactly: the policy valid number goes first, and
        // getValidNo and getDemandNo fill EndorseValidNo and EndorseDemandNo. RequestRemark and
        // ResponseRemark are left out here and are written through updateCIEndorValid. Every
        // value, premiums included, is quoted as a string literal, and a null field becomes the
        // text 'null'.
        strSQL = " Insert Into CIEndorValid( PolicyValidNo, EndorseValidNo, EndorseDemandNo, EndorseNo, PolicyNo, ENDORSEREASONCODE, ENDORSEREASONDESC, ChgPremium, Ptext, ValidTime, ValidStatus, AmendBasedPremium, AmendStandArdPremium, DzFlag, RestricFlag, PreferentialPremium, PreferentialFormula, PreferentialDay, CancelTax, Flag, DeclareFlag, EndorFlag, DrawReason ) values(" + "'" +
                 sqlLiteral(this.getPolicyValidNo()) + "'" + "," +
                 "'" + sqlLiteral(this.getValidNo()) + "'" + "," + "'" +
                 sqlLiteral(this.getDemandNo()) + "'" + "," + "'" +
                 sqlLiteral(this.getEndorseNo()) + "'" + "," + "'" +
                 sqlLiteral(this.getPolicyNo()) + "'" + "," + "'" +
                 sqlLiteral(this.getEndorseReasonCode()) + "'" + "," + "'" +
                 sqlLiteral(this.getEndorseReasonDesc()) + "'" + "," + "'" +
                 sqlLiteral(this.getChgPremium()) + "'" + "," + "'" +
                 sqlLiteral(this.getPtext()) + "'" + "," + "'" +
                 sqlLiteral(this.getValidTime()) + "'" + "," + "'" +
                 sqlLiteral(this.getValidStatus()) + "'" + "," + "'" +
                 sqlLiteral(this.getAmendBasedPremium()) + "'" + "," + "'" +
                 sqlLiteral(this.getAmendStandArdPremium()) + "'" + "," + "'" +
                 sqlLiteral(this.getDzFlag()) + "'" + "," + "'" +
                 sqlLiteral(this.getRestricFlag()) + "'" + "," + "'" +
                 sqlLiteral(this.getPreferentialPremium()) + "'" + "," + "'" +
                 sqlLiteral(this.getPreferentialFormula()) + "'" + "," + "'" +
                 sqlLiteral(this.getPreferentialDay()) + "'" + "," + "'" +
                 sqlLiteral(this.getCancelTax()) + "'" + "," + "'" +
                 sqlLiteral(this.getFlag()) + "'" + "," + "'" +
                 sqlLiteral(this.getDeclareFlag()) + "'" + "," + "'" +
                 sqlLiteral(this.getEndorFlag()) + "'" + "," + "'" +
                 sqlLiteral(this.getDrawReason()) + "'" + ")";
        db.insert(strSQL);
    }

    public void updateCIEndorValid(CIEndorValidSchema tCIEndorValidSchema,
                                   DbPool db) throws Exception {
        // Resets both CLOB columns to empty_clob() first so that the select below returns writable
        // locators rather than nulls. If this step is skipped, a row whose remark is null yields a
        // null Clob and putString fails.
        String sql = "UPDATE CIEndorValid SET RequestRemark = empty_clob() " +
                     ",ResponseRemark= empty_clob()  WHERE ENDORSEDEMANDNO ='" +
                     sqlLiteral(tCIEndorValidSchema.getDemandNo()) + "'  ";
        // Only the demand number from the argument is used to match rows; this object's own fields
        // play no part.
        db.prepareStatement(sql);
        db.executePreparedUpdate();

        // FOR UPDATE locks the matched rows until the caller commits, so the CLOB writes and the
        // reset above belong to the caller's transaction on the same DbPool.
        sql = "select t.RequestRemark,t.ResponseRemark from CIEndorValid t " +
              "where t.ENDORSEDEMANDNO='" +
              sqlLiteral(tCIEndorValidSchema.getDemandNo()) + "'  for update";
        ResultSet rs = db.executeQuery(sql);
        // Each row matching the demand number receives the same request and response text.
        while (rs.next()) {
            OracleThinClob clob;
            // The cast needs the driver to return the WebLogic Oracle thin CLOB wrapper; putString
            // writes starting at position 1, the first character.
            clob = (OracleThinClob) rs.getClob(1);
            clob.putString(1, tCIEndorValidSchema.getRequestRemark());
            OracleThinClob clobResponse;
            clobResponse = (OracleThinClob) rs.getClob(2);
            clobResponse.putString(1, tCIEndorValidSchema.getResponseRemark());
        }
    }

    /**
     * Sets only the endorsement number on rows that match the argument's demand number, using the
     * caller's connection and transaction.
     */
    public void updateCIEndorseNo(CIEndorValidSchema tCIEndorValidSchema,
                                  DbPool db) throws Exception {
        String sql = "UPDATE CIEndorValid SET endorseno = '" +
                     sqlLiteral(tCIEndorValidSchema.getEndorseNo()) +
                     "' WHERE ENDORSEDEMANDNO ='" +
                     sqlLiteral(tCIEndorValidSchema.getDemandNo()) + "'  ";
        db.prepareStatement(sql);
        db.executePreparedUpdate();
    }

    /**
     * Same update as the two-argument form, but on its own pool and its own transaction.
     */
    public void updateCIEndorseNo(CIEndorValidSchema tCIEndorValidSchema) throws
            Exception {
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        String sql = "UPDATE CIEndorValid SET endorseno = '" +
                     sqlLiteral(tCIEndorValidSchema.getEndorseNo()) +
                     "' WHERE ENDORSEDEMANDNO ='" +
                     sqlLiteral(tCIEndorValidSchema.getDemandNo()) + "'  ";
        // On failure the transaction is rolled back before the exception is rethrown; the finally
        // block closes the pool on every path.
        try {
            db.beginTransaction();
            db.update(sql);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Opens its own pool, inserts this object's fields through insert(db), then commits, or rolls
     * back and rethrows.
     */
    public void insert() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            db.beginTransaction();
            insert(db); //調用上面的方法插入數據
            db.commitTransaction(); //事務操作
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Deletes by the ValidNo column using the caller's connection; how many rows were removed is
     * not reported.
     */
    public void delete(DbPool db, String validNo) throws Exception {
        String strSQL = "";
        strSQL = " Delete From CIEndorValid Where ValidNo = " + "'" +
                 sqlLiteral(validNo) + "'";
        db.delete(strSQL);
    }

    /**
     * Runs delete(db, validNo) in a transaction of its own, committing on success and rolling back
     * and rethrowing on failure.
     */
    public void delete(String validNo) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            db.beginTransaction();
            delete(db, validNo);
            db.commitTransaction(); //事務操作
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Overwrites every listed column of the row keyed by this object's EndorseValidNo. That key is
     * also set to its own value, so the row keeps its identity.
     */
    public void update(DbPool db) throws Exception {
        String strSQL = "";
        // Unlike insert, this statement writes RequestRemark and ResponseRemark as ordinary quoted
        // literals taken from this object's fields.
        strSQL = " Update CIEndorValid Set EndorseValidNo = " + "'" +
                 sqlLiteral(getValidNo()) + "'" +
                 "," + " PolicyValidNo = " + "'" + sqlLiteral(getPolicyValidNo()) + "'" +
                 "," + " EndorseDemandNo = " + "'" + sqlLiteral(getDemandNo()) + "'" +
                 "," + " EndorseNo = " + "'" + sqlLiteral(getEndorseNo()) + "'" +
                 "," + " PolicyNo = " + "'" + sqlLiteral(getPolicyNo()) + "'" +
                 "," + " ENDORSEREASONCODE = " + "'" + sqlLiteral(getEndorseReasonCode()) +
                 "'" +
                 "," + " ENDORSEREASONDESC = " + "'" + sqlLiteral(getEndorseReasonDesc()) +
                 "'" +
                 "," + " ChgPremium = " + "'" + sqlLiteral(getChgPremium()) +
                 "'" +
                 "," + " Ptext = " + "'" + sqlLiteral(getPtext()) +
                 "'" +
                 "," + " ValidTime = " + "'" + sqlLiteral(getValidTime()) +
                 "'" +
                 "," + " ValidStatus = " + "'" + sqlLiteral(getValidStatus()) +
                 "'" +
                 "," + " AmendBasedPremium = " + "'" + sqlLiteral(getAmendBasedPremium()) +
                 "'" +
                 "," + " AmendStandArdPremium = " + "'" +
                 sqlLiteral(getAmendStandArdPremium()) + "'" +
                 "," + " RequestRemark = " + "'" + sqlLiteral(getRequestRemark()) + "'" +
                 "," + " ResponseRemark = " + "'" + sqlLiteral(getResponseRemark()) + "'" +
                 "," + " DzFlag = " + "'" + sqlLiteral(getDzFlag()) + "'" +
                 "," + " RestricFlag = " + "'" + sqlLiteral(getRestricFlag()) + "'" +
                 "," + " PreferentialPremium = " + "'" +
                 sqlLiteral(getPreferentialPremium()) + "'" +
                 "," + " PreferentialFormula = " + "'" +
                 sqlLiteral(getPreferentialFormula()) + "'" +
                 "," + " PreferentialDay = " + "'" + sqlLiteral(getPreferentialDay()) + "'" +
                 "," + " CancelTax = " + "'" + sqlLiteral(getCancelTax()) + "'" +
                 "," + " Flag = " + "'" + sqlLiteral(getFlag()) + "'" +
                 "," + " DeclareFlag = " + "'" + sqlLiteral(getDeclareFlag()) + "'" +
                 "," + " EndorFlag = " + "'" + sqlLiteral(getEndorFlag()) + "'" +
                 "," + " DrawReason = " + "'" + sqlLiteral(getDrawReason()) + "'" +
                 " Where EndorseValidNo = " + "'" + sqlLiteral(getValidNo()) + "'";
        db.update(strSQL);
    }

    /**
     * Transactional wrapper around update(db) on a pool it opens and closes itself.
     */
    public void update() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            db.beginTransaction();
            update(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Returns 0 and fills this object when a row matches, and 100 when none does. Only the first
     * row is read, and the fields keep their previous values in the no-row case.
     */
    public int getInfo(DbPool db, String validNo) throws Exception {
        int intResult = 0;
        ResultSet rs = null;
        String strSQL = "";
        strSQL = " Select * From CIEndorValid Where ValidNo = " + "'" +
                 sqlLiteral(validNo) + "'";
        rs = db.query(strSQL);
        if (rs.next()) {
            this.setValidNo(rs.getString("EndorsevalidNo"));
            this.setDemandNo(rs.getString("EndorsedemandNo"));
            this.setPolicyValidNo(rs.getString("PolicyvalidNo"));
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setEndorseReasonCode(rs.getString("EndorseReasonCode"));
            this.setEndorseReasonDesc(rs.getString("EndorseReasonDesc"));
            this.setChgPremium(rs.getString("chgPremium"));
            this.setPtext(rs.getString("ptext"));
            this.setValidTime(rs.getString("validTime"));
            this.setValidStatus(rs.getString("validStatus"));
            this.setAmendBasedPremium(rs.getString("AmendBasedPremium"));
            this.setAmendStandArdPremium(rs.getString("AmendStandArdPremium"));
            // Here the remarks are read with getString, whereas findByConditions streams them from
            // the Clob.
            this.setRequestRemark(rs.getString("RequestRemark"));
            this.setResponseRemark(rs.getString("ResponseRemark"));
            this.setDzFlag(rs.getString("DzFlag"));
            this.setFlag(rs.getString("flag"));
            this.setRestricFlag(rs.getString("RestricFlag"));
            this.setPreferentialPremium(rs.getString("PreferentialPremium"));
            this.setPreferentialFormula(rs.getString("PreferentialFormula"));
            this.setPreferentialDay(rs.getString("PreferentialDay"));
            this.setCancelTax(rs.getString("CancelTax"));
            this.setDeclareFlag(rs.getString("DeclareFlag"));
            this.setEndorFlag(rs.getString("EndorFlag"));
            intResult = 0;
        } else
            intResult = 100;
        rs.close();
        return intResult;
    }

    /**
     * Opens its own pool for the lookup without a transaction, and closes it whether the lookup
     * succeeds or throws.
     */
    public int getInfo(String validNo) throws Exception {
        int intResult = 0;
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);

        try {
            intResult = getInfo(db, validNo);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int intCount) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE, so the caller must pass a complete, already
     * escaped condition. For example, "ValidStatus = '1'" gives SELECT COUNT(*) FROM CIEndorValid
     * WHERE ValidStatus = '1'.
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
        int intCount = 0;
        ResultSet rs = null;
        String strSQL = "";
        strSQL = " SELECT COUNT(*) FROM CIEndorValid WHERE " + strWhere;
        rs = db.query(strSQL);
        // COUNT(*) returns one row, so rs.next() is expected to be true; if it were false the
        // method would return 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Runs getCount(db, strWhere) on a pool of its own and returns the count it gets.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(db, strWhere);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException are caught explicitly; any other exception still
     * passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(db, strSQL);
            db.close();
        } catch (SQLException sqlEx) {
            db.close();
            throw sqlEx;
        } catch (NamingException namingEx) {
            db.close();
            throw namingEx;
        } finally {
            db.close();
        }
        return vector;
    }

    /**
     * strSQL is the whole query supplied by the caller. Its result must include every column read
     * below, including both remark CLOBs and flag, or getString and getClob throw.
     */
    public Vector findByConditions(DbPool db, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        CIEndorValidSchema schema = null;
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            // A new schema object is created for each row, so the returned Vector holds one
            // independent entry per row, in result-set order.
            schema = new CIEndorValidSchema();
            schema.setValidNo(rs.getString("EndorsevalidNo"));
            schema.setDemandNo(rs.getString("EndorsedemandNo"));
            schema.setPolicyValidNo(rs.getString("PolicyvalidNo"));
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setEndorseReasonCode(rs.getString("EndorseReasonCode"));
            schema.setEndorseReasonDesc(rs.getString("EndorseReasonDesc"));
            schema.setChgPremium(rs.getString("chgPremium"));
            schema.setPtext(rs.getString("ptext"));
            schema.setValidTime(rs.getString("validTime"));
            schema.setValidStatus(rs.getString("validStatus"));
            schema.setAmendBasedPremium(rs.getString("AmendBasedPremium"));
            schema.setAmendStandArdPremium(rs.getString(
                    "AmendStandArdPremium"));

            schema.setDzFlag(rs.getString("DzFlag"));
            schema.setRestricFlag(rs.getString("RestricFlag"));
            schema.setPreferentialPremium(rs.getString("PreferentialPremium"));
            schema.setPreferentialFormula(rs.getString("PreferentialFormula"));
            schema.setPreferentialDay(rs.getString("PreferentialDay"));
            schema.setCancelTax(rs.getString("CancelTax"));
            schema.setDeclareFlag(rs.getString("DeclareFlag"));
            schema.setEndorFlag(rs.getString("EndorFlag"));
            //RequestRemark
            if (rs.getClob("RequestRemark") == null) {
                schema.setRequestRemark("报文中尚未存储内容");
            } else {
                BufferedReader br = new BufferedReader(rs.getClob("RequestRemark").getCharacterStream());
                StringBuffer sb = new StringBuffer();
                String s = null;
                String strRequest = null;
                try {
                    // readLine drops each line terminator and the loop appends "\n" instead. For
                    // example, a stored "a\r\nb" comes back as "a\nb\n", always with a trailing
                    // newline when the text is not empty.
                    s = br.readLine();
                    while (s != null) {
                        sb.append(s);
                        sb.append("\n");
                        s = br.readLine();
                    }
                    // A non-null but empty CLOB gives "" here, because the first readLine already
                    // returns null.
                    strRequest = sb.toString();
                    br.close();
                } catch (IOException ex) {
                    // After an IOException strRequest is still null, so the schema receives null
                    // rather than partial text.
                    ex.printStackTrace();
                } finally {
                    try {
                        br.close();
                    } catch (IOException ex1) {
                        ex1.printStackTrace();
                    }
                }
                // Set once the reader is closed, from whatever was collected, or null if reading
                // failed.
                schema.setRequestRemark(strRequest);
            }

            //ResponseRemark
            if (rs.getClob("ResponseRemark") == null) {
                // Same placeholder rule as for RequestRemark when the response CLOB is null.
                schema.setResponseRemark("报文中尚未存储内容");
            } else {
                // Reads the response CLOB line by line like the request, adding "\n" after each
                // line.
                BufferedReader br1 = new BufferedReader(rs.getClob("ResponseRemark").getCharacterStream());
                StringBuffer sb1 = new StringBuffer();
                String s1 = null;
                String strResponse = null;

                try {
                    s1 = br1.readLine();
                    while (s1 != null) {
                        sb1.append(s1);
                        sb1.append("\n");
                        s1 = br1.readLine();
                    }
                    strResponse = sb1.toString();
                    br1.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        br1.close();
                    } catch (IOException ex1) {
                        ex1.printStackTrace();
                    }
                }
                // Set to null if an IOException stopped reading the response.
                schema.setResponseRemark(strResponse);
            }
            // flag is read last, after both CLOBs have been read.
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }

        rs.close();
        return vector;
    }

    /**
     * String.valueOf turns null into "null", and each single quote is doubled for a SQL literal,
     * so "it's" becomes "it''s". The result goes inside quotes that the callers add themselves.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
