/*
 * Maps rows of the PrpZaddress table, keyed by ProvisonalNo and AddressNo, to and from the fields
 * inherited from PrpZaddressSchema. Each operation taking a DbPool runs on the caller's connection
 * and transaction. The matching form without one opens a pool from the DDCCDATASOURCE property
 * read through SysConfig, calls it, and closes the pool, adding a transaction around inserts,
 * deletes and updates. AddressNo is held as a string but read from the database as an int, and
 * findByProvisonalNo lists every address row stored under one ProvisonalNo.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>标题: DBPrpZaddress</p>
 * <p>说明: DBPrpZaddress数据库操作类</p>
 * @Schema PrpZaddressSchema
 */

public class DBPrpZaddress extends PrpZaddressSchema {
    public DBPrpZaddress(){

    }

    /**
    * 增加
    * @param dbpool 数据库连接池
    * @throws Exception
    */
    public void insert(DbPool dbpool)
     throws Exception {
        // Positions 1 to 7 are bound with literal indexes in column-list order, so a new column
        // needs both the list and every later index changed.
        String strSQL = " Insert Into PrpZaddress( ProvisonalNo, RiskCode, ProjectName, AddressNo, AddressCode, AddressName, Flag) values(?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, getProvisonalNo());
        dbpool.setString(2, getRiskCode());
        dbpool.setString(3, getProjectName());
        dbpool.setString(4, getAddressNo());
        dbpool.setString(5, getAddressCode());
        dbpool.setString(6, getAddressName());
        dbpool.setString(7, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
     }

    /**
     * 增加
     * @throws Exception
     */
    public void insert()
        throws Exception{
        // Opens its own connection, so the insert is committed on its own; callers that must group
        // it with other writes use insert(DbPool) instead.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction(); //start transaction
            insert(dbpool);
            dbpool.commitTransaction(); //end transaction
            dbpool.close();
        } catch (Exception ex) {
            // Rollback precedes close so a failed insert leaves no pending change; the original
            // exception then propagates.
            dbpool.rollbackTransaction (); //roll back transaction
            dbpool.close();
            throw ex; // throws the error upward to business component
        }
        finally  {
            // Both branches have already closed the pool, so close runs a second time here on
            // every path.
            dbpool.close();
        }
    }

