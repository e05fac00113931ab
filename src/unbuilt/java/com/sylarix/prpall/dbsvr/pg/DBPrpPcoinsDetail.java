/*
 * Maps rows of the PrpPcoinsDetail table to and from the inherited PrpPcoinsDetailSchema fields,
 * one row being identified by EndorseNo, SerialNo and Currency. Each operation comes in two forms:
 * one takes a caller's DbPool and runs a single statement without managing a connection or
 * transaction, and a no-argument or key-argument wrapper opens its own DbPool on the
 * DDCCDATASOURCE configured data source, delegates to the first form and closes the pool. Writes
 * (insert, update, delete) bind values through prepared statements, while getInfo builds a quoted
 * literal query and getCount and findByConditions run caller-supplied SQL text. Reads copy every
 * column into setters as strings, filling either this object (getInfo) or new schema objects
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema bean: the getters supply values for writes and the setters
 * receive values read back.
 */
public class DBPrpPcoinsDetail extends PrpPcoinsDetailSchema {
    public DBPrpPcoinsDetail() {
    }

    /**
     * Uses the caller's pool as is, so the caller owns the transaction and the connection; the
     * statement is prepared, bound, run and its prepared statement closed within this call.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpPcoinsDetail("
                        + " EndorseNo, PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, ChgCoinsAmount, ChgCoinsPremium, ChgAgentFee, ChgOperateFee, Flag, MiddleCostFee, ChgMiddleCostFee , coinsNoTaxPremium , coinsTaxfee , operateNoTaxPremium , operateTaxRate , operateTaxFee  , agentNoTaxPremium , agentTaxFee , "
                        + " chgCoinsNoTaxPremium , chgCoinsTaxFee , chgOperateNoTaxPremium , chgOperateTaxFee ,  chgAgentNoTaxPremium ,  chgAgentTaxFee"
                        + " ) values("
                        + "?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?,?)";
        // Parameter positions start at 1, and each bind below advances the index, so the order of
        // the bind calls must match the column list exactly: 30 columns, 30 placeholders and 30
        // binds.
        int intIndex = 1;
        dbPool.prepareStatement(strSQL);

        dbPool.setString(intIndex++, this.getEndorseNo());
        dbPool.setString(intIndex++, this.getPolicyNo());
        // SerialNo is bound as a long here and in update, while the delete and getInfo methods
        // take it as a string.
        dbPool.setLong(intIndex++, this.getSerialNo());
        dbPool.setString(intIndex++, this.getCoinsCode());
        dbPool.setString(intIndex++, this.getCoinsName());
        dbPool.setString(intIndex++, this.getCurrency());
        dbPool.setDouble(intIndex++, this.getCoinsAmount());
        dbPool.setDouble(intIndex++, this.getCoinsPremium());
        dbPool.setDouble(intIndex++, this.getAgentFee());
        dbPool.setDouble(intIndex++, this.getOperateFee());
        dbPool.setDouble(intIndex++, this.getChgCoinsAmount());
        dbPool.setDouble(intIndex++, this.getChgCoinsPremium());
        dbPool.setDouble(intIndex++, this.getChgAgentFee());
        dbPool.setDouble(intIndex++, this.getChgOperateFee());
        dbPool.setString(intIndex++, this.getFlag());
        dbPool.setDouble(intIndex++, this.getMiddleCostFee());
        dbPool.setDouble(intIndex++, this.getChgMiddleCostFee());
        dbPool.setDouble(intIndex++, this.getCoinsNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getCoinsTaxfee());
        dbPool.setDouble(intIndex++, this.getOperateNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getOperateTaxRate());
        dbPool.setDouble(intIndex++, this.getOperateTaxFee());
        dbPool.setDouble(intIndex++, this.getAgentNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getAgentTaxFee());
        dbPool.setDouble(intIndex++, this.getChgCoinsNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgCoinsTaxFee());
        dbPool.setDouble(intIndex++, this.getChgOperateNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgOperateTaxFee());
        dbPool.setDouble(intIndex++, this.getChgAgentNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgAgentTaxFee());
        // Any database error propagates before the prepared statement is closed, leaving cleanup
        // to the caller's handling of the pool.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Inserts this object's values as one row in its own transaction, committing on success.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        // The data source name is read from configuration on every call, so each call gets a fresh
        // pool.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            this.insert(dbPool);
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
     * Removes the rows matching all three key values; if none match, the statement affects no rows
     * and no exception is raised by this code.
     */
    public void delete(DbPool dbPool, String EndorseNo, String SerialNo,
                       String Currency) throws Exception {
        String strSQL = " Delete From PrpPcoinsDetail Where EndorseNo = ? And SerialNo = ? And Currency = ?";
        int intIndex = 1;
        dbPool.prepareStatement(strSQL);
        // The three parameters bind in the order of the WHERE clause: EndorseNo, SerialNo,
        // Currency.
        dbPool.setString(intIndex++, EndorseNo);
        dbPool.setString(intIndex++, SerialNo);
        dbPool.setString(intIndex++, Currency);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Deletes by key inside its own transaction, rolling back and rethrowing on failure in the
     * same way as the insert wrapper.
     */
    public void delete(String EndorseNo, String SerialNo, String Currency) throws
            Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            this.delete(dbPool, EndorseNo, SerialNo, Currency);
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
     * Overwrites every column of the matching row with this object's values, the key columns
     * included.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL =
                " Update PrpPcoinsDetail Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, ChgCoinsAmount = ?, ChgCoinsPremium = ?, ChgAgentFee = ?, ChgOperateFee = ?, Flag = ?, MiddleCostFee = ?, ChgMiddleCostFee = ?"
                + ", coinsNoTaxPremium= ? , coinsTaxfee= ? , operateNoTaxPremium= ? , operateTaxRate= ? , operateTaxFee= ? "
                + ", agentNoTaxPremium= ? , agentTaxFee= ? "
                + " , chgCoinsNoTaxPremium= ?, chgCoinsTaxFee= ?, chgOperateNoTaxPremium= ?, chgOperateTaxFee= ?, chgAgentNoTaxPremium= ?, chgAgentTaxFee= ? "
                + " Where EndorseNo = ? And SerialNo = ? And Currency = ?";
        int intIndex = 1;
        // The statement has 33 placeholders: 30 in SET, in the same column order as insert, and 3
        // in WHERE.
        dbPool.prepareStatement(strSQL);

        dbPool.setString(intIndex++, this.getEndorseNo());
        dbPool.setString(intIndex++, this.getPolicyNo());
        dbPool.setLong(intIndex++, this.getSerialNo());
        dbPool.setString(intIndex++, this.getCoinsCode());
        dbPool.setString(intIndex++, this.getCoinsName());
        dbPool.setString(intIndex++, this.getCurrency());
        dbPool.setDouble(intIndex++, this.getCoinsAmount());
        dbPool.setDouble(intIndex++, this.getCoinsPremium());
        dbPool.setDouble(intIndex++, this.getAgentFee());
        dbPool.setDouble(intIndex++, this.getOperateFee());
        dbPool.setDouble(intIndex++, this.getChgCoinsAmount());
        dbPool.setDouble(intIndex++, this.getChgCoinsPremium());
        dbPool.setDouble(intIndex++, this.getChgAgentFee());
        dbPool.setDouble(intIndex++, this.getChgOperateFee());
        dbPool.setString(intIndex++, this.getFlag());
        dbPool.setDouble(intIndex++, this.getMiddleCostFee());
        dbPool.setDouble(intIndex++, this.getChgMiddleCostFee());
        dbPool.setDouble(intIndex++, this.getCoinsNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getCoinsTaxfee());
        dbPool.setDouble(intIndex++, this.getOperateNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getOperateTaxRate());
        dbPool.setDouble(intIndex++, this.getOperateTaxFee());
        dbPool.setDouble(intIndex++, this.getAgentNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getAgentTaxFee());
        dbPool.setDouble(intIndex++, this.getChgCoinsNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgCoinsTaxFee());
        dbPool.setDouble(intIndex++, this.getChgOperateNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgOperateTaxFee());
        dbPool.setDouble(intIndex++, this.getChgAgentNoTaxPremium());
        dbPool.setDouble(intIndex++, this.getChgAgentTaxFee());

        // The WHERE values come from the same current getters as the SET values, so the row
        // updated is the one whose key equals the object's present EndorseNo, SerialNo and
        // Currency; changing a key field in the object before calling update targets the row with
        // the new key, not the row it was loaded from.
        dbPool.setString(intIndex++, this.getEndorseNo());
        dbPool.setLong(intIndex++, this.getSerialNo());
        dbPool.setString(intIndex++, this.getCurrency());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the update in its own transaction with rollback and rethrow on failure.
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
     * Loads the first row matching the key into this object and returns 0, or returns 100 and
     * leaves the fields unchanged when no row matches.
     */
    public int getInfo(DbPool dbPool, String EndorseNo, String SerialNo,
                       String Currency) throws Exception {
        int intResult = 0;
        ResultSet Result = null;
        // The key values are embedded as quoted literals, not as bind parameters, so each goes
        // through quoteLiteral; for example an EndorseNo of O'B becomes 'O''B' in the SQL text.
        String strSQL = new StringBuilder(" Select * From PrpPcoinsDetail Where EndorseNo = ").append(
                                                                                                      "'").append(quoteLiteral(EndorseNo))
                        .append("'").append(" And SerialNo = ").append("'").append(quoteLiteral(SerialNo)).append("'")
                        .append(" And Currency = ").append("'").append(quoteLiteral(Currency)).append("'")
                        .toString();
        Result = dbPool.query(strSQL);

        // Only the first row is read; if the key matches more than one row, the rest are ignored.
        if (Result.next()) {
            this.setEndorseNo(Result.getString("endorseNo"));
            this.setPolicyNo(Result.getString("policyNo"));
            // Every column is fetched with getString and passed to a string setter, so converting
            // numeric columns such as serialNo or the fee amounts is left to the schema setters.
            this.setSerialNo(Result.getString("serialNo"));
            this.setCoinsCode(Result.getString("coinsCode"));
            this.setCoinsName(Result.getString("coinsName"));
            this.setCurrency(Result.getString("currency"));
            this.setCoinsAmount(Result.getString("coinsAmount"));
            this.setCoinsPremium(Result.getString("coinsPremium"));
            this.setAgentFee(Result.getString("agentFee"));
            this.setOperateFee(Result.getString("operateFee"));
            this.setChgCoinsAmount(Result.getString("chgCoinsAmount"));
            this.setChgCoinsPremium(Result.getString("chgCoinsPremium"));
            this.setChgAgentFee(Result.getString("chgAgentFee"));
            this.setChgOperateFee(Result.getString("chgOperateFee"));
            this.setFlag(Result.getString("flag"));
            this.setMiddleCostFee(Result.getString("MiddleCostFee"));
            this.setChgMiddleCostFee(Result.getString("ChgMiddleCostFee"));
            this.setCoinsNoTaxPremium(Result.getString("CoinsNoTaxPremium"));
            this.setCoinsTaxfee(Result.getString("CoinsTaxfee"));
            this.setOperateNoTaxPremium(Result.getString("OperateNoTaxPremium"));
            this.setOperateTaxRate(Result.getString("OperateTaxRate"));
            this.setOperateTaxFee(Result.getString("OperateTaxFee"));
            this.setAgentNoTaxPremium(Result.getString("AgentNoTaxPremium"));
            this.setAgentTaxFee(Result.getString("AgentTaxFee"));
            this.setChgCoinsNoTaxPremium(Result.getString("ChgCoinsNoTaxPremium"));
            this.setChgCoinsTaxFee(Result.getString("ChgCoinsTaxFee"));
            this.setChgOperateNoTaxPremium(Result.getString("ChgOperateNoTaxPremium"));
            this.setChgOperateTaxFee(Result.getString("ChgOperateTaxFee"));
            this.setChgAgentNoTaxPremium(Result.getString("ChgAgentNoTaxPremium"));
            this.setChgAgentTaxFee(Result.getString("ChgAgentTaxFee"));
            intResult = 0;
        } else {
            // A return of 100 is the not-found result; callers should test it rather than expect
            // an exception.
            intResult = 100;
        }

        // The result set is closed only on this normal path; an exception thrown while reading
        // skips this line.
        Result.close();
        return intResult;
    }

    /**
     * Opens its own pool for a read with no transaction, and returns getInfo's 0 or 100 unchanged.
     */
    public int getInfo(String EndorseNo, String SerialNo, String Currency) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strSource);

