/*
 * Reads and writes rows of the PrpCitemPropTg table using field values inherited from
 * PrpCitemPropTgSchema, keyed by PolicyNo and ItemNo. Each operation has two forms. One runs a
 * single statement on a caller-supplied DbPool. The other is a wrapper that opens its own pool on
 * the DDCCDATASOURCE data source from SysConfig, runs writes inside a transaction that is
 * committed or rolled back, and closes the pool on every path. getInfo copies one row back into
 * this object, while findByConditions returns a Vector of PrpCitemPropSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schematg.PrpCitemPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCitemPropTg extends PrpCitemPropTgSchema
{
	
	/**
	 * Inserts this object as one row without committing. The nine placeholders are bound in column
	 * order, with ItemNo bound as a long and the last three counts bound as ints.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PrpCitemPropTg("
			+ " PolicyNo,"
			+ " RiskCode,"
			+ " ItemNo,"
			+ " RiskGrade,"
			+ " Remark,"
			+ " Flag,"
			+ " GrossProfitMonths,"
			+ " WageMonths,"
			+ " WageHeadWeeks"
			+ ") values("
			+ "?,?,?,?,?,?,?,?,?"
			+ ")";
			
			int index = 1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++ ,getPolicyNo());
		dbpool.setString(index++ ,getRiskCode());
		dbpool.setLong(index++ ,getItemNo());
		dbpool.setString(index++ ,getRiskGrade());
		dbpool.setString(index++ ,getRemark());
		dbpool.setString(index++ ,getFlag());
		dbpool.setInt(index++ ,getGrossProfitMonths());
		dbpool.setInt(index++ ,getWageMonths());
		dbpool.setInt(index++ ,getWageHeadWeeks());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction; on failure it rolls back and rethrows, and the
	 * pool is closed however the method exits.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Deletes rows matching both keys; the caller owns the transaction, and matching no row is not
	 * an error.
	 */
	public void delete(DbPool dbpool,String policyNo,String itemNo) throws Exception{
		String strSQL = " Delete From PrpCitemPropTg"
					+ " Where PolicyNo = ?"
					+ " And ItemNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++ ,policyNo);
		dbpool.setString(index++ ,itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so a value fits inside a '...' SQL literal, e.g. A'B becomes A''B;
	 * null passes through as null.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the two-key delete in its own transaction, with the same commit, rollback and close
	 * pattern as insert().
	 */
	public void delete(String policyNo,String itemNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,policyNo,itemNo);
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
	 * Rewrites all columns of the row matching the PolicyNo and ItemNo currently in this object.
	 * The WHERE keys come from the same getters as the SET values, so the key columns are written
	 * back unchanged. The eleven placeholders are the nine SET values followed by the two keys.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL = " Update PrpCitemPropTg Set"
		+ " PolicyNo = ?,"
		+ " RiskCode = ?,"
		+ " ItemNo = ?,"
		+ " RiskGrade = ?,"
		+ " Remark = ?,"
		+ " Flag = ?,"
		+ " GrossProfitMonths = ?,"
		+ " WageMonths = ?,"
		+ " WageHeadWeeks = ?"
		 + " Where PolicyNo = ?"
		 + " And ItemNo = ?";
			
			int index = 1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++ ,getPolicyNo());
		dbpool.setString(index++ ,getRiskCode());
		dbpool.setLong(index++ ,getItemNo());
		dbpool.setString(index++ ,getRiskGrade());
		dbpool.setString(index++ ,getRemark());
		dbpool.setString(index++ ,getFlag());
		dbpool.setInt(index++ ,getGrossProfitMonths());
		dbpool.setInt(index++ ,getWageMonths());
		dbpool.setInt(index++ ,getWageHeadWeeks());
		dbpool.setString(index++ ,getPolicyNo());
		dbpool.setLong(index++ ,getItemNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in its own transaction, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the first row with the given keys into this object and returns 0, or returns 100
	 * without touching the fields. Both keys are embedded as quoted literals, so itemNo is
	 * compared as text; for example, itemNo 5 gives ItemNo = '5'.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String itemNo) throws Exception{
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpCitemPropTg"
				+ " Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
				.append(" And ItemNo = ").append("'")
				.append(quoteLiteral(itemNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()){
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as an int and turned into text; JDBC getInt reads SQL NULL as 0,
			// which gives "0".
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setRiskGrade(rs.getString("riskGrade"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			this.setWageMonths(rs.getInt("wageMonths"));
			this.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Reads on a freshly opened pool without a transaction and returns getInfo's 0 or 100 code.
	 */
	public int getInfo(String policyNo,String itemNo) throws Exception{	
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,policyNo,itemNo);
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
		 * Counts rows matching strWhere, appended verbatim after WHERE, after passing the
		 * statement through SqlUtils.getWherePartForGetCount. Returns 0 when the query yields no
		 * row.
		 */
		public int getCount(DbPool dbpool,String strWhere) throws Exception {
			int intCount = 0;
			String strSQL = " SELECT COUNT(*) FROM PrpCitemPropTg WHERE "
						  + strWhere;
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
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
		 * Opens its own pool, delegates, and closes the pool on every path, rethrowing
		 * SQLException and NamingException unchanged.
		 */
		public Vector findByConditions(String strWhere) throws Exception,java.sql.SQLException, NamingException {
			Vector vData  = new Vector();
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
		 * strWhere is run as the complete query, so it must be a full SELECT returning every
		 * column read below. Each row becomes a new PrpCitemPropSchema added in result-set order,
		 * and an empty result gives an empty Vector.
		 */
		public Vector findByConditions(DbPool db, String strWhere) throws java.sql.SQLException, NamingException {
			Vector vData= new Vector();
			PrpCitemPropSchema schemaPrpCitemProp = null;
			ResultSet rs = db.query(strWhere);
			while (rs.next()) {
				schemaPrpCitemProp = new PrpCitemPropSchema();
				schemaPrpCitemProp.setPolicyNo(rs.getString("policyNo"));
				schemaPrpCitemProp.setRiskCode(rs.getString("riskCode"));
				schemaPrpCitemProp.setItemNo(rs.getInt("itemNo") + "");
				schemaPrpCitemProp.setRiskGrade(rs.getString("riskGrade"));
				schemaPrpCitemProp.setRemark(rs.getString("remark"));
				schemaPrpCitemProp.setFlag(rs.getString("flag"));
				schemaPrpCitemProp.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
				schemaPrpCitemProp.setWageMonths(rs.getInt("wageMonths"));
				schemaPrpCitemProp.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
				vData.add(schemaPrpCitemProp);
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
