/*
 * Reads and writes rows of the PrpCitemHouseTg table, using the inherited schema fields of this
 * object as the row's values. Most operations come in pairs: one form takes a caller's DbPool and
 * runs a single statement on it without opening, committing or closing it. The other form opens
 * its own connection from the data source named by the DDCCDATASOURCE property, calls the first
 * form, and closes the connection again. The insert, update and delete wrappers also run inside a
 * transaction that is rolled back and rethrown on failure. getInfo fills this object from one
 * matching row, while findByConditions builds a new schema object for each row of a query the
 * caller writes.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schematg.PrpCitemHouseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one row's column values; delete, update and getInfo all find their row by
 * PolicyNo and ItemNo.
 */
public class DBPrpCitemHouseTg extends PrpCitemHouseTgSchema {

    /*************************************************************
     * 事务描述:Insert 一条记录
     *
     * @param dbcon
     *            DbPool
     * @throws Exception
     *             其它异常
     **************************************************************/
    public void insert(DbPool dbcon) throws Exception {
        // The 17 columns listed here must stay in the same order as the 17 placeholders and the
        // bind calls below, because values are matched to placeholders by position only.
        String strSQL = " Insert Into PrpCitemHouseTg( PolicyNo, "
                + "RiskCode, ItemNo, Structure, BuildArea, "
                + "Remark, Flag, UnitValue , "
                + "SumValue  , BuildTime , Useage ,"
                + " Address, East, South, North, West, RoomQuantity)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // i is the current placeholder position; it moves on after each bind, so adding or
        // reordering a column means changing both this SQL and the bind sequence together.
        int i = 1;
        dbcon.prepareStatement(strSQL);

        dbcon.setString(i++, this.getPolicyNo());
        dbcon.setString(i++, this.getRiskCode());
        dbcon.setLong(i++, this.getItemNo());
        dbcon.setString(i++, this.getStructure());
        dbcon.setDouble(i++, this.getBuildArea());
        dbcon.setString(i++, this.getRemark());
        dbcon.setString(i++, this.getFlag());
        dbcon.setDouble(i++, this.getUnitValue());
        dbcon.setDouble(i++, this.getSumValue());
        dbcon.setDateTime(i++, this.getBuildTime());
        dbcon.setString(i++, this.getUseage());
        dbcon.setString(i++, this.getAddress());
        dbcon.setString(i++, this.getEast());
        dbcon.setString(i++, this.getSouth());
        dbcon.setString(i++, this.getNorth());
        dbcon.setString(i++, this.getWest());
        dbcon.setString(i++, this.getRoomQuantity());

        // The statement is closed after it runs, but the connection stays open, and committing is
        // left to whoever owns dbcon.
        dbcon.executePreparedUpdate();
        dbcon.closePreparedStatement();
    }

    /*************************************************************
     * 事务描述:Insert 一条记录
     *
     * @throws Exception
     *             其它异常
     **************************************************************/
    public void insert() throws Exception {
        // This no-argument form owns its connection, so a caller cannot group this insert with
        // other work in one transaction; use insert(DbPool) for that.
        DbPool dbcon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);

