/*
 * Maps PrpTitemCarExt rows, keyed by ProposalNo and ItemNo, onto the inherited schema fields.
 * insert and update bind the fields by position into prepared statements with typed setters,
 * getInfo loads one row, findByConditions builds a Vector of schema objects, and getCount counts
 * rows. Each operation has a form that runs on a caller's open DbPool and a form that opens one
 * from the DDCCDATASOURCE setting. The writing forms of the second kind begin a transaction,
 * commit on success, and on failure roll back and rethrow. On reads every column comes back
 * through getString, except StartDate and EndDate, which are read as timestamps.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemCarExt extends PrpTitemCarExtSchema {
    public DBPrpTitemCarExt() {
    }

    /**
     * Fills 19 placeholders in column order. setLong covers ItemNo, LastDamagedA and the two times
     * columns plus DamagedFactorGrade; setDouble covers the other damage amounts and both adjust
     * values; setDateTime covers the two dates. A setter of the wrong kind or position mistypes or
     * shifts every following value. Nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception {
        int i = 1;

        String strSQL =
                " Insert Into PrpTitemCarExt" +
                "( ProposalNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, " +
                "ThisDamagedA, ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, " +
                "ThisDamagedTimes, DamagedFactorGrade, Flag, CarKindFlag, ImmediateValidFlag, " +
                "StartDate, EndDate,ClaimAdjustValue,LoyaltyAdjustValue) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setLong(i++, getLastDamagedA());
        dbpool.setDouble(i++, getLastDamagedB());
        dbpool.setDouble(i++, getThisDamagedA());
        dbpool.setDouble(i++, getThisDamagedB());
        dbpool.setString(i++, getCarGoodsType());
        dbpool.setString(i++, getNoClaimFavorType());
        dbpool.setLong(i++, getLastDamagedTimes());
        dbpool.setLong(i++, getThisDamagedTimes());
        dbpool.setLong(i++, getDamagedFactorGrade());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getCarKindFlag());
        dbpool.setString(i++, getImmediateValidFlag());
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
		// The two adjust values come last in both the column list and the bindings, so keep the
		// two lists in step when reordering.
		dbpool.setDouble(i++, getClaimAdjustValue());
		dbpool.setDouble(i++, getLoyaltyAdjustValue());   
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, runs insert(dbpool) inside a transaction and commits. On any exception it
     * rolls back and rethrows, and the finally block closes the pool.
     */
    public void insert() throws Exception {

        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 调用自身的另外一个接口
            insert(dbpool);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭数据库连接
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * Deletes by ProposalNo and ItemNo, both bound as strings, inside whatever transaction the
     * caller's pool has open.
     */
    public void delete(DbPool dbpool, String strAttr1, String strAttr2) throws Exception {
        String strSQL = " Delete From PrpTitemCarExt" + " Where ProposalNo = ?" + " And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strAttr1);
        dbpool.setString(2, strAttr2);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal, e.g. A'B becomes A''B. A null
     * stays null and is then concatenated as the text null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Transactional wrapper around delete(dbpool, …), with the same commit, rollback and rethrow
     * behaviour as insert().
     */
    public void delete(String strAttr1, String strAttr2) throws Exception {

        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 调用自身的另外一个接口
            delete(dbpool, strAttr1, strAttr2);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭数据库连接
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * Binds 21 parameters: the 19 column values, then ProposalNo and ItemNo for the Where clause.
     * Since the Set list rewrites the key columns with the values it matches on, the key of a row
     * cannot change through this method.
     */
    public void update(DbPool dbpool) throws Exception {
        int i = 1;

        String strSQL =
                " Update PrpTitemCarExt " +
                "Set ProposalNo = ?, RiskCode = ?, ItemNo =?, LastDamagedA =?, LastDamagedB =?, " +
                "ThisDamagedA =?, ThisDamagedB =?, CarGoodsType =?, NoClaimFavorType =?, LastDamagedTimes =?, " +
                "ThisDamagedTimes =?, DamagedFactorGrade =?, Flag = ?, CarKindFlag = ?, ImmediateValidFlag = ?, " +
                "StartDate = ?, EndDate = ?, ClaimAdjustValue = ?, LoyaltyAdjustValue = ? " +
                "Where ProposalNo = ? And ItemNo = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setLong(i++, getLastDamagedA());
        dbpool.setDouble(i++, getLastDamagedB());
        dbpool.setDouble(i++, getThisDamagedA());
        dbpool.setDouble(i++, getThisDamagedB());
        dbpool.setString(i++, getCarGoodsType());
        dbpool.setString(i++, getNoClaimFavorType());
        dbpool.setLong(i++, getLastDamagedTimes());
        dbpool.setLong(i++, getThisDamagedTimes());
        dbpool.setLong(i++, getDamagedFactorGrade());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getCarKindFlag());
        dbpool.setString(i++, getImmediateValidFlag());
        dbpool.setDateTime(i++, getStartDate());
        dbpool.setDateTime(i++, getEndDate());
		dbpool.setDouble(i++, getClaimAdjustValue());
		dbpool.setDouble(i++, getLoyaltyAdjustValue());
        // The Where keys are read from the current fields, so the row updated is the one whose key
        // equals this object's key.
        dbpool.setString(i++, getProposalNo());
        dbpool.setLong(i++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(dbpool); on failure it rolls back and rethrows.
     */
    public void update() throws Exception {

        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 调用自身的另外一个接口
            update(dbpool);

            // 提交事务
            dbpool.commitTransaction();

            // 关闭数据库连接
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
    }

    /**
     * Quotes both keys with quoteLiteral into a concatenated query and loads only the first
     * matching row. Returns 0 on a match and 100 when there is none, leaving the fields untouched.
     * Non-date columns are read with getString, so a NULL column reaches its setter as null and
     * numbers arrive as the JDBC driver formats them as text.
     */
    public int getInfo(DbPool dbpool, String strAttr1, String strAttr2) throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PrpTitemCarExt " + " Where ProposalNo = '" + quoteLiteral(strAttr1) + "'" + " And ItemNo = " + "'" + quoteLiteral(strAttr2) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {

            // 装入结果集信息
            setProposalNo(rs.getString("ProposalNo"));
            setRiskCode(rs.getString("RiskCode"));
            setItemNo(rs.getString("ItemNo"));
            setLastDamagedA(rs.getString("LastDamagedA"));
            setLastDamagedB(rs.getString("LastDamagedB"));
            setThisDamagedA(rs.getString("ThisDamagedA"));
            setThisDamagedB(rs.getString("ThisDamagedB"));
            setCarGoodsType(rs.getString("CarGoodsType"));
            setNoClaimFavorType(rs.getString("NoClaimFavorType"));
            setLastDamagedTimes(rs.getString("LastDamagedTimes"));
            setThisDamagedTimes(rs.getString("ThisDamagedTimes"));
            setDamagedFactorGrade(rs.getString("DamagedFactorGrade"));
            setFlag(rs.getString("Flag"));
            setCarKindFlag(rs.getString("CarKindFlag"));
            setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
            // The timestamp goes through ChgData.nullToString and is then concatenated with an
            // empty string, which makes the argument a String whatever that call returns.
            setStartDate(ChgData.nullToString(rs.getTimestamp("StartDate"))+"");
            setEndDate(ChgData.nullToString(rs.getTimestamp("EndDate"))+"");
			setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
			setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    /**
     * Read-only wrapper with no transaction: it opens the pool, delegates and closes it,
     * rethrowing any exception.
     */
    public int getInfo(String strAttr1, String strAttr2) throws Exception {
        int intResult = 0;

        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            // 调用自身的另外一个接口
            intResult = getInfo(dbpool, strAttr1, strAttr2);

            // 关闭数据库连接
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            // 关闭数据库连接
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty body: the SQL is ignored and no state changes.
     */
    public void open(String strSQL) {

    }

    /**
     * Empty body: the index is ignored.
     */
    public void fetch(int i) {

    }

    /**
     * 附属表的close方法为空
     */
    public void close() {

    }

    /**
     * Places conditions verbatim after WHERE, so callers supply a whole predicate such as ItemNo =
     * 1. The text goes through SqlUtils.getWherePartForGetCount before the query runs. The count
     * is 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String conditions) throws Exception {
        int count = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpTitemCarExt WHERE " + conditions;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;

    }

    /**
     * 根据条件返回单证数目
     *
     * @param conditions String : 查询条件
     * @return int : 单证数目
     * @throws Exception
     */
    public int getCount(String conditions) throws Exception {
        // Opens a pool without a transaction, delegates the count and closes the pool, rethrowing
        // any failure.
        int intResult = 0;

        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            intResult = getCount(dbpool, conditions);
            // 关闭数据库连接
            dbpool.close();
        } catch (Exception e) {
            // 交互失败时关闭数据库连接
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException are caught and rethrown here. Other exceptions
        // still pass through the finally block that closes the pool.
        Vector v = new Vector();
        // 申请数据库连接
        DbPool dbpool = new DbPool();
        String sourcename = SysConfig.getProperty("DDCCDATASOURCE");

        // 打开数据库连接
        dbpool.open(sourcename);
        try {
            v = findByConditions(dbpool, strSQL);
            // 关闭数据库连接
            dbpool.close();

        } catch (SQLException exception) {
            dbpool.close();
            throw exception;
        } catch (NamingException exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL is run as given and must return every column read below, for example through
        // Select *; otherwise the first missing column throws SQLException. Each row becomes a new
        // schema object added in result order, and an empty result yields an empty Vector.
        Vector v = new Vector();
		PrpTitemCarExtSchema db = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
			// A new object per row is required because the Vector stores references; reusing one
			// instance would make all entries show the final row.
			db = new PrpTitemCarExtSchema();
            // 装入结果集信息
            db.setProposalNo(rs.getString("ProposalNo"));
            db.setRiskCode(rs.getString("RiskCode"));
            db.setItemNo(rs.getString("ItemNo"));
            db.setLastDamagedA(rs.getString("LastDamagedA"));
            db.setLastDamagedB(rs.getString("LastDamagedB"));
            db.setThisDamagedA(rs.getString("ThisDamagedA"));
            db.setThisDamagedB(rs.getString("ThisDamagedB"));
            db.setCarGoodsType(rs.getString("CarGoodsType"));
            db.setNoClaimFavorType(rs.getString("NoClaimFavorType"));
            db.setLastDamagedTimes(rs.getString("LastDamagedTimes"));
            db.setThisDamagedTimes(rs.getString("ThisDamagedTimes"));
            db.setDamagedFactorGrade(rs.getString("DamagedFactorGrade"));
            db.setFlag(rs.getString("Flag"));
            db.setCarKindFlag(rs.getString("CarKindFlag"));
            db.setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
            // Dates are converted the same way as in getInfo: the timestamp goes through
            // ChgData.nullToString and then has an empty string appended.
            db.setStartDate(ChgData.nullToString(rs.getTimestamp("StartDate"))+"");
            db.setEndDate(ChgData.nullToString(rs.getTimestamp("EndDate"))+"");
			db.setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
			db.setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
            v.add(db);
        }
        rs.close();
        return v;
    }

    /**
     * Empty entry point; running the class performs no work.
     */
    public static void main(String[] args) {
    }
}
