/*
 * Reads and writes rows of the PRPZMAINACCIHOSPITAL table, using the fields inherited from the
 * schema class as the image of one row keyed by PROVISONALNO and SERIALNO. Most operations come in
 * pairs: a form taking a DbPool runs on the caller's connection, so several steps can share one
 * transaction. A form without it opens its own pool from the DDCCDATASOURCE property, calls the
 * first, and closes the pool. insert and update send the current field values, getInfo loads them
 * from one row, and findByConditions returns new schema objects without changing this one.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PRPZMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>标题: DBPRPZMAINACCIHOSPITAL</p>
 * <p>说明: DBPRPZMAINACCIHOSPITAL数据库操作类</p>
 * @Schema PRPZMAINACCIHOSPITALSchema
 */

public class DBPRPZMAINACCIHOSPITAL extends PRPZMAINACCIHOSPITALSchema {
    public DBPRPZMAINACCIHOSPITAL(){

    }

    /**
    * 增加
    * @param dbpool 数据库连接池
    * @throws Exception
    */
    public void insert(DbPool dbpool)
     throws Exception {
         // The placeholders follow the column list, so the eleven setString calls below must keep
         // the same order; adding a column means changing both the list and the bindings.
         String strSQL = " Insert Into PRPZMAINACCIHOSPITAL( PROVISONALNO, RISKCODE, SERIALNO, HOSPITALCODE, HOSPITALCNAME, HOSPITALENAME, HOSPITALPOST, HOSPITALADDRESS, HOSPITALTEL, REMARK, FLAG) values(?,?,?,?,?,?,?,?,?,?,?)";
         dbpool.prepareStatement(strSQL);
         // JDBC parameters are numbered from 1; after the eleventh bind the counter stands at 12
         // and is not used again.
         int index = 1;
         dbpool.setString(index++, getPROVISONALNO());
         dbpool.setString(index++, getRISKCODE());
         dbpool.setString(index++, getSERIALNO());
         dbpool.setString(index++, getHOSPITALCODE());
         dbpool.setString(index++, getHOSPITALCNAME());
         dbpool.setString(index++, getHOSPITALENAME());
         dbpool.setString(index++, getHOSPITALPOST());
         dbpool.setString(index++, getHOSPITALADDRESS());
         dbpool.setString(index++, getHOSPITALTEL());
         dbpool.setString(index++, getREMARK());
         dbpool.setString(index++, getFLAG());
         dbpool.executePreparedUpdate();
         dbpool.closePreparedStatement();
    }

