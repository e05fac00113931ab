/*
 * Persists and reads FhTreaty rows keyed by TreatyNo, and looks up a RetentionRate by UwYear and
 * TreatyType. The fields inherited from FhTreatySchema serve as the row buffer, and every one of
 * them is a String. Writes bind them all with setString, and reads turn dates and numbers into
 * text. As in DBFhReten, each operation has a DbPool form that only prepares, binds and executes,
 * and a form without a pool that opens one on DDCCDATASOURCE, delegates, and closes it. The
 * insert, update and delete forms that open their own pool add a transaction that commits on
 * success and rolls back before rethrowing.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited String getters feed insert and update, and the setters receive the row loaded by
 * getInfo.
 */
public class DBFhTreaty extends FhTreatySchema {
	// @Constructor
	public DBFhTreaty() {
	}

	/**
	 * 数据表 FhTreaty 新增方法
	 * 
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are 34 columns and 34 placeholders. The set calls below must follow the column
		// order exactly, ending with Flag at index 34.
		String strSQL = " Insert Into FhTreaty( TreatyNo, RefNo, TreatyName, TreatyType, UwYear, StartDate, EndDate, ClassCode, RepolicyNo," +
				" SectionNo, SectionCDesc, SectionEDesc, Currency, RetentionValue, RetentionRate, Lines, LimitValue, XLKind, CashlossValue, EGPI," +
				" Rate, PayPremium, AccPeriod, TaxFlag, CommRate, IncludeTaxFlag, Remarks, ReinsType, StateFlag, CreaterCode, CreateDTime," +
				" UpdaterCode, UpdateDTime, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getRefNo());
		dbpool.setString(index++, this.getTreatyName());
		dbpool.setString(index++, this.getTreatyType());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getSectionNo());
		dbpool.setString(index++, this.getSectionCDesc());
		dbpool.setString(index++, this.getSectionEDesc());
		dbpool.setString(index++, this.getCurrency());
		// Amount, rate and count fields are bound with setString like the rest, in the text form
		// the schema fields hold.
		dbpool.setString(index++, this.getRetentionValue());
		dbpool.setString(index++, this.getRetentionRate());
		dbpool.setString(index++, this.getLines());
		dbpool.setString(index++, this.getLimitValue());
		dbpool.setString(index++, this.getXLKind());
		dbpool.setString(index++, this.getCashlossValue());
		dbpool.setString(index++, this.getEGPI());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getPayPremium());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getTaxFlag());
		dbpool.setString(index++, this.getCommRate());
		dbpool.setString(index++, this.getIncludeTaxFlag());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getReinsType());
		dbpool.setString(index++, this.getStateFlag());
		dbpool.setString(index++, this.getCreaterCode());
		dbpool.setString(index++, this.getCreateDTime());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDTime());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps insert(DbPool) in its own transaction. On failure it rolls back, closes the pool and
	 * rethrows the original exception.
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
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 数据表 FhTreaty 删除方法
	 * 
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String treatyNo) throws Exception {
		// Deletes by TreatyNo alone, so every row with that number is removed.
		String strSQL = " Delete From FhTreaty Where TreatyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, treatyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a pool and runs delete(DbPool, String) inside a transaction that commits or rolls
	 * back.
	 */
	public void delete(String treatyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, treatyNo);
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
	 * 数据表 FhTreaty 修改方法
	 * 
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites all 34 columns from the current fields and finds the row by a TreatyNo read
		// from the same field. Setting a different TreatyNo before this call therefore targets
		// that treaty instead.
		String strSQL = " Update FhTreaty Set TreatyNo = ?, RefNo = ?, TreatyName = ?, TreatyType = ?," +
				" UwYear = ?, StartDate = ?, EndDate = ?, ClassCode = ?," +
				" RepolicyNo = ?, SectionNo = ?, SectionCDesc = ?, SectionEDesc = ?, Currency = ?, RetentionValue = ?," +
				" RetentionRate = ?, Lines = ?, LimitValue = ?, XLKind = ?, CashlossValue = ?, EGPI = ?," +
				" Rate = ?, PayPremium = ?, AccPeriod = ?, TaxFlag = ?, CommRate = ?, IncludeTaxFlag = ?, Remarks = ?," +
				" ReinsType = ?, StateFlag = ?, CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?," +
				" Flag = ?" +
				" Where TreatyNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setString(index++, this.getRefNo());
		dbpool.setString(index++, this.getTreatyName());
		dbpool.setString(index++, this.getTreatyType());
		dbpool.setString(index++, this.getUwYear());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRepolicyNo());
		dbpool.setString(index++, this.getSectionNo());
		dbpool.setString(index++, this.getSectionCDesc());
		dbpool.setString(index++, this.getSectionEDesc());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getRetentionValue());
		dbpool.setString(index++, this.getRetentionRate());
		dbpool.setString(index++, this.getLines());
		dbpool.setString(index++, this.getLimitValue());
		dbpool.setString(index++, this.getXLKind());
		dbpool.setString(index++, this.getCashlossValue());
		dbpool.setString(index++, this.getEGPI());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getPayPremium());
		dbpool.setString(index++, this.getAccPeriod());
		dbpool.setString(index++, this.getTaxFlag());
		dbpool.setString(index++, this.getCommRate());
		dbpool.setString(index++, this.getIncludeTaxFlag());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getReinsType());
		dbpool.setString(index++, this.getStateFlag());
		dbpool.setString(index++, this.getCreaterCode());
		dbpool.setString(index++, this.getCreateDTime());
		dbpool.setString(index++, this.getUpdaterCode());
		dbpool.setString(index++, this.getUpdateDTime());
		dbpool.setString(index++, this.getFlag());
		// Placeholder 35 is the WHERE TreatyNo.
		dbpool.setString(index++, this.getTreatyNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own transaction, which commits on success and rolls back and
	 * rethrows on failure.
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
	 * 通过 dbpool,PK 获得某条记录及其记录内容
	 * 
	 * @param dbpool
	 *            连接池
	 * @param treatyNo
	 *            PK
	 * @return 0 - 获取成功<br>
	 *         100 - 获取失败<br>
	 */
	public int getInfo(DbPool dbpool,  String treatyNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FhTreaty Where TreatyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, treatyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		// The first matching row is copied into this object, and the method returns 0. Otherwise
		// it returns 100 and leaves the fields untouched.
		if (resultSet.next()) {
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setRefNo(resultSet.getString("refNo"));
			this.setTreatyName(resultSet.getString("treatyName"));
			this.setTreatyType(resultSet.getString("treatyType"));
			this.setUwYear(resultSet.getString("uwYear"));
			// Dates become text through string concatenation. This gives the yyyy-mm-dd form of
			// java.sql.Date, or the text "null" when the column is NULL.
			this.setStartDate(resultSet.getDate("startDate")+"");
			this.setEndDate(resultSet.getDate("endDate")+"");
			this.setClassCode(resultSet.getString("classCode"));
			this.setRepolicyNo(resultSet.getString("repolicyNo"));
			this.setSectionNo(resultSet.getString("sectionNo"));
			this.setSectionCDesc(resultSet.getString("sectionCDesc"));
			this.setSectionEDesc(resultSet.getString("sectionEDesc"));
			this.setCurrency(resultSet.getString("currency"));
			// Numeric columns read through getDouble become text such as "50.0" for a stored 50.
			// SQL NULL comes out as "0.0".
			this.setRetentionValue(resultSet.getDouble("retentionValue")+"");
			this.setRetentionRate(resultSet.getDouble("retentionRate")+"");
			// Lines is read as an int, so a stored 3 becomes "3" with no decimal part.
			this.setLines(resultSet.getInt("lines")+"");
			this.setLimitValue(resultSet.getDouble("limitValue")+"");
			this.setXLKind(resultSet.getString("xLKind"));
			this.setCashlossValue(resultSet.getDouble("cashlossValue")+"");
			this.setEGPI(resultSet.getDouble("eGPI")+"");
			this.setRate(resultSet.getDouble("rate")+"");
			this.setPayPremium(resultSet.getDouble("payPremium")+"");
			this.setAccPeriod(resultSet.getString("accPeriod"));
			this.setTaxFlag(resultSet.getString("taxFlag"));
			this.setCommRate(resultSet.getDouble("commRate")+"");
			this.setIncludeTaxFlag(resultSet.getString("includeTaxFlag"));
			this.setRemarks(resultSet.getString("remarks"));
			this.setReinsType(resultSet.getString("reinsType"));
			this.setStateFlag(resultSet.getString("stateFlag"));
			this.setCreaterCode(resultSet.getString("createrCode"));
			this.setCreateDTime(resultSet.getString("createDTime"));
			this.setUpdaterCode(resultSet.getString("updaterCode"));
			this.setUpdateDTime(resultSet.getString("updateDTime"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Reads without a transaction, returns the 0 or 100 from getInfo(DbPool, String), and closes
	 * the pool on every path.
	 */
	public int getInfo(String treatyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, treatyNo);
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
	 * Has an empty body, like fetch and close below, so calling it has no effect.
	 */
	public void open(String strSQL)
	{
		
	}
	public void fetch(int i)
	{
		
	}
	public void close()
	{
		
	}

	/*
	 * 返回记录数
	 *
	 */
	 public int getCount(DbPool dbpool, String strWhere)throws Exception {
		  int intCount = 0;
		  // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition.
		  String strSQL = " SELECT COUNT(*) FROM FhTreaty WHERE " + strWhere;
		  ResultSet resultSet = dbpool.query(strSQL);
		  // COUNT(*) yields one row; if no row comes back, the count stays 0.
		  if(resultSet.next()) {
			   intCount = resultSet.getInt(1);
			   resultSet.close();
		  }
		  return intCount;
	 }
	 
	 /**
	  * Opens and closes a pool around getCount(DbPool, String) and does not start a transaction.
	  */
	 public int getCount(String strWhere)throws Exception {
		  int intCount = 0;
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
			   intCount = getCount(dbpool, strWhere);
			   dbpool.close();
		  } catch(Exception e){
			   dbpool.close();
			   throw e;
		  } finally {
			   dbpool.close();
		  }
		  return intCount;
	 } 
	
	
	
	
	 /**
	  * 执行查询
	  * @param strSQL String
	  * @return Vector
	  */
	 public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException {
		 Vector vector = new Vector();
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
			   vector = findByConditions(dbpool, strSQL);
			   dbpool.close();
		  } catch (SQLException ex) {
			   dbpool.close();
			   throw ex;
		  } catch (NamingException ex) {
			   dbpool.close();
			   throw ex;
		  } finally {
			   dbpool.close();
		  }
		  return vector;
	 } 
	
	
	/**
	 * Returns a new FhTreatySchema for each row, in result order. Only TreatyNo, RefNo,
	 * TreatyName, TreatyType, UwYear, StartDate and EndDate are copied, so the other properties of
	 * each element keep whatever the FhTreatySchema constructor gives them.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
			SQLException, NamingException {
		Vector vector = new Vector();

		FhTreatySchema schema  = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
		    schema = new FhTreatySchema();

			schema.setTreatyNo(resultSet.getString("treatyNo"));
			schema.setRefNo(resultSet.getString("refNo"));
			schema.setTreatyName(resultSet.getString("treatyName"));
			schema.setTreatyType(resultSet.getString("treatyType"));
			schema.setUwYear(resultSet.getString("uwYear"));
			// Dates are converted as in getInfo: yyyy-mm-dd text, or "null" for a NULL column.
			schema.setStartDate(resultSet.getDate("startDate")+"");
			schema.setEndDate(resultSet.getDate("endDate")+"");
			

			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Returns RetentionRate from the first row that matches UwYear and TreatyType, and defaults to
	 * 100. No matching row, a stored 0, a NULL (which getDouble reads as 0) or any exception
	 * during the query all give 100. For example, a stored 30 returns 30.0, while a stored 0
	 * returns 100.0.
	 */
	public double getRetentionRate(DbPool dbpool,   String iUwYear, String iTreatyType)
    throws Exception {
		double dblRate = 100;
		String strSQL = "SELECT RetentionRate FROM FhTreaty WHERE UwYear = ? AND TreatyType = ?";
		
	       try {
       		dbpool.prepareStatement(strSQL);
       		dbpool.setString(1, iUwYear);
       		dbpool.setString(2, iTreatyType);
       		ResultSet resultSet = dbpool.executePreparedQuery();
       		if(resultSet.next()) {
       			dblRate = resultSet.getDouble(1);
       			resultSet.close();
       		}
       		dbpool.closePreparedStatement();
       		// A zero rate is treated the same as a missing rate.
       		if(dblRate==0)
       			dblRate = 100;
		    } catch (Exception e) {
		    	dblRate = 100;
		    }
		
		return dblRate;
	}
	
	/**
	 * Opens its own pool without a transaction. dblRate starts at 0 but is replaced by the result
	 * from the delegate, which already returns 100 whenever the lookup fails. The finally block
	 * closes the pool on both the normal path and the exception path.
	 */
	public double getRetentionRate(String   iUwYear, 
			String iTreatyType) throws Exception {

		double dblRate = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //获取FhTreaty自留比例
        	dblRate = getRetentionRate(dbpool, iUwYear, iTreatyType);
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            //注销连接池
            dbpool.close();
        }
        return dblRate;
	}
	
	

	/**
	 * Empty entry point that does nothing.
	 */
	public static void main(String[] args) {
	}

}
