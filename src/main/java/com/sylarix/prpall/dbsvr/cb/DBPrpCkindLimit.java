/*
 * Reads and writes rows of the PRPCKINDLIMIT table, using the fields inherited from
 * PrpCkindLimitSchema as the row being written or filled. Each operation has two forms. One takes
 * the caller's DbPool and only runs its SQL; it does not begin, commit or close anything. The
 * other opens its own pool from the DDCCDATASOURCE property and delegates to the first. The write
 * wrappers run inside a transaction that is committed on success, or rolled back and rethrown on
 * an exception. The read wrappers use no transaction, and rows are matched by POLICYNO together
 * with SERIALNO.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclassing the schema means one instance is both the data holder and its table access, with the
 * nineteen column getters and setters called directly on this.
 */
public class DBPrpCkindLimit extends PrpCkindLimitSchema {

    /**
     * Inserts one new row from the current field values through the caller's pool, leaving commit
     * and close to the caller. The placeholders are filled by position, so the setString order
     * must match the column list exactly: POLICYNO is parameter 1 and FLAG is parameter 19.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSql =
                " Insert Into PRPCKINDLIMIT( " +
                        " POLICYNO, PROPOSALNO, SERIALNO, RISKCODE, PROJECTCODE, KINDCODE, ITEMNO, ITEMKINDNO, ITEMDETAILNO, LIABCODE, " +
                        " LIMITLEVEL, LIMITCODE, LIMITNAME, LIMITTYPE, CURRENCY, PRIORITY, LIMIT, REMARK, FLAG) " +
                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSql);
        // Running parameter index; each setString uses it and then advances it, so adding,
        // removing or moving one binding shifts every binding after it.
        int i = 1;
        dbPool.setString(i++, getPOLICYNO());
        dbPool.setString(i++, getPROPOSALNO());
        dbPool.setString(i++, getSERIALNO());
        dbPool.setString(i++, getRISKCODE());
        dbPool.setString(i++, getPROJECTCODE());
        dbPool.setString(i++, getKINDCODE());
        dbPool.setString(i++, getITEMNO());
        dbPool.setString(i++, getITEMKINDNO());
        dbPool.setString(i++, getITEMDETAILNO());
        dbPool.setString(i++, getLIABCODE());
        dbPool.setString(i++, getLIMITLEVEL());
        dbPool.setString(i++, getLIMITCODE());
        dbPool.setString(i++, getLIMITNAME());
        dbPool.setString(i++, getLIMITTYPE());
        dbPool.setString(i++, getCURRENCY());
        dbPool.setString(i++, getPRIORITY());
        dbPool.setString(i++, getLIMIT());
        dbPool.setString(i++, getREMARK());
        dbPool.setString(i++, getFLAG());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Opens a pool on the DDCCDATASOURCE data source and runs insert(DbPool) in its own
     * transaction, committing only when the insert returns normally. Any exception from the
     * transaction steps is followed by a rollback and is then rethrown unchanged. A failure inside
     * open happens before the try, so no rollback is attempted in that case.
     */
    public void insert () throws Exception {
        DbPool dbPool= new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception ee){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ee;
        }finally{
            dbPool.close();
        }
    }

    /**
     * Removes every row whose POLICYNO and SERIALNO both equal the arguments, using the caller's
     * pool and transaction. When no row matches, nothing is removed.
     */
    public void delete(DbPool dbPool, String policyNo, String serialNo) throws Exception {
        String strSql =
                " Delete From PRPCKINDLIMIT " +
                        " Where POLICYNO = ? " +
                        " And SERIALNO = ? ";
        dbPool.prepareStatement(strSql);
        dbPool.setString(1, policyNo);
        dbPool.setString(2, serialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the same delete in its own transaction, committed on success or rolled back and
     * rethrown on failure.
     */
    public void delete (String policyNo,String serialNo)throws Exception{
        DbPool dbPool= new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.beginTransaction();
            delete(dbPool, policyNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }catch(Exception ee){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ee;
        }finally{
            dbPool.close();
        }
    }

    /**
     * Overwrites all nineteen columns with the current field values, for rows whose POLICYNO and
     * SERIALNO equal this object's own POLICYNO and SERIALNO. The WHERE values come from the same
     * getters as the SET values, so the two key columns are written back with the values used to
     * find the row.
     */
    public void update(DbPool dbPool) throws Exception {

        String strSql =
                " Update PRPCKINDLIMIT " +
                        " Set " +
                        " POLICYNO = ? " +
                        "," +
                        " PROPOSALNO = ? " +
                        "," +
                        " SERIALNO = ? " +
                        "," +
                        " RISKCODE = ? " +
                        "," +
                        " PROJECTCODE = ? " +
                        "," +
                        " KINDCODE = ? " +
                        "," +
                        " ITEMNO = ? " +
                        "," +
                        " ITEMKINDNO = ? " +
                        "," +
                        " ITEMDETAILNO = ? " +
                        "," +
                        " LIABCODE = ? " +
                        "," +
                        " LIMITLEVEL = ? " +
                        "," +
                        " LIMITCODE = ? " +
                        "," +
                        " LIMITNAME = ? " +
                        "," +
                        " LIMITTYPE = ? " +
                        "," +
                        " CURRENCY = ? " +
                        "," +
                        " PRIORITY = ? " +
                        "," +
                        " LIMIT = ? " +
                        "," +
                        " REMARK = ? " +
                        "," +
                        " FLAG = ? " +
                        " Where POLICYNO = ? " +
                        " And SERIALNO = ? ";
        dbPool.prepareStatement(strSql);
        // Parameters 1 to 19 fill the SET list in column order, and parameters 20 and 21 fill the
        // WHERE clause, so i ends at 22.
        int i = 1;
        dbPool.setString(i++, getPOLICYNO());
        dbPool.setString(i++, getPROPOSALNO());
        dbPool.setString(i++, getSERIALNO());
        dbPool.setString(i++, getRISKCODE());
        dbPool.setString(i++, getPROJECTCODE());
        dbPool.setString(i++, getKINDCODE());
        dbPool.setString(i++, getITEMNO());
        dbPool.setString(i++, getITEMKINDNO());
        dbPool.setString(i++, getITEMDETAILNO());
        dbPool.setString(i++, getLIABCODE());
        dbPool.setString(i++, getLIMITLEVEL());
        dbPool.setString(i++, getLIMITCODE());
        dbPool.setString(i++, getLIMITNAME());
        dbPool.setString(i++, getLIMITTYPE());
        dbPool.setString(i++, getCURRENCY());
        dbPool.setString(i++, getPRIORITY());
        dbPool.setString(i++, getLIMIT());
        dbPool.setString(i++, getREMARK());
        dbPool.setString(i++, getFLAG());
        // WHERE bindings: the row is located by the object's current key fields, not by any
        // earlier values.
        dbPool.setString(i++, getPOLICYNO());
        dbPool.setString(i++, getSERIALNO());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) in its own transaction, committing on success and rolling back, then
     * rethrowing, on any exception.
     */
    public void update() throws Exception {
        DbPool dbPool= new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }

    }

    /**
     * Copies the first row that matches POLICYNO and SERIALNO into this object's fields and
     * returns 0. Any further matching rows are ignored. When no row matches it returns 100 and
     * leaves the fields unchanged, so callers must check the code before reading the getters.
     */
    public int getInfo(DbPool dbPool, String policyNo, String serialNo) throws Exception {
        int iReturn = 0;
        String strSql =
                " Select * From PRPCKINDLIMIT " +
                        " Where POLICYNO = ? " +
                        " And SERIALNO = ? ";

        dbPool.prepareStatement(strSql);
        dbPool.setString(1, policyNo);
        dbPool.setString(2, serialNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        if (resultSet.next()) {

            setPOLICYNO(resultSet.getString("POLICYNO"));
            setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            setSERIALNO(resultSet.getString("SERIALNO"));
            setRISKCODE(resultSet.getString("RISKCODE"));
            setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            setKINDCODE(resultSet.getString("KINDCODE"));
            setITEMNO(resultSet.getString("ITEMNO"));
            setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
            setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
            setLIABCODE(resultSet.getString("LIABCODE"));
            setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
            setLIMITCODE(resultSet.getString("LIMITCODE"));
            setLIMITNAME(resultSet.getString("LIMITNAME"));
            setLIMITTYPE(resultSet.getString("LIMITTYPE"));
            setCURRENCY(resultSet.getString("CURRENCY"));
            setPRIORITY(resultSet.getString("PRIORITY"));
            setLIMIT(resultSet.getString("LIMIT"));
            setREMARK(resultSet.getString("REMARK"));
            setFLAG(resultSet.getString("FLAG"));
            iReturn = 0;
        }
        //没找到行为返回 100
        else
            iReturn = 100;
        resultSet.close();
        dbPool.closePreparedStatement();
        return iReturn;
    }

    /**
     * Opens its own pool without a transaction, delegates the lookup, and passes the 0 or 100
     * result through. It closes the pool whether the lookup succeeds or throws.
     */
    public int getInfo (String policyNo,String serialNo) throws Exception{
        int iReturn=0;
        DbPool dbPool= new DbPool();
        String strDataSource="";
        strDataSource=SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try{
            iReturn=getInfo(dbPool,policyNo,serialNo);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return iReturn;
    }

    public void open(String strWhere) {
    }
    public void fetch(int intRow) {
    }
    public void close() {
    }

    /**
     * Builds the SQL by appending strWhere unchanged after WHERE, so the argument must be a
     * complete condition such as POLICYNO = 'P1'. It returns the single COUNT(*) value, or 0 if
     * the query yields no row.
     */
    public int getCount (DbPool dbPool,String strWhere) throws Exception{
        int iReturn=0;
        String strSql =
                " SELECT COUNT(*) " +
                        " FROM PRPCKINDLIMIT " +
                        " WHERE " + strWhere;

        ResultSet resultSet = dbPool.query(strSql);
        if (resultSet.next()) {

            iReturn=resultSet.getInt(1);
            resultSet.close();
        }
        return iReturn;
    }

    /**
     * Opens its own pool without a transaction and returns the count from getCount(DbPool,
     * String).
     */
    public int getCount(String strWhere) throws Exception {
        int iReturn = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            iReturn = getCount(dbPool,strWhere);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return (iReturn);
    }

    /**
     * Opens its own pool without a transaction for the query. SQLException and NamingException are
     * caught, the pool is closed, and the exception is rethrown. Any other exception passes
     * through the finally close.
     */
    public Vector findByConditions (String strWhere) throws Exception, SQLException, NamingException {
        Vector vReturn =new Vector();
        DbPool dbPool= new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            vReturn = findByConditions(dbPool, strWhere);
            dbPool.close();
        }catch(SQLException ee){
            dbPool.close();
            throw ee;
        }catch(NamingException e ){
            dbPool.close();
            throw e;
        }finally{
            dbPool.close();
        }
        return (vReturn);
    }

    /**
     * Despite its name, strWhere is executed as the entire SQL statement. The caller therefore
     * passes a full SELECT whose result carries all nineteen columns read below, because getString
     * with an absent column label throws SQLException. Each row becomes a new plain
     * PrpCkindLimitSchema, not a DBPrpCkindLimit, and the rows are appended in result-set order.
     * An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String strWhere) throws SQLException, NamingException {
        Vector vClause = new Vector();
        PrpCkindLimitSchema prpQcl = null;
        String strSql = strWhere;
        ResultSet resultSet = dbPool.query(strSql);
        while (resultSet.next()) {
            prpQcl = new PrpCkindLimitSchema();
            prpQcl.setPOLICYNO(resultSet.getString("POLICYNO"));
            prpQcl.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
            prpQcl.setSERIALNO(resultSet.getString("SERIALNO"));
            prpQcl.setRISKCODE(resultSet.getString("RISKCODE"));
            prpQcl.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
            prpQcl.setKINDCODE(resultSet.getString("KINDCODE"));
            prpQcl.setITEMNO(resultSet.getString("ITEMNO"));
            prpQcl.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
            prpQcl.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
            prpQcl.setLIABCODE(resultSet.getString("LIABCODE"));
            prpQcl.setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
            prpQcl.setLIMITCODE(resultSet.getString("LIMITCODE"));
            prpQcl.setLIMITNAME(resultSet.getString("LIMITNAME"));
            prpQcl.setLIMITTYPE(resultSet.getString("LIMITTYPE"));
            prpQcl.setCURRENCY(resultSet.getString("CURRENCY"));
            prpQcl.setPRIORITY(resultSet.getString("PRIORITY"));
            prpQcl.setLIMIT(resultSet.getString("LIMIT"));
            prpQcl.setREMARK(resultSet.getString("REMARK"));
            prpQcl.setFLAG(resultSet.getString("FLAG"));
            vClause.add(prpQcl);
        }
        resultSet.close();
        return vClause;
    }



    public static void  main(String args[]){
    }

}
