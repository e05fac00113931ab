/*
 * Reads and writes rows of the PrpDrateGroup table through the fields of the inherited
 * PrpDrateGroupCISchema, offering insert, update, delete, keyed lookup, counting and free-form
 * queries. Each operation has a pooled form and a standalone form. The pooled form runs one
 * statement on the caller's DbPool and leaves commits and closing to the caller. The standalone
 * form opens a DbPool on the DDCCDATASOURCE data source, adds a transaction for writes, and always
 * closes the pool. The composite key used by delete, update and getInfo is ComCode, RateType,
 * RiskCode, KindCode, RateGroupCode and RatePeriod.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateGroupCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Schema: 费率分组关系表(PrpDrateGroup)
 * <p/>
 * 业务逻辑类,其中中含有返回复杂结果集的大数据量操作
 */
public class DBPrpDrateGroupCI extends PrpDrateGroupCISchema {

    /**
     * 方法: insert
     * 功能: 插入一条数据
     * 返回: void
     */
    public void insert(DbPool dbpool) throws Exception {

        // Placeholder order matches the column list, and the binding sequence below must follow
        // the same order.
        String strSQL =
                " Insert Into PrpDrateGroup( ComCode, RateType, RiskCode, KindCode, RateGroupCode, RateTypeValue, Flag, ValidDate, RatePeriod, ValidStatus)"+
                        "  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";

        dbpool.prepareStatement(strSQL);
        // Numbering starts at 1 and rises by one per setString, reaching 11 after ValidStatus.
        int idx = 1;
        dbpool.setString(idx++, getComCode());
        dbpool.setString(idx++, getRateType());
        dbpool.setString(idx++, getRiskCode());
        dbpool.setString(idx++, getKindCode());
        dbpool.setString(idx++, getRateGroupCode());
        dbpool.setString(idx++, getRateTypeValue());
        dbpool.setString(idx++, getFlag());
        // Dates and periods go in as strings here, but the read methods fetch them with getDate
        // and getInt.
        dbpool.setString(idx++, getValidDate());
        dbpool.setString(idx++, getRatePeriod());
        dbpool.setString(idx++, getValidStatus());

        // There is no commit here, so statements sharing the caller's pool stay in the caller's
        // transaction.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 方法: insert
     * 功能: 插入一条数据
     * 返回: void
     */
    public void insert() throws Exception {
        // The standalone insert always gets a fresh pool, separate from any other transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One insert per transaction: commit on success, rollback and rethrow on any
            // exception.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // Runs on success and failure alike, closing the pool even when commit or rollback
            // throws.
            dbpool.close();
            dbpool = null;
        }
    }


    /**
     * 方法: delete
     * 功能: 删除一条纪录
     * 入参: comCode:String
     * rateType:String
     * riskCode:String
     * kindCode:String
     * rateGroupCode:String
     * ratePeriod:String
     * 返回: void
     */
    public void delete(DbPool dbpool, String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, String ratePeriod) throws Exception {
        // Removes only the row matching all six key values. When nothing matches, no rows change
        // and no error is raised, since the update count is not examined.
        String strSQL = " Delete From PrpDrateGroup Where ComCode = ? And RateType = ? And RiskCode = ? And KindCode = ? And RateGroupCode = ? And RatePeriod = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, comCode);
        dbpool.setString(2, rateType);
        dbpool.setString(3, riskCode);
        dbpool.setString(4, kindCode);
        dbpool.setString(5, rateGroupCode);
        dbpool.setString(6, ratePeriod);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 方法: delete
     * 功能: 删除一条纪录
     * 入参: comCode:String
     * rateType:String
     * riskCode:String
     * kindCode:String
     * rateGroupCode:String
     * ratePeriod:String
     * 返回: void
     */
    public void delete(String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, String ratePeriod) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same pattern as the standalone insert: begin, delete, commit, or roll back and
            // rethrow.
            dbpool.beginTransaction();
            this.delete(dbpool, comCode, rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
            dbpool = null;
        }

    }


