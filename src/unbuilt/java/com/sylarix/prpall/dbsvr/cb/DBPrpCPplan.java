/*
 * Reads and writes rows of the PrpCPplan table, using the plan fields inherited from
 * PrpCPplanSchema, and addresses single rows by PolicyNo and SerialNo. Each operation comes in two
 * forms. One runs on a DbPool the caller passes in and leaves the transaction and closing to that
 * caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form and closes the pool afterwards. Writes copy this object's fields
 * into statement parameters; lookups copy the first matching row back into this object, and the
 * finders build a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object's state is the inherited schema fields: insert and update read them, and the getInfo
 * family overwrites them when a row is found.
 */
public class DBPrpCPplan extends PrpCPplanSchema {

    public DBPrpCPplan() {
    }

    /**
     * Binds the fourteen placeholders in the same order as the column list, with index running
     * from 1 to 14, so a new column must go into both lists at the same position. Nothing is
     * committed here; the row joins whatever transaction the caller holds on dbpool.
     */
    public void insert(DbPool dbpool) throws Exception {
        String sqlStatement = " Insert Into PrpCPplan( PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate,NoTaxPremium,taxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(sqlStatement);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setLong(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps one insert in its own transaction: on success it commits; on any exception it rolls
     * back, closes and rethrows that same exception, so the caller sees the original failure.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            // Rolling back before closing discards the insert when any step of the DbPool form
            // fails.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row matching both PolicyNo and SerialNo; serialNo arrives as text and is bound
     * through setLong. The affected-row count is not checked, so a key that matches nothing passes
     * without notice.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        String sqlStatement = " Delete From PrpCPplan" +
                " Where PolicyNo = ?" +
                " And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(sqlStatement);
        dbpool.setString(index++, policyNo);
        dbpool.setLong(index++, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example AB'C
     * becomes AB''C. A null stays null, and concatenating it between quotes then gives the literal
     * 'null'.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Same transaction pattern as insert(): begin, delegate, commit, and on failure roll back and
     * rethrow.
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, serialNo);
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
     * Writes all fourteen columns, key columns included, from this object's fields. It matches
     * rows on PolicyNo and SerialNo taken from those same fields, so the key written always equals
     * the key matched, and this method cannot change a row's key. The update count is not checked.
     */
    public void update(DbPool dbpool) throws Exception {
        String sqlStatement = " Update PrpCPplan" +
                " Set PolicyNo = ?" +
                ", EndorseNo = ?" +
                ", SerialNo = ?" +
                ", PayNo = ?" +
                ", PayReason = ?" +
                ", PlanDate = ?" +
                ", Currency = ?" +
                ", PlanFee = ?" +
                ", PlanRate = ?" +
                ", DelinquentFee = ?" +
                ", Flag = ?" +
                ", PlanStartDate =?" +
                ", NoTaxPremium = ?" +
                ", taxFee = ?" +
                " Where PolicyNo = ?" +
                " And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(sqlStatement);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setLong(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        // Parameters 15 and 16 fill the WHERE clause, so they must be bound after all fourteen SET
        // values.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(dbpool) in its own transaction, rolling back and rethrowing on any exception.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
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
     * Builds the query by concatenation. policyNo is escaped and quoted, and serialNo is trimmed
     * and parsed to a long, so only a number reaches the SQL. A non-numeric serialNo throws
     * NumberFormatException, and a null one throws NullPointerException, before any query runs.
     * For example, "P1" and " 3 " give Where PolicyNo = 'P1' And SerialNo = 3.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        int intResult = 0;
        String sqlStatement = " Select * From PrpCPplan" +
                " Where PolicyNo = '" + quoteLiteral(policyNo) + "'" +
                " And SerialNo = " + Long.parseLong(serialNo.trim());
        ResultSet resultSet = dbpool.query(sqlStatement);

        // Only the first matching row is read. NULL numeric columns come back as 0 or 0.0 under
        // JDBC, and a NULL date becomes the text "null" because it is concatenated with an empty
        // string.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            // serialNo and payNo are read as int and turned into text, because the setters take
            // strings.
            setSerialNo(resultSet.getInt("serialNo") + "");
            setPayNo(resultSet.getInt("payNo") + "");
            setPayReason(resultSet.getString("payReason"));
            setPlanDate(resultSet.getDate("planDate") + "");
            setCurrency(resultSet.getString("currency"));
            setPlanFee(resultSet.getDouble("planFee") + "");
            setPlanRate("" + resultSet.getDouble("planRate"));
            setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
            setFlag(resultSet.getString("flag"));
            setPlanStartDate(resultSet.getDate("planStartDate") + "");
            setNoTaxPremium(resultSet.getDouble("NoTaxPremium") + "");
            setTaxFee(resultSet.getDouble("taxFee") + "");
            intResult = 0;
        } else {
            // When no row matches, this object's fields keep their previous values; only the
            // return code reports the miss.
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * Runs the lookup on its own connection without a transaction and returns the code from
     * getInfo(dbpool, ...), closing the pool whether or not it throws.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(dataSource);

        try {
            intResult = getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String sqlStatement) {
    }

    public void fetch(int n) {
    }

    public void close() {
    }

    /**
     * The caller's condition text follows WHERE unchanged, and the whole statement then passes
     * through SqlUtils.getWherePartForGetCount before it runs. The method returns the first column
     * of the first row, or 0 if the query returns no row.
     */
    public int getCount(DbPool dbpool, String whereSql) throws Exception {
        int count = 0;
        String sqlStatement = " SELECT COUNT(1) FROM PrpCPplan WHERE " + whereSql;
        sqlStatement = SqlUtils.getWherePartForGetCount(sqlStatement);
        ResultSet resultSet = dbpool.query(sqlStatement);

        if (resultSet.next()) {
            count = resultSet.getInt(1);
            resultSet.close();
        }

        return count;
    }

    /**
     * Opens a pool, counts with the given condition, and closes the pool on every path, rethrowing
     * any failure.
     */
    public int getCount(String whereSql) throws Exception {
        int count = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            count = getCount(dbpool, whereSql);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }

        return count;
    }

    /**
     * Only SQLException and NamingException get their own handlers; any other exception still
     * reaches the caller, and the finally block still closes the pool.
     */
    public Vector findByConditions(String sqlStatement) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vector = findByConditions(dbpool, sqlStatement);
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
     * Runs the caller's complete SQL and maps each row, in result order, into a new
     * PrpCPplanSchema rather than into this object. The query must return every column read below
     * by name, since JDBC throws SQLException for an unknown column label. An empty result gives
     * an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String sqlStatement) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCPplanSchema prpCplanSchema = null;
        ResultSet resultSet = dbpool.query(sqlStatement);