        try {
            intResult = this.getInfo(dbPool, EndorseNo, SerialNo, Currency);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }

        return intResult;
    }

    /**
     * Escapes a value for use inside single quotes by doubling each backslash and then each single
     * quote, e.g. a\b'c becomes a\\b''c.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            // A null key returns null, and StringBuilder.append writes a null String as the text
            // null, so the query then compares against the literal 'null'.
            return null;
        }
        // Backslashes are doubled first; doing quotes first would not change the result here,
        // since doubling quotes adds no backslashes.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    public void open(String sql) {
    }

    public void fetch(int number) {
    }

    public void close() {
    }

    /**
     * Counts rows for a WHERE fragment that the caller supplies as raw SQL text and is appended
     * without escaping, so the caller is responsible for quoting any values in it.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL =
                new StringBuilder(" SELECT COUNT(1) FROM PrpPcoinsDetail WHERE ").append(strWhere).
                toString();
        // The assembled statement passes through SqlUtils.getWherePartForGetCount before running,
        // and the query executed is whatever text that call returns.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbPool.query(strSQL);

        // If the query returns no row the count stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Runs the count on its own pool with no transaction and closes the pool on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = this.getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete caller-written SELECT on its own pool and returns the mapped rows; the
     * wrapper catches only SQLException and NamingException, but any other exception still
     * propagates and the finally block still closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            v = this.findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException e) {
            dbPool.close();
            throw e;
        } catch (NamingException e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }

        return v;
    }

    /**
     * Maps every row of the caller's query into a new PrpPcoinsDetailSchema, so the query must
     * return all the columns read below (for example by selecting *), because a label missing from
     * the result set makes getString throw SQLException.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException,
            NamingException {
        Vector v = new Vector();
        ResultSet rs = null;
        PrpPcoinsDetailSchema tPrpPcoinsDetailSchema = null;
        // The SQL text is run exactly as given, with no quoting or parameter binding here.
        rs = dbPool.query(strSQL);

        while (rs.next()) {
            // Each row gets its own plain schema object, not a DBPrpPcoinsDetail, so the returned
            // elements carry data but none of this class's database methods.
            tPrpPcoinsDetailSchema = new PrpPcoinsDetailSchema();

            tPrpPcoinsDetailSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPcoinsDetailSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPcoinsDetailSchema.setSerialNo(rs.getString("serialNo"));
            tPrpPcoinsDetailSchema.setCoinsCode(rs.getString("coinsCode"));
            tPrpPcoinsDetailSchema.setCoinsName(rs.getString("coinsName"));
            tPrpPcoinsDetailSchema.setCurrency(rs.getString("currency"));
            tPrpPcoinsDetailSchema.setCoinsAmount(rs.getString("coinsAmount"));
            tPrpPcoinsDetailSchema.setCoinsPremium(rs.getString("coinsPremium"));
            tPrpPcoinsDetailSchema.setAgentFee(rs.getString("agentFee"));
            tPrpPcoinsDetailSchema.setOperateFee(rs.getString("operateFee"));
            tPrpPcoinsDetailSchema.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
            tPrpPcoinsDetailSchema.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
            tPrpPcoinsDetailSchema.setChgAgentFee(rs.getString("chgAgentFee"));
            tPrpPcoinsDetailSchema.setChgOperateFee(rs.getString("chgOperateFee"));
            tPrpPcoinsDetailSchema.setFlag(rs.getString("flag"));
            tPrpPcoinsDetailSchema.setMiddleCostFee(rs.getString("MiddleCostFee"));
            tPrpPcoinsDetailSchema.setChgMiddleCostFee(rs.getString("ChgMiddleCostFee"));
            tPrpPcoinsDetailSchema.setCoinsNoTaxPremium(rs.getString(
                    "CoinsNoTaxPremium"));
            tPrpPcoinsDetailSchema.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
            tPrpPcoinsDetailSchema.setOperateNoTaxPremium(rs.getString(
                    "OperateNoTaxPremium"));
            tPrpPcoinsDetailSchema.setOperateTaxRate(rs.getString("OperateTaxRate"));
            tPrpPcoinsDetailSchema.setOperateTaxFee(rs.getString("OperateTaxFee"));
            tPrpPcoinsDetailSchema.setAgentNoTaxPremium(rs.getString(
                    "AgentNoTaxPremium"));
            tPrpPcoinsDetailSchema.setAgentTaxFee(rs.getString("AgentTaxFee"));
            tPrpPcoinsDetailSchema.setChgCoinsNoTaxPremium(rs.getString(
                    "ChgCoinsNoTaxPremium"));
            tPrpPcoinsDetailSchema.setChgCoinsTaxFee(rs.getString("ChgCoinsTaxFee"));
            tPrpPcoinsDetailSchema.setChgOperateNoTaxPremium(rs.getString(
                    "ChgOperateNoTaxPremium"));
            tPrpPcoinsDetailSchema.setChgOperateTaxFee(rs.getString("ChgOperateTaxFee"));
            tPrpPcoinsDetailSchema.setChgAgentNoTaxPremium(rs.getString(
                    "ChgAgentNoTaxPremium"));
            tPrpPcoinsDetailSchema.setChgAgentTaxFee(rs.getString("ChgAgentTaxFee"));
            // Rows are added in the order the query returns them; an empty result yields an empty
            // Vector, not null.
            v.add(tPrpPcoinsDetailSchema);
        }

        rs.close();
        return v;
    }

    public static void main(String[] args) {

    }
}
