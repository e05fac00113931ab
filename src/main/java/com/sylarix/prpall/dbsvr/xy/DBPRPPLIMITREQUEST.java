/*
 * Persists and loads rows of the PRPPLIMITREQUEST table, using this object's inherited schema
 * fields as the row's column values. Each operation is built as literal SQL text and comes in two
 * forms: one runs on a DbPool the caller has already opened, and the other opens its own
 * connection and delegates to the first. The pair ENDORSENO and REQUESTNO identifies a row for
 * delete, update and getInfo. The self-opening insert, update and delete wrap the call in a
 * transaction, while the read methods do not. Reads copy result columns either back into this
 * object (getInfo) or into fresh schema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.xy;

import com.sylarix.prpall.schema.PRPPLIMITREQUESTSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances hold one row's data through the getters and setters inherited from
 * PRPPLIMITREQUESTSchema, and the persistence methods below either read those values or overwrite
 * them.
 */
public class DBPRPPLIMITREQUEST extends PRPPLIMITREQUESTSchema {

    public DBPRPPLIMITREQUEST() {
    }

    /**
     * Builds one INSERT from the current field values and runs it on the caller's connection
     * without beginning or committing anything, so the caller controls the transaction. The column
     * list and the values list are matched by position, so a new column must be added at the same
     * place in both.
     */
    public void insert(DbPool db) throws Exception {
        String strSQL = " Insert Into PRPPLIMITREQUEST("
                + " ENDORSENO, REQUESTNO, RISKCODE, INSUREDCODE, INSUREDNAME, BUYERCODE, BUYERNAME, BUYERADDRESS, BUSINESSCODE, BACKDESC, REQUESTDATE, CURRENCY1, REQUESTAMOUNT, COMCODE, HANDLER1CODE, REMARK, RMAKECOM, ROPERATORCODE, RINPUTDATE, DECISIONDATE, REQUIREMENTDESC, CUSTOMERINFORMATION, CURRENCY2, DECISIONAMOUNT, DECISIONDESC, DMAKECOM, DOPERATORCODE, DRINPUTDATE, DECISIONFLAG, UNDERWRITEFLAG, UNDERWRITECODE, UNDERWRITENAME, UNDERWRITEENDDATE"
                + ") values("
                + "'" + escapeQuotes(this.getENDORSENO()) + "'"
                + "," + "'" + escapeQuotes(this.getREQUESTNO()) + "'"
                + "," + "'" + escapeQuotes(this.getRISKCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getINSUREDCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getINSUREDNAME()) + "'"
                + "," + "'" + escapeQuotes(this.getBUYERCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getBUYERNAME()) + "'"
                + "," + "'" + escapeQuotes(this.getBUYERADDRESS()) + "'"
                + "," + "'" + escapeQuotes(this.getBUSINESSCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getBACKDESC()) + "'"
                + "," + "'" + escapeQuotes(this.getREQUESTDATE()) + "'"
                + "," + "'" + escapeQuotes(this.getCURRENCY1()) + "'"
                + "," + "'" + escapeQuotes(this.getREQUESTAMOUNT()) + "'"
                + "," + "'" + escapeQuotes(this.getCOMCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getHANDLER1CODE()) + "'"
                + "," + "'" + escapeQuotes(this.getREMARK()) + "'"
                + "," + "'" + escapeQuotes(this.getRMAKECOM()) + "'"
                + "," + "'" + escapeQuotes(this.getROPERATORCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getRINPUTDATE()) + "'"
                + "," + "'" + escapeQuotes(this.getDECISIONDATE()) + "'"
                + "," + "'" + escapeQuotes(this.getREQUIREMENTDESC()) + "'"
                + "," + "'" + escapeQuotes(this.getCUSTOMERINFORMATION()) + "'"
                + "," + "'" + escapeQuotes(this.getCURRENCY2()) + "'"
                + "," + "'" + escapeQuotes(this.getDECISIONAMOUNT()) + "'"
                + "," + "'" + escapeQuotes(this.getDECISIONDESC()) + "'"
                + "," + "'" + escapeQuotes(this.getDMAKECOM()) + "'"
                + "," + "'" + escapeQuotes(this.getDOPERATORCODE()) + "'"
                + "," + "'" + escapeQuotes(this.getDRINPUTDATE()) + "'"
                + "," + "'" + escapeQuotes(this.getDECISIONFLAG()) + "'"
                + "," + "'" + escapeQuotes(this.getUNDERWRITEFLAG()) + "'"
                + "," + "'" + escapeQuotes(this.getUNDERWRITECODE()) + "'"
                + "," + "'" + escapeQuotes(this.getUNDERWRITENAME()) + "'"
                + "," + "'" + escapeQuotes(this.getUNDERWRITEENDDATE()) + "'"
                + ")";
        db.insert(strSQL);
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal; for example it's
     * becomes it''s. Non-string values are first turned into text with String.valueOf.
     */
    private static String escapeQuotes(Object value) {
        return value == null ? null : String.valueOf(value).replace("'", "''");
    }

    /**
     * Opens a connection, runs insert(db) inside a transaction and commits, so the row is either
     * committed as a whole or rolled back.
     */
    public void insert() throws Exception {
        DbPool db = new DbPool();
        // The data source is looked up by the property key DDCCDATASOURCE on every call, so each
        // self-opening method uses whichever data source that property names at the time.
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            // Any failure from the insert or the commit rolls the transaction back before the
            // exception is rethrown to the caller unchanged.
            db.rollbackTransaction();
            db.close();
            throw e;
        } finally {
            db.close();
        }
    }

