/*
 * Reads and writes rows of the PrpTitemAgriTg table, keyed by ProposalNo and ItemNo, using the
 * inherited schema fields as the values of one row. Most operations come in two forms. One form
 * works on a DbPool the caller supplies and leaves the connection and transaction to the caller.
 * The other opens its own pool on the DDCCDATASOURCE data source, runs the first form and closes
 * the pool; for writes it also wraps the call in a transaction that commits on success and rolls
 * back on an exception. Reads either fill this object (getInfo) or build a new schema object for
 * each row (findByConditions).
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTitemAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemAgriTg extends PrpTitemAgriTgSchema{
	
	public void insert(DbPool dbpool)throws Exception {
		String strSQL =	" Insert Into PrpTitemAgriTg("
		+" ProposalNo, RiskCode, ItemNo,"
		+" LongitudeStart, LongitudeEnd, LatitudeStart,"
		+" LatitudeEnd, UnitCost, UnitPrice,"
		+" UnitProduct, ItemAge, Density,"
		+" Remark,"
		+" Flag"
		+") values("
		+"?,?,?,"
		+"?,?,?,"
		+"?,?,?,"
		+"?,?,?,"
		+"?,"
		+"?"
		+")";
		// Placeholders are numbered from 1 and each set call advances index, so the order of the
		// calls must match the column list above; a new column needs both a name and a call in the
		// same position.
		int index = 1;
		dbpool.prepareStatement(strSQL); 
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setDouble(index++, this.getUnitCost());
		dbpool.setDouble(index++, this.getUnitPrice());
		dbpool.setDouble(index++, this.getUnitProduct());
		dbpool.setDouble(index++, this.getItemAge());
		dbpool.setDouble(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate(); 
		dbpool.closePreparedStatement();
	}
	
	/**
	 * The pool is opened before the try, so a failure to open propagates without a rollback. Once
	 * inside the try, any exception rolls back and is rethrown unchanged, and finally closes the
	 * pool on every path, including when the rollback itself throws.
	 */
	public void insert()throws Exception {
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction(); 
			dbpool.close(); 
		} catch(Exception e) {
			dbpool.rollbackTransaction(); 
			dbpool.close(); 
			throw e;
		} finally {
			dbpool.close(); 
		}
	}

	/**
	 * Key values are embedded as quoted literals after escaping, so ItemNo is compared as a string
	 * here. For example, "A'B" becomes 'A''B'. A null argument is concatenated as the text null
	 * between quotes.
	 */
	public void delete(DbPool dbpool, String sProposalNo, String sItemNo) throws Exception {
		String strSQL = " Delete From PrpTitemAgriTg "
		+ " Where ProposalNo = '" + escapeLiteral(sProposalNo) + "'"
		+ " And ItemNo = '" + escapeLiteral(sItemNo) + "'"
		;
		dbpool.delete(strSQL); 
	}
	
	public void delete(String sProposalNo, String sItemNo) throws Exception {
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try {
			dbpool.beginTransaction();
			delete(dbpool, sProposalNo, sItemNo);
			dbpool.commitTransaction(); 
			dbpool.close(); 
		} catch(Exception e) {
			dbpool.rollbackTransaction(); 
			dbpool.close(); 
			throw e;
		} finally {
			dbpool.close(); 
		}
	}

	/**
	 * Every column is set, including the two key columns, and the WHERE clause uses the same
	 * ProposalNo and ItemNo from this object. The key therefore never changes, and the statement
	 * matches no row if that key is not stored.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpTitemAgriTg Set"
		+" ProposalNo =?,"
		+" RiskCode =?,"
		+" ItemNo =?,"
		+" LongitudeStart = ?,"
		+" LongitudeEnd = ?,"
		+" LatitudeStart = ?,"
		+" LatitudeEnd = ?,"
		+" UnitCost = ?,"
		+" UnitPrice = ?,"
		+" UnitProduct = ?,"
		+" ItemAge = ?,"
		+" Density =?,"
		+" Remark =?,"
		+" Flag = ?"
		+" Where ProposalNo = ?" 
		+" And ItemNo = ?"
		;
		int index = 1;
		dbpool.prepareStatement(strSQL); 
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setDouble(index++, this.getUnitCost());
		dbpool.setDouble(index++, this.getUnitPrice());
		dbpool.setDouble(index++, this.getUnitProduct());
		dbpool.setDouble(index++, this.getItemAge());
		dbpool.setDouble(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// The last two of the sixteen placeholders are the WHERE key, bound from the same getters
		// as the SET values.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.executePreparedUpdate(); 
		dbpool.closePreparedStatement();
	}
	
	public void update()throws Exception {
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction(); 
			dbpool.close(); 
		} catch(Exception e) {
			dbpool.rollbackTransaction(); 
			dbpool.close(); 
			throw e;
		} finally {
			dbpool.close(); 
		}
	}

	/**
	 * Only the first matching row is read. The method returns 0 when a row was copied into this
	 * object and 100 when none matched, in which case the fields are left untouched.
	 */
	public int getInfo(DbPool dbpool, String sProposalNo, String sItemNo) throws Exception {
		int intResult = 0; 
		String strSQL = " Select * From PrpTitemAgriTg "
		+ " Where ProposalNo = '" + escapeLiteral(sProposalNo) + "'"
		+ " And ItemNo = '" + escapeLiteral(sItemNo) + "'"
		;
		ResultSet resultSet = dbpool.query(strSQL); 
		if (resultSet.next()) { 
			this.setProposalNo(resultSet.getString("proposalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are converted to text for the string setters. An itemNo of 7 becomes
			// "7" and a density of 2.5 becomes "2.5". A SQL NULL is read by getInt/getDouble as 0,
			// which gives "0" or "0.0".
			this.setItemNo(((new Integer(resultSet.getInt("itemNo")))).toString());
			this.setLongitudeStart(resultSet.getString("longitudeStart"));
			this.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			this.setLatitudeStart(resultSet.getString("latitudeStart"));
			this.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			this.setUnitCost(((new Double(resultSet.getDouble("unitCost"))).toString()));
			this.setUnitPrice(((new Double(resultSet.getDouble("unitPrice"))).toString()));
			this.setUnitProduct(((new Double(resultSet.getDouble("unitProduct"))).toString()));
			this.setItemAge(((new Double(resultSet.getDouble("itemAge"))).toString()));
			this.setDensity(((new Double(resultSet.getDouble("density"))).toString()));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else { 
			intResult = 100; 
		} 
		resultSet.close(); 
		return intResult;
   }
	
	/**
	 * This method is read-only, so it opens no transaction, but it still closes the pool on both
	 * success and failure.
	 */
	public int getInfo(String sProposalNo, String sItemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool(); 
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); 
		dbpool.open(strDataSource); 
		try {
			intResult = getInfo(dbpool, sProposalNo, sItemNo); 
			dbpool.close(); 
		} catch(Exception e) {
			dbpool.close(); 
			throw e;
		} finally {
			dbpool.close(); 
		}
		return intResult;
   }
	
	public void open(String strSQL) {
	}
	
	public void fetch(int intFetchCount) {
	}
	
	public void close() {
	}
	  
	/**
	 * strWhere is appended without escaping, so the caller must pass a complete, valid condition.
	 * The method returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTitemAgriTg WHERE " + strWhere;
		// The assembled COUNT statement is passed through SqlUtils before it runs, and the
		// rewritten text replaces it.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL); 
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}  
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try {
			intCount = getCount(dbpool, strWhere); 
			dbpool.close(); 
		} catch(Exception e) {
			dbpool.close(); 
			throw e;
		} finally {
			dbpool.close(); 
		}
		return intCount;
	}
	
	/**
	 * strSql is a full query that runs as given. Its result must expose all fourteen column names
	 * read by the row mapping, or getString/getDouble throws. Exceptions other than SQLException
	 * and NamingException are not caught, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSql) throws  Exception,
		SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strSql);
			dbpool.close();
		} catch(SQLException e) {
			dbpool.close();
			throw e;
		} catch(NamingException e) {
			dbpool.close(); 
			throw e; 
		} finally {
			dbpool.close();
		}
		return v;
    }
	
	public Vector findByConditions(DbPool dbpool, String strSql)
		throws  SQLException, NamingException {
			// If the query returns no rows, an empty Vector is returned rather than null.
			Vector v = new Vector();
			PrpTitemAgriTgSchema tPrpTitemAgriTgSchema = null;
			ResultSet resultSet = dbpool.query(strSql);
			while (resultSet.next()) {
				// A new PrpTitemAgriTgSchema is created for each row, so the elements of the
				// Vector are independent of each other and of this object.
				tPrpTitemAgriTgSchema = new PrpTitemAgriTgSchema();
			tPrpTitemAgriTgSchema.setProposalNo(resultSet.getString("proposalNo"));
			tPrpTitemAgriTgSchema.setRiskCode(resultSet.getString("riskCode"));
			tPrpTitemAgriTgSchema.setItemNo(((new Integer(resultSet.getInt("itemNo")))).toString());
			tPrpTitemAgriTgSchema.setLongitudeStart(resultSet.getString("longitudeStart"));
			tPrpTitemAgriTgSchema.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			tPrpTitemAgriTgSchema.setLatitudeStart(resultSet.getString("latitudeStart"));
			tPrpTitemAgriTgSchema.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			tPrpTitemAgriTgSchema.setUnitCost(((new Double(resultSet.getDouble("unitCost"))).toString()));
			tPrpTitemAgriTgSchema.setUnitPrice(((new Double(resultSet.getDouble("unitPrice"))).toString()));
			tPrpTitemAgriTgSchema.setUnitProduct(((new Double(resultSet.getDouble("unitProduct"))).toString()));
			tPrpTitemAgriTgSchema.setItemAge(((new Double(resultSet.getDouble("itemAge"))).toString()));
			tPrpTitemAgriTgSchema.setDensity(((new Double(resultSet.getDouble("density"))).toString()));
			tPrpTitemAgriTgSchema.setRemark(resultSet.getString("remark"));
			tPrpTitemAgriTgSchema.setFlag(resultSet.getString("flag"));
				v.add(tPrpTitemAgriTgSchema);
			}
			resultSet.close();
			return v;
    }
	
	// doubles single quotes so a value cannot leave its SQL string literal
	private static String escapeLiteral(String value) {
		// A null input is returned as null rather than being converted.
		if (value == null) {
			return null;
		}
		// For example, O'Neil becomes O''Neil, which the database reads back as O'Neil.
		return value.replace("'", "''");
	}
	
	public static void main(String args[]){}  
}
