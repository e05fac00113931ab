/*
 * Moves one PrpTitemDevice row between the database and the fields inherited from
 * PrpTitemDeviceSchema, keyed by ProposalNo and ItemNo. Each operation comes in two forms. One
 * takes a caller's DbPool and only runs its statement, leaving transactions and closing to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * adds a transaction for writes, and delegates. Insert and update bind the same 32 columns in the
 * same order, and getInfo and findByConditions map columns back through string setters in matching
 * fashion.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpTitemDevice </p>
 * <p>Description: DB层类文件 </p>
 */
public class DBPrpTitemDevice extends PrpTitemDeviceSchema {

    /**
     * An instance holds one row's values in the inherited fields; fill them through the setters or
     * getInfo before calling insert or update.
     */
    public DBPrpTitemDevice() {
    }

    /**
     * 数据插入操作
     * 根据外部传入的数据库连接，把对象中的数据增加到相应数据库表中。
     * @param dbPool DbPool 外部传入的数据库连接
     * @throws Exception
     */

    public void insert(DbPool dbPool) throws  Exception {
        // The 32 column names and the 32 placeholders (grouped 11 + 11 + 10) must stay in the same
        // order as the bind calls below; adding a column means adding a name, a placeholder and a
        // setter at the same position.
        String strSQL =" Insert Into PrpTitemDevice(" + " ProposalNo, RiskCode, ItemNo, DeviceNo, Model, MakeFactory, " +
                       " MakeYear, FuelName, PreUseTemperature, RealUseTemperature, PreUsePressure, RealUsePressure, "  +
                       " Capacity, UseDate, Usage, Remark, Flag, DeviceName, MakeDate, Holder, pawner, engineNo, underpanNo, " +
                       "frameNo, yearoldRate, Gps, DeviceType, ProductType, policyNumber, policyNumberGene, policyProductGene, FuelCode" +
                        " ) Values(" + " ?,?,?,?,?,?,?,?,?,?,?," +                        
                        "?,?,?,?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter indexes start at 1; i++ uses the current index and then advances it, so
        // after the last bind i is 33.
        int i = 1;
        // The prepared statement is held inside dbPool, so it must be prepared before any set
        // call, and the binds below go to it.
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getProposalNo());
        dbPool.setString(i++, getRiskCode());
        // ItemNo is bound with setLong here, while delete and getInfo compare it as a quoted
        // string literal.
        dbPool.setLong(i++, getItemNo());
        dbPool.setString(i++, getDeviceNo());
        dbPool.setString(i++, getModel());
        dbPool.setString(i++, getMakeFactory());
        dbPool.setString(i++, getMakeYear());
        dbPool.setString(i++, getFuelName());
        dbPool.setDouble(i++, getPreUseTemperature());
        dbPool.setDouble(i++, getRealUseTemperature());
        dbPool.setDouble(i++, getPreUsePressure());
        dbPool.setDouble(i++, getRealUsePressure());
        dbPool.setDouble(i++, getCapacity());
        // Both date columns, UseDate here and MakeDate further down, go through setDateTime rather
        // than setString.
        dbPool.setDateTime(i++, getUseDate());
        dbPool.setString(i++, getUsage());
        dbPool.setString(i++, getRemark());
        dbPool.setString(i++, getFlag());
        dbPool.setString(i++, getDeviceName());
        dbPool.setDateTime(i++, getMakeDate()); 
        dbPool.setString(i++, getHolder());
        dbPool.setString(i++, getPawner());
        dbPool.setString(i++, getEngineNo());
        dbPool.setString(i++, getUnderpanNo());
        dbPool.setString(i++, getFrameNo());
        dbPool.setDouble(i++, getYearoldRate());
        dbPool.setString(i++, getGPS());
        dbPool.setString(i++, getDeviceType());
        dbPool.setString(i++, getProductType());
        dbPool.setInt(i++, getPolicyNumber());
        dbPool.setDouble(i++, getPolicyNumberGene());
        dbPool.setDouble(i++, getPolicyProductGene());
        dbPool.setString(i++, getFuelCode());
        // Runs the insert on the caller's connection without committing, so the caller decides
        // whether the row is kept; the prepared statement is then released but the connection
        // stays open.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 数据插入操作
     * 直接用自己的数据库链接，把对象中的数据增加到相应数据库表中。
     * @throws Exception
     */

