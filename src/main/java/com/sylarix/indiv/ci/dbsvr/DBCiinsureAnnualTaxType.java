/*
 * Reads and writes rows of the CiinsureAnnualTaxType table, using the field values inherited from
 * the schema class as the row. Each operation comes in two forms. One takes an already open DbPool
 * and runs a single statement, leaving the transaction and closing to the caller. The other opens
 * its own pool on the data source named by the DDCCDATASOURCE property, wraps any write in a
 * transaction, and closes the pool. Delete, update and getInfo pick rows by demondno together with
 * Flag. Every value goes into the SQL text as a quoted literal after escape has doubled its single
 * quotes.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiinsureAnnualTaxTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters for the twenty table columns. Insert and update read those
 * fields, and getInfo overwrites them.
 */
public class DBCiinsureAnnualTaxType extends CiinsureAnnualTaxTypeSchema {

    /**
     * Builds one INSERT covering all twenty columns from the current field values. Each value is
     * written as a quoted string literal, even amounts, counts and dates, so the database must
     * accept text such as '12.50' for those columns. The value list must stay in the same order as
     * the column list. A null field is written as the text 'null', because escape uses
     * String.valueOf. The statement runs on the given pool, with no transaction or close here.
     */
    public void insert(DbPool dbpool) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Insert Into CiinsureAnnualTaxType( demondno, proposalno, policyno, Flag, TaxLocationCode, TaxStartDate, TaxEndDate, DeclareDate, TaxDepartmentCode, TaxDepartment, TaxDocumentNumber, AnnualTaxAmount, TaxDue, ExceedDate, ExceedDaysCount, OverDue, TotalAmount, TCOL1, TCOL2, TCOL3) values(")
                .append("'").append(escape(getDemondno())).append("'").append(",")
                .append("'").append(escape(getProposalno())).append("'").append(",")
                .append("'").append(escape(getPolicyno())).append("'").append(",")
                .append("'").append(escape(getFlag())).append("'").append(",")
                .append("'").append(escape(getTaxLocationCode())).append("'").append(",")
                .append("'").append(escape(getTaxStartDate())).append("'").append(",")
                .append("'").append(escape(getTaxEndDate())).append("'").append(",")
                .append("'").append(escape(getDeclareDate())).append("'").append(",")
                .append("'").append(escape(getTaxDepartmentCode())).append("'").append(",")
                .append("'").append(escape(getTaxDepartment())).append("'").append(",")
                .append("'").append(escape(getTaxDocumentNumber())).append("'").append(",")
                .append("'").append(escape(getAnnualTaxAmount())).append("'").append(",")
                .append("'").append(escape(getTaxDue())).append("'").append(",")
                .append("'").append(escape(getExceedDate())).append("'").append(",")
                .append("'").append(escape(getExceedDaysCount())).append("'").append(",")
                .append("'").append(escape(getOverDue())).append("'").append(",")
                .append("'").append(escape(getTotalAmount())).append("'").append(",")
                .append("'").append(escape(getTCOL1())).append("'").append(",")
                .append("'").append(escape(getTCOL2())).append("'").append(",")
                .append("'").append(escape(getTCOL3())).append("'")
                .append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert that runs insert(dbpool) inside its own transaction on a fresh pool.
     * The pool is opened on the data source whose name is read from the DDCCDATASOURCE property.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            insert(dbpool);

            // The commit happens only after the insert has returned without throwing.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back so a failed insert leaves nothing behind, then rethrows the same
            // exception to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            // The finally block closes the pool on every path, including when the exception is
            // rethrown.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose demondno and Flag both equal the arguments. Zero, one or several
     * rows may match, and the count is not checked. A null argument matches the stored text
     * 'null'.
     */
    public void delete(DbPool dbpool, String demondno, String flag) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Delete From CiinsureAnnualTaxType Where")
                .append(" demondno = ").append("'").append(escape(demondno)).append("'")
                .append(" And Flag = ").append("'").append(escape(flag)).append("'")
                .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same open, transaction, commit or rollback, and close pattern as insert(), wrapped around
     * delete(dbpool, ...).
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
     * Overwrites every column of the rows that match the current demondno and Flag. The SET clause
     * writes back the same key values the WHERE clause matches on, so this cannot move a row to a
     * new key. Null fields overwrite stored values with the text 'null', so load the row with
     * getInfo before changing only some fields.
     */
    public void update(DbPool dbpool) throws Exception {
        // 构建SQL语句
        String strSQL = new StringBuilder(" Update CiinsureAnnualTaxType Set")
                .append(" demondno = ").append("'").append(escape(getDemondno())).append("'").append(",")
                .append(" proposalno = ").append("'").append(escape(getProposalno())).append("'").append(",")
                .append(" policyno = ").append("'").append(escape(getPolicyno())).append("'").append(",")
                .append(" Flag = ").append("'").append(escape(getFlag())).append("'").append(",")
                .append(" TaxLocationCode = ").append("'").append(escape(getTaxLocationCode())).append("'").append(",")
                .append(" TaxStartDate = ").append("'").append(escape(getTaxStartDate())).append("'").append(",")
                .append(" TaxEndDate = ").append("'").append(escape(getTaxEndDate())).append("'").append(",")
                .append(" DeclareDate = ").append("'").append(escape(getDeclareDate())).append("'").append(",")
                .append(" TaxDepartmentCode = ").append("'").append(escape(getTaxDepartmentCode())).append("'").append(",")
                .append(" TaxDepartment = ").append("'").append(escape(getTaxDepartment())).append("'").append(",")
                .append(" TaxDocumentNumber = ").append("'").append(escape(getTaxDocumentNumber())).append("'").append(",")
                .append(" AnnualTaxAmount = ").append("'").append(escape(getAnnualTaxAmount())).append("'").append(",")
                .append(" TaxDue = ").append("'").append(escape(getTaxDue())).append("'").append(",")
                .append(" ExceedDate = ").append("'").append(escape(getExceedDate())).append("'").append(",")
                .append(" ExceedDaysCount = ").append("'").append(escape(getExceedDaysCount())).append("'").append(",")
                .append(" OverDue = ").append("'").append(escape(getOverDue())).append("'").append(",")
                .append(" TotalAmount = ").append("'").append(escape(getTotalAmount())).append("'").append(",")
                .append(" TCOL1 = ").append("'").append(escape(getTCOL1())).append("'").append(",")
                .append(" TCOL2 = ").append("'").append(escape(getTCOL2())).append("'").append(",")
                .append(" TCOL3 = ").append("'").append(escape(getTCOL3())).append("'")
                .append(" Where")
                .append(" demondno = ").append("'").append(escape(getDemondno())).append("'")
                .append(" And Flag = ").append("'").append(escape(getFlag())).append("'")
                .toString();
        dbpool.update(strSQL);
    }

    /**
     * Runs update(dbpool) in its own transaction, rolling back and rethrowing on any exception.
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
     * Copies the first row matching demondno and Flag into this object's fields and returns 0. If
     * nothing matches, it returns 100 and leaves the fields unchanged. Any further matching rows
     * are ignored, and without ORDER BY the database decides which row comes first.
     */
    public int getInfo(DbPool dbpool, String demondno, String flag) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From CiinsureAnnualTaxType Where")
                .append(" demondno = ").append("'").append(escape(demondno)).append("'")
                .append(" And Flag = ").append("'").append(escape(flag)).append("'")
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setDemondno(resultSet.getString("demondno"));
            setProposalno(resultSet.getString("proposalno"));
            setPolicyno(resultSet.getString("policyno"));
            // Column labels here use different letter case than in the SQL. JDBC looks up column
            // labels without regard to case.
            setFlag(resultSet.getString("flag"));
            setTaxLocationCode(resultSet.getString("taxLocationCode"));
            // Date columns are read with getDate and turned into text through StringBuilder, which
            // gives the yyyy-mm-dd form of java.sql.Date. A SQL NULL becomes the text "null", not
            // a null reference.
            setTaxStartDate(new StringBuilder().append(resultSet.getDate("taxStartDate")).toString());
            setTaxEndDate(new StringBuilder().append(resultSet.getDate("taxEndDate")).toString());
            setDeclareDate(new StringBuilder().append(resultSet.getDate("declareDate")).toString());
            setTaxDepartmentCode(resultSet.getString("taxDepartmentCode"));
            setTaxDepartment(resultSet.getString("taxDepartment"));
            setTaxDocumentNumber(resultSet.getString("taxDocumentNumber"));
            setAnnualTaxAmount(resultSet.getString("annualTaxAmount"));
            setTaxDue(resultSet.getString("taxDue"));
            setExceedDate(new StringBuilder().append(resultSet.getDate("exceedDate")).toString());
            setExceedDaysCount(resultSet.getString("exceedDaysCount"));
            setOverDue(resultSet.getString("overDue"));
            setTotalAmount(resultSet.getString("totalAmount"));
            setTCOL1(resultSet.getString("tCOL1"));
            setTCOL2(resultSet.getString("tCOL2"));
            setTCOL3(resultSet.getString("tCOL3"));

            intResult = 0;
        } else
            intResult = 100;

