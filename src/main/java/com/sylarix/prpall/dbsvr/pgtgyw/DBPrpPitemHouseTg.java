/*
 * Stores and reads house item rows of the PrpPitemHouseTg table, keyed by EndorseNo and ItemNo,
 * using the fields inherited from the schema class as the row's values. Each operation comes in
 * two forms. One works on a DbPool the caller supplies and leaves the connection and transaction
 * to the caller. The other opens a DbPool on the data source named by the DDCCDATASOURCE
 * configuration property, delegates to the first form and closes the pool. The writing forms run
 * in a transaction that commits on success and rolls back before rethrowing any exception, while
 * the reading forms open no transaction.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemHouseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema's fields: insert and update read the current values through
 * the getters, getInfo fills this same object, and findByConditions builds new schema objects
 * instead.
 */
public class DBPrpPitemHouseTg extends PrpPitemHouseTgSchema {

    /**
     * 进行插入操作, 插入一条记录 使用传入的DbPool
     *
     */
    public void insert(DbPool dbpool) throws Exception {
        //构造INSERT SQL语句
        String strSQL = " Insert Into PrpPitemHouseTg( EndorseNo, PolicyNo, RiskCode, ItemNo, Structure, BuildArea,"
                + " Remark, Flag, UnitValue , SumValue  , BuildTime , Useage , Address, East, South, North, West, RoomQuantity)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholder positions are one-based and advance once per bind, so the bind calls below
        // must follow the statement's column order exactly; there are 18 binds for the 18 question
        // marks.
        int index = 1;
        dbpool.prepareStatement(strSQL); //预编译SQL语句
        //将对应的每个变量赋值给预编译语句
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemNo is bound numerically with setLong, while EndorseNo and the other text columns use
        // setString.
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getUnitValue());
        dbpool.setDouble(index++, getSumValue());
        dbpool.setDateTime(index++, getBuildTime());
        dbpool.setString(index++, getUseage());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getRoomQuantity());

        // Runs the insert on whatever connection and transaction the caller's pool holds;
        // committing is left to the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); //释放PreparedStatement
    }

    /**
     * 进行插入操作, 插入一条记录 配置文件中指定的DataSource
     *
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened on the data source named by the DDCCDATASOURCE configuration property
        // before the try, so a failure here propagates without any rollback attempt.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs in its own transaction, so it is committed only if the delegate
            // returns normally.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Any exception undoes the partial work and is then rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除一条记录
     *
     */
    public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception {
        //构造DELETE SQL语句，单引号转义
        String strSQL = " Delete From PrpPitemHouseTg"
                + " Where EndorseNo = '" + String.valueOf(endorseNo).replace("'", "''") + "'"
                + " And ItemNo = '" + String.valueOf(itemNo).replace("'", "''") + "'";

        // Both keys are embedded as quoted literals with each single quote doubled, so an
        // endorsement number AB'1 becomes 'AB''1'. A null argument becomes the literal text null
        // through String.valueOf, and every row matching both keys is removed.
        dbpool.delete(strSQL);
    }

    /**
     * 删除一条记录
     *
     */
    public void delete(String endorseNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // As in insert, the delete gets its own transaction and is committed only when no
            // exception occurs.
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo, itemNo);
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
     * 进行修改操作，保存指定对象的所有变量值 使用传入的DbPool
     *
     */
    public void update(DbPool dbpool) throws Exception {
        //构造UPDATE SQL语句
        String strSQL = " Update PrpPitemHouseTg Set"
                + " EndorseNo = ?"
                + ", PolicyNo =  ?"
                + ", RiskCode =  ?"
                + ", ItemNo =  ?"
                + ", Structure = ?"
                + ", BuildArea = ?"
                + ", Remark = ?"
                + ", Flag = ?"
                + ", UnitValue= ?"
                + ", SumValue = ?"
                + ", BuildTime= ?"
                + ", Useage   = ?"
                + ", Address = ?"
                + ", East = ?"
                + ", South = ?"
                + ", North = ?"
                + ", West = ?"
                + ", RoomQuantity = ?"
                + " Where EndorseNo = ?"
                + " And ItemNo = ?";
        // The statement has 20 placeholders: the first 18 take the new column values in SET order,
        // and the last two repeat EndorseNo and ItemNo for the WHERE clause.
        int index = 1;
        dbpool.prepareStatement(strSQL); //预编译SQL语句
        //将对应的每个变量赋值给预编译语句
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getUnitValue());
        dbpool.setDouble(index++, getSumValue());
        dbpool.setDateTime(index++, getBuildTime());
        dbpool.setString(index++, getUseage());
        dbpool.setString(index++, getAddress());
        dbpool.setString(index++, getEast());
        dbpool.setString(index++, getSouth());
        dbpool.setString(index++, getNorth());
        dbpool.setString(index++, getWest());
        dbpool.setString(index++, getRoomQuantity());
        // The WHERE keys come from this object's current fields, the same values just written into
        // the SET list, so changing either key field beforehand points the update at a different
        // row.
        dbpool.setString(index++, getEndorseNo()); //替换Where条件中的变量
        dbpool.setLong(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement(); //释放PreparedStatement
    }

    /**
     * 进行修改操作，保存指定对象的所有变量值 配置文件中指定的DataSource
     *
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // As with insert and delete, the update commits only if the delegate returns normally
            // and is rolled back otherwise.
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * 读取一条记录 指定DataSource
     *
     */
    public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception {

        // Returns 0 when a matching row was loaded into this object and 100 when none was found;
        // in the not-found case no setter is called, so the fields keep their previous values.
        int intResult = 0;

        String strSQL = "";
        strSQL += " Select * From PrpPitemHouseTg"
                + " Where EndorseNo = '" + String.valueOf(endorseNo).replace("'", "''") + "'"
                + " And ItemNo = '" + String.valueOf(itemNo).replace("'", "''") + "'";
        // The keys are escaped and quoted the same way as in delete.
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read; if several rows share both keys, the rest are ignored.
        if (resultSet.next()) { //读取当前行的每个字段到类变量
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // ItemNo is read with getInt and stored as text, so a SQL NULL becomes the string 0.
            setItemNo(Integer.toString(resultSet.getInt("itemNo")));
            setStructure(resultSet.getString("structure"));
            // BuildArea becomes text through Double.toString, so 120.5 stays 120.5 and a NULL
            // becomes 0.0.
            setBuildArea(Double.toString(resultSet.getDouble("buildArea")));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            // UnitValue and SumValue are read directly as strings, so their text form is whatever
            // the driver returns.
            setUnitValue(resultSet.getString("unitvalue"));
            setSumValue(resultSet.getString("sumvalue"));
            // String.valueOf on a java.sql.Date gives the yyyy-mm-dd form, and a NULL date gives
            // the text null rather than a null reference.
            setBuildTime(String.valueOf(resultSet.getDate("buildtime")));
            setUseage(resultSet.getString("useage"));
            setAddress(resultSet.getString("Address"));
            setEast(resultSet.getString("East"));
            setSouth(resultSet.getString("South"));
            setNorth(resultSet.getString("North"));
            setWest(resultSet.getString("West"));
            setRoomQuantity(resultSet.getString("RoomQuantity"));

            intResult = 0;
        } else { //not found
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 读取一条记录 配置文件中指定的DataSource
     *
     */
    public int getInfo(String endorseNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // Reading needs no transaction, so the pool is only opened, used and closed.
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, endorseNo, itemNo);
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

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * 根据查询条件返回满足条件的记录个数
     *
     * @param dbpool 数据库连接池对象（JDBC）
     * @param strWhere 查询条件
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 if the count query returns no row.
        int intCount = 0;
        String strSQL = "";
        // strWhere is appended as given after WHERE, so it must be a complete condition such as
        // EndorseNo = 'E1'. The assembled statement is then passed through
        // SqlUtils.getWherePartForGetCount before it is queried.
        strSQL = " SELECT COUNT(*) FROM PrpPitemHouseTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) has no alias, so it is read by column position.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件返回满足条件的记录个数
     *
     * @param strWhere 查询条件
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        //数据库连接池对象（JDBC）
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 获取数据库连接池对象
        try {
            // Delegates to the pool-based overload without a transaction, then closes the pool.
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
     * 根据查询条件返回满足条件的记录封装成PrpPitemHouseTgSchema类的对象
     *
     * @param strSQL strSQL：代表查询条件的SQL字符串
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool(); //数据库连接池对象（JDBC）
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException are caught explicitly; any other exception
            // still passes through the finally block, which closes the pool, before it propagates.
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
     * 根据查询条件返回满足条件的记录封装成PrpPitemHouseTgSchema类的对象
     *
     * @param dbpool 数据库连接池对象（JDBC）
     * @param strSQL strSQL：代表查询条件的SQL字符串
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector(); //封装类对象的Vector
        PrpPitemHouseTgSchema prpPitemHouseTgSchema = null;
        // strSQL is passed to query unchanged, so it must be a complete SELECT whose result has
        // the column names read below, not just a condition.
        ResultSet resultSet = dbpool.query(strSQL);
        // An empty result returns an empty Vector, never null.
        while (resultSet.next()) { //读取当前行的每个字段到类变量
            // A fresh schema object is made for each row, so the elements are independent and this
            // object's own fields are never touched here.
            prpPitemHouseTgSchema = new PrpPitemHouseTgSchema();
            prpPitemHouseTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPitemHouseTgSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPitemHouseTgSchema.setRiskCode(resultSet.getString("riskCode"));
            // The same conversions as in getInfo apply, so a NULL ItemNo becomes 0 and a NULL date
            // becomes the text null.
            prpPitemHouseTgSchema.setItemNo(Integer.toString(resultSet.getInt("itemNo")));
            prpPitemHouseTgSchema.setStructure(resultSet.getString("structure"));
            prpPitemHouseTgSchema.setBuildArea(Double.toString(resultSet.getDouble("buildArea")));
            prpPitemHouseTgSchema.setRemark(resultSet.getString("remark"));
            prpPitemHouseTgSchema.setFlag(resultSet.getString("flag"));
            prpPitemHouseTgSchema.setUnitValue(resultSet.getString("unitvalue"));
            prpPitemHouseTgSchema.setSumValue(resultSet.getString("sumvalue"));
            prpPitemHouseTgSchema.setBuildTime(String.valueOf(resultSet.getDate("buildtime")));
            prpPitemHouseTgSchema.setUseage(resultSet.getString("useage"));
            prpPitemHouseTgSchema.setAddress(resultSet.getString("Address"));
            prpPitemHouseTgSchema.setEast(resultSet.getString("East"));
            prpPitemHouseTgSchema.setSouth(resultSet.getString("South"));
            prpPitemHouseTgSchema.setNorth(resultSet.getString("North"));
            prpPitemHouseTgSchema.setWest(resultSet.getString("West"));
            prpPitemHouseTgSchema.setRoomQuantity(resultSet.getString("RoomQuantity"));
            vector.add(prpPitemHouseTgSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }

}
