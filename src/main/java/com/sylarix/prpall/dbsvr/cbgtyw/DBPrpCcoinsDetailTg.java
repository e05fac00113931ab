/*
 * Reads and writes rows of the PrpCcoinsDetailTg table, using this object's inherited schema
 * fields as the row. Each write or lookup comes in two forms. One takes a DbPool the caller has
 * already opened and runs one statement on it. The other opens its own connection from the data
 * source named by the DDCCDATASOURCE setting, adds a transaction for writes, and closes the
 * connection afterwards. Delete, update and getInfo all find a row by PolicyNo, SerialNo and
 * Currency, while evaluate copies the same fields into a DBPrpCcoinsDetailOriginTg.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schematg.PrpCcoinsDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the table's schema so that its inherited getters and setters hold the column values the
 * SQL methods bind or fill.
 */
public class DBPrpCcoinsDetailTg extends PrpCcoinsDetailTgSchema {
    /**
     * Builds a new DBPrpCcoinsDetailOriginTg from the argument, not from this object. The 18
     * fields copied here are the same 18 columns insert writes, so a column added to the table has
     * to be copied here too or it is lost in the copy.
     */
    public DBPrpCcoinsDetailOriginTg evaluate(DBPrpCcoinsDetailTg iPrpCcoinsDetailSchema) throws Exception {
        DBPrpCcoinsDetailOriginTg prpCcoinsDetailOriginSchema = new DBPrpCcoinsDetailOriginTg();

        prpCcoinsDetailOriginSchema.setPolicyNo(iPrpCcoinsDetailSchema.getPolicyNo());
        prpCcoinsDetailOriginSchema.setSerialNo(iPrpCcoinsDetailSchema.getSerialNo());
        prpCcoinsDetailOriginSchema.setCoinsCode(iPrpCcoinsDetailSchema.getCoinsCode());
        prpCcoinsDetailOriginSchema.setCoinsName(iPrpCcoinsDetailSchema.getCoinsName());
        prpCcoinsDetailOriginSchema.setCurrency(iPrpCcoinsDetailSchema.getCurrency());
        prpCcoinsDetailOriginSchema.setCoinsAmount(iPrpCcoinsDetailSchema.getCoinsAmount());
        prpCcoinsDetailOriginSchema.setCoinsPremium(iPrpCcoinsDetailSchema.getCoinsPremium());
        prpCcoinsDetailOriginSchema.setAgentFee(iPrpCcoinsDetailSchema.getAgentFee());
        prpCcoinsDetailOriginSchema.setOperateFee(iPrpCcoinsDetailSchema.getOperateFee());
        prpCcoinsDetailOriginSchema.setMiddleCostFee(iPrpCcoinsDetailSchema.getMiddleCostFee());
        prpCcoinsDetailOriginSchema.setFlag(iPrpCcoinsDetailSchema.getFlag());

        prpCcoinsDetailOriginSchema.setCoinsNoTaxPremium(iPrpCcoinsDetailSchema.getCoinsNoTaxPremium());
        prpCcoinsDetailOriginSchema.setCoinsTaxfee(iPrpCcoinsDetailSchema.getCoinsTaxfee());
        prpCcoinsDetailOriginSchema.setOperateNoTaxPremium(iPrpCcoinsDetailSchema.getOperateNoTaxPremium());
        prpCcoinsDetailOriginSchema.setOperateTaxRate(iPrpCcoinsDetailSchema.getOperateTaxRate());
        prpCcoinsDetailOriginSchema.setOperateTaxFee(iPrpCcoinsDetailSchema.getOperateTaxFee());
        prpCcoinsDetailOriginSchema.setAgentNoTaxPremium(iPrpCcoinsDetailSchema.getAgentNoTaxPremium());
        prpCcoinsDetailOriginSchema.setAgentTaxFee(iPrpCcoinsDetailSchema.getAgentTaxFee());

        return prpCcoinsDetailOriginSchema;
    }

