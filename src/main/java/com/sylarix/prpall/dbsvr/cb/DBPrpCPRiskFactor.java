/*
 * Reads and writes rows of PrpCPRiskFactor, keyed by policy number, risk factor type, item kind
 * number and risk factor code, through the fields inherited from PrpCPRiskFactorSchema. insert,
 * delete, update, getInfo, getCount and findByConditions each come as a pair: one runs on a DbPool
 * the caller supplies and leaves commit and close to it, the other opens its own pool on the
 * DDCCDATASOURCE data source and closes it afterwards. The self-opening insert, delete and update
 * also wrap the work in a transaction that is rolled back on any exception. Writes bind values as
 * prepared-statement parameters, while getInfo builds its SQL text with quotes doubled by
 * escapeQuotes. getInfo loads one row into this object; findByConditions copies each row into a
 * new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPRiskFactor extends PrpCPRiskFactorSchema {
	public DBPrpCPRiskFactor() {
	}

	/**
	 * <p> Method Name    : insert</p>
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seventeen placeholders are bound below in column order; every value, InputDate, Discount
		// and TotalProfit included, goes in as text through setString.
		String strSQL = " Insert Into PrpCPRiskFactor( PolicyNo, RiskCode, RiskFactorType, RiskFactorCode, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag, Remark, RiskFactorKey) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getRiskFactorType());
		dbpool.setString(index++,this.getRiskFactorCode());
		dbpool.setString(index++,this.getItemKindNo());
		dbpool.setString(index++,this.getKindCode());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getDiscount());
		dbpool.setString(index++,this.getTotalProfit());
		dbpool.setString(index++,this.getMinusFlag());
		dbpool.setString(index++,this.getHandlerCode());
		dbpool.setString(index++,this.getApproverCode());
		dbpool.setString(index++,this.getOperatorCode());
		dbpool.setString(index++,this.getInputDate());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getRemark());
		dbpool.setString(index++,this.getRiskFactorKey());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, for example a'b
	 * becomes a''b; null comes back as null, which the concatenation in getInfo renders as the
	 * text null inside quotes.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * <p> Method Name    : insert</p>
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// A separate pool is opened here, so this insert commits on its own and does not take part
		// in a transaction the caller holds.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rollback runs for any exception from the insert or the commit, and the original
			// exception is then rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * <p> Method Name    : delete</p>
	 * @param policyNo
	 * @param riskFactorType
	 * @param itemKindNo
	 * @param riskFactorCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String policyNo , String riskFactorType , String itemKindNo , String riskFactorCode) throws Exception {
		// Deletes by the four key columns; each argument is bound as a parameter, so the values
		// need no escaping here.
		String strSQL = " Delete From PrpCPRiskFactor"
			+ " Where PolicyNo = ?"
					+ " And RiskFactorType = ?"
					+ " And ItemKindNo = ?"
					+ " And RiskFactorCode = ?";
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,policyNo);
		dbpool.setString(index++,riskFactorType);
		dbpool.setString(index++,itemKindNo);
		dbpool.setString(index++,riskFactorCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * <p> Method Name    : delete</p>
	 * @param policyNo
	 * @param riskFactorType
	 * @param itemKindNo
	 * @param riskFactorCode
	 * @throws Exception
	 */
	public void delete(String policyNo , String riskFactorType , String itemKindNo , String riskFactorCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on any
			// exception.
			delete(dbpool,policyNo , riskFactorType , itemKindNo , riskFactorCode );
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * <p> Method Name    : update</p>
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Every column, key columns included, is set from this object, and the row is matched by
		// the same four key getters, so key columns are only rewritten to the values they were
		// matched on and this method cannot change a row's key.
		String strSQL = " Update PrpCPRiskFactor Set" 
			+ " PolicyNo = ?" 
					+ "," + " RiskCode = ?" 
					+ "," + " RiskFactorType = ?" 
					+ "," + " RiskFactorCode = ?" 
					+ "," + " ItemKindNo = ?" 
					+ "," + " KindCode = ?" 
					+ "," + " Currency = ?" 
					+ "," + " Discount = ?" 
					+ "," + " TotalProfit = ?" 
					+ "," + " MinusFlag = ?" 
					+ "," + " HandlerCode = ?" 
					+ "," + " ApproverCode = ?" 
					+ "," + " OperatorCode = ?" 
					+ "," + " InputDate = ?" 
					+ "," + " Flag = ?" 
					+ "," + " Remark = ?" 
					+ "," + " RiskFactorKey = ?" 
					+ " Where PolicyNo = ?"
					+ " And RiskFactorType = ?"
					+ " And ItemKindNo = ?"
					+ " And RiskFactorCode = ?";

		// Parameters 1 to 17 fill the SET list and 18 to 21 repeat the key for the WHERE clause,
		// so both sequences must follow the SQL order above.
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getRiskFactorType());
		dbpool.setString(index++,this.getRiskFactorCode());
		dbpool.setString(index++,this.getItemKindNo());
		dbpool.setString(index++,this.getKindCode());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getDiscount());
		dbpool.setString(index++,this.getTotalProfit());
		dbpool.setString(index++,this.getMinusFlag());
		dbpool.setString(index++,this.getHandlerCode());
		dbpool.setString(index++,this.getApproverCode());
		dbpool.setString(index++,this.getOperatorCode());
		dbpool.setString(index++,this.getInputDate());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getRemark());
		dbpool.setString(index++,this.getRiskFactorKey());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskFactorType());
		dbpool.setString(index++,this.getItemKindNo());
		dbpool.setString(index++,this.getRiskFactorCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * <p> Method Name    : update</p>
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		// Runs update(dbpool) in its own transaction on a fresh pool; the code here does not check
		// how many rows were changed.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * <p> Method Name    : getInfo</p>
	 * @param policyNo
	 * @param riskFactorType
	 * @param itemKindNo
	 * @param riskFactorCode
	 * @return 0:SUCC 
	 * 100:NO DATA 
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool,String policyNo , String riskFactorType , String itemKindNo , String riskFactorCode) throws Exception {
		int intResult = 0;
		// Unlike the writes, this query is built as text, so every key value goes through
		// escapeQuotes before being wrapped in single quotes.
		String strSQL = " Select * From PrpCPRiskFactor"
			+ " Where PolicyNo = '" + escapeQuotes(policyNo) + "'"
					+ " And RiskFactorType = " + "'"+escapeQuotes(riskFactorType)+"'"
					+ " And ItemKindNo = " + "'"+escapeQuotes(itemKindNo)+"'"
					+ " And RiskFactorCode = " + "'"+escapeQuotes(riskFactorCode)+"'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object's fields; with no match the
		// fields are left as they were and 100 is returned.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setRiskFactorType(rs.getString("riskFactorType"));
			this.setRiskFactorCode(rs.getString("riskFactorCode"));
			this.setItemKindNo(rs.getString("itemKindNo"));
			this.setKindCode(rs.getString("kindCode"));
			this.setCurrency(rs.getString("currency"));
			this.setDiscount(rs.getString("discount"));
			this.setTotalProfit(rs.getString("totalProfit"));
			this.setMinusFlag(rs.getString("minusFlag"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setOperatorCode(rs.getString("operatorCode"));
			// The input date comes back as yyyy-mm-dd text, or the text null when the column is
			// NULL.
			this.setInputDate(rs.getDate("inputDate")+"");
			this.setFlag(rs.getString("flag"));
			this.setRemark(rs.getString("remark"));
			this.setRiskFactorKey(rs.getString("riskFactorKey"));
			intResult = 0;
		}else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * <p> Method Name    : getInfo</p>
	 * @param policyNo
	 * @param riskFactorType
	 * @param itemKindNo
	 * @param riskFactorCode
	 * @return 0:SUCC 
	 * 100:NO DATA 
	 * @throws Exception
	 */
	public int getInfo(String policyNo , String riskFactorType , String itemKindNo , String riskFactorCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Reads run without a transaction; the pool is closed whether getInfo succeeds or throws.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo , riskFactorType , itemKindNo , riskFactorCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * <p> Method Name    : open</p>
	 * @param strSQL  
	 */
	public void open(String strSQL) {
	}

	/**
	 * <p> Method Name    : fetch</p>
	 * @param i  
	 */
	public void fetch(int i) {
	}

	/**
	 * <p> Method Name    : close</p>
	 */
	public void close() {
	}

	/**
	 * <p> Method Name    : getCount</p>
	 * @param strWhere
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is concatenated unescaped, so the caller must pass a finished condition; for
		// example "PolicyNo = 'P1'" yields SELECT COUNT(*) FROM PrpCPRiskFactor WHERE PolicyNo =
		// 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpCPRiskFactor WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// The count stays 0 when no row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * <p> Method Name    : getCount</p>
	 * @param strWhere
	 * @return int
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
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * <p> Method Name    : findByConditions</p>
	 * @param strSQL
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		// strSQL is run as given; SQLException and NamingException are rethrown after closing, and
		// any other exception still passes through the finally block that closes the pool.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * <p> Method Name    : findByConditions</p>
	 * @param strSQL
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPRiskFactorSchema schema = null;
		// The query must return every column read below by name; each row becomes a new
		// PrpCPRiskFactorSchema, and an empty result gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCPRiskFactorSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setRiskFactorType(rs.getString("riskFactorType"));
			schema.setRiskFactorCode(rs.getString("riskFactorCode"));
			schema.setItemKindNo(rs.getString("itemKindNo"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setDiscount(rs.getString("discount"));
			schema.setTotalProfit(rs.getString("totalProfit"));
			schema.setMinusFlag(rs.getString("minusFlag"));
			schema.setHandlerCode(rs.getString("handlerCode"));
			schema.setApproverCode(rs.getString("approverCode"));
			schema.setOperatorCode(rs.getString("operatorCode"));
			// inputDate is converted the same way as in getInfo: yyyy-mm-dd text, or null as text.
			schema.setInputDate(rs.getDate("inputDate")+"");
			schema.setFlag(rs.getString("flag"));
			schema.setRemark(rs.getString("remark"));
			schema.setRiskFactorKey(rs.getString("riskFactorKey"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
	/**
	 * <p> Method Name    : main</p>
	 * @param args
	 */
	public static void main(String[] args) {
	}
}
