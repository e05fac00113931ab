/*
 * Maps rows of the PrpTplan table to and from the fields this class inherits from PrpTplanSchema,
 * keyed by the pair ProposalNo and SerialNo. Most operations come in two forms: one runs on a
 * DbPool the caller supplies and leaves connection and transaction handling to the caller, and a
 * wrapper opens its own pool from the data source named by the DDCCDATASOURCE property, delegates
 * to the first form and closes the pool. The insert, delete and update wrappers also begin a
 * transaction, commit on success and roll back before rethrowing on failure. Reads turn numeric
 * and date columns into text to suit the schema's string setters. Single-row reads fill this
 * object, while list queries return a Vector of new PrpTplanSchema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 险种分期缴费表
 */
public class DBPrpTplan extends com.sylarix.prpall.schema.PrpTplanSchema {
    public DBPrpTplan() {
    }

    /**
     * Writes the current field values as one new row; it neither begins nor commits a transaction,
     * so several writes passed the same pool can be committed together by the caller.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpTplan"
                        + "( ProposalNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, "
                        + "Currency, PlanFee, DelinquentFee, Flag, PlanStartDate"
                        + ") values(?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSQL);
        // The index advances once per bound value, so these calls must follow the column list
        // order exactly; adding a column means adding it to the SQL and here at the same position.
        int iPs = 1;
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getEndorseNo());
        dbPool.setString(iPs++, this.getSerialNo());
        dbPool.setString(iPs++, this.getPayNo());
        dbPool.setString(iPs++, this.getPayReason());
        dbPool.setString(iPs++, this.getPlanDate());
        dbPool.setString(iPs++, this.getCurrency());
        // Every value, including amounts and dates, is bound as a string, so the schema fields
        // must hold text the database can convert to the column type.
        dbPool.setString(iPs++, this.getPlanFee());
        dbPool.setString(iPs++, this.getDelinquentFee());
        dbPool.setString(iPs++, this.getFlag());
        dbPool.setString(iPs++, this.getPlanStartDate());

        dbPool.executePreparedUpdate();
        // Each method prepares and then closes its own statement, so the pool is left without an
        // open prepared statement for the caller's next call.
        dbPool.closePreparedStatement();
    } // end:insert(DbPool dbPool)

    /**
     * insert
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Opens a separate pool, so this insert commits on its own; to combine it with other
        // writes in one transaction, call insert(DbPool) with a shared pool instead.
        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // On any failure the insert is rolled back before the exception goes back to the
            // caller; the finally block closes the pool on every path.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    } // end insert

    /**
     * delete
     *
     * @throws Exception
     */
    public void delete(DbPool dbPool, String strProposalNo, String strSerialNo) throws Exception {
        // Removes the row matching both key values; the update count is not read, so a call that
        // matches no row completes without error.
        String strSQL = " Delete From PrpTplan Where ProposalNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, strProposalNo);
        dbPool.setString(2, strSerialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): begin, delegate, commit, or roll back and rethrow.
     */
    public void delete(String strProposalNo, String strSerialNo) throws Exception {
        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.delete(dbPool, strProposalNo, strSerialNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    } // end delete

    /**
     * update data
     *
     * @throws Exception
     */
    public void update(DbPool dbPool) throws Exception {
        // The WHERE keys are bound from the same getters as the SET values, so the object's
        // current ProposalNo and SerialNo both locate the row and rewrite those columns with the
        // same values; an existing row's key cannot be changed here, and if no row has those keys
        // nothing is updated.
        String strSQL = " Update PrpTplan"
                        + " Set ProposalNo = ?, EndorseNo = ?, SerialNo = ?, PayNo = ?, "
                        + "PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, "
                        + "DelinquentFee = ?, Flag = ?, PlanStartDate = ?"
                        + " Where ProposalNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        int iPs = 1;
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getEndorseNo());
        dbPool.setString(iPs++, this.getSerialNo());
        dbPool.setString(iPs++, this.getPayNo());
        dbPool.setString(iPs++, this.getPayReason());
        dbPool.setString(iPs++, this.getPlanDate());
        dbPool.setString(iPs++, this.getCurrency());
        dbPool.setString(iPs++, this.getPlanFee());
        dbPool.setString(iPs++, this.getDelinquentFee());
        dbPool.setString(iPs++, this.getFlag());
        dbPool.setString(iPs++, this.getPlanStartDate());

        // Parameters 12 and 13 fill the WHERE clause, after the eleven SET values.
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * update data
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

    /**
     * select * from *** where ***
     *
     * @return 0: record found;
     * 100: no record
     * @throws Exception
     */
    public int getInfo(DbPool dbPool, String strProposalNo, String strSerialNo) throws Exception {
        // Loads the first matching row into this object's own fields, overwriting what it held;
        // when no row matches, the fields are left as they were.
        int intResult = 0;
        ResultSet rs;
        String strSQL = " Select * From PrpTplan Where ProposalNo = ? And SerialNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, strProposalNo);
        dbPool.setString(2, strSerialNo);
        rs = dbPool.executePreparedQuery();
        if (rs.next()) {
            this.setProposalNo(rs.getString("proposalNo"));
            this.setEndorseNo(rs.getString("endorseNo"));
            // SerialNo and PayNo are read as integers and turned into text, so a stored 3 becomes
            // "3", and a SQL NULL reads as 0 and becomes "0".
            this.setSerialNo("" + rs.getInt("serialNo"));
            this.setPayNo("" + rs.getInt("payNo"));
            this.setPayReason(rs.getString("payReason"));
            // Concatenating a java.sql.Date gives its yyyy-mm-dd text; a NULL date becomes the
            // four-letter text "null", not a Java null.
            this.setPlanDate("" + rs.getDate("planDate"));
            this.setCurrency(rs.getString("currency"));
            // Amounts are read as doubles, so a stored 100 becomes "100.0" and a NULL becomes
            // "0.0".
            this.setPlanFee("" + rs.getDouble("planFee"));
            this.setDelinquentFee("" + rs.getDouble("delinquentFee"));
            this.setFlag(rs.getString("flag"));
            this.setPlanStartDate("" + rs.getDate("planStartDate"));

            intResult = 0; // DB OK
        } else {
            intResult = 100; // DB OK, no data
        }
        rs.close();
        dbPool.closePreparedStatement();

        return intResult;
    }

    /**
     * select * from *** where ***
     *
     * @return 0: record found;
     * 100: no record
     * @throws Exception
     */
    public int getInfo(String strProposalNo, String strSerialNo) throws Exception {
        // Read-only, so no transaction is begun; the pool is closed whether the lookup returns or
        // throws.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = this.getInfo(dbPool, strProposalNo, strSerialNo);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int iRow) {
    }

    public void close() {
    }

    /**
     * get count of records
     *
     * @return count of records
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        // strWhere is appended after WHERE as raw SQL text, so it must be a complete condition;
        // for example "SerialNo = 1" gives SELECT COUNT(*) FROM PrpTplan WHERE SerialNo = 1. If
        // the result set has no row, 0 is returned.
        int intCount = 0;
        ResultSet rs;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTplan WHERE ")
                .append(strWhere).toString();
        rs = dbPool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    } // end getCount

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is begun for this count; the pool opened above is closed in every
            // path.
            intCount = this.getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * select * from *** where ***
     *
     * @return Vector:
     * @throws SQLException , NamingException
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
        // strSql is a whole SELECT statement passed through unchanged. Only SQLException and
        // NamingException have catch blocks, but any other exception still passes the finally
        // block, which closes the pool.
        Vector vData = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vData = this.findByConditions(dbPool, strSql);
            dbPool.close();
        } catch (SQLException sqle) {
            dbPool.close();
            throw sqle;
        } catch (NamingException nme) {
            dbPool.close();
            throw nme;
        } finally {
            dbPool.close();

        }
        return vData;
    } // end findByConditions

    /**
     * Runs the caller's SQL text as given and builds one new PrpTplanSchema per row, leaving this
     * object untouched; the query must return every column read below by name, or the getter for a
     * missing column throws. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException, NamingException {
        Vector vData = new Vector();

        ResultSet rs;
        PrpTplanSchema tPrpTplanSchema = null;

        // Uses query instead of prepareStatement, so unlike findByProposalNo there is no
        // closePreparedStatement call, only the ResultSet close.
        rs = dbPool.query(strSql);
        while (rs.next()) {
            tPrpTplanSchema = new PrpTplanSchema();

            tPrpTplanSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTplanSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpTplanSchema.setSerialNo("" + rs.getInt("serialNo"));
            tPrpTplanSchema.setPayNo("" + rs.getInt("payNo"));
            tPrpTplanSchema.setPayReason(rs.getString("payReason"));
            tPrpTplanSchema.setPlanDate("" + rs.getDate("planDate"));
            tPrpTplanSchema.setCurrency(rs.getString("currency"));
            tPrpTplanSchema.setPlanFee("" + rs.getDouble("planFee"));
            tPrpTplanSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
            tPrpTplanSchema.setFlag(rs.getString("flag"));
            tPrpTplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));

            vData.add(tPrpTplanSchema);
        }

        rs.close();
        return vData;
    }

    /**
     * Returns every plan row of one proposal, one object per row, with the same string conversions
     * as getInfo; there is no overload that opens its own pool, so the caller must supply one.
     */
    public Vector findByProposalNo(DbPool dbPool, String iProposalNo) throws Exception {
        Vector vData = new Vector();
        ResultSet rs;
        PrpTplanSchema tPrpTplanSchema = null;
        String strSQL = " Select * From PrpTplan Where ProposalNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, iProposalNo);
        rs = dbPool.executePreparedQuery();
        while (rs.next()) {
            tPrpTplanSchema = new PrpTplanSchema();
            tPrpTplanSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTplanSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpTplanSchema.setSerialNo("" + rs.getInt("serialNo"));
            tPrpTplanSchema.setPayNo("" + rs.getInt("payNo"));
            tPrpTplanSchema.setPayReason(rs.getString("payReason"));
            tPrpTplanSchema.setPlanDate("" + rs.getDate("planDate"));
            tPrpTplanSchema.setCurrency(rs.getString("currency"));
            tPrpTplanSchema.setPlanFee("" + rs.getDouble("planFee"));
            tPrpTplanSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
            tPrpTplanSchema.setFlag(rs.getString("flag"));
            tPrpTplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));

            vData.add(tPrpTplanSchema);
        }
        rs.close();
        dbPool.closePreparedStatement();
        return vData;
    }

    public static void main(String[] args) {
    }
}
