/*
 * Computes unexpired-risk reserve draw details from policy rows returned by caller-supplied SQL
 * and stores them as PrpNoDutyDrawDetailDto records. Each draw method opens a DbPool on the STAT
 * or DDCC data source, walks the ResultSet, and prices each row with its own formula: day
 * proportion, the 1/24 monthly rule, a 365-day rule with endorsements, squared elapsed days,
 * configured policy days, a flat 2/365, or a straight reversal. The results collect in a
 * Collection that save() writes through DBPrpNoDutyDrawDetail on its own DDCC connection. The
 * carry-forward methods first call query() for last month's summed draws and key them in a
 * HashMap, so a prior amount can feed this month's figure. The remaining public methods run
 * summary queries over the stored details or copy and recode DTO fields for callers.
 */
package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * <pre>
 * 计提未到期责任准备金公共类
 * </pre>
 */
public class BLNoDutyCommon {
	private static Logger logger = Logger.getLogger(BLNoDutyCommon.class);

	/**
	 * Target currency written to every detail's CurrencyDest, and the destination currency of
	 * every PubTools.getExchangeRate lookup in the draw methods.
	 */
	private String CurrencyDest = "CNY"; // 目标币种

	/**
	 * Mode argument passed to PubTools.getPreYearMonth and getMonthEnd throughout the class;
	 * cancelNoDutyAccount passes the literal "1" instead of this field.
	 */
	private String StatisWay = "1"; // 统计方式