    /**
     * 增加
     * @throws Exception
     */
    public void insert()
        throws Exception{
        // Opens a private connection, so this insert is committed or rolled back on its own and
        // cannot join a caller's transaction; use insert(DbPool) for that.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction(); //start transaction
            insert(dbpool);
            dbpool.commitTransaction(); //end transaction
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close so the failed statement leaves no uncommitted change on
            // the connection.
            dbpool.rollbackTransaction (); //roll back transaction
            dbpool.close();
            throw ex; // throws the error upward to business component
        }
        finally  {
            // Reached after either branch has already closed the pool, so close runs twice on
            // every path.
            dbpool.close();
        }
    }

    /**
     * 删除
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void delete(DbPool dbpool, String PROVISONALNO, String SERIALNO)
        throws Exception{
        // Removes the row matching both key parts; the affected-row count is not checked, so a key
        // with no matching row returns normally.
        String strSQL = " Delete From PRPZMAINACCIHOSPITAL Where PROVISONALNO = ? And SERIALNO = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PROVISONALNO);
        dbpool.setString(2, SERIALNO);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除
     * @throws Exception
     */
    public void delete(String PROVISONALNO, String SERIALNO)
        throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {

            dbpool.beginTransaction(); //start transaction
            delete(dbpool, PROVISONALNO, SERIALNO);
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
        // The WHERE clause finds the row by the PROVISONALNO and SERIALNO now held in the fields,
        // the same values that SET writes back. This method therefore cannot move a row to a new
        // key: changing SERIALNO first makes it match a different row or none.
        String strSQL = " Update PRPZMAINACCIHOSPITAL Set PROVISONALNO = ?, RISKCODE = ?, SERIALNO = ?, HOSPITALCODE = ?, HOSPITALCNAME = ?, HOSPITALENAME = ?, HOSPITALPOST = ?, HOSPITALADDRESS = ?, HOSPITALTEL = ?, REMARK = ?, FLAG = ? Where PROVISONALNO = ? And SERIALNO = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getPROVISONALNO());
        dbpool.setString(index++, getRISKCODE());
        dbpool.setString(index++, getSERIALNO());
        dbpool.setString(index++, getHOSPITALCODE());
        dbpool.setString(index++, getHOSPITALCNAME());
        dbpool.setString(index++, getHOSPITALENAME());
        dbpool.setString(index++, getHOSPITALPOST());
        dbpool.setString(index++, getHOSPITALADDRESS());
        dbpool.setString(index++, getHOSPITALTEL());
        dbpool.setString(index++, getREMARK());
        dbpool.setString(index++, getFLAG());
        // Placeholders 12 and 13 fill the WHERE clause with the key values.
        dbpool.setString(index++, getPROVISONALNO());
        dbpool.setString(index++, getSERIALNO());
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
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {

            dbpool.beginTransaction(); //start transaction
            // Same transaction wrapping as insert(): one update, committed alone or rolled back on
            // failure.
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
     * @param PROVISONALNO 保单号
     * @param SERIALNO 序号
     * @return 0 找到记录, 100 未找到
     */
    public int getInfo(DbPool dbpool, String PROVISONALNO, String SERIALNO)
        throws Exception {
        int rtn=0;
        String strSQL = " Select * From PRPZMAINACCIHOSPITAL Where PROVISONALNO = ? And SERIALNO = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PROVISONALNO);
        dbpool.setString(2, SERIALNO);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first returned row is read. When nothing matches, the fields keep whatever they
        // held before and only the 100 code signals the miss.
        if (rs.next()) {
            // Columns are fetched by label; JDBC matches labels without regard to case, so these
            // mixed-case names find the upper-case columns.
            setPROVISONALNO(rs.getString("pROVISONALNO")); //保单号

            setRISKCODE(rs.getString("rISKCODE")); //险种代码

            setSERIALNO(rs.getString("sERIALNO")); //序号

            setHOSPITALCODE(rs.getString("hOSPITALCODE")); //医院代码

            setHOSPITALCNAME(rs.getString("hOSPITALCNAME")); //医院中文名称

            setHOSPITALENAME(rs.getString("hOSPITALENAME")); //医院英文名称

            setHOSPITALPOST(rs.getString("hOSPITALPOST")); //医院邮编

            setHOSPITALADDRESS(rs.getString("hOSPITALADDRESS")); //医院地址

            setHOSPITALTEL(rs.getString("hOSPITALTEL")); //医院联系电话

            setREMARK(rs.getString("rEMARK")); //备注

            setFLAG(rs.getString("fLAG")); //标志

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
     * @param PROVISONALNO 保单号
     * @param SERIALNO 序号
     * @return 0 找到记录, 100 未找到
     */
    public int getInfo(String PROVISONALNO, String SERIALNO)
        throws Exception {
        // Read-only, so no transaction is begun; the pool is still closed on both paths.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strUrl = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strUrl);
        try {
            intResult = getInfo(dbpool, PROVISONALNO, SERIALNO);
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
        // strWhere is appended as raw text after WHERE, so the caller passes only the condition,
        // such as FLAG IS NULL; an empty string leaves the statement ending in WHERE and it fails.
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PRPZMAINACCIHOSPITAL WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields a single row even when nothing matches, so that row's value, 0 in that
        // case, is returned; the initial 0 only remains if no row comes back.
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
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

        // This empty vector is replaced by the result when the query succeeds.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    * @param strSQL  查询的sql语句, 此值必须为一个完整的sql语句
    * @return Vector(s1,s2,s3,s4)
    *
    */
    public Vector findByConditions(DbPool dbpool,String strSQL)
        throws SQLException, NamingException {

        // strSQL must be a complete statement whose rows carry all eleven columns read below by
        // name, for example a Select * over this table with any condition. Each row becomes a
        // fresh schema object, so this instance's own fields are left alone.
        Vector schemaSet = new Vector();
        PRPZMAINACCIHOSPITALSchema schema = null;
        ResultSet rslt = dbpool.query(strSQL);
        while (rslt.next()) {
            schema = new PRPZMAINACCIHOSPITALSchema();
            schema.setPROVISONALNO(rslt.getString("pROVISONALNO")); //保单号
            schema.setRISKCODE(rslt.getString("rISKCODE")); //险种代码
            schema.setSERIALNO(rslt.getString("sERIALNO")); //序号
            schema.setHOSPITALCODE(rslt.getString("hOSPITALCODE")); //医院代码
            schema.setHOSPITALCNAME(rslt.getString("hOSPITALCNAME")); //医院中文名称
            schema.setHOSPITALENAME(rslt.getString("hOSPITALENAME")); //医院英文名称
            schema.setHOSPITALPOST(rslt.getString("hOSPITALPOST")); //医院邮编
            schema.setHOSPITALADDRESS(rslt.getString("hOSPITALADDRESS")); //医院地址
            schema.setHOSPITALTEL(rslt.getString("hOSPITALTEL")); //医院联系电话
            schema.setREMARK(rslt.getString("rEMARK")); //备注
            schema.setFLAG(rslt.getString("fLAG")); //标志
            // Rows are added in the order the query returns them; a query matching no rows gives
            // an empty Vector.
            schemaSet.add(schema);
        }
        rslt.close();
        return schemaSet;
    }

    public static void main(String []args){
    }

}
