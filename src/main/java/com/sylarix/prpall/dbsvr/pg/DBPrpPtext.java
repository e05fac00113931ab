/*
 * Reads and writes rows of the PrpPtext table, keyed by EndorseNo, PolicyNo and LineNo, whose
 * EndorseText column holds a character large object. insert writes every column except the text.
 * The text is written separately by updatePtextContent, which resets the column to an empty CLOB
 * and then writes the content through the locator returned by a locking select. The read methods
 * getInfo, findByConditions and findByEndorseNo each stream the CLOB line by line into a string.
 * The no-pool wrappers open the data source named by DDCCDATASOURCE through SysConfig and use
 * begin/commit/rollback only for writes.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * <p>Title: Prpall</p>
 * <p>Description: DB access object for the data table "PrpPtext"</p>
 * <p>EndorseText为Clob字段，插入时不包含该字段，由updatePtextContent单独写入</p>
 */

public class DBPrpPtext extends PrpPtextSchema {
    
    public DBPrpPtext() {        
    }
    
    /**
     * insert a piece of data
     * Insert Into PrpPtext( EndorseNo, PolicyNo, LineNo, Flag) values(?, ?, ?, ?)
     */    
    public void insert(DbPool dbpool) throws Exception {
        // There are four placeholders for four columns. EndorseText is left out, so the row is
        // created without its text.
        String strSQL = " Insert Into PrpPtext( EndorseNo, PolicyNo, LineNo, Flag) values(?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int intCount = 1;
        dbpool.setString(intCount++, getEndorseNo());
        dbpool.setString(intCount++, getPolicyNo());
        // LineNo is bound as a string, but the read methods fetch it with getInt, so it must hold
        // an integer value.
        dbpool.setString(intCount++, getLineNo());
        //Clob字段不用？号替代
        dbpool.setString(intCount++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 先将EndorseText置为空Clob，再锁定该行并写入正文内容
     */
    public void updatePtextContent(PrpPtextSchema prpPtextSchema, DbPool dbpool) throws Exception {
        // Setting empty_clob() first gives the row a CLOB locator to write into. A NULL column
        // would make the following select return a null Clob, and the cast-and-write below would
        // fail.
        String sql = "UPDATE PrpPtext SET ENDORSETEXT = empty_clob() WHERE ENDORSENO = ? AND POLICYNO = ? AND LINENO = ?";
        dbpool.prepareStatement(sql);
        dbpool.setString(1, prpPtextSchema.getEndorseNo());
        dbpool.setString(2, prpPtextSchema.getPolicyNo());
        dbpool.setString(3, prpPtextSchema.getLineNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
        // FOR UPDATE locks the matched row for the rest of the caller's transaction, so its CLOB
        // can be written in place through the locator.
        String sql2 = "select t.ENDORSETEXT from PrpPtext t where t.ENDORSENO=? and t.POLICYNO=? and t.LINENO=? for update";
        dbpool.prepareStatement(sql2);
        dbpool.setString(1, prpPtextSchema.getEndorseNo());
        dbpool.setString(2, prpPtextSchema.getPolicyNo());
        dbpool.setString(3, prpPtextSchema.getLineNo());
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            // The cast ties this method to the WebLogic Oracle thin driver's CLOB class. A Clob
            // from any other driver throws ClassCastException here.
            OracleThinClob clob = (OracleThinClob) rs.getClob(1);
            // Writes the whole text starting at character position 1, since CLOB positions are
            // 1-based. The loop runs once for each row that matches the three-part key.
            clob.putString(1, prpPtextSchema.getEndorseText());
        }
    }
    
    /**
     * Commits only the text-free insert. EndorseText stays unset unless updatePtextContent is run
     * afterwards.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    
    /**
     * by mainKey delete some data
     * delete from PrpPtext Where EndorseNo = ?  And PolicyNo = ? And LineNo = ?
     */
    public void delete(DbPool dbpool, String endorseNo, String policyNo, String lineNo) throws Exception {
        // All three key columns must match. The affected-row count is not read, so a missing row
        // is silent.
        String strSQL = " Delete From PrpPtext Where EndorseNo = ? And PolicyNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        int intPar = 1;
        dbpool.setString(intPar++, endorseNo);
        dbpool.setString(intPar++, policyNo);
        dbpool.setString(intPar++, lineNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * by mainKey delete some data
     * delete from PrpPtext Where EndorseNo = ?  And PolicyNo = ? And LineNo = ?
     */
    public void delete(String endorseNo, String policyNo, String lineNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            // Runs inside the transaction begun just above; any exception rolls it back and is
            // rethrown.
            delete(dbpool, endorseNo, policyNo, lineNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    
    /**
     * modify data
     * Update PrpPtext Set EndorseNo = ?, PolicyNo = ?, LineNo = ?, EndorseText = ?, Flag = ? Where EndorseNo = ? And PolicyNo = ? And LineNo = ?
     */
    public void update(DbPool dbpool) throws Exception {
        String strPtext = getEndorseText();
        // Unlike insert, this binds EndorseText directly as a string parameter at position 4. The
        // key columns are rewritten with their current values, and the last three binds locate the
        // row by those same getter values, so the key cannot be changed through this method.
        String strSQL = " Update PrpPtext Set EndorseNo = ?, PolicyNo = ?, LineNo = ?, EndorseText = ?, Flag = ? Where EndorseNo = ? And PolicyNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        
        int intPar = 1;
        dbpool.setString(intPar++, getEndorseNo());
        dbpool.setString(intPar++, getPolicyNo());
        dbpool.setString(intPar++, getLineNo());
        dbpool.setString(intPar++, strPtext);
        dbpool.setString(intPar++, getFlag());
    
        // The WHERE key binds are positions 6 to 8, in the clause order EndorseNo, PolicyNo,
        // LineNo.
        dbpool.setString(intPar++, getEndorseNo());
        dbpool.setString(intPar++, getPolicyNo());
        dbpool.setString(intPar++, getLineNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * 修改一条数据
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            // Same transaction pattern as insert(): begin, delegate, commit, and roll back on
            // failure.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 根据主键，获得相对应的数据
     * 找到返回0，否则返回100
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo, String policyNo, String lineNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpPtext Where EndorseNo = ? And PolicyNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.setString(2, policyNo);
        dbpool.setString(3, lineNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            // LineNo is read as an int and turned back into text, so a stored 3 comes back as "3".
            // A SQL NULL comes back as "0", because getInt returns 0 for NULL.
            setLineNo(new StringBuilder().append(resultSet.getInt("lineNo")).toString());
            Clob clob = resultSet.getClob("endorseText");
            // A null CLOB is replaced by an empty reader, so a row with no text yields an empty
            // string rather than null.
            BufferedReader br = new BufferedReader(clob == null ? new StringReader("") : clob.getCharacterStream());
            StringBuffer sb = new StringBuffer();
            String line = null;
            String endorseText = null;
            try{
                // readLine strips each line terminator, and the loop appends "\n" after every
                // line. CRLF text therefore becomes LF, and a trailing newline is always added:
                // "a\r\nb" becomes "a\nb\n".
                line = br.readLine();
                while (line != null) {
                    sb.append(line);
                    sb.append("\n");
                    line = br.readLine();
                }
                endorseText = sb.toString();
                br.close();
            }catch (IOException e){
                // On an IOException the partial text is discarded: endorseText stays null, null is
                // stored, and the method still returns 0.
                e.printStackTrace();
            }
            setEndorseText(endorseText);
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        }else{
            // 100 means not found. In that case this object's fields keep their previous values.
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    
    /**
     * Opens its own pool without a transaction, since it only reads, and always closes the pool in
     * finally.
     */
    public int getInfo(String endorseNo, String policyNo, String lineNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
            {
            intResult = getInfo(dbpool, endorseNo, policyNo, lineNo);
            dbpool.close();
        }catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }
    /**
     * 空实现
     */
    public void open(String strSQL) {
    }
    
    /**
     * 空实现
     */
    public void fetch(int index) {
    }
    /**
     * 空实现
     */
    public void close() {
    }
    
    /**
     * get totalcount
     */
    public int getCount(DbPool dbpool ,String strWhere) throws Exception {
        int iCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller must pass a complete SQL
        // condition.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPtext WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            iCount = resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    } 
    /**
     * get totalcount
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            iCount = getCount(dbpool,strWhere);
            dbpool.close();
        }catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return iCount;
    }

    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // Only SQLException and NamingException are caught explicitly. Other exceptions still
            // reach finally, which closes the pool.
            vResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch (SQLException ex) {
            dbpool.close();
            throw ex; 
        }catch(NamingException ex1){
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
        return vResult;
    }

    /**
     * @param dbpool
     * @param strSQL
     * @return vResult
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vResult = new Vector();
        PrpPtextSchema tPrpPtextSchema = null;
        // strSQL runs exactly as given and must return the endorseNo, policyNo, lineNo,
        // endorseText and flag columns.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            tPrpPtextSchema = new PrpPtextSchema();
            tPrpPtextSchema.setEndorseNo(resultSet.getString("endorseNo"));
            tPrpPtextSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpPtextSchema.setLineNo(new StringBuilder().append(resultSet.getInt("lineNo")).toString());
            Clob clob = resultSet.getClob("endorseText");
            // Same CLOB-to-string conversion as getInfo: a null CLOB gives an empty string, and
            // each line gets a trailing "\n".
            BufferedReader br = new BufferedReader(clob == null ? new StringReader("") : clob.getCharacterStream());
            StringBuffer sb = new StringBuffer();
            String line = "";
            String endorseText = null;
            try{
                line = br.readLine();
                while(line != null){
                    sb.append(line);
                    sb.append("\n");
                    line = br.readLine();
                }
                endorseText = sb.toString();
                br.close();
            }catch (IOException e){
                // A read failure leaves this record's text null, and the loop carries on with the
                // next row.
                e.printStackTrace();
            }
            tPrpPtextSchema.setEndorseText(endorseText);
            tPrpPtextSchema.setFlag(resultSet.getString("flag"));
            vResult.add(tPrpPtextSchema);
        }
        resultSet.close();
        return vResult;
    }
    
    /**
     * findByEndorseNo:根据批单号查PrpPtext表的符合条件的记录
     * @param iEndorseNo String:批单号
     * @return Vector:符合条件的记录的Vector
     */
    public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
        Vector vResult = new Vector();
        PrpPtextSchema tPrpPtextSchema = null;
        // Matches on EndorseNo alone, so it returns every text line for that endorsement across
        // policies. There is no ORDER BY, so the rows come back in whatever order the database
        // returns them.
        String strSQL = " Select * From PrpPtext Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        int intCount = 1;
        dbpool.setString(intCount++, iEndorseNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            tPrpPtextSchema = new PrpPtextSchema();
            tPrpPtextSchema.setEndorseNo(resultSet.getString("endorseNo"));
            tPrpPtextSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpPtextSchema.setLineNo(new StringBuilder().append(resultSet.getInt("lineNo")).toString());
            Clob clob = resultSet.getClob("endorseText");
            BufferedReader br = new BufferedReader(clob == null ? new StringReader("") : clob.getCharacterStream());
            StringBuffer sb = new StringBuffer();
            String line = null;
            String endorseText = null;
            try{
                line = br.readLine();
                while(line != null){
                    sb.append(line);
                    sb.append("\n");
                    line = br.readLine();
                }
                endorseText = sb.toString();
                br.close();
            }catch(IOException e){
                e.printStackTrace();
            }
            tPrpPtextSchema.setEndorseText(endorseText);
            tPrpPtextSchema.setFlag(resultSet.getString("flag"));
            vResult.add(tPrpPtextSchema);
        }
        resultSet.close();
        // Because this path used a prepared statement, it closes that statement as well. The pool
        // itself stays open for the caller.
        dbpool.closePreparedStatement();
        return vResult;
    }
    
    public static void main(String[] args) {
    
    
    }
}
