/*
 * Reads and writes rows of the PrpPcoinsTg table through the schema object this class extends.
 * insert and update bind this object's getters into prepared statements, getInfo copies one row
 * back into this object through its setters, and findByConditions builds a separate schema object
 * for each row. Each operation comes in a pair. One form takes a caller-supplied DbPool and
 * neither opens, closes nor commits it; the other opens a pool on the DDCCDATASOURCE setting,
 * calls the pooled form and closes the pool. Rows are addressed by EndorseNo together with
 * SerialNo.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPcoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <pre>
 * CreateBy追单表DB层  DBPrpPcoinsTg.
 * </pre>
 */
public class DBPrpPcoinsTg extends PrpPcoinsTgSchema {

    /**
     * 插入CreateBy追单表
     *
     * @param dbpool conn连接池对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The thirteen column names and the thirteen placeholders line up by position with the
        // bind calls below, so a column added or moved here must be added or moved at the same
        // place among the set calls.
        String strSQL = " Insert Into PrpPcoinsTg" +
                "( EndorseNo, PolicyNo, SerialNo, MainPolicyNo, CoinsCode, " +
                "CoinsName, CoinsType, CoinsRate, chgCoinsRate, Flag, " +
                "ChiefFlag, ProportionFlag,coinstreatyNo" +
                ") values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // index starts at 1 because JDBC parameters are 1-based, and each index++ hands out the
        // next position, so the order of the set calls alone decides which value lands in which
        // column.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getMainPolicyNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCoinsType());
        dbpool.setDouble(index++, this.getCoinsRate());
        dbpool.setDouble(index++, this.getChgCoinsRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChiefFlag());
        dbpool.setString(index++, this.getProportionFlag());
        dbpool.setString(index++, this.getCoinsTreatyNo());
        // Runs inside whatever transaction the caller opened on dbpool; nothing is committed here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条新纪录
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // The no-pool form owns this connection: it opens it, wraps the pooled insert in its own
        // transaction and closes it afterwards.
        DbPool dbpool = new DbPool();
        // The data source name is looked up from configuration on every call.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The transaction begins before the insert so that a failure while binding or
            // executing can be undone by the rollback in the catch block.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            // The original exception is rethrown after the rollback, so callers still see why the
            // insert failed.
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 根据条件删除数据
     *
     * @param dbpool              conn连接池对象
     * @param endorseNo           String
     * @param serialNo            String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String endorseNo, String serialNo) throws Exception {
        StringBuilder strSQL = new StringBuilder();
        // Values are spliced into the SQL text as quoted literals, and escapeQuotes doubles each
        // single quote, so an endorsement number such as AB'12 becomes 'AB''12' and stays one
        // literal.
        strSQL.append(" Delete From PrpPcoinsTg Where EndorseNo = '").append(escapeQuotes(endorseNo)).append("'");
        strSQL.append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'");
        // Every row matching both keys is removed; if none match, the statement affects no rows
        // and no error is raised here.
        dbpool.delete(strSQL.toString());
    }

    /**
     * 根据条件删除数据
     *
     * @param endorseNo         String
     * @param serialNo          String
     * @throws Exception
     */
    public void delete(String endorseNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // Uses the same open, begin, commit, and rollback-and-rethrow sequence as insert(),
            // applied to the pooled delete.
            this.delete(dbpool, endorseNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 更新记录
     *
     * @param dbpool conn连接池对象
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The WHERE keys are bound from the same getters as the SET values, so the statement
        // rewrites the row whose EndorseNo and SerialNo equal this object's current ones. Changing
        // a key field first makes the update target the new key, not the old row.
        String strSQL = " Update PrpPcoinsTg Set EndorseNo = ?, PolicyNo = ?, " +
                "SerialNo = ?, MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, " +
                "CoinsType = ?, CoinsRate = ?, chgCoinsRate = ?, Flag = ?, " +
                "ChiefFlag = ?, ProportionFlag = ?, coinstreatyNo = ?  Where EndorseNo = ? And SerialNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.setString(index++, this.getMainPolicyNo());
        dbpool.setString(index++, this.getCoinsCode());
        dbpool.setString(index++, this.getCoinsName());
        dbpool.setString(index++, this.getCoinsType());
        dbpool.setDouble(index++, this.getCoinsRate());
        dbpool.setDouble(index++, this.getChgCoinsRate());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getChiefFlag());
        dbpool.setString(index++, this.getProportionFlag());
        dbpool.setString(index++, this.getCoinsTreatyNo());
        // Positions 14 and 15 fill the WHERE clause, after the thirteen SET values.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setLong(index++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新记录
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // Runs the pooled update inside this method's own transaction, which is rolled back on
            // any exception before it is rethrown.
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 根据条件获取数据库中的数据为CreateBy对象赋值
     *
     * @param dbpool          conn连接池对象
     * @param endorseNo       String
     * @param serialNo        String
     * @return                int Exit
     *                             0-返回
     *                             100-没有找到记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo, String serialNo) throws Exception {
        int intResult = 0;
        StringBuilder strSQL = new StringBuilder();
        strSQL.append(" Select * From PrpPcoinsTg Where EndorseNo = '").append(escapeQuotes(endorseNo)).append("'");
        strSQL.append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'");
        // Only the first returned row is read, so if several rows share both keys the rest are
        // ignored.
        ResultSet resultSet = dbpool.query(strSQL.toString());
        if (resultSet.next()) {
            // Each column is copied into this object, with numeric columns passed as text. For
            // example, serialNo 3 becomes "3" and a coinsRate of 30 becomes "30.0". JDBC's getInt
            // and getDouble give 0 for a NULL column, which becomes "0" and "0.0".
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setSerialNo(resultSet.getInt("serialNo")+"");
            this.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
            this.setCoinsCode(resultSet.getString("coinsCode"));
            this.setCoinsName(resultSet.getString("coinsName"));
            this.setCoinsType(resultSet.getString("coinsType"));
            this.setCoinsRate(resultSet.getDouble("coinsRate")+"");
            this.setChgCoinsRate(resultSet.getDouble("chgCoinsRate")+"");
            this.setFlag(resultSet.getString("flag"));
            this.setChiefFlag(resultSet.getString("ChiefFlag"));
            this.setProportionFlag(resultSet.getString("ProportionFlag"));
            this.setCoinsTreatyNo(resultSet.getString("coinstreatyNo"));
            intResult = 0;
        } else {
            // The code 100 means no row matched; this object's fields are left as they were.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 根据条件获取数据库中的数据为CreateBy对象赋值
     *
     * @param endorseNo       String
     * @param serialNo        String
     * @return                int Exit
     *                             0-返回
     *                             100-没有找到记录
     * @throws Exception
     */
    public int getInfo(String endorseNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The pooled lookup's 0 or 100 code is passed back unchanged, and no transaction is
            // opened for this read.
            intResult = this.getInfo(dbpool, endorseNo, serialNo);
            dbpool.close();
        } catch (Exception ex) {
            // 断开数据库连接
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 打开游标
     *
     * @param strSQL
     */
    public void open(String strSQL) {
    }

    /**
     * 关闭游标
     *
     */
    public void close() {
    }

    /**
     * 指向下一条记录
     *
     * @param index
     */
    public void fetch(int index) {
    }

    /**
     * 查询满足条件的记录数
     *
     * @param dbpool              conn连接池对象
     * @param strWhere
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller must supply a complete
        // condition with any quoting already done.
        String strSQL = " SELECT COUNT(*) FROM PrpPcoinsTg WHERE " + strWhere;
        // The assembled statement is replaced by whatever SqlUtils.getWherePartForGetCount
        // returns, and that result is what actually runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields a single row; if no row comes back, the count stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 查询满足条件的记录数
     *
     * @param strWhere
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            // 断开数据库连接
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 按条件查询多条数据
     *
     * @param strSQL              传入的 SQL 条件
     * @throws Exception,SQLException,NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Only SQLException and NamingException get their own catch blocks, and both close the
            // pool before rethrowing; any other exception still passes through finally before it
            // propagates.
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 按条件查询多条数据
     *
     * @param dbpool              conn连接池对象
     * @param strSQL              传入的 SQL 条件
     * @throws SQLException,NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPcoinsTgSchema prpPcoinsTgSchema = null;
        // strSQL is run exactly as given, so it must be a complete SELECT that returns every
        // column read below, not just a WHERE condition.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            // Each row gets a fresh schema object and this instance is not filled; a query with no
            // rows returns an empty Vector.
            prpPcoinsTgSchema = new PrpPcoinsTgSchema();
            prpPcoinsTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPcoinsTgSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPcoinsTgSchema.setSerialNo(resultSet.getInt("serialNo")+"");
            prpPcoinsTgSchema.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
            prpPcoinsTgSchema.setCoinsCode(resultSet.getString("coinsCode"));
            prpPcoinsTgSchema.setCoinsName(resultSet.getString("coinsName"));
            prpPcoinsTgSchema.setCoinsType(resultSet.getString("coinsType"));
            prpPcoinsTgSchema.setCoinsRate(resultSet.getDouble("coinsRate")+"");
            prpPcoinsTgSchema.setChgCoinsRate(resultSet.getDouble("chgCoinsRate")+"");
            prpPcoinsTgSchema.setFlag(resultSet.getString("flag"));
            prpPcoinsTgSchema.setChiefFlag(resultSet.getString("ChiefFlag"));
            prpPcoinsTgSchema.setProportionFlag(resultSet.getString("ProportionFlag"));
            prpPcoinsTgSchema.setCoinsTreatyNo(resultSet.getString("coinstreatyNo"));
            vector.add(prpPcoinsTgSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point; running the class has no effect.
     */
    public static void main(String[] args) {
    }

    /**
     * 转义SQL字符串中的单引号，null原样保留
     */
    private static String escapeQuotes(String value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal. null comes
        // back as null, which StringBuilder.append then writes as the four letters null.
        return value == null ? null : value.replace("'", "''");
    }
}