        try {
            // The transaction is started before the insert, so the catch block can undo a partial
            // write before rethrowing the original exception.
            dbcon.beginTransaction();

            insert(dbcon);

            dbcon.commitTransaction();
            dbcon.close();
        } catch (Exception ex) {
            dbcon.rollbackTransaction();
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example
        // O'Neil becomes O''Neil. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * delete 删除数据.
     *
     * @throws Exception
     */
    public void delete(DbPool pool, String PolicyNo, String ItemNo)
            throws Exception {
        // Parameterised like insert, and removes every row matching both keys; the caller's pool
        // decides when the change is committed.
        String strSQL = " Delete From PrpCitemHouseTg Where PolicyNo = ? And ItemNo = ?";

        pool.prepareStatement(strSQL);
        pool.setString(1, PolicyNo);
        pool.setString(2, ItemNo);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();

    }

    /**
     * delete 删除数据.
     *
     * @throws Exception
     */
    public void delete(String PolicyNo, String ItemNo) throws Exception {
        // Same connection and transaction pattern as insert(), wrapped around delete(DbPool, ...).
        DbPool dbcon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);

        try {
            dbcon.beginTransaction();
            delete(dbcon, PolicyNo, ItemNo);
            dbcon.commitTransaction();
            dbcon.close();
        } catch (Exception ex) {
            dbcon.rollbackTransaction();
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
    }

    /**
     * update 数据.
     *
     * @throws Exception
     */
    public void update(DbPool dbcon) throws Exception {
        // PolicyNo and ItemNo appear both in the SET list and in the WHERE clause. Both come from
        // this object's getters, so the row matched is the one whose key equals the current
        // values, and its key columns are written back unchanged.
        String strSQL = " Update PrpCitemHouseTg Set "
                + "PolicyNo = ?, RiskCode = ?, " + "ItemNo = ?, Structure = ?, "
                + "BuildArea = ?, Remark = ?, " + "Flag =  ?, UnitValue= ?, "
                + "SumValue = ?, BuildTime= ?, " + "Useage   = ?, Address = ?, "
                + "East = ?, South = ?, North = ?, West = ?, "
                + "RoomQuantity = ?" + " Where PolicyNo = ? And ItemNo = ?";

        int i = 1;
        dbcon.prepareStatement(strSQL);

        dbcon.setString(i++, this.getPolicyNo());
        dbcon.setString(i++, this.getRiskCode());
        dbcon.setLong(i++, this.getItemNo());
        dbcon.setString(i++, this.getStructure());
        dbcon.setDouble(i++, this.getBuildArea());
        dbcon.setString(i++, this.getRemark());
        dbcon.setString(i++, this.getFlag());
        dbcon.setDouble(i++, this.getUnitValue());
        dbcon.setDouble(i++, this.getSumValue());
        dbcon.setDateTime(i++, this.getBuildTime());
        dbcon.setString(i++, this.getUseage());
        dbcon.setString(i++, this.getAddress());
        dbcon.setString(i++, this.getEast());
        dbcon.setString(i++, this.getSouth());
        dbcon.setString(i++, this.getNorth());
        dbcon.setString(i++, this.getWest());
        dbcon.setString(i++, this.getRoomQuantity());
        // These last two binds fill the WHERE placeholders, positions 18 and 19, after the 17 SET
        // values.
        dbcon.setString(i++, this.getPolicyNo());
        dbcon.setLong(i++, this.getItemNo());

        dbcon.executePreparedUpdate();
        dbcon.closePreparedStatement();
    }

    /**
     * update 数据.
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Opens, commits and closes its own connection around update(DbPool), rolling back if the
        // update throws.
        DbPool dbcon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);

        try {
            dbcon.beginTransaction();

            update(dbcon);

            dbcon.commitTransaction();
            dbcon.close();

        } catch (Exception ex) {
            dbcon.rollbackTransaction();
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
    }

    /***************************************************************************
     * 获取一行数据的内容
     *
     * @param pool
     *            DbPool
     * @param PolicyNo
     *            String
     * @param ItemNo
     *            String
     * @throws Exception
     *             其它异常
     * @return int
     *
     **************************************************************************/
    public int getInfo(DbPool pool, String PolicyNo, String ItemNo)
            throws Exception {
        int ret = 0;

        // Unlike the other statements, this query is built as text, with both keys quoted as
        // string literals after escapeSql. A null key therefore becomes the literal text null,
        // because StringBuilder appends a null String as "null".
        String strSQL = new StringBuilder(
                " Select * From PrpCitemHouseTg Where PolicyNo = '").append(
                escapeSql(PolicyNo)).append("'").append(" And ItemNo = ").append("'")
                .append(escapeSql(ItemNo)).append("'").toString();

        ResultSet rs = pool.query(strSQL);
        // Only the first matching row is read. Every field of this object is overwritten from it.
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // Numeric and date columns are turned into strings for the setters. A SQL NULL in
            // itemNo or buildArea reads as 0 and becomes "0" or "0.0", and a NULL buildtime
            // becomes the text "null".
            this.setItemNo(new StringBuilder().append(rs.getInt("itemNo"))
                    .toString());
            this.setStructure(rs.getString("structure"));
            this.setBuildArea(new StringBuilder().append(rs.getDouble("buildArea"))
                    .toString());
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            // UnitValue and SumValue are read directly as strings, so the database's own text form
            // of these numbers reaches the setters.
            this.setUnitValue(rs.getString("unitvalue"));
            this.setSumValue(rs.getString("sumvalue"));
            this.setBuildTime(new StringBuilder().append(rs.getDate("buildtime"))
                    .toString());
            this.setUseage(rs.getString("useage"));
            this.setAddress(rs.getString("Address"));
            this.setEast(rs.getString("East"));
            this.setSouth(rs.getString("South"));
            this.setNorth(rs.getString("North"));
            this.setWest(rs.getString("West"));
            this.setRoomQuantity(rs.getString("RoomQuantity"));

            ret = 0;
        } else {
            // The return code is 100 when no row matches and 0 when one does; on 100, the fields
            // of this object keep whatever values they had before.
            ret = 100;// 未找到
        }
        rs.close();
        return ret;
    }

