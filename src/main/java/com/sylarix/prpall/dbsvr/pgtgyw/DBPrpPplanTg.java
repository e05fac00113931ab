/*
 * Reads and writes rows of table PrpPplanTg through the fields inherited from PrpPplanTgSchema,
 * keyed by EndorseNo and SerialNo. Writes bind the fields to prepared-statement placeholders, and
 * lookups copy columns back through the setters as strings. Each operation is offered on a
 * caller-supplied DbPool, where the caller owns the connection and any transaction. It is also
 * offered as a self-contained call that opens a pool on the DDCCDATASOURCE data source, runs
 * writes in a transaction and closes the pool.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPplanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpPplanTg extends PrpPplanTgSchema{
	public DBPrpPplanTg() {
	}

	//插入数据库
	public void insert(DbPool dbpool) throws Exception {
		// There are fifteen columns and fifteen placeholders, and the setter calls bind positions
		// 1 to 15 in this order, so the two lists must change together.
		String strSQL = " Insert Into PrpPplanTg( "
			+"EndorseNo, PolicyNo, EndorseNo1, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate,NoTaxPremium,taxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";               
		//初始化PreparedStatement
		int index = 1;dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getEndorseNo1());
		dbpool.setLong(index++,this.getSerialNo());
		dbpool.setInt(index++,this.getPayNo());
		dbpool.setString(index++,this.getPayReason());
		dbpool.setDateTime(index++,this.getPlanDate());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setDouble(index++,this.getPlanFee());
		dbpool.setDouble(index++,this.getPlanRate());
		dbpool.setDouble(index++,this.getDelinquentFee());
		dbpool.setString(index++,this.getFlag());
		dbpool.setDateTime(index++,this.getPlanStartDate());
		// Both tax amounts are bound with setDouble like the other amounts, and getInfo reads them
		// back with getDouble.
		dbpool.setDouble(index++,this.getNoTaxPremium());
		dbpool.setDouble(index++,this.getTaxFee());		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps insert(DbPool) in its own transaction: it commits after a successful insert, and on
	 * any exception it rolls back and then rethrows.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The key values are bound as parameters, so quotes inside them need no escaping here, unlike
	 * in getInfo.
	 */
	public void delete(DbPool dbpool,String endorseNo,String serialNo) throws Exception {
		String strSQL = " Delete From PrpPplanTg Where "
			+"EndorseNo = ?"+" And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,endorseNo);
		dbpool.setString(2,serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String endorseNo,String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}


	//修改数据库
	public void update(DbPool dbpool) throws Exception {
		// The keys in the WHERE clause are re-read from the current fields, so the row updated is
		// whichever one matches them now. Positions 16 and 17 hold those keys after the fifteen
		// SET values.
		String strSQL = " Update PrpPplanTg Set "
			+"EndorseNo = ?, PolicyNo = ?, EndorseNo1 = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, PlanRate = ?, DelinquentFee = ?, Flag = ?, PlanStartDate =?, NoTaxPremium = ?, taxFee = ? Where EndorseNo = ? And SerialNo = ?";               
		//初始化PreparedStatement
		int index = 1;dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getEndorseNo1());
		dbpool.setLong(index++,this.getSerialNo());
		dbpool.setInt(index++,this.getPayNo());
		dbpool.setString(index++,this.getPayReason());
		dbpool.setDateTime(index++,this.getPlanDate());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setDouble(index++,this.getPlanFee());
		dbpool.setDouble(index++,this.getPlanRate());
		dbpool.setDouble(index++,this.getDelinquentFee());
		dbpool.setString(index++,this.getFlag());
		dbpool.setDateTime(index++,this.getPlanStartDate());
		dbpool.setDouble(index++,this.getNoTaxPremium());
		dbpool.setDouble(index++,this.getTaxFee());	
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setLong(index++,this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	//修改数据库
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}



	/**
	 * A result code of 0 means the first matching row was copied into this object; 100 means no
	 * row matched and the fields were left untouched.
	 */
	public int getInfo(DbPool dbpool,String endorseNo,String serialNo) throws Exception {
		int intResult = 0;
		// The keys are quoted literals, and escapeLiteral turns each ' into '', so a key of 12'3
		// becomes '12''3'.
		String strSQL = " Select * From PrpPplanTg Where "
			+"EndorseNo = '"+escapeLiteral(endorseNo)+"'"+" And SerialNo = '"+escapeLiteral(serialNo)+"'";
		ResultSet rsTemp = dbpool.query(strSQL);
		if (rsTemp.next()) {
			this.setEndorseNo(rsTemp.getString("endorseNo"));
			this.setPolicyNo(rsTemp.getString("policyNo"));
			this.setEndorseNo1(rsTemp.getString("endorseNo1"));
			this.setSerialNo(rsTemp.getInt("serialNo")+"");
			this.setPayNo(rsTemp.getInt("payNo")+"");
			this.setPayReason(rsTemp.getString("payReason"));
			this.setPlanDate(rsTemp.getDate("planDate")+"");
			this.setPlanRate(rsTemp.getDouble("planRate")+"");
			this.setCurrency(rsTemp.getString("currency"));
			this.setPlanFee(rsTemp.getDouble("planFee")+"");
			this.setDelinquentFee(rsTemp.getDouble("delinquentFee")+"");
			this.setFlag(rsTemp.getString("flag"));
			this.setPlanStartDate(rsTemp.getDate("planStartDate")+"");
			// getDouble returns 0 for a SQL NULL, so a missing tax amount arrives here as "0.0",
			// while a NULL date from getDate becomes the text "null".
			this.setNoTaxPremium(rsTemp.getDouble("NoTaxPremium")+"");
			this.setTaxFee(rsTemp.getDouble("taxFee")+"");
			intResult = 0;
		} else {
			intResult = 100;
		}
		rsTemp.close();
		return intResult;
	}

	/**
	 * Because it only reads, this form opens a pool without a transaction and returns the same 0
	 * or 100 code.
	 */
	public int getInfo(String endorseNo,String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo,serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Doubles each single quote so the value stays a single SQL literal; null is returned
	 * unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void open(String strCondition) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	//判断记录是否存在
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		// strWhere is concatenated unchanged after WHERE, so callers must pass a complete
		// condition with their own quoting. The statement is then passed through
		// SqlUtils.getWherePartForGetCount, and a query with no row returns 0.
		int intCount = 0;
		String strSQL = " SELECT COUNT(1) FROM PrpPplanTg WHERE "+strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rsTemp = dbpool.query(strSQL);
		if (rsTemp.next()) {
			intCount = rsTemp.getInt(1);
			rsTemp.close();
		}
		return intCount;
	}

	//判断记录是否存在
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	//根据条件查询数据库记录并返回记录集
	public Vector findByConditions(String strSQL) throws Exception
	, java.sql.SQLException, javax.naming.NamingException {
		// Runs strSQL as given. Exceptions other than SQLException and NamingException are not
		// caught, but they still pass through the finally that closes the pool.
		Vector vTemp = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vTemp = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex1) {
			dbpool.close();
			throw ex1;
		} catch (javax.naming.NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vTemp;
	}

	//根据条件查询数据库记录并返回记录集
	public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		// Each row becomes a new PrpPplanTgSchema appended in result order. The query must select
		// every column named below, and an empty result yields an empty Vector.
		Vector vector = new Vector();
		PrpPplanTgSchema schema = null;
		//查询数据库记录
		ResultSet rsTemp = dbpool.query(strSQL);
		//将结果集合转入vector容器,并放回此容器
		while (rsTemp.next()) {
			schema = new PrpPplanTgSchema();
			schema.setEndorseNo(rsTemp.getString("endorseNo"));
			schema.setPolicyNo(rsTemp.getString("policyNo"));
			schema.setEndorseNo1(rsTemp.getString("endorseNo1"));
			schema.setSerialNo(rsTemp.getInt("serialNo")+"");
			schema.setPayNo(rsTemp.getInt("payNo")+"");
			schema.setPayReason(rsTemp.getString("payReason"));
			schema.setPlanDate(rsTemp.getDate("planDate")+"");
			schema.setCurrency(rsTemp.getString("currency"));
			schema.setPlanFee(rsTemp.getDouble("planFee")+"");
			schema.setPlanRate(rsTemp.getDouble("planRate")+"");
			schema.setDelinquentFee(rsTemp.getDouble("delinquentFee")+"");
			schema.setFlag(rsTemp.getString("flag"));
			schema.setPlanStartDate(rsTemp.getDate("planStartDate")+"");
			schema.setNoTaxPremium(rsTemp.getDouble("NoTaxPremium")+"");
			schema.setTaxFee(rsTemp.getDouble("taxFee")+"");
			vector.add(schema);
		}
		rsTemp.close();
		return vector;
	}
	public static void main(String[] args){

	}
}
