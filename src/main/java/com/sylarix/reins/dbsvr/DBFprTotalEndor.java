/*
 * Reads and writes rows of the FprTotalEndor table. The inherited schema fields of this object
 * serve as the row to insert or update, and as the target that a single-row lookup fills. Each
 * data operation comes in two forms: one takes an open DbPool and runs its statement on it, and a
 * wrapper opens its own pool from the DDCCDATASOURCE setting, calls the first form and closes the
 * pool. The writing wrappers also begin a transaction, commit on success, and roll back before
 * rethrowing any exception. Rows are keyed by six columns: MakeComCode, AccPeriod, UwYear,
 * ClassCode, RiskCode and Currency.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FprTotalEndorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class, so each getter and setter used in the instance methods reads or writes
 * this object's own row fields; findByConditions fills separate schema instances instead.
 */
public class DBFprTotalEndor extends FprTotalEndorSchema
{
	/**
	 * Inserts this object's fields as one new row on the caller's pool, inside whatever
	 * transaction the caller holds; it neither commits nor closes the pool, only the prepared
	 * statement.
	 */
	public void insert(DbPool dbpool)throws Exception{
		// Thirty-six columns and thirty-six placeholders; the binds below must follow this column
		// order exactly, since each parameter is matched by position.
		String strSQL=" Insert Into FprTotalEndor("+
					" ReportComCode, "+
					" MakeComCode, "+
					" AccPeriod, "+
					" UwYear, "+
					" ClassCode, "+
					" RiskCode, "+
					" Currency, "+
					" OperateMonth1, "+
					" OperateCount1, "+
					" SumAmount1, "+
					" SumPremium1, "+
					" ReinsAmount1, "+
					" ReinsPremium1, "+
					" Remark1, "+
					" OperateMonth2, "+
					" OperateCount2, "+
					" SumAmount2, "+
					" SumPremium2, "+
					" ReinsAmount2, "+
					" ReinsPremium2, "+
					" Remark2, "+
					" OperateMonth3, "+
					" OperateCount3, "+
					" SumAmount3, "+
					" SumPremium3, "+
					" ReinsAmount3, "+
					" ReinsPremium3, "+
					" Remark3, "+
					" SumAmount, "+
					" SumPremium, "+
					" ReinsAmount, "+
					" ReinsPremium, "+
					" Remark, "+
					" InputDate, "+
					" ComCode, "+
					" PayFlag "+
					" ) values("+
					"?,?,?,?,?,?,?,?,?,?,"+
					"?,?,?,?,?,?,?,?,?,?,"+
					"?,?,?,?,?,?,?,?,?,?,"+
					"?,?,?,?,?,?"+
					")";
		// JDBC parameters are one-based, so the index starts at 1 and reaches 37 after the last
		// bind.
		int index=1;
		dbpool.prepareStatement(strSQL);

		// Every value, including counts, amounts and the input date, is bound with setString, so
		// whatever text the schema holds is what the statement receives.
		dbpool.setString(index++, this.getReportComCode());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getOperateMonth1());
		dbpool.setString(index++, this.getOperateCount1());
		dbpool.setString(index++, this.getSumAmount1());
		dbpool.setString(index++, this.getSumPremium1());
		dbpool.setString(index++, this.getReinsAmount1());
		dbpool.setString(index++, this.getReinsPremium1());
		dbpool.setString(index++, this.getRemark1());
		dbpool.setString(index++, this.getOperateMonth2());
		dbpool.setString(index++, this.getOperateCount2());
		dbpool.setString(index++, this.getSumAmount2());
		dbpool.setString(index++, this.getSumPremium2());
		dbpool.setString(index++, this.getReinsAmount2());
		dbpool.setString(index++, this.getReinsPremium2());
		dbpool.setString(index++, this.getRemark2());
		dbpool.setString(index++, this.getOperateMonth3());
		dbpool.setString(index++, this.getOperateCount3());
		dbpool.setString(index++, this.getSumAmount3());
		dbpool.setString(index++, this.getSumPremium3());
		dbpool.setString(index++, this.getReinsAmount3());
		dbpool.setString(index++, this.getReinsPremium3());
		dbpool.setString(index++, this.getRemark3());
		dbpool.setString(index++, this.getSumAmount());
		dbpool.setString(index++, this.getSumPremium());
		dbpool.setString(index++, this.getReinsAmount());
		dbpool.setString(index++, this.getReinsPremium());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this. getPayFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) as its own transaction on a fresh pool; if the bind or execute throws,
	 * the rollback undoes the work and the original exception reaches the caller.
	 */
	public void insert()throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try{
   dbpool.beginTransaction();

   insert(dbpool);

   dbpool.commitTransaction();
   dbpool.close();
  }catch(Exception ex){
   dbpool.rollbackTransaction();
   dbpool.close();
   throw ex;
  }finally{
   dbpool.close();
  }
 }

	/**
	 * Deletes every row matching all six key values, without committing the caller's transaction;
	 * if no row matches, nothing is removed and this code raises no error.
	 */
	public void delete(DbPool dbpool, String p_MakeComCode, String p_AccPeriod, String p_UwYear, String p_ClassCode,String p_RiskCode,String p_Currency)throws Exception{
		String strSQL=" Delete From FprTotalEndor Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1,p_MakeComCode);
		dbpool.setString(2,p_AccPeriod);
		dbpool.setString(3,p_UwYear);
		dbpool.setString(4,p_ClassCode);
		dbpool.setString(5,p_RiskCode);
		dbpool.setString(6,p_Currency);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the keyed delete in its own transaction, with the same commit, rollback and rethrow
	 * steps as insert().
	 */
	public void delete(String p_MakeComCode, String p_AccPeriod, String p_UwYear, String p_ClassCode,String p_RiskCode,String p_Currency)throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try{
   dbpool.beginTransaction();

   delete(dbpool,p_MakeComCode,p_AccPeriod,p_UwYear,p_ClassCode,p_RiskCode,p_Currency);

   dbpool.commitTransaction();
   dbpool.close();
  }catch(Exception ex){
   dbpool.rollbackTransaction();
   dbpool.close();
   throw ex;
  }finally{
   dbpool.close();
  }
 }

	/**
	 * Writes this object's fields over the row found by its key fields. PayFlag is absent from the
	 * Set list, so an update leaves the stored PayFlag as it was.
	 */
	public void update(DbPool dbpool)throws Exception{
		String strSQL=" Update FprTotalEndor Set ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, RiskCode = ?, Currency = ?, OperateMonth1 = ?, OperateCount1 = ?, "+
 						" SumAmount1 = ?, SumPremium1 = ?, ReinsAmount1 = ?, ReinsPremium1 = ?, Remark1 = ?, OperateMonth2 = ?, OperateCount2 = ?, SumAmount2 = ?, SumPremium2 = ?, ReinsAmount2 = ?, ReinsPremium2 = ?, Remark2 = ?, "+
						" OperateMonth3 = ?, OperateCount3 = ?, SumAmount3 = ?, SumPremium3 = ?, ReinsAmount3 = ?, ReinsPremium3 = ?, Remark3 = ?, SumAmount = ?, SumPremium = ?, ReinsAmount = ?, ReinsPremium = ?, Remark = ?, InputDate = ?, ComCode = ? "+
 						" Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
		// Thirty-five Set parameters come first, then six Where parameters, 41 binds in all.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getReportComCode());
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getOperateMonth1());
		dbpool.setString(index++, this.getOperateCount1());
		dbpool.setString(index++, this.getSumAmount1());
		dbpool.setString(index++, this.getSumPremium1());
		dbpool.setString(index++, this.getReinsAmount1());
		dbpool.setString(index++, this.getReinsPremium1());
		dbpool.setString(index++, this.getRemark1());
		dbpool.setString(index++, this.getOperateMonth2());
		dbpool.setString(index++, this.getOperateCount2());
		dbpool.setString(index++, this.getSumAmount2());
		dbpool.setString(index++, this.getSumPremium2());
		dbpool.setString(index++, this.getReinsAmount2());
		dbpool.setString(index++, this.getReinsPremium2());
		dbpool.setString(index++, this.getRemark2());
		dbpool.setString(index++, this.getOperateMonth3());
		dbpool.setString(index++, this.getOperateCount3());
		dbpool.setString(index++, this.getSumAmount3());
		dbpool.setString(index++, this.getSumPremium3());
		dbpool.setString(index++, this.getReinsAmount3());
		dbpool.setString(index++, this.getReinsPremium3());
		dbpool.setString(index++, this.getRemark3());
		dbpool.setString(index++, this.getSumAmount());
		dbpool.setString(index++, this.getSumPremium());
		dbpool.setString(index++, this.getReinsAmount());
		dbpool.setString(index++, this.getReinsPremium());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getComCode());

		// The Where values come from the same getters as the Set values, so the row is located by
		// the object's current key fields; changing a key field before calling update targets a
		// row with the new key, not the one originally loaded.
		dbpool.setString(index++, this.getMakeComCode());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper for update(DbPool): commits on success, and rolls back and rethrows on
	 * failure.
	 */
	public void update()throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try{
   dbpool.beginTransaction();

   update(dbpool);

   dbpool.commitTransaction();
   dbpool.close();
  }catch(Exception ex){
   dbpool.rollbackTransaction();
   dbpool.close();
   throw ex;
  }finally{
   dbpool.close();
  }
 }

	/**
	 * Loads a row matching the six key values into this object's fields and returns 0, or returns
	 * 100 when no row matches and leaves the fields untouched.
	 */
	public int getInfo(DbPool dbpool, String p_MakeComCode, String p_AccPeriod, String p_UwYear, String p_ClassCode,String p_RiskCode,String p_Currency) throws Exception
	{
		int intResult = 0;
		String strSQL=" Select * From FprTotalEndor Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1,p_MakeComCode);
		dbpool.setString(2,p_AccPeriod);
		dbpool.setString(3,p_UwYear);
		dbpool.setString(4,p_ClassCode);
		dbpool.setString(5,p_RiskCode);
		dbpool.setString(6,p_Currency);

		ResultSet rs=dbpool.executePreparedQuery();

		// Only the first matching row is read; any further matches are ignored.
		if(rs.next()){

		  this.setReportComCode(rs.getString("reportComCode"));
		  this.setMakeComCode(rs.getString("makeComCode"));
		  this.setAccPeriod(rs.getString("accPeriod"));
		  this.setUwYear(rs.getString("uwYear"));
		  this.setClassCode(rs.getString("classCode"));
		  this.setRiskCode(rs.getString("riskCode"));
		  this.setCurrency(rs.getString("currency"));
		  this.setOperateMonth1(rs.getString("operateMonth1"));
		  // getInt and getDouble return 0 for SQL NULL, so a missing count becomes "0" and a
		  // missing amount "0.0"; a stored amount of 1500 becomes "1500.0" through
		  // double-to-string conversion.
		  this.setOperateCount1(rs.getInt("operateCount1")+"");
		  this.setSumAmount1(rs.getDouble("sumAmount1")+"");
		  this.setSumPremium1(rs.getDouble("sumPremium1")+"");
		  this.setReinsAmount1(rs.getDouble("reinsAmount1")+"");
		  this.setReinsPremium1(rs.getDouble("reinsPremium1")+"");
		  this.setRemark1(rs.getString("remark1"));
		  this.setOperateMonth2(rs.getString("operateMonth2"));
		  this.setOperateCount2(rs.getInt("operateCount2")+"");
		  this.setSumAmount2(rs.getDouble("sumAmount2")+"");
		  this.setSumPremium2(rs.getDouble("sumPremium2")+"");
		  this.setReinsAmount2(rs.getDouble("reinsAmount2")+"");
		  this.setReinsPremium2(rs.getDouble("reinsPremium2")+"");
		  this.setRemark2(rs.getString("remark2"));
		  this.setOperateMonth3(rs.getString("operateMonth3"));
		  this.setOperateCount3(rs.getInt("operateCount3")+"");
		  this.setSumAmount3(rs.getDouble("sumAmount3")+"");
		  this.setSumPremium3(rs.getDouble("sumPremium3")+"");
		  this.setReinsAmount3(rs.getDouble("reinsAmount3")+"");
		  this.setReinsPremium3(rs.getDouble("reinsPremium3")+"");
		  this.setRemark3(rs.getString("remark3"));
		  this.setSumAmount(rs.getDouble("sumAmount")+"");
		  this.setSumPremium(rs.getDouble("sumPremium")+"");
		  this.setReinsAmount(rs.getDouble("reinsAmount")+"");
		  this.setReinsPremium(rs.getDouble("reinsPremium")+"");
		  this.setRemark(rs.getString("remark"));
		  // getDate returns null for a NULL column, and concatenation turns that into the string
		  // "null"; otherwise java.sql.Date prints as yyyy-mm-dd.
		  this.setInputDate(rs.getDate("inputDate")+"");
		  this.setComCode(rs.getString("comCode"));
		  // PayFlag is not copied from the row, so after a lookup it keeps whatever value this
		  // object held before.
		  intResult = 0;
		}else{
		  intResult = 100;
		}
  		// The result set is closed before the statement; the pool itself stays open for the
  		// caller.
  		rs.close();
  		dbpool.closePreparedStatement();
  		return intResult;
	}

	/**
	 * Opens a pool just for this read, with no transaction, and returns the same 0 or 100 code as
	 * the pool-taking form.
	 */
	public int getInfo(String p_MakeComCode, String p_AccPeriod, String p_UwYear, String p_ClassCode,String p_RiskCode,String p_Currency) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,p_MakeComCode,p_AccPeriod,p_UwYear,p_ClassCode,p_RiskCode,p_Currency);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect on this object or any
	 * pool.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int intFetchCount)
	{
	}

	public void close()
	{
	}

 /**
  * strWhere is appended after WHERE as raw text, so it must be a complete condition, for example
  * "Currency = 'USD'".
  */
 public int getCount(DbPool dbpool,String strWhere)throws Exception
 {
  int intCount = 0;

  String strSQL = " SELECT COUNT(*) FROM FprTotalEndor WHERE "+strWhere;
  ResultSet rs = dbpool.query(strSQL);
  // A COUNT(*) without grouping returns one row, so intCount normally comes from rs.getInt(1); the
  // starting 0 is kept only if the query returns no row.
  if(rs.next()){
   intCount = rs.getInt(1);
   rs.close();
  }

  return intCount;
 }

 /**
  * Counts matching rows on a pool opened just for this call, closing it whether the count succeeds
  * or throws.
  */
 public int getCount(String strWhere)throws Exception
 {
  int intCount = 0;

  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  {
   intCount = this.getCount(dbpool,strWhere);
   dbpool.close();

  }
  catch(Exception e)
  {
   dbpool.close();

   throw e;
  }
  finally
  {
   dbpool.close();
  }

  return intCount;
 }

	/**
	 * Opens a pool for the query, closes it and rethrows on SQL or naming failures; strWhere is
	 * passed on unchanged.
	 */
	public Vector findByConditions(String strWhere)throws Exception, SQLException, NamingException{
		Vector vData = new  Vector();

		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{

			vData = this.findByConditions(dbpool,strWhere);
			dbpool.close();

		}catch(SQLException e){
			dbpool.close();

			throw e;
		}
		catch(NamingException e){
			dbpool.close();

			throw e;
		}finally{
			dbpool.close();
		}
		return vData;
	}

	/**
	 * strWhere is run as the entire SQL statement, so it must be a full SELECT whose result
	 * carries every column read below; a missing column makes the matching getString, getInt,
	 * getDouble or getDate throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere)throws SQLException, NamingException{
		Vector vData = new  Vector();
		FprTotalEndorSchema tSchema = null;
		ResultSet rs = dbpool.query(strWhere);
		while(rs.next()){
			// A new schema object per row, so the returned Vector holds one independent entry per
			// row in result order; it is empty, not null, when nothing matches.
			tSchema = new FprTotalEndorSchema();

			tSchema.setReportComCode(rs.getString("reportComCode"));
			tSchema.setMakeComCode(rs.getString("makeComCode"));
			tSchema.setAccPeriod(rs.getString("accPeriod"));
			tSchema.setUwYear(rs.getString("uwYear"));
			tSchema.setClassCode(rs.getString("classCode"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setOperateMonth1(rs.getString("operateMonth1"));
			tSchema.setOperateCount1(rs.getInt("operateCount1")+"");
			tSchema.setSumAmount1(rs.getDouble("sumAmount1")+"");
			tSchema.setSumPremium1(rs.getDouble("sumPremium1")+"");
			tSchema.setReinsAmount1(rs.getDouble("reinsAmount1")+"");
			tSchema.setReinsPremium1(rs.getDouble("reinsPremium1")+"");
			tSchema.setRemark1(rs.getString("remark1"));
			tSchema.setOperateMonth2(rs.getString("operateMonth2"));
			tSchema.setOperateCount2(rs.getInt("operateCount2")+"");
			tSchema.setSumAmount2(rs.getDouble("sumAmount2")+"");
			tSchema.setSumPremium2(rs.getDouble("sumPremium2")+"");
			tSchema.setReinsAmount2(rs.getDouble("reinsAmount2")+"");
			tSchema.setReinsPremium2(rs.getDouble("reinsPremium2")+"");
			tSchema.setRemark2(rs.getString("remark2"));
			tSchema.setOperateMonth3(rs.getString("operateMonth3"));
			tSchema.setOperateCount3(rs.getInt("operateCount3")+"");
			tSchema.setSumAmount3(rs.getDouble("sumAmount3")+"");
			tSchema.setSumPremium3(rs.getDouble("sumPremium3")+"");
			tSchema.setReinsAmount3(rs.getDouble("reinsAmount3")+"");
			tSchema.setReinsPremium3(rs.getDouble("reinsPremium3")+"");
			tSchema.setRemark3(rs.getString("remark3"));
			tSchema.setSumAmount(rs.getDouble("sumAmount")+"");
			tSchema.setSumPremium(rs.getDouble("sumPremium")+"");
			tSchema.setReinsAmount(rs.getDouble("reinsAmount")+"");
			tSchema.setReinsPremium(rs.getDouble("reinsPremium")+"");
			tSchema.setRemark(rs.getString("remark"));
			// As in getInfo, NULL dates become the string "null" and NULL numbers become "0" or
			// "0.0"; PayFlag is not read into the new objects.
			tSchema.setInputDate(rs.getDate("inputDate")+"");
			tSchema.setComCode(rs.getString("comCode"));

			vData.add(tSchema);
		}
		// Only the result set is closed here; the pool stays open for the caller to close.
		rs.close();

		return vData;
	}

	/**
	 * main has an empty body, so running this class directly does nothing.
	 */
	public static void main(String[] args) {
	}

}
