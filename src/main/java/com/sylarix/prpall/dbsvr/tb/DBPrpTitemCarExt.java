/*
 * Reads and writes rows of the PrpTitemCarExt table, using the fields inherited from
 * PrpTitemCarExtSchema as the row image, with each row keyed by ProposalNo and ItemNo. Most
 * operations come in two forms. One takes a caller's DbPool and only prepares, binds, runs and
 * closes its statement, leaving the connection and transaction to the caller. The other opens its
 * own DbPool on the data source named by the DDCCDATASOURCE setting, delegates to the first form,
 * and closes the pool in a finally block. Writes through the self-opening forms run in their own
 * transaction, which is committed on success or rolled back before the exception is rethrown;
 * getInfo loads a single row into this object, while findByConditions and findByProposalNo return
 * new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p><strong> DBPrpTitemCarExt </strong> 车险标的扩展信息表 .<p>
 */
public class DBPrpTitemCarExt extends PrpTitemCarExtSchema {

    /**
     * Writes the current field values as one new row. The fifteen placeholders are bound in
     * exactly the column order of the statement, so adding a column means adding its name, one
     * more ?, and one more setString call at the same position.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpTitemCarExt("
            	 +" ProposalNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, FloatingType, UseTypeSource) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // index moves on after each bind and ends at 16 once all fifteen values are set.
        int index = 1;
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLastDamagedA());
        dbpool.setString(index++, getLastDamagedB());
        dbpool.setString(index++, getThisDamagedA());
        dbpool.setString(index++, getThisDamagedB());
        dbpool.setString(index++, getCarGoodsType());
        dbpool.setString(index++, getNoClaimFavorType());
        dbpool.setString(index++, getLastDamagedTimes());
        dbpool.setString(index++, getThisDamagedTimes());
        dbpool.setString(index++, getDamagedFactorGrade());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getFloatingType());
        dbpool.setString(index++, getUseTypeSource());
        // The statement is closed only when execution returns normally; if it throws, the
        // exception propagates and cleanup is left to whoever owns dbpool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-contained insert: opens a pool and wraps the single row insert in its own transaction,
     * so the row is committed only after the insert has succeeded.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolling back before closing discards a partly applied insert; the original exception
            // is then rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // Runs on every path, so the pool is still released if the rollback itself throws.
            dbpool.close();
        }
    }
    
    /**
     * Removes the rows whose ProposalNo and ItemNo both match. The method does not check how many
     * rows were removed, so a key that matches nothing passes silently.
     */
    public void delete(DbPool dbpool, String iProposalNo, String iItemNo)
            throws Exception {
        String strSQL = " Delete From PrpTitemCarExt Where "
                + " ProposalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iItemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Self-opening delete: the same statement run inside its own transaction, which is committed
     * on success or rolled back before rethrowing.
     */
    public void delete(String iProposalNo, String iItemNo)
            throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, iProposalNo, iItemNo);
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
     * Rewrites all fifteen columns of the row located by the ProposalNo and ItemNo now held in
     * this object. The same getters supply both the SET values and the WHERE key, so those two
     * columns are written back with the values they already have, and a row cannot be moved to a
     * different key through this method.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpTitemCarExt Set "
               	 +" ProposalNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, LastDamagedB = ?, ThisDamagedA = ?, ThisDamagedB = ?, CarGoodsType = ?, NoClaimFavorType = ?, LastDamagedTimes = ?, ThisDamagedTimes = ?, DamagedFactorGrade = ?, Flag = ?, FloatingType = ?, UseTypeSource = ? Where  ProposalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getLastDamagedA());
        dbpool.setString(index++, getLastDamagedB());
        dbpool.setString(index++, getThisDamagedA());
        dbpool.setString(index++, getThisDamagedB());
        dbpool.setString(index++, getCarGoodsType());
        dbpool.setString(index++, getNoClaimFavorType());
        dbpool.setString(index++, getLastDamagedTimes());
        dbpool.setString(index++, getThisDamagedTimes());
        dbpool.setString(index++, getDamagedFactorGrade());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getFloatingType());
        dbpool.setString(index++, getUseTypeSource());

        // Positions 16 and 17 bind the WHERE key. If no stored row has this key, nothing changes
        // and the method does not report it.
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-opening update: runs update(dbpool) in its own transaction and rolls it back before
     * rethrowing on failure.
     */
    public void update() throws Exception {


        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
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
     * Looks up one row by its key and copies every column into this object's fields. It returns 0
     * when a row is found and 100 when none is; on 100 the fields keep whatever values they held
     * before. If several rows share the key, only the first one returned is used.
     */
    public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpTitemCarExt Where  ProposalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iItemNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
        	   setProposalNo(resultSet.getString("proposalNo"));
               setRiskCode(resultSet.getString("riskCode"));
               setItemNo(resultSet.getString("itemNo"));
               setLastDamagedA(resultSet.getString("lastDamagedA"));
               setLastDamagedB(resultSet.getString("lastDamagedB"));
               setThisDamagedA(resultSet.getString("thisDamagedA"));
               setThisDamagedB(resultSet.getString("thisDamagedB"));
               setCarGoodsType(resultSet.getString("carGoodsType"));
               setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
               setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
               setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
               setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
               setFlag(resultSet.getString("flag"));
               setFloatingType(resultSet.getString("floatingType"));
               setUseTypeSource(resultSet.getString("useTypeSource"));
            intResult = 0;
        } else {
            // 100: no matching record
            intResult = 100;
        }

        // Both the result set and the statement are closed before returning, leaving the
        // connection in dbpool open for its owner.
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Read-only convenience form: opens its own pool without a transaction, since nothing is
     * written, and returns the same 0 or 100 code.
     */
    public int getInfo(String iProposalNo, String iItemNo)
            throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, iProposalNo, iItemNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * open, fetch and close do nothing and return at once. They keep no cursor state, so reading
     * several rows goes through findByConditions or findByProposalNo.
     */
    public void open(String iWhereClause) {
        return;

    }

    public void fetch(int iFetchCount) {
        return;
    }

    public void close() {
        return;
    }
    
    /**
     * Appends iWhereClause verbatim after WHERE, so the caller passes only the condition text. For
     * example, ProposalNo = 'P1' And ItemNo = '1' produces SELECT COUNT(*) FROM PrpTitemCarExt
     * WHERE ProposalNo = 'P1' And ItemNo = '1'. An empty argument leaves nothing after WHERE.
     */
    public int getCount(DbPool dbpool, String iWhereClause) throws Exception{
        int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTitemCarExt WHERE " + iWhereClause;
		ResultSet resultSet = dbpool.query(strSQL);
        // The count is taken from the first column of the single row COUNT(*) returns; intCount
        // stays 0 if no row comes back.
        if (resultSet.next()){
        	intCount = resultSet.getInt(1);
			resultSet.close();
        }
		return intCount;
    }


    /**
     * Self-opening count: no transaction is started, because the query only reads.
     */
    public int getCount(String iWhereClause) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	intCount = getCount(dbpool, iWhereClause);
			dbpool.close();
        } catch(Exception e){
        	dbpool.close();
        	throw e;
        } finally{
        	dbpool.close();
        }
        return intCount;
	}
    
    
    /**
     * Opens its own pool and delegates. SQLException and NamingException are caught explicitly,
     * but the finally block also closes the pool for any other exception. When nothing matches, an
     * empty Vector is returned, not null.
     */
    public Vector findByConditions(String iWhereClause) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, iWhereClause);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }

        return vector;
    }


    /**
     * Unlike getCount, the argument is handed to dbpool.query as the whole statement with nothing
     * put in front of it. It must therefore be a complete query, such as Select * From
     * PrpTitemCarExt Where ProposalNo = 'P1', whose result includes every column read below.
     */
    public Vector findByConditions(DbPool dbpool, String iWhereClause) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTitemCarExtSchema schema = null;
        ResultSet resultSet = dbpool.query(iWhereClause);
        
        while (resultSet.next()) {
            // Each row gets a fresh plain schema object, kept apart from this instance and from
            // the other rows. JDBC matches column labels without regard to case, so CarGoodsType
            // and carGoodsType find the same column.
            schema = new PrpTitemCarExtSchema();
            schema.setProposalNo(resultSet.getString("proposalNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setItemNo(resultSet.getString("itemNo"));
            schema.setLastDamagedA(resultSet.getString("lastDamagedA"));
            schema.setLastDamagedB(resultSet.getString("lastDamagedB"));
            schema.setThisDamagedA(resultSet.getString("thisDamagedA"));
            schema.setThisDamagedB(resultSet.getString("thisDamagedB"));
            schema.setCarGoodsType(resultSet.getString("CarGoodsType"));
            schema.setNoClaimFavorType(resultSet.getString("NoClaimFavorType"));
            schema.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
            schema.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
            schema.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setFloatingType(resultSet.getString("floatingType"));
            schema.setUseTypeSource(resultSet.getString("useTypeSource"));
            vector.add(schema);
        }

        // Only the result set is closed here; the statement and connection stay with the caller's
        // pool.
        resultSet.close();
        return vector;
    }
    
    
    /**
     * Returns every extension row of one proposal as one schema object per row, in whatever order
     * the database yields them, since the statement has no ORDER BY. No match gives an empty
     * Vector. The proposal number is bound as a parameter, and both the result set and the
     * statement are closed before returning.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception{
        Vector vector = new Vector();
        PrpTitemCarExtSchema schema = null;
       
        String strSQL = " Select * From PrpTitemCarExt Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);

        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            schema = new PrpTitemCarExtSchema();
            schema.setProposalNo(resultSet.getString("proposalNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setItemNo(resultSet.getString("itemNo"));
            schema.setLastDamagedA(resultSet.getString("lastDamagedA"));
            schema.setLastDamagedB(resultSet.getString("lastDamagedB"));
            schema.setThisDamagedA(resultSet.getString("thisDamagedA"));
            schema.setThisDamagedB(resultSet.getString("thisDamagedB"));
            schema.setCarGoodsType(resultSet.getString("CarGoodsType"));
            schema.setNoClaimFavorType(resultSet.getString("NoClaimFavorType"));
            schema.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
            schema.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
            schema.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setFloatingType(resultSet.getString("floatingType"));
            schema.setUseTypeSource(resultSet.getString("useTypeSource"));
            vector.add(schema);
        }

        resultSet.close();
        dbpool.closePreparedStatement();    	
    	return vector;
    }

    public static void main(String[] args) {


    }


}
