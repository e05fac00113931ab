/*
 * Maps rows of table PRPPKINDLIMIT to and from the inherited schema fields, building each SQL
 * statement as text with every value passed through quote. Each operation comes in two forms. One
 * runs on a DbPool the caller supplies, so it joins that caller's transaction. The other opens its
 * own pool on the DDCCDATASOURCE data source, calls the first form and closes the pool. Rows are
 * identified by ENDORSENO together with SERIALNO, and reads copy all nineteen columns as strings,
 * either into this object or into new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPkindLimit extends PrpPkindLimitSchema{
	/**
	 * Builds a SQL string literal: String.valueOf gives the text, each single quote is doubled and
	 * the result is wrapped in quotes, so O'Neil becomes 'O''Neil'. A null value becomes the text
	 * null inside quotes, not SQL NULL.
	 */
	private static String quote(Object value){
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Writes this object's nineteen fields as one new row on the caller's pool; it neither begins
	 * nor commits, so the caller's transaction decides whether the row is kept.
	 */
	public void insert(DbPool dbpool)throws Exception{
		//定义保存插入数据的SQL
		String strSQL = " Insert Into PRPPKINDLIMIT(";
		// The column list here and the value list below must stay in the same order, so adding a
		// column means adding it at the same position in both.
		strSQL += " ENDORSENO, POLICYNO, SERIALNO, RISKCODE, PROJECTCODE, KINDCODE, ITEMNO, ITEMKINDNO, ITEMDETAILNO, LIABCODE, LIMITLEVEL, LIMITCODE, LIMITNAME, LIMITTYPE, CURRENCY, PRIORITY, LIMIT, REMARK, FLAG";
		strSQL += ") values(";
		strSQL += quote(this.getENDORSENO()) + "," + quote(this.getPOLICYNO()) + "," + quote(this.getSERIALNO()) + "," + quote(this.getRISKCODE()) + "," + quote(this.getPROJECTCODE()) + "," + quote(this.getKINDCODE()) + "," + quote(this.getITEMNO()) + "," + quote(this.getITEMKINDNO()) + "," + quote(this.getITEMDETAILNO()) + "," + quote(this.getLIABCODE()) + "," + quote(this.getLIMITLEVEL()) + "," + quote(this.getLIMITCODE()) + "," + quote(this.getLIMITNAME()) + "," + quote(this.getLIMITTYPE()) + "," + quote(this.getCURRENCY()) + "," + quote(this.getPRIORITY()) + "," + quote(this.getLIMIT()) + "," + quote(this.getREMARK()) + "," + quote(this.getFLAG());
		strSQL += ")";			
		dbpool.insert(strSQL);
	
	}
	/**
	 * 在独立事务中保存的方法
	 * @throws Exception
	 */
	public void insert() throws Exception{
		// A pool of its own means this insert commits on its own, apart from any transaction the
		// caller may have open elsewhere.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			// On failure the transaction is rolled back before the same exception is rethrown to
			// the caller.
			dbpool.rollbackTransaction();
			dbpool.close();	
			throw e;
		}finally{
			dbpool.close();
		}
	}
	/**
	 *删除类的方法
	 * @param dbpool
	 * @param ENDORSENO
	 * @param SERIALNO
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String ENDORSENO, String SERIALNO) throws Exception{
		//定义保存删除数据的SQL
		String strSQL = " Delete From PRPPKINDLIMIT Where ENDORSENO = " + quote(ENDORSENO) + " And SERIALNO = " + quote(SERIALNO);
		// The statement matches rows on both key values; the method does not check how many rows
		// were removed.
		dbpool.delete(strSQL);
	}
	/**
	 * 在独立事务中删除的方法
	 * @param ENDORSENO
	 * @param SERIALNO
	 * @throws Exception
	 */
	public void delete(String ENDORSENO, String SERIALNO) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try {
			dbpool.beginTransaction();
			// The keys come from the arguments, not from this object's fields, so any object can
			// delete any row.
			this.delete(dbpool, ENDORSENO, SERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();	
			throw e;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 修改方法，使用传入的连接池
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception{
		//定义保存修改数据的SQL
		String strSQL = " Update PRPPKINDLIMIT Set";
		// Every column is rewritten, including the two key columns, but the Where clause uses the
		// same getters. The key therefore stays unchanged, and this method cannot move a row to a
		// new key.
		strSQL += " ENDORSENO = " + quote(this.getENDORSENO()) + "," ;
		strSQL += " POLICYNO = " + quote(this.getPOLICYNO()) + "," ;
		strSQL += " SERIALNO = " + quote(this.getSERIALNO()) + "," ;
		strSQL += " RISKCODE = " + quote(this.getRISKCODE()) + "," ;
		strSQL += " PROJECTCODE = " + quote(this.getPROJECTCODE()) + "," ;
		strSQL += " KINDCODE = " + quote(this.getKINDCODE()) + "," ;
		strSQL += " ITEMNO = " + quote(this.getITEMNO()) + "," ;
		strSQL += " ITEMKINDNO = " + quote(this.getITEMKINDNO()) + "," ;
		strSQL += " ITEMDETAILNO = " + quote(this.getITEMDETAILNO()) + "," ;
		strSQL += " LIABCODE = " + quote(this.getLIABCODE()) + "," ;
		strSQL += " LIMITLEVEL = " + quote(this.getLIMITLEVEL()) + "," ;
		strSQL += " LIMITCODE = " + quote(this.getLIMITCODE()) + "," ;
		strSQL += " LIMITNAME = " + quote(this.getLIMITNAME()) + "," ;
		strSQL += " LIMITTYPE = " + quote(this.getLIMITTYPE()) + "," ;
		strSQL += " CURRENCY = " + quote(this.getCURRENCY()) + "," ;
		strSQL += " PRIORITY = " + quote(this.getPRIORITY()) + "," ;
		strSQL += " LIMIT = " + quote(this.getLIMIT()) + "," ;
		strSQL += " REMARK = " + quote(this.getREMARK()) + "," ;
		strSQL += " FLAG = " + quote(this.getFLAG());
		// For ENDORSENO E1 and SERIALNO 3 this ends with Where ENDORSENO = 'E1' And SERIALNO =
		// '3', so the row is chosen by this object's current key fields.
		strSQL += " Where ENDORSENO = " + quote(this.getENDORSENO()) + " And SERIALNO = " + quote(this.getSERIALNO());
		dbpool.update(strSQL);
	}
	/**
	 * 修改方法，在独立事务中执行
	 * @throws Exception
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();	
			throw e;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 查询某一行的记录，找到返回0，否则返回100
	 * @param dbpool
	 * @param ENDORSENO
	 * @param SERIALNO
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String ENDORSENO, String SERIALNO) throws Exception{
		int intResult = 0;
		//定义保存查询记录数据的SQL
		String strSQL = " Select * From PRPPKINDLIMIT Where ENDORSENO = " + quote(ENDORSENO) + " And SERIALNO = " + quote(SERIALNO);
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read and any further rows are ignored. A found row
		// overwrites all nineteen fields of this object.
		if (resultSet.next()){
			this.setENDORSENO(resultSet.getString("ENDORSENO"));
			this.setPOLICYNO(resultSet.getString("POLICYNO"));
			this.setSERIALNO(resultSet.getString("SERIALNO"));
			this.setRISKCODE(resultSet.getString("RISKCODE"));
			this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			this.setKINDCODE(resultSet.getString("KINDCODE"));
			this.setITEMNO(resultSet.getString("ITEMNO"));
			this.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			this.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			this.setLIABCODE(resultSet.getString("LIABCODE"));
			this.setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
			this.setLIMITCODE(resultSet.getString("LIMITCODE"));
			this.setLIMITNAME(resultSet.getString("LIMITNAME"));
			this.setLIMITTYPE(resultSet.getString("LIMITTYPE"));
			this.setCURRENCY(resultSet.getString("CURRENCY"));
			this.setPRIORITY(resultSet.getString("PRIORITY"));
			this.setLIMIT(resultSet.getString("LIMIT"));
			this.setREMARK(resultSet.getString("REMARK"));
			this.setFLAG(resultSet.getString("FLAG"));
			intResult=0;
		}else{
			// 100 means no row matched; the fields of this object keep their earlier values.
			intResult=100;		
			}
		resultSet.close();
		return intResult;
	}
	/**
	 * 使用独立连接的查询方法
	 * @param ENDORSENO
	 * @param SERIALNO
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String ENDORSENO, String SERIALNO) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE") ;
		dbpool.open(strDataSource);
		try {
			// A read needs no transaction, so this form only opens and closes the pool around the
			// pooled overload.
			intResult=getInfo(dbpool,ENDORSENO, SERIALNO);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 目前没有实现
	 * @param StrSQL
	 */
	public void open(String StrSQL){
	}
	

	/**
	 * 翻页，目前没有实现
	 * @param startRow
	 */
	public void fetch(int startRow){
	}
	

	/**
	 * 关闭，目前没有实现
	 */
	public void close(){
	}

	/**
	 * 取得所有的记录数
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		//定义保存查询记录数据的SQL
		String strSQL = " SELECT COUNT(*) FROM PRPPKINDLIMIT WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()){			
			// COUNT(*) returns one row with the count in column 1; the initial 0 is returned only
			// if no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Same count as the pooled overload, run on a pool opened on DDCCDATASOURCE just for this
	 * call.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try {
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}

		return intCount;
	}
	/**
	 * 根据条件查询的方法
	 * @param strSQL
	 * @return
	 * @throws Exception,SQLException,NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		// strSQL is run exactly as given, so its result must contain every column name the pooled
		// overload reads, for example a Select * on this table.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE") );
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch(NamingException ne) {
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return vector;
	}
    /**
	 * 使用传入的连接池根据条件查询的方法
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException,NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPkindLimitSchema pRPPKINDLIMITSchema = null;
		// Each row becomes a new base-schema object rather than a DBPrpPkindLimit, so the results
		// carry data but not these database methods.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			pRPPKINDLIMITSchema = new PrpPkindLimitSchema();
			pRPPKINDLIMITSchema.setENDORSENO(resultSet.getString("ENDORSENO"));
			pRPPKINDLIMITSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
			pRPPKINDLIMITSchema.setSERIALNO(resultSet.getString("SERIALNO"));
			pRPPKINDLIMITSchema.setRISKCODE(resultSet.getString("RISKCODE"));
			pRPPKINDLIMITSchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			pRPPKINDLIMITSchema.setKINDCODE(resultSet.getString("KINDCODE"));
			pRPPKINDLIMITSchema.setITEMNO(resultSet.getString("ITEMNO"));
			pRPPKINDLIMITSchema.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			pRPPKINDLIMITSchema.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			pRPPKINDLIMITSchema.setLIABCODE(resultSet.getString("LIABCODE"));
			pRPPKINDLIMITSchema.setLIMITLEVEL(resultSet.getString("LIMITLEVEL"));
			pRPPKINDLIMITSchema.setLIMITCODE(resultSet.getString("LIMITCODE"));
			pRPPKINDLIMITSchema.setLIMITNAME(resultSet.getString("LIMITNAME"));
			pRPPKINDLIMITSchema.setLIMITTYPE(resultSet.getString("LIMITTYPE"));
			pRPPKINDLIMITSchema.setCURRENCY(resultSet.getString("CURRENCY"));
			pRPPKINDLIMITSchema.setPRIORITY(resultSet.getString("PRIORITY"));
			pRPPKINDLIMITSchema.setLIMIT(resultSet.getString("LIMIT"));
			pRPPKINDLIMITSchema.setREMARK(resultSet.getString("REMARK"));
			pRPPKINDLIMITSchema.setFLAG(resultSet.getString("FLAG"));
			// Rows are added in the order the query returns them, and a query with no rows yields
			// an empty Vector.
			vector.add(pRPPKINDLIMITSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}