	/**
	 * 按日均摊法和二十四分之一法计提保单未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawNoDutyDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay, String iCertiType)
			throws Exception {
		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		// Both helpers are created fresh on each call and hold no state between rows; pubTools
		// supplies month arithmetic and the draw month string, and blCommon maps class and kind
		// codes to a risk category.
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		// Buffer of details waiting to be written; it is flushed to save() every 10000 source rows
		// and cleared, so memory stays bounded on large result sets.
		Collection collection = new ArrayList();

		// recordCount counts rows since the last flush and is reset to 0 after each batch, while
		// intSerialNo counts every row and is never reset, so serial numbers stay unique across
		// batches.
		int recordCount = 0;
		long intSerialNo = 0;

		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		String strCurrency = "";
		String strSerialNo = "";
		String strDrawWay = prpLRConditionDto.getDrawWay();

		double drawPremium = 0;
		// backPremium is never reassigned in this method, so every detail it writes carries
		// BackPremium 0.
		double backPremium = 0;
		double premium = 0;

		ResultSet rs = null;
		recordCount = 0;

		try {
			// 根据数据源标志（0：DDCC ；1：STAT）打开相应数据源
			if (prpLRConditionDto.getPayFlag().equals("1"))
				dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			else
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			// Each source row yields two details: DrawWay "0" priced by the day proportion and
			// DrawWay "1" priced by the 1/24 monthly rule; both share the same intSerialNo.
			while (rs.next()) {
				recordCount++;
				intSerialNo++;

				// iSQL must return columns named PolicyDay, NoDutyDay, Premium, Currency,
				// PolicyNo, EndorseNo, ComCode, StartDate, EndDate, StartHour, EndHour, ClassCode,
				// KindCode, RiskCode, UseNatureCode and BusinessNature, plus Handler1Code for
				// certificate types 00 and 01.
				intPolicyDay = rs.getInt("PolicyDay");
				intNoDutyDay = rs.getInt("NoDutyDay");
				premium = rs.getDouble("Premium");
				strCurrency = rs.getString("Currency");

				// 按未到期天数占保险天数的比例计提
				if ((intPolicyDay + 1) * 1.0 != 0.0) {
					drawPremium = premium * (intNoDutyDay) * 1.0 / (intPolicyDay + 1) * 1.0;
				} else {
					drawPremium = 0.0;
				}

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));

				// A null EndorseNo is saved as an empty string, the same form transferNullToSpace
				// produces when the carry-forward methods build their lookup keys.
				if (rs.getString("EndorseNo") != null)
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				else
					prpNoDutyDrawDetailDto.setEndorseNo("");

				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));

				// Only types 00, 01, 03 and 04 set Handler1Code; for any other type the field
				// stays as the new DTO left it.
				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				// The risk category is derived from the class and kind codes of the row rather
				// than read from the source.
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				// DrawDate comes straight from the condition DTO, and DrawMonth is the yyyymm
				// string getPreYearMonth gives with offset 0; the serial and YearMonth below are
				// built from the same string.
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				// YearMonth keeps the year of the draw month and forces month 12, so a draw month
				// of "200603" yields "200612".
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				// PolicyMonth counts months from StartDate to EndDate, and NoDutyMonth counts
				// months from the draw date to EndDate, both through getMonthMinusForNoDuty with
				// zero hour arguments.
				prpNoDutyDrawDetailDto
						.setPolicyMonth(pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()),
								0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setNoDutyMonth(pubTools.getMonthMinusForNoDuty(new Date(prpLRConditionDto
						.getDrawDate()), 0, new Date(rs.getDate("EndDate").toString()), 0));
				// The exchange rate converts the row currency into CurrencyDest at the draw date.
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest,
						prpLRConditionDto.getDrawDate()));

				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + "0" + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setDrawWay("0");
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto.setBackPremium(backPremium);

				collection.add(prpNoDutyDrawDetailDto);

				// 按月份计算的二十四分之一法计提
				intPolicyDay = pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()), 0,
						new Date(rs.getDate("EndDate").toString()), 0);
				intNoDutyDay = pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()), 0,
						new Date(prpLRConditionDto.getDrawDate()), 0);

				// The 1/24 rule keeps (2n - 2m - 1) / (2n) of the premium for n policy months and
				// m elapsed months. Example: n 12, m 3, Premium 2400 gives 2400 * 17 / 24 = 1700.
				if (2 * intPolicyDay * 1.0 != 0.0) {
					drawPremium = premium * (2 * intPolicyDay - 2 * intNoDutyDay - 1) / (2 * intPolicyDay) * 1.0;
				} else {
					drawPremium = 0.0;
				}

				// The copy carries every descriptive field but not DrawWay, CertiType, SerialNo or
				// the amounts, so those are set again below; the first DTO is left unchanged.
				PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto24 = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto24 = this.copyNoDutyDetailDto(prpNoDutyDrawDetailDto);
				prpNoDutyDrawDetailDto24.setDrawWay("1");
				prpNoDutyDrawDetailDto24.setCertiType(iCertiType);
				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + "1" + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto24.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto24.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto24.setBackPremium(backPremium);
				collection.add(prpNoDutyDrawDetailDto24);

				// The threshold counts source rows, and each row adds two details, so a full batch
				// writes 20000 records.
				if (recordCount == 10000) {
					recordCount = 0;
					save(collection);
					collection.clear();
				}
			}
			// The final save writes whatever is left after the last full batch.
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			// The pool closes even when the query or a save throws; save() uses its own DBManager
			// connection, so the records it already saved are not tied to this pool.
			dbpool.close();
		}
	}

	/**
	 * 以上月计提数为基数计提保单未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawNoDutyEPDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay, String iCertiType)
			throws Exception {
		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		// Draws this month from last month's amounts. Each row's new figure scales the prior-month
		// DrawPremium found under the same key, so a row with no prior record draws 0.
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		PrpNoDutyDrawDetailDto prePrpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		ResultSet rs = null;
		int i = 0;
		long intSerialNo = 0;

		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		String strCurrency = "";
		String strSerialNo = "";
		String strDrawWay = prpLRConditionDto.getDrawWay();

		double drawPremium = 0;
		double backPremium = 0;
		double premium = 0;

		// 取出上月提或还数据，放到hashtable中
		String strPreDrawMonth = pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 1);
		// Reads last month's summed draws (getPreYearMonth offset 1) for this certificate type
		// across all companies, classes and risks, since the other filters are passed as empty
		// strings.
		ArrayList arrPreDraw = new ArrayList(this.query("", "", "", "", iCertiType, strPreDrawMonth)); // 取出冲回条件的记录保存在hash表中

		HashMap hashPreDraw = new HashMap(arrPreDraw.size());

		for (i = 0; i < arrPreDraw.size(); i++) {
			prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
			prpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) arrPreDraw.get(i);

			// The key joins nine fields with commas in a fixed order; the per-row lookup keys
			// below must keep the same order and null handling to find an entry.
			String strPK = String.valueOf(prpNoDutyDrawDetailDto.getPolicyNo()) + ","
					+ prpNoDutyDrawDetailDto.getEndorseNo() + "," + prpNoDutyDrawDetailDto.getComCode() + ","
					+ prpNoDutyDrawDetailDto.getDrawWay() + "," + prpNoDutyDrawDetailDto.getClassCode() + ","
					+ prpNoDutyDrawDetailDto.getRiskCode() + "," + prpNoDutyDrawDetailDto.getKindCode() + ","
					+ prpNoDutyDrawDetailDto.getCertiType() + "," + prpNoDutyDrawDetailDto.getCurrencyDest();

			// If two prior records produce the same key, the later one replaces the earlier in the
			// map.
			hashPreDraw.put(strPK, prpNoDutyDrawDetailDto);
		}

		i = 0;

		try {
			// 根据数据源标志（0：DDCC ；1：STAT）打开相应数据源
			if (prpLRConditionDto.getPayFlag().equals("1"))
				dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			else
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			// Each row looks up two keys, one with the caller's iDrawWay and one with the literal
			// DrawWay "1", one for each of the two details it emits.
			while (rs.next()) {
				i++;
				intSerialNo++;

				intPolicyDay = rs.getInt("PolicyDay");
				intNoDutyDay = rs.getInt("NoDutyDay");
				premium = rs.getDouble("Premium");
				strCurrency = rs.getString("Currency");

				// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
				// 是否存在上月提或还数据判断
				String strPK = rs.getString("PolicyNo") + "," + this.transferNullToSpace(rs.getString("EndorseNo"))
						+ "," + rs.getString("ComCode") + "," + iDrawWay + "," + rs.getString("ClassCode") + ","
						+ rs.getString("RiskCode") + "," + this.transferNullToSpace(rs.getString("KindCode")) + ","
						+ iCertiType + "," + rs.getString("Currency");

				prePrpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				// 如果是本月提或还的保单在上月已做处理提或还.冲回上月数据
				if (hashPreDraw.containsKey(strPK)) {
					prePrpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) hashPreDraw.get(strPK);
					backPremium = prePrpNoDutyDrawDetailDto.getDrawPremium();
					hashPreDraw.remove(strPK);
				} else {
					backPremium = 0.0;
				}

				// 以上月计提数按未到期天数比例计提
				drawPremium = backPremium * (intNoDutyDay) / (intPolicyDay + 1) * 1.0;

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));

				if (rs.getString("EndorseNo") != null)
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				else
					prpNoDutyDrawDetailDto.setEndorseNo("");

				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));

				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto
						.setPolicyMonth(pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()),
								0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setNoDutyMonth(pubTools.getMonthMinusForNoDuty(new Date(prpLRConditionDto
						.getDrawDate()), 0, new Date(rs.getDate("EndDate").toString()), 0));

				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest,
						prpLRConditionDto.getDrawDate()));

				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + "0" + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setDrawWay("0");
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
				// BackPremium is stored as 0.0 even when a prior amount was found; that amount
				// only serves as the base of drawPremium.
				prpNoDutyDrawDetailDto.setBackPremium(0.0);

				collection.add(prpNoDutyDrawDetailDto);

				// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
				// 是否存在上月提或还数据判断
				strPK = rs.getString("PolicyNo") + "," + this.transferNullToSpace(rs.getString("EndorseNo")) + ","
						+ rs.getString("ComCode") + "," + "1" + "," + rs.getString("ClassCode") + ","
						+ rs.getString("RiskCode") + "," + this.transferNullToSpace(rs.getString("KindCode")) + ","
						+ iCertiType + "," + rs.getString("Currency");

				prePrpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				// 如果是本月提或还的保单在上月已做处理提或还.冲回上月数据
				if (hashPreDraw.containsKey(strPK)) {
					prePrpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) hashPreDraw.get(strPK);
					backPremium = prePrpNoDutyDrawDetailDto.getDrawPremium();
					hashPreDraw.remove(strPK);
				} else {
					backPremium = 0.0;
				}

				intPolicyDay = pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()), 0,
						new Date(rs.getDate("EndDate").toString()), 0);
				intNoDutyDay = pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()), 0,
						new Date(prpLRConditionDto.getDrawDate()), 0);

				// Same 1/24 factor as in drawNoDutyDetail, applied to last month's amount.
				// Example: prior 1700, n 12, m 4 gives 1700 * 15 / 24 = 1062.5.
				drawPremium = backPremium * (2 * intPolicyDay - 2 * intNoDutyDay - 1) / (2 * intPolicyDay) * 1.0;

				PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto24 = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto24 = this.copyNoDutyDetailDto(prpNoDutyDrawDetailDto);
				prpNoDutyDrawDetailDto24.setDrawWay("1");
				prpNoDutyDrawDetailDto24.setCertiType(iCertiType);
				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + "1" + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto24.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto24.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto24.setBackPremium(0.0);
				collection.add(prpNoDutyDrawDetailDto24);
			}
			// There is no batching here; every detail of the run stays in memory until this single
			// save.
			rs.close();
			save(collection);

		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按365天模式统计未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawEPNoDutyDetail365(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay,
			String iCertiType) throws Exception {
		// Groups consecutive rows by policy key (PolicyNo, ComCode, ClassCode, RiskCode, KindCode,
		// Currency) and carries a running endorsement figure through each group. iSQL must return
		// rows of one key next to each other, with ValidDate, PStartDate and PEndDate columns as
		// well.
		int i = 0;

		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		long intSerialNo = 0;
		long intResultSize = 0;

		String strPrePolicyPK = "";
		String strPreValidDate = "";
		String strPolicyPK = "";
		String strCurrency = "";
		String strSerialNo = "";

		String strDrawDate = prpLRConditionDto.getDrawDate();

		double drawPremium = 0;
		double drawEndorsePremium = 0;
		double backPremium = 0;
		double preBackPremium = 0;
		double premium = 0;
		double newPremium = 0;

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		PrpNoDutyDrawDetailDto prePrpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		// 按保单主键存放批改后的保费
		HashMap hashPremium = new HashMap();
		// 按保单主键存放明细数据
		HashMap hashPolicy = new HashMap();

		ResultSet rs = null;

		// 取出上月提或还数据，放到hashtable中
		String strPreDrawMonth = pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 1);
		ArrayList arrPreDraw = new ArrayList(this.query("", "", "", "", iCertiType, strPreDrawMonth)); // 取出冲回条件的记录保存在hash表中
		// Keyed exactly as in drawNoDutyEPDetail: PolicyNo, EndorseNo, ComCode, DrawWay,
		// ClassCode, RiskCode, KindCode, CertiType and CurrencyDest, joined with commas.
		HashMap hashPreDraw = new HashMap(arrPreDraw.size());

		for (i = 0; i < arrPreDraw.size(); i++) {
			prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
			prpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) arrPreDraw.get(i);

			// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
			String strPK = prpNoDutyDrawDetailDto.getPolicyNo() + "," + prpNoDutyDrawDetailDto.getEndorseNo() + ","
					+ prpNoDutyDrawDetailDto.getComCode() + "," + prpNoDutyDrawDetailDto.getDrawWay() + ","
					+ prpNoDutyDrawDetailDto.getClassCode() + "," + prpNoDutyDrawDetailDto.getRiskCode() + ","
					+ prpNoDutyDrawDetailDto.getKindCode() + "," + prpNoDutyDrawDetailDto.getCertiType() + ","
					+ prpNoDutyDrawDetailDto.getCurrencyDest();

			hashPreDraw.put(strPK, prpNoDutyDrawDetailDto);
		}

		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		i = 0;

		try {
			// 根据数据源标志（0：DDCC ；1：STAT）打开相应数据源
			if (prpLRConditionDto.getPayFlag().equals("1"))
				dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			else
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			// 取结果集记录数
			if (rs != null) {
				rs.last();
				intResultSize = rs.getRow();
				rs.beforeFirst();
			}

			while (rs.next()) {
				i++;

				// PolicyNo+ComCode+ClassCode+RiskCode+KindCode+Currency
				strPolicyPK = rs.getString("PolicyNo") + "," + rs.getString("ComCode") + "," + rs.getString("ClassCode")
						+ "," + rs.getString("RiskCode") + "," + this.transferNullToSpace(rs.getString("KindCode"))
						+ "," + rs.getString("Currency");

				// A later row of the same group rescales the running figure by the day count from
				// ValidDate to PEndDate over (day count from the end of last month to PEndDate +
				// 1). Example: 1000 * 60 / (90 + 1), about 659.34.
				if (strPolicyPK.equals(strPrePolicyPK)) {
					// 取批改数
					drawEndorsePremium = drawEndorsePremium
							* PubTools.getDayMinus(new Date(rs.getDate("ValidDate").toString()), 0,
									new Date(rs.getDate("PEndDate").toString()), 0)
							/ (PubTools.getDayMinus(new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(),
									StatisWay, 1)), 0, new Date(rs.getDate("PEndDate").toString()), 0) + 1);
					hashPremium.put(strPolicyPK, new Double(drawEndorsePremium)); // 存放批保单批改数
				} else {
					// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
					// 是否存在上月提或还数据判断
					intSerialNo++;

					String strPK = rs.getString("PolicyNo") + "," + this.transferNullToSpace(rs.getString("EndorseNo"))
							+ "," + rs.getString("ComCode") + "," + iDrawWay + "," + rs.getString("ClassCode") + ","
							+ rs.getString("RiskCode") + "," + this.transferNullToSpace(rs.getString("KindCode"))
							+ "," + iCertiType + "," + rs.getString("Currency");

					prePrpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

					// 如果是本月提或还的保单在上月已做处理提或还.冲回上月数据
					if (hashPreDraw.containsKey(strPK)) {
						prePrpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) hashPreDraw.get(strPK);
						backPremium = prePrpNoDutyDrawDetailDto.getDrawPremium();
						hashPreDraw.remove(strPK);

						// 取未到期部分
						drawEndorsePremium = backPremium
								* (PubTools.getDayMinus(new Date(rs.getDate("ValidDate").toString()), 0,
										new Date(rs.getDate("PEndDate").toString()), 0) + 1)
								/ (PubTools.getDayMinus(new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(),
										StatisWay, 1)), 0, new Date(rs.getDate("PEndDate").toString()), 0) + 1);
					} else {
						// 取当月计提部分
						drawEndorsePremium = rs.getDouble("Premium")
								* (PubTools.getDayMinus(new Date(rs.getDate("ValidDate").toString()), 0,
										new Date(rs.getDate("PEndDate").toString()), 0) + 1)
								/ (PubTools.getDayMinus(new Date(rs.getDate("PStartDate").toString()), 0,
										new Date(rs.getDate("PEndDate").toString()), 0) + 1);
					}
					hashPremium.put(strPolicyPK, new Double(drawEndorsePremium)); // 存放批保单批改数
				}

				strCurrency = rs.getString("Currency");

				// A DTO is built for every row, and hashPolicy keeps only the last one per key;
				// here EndorseNo is stored as read, without the null-to-empty step the other
				// methods apply.
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));

				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));

				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate"))); // Premium中保险起始时间
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate"))); // Premium中保险止期时间
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(strDrawDate));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(strDrawDate, StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto
						.setPolicyMonth(pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()),
								0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setNoDutyMonth(pubTools.getMonthMinusForNoDuty(new Date(prpLRConditionDto
						.getDrawDate()), 0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest, strDrawDate));
				hashPolicy.put(strPolicyPK, prpNoDutyDrawDetailDto);

				// The ValidDate of the current row is recorded before the emit check, so the
				// divisor below uses this row's date, not the date of the previous row.
				strPreValidDate = rs.getDate("ValidDate").toString();
				// 保单主键变化或处理到最后一条记录时生成计提明细
				if (!strPrePolicyPK.equals("") && !strPrePolicyPK.equals(strPolicyPK)
						|| (strPrePolicyPK.equals("") && i == intResultSize)) {
					if (i == intResultSize) {
						if (hashPolicy.containsKey(strPolicyPK)) {
							// The running figure saved for the key is the base of the final draw.
							newPremium = ((Double) hashPremium.get(strPolicyPK)).doubleValue(); // 取最新的批改数
							prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
							prpNoDutyDrawDetailDto = this.copyNoDutyDetailDto((PrpNoDutyDrawDetailDto) hashPolicy
									.get(strPolicyPK));

							// The final draw keeps (draw date to EndDate) over (ValidDate to
							// EndDate) of the running figure. Example: 1830 * 150 / 183 = 1500.
							drawPremium = newPremium
									* PubTools.getDayMinus(new Date(strDrawDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0)
									/ PubTools.getDayMinus(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0);

							// The detail is a copy of the stored DTO, so setting DrawWay, serial
							// and amounts here leaves the hashPolicy entry unchanged.
							prpNoDutyDrawDetailDto.setDrawWay("0");
							prpNoDutyDrawDetailDto.setCertiType(iCertiType);
							strSerialNo = rs.getString("PolicyNo")
									+ pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "0" + iCertiType
									+ rs.getString("RiskCode") + intSerialNo;
							prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
							prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
							prpNoDutyDrawDetailDto.setBackPremium(0.0);
							collection.add(prpNoDutyDrawDetailDto);
						}
					} else {
						// Closes the group that just ended, using the entries stored under the
						// previous row's key.
						if (hashPolicy.containsKey(strPrePolicyPK)) {
							newPremium = ((Double) hashPremium.get(strPrePolicyPK)).doubleValue(); // 取最新的批改数
							prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
							prpNoDutyDrawDetailDto = this.copyNoDutyDetailDto((PrpNoDutyDrawDetailDto) hashPolicy
									.get(strPrePolicyPK));

							drawPremium = newPremium
									* PubTools.getDayMinus(new Date(strDrawDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0)
									/ PubTools.getDayMinus(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0);

							prpNoDutyDrawDetailDto.setDrawWay("0");
							prpNoDutyDrawDetailDto.setCertiType(iCertiType);
							strSerialNo = rs.getString("PolicyNo")
									+ pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "0" + iCertiType
									+ rs.getString("RiskCode") + intSerialNo;
							prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
							prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
							prpNoDutyDrawDetailDto.setBackPremium(0.0);

							collection.add(prpNoDutyDrawDetailDto);
						}
					}
				}
				// The current key becomes the reference for grouping the next row.
				strPrePolicyPK = strPolicyPK;
				preBackPremium = backPremium;
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			// On a SQL error the working collections are released before the exception is
			// rethrown; the finally block releases them again and closes the pool.
			collection = null;
			hashPremium = null;
			hashPolicy = null;
			throw ex;
		} finally {
			collection = null;
			hashPremium = null;
			hashPolicy = null;
			dbpool.close();
		}
	}

	/**
	 * 按二十四分之一法统计未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawEPNoDutyDetail24(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay,
			String iCertiType) throws Exception {
		// Same grouping walk as drawEPNoDutyDetail365, with month counts and the 1/24 factor in
		// place of day ratios. It also adds a second detail for class "05" groups when a group
		// closes before the final row.
		int i = 0;

		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		long intSerialNo = 0;
		long intResultSize = 0;

		String strPrePolicyPK = "";
		String strPreValidDate = "";
		String strPolicyPK = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSerialNo = "";

		String strDrawDate = prpLRConditionDto.getDrawDate();

		double drawPremium = 0;
		double drawEndorsePremium = 0;
		double backPremium = 0;
		double preBackPremium = 0;
		double premium = 0;
		double newPremium = 0;

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLStatCreate blStatCreate = new BLStatCreate();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		PrpNoDutyDrawDetailDto prePrpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();
		Collection collection365 = new ArrayList();
		// 按保单主键(PolicyNo+ComCode+ClassCode+RiskCode+KindCode+Currency)存放批改后的保费
		HashMap hashPremium = new HashMap();
		// 按保单主键存放明细数据
		HashMap hashPolicy = new HashMap();

		ResultSet rs = null;

		// 取出上月提或还数据，放到hashtable中
		String strPreDrawMonth = pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 1);
		ArrayList arrPreDraw = new ArrayList(this.query("", "", "", "", iCertiType, strPreDrawMonth)); // 取出冲回条件的记录保存在hash表中
		HashMap hashPreDraw = new HashMap(arrPreDraw.size());

		for (i = 0; i < arrPreDraw.size(); i++) {
			prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
			prpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) arrPreDraw.get(i);

			// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
			String strPK = prpNoDutyDrawDetailDto.getPolicyNo() + "," + prpNoDutyDrawDetailDto.getEndorseNo() + ","
					+ prpNoDutyDrawDetailDto.getComCode() + "," + prpNoDutyDrawDetailDto.getDrawWay() + ","
					+ prpNoDutyDrawDetailDto.getClassCode() + "," + prpNoDutyDrawDetailDto.getRiskCode() + ","
					+ prpNoDutyDrawDetailDto.getKindCode() + "," + prpNoDutyDrawDetailDto.getCertiType() + ","
					+ prpNoDutyDrawDetailDto.getCurrencyDest();

			hashPreDraw.put(strPK, prpNoDutyDrawDetailDto);
		}

		i = 0;

		try {
			// 根据数据源标志（0：DDCC ；1：STAT）打开相应数据源
			if (prpLRConditionDto.getPayFlag().equals("1"))
				dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			else
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			// 取结果集记录数
			if (rs != null) {
				rs.last();
				intResultSize = rs.getRow();
				rs.beforeFirst();
			}

			while (rs.next()) {
				i++;

				// PolicyNo+ComCode+ClassCode+RiskCode+KindCode+Currency
				strPolicyPK = rs.getString("PolicyNo") + "," + rs.getString("ComCode") + "," + rs.getString("ClassCode")
						+ "," + rs.getString("RiskCode") + "," + rs.getString("KindCode") + ","
						+ rs.getString("Currency");

				if (strPolicyPK.equals(strPrePolicyPK)) {

					// For a later row of the group, let a be the months from the previous row's
					// ValidDate to PEndDate and b the months from PStartDate to ValidDate; the
					// figure is scaled by (2a - 2b - 1) / (2a). When a is 0 the figure is left as
					// it was. Example: a 10, b 2 turns 1200 into 1200 * 15 / 20 = 900.
					if (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
							new Date(rs.getDate("PEndDate").toString()), 0) != 0)
						drawEndorsePremium = drawEndorsePremium
								* (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
										new Date(rs.getDate("PEndDate").toString()), 0)
										* 2
										- pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("PStartDate").toString()),
												0, new Date(rs.getDate("ValidDate").toString()), 0) * 2 - 1)
								/ (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
										new Date(rs.getDate("PEndDate").toString()), 0) * 2);

					// Only nonzero figures are stored, so a zero result leaves any earlier value
					// for the key in place.
					if (drawEndorsePremium != 0)
						hashPremium.put(strPolicyPK, new Double(drawEndorsePremium)); // 存放批保单批改数
				} else {
					// PolicyNo+Endorseno+ComCode+DrawWay+ClassCode+RiskCode+KindCode+CertiType+Currency
					// 是否存在上月提或还数据判断
					intSerialNo++;

					String strPK = rs.getString("PolicyNo") + "," + this.transferNullToSpace(rs.getString("EndorseNo"))
							+ "," + rs.getString("ComCode") + "," + iDrawWay + "," + rs.getString("ClassCode") + ","
							+ rs.getString("RiskCode") + "," + this.transferNullToSpace(rs.getString("KindCode"))
							+ "," + iCertiType + "," + rs.getString("Currency");

					prePrpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

					// 如果是本月提或还的保单在上月已做处理提或还.冲回上月数据
					if (hashPreDraw.containsKey(strPK)) {
						prePrpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto) hashPreDraw.get(strPK);
						backPremium = prePrpNoDutyDrawDetailDto.getDrawPremium();
						hashPreDraw.remove(strPK);

						// 取未到期部分批改
						if (pubTools.getMonthMinusForNoDuty(
								new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)), 0,
								new Date(rs.getDate("PEndDate").toString()), 0) != 0) {
							drawEndorsePremium = backPremium
									* (pubTools.getMonthMinusForNoDuty(
											new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)),
											0, new Date(rs.getDate("PEndDate").toString()), 0)
											* 2
											- pubTools.getMonthMinusForNoDuty(
													new Date(rs.getDate("PStartDate").toString()), 0,
													new Date(rs.getDate("ValidDate").toString()), 0) * 2 - 1)
									/ (pubTools.getMonthMinusForNoDuty(
											new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)),
											0, new Date(rs.getDate("PEndDate").toString()), 0) * 2);
						}

					} else {
						if (pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("PEndDate").toString()), 0,
								new Date(rs.getDate("PEndDate").toString()), 0) != 0)
							drawEndorsePremium = rs.getDouble("Premium")
									* (pubTools.getMonthMinusForNoDuty(
											new Date(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)),
											0, new Date(rs.getDate("PEndDate").toString()), 0)
											* 2
											- pubTools.getMonthMinusForNoDuty(
													new Date(rs.getDate("PStartDate").toString()), 0,
													new Date(rs.getDate("ValidDate").toString()), 0) * 2 - 1)
									/ (pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("PEndDate").toString()), 0,
											new Date(rs.getDate("PEndDate").toString()), 0) * 2);
					}

					// A zero figure is not stored, which makes the readers below fall back to 0.0
					// for this key.
					if (drawEndorsePremium != 0) {
						hashPremium.put(strPolicyPK, new Double(drawEndorsePremium)); // 存放批保单批改数
					}
				}

				strCurrency = rs.getString("Currency");

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));

				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));

				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate"))); // Premium中保险起始时间
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate"))); // Premium中保险止期时间
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(strDrawDate));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(strDrawDate, StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto
						.setPolicyMonth(pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()),
								0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setNoDutyMonth(pubTools.getMonthMinusForNoDuty(new Date(prpLRConditionDto
						.getDrawDate()), 0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest, strDrawDate));
				hashPolicy.put(strPolicyPK, prpNoDutyDrawDetailDto);

				// This takes ValidDate through getString, the column's string form, where the 365
				// method used getDate().toString().
				strPreValidDate = rs.getString("ValidDate");

				// Nothing is emitted on the first row or while the key stays the same; a detail
				// appears only when the key changes.
				if (strPrePolicyPK.equals("") || strPrePolicyPK.equals(strPolicyPK)) {
					// 首条记录或同一保单的后续记录不生成明细
				} else {
					// On any row except the last, a key change closes the previous group, using
					// the amounts stored under the previous key.
					if (i != intResultSize) {
						// 保单主键变化时生成上一保单的计提明细
						if (hashPolicy.containsKey(strPrePolicyPK)) {
							// A key without a stored figure gets a base of 0.0, because zero
							// figures are never put in hashPremium.
							if (((Double) hashPremium.get(strPrePolicyPK)) != null)
								newPremium = ((Double) hashPremium.get(strPrePolicyPK)).doubleValue(); // 取最新的批改数
							else
								newPremium = 0.0;
							prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
							prpNoDutyDrawDetailDto = this.copyNoDutyDetailDto((PrpNoDutyDrawDetailDto) hashPolicy
									.get(strPrePolicyPK));

							// a is the months from the group's last ValidDate to EndDate and b the
							// months from StartDate to the draw date; the draw is newPremium * (2a
							// - 2b - 1) / (2a). Example: 900 with a 9, b 3 gives 900 * 11 / 18 =
							// 550.
							drawPremium = newPremium
									* (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0)
											* 2
											- pubTools.getMonthMinusForNoDuty(
													new Date(prpNoDutyDrawDetailDto.getStartDate().toString()), 0,
													new Date(strDrawDate), 0) * 2 - 1)
									/ (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0) * 2);

							prpNoDutyDrawDetailDto.setDrawWay("0");
							prpNoDutyDrawDetailDto.setCertiType(iCertiType);
							strSerialNo = rs.getString("PolicyNo")
									+ pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "1" + iCertiType
									+ rs.getString("RiskCode") + intSerialNo;
							prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
							prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
							prpNoDutyDrawDetailDto.setBackPremium(0.0);
							collection.add(prpNoDutyDrawDetailDto);

							// 车险(险类05)另生成一条明细
							PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDtoCar = new PrpNoDutyDrawDetailDto();
							prpNoDutyDrawDetailDtoCar = this.copyNoDutyDetailDto((PrpNoDutyDrawDetailDto) hashPolicy
									.get(strPrePolicyPK));

							// Only class "05" groups get the extra record. Its BackPremium is the
							// last prior amount found in the walk; DrawPremium is set to 5% of the
							// draw only when the start date's first four characters are "2005",
							// and otherwise stays unset on the copy.
							if (prpNoDutyDrawDetailDtoCar.getClassCode().equals("05")) {
								prpNoDutyDrawDetailDtoCar.setSerialNo(intSerialNo + "");
								prpNoDutyDrawDetailDtoCar.setBackPremium(backPremium);

								// 2005年起保的按计提数的5%计提
								if (prpNoDutyDrawDetailDtoCar.getStartDate().toString().substring(0, 4).equals("2005"))
									prpNoDutyDrawDetailDtoCar.setDrawPremium(drawPremium * 0.05);

								prpNoDutyDrawDetailDtoCar.setDrawWay("0");

								// Certificate type "0" is recorded as "3" and "1" as "4", each
								// with its own serial; for any other type the copy keeps no
								// CertiType and only the bare counter as its serial.
								if (iCertiType.equals("0"))
								{
									prpNoDutyDrawDetailDtoCar.setCertiType("3");

									// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
									strSerialNo = rs.getString("PolicyNo")
											+ pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "1" + "3"
											+ rs.getString("RiskCode") + intSerialNo;
									prpNoDutyDrawDetailDtoCar.setSerialNo(strSerialNo);
								} else if (iCertiType.equals("1"))
								{
									prpNoDutyDrawDetailDtoCar.setCertiType("4");

									// 计提年月+计提方式+单证类型+险种代码+流水号
									strSerialNo = pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "1" + "4"
											+ rs.getString("RiskCode") + intSerialNo;
									prpNoDutyDrawDetailDtoCar.setSerialNo(strSerialNo);
								}

								collection.add(prpNoDutyDrawDetailDtoCar);
							}
						}
					} else {
						if (hashPolicy.containsKey(strPolicyPK)) {
							if (((Double) hashPremium.get(strPolicyPK)) != null)
								newPremium = ((Double) hashPremium.get(strPolicyPK)).doubleValue(); // 取最新的批改数
							else
								newPremium = 0.0;
							prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
							prpNoDutyDrawDetailDto = this.copyNoDutyDetailDto((PrpNoDutyDrawDetailDto) hashPolicy
									.get(strPolicyPK));

							drawPremium = newPremium
									* (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0)
											* 2
											- pubTools.getMonthMinusForNoDuty(
													new Date(prpNoDutyDrawDetailDto.getStartDate().toString()), 0,
													new Date(strDrawDate), 0) * 2 - 1)
									/ (pubTools.getMonthMinusForNoDuty(new Date(strPreValidDate), 0,
											new Date(prpNoDutyDrawDetailDto.getEndDate().toString()), 0) * 2);

							prpNoDutyDrawDetailDto.setDrawWay("0");
							prpNoDutyDrawDetailDto.setCertiType(iCertiType);
							strSerialNo = rs.getString("PolicyNo")
									+ pubTools.getPreYearMonth(strDrawDate, StatisWay, 0) + "1" + iCertiType
									+ rs.getString("RiskCode") + intSerialNo;
							prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
							prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
							prpNoDutyDrawDetailDto.setBackPremium(0.0);

							collection.add(prpNoDutyDrawDetailDto);
						}
					}
				}
				strPreValidDate = rs.getString("ValidDate");
				strPrePolicyPK = strPolicyPK;
				preBackPremium = backPremium;
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			// Locals are released on a SQL error and again in finally, where the pool is also
			// closed.
			prpNoDutyDrawDetailDto = null;
			prePrpNoDutyDrawDetailDto = null;
			collection = null;
			collection365 = null;
			hashPremium = null;
			hashPolicy = null;
			throw ex;
		} finally {
			prpNoDutyDrawDetailDto = null;
			prePrpNoDutyDrawDetailDto = null;
			collection = null;
			collection365 = null;
			hashPremium = null;
			hashPolicy = null;
			dbpool.close();
		}
	}

	/**
	 * 按已过责任天数平方比例计提未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawConstructNoDutyDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay,
			String iCertiType) throws Exception {
		// Prices each row by the square of the elapsed share of cover on the DDCC source. The
		// divisor depends on the certificate type, and DrawWay and the serial digit come from the
		// caller.
		long intSerialNo = 0;

		int intPolicyDay = 0;
		int intDutyDay = 0;

		String strCurrency = "";
		String strSerialNo = "";

		double drawPremium = 0;
		double backPremium = 0;
		double premium = 0;

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		ResultSet rs = null;

		try {
			// 打开DDCC数据源
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			while (rs.next()) {
				intSerialNo++;
				intPolicyDay = rs.getInt("PolicyDay");
				intDutyDay = rs.getInt("DutyDay");
				premium = rs.getDouble("Premium");
				strCurrency = rs.getString("Currency");

				// For types 00 and 03 the kept share is 1 - (DutyDay / PolicyDay) squared.
				// Example: PolicyDay 100, DutyDay 40, Premium 500 gives 500 * (1 - 1600 / 10000) =
				// 420.
				if (iCertiType.equals("00") || iCertiType.equals("03"))
				{
					drawPremium = premium * (1 - intDutyDay * intDutyDay * 1.0 / (intPolicyDay * intPolicyDay * 1.0));
				} else if (iCertiType.equals("01") || iCertiType.equals("04"))
				{
					drawPremium = premium
							* (1 - intDutyDay
									* intDutyDay
									* 1.0
									/ ((intPolicyDay - rs.getInt("PolicyDutyDay") - intDutyDay) * (intPolicyDay
											- rs.getInt("PolicyDutyDay") - intDutyDay) * 1.0));
				}

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				if (rs.getString("EndorseNo") != null)
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				else
					prpNoDutyDrawDetailDto.setEndorseNo("");

				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto
						.setPolicyMonth(pubTools.getMonthMinusForNoDuty(new Date(rs.getDate("StartDate").toString()),
								0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setNoDutyMonth(pubTools.getMonthMinusForNoDuty(new Date(prpLRConditionDto
						.getDrawDate()), 0, new Date(rs.getDate("EndDate").toString()), 0));
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest,
						prpLRConditionDto.getDrawDate()));

				// DrawWay and the serial's method digit both take iDrawWay, so callers choose the
				// code instead of the fixed "0" and "1" used above.
				prpNoDutyDrawDetailDto.setDrawWay(iDrawWay);
				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + iDrawWay + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto.setBackPremium(backPremium);

				collection.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按险种配置的保险天数计提特殊险种未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @param hashConfig
	 * @throws Exception
	 */
	public void drawSpecialNoDutyDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay,
			String iCertiType, HashMap hashConfig) throws Exception {
		// Prices rows of risks whose policy length comes from hashConfig, a map from RiskCode to a
		// day count held as a String, rather than from the row itself.
		int i = 0;
		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		long intSerialNo = 0;

		String strCurrency = "";
		String strSerialNo = "";

		double drawPremium = 0;
		double backPremium = 0;
		double premium = 0;

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		PrpNoDutyDrawDetailDto prePrpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		ResultSet rs = null;

		try {
			// 打开DDCC数据源
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			while (rs.next()) {
				intSerialNo++;

				// The configured value goes through Integer.parseInt, so a non-numeric entry
				// throws NumberFormatException and stops the run before anything is saved.
				if (hashConfig != null) {
					if (hashConfig.containsKey(rs.getString("RiskCode"))) {
						String strPolicyDay = (String) hashConfig.get(rs.getString("RiskCode"));
						intPolicyDay = Integer.parseInt(strPolicyDay);
					}
				}

				intNoDutyDay = rs.getInt("NoDutyDay");
				premium = rs.getDouble("Premium");
				strCurrency = rs.getString("Currency");

				// Example: configured "365", NoDutyDay 73, Premium 1000 gives 1000 * 73 / 365 =
				// 200; while intPolicyDay is 0 no new figure is computed.
				if (intPolicyDay != 0) {
					drawPremium = premium * intNoDutyDay * 1.0 / (intPolicyDay * 1.0);
				}

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				if (rs.getString("EndorseNo") != null)
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				else
					prpNoDutyDrawDetailDto.setEndorseNo("");

				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				// Months are approximated as days / 30 with integer division, so 365 days become
				// 12 and 73 days become 2.
				prpNoDutyDrawDetailDto.setPolicyMonth(intPolicyDay / 30);
				prpNoDutyDrawDetailDto.setNoDutyMonth(intNoDutyDay / 30);
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest,
						prpLRConditionDto.getDrawDate()));

				prpNoDutyDrawDetailDto.setDrawWay(iDrawWay);
				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + iDrawWay + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto.setBackPremium(backPremium);

				collection.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 航意险按保费的2/365计提未到期责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @throws Exception
	 */
	public void drawAirNoDutyDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay, String iCertiType)
			throws Exception {
		// Draws a flat 2/365 of each row's premium, whatever its dates, with DrawWay "0" and zero
		// month counts.
		int i = 0;

		int intPolicyDay = 0;
		int intNoDutyDay = 0;

		long intSerialNo = 0;
		long intResultSize = 0;

		String strClassCode = "";
		String strRiskCode = "";

		String strCurrency = "";
		String strSerialNo = "";

		double drawPremium = 0;
		double backPremium = 0;
		double premium = 0;

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLCommon blCommon = new BLCommon();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		ResultSet rs = null;

		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		try {
			// 打开DDCC数据源
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			// 取结果集记录数
			if (rs != null) {
				rs.last();
				intResultSize = rs.getRow();
				rs.beforeFirst();
			}

			while (rs.next()) {
				intSerialNo++;

				intPolicyDay = rs.getInt("PolicyDay");
				intNoDutyDay = rs.getInt("NoDutyDay");
				premium = rs.getDouble("Premium");
				strCurrency = rs.getString("Currency");

				// Example: Premium 365 gives 365 * 2 / 365 = 2; PolicyDay and NoDutyDay are read
				// but do not enter the formula.
				drawPremium = premium * (2.0 / 365);

				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				if (rs.getString("EndorseNo") != null)
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				else
					prpNoDutyDrawDetailDto.setEndorseNo("");

				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				if (iCertiType.equals("00") || iCertiType.equals("01"))
					// 00：分入 01：分入预估 02：分入冲回 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				else if (iCertiType.equals("04") || iCertiType.equals("03"))
					// 分出保单用操作人员代码
					prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());

				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),
						rs.getString("KindCode")));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setCertiType(iCertiType);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto.setPolicyMonth(0);
				prpNoDutyDrawDetailDto.setNoDutyMonth(0);
				prpNoDutyDrawDetailDto.setExchRate(PubTools.getExchangeRate(strCurrency, CurrencyDest,
						prpLRConditionDto.getDrawDate()));

				// 保单号码+计提年月+计提方式+单证类型+险种代码+流水号
				prpNoDutyDrawDetailDto.setDrawWay("0");
				strSerialNo = rs.getString("PolicyNo") + pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0) + "0" + iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
				prpNoDutyDrawDetailDto.setDrawPremium(drawPremium);
				prpNoDutyDrawDetailDto.setBackPremium(backPremium);

				collection.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 冲回已计提的再保责任准备金
	 * 
	 * @param prpLRConditionDto
	 * @param iSQL
	 * @param iDrawWay
	 * @param iCertiType
	 * @param iTBType
	 * @throws Exception
	 */
	public void drawTBNoDutyDetail(PrpLRConditionDto prpLRConditionDto, String iSQL, String iDrawWay, String iCertiType,
			String iTBType) throws Exception {
		// Turns stored draw details read by iSQL into reversal records: each old DrawPremium
		// becomes this month's BackPremium, and DrawPremium is set to 0.
		long intSerialNo = 0;

		String strSerialNo = "";

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

		ResultSet rs = null;

		try {
			// 打开DDCC数据源
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// 执行SQL语句
			rs = dbpool.query(iSQL);

			while (rs.next()) {
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
				// Type 03 is written as 05 and 00 as 02; for any other type CertiType stays unset
				// on the new DTO.
				if (iCertiType.equals("03")) // 03：分出 04：分出预估 05：分出冲回
					prpNoDutyDrawDetailDto.setCertiType("05");
				else if (iCertiType.equals("00")) // 00：分入 01：分入预估 02：分入冲回
					prpNoDutyDrawDetailDto.setCertiType("02");

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
				prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
				prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
				prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				// RiskCatagory, PolicyMonth, NoDutyMonth, ExchRate, DrawWay and Flag are copied
				// from the stored row instead of being derived again, so iSQL must select those
				// columns.
				prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));

				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));

				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");
				prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
				prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
				prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));
				prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));

				prpNoDutyDrawDetailDto.setFlag(rs.getString("Flag"));
				prpNoDutyDrawDetailDto.setDrawPremium(0.0);
				prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("DrawPremium"));

				// 计提年月+计提方式+单证类型+险种代码+流水号
				strSerialNo = pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0) + iDrawWay
						+ iCertiType + rs.getString("RiskCode") + intSerialNo;
				prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);

				collection.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
			save(collection);
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存提取的数据
	 * 
	 * @param iDTO
	 * @return
	 * @throws Exception
	 */
	public int save(Collection iDTO) throws Exception {
		// Writes one collection through DBPrpNoDutyDrawDetail.insertAll on a new DDCC connection
		// per call, and returns 1 whenever the insert completes.
		int intResult = 1;

		// 定义数据库连接池
		DBManager dbManager = new DBManager();

		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail = new DBPrpNoDutyDrawDetail(dbManager);

			dbPrpNoDutyDrawDetail.insertAll(iDTO);

		} catch (Exception ex) {
			// Any failure is printed and rethrown, so the caller's draw stops; batches saved
			// earlier in the same run are not undone here.
			ex.printStackTrace();
			throw ex;
		} finally {
			dbManager.close();
		}

		return intResult;
	}

	/**
	 * 删除计提未到期责任准备金科目数据
	 * 
	 * @param iCondition
	 * @param strDrawDate
	 */
	public void cancelNoDutyAccount(String iCondition, String strDrawDate) throws SQLException, Exception {

		// Deletes rows of PrpNoDutyAccount. iCondition is appended as raw SQL, so it must supply
		// the WHERE clause itself; with both arguments empty the statement has no filter and
		// deletes every row.
		int intResult = 1;
		String strSQL = "";

		// 定义数据库连接池
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			strSQL = "DELETE FROM PrpNoDutyAccount ";

			// A non-empty draw date adds year and month filters from the yyyymm draw month, so
			// "200603" adds DrawYear '2006' and DrawMonth '03'; iCondition must already contain a
			// WHERE for this " And" to follow.
			if (!strDrawDate.equals("")) {
				iCondition = iCondition + " And DrawYear='"
						+ pubTools.getPreYearMonth(strDrawDate, "1", 0).substring(0, 4) + "'";
				iCondition = iCondition + " And DrawMonth='"
						+ pubTools.getPreYearMonth(strDrawDate, "1", 0).substring(4, 6) + "'";
			}
			strSQL += iCondition;

			dbpool.delete(strSQL);
		} catch (SQLException sqle) {
			intResult = 0;
			throw sqle;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * <pre>
	 * 根据条件（提未已提冲回计提数)
	 * </pre>
	 */
	public Collection query(String strComCode, String strClassCode, String strRiskCode, String strDrawWay,
			String strCertiType, String strDrawMonth) throws Exception {
		// Returns DrawPremium summed per policy, endorsement, company, way, class, risk, kind,
		// certificate type and source currency. An empty argument drops its filter, and strDrawWay
		// is not applied.
		String strCondition = " 1=1 ";

		DbPool dbpool = new DbPool();
		Collection phc = new ArrayList();

		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;

		// A company code expands to itself plus every code from BLStatCreate.getLowerComCode, so
		// the totals cover the whole company subtree.
		if (!strComCode.equals("")) {
			BLStatCreate blStatCreate = new BLStatCreate();
			String[] arrComCode = blStatCreate.getLowerComCode(strComCode);

			// Each value passes through escapeLiteral before it is placed inside quotes in the SQL
			// text.
			strCondition += " AND ComCode IN ('" + escapeLiteral(strComCode) + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
			}

			strCondition += ") ";
		}

		if (!strClassCode.equals(""))
			strCondition += " And ClassCode='" + escapeLiteral(strClassCode) + "'";

		if (!strRiskCode.equals(""))
			strCondition += " And RiskCode='" + escapeLiteral(strRiskCode) + "'";

		if (!strDrawMonth.equals(""))
			strCondition += " And DrawMonth='" + escapeLiteral(strDrawMonth) + "'";

		if (!strCertiType.equals(""))
			strCondition += " And CertiType='" + escapeLiteral(strCertiType) + "'";

		try {
			// The group-by makes one DTO per distinct combination, with its DrawPremium summed.
			String strSQL = "select PolicyNo,EndorseNo,ComCode,DrawWay,ClassCode,RiskCode,KindCode,CertiType,CurrencySource,sum(DrawPremium) as DrawPremium "
					+ "from prpnodutydrawdetail where " + strCondition + " group by PolicyNo,EndorseNo,ComCode,DrawWay"
					+ ",ClassCode,RiskCode,KindCode,CertiType,CurrencySource";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));

				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setCertiType(rs.getString("CertiType"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));

				prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));

				phc.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			dbpool.close();
		}

		return phc;
	}

	/**
	 * 根据上月计提数据生成本月冲回数据
	 * 
	 * @param prpLRConditionDto
	 * @param iCertiType
	 * @throws Exception
	 */
	public void generateBackPremium(PrpLRConditionDto prpLRConditionDto, String iCertiType) throws Exception {
		// Copies last month's summed draws for the condition's company subtree, class, risk,
		// certificate type and Flag into new records dated this month, with the sum placed in
		// BackPremium.
		String strCondition = " 1=1 ";

		DbPool dbpool = new DbPool();

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String paraDrawDate = prpLRConditionDto.getDrawDate();

		Collection phc = new ArrayList();

		// 定义数据DTO
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;

		PubTools pubTools = new PubTools();
		String strPreDrawMonth = pubTools.getPreYearMonth(paraDrawDate, StatisWay, 1);

		if (!paraComCode.equals("")) {
			BLStatCreate blStatCreate = new BLStatCreate();
			String[] arrComCode = blStatCreate.getLowerComCode(paraComCode);

			strCondition += " AND ComCode IN ('" + escapeLiteral(paraComCode) + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
			}

			strCondition += ") ";
		}

		if (!paraClassCode.equals(""))
			strCondition += " And ClassCode='" + escapeLiteral(paraClassCode) + "'";

		if (!paraRiskCode.equals(""))
			strCondition += " And RiskCode='" + escapeLiteral(paraRiskCode) + "'";

		if (!strPreDrawMonth.equals(""))
			strCondition += " And DrawMonth='" + escapeLiteral(strPreDrawMonth) + "'";

		if (!iCertiType.equals(""))
			strCondition += " And CertiType='" + escapeLiteral(iCertiType) + "'";

		// Only the first character of the stored Flag is compared, so the condition's Flag must be
		// that single leading character to match.
		if (!prpLRConditionDto.getFlag().equals(""))
			strCondition += " And substr(Flag,1,1)='" + escapeLiteral(prpLRConditionDto.getFlag()) + "'";

		try {
			// The group-by also includes the descriptive columns (dates, month counts, exchange
			// rate), so two stored rows differing in any of them stay separate reversal records.
			String strSQL = "select PolicyNo,EndorseNo,ComCode,DrawWay,RiskCatagory,ClassCode,"
					+ "RiskCode,KindCode,CertiType,CurrencySource,UseNatureCode,BusinessNature,PolicyMonth,NoDutyMonth,"
					+ "ExchRate,StartDate,EndDate,sum(DrawPremium) as DrawPremium from prpnodutydrawdetail where " + strCondition
					+ " group by PolicyNo,EndorseNo,ComCode,DrawWay"
					+ ",RiskCatagory,ClassCode,RiskCode,KindCode,CertiType,CurrencySource"
					+ ",StartDate,EndDate" + ",UseNatureCode,BusinessNature,PolicyMonth,NoDutyMonth,ExchRate";

			System.out.println("queryback=========" + strSQL);

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(strSQL);

			int recordCount = 0;

			while (rs.next()) {
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));

				prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setCertiType(rs.getString("CertiType"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));

				// The old total goes into BackPremium, and DrawPremium is not set on these
				// records.
				prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("DrawPremium"));
				prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
				prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
				prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
				prpNoDutyDrawDetailDto.setDrawMonth(pubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),
						StatisWay, 0));
				prpNoDutyDrawDetailDto.setCurrencyDest(CurrencyDest);
				prpNoDutyDrawDetailDto.setOperatorCode(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setMakeCom(prpLRConditionDto.getMakeCom());
				prpNoDutyDrawDetailDto.setFlag(prpLRConditionDto.getFlag());
				// Handler1Code is the operator code here for every certificate type, not the
				// stored value.
				prpNoDutyDrawDetailDto.setHandler1Code(prpLRConditionDto.getOperatorCodeCode());
				prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
				prpNoDutyDrawDetailDto.setYearMonth(pubTools
						.getPreYearMonth(prpLRConditionDto.getDrawDate(), StatisWay, 0).substring(0, 4) + "12");

				prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
				prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
				prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));

				prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
				prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));

				phc.add(prpNoDutyDrawDetailDto);

				recordCount++;

				// Saved in batches of 10000 records, each through its own save() connection, with
				// the remainder saved after the loop.
				if (recordCount == 10000) {
					this.save(phc);
					phc.clear();
					recordCount = 0;
				}

			}
			rs.close();
			this.save(phc);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * <pre>
	 * 根据条件（提未已提数）
	 * </pre>
	 */
	public Collection findByConditions(String strComCode, String strClassCode, String strRiskCode, String strDrawWay,
			String strDrawMonth) throws SQLException, Exception {

		// Totals stored details per RiskCode, KindCode, currency and DrawWay, splitting amounts by
		// certificate type into inward, outward and net. strClassCode may be null; the other
		// String arguments must not be, since equals is called on them.
		String strCondition = " 1=1 ";
		String strSQL = "";

		DbPool dbpool = new DbPool();

		ResultSet rs = null;

		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;

		Collection phc = new ArrayList();

		if (!strComCode.equals("")) {
			BLStatCreate blStatCreate = new BLStatCreate();
			String[] arrComCode = blStatCreate.getLowerComCode(strComCode);

			strCondition += " AND ComCode IN ('" + escapeLiteral(strComCode) + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
			}

			strCondition += ") ";
		}

		if (strClassCode != null && !strClassCode.equals(""))
			strCondition += " And ClassCode='" + escapeLiteral(strClassCode) + "'";

		if (!strRiskCode.equals(""))
			strCondition += " And RiskCode='" + escapeLiteral(strRiskCode) + "'";

		if (!strDrawMonth.equals(""))
			strCondition += " And DrawMonth='" + escapeLiteral(strDrawMonth) + "'";

		if (!strDrawWay.equals(""))
			strCondition += " And DrawWay='" + escapeLiteral(strDrawWay) + "'";

		// decode routes types 00, 01 and 02 into the inward sums and 03, 04 and 05 into the
		// outward sums, and the Reins columns are their difference. Example: inward draws 1000 and
		// outward 300 give DrawReinsPremium 700.
		strSQL = "select RiskCode as RiskCode,KindCode as KindCode,CurrencySource as Currency,DrawWay as DrawWay,"
				+ "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)) as DrawPremium,"
				+ "sum(decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawFPremium,"
				+ "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)-decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawReinsPremium,"
				+ "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)) as BackPremium,"
				+ "sum(decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackFPremium,"
				+ "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)-decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackReinsPremium "
				+ "from PrpNoDutyDrawDetail where " + strCondition + " Group by RiskCode,KindCode,CurrencySource,DrawWay"
				+ " Order by RiskCode,KindCode";

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));
				prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
				prpNoDutyDrawDetailDto.setDrawFPremium(rs.getDouble("DrawFPremium"));
				prpNoDutyDrawDetailDto.setDrawReinsPremium(rs.getDouble("DrawReinsPremium"));
				prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
				prpNoDutyDrawDetailDto.setBackFPremium(rs.getDouble("BackFPremium"));
				prpNoDutyDrawDetailDto.setBackReinsPremium(rs.getDouble("BackReinsPremium"));

				phc.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}

		return phc;
	}

	/**
	 * <pre>
	 * 按保单汇总计提数
	 * </pre>
	 */
	public Collection sumPolicy(String strCertiType, String strDrawWay, String strDrawMonth) throws SQLException,
			Exception {
		// Sums stored draws per policy, class, company, risk, kind, currency and way for one month
		// and way. Only strCertiType "0" and "3" add a certificate filter and set DrawPremium on
		// the DTOs.
		String strCondition = " 1=1 ";
		DbPool dbpool = new DbPool();
		ResultSet rs = null;
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection phc = new ArrayList();

		if (!strDrawMonth.equals(""))
			strCondition += " And DrawMonth='" + escapeLiteral(strDrawMonth) + "'";

		if (!strDrawWay.equals(""))
			strCondition += " And DrawWay='" + escapeLiteral(strDrawWay) + "'";

		// 按单证类型筛选
		if (strCertiType.equals("0"))
			strCondition += " And CertiType in('0','1')";
		else if (strCertiType.equals("3"))
			strCondition += " And CertiType in('3','4')";

		String strSQL = "select PolicyNo as PolicyNo,ClassCode as ClassCode,RiskCode as RiskCode,KindCode as KindCode,"
				+ "CurrencySource as Currency,DrawWay as DrawWay,ComCode as ComCode,"
				+ "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,0)) as DrawPremium,"
				+ "sum(decode(CertiType,03,DrawPremium,04,DrawPremium,0)) as DrawFPremium "
				+ "from PrpNoDutyDrawDetail where " + strCondition + " Group by PolicyNo,ClassCode,ComCode,RiskCode,KindCode"
				+ ",CurrencySource,DrawWay";

		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

				prpNoDutyDrawDetailDto.setPolicyNo(rs.getString("PolicyNo"));
				prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
				prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
				prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));
				prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
				prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
				prpNoDutyDrawDetailDto.setCertiType(strCertiType);
				prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));
				// For "0" the result takes the inward sum and for "3" the outward sum; CertiType
				// is written back as the caller's strCertiType.
				if (strCertiType.equals("0")) {
					prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
				} else if (strCertiType.equals("3"))
					prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawFPremium"));
				phc.add(prpNoDutyDrawDetailDto);
			}
			rs.close();
		} catch (SQLException ex) {
			throw ex;
		} finally {
			dbpool.close();
		}

		return phc;
	}

	/**
	 * <pre>
	 * 复制计提未到期责任准备金明细数据
	 * </pre>
	 */
	public PrpNoDutyDrawDetailDto copyNoDutyDetailDto(PrpNoDutyDrawDetailDto iPrpNoDutyDrawDetailDto) throws Exception {

		// Copies every descriptive field but not CertiType, DrawWay, SerialNo, DrawPremium or
		// BackPremium, so callers must set those on the copy themselves.
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();

		prpNoDutyDrawDetailDto.setPolicyNo(iPrpNoDutyDrawDetailDto.getPolicyNo());
		prpNoDutyDrawDetailDto.setEndorseNo(iPrpNoDutyDrawDetailDto.getEndorseNo());
		prpNoDutyDrawDetailDto.setPremium(iPrpNoDutyDrawDetailDto.getPremium());
		prpNoDutyDrawDetailDto.setComCode(iPrpNoDutyDrawDetailDto.getComCode());
		prpNoDutyDrawDetailDto.setHandler1Code(iPrpNoDutyDrawDetailDto.getHandler1Code());
		prpNoDutyDrawDetailDto.setStartDate(iPrpNoDutyDrawDetailDto.getStartDate());
		prpNoDutyDrawDetailDto.setEndDate(iPrpNoDutyDrawDetailDto.getEndDate());
		prpNoDutyDrawDetailDto.setStartHour(iPrpNoDutyDrawDetailDto.getStartHour());
		prpNoDutyDrawDetailDto.setEndHour(iPrpNoDutyDrawDetailDto.getEndHour());
		prpNoDutyDrawDetailDto.setClassCode(iPrpNoDutyDrawDetailDto.getClassCode());
		prpNoDutyDrawDetailDto.setRiskCatagory(iPrpNoDutyDrawDetailDto.getRiskCatagory());
		prpNoDutyDrawDetailDto.setRiskCode(iPrpNoDutyDrawDetailDto.getRiskCode());

		prpNoDutyDrawDetailDto.setKindCode(iPrpNoDutyDrawDetailDto.getKindCode());
		prpNoDutyDrawDetailDto.setUseNatureCode(iPrpNoDutyDrawDetailDto.getUseNatureCode());
		prpNoDutyDrawDetailDto.setCurrencySource(iPrpNoDutyDrawDetailDto.getCurrencySource());

		prpNoDutyDrawDetailDto.setBusinessNature(iPrpNoDutyDrawDetailDto.getBusinessNature());
		prpNoDutyDrawDetailDto.setDrawDate(iPrpNoDutyDrawDetailDto.getDrawDate());
		prpNoDutyDrawDetailDto.setDrawMonth(iPrpNoDutyDrawDetailDto.getDrawMonth());
		prpNoDutyDrawDetailDto.setCurrencyDest(iPrpNoDutyDrawDetailDto.getCurrencyDest());
		prpNoDutyDrawDetailDto.setOperatorCode(iPrpNoDutyDrawDetailDto.getOperatorCode());
		prpNoDutyDrawDetailDto.setMakeCom(iPrpNoDutyDrawDetailDto.getMakeCom());
		prpNoDutyDrawDetailDto.setFlag(iPrpNoDutyDrawDetailDto.getFlag());
		prpNoDutyDrawDetailDto.setOperateDate(iPrpNoDutyDrawDetailDto.getOperateDate());
		prpNoDutyDrawDetailDto.setYearMonth(iPrpNoDutyDrawDetailDto.getYearMonth());
		prpNoDutyDrawDetailDto.setPolicyMonth(iPrpNoDutyDrawDetailDto.getPolicyMonth());
		prpNoDutyDrawDetailDto.setNoDutyMonth(iPrpNoDutyDrawDetailDto.getNoDutyMonth());
		prpNoDutyDrawDetailDto.setExchRate(iPrpNoDutyDrawDetailDto.getExchRate());

		return prpNoDutyDrawDetailDto;
	}

	/**
	 * <pre>
	 * 复制计提未到期责任准备金汇总数据
	 * </pre>
	 */
	public PrpNoDutyDrawSumDto copyNoDutySumDto(PrpNoDutyDrawSumDto iPrpNoDutyDrawSumDto) throws Exception {
		// Copies the grouping and descriptive fields of a summary DTO; the draw and back amounts
		// are not carried over.
		PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = new PrpNoDutyDrawSumDto();

		prpNoDutyDrawSumDto.setComCode(iPrpNoDutyDrawSumDto.getComCode());
		prpNoDutyDrawSumDto.setHandler1Code(iPrpNoDutyDrawSumDto.getHandler1Code());
		prpNoDutyDrawSumDto.setClassCode(iPrpNoDutyDrawSumDto.getClassCode());
		prpNoDutyDrawSumDto.setRiskCatagory(iPrpNoDutyDrawSumDto.getRiskCatagory());
		prpNoDutyDrawSumDto.setRiskCode(iPrpNoDutyDrawSumDto.getRiskCode());

		prpNoDutyDrawSumDto.setKindCode(iPrpNoDutyDrawSumDto.getKindCode());
		prpNoDutyDrawSumDto.setUseNatureCode(iPrpNoDutyDrawSumDto.getUseNatureCode());

		prpNoDutyDrawSumDto.setBusinessNature(iPrpNoDutyDrawSumDto.getBusinessNature());
		prpNoDutyDrawSumDto.setDrawDate(iPrpNoDutyDrawSumDto.getDrawDate());
		prpNoDutyDrawSumDto.setDrawMonth(iPrpNoDutyDrawSumDto.getDrawMonth());
		prpNoDutyDrawSumDto.setCurrency(iPrpNoDutyDrawSumDto.getCurrency());
		prpNoDutyDrawSumDto.setOperatorCode(iPrpNoDutyDrawSumDto.getOperatorCode());
		prpNoDutyDrawSumDto.setMakeCom(iPrpNoDutyDrawSumDto.getMakeCom());
		prpNoDutyDrawSumDto.setOperateDate(iPrpNoDutyDrawSumDto.getOperateDate());
		prpNoDutyDrawSumDto.setPolicyMonth(iPrpNoDutyDrawSumDto.getPolicyMonth());
		prpNoDutyDrawSumDto.setNoDutyMonth(iPrpNoDutyDrawSumDto.getNoDutyMonth());

		prpNoDutyDrawSumDto.setDrawWay(iPrpNoDutyDrawSumDto.getDrawWay());
		prpNoDutyDrawSumDto.setAccBookCode(iPrpNoDutyDrawSumDto.getAccBookCode());
		prpNoDutyDrawSumDto.setAccBookType(iPrpNoDutyDrawSumDto.getAccBookType());
		prpNoDutyDrawSumDto.setBranchCode(iPrpNoDutyDrawSumDto.getBranchCode());
		prpNoDutyDrawSumDto.setCenterCode(iPrpNoDutyDrawSumDto.getCenterCode());
		prpNoDutyDrawSumDto.setYearMonth(iPrpNoDutyDrawSumDto.getYearMonth());

		return prpNoDutyDrawSumDto;
	}

	/**
	 * <pre>
	 * 把使用性质代码转换为核算代码
	 * </pre>
	 */
	public String transferBusinessToAccount(String iUserNatureCode) throws Exception {
		// Maps "84" to "02", "85" to "03" and "86" through "91" to "01"; any other value or null
		// gives an empty string. Each code matches at most one test, so the separate ifs never
		// overwrite one another.
		String strUserNatureCode = "";

		if (iUserNatureCode != null) {
			if (iUserNatureCode.equals("84"))
				strUserNatureCode = "02";

			if (iUserNatureCode.equals("85"))
				strUserNatureCode = "03";
			else if (iUserNatureCode.equals("86"))
				strUserNatureCode = "01";

			if (iUserNatureCode.equals("87"))
				strUserNatureCode = "01";

			if (iUserNatureCode.equals("88"))
				strUserNatureCode = "01";

			if (iUserNatureCode.equals("89"))
				strUserNatureCode = "01";

			if (iUserNatureCode.equals("90"))
				strUserNatureCode = "01";

			if (iUserNatureCode.equals("91"))
				strUserNatureCode = "01";
		} else {
			strUserNatureCode = "";
		}

		return strUserNatureCode;
	}

	/**
	 * 把保险月数转换成保险年度档次
	 * 
	 * @param iPolicyMonth
	 * @return
	 * @throws Exception
	 */
	public String transferMonthToYear(int iPolicyMonth) throws Exception {
		// Buckets a month count: below 12 gives "0", 12 to 35 "1", 36 to 59 "2", 60 to 95 "3", 96
		// to 119 "4", 120 to 179 "5", and 180 or more "6". Example: 30 gives "1" and 96 gives "4";
		// a negative count falls in "0".
		String strPolicyYear = "";

		if (iPolicyMonth < 12)
			strPolicyYear = "0";

		if (iPolicyMonth >= 12 && iPolicyMonth < 36)
			strPolicyYear = "1";

		if (iPolicyMonth >= 36 && iPolicyMonth < 60)
			strPolicyYear = "2";

		if (iPolicyMonth >= 60 && iPolicyMonth < 96)
			strPolicyYear = "3";

		if (iPolicyMonth >= 96 && iPolicyMonth < 120)
			strPolicyYear = "4";

		if (iPolicyMonth >= 120 && iPolicyMonth < 180)
			strPolicyYear = "5";

		if (iPolicyMonth >= 180)
			strPolicyYear = "6";

		return strPolicyYear;
	}

	/**
	 * 把空转为""
	 * 
	 * @param iReturn
	 * @return
	 * @throws Exception
	 */
	public String transferNullToSpace(String iReturn) throws Exception {
		// Returns the input unchanged, or an empty string for null; the carry-forward methods
		// apply it to EndorseNo and KindCode so keys never contain the text "null".
		String strReturn = "";

		if (iReturn != null)
			strReturn = iReturn;
		else
			strReturn = "";

		return strReturn;
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 * 
	 * @param iValue
	 * @return
	 */
	private static String escapeLiteral(String iValue) {
		// Doubles each single quote, so A'B becomes A''B inside the SQL literal; String.valueOf
		// turns a null argument into the text "null".
		return String.valueOf(iValue).replaceAll("'", "''");
	}

}