    public void insert() throws  Exception {
        DbPool dbPool = new DbPool();
        // The pool is opened before the try block, so a failure to open propagates without any
        // rollback attempt.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The single insert runs inside its own transaction; any exception rolls it back,
            // closes the pool and is rethrown to the caller.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 数据删除操作
     * 根据外部传入的数据库连接，把相应主键的数据从相应数据库表中删除
     */
    public void delete(DbPool dbPool, String proposalNo, String itemNo)
            throws  Exception{
        // Key values are joined into the SQL text after escapeSql doubles their single quotes, so
        // a proposalNo of A'B becomes the literal 'A''B'. ItemNo is also compared as a quoted
        // string.
        String strSQL = " Delete From PrpTitemDevice Where ProposalNo = '"
                 + escapeSql(proposalNo) + "'" + " And ItemNo = " + "'" + escapeSql(itemNo) + "'";
        // Runs on the caller's connection with no transaction handling here; the wrapper below
        // supplies begin, commit and rollback.
        dbPool.delete(strSQL);
    }

    /**
     * 数据删除操作
     * 直接用自己的数据库链接，把相应主键的数据从相应数据库表中删除
     */
    public void delete(String proposalNo, String itemNo)
            throws  Exception{
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same pattern as the insert wrapper: begin, delegate, commit, or roll back and
            // rethrow on any exception.
            dbPool.beginTransaction();
            delete(dbPool, proposalNo, itemNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();

        }
    }

    /**
     * 数据更新操作
     * 根据外部传入的数据库连接，根据主键把相应的新数据更新到数据库表中
     * @param dbPool DbPool 外部传入的数据库连接
     * @throws Exception
     */

    public void update(DbPool dbPool) throws  Exception {
        // The SET list mirrors the insert column order, so binds 1 to 32 line up the same way; the
        // WHERE clause adds parameters 33 and 34.
        String strSQL =" Update PrpTitemDevice Set" + " ProposalNo = ?, RiskCode = ?, ItemNo = ?, DeviceNo = ?, Model = ?, " +
                       "MakeFactory = ?, MakeYear = ?, FuelName = ?, PreUseTemperature = ?, RealUseTemperature = ?, PreUsePressure = ?, " +
                       "RealUsePressure = ?, Capacity = ?, UseDate = ?, Usage =?, Remark = ?, Flag =?, DeviceName = ?, MakeDate =?, " +
                       "Holder = ?, pawner = ?, engineNo = ?, underpanNo = ?, frameNo = ?, yearoldRate = ?, Gps = ?, DeviceType = ?, " +
                       "ProductType = ?, policyNumber = ?, policyNumberGene = ?, policyProductGene = ?, FuelCode = ?" +                        
                        " Where ProposalNo =? And ItemNo = ?";
        int i = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getProposalNo());
        dbPool.setString(i++, getRiskCode());
        dbPool.setLong(i++, getItemNo());
        dbPool.setString(i++, getDeviceNo());
        dbPool.setString(i++, getModel());
        dbPool.setString(i++, getMakeFactory());
        dbPool.setString(i++, getMakeYear());
        dbPool.setString(i++, getFuelName());
        dbPool.setDouble(i++, getPreUseTemperature());
        dbPool.setDouble(i++, getRealUseTemperature());
        dbPool.setDouble(i++, getPreUsePressure());
        dbPool.setDouble(i++, getRealUsePressure());
        dbPool.setDouble(i++, getCapacity());
        dbPool.setDateTime(i++, getUseDate());
        dbPool.setString(i++, getUsage());
        dbPool.setString(i++, getRemark());
        dbPool.setString(i++, getFlag());
        dbPool.setString(i++, getDeviceName());
        dbPool.setDateTime(i++, getMakeDate()); 
        dbPool.setString(i++, getHolder());
        dbPool.setString(i++, getPawner());
        dbPool.setString(i++, getEngineNo());
        dbPool.setString(i++, getUnderpanNo());
        dbPool.setString(i++, getFrameNo());
        dbPool.setDouble(i++, getYearoldRate());
        dbPool.setString(i++, getGPS());
        dbPool.setString(i++, getDeviceType());
        dbPool.setString(i++, getProductType());
        dbPool.setInt(i++, getPolicyNumber());
        dbPool.setDouble(i++, getPolicyNumberGene());
        dbPool.setDouble(i++, getPolicyProductGene());
        dbPool.setString(i++, getFuelCode());
        // The WHERE key is taken from the same current ProposalNo and ItemNo that are written into
        // the SET list. The row matched is therefore the one already carrying those key values,
        // and the key written back equals the key matched.
        dbPool.setString(i++, getProposalNo());
        dbPool.setLong(i++, getItemNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 数据更新操作
     * 直接利用自己的数据库连接，根据主键把相应的新数据更新到数据库表中
     * @throws Exception
     */

    public void update() throws  Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            // Update gets its own transaction: commit on success, rollback and rethrow on failure.
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 根据外部输入的数据库连接，提取出相应主键的数据
     * @param proposalNo String
     * @param itemNo String
     * @return int 0 表示找到记录，100 表示没有找到
     * @throws Exception
     */
    public int getInfo(DbPool dbPool, String proposalNo, String itemNo)
            throws  Exception{
        int intResult = 0;
        ResultSet set = null;
        // The lookup uses a concatenated literal, like delete, instead of bind parameters.
        String strSQL = " Select * From PrpTitemDevice Where ProposalNo = '" + escapeSql(proposalNo) + "'" + " And " +
                        " ItemNo = " + "'" + escapeSql(itemNo) + "'";
        set = dbPool.query(strSQL);
        // Only the first matching row is read. Its values are copied into this object's own
        // fields, and numeric and date columns become strings through "" + value.
        if (set.next()) {
            super.setProposalNo(set.getString("proposalNo"));
            super.setRiskCode(set.getString("riskCode"));
            // getInt and getDouble return 0 for SQL NULL, so a null itemNo arrives as "0" and a
            // null capacity as "0.0".
            super.setItemNo("" + set.getInt("itemNo"));            
            super.setDeviceNo(set.getString("deviceNo"));
            super.setModel(set.getString("model"));
            super.setMakeFactory(set.getString("makeFactory"));
            super.setMakeYear(set.getString("makeYear"));
            super.setFuelName(set.getString("fuelName"));
            super.setPreUseTemperature("" + set.getDouble("preUseTemperature"));
            super.setRealUseTemperature("" + set.getDouble("realUseTemperature"));
            super.setPreUsePressure("" + set.getDouble("preUsePressure"));
            super.setRealUsePressure("" + set.getDouble("realUsePressure"));
            super.setCapacity("" + set.getDouble("capacity"));
            // getDate returns a java.sql.Date whose text form is yyyy-mm-dd, so any time part is
            // dropped; a NULL date becomes the string "null".
            super.setUseDate("" + set.getDate("useDate"));
            super.setUsage(set.getString("usage"));
            super.setRemark(set.getString("remark"));
            super.setFlag(set.getString("flag"));
            super.setDeviceName(set.getString("devicename"));
            super.setMakeDate("" + set.getDate("makedate"));
            super.setHolder(set.getString("holder"));
            super.setPawner(set.getString("pawner"));
            super.setEngineNo(set.getString("engineNo"));
            super.setUnderpanNo(set.getString("underpanNo"));
            super.setFrameNo(set.getString("frameNo"));
            super.setYearoldRate("" + set.getDouble("yearoldRate"));
            super.setGPS(set.getString("gps"));
            super.setDeviceType(set.getString("deviceType"));
            super.setProductType(set.getString("productType"));
            super.setPolicyNumber("" + set.getInt("policyNumber"));
            super.setPolicyNumberGene("" + set.getDouble("policyNumberGene"));
            super.setPolicyProductGene("" + set.getDouble("policyProductGene"));
            super.setFuelCode(set.getString("FuelCode"));
            
            intResult = 0;
        } else {
            // With no matching row, the fields keep whatever values they held before the call.
            intResult = 100;
        }
        // Only the result set is closed here; the connection belongs to the caller.
        set.close();
        return intResult;
    }

    /**
     * 根据自己的连接，重新提取相应主键的数据
     * @param proposalNo String
     * @param itemNo String
     * @return int 0 表示找到记录，100 表示没有找到
     * @throws Exception
     */

    public int getInfo(String proposalNo, String itemNo)
                           throws  Exception{
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // A read only, so no transaction is started; the pool is closed on every path through the
        // finally block.
        dbPool.open(strDataSource);
        try {
            intResult = getInfo(dbPool, proposalNo, itemNo);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return intResult;

    }



    public void open(String whereClause) {

    }

    public void fetch(int fetchCount) {

    }

    public void close() {

    }

    /**
     * 找出满足条件的记录数目
     * @param dbPool 外部传入的数据库连接
     * @param whereClause 查询条件
     * @return 记录数目
     */
    public int getCount(DbPool dbPool, String whereClause) throws  Exception {
        int iCount = 0;
        ResultSet rs = null;
        // whereClause is inserted verbatim after WHERE, and the whole statement is then passed
        // through SqlUtils.getWherePartForGetCount before it runs.
        String strSQL =" SELECT COUNT(*) FROM PrpTitemDevice WHERE " + whereClause;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        rs = dbPool.query(strSQL);
        // COUNT(*) returns a single row whose first column is the count, and iCount stays 0 if no
        // row comes back.
        if (rs.next()) {
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    /**
     * 找出满足条件的记录数目
     * @param whereClause 查询条件
     * @return 记录数目
     */
    public int getCount(String whereClause) throws  Exception {
        int iCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Read-only count, so no transaction; the opened pool is closed in the finally block
            // whatever happens.
            iCount = getCount(dbPool, whereClause);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return iCount;
    }

    /**
     * 用自己的数据库连接执行查询语句，返回查到的记录
     * @param whereClause 完整的查询语句
     * @return 记录集合
     */
    public Vector findByConditions(String whereClause) throws  Exception, SQLException,NamingException {
        // v starts empty and is replaced by the delegate's result; if the delegate throws, nothing
        // is returned.
        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbPool, whereClause);
            dbPool.close();
        } catch (SQLException e) {
            dbPool.close();
            throw e;
        } catch (NamingException e) {
            dbPool.close();
            throw e; 
        } finally {
            dbPool.close();
        }
        return v;
    }

    /**
     * 用外部传入的数据库连接执行查询语句，返回查到的记录
     * @param whereClause 完整的查询语句
     * @return 记录集合
     */
    public Vector findByConditions(DbPool dbPool,String whereClause) throws  SQLException,NamingException{
        Vector v = new Vector();
        // Despite its name, whereClause must be a complete query, for example Select * From
        // PrpTitemDevice Where ProposalNo = 'P1', passed unchanged to dbPool.query. It must return
        // every column read below, or getString and getDouble will fail.
        ResultSet rs = dbPool.query(whereClause);
        PrpTitemDeviceSchema tDBPrpTitemDevice = null;
        while (rs.next()) {
            // Each row gets a fresh plain PrpTitemDeviceSchema rather than a DBPrpTitemDevice,
            // filled with the same column-to-setter mapping as getInfo, including the 0 and "null"
            // results for SQL NULLs.
            tDBPrpTitemDevice = new PrpTitemDeviceSchema();
            tDBPrpTitemDevice.setProposalNo(rs.getString("proposalNo"));
            tDBPrpTitemDevice.setRiskCode(rs.getString("riskCode"));
            tDBPrpTitemDevice.setItemNo("" + rs.getInt("itemNo"));            
            tDBPrpTitemDevice.setDeviceNo(rs.getString("deviceNo"));
            tDBPrpTitemDevice.setModel(rs.getString("model"));
            tDBPrpTitemDevice.setMakeFactory(rs.getString("makeFactory"));
            tDBPrpTitemDevice.setMakeYear(rs.getString("makeYear"));
            tDBPrpTitemDevice.setFuelName(rs.getString("fuelName"));
            tDBPrpTitemDevice.setPreUseTemperature("" + rs.getDouble("preUseTemperature"));
            tDBPrpTitemDevice.setRealUseTemperature("" + rs.getDouble("realUseTemperature"));
            tDBPrpTitemDevice.setPreUsePressure("" + rs.getDouble("preUsePressure"));
            tDBPrpTitemDevice.setRealUsePressure("" + rs.getDouble("realUsePressure"));
            tDBPrpTitemDevice.setCapacity("" + rs.getDouble("capacity"));
            tDBPrpTitemDevice.setUseDate("" + rs.getDate("useDate"));
            tDBPrpTitemDevice.setUsage(rs.getString("usage"));
            tDBPrpTitemDevice.setRemark(rs.getString("remark"));
            tDBPrpTitemDevice.setFlag(rs.getString("flag"));
            tDBPrpTitemDevice.setDeviceName(rs.getString("devicename"));
            tDBPrpTitemDevice.setMakeDate("" + rs.getDate("makedate"));
            tDBPrpTitemDevice.setHolder(rs.getString("holder"));
            tDBPrpTitemDevice.setPawner(rs.getString("pawner"));
            tDBPrpTitemDevice.setEngineNo(rs.getString("engineNo"));
            tDBPrpTitemDevice.setUnderpanNo(rs.getString("underpanNo"));
            tDBPrpTitemDevice.setFrameNo(rs.getString("frameNo"));
            tDBPrpTitemDevice.setYearoldRate("" + rs.getDouble("yearoldRate"));
            tDBPrpTitemDevice.setGPS(rs.getString("gps"));
            tDBPrpTitemDevice.setDeviceType(rs.getString("deviceType"));
            tDBPrpTitemDevice.setProductType(rs.getString("productType"));
            tDBPrpTitemDevice.setPolicyNumber("" + rs.getInt("policyNumber"));
            tDBPrpTitemDevice.setPolicyNumberGene("" + rs.getDouble("policyNumberGene"));
            tDBPrpTitemDevice.setPolicyProductGene("" + rs.getDouble("policyProductGene"));
            tDBPrpTitemDevice.setFuelCode(rs.getString("FuelCode"));
            // Rows are appended in result-set order, so the vector keeps the query's ORDER BY; no
            // matching rows yields an empty vector.
            v.add(tDBPrpTitemDevice);
        }
        rs.close();
        return v;
    }

    /**
     * 转义 SQL 字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // A null value is returned as null, and joining it into the SQL text produces the quoted
        // text 'null'. Otherwise each single quote is doubled, so O'Neil becomes O''Neil inside
        // the literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @param args String[]
     */
    public static void main(String[] args) {

    }
}