    /**
     * 方法: update
     * 功能: 更新一条数据
     * 返回: void
     */
    public void update(DbPool dbpool) throws Exception {
        // Placeholders 1-10 set every column including the key, and 11-16 select the row by its
        // six key columns.
        String strSQL =
                " Update PrpDrateGroup "
                        + "Set ComCode = ?, RateType = ?, RiskCode = ?, KindCode = ?, RateGroupCode = ?, RateTypeValue = ?, Flag = ?, ValidDate = ?, RatePeriod = ?, ValidStatus = ? "
                        + "Where ComCode = ? And RateType = ? And RiskCode = ? And KindCode = ? And RateGroupCode = ? And RatePeriod = ?";

        dbpool.prepareStatement(strSQL);
        int idx = 1;
        dbpool.setString(idx++, getComCode());
        dbpool.setString(idx++, getRateType());
        dbpool.setString(idx++, getRiskCode());
        dbpool.setString(idx++, getKindCode());
        dbpool.setString(idx++, getRateGroupCode());
        dbpool.setString(idx++, getRateTypeValue());
        dbpool.setString(idx++, getFlag());
        dbpool.setString(idx++, getValidDate());
        dbpool.setString(idx++, getRatePeriod());
        dbpool.setString(idx++, getValidStatus());
        // The WHERE values repeat the key getters used in SET, so the row is found by its current
        // key and the key columns keep their values. Only RateTypeValue, Flag, ValidDate and
        // ValidStatus can change. For example, RatePeriod "12" is both matched and rewritten as
        // "12".
        dbpool.setString(idx++, getComCode());
        dbpool.setString(idx++, getRateType());
        dbpool.setString(idx++, getRiskCode());
        dbpool.setString(idx++, getKindCode());
        dbpool.setString(idx++, getRateGroupCode());
        dbpool.setString(idx++, getRatePeriod());

        // The transaction is left to the pool's owner.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * 方法: update
     * 功能: 更新一条数据
     * 返回: void
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // A single update in its own transaction; a failure rolls back and the exception
            // propagates.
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
            dbpool = null;
        }


    }

    /**
     * 方法: getInfo
     * 功能: 得到一组数据
     * 入参: comCode:String
     * rateType:String
     * riskCode:String
     * kindCode:String
     * rateGroupCode:String
     * ratePeriod:String
     * 返回: int 为0时表示成功
     */
    public int getInfo(DbPool dbpool, String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, String ratePeriod) throws Exception {
        // Returns 0 after copying a found row into this object, or 100 when no row matches. In the
        // 100 case the object's fields are left untouched.
        int intResult = 0;
        String strSQL = " Select * From PrpDrateGroup Where ComCode = ? And RateType = ? And RiskCode = ? And KindCode = ? And RateGroupCode = ? And RatePeriod = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, comCode);
        dbpool.setString(2, rateType);
        dbpool.setString(3, riskCode);
        dbpool.setString(4, kindCode);
        dbpool.setString(5, rateGroupCode);
        dbpool.setString(6, ratePeriod);
        ResultSet rs = dbpool.executePreparedQuery();
        // Reads at most the first row; anything after it is ignored.
        if (rs.next()) {
            // 通过getxxx方法获取各个字段的值
            setComCode(rs.getString("comCode"));
            setRateType(rs.getString("rateType"));
            setRiskCode(rs.getString("riskCode"));
            setKindCode(rs.getString("kindCode"));
            setRateGroupCode(rs.getString("rateGroupCode"));
            setRateTypeValue(rs.getString("rateTypeValue"));
            setFlag(rs.getString("flag"));
            // Concatenating with "" makes a NULL date the text "null". getInt gives 0 for NULL, so
            // RatePeriod becomes "0".
            setValidDate(rs.getDate("validDate") + "");
            setRatePeriod(rs.getInt("ratePeriod") + "");
            // A NULL ValidStatus likewise becomes "null" here, unlike findByConditions, which
            // keeps the raw value.
            setValidStatus(rs.getString("validStatus") + "");
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Closes the result set and statement but not the pool, which the caller still owns.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 方法: getInfo
     * 功能: 得到一组数据
     * 入参 : comCode:String
     * rateType:String
     * riskCode:String
     * kindCode:String
     * rateGroupCode:String
     * ratePeriod:String
     * 返回: int 为0时表示成功
     */
    public int getInfo(String comCode, String rateType, String riskCode, String kindCode, String rateGroupCode, String ratePeriod) throws Exception {
        // No transaction is needed for this lookup; the pooled call's 0 or 100 is returned as is.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, comCode, rateType, riskCode, kindCode, rateGroupCode, ratePeriod);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
            dbpool = null;
        }

        return intResult;
    }

    /**
     * 方法: open
     * 功能: 空方法,不做任何操作
     * 入参: strSQL:String
     * 返回: void
     */
    public void open(String strSQL) {
    }

    /**
     * 方法: fetch
     * 功能: 空方法,不做任何操作
     * 返回: void
     */
    public void fetch(int FetchNum) {
    }

    /**
     * 方法: close
     * 功能: 空方法,不做任何操作
     * 返回: void
     */
    public void close() {
    }

    /**
     * 方法 : getCount
     * 功能 : 查找符合条件的数据库的记录范围
     * 入参 : String strWhere-条件语句
     * 返回 : int 记录范围
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int iCount = 0;
        // The caller's text follows WHERE verbatim, so it has to be a full SQL condition such as
        // RiskCode = '0101'. Passing an empty string leaves a bare WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpDrateGroup WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) produces one row, whose first column becomes iCount; iCount stays 0 if no row
        // is returned.
        if (rs.next()) {
            iCount = rs.getInt(1);
            rs.close(); // 记住关闭 ResultSet 对象
        }
        return iCount;
    }

    /**
     * 方法 : getCount
     * 功能 : 查找符合条件的数据库的记录范围
     * 入参 : String strWhere-条件语句
     * 返回 : int 记录范围
     */
    public int getCount(String strWhere) throws Exception {
        // A standalone count on its own pool, with no transaction because it only reads.
        int iCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            iCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
            dbpool = null;
        }
        return iCount;
    }

    /**
     * 方法 : findByConditions
     * 功能 : 查询符合条件的符合条件的结果集
     * 返回 : Vector 查询结果的纪录的结果集
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // The pooled result replaces the empty Vector created above. SQLException and
        // NamingException are caught explicitly, while finally closes the pool for every outcome.
        Vector tPrpDrateGroupSchemas = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tPrpDrateGroupSchemas = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
            dbpool = null;
        }

        return tPrpDrateGroupSchemas;
    }

    /**
     * 方法 : findByConditions
     * 功能 : 查询符合条件的符合条件的结果集
     * 返回 : Vector 查询结果的纪录的结果集
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL must be a full SELECT whose rows carry the ten columns read below by name; a
        // missing column makes the read throw SQLException.
        Vector vPrpDrateGroupSet = new Vector();
        PrpDrateGroupCISchema tPrpDrateGroupSchema;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // Each row gets its own PrpDrateGroupCISchema. No rows give an empty Vector rather
            // than null.
            tPrpDrateGroupSchema = new PrpDrateGroupCISchema();
            tPrpDrateGroupSchema.setComCode(rs.getString("comCode"));
            tPrpDrateGroupSchema.setRateType(rs.getString("rateType"));
            tPrpDrateGroupSchema.setRiskCode(rs.getString("riskCode"));
            tPrpDrateGroupSchema.setKindCode(rs.getString("kindCode"));
            tPrpDrateGroupSchema.setRateGroupCode(rs.getString("rateGroupCode"));
            tPrpDrateGroupSchema.setRateTypeValue(rs.getString("rateTypeValue"));
            tPrpDrateGroupSchema.setFlag(rs.getString("flag"));
            // A NULL date turns into "null" and a NULL period into "0", while ValidStatus is
            // stored as fetched and may be null.
            tPrpDrateGroupSchema.setValidDate(rs.getDate("validDate") + "");
            tPrpDrateGroupSchema.setRatePeriod(rs.getInt("ratePeriod") + "");
            tPrpDrateGroupSchema.setValidStatus(rs.getString("validStatus"));
            vPrpDrateGroupSet.add(tPrpDrateGroupSchema);
            tPrpDrateGroupSchema = null;
        }
        // The pool is left open for its owner; only the result set is closed.
        rs.close();
        return vPrpDrateGroupSet;

    }

    /**
     * 程序入口
     */
    public static void main(String[] args) {
    }

}
