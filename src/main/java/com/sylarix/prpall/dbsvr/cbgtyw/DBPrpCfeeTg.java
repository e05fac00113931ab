/*
 * Maps one row of table PrpCfeeTg, keyed by PolicyNo and Currency, to the inherited schema fields
 * and back. Most operations come in two forms: one takes a DbPool the caller has opened and runs a
 * single statement on it, and the other opens its own pool from the DDCCDATASOURCE setting,
 * delegates to the first and closes the pool. insert and update read this object's current fields,
 * while getInfo writes into them, so a stored row is only reflected here after a successful
 * getInfo. findByConditions builds separate PrpCfeeSchema objects instead of filling this one, and
 * evaluate copies fee fields from a given object into a new DBPrpCfeeOriginTg.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schematg.PrpCfeeTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row object whose state lives in the fields inherited from PrpCfeeTgSchema; insert, update,
 * getInfo and findByConditions handle the twenty columns in the same order.
 */
public class DBPrpCfeeTg extends PrpCfeeTgSchema{

    /**
     * Function: 传入PrpCfeeSchema的内容，输出PrpCfeeOriginSchema的内容
     */
    public DBPrpCfeeOriginTg evaluate(DBPrpCfeeTg iPrpCfeeSchema) throws Exception {
        // Fields are read from the argument, not from this object, so x.evaluate(y) returns a copy
        // of y's twenty fee fields in a fresh object that is not yet stored anywhere.
        DBPrpCfeeOriginTg prpCfeeOriginSchema = new DBPrpCfeeOriginTg();

        prpCfeeOriginSchema.setPolicyNo(iPrpCfeeSchema.getPolicyNo());
        prpCfeeOriginSchema.setRiskCode(iPrpCfeeSchema.getRiskCode());
        prpCfeeOriginSchema.setCurrency(iPrpCfeeSchema.getCurrency());
        prpCfeeOriginSchema.setAmount(iPrpCfeeSchema.getAmount());
        prpCfeeOriginSchema.setPremium(iPrpCfeeSchema.getPremium());
        prpCfeeOriginSchema.setFlag(iPrpCfeeSchema.getFlag());
        prpCfeeOriginSchema.setCurrency1(iPrpCfeeSchema.getCurrency1());
        prpCfeeOriginSchema.setExchangeRate1(iPrpCfeeSchema.getExchangeRate1());
        prpCfeeOriginSchema.setAmount1(iPrpCfeeSchema.getAmount1());
        prpCfeeOriginSchema.setPremium1(iPrpCfeeSchema.getPremium1());
        prpCfeeOriginSchema.setCurrency2(iPrpCfeeSchema.getCurrency2());
        prpCfeeOriginSchema.setExchangeRate2(iPrpCfeeSchema.getExchangeRate2());
        prpCfeeOriginSchema.setAmount2(iPrpCfeeSchema.getAmount2());
        prpCfeeOriginSchema.setPremium2(iPrpCfeeSchema.getPremium2());
        
        prpCfeeOriginSchema.setNoTaxPremium(iPrpCfeeSchema.getNoTaxPremium());
        prpCfeeOriginSchema.setNoTaxPremium1(iPrpCfeeSchema.getNoTaxPremium1());
        prpCfeeOriginSchema.setNoTaxPremium2(iPrpCfeeSchema.getNoTaxPremium2());
        
        prpCfeeOriginSchema.setTaxFee(iPrpCfeeSchema.getTaxFee());
        prpCfeeOriginSchema.setTaxFee1(iPrpCfeeSchema.getTaxFee1());
        prpCfeeOriginSchema.setTaxFee2(iPrpCfeeSchema.getTaxFee2());

        return prpCfeeOriginSchema;
    }

