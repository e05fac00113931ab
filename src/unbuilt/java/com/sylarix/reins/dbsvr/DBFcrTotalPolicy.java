/*
 * Moves rows of the FcrTotalPolicy table to and from the fields inherited from
 * FcrTotalPolicySchema, with insert, update, delete, single-row load, count and multi-row query.
 * Each operation comes in two forms. The first takes a caller's DbPool and only prepares, binds,
 * runs and closes its statement. The second opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the pooled form and closes the pool. The six columns MakeComCode,
 * AccPeriod, UwYear, ClassCode, RiskCode and Currency together select the row for update, delete
 * and getInfo, and all values travel as strings in both directions.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcrTotalPolicySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one table row in the inherited schema fields, and the instance methods read and write
 * those fields. update binds every SET column from the fields, so an object holding only the key
 * fields still sends its other, unset fields; loading the row with getInfo first carries the
 * stored values over.
 */
public class DBFcrTotalPolicy extends FcrTotalPolicySchema {
	/**
	 * Writes 40 columns from this object's current fields, binding parameter n to the nth column
	 * in the list. A new column needs its name, one more "?" and a setString at the same position,
	 * or the values shift into the wrong columns. It neither begins nor commits a transaction, so
	 * the caller's DbPool decides when the row becomes permanent.
	 */
	public void insert(DbPool dbpool)throws Exception{
		
		String strSQL = " Insert Into FcrTotalPolicy("
						+"ReportComCode, "
						+"MakeComCode, "
						+"AccPeriod, "
						+"UwYear, "
						+"ClassCode, "
						+"RiskCode, "
						+"Currency, "
						+"OperateMonth1, "
						+"OperateCount1, "
						+"SumAmount1, "
						+"SumPremium1, "
						+"RealPremium1, "
						+"ReinsAmount1, "
						+"ReinsPremium1, "
						+"Remark1, "
						+"OperateMonth2, "
						+"OperateCount2, "
						+"SumAmount2, "
						+"SumPremium2, "
						+"RealPremium2, "
						+"ReinsAmount2, "
						+"ReinsPremium2, "
						+"Remark2, "
						+"OperateMonth3, "
						+"OperateCount3, "
						+"SumAmount3, "
						+"SumPremium3, "
						+"RealPremium3, "
						+"ReinsAmount3, "
						+"ReinsPremium3, "
						+"Remark3, "
						+"SumAmount, "
						+"SumPremium, "
						+"RealPremium, "
						+"ReinsAmount, "
						+"ReinsPremium, "
						+"Remark, "
						+"InputDate, "
						+"ComCode, "
						+"PayFlag) "						
						+"values("
						+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
						+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
						+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
						+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?"
						+")";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getReportComCode());
		dbpool.setString(2, getMakeComCode());
		dbpool.setString(3, getAccPeriod());
		dbpool.setString(4, getUwYear());
		dbpool.setString(5, getClassCode());
		dbpool.setString(6, getRiskCode());
		dbpool.setString(7, getCurrency());
		dbpool.setString(8, getOperateMonth1());
		dbpool.setString(9, getOperateCount1());
		dbpool.setString(10, getSumAmount1());
		dbpool.setString(11, getSumPremium1());
		dbpool.setString(12, getRealPremium1());
		dbpool.setString(13, getReinsAmount1());
		dbpool.setString(14, getReinsPremium1());
		dbpool.setString(15, getRemark1());
		dbpool.setString(16, getOperateMonth2());
		dbpool.setString(17, getOperateCount2());
		dbpool.setString(18, getSumAmount2());
		dbpool.setString(19, getSumPremium2());
		dbpool.setString(20, getRealPremium2());
		dbpool.setString(21, getReinsAmount2());
		dbpool.setString(22, getReinsPremium2());
		dbpool.setString(23, getRemark2());
		dbpool.setString(24, getOperateMonth3());
		dbpool.setString(25, getOperateCount3());
		dbpool.setString(26, getSumAmount3());
		dbpool.setString(27, getSumPremium3());
		dbpool.setString(28, getRealPremium3());
		dbpool.setString(29, getReinsAmount3());
		dbpool.setString(30, getReinsPremium3());
		dbpool.setString(31, getRemark3());
		dbpool.setString(32, getSumAmount());
		dbpool.setString(33, getSumPremium());
		dbpool.setString(34, getRealPremium());
		dbpool.setString(35, getReinsAmount());
		dbpool.setString(36, getReinsPremium());
		dbpool.setString(37, getRemark());
		dbpool.setString(38, getInputDate());
		dbpool.setString(39, getComCode());
		dbpool.setString(40, getPayFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs insert(DbPool) in its own transaction and commits on success. On any exception it rolls
	 * back, closes the pool and rethrows the same exception, so the caller still sees the failure;
	 * the finally block closes the pool on both paths.
	 */
	public void insert()throws Exception{
		
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration under the key DDCCDATASOURCE, the same key
		// every wrapper in this class uses.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try	{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e)	{	
			// Rollback comes before close so that the uncommitted insert is undone on the same
			// connection before it is released.
			dbpool.rollbackTransaction();	
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}

	}
	
