package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for table PRPPKINDDEDUCTIBLE, whose rows are addressed by ENDORSENO together with
 * DEDUCTIBLENO. Each operation comes in two forms. One takes a caller's DbPool and leaves the
 * connection and transaction to the caller. The other opens its own pool on the DDCCDATASOURCE
 * data source.
 */
public class DBPrpPkindDeductible extends PrpPkindDeductibleSchema {
    public DBPrpPkindDeductible() {
    }

    public void insert(DbPool dbpool) throws Exception {
        // The column list and the appended values must stay in the same order. Every value,
        // numeric ones included, is written as a quoted literal. A null field becomes the text
        // null inside quotes, because StringBuilder appends null as those four characters.
        String strSQL = new StringBuilder(" Insert Into PRPPKINDDEDUCTIBLE( ENDORSENO, POLICYNO, RISKCODE, PROJECTCODE, ITEMNO, ITEMDETAILNO, ITEMKINDNO, KINDCODE, LIABCODE, DEDUCTIBLENO, DEDUCTIBLELEVEL, DEDUCTIBLECODE, DEDUCTIBLENAME, DEDUCTIBLETYPE, CURRENCY, DEDUCTIBLE, REMARK, DEDUCTIBLEUPEDGE, DEDUCTIBLEDOWNEDGE, FLAG) values('")
                .append(this.getENDORSENO()).append("'").append(",").append("'").append(this.getPOLICYNO()).append("'").append(",").append("'").append(this.getRISKCODE()).append("'").append(",").append("'").append(this.getPROJECTCODE()).append("'").append(",").append("'").append(this.getITEMNO()).append("'").append(",").append("'").append(this.getITEMDETAILNO()).append("'").append(",").append("'").append(this.getITEMKINDNO()).append("'").append(",").append("'").append(this.getKINDCODE()).append("'").append(",").append("'").append(this.getLIABCODE()).append("'").append(",").append("'").append(this.getDEDUCTIBLENO()).append("'").append(",").append("'").append(this.getDEDUCTIBLELEVEL()).append("'").append(",").append("'").append(this.getDEDUCTIBLECODE()).append("'").append(",").append("'").append(this.getDEDUCTIBLENAME()).append("'").append(",").append("'").append(this.getDEDUCTIBLETYPE()).append("'").append(",").append("'").append(this.getCURRENCY()).append("'").append(",").append("'").append(this.getDEDUCTIBLE()).append("'").append(",").append("'").append(this.getREMARK()).append("'").append(",").append("'").append(this.getDEDUCTIBLEUPEDGE()).append("'").append(",").append("'").append(this.getDEDUCTIBLEDOWNEDGE()).append("'").append(",").append("'").append(this.getFLAG()).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction. Commit happens before close. On failure the insert
     * is rolled back and the original exception is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Removes rows that match both key values.
     */
    public void delete(DbPool dbpool, String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        String strSQL = new StringBuilder(" Delete From PRPPKINDDEDUCTIBLE Where ENDORSENO = '").append(ENDORSENO).append("'").append(" And DEDUCTIBLENO = ").append("'").append(DEDUCTIBLENO).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs the delete in its own transaction. On failure it rolls back and rethrows the original
     * exception.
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

    public void update(DbPool dbpool) throws Exception {
        // Both key columns are set and also matched in the Where clause, using the same current
        // values. This means the method can never change a row's key: it rewrites every other
        // column of the row whose key equals this object's ENDORSENO and DEDUCTIBLENO.
        String strSQL = new StringBuilder(" Update PRPPKINDDEDUCTIBLE Set ENDORSENO = '").append(this.getENDORSENO()).append("'").append(",").append(" POLICYNO = ").append("'").append(this.getPOLICYNO()).append("'").append(",").append(" RISKCODE = ").append("'").append(this.getRISKCODE()).append("'").append(",").append(" PROJECTCODE = ").append("'").append(this.getPROJECTCODE()).append("'").append(",").append(" ITEMNO = ").append("'").append(this.getITEMNO()).append("'").append(",").append(" ITEMDETAILNO = ").append("'").append(this.getITEMDETAILNO()).append("'").append(",").append(" ITEMKINDNO = ").append("'").append(this.getITEMKINDNO()).append("'").append(",").append(" KINDCODE = ").append("'").append(this.getKINDCODE()).append("'").append(",").append(" LIABCODE = ").append("'").append(this.getLIABCODE()).append("'").append(",").append(" DEDUCTIBLENO = ").append("'").append(this.getDEDUCTIBLENO()).append("'").append(",").append(" DEDUCTIBLELEVEL = ").append("'").append(this.getDEDUCTIBLELEVEL()).append("'").append(",").append(" DEDUCTIBLECODE = ").append("'").append(this.getDEDUCTIBLECODE()).append("'").append(",").append(" DEDUCTIBLENAME = ").append("'").append(this.getDEDUCTIBLENAME()).append("'").append(",").append(" DEDUCTIBLETYPE = ").append("'").append(this.getDEDUCTIBLETYPE()).append("'").append(",").append(" CURRENCY = ").append("'").append(this.getCURRENCY()).append("'").append(",").append(" DEDUCTIBLE = ").append("'").append(this.getDEDUCTIBLE()).append("'").append(",").append(" REMARK = ").append("'").append(this.getREMARK()).append("'").append(",").append(" DEDUCTIBLEUPEDGE = ").append("'").append(this.getDEDUCTIBLEUPEDGE()).append("'").append(",").append(" DEDUCTIBLEDOWNEDGE = ").append("'").append(this.getDEDUCTIBLEDOWNEDGE()).append("'").append(",").append(" FLAG = ").append("'").append(this.getFLAG()).append("'").append(" Where ENDORSENO = ").append("'").append(this.getENDORSENO()).append("'").append(" And DEDUCTIBLENO = ").append("'").append(this.getDEDUCTIBLENO()).append("'").toString();
        dbpool.update(strSQL);
    }

    /**
     * Runs the update in its own transaction. On failure it rolls back and rethrows the original
     * exception.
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
     * Loads the row matching ENDORSENO and DEDUCTIBLENO into this object. It returns 0 when a row
     * is found and 100 when none is. On 100 the fields keep whatever values they held before, so
     * callers must check the code before reading them. If several rows match, only the first is
     * used.
     */
    public int getInfo(DbPool dbpool, String ENDORSENO, String DEDUCTIBLENO) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PRPPKINDDEDUCTIBLE Where ENDORSENO = '").append(ENDORSENO).append("'").append(" And DEDUCTIBLENO = ").append("'").append(DEDUCTIBLENO).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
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
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is opened. The 0 or 100 result code is passed through
     * unchanged.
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

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended after WHERE exactly as given, so it must be a complete condition.
        // The result is 0 when the query returns no row.
        String strSQL = " SELECT COUNT(*) FROM PRPPKINDDEDUCTIBLE WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Read-only, so no transaction is opened. The pool is closed on every path.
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
     * Only SQLException and NamingException are caught here. Any other exception still reaches the
     * finally block, which closes the pool.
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
     * strSQL is a complete statement. Its result must contain all twenty columns read below, since
     * each is fetched by name. Each row becomes a new plain PrpPkindDeductibleSchema, not a
     * DBPrpPkindDeductible. No matching rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPkindDeductibleSchema prpPkindDeductibleSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next()) {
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

        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
