/*
 * Moves rows of table PrpPriskProfit to and from the schema fields this class inherits. Each
 * operation comes in two forms. One takes a caller's DbPool and runs one statement on it without
 * opening, committing or closing, so several calls can share one transaction. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, wraps the first form, and
 * closes the pool. All eighteen columns are bound with setString and read with getString, and
 * single-row operations find the row by EndorseNo plus PolicyNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object's own getters and setters hold the row. Insert and update write whatever those fields
 * contain, and getInfo overwrites them.
 */
public class DBPrpPriskProfit extends PrpPriskProfitSchema {
    /**
     * Runs on the caller's pool and does not commit, so the caller's transaction decides whether
     * the row is kept. Adding a column means changing three places in step: the column list, the
     * placeholder count and the setString sequence.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPriskProfit(";

        strSQL += " EndorseNo, PolicyNo, RiskCode, SerialNo, KindCode, ItemCode, ";
        strSQL += " Grade, GradeDesc, Currency, UnitAmount, Quantity, Amount, ";
        strSQL += " Premium, Remark, Flag, ChgQuantity, ChgAmount, ChgPremium";
        strSQL += ") values(";

        // There are eighteen placeholders, one per column listed above. Each is filled by
        // position, so the setString calls below must follow the column order exactly.
        strSQL += "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
        strSQL += ")";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getGrade());
        dbpool.setString(index++, this.getGradeDesc());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getUnitAmount());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChgQuantity());
        dbpool.setString(index++, this.getChgAmount());
        dbpool.setString(index++, this.getChgPremium());
        // The prepared statement is closed right after it runs, so the pool is ready for the next
        // prepareStatement call.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps the single insert in its own transaction. Any exception rolls the transaction back,
     * closes the pool and is rethrown, so a failed insert leaves no row behind.
     */
    public void insert() throws Exception    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo and PolicyNo both match. The affected-row count is not
     * read, so the caller cannot tell from this method whether anything was deleted.
     */
    public void delete(DbPool dbpool, String endorseNo, String policyNo) throws Exception {
        String strSQL = " Delete From PrpPriskProfit Where EndorseNo = ? And PolicyNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, endorseNo);
        dbpool.setString(index++, policyNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
     * exception.
     */
    public void delete(String endorseNo, String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * The SET clause rewrites all eighteen columns, including the two key columns. The WHERE
     * clause reuses this object's own key values. For example, with EndorseNo E1 and PolicyNo P1
     * the statement sets EndorseNo = E1 where EndorseNo = E1. This method therefore cannot move a
     * row to new keys, and if no row has those keys nothing changes.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPriskProfit Set";

        strSQL += " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ";
        strSQL += " SerialNo = ?, KindCode = ?, ItemCode = ?, ";
        strSQL += " Grade = ?, GradeDesc = ?, Currency = ?, ";
        strSQL += " UnitAmount = ?, Quantity = ?, Amount = ?, ";
        strSQL += " Premium = ?, ";
        strSQL += " Remark = ?, Flag = ?, ";
        strSQL += " ChgQuantity = ?, ChgAmount = ?, ChgPremium = ? ";
        strSQL += " Where EndorseNo = ? And PolicyNo = ?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, this.getGrade());
        dbpool.setString(index++, this.getGradeDesc());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getUnitAmount());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getAmount());
        dbpool.setString(index++, this.getPremium());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChgQuantity());
        dbpool.setString(index++, this.getChgAmount());
        dbpool.setString(index++, this.getChgPremium());
        // Bind positions 19 and 20 fill the WHERE clause. They come after the eighteen SET values.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(), applied to the full-row update.
     */
    public void update() throws Exception  {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the record into this object.
     * @return 0 when found, 100 when no record matches
     */
    public int getInfo(DbPool dbpool, String endorseNo, String policyNo) throws Exception {
        // The query is bound with parameters, and the result set and statement are both closed
        // before returning.
        ResultSet resultSet;
        int intResult = 0;
        String strSQL = " Select * From PrpPriskProfit Where EndorseNo = ? And PolicyNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.setString(2, policyNo);
        resultSet = dbpool.executePreparedQuery();
        // Only the first matching row is loaded. Any further rows with the same EndorseNo and
        // PolicyNo are ignored.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setItemCode(resultSet.getString("itemCode"));
            this.setGrade(resultSet.getString("grade"));
            this.setGradeDesc(resultSet.getString("gradeDesc"));
            this.setCurrency(resultSet.getString("currency"));
            this.setUnitAmount(resultSet.getString("unitAmount"));
            this.setQuantity(resultSet.getString("quantity"));
            this.setAmount(resultSet.getString("amount"));
            this.setPremium(resultSet.getString("premium"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setChgQuantity(resultSet.getString("chgQuantity"));
            this.setChgAmount(resultSet.getString("chgAmount"));
            this.setChgPremium(resultSet.getString("chgPremium"));
            intResult = 0;
        } else {
            // When nothing matches, the fields keep whatever values they held before the call, so
            // check the return code before reading them.
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Only reads, so no transaction is opened. It passes on the inner result code: 0 when a row
     * was found, 100 when none was.
     */
    public int getInfo(String endorseNo, String policyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, endorseNo, policyNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String iPolicyNo) {}

    public void fetch(int iCount) {}

    public void close() {}

    /**
     * Appends strWhere unchanged after the WHERE keyword, so the caller passes only the condition
     * text. For example, "PolicyNo = 'P1'" becomes " SELECT COUNT(*) FROM PrpPriskProfit WHERE
     * PolicyNo = 'P1'". An empty string leaves nothing after WHERE.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        ResultSet resultSet;
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPriskProfit WHERE ").append(strWhere).toString();
        resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row. intCount stays 0 only if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    
    /**
     * Opens its own pool for one count query with no transaction. The condition text goes to the
     * inner method unchanged.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
    
    /**
     * strSQL is a complete query, not just a condition, and it is run as given on a pool this
     * method opens. The pool is closed again by the catch blocks or the finally block.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException   {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlEx) {
            dbpool.close();
            throw sqlEx;
        } catch (NamingException nameEx) {
            dbpool.close();
            throw nameEx;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Each row becomes a new plain PrpPriskProfitSchema rather than a DBPrpPriskProfit, added in
     * the order the query returns rows. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        ResultSet resultSet;
        Vector v = new Vector();
        PrpPriskProfitSchema prpPriskProfitSchema = null;

        // Uses a plain query instead of a prepared statement, so there is no prepared statement to
        // close afterwards.
        resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            prpPriskProfitSchema = new PrpPriskProfitSchema();
            // The query must return every column read here by name. A SELECT that leaves one out
            // makes getString throw SQLException.
            prpPriskProfitSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPriskProfitSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPriskProfitSchema.setRiskCode(resultSet.getString("riskCode"));
            prpPriskProfitSchema.setSerialNo(resultSet.getString("serialNo"));
            prpPriskProfitSchema.setKindCode(resultSet.getString("kindCode"));
            prpPriskProfitSchema.setItemCode(resultSet.getString("itemCode"));
            prpPriskProfitSchema.setGrade(resultSet.getString("grade"));
            prpPriskProfitSchema.setGradeDesc(resultSet.getString("gradeDesc"));
            prpPriskProfitSchema.setCurrency(resultSet.getString("currency"));
            prpPriskProfitSchema.setUnitAmount(resultSet.getString("unitAmount"));
            prpPriskProfitSchema.setQuantity(resultSet.getString("quantity"));
            prpPriskProfitSchema.setAmount(resultSet.getString("amount"));
            prpPriskProfitSchema.setPremium(resultSet.getString("premium"));
            prpPriskProfitSchema.setRemark(resultSet.getString("remark"));
            prpPriskProfitSchema.setFlag(resultSet.getString("flag"));
            prpPriskProfitSchema.setChgQuantity(resultSet.getString("chgQuantity"));
            prpPriskProfitSchema.setChgAmount(resultSet.getString("chgAmount"));
            prpPriskProfitSchema.setChgPremium(resultSet.getString("chgPremium"));
            v.add(prpPriskProfitSchema);
        }
        resultSet.close();
        return v;
    }

    /**
     * Returns every row for one endorsement, across all its policies, as new schema objects.
     * EndorseNo is bound as a parameter, unlike the SQL text passed to findByConditions.
     */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
        ResultSet resultSet;
        Vector v = new Vector();
        PrpPriskProfitSchema prpPriskProfitSchema = null;
        String strSQL = " Select * From PrpPriskProfit Where EndorseNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iEndorseNo);
        resultSet = dbpool.executePreparedQuery();
        // Rows are copied into the Vector in result order. No ORDER BY is given, so the order is
        // whatever the database returns.
        while (resultSet.next()) {
            prpPriskProfitSchema = new PrpPriskProfitSchema();
            prpPriskProfitSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPriskProfitSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPriskProfitSchema.setRiskCode(resultSet.getString("riskCode"));
            prpPriskProfitSchema.setSerialNo(resultSet.getString("serialNo"));
            prpPriskProfitSchema.setKindCode(resultSet.getString("kindCode"));
            prpPriskProfitSchema.setItemCode(resultSet.getString("itemCode"));
            prpPriskProfitSchema.setGrade(resultSet.getString("grade"));
            prpPriskProfitSchema.setGradeDesc(resultSet.getString("gradeDesc"));
            prpPriskProfitSchema.setCurrency(resultSet.getString("currency"));
            prpPriskProfitSchema.setUnitAmount(resultSet.getString("unitAmount"));
            prpPriskProfitSchema.setQuantity(resultSet.getString("quantity"));
            prpPriskProfitSchema.setAmount(resultSet.getString("amount"));
            prpPriskProfitSchema.setPremium(resultSet.getString("premium"));
            prpPriskProfitSchema.setRemark(resultSet.getString("remark"));
            prpPriskProfitSchema.setFlag(resultSet.getString("flag"));
            prpPriskProfitSchema.setChgQuantity(resultSet.getString("chgQuantity"));
            prpPriskProfitSchema.setChgAmount(resultSet.getString("chgAmount"));
            prpPriskProfitSchema.setChgPremium(resultSet.getString("chgPremium"));
            v.add(prpPriskProfitSchema);
        }
        resultSet.close();
        // The result set is closed first, then the prepared statement, so the pool can prepare its
        // next statement.
        dbpool.closePreparedStatement();
        return v;
    }

    public static void main(String[] args) {
    }
}