    /**
     * Removes the rows whose ENDORSENO and REQUESTNO both equal the arguments, with both values
     * quote-escaped before they are placed in the WHERE clause. Runs on the caller's connection
     * and inside the caller's transaction.
     */
    public void delete(DbPool db, String eNDORSENO, String rEQUESTNO) throws Exception {
        String strSQL = " Delete From PRPPLIMITREQUEST Where ENDORSENO = '" + escapeQuotes(eNDORSENO) + "'"
                + " And REQUESTNO = " + "'" + escapeQuotes(rEQUESTNO) + "'";
        db.delete(strSQL);
    }

    /**
     * Uses the same open, begin, commit and rollback-on-failure sequence as insert(), wrapped
     * around delete(db, ...).
     */
    public void delete(String eNDORSENO, String rEQUESTNO) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, eNDORSENO, rEQUESTNO);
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
     * Overwrites every column of the row found by the current ENDORSENO and REQUESTNO with this
     * object's values. Because the WHERE clause reads the same fields that the SET clause writes,
     * the two key columns are set to the values they are matched on. Changing a key in this object
     * therefore targets a different row rather than renaming the stored one.
     */
    public void update(DbPool db) throws Exception {
        String strSQL = " Update PRPPLIMITREQUEST Set "
                + " ENDORSENO = '" + escapeQuotes(this.getENDORSENO()) + "'"
                + "," + " REQUESTNO = " + "'" + escapeQuotes(this.getREQUESTNO()) + "'"
                + "," + " RISKCODE = " + "'" + escapeQuotes(this.getRISKCODE()) + "'"
                + "," + " INSUREDCODE = " + "'" + escapeQuotes(this.getINSUREDCODE()) + "'"
                + "," + " INSUREDNAME = " + "'" + escapeQuotes(this.getINSUREDNAME()) + "'"
                + "," + " BUYERCODE = " + "'" + escapeQuotes(this.getBUYERCODE()) + "'"
                + "," + " BUYERNAME = " + "'" + escapeQuotes(this.getBUYERNAME()) + "'"
                + "," + " BUYERADDRESS = " + "'" + escapeQuotes(this.getBUYERADDRESS()) + "'"
                + "," + " BUSINESSCODE = " + "'" + escapeQuotes(this.getBUSINESSCODE()) + "'"
                + "," + " BACKDESC = " + "'" + escapeQuotes(this.getBACKDESC()) + "'"
                + "," + " REQUESTDATE = " + "'" + escapeQuotes(this.getREQUESTDATE()) + "'"
                + "," + " CURRENCY1 = " + "'" + escapeQuotes(this.getCURRENCY1()) + "'"
                + "," + " REQUESTAMOUNT = " + "'" + escapeQuotes(this.getREQUESTAMOUNT()) + "'"
                + "," + " COMCODE = " + "'" + escapeQuotes(this.getCOMCODE()) + "'"
                + "," + " HANDLER1CODE = " + "'" + escapeQuotes(this.getHANDLER1CODE()) + "'"
                + "," + " REMARK = " + "'" + escapeQuotes(this.getREMARK()) + "'"
                + "," + " RMAKECOM = " + "'" + escapeQuotes(this.getRMAKECOM()) + "'"
                + "," + " ROPERATORCODE = " + "'" + escapeQuotes(this.getROPERATORCODE()) + "'"
                + "," + " RINPUTDATE = " + "'" + escapeQuotes(this.getRINPUTDATE()) + "'"
                + "," + " DECISIONDATE = " + "'" + escapeQuotes(this.getDECISIONDATE()) + "'"
                + "," + " REQUIREMENTDESC = " + "'" + escapeQuotes(this.getREQUIREMENTDESC()) + "'"
                + "," + " CUSTOMERINFORMATION = " + "'" + escapeQuotes(this.getCUSTOMERINFORMATION()) + "'"
                + "," + " CURRENCY2 = " + "'" + escapeQuotes(this.getCURRENCY2()) + "'"
                + "," + " DECISIONAMOUNT = " + "'" + escapeQuotes(this.getDECISIONAMOUNT()) + "'"
                + "," + " DECISIONDESC = " + "'" + escapeQuotes(this.getDECISIONDESC()) + "'"
                + "," + " DMAKECOM = " + "'" + escapeQuotes(this.getDMAKECOM()) + "'"
                + "," + " DOPERATORCODE = " + "'" + escapeQuotes(this.getDOPERATORCODE()) + "'"
                + "," + " DRINPUTDATE = " + "'" + escapeQuotes(this.getDRINPUTDATE()) + "'"
                + "," + " DECISIONFLAG = " + "'" + escapeQuotes(this.getDECISIONFLAG()) + "'"
                + "," + " UNDERWRITEFLAG = " + "'" + escapeQuotes(this.getUNDERWRITEFLAG()) + "'"
                + "," + " UNDERWRITECODE = " + "'" + escapeQuotes(this.getUNDERWRITECODE()) + "'"
                + "," + " UNDERWRITENAME = " + "'" + escapeQuotes(this.getUNDERWRITENAME()) + "'"
                + "," + " UNDERWRITEENDDATE = " + "'" + escapeQuotes(this.getUNDERWRITEENDDATE()) + "'"
                + " Where ENDORSENO = " + "'" + escapeQuotes(this.getENDORSENO()) + "'"
                + " And REQUESTNO = " + "'" + escapeQuotes(this.getREQUESTNO()) + "'"
                + "";
        db.update(strSQL);
    }

    /**
     * Uses the same transactional wrapper as insert(), wrapped around update(db).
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

    // Returns 0 when a matching row was loaded, 100 when none was found.
    public int getInfo(DbPool db, String eNDORSENO, String rEQUESTNO) throws Exception {
        // Only the first matching row is copied into this object's fields. When nothing matches,
        // the fields keep whatever they held before, so check the returned code before reading
        // them.
        int intResult = 0;
        String strSQL = " Select * From PRPPLIMITREQUEST Where ENDORSENO = '" + escapeQuotes(eNDORSENO) + "'"
                + " And REQUESTNO = " + "'" + escapeQuotes(rEQUESTNO) + "'"
                + "";
        ResultSet rs = db.query(strSQL);
        if (rs.next()) {
            this.setENDORSENO(rs.getString("ENDORSENO"));
            this.setREQUESTNO(rs.getString("REQUESTNO"));
            this.setRISKCODE(rs.getString("RISKCODE"));
            this.setINSUREDCODE(rs.getString("INSUREDCODE"));
            this.setINSUREDNAME(rs.getString("INSUREDNAME"));
            this.setBUYERCODE(rs.getString("BUYERCODE"));
            this.setBUYERNAME(rs.getString("BUYERNAME"));
            this.setBUYERADDRESS(rs.getString("BUYERADDRESS"));
            this.setBUSINESSCODE(rs.getString("BUSINESSCODE"));
            this.setBACKDESC(rs.getString("BACKDESC"));
            // Date columns are read with getDate and turned into text by string concatenation,
            // which gives the java.sql.Date form of year, month and day separated by dashes.
            this.setREQUESTDATE(rs.getDate("REQUESTDATE") + "");
            this.setCURRENCY1(rs.getString("CURRENCY1"));
            this.setREQUESTAMOUNT(rs.getString("REQUESTAMOUNT"));
            this.setCOMCODE(rs.getString("COMCODE"));
            this.setHANDLER1CODE(rs.getString("HANDLER1CODE"));
            this.setREMARK(rs.getString("REMARK"));
            this.setRMAKECOM(rs.getString("RMAKECOM"));
            this.setROPERATORCODE(rs.getString("ROPERATORCODE"));
            this.setRINPUTDATE(rs.getDate("RINPUTDATE") + "");
            this.setDECISIONDATE(rs.getDate("DECISIONDATE") + "");
            this.setREQUIREMENTDESC(rs.getString("REQUIREMENTDESC"));
            this.setCUSTOMERINFORMATION(rs.getString("CUSTOMERINFORMATION"));
            this.setCURRENCY2(rs.getString("CURRENCY2"));
            this.setDECISIONAMOUNT(rs.getString("DECISIONAMOUNT"));
            this.setDECISIONDESC(rs.getString("DECISIONDESC"));
            this.setDMAKECOM(rs.getString("DMAKECOM"));
            this.setDOPERATORCODE(rs.getString("DOPERATORCODE"));
            this.setDRINPUTDATE(rs.getDate("DRINPUTDATE") + "");
            this.setDECISIONFLAG(rs.getString("DECISIONFLAG"));
            this.setUNDERWRITEFLAG(rs.getString("UNDERWRITEFLAG"));
            this.setUNDERWRITECODE(rs.getString("UNDERWRITECODE"));
            this.setUNDERWRITENAME(rs.getString("UNDERWRITENAME"));
            this.setUNDERWRITEENDDATE(rs.getDate("UNDERWRITEENDDATE") + "");
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed on both the found and not-found paths before the code is
        // returned.
        rs.close();
        return intResult;
    }

    /**
     * Read-only lookup that opens its own connection, calls getInfo(db, ...) with no transaction
     * and passes its result through.
     */
    public int getInfo(String eNDORSENO, String rEQUESTNO) throws Exception {
        int intResult = 0;
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try {
            intResult = getInfo(db, eNDORSENO, rEQUESTNO);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return intResult;
    }

    public void open(String strWhere) {
    }

    public void fetch(int recordNumber) {
    }

    public void close() {
    }

    /**
     * Counts rows matching a caller-supplied condition. strWhere is appended after WHERE exactly
     * as given, so it must be a complete SQL predicate with any quoting already done, for example
     * REQUESTNO = 'A1'. If the query yields no row, the count stays 0.
     */
    public int getCount(DbPool db, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPPLIMITREQUEST WHERE " + strWhere;
        ResultSet rs = db.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own connection, delegates to getCount(db, strWhere) without a transaction and
     * returns that count.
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
     * Runs the full SELECT passed in sql on a connection it opens itself and returns the list
     * built by findByConditions(db, sql). An empty result gives an empty Vector.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(db, sql);
            db.close();
        } catch (java.sql.SQLException ex) {
            db.close();
            throw ex;
        } catch (NamingException ex1) {
            db.close();
            throw ex1;
        } finally {
            db.close();
        }
        return v;
    }

    /**
     * Runs sql as given and turns every row into a new PRPPLIMITREQUESTSchema, keeping the result
     * order. The query has to return all the columns read below by name, or getString or getDate
     * throws SQLException; a SELECT * on PRPPLIMITREQUEST meets this. The elements are plain
     * schema objects, not DBPRPPLIMITREQUEST instances, so they carry no insert, update or delete
     * methods.
     */
    public Vector findByConditions(DbPool db, String sql) throws SQLException, NamingException {
        Vector v = new Vector();
        PRPPLIMITREQUESTSchema tSchema = null;
        ResultSet rs = db.query(sql);
        while (rs.next()) {
            // A new object is created for each row because the Vector keeps references, and
            // reusing one object would leave every element holding the last row's values.
            tSchema = new PRPPLIMITREQUESTSchema();
            tSchema.setENDORSENO(rs.getString("ENDORSENO"));
            tSchema.setREQUESTNO(rs.getString("REQUESTNO"));
            tSchema.setRISKCODE(rs.getString("RISKCODE"));
            tSchema.setINSUREDCODE(rs.getString("INSUREDCODE"));
            tSchema.setINSUREDNAME(rs.getString("INSUREDNAME"));
            tSchema.setBUYERCODE(rs.getString("BUYERCODE"));
            tSchema.setBUYERNAME(rs.getString("BUYERNAME"));
            tSchema.setBUYERADDRESS(rs.getString("BUYERADDRESS"));
            tSchema.setBUSINESSCODE(rs.getString("BUSINESSCODE"));
            tSchema.setBACKDESC(rs.getString("BACKDESC"));
            tSchema.setREQUESTDATE(rs.getDate("REQUESTDATE") + "");
            tSchema.setCURRENCY1(rs.getString("CURRENCY1"));
            tSchema.setREQUESTAMOUNT(rs.getString("REQUESTAMOUNT"));
            tSchema.setCOMCODE(rs.getString("COMCODE"));
            tSchema.setHANDLER1CODE(rs.getString("HANDLER1CODE"));
            tSchema.setREMARK(rs.getString("REMARK"));
            tSchema.setRMAKECOM(rs.getString("RMAKECOM"));
            tSchema.setROPERATORCODE(rs.getString("ROPERATORCODE"));
            tSchema.setRINPUTDATE(rs.getDate("RINPUTDATE") + "");
            tSchema.setDECISIONDATE(rs.getDate("DECISIONDATE") + "");
            tSchema.setREQUIREMENTDESC(rs.getString("REQUIREMENTDESC"));
            tSchema.setCUSTOMERINFORMATION(rs.getString("CUSTOMERINFORMATION"));
            tSchema.setCURRENCY2(rs.getString("CURRENCY2"));
            tSchema.setDECISIONAMOUNT(rs.getString("DECISIONAMOUNT"));
            tSchema.setDECISIONDESC(rs.getString("DECISIONDESC"));
            tSchema.setDMAKECOM(rs.getString("DMAKECOM"));
            tSchema.setDOPERATORCODE(rs.getString("DOPERATORCODE"));
            tSchema.setDRINPUTDATE(rs.getDate("DRINPUTDATE") + "");
            tSchema.setDECISIONFLAG(rs.getString("DECISIONFLAG"));
            tSchema.setUNDERWRITEFLAG(rs.getString("UNDERWRITEFLAG"));
            tSchema.setUNDERWRITECODE(rs.getString("UNDERWRITECODE"));
            tSchema.setUNDERWRITENAME(rs.getString("UNDERWRITENAME"));
            tSchema.setUNDERWRITEENDDATE(rs.getDate("UNDERWRITEENDDATE") + "");
            v.add(tSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String arg[]) {
    }
}
