/*
 * Reads and writes rows of the PrpPcost table, each identified by an endorsement number together
 * with a currency, and uses the String fields inherited from PrpPcostSchema as the row image.
 * Every operation has a form that takes the caller's DbPool and only prepares, binds, runs and
 * closes its statement. Most also have a form that opens its own pool on the data source named by
 * the DDCCDATASOURCE property and delegates to the first form. The insert, update and delete
 * wrappers run inside a transaction that is committed on success, or rolled back before the
 * exception is rethrown; the read wrappers run without a transaction. Single-row reads copy
 * columns into this object and return 0, or 100 when no row matches, while multi-row reads return
 * a Vector of new PrpPcostSchema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: Schema中所有数据的类型均为String类型</p>
 */
public class DBPrpPcost extends PrpPcostSchema {

    /**
     * Binds the 21 placeholders strictly in the order of the column list, starting at index 1, so
     * adding or moving a column means changing the column list, the placeholder count and the
     * setString sequence together. Every value, amounts and exchange rates included, is passed as
     * a String. The statement runs on the caller's pool, so committing is left to the caller.
     */
    public void insert(DbPool dbPool) throws Exception {
        int index = 1;
        String strSQL = new StringBuffer().append(" Insert Into PrpPcost(")
                .append(" EndorseNo, PolicyNo, RiskCode, Currency, ChgAmount, ChgPremium,  Flag,  Amount,  Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, ChgAmount1, ChgPremium1, ChgAmount2, ChgPremium2")
                .append(" ) values(")
                .append(" ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                .append("").toString();
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, getEndorseNo());
        dbPool.setString(index++, getPolicyNo());
        dbPool.setString(index++, getRiskCode());
        dbPool.setString(index++, getCurrency());
        dbPool.setString(index++, getChgAmount());
        dbPool.setString(index++, getChgPremium());
        dbPool.setString(index++, getFlag());
        dbPool.setString(index++, getAmount());
        dbPool.setString(index++, getPremium());
        dbPool.setString(index++, getCurrency1());
        dbPool.setString(index++, getExchangeRate1());
        dbPool.setString(index++, getAmount1());
        dbPool.setString(index++, getPremium1());
        dbPool.setString(index++, getCurrency2());
        dbPool.setString(index++, getExchangeRate2());
        dbPool.setString(index++, getAmount2());
        dbPool.setString(index++, getPremium2());
        dbPool.setString(index++, getChgAmount1());
        dbPool.setString(index++, getChgPremium1());
        dbPool.setString(index++, getChgAmount2());
        dbPool.setString(index++, getChgPremium2());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 插入单条Schema纪录，在独立事务中执行，出错时回滚并抛出异常。
     */
    public void insert() throws Exception {
        // Opens a new pool on the DDCCDATASOURCE data source. The open happens before the try, so
        // if it fails no rollback is attempted and the exception goes straight to the caller.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception exception) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo and Currency both match, inside the caller's pool and
     * transaction. Nothing here checks how many rows were affected, so a call for a missing row
     * goes unnoticed.
     */
    public void delete(DbPool dbPool, String endorseNo, String currency) throws Exception {
        int index = 1;
        String strSQL = " Delete From PrpPcost Where EndorseNo = ? And Currency = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, endorseNo);
        dbPool.setString(index++, currency);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the keyed delete in its own transaction on a new DDCCDATASOURCE pool, committing on
     * success and rolling back before rethrowing any exception.
     */
    public void delete(String endorseNo, String currency) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool, endorseNo, currency);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception exception) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Rewrites all 21 columns of the row found by the object's current EndorseNo and Currency,
     * binding 23 values: the 21 SET values in column order, then the two keys again for the WHERE
     * clause. Because the same getters feed both the SET and the WHERE parts, the key columns are
     * written back with their existing values. This method therefore cannot move a record to a
     * different endorsement number or currency.
     */
    public void update(DbPool dbPool) throws Exception {
        int index = 1;
        String strSQL = new StringBuffer().append(" Update PrpPcost Set")
                .append(" EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ")
                .append(" Currency = ?, ChgAmount = ?, ChgPremium = ?,  Flag = ?, ")
                .append(" Amount = ?, Premium = ?, Currency1 = ?, ")
                .append(" ExchangeRate1 = ?, Amount1 = ?, Premium1= ?,  ")
                .append(" Currency2 = ?, ExchangeRate2 = ?,  Amount2 = ?, ")
                .append(" Premium2 = ?, ChgAmount1 = ?, ChgPremium1 = ?,")
                .append(" ChgAmount2 = ?, ChgPremium2 = ? ")
                .append(" Where EndorseNo = ? And Currency = ?").toString();
        dbPool.prepareStatement(strSQL);
        dbPool.setString(index++, getEndorseNo());
        dbPool.setString(index++, getPolicyNo());
        dbPool.setString(index++, getRiskCode());
        dbPool.setString(index++, getCurrency());
        dbPool.setString(index++, getChgAmount());
        dbPool.setString(index++, getChgPremium());
        dbPool.setString(index++, getFlag());
        dbPool.setString(index++, getAmount());
        dbPool.setString(index++, getPremium());
        dbPool.setString(index++, getCurrency1());
        dbPool.setString(index++, getExchangeRate1());
        dbPool.setString(index++, getAmount1());
        dbPool.setString(index++, getPremium1());
        dbPool.setString(index++, getCurrency2());
        dbPool.setString(index++, getExchangeRate2());
        dbPool.setString(index++, getAmount2());
        dbPool.setString(index++, getPremium2());
        dbPool.setString(index++, getChgAmount1());
        dbPool.setString(index++, getChgPremium1());
        dbPool.setString(index++, getChgAmount2());
        dbPool.setString(index++, getChgPremium2());
        // Indexes 22 and 23 fill the WHERE clause, so with 21 SET values already bound from index
        // 1 these two must stay last.
        dbPool.setString(index++, getEndorseNo());
        dbPool.setString(index++, getCurrency());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 更新Schema记录，在独立事务中执行，出错时回滚并抛出异常。
     */
    public void update() throws Exception {
        // Runs the update in its own transaction on a new DDCCDATASOURCE pool. The open sits
        // outside the try, so a failed open is thrown without a rollback.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception exception) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Looks up one row by EndorseNo and Currency. If a row is found, it copies all 21 columns into
     * this object's fields and returns 0; if none matches, it returns 100 and leaves the fields as
     * they were. Only the first row of the result is read.
     */
    public int getInfo(DbPool dbPool, String endorseNo, String currency) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpPcost Where EndorseNo = ? And Currency = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, endorseNo);
        dbPool.setString(2, currency);
        ResultSet rs = dbPool.executePreparedQuery();

        if (rs.next()) {
            setEndorseNo(rs.getString("endorseNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setCurrency(rs.getString("currency"));
            setChgAmount(rs.getString("chgAmount"));
            setChgPremium(rs.getString("chgPremium"));
            setFlag(rs.getString("flag"));
            setAmount(rs.getString("amount"));
            setPremium(rs.getString("premium"));
            setCurrency1(rs.getString("currency1"));
            setExchangeRate1(rs.getString("exchangeRate1"));
            setAmount1(rs.getString("amount1"));
            setPremium1(rs.getString("premium1"));
            setCurrency2(rs.getString("currency2"));
            setExchangeRate2(rs.getString("exchangeRate2"));
            setAmount2(rs.getString("amount2"));
            setPremium2(rs.getString("premium2"));
            setChgAmount1(rs.getString("chgAmount1"));
            setChgPremium1(rs.getString("chgPremium1"));
            setChgAmount2(rs.getString("chgAmount2"));
            setChgPremium2(rs.getString("chgPremium2"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Both the result set and the statement are closed before returning, but the pool itself
        // stays open for the caller.
        rs.close();
        dbPool.closePreparedStatement();
        return intResult;
    }

    /**
     * Performs the same lookup on its own DDCCDATASOURCE pool without a transaction and passes 0
     * or 100 through unchanged. The pool is closed on success, in the catch block and in finally.
     */
    public int getInfo(String endorseNo, String currency) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource;
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = getInfo(dbPool, endorseNo, currency);
            dbPool.close();
        } catch (Exception exception) {
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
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
     * 通过sql语句获得满足要求的记录数；
     *
     * @parma: DbPool dbPool - 连接池对象;
     * @parma: String strWhere - SQL查询语句的条件;
     * @return: int - 满足条件的记录数;
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        // strWhere is appended verbatim after WHERE, so it must be a complete, non-empty
        // condition. For example, "EndorseNo = 'E1'" produces SELECT COUNT(*) FROM PrpPcost WHERE
        // EndorseNo = 'E1', and a count of the whole table needs a condition such as 1=1.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPcost WHERE ")
                .append(strWhere).toString();
        ResultSet rs = dbPool.query(strSQL);
        // A COUNT(*) query returns a single row, so intCount takes that value; it stays 0 only if
        // no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 通过sql语句获得满足要求的记录数；
     *
     * @parma: String strWhere - SQL查询语句的条件;
     * @return: int - 满足条件的记录数;
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own DDCCDATASOURCE pool with no transaction and returns the count from
        // getCount(dbPool, strWhere).
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception exception) {
            dbPool.close();
            throw exception;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * 根据条件找到记录，然后赋给Schema后，存到Schema向量中；
     *
     * @param: String strSQL - 执行所需操作的SQL语句；
     * @return: Vector - 返回结果数组；
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException are caught explicitly. Any other exception from
        // the delegate still reaches the caller, and the finally block closes the pool on every
        // path.
        Vector vData = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vData = findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException sqlexception) {
            dbPool.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            dbPool.close();
            throw namingexception;
        } finally {
            dbPool.close();
        }
        return vData;
    }

    /**
     * 根据条件找到记录，然后赋给Schema后，存到Schema向量中；
     *
     * @param: DbPool dbpool - 连接池对象；
     * @param: String strSQL - 执行所需操作的SQL语句；
     * @return: Vector - 返回结果数组；
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a full query, not just a condition, and its result must contain every
        // column read below by name. Each row becomes a new PrpPcostSchema with all 21 fields set
        // and is appended in result order, and no match gives an empty Vector. This object's own
        // fields are not touched.
        Vector vData = new Vector();
        PrpPcostSchema schema = null;
        // The text is run as is, with no parameters bound.
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            schema = new PrpPcostSchema();
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setCurrency(rs.getString("currency"));
            schema.setChgAmount(rs.getString("chgAmount"));
            schema.setChgPremium(rs.getString("chgPremium"));
            schema.setFlag(rs.getString("flag"));
            schema.setAmount(rs.getString("amount"));
            schema.setPremium(rs.getString("premium"));
            schema.setCurrency1(rs.getString("currency1"));
            schema.setExchangeRate1(rs.getString("exchangeRate1"));
            schema.setAmount1(rs.getString("amount1"));
            schema.setPremium1(rs.getString("premium1"));
            schema.setCurrency2(rs.getString("currency2"));
            schema.setExchangeRate2(rs.getString("exchangeRate2"));
            schema.setAmount2(rs.getString("amount2"));
            schema.setPremium2(rs.getString("premium2"));
            schema.setChgAmount1(rs.getString("chgAmount1"));
            schema.setChgPremium1(rs.getString("chgPremium1"));
            schema.setChgAmount2(rs.getString("chgAmount2"));
            schema.setChgPremium2(rs.getString("chgPremium2"));
            vData.add(schema);
        }
        rs.close();
        return vData;
    }

    /**
     * Reads the row for EndorseNo and Currency with FOR UPDATE, so the database holds a row lock
     * for as long as the caller's transaction on dbPool lasts; it returns 0 when the row is found
     * and 100 otherwise. Unlike getInfo, it copies only seven columns and leaves amounts,
     * premiums, exchange rates and the secondary currency fields as they were.
     */
    public int getInfoForUpdate(DbPool dbPool, String endorseNo, String currency) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpPcost Where EndorseNo = ? And Currency = ? FOR UPDATE";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, endorseNo);
        dbPool.setString(2, currency);
        ResultSet chargeSet = dbPool.executePreparedQuery();
        if (chargeSet.next()) {
            setEndorseNo(chargeSet.getString("endorseNo"));
            setPolicyNo(chargeSet.getString("policyNo"));
            setRiskCode(chargeSet.getString("riskCode"));
            setCurrency(chargeSet.getString("currency"));
            // chgAmount and chgPremium are read as double and turned into text. For example, 12.5
            // becomes "12.5", 100 becomes "100.0", and a SQL NULL becomes "0.0" because getDouble
            // returns 0 for NULL.
            setChgAmount("" + chargeSet.getDouble("chgAmount"));
            setChgPremium("" + chargeSet.getDouble("chgPremium"));
            setFlag(chargeSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        chargeSet.close();
        dbPool.closePreparedStatement();
        return intResult;
    }


    /**
     * Returns every PrpPcost row for one endorsement number as one new PrpPcostSchema per row,
     * with all 21 fields copied, in the order the database returns them; an unknown number yields
     * an empty Vector. Runs on the caller's pool and closes its result set and statement, but not
     * the pool.
     */
    public Vector findByEndorseNo(DbPool dbPool, String iEndorseNo) throws Exception {
        Vector vData = new Vector();
        PrpPcostSchema prpPcostSchema = null;
        String strSQL = " Select * From PrpPcost Where EndorseNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, iEndorseNo);
        ResultSet rs = dbPool.executePreparedQuery();

        while (rs.next()) {
            prpPcostSchema = new PrpPcostSchema();
            prpPcostSchema.setEndorseNo(rs.getString("endorseNo"));
            prpPcostSchema.setPolicyNo(rs.getString("policyNo"));
            prpPcostSchema.setRiskCode(rs.getString("riskCode"));
            prpPcostSchema.setCurrency(rs.getString("currency"));
            prpPcostSchema.setChgAmount(rs.getString("chgAmount"));
            prpPcostSchema.setChgPremium(rs.getString("chgPremium"));
            prpPcostSchema.setFlag(rs.getString("flag"));
            prpPcostSchema.setAmount(rs.getString("amount"));
            prpPcostSchema.setPremium(rs.getString("premium"));
            prpPcostSchema.setCurrency1(rs.getString("currency1"));
            prpPcostSchema.setExchangeRate1(rs.getString("exchangeRate1"));
            prpPcostSchema.setAmount1(rs.getString("amount1"));
            prpPcostSchema.setPremium1(rs.getString("premium1"));
            prpPcostSchema.setCurrency2(rs.getString("currency2"));
            prpPcostSchema.setExchangeRate2(rs.getString("exchangeRate2"));
            prpPcostSchema.setAmount2(rs.getString("amount2"));
            prpPcostSchema.setPremium2(rs.getString("premium2"));
            prpPcostSchema.setChgAmount1(rs.getString("chgAmount1"));
            prpPcostSchema.setChgPremium1(rs.getString("chgPremium1"));
            prpPcostSchema.setChgAmount2(rs.getString("chgAmount2"));
            prpPcostSchema.setChgPremium2(rs.getString("chgPremium2"));
            vData.add(prpPcostSchema);
        }
        rs.close();
        dbPool.closePreparedStatement();
        return vData;
    }

    public static void main(String[] args) {
    }
}