    /**
     * Binds the 18 values in the same order as the column list and its 18 placeholders, with index
     * running from 1 to 18. Moving one setter line shifts every later value into the wrong column.
     * The caller owns the connection and any transaction, and nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpCcoinsDetailTg( "
                + "	PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, "
                + "	CoinsAmount, CoinsPremium, AgentFee, OperateFee, Flag,MiddleCostFee,coinsNoTaxPremium,coinsTaxfee,operateNoTaxPremium,operateTaxRate,operateTaxFee,agentNoTaxPremium,agentTaxFee ) "
                + "	values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getPolicyNo());
        // SerialNo is bound as a long here, while delete and getInfo take it as a string.
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getCoinsAmount());
        dbpool.setDouble(index++, this.getCoinsPremium());
        dbpool.setDouble(index++, this.getAgentFee());
        dbpool.setDouble(index++, this.getOperateFee());
        dbpool.setString(index++, this.getFlag());
        dbpool.setDouble(index++, this.getMiddleCostFee());
        dbpool.setDouble(index++, this.getCoinsNoTaxPremium());
        dbpool.setDouble(index++, this.getCoinsTaxfee());
        dbpool.setDouble(index++, this.getOperateNoTaxPremium());
        dbpool.setDouble(index++, this.getOperateTaxRate());
        dbpool.setDouble(index++, this.getOperateTaxFee());
        dbpool.setDouble(index++, this.getAgentNoTaxPremium());
        dbpool.setDouble(index++, this.getAgentTaxFee());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * Opens a connection, runs the insert inside a transaction and commits. On any exception it
     * rolls back and rethrows the same exception, and the finally block closes the connection on
     * every path.
     */
    public void insert() throws Exception {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Removes every row whose PolicyNo, SerialNo and Currency equal the three given strings.
     * Because Currency is part of the match, rows for the same policy and serial in other
     * currencies stay in place.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo,
                       String currency) throws Exception {
        String strSQL = " Delete From PrpCcoinsDetailTg Where PolicyNo = ?"
                + " And SerialNo = ?"
                + " And Currency = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, policyNo);
        dbpool.setString(index++, serialNo);
        dbpool.setString(index++, currency);

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

    }

    /**
     * Wraps the delete in the same open, transaction, rollback and close handling that insert()
     * uses.
     */
    public void delete(String policyNo, String serialNo,
                       String currency) throws Exception {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, serialNo, currency);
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
     * Rewrites all 18 columns of the row found by this object's current key. The key columns
     * appear in both SET and WHERE with the same getter values, so this call cannot move a row to
     * a new key. A row with a different key must be deleted and inserted instead.
     */
    public void update(DbPool dbpool) throws Exception {

        String strSQL =
                " Update PrpCcoinsDetailTg Set PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, Flag = ?, MiddleCostFee = ?, "
                        + "	coinsNoTaxPremium= ?, coinsTaxfee= ?, operateNoTaxPremium= ?, operateTaxRate= ?, operateTaxFee= ?, agentNoTaxPremium= ?, agentTaxFee= ? "
                        + " Where PolicyNo = ? And SerialNo = ? And Currency = ?"

        ;
        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getCoinsAmount());
        dbpool.setDouble(index++, this.getCoinsPremium());
        dbpool.setDouble(index++, this.getAgentFee());
        dbpool.setDouble(index++, this.getOperateFee());
        dbpool.setString(index++, this.getFlag());
        dbpool.setDouble(index++, this.getMiddleCostFee());

        dbpool.setDouble(index++, this.getCoinsNoTaxPremium());
        dbpool.setDouble(index++, this.getCoinsTaxfee());
        dbpool.setDouble(index++, this.getOperateNoTaxPremium());
        dbpool.setDouble(index++, this.getOperateTaxRate());
        dbpool.setDouble(index++, this.getOperateTaxFee());
        dbpool.setDouble(index++, this.getAgentNoTaxPremium());
        dbpool.setDouble(index++, this.getAgentTaxFee());

