/*
 * Maps rows of the PRPPKINDDEDUCTIBLE table to and from the inherited schema fields, with insert,
 * update, delete, single-row lookup, counting and multi-row search. Each operation comes in two
 * forms. One takes a caller's DbPool and only prepares, binds, runs and closes its statement,
 * leaving transactions and the connection to the caller. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first, and closes the pool.
 * Its writes run in a transaction that is committed on success or rolled back before the exception
 * is rethrown.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row values live in the fields inherited from the schema. insert, update and getInfo read or fill
 * this instance, while findByConditions builds new schema objects and leaves this one untouched.
 */
public class DBPrpPkindDeductible extends PrpPkindDeductibleSchema {
    public DBPrpPkindDeductible() {
    }

    /**
     * Writes one row from the current fields on the caller's pool without starting a transaction,
     * so several inserts can share one commit that the caller controls.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PRPPKINDDEDUCTIBLE( ENDORSENO, POLICYNO, RISKCODE, PROJECTCODE, ITEMNO, ITEMDETAILNO, ITEMKINDNO, KINDCODE, LIABCODE, DEDUCTIBLENO, DEDUCTIBLELEVEL, DEDUCTIBLECODE, DEDUCTIBLENAME, DEDUCTIBLETYPE, CURRENCY, DEDUCTIBLE, REMARK, DEDUCTIBLEUPEDGE, DEDUCTIBLEDOWNEDGE, FLAG) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // Parameter positions start at 1, and each setString below must follow the column list's
        // order exactly, because the index only counts upward and a swapped pair would store
        // values in the wrong columns.
        int index = 1;
        dbpool.setString(index++, this.getENDORSENO());
        dbpool.setString(index++, this.getPOLICYNO());
        dbpool.setString(index++, this.getRISKCODE());
        dbpool.setString(index++, this.getPROJECTCODE());
        dbpool.setString(index++, this.getITEMNO());
        dbpool.setString(index++, this.getITEMDETAILNO());
        dbpool.setString(index++, this.getITEMKINDNO());
        dbpool.setString(index++, this.getKINDCODE());
        dbpool.setString(index++, this.getLIABCODE());
        dbpool.setString(index++, this.getDEDUCTIBLENO());
        dbpool.setString(index++, this.getDEDUCTIBLELEVEL());
        dbpool.setString(index++, this.getDEDUCTIBLECODE());
        dbpool.setString(index++, this.getDEDUCTIBLENAME());
        dbpool.setString(index++, this.getDEDUCTIBLETYPE());
        dbpool.setString(index++, this.getCURRENCY());
        dbpool.setString(index++, this.getDEDUCTIBLE());
        dbpool.setString(index++, this.getREMARK());
        dbpool.setString(index++, this.getDEDUCTIBLEUPEDGE());
        dbpool.setString(index++, this.getDEDUCTIBLEDOWNEDGE());
        dbpool.setString(index++, this.getFLAG());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The same configuration key is read by every self-managed method, so they all reach the
        // same data source.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // The transaction must begin after open and before the delegated insert, so that the
            // row is written inside the unit that commitTransaction or rollbackTransaction ends.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Rolls back the partial work and rethrows the original exception unchanged, so
            // callers see the real failure and nothing is committed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Removes every row that matches both keys. The count returned by executePreparedUpdate is not
     * read, so matching zero rows passes silently.
     */
    public void delete(DbPool dbpool, String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        String strSQL = " Delete From PRPPKINDDEDUCTIBLE Where ENDORSENO = ? And DEDUCTIBLENO = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ENDORSENO);
        dbpool.setString(2, DEDUCTIBLENO);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-managed delete that runs in its own transaction, committed on success and rolled back
     * on any exception before it is rethrown.
     */
    public void delete(String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, ENDORSENO, DEDUCTIBLENO);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Overwrites all twenty columns from the current fields in the rows selected by ENDORSENO and
     * DEDUCTIBLENO.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PRPPKINDDEDUCTIBLE Set ENDORSENO = ?, POLICYNO = ?, RISKCODE = ?, PROJECTCODE = ?, ITEMNO = ?, ITEMDETAILNO = ?, ITEMKINDNO = ?, KINDCODE = ?, LIABCODE = ?, DEDUCTIBLENO = ?, DEDUCTIBLELEVEL = ?, DEDUCTIBLECODE = ?, DEDUCTIBLENAME = ?, DEDUCTIBLETYPE = ?, CURRENCY = ?, DEDUCTIBLE = ?, REMARK = ?, DEDUCTIBLEUPEDGE = ?, DEDUCTIBLEDOWNEDGE = ?, FLAG = ? Where ENDORSENO = ? And DEDUCTIBLENO = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getENDORSENO());
        dbpool.setString(index++, this.getPOLICYNO());
        dbpool.setString(index++, this.getRISKCODE());
        dbpool.setString(index++, this.getPROJECTCODE());
        dbpool.setString(index++, this.getITEMNO());
        dbpool.setString(index++, this.getITEMDETAILNO());
        dbpool.setString(index++, this.getITEMKINDNO());
        dbpool.setString(index++, this.getKINDCODE());
        dbpool.setString(index++, this.getLIABCODE());
        dbpool.setString(index++, this.getDEDUCTIBLENO());
        dbpool.setString(index++, this.getDEDUCTIBLELEVEL());
        dbpool.setString(index++, this.getDEDUCTIBLECODE());
        dbpool.setString(index++, this.getDEDUCTIBLENAME());
        dbpool.setString(index++, this.getDEDUCTIBLETYPE());
        dbpool.setString(index++, this.getCURRENCY());
        dbpool.setString(index++, this.getDEDUCTIBLE());
        dbpool.setString(index++, this.getREMARK());
        dbpool.setString(index++, this.getDEDUCTIBLEUPEDGE());
        dbpool.setString(index++, this.getDEDUCTIBLEDOWNEDGE());
        dbpool.setString(index++, this.getFLAG());
        // Placeholders 21 and 22 belong to the Where clause and use the same getters as the Set
        // list. So the rows are found by the keys' current values, and this method cannot move a
        // row to a new key pair.
        dbpool.setString(index++, this.getENDORSENO());
        dbpool.setString(index++, this.getDEDUCTIBLENO());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-managed update in its own transaction. As with insert and delete, a failure rolls back
     * and rethrows.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Status-code lookup by the two keys. On a match it returns 0 and overwrites every field of
     * this instance from the row.
     */
    public int getInfo(DbPool dbpool, String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PRPPKINDDEDUCTIBLE Where ENDORSENO = ? And DEDUCTIBLENO = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ENDORSENO);
        dbpool.setString(2, DEDUCTIBLENO);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read, even when the key pair matches several rows.
        if (resultSet.next()) {
            this.setENDORSENO(resultSet.getString("ENDORSENO"));
            this.setPOLICYNO(resultSet.getString("POLICYNO"));
            this.setRISKCODE(resultSet.getString("RISKCODE"));
            this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            this.setITEMNO(resultSet.getString("ITEMNO"));
            this.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
            this.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
            this.setKINDCODE(resultSet.getString("KINDCODE"));
            this.setLIABCODE(resultSet.getString("LIABCODE"));
            this.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
            this.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
            this.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
            this.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
            this.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
            this.setCURRENCY(resultSet.getString("CURRENCY"));
            this.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
            this.setREMARK(resultSet.getString("REMARK"));
            this.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
            this.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
            this.setFLAG(resultSet.getString("FLAG"));
            intResult = 0;
        } else {
            // 100 marks no matching row. The fields then keep whatever values they held before the
            // call.
            intResult = 100;
        }

