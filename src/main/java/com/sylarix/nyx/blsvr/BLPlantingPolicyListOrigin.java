/*
 * Keeps an in-memory list of planting policy list origin records and moves them to and from the
 * Plantingpolicylistorigin table through DBPlantingPolicyListOrigin. query and getData replace the
 * whole list with the rows matching a WHERE fragment. save and update walk the current list and
 * write each record in index order. cancel deletes rows by insurance list code directly in the
 * database and leaves the list untouched. Overloads without a DbPool open their own pool on
 * NXDADataSource and always close it, wrapping writes in one transaction; the DbPool overloads
 * leave transaction control to the caller. Evaluate builds a record from an insurance list record
 * but does not store it, so pass its result to setArr before save.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingPolicyListOrigin;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPlantingPolicyListOrigin {
	/** 记录集 */
	private Vector schemas = new Vector();

	/** 初始化数据容器方法 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/** 添加记录 */

	public void setArr(PlantingPolicyListOriginSchema
			iPlantingPolicyListOriginSchema) throws
			Exception {
		try {
			// Appends at the end, so the new record's index equals the previous getSize(); Vector
			// accepts null and duplicates, and neither is filtered here.
			schemas.add(iPlantingPolicyListOriginSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/** 获取指定索引记录 */
	public PlantingPolicyListOriginSchema getArr(int index) throws Exception {
		PlantingPolicyListOriginSchema
				plantingPolicyListOriginSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not less
			// than getSize(), and the catch passes it on unchanged.
			plantingPolicyListOriginSchema = (
					PlantingPolicyListOriginSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return plantingPolicyListOriginSchema;
	}

	/** 删除指定记录 */
	public void remove(int index) throws Exception {
		try {
			// Removing shifts every later record down by one: in a list of 5, removing index 2
			// moves the old index 3 to index 2, so remove several records from the highest index
			// down.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/** 获取记录总条数 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/** 默认查询DataBase，有单据上限 */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is read and trimmed on every call, so " 500 " parses as 500, while a
		// non-numeric value raises NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/** 查询DataBase方法入口 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		// 初始化数据访问层对象
		DBPlantingPolicyListOrigin dbPlantingPolicyList = new DBPlantingPolicyListOrigin();
		// 查询结果校验
		if (iLimitCount > 0 && dbPlantingPolicyList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,
					-1003,
					"BLPlantingPolicyListOrigin.query");
		}
		// The list is reset only after the count check passes, so a rejected query keeps the
		// records already held. The fragment is then appended verbatim after WHERE, so it must be
		// a complete condition, and the result of findByConditions becomes the new list.
		initArr();
		// 生成查询语句
		strSqlStatement = new StringBuilder(" SELECT * FROM Plantingpolicylistorigin WHERE ").append(
				iWherePart).toString();
		// 查询数据返回记录集
		schemas = dbPlantingPolicyList.findByConditions(strSqlStatement);
	}

	/** 默认查询DataBase，有单据上限 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// The limit lookup matches the pool-less overload, including the NumberFormatException on
		// a non-numeric value.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/** 查询DataBase方法入口 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
			UserException,
			Exception {
		// getCount is called without the caller's pool, so only the SELECT below runs on dbpool.
		String strSqlStatement = "";
		// 初始化数据访问层对象
		DBPlantingPolicyListOrigin dbPlantingPolicyListOrigin = new
				DBPlantingPolicyListOrigin();
		// 查询结果校验
		if (iLimitCount > 0 && dbPlantingPolicyListOrigin.getCount(iWherePart) >
				iLimitCount) {
			throw new UserException(-98,
					-1003,
					"BLPlantingPolicyListOrigin.query");
		}
		initArr();
		// 生成查询语句
		strSqlStatement = new StringBuilder(" SELECT * FROM Plantingpolicylistorigin WHERE ").append(
				iWherePart).toString();
		// 查询数据返回记录集
		schemas = dbPlantingPolicyListOrigin.findByConditions(dbpool,
				strSqlStatement);
	}

	/** 数据批量写入方法的实现入口 */
	public void save(DbPool dbpool) throws Exception {
		// 初始化数据访问层对象实例
		DBPlantingPolicyListOrigin dbPlantingPolicyListOrigin = new
				DBPlantingPolicyListOrigin();
		int i = 0;
		// A single DB object is reused: setSchema loads record i and insert writes it on dbpool.
		// If one insert throws, the loop stops with earlier rows already sent, and whether they
		// are undone depends on the caller's transaction; an empty list writes nothing.
		for (i = 0; i < schemas.size(); i++) {
			// 逐条写出数据库
			dbPlantingPolicyListOrigin.setSchema((
					PlantingPolicyListOriginSchema) schemas.get(i));
			dbPlantingPolicyListOrigin.insert(dbpool);
		}
	}

	/** 数据批量写入的入口方法 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// Each call opens its own pool, so records saved this way share no transaction with other
		// work.
		dbpool.open("NXDADataSource");
		try {
			// The transaction begins before the first insert, so a failure rolls back every row
			// from this call; the exception is rethrown after rollback, and finally closes the
			// pool in both cases.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose InusreListCode equals the code, on the caller's pool and
	 * transaction. Single quotes are doubled, so a'b becomes 'a''b'. A null code is appended by
	 * StringBuilder as the text null, giving InusreListCode= 'null'.
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws
			Exception {
		// 声明SQL字符串
		String strSqlStatement = "";
		// 生成删除语句（单引号转义）
		strSqlStatement = new StringBuilder(" DELETE FROM PlantingPolicyListOrigin WHERE InusreListCode= '").append(
				iInusreListCode == null ? null : iInusreListCode.replace("'", "''")).append("'").toString();
		// 交付数据访问层执行
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Same wrapper as save(): begin, delete, commit, or roll back and rethrow, then always close.
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * No transaction is begun because this only reads. The stack trace is printed before the
	 * exception is rethrown, and the pool is closed in finally.
	 */
	public void getData(String iInusreListCode)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, iInusreListCode);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iInusreListCode)
			throws Exception {
		String strWherePart = "";
		// Builds the same doubled-quote condition as cancel, with the same null behaviour.
		strWherePart = new StringBuilder("InusreListCode= '").append(
				iInusreListCode == null ? null : iInusreListCode.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the QUERY_LIMIT_COUNT check, so every matching row is loaded into the
		// list.
		query(dbpool, strWherePart, 0);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Wraps the whole update loop in one transaction, so a failing record rolls back the
			// updates already made in this call.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// 初始化数据访问层对象实例
		DBPlantingPolicyListOrigin dbPlantingPolicyListOrigin = new
				DBPlantingPolicyListOrigin();
		int i = 0;
		// Each record is loaded with setSchema and passed to update on one reused DB object. Which
		// row each update targets is decided inside DBPlantingPolicyListOrigin, not here.
		for (i = 0; i < schemas.size(); i++) {
			// 逐条更新数据库
			dbPlantingPolicyListOrigin.setSchema((
					PlantingPolicyListOriginSchema) schemas.get(i));
			dbPlantingPolicyListOrigin.update(dbpool);
		}
	}

	/**
	 * Copies each listed field one to one into a new origin record and returns it without adding
	 * it to the list. No value is converted or computed, so premiums and dates arrive exactly as
	 * held in the source. A null argument throws NullPointerException at the first getter.
	 */
	public PlantingPolicyListOriginSchema Evaluate(PlantingInsuranceListSchema
			iPlantingInsuranceListSchema) throws
			Exception {
		PlantingPolicyListOriginSchema iPlantingPolicyListOriginSchema = new
				PlantingPolicyListOriginSchema();
		iPlantingPolicyListOriginSchema.setInusreListCode(
				iPlantingInsuranceListSchema.getInusreListCode()); //投保单号
		iPlantingPolicyListOriginSchema.setFCode(iPlantingInsuranceListSchema.
				getFCode()); //定点单位
		iPlantingPolicyListOriginSchema.setKindCode(
				iPlantingInsuranceListSchema.
				getKindCode()); //险种编码
		iPlantingPolicyListOriginSchema.setIndexCode(
				iPlantingInsuranceListSchema.
				getIndexCode()); //档次
		iPlantingPolicyListOriginSchema.setPhone(
				iPlantingInsuranceListSchema.getPhone()); //电话
		iPlantingPolicyListOriginSchema.setBank(iPlantingInsuranceListSchema.
		getBank()); //银行信息
		iPlantingPolicyListOriginSchema.setZhiBuKa(
				iPlantingInsuranceListSchema.
				getZhiBuKa()); //直补卡信息
		iPlantingPolicyListOriginSchema.setFName(iPlantingInsuranceListSchema.
		getFName()); //被保险人
		iPlantingPolicyListOriginSchema.setFidCard(
				iPlantingInsuranceListSchema.
				getFidCard()); //被保险人身份证号码
		iPlantingPolicyListOriginSchema.setClassCode(
				iPlantingInsuranceListSchema.
				getClassCode()); //险类编码
		iPlantingPolicyListOriginSchema.setRiskCode(
				iPlantingInsuranceListSchema.
				getRiskCode()); //险种编码
		iPlantingPolicyListOriginSchema.setFAreaCode(
				iPlantingInsuranceListSchema.
				getFAreaCode()); //农户区划
		iPlantingPolicyListOriginSchema.setTaxArea(
				iPlantingInsuranceListSchema.
				getTaxArea()); //统计区划
		iPlantingPolicyListOriginSchema.setInsureArea(
				iPlantingInsuranceListSchema.
				getInsureArea()); //承保区划
		iPlantingPolicyListOriginSchema.setAmount(
				iPlantingInsuranceListSchema.
				getAmount()); //投保份数
		iPlantingPolicyListOriginSchema.setRate(
				iPlantingInsuranceListSchema.
				getRate()); //费率

		iPlantingPolicyListOriginSchema.setShortRateFlag(
				iPlantingInsuranceListSchema.
				getShortRateFlag()); //短期费率预留字段
		iPlantingPolicyListOriginSchema.setShortRate(
				iPlantingInsuranceListSchema.
				getShortRate()); //短期费率预留字段
		iPlantingPolicyListOriginSchema.setSumAmount(
				iPlantingInsuranceListSchema.
				getSumAmount()); //保险总金额(被保险价值总金额)
		iPlantingPolicyListOriginSchema.setSumPremium(
				iPlantingInsuranceListSchema.
				getSumPremium()); //总保费
		iPlantingPolicyListOriginSchema.setFPremium(
				iPlantingInsuranceListSchema.
				getFPremium()); //个人(农户)承担保费
		iPlantingPolicyListOriginSchema.setCentralPremium(
				iPlantingInsuranceListSchema.
				getCentralPremium()); //中央财政承担保费
		iPlantingPolicyListOriginSchema.setProvincePremium(
				iPlantingInsuranceListSchema.
				getProvincePremium()); //省级财政承担保费
		iPlantingPolicyListOriginSchema.setCityPremium(
				iPlantingInsuranceListSchema.
				getCityPremium()); //市级财政承担保费*
		iPlantingPolicyListOriginSchema.setTownPremium(
				iPlantingInsuranceListSchema.
				getTownPremium()); //县级财政承担保费*
		iPlantingPolicyListOriginSchema.setOtherPremium(
				iPlantingInsuranceListSchema.
				getOtherPremium()); //地方其他保费
		iPlantingPolicyListOriginSchema.setFieldSource(
				iPlantingInsuranceListSchema.
				getFieldSource()); //数据来源
		iPlantingPolicyListOriginSchema.setStartDate(
				iPlantingInsuranceListSchema.
				getStartDate()); //起保日期
		iPlantingPolicyListOriginSchema.setEndDate(
				iPlantingInsuranceListSchema.
				getEndDate()); //止保日期

		iPlantingPolicyListOriginSchema.setCalculateFlag(
				iPlantingInsuranceListSchema.
				getCalculateFlag()); //是否计算保费标记
		iPlantingPolicyListOriginSchema.setOpCode(
				iPlantingInsuranceListSchema.
				getOpCode()); //操作员代码
		iPlantingPolicyListOriginSchema.setOpTime(
				iPlantingInsuranceListSchema.
				getOpTime()); //操作时间
		iPlantingPolicyListOriginSchema.setValidity(
				iPlantingInsuranceListSchema.
				getValidity()); //单据有效性
		iPlantingPolicyListOriginSchema.setRemark(
				iPlantingInsuranceListSchema.
				getRemark()); //备注
		iPlantingPolicyListOriginSchema.setTeamName(
				iPlantingInsuranceListSchema.
				getTeamName()); //组名
		iPlantingPolicyListOriginSchema.setAtArea(
				iPlantingInsuranceListSchema.
				getAtArea()); //地块
		iPlantingPolicyListOriginSchema.setLittleAreaName(
				iPlantingInsuranceListSchema.
				getLittleAreaName()); //投保小区
		iPlantingPolicyListOriginSchema.setWoodlandArea(
				iPlantingInsuranceListSchema.
				getWoodlandArea()); //林地面积
		iPlantingPolicyListOriginSchema.setWarrant(
				iPlantingInsuranceListSchema.
				getWarrant()); //林木权证
		return iPlantingPolicyListOriginSchema;
	}

	public static void main(String[] args) {
	}
}
