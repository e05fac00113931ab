/*
 * Keeps an in-memory list of FcoPolicy rows, fills it from a SQL condition or a notice number,
 * then inserts or updates each row, or deletes every row for a notice number. Each database method
 * comes in a pair. The version without a pool opens one from the DDCCDATASOURCE property, runs the
 * work in a transaction where it writes, and closes the pool. The version that takes a pool leaves
 * commit and close to the caller. simulateRepolicy reads a proposal or policy and the treaty
 * tables, and returns a text summary of how its amount and premium are split, with lines joined by
 * "<br>".
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.reins.dbsvr.DBFcoPolicy;
import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.reins.schema.FhInterestSchema;
import com.sylarix.reins.schema.FhReinsSchema;
import com.sylarix.reins.schema.FhRetenSchema;
import com.sylarix.reins.schema.FhRiskSchema;
import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;
import java.util.Vector;

public class BLFcoPolicy {

	/**
	 * Every list method works on this Vector. Each query discards it and replaces it with the
	 * Vector returned by DBFcoPolicy.findByConditions, so call setArr only after any query.
	 */
	private Vector schemas = new Vector();

	public BLFcoPolicy() {

	}

	/**
	 * 清空本类内部数组
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置本类内部数组
	 * 
	 * @param iFcoPolicySchema
	 *            ，新增一个FcoPolicySchema
	 * @throws Exception
	 */
	public void setArr(FcoPolicySchema iFcoPolicySchema) throws Exception {
		try {
			schemas.add(iFcoPolicySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得本类内部数组
	 * 
	 * @param index
	 *            ，第index 个元素
	 * @return FcoPolicySchema
	 * @throws Exception
	 */
	public FcoPolicySchema getArr(int index) throws Exception {
		FcoPolicySchema tFcoPolicySchema = null;
		try {
			tFcoPolicySchema = (FcoPolicySchema) schemas.get(index);
			return tFcoPolicySchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除本类内部数组
	 * 
	 * @param index
	 *            ，删除第index 个元素对应的FcoPolicySchema
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得本类内部数组元素个数
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询表记录
	 * 
	 * @param iWherePart
	 *            ,查询的SQL条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		int iLimitCount = 0;
		// The limit comes from the QUERY_LIMIT_COUNT property with spaces trimmed. parseInt throws
		// NumberFormatException if the value is not an integer.
		iLimitCount = Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(iWherePart, iLimitCount);
	}

	/**
	 * 
	 * @param iWherePart
	 *            ,查询的SQL条件
	 * @param iLimitCount,限制查询记录个数
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFcoPolicy tDBFcoPolicy = new DBFcoPolicy();
		// The count check runs only for a limit above zero, so zero or a negative limit turns it
		// off, as getData does. With a limit of 500 and 600 matching rows, a UserException (-98,
		// -1003) is thrown before the list is cleared.
		if (iLimitCount > 0)
			if (tDBFcoPolicy.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLFcoPolicy.query");

		this.initArr();
		// iWherePart is added to the SQL as given, so the caller must escape any literals in it,
		// as getData does through toSqlLiteral.
		strSqlStatement = " SELECT * FROM FcoPolicy" + " WHERE " + iWherePart;
		schemas = tDBFcoPolicy.findByConditions(strSqlStatement);
	}

	/**
	 * Same as query(String) except that the rows are fetched on the caller's pool. The count check
	 * below still calls getCount without that pool.
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		int iLimitCount = 0;
		iLimitCount = Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(dbpool, iWherePart, iLimitCount);
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFcoPolicy tDBFcoPolicy = new DBFcoPolicy();
		if (iLimitCount > 0)
			if (tDBFcoPolicy.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLFcoPolicy.query");

		this.initArr();
		strSqlStatement = " SELECT * FROM FcoPolicy" + " WHERE " + iWherePart;
		schemas = tDBFcoPolicy.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the rows in list order, reusing one DBFcoPolicy whose schema is reset before each
	 * insert. There is no transaction here: the caller's pool decides commit or rollback.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBFcoPolicy tDBFcoPolicy = new DBFcoPolicy();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			tDBFcoPolicy.setSchema((FcoPolicySchema) schemas.get(i));
			tDBFcoPolicy.insert(dbpool);
		}
	}

	/**
	 * Opens its own pool and wraps the whole insert loop in a single transaction, so either every
	 * row is committed or the transaction is rolled back. The pool is closed in every case.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Updates each row through DBFcoPolicy.update in list order on the caller's pool, without
	 * beginning or committing a transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		DBFcoPolicy tDBFcoPolicy = new DBFcoPolicy();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			tDBFcoPolicy.setSchema((FcoPolicySchema) schemas.get(i));
			tDBFcoPolicy.update(dbpool);
		}
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}

	}

	// 根据传入的条件从数据库中查询 Schemas 记录并填充 FcoPolicySchemas
	public void getData(String iNoticeNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iNoticeNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Quotes in the notice number are doubled, so A'1 becomes the condition NoticeNo= 'A''1'. The
	 * limit of 0 skips the row-count check.
	 */
	public void getData(DbPool dbpool, String iNoticeNo) throws Exception {
		String strWherePart = "";
		strWherePart = " NoticeNo= '" + toSqlLiteral(iNoticeNo) + "'";
		this.query(dbpool, strWherePart, 0);
	}

	/**
	 * Deletes every FcoPolicy row with this notice number on the caller's pool. The in-memory list
	 * is left unchanged.
	 */
	public void cancel(DbPool dbpool, String iNoticeNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM FcoPolicy WHERE NoticeNo= '"
				+ toSqlLiteral(iNoticeNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal. A null input
	 * returns null, which string concatenation turns into the text null.
	 */
	private static String toSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String iNoticeNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iNoticeNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}

	public static void main(String args[]) {
	}

	/**
	 * Percentages are passed as strings. Both are parsed before the try blocks, so a value that is
	 * not a number throws NumberFormatException to the caller. A failure later returns whatever
	 * text has been built so far. The amounts move in this order: statutory share, agreement
	 * share, retention, surplus treaty share, then commission and tax.
	 */
	public String simulateRepolicy(String strProposalNo,
			String strRetentionRate, String strRetentionValue) throws Exception {
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		BLPrpTmain blPrpTmain = null;
		BLPrpCmain blPrpCmain = null;
		BLFhTreaty blFhTreaty = new BLFhTreaty();
		BLFhRisk blFhRisk = new BLFhRisk();
		BLFhReins blFhReins = new BLFhReins();
		BLFhInterest blFhInterest = new BLFhInterest();
		BLFhReten blFhReten = new BLFhReten();
		PrpTmainSchema prpTmainSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		FhTreatySchema fhTreatySchema = new FhTreatySchema();
		FhRiskSchema fhRiskSchema = new FhRiskSchema();
		FhReinsSchema fhReinsSchema = new FhReinsSchema();
		FhInterestSchema fhInterestSchema = new FhInterestSchema();
		FhRetenSchema fhRetenSchema = new FhRetenSchema();
		double dblBaseAmount = 0;
		double dblBasePremium = 0;
		double dblShareRate = 0;
		double dblRetAmount = 0;
		double dblRetPremium = 0;
		double dblTreatyLines = 0;
		double dblReAmount = 0;
		double dblRePremium = 0;
		double dblCommission = 0;
		double dblTax = 0;
		double dblRetentionRate = Double.parseDouble(strRetentionRate);
		double dblRetentionValue = Double.parseDouble(strRetentionValue);
		double dblCoinsRate = 1.0;
		double sumAmount = 0;
		double sumPremium = 0;
		String riskCode = "";
		String coinsFlag = "";
		String strUwYear = "";
		String businessType = "";
		String strTreatyNoS = "";
		String strCondition = "";
		String strResult = "";
		boolean blnFacArrange = false;
		// 出错时不抛出异常，返回已计算出的结果
		try {
			try {
				// 看是哪个表的
				businessType = strProposalNo.substring(0, 1);
				if (businessType.equals("T")) {
					blPrpTmain = new BLPrpTmain();
					prpTmainSchema = new PrpTmainSchema();
					blPrpTmain.getData(strProposalNo);
					prpTmainSchema = blPrpTmain.getArr(0);
					sumAmount = Double.parseDouble(prpTmainSchema.getSumAmount());
					sumPremium = Double
							.parseDouble(prpTmainSchema.getSumPremium());
					riskCode = prpTmainSchema.getRiskCode();
					coinsFlag = prpTmainSchema.getCoinsFlag();
					// The first four characters of the start date are used as the underwriting
					// year in the treaty queries below.
					strUwYear = prpTmainSchema.getStartDate().substring(0, 4);
				} else if (businessType.equals("P")) {
					blPrpCmain = new BLPrpCmain();
					prpCmainSchema = new PrpCmainSchema();
					blPrpCmain.getData(strProposalNo);
					prpCmainSchema = blPrpCmain.getArr(0);
					sumAmount = Double.parseDouble(prpCmainSchema.getSumAmount());
					sumPremium = Double
							.parseDouble(prpCmainSchema.getSumPremium());
					riskCode = prpCmainSchema.getRiskCode();
					coinsFlag = prpCmainSchema.getCoinsFlag();
					strUwYear = prpCmainSchema.getStartDate().substring(0, 4);
				}
				strResult = "该业务总保额：" + idecimalFormat.format(sumAmount)
						+ ";  该业务总保费：" + idecimalFormat.format(sumPremium);
				System.out.println("业务信息:" + strResult);
				dblBaseAmount = sumAmount;
				dblBasePremium = sumPremium;
				strCondition = " uwyear = '" + toSqlLiteral(strUwYear)
						+ "' AND TreatyType = '11'";
				// Only the first type 11 treaty found for that year is used. Its ceded share is
				// 100 minus its retention rate. For example, a retention rate of 80 with a sum of
				// 1,000,000 cedes 200,000 and leaves 800,000.
				blFhTreaty.query(strCondition);
				if (blFhTreaty.getSize() > 0) {
					fhTreatySchema = blFhTreaty.getArr(0);
					dblShareRate = 100 - Double.parseDouble(fhTreatySchema
							.getRetentionRate());
					dblReAmount = (dblBaseAmount * dblShareRate) / 100;
					dblRePremium = (dblBasePremium * dblShareRate) / 100;
					strResult = strResult + "<br>" + "法定分出保额："
							+ idecimalFormat.format(dblReAmount) + ";  法定分出保费："
							+ idecimalFormat.format(dblRePremium);
					dblBaseAmount = dblBaseAmount - dblReAmount;
					dblBasePremium = dblBasePremium - dblRePremium;
				}
				System.out.println("法分之后：：：：：合同信息："
						+ fhTreatySchema.getTreatyNo() + "___"
						+ fhTreatySchema.getRetentionRate() + "剩余保额保费:"
						+ dblBaseAmount + "_____" + dblBasePremium);
				// 如果有协议分出处理
				strCondition = " uwyear = '" + toSqlLiteral(strUwYear)
						+ "' AND TreatyType = '61' AND stateFlag = '1' ";
				// The agreement share (type 61, stateFlag 1) is taken from the original sumAmount
				// and sumPremium, not from what remains after the statutory share. It is then
				// subtracted from that remainder.
				blFhTreaty.query(strCondition);
				if (blFhTreaty.getSize() > 0) {
					fhTreatySchema = blFhTreaty.getArr(0);
					dblShareRate = 100 - Double.parseDouble(fhTreatySchema
							.getRetentionRate());
					dblReAmount = (sumAmount * dblShareRate) / 100;
					dblRePremium = (sumPremium * dblShareRate) / 100;
					strResult = strResult + "<br>" + "协议分出保额："
							+ idecimalFormat.format(dblReAmount) + ";  协议分出保费："
							+ idecimalFormat.format(dblRePremium);
					dblBaseAmount = dblBaseAmount - dblReAmount;
					dblBasePremium = dblBasePremium - dblRePremium;
				}
				System.out.println("协议之后：：：：：合同信息：" + fhTreatySchema.getTreatyNo()
						+ "___" + fhTreatySchema.getRetentionRate() + "剩余保额保费:"
						+ dblBaseAmount + "_____" + dblBasePremium);
				strCondition = " riskCode = '" + toSqlLiteral(riskCode) + "' ";
				blFhRisk.query(strCondition);
				// Builds a quoted, comma-separated list of the treaty numbers linked to the risk
				// code. If no rows match, the string is empty, and the substring call below throws
				// StringIndexOutOfBoundsException. That exception is swallowed by the outer catch,
				// so the method returns only the lines built so far.
				for (int i = 0; i < blFhRisk.getSize(); i++) {
					fhRiskSchema = blFhRisk.getArr(i);
					strTreatyNoS = strTreatyNoS + "'"
							+ toSqlLiteral(fhRiskSchema.getTreatyNo()) + "',";
				}
				strTreatyNoS = strTreatyNoS.substring(0, strTreatyNoS.length() - 1);
				strCondition = " treatyNo IN (" + strTreatyNoS
						+ ") AND uwYear = '" + toSqlLiteral(strUwYear) + "' AND treatyType <> '61' AND stateFlag = '1' ";
				System.out.println("找合同条件:" + strCondition);
				blFhTreaty.query(strCondition);
				fhTreatySchema = blFhTreaty.getArr(0);
				// 如果有共保
				if (coinsFlag.equals("1") || coinsFlag.equals("3")) {
					// The CoinsRate row stores a percentage, so a rate of 60 becomes a factor of
					// 0.6. The factor stays 1.0 when the business is not co-insured or no such row
					// exists.
					strCondition = " treatyNo = '" + toSqlLiteral(fhTreatySchema.getTreatyNo())
							+ "' AND " + "rateType = 'CoinsRate' AND "
							+ "rateCode = '1' AND " + "serialNo = '1' ";
					System.out.println("找reten条件：" + strCondition);
					blFhReten.query(strCondition);
					if (blFhReten.getSize() > 0) {
						fhRetenSchema = blFhReten.getArr(0);
						dblCoinsRate = fhRetenSchema.getRate() / 100;
					}
				}
				System.out.println("合同的合同号："+ fhTreatySchema.getTreatyNo()+"___"+fhTreatySchema.getRetentionRate());
				// 如果用户在界面输入了自留比例
				if (dblRetentionRate != 0) {
					dblRetAmount = Double.parseDouble(fhTreatySchema
							.getRetentionValue())
							* dblCoinsRate * dblRetentionRate / 100;

				} else {
					dblRetAmount = dblRetentionValue * dblCoinsRate;
				}
				// When neither input gives a retention, it falls back to the treaty's own figures.
				// Type 21 applies the treaty retention rate as well, and type 31 uses the
				// retention value alone. Any other type leaves the retention at 0.
				if (dblRetAmount == 0) {
					if (fhTreatySchema.getTreatyType().equals("21")) {
						dblRetAmount = Double.parseDouble(fhTreatySchema
								.getRetentionValue())
								* dblCoinsRate
								* Double.parseDouble(fhTreatySchema
										.getRetentionRate()) / 100;
					} else if (fhTreatySchema.getTreatyType().equals("31")) {
						dblRetAmount = Double.parseDouble(fhTreatySchema
								.getRetentionValue())
								* dblCoinsRate;
					}
				}
				// Lines is the number of retention multiples the surplus treaty can take.
				dblTreatyLines = Double.parseDouble(fhTreatySchema.getLines());
				System.out.println("合同信息：溢额线数" + dblTreatyLines);
				System.out.println("合同信息2：baseAmount :" + dblBaseAmount + "___"
						+ dblRetAmount);
				// When the remainder is below the retention, all of it is kept. The method then
				// returns without computing commission or tax.
				if (dblBaseAmount < dblRetAmount) { // 如果保额少于保留额
					strResult = strResult + "<br>" + "自留保额："
							+ idecimalFormat.format(dblBaseAmount)
							+ ";  自留保费："
							+ idecimalFormat.format(dblBasePremium);
					return strResult;
				}
				// For example, a remainder of 1,000,000 with a retention of 200,000 gives a ratio
				// of 0.2, so the kept premium is 0.2 of the remaining premium. Formatting and then
				// parsing rounds that premium to two decimals.
				dblShareRate = dblRetAmount / dblBaseAmount;
				// 保费按照保额的比例来计算
				dblRetPremium = Double.parseDouble(idecimalFormat
						.format(dblBasePremium * dblShareRate));// 自留保费
				dblReAmount = dblBaseAmount - dblRetAmount;
				// 如果溢额分保额超过最大容量,则溢额只能按照自留*线数来摊分.
				if (dblReAmount > (dblRetAmount * dblTreatyLines)) {
					dblReAmount = dblRetAmount * dblTreatyLines;
					blnFacArrange = true;
				}
				dblShareRate = dblReAmount / dblBaseAmount;
				dblRePremium = Double.parseDouble(idecimalFormat
						.format(dblBasePremium * dblShareRate));// 合同分出保费
				// 尾差必须由自留来承担
				dblRetPremium = dblRetPremium
						+ (dblBasePremium - dblRetPremium - dblRePremium);
				// 如果分给合同的,而临分的部分只是几分钱,则在自留上扣除临分,而不单独结出业务
				if (blnFacArrange
						&& (dblReAmount - dblRetAmount * dblTreatyLines) < 10) {
					blnFacArrange = false;
				}
				if (blnFacArrange == false) { // 没有临分
					dblRetPremium = dblRetPremium
							+ (dblBasePremium - dblRetPremium - dblRePremium);
				}
				strResult = strResult + "<br>" + "合同分出保额："
						+ idecimalFormat.format(dblReAmount) + ";  合同分出保费："
						+ idecimalFormat.format(dblRePremium) + "<br>" + "自留保额："
						+ idecimalFormat.format(dblRetAmount) + ";  自留保费："
						+ idecimalFormat.format(dblRetPremium);
				if (blnFacArrange)
					strResult = strResult
							+ "<br>"
							+ "临分分出保额："
							+ idecimalFormat.format((dblBaseAmount - dblRetAmount - dblReAmount))
							+ ";  临分分出保费："
							+ idecimalFormat.format((dblBasePremium - dblRetPremium - dblRePremium));
				System.out.println("the result is:" + strResult);

				strCondition = " treatyNo = '" + toSqlLiteral(fhTreatySchema.getTreatyNo())
						+ "' ";
				// For each reinsurer on the chosen treaty, interest items 02 and 03 add commission
				// and tax. Each item's amount is the ceded premium times the reinsurer share
				// percent times the item rate percent. For example, 10,000 × 40% × 25% = 1,000.
				blFhReins.query(strCondition);
				for (int i = 0; i < blFhReins.getSize(); i++) {
					fhReinsSchema = blFhReins.getArr(i);
					strCondition = strCondition + " AND reinsNo = '"
							+ toSqlLiteral(fhReinsSchema.getReinsNo()) + "' ";
					blFhInterest.query(strCondition);
					for (int j = 0; j < blFhInterest.getSize(); j++) {
						fhInterestSchema = blFhInterest.getArr(j);
						if (fhInterestSchema.getItemNo().equals("02")) {
							// 手续费
							dblCommission = dblCommission
									+ (dblRePremium
											* Double.parseDouble(fhReinsSchema
													.getShareRate()) / 100 * Double
												.parseDouble(fhInterestSchema
														.getItemRate())) / 100;
						}
						if (fhInterestSchema.getItemNo().equals("03")) {
							// 税费
							dblTax = dblTax
									+ (dblRePremium
											* Double.parseDouble(fhReinsSchema
													.getShareRate()) / 100 * Double
												.parseDouble(fhInterestSchema
														.getItemRate())) / 100;
						}
					}
				}
				strResult = strResult + "<br>" + "合同手续费："
						+ idecimalFormat.format(dblCommission) + ";  合同税费："
						+ idecimalFormat.format(dblTax);
				return strResult;
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable e) {
		}

		return strResult;
	}
}
