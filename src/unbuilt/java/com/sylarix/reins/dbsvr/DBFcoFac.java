/*
 * Maps rows of the FcoFac table to and from the string fields inherited from FcoFacSchema, keyed
 * by RepolicyNo. Each operation has two forms. One takes the caller's DbPool, then prepares,
 * binds, runs and closes its own statement, and leaves the transaction to the caller. The other
 * opens a connection on the DDCCDATASOURCE data source, calls the first form and closes the
 * connection in finally. The insert, update and delete wrappers commit on success and roll back
 * before rethrowing any exception. Reads copy column values either into this object (getInfo) or
 * into new FcoFacSchema objects (findByConditions), turning every number and date into a string.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoFacSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * The object is itself the record: the inherited getters supply the values to bind, and the
 * inherited setters receive the query results.
 */
public class DBFcoFac
        extends FcoFacSchema {
    /**
     * Binds all 22 fields as strings, in the same order as the column list. Adding or moving a
     * column needs the same change in both the SQL text and the setString sequence. Nothing is
     * committed here; the caller's transaction decides.
     */
    public void insert(DbPool
                       db) throws Exception {
        String strSQL = " Insert Into FcoFac( " +
                        " RepolicyNo, ReinsNo, ReinsType, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, OfferedLine, SignedLine, OfferedComm, SignedComm, TaxRate, OthRate, CommitFlag, CommitDate, CurrencyFlag, NetFlag, FacFlag, CalFlag, Flag" +
                        ") values(" +
                        "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
                        ")";
        // JDBC parameter indexes start at 1, and each setString advances idx, so the last bind
        // uses index 22.
        int idx = 1;
        db.prepareStatement(strSQL);
        db.setString(idx++, this.getRepolicyNo());
        db.setString(idx++, this.getReinsNo());
        db.setString(idx++, this.getReinsType());
        db.setString(idx++, this.getReinsCode());
        db.setString(idx++, this.getReinsName());
        db.setString(idx++, this.getFReinsCode());
        db.setString(idx++, this.getFReinsName());
        db.setString(idx++, this.getPayCode());
        db.setString(idx++, this.getPayName());
        db.setString(idx++, this.getOfferedLine());
        db.setString(idx++, this.getSignedLine());
        db.setString(idx++, this.getOfferedComm());
        db.setString(idx++, this.getSignedComm());
        db.setString(idx++, this.getTaxRate());
        db.setString(idx++, this.getOthRate());
        db.setString(idx++, this.getCommitFlag());
        db.setString(idx++, this.getCommitDate());
        db.setString(idx++, this.getCurrencyFlag());
        db.setString(idx++, this.getNetFlag());
        db.setString(idx++, this.getFacFlag());
        db.setString(idx++, this.getCalFlag());
        db.setString(idx++, this.getFlag());
        db.executePreparedUpdate();
        db.closePreparedStatement();

    }

    /**
     * Opens its own connection and runs insert(db) inside a single transaction. The exception is
     * rethrown after the rollback, so callers still see the failure.
     */
    public void insert() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            insert(db);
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
     * Removes every row whose RepolicyNo equals the argument. The number of rows affected is
     * neither returned nor checked.
     */
    public void delete(DbPool db, String RepolicyNo) throws Exception {
        String strSQL = " Delete From FcoFac Where RepolicyNo = ?";
        db.prepareStatement(strSQL);
        db.setString(1, RepolicyNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Wraps delete(db, RepolicyNo) in its own transaction and connection, in the same
     * commit-or-rollback pattern as insert().
     */
    public void delete(String RepolicyNo) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, RepolicyNo);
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
     * Takes 23 parameters: the 22 SET values, then the key for WHERE. Both the first SET value and
     * the key come from getRepolicyNo(), so this method cannot move a row to a new RepolicyNo. If
     * the field was changed in memory, WHERE matches the new value and the old row stays as it
     * was.
     */
    public void update(DbPool db) throws Exception {
        String strSQL = " Update FcoFac Set " +
                        " RepolicyNo = ?, ReinsNo = ?, ReinsType = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, PayName = ?, OfferedLine = ?, SignedLine = ?, OfferedComm = ?, SignedComm = ?, TaxRate = ?, OthRate = ?, CommitFlag = ?, CommitDate = ?, CurrencyFlag = ?, NetFlag = ?, FacFlag = ?, CalFlag = ?, Flag = ? " +
                        " Where RepolicyNo = ?";
        int idx = 1;
        db.prepareStatement(strSQL);
        db.setString(idx++, this.getRepolicyNo());
        db.setString(idx++, this.getReinsNo());
        db.setString(idx++, this.getReinsType());
        db.setString(idx++, this.getReinsCode());
        db.setString(idx++, this.getReinsName());
        db.setString(idx++, this.getFReinsCode());
        db.setString(idx++, this.getFReinsName());
        db.setString(idx++, this.getPayCode());
        db.setString(idx++, this.getPayName());
        db.setString(idx++, this.getOfferedLine());
        db.setString(idx++, this.getSignedLine());
        db.setString(idx++, this.getOfferedComm());
        db.setString(idx++, this.getSignedComm());
        db.setString(idx++, this.getTaxRate());
        db.setString(idx++, this.getOthRate());
        db.setString(idx++, this.getCommitFlag());
        db.setString(idx++, this.getCommitDate());
        db.setString(idx++, this.getCurrencyFlag());
        db.setString(idx++, this.getNetFlag());
        db.setString(idx++, this.getFacFlag());
        db.setString(idx++, this.getCalFlag());
        db.setString(idx++, this.getFlag());
        // The 23rd parameter fills the WHERE placeholder, after all the SET values.
        db.setString(idx++, this.getRepolicyNo());
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    /**
     * Runs update(db) in a transaction on a fresh connection. The connection is closed whatever
     * the outcome.
     */
    public void update() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Returns 0 when a row is found and copied into this object. Returns 100 when no row matches,
     * and then every field keeps its earlier value. Only the first matching row is read.
     */
    public int getInfo(DbPool db, String RepolicyNo) throws Exception {
        int nState = 0;
        String strSQL=" Select * From FcoFac Where RepolicyNo = ?";
        db.prepareStatement(strSQL);
        db.setString(1, RepolicyNo);
        ResultSet rs = db.executePreparedQuery();
        if(rs.next()){
        this.setRepolicyNo(rs.getString("repolicyNo"));
        // getInt gives 0 for SQL NULL, so a null ReinsNo comes back as "0".
        this.setReinsNo(rs.getInt("reinsNo")+"");
        this.setReinsType(rs.getString("reinsType"));
        this.setReinsCode(rs.getString("reinsCode"));
        this.setReinsName(rs.getString("reinsName"));
        this.setFReinsCode(rs.getString("fReinsCode"));
        this.setFReinsName(rs.getString("fReinsName"));
        this.setPayCode(rs.getString("payCode"));
        this.setPayName(rs.getString("payName"));
        // Numeric columns are read as double before becoming text, so a stored 5 comes back as
        // "5.0" and NULL as "0.0". This text can differ from the string that was inserted.
        this.setOfferedLine(rs.getDouble("offeredLine")+"");
        this.setSignedLine(rs.getDouble("signedLine")+"");
        this.setOfferedComm(rs.getDouble("offeredComm")+"");
        this.setSignedComm(rs.getDouble("signedComm")+"");
        this.setTaxRate(rs.getDouble("taxRate")+"");
        this.setOthRate(rs.getDouble("othRate")+"");
        this.setCommitFlag(rs.getString("commitFlag"));
        // getDate returns null for SQL NULL, and string concatenation turns that into the text
        // "null". Any other date becomes java.sql.Date's yyyy-mm-dd form.
        this.setCommitDate(rs.getDate("commitDate")+"");
        this.setCurrencyFlag(rs.getString("currencyFlag"));
        this.setNetFlag(rs.getString("netFlag"));
        this.setFacFlag(rs.getString("facFlag"));
        this.setCalFlag(rs.getString("calFlag"));
        this.setFlag(rs.getString("flag"));
            nState = 0;
        }
        else
            nState = 100;

        rs.close();
        db.closePreparedStatement();
        return nState;
    }

    /**
     * Read-only wrapper: it opens a connection but begins no transaction. It passes on getInfo's
     * 0/100 result unchanged.
     */
    public int getInfo(String RepolicyNo) throws Exception {
        int nState = 0;
        DbPool db = new DbPool();
        String dbname = SysConfig.getProperty("DDCCDATASOURCE");
        db.open(dbname);
        try {
            nState = getInfo(db, RepolicyNo);
            db.close();
        } catch (Exception e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return nState;
    }

    public void open(String sWhere) {
    }

    public void fetch(int fetchCount) {
    }

    public void close() {
    }

    /**
     * sWhere is appended unchanged after WHERE and no parameters are bound. The caller must
     * therefore pass a complete SQL condition, with any literals already quoted, e.g. "RepolicyNo
     * = 'A1'".
     */
    public int getCount(DbPool db, String sWhere) throws Exception {
        int countResult = 0;
         String strSQL = " SELECT COUNT(*) FROM FcoFac WHERE " + sWhere;
         ResultSet rs = db.query(strSQL);
         // COUNT(*) always yields one row. If none came back, the result would stay 0.
         if (rs.next()) {
             countResult = rs.getInt(1);
             rs.close();
         }
         return countResult;
         }

         /**
          * Opens a connection only for the count and closes it in finally. No transaction is used.
          */
         public int getCount(String sWhere) throws Exception {
             int countResult = 0;
             DbPool db = new DbPool();
             db.open(SysConfig.getProperty("DDCCDATASOURCE"));
             try{
             countResult = getCount(db, sWhere);
             db.close();
             }
         catch (Exception e) {
         db.close();
         throw e;
         }
         finally{
         db.close();
         }
         return countResult;
    }

    /**
     * Only SQLException and NamingException get their own catch blocks. Any other exception still
     * propagates, and finally still closes the connection.
     */
    public Vector findByConditions(String strWhere) throws Exception ,
            java.sql.SQLException,
            javax.naming.NamingException {
        Vector results = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            results = findByConditions(db, strWhere);
            db.close();
        } catch (java.sql.SQLException se) {
            db.close();
            throw se;
        }
        catch (javax.naming.NamingException ne) {
            db.close();
            throw ne;
        }
        finally {
            db.close();
        }
        return results;
    }

    /**
     * strWhere is passed to db.query as the complete SQL text, not as a condition, so callers
     * supply the whole SELECT. Every row must carry each column read by name below, or
     * getString/getDouble throws. An empty result gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool db, String strWhere) throws
            java.sql.SQLException,
            javax.naming.NamingException {
        Vector results = new Vector();
        FcoFacSchema dbFcoFacSchema = null;
        ResultSet rs = db.query(strWhere);
        while (rs.next()) {
            // A fresh FcoFacSchema is created for each row, so the Vector entries are separate
            // objects. Reusing one instance would leave every entry showing the last row.
            dbFcoFacSchema = new FcoFacSchema();
            dbFcoFacSchema.setRepolicyNo(rs.getString("repolicyNo"));
            dbFcoFacSchema.setReinsNo(rs.getInt("reinsNo")+"");
            dbFcoFacSchema.setReinsType(rs.getString("reinsType"));
            dbFcoFacSchema.setReinsCode(rs.getString("reinsCode"));
            dbFcoFacSchema.setReinsName(rs.getString("reinsName"));
            dbFcoFacSchema.setFReinsCode(rs.getString("fReinsCode"));
            dbFcoFacSchema.setFReinsName(rs.getString("fReinsName"));
            dbFcoFacSchema.setPayCode(rs.getString("payCode"));
            dbFcoFacSchema.setPayName(rs.getString("payName"));
            // The same double-to-string conversion as in getInfo applies here, e.g. a NULL
            // SignedLine becomes "0.0".
            dbFcoFacSchema.setOfferedLine(rs.getDouble("offeredLine")+"");
            dbFcoFacSchema.setSignedLine(rs.getDouble("signedLine")+"");
            dbFcoFacSchema.setOfferedComm(rs.getDouble("offeredComm")+"");
            dbFcoFacSchema.setSignedComm(rs.getDouble("signedComm")+"");
            dbFcoFacSchema.setTaxRate(rs.getDouble("taxRate")+"");
            dbFcoFacSchema.setOthRate(rs.getDouble("othRate")+"");
            dbFcoFacSchema.setCommitFlag(rs.getString("commitFlag"));
            // A NULL CommitDate becomes the text "null", just as in getInfo.
            dbFcoFacSchema.setCommitDate(rs.getDate("commitDate")+"");
            dbFcoFacSchema.setCurrencyFlag(rs.getString("currencyFlag"));
            dbFcoFacSchema.setNetFlag(rs.getString("netFlag"));
            dbFcoFacSchema.setFacFlag(rs.getString("facFlag"));
            dbFcoFacSchema.setCalFlag(rs.getString("calFlag"));
            dbFcoFacSchema.setFlag(rs.getString("flag"));
            results.add(dbFcoFacSchema);
        }
        rs.close();
        return results;
    }

    public static void main(String[] args) {
    }
}
