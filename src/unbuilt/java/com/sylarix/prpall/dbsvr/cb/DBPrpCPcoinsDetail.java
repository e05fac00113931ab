/*
 * Persists and reads rows of the PrpCPcoinsDetail table for the record held in this object's
 * inherited schema fields, keyed by PolicyNo, SerialNo and Currency. Each operation comes in two
 * forms. One runs on a caller's DbPool, so several calls can share one transaction. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, wraps any write in a
 * transaction, and closes the pool. Writes bind values through prepared statements, while key
 * lookups and deletes build SQL text with quotes doubled by escapeSqlQuote; reads copy columns
 * back through the string setters.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPcoinsDetail extends PrpCPcoinsDetailSchema {

    /**
     * Writes this object's current field values as one new row; the caller owns the pool and its
     * transaction, so nothing is committed here. The idx counter runs from 1 to 18, so each
     * binding must stay in the same order as the column list; moving a column in the SQL without
     * moving its binding shifts every later value into the wrong column.
     */
    public void insert(DbPool p_dbpool) throws Exception {

        String sSql = " Insert Into PrpCPcoinsDetail(" +

                      " PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, " +

                      " AgentFee, OperateFee, Flag, MiddleCostFee, coinsNoTaxPremium, coinsTaxfee, operateNoTaxPremium, operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee " +

                      " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int idx = 1;

        p_dbpool.prepareStatement(sSql);

        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setString(idx++, this.getCoinsCode());

        p_dbpool.setString(idx++, this.getCoinsName());

        p_dbpool.setString(idx++, this.getCurrency());

        p_dbpool.setDouble(idx++, this.getCoinsAmount());

        p_dbpool.setDouble(idx++, this.getCoinsPremium());

        p_dbpool.setDouble(idx++, this.getAgentFee());

        p_dbpool.setDouble(idx++, this.getOperateFee());

        p_dbpool.setString(idx++, this.getFlag());

        p_dbpool.setDouble(idx++, this.getMiddleCostFee());

        p_dbpool.setDouble(idx++, this.getCoinsNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getCoinsTaxfee());

        p_dbpool.setDouble(idx++, this.getOperateNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getOperateTaxRate());

        p_dbpool.setDouble(idx++, this.getOperateTaxFee());

        p_dbpool.setDouble(idx++, this.getAgentNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getAgentTaxFee());

        p_dbpool.executePreparedUpdate();

        p_dbpool.closePreparedStatement();

    }

    /**
     * Self-contained insert: opens a pool on the configured data source and commits on success. On
     * any exception it rolls back before rethrowing, so a failed insert leaves no row behind. The
     * finally block closes the pool on every path.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.insert(dbpool);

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
     * Deletes by the three key columns using literal SQL text rather than bound parameters. Every
     * value, SerialNo included, is wrapped in single quotes after escapeSqlQuote, so a policy
     * number AB'1 becomes 'AB''1'. A null argument becomes the text 'null' and so matches only a
     * column holding that word.
     */
    public void delete(DbPool p_dbpool, String as_policyNo, String as_serialNo, String as_currency) throws Exception {

        String sql = " Delete From PrpCPcoinsDetail Where PolicyNo = " + "'" + escapeSqlQuote(as_policyNo) + "'" + " And SerialNo = " + "'" + escapeSqlQuote(as_serialNo) + "'" + " And Currency = " + "'" + escapeSqlQuote(as_currency) + "'";

        p_dbpool.delete(sql);

    }

    /**
     * Runs the keyed delete in its own transaction, rolling back and rethrowing on failure.
     */
    public void delete(String as_policyNo, String as_serialNo, String as_currency) throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.delete(dbpool, as_policyNo, as_serialNo, as_currency);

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
     * Overwrites every column of the row whose key equals this object's current PolicyNo, SerialNo
     * and Currency. The 18 SET values are bound first and the three key values last, 21 parameters
     * in all. Because the key columns are set to the same values they are matched on, this never
     * moves a row to a new key. With PolicyNo P1, SerialNo 2 and Currency CNY, only row P1/2/CNY
     * is rewritten, and if no such row exists nothing changes.
     */
    public void update(DbPool p_dbpool) throws Exception {

        String sSql = " Update PrpCPcoinsDetail Set " +

                      " PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, " +

                      " AgentFee = ?, OperateFee = ?, Flag = ?, MiddleCostFee = ?, coinsNoTaxPremium= ?, coinsTaxfee= ?, operateNoTaxPremium= ?, operateTaxRate= ?, operateTaxFee= ?, agentNoTaxPremium= ?, agentTaxFee= ? " +

                      " Where PolicyNo = ? And SerialNo = ? And Currency = ?";

        int idx = 1;

        p_dbpool.prepareStatement(sSql);

        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setString(idx++, this.getCoinsCode());

        p_dbpool.setString(idx++, this.getCoinsName());

        p_dbpool.setString(idx++, this.getCurrency());

        p_dbpool.setDouble(idx++, this.getCoinsAmount());

        p_dbpool.setDouble(idx++, this.getCoinsPremium());

        p_dbpool.setDouble(idx++, this.getAgentFee());

        p_dbpool.setDouble(idx++, this.getOperateFee());

        p_dbpool.setString(idx++, this.getFlag());

        p_dbpool.setDouble(idx++, this.getMiddleCostFee());

        p_dbpool.setDouble(idx++, this.getCoinsNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getCoinsTaxfee());

        p_dbpool.setDouble(idx++, this.getOperateNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getOperateTaxRate());

        p_dbpool.setDouble(idx++, this.getOperateTaxFee());

        p_dbpool.setDouble(idx++, this.getAgentNoTaxPremium());

        p_dbpool.setDouble(idx++, this.getAgentTaxFee());

        // These three bind the WHERE clause and must follow the 18 SET bindings in this order.
        p_dbpool.setString(idx++, this.getPolicyNo());

        p_dbpool.setLong(idx++, this.getSerialNo());

        p_dbpool.setString(idx++, this.getCurrency());

        p_dbpool.executePreparedUpdate();

        p_dbpool.closePreparedStatement();

    }

    /**
     * Same open, transaction, commit-or-rollback pattern as insert(), around update(DbPool).
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();

            this.update(dbpool);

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
     * Loads the first row matching the key into this object and returns 0. When no row matches, it
     * returns 100 and leaves the fields untouched. Columns are read with getString and passed to
     * the string setters, so a SQL NULL arrives as null. Only one row is read even if several
     * share the key.
     */
    public int getInfo(DbPool dbpool, String as_policyNo, String as_serialNo, String as_currency) throws Exception {

        int li_Return = 0;

        String sql = " Select * From PrpCPcoinsDetail Where PolicyNo = " + "'" + escapeSqlQuote(as_policyNo) + "'" + " And SerialNo = " + "'" + escapeSqlQuote(as_serialNo) + "'" + " And Currency = " + "'" + escapeSqlQuote(as_currency) + "'";

        ResultSet result = dbpool.query(sql);

        if (result.next()) {

            this.setPolicyNo(result.getString("policyNo"));

            this.setSerialNo(result.getString("serialNo"));

            this.setCoinsCode(result.getString("coinsCode"));

            this.setCoinsName(result.getString("coinsName"));

            this.setCurrency(result.getString("currency"));

            this.setCoinsAmount(result.getString("coinsAmount"));

            this.setCoinsPremium(result.getString("coinsPremium"));

            this.setAgentFee(result.getString("agentFee"));

            this.setOperateFee(result.getString("operateFee"));

            this.setFlag(result.getString("flag"));

            this.setMiddleCostFee(result.getString("MiddleCostFee"));

            this.setCoinsNoTaxPremium(result.getString("CoinsNoTaxPremium"));

            this.setCoinsTaxfee(result.getString("CoinsTaxfee"));

            this.setOperateNoTaxPremium(result.getString("OperateNoTaxPremium"));

            this.setOperateTaxRate(result.getString("OperateTaxRate"));

            this.setOperateTaxFee(result.getString("OperateTaxFee"));

            this.setAgentNoTaxPremium(result.getString("AgentNoTaxPremium"));

            this.setAgentTaxFee(result.getString("AgentTaxFee"));

            li_Return = 0;

        } else {

            // no matching record
            li_Return = 100;

        }

        result.close();

        return li_Return;

    }

    /**
     * Opens a pool just for the lookup, with no transaction since it only reads, and passes the 0
     * or 100 status back unchanged.
     */
    public int getInfo(String as_policyNo, String as_serialNo, String as_currency) throws Exception {

        int li_Return = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {

            li_Return = this.getInfo(dbpool, as_policyNo, as_serialNo, as_currency);

            dbpool.close();

        } catch (Exception ex) {

            dbpool.close();

            throw ex;

        } finally {

            dbpool.close();

        }

        return li_Return;

    }

    /**
     * open, fetch and close are empty, so calling them has no effect on this object or on any
     * connection.
     */
    public void open(String as_policyNo) {

    }

    public void fetch(int ai_status) {

    }

    public void close() {

    }

    /**
     * Counts rows matching a caller-supplied condition. strWhere is appended as is after WHERE, so
     * it must already be complete SQL with its own quoting. The assembled text goes through
     * SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool p_dbpool, String strWhere) throws Exception {

        int tCount = 0;

        String sql = " SELECT COUNT(1) FROM PrpCPcoinsDetail WHERE " + strWhere;

        sql = SqlUtils.getWherePartForGetCount(sql);

        ResultSet result = p_dbpool.query(sql);

        if (result.next()) {

            tCount = result.getInt(1);

            result.close();

        }

        return tCount;

    }

    /**
     * Runs getCount on a pool of its own and closes it afterwards; no transaction is opened
     * because it only reads.
     */
    public int getCount(String strWhere) throws Exception {

        int tCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            tCount = getCount(dbpool, strWhere);

            dbpool.close();

        } catch (Exception ex) {

            dbpool.close();

            throw ex;

        } finally {

            dbpool.close();

        }

        return tCount;

    }

    /**
     * Runs a complete caller-written SELECT on a fresh pool. SQLException and NamingException are
     * rethrown by name; any other exception still passes out through finally, which closes the
     * pool.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {

        Vector tVector = new Vector();

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            tVector = this.findByConditions(dbpool, strSql);

            dbpool.close();

        } catch (SQLException sques) {

            dbpool.close();

            throw sques;

        } catch (NamingException noExce) {

            dbpool.close();

            throw noExce;

        } finally {

            dbpool.close();

        }

        return tVector;

    }

    /**
     * Executes strSql as given and maps every row to a new PrpCPcoinsDetailSchema, not to this
     * class. The query must return all 18 columns named below, since getString throws SQLException
     * for an absent column label. An empty result gives an empty Vector, never null.
     */
    public Vector findByConditions(DbPool p_dbpool, String strSql) throws SQLException, NamingException {

        Vector tVector = new Vector();

        PrpCPcoinsDetailSchema aPrpCPcoinsDetailSchema = null;

        ResultSet result = p_dbpool.query(strSql);

        while (result.next()) {

            aPrpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();

            aPrpCPcoinsDetailSchema.setPolicyNo(result.getString("policyNo"));

            aPrpCPcoinsDetailSchema.setSerialNo(result.getString("serialNo"));

            aPrpCPcoinsDetailSchema.setCoinsCode(result.getString("coinsCode"));

            aPrpCPcoinsDetailSchema.setCoinsName(result.getString("coinsName"));

            aPrpCPcoinsDetailSchema.setCurrency(result.getString("currency"));

            aPrpCPcoinsDetailSchema.setCoinsAmount(result.getString("coinsAmount"));

            aPrpCPcoinsDetailSchema.setCoinsPremium(result.getString("coinsPremium"));

            aPrpCPcoinsDetailSchema.setAgentFee(result.getString("agentFee"));

            aPrpCPcoinsDetailSchema.setOperateFee(result.getString("operateFee"));

            aPrpCPcoinsDetailSchema.setFlag(result.getString("flag"));

            aPrpCPcoinsDetailSchema.setMiddleCostFee(result.getString("MiddleCostFee"));

            aPrpCPcoinsDetailSchema.setCoinsNoTaxPremium(result.getString("CoinsNoTaxPremium"));

            aPrpCPcoinsDetailSchema.setCoinsTaxfee(result.getString("CoinsTaxfee"));

            aPrpCPcoinsDetailSchema.setOperateNoTaxPremium(result.getString("OperateNoTaxPremium"));

            aPrpCPcoinsDetailSchema.setOperateTaxRate(result.getString("OperateTaxRate"));

            aPrpCPcoinsDetailSchema.setOperateTaxFee(result.getString("OperateTaxFee"));

            aPrpCPcoinsDetailSchema.setAgentNoTaxPremium(result.getString("AgentNoTaxPremium"));

            aPrpCPcoinsDetailSchema.setAgentTaxFee(result.getString("AgentTaxFee"));

            tVector.add(aPrpCPcoinsDetailSchema);

        }

        result.close();

        return tVector;

    }

    // Doubles single quotes so the value can sit inside a SQL string literal; null stays "null".
    private static String escapeSqlQuote(String value) {

        return String.valueOf(value).replace("'", "''");

    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String args[]) {

    }

}
