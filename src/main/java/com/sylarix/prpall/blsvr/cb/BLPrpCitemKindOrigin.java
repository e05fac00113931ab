/*
 * Holds a list of origin item-kind records in memory and moves it to and from the
 * PrpCitemKindOrigin table through DBPrpCitemKindOrigin. Records enter the list one at a time
 * through setArr, either as they are or copied from a policy item-kind record by evaluate, or in
 * bulk from a query, a paged family summary or a policy-number lookup; each bulk load replaces the
 * whole list. save inserts every listed record and cancel deletes by policy number, each either
 * inside a caller's DbPool or in a transaction on its own pool. The list is the only state, so a
 * load must come before save, getArr or getSchemas if those are to see database rows.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Each instance keeps one working list, so the results of one load are overwritten by the next
 * load on the same object.
 */
public class BLPrpCitemKindOrigin {

	// 数据保存
	private Vector schemas;

	public BLPrpCitemKindOrigin() {
		// Starts with an empty list, so getSize is 0 and save inserts nothing until records are
		// added or loaded.
		schemas = new Vector();
	}

	/**
	 * 方法描述：初始化数据矢量
	 * 
	 * @param 无
	 * @return 无
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 方法描述：设置数据集(Object)
	 * 
	 * @param iPrpCitemKindOriginSchema
	 * @return 无
	 * @throws Exception
	 */
	public void setArr(PrpCitemKindOriginSchema iPrpCitemKindOriginSchema)
			throws Exception {
		try {
			schemas.add(iPrpCitemKindOriginSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 方法描述：设置数据集(Object)
	 * 
	 * @param icurr
	 * @param iPrpCitemKindOriginSchema
	 * @return 无
	 * @throws Exception
	 */
	public void setArr(int icurr,
			PrpCitemKindOriginSchema iPrpCitemKindOriginSchema) throws Exception {
		try {
			// Vector.set only replaces an existing slot; an index equal to or beyond the current
			// size throws ArrayIndexOutOfBoundsException instead of growing the list.
			schemas.set(icurr, iPrpCitemKindOriginSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 方法描述：设置数据集(Schema)
	 * 
	 * @param iPrpCitemKindSchema
	 * @throws Exception
	 */
	public void setArr(PrpCitemKindSchema iPrpCitemKindSchema) throws Exception {
		try {
			// Stores a new origin record built from the policy record, so later changes to the
			// argument do not reach the list.
			schemas.add(evaluate(iPrpCitemKindSchema));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 方法描述：设置数据集(Schema)
	 * 
	 * @param icurr
	 * @param iPrpCitemKindSchema
	 * @throws Exception
	 */
	public void setArr(int icurr, PrpCitemKindSchema iPrpCitemKindSchema)
			throws Exception {
		try {
			schemas.set(icurr, evaluate(iPrpCitemKindSchema));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 方法描述：获得指定的数据集
	 * 
	 * @param intIndex
	 * @return 指定位置的原始险别数据
	 * @throws Exception
	 */
	public PrpCitemKindOriginSchema getArr(int intIndex) throws Exception {
		PrpCitemKindOriginSchema prpCitemKindOriginSchema = null;
		try {
			// The element comes back as the same object that is stored in the list, so changing it
			// changes what save will insert.
			prpCitemKindOriginSchema = (PrpCitemKindOriginSchema) schemas
					.get(intIndex);
		} catch (Exception e) {
			throw e;
		}
		return prpCitemKindOriginSchema;
	}

	/**
	 * 方法描述：移除指定的数据集
	 * 
	 * @param intIndex
	 * @return 无
	 * @throws Exception
	 */
	public void remove(int intIndex) throws Exception {
		try {
			schemas.remove(intIndex);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 方法描述：获得数据集个数
	 * 
	 * @param 无
	 * @return 数据集个数
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 方法描述：按条件查询数据
	 * 
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {

		// The limit comes from the QUERY_LIMIT_COUNT setting; trim allows surrounding spaces, but
		// any non-numeric value makes parseInt throw NumberFormatException before the query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim())); // 加入记录数限制时
	}

	/**
	 * 方法描述：按条件查询数据
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();

		// 判断是否超过限定记录数
		if (iLimitCount > 0) {
			if (dbPrpCitemKindOrigin.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpCitemKindOrigin.query");
			}
		}

		// The list is emptied before the select, so if findByConditions throws, the object is left
		// with no records rather than the old ones.
		initArr();
		// The where part is placed after WHERE as raw SQL text, so the caller must pass a
		// complete, valid condition.
		strSqlStatement = " SELECT * FROM PrpCitemKindOrigin WHERE "
				+ iWherePart;
		this.schemas = dbPrpCitemKindOrigin.findByConditions(strSqlStatement);

	}

	/**
	 * 方法描述：按条件查询数据
	 * 
	 * @param dbpool
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim())); // 加入记录数限制时
	}

	/**
	 * 方法描述：按条件查询数据
	 * 
	 * @param dbpool
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();

		// 判断是否超过限定记录数
		if (iLimitCount > 0) {
			if (dbPrpCitemKindOrigin.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpCitemKindOrigin.query");
			}
		}

		// Same clearing rule as the pooled-less query: a failed select leaves the list empty, and
		// the select itself runs on the given pool.
		initArr();
		strSqlStatement = " SELECT * FROM PrpCitemKindOrigin WHERE "
				+ iWherePart;
		this.schemas = dbPrpCitemKindOrigin.findByConditions(dbpool,
				strSqlStatement);

	}

	/**
	 * 方法描述：按分户号汇总分页查询数据
	 * 
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 */
	public void querySumByFamilyNo(String iWherePart, int intPageNum,
			int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		// Opens its own pool on the DDCCDATASOURCE data source; the finally block closes it
		// whether or not the query succeeds.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			querySumByFamilyNo(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 方法描述：按分户号汇总分页查询数据
	 * 
	 * @param dbpool
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 */
	public void querySumByFamilyNo(DbPool dbpool, String iWherePart,
			int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		DBPrpCitemKindOrigin dbPrpCitemKind = new DBPrpCitemKindOrigin();

		// Pages are numbered from 1: page 3 with 20 rows per page gives a start of 40 and an end
		// of 60, so rows 41 to 60 are returned; page 1 starts at 0.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		strSqlStatement = " SELECT * FROM ";
		// The grouped and sorted rows are numbered by the Oracle ROWNUM pseudo-column only after
		// the inner ORDER BY, which keeps page boundaries stable between calls.
		strSqlStatement += " ( Select RowNum As LineNum,T.* From ";
		// Rows with the same FamilyNo, FamilyName, Currency and RiskCode collapse into one, with
		// Amount and Premium summed; the records that result carry only these six columns.
		strSqlStatement += "  (  Select RiskCode,FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpCitemKindOrigin Where "
				+ iWherePart
				+ " Group By FamilyNo,FamilyName,Currency,RiskCode Order By FamilyNo,FamilyName,Currency,RiskCode) T ";
		// ROWNUM can only be bounded from above in the same query level, so the upper bound is
		// applied here and the lower bound is applied one level out on the saved LineNum.
		strSqlStatement += " Where RowNum<=" + intEndNum + ")";
		strSqlStatement += " Where LineNum>" + intStartNum + " ORDER BY FamilyNo";

		try {
			// The page replaces the whole list; a page past the last row gives an empty list.
			schemas = dbPrpCitemKind.querySumByFamilyNo(dbpool,
					strSqlStatement);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 方法描述：将数据保存到数据库中(需要传递数据库连接池)
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {

		// One DB object is reused for every row: setSchema loads the next record and insert writes
		// it, in list order.
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();

		// No transaction is opened here; the caller's pool decides whether a failure part way
		// leaves earlier inserts in place.
		for (int i = 0; i < schemas.size(); i++) {

			dbPrpCitemKindOrigin
					.setSchema((PrpCitemKindOriginSchema) schemas.get(i));
			dbPrpCitemKindOrigin.insert(dbpool);
		}
	}

	/**
	 * 方法描述：将数据保存到数据库中
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Wrapping every insert in one transaction means a failure on any row rolls back the
			// rows already inserted in this call; an empty list still commits, with nothing
			// written.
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

	/**
	 * 方法描述：根据保单号将数据从数据库中删除
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

		String strSqlStatement = "";

		// 单引号转义，防止SQL注入
		strSqlStatement = " DELETE FROM PrpCitemKindOrigin" + " WHERE PolicyNo= "
				+ "'" + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";

		// Deletes every row with that policy number, not only rows that are held in this object's
		// list.
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 方法描述：根据保单号将数据从数据库中删除
	 * 
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception {

		// 获得数据存储服务器连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The delete runs in its own transaction on a fresh pool and is rolled back if it
			// fails, then the error is rethrown.
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();

		} catch (Exception e) {

			dbpool.rollbackTransaction();
			throw e;
		} finally {

			dbpool.close();
		}

	}

	/**
	 * 方法描述：根据保单号将数据从数据库中取出
	 * 
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void getData(String iPolicyNo) throws Exception {

		// 获得数据存储服务器连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// 获得原始险别记录
		try {
			// No transaction is opened because the lookup only reads; the pool is closed even when
			// the lookup throws.
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 方法描述：根据保单险别表为原始险别表赋值
	 * 
	 * @param iPrpCitemKindSchema
	 * @return 原始险别数据
	 * @throws Exception
	 */
	public PrpCitemKindOriginSchema evaluate(PrpCitemKindSchema iPrpCitemKindSchema)
			throws Exception {
		// Builds a new record and copies each listed field across by name; any field of the origin
		// record not set here keeps the value a new schema starts with, and a null argument throws
		// NullPointerException.
		PrpCitemKindOriginSchema prpCitemKindOriginSchema = new PrpCitemKindOriginSchema();

		prpCitemKindOriginSchema.setPolicyNo(iPrpCitemKindSchema.getPolicyNo());
		prpCitemKindOriginSchema.setRiskCode(iPrpCitemKindSchema.getRiskCode());
		prpCitemKindOriginSchema.setItemKindNo(iPrpCitemKindSchema.getItemKindNo());
		prpCitemKindOriginSchema.setFamilyNo(iPrpCitemKindSchema.getFamilyNo());
		prpCitemKindOriginSchema.setFamilyName(iPrpCitemKindSchema.getFamilyName());
		prpCitemKindOriginSchema.setRationType(iPrpCitemKindSchema.getRationType());
		prpCitemKindOriginSchema.setKindCode(iPrpCitemKindSchema.getKindCode());
		prpCitemKindOriginSchema.setKindName(iPrpCitemKindSchema.getKindName());
		prpCitemKindOriginSchema.setItemNo(iPrpCitemKindSchema.getItemNo());
		prpCitemKindOriginSchema.setItemCode(iPrpCitemKindSchema.getItemCode());
		prpCitemKindOriginSchema.setItemDetailName(iPrpCitemKindSchema.getItemDetailName());
		prpCitemKindOriginSchema.setModeCode(iPrpCitemKindSchema.getModeCode());
		prpCitemKindOriginSchema.setModeName(iPrpCitemKindSchema.getModeName());
		prpCitemKindOriginSchema.setStartDate(iPrpCitemKindSchema.getStartDate());
		prpCitemKindOriginSchema.setStartHour(iPrpCitemKindSchema.getStartHour());
		prpCitemKindOriginSchema.setEndDate(iPrpCitemKindSchema.getEndDate());
		prpCitemKindOriginSchema.setEndHour(iPrpCitemKindSchema.getEndHour());
		prpCitemKindOriginSchema.setModel(iPrpCitemKindSchema.getModel());
		prpCitemKindOriginSchema.setBuyDate(iPrpCitemKindSchema.getBuyDate());
		prpCitemKindOriginSchema.setAddressNo(iPrpCitemKindSchema.getAddressNo());
		prpCitemKindOriginSchema.setCalculateFlag(iPrpCitemKindSchema.getCalculateFlag());
		prpCitemKindOriginSchema.setCurrency(iPrpCitemKindSchema.getCurrency());
		prpCitemKindOriginSchema.setUnitAmount(iPrpCitemKindSchema.getUnitAmount());
		prpCitemKindOriginSchema.setQuantity(iPrpCitemKindSchema.getQuantity());
		prpCitemKindOriginSchema.setUnit(iPrpCitemKindSchema.getUnit());
		prpCitemKindOriginSchema.setValue(iPrpCitemKindSchema.getValue());
		prpCitemKindOriginSchema.setAmount(iPrpCitemKindSchema.getAmount());
		prpCitemKindOriginSchema.setRatePeriod(iPrpCitemKindSchema.getRatePeriod());
		prpCitemKindOriginSchema.setRate(iPrpCitemKindSchema.getRate());
		prpCitemKindOriginSchema.setShortRateFlag(iPrpCitemKindSchema.getShortRateFlag());
		prpCitemKindOriginSchema.setShortRate(iPrpCitemKindSchema.getShortRate());
		prpCitemKindOriginSchema.setBasePremium(iPrpCitemKindSchema.getBasePremium());
		prpCitemKindOriginSchema.setBenchMarkPremium(iPrpCitemKindSchema
				.getBenchMarkPremium());
		prpCitemKindOriginSchema.setDiscount(iPrpCitemKindSchema.getDiscount());
		prpCitemKindOriginSchema.setAdjustRate(iPrpCitemKindSchema.getAdjustRate());
		prpCitemKindOriginSchema.setPremium(iPrpCitemKindSchema.getPremium());
		prpCitemKindOriginSchema.setDeductibleRate(iPrpCitemKindSchema.getDeductibleRate());
		prpCitemKindOriginSchema.setDeductible(iPrpCitemKindSchema.getDeductible());
		prpCitemKindOriginSchema.setREMARK(iPrpCitemKindSchema.getREMARK());
		prpCitemKindOriginSchema.setFlag(iPrpCitemKindSchema.getFlag());

		return prpCitemKindOriginSchema;
	}

	/**
	 * 方法描述：根据投保单险别表为原始险别表赋值
	 * 
	 * @param iPrpTitemKindSchema
	 * @return 原始险别数据
	 * @throws Exception
	 */
	public PrpCitemKindOriginSchema evaluateTOrigin(
			PrpTitemKindSchema iPrpTitemKindSchema) throws Exception {
		String strSql = "";
		// 按投保单号取出对应保单号（单引号转义，防止SQL注入）
		String proposalNo = iPrpTitemKindSchema.getProposalNo();
		// The proposal number is quoted the same way as in cancel, doubling single quotes; the
		// where part is passed to BLPrpCmain.query, which supplies its own row limit.
		strSql = "proposalno='" + (proposalNo == null ? null : proposalNo.replace("'", "''")) + "'";
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		blPrpCmain.query(strSql);
		
		PrpCitemKindOriginSchema prpCitemKindOriginSchema = new PrpCitemKindOriginSchema();

		// The policy number is read from the first matching main record, so at least one record
		// must exist for the proposal, and with several matches only the first is used.
		prpCitemKindOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
		// All remaining fields come from the proposal item-kind record, so the new record pairs
		// the proposal's item data with the policy number found above.
		prpCitemKindOriginSchema.setRiskCode(iPrpTitemKindSchema.getRiskCode());
		prpCitemKindOriginSchema.setItemKindNo(iPrpTitemKindSchema.getItemKindNo());
		prpCitemKindOriginSchema.setFamilyNo(iPrpTitemKindSchema.getFamilyNo());
		prpCitemKindOriginSchema.setFamilyName(iPrpTitemKindSchema.getFamilyName());
		prpCitemKindOriginSchema.setRationType(iPrpTitemKindSchema.getRationType());
		prpCitemKindOriginSchema.setKindCode(iPrpTitemKindSchema.getKindCode());
		prpCitemKindOriginSchema.setKindName(iPrpTitemKindSchema.getKindName());
		prpCitemKindOriginSchema.setItemNo(iPrpTitemKindSchema.getItemNo());
		prpCitemKindOriginSchema.setItemCode(iPrpTitemKindSchema.getItemCode());
		prpCitemKindOriginSchema.setItemDetailName(iPrpTitemKindSchema.getItemDetailName());
		prpCitemKindOriginSchema.setModeCode(iPrpTitemKindSchema.getModeCode());
		prpCitemKindOriginSchema.setModeName(iPrpTitemKindSchema.getModeName());
		prpCitemKindOriginSchema.setStartDate(iPrpTitemKindSchema.getStartDate());
		prpCitemKindOriginSchema.setStartHour(iPrpTitemKindSchema.getStartHour());
		prpCitemKindOriginSchema.setEndDate(iPrpTitemKindSchema.getEndDate());
		prpCitemKindOriginSchema.setEndHour(iPrpTitemKindSchema.getEndHour());
		prpCitemKindOriginSchema.setModel(iPrpTitemKindSchema.getModel());
		prpCitemKindOriginSchema.setBuyDate(iPrpTitemKindSchema.getBuyDate());
		prpCitemKindOriginSchema.setAddressNo(iPrpTitemKindSchema.getAddressNo());
		prpCitemKindOriginSchema.setCalculateFlag(iPrpTitemKindSchema.getCalculateFlag());
		prpCitemKindOriginSchema.setCurrency(iPrpTitemKindSchema.getCurrency());
		prpCitemKindOriginSchema.setUnitAmount(iPrpTitemKindSchema.getUnitAmount());
		prpCitemKindOriginSchema.setQuantity(iPrpTitemKindSchema.getQuantity());
		prpCitemKindOriginSchema.setUnit(iPrpTitemKindSchema.getUnit());
		prpCitemKindOriginSchema.setValue(iPrpTitemKindSchema.getValue());
		prpCitemKindOriginSchema.setAmount(iPrpTitemKindSchema.getAmount());
		prpCitemKindOriginSchema.setRatePeriod(iPrpTitemKindSchema.getRatePeriod());
		prpCitemKindOriginSchema.setRate(iPrpTitemKindSchema.getRate());
		prpCitemKindOriginSchema.setShortRateFlag(iPrpTitemKindSchema.getShortRateFlag());
		prpCitemKindOriginSchema.setShortRate(iPrpTitemKindSchema.getShortRate());
		prpCitemKindOriginSchema.setBasePremium(iPrpTitemKindSchema.getBasePremium());
		prpCitemKindOriginSchema.setBenchMarkPremium(iPrpTitemKindSchema
				.getBenchMarkPremium());
		prpCitemKindOriginSchema.setDiscount(iPrpTitemKindSchema.getDiscount());
		prpCitemKindOriginSchema.setAdjustRate(iPrpTitemKindSchema.getAdjustRate());
		prpCitemKindOriginSchema.setPremium(iPrpTitemKindSchema.getPremium());
		prpCitemKindOriginSchema.setDeductibleRate(iPrpTitemKindSchema
				.getDeductibleRate());
		prpCitemKindOriginSchema.setDeductible(iPrpTitemKindSchema.getDeductible());
		prpCitemKindOriginSchema.setREMARK(iPrpTitemKindSchema.getREMARK());
		prpCitemKindOriginSchema.setFlag(iPrpTitemKindSchema.getFlag());

		return prpCitemKindOriginSchema;
	}

	/**
	 * 方法描述：根据保单号将数据从数据库中取出
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {

		// 获得原始险别记录
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
		// The rows found for the policy replace the whole list, on the pool the caller passes in.
		schemas = dbPrpCitemKindOrigin.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * 方法描述：获得数据集
	 * 
	 * @param 无
	 * @return 数据集
	 * @throws Exception
	 */
	public Vector getSchemas() throws Exception {
		// Returns the list itself rather than a copy, so additions or removals by the caller
		// change what getSize, getArr and save see.
		return this.schemas;
	}

	public static void main(String[] args) {
	}
}
