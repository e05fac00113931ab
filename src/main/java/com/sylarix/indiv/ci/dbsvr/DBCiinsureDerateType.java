/*
 * Reads and writes rows of the CiinsureDerateType table, using the fifteen inherited schema fields
 * as the row. Each operation has a form that runs one statement on a caller's open DbPool. Each
 * also has a form that opens a pool on the DDCCDATASOURCE data source, wraps any write in a
 * transaction and closes the pool. Delete, update and getInfo select rows by demondno and Flag
 * only, not by Serialno. All values, including numbers, are written into the SQL as escaped quoted
 * literals and read back as strings.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiinsureDerateTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters for the fifteen table columns. Insert and update read them, and
 * getInfo overwrites them.
 */
public class DBCiinsureDerateType extends CiinsureDerateTypeSchema {

    /**
     * Builds one INSERT from the current field values. In both the column list and the value list,
     * Serialno sits between TCOL2 and TCOL3, and the two lists must stay in the same order. A null
     * field is stored as the text 'null'.
     */
    public void insert(DbPool dbpool) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Insert Into CiinsureDerateType( demondno, Flag, proposalno, policyno, DeductionDueCode, DeductionDueType, DeductionDueProportion, Deduction, DeductionDocumentNumber, TaxDepartmentCode, TaxDepartment, TCOL1, TCOL2, Serialno, TCOL3) values(")
            .append("'").append(escape(getDemondno())).append("'").append(",")
            .append("'").append(escape(getFlag())).append("'").append(",")
            .append("'").append(escape(getProposalno())).append("'").append(",")
            .append("'").append(escape(getPolicyno())).append("'").append(",")
            .append("'").append(escape(getDeductionDueCode())).append("'").append(",")
            .append("'").append(escape(getDeductionDueType())).append("'").append(",")
            .append("'").append(escape(getDeductionDueProportion())).append("'").append(",")
            .append("'").append(escape(getDeduction())).append("'").append(",")
            .append("'").append(escape(getDeductionDocumentNumber())).append("'")
            .append(",").append("'").append(escape(getTaxDepartmentCode())).append("'").append(",")
            .append("'").append(escape(getTaxDepartment())).append("'").append(",")
            .append("'").append(escape(getTCOL1())).append("'").append(",")
            .append("'").append(escape(getTCOL2())).append("'").append(",")
            .append("'").append(escape(getSerialno())).append("'").append(",")
            .append("'").append(escape(getTCOL3())).append("'")
            .append(")").toString();
        // Writes the finished statement, with a marker prefix, to standard output before it runs,
        // so every inserted value shows up in console output.
        System.out.println("~~~~~~~~~"+strSQL);
        dbpool.insert(strSQL);
    }

