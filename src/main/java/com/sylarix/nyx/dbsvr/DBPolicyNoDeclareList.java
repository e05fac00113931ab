/*
 * Maps rows of the PolicyNoDeclareList table, four text columns keyed by InusreListCode and
 * POLICYNO, to and from the inherited schema bean. Statements are built as SQL text with values
 * escaped by sqlLiteral. Each operation takes a caller's DbPool, with a wrapper that opens its own
 * pool on ddccDataSource. The insert and delete wrappers commit on success and on an exception
 * roll back and rethrow.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PolicyNoDeclareListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state beyond the inherited row of InusreListCode, PolicyNo, RiskCode and AreaCode.
 */
public class DBPolicyNoDeclareList extends PolicyNoDeclareListSchema {

    /**
     * Adds one row with all four values as quoted, escaped literals through the caller's pool,
     * leaving transaction control to that caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = new StringBuilder(" Insert Into PolicyNoDeclareList(")
                .append(" InusreListCode, POLICYNO, RISKCODE, AREACODE )")
                .append(" values(")
                .append("'").append(sqlLiteral(this.getInusreListCode()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getPolicyNo()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getRiskCode()))
                .append("'").append(",").append("'")
                .append(sqlLiteral(this.getAreaCode()))
                .append("'").append(")")
                .toString();
        dbpool.insert(strSQL);
    }

    /**
     * Inserts this row in its own transaction on ddccDataSource, rolling back and rethrowing if
     * the insert fails.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("ddccDataSource");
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
     * Deletes the row whose InusreListCode and policyNo equal the escaped arguments.
     */
    public void delete(DbPool dbpool, String inusreListCode,
                       String policyNo) throws Exception {
        String strSQL = new StringBuilder(" Delete From PolicyNoDeclareList")
                .append(" Where InusreListCode = ")
                .append("'")
                .append(sqlLiteral(inusreListCode))
                .append("'")
                .append(" And policyNo = ")
                .append("'")
                .append(sqlLiteral(policyNo))
                .append("'")
                .toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs the delete in its own transaction on ddccDataSource, with rollback and rethrow on any
     * exception.
     */
    public void delete(String inusreListCode, String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("ddccDataSource");
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, policyNo);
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
     * Copies the first row matching both keys into this object and returns 0. If none matches, it
     * returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String inusreListCode,
                       String policyNo) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PolicyNoDeclareList")
                .append(" Where InusreListCode = ")
                .append("'")
                .append(sqlLiteral(inusreListCode))
                .append("'")
                .append(" And POLICYNO = ")
                .append("'")
                .append(sqlLiteral(policyNo))
                .append("'")
                .toString();
        ResultSet rsResultSet = dbpool.query(strSQL);
        if (rsResultSet.next()) {
            this.setInusreListCode(rsResultSet.getString("inusreListCode"));
            this.setPolicyNo(rsResultSet.getString("POLICYNO"));
            this.setRiskCode(rsResultSet.getString("RISKCODE"));
            this.setAreaCode(rsResultSet.getString("AREACODE"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rsResultSet.close();
        return intResult;
    }

    /**
     * The second argument, named fCode here, is passed on as the POLICYNO value.
     */
    public int getInfo(String inusreListCode, String fCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "ddccDataSource";
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, inusreListCode, fCode);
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

    public void fetch(int i) {

    }

    public void close() {

    }

    /**
     * Appends strWhere verbatim after WHERE, so the caller supplies a full condition, for example
     * RISKCODE = 'X', and gets the count from the first column.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PolicyNoDeclareList WHERE ")
                .append(strWhere).toString();
        ResultSet rsResultSet = dbpool.query(strSQL);
        if (rsResultSet.next()) {
            intCount = rsResultSet.getInt(1);
            rsResultSet.close();
        }
        return intCount;
    }

    /**
     * Counts using its own pool on ddccDataSource and rethrows any exception after closing it.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("ddccDataSource");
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
     * Opens its own pool on ddccDataSource, delegates the query, and closes the pool in every
     * path.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("ddccDataSource");
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL as given; it must return the four columns read by name. Each row becomes a new
     * schema object in result order, with null columns left null, and no rows gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PolicyNoDeclareListSchema tPolicyNoDeclareListSchema = null;
        ResultSet rsResultSet = dbpool.query(strSQL);
        while (rsResultSet.next()) {
            tPolicyNoDeclareListSchema = new PolicyNoDeclareListSchema();
            tPolicyNoDeclareListSchema.setInusreListCode(rsResultSet.getString("inusreListCode"));
            tPolicyNoDeclareListSchema.setPolicyNo(rsResultSet.getString("POLICYNO"));
            tPolicyNoDeclareListSchema.setRiskCode(rsResultSet.getString("RISKCODE"));
            tPolicyNoDeclareListSchema.setAreaCode(rsResultSet.getString("AREACODE"));
            vector.add(tPolicyNoDeclareListSchema);
        }
        rsResultSet.close();
        return vector;
    }

    /**
     * Parses yyyy-MM-dd text, replacing an empty string with 1900-1-1. A ParseException is printed
     * and leaves the current time as the result.
     */
    public Date dateFormat(String strDate) {
        Date returnDate = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        if (("").equals(strDate)) {
            strDate = "1900-1-1";
        }
        try {
            returnDate = df.parse(strDate);
        } catch (ParseException pex) {
            pex.printStackTrace();
        }
        return returnDate;
    }

    /**
     * Treats null or empty text as 0; for example, "" gives 0, and "7" gives 7.
     */
    public BigDecimal bigDecimalFormat(String strNum) {
        String strTemp = "";
        if (strNum != null && !strNum.equals("")) {
            strTemp = strNum;
        } else {
            strTemp = "0";
        }
        return new BigDecimal(strTemp);
    }

    /**
     * Doubles single quotes so a value like it's becomes it''s inside its literal. A null value
     * becomes the text null.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[]) {

    }
}