        // The result set is closed before the statement, and both are closed only on the normal
        // path. An exception from next or getString leaves them to the caller's pool handling.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Returns the pooled form's status, 0 found or 100 not found. An exception is rethrown after
     * the pool is closed.
     */
    public int getInfo(String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, ENDORSENO, DEDUCTIBLENO);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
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
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
     * example, POLICYNO = 'P1' yields SELECT COUNT(*) FROM PRPPKINDDEDUCTIBLE WHERE POLICYNO =
     * 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PRPPKINDDEDUCTIBLE WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, whose first column is read as an int. intCount stays 0 only if
        // no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens and closes its own pool around the pooled count. No transaction is started because it
     * only reads.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Only SQLException and NamingException are caught by name. Any other exception still passes
     * through finally, which closes the pool before the exception propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * strSQL must be a complete query whose result includes all twenty columns read by name below.
     * Each row becomes a new schema object, appended in result order, and an empty result gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPkindDeductibleSchema prpPkindDeductibleSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next()) {
            // A fresh object is needed for each row. Reusing one instance would leave the Vector
            // holding the same object many times, all showing the last row's values.
            prpPkindDeductibleSchema = new PrpPkindDeductibleSchema();
            prpPkindDeductibleSchema.setENDORSENO(resultSet.getString("ENDORSENO"));
            prpPkindDeductibleSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
            prpPkindDeductibleSchema.setRISKCODE(resultSet.getString("RISKCODE"));
            prpPkindDeductibleSchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            prpPkindDeductibleSchema.setITEMNO(resultSet.getString("ITEMNO"));
            prpPkindDeductibleSchema.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
            prpPkindDeductibleSchema.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
            prpPkindDeductibleSchema.setKINDCODE(resultSet.getString("KINDCODE"));
            prpPkindDeductibleSchema.setLIABCODE(resultSet.getString("LIABCODE"));
            prpPkindDeductibleSchema.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
            prpPkindDeductibleSchema.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
            prpPkindDeductibleSchema.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
            prpPkindDeductibleSchema.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
            prpPkindDeductibleSchema.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
            prpPkindDeductibleSchema.setCURRENCY(resultSet.getString("CURRENCY"));
            prpPkindDeductibleSchema.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
            prpPkindDeductibleSchema.setREMARK(resultSet.getString("REMARK"));
            prpPkindDeductibleSchema.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
            prpPkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
            prpPkindDeductibleSchema.setFLAG(resultSet.getString("FLAG"));
            vector.add(prpPkindDeductibleSchema);
        }

        // The result set is closed only after the loop ends normally. The query's statement is
        // left to DbPool, since no closePreparedStatement call follows.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