    /**
     * Runs insert(dbpool) in its own transaction, committing on success and rolling back and
     * rethrowing on any exception. The finally block closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes all rows with this demondno and Flag, whatever their Serialno. Several rows can go
     * at once.
     */
    public void delete(DbPool dbpool, String demondno, String flag) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Delete From CiinsureDerateType Where")
            .append(" demondno = ").append("'").append(escape(demondno)).append("'")
            .append(" And Flag = ").append("'").append(escape(flag)).append("'")
            .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs delete(dbpool, ...) in its own transaction on a new pool.
     */
    public void delete(String demondno, String flag) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, demondno, flag);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Matches only on the current demondno and Flag. Rows that share these but differ in Serialno
     * are all set to identical values, Serialno included. Key columns are written back unchanged,
     * so a row cannot change its key this way.
     */
    public void update(DbPool dbpool) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Update CiinsureDerateType Set")
            .append(" demondno = ").append("'").append(escape(getDemondno())).append("'").append(",")
            .append(" Flag = ").append("'").append(escape(getFlag())).append("'").append(",")
            .append(" proposalno = ").append("'").append(escape(getProposalno())).append("'").append(",")
            .append(" policyno = ").append("'").append(escape(getPolicyno())).append("'").append(",")
            .append(" DeductionDueCode = ").append("'").append(escape(getDeductionDueCode())).append("'").append(",")
            .append(" DeductionDueType = ").append("'").append(escape(getDeductionDueType())).append("'").append(",")
            .append(" DeductionDueProportion = ").append("'").append(escape(getDeductionDueProportion())).append("'").append(",")
            .append(" Deduction = ").append("'").append(escape(getDeduction())).append("'").append(",")
            .append(" DeductionDocumentNumber = ").append("'").append(escape(getDeductionDocumentNumber())).append("'").append(",")
            .append(" TaxDepartmentCode = ").append("'").append(escape(getTaxDepartmentCode())).append("'").append(",")
            .append(" TaxDepartment = ").append("'").append(escape(getTaxDepartment())).append("'").append(",")
            .append(" TCOL1 = ").append("'").append(escape(getTCOL1())).append("'").append(",")
            .append(" TCOL2 = ").append("'").append(escape(getTCOL2())).append("'").append(",")
            .append(" Serialno = ").append("'").append(escape(getSerialno())).append("'").append(",")
            .append(" TCOL3 = ").append("'").append(escape(getTCOL3())).append("'")
            .append(" Where")
            .append(" demondno = ").append("'").append(escape(getDemondno())).append("'")
            .append(" And Flag = ").append("'").append(escape(getFlag())).append("'")
            .toString();
        dbpool.update(strSQL);
    }

    /**
     * Runs update(dbpool) in its own transaction, with rollback and rethrow on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching demondno and Flag into this object and returns 0, or returns
     * 100 if none matches. When several Serialno rows share the key, which one is loaded depends
     * on the database's row order. Every column is read with getString, including Serialno.
     */
    public int getInfo(DbPool dbpool, String demondno, String flag) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From CiinsureDerateType Where")
            .append(" demondno = ").append("'").append(escape(demondno)).append("'")
            .append(" And Flag = ").append("'").append(escape(flag)).append("'")
            .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setDemondno(resultSet.getString("demondno"));
            setFlag(resultSet.getString("flag"));
            setProposalno(resultSet.getString("proposalno"));
            setPolicyno(resultSet.getString("policyno"));
            setDeductionDueCode(resultSet.getString("deductionDueCode"));
            setDeductionDueType(resultSet.getString("deductionDueType"));
            setDeductionDueProportion(resultSet.getString("deductionDueProportion"));
            setDeduction(resultSet.getString("deduction"));
            setDeductionDocumentNumber(resultSet.getString("deductionDocumentNumber"));
            setTaxDepartmentCode(resultSet.getString("taxDepartmentCode"));
            setTaxDepartment(resultSet.getString("taxDepartment"));
            setTCOL1(resultSet.getString("tCOL1"));
            setTCOL2(resultSet.getString("tCOL2"));
            setSerialno(resultSet.getString("serialno"));
            setTCOL3(resultSet.getString("tCOL3"));
            intResult = 0;
        } else
            intResult = 100;
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only wrapper, with no transaction, that returns the 0 or 100 result of getInfo(dbpool,
     * ...).
     */
    public int getInfo(String demondno, String flag) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, demondno, flag);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {}
    public void fetch(int nFetchCount) {}
    public void close() {}

    /**
     * strWhere is appended after WHERE without escaping, so it must be complete, non-empty
     * condition text. The method returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM CiinsureDerateType WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the count on its own pool, without a transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a caller-supplied SELECT on its own pool. SQLException and NamingException are caught
     * and rethrown by name. Any other exception passes through the finally block, which closes the
     * pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps each returned row to a new schema object and returns them in row order. The result is
     * empty if no row matches, and this object's own fields are left untouched. The query must
     * return all fifteen columns read below.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        CiinsureDerateTypeSchema ciinsureDerateTypeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            ciinsureDerateTypeSchema = new CiinsureDerateTypeSchema();
            ciinsureDerateTypeSchema.setDemondno(resultSet.getString("demondno"));
            ciinsureDerateTypeSchema.setFlag(resultSet.getString("flag"));
            ciinsureDerateTypeSchema.setProposalno(resultSet.getString("proposalno"));
            ciinsureDerateTypeSchema.setPolicyno(resultSet.getString("policyno"));
            ciinsureDerateTypeSchema.setDeductionDueCode(resultSet.getString("deductionDueCode"));
            ciinsureDerateTypeSchema.setDeductionDueType(resultSet.getString("deductionDueType"));
            ciinsureDerateTypeSchema.setDeductionDueProportion(resultSet.getString("deductionDueProportion"));
            ciinsureDerateTypeSchema.setDeduction(resultSet.getString("deduction"));
            ciinsureDerateTypeSchema.setDeductionDocumentNumber(resultSet.getString("deductionDocumentNumber"));
            ciinsureDerateTypeSchema.setTaxDepartmentCode(resultSet.getString("taxDepartmentCode"));
            ciinsureDerateTypeSchema.setTaxDepartment(resultSet.getString("taxDepartment"));
            ciinsureDerateTypeSchema.setTCOL1(resultSet.getString("tCOL1"));
            ciinsureDerateTypeSchema.setTCOL2(resultSet.getString("tCOL2"));
            ciinsureDerateTypeSchema.setSerialno(resultSet.getString("serialno"));
            ciinsureDerateTypeSchema.setTCOL3(resultSet.getString("tCOL3"));
            vector.add(ciinsureDerateTypeSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Doubles single quotes so a value such as a'b becomes a''b inside its quoted literal. A null
     * value turns into the text null.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
