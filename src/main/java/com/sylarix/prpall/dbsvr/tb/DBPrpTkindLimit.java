/*
 * Moves single PRPTKINDLIMIT rows to and from the inherited PrpTkindLimitSchema fields, using
 * PROPOSALNO plus SERIALNO as the key. Each operation comes as a pair. One variant works on a
 * DbPool the caller passes in, and the caller owns that connection and any transaction. The other
 * variant opens its own DbPool on the data source named by the DDCCDATASOURCE property, calls the
 * first variant, and closes the pool. The insert, delete and update wrappers run their work in a
 * transaction that commits on success, or rolls back and rethrows on failure; the read wrappers
 * open no transaction. getInfo loads a row into this object itself, while findByConditions returns
 * new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * All column values live in the inherited schema fields, so fill them through the setters before
 * insert or update, and read them through the getters after getInfo.
 */
public class DBPrpTkindLimit extends PrpTkindLimitSchema{
	public void insert(DbPool dbpool) throws Exception{
		// Binding is by position, so this column list has to stay in the same order as the
		// setString calls below: 18 columns, 18 placeholders, and Pos runs from 1 to 18.
		String strSQL = " Insert Into PRPTKINDLIMIT("
			+ " PROPOSALNO, "
			+ " SERIALNO, "
			+ " RISKCODE, "
			+ " PROJECTCODE, "
			+ " KINDCODE, "
			+ " ITEMNO, "
			+ " ITEMKINDNO, "
			+ " ITEMDETAILNO, "
			+ " LIABCODE, "
			+ " LIMITLEVEL, "
			+ " LIMITCODE, "
			+ " LIMITNAME, "
			+ " LIMITTYPE, "
			+ " CURRENCY, "
			+ " PRIORITY, "
			+ " LIMIT, "
			+ " REMARK, "
			+ " FLAG)"
			+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Pos goes up by one after each bind, so adding a column means adding one setString line
		// here at the same position it has in the column list.
		int Pos = 1;
		dbpool.setString(Pos++,getPROPOSALNO());
		dbpool.setString(Pos++,getSERIALNO());
		dbpool.setString(Pos++,getRISKCODE());
		dbpool.setString(Pos++,getPROJECTCODE());
		dbpool.setString(Pos++,getKINDCODE());
		dbpool.setString(Pos++,getITEMNO());
		dbpool.setString(Pos++,getITEMKINDNO());
		dbpool.setString(Pos++,getITEMDETAILNO());
		dbpool.setString(Pos++,getLIABCODE());
		dbpool.setString(Pos++,getLIMITLEVEL());
		dbpool.setString(Pos++,getLIMITCODE());
		dbpool.setString(Pos++,getLIMITNAME());
		dbpool.setString(Pos++,getLIMITTYPE());
		dbpool.setString(Pos++,getCURRENCY());
		dbpool.setString(Pos++,getPRIORITY());
		dbpool.setString(Pos++,getLIMIT());
		dbpool.setString(Pos++,getREMARK());
		dbpool.setString(Pos++,getFLAG());
		// The update runs inside whatever transaction the caller started on dbpool; this method
		// neither commits nor rolls back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Stand-alone insert that opens its own pool and transaction around insert(DbPool); when it
	 * returns without an exception, the row has been committed.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The transaction has to begin before insert(dbpool) so that the rollback in the catch
			// block can undo a partly applied statement.
			dbpool.beginTransaction();		
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			// On any failure the work is rolled back and the original exception is rethrown to the
			// caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
	}
	
	/**
	 * Deletes by the two-column key; the count of affected rows is not checked, so a key with no
	 * matching row returns normally.
	 */
	public void delete(DbPool dbpool, String PROPOSALNO ,String SERIALNO ) throws Exception{
		String strSQL = " Delete From PRPTKINDLIMIT"
			+ " Where PROPOSALNO = ?"
			+ " And SERIALNO = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,PROPOSALNO);
		dbpool.setString(Pos++,SERIALNO);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Same open, transaction and commit-or-rollback sequence as insert(), around delete(DbPool,
	 * ...).
	 */
	public void delete(String PROPOSALNO ,String SERIALNO ) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();		
			delete(dbpool,PROPOSALNO ,SERIALNO );
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
	}
	
