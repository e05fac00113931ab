/*
 * Maps rows of the PrpPreinsShare table to and from the fields inherited from
 * PrpPreinsShareSchema. It covers insert, delete, update, loading one row by its four-column key,
 * counting rows and multi-row queries. Most operations come in two forms. One takes a DbPool the
 * caller has already opened and leaves transactions and closing to that caller. The other opens
 * its own DbPool on the DDCCDATASOURCE property, calls the first form, then commits or rolls back
 * and closes. Writes bind thirty columns from this object's getters in one fixed order, and reads
 * copy the same columns back through setters, so column lists, placeholders and getter or setter
 * order must change together.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage and accessors come from PrpPreinsShareSchema; this class adds only the SQL that
 * moves those fields to and from the table, keyed on EndorseNo, DangerNo, SerialNo and ReinsNo.
 */
public class DBPrpPreinsShare extends PrpPreinsShareSchema {
    public DBPrpPreinsShare() {
    }

    /**
     * 以预编译的方法,将本Schema中的内容插入到数据库中
     *
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Thirty columns and thirty placeholders; the setString calls below fill them in the same
        // order, so adding a column means adding it here, adding a question mark and adding a
        // setter call at the matching position.
        String strSQL = " Insert Into PrpPreinsShare( " +
                "EndorseNo, PolicyNo, DangerNo, SerialNo, ReinsMode, " +
                "TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, " +
                "ReinsCode, ReinsName, FReinsName, FReinsCode, PayCode, " +
                "PayName, ShareRate, Currency, Amount, Premium, " +
                "CommRate, Commission, TaxRate, OthRate, ChgAmount, " +
                "ChgPremium, CurrencyFlag, FacFlag, Remarks, Flag) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        // JDBC parameters are 1-based; the post-increment binds each value at the current position
        // and then advances, so EndorseNo goes to 1 and Flag to 30.
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getDangerNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getRefNo());
        dbpool.setString(index++, getSectionNo());
        dbpool.setString(index++, getReinsType());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        // Numeric-looking values such as ShareRate, Amount and Premium are bound as strings like
        // the rest, leaving any conversion to the driver or database.
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getCommRate());
        dbpool.setString(index++, getCommission());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getOthRate());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getCurrencyFlag());
        dbpool.setString(index++, getFacFlag());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());

        // Runs on whatever connection and transaction the caller's DbPool holds; nothing is
        // committed here, so a caller passing its own pool must commit it.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 以预编译的方法,将本Schema中的内容插入到数据库中
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The connection source is read from the DDCCDATASOURCE property, the same one every
        // self-managed overload in this class uses.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs in its own transaction, committed only if insert(dbpool) returns
            // normally.
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Any failure is rolled back before the same exception is rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block closes the pool on every path, including when rollbackTransaction
            // itself throws.
            dbpool.close();
        }
    }

    /**
     * 以预编译的方法,将数据库中主键相同的记录删除
     *
     * @param dbpool
     * @param strEndorseNo
     * @param strDangerNo
     * @param strSerialNo
     * @param strReinsNo
     * @throws Exception
     */