    /**
     * Function: 将本类的内容在数据库里插入一条数据
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list pairs each no-tax premium with its tax fee (NoTaxPremium, taxfee,
        // NoTaxPremium1, taxfee1, ...), so the binds below follow that interleaved order; because
        // all four are doubles, swapping two of those setDouble lines would store values in the
        // wrong columns without a type error.
        String strSQL = " Insert Into PrpCfeeTg( " + " PolicyNo, RiskCode, Currency, Amount, "
                + " Premium, Flag, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, "
                + " Amount2, Premium2, NoTaxPremium, taxfee, NoTaxPremium1, taxfee1, NoTaxPremium2, taxfee2) values(?,?,?,?,"
                + "?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, so index runs from 1 to 20 across the binds and
        // ends at 21.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getCurrency1());
        dbpool.setDouble(index++, getExchangeRate1());
        dbpool.setDouble(index++, getAmount1());
        dbpool.setDouble(index++, getPremium1());
        dbpool.setString(index++, getCurrency2());
        dbpool.setDouble(index++, getExchangeRate2());
        dbpool.setDouble(index++, getAmount2());
        dbpool.setDouble(index++, getPremium2());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getNoTaxPremium1());
        dbpool.setDouble(index++, getTaxFee1());
        dbpool.setDouble(index++, getNoTaxPremium2());
        dbpool.setDouble(index++, getTaxFee2());

        // Runs on the caller's pool; commit or rollback is left to the caller, as the no-argument
        // insert does.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps insert(DbPool) in its own transaction: commit on success, rollback and rethrow of the
     * same exception on failure, and close is reached in finally on either path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Function:从数据库删除一条数据
     */
    public void delete(DbPool dbpool, String policyNo, String currency) throws Exception {
        // Both key values are embedded as quoted literals after escapeSql, e.g. policyNo O'K
        // becomes 'O''K'; a null key is appended by StringBuilder as the text null between the
        // quotes.
        String strSQL = new StringBuilder(" Delete From PrpCfeeTg Where PolicyNo = ").append("'").append(escapeSql(policyNo))
                .append("'").append(" And Currency = ").append("'").append(escapeSql(currency)).append("'").toString();
        // Runs on the caller's pool, inside whatever transaction the caller has opened.
        dbpool.delete(strSQL);
    }