        // After the 18 SET values the counter stands at 19, so the WHERE values take placeholders
        // 19, 20 and 21. They reuse the getters of the first, second and fifth SET values.
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getCurrency());

        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }

    /**
     * Wraps the update in the same open, transaction, rollback and close handling that insert()
     * uses.
     */
    public void update() throws Exception {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Builds the query as text, putting each key value through escapeSql and inside quotes, so
     * O'Neil becomes 'O''Neil'. Only the first matching row is read into this object. It returns 0
     * when a row was found and 100 when none was, and in that case the fields keep their earlier
     * values.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo,
                       String currency) throws Exception {
        int intResult = 0;

        ResultSet resultSet;

        // A null argument becomes the quoted text null through String.valueOf. It therefore
        // matches only a column holding that text, never an SQL NULL.
        String strSQL = " Select * From PrpCcoinsDetailTg Where PolicyNo = '"
                + escapeSql(policyNo) + "'"
                + " And SerialNo = " + "'" + escapeSql(serialNo) + "'"
                + " And Currency = " + "'" + escapeSql(currency) + "'";

        resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            // Every column, numeric ones included, is read as a string and passed to the schema's
            // string setters.
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setCoinsCode(resultSet.getString("coinsCode"));
            this.setCoinsName(resultSet.getString("coinsName"));
            this.setCurrency(resultSet.getString("currency"));
            this.setCoinsAmount(resultSet.getString("coinsAmount"));
            this.setCoinsPremium(resultSet.getString("coinsPremium"));
            this.setAgentFee(resultSet.getString("agentFee"));
            this.setOperateFee(resultSet.getString("operateFee"));
            this.setFlag(resultSet.getString("flag"));
            this.setMiddleCostFee(resultSet.getString("MiddleCostFee"));

            this.setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
            this.setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
            this.setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
            this.setOperateTaxRate(resultSet.getString("OperateTaxRate"));
            this.setOperateTaxFee(resultSet.getString("OperateTaxFee"));
            this.setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
            this.setAgentTaxFee(resultSet.getString("AgentTaxFee"));

            // Zero signals success to the caller, while 100 below means no matching row.
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();

        return intResult;
    }

    /**
     * Only reads, so no transaction is started. The connection is closed on every path, and
     * exceptions from the lookup reach the caller unchanged.
     */
    public int getInfo(String policyNo, String serialNo, String currency) throws Exception {
        int intResult = 0;
        DbPool dbpool;

        dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, policyNo, serialNo, currency);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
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
     * The caller's condition is appended after WHERE without escaping, so it must already be valid
     * SQL text. The statement then goes through SqlUtils.getWherePartForGetCount before it runs.
     * The method returns the first column of the first row, or 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        ResultSet resultSet;
        String strSQL = " SELECT COUNT(*) FROM PrpCcoinsDetailTg WHERE " +
                strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;

    }

    /**
     * Opens its own connection for a single count query and closes it afterwards; no transaction
     * is used.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool;

        dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Runs a complete SQL statement supplied by the caller on a new connection. SQL and naming
     * errors are rethrown, and the finally block closes the connection on every path.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Turns each result row, in the order the query returns them, into a new
     * PrpCcoinsDetailSchema, not the Tg type. An empty result gives an empty vector. The statement
     * must select every column read below by name, because getString throws on a column label
     * missing from the result.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException,
            NamingException {
        Vector vector = new Vector();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        ResultSet resultSet;

        resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A fresh record for each row keeps every vector element separate from the others.
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCcoinsDetailSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCcoinsDetailSchema.setSerialNo(resultSet.getString("serialNo"));
            prpCcoinsDetailSchema.setCoinsCode(resultSet.getString("coinsCode"));
            prpCcoinsDetailSchema.setCoinsName(resultSet.getString("coinsName"));
            prpCcoinsDetailSchema.setCurrency(resultSet.getString("currency"));
            prpCcoinsDetailSchema.setCoinsAmount(resultSet.getString("coinsAmount"));
            prpCcoinsDetailSchema.setCoinsPremium(resultSet.getString(
                    "coinsPremium"));
            prpCcoinsDetailSchema.setAgentFee(resultSet.getString("agentFee"));
            prpCcoinsDetailSchema.setOperateFee(resultSet.getString("operateFee"));
            prpCcoinsDetailSchema.setFlag(resultSet.getString("flag"));
            prpCcoinsDetailSchema.setMiddleCostFee(resultSet.getString("MiddleCostFee"));

            prpCcoinsDetailSchema.setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
            prpCcoinsDetailSchema.setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
            prpCcoinsDetailSchema.setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
            prpCcoinsDetailSchema.setOperateTaxRate(resultSet.getString("OperateTaxRate"));
            prpCcoinsDetailSchema.setOperateTaxFee(resultSet.getString("OperateTaxFee"));
            prpCcoinsDetailSchema.setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
            prpCcoinsDetailSchema.setAgentTaxFee(resultSet.getString("AgentTaxFee"));
            vector.add(prpCcoinsDetailSchema);
        }

        // The result set is closed only after the whole loop has copied all rows into the vector.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
