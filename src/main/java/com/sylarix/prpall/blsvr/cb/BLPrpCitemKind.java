/*
 * Keeps PrpCitemKindSchema rows for the PrpCitemKind table in one Vector. The list methods edit
 * that Vector, and every query method replaces it with the result returned by DBPrpCitemKind. Most
 * database operations come in pairs: the form without a DbPool opens a pool on the DDCCDATASOURCE
 * setting, calls the DbPool form, then closes the pool, while save and cancel also wrap the call
 * in a transaction. Query methods build SQL text, quoting policy numbers through escapeLiteral.
 * Evaluate and PEvaluateC build a new schema by copying fields from T and P item-kind schemas.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <P>标的险别业务逻辑</P>
 */
public class BLPrpCitemKind implements Cloneable {
	/**
	 * 保存数据对象数组
	 */
	private Vector schemas = new Vector();

	/**
	 * Shared by all instances; the query paths log their WHERE text and SQL only when debug is
	 * enabled, and clone logs the exception it swallows.
	 */
	private static final Log logger = LogFactory.getLog(BLPrpCitemKind.class);

	/**
	 * 构造函数
	 */
	public BLPrpCitemKind() {

	}

	/**
	 * 初始化数据对象数组
	 */
	public void initArr() throws Exception {
		// Assigns a fresh Vector instead of clearing, so a Vector obtained earlier from getSchemas
		// keeps its old rows and stops tracking this object.
		schemas = new Vector();
	}

