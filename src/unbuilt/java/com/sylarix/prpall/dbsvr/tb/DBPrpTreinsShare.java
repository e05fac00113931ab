/*
 * Stores, loads, updates and deletes rows of the PrpTreinsShare table using the record fields
 * inherited from PrpTreinsShareSchema. Most operations come in two forms. One takes a caller's
 * DbPool and runs only its statement, leaving connection and transaction control to the caller.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool. Insert and update bind the object's current
 * field values by position, while getInfo and findByConditions copy result columns back into
 * schema objects through string setters.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the inherited schema fields, so callers fill this object through its setters
 * before insert or update and read it through its getters after getInfo.
 */
public class DBPrpTreinsShare extends PrpTreinsShareSchema {
    /**
     * insert one record
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 27 columns and 27 placeholders must stay in the same order as the bind calls below;
        // adding a column means adding a placeholder and a bind at the same position.
        String strSQL = " Insert Into PrpTreinsShare"
                + "( ProposalNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, ShareRate, Currency, Amount, Premium, CommRate, Commission, TaxRate, OthRate, CurrencyFlag, FacFlag, Remarks, Flag) "
                + " values "
                + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, and each bind post-increments, so the last bind,
        // Flag, lands on position 27.
        int index = 1;
        dbpool.prepareStatement(strSQL); // 通过strSQL定义PreparedStatement对象
        dbpool.setString(index++, getProposalNo());
        // DangerNo, SerialNo and ReinsNo are bound with setInt here, while getInfo reads the same
        // columns back as strings through the string setters.
        dbpool.setInt(index++, getDangerNo()); // 通过do..to(..)将PreparedStatement对象和真正进行传数
        dbpool.setInt(index++, getSerialNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getRefNo());
        dbpool.setString(index++, getSectionNo());
        dbpool.setString(index++, getReinsType());
        dbpool.setInt(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        // Rates, amounts, premium and commission are bound as doubles; the code-like and name
        // fields around them are bound as strings.
        dbpool.setDouble(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setDouble(index++, getCommRate());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());
        dbpool.setString(index++, getCurrencyFlag());
        dbpool.setString(index++, getFacFlag());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());
        // The statement is run and then closed, but the connection stays open because it belongs
        // to the caller.
        dbpool.executePreparedUpdate(); // 执行SQL语句
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the insert in its own transaction, so the row is committed only if binding and
     * execution both succeed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back before rethrowing, so a failed insert leaves no partial work, and the
            // caller still receives the original exception.
            dbpool.rollbackTransaction();
            /**
             * 无条件关闭dbpool
             */
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Escapes single quotes so a value can be embedded in a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so that the value cannot end the quoted literal early; for
        // example O'Brien becomes O''Brien. A null stays null, and StringBuilder.append then
        // writes it as the four characters null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * delete one record
     */
    public void delete(DbPool dbpool, String proposalNo, String dangerNo,
            String serialNo, String reinsNo) throws Exception {
        // All four keys are embedded as quoted literals, even the three that insert binds as
        // numbers; proposalNo P1, dangerNo 2, serialNo 1 and reinsNo 3 give Where ProposalNo =
        // 'P1' And DangerNo = '2' And SerialNo = '1' And ReinsNo = '3'. Every row matching all
        // four is deleted.
        String strSQL = new StringBuilder(" Delete From PrpTreinsShare Where ProposalNo = ").append("'").append(escapeSql(proposalNo)).append("'").append( " And DangerNo = ").append("'").append(escapeSql(dangerNo)).append("'")
                .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'")
                .append(" And ReinsNo = ").append("'").append(escapeSql(reinsNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Deletes inside its own transaction, with the same roll-back-and-rethrow handling as
     * insert().
     */
    public void delete(String proposalNo, String dangerNo, String serialNo,
            String reinsNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, proposalNo, dangerNo, serialNo, reinsNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            /**
             * 无条件关闭dbpool
             */
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * update one record
     */
    public void update(DbPool dbpool) throws Exception {
        // Both the Set list and the Where clause take their values from the same getters, so the
        // four key columns are rewritten with the values they are matched on. Changing a key field
        // on this object therefore makes the update look for a row under the new key rather than
        // change the old row's key.
        String strSQL = " Update PrpTreinsShare Set "
                + " ProposalNo = ?, "
                + " DangerNo = ?, "
                + " SerialNo = ?, "
                + " ReinsMode =?, "
                + " TreatyNo =?, "
                + " RefNo = ?, "
                + " SectionNo = ?, "
                + " ReinsType =?, "
                + " ReinsNo =?, "
                + " ReinsCode =?, "
                + " ReinsName =?, "
                + " FReinsCode = ?, "
                + " FReinsName = ?, "
                + " PayCode =?, "
                + " PayName = ?, "
                + " ShareRate =?, "
                + " Currency =?, "
                + " Amount = ?, "
                + " Premium = ?, "
                + " CommRate = ?, "
                + " Commission = ?, "
                + " TaxRate =?, "
                + " OthRate = ?, "
                + " CurrencyFlag = ?, "
                + " FacFlag = ?, "
                + " Remarks = ?, " + " Flag =? "
                + " Where ProposalNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
        // This statement has 31 positions: 27 for the Set list and 4 for the Where clause.
        int index = 1;
        dbpool.prepareStatement(strSQL); // 通过strSQL定义PreparedStatement对象
        dbpool.setString(index++, getProposalNo());
        dbpool.setInt(index++, getDangerNo());// 通过do..to(..)将PreparedStatement对象和真正进行传数
        dbpool.setInt(index++, getSerialNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getRefNo());
        dbpool.setString(index++, getSectionNo());
        dbpool.setString(index++, getReinsType());
        dbpool.setInt(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setDouble(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getAmount());
        dbpool.setDouble(index++, getPremium());
        dbpool.setDouble(index++, getCommRate());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());
        dbpool.setString(index++, getCurrencyFlag());
        dbpool.setString(index++, getFacFlag());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());
        // Positions 28 to 31 fill the Where clause and must follow its order: ProposalNo,
        // DangerNo, SerialNo, ReinsNo.
        dbpool.setString(index++, getProposalNo());
        dbpool.setInt(index++, getDangerNo());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setInt(index++, getReinsNo());
        dbpool.executePreparedUpdate(); // 执行SQL语句
        dbpool.closePreparedStatement();
    }

    /**
     * Updates inside its own transaction, so a failure rolls back before the exception is
     * rethrown.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            /**
             * 无条件关闭dbpool
             */
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * get one record information by primary key
     */
    public int getInfo(DbPool dbpool, String proposalNo, String dangerNo,
            String serialNo, String reinsNo) throws Exception {
        // Return code: 0 when a row was found and 100 when none was.
        int intResult = 0;
        // The key values are quoted the same way as in delete, so the match follows the same
        // rules.
        String strSQL = new StringBuilder(" Select * From PrpTreinsShare Where ProposalNo = ").append("'").append(escapeSql(proposalNo))
                .append("'").append( " And DangerNo = ").append("'")
                .append(escapeSql(dangerNo)).append("'").append(" And SerialNo = ").append("'")
                .append(escapeSql(serialNo)).append("'").append(" And ReinsNo = ").append("'")
                .append(escapeSql(reinsNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; any further rows are ignored.
        if (resultSet.next()) {
            // JDBC matches column labels case-insensitively, so these lower-case names find
            // columns declared in any case.
            setProposalNo(resultSet.getString("proposalNo"));
            // Numeric columns are fetched as strings and handed to the schema's string setters,
            // which handle the conversion.
            setDangerNo(resultSet.getString("dangerNo"));
            setSerialNo(resultSet.getString("serialNo"));
            setReinsMode(resultSet.getString("reinsMode"));
            setTreatyNo(resultSet.getString("treatyNo"));
            setRefNo(resultSet.getString("refNo"));
            setSectionNo(resultSet.getString("sectionNo"));
            setReinsType(resultSet.getString("reinsType"));
            setReinsNo(resultSet.getString("reinsNo"));
            setReinsCode(resultSet.getString("reinsCode"));
            setReinsName(resultSet.getString("reinsName"));
            setFReinsCode(resultSet.getString("fReinsCode"));
            setFReinsName(resultSet.getString("fReinsName"));
            setPayCode(resultSet.getString("payCode"));
            setPayName(resultSet.getString("payName"));
            setShareRate(resultSet.getString("shareRate"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setCommRate(resultSet.getString("commRate"));
            setCommission(resultSet.getString("commission"));
            setTaxRate(resultSet.getString("taxRate"));
            setOthRate(resultSet.getString("othRate"));
            setCurrencyFlag(resultSet.getString("currencyFlag"));
            setFacFlag(resultSet.getString("facFlag"));
            setRemarks(resultSet.getString("remarks"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // When nothing matches, the object's fields keep whatever values they held before the
            // call.
            intResult = 100;
        }
        resultSet.close();

        return intResult;
    }

    /**
     * get one record information by primary key
     */
    public int getInfo(String proposalNo, String dangerNo, String serialNo,
            String reinsNo) throws Exception {
        // Opens no transaction, because this wrapper only reads.
        int n = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            n = getInfo(dbpool, proposalNo, dangerNo, serialNo, reinsNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return n;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * Appends strWhere verbatim after WHERE, so it must be a complete condition without the
     * keyword. The assembled statement passes through SqlUtils.getWherePartForGetCount before it
     * runs.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int m = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTreinsShare WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            m = resultSet.getInt(1); // the count is in the first column
            resultSet.close();
        }
        // Stays 0 if the query returns no row.
        return m;
    }

    /**
     * Counts on its own connection without a transaction, then closes the pool.
     */
    public int getCount(String strWhere) throws Exception {
        int m = 0;
        DbPool dbpool = new DbPool();
        /**
         * 获得调用数据源
         */
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            m = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return m;
    }

    /**
     * 按照自定条件查询出多条数据，返回向量
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // This initial vector is replaced by the one the delegate returns.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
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
     * 按照自定条件查询出多条数据，返回向量
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Runs strSQL exactly as given. Because columns are read by name below, the query must
        // return every one of the 27 named columns.
        Vector vector = new Vector();
        PrpTreinsShareSchema prpTreinsShareSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A new schema object per row keeps the vector's elements independent. They are plain
            // PrpTreinsShareSchema instances, not DBPrpTreinsShare, so they carry no database
            // methods.
            prpTreinsShareSchema = new PrpTreinsShareSchema();
            prpTreinsShareSchema.setProposalNo(resultSet
                    .getString("proposalNo"));
            prpTreinsShareSchema.setDangerNo(resultSet.getString("dangerNo"));
            prpTreinsShareSchema.setSerialNo(resultSet.getString("serialNo"));
            prpTreinsShareSchema.setReinsMode(resultSet.getString("reinsMode"));
            prpTreinsShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
            prpTreinsShareSchema.setRefNo(resultSet.getString("refNo"));
            prpTreinsShareSchema.setSectionNo(resultSet.getString("sectionNo"));
            prpTreinsShareSchema.setReinsType(resultSet.getString("reinsType"));
            prpTreinsShareSchema.setReinsNo(resultSet.getString("reinsNo"));
            prpTreinsShareSchema.setReinsCode(resultSet.getString("reinsCode"));
            prpTreinsShareSchema.setReinsName(resultSet.getString("reinsName"));
            prpTreinsShareSchema.setFReinsCode(resultSet
                    .getString("fReinsCode"));
            prpTreinsShareSchema.setFReinsName(resultSet
                    .getString("fReinsName"));
            prpTreinsShareSchema.setPayCode(resultSet.getString("payCode"));
            prpTreinsShareSchema.setPayName(resultSet.getString("payName"));
            prpTreinsShareSchema.setShareRate(resultSet.getString("shareRate"));
            prpTreinsShareSchema.setCurrency(resultSet.getString("currency"));
            prpTreinsShareSchema.setAmount(resultSet.getString("amount"));
            prpTreinsShareSchema.setPremium(resultSet.getString("premium"));
            prpTreinsShareSchema.setCommRate(resultSet.getString("commRate"));
            prpTreinsShareSchema
                    .setCommission(resultSet.getString("commission"));
            prpTreinsShareSchema.setTaxRate(resultSet.getString("taxRate"));
            prpTreinsShareSchema.setOthRate(resultSet.getString("othRate"));
            prpTreinsShareSchema.setCurrencyFlag(resultSet
                    .getString("currencyFlag"));
            prpTreinsShareSchema.setFacFlag(resultSet.getString("facFlag"));
            prpTreinsShareSchema.setRemarks(resultSet.getString("remarks"));
            prpTreinsShareSchema.setFlag(resultSet.getString("flag"));
            // Elements are added in result-set order, and a query with no rows yields an empty
            // vector rather than null.
            vector.add(prpTreinsShareSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
