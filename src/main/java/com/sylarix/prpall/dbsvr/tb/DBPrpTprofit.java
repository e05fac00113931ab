/*
 * Maps rows of the PrpTprofit table to and from the fields this class inherits from
 * PrpTprofitSchema, keyed by the three columns ProposalNo, ProfitType and ItemKindNo. Most
 * operations come in two forms: one works on a caller-supplied DbPool and leaves connection and
 * transaction control to the caller, and a wrapper opens a pool from the data source named by the
 * DDCCDATASOURCE property, delegates, and closes it. The insert, delete and update wrappers add a
 * transaction that commits on success and is rolled back before the exception is rethrown. Reads
 * convert integer, double and date columns to text for the schema's string setters. getInfo fills
 * this object from one row, while findByConditions and findByProposalNo return a Vector of new
 * PrpTprofitSchema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 手续费利润特殊费用表
 */
public class DBPrpTprofit extends com.sylarix.prpall.schema.PrpTprofitSchema {
    public DBPrpTprofit() {
    }

    /**
     * Adds one row from the current field values; it does not begin or commit a transaction, so a
     * caller sharing one pool across several writes controls when they commit.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpTprofit"
                        + "( ProposalNo, RiskCode, ProfitType, ItemKindNo, KindCode, "
                        + "Currency, Discount, TotalProfit, MinusFlag, HandlerCode, "
                        + "ApproverCode, OperatorCode, InputDate, Flag"
                        + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSQL);
        // The index advances once per bound value, so the fourteen setString calls must match the
        // column list order; a column added to the SQL must be bound at the same position here.
        int iPs = 1;
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getRiskCode());
        dbPool.setString(iPs++, this.getProfitType());
        dbPool.setString(iPs++, this.getItemKindNo());
        dbPool.setString(iPs++, this.getKindCode());
        dbPool.setString(iPs++, this.getCurrency());
        // Discount and TotalProfit are bound as strings like every other value, so the fields must
        // hold text the database can convert to the column type.
        dbPool.setString(iPs++, this.getDiscount());
        dbPool.setString(iPs++, this.getTotalProfit());
        dbPool.setString(iPs++, this.getMinusFlag());
        dbPool.setString(iPs++, this.getHandlerCode());
        dbPool.setString(iPs++, this.getApproverCode());
        dbPool.setString(iPs++, this.getOperatorCode());
        dbPool.setString(iPs++, this.getInputDate());
        dbPool.setString(iPs++, this.getFlag());

        dbPool.executePreparedUpdate();
        // Each method closes the statement it prepared, so none is left open on the pool when the
        // method returns normally.
        dbPool.closePreparedStatement();
    } // end:insert(DbPool dbPool)

    /**
     * insert
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Opens its own pool and transaction, so this row commits independently; use
        // insert(DbPool) with a shared pool to commit it together with other changes.
        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex) {
            // A failure rolls the insert back and rethrows the original exception; the finally
            // block closes the pool on every path.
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
    public void delete(DbPool dbPool, String strProposalNo, String strProfitType,
                       String strItemKindNo)
            throws Exception {
        // Deletes by the full three-part key, so at most the rows sharing all three values are
        // removed; the update count is ignored, so no match is not reported as an error.
        String strSQL = " Delete From PrpTprofit"
                        + " Where ProposalNo =? And ProfitType = ? And ItemKindNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, strProposalNo);
        dbPool.setString(2, strProfitType);
        dbPool.setString(3, strItemKindNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    public void delete(String strProposalNo, String strProfitType, String strItemKindNo) throws Exception {
        // Follows the same pattern as insert(): begin, delegate, commit, or roll back and rethrow.
        DbPool dbPool = new DbPool();

        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            this.delete(dbPool, strProposalNo, strProfitType, strItemKindNo);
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
        // The three WHERE keys are bound from the same getters as the matching SET columns, so the
        // object's current ProposalNo, ProfitType and ItemKindNo both find the row and are written
        // back unchanged; changing any of them on the object targets a different row, and if none
        // matches nothing is updated.
        String strSQL = " Update PrpTprofit"
                        + " Set ProposalNo = ?, RiskCode = ?, ProfitType = ?, ItemKindNo = ?, "
                        + "KindCode = ?, Currency = ?, Discount = ?, TotalProfit = ?, "
                        + "MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, "
                        + "InputDate = ?, Flag = ?"
                        + " Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ?";
        dbPool.prepareStatement(strSQL);
        int iPs = 1;
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getRiskCode());
        dbPool.setString(iPs++, this.getProfitType());
        dbPool.setString(iPs++, this.getItemKindNo());
        dbPool.setString(iPs++, this.getKindCode());
        dbPool.setString(iPs++, this.getCurrency());
        dbPool.setString(iPs++, this.getDiscount());
        dbPool.setString(iPs++, this.getTotalProfit());
        dbPool.setString(iPs++, this.getMinusFlag());
        dbPool.setString(iPs++, this.getHandlerCode());
        dbPool.setString(iPs++, this.getApproverCode());
        dbPool.setString(iPs++, this.getOperatorCode());
        dbPool.setString(iPs++, this.getInputDate());
        dbPool.setString(iPs++, this.getFlag());

        // Parameters 15 to 17 fill the WHERE clause, after the fourteen SET values.
        dbPool.setString(iPs++, this.getProposalNo());
        dbPool.setString(iPs++, this.getProfitType());
        dbPool.setString(iPs++, this.getItemKindNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * update data
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Wraps update(DbPool) in its own pool and transaction, rolling back and rethrowing on
        // failure.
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
    public int getInfo(DbPool dbPool, String strProposalNo, String strProfitType,
                       String strItemKindNo)
            throws Exception {
        // Loads the first row with the given three key values into this object, replacing its
        // fields; with no match the fields are kept as they were.
        int intResult = 0;
        ResultSet rs;
        String strSQL = " Select * From PrpTprofit"
                        + " Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, strProposalNo);
        dbPool.setString(2, strProfitType);
        dbPool.setString(3, strItemKindNo);
        rs = dbPool.executePreparedQuery();
        if (rs.next()) {
            this.setProposalNo(rs.getString("proposalNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setProfitType(rs.getString("profitType"));
            // ItemKindNo is stored as a number and read with getInt, so a stored 2 becomes "2" and
            // a NULL becomes "0"; the key text used to look it up is bound as a string.
            this.setItemKindNo("" + rs.getInt("itemKindNo"));
            this.setKindCode(rs.getString("kindCode"));
            this.setCurrency(rs.getString("currency"));
            // Doubles print with a decimal part, so a stored discount of 15 becomes "15.0", and a
            // NULL becomes "0.0".
            this.setDiscount("" + rs.getDouble("discount"));
            this.setTotalProfit("" + rs.getDouble("totalProfit"));
            this.setMinusFlag(rs.getString("minusFlag"));
            this.setHandlerCode(rs.getString("handlerCode"));
            this.setApproverCode(rs.getString("approverCode"));
            this.setOperatorCode(rs.getString("operatorCode"));
            // A java.sql.Date concatenates to yyyy-mm-dd text; a NULL InputDate becomes the
            // four-letter text "null" rather than a Java null.
            this.setInputDate("" + rs.getDate("inputDate"));
            this.setFlag(rs.getString("flag"));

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
    public int getInfo(String strProposalNo, String strProfitType, String strItemKindNo) throws Exception {
        // A read, so the pool is opened without a transaction and closed whether the lookup
        // returns or throws.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = this.getInfo(dbPool, strProposalNo, strProfitType, strItemKindNo);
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
        // strWhere is inserted after WHERE as raw SQL text and must form a complete condition; for
        // example "ProfitType = 'A'" gives SELECT COUNT(*) FROM PrpTprofit WHERE ProfitType = 'A'.
        // If no row comes back the method returns 0.
        int intCount = 0;
        ResultSet rs;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTprofit WHERE ")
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
            // The count runs without a transaction on a pool opened just for this call, which is
            // closed in every path.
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
        // strSql must be a full SELECT statement; it is executed unchanged. Only SQLException and
        // NamingException are caught explicitly, but any other exception still passes the finally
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
     * Executes the caller's SQL as given and creates one new PrpTprofitSchema per row without
     * touching this object; the statement must return all fourteen columns read below, because
     * looking up a missing column name throws. No rows give an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException, NamingException {
        Vector vData = new Vector();

        ResultSet rs;
        PrpTprofitSchema tPrpTprofitSchema = null;

        // Runs through query rather than a prepared statement, so unlike findByProposalNo this
        // path has no closePreparedStatement call, only the ResultSet close.
        rs = dbPool.query(strSql);
        while (rs.next()) {
            tPrpTprofitSchema = new PrpTprofitSchema();

            tPrpTprofitSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTprofitSchema.setRiskCode(rs.getString("riskCode"));
            tPrpTprofitSchema.setProfitType(rs.getString("profitType"));
            // Applies the same conversions as getInfo, so rows from either path produce identical
            // text for the same stored values.
            tPrpTprofitSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
            tPrpTprofitSchema.setKindCode(rs.getString("kindCode"));
            tPrpTprofitSchema.setCurrency(rs.getString("currency"));
            tPrpTprofitSchema.setDiscount("" + rs.getDouble("discount"));
            tPrpTprofitSchema.setTotalProfit("" + rs.getDouble("totalProfit"));
            tPrpTprofitSchema.setMinusFlag(rs.getString("minusFlag"));
            tPrpTprofitSchema.setHandlerCode(rs.getString("handlerCode"));
            tPrpTprofitSchema.setApproverCode(rs.getString("approverCode"));
            tPrpTprofitSchema.setOperatorCode(rs.getString("operatorCode"));
            tPrpTprofitSchema.setInputDate("" + rs.getDate("inputDate"));
            tPrpTprofitSchema.setFlag(rs.getString("flag"));

            vData.add(tPrpTprofitSchema);
        }

        rs.close();
        return vData;
    }

    /**
     * Returns every profit row of one proposal, across all profit types and item kinds, as
     * separate objects; it takes only a caller-supplied pool, and a proposal with no rows gives an
     * empty Vector.
     */
    public Vector findByProposalNo(DbPool dbPool, String iProposalNo) throws Exception {
        Vector vData = new Vector();
        ResultSet rs;
        PrpTprofitSchema tPrpTprofitSchema = null;
        String strSQL = " Select * From PrpTprofit Where ProposalNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, iProposalNo);
        // Binding the proposal number as a parameter keeps its text out of the SQL string, unlike
        // the raw text used by findByConditions and getCount.
        rs = dbPool.executePreparedQuery();
        while (rs.next()) {
            tPrpTprofitSchema = new PrpTprofitSchema();
            tPrpTprofitSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTprofitSchema.setRiskCode(rs.getString("riskCode"));
            tPrpTprofitSchema.setProfitType(rs.getString("profitType"));
            tPrpTprofitSchema.setItemKindNo("" + rs.getInt("itemKindNo"));
            tPrpTprofitSchema.setKindCode(rs.getString("kindCode"));
            tPrpTprofitSchema.setCurrency(rs.getString("currency"));
            tPrpTprofitSchema.setDiscount("" + rs.getDouble("discount"));
            tPrpTprofitSchema.setTotalProfit("" + rs.getDouble("totalProfit"));
            tPrpTprofitSchema.setMinusFlag(rs.getString("minusFlag"));
            tPrpTprofitSchema.setHandlerCode(rs.getString("handlerCode"));
            tPrpTprofitSchema.setApproverCode(rs.getString("approverCode"));
            tPrpTprofitSchema.setOperatorCode(rs.getString("operatorCode"));
            tPrpTprofitSchema.setInputDate("" + rs.getDate("inputDate"));
            tPrpTprofitSchema.setFlag(rs.getString("flag"));

            vData.add(tPrpTprofitSchema);
        }
        rs.close();
        dbPool.closePreparedStatement();
        return vData;
    }

    public static void main(String[] args) {
    }
}