	/**
	 * Rewrites every column of the row whose key equals the current PROPOSALNO and SERIALNO getter
	 * values. The WHERE values come from the same getters as the SET values, so this method cannot
	 * change a key: if you set a new key first, the update looks for a row with the new key.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PRPTKINDLIMIT Set"
			+ " PROPOSALNO = ?,"
			+ " SERIALNO = ?,"
			+ " RISKCODE = ?,"
			+ " PROJECTCODE = ?,"
			+ " KINDCODE = ?,"
			+ " ITEMNO = ?,"
			+ " ITEMKINDNO = ?,"
			+ " ITEMDETAILNO = ?,"
			+ " LIABCODE = ?,"
			+ " LIMITLEVEL = ?,"
			+ " LIMITCODE = ?,"
			+ " LIMITNAME = ?,"
			+ " LIMITTYPE = ?,"
			+ " CURRENCY = ?,"
			+ " PRIORITY = ?,"
			+ " LIMIT = ?,"
			+ " REMARK = ?,"
			+ " FLAG = ?"
			+ " Where PROPOSALNO = ?"
			+ " And SERIALNO = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,getPROPOSALNO());
		dbpool.setString(Pos++,getSERIALNO());
		dbpool.setString(Pos++,getRISKCODE());
		dbpool.setString(Pos++,getPROJECTCODE());
		dbpool.setString(Pos++,getKINDCODE());
		dbpool.setString(Pos++,getITEMNO());
		dbpool.setString(Pos++,getITEMKINDNO());
		dbpool.setString(Pos++,getITEMDETAILNO());
		dbpool.setString(Pos++,getLIABCODE());
		dbpool.setString(Pos++,getLIMITLEVEL());
		dbpool.setString(Pos++,getLIMITCODE());
		dbpool.setString(Pos++,getLIMITNAME());
		dbpool.setString(Pos++,getLIMITTYPE());
		dbpool.setString(Pos++,getCURRENCY());
		dbpool.setString(Pos++,getPRIORITY());
		dbpool.setString(Pos++,getLIMIT());
		dbpool.setString(Pos++,getREMARK());
		dbpool.setString(Pos++,getFLAG());
		
		// Parameters 19 and 20 fill the WHERE clause, and the 18 SET values must come before them.
		dbpool.setString(Pos++,getPROPOSALNO());
		dbpool.setString(Pos++,getSERIALNO());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		}
	
	/**
	 * Wraps update(DbPool) in its own pool and transaction, like insert().
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();		
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{	
			dbpool.close();
		}		
		
	}
	
	/**
	 * Loads the first matching row into this object's own fields and returns 0, or returns 100
	 * when no row matches. After a 100 result the fields keep the values they had before the call.
	 */
	public int getInfo(DbPool dbpool, String PROPOSALNO ,String SERIALNO ) throws Exception{
		int intResult = 0;
		String strSQL = " Select * From PRPTKINDLIMIT"
			+ " Where PROPOSALNO = ?"
			+ " And SERIALNO = ?";
		dbpool.prepareStatement(strSQL);
		int Pos = 1;
		dbpool.setString(Pos++,PROPOSALNO);
		dbpool.setString(Pos++,SERIALNO);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if( resultSet.next() ){
			// ResultSet column labels are matched without regard to case, so these mixed-case
			// names still find the upper-case columns.
			setPROPOSALNO(resultSet.getString("pROPOSALNO"));
			setSERIALNO(resultSet.getString("sERIALNO"));
			setRISKCODE(resultSet.getString("rISKCODE"));
			setPROJECTCODE(resultSet.getString("pROJECTCODE"));
			setKINDCODE(resultSet.getString("kINDCODE"));
			setITEMNO(resultSet.getString("iTEMNO"));
			setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			setITEMDETAILNO(resultSet.getString("iTEMDETAILNO"));
			setLIABCODE(resultSet.getString("lIABCODE"));
			setLIMITLEVEL(resultSet.getString("lIMITLEVEL"));
			setLIMITCODE(resultSet.getString("lIMITCODE"));
			setLIMITNAME(resultSet.getString("lIMITNAME"));
			setLIMITTYPE(resultSet.getString("lIMITTYPE"));
			setCURRENCY(resultSet.getString("cURRENCY"));
			setPRIORITY(resultSet.getString("pRIORITY"));
			setLIMIT(resultSet.getString("lIMIT"));
			setREMARK(resultSet.getString("rEMARK"));
			setFLAG(resultSet.getString("fLAG"));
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
	 * Only reads, so no transaction is started; it passes back the 0 or 100 code from
	 * getInfo(DbPool, ...).
	 */
	public int getInfo(String PROPOSALNO ,String SERIALNO ) throws Exception{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,PROPOSALNO ,SERIALNO );
			dbpool.close();
		}
		catch(Exception ex) { 
			dbpool.close();
			throw ex;
		}
		finally {	
			dbpool.close();
		}
		return intResult;
	}
	