        resultSet.close();
        return intResult;
    }

    /**
     * Read-only wrapper, so it opens its own pool without a transaction and passes on the 0 or 100
     * result of getInfo(dbpool, ...).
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

    public void open(String strSQL) {

    }

    public void fetch(int nFetchCount) {

    }

    public void close() {

    }

    /**
     * Counts the rows matching strWhere, which is appended exactly as given after WHERE. The
     * caller must therefore pass complete, non-empty condition text with its own quoting. For
     * example, "demondno = 'D1'" gives SELECT COUNT(*) FROM CiinsureAnnualTaxType WHERE demondno =
     * 'D1'. The method returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM CiinsureAnnualTaxType WHERE ")
                .append(strWhere)
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs getCount on its own pool without a transaction, because it only reads.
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
     * Runs a complete SELECT supplied by the caller on its own pool. SQLException and
     * NamingException are caught and rethrown by name. Any other exception passes through, and the
     * finally block still closes the pool.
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
     * Executes strSQL unchanged and builds a new schema object for each row, in the order the rows
     * come back. An empty result gives an empty Vector. The query must return every column read
     * below, or getString and getDate throw SQLException. This object's own fields are not
     * changed. Date columns are converted to text the same way as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();

        CiinsureAnnualTaxTypeSchema ciinsureAnnualTaxTypeSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            ciinsureAnnualTaxTypeSchema = new CiinsureAnnualTaxTypeSchema();
            ciinsureAnnualTaxTypeSchema.setDemondno(resultSet.getString("demondno"));
            ciinsureAnnualTaxTypeSchema.setProposalno(resultSet.getString("proposalno"));
            ciinsureAnnualTaxTypeSchema.setPolicyno(resultSet.getString("policyno"));
            ciinsureAnnualTaxTypeSchema.setFlag(resultSet.getString("flag"));
            ciinsureAnnualTaxTypeSchema.setTaxLocationCode(resultSet.getString("taxLocationCode"));
            ciinsureAnnualTaxTypeSchema.setTaxStartDate(new StringBuilder().append(resultSet.getDate("taxStartDate")).toString());
            ciinsureAnnualTaxTypeSchema.setTaxEndDate(new StringBuilder().append(resultSet.getDate("taxEndDate")).toString());
            ciinsureAnnualTaxTypeSchema.setDeclareDate(new StringBuilder().append(resultSet.getDate("declareDate")).toString());
            ciinsureAnnualTaxTypeSchema.setTaxDepartmentCode(resultSet.getString("taxDepartmentCode"));
            ciinsureAnnualTaxTypeSchema.setTaxDepartment(resultSet.getString("taxDepartment"));
            ciinsureAnnualTaxTypeSchema.setTaxDocumentNumber(resultSet.getString("taxDocumentNumber"));
            ciinsureAnnualTaxTypeSchema.setAnnualTaxAmount(resultSet.getString("annualTaxAmount"));
            ciinsureAnnualTaxTypeSchema.setTaxDue(resultSet.getString("taxDue"));
            ciinsureAnnualTaxTypeSchema.setExceedDate(new StringBuilder().append(resultSet.getDate("exceedDate")).toString());
            ciinsureAnnualTaxTypeSchema.setExceedDaysCount(resultSet.getString("exceedDaysCount"));
            ciinsureAnnualTaxTypeSchema.setOverDue(resultSet.getString("overDue"));
            ciinsureAnnualTaxTypeSchema.setTotalAmount(resultSet.getString("totalAmount"));
            ciinsureAnnualTaxTypeSchema.setTCOL1(resultSet.getString("tCOL1"));
            ciinsureAnnualTaxTypeSchema.setTCOL2(resultSet.getString("tCOL2"));
            ciinsureAnnualTaxTypeSchema.setTCOL3(resultSet.getString("tCOL3"));

            vector.add(ciinsureAnnualTaxTypeSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Turns any value into text and doubles each single quote, so a'b becomes a''b and stays
     * inside the surrounding quotes. A null value becomes the four letters null.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
