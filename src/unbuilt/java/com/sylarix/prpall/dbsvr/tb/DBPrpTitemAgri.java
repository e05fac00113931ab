/*
 * Maps one PrpTitemAgri row onto the inherited schema fields and back. insert and update bind
 * those fields by position into prepared statements, getInfo loads one row into them,
 * findByConditions turns each row into a new schema object, and getCount counts rows. Every
 * operation has two forms. One runs on a DbPool the caller already opened and leaves commit to the
 * caller. The other opens a pool from the DDCCDATASOURCE setting, wraps writes in a transaction
 * and closes the pool. delete, update and getInfo all match rows on ProposalNo plus ItemNo.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemAgri extends PrpTitemAgriSchema {
    public DBPrpTitemAgri() {
    }

    /**
     * Binds the fields in the same order as the column list, 14 values for 14 placeholders, so a
     * column added to the SQL needs its setter at the matching position or every later value
     * shifts by one. Nothing is committed here; the caller's pool owns the transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        int i = 1;

        String strSQL =
                " Insert Into PrpTitemAgri" +
                "( ProposalNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, " +
                "LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, " +
                "ItemAge, Density, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setString(i++, getLongitudeStart());
        dbpool.setString(i++, getLongitudeEnd());
        dbpool.setString(i++, getLatitudeStart());
        dbpool.setString(i++, getLatitudeEnd());
        dbpool.setDouble(i++, getUnitCost());
        dbpool.setDouble(i++, getUnitPrice());
        dbpool.setDouble(i++, getUnitProduct());
        dbpool.setDouble(i++, getItemAge());
        dbpool.setDouble(i++, getDensity());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool from the DDCCDATASOURCE setting and commits the single insert. On any exception
     * it rolls back and rethrows, and the finally block closes the pool on every path.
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
     * Removes rows whose ProposalNo equals strAttr1 and whose ItemNo equals strAttr2, both bound
     * as strings. The caller's transaction decides when the removal is committed.
     */
    public void delete(DbPool dbpool, String strAttr1, String strAttr2) throws Exception {
        String strSQL = " Delete From PrpTitemAgri" + " Where ProposalNo = ?" + " And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strAttr1);
        dbpool.setString(2, strAttr2);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'B becomes
     * A''B; neither the quote pattern nor the replacement holds a regex special character. A null
     * stays null, and concatenation in getInfo then writes the text null between the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Same transactional wrapper as insert(): open, begin, delegate, commit, and on failure roll
     * back and rethrow.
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
     * Binds 16 parameters: the 14 column values, then ProposalNo and ItemNo again for the Where
     * clause. The Set list writes the same key values it matches on, so this method cannot move a
     * row to a new key; that takes a delete followed by an insert.
     */
    public void update(DbPool dbpool) throws Exception {
        int i = 1;

        String strSQL =
                " Update PrpTitemAgri " +
                "Set ProposalNo =?, RiskCode =?, ItemNo =?, LongitudeStart = ?, " +
                "LongitudeEnd = ?, LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, " +
                "UnitPrice = ?, UnitProduct = ?, ItemAge = ?, " +
                "Density =?, Remark =?, " +
                "Flag = ? Where ProposalNo = ? And ItemNo = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setLong(i++, getItemNo());
        dbpool.setString(i++, getLongitudeStart());
        dbpool.setString(i++, getLongitudeEnd());
        dbpool.setString(i++, getLatitudeStart());
        dbpool.setString(i++, getLatitudeEnd());
        dbpool.setDouble(i++, getUnitCost());
        dbpool.setDouble(i++, getUnitPrice());
        dbpool.setDouble(i++, getUnitProduct());
        dbpool.setDouble(i++, getItemAge());
        dbpool.setDouble(i++, getDensity());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());
        // The Where keys come from the current fields, so the row changed is the one whose key
        // equals this object's key.
        dbpool.setString(i++, getProposalNo());
        dbpool.setLong(i++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(dbpool), committing on success and rolling back and
     * rethrowing on failure.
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
     * Builds the query by concatenating both keys through quoteLiteral and copies only the first
     * matching row into this object's fields. Returns 0 when a row was found and 100 when none
     * was; in that case the fields keep their old values.
     */
    public int getInfo(DbPool dbpool, String strAttr1, String strAttr2) throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PrpTitemAgri" + " Where ProposalNo = '" + quoteLiteral(strAttr1) + "'" + " And ItemNo = " + "'" + quoteLiteral(strAttr2) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {

            // 装入结果集信息
			setProposalNo(rs.getString("proposalNo"));
            setRiskCode(rs.getString("riskCode"));
            // Numeric columns go through getInt or getDouble and are turned into strings for the
            // setters, so a NULL column arrives as 0 or 0.0 rather than null; e.g. itemNo 3
            // becomes "3" and unitCost 12.5 becomes "12.5".
            setItemNo(rs.getInt("itemNo")+"");
            setLongitudeStart(rs.getString("longitudeStart"));
            setLongitudeEnd(rs.getString("longitudeEnd"));
            setLatitudeStart(rs.getString("latitudeStart"));
            setLatitudeEnd(rs.getString("latitudeEnd"));
            setUnitCost(rs.getDouble("unitCost")+"");
            setUnitPrice(rs.getDouble("unitPrice")+"");
            setUnitProduct(rs.getDouble("unitProduct")+"");
            setItemAge(rs.getDouble("itemAge")+"");
            setDensity(rs.getDouble("density")+"");
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    /**
     * Read-only wrapper: opens a pool, delegates and closes it, with no transaction because
     * nothing is written.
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
     * Empty body: strSQL is ignored and no field changes.
     */
    public void open(String strSQL) {

    }

    public void fetch(int i) {

    }

    /**
     * 附属表的close方法为空
     */
    public void close() {

    }

    /**
     * Appends conditions as raw SQL after WHERE, so the caller passes a complete condition such as
     * ProposalNo = 'X'. The assembled text then goes through SqlUtils.getWherePartForGetCount
     * before it runs. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String conditions) throws Exception {
        int count = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpTitemAgri WHERE " + conditions;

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
        // Catches only SQLException and NamingException to rethrow them. Any other exception
        // leaves through the finally block, which closes the pool either way.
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
        // strSQL must be a full query whose result carries every column read below, for instance
        // Select * From PrpTitemAgri Where …; a missing column makes the getter throw
        // SQLException. Rows become schema objects in result order, and no rows gives an empty
        // Vector.
        Vector v = new Vector();
        PrpTitemAgriSchema db = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new object per row is needed because the Vector keeps references; reusing one
            // would leave every entry holding the last row's values.
            db = new PrpTitemAgriSchema();
            // 装入结果集信息
            db.setProposalNo(rs.getString("proposalNo"));
            db.setRiskCode(rs.getString("riskCode"));
            db.setItemNo(rs.getInt("itemNo")+"");
            db.setLongitudeStart(rs.getString("longitudeStart"));
            db.setLongitudeEnd(rs.getString("longitudeEnd"));
            db.setLatitudeStart(rs.getString("latitudeStart"));
            db.setLatitudeEnd(rs.getString("latitudeEnd"));
            db.setUnitCost(rs.getDouble("unitCost")+"");
            db.setUnitPrice(rs.getDouble("unitPrice")+"");
            db.setUnitProduct(rs.getDouble("unitProduct")+"");
            db.setItemAge(rs.getDouble("itemAge")+"");
            db.setDensity(rs.getDouble("density")+"");
            db.setRemark(rs.getString("remark"));
            db.setFlag(rs.getString("flag"));

            v.add(db);
        }
        rs.close();
        return v;
    }

    /**
     * Empty entry point, so running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
