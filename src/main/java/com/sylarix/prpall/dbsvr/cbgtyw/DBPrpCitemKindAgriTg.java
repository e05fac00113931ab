/*
 * Reads and writes rows of the PrpCitemKindAgriTg table using the field values inherited from
 * PrpCitemKindAgriTgSchema, with rows keyed by PolicyNo, ItemKindNo, KindCode and Times. Each
 * operation has two forms. One runs a single statement on a DbPool the caller already opened. The
 * other opens its own DbPool on the DDCCDATASOURCE data source, wraps writes in a transaction that
 * is committed or rolled back, and closes the pool. Overloads without a times argument use "0".
 * getInfo copies one row back into this object, while findByConditions builds a Vector of
 * PrpCitemKindAgriSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schematg.PrpCitemKindAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCitemKindAgriTg extends PrpCitemKindAgriTgSchema
{
	/**
	 * Used only by getCount(DbPool, String) for debug output of the built SQL.
	 */
	private static final Log logger = LogFactory.getLog(DBPrpCitemKindAgriTg.class);
	
	/**
	 * Inserts this object's current field values as one row; the caller owns the transaction and
	 * the pool, so nothing is committed here. The nineteen placeholders are bound in column-list
	 * order, with index advancing from 1, so adding a column means adding its name, a ? and a
	 * setter call at the same position.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PrpCitemKindAgriTg("
			+ " PolicyNo,"
			+ " RiskCode,"
			+ " ItemKindNo,"
			+ " KindCode,"
			+ " UnitOutput,"
			+ " UnitCost,"
			+ " Proportion,"
			+ " DepreciationRate,"
			+ " UnitAmount,"
			+ " GrossQuantity,"
			+ " DiscountType,"
			+ " Flag,"
			+ " Remark,"
			+ " Times,"
			+ " StratDate,"
			+ " EndDate,"
			+ " DistributingRate,"
			+ " InsureArea,"
			+ " TimesAmount"
			+ ") values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
			+ ")";
			
			int index = 1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++ ,getPolicyNo());
		dbpool.setString(index++ ,getRiskCode());
		dbpool.setLong(index++ ,getItemKindNo());
		dbpool.setString(index++ ,getKindCode());
		dbpool.setDouble(index++ ,getUnitOutput());
		dbpool.setDouble(index++ ,getUnitCost());
		dbpool.setDouble(index++ ,getProportion());
		dbpool.setDouble(index++ ,getDepreciationRate());
		dbpool.setDouble(index++ ,getUnitAmount());
		dbpool.setDouble(index++ ,getGrossQuantity());
		dbpool.setString(index++ ,getDiscountType());
		dbpool.setString(index++ ,getFlag());
		dbpool.setString(index++ ,getRemark());
		dbpool.setString(index++ ,getTimes());
		dbpool.setDateTime(index++ ,getStartDate());
		dbpool.setDateTime(index++ ,getEndDate());
		dbpool.setString(index++ ,getDistributingRate());
		dbpool.setString(index++ ,getInsureArea());
		dbpool.setString(index++ ,getTimesAmount());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction: commit on success, or rollback and rethrow on
	 * any exception. The pool is closed on both paths and again in finally, so it is closed
	 * however the method exits.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * Deletes rows matching all four key columns, bound in the order of the WHERE clause; matching
	 * no row is not an error. The caller owns the transaction.
	 */
	public void delete(DbPool dbpool,String policyNo,String itemKindNo,String kindCode,String times) throws Exception{
		String strSQL = " Delete From PrpCitemKindAgriTg"
					+ " Where PolicyNo = ?"
					+ " And ItemKindNo = ?"
					+ " And KindCode = ?"
					+ " And times = ? ";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++ ,policyNo);
		dbpool.setLong(index++ ,itemKindNo);
		dbpool.setString(index++ ,kindCode);
		dbpool.setString(index++ ,times);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles every single quote so a value can sit inside a '...' SQL literal, e.g. O'Neil
	 * becomes O''Neil; null stays null, and StringBuilder then appends it as the text null.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Deletes the row whose Times is "0" in its own transaction, with the same commit, rollback
	 * and close pattern as insert().
	 */
	public void delete(String policyNo,String itemKindNo,String kindCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,policyNo,itemKindNo,kindCode,"0");
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Same as the three-key delete, but with an explicit times value.
	 */
	public void delete(String policyNo,String itemKindNo,String kindCode,String times) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,policyNo,itemKindNo,kindCode,times);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column of the row found by the key values currently held in this object. The
	 * keys appear in both SET and WHERE and come from the same getters, so the key columns are
	 * written back as they were; changing a key before calling just targets a different row, or
	 * none. The twenty-three placeholders are the nineteen SET values followed by the four WHERE
	 * keys, in order.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PrpCitemKindAgriTg Set"
		+ " PolicyNo = ?,"
		+ " RiskCode = ?,"
		+ " ItemKindNo = ?,"
		+ " KindCode = ?,"
		+ " UnitOutput = ?,"
		+ " UnitCost = ?,"
		+ " Proportion = ?,"
		+ " DepreciationRate = ?,"
		+ " UnitAmount = ?,"
		+ " GrossQuantity = ?,"
		+ " DiscountType = ?,"
		+ " Flag = ?,"
		+ " Remark =?,"
		+ " Times =?,"
		+ " StratDate =?,"
		+ " EndDate =?,"
		+ " DistributingRate =?,"
		+ " InsureArea =?,"
		+ " TimesAmount =? "
		 + " Where PolicyNo = ?"
		 + " And ItemKindNo = ?"
		 + " And KindCode = ?"
		 + " And Times = ?";
			
			int index = 1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++ ,getPolicyNo());
		dbpool.setString(index++ ,getRiskCode());
		dbpool.setLong(index++ ,getItemKindNo());
		dbpool.setString(index++ ,getKindCode());
		dbpool.setDouble(index++ ,getUnitOutput());
		dbpool.setDouble(index++ ,getUnitCost());
		dbpool.setDouble(index++ ,getProportion());
		dbpool.setDouble(index++ ,getDepreciationRate());
		dbpool.setDouble(index++ ,getUnitAmount());
		dbpool.setDouble(index++ ,getGrossQuantity());
		dbpool.setString(index++ ,getDiscountType());
		dbpool.setString(index++ ,getFlag());
		dbpool.setString(index++ ,getRemark());
		dbpool.setString(index++ ,getTimes());
		dbpool.setString(index++ ,getStartDate());
		dbpool.setString(index++ ,getEndDate());
		dbpool.setString(index++ ,getDistributingRate());
		dbpool.setString(index++ ,getInsureArea());
		dbpool.setString(index++ ,getTimesAmount());
		dbpool.setString(index++ ,getPolicyNo());
		dbpool.setLong(index++ ,getItemKindNo());
		dbpool.setString(index++ ,getKindCode());
		dbpool.setString(index++ ,getTimes());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in its own transaction, rolling back and rethrowing on failure and
	 * closing the pool on every path.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching the four keys into this object and returns 0, or returns 100
	 * and leaves the fields untouched when nothing matches. The SQL is built as text: string keys
	 * go through quoteLiteral, and itemKindNo is trimmed and parsed to a long. For example, " 3 "
	 * becomes 3, while a non-numeric or null value throws before any query runs.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String itemKindNo,String kindCode,String times) throws Exception{
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpCitemKindAgriTg"
				+ " Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
				.append(" And ItemKindNo = ").append(Long.parseLong(itemKindNo.trim()))
				.append(" And KindCode = ").append("'")
				.append(quoteLiteral(kindCode)).append("'")
				.append(" And times = '").append(quoteLiteral(times)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemKindNo(rs.getString("itemKindNo"));
			this.setKindCode(rs.getString("kindCode"));
			this.setUnitOutput(rs.getString("unitOutput"));
			this.setUnitCost(rs.getString("unitCost"));
			this.setProportion(rs.getString("proportion"));
			this.setDepreciationRate(rs.getString("depreciationRate"));
			this.setUnitAmount(rs.getString("unitAmount"));
			this.setGrossQuantity(rs.getString("grossQuantity"));
			this.setDiscountType(rs.getString("discountType"));
			this.setFlag(rs.getString("flag"));
			this.setRemark(rs.getString("remark"));
			this.setTimes(rs.getString("Times"));
			// Appending an empty string gives the date's text form, or the text "null" when the
			// column is SQL NULL.
			this.setStartDate(rs.getDate("StratDate")+"");
			this.setEndDate(rs.getDate("EndDate")+"");
			this.setDistributingRate(rs.getString("DistributingRate"));
			this.setInsureArea(rs.getString("InsureArea"));
			this.setTimesAmount(rs.getString("TimesAmount"));
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Looks up the row whose Times is "0" on a freshly opened pool, with no transaction because it
	 * only reads. Returns 0 if the row is found and 100 if it is not.
	 */
	public int getInfo(String policyNo,String itemKindNo,String kindCode) throws Exception{	
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,policyNo,itemKindNo,kindCode,"0");
			dbpool.close();
		}catch (Exception ex){
				dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Same lookup as above, but with an explicit times value.
	 */
	public int getInfo(String policyNo,String itemKindNo,String kindCode,String times) throws Exception{	
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,policyNo,itemKindNo,kindCode,times);
			dbpool.close();
		}catch (Exception ex){
				dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Empty method; calling it has no effect.
	 */
	public void open(String strSQL){
		//stub
	}

	public void fetch(int n){
		//stub
	}

	public void close(){
		//stub
	}

		/**
		 * Counts rows matching strWhere, which is appended verbatim after WHERE and so must be a
		 * condition without that keyword. The built statement is passed through
		 * SqlUtils.getWherePartForGetCount before it runs. Returns 0 when the query yields no row.
		 */
		public int getCount(DbPool dbpool,String strWhere) throws Exception {
			int intCount = 0;
			String strSQL = " SELECT COUNT(*) FROM PrpCitemKindAgriTg WHERE "
						  + strWhere;
		// The SQL is concatenated for the log only when debug logging is on.
		if(logger.isDebugEnabled()){
			logger.debug("getCount(DbPool, String) - " + "22222222222222222222222222222222222222222===" + strSQL);           //$NON-NLS-1$
		}
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);
			if (rs.next()) {
				intCount = rs.getInt(1);
				rs.close();
			}
			return intCount;
		}

		/**
		 * Opens its own pool for getCount(DbPool, String) and closes it on every exit path.
		 */
		public int getCount(String strWhere) throws Exception {
			int intCount = 0;
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				intCount = this.getCount(dbpool, strWhere);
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
		 * Opens its own pool, delegates, and closes the pool on every path; SQLException and
		 * NamingException are rethrown unchanged.
		 */
		public Vector findByConditions(String strWhere) throws Exception,java.sql.SQLException, NamingException {
			Vector vData  = new Vector();
			DbPool dbpool = new DbPool();
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				vData = this.findByConditions(dbpool, strWhere);
				dbpool.close();
			} catch (java.sql.SQLException sqlex) {
				dbpool.close();
				throw sqlex;
			} catch (NamingException nex) {
				dbpool.close();
				throw nex;
			} finally {
				dbpool.close();
			}
			return vData;
		}

		/**
		 * Despite its name, strWhere is run as the whole query text, so callers pass a full SELECT
		 * whose columns include every name read below. Each row becomes a new
		 * PrpCitemKindAgriSchema, not this class's Tg schema, and is added in result-set order. An
		 * empty result gives an empty Vector.
		 */
		public Vector findByConditions(DbPool db, String strWhere) throws java.sql.SQLException, NamingException {
			Vector vData= new Vector();
			PrpCitemKindAgriSchema schemaPrpCitemKindAgri = null;
			ResultSet rs = db.query(strWhere);
			while (rs.next()) {
				schemaPrpCitemKindAgri = new PrpCitemKindAgriSchema();
				schemaPrpCitemKindAgri.setPolicyNo(rs.getString("policyNo"));
				schemaPrpCitemKindAgri.setRiskCode(rs.getString("riskCode"));
				schemaPrpCitemKindAgri.setItemKindNo(rs.getString("itemKindNo"));
				schemaPrpCitemKindAgri.setKindCode(rs.getString("kindCode"));
				schemaPrpCitemKindAgri.setUnitOutput(rs.getString("unitOutput"));
				schemaPrpCitemKindAgri.setUnitCost(rs.getString("unitCost"));
				schemaPrpCitemKindAgri.setProportion(rs.getString("proportion"));
				schemaPrpCitemKindAgri.setDepreciationRate(rs.getString("depreciationRate"));
				schemaPrpCitemKindAgri.setUnitAmount(rs.getString("unitAmount"));
				schemaPrpCitemKindAgri.setGrossQuantity(rs.getString("grossQuantity"));
				schemaPrpCitemKindAgri.setDiscountType(rs.getString("discountType"));
				schemaPrpCitemKindAgri.setFlag(rs.getString("flag"));
				schemaPrpCitemKindAgri.setRemark(rs.getString("remark"));
				schemaPrpCitemKindAgri.setTimes(rs.getString("Times"));
				schemaPrpCitemKindAgri.setStartDate(rs.getDate("StratDate")+"");
				schemaPrpCitemKindAgri.setEndDate(rs.getDate("EndDate")+"");
				schemaPrpCitemKindAgri.setDistributingRate(rs.getString("DistributingRate"));
				schemaPrpCitemKindAgri.setInsureArea(rs.getString("InsureArea"));
				schemaPrpCitemKindAgri.setTimesAmount(rs.getString("TimesAmount"));
				vData.add(schemaPrpCitemKindAgri);
			}
			rs.close();
			return vData;
		}
		
		/**
		 * Empty entry point; running the class does nothing.
		 */
		public static void main(String[] args) {
		}
}