        while (resultSet.next()) {
            prpCplanSchema = new PrpCPplanSchema();
            prpCplanSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCplanSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpCplanSchema.setSerialNo(resultSet.getInt("serialNo") + "");
            prpCplanSchema.setPayNo(resultSet.getInt("payNo") + "");
            prpCplanSchema.setPayReason(resultSet.getString("payReason"));
            prpCplanSchema.setPlanDate(resultSet.getDate("planDate") + "");
            prpCplanSchema.setCurrency(resultSet.getString("currency"));
            prpCplanSchema.setPlanFee(resultSet.getDouble("planFee") + "");
            prpCplanSchema.setPlanRate("" + resultSet.getDouble("planRate"));
            prpCplanSchema.setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
            prpCplanSchema.setFlag(resultSet.getString("flag"));
            prpCplanSchema.setPlanStartDate(resultSet.getDate("planStartDate") + "");
            prpCplanSchema.setNoTaxPremium(resultSet.getDouble("NoTaxPremium") + "");
            prpCplanSchema.setTaxFee(resultSet.getDouble("taxFee") + "");
            vector.add(prpCplanSchema);
        }

        resultSet.close();
        return vector;
    }

    /**
     * Opens a pool, runs findSumPlanFee(dbpool, ...) and closes the pool on every path.
     */
    public Vector findSumPlanFee(String sqlStatement) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vector = findSumPlanFee(dbpool, sqlStatement);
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
     * Reads only policyNo, endorseNo, currency and planFee from each row. The caller's query may
     * therefore be an aggregate, as long as it returns columns under those four names. The other
     * fields of each new schema object are never set here.
     */
    public Vector findSumPlanFee(DbPool dbpool, String sqlStatement) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCPplanSchema prpCplanSchema = null;
        ResultSet resultSet = dbpool.query(sqlStatement);

        while (resultSet.next()) {
            prpCplanSchema = new PrpCPplanSchema();
            prpCplanSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCplanSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpCplanSchema.setCurrency(resultSet.getString("currency"));
            prpCplanSchema.setPlanFee(resultSet.getDouble("planFee") + "");
            vector.add(prpCplanSchema);
        }

        resultSet.close();
        return vector;
    }

    /**
     * Translates payRefReason with transPayRefReason first, then matches on PolicyNo and the
     * translated PayReason, both escaped and quoted. For example, a request for P81 looks up rows
     * whose PayReason is R10. Only the first match fills this object; the result 100 leaves the
     * fields untouched.
     */
    public int getInfoSpecial(DbPool dbpool, String policyNo, String payRefReason) throws Exception {
        int intResult = 0;
        String oldPayRefReason = transPayRefReason(payRefReason);
        String sqlStatement = " Select * From PrpCPplan" +
                " Where PolicyNo = '" + quoteLiteral(policyNo) + "'" +
                " And PayReason = " + "'" + quoteLiteral(oldPayRefReason) + "'";
        ResultSet resultSet = dbpool.query(sqlStatement);

        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setSerialNo(resultSet.getInt("serialNo") + "");
            setPayNo(resultSet.getInt("payNo") + "");
            setPayReason(resultSet.getString("payReason"));
            setPlanDate(resultSet.getDate("planDate") + "");
            setCurrency(resultSet.getString("currency"));
            setPlanFee(resultSet.getDouble("planFee") + "");
            setPlanRate("" + resultSet.getDouble("planRate"));
            setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
            setFlag(resultSet.getString("flag"));
            setPlanStartDate(resultSet.getDate("planStartDate") + "");
            setNoTaxPremium(resultSet.getDouble("NoTaxPremium") + "");
            setTaxFee(resultSet.getDouble("taxFee") + "");
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /* 数据转换 */
    public String transPayRefReason(String payRefReason) throws Exception {
        // Maps five codes to the value compared with PayReason: P81 to R10, ES3 to RS3, ES4 to
        // RS4, ES5 to RS5 and E81 to P10. Any other code comes back unchanged. A null code throws
        // NullPointerException at the first equals call.
        String oldPayRefReason = payRefReason;
        if (payRefReason.equals("P81"))
            oldPayRefReason = "R10";
        else if (payRefReason.equals("ES3"))
            oldPayRefReason = "RS3";
        else if (payRefReason.equals("ES4"))
            oldPayRefReason = "RS4";
        else if (payRefReason.equals("ES5"))
            oldPayRefReason = "RS5";
        else if (payRefReason.equals("E81"))
            oldPayRefReason = "P10";
        else
            oldPayRefReason = payRefReason;
        return oldPayRefReason;
    }

    /**
     * Narrows the getInfoSpecial lookup with a delinquentfee condition. The fee is passed as text,
     * escaped and placed in quotes, so the caller supplies it in the form the comparison expects,
     * for example '12.5' for 12.5.
     */
    public int getInfoSpecialInfo(DbPool dbpool, String policyNo, String payRefReason, String delinquentfee) throws Exception {
        int intResult = 0;
        String oldPayRefReason = transPayRefReason(payRefReason);
        String sqlStatement = " Select * From PrpCPplan" +
                " Where PolicyNo = '" + quoteLiteral(policyNo) + "'" +
                " And PayReason = " + "'" + quoteLiteral(oldPayRefReason) + "' and delinquentfee ='" + quoteLiteral(delinquentfee) + "'";
        ResultSet resultSet = dbpool.query(sqlStatement);

        // As in getInfo, only the first matching row is copied into this object, and 100 signals
        // that nothing matched.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setSerialNo(resultSet.getInt("serialNo") + "");
            setPayNo(resultSet.getInt("payNo") + "");
            setPayReason(resultSet.getString("payReason"));
            setPlanDate(resultSet.getDate("planDate") + "");
            setCurrency(resultSet.getString("currency"));
            setPlanFee(resultSet.getDouble("planFee") + "");
            setPlanRate("" + resultSet.getDouble("planRate"));
            setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
            setFlag(resultSet.getString("flag"));
            setPlanStartDate(resultSet.getDate("planStartDate") + "");
            setNoTaxPremium(resultSet.getDouble("NoTaxPremium") + "");
            setTaxFee(resultSet.getDouble("taxFee") + "");
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * 测试函数
     */
    public static void main(String[] args) {

    }
}
