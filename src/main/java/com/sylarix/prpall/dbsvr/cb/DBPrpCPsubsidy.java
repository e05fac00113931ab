/*
 * Reads and writes rows of the PrpCPsubsidy table keyed by PolicyNo plus SerialNo, using the
 * inherited schema fields as the row. It follows the same two-form pattern as the ship driver
 * class. The DbPool methods run a single statement on the caller's connection and leave commit to
 * the caller. The wrappers open a pool on the DDCCDATASOURCE data source, found through SysConst,
 * run the DbPool method, and close the pool. Every column is read with getString, so values come
 * back as the database's text form rather than through int or date conversion.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The getters and setters of the parent schema hold the ten column values that are written by
 * insert and update and filled by getInfo.
 */
public class DBPrpCPsubsidy extends PrpCPsubsidySchema{
    public void insert(DbPool dbpool) throws Exception{
        // Ten columns match ten placeholders. The binds below must follow this column order.
        String strSQL = " Insert Into PrpCPsubsidy( "
                      + "PolicyNo, RiskCode, SerialNo, Currency, SubsidySort, "
                      + "SubsidySortName, SubsidyRate, SubsidyPremium, Remark, Flag"
                      +") values("
                      + "?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // Positions start at 1. After the tenth bind, i is 11.
        int i = 1;
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getSubsidySort());
        dbpool.setString(i++, getSubsidySortName());
        dbpool.setString(i++, getSubsidyRate());
        dbpool.setString(i++, getSubsidyPremium());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());

        // Runs on the caller's connection with no commit, so the caller decides when the row
        // becomes permanent.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Inserts this object as a row in its own transaction on a new connection, committing on
     * success and rolling back on failure.
     */
    public void insert() throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            // The failure is rethrown after the rollback, so the caller knows the row was not
            // written.
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除函数
     * @param dbpool
     * @param policyNo
     * @param serialNo
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception{
        // Removes every row that matches both PolicyNo and SerialNo. The affected-row count is not
        // read here.
        String strSQL = " Delete From PrpCPsubsidy Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Deletes on its own connection and transaction, and rolls back and rethrows if the delete
     * fails.
     */
    public void delete(String policyNo, String serialNo) throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
    }

    /**
     * 更新函数
     * @param dbpool
     */
    public void update(DbPool dbpool) throws Exception{
        // Writes all ten columns, including the key columns, and finds the row through the same
        // getters. If the key is changed before update, it targets the row with the new key.
        String strSQL = " Update PrpCPsubsidy Set PolicyNo = ?, RiskCode = ?, "
                      + "SerialNo = ?, Currency = ?, SubsidySort = ?, "
                      + "SubsidySortName = ?, SubsidyRate = ?, SubsidyPremium = ?, "
                      + "Remark = ?, Flag = ? "
                      + "Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getSubsidySort());
        dbpool.setString(i++, getSubsidySortName());
        dbpool.setString(i++, getSubsidyRate());
        dbpool.setString(i++, getSubsidyPremium());
        dbpool.setString(i++, getRemark());
        dbpool.setString(i++, getFlag());
        //WHERE部分，索引
        dbpool.setString(i++, getPolicyNo());
        // The WHERE values take positions 11 and 12, after the ten SET values.
        dbpool.setString(i++, getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the update by itself on its own connection and commits it.
     */
    public void update() throws Exception{
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            //出错回滚数据库
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
    }

    /**
     * Fills this object from the first row matching the key and returns 0. If nothing matches, it
     * returns 100 and the fields stay as they were.
     */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception{
        int intResult = 0;

        String strSQL = " Select * From PrpCPsubsidy Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,policyNo);
        dbpool.setString(2,serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        if(resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // SerialNo is read as text here, so a NULL stays a null reference. In the ship driver
            // class the same case gives "0".
            setSerialNo(resultSet.getString("serialNo"));
            setCurrency(resultSet.getString("currency"));
            setSubsidySort(resultSet.getString("subsidySort"));
            setSubsidySortName(resultSet.getString("subsidySortName"));
            setSubsidyRate(resultSet.getString("subsidyRate"));
            setSubsidyPremium(resultSet.getString("subsidyPremium"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));

            intResult = 0;
        }
        else {
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Reads one row on a connection of its own, with no transaction because nothing is written.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception{
        int intResult = 0;

        //数据库连接
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            //判断是否有相同的主键存在
            intResult = getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            //关闭数据库
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies and do nothing.
     */
    public void open(String strSQL) {}

    public void fetch(int i) {}

    public void close() {}

    /**
     * strWhere is appended to the SQL text unchanged, so it must be a complete, non-empty SQL
     * condition.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPsubsidy WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, whose first column is the number of matching rows.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts rows on its own connection and closes the connection on both success and failure.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        //数据库连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Only SQLException and NamingException are caught by name. Any other exception still passes
     * through the finally block that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException exec) {
            dbpool.close();
            throw exec;
        }
        catch(NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a whole query that returns every column read below. Each row becomes a new
     * schema object, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPsubsidySchema tPrpCPsubsidySchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()) {
            tPrpCPsubsidySchema = new PrpCPsubsidySchema();
            tPrpCPsubsidySchema.setPolicyNo(rs.getString("policyNo"));
            tPrpCPsubsidySchema.setRiskCode(rs.getString("riskCode"));
            tPrpCPsubsidySchema.setSerialNo(rs.getString("serialNo"));
            tPrpCPsubsidySchema.setCurrency(rs.getString("currency"));
            tPrpCPsubsidySchema.setSubsidySort(rs.getString("subsidySort"));
            tPrpCPsubsidySchema.setSubsidySortName(rs.getString("subsidySortName"));
            tPrpCPsubsidySchema.setSubsidyRate(rs.getString("subsidyRate"));
            tPrpCPsubsidySchema.setSubsidyPremium(rs.getString("subsidyPremium"));
            tPrpCPsubsidySchema.setRemark(rs.getString("remark"));
            tPrpCPsubsidySchema.setFlag(rs.getString("flag"));

            vector.add(tPrpCPsubsidySchema);
        }
        // Only the result set is closed here, because no prepared statement was opened.
        rs.close();

        return vector;
    }


    /**
     * main has an empty body.
     */
    public static void main(String[] args) {
    }
}