    /**
     * Function:从数据库删除一条数据
     */
    public void delete(String policyNo, String currency) throws Exception {
        // Same transaction pattern as insert(): commit after the delete, rollback and rethrow if
        // it throws, close in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, currency);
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
     * Function: 根据主键，在数据库里更新一条数据
     */
    public void update(DbPool dbpool) throws Exception {
        // PolicyNo and Currency appear in the SET list and again in WHERE, both bound from the
        // same getters, so the key columns are rewritten with their current values and this method
        // cannot move a row to a new key; twenty SET binds plus two WHERE binds make twenty-two
        // placeholders.
        String strSQL = " Update PrpCfeeTg Set PolicyNo = ?, RiskCode = ?, "
                + " Currency = ?, Amount = ?, Premium = ?, Flag = ?, Currency1 = ?, ExchangeRate1 = ?, "
                + " Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?, "
                + " NoTaxPremium = ?, taxfee = ?, NoTaxPremium1 = ?, taxfee1 = ?, NoTaxPremium2 = ?, taxfee2 = ? "
                + " Where PolicyNo = ? And Currency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getCurrency1());
        dbpool.setDouble(index++, getExchangeRate1());
        dbpool.setDouble(index++, getAmount1());
        dbpool.setDouble(index++, getPremium1());
        dbpool.setString(index++, getCurrency2());
        dbpool.setDouble(index++, getExchangeRate2());
        dbpool.setDouble(index++, getAmount2());
        dbpool.setDouble(index++, getPremium2());
        dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setDouble(index++, getNoTaxPremium1());
        dbpool.setDouble(index++, getTaxFee1());
        dbpool.setDouble(index++, getNoTaxPremium2());
        dbpool.setDouble(index++, getTaxFee2());

        // Positions 21 and 22 fill the WHERE clause, so the row is located by this object's
        // current PolicyNo and Currency and those must match a stored row for anything to change.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getCurrency());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Function:根据主键，在数据库里更新一条数据
     */
    public void update() throws Exception {
        // Opens its own pool and transaction around update(DbPool), rolling back and rethrowing on
        // failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * 通用的根据筛选条件获得查询结果 当只需要读取一条纪录时使用 输入：DbPool 连接池对象 主键，唯一确定一条纪录 输出：查询结果，
     * 记录存在时返回0，不存在时返回100
     */
    public int getInfo(DbPool dbpool, String policyNo, String currency) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpCfeeTg Where PolicyNo = ").append("'").append(escapeSql(policyNo))
                .append("'").append(" And Currency = ").append("'").append(escapeSql(currency)).append("'").toString();
        // Only the first returned row is read; any further rows with the same key are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Numeric columns are read with getString and handed to setters that accept the text
            // form; a hit overwrites all twenty fields of this object.
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setFlag(resultSet.getString("flag"));
            setCurrency1(resultSet.getString("currency1"));
            setExchangeRate1(resultSet.getString("exchangeRate1"));
            setAmount1(resultSet.getString("amount1"));
            setPremium1(resultSet.getString("premium1"));
            setCurrency2(resultSet.getString("currency2"));
            setExchangeRate2(resultSet.getString("exchangeRate2"));
            setAmount2(resultSet.getString("amount2"));
            setPremium2(resultSet.getString("premium2"));
            setNoTaxPremium(resultSet.getString("notaxpremium"));
            setTaxFee(resultSet.getString("taxfee"));
            setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            setTaxFee1(resultSet.getString("taxfee1"));
            setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            setTaxFee2(resultSet.getString("taxfee2"));
            intResult = 0;
        } else {
            // On a miss the fields keep whatever they held before the call, so callers should
            // check for 100 before reading them.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 通用的根据筛选条件获得查询结果 当只需要读取一条纪录时使用 输入：主键，唯一确定一条纪录 输出：查询结果，
     * 记录存在时返回0，不存在时返回100
     */
    public int getInfo(String policyNo, String currency) throws Exception {
        // No transaction is opened because this only queries; the pool is closed on success,
        // before rethrow on failure, and in finally.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, currency);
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

    public void fetch(int num) {
    }

    public void close() {
    }

    public int getCount(DbPool dbpool, String strConditions) throws Exception {
        int intCount = 0;
        // strConditions is appended unchanged after WHERE, so it must be valid condition text such
        // as PolicyNo = 'P1'; the assembled statement then goes through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCfeeTg WHERE ").append(strConditions).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row whose first column is the count; intCount stays 0 if no row
        // comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens a pool from DDCCDATASOURCE, delegates to getCount(DbPool, String) and closes the pool
     * on every path.
     */
    public int getCount(String strConditions) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strConditions);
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
     * strSQL here is a complete statement run as given, not a condition; only SQLException and
     * NamingException have explicit handlers, but finally still closes the pool when anything else
     * is thrown.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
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
        return v;
    }

    /**
     * 通用的根据筛选条件获得查询结果
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // Returns an empty Vector when nothing matches; each row becomes a new PrpCfeeSchema
        // rather than a DBPrpCfeeTg, so this object's own fields are left untouched.
        Vector v = new Vector();
        PrpCfeeSchema fe = null;
        ResultSet resultSet;
        // The statement must return columns with the twenty names read below, because each value
        // is fetched by column name.
        resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            fe = new PrpCfeeSchema();
            fe.setPolicyNo(resultSet.getString("policyNo"));
            fe.setRiskCode(resultSet.getString("riskCode"));
            fe.setCurrency(resultSet.getString("currency"));
            fe.setAmount(resultSet.getString("amount"));
            fe.setPremium(resultSet.getString("premium"));
            fe.setFlag(resultSet.getString("flag"));
            fe.setCurrency1(resultSet.getString("currency1"));
            fe.setExchangeRate1(resultSet.getString("exchangeRate1"));
            fe.setAmount1(resultSet.getString("amount1"));
            fe.setPremium1(resultSet.getString("premium1"));
            fe.setCurrency2(resultSet.getString("currency2"));
            fe.setExchangeRate2(resultSet.getString("exchangeRate2"));
            fe.setAmount2(resultSet.getString("amount2"));
            fe.setPremium2(resultSet.getString("premium2"));
            fe.setNoTaxPremium(resultSet.getString("notaxpremium"));
            fe.setTaxFee(resultSet.getString("taxfee"));
            fe.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
            fe.setTaxFee1(resultSet.getString("taxfee1"));
            fe.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
            fe.setTaxFee2(resultSet.getString("taxfee2"));
            v.add(fe);
        }
        resultSet.close();
        return v;
    }

    /**
     * 转义SQL字符串字面量中的单引号，null原样返回
     */
    private static String escapeSql(String value) {
        // For example a'b becomes a''b and a value of one quote becomes two; delete and getInfo
        // pass both key values through here before quoting them.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