	/***************************************************************************
	 * 打开游标（空实现）
	 * 
	 * @param strSQL
	 *            查询语句
	 */
	public void open(String strSQL) {
	}

	/***************************************************************************
	 * 提取记录（空实现）
	 */
	public void fetch(int intFetchCount) {
	}

	/***************************************************************************
	 * 关闭游标（空实现）
	 */
	public void close() {
		
	}
	
	/**
	 * Returns the value from the first row of the COUNT(*) query, or 0 if no row comes back.
	 * strWhere is added word for word after WHERE, so it must be a complete, non-empty condition;
	 * for example "PROPOSALNO = 'A'" gives "... WHERE PROPOSALNO = 'A'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPTKINDLIMIT WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool without a transaction and returns the count from getCount(DbPool,
	 * String).
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * strSQL is run exactly as given and has to select every PRPTKINDLIMIT column that is read
	 * below, for example "Select * From PRPTKINDLIMIT Where ...".
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));		
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		}catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Each result row becomes a new plain PrpTkindLimitSchema, added in result order; when there
	 * are no rows the method returns an empty Vector rather than null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTkindLimitSchema pRPTKINDLIMITSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			pRPTKINDLIMITSchema = new PrpTkindLimitSchema();			
			pRPTKINDLIMITSchema.setPROPOSALNO(resultSet.getString("pROPOSALNO"));
			pRPTKINDLIMITSchema.setSERIALNO(resultSet.getString("sERIALNO"));
			pRPTKINDLIMITSchema.setRISKCODE(resultSet.getString("rISKCODE"));
			pRPTKINDLIMITSchema.setPROJECTCODE(resultSet.getString("pROJECTCODE"));
			pRPTKINDLIMITSchema.setKINDCODE(resultSet.getString("kINDCODE"));
			pRPTKINDLIMITSchema.setITEMNO(resultSet.getString("iTEMNO"));
			pRPTKINDLIMITSchema.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			pRPTKINDLIMITSchema.setITEMDETAILNO(resultSet.getString("iTEMDETAILNO"));
			pRPTKINDLIMITSchema.setLIABCODE(resultSet.getString("lIABCODE"));
			pRPTKINDLIMITSchema.setLIMITLEVEL(resultSet.getString("lIMITLEVEL"));
			pRPTKINDLIMITSchema.setLIMITCODE(resultSet.getString("lIMITCODE"));
			pRPTKINDLIMITSchema.setLIMITNAME(resultSet.getString("lIMITNAME"));
			pRPTKINDLIMITSchema.setLIMITTYPE(resultSet.getString("lIMITTYPE"));
			pRPTKINDLIMITSchema.setCURRENCY(resultSet.getString("cURRENCY"));
			pRPTKINDLIMITSchema.setPRIORITY(resultSet.getString("pRIORITY"));
			pRPTKINDLIMITSchema.setLIMIT(resultSet.getString("lIMIT"));
			pRPTKINDLIMITSchema.setREMARK(resultSet.getString("rEMARK"));
			pRPTKINDLIMITSchema.setFLAG(resultSet.getString("fLAG"));			
			vector.add(pRPTKINDLIMITSchema);
		}
		resultSet.close();
		return vector;
	}
	
	public static void main(String[] args){
		
	}
	
	}