	/**
	 * 设置数据对象数组指定位置的对象
	 *
	 * @param iPrpCitemKindSchema com.sylarix.prpall.schema.PrpCitemKindSchema
	 * @throws Exception
	 */
	public void setArr(PrpCitemKindSchema iPrpCitemKindSchema)
			throws Exception {
		try {
			// Appends at the end, so the new row's index equals getSize() before the call; the
			// catch only rethrows.
			schemas.add(iPrpCitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 清空数据对象数组
	 *
	 * @throws Exception
	 */
	public void clearArr() throws Exception {
		// The clear empties the old Vector, which also empties any reference held from getSchemas;
		// initArr then swaps in a new one.
		schemas.clear();
		initArr();
	}

	/**
	 * 获取指定对象，根据编号
	 *
	 * @param index 编号，从0开始
	 * @return com.sylarix.prpall.schema.PrpCitemKindSchema
	 * @throws Exception
	 */
	public PrpCitemKindSchema getArr(int index) throws Exception {
		PrpCitemKindSchema prpCitemKindSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at least
			// getSize(); the cast fails with ClassCastException if a non-schema object was stored.
			prpCitemKindSchema = (PrpCitemKindSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCitemKindSchema;
	}

	/**
	 * 删除指定编号处的对象
	 *
	 * @param index int
	 * @throws java.lang.Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later rows shift down one place, so an index taken earlier, such as one returned by
			// search, points at a different row after a removal below it.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取数据对象数组的大小
	 *
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据条件查询数据(使用默认最大条数)
	 *
	 * @param iWherePart 查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The row cap comes from the QUERY_LIMIT_COUNT property and is trimmed before parsing, so
		// spaces around the setting are tolerated; a non-numeric value throws
		// NumberFormatException before any query runs.
		this.query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
		// Logged after the query returns, so nothing is logged here when the query throws.
		if (logger.isDebugEnabled()) {
			logger.debug("query(String) - " + iWherePart);
		}

	}

	/**
	 * 根据条件查询数据(指定条数)
	 *
	 * @param iWherePart 查询条件
	 * @param iLimitCount 最大条数(0为不限制)
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		if (logger.isDebugEnabled()) {
			logger.debug("query(String, int) - " + iWherePart);
		}

		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// A positive cap costs an extra count query first; when the matching row count exceeds it,
		// UserException -98/-1003 is thrown before initArr, so the held rows are left as they
		// were. A cap of 0 or less skips the count entirely. Example: cap 500 with 650 matches
		// throws, while exactly 500 matches pass.
		if (iLimitCount > 0
				&& dbPrpCitemKind.getCount(iWherePart) > iLimitCount) {
			if (logger.isDebugEnabled()) {
				logger.debug("query(String, int) - " + iWherePart);
			}
			throw new UserException(-98, -1003, "BLPrpCitemKind.query");
		}
		initArr();
		// iWherePart is appended as raw SQL after WHERE, so callers supply a complete condition
		// with any literals already quoted, as getData does through escapeLiteral.
		strSqlStatement = " SELECT * FROM PrpCitemKind WHERE " + iWherePart;
		if (logger.isDebugEnabled()) {
			logger.debug("query(String, int) - " + strSqlStatement);
		}

		// The Vector from the DB layer becomes the held list outright; rows added with setArr
		// before the query are dropped.
		schemas = dbPrpCitemKind.findByConditions(strSqlStatement);
	}

	/**
	 * 根据条件查询数据(使用默认最大条数),带数据库控制
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param iWherePart 查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// Same QUERY_LIMIT_COUNT lookup as the single-argument query, handed to the DbPool form.
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查询数据(指定条数),带数据库控制
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param iWherePart 查询条件
	 * @param iLimitCount 最大条数
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// Same cap rule as the query without a pool: a count above a positive iLimitCount throws
		// UserException -98/-1003 before the select runs.
		if (iLimitCount > 0
				&& dbPrpCitemKind.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCitemKind.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpCitemKind WHERE " + iWherePart;
		// Runs the select on the caller's pool, so it takes part in whatever transaction the
		// caller has open.
		schemas = dbPrpCitemKind.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据对象数组,根据数据库控制
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DB object is reused for every row: each pass loads a schema into it and inserts it,
		// in list order. No transaction is started here, so the caller's DbPool decides commit or
		// rollback; an exception stops the loop with the earlier inserts still pending on that
		// pool. An empty list inserts nothing.
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCitemKind.setSchema((PrpCitemKindSchema) schemas.get(i));
			dbPrpCitemKind.insert(dbpool);
		}
	}

	/**
	 * 保存数据对象数组
	 *
	 * @throws Exception
	 */
	public void save() throws Exception {
		// Opens its own pool and transaction, so any failing insert rolls back all inserts of this
		// call; the finally block closes the pool on success and failure alike.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// Rollback comes before the rethrow so no partial set of inserts is committed when
			// close runs.
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	// 后续方法添加时最好也根据数据控制方式，选择对应的形式
	/**
	 * 根据保单号码注销险别条象,数据库控制
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every row carrying this policy number. escapeLiteral doubles single quotes, so a
		// value O'B is written as 'O''B'; a null policy number ends up as the text null inside the
		// quotes.
		strSqlStatement = " DELETE FROM PrpCitemKind WHERE PolicyNo= '"
				+ escapeLiteral(iPolicyNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 根据保单号码注销标的条象
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception {
		// Same open, transaction and close pattern as save(), so the delete is committed only if
		// it succeeds.
		DbPool dbpool = new DbPool();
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
	 * 根据保单号码获取标的
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getData(String iPolicyNo) throws Exception {
		// Opens a pool on DDCCDATASOURCE just for this read; no transaction is begun since only a
		// select runs.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iPolicyNo);
		dbpool.close();
	}

	/**
	 * 根据保单号码获取标的,DBPOOL控制
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// The policy number is quoted through escapeLiteral, and the limit 0 passed below disables
		// both the row cap and its count query, so every row of the policy is loaded.
		strWherePart = "PolicyNo= '" + escapeLiteral(iPolicyNo) + "'";
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * 获取数据对象数组
	 *
	 * @return java.util.Vector
	 * @throws Exception
	 */
	public Vector getSchemas() throws Exception {
		// Returns the held Vector itself, so edits made through it change this object until the
		// next query or initArr replaces it.
		return schemas;
	}

	/**
	 * 核保险别转化为条款险别
	 *
	 * @param iprpTitemKindSchema PrpTitemKindSchema
	 * @return PrpCitemKindSchema PrpCitemKindSchema
	 * @throws Exception
	 */
	public PrpCitemKindSchema Evaluate(PrpTitemKindSchema iprpTitemKindSchema,
			String strPolicyNo) throws Exception {
		// Builds a new schema and only returns it, without adding it to the list; the policy
		// number comes from the argument while each other field is copied unchanged from the T
		// schema.
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// 保单号码
		prpCitemKindSchema.setPolicyNo(strPolicyNo);
		// 险种代码
		prpCitemKindSchema.setRiskCode(iprpTitemKindSchema.getRiskCode());
		// Copied as is; search later matches on this value after trimming the stored copy.
		prpCitemKindSchema.setItemKindNo(iprpTitemKindSchema.getItemKindNo());
		// 费率套别
		prpCitemKindSchema.setFamilyNo(iprpTitemKindSchema.getFamilyNo());
		// 费率套名称
		prpCitemKindSchema.setFamilyName(iprpTitemKindSchema.getFamilyName());
		// 费率分摊方式
		prpCitemKindSchema.setRationType(iprpTitemKindSchema.getRationType());
		// 险别代码
		prpCitemKindSchema.setKindCode(iprpTitemKindSchema.getKindCode());
		// 险种名称
		prpCitemKindSchema.setKindName(iprpTitemKindSchema.getKindName());
		// 标的顺序号
		prpCitemKindSchema.setItemNo(iprpTitemKindSchema.getItemNo());
		// 标的类别代码
		prpCitemKindSchema.setItemCode(iprpTitemKindSchema.getItemCode());
		// 标的名称
		prpCitemKindSchema.setItemDetailName(iprpTitemKindSchema
				.getItemDetailName());
		// 免赔方式代码
		prpCitemKindSchema.setModeCode(iprpTitemKindSchema.getModeCode());
		// 免赔方式
		prpCitemKindSchema.setModeName(iprpTitemKindSchema.getModeName());
		// 保险起期(日)
		prpCitemKindSchema.setStartDate(iprpTitemKindSchema.getStartDate());
		// 保险起期(时)
		prpCitemKindSchema.setStartHour(iprpTitemKindSchema.getStartHour());
		// 保险终期(日)
		prpCitemKindSchema.setEndDate(iprpTitemKindSchema.getEndDate());
		// 保险终期(时)
		prpCitemKindSchema.setEndHour(iprpTitemKindSchema.getEndHour());
		// 型号
		prpCitemKindSchema.setModel(iprpTitemKindSchema.getModel());
		// 购买、建造日期
		prpCitemKindSchema.setBuyDate(iprpTitemKindSchema.getBuyDate());
		// 坐落地址序号
		prpCitemKindSchema.setAddressNo(iprpTitemKindSchema.getAddressNo());
		// 费率计算公式标志
		prpCitemKindSchema.setCalculateFlag(iprpTitemKindSchema
				.getCalculateFlag());
		// 货币代码
		prpCitemKindSchema.setCurrency(iprpTitemKindSchema.getCurrency());
		// 单位数量保额
		prpCitemKindSchema.setUnitAmount(iprpTitemKindSchema.getUnitAmount());
		// 保险数量
		prpCitemKindSchema.setQuantity(iprpTitemKindSchema.getQuantity());
		// 保险数量单位
		prpCitemKindSchema.setUnit(iprpTitemKindSchema.getUnit());
		// 保额/投保面积
		prpCitemKindSchema.setValue(iprpTitemKindSchema.getValue());
		// 保额
		prpCitemKindSchema.setAmount(iprpTitemKindSchema.getAmount());
		// 费率期间（月）
		prpCitemKindSchema.setRatePeriod(iprpTitemKindSchema.getRatePeriod());
		// 行业基准费率
		prpCitemKindSchema.setRate(iprpTitemKindSchema.getRate());
		// 短期费率标志
		prpCitemKindSchema.setShortRateFlag(iprpTitemKindSchema
				.getShortRateFlag());
		// 短期费率
		prpCitemKindSchema.setShortRate(iprpTitemKindSchema.getShortRate());
		// 基准保费
		prpCitemKindSchema.setBasePremium(iprpTitemKindSchema.getBasePremium());
		// 行业基准保费
		prpCitemKindSchema.setBenchMarkPremium(iprpTitemKindSchema
				.getBenchMarkPremium());
		// 优待比例
		prpCitemKindSchema.setDiscount(iprpTitemKindSchema.getDiscount());
		// 浮动比例
		prpCitemKindSchema.setAdjustRate(iprpTitemKindSchema.getAdjustRate());
		// 保费
		prpCitemKindSchema.setPremium(iprpTitemKindSchema.getPremium());
		// 免赔率
		prpCitemKindSchema.setDeductibleRate(iprpTitemKindSchema
				.getDeductibleRate());
		// 免赔额
		prpCitemKindSchema.setDeductible(iprpTitemKindSchema.getDeductible());
		// 标志码
		prpCitemKindSchema.setFlag(iprpTitemKindSchema.getFlag());
		// 地区系数
		prpCitemKindSchema.setRegionRate(iprpTitemKindSchema.getRegionRate());
		// 饮酒系数
		prpCitemKindSchema.setDrinkRate(iprpTitemKindSchema.getDrinkRate());
		// 酒后驾车系数
		prpCitemKindSchema.setDrunkRate(iprpTitemKindSchema.getDrunkRate());
		// 每人每日补偿金额档次
		prpCitemKindSchema.setUnitDayAmountSub(iprpTitemKindSchema
				.getUnitDayAmountSub());
		// 补偿天数
		prpCitemKindSchema.setDaySub(iprpTitemKindSchema.getDaySub());
		// 牲畜类型
		prpCitemKindSchema.setCattleType(iprpTitemKindSchema.getCattleType());
		// 每人限额
		prpCitemKindSchema.setUnitPersonLimitAmount(iprpTitemKindSchema
				.getUnitPersonLimitAmount());
		// 每人保险金额
		prpCitemKindSchema.setUnitPersonAmount(iprpTitemKindSchema
				.getUnitPersonAmount());
		// 投保人数
		prpCitemKindSchema.setPersonType(iprpTitemKindSchema.getPersonType());
		// 总损失率
		prpCitemKindSchema
				.setTotalLossRatio(iprpTitemKindSchema.getTotalLossRatio());
		// 触发水平线
		prpCitemKindSchema.setTriggerPoint(iprpTitemKindSchema
				.getTriggerPoint());
		// 诉讼费保额
		prpCitemKindSchema.setLawSuitAmount(iprpTitemKindSchema
				.getLawSuitAmount());
		// 病床数
		prpCitemKindSchema.setBedNum(iprpTitemKindSchema.getBedNum());
		// 按病床保费
		prpCitemKindSchema.setBedPremium(iprpTitemKindSchema.getBedPremium());
		// 按医院保费
		prpCitemKindSchema.setHospitalPremium(iprpTitemKindSchema
				.getHospitalPremium());
		// 职员数
		prpCitemKindSchema.setKindWorkerNum(iprpTitemKindSchema
				.getKindWorkerNum());
		// 按职员数保费
		prpCitemKindSchema.setKindWorkerPremium(iprpTitemKindSchema
				.getKindWorkerPremium());
		// 医职平衡门诊人次
		prpCitemKindSchema.setClinicNum(iprpTitemKindSchema.getClinicNum());
		// 按人次保费
		prpCitemKindSchema.setClinicPremium(iprpTitemKindSchema
				.getClinicPremium());
		// 非医职平衡门诊人次
		prpCitemKindSchema.setNClinicNum(iprpTitemKindSchema.getNClinicNum());
		// 按人次保费
		prpCitemKindSchema.setNClinicPremium(iprpTitemKindSchema
				.getNClinicPremium());
		// 住院人次
		prpCitemKindSchema.setRoomNum(iprpTitemKindSchema.getRoomNum());
		// 按人次保费
		prpCitemKindSchema.setRoomPremium(iprpTitemKindSchema.getRoomPremium());
		// 陪护人数
		prpCitemKindSchema.setNurseNum(iprpTitemKindSchema.getNurseNum());
		// 按陪护人数保费
		prpCitemKindSchema.setNursePremium(iprpTitemKindSchema
				.getNursePremium());
		// 按工作人数保费
		prpCitemKindSchema.setWorkerPremium(iprpTitemKindSchema
				.getWorkerPremium());
		// 工作人数
		prpCitemKindSchema.setWorkerNum(iprpTitemKindSchema.getWorkerNum());
		// 新生儿数量
		prpCitemKindSchema.setQuantityNewBorn(iprpTitemKindSchema
				.getQuantityNewBorn());
		// 按人数计收标志
		prpCitemKindSchema.setChargeNewBornFlag(iprpTitemKindSchema
				.getChargeNewBornFlag());
		// 按人数计收单位保费
		prpCitemKindSchema.setUnitPremium(iprpTitemKindSchema.getUnitPremium());
		// 介入手术次数
		prpCitemKindSchema.setOperationNum(iprpTitemKindSchema.getOperationNum());
		// 按介入手术次数保费
		prpCitemKindSchema.setOperationpremium(iprpTitemKindSchema.getOperationpremium());
		// 医疗费用比例
		prpCitemKindSchema.setMedicalRate(iprpTitemKindSchema.getMedicalRate());
		// 岗位津贴比例
		prpCitemKindSchema.setPostRate(iprpTitemKindSchema.getPostRate());
		// 不含税保费
		prpCitemKindSchema
				.setNoTaxPremium(iprpTitemKindSchema.getNoTaxPremium());
		// 是否含有税费
		prpCitemKindSchema.setTaxFlag(iprpTitemKindSchema.getTaxFlag());
		// 税率
		prpCitemKindSchema.setTaxRate(iprpTitemKindSchema.getTaxRate());
		// 税费
		prpCitemKindSchema.setTaxFee(iprpTitemKindSchema.getTaxFee());
		// 保费计算方式
		prpCitemKindSchema.setPremiumCalMethod(iprpTitemKindSchema
				.getPremiumCalMethod());
		// 林地用途
		prpCitemKindSchema.setForestUse(iprpTitemKindSchema.getForestUse());
		// 回复函号
		prpCitemKindSchema.setReplyNo(iprpTitemKindSchema.getReplyNo());
		// REMARK is the last copied field; any PrpCitemKindSchema field not set above keeps the
		// value a newly built schema starts with.
		prpCitemKindSchema.setREMARK(iprpTitemKindSchema.getREMARK());
		return prpCitemKindSchema;
	}

	/**
	 * 报价转入核保 公共 转换方法
	 * prpcitemkind 取代 prppitemkind
	 */

	public PrpCitemKindSchema PEvaluateC(PrpPitemKindSchema iprpPitemKindSchema)
			throws Exception {
		// Copies the same fields as Evaluate, but the policy number is taken from the P schema and
		// the flag's first character is overwritten; everything else passes through unchanged.
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// 保单号码
		prpCitemKindSchema.setPolicyNo(iprpPitemKindSchema.getPolicyNo());
		// 险种代码
		prpCitemKindSchema.setRiskCode(iprpPitemKindSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(iprpPitemKindSchema.getItemKindNo());
		// 费率套别
		prpCitemKindSchema.setFamilyNo(iprpPitemKindSchema.getFamilyNo());
		// 费率套名称
		prpCitemKindSchema.setFamilyName(iprpPitemKindSchema.getFamilyName());
		// 费率分摊方式
		prpCitemKindSchema.setRationType(iprpPitemKindSchema.getRationType());
		// 险别代码
		prpCitemKindSchema.setKindCode(iprpPitemKindSchema.getKindCode());
		// 险种名称
		prpCitemKindSchema.setKindName(iprpPitemKindSchema.getKindName());
		// 标的顺序号
		prpCitemKindSchema.setItemNo(iprpPitemKindSchema.getItemNo());
		// 标的类别代码
		prpCitemKindSchema.setItemCode(iprpPitemKindSchema.getItemCode());
		// 标的名称
		prpCitemKindSchema.setItemDetailName(iprpPitemKindSchema
				.getItemDetailName());
		// 免赔方式代码
		prpCitemKindSchema.setModeCode(iprpPitemKindSchema.getModeCode());
		// 免赔方式
		prpCitemKindSchema.setModeName(iprpPitemKindSchema.getModeName());
		// 保险起期(日)
		prpCitemKindSchema.setStartDate(iprpPitemKindSchema.getStartDate());
		// 保险起期(时)
		prpCitemKindSchema.setStartHour(iprpPitemKindSchema.getStartHour());
		// 保险终期(日)
		prpCitemKindSchema.setEndDate(iprpPitemKindSchema.getEndDate());
		// 保险终期(时)
		prpCitemKindSchema.setEndHour(iprpPitemKindSchema.getEndHour());
		// 型号
		prpCitemKindSchema.setModel(iprpPitemKindSchema.getModel());
		// 购买、建造日期
		prpCitemKindSchema.setBuyDate(iprpPitemKindSchema.getBuyDate());
		// 坐落地址序号
		prpCitemKindSchema.setAddressNo(iprpPitemKindSchema.getAddressNo());
		// 费率计算公式标志
		prpCitemKindSchema.setCalculateFlag(iprpPitemKindSchema
				.getCalculateFlag());
		// 货币代码
		prpCitemKindSchema.setCurrency(iprpPitemKindSchema.getCurrency());
		// 单位数量保额
		prpCitemKindSchema.setUnitAmount(iprpPitemKindSchema.getUnitAmount());
		// 保险数量
		prpCitemKindSchema.setQuantity(iprpPitemKindSchema.getQuantity());
		// 保险数量单位
		prpCitemKindSchema.setUnit(iprpPitemKindSchema.getUnit());
		// 保额/投保面积
		prpCitemKindSchema.setValue(iprpPitemKindSchema.getValue());
		// 保额
		prpCitemKindSchema.setAmount(iprpPitemKindSchema.getAmount());
		// 费率期间（月）
		prpCitemKindSchema.setRatePeriod(iprpPitemKindSchema.getRatePeriod());
		// 行业基准费率
		prpCitemKindSchema.setRate(iprpPitemKindSchema.getRate());
		// 短期费率标志
		prpCitemKindSchema.setShortRateFlag(iprpPitemKindSchema
				.getShortRateFlag());
		// 短期费率
		prpCitemKindSchema.setShortRate(iprpPitemKindSchema.getShortRate());
		// 基准保费
		prpCitemKindSchema.setBasePremium(iprpPitemKindSchema.getBasePremium());
		// 行业基准保费
		prpCitemKindSchema.setBenchMarkPremium(iprpPitemKindSchema
				.getBenchMarkPremium());
		// 优待比例
		prpCitemKindSchema.setDiscount(iprpPitemKindSchema.getDiscount());
		// 浮动比例
		prpCitemKindSchema.setAdjustRate(iprpPitemKindSchema.getAdjustRate());
		// 保费
		prpCitemKindSchema.setPremium(iprpPitemKindSchema.getPremium());
		// 免赔率
		prpCitemKindSchema.setDeductibleRate(iprpPitemKindSchema
				.getDeductibleRate());
		// 免赔额
		prpCitemKindSchema.setDeductible(iprpPitemKindSchema.getDeductible());
		// 总损失率
		prpCitemKindSchema
				.setTotalLossRatio(iprpPitemKindSchema.getTotalLossRatio());
		// 触发水平线
		prpCitemKindSchema.setTriggerPoint(iprpPitemKindSchema
				.getTriggerPoint());
		// 标志码 首位替换为空格
		String strPToCFlag = iprpPitemKindSchema.getFlag();

		// Keeps the flag's length but replaces its first character with a space: "1AB" becomes "
		// AB", and a one-character flag becomes a single space. A null flag throws
		// NullPointerException and an empty one throws StringIndexOutOfBoundsException, so the
		// source flag needs at least one character.
		prpCitemKindSchema.setFlag(" " + strPToCFlag.substring(1, strPToCFlag.length()));
		// 地区系数
		prpCitemKindSchema.setRegionRate(iprpPitemKindSchema.getRegionRate());
		// 饮酒系数
		prpCitemKindSchema.setDrinkRate(iprpPitemKindSchema.getDrinkRate());
		// 酒后驾车系数
		prpCitemKindSchema.setDrunkRate(iprpPitemKindSchema.getDrunkRate());
		// 每人每日补偿金额档次
		prpCitemKindSchema.setUnitDayAmountSub(iprpPitemKindSchema
				.getUnitDayAmountSub());
		// 补偿天数
		prpCitemKindSchema.setDaySub(iprpPitemKindSchema.getDaySub());
		// 牲畜类型
		prpCitemKindSchema.setCattleType(iprpPitemKindSchema.getCattleType());
		// 每人限额
		prpCitemKindSchema.setUnitPersonLimitAmount(iprpPitemKindSchema
				.getUnitPersonLimitAmount());
		// 每人保险金额
		prpCitemKindSchema.setUnitPersonAmount(iprpPitemKindSchema
				.getUnitPersonAmount());
		// 投保人数
		prpCitemKindSchema.setPersonType(iprpPitemKindSchema.getPersonType());
		// 诉讼费保额
		prpCitemKindSchema.setLawSuitAmount(iprpPitemKindSchema
				.getLawSuitAmount());
		// 病床数
		prpCitemKindSchema.setBedNum(iprpPitemKindSchema.getBedNum());
		// 按病床保费
		prpCitemKindSchema.setBedPremium(iprpPitemKindSchema.getBedPremium());
		// 按医院保费
		prpCitemKindSchema.setHospitalPremium(iprpPitemKindSchema
				.getHospitalPremium());
		// 职员数
		prpCitemKindSchema.setKindWorkerNum(iprpPitemKindSchema
				.getKindWorkerNum());
		// 按职员数保费
		prpCitemKindSchema.setKindWorkerPremium(iprpPitemKindSchema
				.getKindWorkerPremium());
		// 医职平衡门诊人次
		prpCitemKindSchema.setClinicNum(iprpPitemKindSchema.getClinicNum());
		// 按人次保费
		prpCitemKindSchema.setClinicPremium(iprpPitemKindSchema
				.getClinicPremium());
		// 非医职平衡门诊人次
		prpCitemKindSchema.setNClinicNum(iprpPitemKindSchema.getNClinicNum());
		// 按人次保费
		prpCitemKindSchema.setNClinicPremium(iprpPitemKindSchema
				.getNClinicPremium());
		// 住院人次
		prpCitemKindSchema.setRoomNum(iprpPitemKindSchema.getRoomNum());
		// 按人次保费
		prpCitemKindSchema.setRoomPremium(iprpPitemKindSchema.getRoomPremium());
		// 陪护人数
		prpCitemKindSchema.setNurseNum(iprpPitemKindSchema.getNurseNum());
		// 按陪护人数保费
		prpCitemKindSchema.setNursePremium(iprpPitemKindSchema
				.getNursePremium());
		// 按工作人数保费
		prpCitemKindSchema.setWorkerPremium(iprpPitemKindSchema
				.getWorkerPremium());
		// 工作人数
		prpCitemKindSchema.setWorkerNum(iprpPitemKindSchema.getWorkerNum());
		// 新生儿数量
		prpCitemKindSchema.setQuantityNewBorn(iprpPitemKindSchema
				.getQuantityNewBorn());
		// 按人数计收标志
		prpCitemKindSchema.setChargeNewBornFlag(iprpPitemKindSchema
				.getChargeNewBornFlag());
		// 按人数计收单位保费
		prpCitemKindSchema.setUnitPremium(iprpPitemKindSchema.getUnitPremium());
		// 介入手术次数
		prpCitemKindSchema.setOperationNum(iprpPitemKindSchema.getOperationNum());
		// 按介入手术次数保费
		prpCitemKindSchema.setOperationpremium(iprpPitemKindSchema.getOperationpremium());
		// 医疗费用比例
		prpCitemKindSchema.setMedicalRate(iprpPitemKindSchema.getMedicalRate());
		// 岗位津贴比例
		prpCitemKindSchema.setPostRate(iprpPitemKindSchema.getPostRate());

		// 不含税保费
		prpCitemKindSchema
				.setNoTaxPremium(iprpPitemKindSchema.getNoTaxPremium());
		// 是否含有税费
		prpCitemKindSchema.setTaxFlag(iprpPitemKindSchema.getTaxFlag());
		// 税率
		prpCitemKindSchema.setTaxRate(iprpPitemKindSchema.getTaxRate());
		// 税费
		prpCitemKindSchema.setTaxFee(iprpPitemKindSchema.getTaxFee());
		// 保费计算方式
		prpCitemKindSchema.setPremiumCalMethod(iprpPitemKindSchema
				.getPremiumCalMethod());
		// 林地用途
		prpCitemKindSchema.setForestUse(iprpPitemKindSchema.getForestUse());
		// 回复函号
		prpCitemKindSchema.setReplyNo(iprpPitemKindSchema.getReplyNo());
		// Like Evaluate, the result is only returned; a caller adds it with setArr or append if it
		// should be held or saved.
		prpCitemKindSchema.setREMARK(iprpPitemKindSchema.getREMARK());
		return prpCitemKindSchema;
	}

	/**
	 * 设置保单号码
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception {

		int i = 0;
		PrpCitemKindSchema prpCitemKindSchema = null;

		
		// Rewrites the policy number on every held row in place; set stores the same object back,
		// so anyone else holding these schemas sees the new number too. On an empty list nothing
		// changes.
		for (i = 0; i < schemas.size(); i++) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema = (PrpCitemKindSchema) schemas.get(i);
			prpCitemKindSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCitemKindSchema);
		}
	}

	/**
	 * 找到指定item编号
	 *
	 * @param iItemKindNo String
	 */

	public int search(String iItemKindNo) throws Exception {
		int i = 0;
		int icurr = 0;
		int iFindFlag = 0;

		
		// Scans the whole list without stopping, so with duplicate numbers the index of the last
		// match is returned. Only the stored value is trimmed: a stored " 3" matches "3", but a
		// passed "3 " matches nothing. A stored null ItemKindNo throws NullPointerException.
		for (i = 0; i < schemas.size(); i++) {
			if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}

		// A separate flag marks a hit because index 0 is a valid match; no hit yields -1.
		if (iFindFlag == 0)
			icurr = -1;

		return icurr;
	}

	/**
	 * 在指定位置插入对象
	 *
	 * @param icurr int
	 * @param iprpCitemKindSchema PrpCitemKindSchema
	 * @throws Exception
	 */
	public void append(int icurr, PrpCitemKindSchema iprpCitemKindSchema)
			throws Exception {
		try {
			// Inserts before the row at icurr and shifts it and later rows up; icurr equal to
			// getSize() appends, and anything outside 0..getSize() throws
			// ArrayIndexOutOfBoundsException.
			schemas.add(icurr, iprpCitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 设置数据对象数组指定位置的对象
	 *
	 * @param icurr int
	 * @param iprpCitemKindSchema PrpCitemKindSchema
	 * @throws Exception
	 */
	public void setArr(int icurr, PrpCitemKindSchema iprpCitemKindSchema)
			throws Exception {
		try {
			// Replaces the row at icurr; unlike append, icurr has to name an existing row,
			// 0..getSize()-1.
			schemas.set(icurr, iprpCitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 *
	 *
	 * @param iSQL String
	 * @throws Exception
	 */
	public void querySumBySQL(String iSQL) throws Exception {
		// Read-only wrapper: opens a pool without a transaction and closes it in the finally block
		// whether or not the query fails.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.querySumBySQL(dbpool, iSQL);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 返回
	 *
	 * @param dbpool DbPool
	 * @param iSQL String
	 * @throws Exception
	 */
	public void querySumBySQL(DbPool dbpool, String iSQL) throws Exception {
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		try {
			// iSQL is run exactly as given, and whatever rows the DB layer maps from it replace
			// the held list.
			this.schemas = dbPrpCitemKind.findSumBySQL(dbpool, iSQL);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 根据条件查询数据(跨数据库控制)
	 *
	 * @param iWherePart 查询条件
	 * @param intPageNum int 页码
	 * @param intPageCount int 每页返回的记录数
	 * @throws Exception
	 */
	public void querySumByFamilyNo(String iWherePart, int intPageNum,
			int intPageCount) throws Exception {
		// Same read-only pattern: own pool, no transaction, closed in finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.querySumByFamilyNo(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据条件查询数据(跨数据库控制)
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param iWherePart 查询条件
	 * @param intPageNum int 页码
	 * @param intPageCount int 每页返回的记录数
	 * @throws Exception
	 */
	public void querySumByFamilyNo(DbPool dbpool, String iWherePart,
			int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// Turns a 1-based page into a row window: page 2 with 10 per page gives start 10 and end
		// 20, so rows 11 through 20 are returned. A page of 0 or below gives a window that matches
		// no rows.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// The DBTYPE setting picks the paging syntax: for ORACLE, RowNum numbers the grouped and
		// sorted rows across two nested selects; for DB2, rownumber() over FamilyNo does it. Both
		// sum Amount and Premium per FamilyNo, FamilyName and Currency.
		String strDBType = SysConfig.getProperty("DBTYPE");
		if (strDBType.equals("ORACLE"))
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From (" +
					"  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpCitemKind Where "
					+ iWherePart
					+ " Group By FamilyNo,FamilyName,Currency Order By FamilyNo,FamilyName,Currency) T "
					+ " Where RowNum<=" + intEndNum + ") "
					+ "Where LineNum>" + intStartNum + " ORDER BY FamilyNo";
		else if (strDBType.equals("DB2"))
			strSqlStatement = " SELECT * FROM ( Select rownumber() over(ORDER BY FamilyNo) As LineNum,T.* From (" +
					"  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpCitemKind Where "
					+ iWherePart
					+ " Group By FamilyNo,FamilyName,Currency) T "
					+ ") K Where LineNum>"
					+ intStartNum + " And LineNum<=" + intEndNum;
		try {
			// The page's grouped rows replace the held list.
			this.schemas = dbPrpCitemKind.querySumByFamilyNo(dbpool,strSqlStatement);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 *
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getSumGruopbyItem(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			this.getSumGruopbyItem(dbpool, iPolicyNo);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 *
	 *
	 * @param dbpool DbPool
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getSumGruopbyItem(DbPool dbpool, String iPolicyNo)
			throws Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// One row per KindName and ItemdetailName pair of the policy, with Amount, Premium and
		// BenchMarkPremium summed, UnitAmount and Rate averaged, and the row count returned as
		// Quantity. Example: three rows of one pair with amounts 100, 200 and 300 give Amount 600
		// and Quantity 3.
		strSqlStatement = "Select  KindName , ItemdetailName, Sum(Amount) as Amount,"
				+ "Avg(UnitAmount) as UnitAmount, Sum(Premium) as Premium ,Sum(BenchMarkPremium) as BenchMarkPremium,"
				+ "Avg(Rate) as Rate,Count(*)As Quantity From PrpCitemkind where PolicyNo='" + escapeLiteral(iPolicyNo) + "' Group By KindName,ItemdetailName";

		try {
			this.schemas = dbPrpCitemKind.querySumGruopbyItem(dbpool, strSqlStatement);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 *
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getSumGruopbyModel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getSumGruopbyModel(dbpool, iPolicyNo);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @param iPolicyNo String
	 * @throws Exception
	 */
	public void getSumGruopbyModel(DbPool dbpool, String iPolicyNo)
			throws Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// Groups on all three selected columns, so each distinct Model, ItemdetailName and
		// AddressNo combination of the policy yields one row and nothing is summed.
		strSqlStatement = "Select  Model , ItemdetailName, Addressno From PrpCitemkind where PolicyNo='" + escapeLiteral(iPolicyNo) + "' Group By Model,ItemdetailName,Addressno";
		this.schemas = dbPrpCitemKind.getSumGruopbyModel(dbpool, strSqlStatement);

	}

	/**
	 *
	 *
	 * @param iProposalNo String
	 * @throws Exception
	 */
	public void getSumGruopbyModeCode(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getSumGruopbyModeCode(dbpool, iProposalNo);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @param iProposalNo String
	 * @throws Exception
	 */
	public void getSumGruopbyModeCode(DbPool dbpool, String iProposalNo)
			throws Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// iProposalNo is compared with the PolicyNo column. One row comes back per distinct mix of
		// the mode, risk, short-rate, currency, calculation-flag and flag columns, with Amount and
		// Premium summed and Quantity averaged.
		strSqlStatement = "Select  ModeCode,RiskCode,ShortRate,Currency,Avg(Quantity) as Quantity,ShortRateFlag, "
				+ "ModeName, Sum(Amount) as Amount, Sum(Premium) as Premium,Calculateflag,Flag   From PrpCitemkind where PolicyNo=" + "'"
				+ escapeLiteral(iProposalNo) + "' Group By ModeCode,ModeName,Calculateflag,Flag,RiskCode,ShortRate,Currency,ShortRateFlag";
		this.schemas = dbPrpCitemKind.querySumGruopbyModeCode(dbpool,strSqlStatement);
	}

	/**
	 *
	 * @param PolicyNo String
	 * @throws Exception
	 */
	public void findByMess(String PolicyNo) throws Exception {
		// 根据 PrpCitemKind取代PrpPitemKind
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.findByMess(dbpool, PolicyNo);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *
	 * @param dbpool DbPool
	 * @param PolicyNo String
	 * @throws Exception
	 */
	public void findByMess(DbPool dbpool, String PolicyNo) throws Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		// Groups the policy's rows by item code, kind, item name, address, risk, rate family, flag
		// and short-rate fields, and averages amount, unit amount, benchmark premium, rate,
		// premium and discount rather than summing them. Example: two rows in one group with
		// premiums 80 and 120 give premium 100.
		strSqlStatement = " Select kindname,Avg(amount) As amount,Avg(unitamount) As unitamount,Avg(benchmarkpremium) As Benchmarkpremium,"+
			"addressNo,calculateFlag,currency,Avg(Rate) As Rate,Avg(premium) As premium,familyNo,familyname,flag,ShortRate,ShortRateFlag,"+
			"Avg(discount) As discount,riskcode,itemcode,prpcitemkind.itemdetailname,kindcode From prpcitemkind where PolicyNo='"
			+ escapeLiteral(PolicyNo) + "' Group By itemcode,kindname,kindcode ,itemdetailname,addressNo," +
					"riskcode,calculateFlag,currency,familyNo,familyName,flag,ShortRate,ShortRateFlag";
		try {
			// Logged before the call, so the statement appears in the log even when the query
			// fails.
			if (logger.isDebugEnabled()) {
				logger
						.debug("findByMess(DbPool, String) - strSqlStatement" +
								strSqlStatement);
			}
			this.schemas = dbPrpCitemKind.findByMess(dbpool,
					strSqlStatement);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 *  根据条件查询数据
	 *
	 * @param iWherePart 查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumMain(String iWherePart) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.querySumMain(dbpool, iWherePart);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *  根据条件查询数据
	 *
	 * @param dbpool com.sylarix.utility.database.DbPool
	 * @param iWherePart 查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void querySumMain(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		initArr();
		// Sums Amount and Premium over the matching rows under SumAmount and SumPremium;
		// iWherePart is appended raw as in query, and there is no row cap. With no matching rows
		// the database still returns one row, whose sums are null.
		strSqlStatement = " SELECT sum(Amount) as SumAmount,sum(Premium) as SumPremium FROM PrpCitemKind WHERE " + iWherePart;
		this.schemas = dbPrpCitemKind.findSumMainByConditions(dbpool,strSqlStatement);
	}

	/**
	 * 克隆方法
	 *
	 * @return Object
	 */
	@Override
	public Object clone() {
		// Each row is copied through PrpCitemKindSchema.clone rather than shared, so the copy gets
		// its own list and its own row objects.
		BLPrpCitemKind cloned = new BLPrpCitemKind();
		try {
			for (int i = 0; i < this.getSize(); i++)
				cloned.setArr((PrpCitemKindSchema) this.getArr(i).clone());
		} catch (Exception e) {
			// A failure is only logged, so the caller receives a copy holding just the rows cloned
			// before the failure.
			logger.error("clone()", e);
		}
		return cloned;
	}

	/**
	 * 将值转为SQL字符串常量内容(单引号加倍)
	 *
	 * @param value String
	 * @return String
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value stays one SQL string literal: it's becomes it''s.
		// null is passed through, and the caller's string concatenation then writes it as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 定义方法，测试方法
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
	}
}