    /***************************************************************************
     * 获取一行数据的内容
     *
     * @param PolicyNo
     *            String
     * @param ItemNo
     *            String
     * @throws Exception
     *             其它异常
     **************************************************************************/
    public int getInfo(String PolicyNo, String ItemNo) throws Exception {
        // No transaction is opened here, because this path only reads.
        int ret = 0;
        DbPool dbcon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);
        try {
            ret = this.getInfo(dbcon, PolicyNo, ItemNo);
            dbcon.close();
        } catch (Exception ex) {
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
        return ret;
    }

    /*************************************************************
     * 事务描述:Open
     *
     * @param strSQL
     *            String
     **************************************************************/
    public void open(String strSQL) {
    }

    /*************************************************************
     * 事务描述:Fetch
     *
     * @param iFetchCount
     *            int
     **************************************************************/
    public void fetch(int iFetchCount) {
    }

    /*************************************************************
     * 事务描述:Close
     **************************************************************/
    public void close() {
    }

    /**
     * strWhere is placed after WHERE exactly as given, so it must be a complete condition. The
     * full text is then passed through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool dbcon, String strWhere) throws Exception {
        int iResult = 0;
        ResultSet rs = null;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCitemHouseTg WHERE ").append(strWhere).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        rs = dbcon.query(strSQL);
        // If the count query returns no row, the method returns 0.
        if (rs.next()) {
            iResult = rs.getInt(1);
            rs.close();
        }
        return iResult;
    }

    /**
     * 事务描述:获取满足条件的记录数
     *
     * @throws Exception
     *             其它异常
     */
    public int getCount(String strWhere) throws Exception {
        // Same pattern as getInfo(String, String): the connection is opened and closed here, with
        // no transaction.
        int i = 0;
        DbPool dbcon = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);
        try {
            i = getCount(dbcon, strWhere);
            dbcon.close();
        } catch (Exception ex) {
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
        return i;
    }

    /**
     * 获得Vecetor
     *
     * @param strSQL
     *            String
     * @throws SQLException
     * @throws NamingException
     * @throws Exception
     *             其它异常
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // The empty Vector is only a default; it is replaced by the result of the pooled overload.
        Vector tVector = new Vector();

        DbPool dbcon = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbcon.open(strDataSource);
        try {
            tVector = this.findByConditions(dbcon, strSQL);
            dbcon.close();
        } catch (SQLException ex) {
            dbcon.close();
            throw ex;
        } catch (NamingException ex) {
            dbcon.close();
            throw ex;
        } finally {
            dbcon.close();
        }
        return tVector;
    }

    /**
     * 获得Vecetor
     *
     * @param dbcon
     *            DbPool
     * @param strSQL
     *            String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbcon, String strSQL)
            throws SQLException, NamingException {
        // strSQL must be a full SELECT whose result has all the columns read below. Each row
        // becomes a new PrpCitemHouseSchema, the base schema type rather than this class, and rows
        // are added in the order the query returns them.
        Vector v = new Vector();
        ResultSet rs = null;
        PrpCitemHouseSchema s;

        rs = dbcon.query(strSQL);

        while (rs.next()) {
            s = new PrpCitemHouseSchema();

            s.setPolicyNo(rs.getString("policyNo"));
            s.setRiskCode(rs.getString("riskCode"));
            // The same conversions as in getInfo apply. A NULL itemNo becomes "0", a NULL
            // buildArea becomes "0.0", and a NULL buildtime becomes "null".
            s.setItemNo(new StringBuilder().append(rs.getInt("itemNo"))
                    .toString());
            s.setStructure(rs.getString("structure"));
            s.setBuildArea(new StringBuilder().append(rs.getDouble("buildArea"))
                    .toString());
            s.setRemark(rs.getString("remark"));
            s.setFlag(rs.getString("flag"));
            s.setUnitValue(rs.getString("unitvalue"));
            s.setSumValue(rs.getString("sumvalue"));
            s.setBuildTime(new StringBuilder().append(rs.getDate("buildtime"))
                    .toString());
            s.setUseage(rs.getString("useage"));
            s.setAddress(rs.getString("Address"));
            s.setEast(rs.getString("East"));
            s.setSouth(rs.getString("South"));
            s.setNorth(rs.getString("North"));
            s.setWest(rs.getString("West"));
            s.setRoomQuantity(rs.getString("RoomQuantity"));

            v.add(s);
        }
        // The result set is closed once the loop ends, but dbcon is left open for the caller.
        rs.close();

        return v;
    }

    /**
     * The body is empty, so running this class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
