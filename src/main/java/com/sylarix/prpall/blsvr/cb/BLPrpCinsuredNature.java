/*
 * Holds an in-memory list of PrpCinsuredNatureSchema rows and moves them between that list and the
 * PrpCinsuredNature table through DBPrpCinsuredNature. The query and getData methods replace the
 * whole list with the rows found by a where clause or a policy number, and query can refuse when
 * the row count exceeds a limit. Callers then read or edit the list by index with getArr, setArr,
 * append, remove and search. save inserts every listed row and cancel deletes all rows of a
 * policy, either on a caller's DbPool inside the caller's transaction or on a pool the method
 * opens, commits and closes itself. PEvaluateC and Evaluate build new rows by copying fields from
 * the P and T schemas, without adding them to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCinsuredNature;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCinsuredNature {

	/**
	 * Rows held between calls; the query and getData methods swap in the Vector returned by the DB
	 * layer rather than filling this one, and save writes it out in index order.
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化Vector（数据列表）对象 为重新载入数据做准备
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	/**
	 * 列表加上一个对象
	 * 
	 * @param iPrpCinsuredNatureSchema
	 * @throws Exception
	 */
	public void setArr(PrpCinsuredNatureSchema iPrpCinsuredNatureSchema)
			throws Exception {
		try {
			schemas.add(iPrpCinsuredNatureSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 返回一个对象
	 * 
	 * @param index
	 * @return
	 * @throws Exception
	 */
	public PrpCinsuredNatureSchema getArr(int index) throws Exception {
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
			// getSize(); the cast fails if the list holds an element of another type.
			prpCinsuredNatureSchema = (PrpCinsuredNatureSchema) this.schemas
					.get(index);
			return prpCinsuredNatureSchema;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 移除一行
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Removing shifts every later row down one index, so indexes returned earlier by
			// search no longer point at the same rows.
			this.schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 得到列表行数
	 * 
	 * @return int
	 */
	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * 返回满足SQL条件的所有记录，不做数量限制
	 * 
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void queryFor29(String iWherePart) throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();
		this.initArr();

		// Unlike query, no row count is taken first, so every matching row is loaded; iWherePart
		// is appended as given after WHERE and must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpCinsuredNature WHERE "
				+ iWherePart;
		this.schemas = dbPrpCinsuredNature.findByConditions(strSqlStatement);
	}

	/**
	 * 返回满足SQL条件的所有记录，由调用程序来得到所要的记录
	 * 
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value makes Integer.parseInt throw NumberFormatException before any query runs.
		query(iWherePart,
				Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	/**
	 * 返回满足SQL条件的所有记录，由调用程序来得到所要的记录
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();

		// 判断是否满足数据库容量的需求
		if (iLimitCount > 0) {
			// A limit of 0 or less skips the count. With a limit of 500, a count of 500 passes and
			// 501 throws the UserException below, leaving the current list untouched because
			// initArr has not yet run.
			if (dbPrpCinsuredNature.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98,
						-1003, "BLPrpCinsuredNature.query");
			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpCinsuredNature WHERE "
				+ iWherePart;
		// The returned Vector becomes the list itself, replacing the empty one set by initArr.
		this.schemas = dbPrpCinsuredNature.findByConditions(strSqlStatement);
	}

	/**
	 * 返回满足条件的所有信息，用于基类属性的获得（in transaction）
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// Same limit lookup as query(String), then the pooled variant below.
		query(dbpool, iWherePart,
				Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	/**
	 * 返回满足条件的所有信息，用于基类属性的获得（in transaction）
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();

		// 判断是否满足数据库容量的需求
		if (iLimitCount > 0) {
			// The count is taken through getCount(iWherePart), which is not handed dbpool; only
			// the SELECT below runs on the caller's pool.
			if (dbPrpCinsuredNature.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98,
						-1003, "BLPrpCinsuredNature.query");
			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpCinsuredNature WHERE "
				+ iWherePart;
		// Runs on the caller's pool and transaction; this method neither commits nor closes it.
		this.schemas = dbPrpCinsuredNature
				.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 将数据列表写入数据库
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();
		int i = 0;
		// One DBPrpCinsuredNature is reused, its schema replaced before each insert, in list
		// order; an empty list issues no statements, and nothing is committed here, so a failure
		// part way is undone only if the caller rolls back.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpCinsuredNature
					.setSchema((PrpCinsuredNatureSchema) schemas.get(i));
			dbPrpCinsuredNature.insert(dbpool);
		}
	}

	/**
	 * 向Dbpool写入属性
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open is thrown without rollback or
		// close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction: if any insert fails, rollback discards the
			// earlier ones and the exception is rethrown.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			// Closing in finally releases the pool after both commit and rollback.
			dbpool.close();
		}
	}

	/**
	 * 据保单号删除
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// The policy number is embedded as a quoted literal after quoteLiteral doubles its single
		// quotes, so AB'C becomes 'AB''C'; every row with that PolicyNo is deleted, and a null
		// policy number becomes the text null inside the quotes.
		strSqlStatement = " DELETE FROM PrpCinsuredNature WHERE PolicyNo= '"
				+ quoteLiteral(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * 
	 * @param iValue
	 * @return String
	 */
	private static String quoteLiteral(String iValue) {
		if (iValue == null) {
			return null;
		}
		// Doubling a single quote is the SQL escape for a quote inside a string literal; all other
		// characters pass unchanged.
		return iValue.replace("'", "''");
	}

	/**
	 * 据保单号删除（独立事务）
	 * 
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception {

		DbPool dbpool = new DbPool();
		// Same pattern as save(): open, begin, delete, commit, or roll back and rethrow, then
		// close in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		// Only reads, so no transaction is begun; the pool is still closed when the lookup throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();

		// Replaces the list with the rows findByPolicyNo returns on the given pool, without the
		// count limit that query applies.
		this.schemas = dbPrpCinsuredNature.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * 根据序号查找对象在列表中的位置，找不到返回-1
	 * 
	 * @param iSerialNo
	 * @return
	 * @throws Exception
	 */
	public int search(String iSerialNo) throws Exception {
		int i, icurr = 0;
		int iFindFlag = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			// Each stored SerialNo is trimmed but iSerialNo is not, so an argument with
			// surrounding spaces never matches. The loop does not stop at a hit, so the last match
			// wins: for serials "1", "2 ", "2", searching "2" returns 2.
			if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		// iFindFlag stays 0 only when no row matched; icurr would otherwise still be 0, which is a
		// valid index, hence the explicit -1.
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}
	
	public void append(int icurr,PrpCinsuredNatureSchema iprpCinsuredNatureSchema) throws Exception {
		try 
		{
			// Inserts before position icurr and shifts later rows up; icurr may range from 0 to
			// getSize(), where getSize() appends at the end, and any other value throws
			// ArrayIndexOutOfBoundsException.
			schemas.add(icurr,iprpCinsuredNatureSchema);
		}
		catch (Exception ex) {
			throw ex;
		}
	}

	/**
     * 将PrpPinsuredNatureSchema转换为PrpCinsuredNatureSchema
     * @param iprpPinsuredNatureSchema
     * @return Schema
     * @throws Exception
     */
    public PrpCinsuredNatureSchema PEvaluateC(PrpPinsuredNatureSchema iprpPinsuredNatureSchema) throws Exception {       
        // Builds a fresh row copying each listed field, PolicyNo included, from the P schema; the
        // result is only returned, not added to the list, so it must be added with setArr or
        // append for save to write it.
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
	    prpCinsuredNatureSchema.setPolicyNo(iprpPinsuredNatureSchema.getPolicyNo());
    	prpCinsuredNatureSchema.setSerialNo(iprpPinsuredNatureSchema.getSerialNo());	    	
	    prpCinsuredNatureSchema.setInsuredFlag(iprpPinsuredNatureSchema.getInsuredFlag());
	    prpCinsuredNatureSchema.setSex(iprpPinsuredNatureSchema.getSex());
	    prpCinsuredNatureSchema.setAge(iprpPinsuredNatureSchema.getAge());
	    prpCinsuredNatureSchema.setBirthday(iprpPinsuredNatureSchema.getBirthday());
	    prpCinsuredNatureSchema.setHealth(iprpPinsuredNatureSchema.getHealth());
	    prpCinsuredNatureSchema.setJobTitle(iprpPinsuredNatureSchema.getJobTitle());
	    prpCinsuredNatureSchema.setLoacalWorkYears(iprpPinsuredNatureSchema.getLoacalWorkYears());
	    prpCinsuredNatureSchema.setEducation(iprpPinsuredNatureSchema.getEducation());
	    prpCinsuredNatureSchema.setTotalWorkYears(iprpPinsuredNatureSchema.getTotalWorkYears());
	    prpCinsuredNatureSchema.setUnit(iprpPinsuredNatureSchema.getUnit());
	    prpCinsuredNatureSchema.setUnitPhoneNumber(iprpPinsuredNatureSchema.getUnitPhoneNumber());
	    prpCinsuredNatureSchema.setUnitAddress(iprpPinsuredNatureSchema.getUnitAddress());        
	    prpCinsuredNatureSchema.setUnitPostCode(iprpPinsuredNatureSchema.getUnitPostCode());
	    prpCinsuredNatureSchema.setUnitType(iprpPinsuredNatureSchema.getUnitType());
	    prpCinsuredNatureSchema.setDutyLevel(iprpPinsuredNatureSchema.getDutyLevel());  
	    prpCinsuredNatureSchema.setDutyType(iprpPinsuredNatureSchema.getDutyType());
	    prpCinsuredNatureSchema.setOccupationCode(iprpPinsuredNatureSchema.getOccupationCode());    	    	
	    prpCinsuredNatureSchema.setHouseProperty(iprpPinsuredNatureSchema.getHouseProperty());     
	    prpCinsuredNatureSchema.setLocalPoliceStation(iprpPinsuredNatureSchema.getLocalPoliceStation());
	    prpCinsuredNatureSchema.setRoomAddress(iprpPinsuredNatureSchema.getRoomAddress());
	    prpCinsuredNatureSchema.setRoomPostCode(iprpPinsuredNatureSchema.getRoomPostCode());
	    prpCinsuredNatureSchema.setSelfMonthIncome(iprpPinsuredNatureSchema.getSelfMonthIncome());
	    prpCinsuredNatureSchema.setFamilyMonthIncome(iprpPinsuredNatureSchema.getFamilyMonthIncome());
	    prpCinsuredNatureSchema.setIncomeSource(iprpPinsuredNatureSchema.getIncomeSource());
	    prpCinsuredNatureSchema.setRoomPhone(iprpPinsuredNatureSchema.getRoomPhone());
	    prpCinsuredNatureSchema.setMobile(iprpPinsuredNatureSchema.getMobile());
	    prpCinsuredNatureSchema.setFamilySumQuantity(iprpPinsuredNatureSchema.getFamilySumQuantity());
	    prpCinsuredNatureSchema.setMarriage(iprpPinsuredNatureSchema.getMarriage());
	    prpCinsuredNatureSchema.setSpouseName(iprpPinsuredNatureSchema.getSpouseName());
	    prpCinsuredNatureSchema.setSpouseBornDate(iprpPinsuredNatureSchema.getSpouseBornDate());
	    prpCinsuredNatureSchema.setSpouseID(iprpPinsuredNatureSchema.getSpouseID());
	    prpCinsuredNatureSchema.setSpouseUnit(iprpPinsuredNatureSchema.getSpouseUnit());
	    prpCinsuredNatureSchema.setSpouseJobTitle(iprpPinsuredNatureSchema.getSpouseJobTitle());
	    prpCinsuredNatureSchema.setSpouseUnitPhone(iprpPinsuredNatureSchema.getSpouseUnitPhone());
	    prpCinsuredNatureSchema.setStature(iprpPinsuredNatureSchema.getStature());
	    prpCinsuredNatureSchema.setWeight(iprpPinsuredNatureSchema.getWeight());
	    prpCinsuredNatureSchema.setFlag(iprpPinsuredNatureSchema.getFlag());
                
        return prpCinsuredNatureSchema;
    }
    
    /**
     * 将PrpTinsuredNatureSchema转换为PrpCinsuredNatureSchema，保单号取传入值
     * @param iprpTinsuredNatureSchema
     * @param strPolicyNo
     * @return Schema
     * @throws Exception
     */
    public PrpCinsuredNatureSchema Evaluate(PrpTinsuredNatureSchema iprpTinsuredNatureSchema,String strPolicyNo) throws Exception {       
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
	    // Unlike PEvaluateC, PolicyNo is taken from strPolicyNo instead of the source schema; the
	    // remaining fields are copied one to one and the row is not added to the list.
	    prpCinsuredNatureSchema.setPolicyNo(strPolicyNo);
    	prpCinsuredNatureSchema.setSerialNo(iprpTinsuredNatureSchema.getSerialNo());	    	
	    prpCinsuredNatureSchema.setInsuredFlag(iprpTinsuredNatureSchema.getInsuredFlag());
	    prpCinsuredNatureSchema.setSex(iprpTinsuredNatureSchema.getSex());
	    prpCinsuredNatureSchema.setAge(iprpTinsuredNatureSchema.getAge());
	    prpCinsuredNatureSchema.setBirthday(iprpTinsuredNatureSchema.getBirthday());
	    prpCinsuredNatureSchema.setHealth(iprpTinsuredNatureSchema.getHealth());
	    prpCinsuredNatureSchema.setJobTitle(iprpTinsuredNatureSchema.getJobTitle());
	    prpCinsuredNatureSchema.setLoacalWorkYears(iprpTinsuredNatureSchema.getLoacalWorkYears());
	    prpCinsuredNatureSchema.setEducation(iprpTinsuredNatureSchema.getEducation());
	    prpCinsuredNatureSchema.setTotalWorkYears(iprpTinsuredNatureSchema.getTotalWorkYears());
	    prpCinsuredNatureSchema.setUnit(iprpTinsuredNatureSchema.getUnit());
	    prpCinsuredNatureSchema.setUnitPhoneNumber(iprpTinsuredNatureSchema.getUnitPhoneNumber());
	    prpCinsuredNatureSchema.setUnitAddress(iprpTinsuredNatureSchema.getUnitAddress());        
	    prpCinsuredNatureSchema.setUnitPostCode(iprpTinsuredNatureSchema.getUnitPostCode());
	    prpCinsuredNatureSchema.setUnitType(iprpTinsuredNatureSchema.getUnitType());
	    prpCinsuredNatureSchema.setDutyLevel(iprpTinsuredNatureSchema.getDutyLevel());  
	    prpCinsuredNatureSchema.setDutyType(iprpTinsuredNatureSchema.getDutyType());
	    prpCinsuredNatureSchema.setOccupationCode(iprpTinsuredNatureSchema.getOccupationCode());    	    	
	    prpCinsuredNatureSchema.setHouseProperty(iprpTinsuredNatureSchema.getHouseProperty());     
	    prpCinsuredNatureSchema.setLocalPoliceStation(iprpTinsuredNatureSchema.getLocalPoliceStation());
	    prpCinsuredNatureSchema.setRoomAddress(iprpTinsuredNatureSchema.getRoomAddress());
	    prpCinsuredNatureSchema.setRoomPostCode(iprpTinsuredNatureSchema.getRoomPostCode());
	    prpCinsuredNatureSchema.setSelfMonthIncome(iprpTinsuredNatureSchema.getSelfMonthIncome());
	    prpCinsuredNatureSchema.setFamilyMonthIncome(iprpTinsuredNatureSchema.getFamilyMonthIncome());
	    prpCinsuredNatureSchema.setIncomeSource(iprpTinsuredNatureSchema.getIncomeSource());
	    prpCinsuredNatureSchema.setRoomPhone(iprpTinsuredNatureSchema.getRoomPhone());
	    prpCinsuredNatureSchema.setMobile(iprpTinsuredNatureSchema.getMobile());
	    prpCinsuredNatureSchema.setFamilySumQuantity(iprpTinsuredNatureSchema.getFamilySumQuantity());
	    prpCinsuredNatureSchema.setMarriage(iprpTinsuredNatureSchema.getMarriage());
	    prpCinsuredNatureSchema.setSpouseName(iprpTinsuredNatureSchema.getSpouseName());
	    prpCinsuredNatureSchema.setSpouseBornDate(iprpTinsuredNatureSchema.getSpouseBornDate());
	    prpCinsuredNatureSchema.setSpouseID(iprpTinsuredNatureSchema.getSpouseID());
	    prpCinsuredNatureSchema.setSpouseUnit(iprpTinsuredNatureSchema.getSpouseUnit());
	    prpCinsuredNatureSchema.setSpouseJobTitle(iprpTinsuredNatureSchema.getSpouseJobTitle());
	    prpCinsuredNatureSchema.setSpouseUnitPhone(iprpTinsuredNatureSchema.getSpouseUnitPhone());
	    prpCinsuredNatureSchema.setStature(iprpTinsuredNatureSchema.getStature());
	    prpCinsuredNatureSchema.setWeight(iprpTinsuredNatureSchema.getWeight());
	    prpCinsuredNatureSchema.setFlag(iprpTinsuredNatureSchema.getFlag());
                
        return prpCinsuredNatureSchema;
    }

	public void setArr(int icurr, PrpCinsuredNatureSchema iprpCinsuredNatureSchema) throws Exception {
		try {
			// Overwrites the row at icurr without changing the size; icurr must be from 0 to
			// getSize()-1, otherwise Vector.set throws ArrayIndexOutOfBoundsException.
			schemas.set(icurr, iprpCinsuredNatureSchema);
		} catch (Exception ex) {
			throw ex;
		}		
	}	
	
	public static void main(String[] args) {

	}
}