	/**
	 * Removes every row matching all six key values at once. The conditions use "=", so under
	 * standard SQL a null argument matches no row. The number of affected rows is not read here.
	 */
	public void delete(DbPool dbpool,String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode, String currency)throws Exception{
		String strSQL = " Delete From FcrTotalPolicy "
					    + "Where MakeComCode = ?"
					    + " And AccPeriod = ?"
					    + " And UwYear = ?"
					    + " And ClassCode = ?"
					    + " And RiskCode = ?"
					    + " And Currency = ?"
					    ;
		
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, makeComCode);
		dbpool.setString(2, accPeriod);
		dbpool.setString(3, uwYear);
		dbpool.setString(4, classCode);
		dbpool.setString(5, riskCode);
		dbpool.setString(6, currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Uses the same transaction pattern as insert(): the delete is committed on its own, or rolled
	 * back and rethrown.
	 */
	public void delete(String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode, String currency)throws Exception{
			
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));		
		
		try	{
			dbpool.beginTransaction();
			delete(dbpool, makeComCode, accPeriod, uwYear, classCode, riskCode, currency);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e)	{	
			dbpool.rollbackTransaction();	
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}

	}
	/**
	 * Overwrites 39 columns of the row keyed by the six current key fields. The key columns appear
	 * twice: parameters 2 to 7 set them and parameters 40 to 45 find the row, both from the same
	 * getters, so this method never changes a row's key. To move a row to a new key, delete it and
	 * insert it again. PayFlag is not in the SET list, so it keeps its stored value.
	 */
	public void update(DbPool dbpool)throws Exception{
		
		String strSQL = " Update FcrTotalPolicy Set "
						+" ReportComCode = ?,"
						+" MakeComCode = ?,"
						+" AccPeriod = ?,"
						+" UwYear = ?,"
						+" ClassCode = ?,"
						+" RiskCode = ?,"
						+" Currency = ?,"
						+" OperateMonth1 = ?,"
						+" OperateCount1 = ?,"
						+" SumAmount1 = ?,"
						+" SumPremium1 = ?,"
						+" RealPremium1 = ?,"
						+" ReinsAmount1 = ?,"
						+" ReinsPremium1 = ?,"
						+" Remark1 = ?,"
						+" OperateMonth2 = ?,"
						+" OperateCount2 = ?,"
						+" SumAmount2 = ?,"
						+" SumPremium2 = ?,"
						+" RealPremium2 = ?,"
						+" ReinsAmount2 = ?,"
						+" ReinsPremium2 = ?,"
						+" Remark2 = ?,"
						+" OperateMonth3 = ?,"
						+" OperateCount3 = ?,"
						+" SumAmount3 = ?,"
						+" SumPremium3 = ?,"
						+" RealPremium3 = ?,"
						+" ReinsAmount3 = ?,"
						+" ReinsPremium3 = ?,"
						+" Remark3 = ?,"
						+" SumAmount = ?,"
						+" SumPremium = ?,"
						+" RealPremium = ?,"
						+" ReinsAmount = ?,"
						+" ReinsPremium = ?,"
						+" Remark = ?,"
						+" InputDate = ?,"
						+" ComCode = ?"
						+" Where MakeComCode = ?"
						+" And AccPeriod = ?"
						+" And UwYear = ?"
						+" And ClassCode = ?"
						+" And RiskCode = ?"
						+" And Currency = ?"
						;
		
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getReportComCode());
		dbpool.setString(2, getMakeComCode());
		dbpool.setString(3, getAccPeriod());
		dbpool.setString(4, getUwYear());
		dbpool.setString(5, getClassCode());
		dbpool.setString(6, getRiskCode());
		dbpool.setString(7, getCurrency());
		dbpool.setString(8, getOperateMonth1());
		dbpool.setString(9, getOperateCount1());
		dbpool.setString(10, getSumAmount1());
		dbpool.setString(11, getSumPremium1());
		dbpool.setString(12, getRealPremium1());
		dbpool.setString(13, getReinsAmount1());
		dbpool.setString(14, getReinsPremium1());
		dbpool.setString(15, getRemark1());
		dbpool.setString(16, getOperateMonth2());
		dbpool.setString(17, getOperateCount2());
		dbpool.setString(18, getSumAmount2());
		dbpool.setString(19, getSumPremium2());
		dbpool.setString(20, getRealPremium2());
		dbpool.setString(21, getReinsAmount2());
		dbpool.setString(22, getReinsPremium2());
		dbpool.setString(23, getRemark2());
		dbpool.setString(24, getOperateMonth3());
		dbpool.setString(25, getOperateCount3());
		dbpool.setString(26, getSumAmount3());
		dbpool.setString(27, getSumPremium3());
		dbpool.setString(28, getRealPremium3());
		dbpool.setString(29, getReinsAmount3());
		dbpool.setString(30, getReinsPremium3());
		dbpool.setString(31, getRemark3());
		dbpool.setString(32, getSumAmount());
		dbpool.setString(33, getSumPremium());
		dbpool.setString(34, getRealPremium());
		dbpool.setString(35, getReinsAmount());
		dbpool.setString(36, getReinsPremium());
		dbpool.setString(37, getRemark());
		dbpool.setString(38, getInputDate());
		dbpool.setString(39, getComCode());
		// Parameters 40 to 45 bind the WHERE clause in the same order as its six conditions.
		dbpool.setString(40, getMakeComCode());
		dbpool.setString(41, getAccPeriod());
		dbpool.setString(42, getUwYear());
		dbpool.setString(43, getClassCode());
		dbpool.setString(44, getRiskCode());
		dbpool.setString(45, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Commits the update on its own, or rolls it back and rethrows, the same way insert() does.
	 */
	public void update()throws Exception{
			
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		
		try	{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e)	{	
			dbpool.rollbackTransaction();	
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}

	}
	/**
	 * Copies the first row matching the six keys into this object and returns 0. With no match it
	 * returns 100 and leaves every field as it was. If the keys match several rows, only the first
	 * is read. PayFlag is not read back.
	 */
	public int getInfo(DbPool dbpool,String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode, String currency)throws Exception{
		int intResult = 0;		
		String strSQL = " Select * From FcrTotalPolicy "
					   + "Where MakeComCode = ?"
					   + " And AccPeriod = ?"
					   + " And UwYear = ?"
					   + " And ClassCode = ?"
					   + " And RiskCode = ?"
					   + " And Currency = ?"
					   ;
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, makeComCode);
		dbpool.setString(2, accPeriod);
		dbpool.setString(3, uwYear);
		dbpool.setString(4, classCode);
		dbpool.setString(5, riskCode);
		dbpool.setString(6, currency);
		ResultSet resultSet = dbpool.executePreparedQuery();
		
		if (resultSet.next())	{
			this.setReportComCode(resultSet.getString("reportComCode"));
			this.setMakeComCode(resultSet.getString("makeComCode"));
			this.setAccPeriod(resultSet.getString("accPeriod"));
			this.setUwYear(resultSet.getString("uwYear"));
			this.setClassCode(resultSet.getString("classCode"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setCurrency(resultSet.getString("currency"));			
			this.setOperateMonth1(resultSet.getString("operateMonth1"));
			// getInt and getDouble return 0 for a SQL NULL, so a null count becomes "0" and a null
			// amount becomes "0.0". A stored amount of 1500 comes back as "1500.0", not as the
			// "1500" that may have been inserted.
			this.setOperateCount1(resultSet.getInt("operateCount1") + "");
			this.setSumAmount1(resultSet.getDouble("sumAmount1") + "");
			this.setSumPremium1(resultSet.getDouble("sumPremium1") + "");
			this.setRealPremium1(resultSet.getDouble("realPremium1") + "");
			this.setReinsAmount1(resultSet.getDouble("reinsAmount1") + "");
			this.setReinsPremium1(resultSet.getDouble("reinsPremium1") + "");
			this.setRemark1(resultSet.getString("remark1"));			
			this.setOperateMonth2(resultSet.getString("operateMonth2"));
			this.setOperateCount2(resultSet.getInt("operateCount2") + "");
			this.setSumAmount2(resultSet.getDouble("sumAmount2") + "");
			this.setSumPremium2(resultSet.getDouble("sumPremium2") + "");
			this.setRealPremium2(resultSet.getDouble("realPremium2") + "");
			this.setReinsAmount2(resultSet.getDouble("reinsAmount2") + "");
			this.setReinsPremium2(resultSet.getDouble("reinsPremium2") + "");
			this.setRemark2(resultSet.getString("remark2"));			
			this.setOperateMonth3(resultSet.getString("operateMonth3"));
			this.setOperateCount3(resultSet.getInt("operateCount3") + "");
			this.setSumAmount3(resultSet.getDouble("sumAmount3") + "");
			this.setSumPremium3(resultSet.getDouble("sumPremium3") + "");
			this.setRealPremium3(resultSet.getDouble("realPremium3") + "");
			this.setReinsAmount3(resultSet.getDouble("reinsAmount3") + "");
			this.setReinsPremium3(resultSet.getDouble("reinsPremium3") + "");
			this.setRemark3(resultSet.getString("remark3"));			
			this.setSumAmount(resultSet.getDouble("sumAmount") + "");
			this.setSumPremium(resultSet.getDouble("sumPremium") + "");
			this.setRealPremium(resultSet.getDouble("realPremium") + "");
			this.setReinsAmount(resultSet.getDouble("reinsAmount") + "");
			this.setReinsPremium(resultSet.getDouble("reinsPremium") + "");
			this.setRemark(resultSet.getString("remark"));			
			// java.sql.Date prints in yyyy-mm-dd form, while a null date becomes the four-letter
			// text "null" through string concatenation.
			this.setInputDate(resultSet.getDate("inputDate") + "");
			this.setComCode(resultSet.getString("comCode"));			
			intResult = 0; // OK.
		}else{
			// 100 is the not-found result; 0 is returned only after a row has been copied.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
	}
	/**
	 * Opens its own pool without a transaction because it only reads. It closes the pool on every
	 * path and passes on getInfo's 0 or 100.
	 */
	public int getInfo(String makeComCode, String accPeriod, String uwYear, String classCode, String riskCode, String currency)throws Exception{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		dbpool.open(strDataSource);
		
		try	{
			intResult = getInfo(dbpool,makeComCode, accPeriod, uwYear, classCode, riskCode, currency);
			dbpool.close();
		}catch (Exception e)	{		
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strSQL){};
	public void fetch(int i){};
	public void close(){};
	
	/**
	 * Counts the rows that satisfy strWhere, which is appended as raw SQL after WHERE and so must
	 * be a complete condition; for example "1=1" counts the whole table. The built statement
	 * passes through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception{
		int intCount = 0;
		ResultSet resultSet = null;
		String strSQL = " SELECT COUNT(*) FROM FcrTotalPolicy WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);		
		resultSet = dbpool.query(strSQL);
		
		// COUNT(*) yields a single row, so intCount takes the count for the condition, including 0
		// when nothing matches.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);						
			resultSet.close();		
		}
		return intCount;
	}
	
	/**
	 * Reads without a transaction on its own pool and closes it whether or not the count succeeds.
	 */
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		
		DbPool dbpool = new DbPool();		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				
		try	{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch (Exception e)	{		
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	/**
	 * 根据一定的条件进行查询
	 * @param strSQL String 查询字符串
	 * @return Vector 查询结果,里面均是schema表结构
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException{
		// Opens its own pool and returns the list built by findByConditions(DbPool, String). Here
		// strSQL is a full query, not a WHERE part. SQLException and NamingException are rethrown
		// after the pool closes; any other exception leaves through the finally block, which
		// closes the pool too.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		
		dbpool.open(strDataSource);
		
		try	{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch (SQLException e)	{		
			dbpool.close();
			throw e;
		}catch (NamingException e){
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}			
		
		return vector;
	}
	
	/**
	 * Runs strSQL exactly as given and builds one FcrTotalPolicySchema per row, in result order;
	 * an empty result gives an empty Vector. The query must return every column read below by
	 * name, because a missing column makes getString or getDouble throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException{	
		Vector vector = new Vector();
		FcrTotalPolicySchema fcrTotalPolicySchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		
		while (resultSet.next()){

			// A fresh object for each row keeps the Vector entries independent; reusing one object
			// would leave every element holding the last row's values.
			fcrTotalPolicySchema = new FcrTotalPolicySchema();
			
			fcrTotalPolicySchema.setReportComCode(resultSet.getString("reportComCode"));
			fcrTotalPolicySchema.setMakeComCode(resultSet.getString("makeComCode"));
			fcrTotalPolicySchema.setAccPeriod(resultSet.getString("accPeriod"));
			fcrTotalPolicySchema.setUwYear(resultSet.getString("uwYear"));
			fcrTotalPolicySchema.setClassCode(resultSet.getString("classCode"));
			fcrTotalPolicySchema.setRiskCode(resultSet.getString("riskCode"));
			fcrTotalPolicySchema.setCurrency(resultSet.getString("currency"));
			fcrTotalPolicySchema.setOperateMonth1(resultSet.getString("operateMonth1"));
			// Uses the same conversions as getInfo: a null numeric column becomes "0" or "0.0",
			// and a null inputDate becomes "null".
			fcrTotalPolicySchema.setOperateCount1(resultSet.getInt("operateCount1") + "");
			fcrTotalPolicySchema.setSumAmount1(resultSet.getDouble("sumAmount1") + "");
			fcrTotalPolicySchema.setSumPremium1(resultSet.getDouble("sumPremium1") + "");
			fcrTotalPolicySchema.setRealPremium1(resultSet.getDouble("realPremium1") + "");
			fcrTotalPolicySchema.setReinsAmount1(resultSet.getDouble("reinsAmount1") + "");
			fcrTotalPolicySchema.setReinsPremium1(resultSet.getDouble("reinsPremium1") + "");
			fcrTotalPolicySchema.setRemark1(resultSet.getString("remark1"));
			fcrTotalPolicySchema.setOperateMonth2(resultSet.getString("operateMonth2"));
			fcrTotalPolicySchema.setOperateCount2(resultSet.getInt("operateCount2") + "");
			fcrTotalPolicySchema.setSumAmount2(resultSet.getDouble("sumAmount2") + "");
			fcrTotalPolicySchema.setSumPremium2(resultSet.getDouble("sumPremium2") + "");
			fcrTotalPolicySchema.setRealPremium2(resultSet.getDouble("realPremium2") + "");
			fcrTotalPolicySchema.setReinsAmount2(resultSet.getDouble("reinsAmount2") + "");
			fcrTotalPolicySchema.setReinsPremium2(resultSet.getDouble("reinsPremium2") + "");
			fcrTotalPolicySchema.setRemark2(resultSet.getString("remark2"));
			fcrTotalPolicySchema.setOperateMonth3(resultSet.getString("operateMonth3"));
			fcrTotalPolicySchema.setOperateCount3(resultSet.getInt("operateCount3") + "");
			fcrTotalPolicySchema.setSumAmount3(resultSet.getDouble("sumAmount3") + "");
			fcrTotalPolicySchema.setSumPremium3(resultSet.getDouble("sumPremium3") + "");
			fcrTotalPolicySchema.setRealPremium3(resultSet.getDouble("realPremium3") + "");
			fcrTotalPolicySchema.setReinsAmount3(resultSet.getDouble("reinsAmount3") + "");
			fcrTotalPolicySchema.setReinsPremium3(resultSet.getDouble("reinsPremium3") + "");
			fcrTotalPolicySchema.setRemark3(resultSet.getString("remark3"));
			fcrTotalPolicySchema.setSumAmount(resultSet.getDouble("sumAmount") + "");
			fcrTotalPolicySchema.setSumPremium(resultSet.getDouble("sumPremium") + "");
			fcrTotalPolicySchema.setRealPremium(resultSet.getDouble("realPremium") + "");
			fcrTotalPolicySchema.setReinsAmount(resultSet.getDouble("reinsAmount") + "");
			fcrTotalPolicySchema.setReinsPremium(resultSet.getDouble("reinsPremium") + "");
			fcrTotalPolicySchema.setRemark(resultSet.getString("remark"));
			fcrTotalPolicySchema.setInputDate(resultSet.getDate("inputDate") + "");
			fcrTotalPolicySchema.setComCode(resultSet.getString("comCode"));
						
			vector.add(fcrTotalPolicySchema);
		}
		
		resultSet.close();
		
		return vector;
	}
	
	public static void main(String[] args) {

	}
}