    /**
     * 删除
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void delete(DbPool dbpool, String ProvisonalNo, String AddressNo)
        throws Exception{
        // Deletes the rows matching both key parts; the affected-row count is ignored, so a
        // missing address returns normally.
        String strSQL = " Delete From PrpZaddress Where ProvisonalNo = ? And AddressNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProvisonalNo);
        dbpool.setString(2, AddressNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除
     * @throws Exception
     */
    public void delete(String ProvisonalNo, String AddressNo)
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction(); //start transaction
            delete(dbpool, ProvisonalNo, AddressNo);
            dbpool.commitTransaction(); //end transaction
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction (); //roll back transaction
            dbpool.close();
            throw ex; // throws the error upward to business component
        }
        finally  {
            dbpool.close();
        }
    }

    /**
     * update
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void update(DbPool dbpool)
        throws Exception{
        // Nine placeholders: seven for SET, then the key in positions 8 and 9. The WHERE clause
        // uses the same field values that SET writes, so the key columns are rewritten with
        // themselves and a row cannot be re-keyed through this method.
        String strSQL = " Update PrpZaddress Set ProvisonalNo = ?, RiskCode = ?, ProjectName = ?, AddressNo = ?, AddressCode = ?, AddressName = ?, Flag = ? Where ProvisonalNo = ? And AddressNo = ?";
        dbpool.prepareStatement(strSQL);
        int ip= 1;
        dbpool.setString(ip++, getProvisonalNo());
        dbpool.setString(ip++, getRiskCode());
        dbpool.setString(ip++, getProjectName());
        dbpool.setString(ip++, getAddressNo());
        dbpool.setString(ip++, getAddressCode());
        dbpool.setString(ip++, getAddressName());
        dbpool.setString(ip++, getFlag());
        dbpool.setString(ip++, getProvisonalNo());
        dbpool.setString(ip++, getAddressNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * update
     * @throws Exception
     */
    public void update()
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same transaction wrapping as insert(): one update, committed alone or rolled back on
            // failure.
            dbpool.beginTransaction(); //start transaction
            update(dbpool);
            dbpool.commitTransaction(); //end transaction
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction (); //roll back transaction
            dbpool.close();
            throw ex; // throws the error upward to business component
        }
        finally  {
            dbpool.close();
        }
    }

    /**
     * 根据条件查询，主要用于查询出一条
     * @param dbpool 数据库连接池
     * @param ProvisonalNo 保单号
     * @param AddressNo 地址序号
     * @return 0 找到记录, 100 未找到
     */
    public int getInfo(DbPool dbpool, String ProvisonalNo, String AddressNo)
        throws Exception {
        int rtn=0;
        String strSQL = " Select * From PrpZaddress Where ProvisonalNo = ? And AddressNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProvisonalNo);
        dbpool.setString(2, AddressNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is loaded; on no match the fields keep their previous values
        // and the 100 code alone reports the miss.
        if (rs.next()) {
                setProvisonalNo(rs.getString("provisonalNo"));
                setRiskCode(rs.getString("riskCode"));
                setProjectName(rs.getString("projectName"));
                // addressNo is read as a number and concatenated into a string, so 3 becomes "3";
                // a SQL NULL reads as 0 through getInt and is stored as "0".
                setAddressNo(rs.getInt("addressNo") + "");
                setAddressCode(rs.getString("addressCode"));
                setAddressName(rs.getString("addressName"));
                setFlag(rs.getString("flag"));
                rtn = 0;
            } else {
                rtn = 100;
            }
            rs.close();
            dbpool.closePreparedStatement();
            return rtn;
    }

    /**
     * 根据条件查询，主要用于查询出一条
     * @param ProvisonalNo 保单号
     * @param AddressNo 地址序号
     * @return 0 找到记录, 100 未找到
     */
    public int getInfo(String ProvisonalNo, String AddressNo)
        throws Exception {
        // No transaction for this read; the pool is closed whether getInfo returns or throws.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strUrl = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strUrl);
        try {
            intResult = getInfo(dbpool, ProvisonalNo, AddressNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open (String sql) {
    }

    public void fetch (int iRow) {
    }

    public void close () {
    }

    public int getCount(DbPool dbpool, String strWhere)
        throws Exception{
        int iCount = 0;
        // The condition is appended after WHERE as raw text, so strWhere must be a condition only,
        // such as Flag IS NULL; an empty string leaves the statement ending in WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpZaddress WHERE "+strWhere;

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row even for no matches, so that row's value is the count, 0 when
        // nothing matches.
        if (resultSet.next()){
            iCount = resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    }

    public int getCount(String strWhere)
        throws Exception {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iCount = getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return iCount;
    }

    /**
    * 根据条件查询
    * @param strSQL 查询的sql语句, 此值必须为一个完整的sql语句
    * @return Vector(s1,s2,s3,s4)
    *
    */
    public Vector findByConditions(String strSQL)
        throws Exception, java.sql.SQLException, NamingException {

        // Overwritten by the inner call's result before it is returned.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (java.sql.SQLException ex) {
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
    * 根据条件查询
    * @param dbpool 数据库连接池
    * @param sSql  查询的sql语句, 此值必须为一个完整的sql语句
    * @return Vector(s1,s2,s3,s4)
    *
    */
    public Vector findByConditions(DbPool dbpool, String sSql) throws SQLException, NamingException {

        // sSql must be a full statement returning every column read below by name, such as a
        // Select * over PrpZaddress. Each row becomes a new schema object, so this instance's
        // fields stay unchanged.
        Vector schemaSet = new Vector();
        PrpZaddressSchema schema = null;

        ResultSet rslt = dbpool.query(sSql);
        while (rslt.next()) {
            schema = new PrpZaddressSchema();
            schema.setProvisonalNo(rslt.getString("provisonalNo"));
            schema.setRiskCode(rslt.getString("riskCode"));
            // AddressNo goes through getInt as in getInfo, so a NULL value becomes "0".
            schema.setAddressNo((rslt.getInt("addressNo") + ""));
            schema.setAddressCode(rslt.getString("addressCode"));
            schema.setAddressName(rslt.getString("addressName"));
            schema.setFlag(rslt.getString("flag"));
            schema.setProjectName(rslt.getString("projectName"));
            // Rows keep the query's order; a query with no rows yields an empty Vector.
            schemaSet.add(schema);
        }
        rslt.close();
        return schemaSet;
    }

    //根据保单号查询该保单下的全部地址
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
            throws Exception {
        // Unlike findByConditions, the ProvisonalNo here is bound as a parameter, and the caller's
        // pool is required; there is no form that opens its own connection.
        Vector vector = new Vector();
        PrpZaddressSchema schema = null;
        // Matches on ProvisonalNo alone, so every AddressNo under that value comes back; no rows
        // gives an empty Vector.
        String strSQL = " Select * From PrpZaddress Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            schema = new PrpZaddressSchema();
            schema.setProvisonalNo(rs.getString("provisonalNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setAddressNo((rs.getInt("addressNo") + ""));
            schema.setAddressCode(rs.getString("addressCode"));
            schema.setAddressName(rs.getString("addressName"));
            schema.setFlag(rs.getString("flag"));
            schema.setProjectName(rs.getString("projectName"));
            vector.add(schema);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return vector;
    }

    public static void main(String []args){
    }

}
