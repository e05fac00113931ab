/*
 * Persists and loads PrpPdangerItem rows identified by the three-part key EndorseNo, DangerNo and
 * SerialNo, using the fields inherited from PrpPdangerItemSchema as the record buffer. Methods
 * that take a DbPool run one statement on the caller's connection and leave transactions and
 * closing to the caller. Their matching wrappers open their own DbPool from the DDCCDATASOURCE
 * property, read through SysConst, and for writes run the call inside a transaction. getInfo loads
 * the first row matching the full key into this object, while findByConditions returns a Vector of
 * new schema objects for a caller-supplied query. Writes bind typed values, but the lookups read
 * every column, amounts included, as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 项目名称 ：PRPAll
 * 收单表   ：PrpPdangerItem Schema表 数据库操作类。
 */
public class DBPrpPdangerItem extends PrpPdangerItemSchema {
    /**
     * 为插入操作准备PreparedStatement，并为参数赋值
     *
     * @param dbpool 数据源对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Eighteen columns pair by position with eighteen placeholders in three groups of five
        // plus three, and the binding calls below must keep that order.
        String strSQL =
                " Insert Into PrpPdangerItem( "
                        + " EndorseNo, RiskCode, DangerNo, SerialNo, KindFlag, "
                        + " ItemCode, ItemDetailName, KindCode, KindName, PostCode, "
                        + " AddressName, Currency, Amount, Premium, ChgAmount, "
                        + " ChgPremium, CalculateFlag, Flag "
                        + ") "
                        + " values("
                        + "?,?,?,?,?,"
                        + "?,?,?,?,?,"
                        + "?,?,?,?,?,"
                        + "?,?,?)";
        // index starts at 1 and is post-incremented on each bind, ending at 19 after the
        // eighteenth.
        int index = 1;                                                                           // 语句参数序号
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        dbpool.setString(index++, getRiskCode());                                                // ----- 险种代码
        // DangerNo and SerialNo are bound through setLong here, the same binding delete and update
        // use for these two key columns.
        dbpool.setLong(index++, getDangerNo());                                                  // ----- 危险单位编号
        dbpool.setLong(index++, getSerialNo());                                                  // ----- 序号
        dbpool.setString(index++, getKindFlag());                                                // ----- 种类标志
        dbpool.setString(index++, getItemCode());                                                // ----- 项目坐标
        dbpool.setString(index++, getItemDetailName());                                          // ----- 名称
        dbpool.setString(index++, getKindCode());                                                // ----- 险别代码
        dbpool.setString(index++, getKindName());                                                // ----- 险别名称
        dbpool.setString(index++, getPostCode());                                                // ----- 邮编
        dbpool.setString(index++, getAddressName());                                             // ----- 详细坐落地点
        dbpool.setString(index++, getCurrency());                                                // ----- 币别
        // Amount, Premium, ChgAmount and ChgPremium are bound with setDouble, whereas getInfo and
        // findByConditions load them back with getString.
        dbpool.setDouble(index++, getAmount());                                                  // ----- 保额
        dbpool.setDouble(index++, getPremium());                                                 // ----- 保费
        dbpool.setDouble(index++, getChgAmount());                                               // ----- 批改发生保额
        dbpool.setDouble(index++, getChgPremium());                                              // ----- 批改发生保费
        dbpool.setString(index++, getCalculateFlag());                                           // ----- 费率计算标志
        dbpool.setString(index++, getFlag());                                                    // ----- 有效标志
        // Runs on the caller's connection and inside its transaction, if one is open; no commit
        // happens here.
        dbpool.executePreparedUpdate();                                                          // 更新数据库
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录插入
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        // SysConst supplies the DDCCDATASOURCE property, the same key every self-opening wrapper
        // in this class uses.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // The insert runs in its own transaction; any exception, including one from commit, is
            // rolled back and rethrown.
            dbpool.beginTransaction();                                                            //启动事务处理
            insert(dbpool);                                                                      //执行记录插入
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            // finally closes the pool on every path, after the close already made in try or catch.
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 执行记录删除
     *
     * @param dbpool 数据源对象
     * @param endorseNo 合同批改号
     * @param dangerNo 危险单位编号
     * @param serialNo 序号
     * @throws Exception
     */
    public void delete(DbPool dbpool, String endorseNo, String dangerNo, String serialNo) throws Exception {
        // Only rows matching all three key parts are deleted; if none match, nothing is removed.
        String strSQL = " Delete From PrpPdangerItem Where EndorseNo = ? And DangerNo = ? And SerialNo = ? ";
        int index = 1;                                                                           // 语句参数序号
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(index++, endorseNo);                                                    // ----- 合同批改号
        // dangerNo and serialNo arrive as Strings but are handed straight to setLong, the same
        // call used for these columns in insert and update.
        dbpool.setLong(index++, dangerNo);                                                       // ----- 危险单位编号
        dbpool.setLong(index++, serialNo);                                                       // ----- 序号
        dbpool.executePreparedUpdate();                                                          //执行记录删除
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录删除
     *
     * @param endorseNo 合同批改号
     * @param dangerNo 危险单位编号
     * @param serialNo 序号
     * @throws Exception
     */
    public void delete(String endorseNo, String dangerNo, String serialNo) throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();                                                            //启动事务处理
            // Same transaction, rollback and rethrow pattern as insert(); the three key Strings
            // are passed through unchanged.
            delete(dbpool, endorseNo, dangerNo, serialNo);                                      //执行记录删除
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 为修改操作准备PreparedStatement，并为参数赋值
     *
     * @param dbpool 数据源对象
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Placeholders 1 to 18 set all columns, and placeholders 19 to 21 select the row by
        // EndorseNo, DangerNo and SerialNo.
        String strSQL =
                " Update PrpPdangerItem Set "
                        + " EndorseNo = ? , RiskCode = ? , DangerNo = ? , SerialNo = ? , KindFlag = ? , "
                        + " ItemCode = ? , ItemDetailName = ? , KindCode = ? , KindName = ? , PostCode = ? , "
                        + " AddressName = ? , Currency = ? , Amount = ? , Premium = ? , ChgAmount = ? , "
                        + " ChgPremium = ? , CalculateFlag = ? , Flag = ? "
                        + " Where "
                        + " EndorseNo = ? And  DangerNo = ? And  SerialNo = ? ";
        int index = 1;                                                                           // 语句参数序号
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        dbpool.setString(index++, getRiskCode());                                                // ----- 险种代码
        dbpool.setLong(index++, getDangerNo());                                                  // ----- 危险单位编号
        dbpool.setLong(index++, getSerialNo());                                                  // ----- 序号
        dbpool.setString(index++, getKindFlag());                                                // ----- 种类标志
        dbpool.setString(index++, getItemCode());                                                // ----- 项目坐标
        dbpool.setString(index++, getItemDetailName());                                          // ----- 名称
        dbpool.setString(index++, getKindCode());                                                // ----- 险别代码
        dbpool.setString(index++, getKindName());                                                // ----- 险别名称
        dbpool.setString(index++, getPostCode());                                                // ----- 邮编
        dbpool.setString(index++, getAddressName());                                             // ----- 详细坐落地点
        dbpool.setString(index++, getCurrency());                                                // ----- 币别
        dbpool.setDouble(index++, getAmount());                                                  // ----- 保额
        dbpool.setDouble(index++, getPremium());                                                 // ----- 保费
        dbpool.setDouble(index++, getChgAmount());                                               // ----- 批改发生保额
        dbpool.setDouble(index++, getChgPremium());                                              // ----- 批改发生保费
        dbpool.setString(index++, getCalculateFlag());                                           // ----- 费率计算标志
        dbpool.setString(index++, getFlag());                                                    // ----- 有效标志
        // The WHERE values come from the same getters as the SET values, so the key columns are
        // written back unchanged. For example, with key (E1, 2, 3) the statement sets EndorseNo to
        // E1, DangerNo to 2 and SerialNo to 3 on the row that already holds them, so the row
        // cannot be moved to a new key this way.
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        dbpool.setLong(index++, getDangerNo());                                                  // ----- 危险单位编号
        dbpool.setLong(index++, getSerialNo());                                                  // ----- 序号
        // When no row has this key, nothing changes; the update does not fall back to an insert.
        dbpool.executePreparedUpdate();                                                          // 更新数据库
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录修改
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Runs update(dbpool) in its own transaction, with the same rollback-and-rethrow path
            // as insert().
            dbpool.beginTransaction();                                                            //启动事务处理
            update(dbpool);                                                                      //执行记录修改
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 查找并初始化数据库表记录
     *
     * @param dbpool 数据源对象
     * @param endorseNo 合同批改号
     * @param dangerNo 危险单位编号
     * @param serialNo 序号
     * @return 查询结果集的长度
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo, String dangerNo, String serialNo) throws Exception {
        int intResult = 0;
        // All three key parts are embedded as quoted, quote-doubled literals rather than bound.
        // For example, keys (E'1, 2, 3) give EndorseNo = 'E''1' And DangerNo = '2' And SerialNo =
        // '3'. A null part is appended as the text null inside the quotes.
        String strSQL =
                new StringBuilder(" Select * From PrpPdangerItem Where EndorseNo = '").append(escapeLiteral(endorseNo)).append("'")
                        .append(" And DangerNo = ").append("'").append(escapeLiteral(dangerNo)).append("'")
                        .append(" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'")
                        .toString();
        ResultSet rs = dbpool.query(strSQL);                                                     //执行SQL查询，取得结果集
        // Only the first matching row is loaded into this object's fields; any others are ignored.
        if (rs.next()) {                                                                         //初始化schema
            setEndorseNo(rs.getString("endorseNo"));                                                 // ----- 合同批改号
            setRiskCode(rs.getString("riskCode"));                                                   // ----- 险种代码
            setDangerNo(rs.getString("dangerNo"));                                                   // ----- 危险单位编号
            setSerialNo(rs.getString("serialNo"));                                                   // ----- 序号
            setKindFlag(rs.getString("kindFlag"));                                                   // ----- 种类标志
            setItemCode(rs.getString("itemCode"));                                                   // ----- 项目坐标
            setItemDetailName(rs.getString("itemDetailName"));                                       // ----- 名称
            setKindCode(rs.getString("kindCode"));                                                   // ----- 险别代码
            setKindName(rs.getString("kindName"));                                                   // ----- 险别名称
            setPostCode(rs.getString("postCode"));                                                   // ----- 邮编
            setAddressName(rs.getString("addressName"));                                             // ----- 详细坐落地点
            setCurrency(rs.getString("currency"));                                                   // ----- 币别
            // Numeric columns such as Amount are read with getString, so the schema receives the
            // driver's text form of the number, and a SQL NULL arrives as a Java null.
            setAmount(rs.getString("amount"));                                                       // ----- 保额
            setPremium(rs.getString("premium"));                                                     // ----- 保费
            setChgAmount(rs.getString("chgAmount"));                                                 // ----- 批改发生保额
            setChgPremium(rs.getString("chgPremium"));                                               // ----- 批改发生保费
            setCalculateFlag(rs.getString("calculateFlag"));                                         // ----- 费率计算标志
            setFlag(rs.getString("flag"));                                                           // ----- 有效标志
            // Returns 0 when a row was loaded and 100 when none matched; on 100 this object's
            // fields keep their previous values.
            intResult = 0;
        } else {                                                                                 //没有查询到记录
            intResult = 100;
        }
        // The result set is closed on both paths before the status is returned.
        rs.close();                                                                              //释放查询资源
        return intResult;
    }

