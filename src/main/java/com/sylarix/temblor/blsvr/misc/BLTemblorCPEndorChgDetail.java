/*
 * Holds a list of TemblorCPEndorChgDetailSchema rows in memory and moves it to and from the
 * TemblorCPEndorChgDetail table through DBTemblorCPEndorChgDetail. The query, getData and
 * getInsureListData methods replace the list with a fresh result. save and update write each held
 * row back, as inserts or updates, in list order. The cancel methods delete rows directly with
 * built SQL and leave the list untouched. For save, update, cancel, getData and getInsureListData,
 * one overload works on a caller's DbPool and another opens its own pool on a named data source.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorCPEndorChgDetail;
import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLTemblorCPEndorChgDetail {
	/**
	 * This is the working list shared by the methods. The query family replaces it wholesale with
	 * the Vector returned by findByConditions, and save and update walk it by index.
	 */
	private Vector schemas = new Vector();

	public BLTemblorCPEndorChgDetail() {
	}

	/**
	 * The limit-checking query methods call this only after the count check, so a UserException
	 * for too many rows leaves the previous list in place.
	 */
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	/**
	 * Appends to the end, so the row added first is inserted or updated first. Duplicates are
	 * kept.
	 */
	public void setArr(TemblorCPEndorChgDetailSchema
			iTemblorCPEndorChgDetailSchema) throws Exception {
		try {
			this.schemas.add(iTemblorCPEndorChgDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0 to getSize()-1 makes Vector.get throw, and the exception is rethrown
	 * unchanged.
	 */
	public TemblorCPEndorChgDetailSchema getArr(int index) throws Exception {
		TemblorCPEndorChgDetailSchema temblorCPEndorChgDetailSchema = null;
		try {
			temblorCPEndorChgDetailSchema = (TemblorCPEndorChgDetailSchema)
					this.schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return temblorCPEndorChgDetailSchema;
	}

	/**
	 * Removing shifts every later element down by one, so a caller looping by index must adjust
	 * its index after a removal.
	 */
	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * Reads the limit from the QUERY_LIMIT_COUNT property; surrounding spaces are trimmed, and a
	 * non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBTemblorCPEndorChgDetail dbTemblorCPEndorChgDetail = new DBTemblorCPEndorChgDetail();
		// Counts matching rows before loading. With limit 500 and 501 matches this throws; a limit
		// of zero or below skips the count entirely.
		if (iLimitCount > 0 && dbTemblorCPEndorChgDetail.getCount(iWherePart) >
				iLimitCount) {
			throw new UserException( -98, -1003,
									"BLTemblorCPEndorChgDetail.query");
		}
		this.initArr();
		// iWherePart is appended verbatim after WHERE, so it must already be a complete condition
		// with its literals quoted.
		strSqlStatement =
				new StringBuilder(
						" SELECT * FROM TemblorCPEndorChgDetail WHERE ").
				append(iWherePart).toString();
		this.schemas = dbTemblorCPEndorChgDetail.findByConditions(
				strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Follows the same steps as the limit-taking query above, but the select runs on the caller's
	 * pool; getCount is still called without that pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBTemblorCPEndorChgDetail dbTemblorCPEndorChgDetail = new
				DBTemblorCPEndorChgDetail();
		if (iLimitCount > 0 && dbTemblorCPEndorChgDetail.getCount(iWherePart) >
				iLimitCount) {
			throw new UserException( -98, -1003,
									"BLTemblorCPEndorChgDetail.query");
		}
		this.initArr();
		strSqlStatement =
				new StringBuilder(
						" SELECT * FROM TemblorCPEndorChgDetail WHERE ").
				append(iWherePart).toString();
		this.schemas = dbTemblorCPEndorChgDetail.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBTemblorCPEndorChgDetail dbTemblorCPEndorChgDetail = new
				DBTemblorCPEndorChgDetail();
		int i = 0;
		// One DB object is reused: setSchema loads row i and insert writes it. If an insert
		// throws, the loop stops, and rows already inserted on the caller's pool stay with that
		// pool's transaction. An empty list inserts nothing.
		for (i = 0; i < this.schemas.size(); i++) {
			dbTemblorCPEndorChgDetail.setSchema((TemblorCPEndorChgDetailSchema)
												this.schemas.get(i));
			dbTemblorCPEndorChgDetail.insert(dbpool);
		}
	}

	/**
	 * Opens its own pool on NXDADataSource and runs save(dbpool) in one transaction. A failure
	 * rolls back the inserts made in this call and is rethrown. The finally block closes the pool
	 * on both paths.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// 转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		// For example, it's becomes it''s, which the database reads back as one quote inside the
		// literal. A null value is returned as null and then appended by StringBuilder as the text
		// null.
		return value.replace("'", "''");
	}

	/**
	 * Deletes by the four-column key, each value escaped and quoted. It runs on the caller's pool
	 * and leaves commit or rollback to the caller.
	 */
	public void cancel(DbPool dbpool, String inusreListCode,
			String businessNo, String kindCode, String itemCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement =
				new StringBuilder(
						" DELETE FROM TemblorCPEndorChgDetail WHERE InusreListCode = '").
				append(escapeSql(inusreListCode)).append("'").
				append(" And BusinessNo = ").append("'").append(escapeSql(businessNo)).
				append("'").
				append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append(
				"'").
				append(" And ItemCode = ").append("'").append(escapeSql(itemCode)).append(
				"'").
				toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Deletes every detail row for one InusreListCode, whatever its other key columns hold.
	 */
	public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement =
				new StringBuilder(
						" DELETE FROM TemblorCPEndorChgDetail WHERE InusreListCode = '").
				append(escapeSql(inusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Runs the key-based delete in its own transaction on a new pool, rolling back and rethrowing
	 * on failure and closing the pool in finally.
	 */
	public void cancel(String inusreListCode,
			String businessNo, String kindCode, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode, businessNo, kindCode,
				   itemCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens a pool, loads the matching rows into the list and closes the pool once the load
	 * returns.
	 */
	public void getData(String inusreListCode,
			String businessNo, String kindCode, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool, inusreListCode, businessNo, kindCode,
				itemCode);
		dbpool.close();
	}

	public void getData(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool, inusreListCode);
		dbpool.close();
	}

	/**
	 * Builds the same four-column condition as cancel and passes limit 0, so no count check runs
	 * and every match is loaded.
	 */
	public void getData(DbPool dbpool,
			String inusreListCode, String businessNo, String kindCode,
			String itemCode) throws Exception {
		String strWherePart = "";
		strWherePart =
				new StringBuilder(
						" InusreListCode = '").
				append(escapeSql(inusreListCode)).append("'").
				append(" And BusinessNo = ").append("'").append(escapeSql(businessNo)).
				append("'").
				append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append(
				"'").
				append(" And ItemCode = ").append("'").append(escapeSql(itemCode)).append(
				"'").toString();
		query(dbpool, strWherePart, 0);
	}

	public void getData(DbPool dbpool, String inusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart =
				new StringBuilder(
						" InusreListCode = '").append(escapeSql(inusreListCode)).append("'").
				toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Runs the same delete as cancel(dbpool, inusreListCode), with the column name written in
	 * lower case.
	 */
	public void cancelInsureList(DbPool dbpool, String inusreListCode) throws
			Exception {
		String strSqlStatement = "";
		strSqlStatement =
				new StringBuilder(
						" DELETE FROM TemblorCPEndorChgDetail WHERE inusreListCode= '").
				append(escapeSql(inusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Runs update(dbpool) with the same transaction, rollback and close steps as save().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void update(DbPool dbpool) throws Exception {
		DBTemblorCPEndorChgDetail dBTemblorCPEndorChgDetail = new
				DBTemblorCPEndorChgDetail();
		int i = 0;
		// Updates rows one by one in list order, reusing one DB object. Which table row each call
		// targets is decided inside DBTemblorCPEndorChgDetail.update.
		for (i = 0; i < this.schemas.size(); i++) {
			dBTemblorCPEndorChgDetail.setSchema(
					(TemblorCPEndorChgDetailSchema)this.schemas.get(i));
			dBTemblorCPEndorChgDetail.update(dbpool);
		}

	}

	/**
	 * Prints the stack trace before rethrowing and closes the pool in finally. No transaction is
	 * begun here.
	 */
	public void getInsureListData(String inusreListCode, int intPageNum,
								  int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getInsureListData(dbpool, inusreListCode, intPageNum,
							  intPageCount);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getInsureListData(DbPool dbpool, String inusreListCode,
								  int intPageNum, int intPageCount) throws Exception {
		String strWherePart = "";
		strWherePart =
				new StringBuilder("inusreListCode= '").
				append(escapeSql(inusreListCode)).append("'").toString();
		// Hands paging to the four-argument query below, with the condition fixed to one
		// inusreListCode.
		query(dbpool, strWherePart, intPageNum, intPageCount);
	}

	public void query(DbPool dbpool, String iWherePart, int intPageNum,
					  int intPageCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Pages are 1-based. Page 3 with 20 rows per page gives intStartNum 40 and intEndNum 60,
		// which selects rows 41 to 60 in descending indexcode order.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBTemblorCPEndorChgDetail dBTemblorCPEndorChgDetail = new
				DBTemblorCPEndorChgDetail();
		this.initArr();
		String strDBType = SysConfig.getProperty("DBTYPE");
		// The SQL dialect comes from the DBTYPE property. Only ORACLE and DB2 build a statement;
		// any other value leaves strSqlStatement at its empty initial value.
		if (strDBType.equals("ORACLE")) {
			// Oracle numbers rows with RowNum as they leave the sorted inner query. The middle
			// query keeps the first intEndNum rows under the alias LineNum, the outer query drops
			// the first intStartNum, and the outer ORDER BY sorts the page again.
			strSqlStatement =
					new StringBuilder(
							" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From TemblorCPEndorChgDetail Where ").
					append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(
					intEndNum).append(") Where LineNum>").append(intStartNum).
					append(" Order By indexcode DESC").toString();
		} else if (strDBType.equals("DB2")) {
			// DB2 numbers rows with rownumber() over the same descending order, then keeps LineNum
			// in the range above intStartNum up to intEndNum.
			strSqlStatement =
					new StringBuilder(
							" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,TemblorCPEndorChgDetail.* From TemblorCPEndorChgDetail Where ").
					append(iWherePart).append(") T Where LineNum<=").append(
					intEndNum).append(" And LineNum>").append(intStartNum).
					toString();
		}
		this.schemas = dBTemblorCPEndorChgDetail.findByConditions(dbpool,
				strSqlStatement);

	}

	/**
	 * Builds a new TemblorPolicylistSchema by passing each copied field from the insurance list
	 * schema's getter straight to the matching setter, with no database access. A null argument
	 * throws NullPointerException at the first getter.
	 */
	public TemblorPolicylistSchema Evaluate(TemblorInsuranceListSchema
			iTemblorInsuranceListSchema) throws Exception {
		TemblorPolicylistSchema iTemblorPolicylistSchema = new
				TemblorPolicylistSchema();
		iTemblorPolicylistSchema.setInusrelistCode(
				iTemblorInsuranceListSchema.getInusrelistCode());
		iTemblorPolicylistSchema.setBusinessNo(iTemblorInsuranceListSchema.
											   getBusinessNo());
		iTemblorPolicylistSchema.setKindCode(iTemblorInsuranceListSchema.
											 getKindCode());
		iTemblorPolicylistSchema.setItemCode(iTemblorInsuranceListSchema.
											 getItemCode());
		iTemblorPolicylistSchema.setIndexCode(iTemblorInsuranceListSchema.
											  getIndexCode());
		iTemblorPolicylistSchema.setCountryCode(iTemblorInsuranceListSchema.
				getCountryCode());
		iTemblorPolicylistSchema.setCityCode(iTemblorInsuranceListSchema.
											 getCityCode());
		iTemblorPolicylistSchema.setAddress(iTemblorInsuranceListSchema.
											getAddress());
		iTemblorPolicylistSchema.setZipCode(iTemblorInsuranceListSchema.
											getZipCode());
		iTemblorPolicylistSchema.setLongitude(iTemblorInsuranceListSchema.
											  getLongitude());
		iTemblorPolicylistSchema.setLatitude(iTemblorInsuranceListSchema.
											 getLatitude());
		iTemblorPolicylistSchema.setItemType(iTemblorInsuranceListSchema.
											 getItemType());
		iTemblorPolicylistSchema.setBuilding(iTemblorInsuranceListSchema.
											 getBuilding());
		iTemblorPolicylistSchema.setFloor(iTemblorInsuranceListSchema.getFloor());
		iTemblorPolicylistSchema.setArchitecture(iTemblorInsuranceListSchema.
				getArchitecture());
		iTemblorPolicylistSchema.setRemark(iTemblorInsuranceListSchema.getRemark());
		iTemblorPolicylistSchema.setArea(iTemblorInsuranceListSchema.getArea());
		iTemblorPolicylistSchema.
				setBuildTime(iTemblorInsuranceListSchema.getBuildTime());
		iTemblorPolicylistSchema.setRepair(iTemblorInsuranceListSchema.getRepair());
		iTemblorPolicylistSchema.setRepairTime(iTemblorInsuranceListSchema.
											   getRepairTime());
		iTemblorPolicylistSchema.
				setPropcertType(iTemblorInsuranceListSchema.getPropcertType());
		iTemblorPolicylistSchema.setPropcertNo(iTemblorInsuranceListSchema.
											   getPropcertNo());
		iTemblorPolicylistSchema.setClassCode(iTemblorInsuranceListSchema.
											  getClassCode());
		iTemblorPolicylistSchema.setRiskCode(iTemblorInsuranceListSchema.
											 getRiskCode());
		iTemblorPolicylistSchema.setAmount(iTemblorInsuranceListSchema.getAmount());
		iTemblorPolicylistSchema.setRate(iTemblorInsuranceListSchema.getRate());
		iTemblorPolicylistSchema.setPremium(iTemblorInsuranceListSchema.
											getPremium());
		iTemblorPolicylistSchema.setShortrateFlag(iTemblorInsuranceListSchema.
				getShortrateFlag());
		iTemblorPolicylistSchema.setShortRate(iTemblorInsuranceListSchema.
											  getShortRate());
		iTemblorPolicylistSchema.setSumAmount(iTemblorInsuranceListSchema.
											  getSumAmount());
		iTemblorPolicylistSchema.setSumPremium(iTemblorInsuranceListSchema.
											   getSumPremium());
		iTemblorPolicylistSchema.setStartDate(iTemblorInsuranceListSchema.
											  getStartDate());
		iTemblorPolicylistSchema.setEndDate(iTemblorInsuranceListSchema.getEndDate());
		iTemblorPolicylistSchema.setStartTime(iTemblorInsuranceListSchema.
											  getStartTime());
		iTemblorPolicylistSchema.setEndTime(iTemblorInsuranceListSchema.getEndTime());
		iTemblorPolicylistSchema.setCalculateFlag(iTemblorInsuranceListSchema.
				getCalculateFlag());
		iTemblorPolicylistSchema.setOpcode(iTemblorInsuranceListSchema.getOpcode());
		iTemblorPolicylistSchema.setValidity(iTemblorInsuranceListSchema.
											 getValidity());
		iTemblorPolicylistSchema.setFPremium(iTemblorInsuranceListSchema.
											 getFPremium());
		iTemblorPolicylistSchema.setCentralPremium(iTemblorInsuranceListSchema.
				getCentralPremium());
		iTemblorPolicylistSchema.setProvincePremium(iTemblorInsuranceListSchema.
				getProvincePremium());
		iTemblorPolicylistSchema.setCityPremium(iTemblorInsuranceListSchema.
												getCityPremium());
		iTemblorPolicylistSchema.setTownPremium(iTemblorInsuranceListSchema.
												getTownPremium());
		iTemblorPolicylistSchema.setOtherPremium(iTemblorInsuranceListSchema.
				getOtherPremium());
		iTemblorPolicylistSchema.setTemp1(iTemblorInsuranceListSchema.getTemp1());
		iTemblorPolicylistSchema.setTemp2(iTemblorInsuranceListSchema.getTemp2());
		iTemblorPolicylistSchema.setTemp3(iTemblorInsuranceListSchema.getTemp3());
		iTemblorPolicylistSchema.setTemp4(iTemblorInsuranceListSchema.getTemp4());
		iTemblorPolicylistSchema.setTemp5(iTemblorInsuranceListSchema.getTemp5());

		iTemblorPolicylistSchema.setIdcard(iTemblorInsuranceListSchema.getIdcard());
		iTemblorPolicylistSchema.setCardType(iTemblorInsuranceListSchema.
											 getCardType());
		iTemblorPolicylistSchema.setName(iTemblorInsuranceListSchema.getName());
		iTemblorPolicylistSchema.setRateAdjust1(iTemblorInsuranceListSchema.
												getRateAdjust1());
		iTemblorPolicylistSchema.setRateAdjust2(iTemblorInsuranceListSchema.
												getRateAdjust2());
		return iTemblorPolicylistSchema;
	}

	public static void main(String[] args) {
	}

}