    public void delete(DbPool dbpool, String strEndorseNo, String strDangerNo,
                       String strSerialNo, String strReinsNo) throws Exception {

        // Matches on all four key columns at once; if no row matches, the statement affects
        // nothing and this method reports nothing, since the update count is not checked.
        String strSQL = " Delete From PrpPreinsShare Where EndorseNo = ? And DangerNo =? And SerialNo = ? And ReinsNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        // Bound in placeholder order: EndorseNo, DangerNo, SerialNo, ReinsNo.
        dbpool.setString(index++, strEndorseNo);
        dbpool.setString(index++, strDangerNo);
        dbpool.setString(index++, strSerialNo);
        dbpool.setString(index++, strReinsNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 以预编译的方法,将数据库中主键相同的记录删除
     *
     * @param strEndorseNo
     * @param strDangerNo
     * @param strSerialNo
     * @param strReinsNo
     * @throws Exception
     */
    public void delete(String strEndorseNo, String strDangerNo,
                       String strSerialNo, String strReinsNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Same pattern as insert(): one transaction around the pool-taking overload, rolled
            // back and rethrown on failure.
            dbpool.beginTransaction();

            delete(dbpool, strEndorseNo, strDangerNo, strSerialNo, strReinsNo);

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
     * 以预编译的方法,将数据库中主键相同的记录更新为本Schema中的内容
     *
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Thirty SET placeholders followed by four WHERE placeholders, 34 in all; the key columns
        // appear in both parts.
        String strSQL = " Update PrpPreinsShare Set " +
                "EndorseNo = ?, PolicyNo = ?, DangerNo = ?, SerialNo = ?, ReinsMode = ?, " +
                "TreatyNo = ?, RefNo = ?, SectionNo = ?, ReinsType = ?, ReinsNo = ?, " +
                "ReinsCode = ?, ReinsName = ?, FReinsName = ?, FReinsCode = ?, PayCode = ?, " +
                "PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, " +
                " CommRate = ?, Commission = ?, TaxRate = ?, OthRate = ?, ChgAmount = ?, " +
                "ChgPremium = ?, CurrencyFlag = ?, FacFlag = ?, Remarks = ?, Flag = ? " +
                "Where EndorseNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getDangerNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getReinsMode());
        dbpool.setString(index++, getTreatyNo());
        dbpool.setString(index++, getRefNo());
        dbpool.setString(index++, getSectionNo());
        dbpool.setString(index++, getReinsType());
        dbpool.setString(index++, getReinsNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFReinsName());
        dbpool.setString(index++, getFReinsCode());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getCommRate());
        dbpool.setString(index++, getCommission());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getOthRate());
        dbpool.setString(index++, getChgAmount());
        dbpool.setString(index++, getChgPremium());
        dbpool.setString(index++, getCurrencyFlag());
        dbpool.setString(index++, getFacFlag());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getFlag());
        // The WHERE values come from the same getters used in the SET list, so the row matched is
        // the one whose key equals this object's current key, and the key columns are written back
        // with identical values; if key fields have been changed on this object, the statement
        // looks for a row that already holds the new key.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getDangerNo());
        dbpool.setString(index++, this.getSerialNo());
        dbpool.setString(index++, this.getReinsNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 以预编译的方法,将数据库中主键相同的记录更新为本Schema中的内容
     *
     * @throws Exception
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
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 以预编译的方法读取数据库满足主键的唯一一条记录,赋给本Schema
     *
     * @param dbpool
     * @param strEndorseNo
     * @param strDangerNo
     * @param strSerialNo
     * @param strReinsNo
     * @return
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String strEndorseNo, String strDangerNo,
                       String strSerialNo, String strReinsNo) throws Exception {
        // Result code: 0 when a row is found and loaded, 100 when none matches; callers test this
        // value, since a missing row raises no exception.
        int intResult = 0;

        String strSQL = " Select * From PrpPreinsShare Where EndorseNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strEndorseNo);
        dbpool.setString(2, strDangerNo);
        dbpool.setString(3, strSerialNo);
        dbpool.setString(4, strReinsNo);

        // The four key values go in as bound parameters through executePreparedQuery, unlike
        // getCount and findByConditions, which run text through dbpool.query.
        java.sql.ResultSet rs = dbpool.executePreparedQuery();
        // Only the first row is read; with the full key given, any further rows would be ignored.
        if (rs.next()) {
            // Columns are looked up by label, which JDBC matches without regard to case, so these
            // camelCase names find the table's columns.
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setReinsMode(rs.getString("reinsMode"));
            this.setTreatyNo(rs.getString("treatyNo"));
            this.setRefNo(rs.getString("refNo"));
            this.setSectionNo(rs.getString("sectionNo"));
            this.setReinsType(rs.getString("reinsType"));
            this.setReinsNo(rs.getString("reinsNo"));
            this.setReinsCode(rs.getString("reinsCode"));
            this.setReinsName(rs.getString("reinsName"));
            this.setFReinsName(rs.getString("fReinsName"));
            this.setFReinsCode(rs.getString("fReinsCode"));
            this.setPayCode(rs.getString("payCode"));
            this.setPayName(rs.getString("payName"));
            this.setShareRate(rs.getString("shareRate"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setCommRate(rs.getString("commRate"));
            this.setCommission(rs.getString("commission"));
            this.setTaxRate(rs.getString("taxRate"));
            this.setOthRate(rs.getString("othRate"));
            this.setChgAmount(rs.getString("chgAmount"));
            this.setChgPremium(rs.getString("chgPremium"));
            this.setCurrencyFlag(rs.getString("currencyFlag"));
            this.setFacFlag(rs.getString("facFlag"));
            this.setRemarks(rs.getString("remarks"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            // On no match, this object's fields keep whatever values they held before the call.
            intResult = 100;
        }

        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 以预编译的方法读取数据库满足主键的唯一一条记录,赋给本Schema
     *
     * @param strEndorseNo
     * @param strDangerNo
     * @param strSerialNo
     * @param strReinsNo
     * @return
     * @throws Exception
     */
    public int getInfo(String strEndorseNo, String strDangerNo,
                       String strSerialNo, String strReinsNo) throws Exception {
        int intResult = 0;

        // Read-only, so unlike insert, delete and update no transaction is begun.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The 0 or 100 code passes through unchanged; an exception propagates after the pool
            // is closed.
            intResult = getInfo(dbpool, strEndorseNo, strDangerNo, strSerialNo,
                                strReinsNo);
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

    public void fetch(int iFetchCount) {

    }

    public void close() {

    }

    /**
     * 根据查询条件,返回满足查询条件的记录数
     *
     * @param dbpool
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so passing "PolicyNo = 'P1' And Flag = '1'"
        // produces " SELECT COUNT(*) FROM PrpPreinsShare WHERE PolicyNo = 'P1' And Flag = '1'";
        // the caller must supply a complete condition.
        String strSQL = new StringBuilder().
                append(" SELECT COUNT(*) FROM PrpPreinsShare WHERE ").
                append(strWhere).toString();

        // A plain query rather than a prepared statement, because the condition arrives as
        // finished SQL text.
        java.sql.ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) is column 1; if no row came back, the initial 0 is returned.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件,返回满足查询条件的记录数
     *
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction here either; the pool is opened only for this one count.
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
     * 以非预编译的方法,根据查询条件返回结果
     *
     * @param strWhereSQL
     * @return
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strWhereSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The text is handed on unchanged and, despite the parameter name, is run as the whole
            // SQL statement by the pool-taking overload.
            vector = findByConditions(dbpool, strWhereSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 以非预编译的方法,根据查询条件返回结果
     * 返回的结果以向量的形式返回,该向量包含的数据为本Schema的多条记录
     *
     * @param dbpool
     * @param strWhereSQL
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strWhereSQL) throws
            SQLException, NamingException {

        // Returns an empty Vector, never null, when the query yields no rows.
        Vector vector = new Vector();
        PrpPreinsShareSchema tPrpPreinsShareSchema = null;
        // The whole string is passed to dbpool.query, so callers supply a full statement such as "
        // Select * From PrpPreinsShare Where PolicyNo = 'P1'"; the result must contain every
        // column read below by name, or getString throws SQLException.
        java.sql.ResultSet rs = dbpool.query(strWhereSQL);
        while (rs.next()) {
            // A new schema object per row, so the Vector holds separate records and leaves this
            // object's fields untouched; three matching rows give three entries in result-set
            // order.
            tPrpPreinsShareSchema = new PrpPreinsShareSchema();
            tPrpPreinsShareSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPreinsShareSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
            tPrpPreinsShareSchema.setSerialNo(rs.getString("serialNo"));
            tPrpPreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
            tPrpPreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
            tPrpPreinsShareSchema.setRefNo(rs.getString("refNo"));
            tPrpPreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
            tPrpPreinsShareSchema.setReinsType(rs.getString("reinsType"));
            tPrpPreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
            tPrpPreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
            tPrpPreinsShareSchema.setReinsName(rs.getString("reinsName"));
            tPrpPreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
            tPrpPreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
            tPrpPreinsShareSchema.setPayCode(rs.getString("payCode"));
            tPrpPreinsShareSchema.setPayName(rs.getString("payName"));
            tPrpPreinsShareSchema.setShareRate(rs.getString("shareRate"));
            tPrpPreinsShareSchema.setCurrency(rs.getString("currency"));
            tPrpPreinsShareSchema.setAmount(rs.getString("amount"));
            tPrpPreinsShareSchema.setPremium(rs.getString("premium"));
            tPrpPreinsShareSchema.setCommRate(rs.getString("commRate"));
            tPrpPreinsShareSchema.setCommission(rs.getString("commission"));
            tPrpPreinsShareSchema.setTaxRate(rs.getString("taxRate"));
            tPrpPreinsShareSchema.setOthRate(rs.getString("othRate"));
            tPrpPreinsShareSchema.setChgAmount(rs.getString("chgAmount"));
            tPrpPreinsShareSchema.setChgPremium(rs.getString("chgPremium"));
            tPrpPreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
            tPrpPreinsShareSchema.setFacFlag(rs.getString("facFlag"));
            tPrpPreinsShareSchema.setRemarks(rs.getString("remarks"));
            tPrpPreinsShareSchema.setFlag(rs.getString("flag"));
            // Elements are plain PrpPreinsShareSchema objects, not DBPrpPreinsShare, so they carry
            // the data but none of the database methods above.
            vector.add(tPrpPreinsShareSchema);
        }
        rs.close();
        return vector;
    }

/**
 * 根据外键返回结果
 * 返回的结果以向量的形式返回,该向量包含的数据为本Schema的多条记录
 * @param dbpool
 * @param iEndorseNo
 * @return
 * @throws Exception
 */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws
            Exception {

        Vector vector = new Vector();
        PrpPreinsShareSchema tPrpPreinsShareSchema = null;

        // Filters on EndorseNo alone, so every row under that value is returned whatever its
        // DangerNo, SerialNo or ReinsNo; the value is bound as a parameter, unlike
        // findByConditions.
        String strSQL = " Select * From PrpPreinsShare Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iEndorseNo);
        java.sql.ResultSet rs = dbpool.executePreparedQuery();
        // Copies the same thirty columns in the same order as findByConditions, so a column added
        // to the table needs a setter call in getInfo, findByConditions and here.
        while (rs.next()) {
            tPrpPreinsShareSchema = new PrpPreinsShareSchema();
            tPrpPreinsShareSchema.setEndorseNo(rs.getString("endorseNo"));
            tPrpPreinsShareSchema.setPolicyNo(rs.getString("policyNo"));
            tPrpPreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
            tPrpPreinsShareSchema.setSerialNo(rs.getString("serialNo"));
            tPrpPreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
            tPrpPreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
            tPrpPreinsShareSchema.setRefNo(rs.getString("refNo"));
            tPrpPreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
            tPrpPreinsShareSchema.setReinsType(rs.getString("reinsType"));
            tPrpPreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
            tPrpPreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
            tPrpPreinsShareSchema.setReinsName(rs.getString("reinsName"));
            tPrpPreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
            tPrpPreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
            tPrpPreinsShareSchema.setPayCode(rs.getString("payCode"));
            tPrpPreinsShareSchema.setPayName(rs.getString("payName"));
            tPrpPreinsShareSchema.setShareRate(rs.getString("shareRate"));
            tPrpPreinsShareSchema.setCurrency(rs.getString("currency"));
            tPrpPreinsShareSchema.setAmount(rs.getString("amount"));
            tPrpPreinsShareSchema.setPremium(rs.getString("premium"));
            tPrpPreinsShareSchema.setCommRate(rs.getString("commRate"));
            tPrpPreinsShareSchema.setCommission(rs.getString("commission"));
            tPrpPreinsShareSchema.setTaxRate(rs.getString("taxRate"));
            tPrpPreinsShareSchema.setOthRate(rs.getString("othRate"));
            tPrpPreinsShareSchema.setChgAmount(rs.getString("chgAmount"));
            tPrpPreinsShareSchema.setChgPremium(rs.getString("chgPremium"));
            tPrpPreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
            tPrpPreinsShareSchema.setFacFlag(rs.getString("facFlag"));
            tPrpPreinsShareSchema.setRemarks(rs.getString("remarks"));
            tPrpPreinsShareSchema.setFlag(rs.getString("flag"));
            vector.add(tPrpPreinsShareSchema);
        }
        rs.close();
        // Unlike findByConditions, this overload prepared a statement and closes it after the rows
        // are copied; no matching rows give an empty Vector.
        dbpool.closePreparedStatement();
        return vector;
    }

    public static void main(String[] args) {

    }
}
