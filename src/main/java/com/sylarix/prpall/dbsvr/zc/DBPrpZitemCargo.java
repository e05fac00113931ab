/*
 * Reads and writes rows of table PrpZitemCargo, keyed by ProvisonalNo, ItemNo and LineNo, through
 * the fields this object inherits from PrpZitemCargoSchema. A method taking a DbPool only runs its
 * SQL on the caller's connection and inside any transaction the caller began. Most such methods
 * have an overload that opens a pool from the DDCCDATASOURCE setting, calls it and closes the pool
 * on every path; the overloads for writes also add a transaction. getInfo fills this object, while
 * findByProvisonalNo and findByConditions return Vectors of new schema objects.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

@SuppressWarnings({ "rawtypes", "deprecation" })
public class DBPrpZitemCargo extends PrpZitemCargoSchema {
    public DBPrpZitemCargo() {
    }

    // Binds the eight placeholders from 1 to 8 in column-list order, all as strings, including
    // ItemNo and LineNo. A new column needs its name, a ? and a setString at the same position.
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpZitemCargo( "
                + " ProvisonalNo, RiskCode, ItemNo, "
                + " LineNo, Marks, Quantity, "
                + " ItemDescription, Flag) "
                + " values(?,?,?,?,?,?,?,?) ";

        //定义SQL语句和参数		
        dbpool.prepareStatement(strSQL);

        //设定参数字段
        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());
        dbpool.setString(index++, getMarks());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getItemDescription());
        dbpool.setString(index++, getFlag());

        //执行更新					
        dbpool.executePreparedUpdate();

        //关闭申明
        dbpool.closePreparedStatement();
    }


    // Runs the insert in its own transaction. It commits on success, otherwise rolls back and
    // rethrows, and closes the pool in finally either way.
    public void insert() throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            insert(dbpool);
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

    
    // Removes only rows matching all three key parts, so one cargo line is deleted while other
    // lines of the same item stay. The affected-row count is not read.
    public void delete(DbPool dbpool, String iProvisonalNo, String iItemNo,
                String iLineNo) throws Exception {
        String strSQL = " Delete From PrpZitemCargo " +
                " Where ProvisonalNo = ? And ItemNo = ? And LineNo = ?";

        //定义SQL语句和参数						
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iItemNo);
        dbpool.setString(3, iLineNo);

        //执行更新					
        dbpool.executePreparedUpdate();

        //关闭申明
        dbpool.closePreparedStatement();
    }

    
    // Follows the same own-transaction pattern as insert(): delete, then commit, or roll back and
    // rethrow.
    public void delete(String iProvisonalNo, String iItemNo, String iLineNo) throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            delete(dbpool, iProvisonalNo, iItemNo, iLineNo);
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

    
    // SET and WHERE both take the key from this object's getters, so the row whose key equals this
    // object's key is overwritten and its key columns keep their values. Placeholders 1 to 8 fill
    // the columns, and 9 to 11 fill the WHERE clause in the order ProvisonalNo, ItemNo, LineNo.
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpZitemCargo Set " +
                " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, " +
                " LineNo = ?, Marks = ?, Quantity = ?, " +
                " ItemDescription = ?, Flag = ? " +
                " Where ProvisonalNo = ? And ItemNo = ? And LineNo = ?";

        //定义SQL语句和参数
        dbpool.prepareStatement(strSQL);

        //设定字段
        int index = 1;
        // The order of these setString calls must match the column list, and the last three must
        // match the WHERE clause.
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());
        dbpool.setString(index++, getMarks());
        dbpool.setString(index++, getQuantity());
        dbpool.setString(index++, getItemDescription());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLineNo());

        //执行更新	
        dbpool.executePreparedUpdate();

        //关闭申明
        dbpool.closePreparedStatement();
    }

    
    public void update() throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbpool = new DbPool();
        dbpool.open(strDataSource);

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

    
    // Returns 0 after loading the first row that matches all three key parts into this object.
    // Returns 100 when none matches, and the fields are left as they were.
    public int getInfo(DbPool dbpool, String iProvisonalNo, String iItemNo,
                String iLineNo) throws Exception {
        ResultSet rs = null;
        int intResult = 0;
        String strSQL = " Select * From PrpZitemCargo " +
                " Where ProvisonalNo = ? And ItemNo = ? And LineNo = ?";

        //定义SQL语句和参数
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iItemNo);
        dbpool.setString(3, iLineNo);

        //查询RS
        rs = dbpool.executePreparedQuery();

        if (rs.next()) {
            setProvisonalNo(rs.getString("provisonalNo"));
            setRiskCode(rs.getString("riskCode"));
            // ItemNo and LineNo are read as integers and turned into text. So a stored 3 becomes
            // "3", and a SQL NULL becomes "0" because getInt returns 0 for NULL.
            setItemNo(rs.getInt("itemNo") + "");
            setLineNo(rs.getInt("lineNo") + "");
            setMarks(rs.getString("marks"));
            setQuantity(rs.getString("quantity"));
            setItemDescription(rs.getString("itemDescription"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        dbpool.closePreparedStatement();

        return intResult;
    }

    
    // Reads on a pool of its own without a transaction and passes the 0 or 100 status through. Any
    // exception is rethrown after the pool is closed.
    public int getInfo(String iProvisonalNo, String iItemNo, String iLineNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool(); //定义数据库连结			
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, iProvisonalNo, iItemNo, iLineNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }


    public void open(String strWhere) {
    }

    
    public void fetch(int lineCount) {
    }


    public void close() {
    }

    
    // strWhere follows WHERE verbatim and must be a full SQL condition. For example, LineNo = 1
    // gives SELECT COUNT(*) FROM PrpZitemCargo WHERE LineNo = 1. Returns 0 if the query yields no
    // row.
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        ResultSet rs = null;

        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZitemCargo WHERE ").append(strWhere).toString();

        //查询RS
        rs = dbpool.query(strSQL);

        //如果存在输出串
        if (rs.next()) {
            intCount = rs.getInt(1);

            //close the query 
            rs.close();
        }

        return intCount;
    }

    
    // Opens its own pool for the count, closes it on every path and rethrows any failure.
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool(); //定义数据库连结
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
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


    // Opens its own pool and delegates. SQLException and NamingException close the pool and are
    // rethrown, and finally closes it again, including when other exceptions occur.
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
        NamingException {
        Vector vResult = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlerr) {
            dbpool.close();
            throw sqlerr;
        } catch (NamingException err) {
            dbpool.close();
            throw err;
        } finally {
            dbpool.close();
        }

        return vResult;
    }

    //根据投保单号找时应表；
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        // Returns every cargo line of one ProvisonalNo, across all its items, as new schema
        // objects in the order the database yields them. An unknown number gives an empty Vector.
        ResultSet rs = null;
        PrpZitemCargoSchema schema = null;
        Vector vResult = new Vector();

        //定义SQL语句和参数
        String strSQL = " Select * From PrpZitemCargo " +
                " Where ProvisonalNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);

        //查询RS
        rs = dbpool.executePreparedQuery();

        while (rs.next()) {
            schema = new PrpZitemCargoSchema();
            schema.setProvisonalNo(rs.getString("provisonalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemNo(rs.getInt("itemNo") + "");
            schema.setLineNo(rs.getInt("lineNo") + "");
            schema.setMarks(rs.getString("marks"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setItemDescription(rs.getString("itemDescription"));
            schema.setFlag(rs.getString("flag"));
            vResult.add(schema);
        }

        rs.close();
        dbpool.closePreparedStatement();
        return vResult;
    }

    // 执行传入的完整SQL语句
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {
        // Runs strSQL as given, so its result must supply every column read below, or getString
        // and getInt throw. ItemNo and LineNo get the same integer-to-text conversion as in
        // getInfo, and no rows gives an empty Vector.
        ResultSet rs = null;
        PrpZitemCargoSchema schema = null;
        Vector vResult = new Vector();

        //查询RS
        rs = dbpool.query(strSQL);

        while (rs.next()) {
            schema = new PrpZitemCargoSchema();

            schema.setProvisonalNo(rs.getString("provisonalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemNo(rs.getInt("itemNo") + "");
            schema.setLineNo(rs.getInt("lineNo") + "");
            schema.setMarks(rs.getString("marks"));
            schema.setQuantity(rs.getString("quantity"));
            schema.setItemDescription(rs.getString("itemDescription"));
            schema.setFlag(rs.getString("flag"));

            vResult.add(schema);
        }

        rs.close();
        return vResult;
    }

    public static void main(String[] args) {
    }
}