    /**
     * 查找并初始化数据库表记录
     *
     * @param endorseNo 合同批改号
     * @param dangerNo 危险单位编号
     * @param serialNo 序号
     * @return 查询结果集的长度
     * @throws Exception
     */
    public int getInfo(String endorseNo, String dangerNo, String serialNo) throws Exception {
        int intResult = 0;
        // 打开数据源
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // The lookup is read-only, so no transaction is opened, and the pool is closed on
            // every path.
            intResult = getInfo(dbpool, endorseNo, dangerNo, serialNo);                         //查找记录
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }

        return intResult;
    }

    /**
     * 打开游标
     *
     * @param strSQL 游标对应的SQL查询字符串
     */
    public void open(String strSQL) {
    }

    /**
     * 取游标中的数据
     *
     * @param intFetchCount 需要从结果集中读取的记录的条数
     */
    public void fetch(int intFetchCount) {
    }

    /**
     * 关闭游标
     */
    public void close() {
    }

    /**
     * 取得符合strWhere的记录条数
     *
     * @param dbpool 数据源对象
     * @param strWhere where 条件
     * @return 记录条数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE, so the caller supplies a full condition, such
        // as EndorseNo = 'E1' And DangerNo = 2, with its own quoting.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPdangerItem WHERE ").append(strWhere).toString();
        // The query run is the text returned by SqlUtils.getWherePartForGetCount, which replaces
        // the statement built above.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);                                        //通过SQL语句,取得符合strWhere条件的记录条数

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns a single row; if none comes back, the count stays 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();                                                                              //释放查询资源
        }
        return intCount;
    }

    /**
     * 取得符合strWhere的记录条数
     *
     * @param strWhere where 条件
     * @return 记录条数
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        //打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for counting; the pool is closed on every path as in
            // getInfo.
            intCount = getCount(dbpool, strWhere);                                              //取得符合strWhere条件的记录条数
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }

        return intCount;
    }

    /**
     * 根据查询条件取得匹配的所有的记录
     *
     * @param strSQL 条件存在的SQL字符串
     * @return 存放PrpPdangerItem的Schemas的Vector
     * @see Vector
     * @see PrpPdangerItemSchema
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
        Vector vData = new Vector();
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The method is declared to throw Exception, but only SQLException and NamingException
        // have catch blocks. Any other exception still passes through finally, which closes the
        // pool, before propagating.
        try {
            vData = findByConditions(dbpool, strSQL);                                            //根据查询条件取得匹配的所有的记录
            dbpool.close();                                                                      //释放数据源
        } catch (java.sql.SQLException sqlex) {
            dbpool.close();                                                                      //释放数据源
            throw sqlex;
        } catch (javax.naming.NamingException nex) {
            dbpool.close();                                                                      //释放数据源
            throw nex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
        return vData;                                                                            //返回查询的结果集
    }

    /**
     * 根据查询条件取得匹配的所有的记录
     *
     * @param dbpool 数据源对象
     * @param strSQL 条件存在的SQL字符串
     * @return 存放PrpPdangerItem的Schemas的Vector
     * @see Vector
     * @see PrpPdangerItemSchema
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
        Vector vData = new Vector();
        PrpPdangerItemSchema schema = null;
        // strSQL is executed as given, so it must be a full SELECT whose result carries every
        // column named below; a column missing from it makes the matching getString call throw
        // SQLException.
        ResultSet rs = dbpool.query(strSQL);                                                     //执行SQL查询，取得结果集
        while (rs.next()) {
            // Each row gets a new schema, so Vector entries share no state with each other or with
            // this object.
            schema = new PrpPdangerItemSchema();                                                 //初始化schema
            schema.setEndorseNo(rs.getString("endorseNo"));                                        // ----- 合同批改号
            schema.setRiskCode(rs.getString("riskCode"));                                          // ----- 险种代码
            schema.setDangerNo(rs.getString("dangerNo"));                                          // ----- 危险单位编号
            // DangerNo and SerialNo are read as strings, matching the String key parameters taken
            // by delete and getInfo.
            schema.setSerialNo(rs.getString("serialNo"));                                          // ----- 序号
            schema.setKindFlag(rs.getString("kindFlag"));                                          // ----- 种类标志
            schema.setItemCode(rs.getString("itemCode"));                                          // ----- 项目坐标
            schema.setItemDetailName(rs.getString("itemDetailName"));                              // ----- 名称
            schema.setKindCode(rs.getString("kindCode"));                                          // ----- 险别代码
            schema.setKindName(rs.getString("kindName"));                                          // ----- 险别名称
            schema.setPostCode(rs.getString("postCode"));                                          // ----- 邮编
            schema.setAddressName(rs.getString("addressName"));                                    // ----- 详细坐落地点
            schema.setCurrency(rs.getString("currency"));                                          // ----- 币别
            schema.setAmount(rs.getString("amount"));                                              // ----- 保额
            schema.setPremium(rs.getString("premium"));                                            // ----- 保费
            schema.setChgAmount(rs.getString("chgAmount"));                                        // ----- 批改发生保额
            schema.setChgPremium(rs.getString("chgPremium"));                                      // ----- 批改发生保费
            schema.setCalculateFlag(rs.getString("calculateFlag"));                                // ----- 费率计算标志
            schema.setFlag(rs.getString("flag"));                                                    // ----- 有效标志
            vData.add(schema);                                                                   //将schema装入vector
        }
        rs.close();                                                                              //释放查询资源
        // An empty result yields an empty Vector, not null.
        return vData;                                                                            //返回查询的结果集
    }

    /**
     * Doubles single quotes so a value stays inside one SQL string literal, for example 12'3
     * becomes 12''3. null passes through unchanged, and the StringBuilder in getInfo then appends
     * it as the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 测试类
     */
    public static void main(String args[]) {

    }
}
