/*
 * Works out insurance premiums on the business-layer collections of proposals, policies and
 * endorsements, and looks up one depreciation-rate row for a vehicle. The public calculate
 * overloads read a type flag from SysConfig and hand off to a private routine that sets benchmark
 * premium and premium on each item-kind row. The endorsement overload rebuilds rows by their
 * change flag, and endorPremiumCal works out one row's premium after surrender, choosing the
 * formula by risk code. getDeprecateRate and getDeprecateRateNew turn car kind, seats or tonnage
 * and use nature into a car-kind code and query the rate table with it. Results stay both on the
 * objects passed in and in this instance's fields, which the getters expose, so a caller runs a
 * calculation or lookup first and reads the getter afterwards; a later call replaces what an
 * earlier one stored in the same field.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemCar;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDdeprecateRate;
import com.sylarix.utiall.blsvr.BLPrpDrate;
import com.sylarix.utiall.schema.PrpDdeprecateRateSchema;
import com.sylarix.utility.SmcString;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Each instance keeps the outcome of its last calculation or lookup in its fields. Results from
 * different calls therefore sit side by side, and a caller should read a getter right after the
 * call whose result it wants.
 */
public class Premium {
	/**
	 * Replaced by the proposal's own main collection whenever a depreciation lookup runs for a
	 * proposal.
	 */
	private BLPrpTmain blPrpTmain = new BLPrpTmain();

	/**
	 * Replaced by the policy's own main collection whenever a depreciation lookup runs for a
	 * policy.
	 */
	private BLPrpCmain blPrpCmain = new BLPrpCmain();

	private BLPrpTfee blPrpTfee = new BLPrpTfee();

	private BLPrpCfee blPrpCfee = new BLPrpCfee();

	/**
	 * After a proposal calculation this is the very collection of the proposal, not a separate
	 * one. getItemKindWithDAE clears it and refills it with two generated rows.
	 */
	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

	/**
	 * Set to the proposal's car collection by the depreciation lookups; only its first row is
	 * read.
	 */
	private BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();

	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();

	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

	/**
	 * calculate(BLPolicy, BLEndorse) copies this into the endorsement when the endorsement type
	 * contains "40".
	 */
	private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

	/**
	 * The proposal and policy profit fields are taken from the calculated object at the end of the
	 * private calculate routine.
	 */
	private BLPrpTprofit blPrpTprofit = new BLPrpTprofit();

	private BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();

	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

	private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();

	private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();

	/**
	 * After a lookup this holds at most the single rate row that the lookup kept.
	 */
	private BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();

	/**
	 * Each getter returns the field reference itself. A caller that keeps the result does not see
	 * a later call that swaps the field for another object.
	 */
	public BLPrpTmain getBLPrpTmain() {
		return blPrpTmain;
	}

	/**
	 * get the instance of the BLPrpCmain class.
	 * 
	 * @return blPrpCmain
	 */
	public BLPrpCmain getBLPrpCmain() {
		return blPrpCmain;
	}

	public BLPrpTitemKind getBLPrpTitemKind() {
		return blPrpTitemKind;
	}

	public BLPrpCitemKind getBLPrpCitemKind() {
		return blPrpCitemKind;
	}

	public BLPrpPitemKind getBLPrpPitemKind() {
		return blPrpPitemKind;
	}

	public BLPrpTprofit getBLPrpTprofit() {
		return blPrpTprofit;
	}

	public BLPrpTprofitDetail getBLPrpTprofitDetail() {
		return blPrpTprofitDetail;
	}

	public BLPrpCprofit getBLPrpCprofit() {
		return blPrpCprofit;
	}

	public BLPrpCprofitDetail getBLPrpCprofitDetail() {
		return blPrpCprofitDetail;
	}

	/**
     * get the instance of the BLPrpPprofit class.
     * 
     * @return blPrpPprofit
     */
	public BLPrpPprofit getBLPrpPprofit() {
		return blPrpPprofit;
	}

	/**
     * get the instance of the BLPrpPprofitDetail class.
     * 
     * @return blPrpPprofitDetail
     */
	public BLPrpPprofitDetail getBLPrpPprofitDetail() {
		return blPrpPprofitDetail;
	}

	/**
     * get the instance of the BLPrpDdeprecateRate class.
     * 
     * @return blPrpDdeprecateRate
     */
	public BLPrpDdeprecateRate getBLPrpDdeprecateRate() {
		return blPrpDdeprecateRate;
	}

	/**
     * Calculate the benchmark premium and premium of each item kind.
     * 
     * @param iCalType
     *            "T": proposal, "C": policy
     * @param iAdjustFlag
     *            int
     * @param iMakeCom
     *            java.lang.String
     * @param iUserCode
     *            java.lang.String
     * @param iBLPolicy
     *            com.sylarix.prpall.blsvr.cb.BLPolicy
     * @param iBLProposal
     *            com.sylarix.prpall.blsvr.tb.BLProposal
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	private void calculate(String iCalType, int iAdjustFlag, String iMakeCom,
			String iUserCode, BLPolicy iBLPolicy, BLProposal iBLProposal)
			throws UserException, Exception {
		// Working values are reused for every row of the loop. Only benchPremiumtemp carries a
		// value from one row to the next.
		int premiumCount = 0;
		double rate = 0;
		double amount = 0;
		double benchMarkPremium = 0;
		double basePremium = 0; // 基准保费
		double premium = 0;
		double discount = 0; // 优惠系数
		double adjustrate = 0; // 浮动系数
		// Running sum of the benchmark premiums of rows coded A, B, D2 and W. It is never reset
		// inside the loop, so an M row gets 20% of only those rows listed before it. With A=1000
		// and B=500 ahead of M, M becomes 300; an M row listed first gets 0.
		double benchPremiumtemp = 0;

		// "T" selects the proposal side and "C" the policy side; any other value changes nothing.
		// Each numeric field is parsed with Double.parseDouble, so a blank or non-numeric value
		// throws and leaves the rows before it already updated.
		if (iCalType.equals("T")) {
			premiumCount = iBLProposal.getBLPrpTitemKind().getSize();
			for (int i = 0; i < premiumCount; i++) {
				amount = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
						.getArr(i).getAmount());
				rate = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
						.getArr(i).getRate());
				discount = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
						.getArr(i).getDiscount());
				adjustrate = Double.parseDouble(iBLProposal.getBLPrpTitemKind()
						.getArr(i).getAdjustRate());

				// The rate is read as a percentage of the amount, for example 200000 × 1.5 / 100 =
				// 3000.
				benchMarkPremium = amount * rate / 100;
				if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.trim().equals("A")
						|| iBLProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().trim().equals("B")
						|| iBLProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().trim().equals("D2")
						|| iBLProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().trim().equals("W")) {
					benchPremiumtemp = benchPremiumtemp + benchMarkPremium;
				}

				// 险别 M 的基准保费按 A、B、D2、W 基准保费之和的20%计算
				if (iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.trim().equals("M")) {
					// Overrides the amount × rate value just computed for this row.
					benchMarkPremium = benchPremiumtemp * 0.2;
				}

				basePremium = benchMarkPremium;// 基准保费
				// Values are stored as Double.toString text, so 3000 becomes "3000.0" and numbers
				// of ten million or more come out in exponent form such as "1.5E7".
				iBLProposal.getBLPrpTitemKind().getArr(i).setBenchMarkPremium(
						Double.toString(basePremium));
				// 汽车基准保费等于投保基准保费，无需按照浮动系数调整
				iBLProposal.getBLPrpTitemKind().getArr(i).setBenchMarkPremium(
						Double.toString(benchMarkPremium));
				// Discount and adjust rate are both percentage reductions applied one after the
				// other. For example, 3000 × (1 − 10/100) × (1 − 5/100) = 3000 × 0.9 × 0.95 =
				// 2565.
				premium = benchMarkPremium * (1 - discount / 100)
						* (1 - adjustrate / 100);// 不考虑短期费率
				iBLProposal.getBLPrpTitemKind().getArr(i).setPremium(
						Double.toString(premium));
			}
			// The fields now point at the proposal's own collections, so later edits through
			// either reference show up in both.
			blPrpTitemKind = iBLProposal.getBLPrpTitemKind();
			blPrpTprofit = iBLProposal.getBLPrpTprofit();
			blPrpTprofitDetail = iBLProposal.getBLPrpTprofitDetail();
			// Returning here keeps the policy branch from running for a proposal.
			return;
		}

		// Same steps as the proposal branch, applied to the policy's item-kind rows.
		if (iCalType.equals("C")) {
			premiumCount = iBLPolicy.getBLPrpCitemKind().getSize();
			for (int i = 0; i < premiumCount; i++) {
				amount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getAmount());
				rate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getRate());
				discount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getDiscount());
				adjustrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getAdjustRate());
				benchMarkPremium = amount * rate / 100;

				if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("A")
						|| iBLPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().trim().equals("B")
						|| iBLPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().trim().equals("D2")
						|| iBLPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().trim().equals("W")) {
					benchPremiumtemp = benchPremiumtemp + benchMarkPremium;
				}
				if (iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("M")) {
					benchMarkPremium = benchPremiumtemp * 0.2;
				}

				basePremium = benchMarkPremium;// 基准保费
				iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(
						Double.toString(basePremium));
				// 汽车基准保费等于投保基准保费,无需按照浮动系数调整
				iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(
						Double.toString(benchMarkPremium));
				premium = benchMarkPremium * (1 - discount / 100)
						* (1 - adjustrate / 100);// 不考虑短期费率
				iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(
						Double.toString(premium));
			}
			// The policy's collections become the instance's fields, shared by reference as on the
			// proposal side.
			blPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
			blPrpCprofit = iBLPolicy.getBLPrpCprofit();
			blPrpCprofitDetail = iBLPolicy.getBLPrpCprofitDetail();
			return;
		}
	}

	/**
     * Calculate the premium of a proposal.
     * 
     * @param iBLProposal
     *            投保单信息
     * @param iMakeCom
     *            出单机构
     * @param iUserCode
     *            操作员代码
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void calculate(BLProposal iBLProposal, String iMakeCom,
			String iUserCode) throws UserException, Exception {
		// The CALTYPE_TB value is passed on as the type flag. The private routine only acts on "T"
		// or "C", so the configured value decides whether anything is calculated.
		String strCalType = SysConfig.getProperty("CALTYPE_TB");
		// UNRECALCULATE must parse as an integer, otherwise NumberFormatException is thrown before
		// any row is touched.
		int intAdjustFlag = Integer.parseInt(SysConfig.getProperty("UNRECALCULATE"));
		// A new empty BLPolicy fills the side that the proposal branch never reads.
		this.calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode,
				new BLPolicy(), iBLProposal);
	}

	/**
     * Calculate the premium of a policy.
     * 
     * @param iBLPolicy
     *            保单信息
     * @param iMakeCom
     *            出单机构
     * @param iUserCode
     *            操作员代码
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void calculate(BLPolicy iBLPolicy, String iMakeCom, String iUserCode)
			throws UserException, Exception {
		// Mirror of the proposal overload, using CALTYPE_CB and an empty BLProposal for the unused
		// side.
		String strCalType = SysConfig.getProperty("CALTYPE_CB");
		int intAdjustFlag = Integer.parseInt(SysConfig.getProperty("UNRECALCULATE"));
		this.calculate(strCalType, intAdjustFlag, iMakeCom, iUserCode,
				iBLPolicy, new BLProposal());
	}
	
	
	/**
     * 查询折旧率表：prpDdeprecateRate
     * 
     * @param iblPolicy
     *            保单信息
     * @param iblProposal
     *            投保单信息
     * @param iFlag
     *            类别标志（"C"：保单；其他：投保单）
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void getDeprecateRate(BLPolicy iblPolicy, BLProposal iblProposal,
			String iFlag) throws UserException, Exception {
		String lvCarkindcode1 = "";
		String lvRiskcode = "";
		String lvClausetype = "";
		String lvCarkindcode = "";
		String lvUsenaturecode = "";
		String ivSort = "";
		// iFlag is trimmed, so " C " still selects the policy branch; a null flag throws
		// NullPointerException.
		ivSort = iFlag.trim();
		String strOperateDate = "";
		PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();
		int lvResult = 0;
		int lvSeatcount = 0;

		// Only the first row of the main and car collections is read. The fields blPrpCmain and
		// blPrpCitemCar are replaced as a side effect.
		if (ivSort.equals("C")) {
			blPrpCmain = iblPolicy.getBLPrpCmain();
			lvRiskcode = blPrpCmain.getArr(0).getRiskCode();
			blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
			lvClausetype = blPrpCitemCar.getArr(0).getClauseType();
			lvCarkindcode = blPrpCitemCar.getArr(0).getCarKindCode();
			// A blank or non-numeric seat count throws NumberFormatException here.
			lvSeatcount = Integer.parseInt(blPrpCitemCar.getArr(0)
					.getSeatCount());
			lvUsenaturecode = blPrpCitemCar.getArr(0).getUseNatureCode();
			strOperateDate = iblPolicy.getBLPrpCmain().getArr(0)
					.getOperateDate();
		} else {
			blPrpTmain = iblProposal.getBLPrpTmain();
			lvRiskcode = blPrpTmain.getArr(0).getRiskCode();
			blPrpTitemCar = iblProposal.getBLPrpTitemCar();
			lvClausetype = blPrpTitemCar.getArr(0).getClauseType();
			lvCarkindcode = blPrpTitemCar.getArr(0).getCarKindCode();
			lvSeatcount = Integer.parseInt(blPrpTitemCar.getArr(0)
					.getSeatCount());
			lvUsenaturecode = blPrpTitemCar.getArr(0).getUseNatureCode();
			strOperateDate = iblProposal.getBLPrpTmain().getArr(0)
					.getOperateDate();
		}

		// 2006-03-05 及以后的操作日期使用新的车辆种类编码规则
		if (PubTools.compareDate(strOperateDate, "2006-03-05") >= 0) {
			// The car-kind code built here has two characters: the first comes from car kind and
			// seats, the second from use nature. For example, A0 with 12 seats and use nature 87
			// gives "1" and then "11".
			if (lvCarkindcode.equals("A0"))// 客车
			{
				if (lvSeatcount >= 10) {
					lvCarkindcode1 = "1";
				} else {
					lvCarkindcode1 = "0";
				}
			} else if (!(lvCarkindcode.substring(0, 1).equals("J"))
					&& !(lvCarkindcode.substring(0, 1).equals("M"))) {
				// Only car kinds that do not start with J or M reach here, and an empty car kind
				// fails earlier in substring(0, 1). T1 to T9 give "5" and every other kind gives
				// "8"; J and M kinds get "3".
				if (lvCarkindcode.equals("T1") || lvCarkindcode.equals("T2")
						|| lvCarkindcode.equals("T3")
						|| lvCarkindcode.equals("T4")
						|| lvCarkindcode.equals("T5")
						|| lvCarkindcode.equals("T6")
						|| lvCarkindcode.equals("T7")
						|| lvCarkindcode.equals("T8")
						|| lvCarkindcode.equals("T9")) {
					lvCarkindcode1 = "5";
				} else {
					lvCarkindcode1 = "8";
				}
			} else {
				lvCarkindcode1 = "3";
			}

			// substring(0, 1) keeps only the first character before the use-nature digit is
			// appended: 83, 84 and 85 give 3, 87 gives 1, anything else gives 4.
			if (lvUsenaturecode.equals("84") || lvUsenaturecode.equals("83")
					|| lvUsenaturecode.equals("85")) {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3";
			} else if (lvUsenaturecode.equals("87")) {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
			} else {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "4";
			}
		} else {
			// The older rules differ only in which kinds get "5" and "7": just T8 gives "5", and
			// G0 gets its own "7".
			if (lvCarkindcode.equals("A0"))// 客车
			{
				if (lvSeatcount >= 10) {
					lvCarkindcode1 = "1";
				} else {
					lvCarkindcode1 = "0";
				}
			} else if (!(lvCarkindcode.substring(0, 1).equals("J"))
					&& !(lvCarkindcode.substring(0, 1).equals("M"))) {
				if (lvCarkindcode.equals("T8")) {
					lvCarkindcode1 = "5";
				} else {
					if (lvCarkindcode.equals("G0")) {
						lvCarkindcode1 = "7";
					} else {
						lvCarkindcode1 = "8";
					}
				}
			} else {
				lvCarkindcode1 = "3";
			}

			// Older use-nature digits: 85 gives 2, 83 and 84 give 3, 86 gives 1, anything else
			// gives 0. For example, G0 with use nature 86 ends up as "71".
			if (lvUsenaturecode.equals("85")) {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "2";
			} else if (lvUsenaturecode.equals("84")
					|| lvUsenaturecode.equals("83")) {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "3";
			} else if (lvUsenaturecode.equals("86")) {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "1";
			} else {
				lvCarkindcode1 = lvCarkindcode1.substring(0, 1) + "0";
			}
		}

		lvResult = 0;
		BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
		// sqlLiteral doubles each single quote, so every value stays inside its quoted literal in
		// the where clause.
		String strSQL = "riskcode='" + sqlLiteral(lvRiskcode)
				+ "' AND clausetype='" + sqlLiteral(lvClausetype)
				+ "' AND carkindcode='" + sqlLiteral(lvCarkindcode1) + "'";

		// The query fills a local instance that hides the field of the same name, which is why the
		// field is reached below through this.
		blPrpDdeprecateRate.query(strSQL);
		// 这里需要的是当前记录集
		prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);

		// Only the first matching row is kept. The field gets a fresh collection holding just that
		// row, and the result of any earlier lookup is dropped.
		this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
		this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);

	}

	/**
     * 保单查询折旧率表：prpDdeprecateRate
     * 
     * @param iblPolicy
     *            保单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void getDeprecateRate(BLPolicy iblPolicy) throws UserException,
			Exception {
		// getDeprecateRate treats only "C" as the policy side, so the configured CALTYPE_CB value
		// decides which branch this wrapper reaches.
		String strFlag = SysConfig.getProperty("CALTYPE_CB");
		this.getDeprecateRate(iblPolicy, new BLProposal(), strFlag);
	}

	/**
     * 投保单查询折旧率表：prpDdeprecateRate
     * 
     * @param iblProposal
     *            投保单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void getDeprecateRate(BLProposal iblProposal) throws UserException,
			Exception {
		// Any CALTYPE_TB value other than "C" sends the lookup to the proposal side.
		String strFlag = SysConfig.getProperty("CALTYPE_TB");
		this.getDeprecateRate(new BLPolicy(), iblProposal, strFlag);
	}

	/**
     * discountRelation
     * 
     * @param iBLPolicy
     *            保单信息
     * @param iBLEndorse
     *            批单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	private void discountRelation(com.sylarix.prpall.blsvr.cb.BLPolicy iBLPolicy,
			com.sylarix.prpall.blsvr.pg.BLEndorse iBLEndorse)
			throws UserException, Exception {
		int intSize = 0;
		String strParameter = "";
		String strRecord = "";
		String strResponse = "";

		// Get the delimiter between the record and the field.
		SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		/**
         * combined field(strRecord)
         */
		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the data size in the query string.
		intSize = SmcString.getSize(strResponse);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, intSize);

		/**
         * rate of driver(strRecord)
         */
		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the data size in the query string.
		intSize = SmcString.getSize(strResponse);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, intSize);

		/**
         * no accident(strRecord)
         */
		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the data size in the query string.
		intSize = SmcString.getSize(strResponse);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, intSize);

		/**
         * accident age(strRecord)
         */
		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the data size in the query string.
		intSize = SmcString.getSize(strResponse);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, intSize);

		/**
         * rate of accident age(strRecord)
         */
		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, strRecord);

		// Get the data size in the query string.
		intSize = SmcString.getSize(strResponse);

		// Get the removed part of the query string.
		// If the part does not exist, then return the query string.
		strResponse = SmcString.getRemain(strResponse, intSize);
	}

	/**
     * Refresh the item kinds by the car information; does nothing.
     * 
     * @param iBLPolicy
     *            保单信息
     * @param iBLEndorse
     *            批单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	private void refreshItemKindByCar(
			com.sylarix.prpall.blsvr.cb.BLPolicy iBLPolicy,
			com.sylarix.prpall.blsvr.pg.BLEndorse iBLEndorse)
			throws UserException, Exception {
	}

	public void refreshItemKindByItemKind(
			com.sylarix.prpall.blsvr.cb.BLPolicy iBLPolicy,
			com.sylarix.prpall.blsvr.pg.BLEndorse iBLEndorse, String iEndorType)
			throws UserException, Exception {
		int intSize = 0;
		String strParameter = "";
		String strRecord = "";
		String strResponse = "";
		// Get the delimiter between the record and the field.
		strRecord = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

		String strOption = "P";
		String strEndorReturn = "21";
		if (iEndorType.equals(strEndorReturn)) {
			DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
			String strWherePart = "";
			// whether have lianHou
			strWherePart = "Policyno='"
					+ sqlLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
					+ "' AND EscapeFlag[2]='Y'";
			if (dbPrpLclaim.getCount(strWherePart) > 0) {
				strOption = "P A";
			} else { // whether have Beiduan
				strWherePart = "Policyno='"
						+ sqlLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
						+ "'";
				if (dbPrpLclaim.getCount(strWherePart) > 0) {
					strOption = "P B";
				} else { // no Beiduan
					strOption = "P";
				}
			}
		}
		double dblShortRate = 0;
		double dblamount = 0;
		double dblrate = 0;
		double dbldiscount = 0;
		double dbladjustrate = 0;
		double dblbenchmarkpremium = 0;
		double dblcpremium = 0;
		Date ValidDate = null;
		Date EndDate = null;
		Date StartDate = null;
		int StartHour = 0;
		int EndHour = 0;
		String strShortRateFlag = "";

		// Risk code, valid date and valid hour come from the first endorsement head row and are
		// shared by every row in the loop.
		String strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0)
				.getRiskCode();

		ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0)
				.getValidDate());
		int ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0)
				.getValidHour());
		com.sylarix.prpall.pubfun.PubTools iTools = new com.sylarix.prpall.pubfun.PubTools();

		// A flag has one first character, so at most one of the three blocks below runs for a row
		// even though they are separate if statements.
		for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 如果是新增险别
			if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
					1).equals("I")) {
				// 先计算保额变更后的基准保费
				dblamount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getAmount());
				dblrate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getRate());
				dbldiscount = Double.parseDouble(ChgData.chgStrZero(iBLPolicy
						.getBLPrpCitemKind().getArr(i).getDiscount()));
				dbladjustrate = Double.parseDouble(ChgData.chgStrZero(iBLPolicy
						.getBLPrpCitemKind().getArr(i).getAdjustRate()));
				// 得到保单险别的终止日期和终止时间
				EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getEndDate());
				EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getEndHour());
				strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getShortRateFlag();
				// 得到短期费率的值
				dblShortRate = iTools.getShortRate(strRiskCode, ValidDate,
						ValidHour, EndDate, EndHour, strShortRateFlag);
				// For a new kind, the short rate covers the span from the valid date and hour to
				// the row's end. Here the benchmark is amount × rate with no division, and the
				// premium divides by 100 once, for the short rate. For example, amount 10000, rate
				// 2, no discount or adjust and short rate 50 give a benchmark of 20000 and a
				// premium of 20000 × 50 / 100 = 10000.
				dblbenchmarkpremium = dblamount * dblrate;
				dblcpremium = dblbenchmarkpremium * (1 - dbldiscount / 100)
						* (1 - dbladjustrate / 100) * dblShortRate / 100;
				iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(
						dblcpremium + "");
				iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(
						dblShortRate + "");
				iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(
						dblbenchmarkpremium + "");
				// The updated row is also stored in the instance's policy item-kind collection.
				blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));
			}
			// 处理修改过金额的险别
			if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
					1).equals("U")) {
				double camount = Double.parseDouble(iBLPolicy
						.getBLPrpCitemKind().getArr(i).getAmount());
				double crate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getRate());
				// For an amount change, the full-term premium uses the same percentage rules as
				// the main calculation: amount × rate / 100, then the discount and adjust
				// reductions.
				double cbenchmarkpremium = camount * crate / 100;
				double cprofitrate = Double.parseDouble(iBLPolicy
						.getBLPrpCitemKind().getArr(i).getDiscount());
				double cadjustrate = Double
						.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i)
								.getAdjustRate());
				double cpremium = cbenchmarkpremium * (1 - cprofitrate / 100)
						* (1 - cadjustrate / 100);

				EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getEndDate());
				EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getEndHour());
				strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getShortRateFlag();
				// 得到短期费率的值
				dblShortRate = iTools.getShortRate(strRiskCode, ValidDate,
						ValidHour, EndDate, EndHour, strShortRateFlag);
				// The endorsement row is taken at the same index as the policy row, so the two
				// lists must be in the same order and the endorsement list at least as long.
				double ppremium = Double.parseDouble(iBLEndorse
						.getBLPrpPitemKind().getArr(i).getPremium());
				double pamount = Double.parseDouble(iBLEndorse
						.getBLPrpPitemKind().getArr(i).getAmount());
				double lv_chgamount = camount - pamount;
				// Only the short-rate share of the difference is charged. For example, a new full
				// premium of 1200 against an old 1000 with short rate 50 gives a change of 100 and
				// a stored premium of 1100.
				double lv_chgpremium = (cpremium - ppremium) * dblShortRate
						/ 100;
				cpremium = ppremium + lv_chgpremium;
				iBLPolicy.getBLPrpCitemKind().getArr(i)
						.setPremium(cpremium + "");
				iBLPolicy.getBLPrpCitemKind().getArr(i)
						.setShortRate(dblShortRate + "");
				iBLPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(
						cbenchmarkpremium + "");
				// Change figures are written to every endorsement row whose item-kind number
				// matches, not only to the row read at the same index.
				for (int j = 0; j < iBLEndorse.getBLPrpPitemKind().getSize(); j++) {

					if (iBLEndorse.getBLPrpPitemKind().getArr(j)
							.getItemKindNo().equals(
									iBLPolicy.getBLPrpCitemKind().getArr(i)
											.getItemKindNo())) {

						iBLEndorse.getBLPrpPitemKind().getArr(j).setChgPremium(
								lv_chgpremium + "");
						iBLEndorse.getBLPrpPitemKind().getArr(j).setChgAmount(
								lv_chgamount + "");
					}
				}
			}
			// 处理非忽略不计的停驶险别
			if (iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
					1).equals("B")) {
				// 先得到保单险别的短期费率
				double dblOldPremium = Double.parseDouble(iBLEndorse
						.getBLPrpPitemKind().getArr(i).getPremium());
				strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getShortRateFlag();
				StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
						.getStartDate());
				StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
						.getArr(i).getStartHour());
				// For a stopped kind, the short rate covers the used span, from the row's start to
				// the valid date and hour.
				dblShortRate = iTools.getShortRate(strRiskCode, StartDate,
						StartHour, ValidDate, ValidHour, strShortRateFlag);

				// The part of the old premium not covered by the used share comes off. With an old
				// premium of 1000 and short rate 40 the change is −600 and the new premium is 400.
				double dblChgPremium = (dblOldPremium - dblOldPremium
						* dblShortRate / 100)
						* -1;
				double dblNewPremium = dblOldPremium + dblChgPremium;
				// 设置停驶险别保费与短期费率并设置保额为0
				iBLPolicy.getBLPrpCitemKind().getArr(i).setPremium(
						dblNewPremium + "");
				iBLPolicy.getBLPrpCitemKind().getArr(i).setShortRate(
						dblShortRate + "");
				// The amount is zeroed after the premium is set, and the endorsement rows below
				// record the whole old amount as a negative change.
				iBLPolicy.getBLPrpCitemKind().getArr(i).setAmount("0");

				blPrpCitemKind.setArr(iBLPolicy.getBLPrpCitemKind().getArr(i));
				for (int k = 0; k < iBLEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iBLEndorse.getBLPrpPitemKind().getArr(k)
							.getItemKindNo().equals(
									iBLPolicy.getBLPrpCitemKind().getArr(i)
											.getItemKindNo())) {
						double dblOldAmount = Double.parseDouble(iBLEndorse
								.getBLPrpPitemKind().getArr(k).getAmount());
						double dblChgAmount = dblOldAmount * -1;
						iBLEndorse.getBLPrpPitemKind().getArr(k)
								.setChgPremium(dblChgPremium + "");
						iBLEndorse.getBLPrpPitemKind().getArr(k).setChgAmount(
								dblChgAmount + "");
					}
				}
			}

		}
	}

	/**
     * Recalculate the item kinds of an endorsement.
     * 
     * @param iBLPolicy
     *            保单信息
     * @param iBLEndorse
     *            批单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public void calculate(BLPolicy iBLPolicy, BLEndorse iBLEndorse)
			throws UserException, Exception {
		String strEndorPeriod = "01"; // Default Endorse Period
		String strEndorItemCar = "40"; // Item Endorse
		String strEndorItemKind = "05"; // ItemKind Endorse
		// The current collections of both objects are kept so that they can be put back at the
		// end.
		BLPrpCitemKind oldBLPrpCitemKind = iBLPolicy.getBLPrpCitemKind(); // save policy value
		BLPrpPitemKind oldBLPrpPitemKind = iBLEndorse.getBLPrpPitemKind(); // save endorse value
		// item level calculate
		if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
				strEndorItemCar) > -1) {
			// indexOf finds "40" anywhere in the type, so a type holding both "40" and "05" runs
			// both blocks in turn.
			this.refreshItemKindByCar(iBLPolicy, iBLEndorse);
			// Policy and endorsement receive the instance's current item-kind collections in place
			// of their own until the restore below.
			iBLPolicy.setBLPrpCitemKind(this.blPrpCitemKind);
			iBLEndorse.setBLPrpPitemKind(this.blPrpPitemKind);
		}
		if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
				strEndorItemKind) > -1) {
			// "05" is passed as the endorsement type, so the refresh takes the plain "P" path
			// without querying claims.
			this.refreshItemKindByItemKind(iBLPolicy, iBLEndorse,
					strEndorItemKind);
		}
		// Both objects get back the collections they held before this call.
		iBLPolicy.setBLPrpCitemKind(oldBLPrpCitemKind); // restore policy value
		iBLEndorse.setBLPrpPitemKind(oldBLPrpPitemKind); // restore endorse value
	}

	/**
     * 根据购置价确定保费
     * 
     * @param purchasePrice
     *            购置价
     * @param adjustRate
     *            调整系数
     * @return 保费
     */
	public String calculateDAE(String purchasePrice, double adjustRate)
			throws UserException, Exception {
		// Maps purchase price to a flat premium band: below 100000 gives 100, 100000 up to 300000
		// gives 150, 300000 up to 1000000 gives 250, and anything higher gives 350. For example, a
		// price of 250000 returns "150.0", because String.valueOf on a double keeps the ".0". A
		// negative price falls in the lowest band.
		double intPremium = 0.00;
		double intPurchasePrice = 0.00;
		String strParameter = "";
		String strPremium = "";
		intPurchasePrice = Double.parseDouble(ChgData.chgStrZero(purchasePrice));
		if (intPurchasePrice < 100000) {
			intPremium = 100;
		} else if (intPurchasePrice >= 100000 && intPurchasePrice < 300000) {
			intPremium = 150;
		} else if (intPurchasePrice >= 300000 && intPurchasePrice < 1000000) {
			intPremium = 250;
		} else {
			intPremium = 350;
		}
		strPremium = String.valueOf(intPremium);
		return strPremium;
	}

	/**
     * 自动加载险别：车损，三责
     * 
     * @param iEditType
     *            "TB"：投保单；其他：保单
     * @param strPremium
     *            保费String
     * @param adjustRate
     *            调整系数
     * @param iBLProposal
     *            投保单信息
     * @param iBLPolicy
     *            保单信息
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */

	public void getItemKindWithDAE(String iEditType, String strPremium,
			double adjustRate, BLProposal iBLProposal, BLPolicy iBLPolicy)
			throws UserException, Exception {
		// "TB" builds rows for the proposal, anything else builds them for the policy. The result
		// lives only in the instance's item-kind field, so callers read it through the matching
		// getter.
		double intPremium = 0.00;
		int intSize = 0;
		String strParameter = "";
		String strRecord = "";
		String strResponse = "";
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		if (iEditType.equals("TB")) {
			// The proposal item-kind field is emptied first so that only the two rows built below
			// remain.
			blPrpTitemKind.initArr();

			intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium));
			// 车损险
			for (int i = 0; i < 2; i++) {
				prpTitemKindSchema = new PrpTitemKindSchema();
				prpTitemKindSchema.setProposalNo(iBLProposal.getBLPrpTmain()
						.getArr(0).getProposalNo());
				prpTitemKindSchema.setRiskCode(iBLProposal.getBLPrpTmain()
						.getArr(0).getRiskCode());
				prpTitemKindSchema.setItemKindNo(String.valueOf(i + 1));
				if (i == 0) {
					prpTitemKindSchema.setKindCode("A");
					prpTitemKindSchema.setKindName("车辆损失险");
					// The amount of the first row is the purchase price from the first car row.
					// Its premium is the given premium × adjust rate rounded to two places, and
					// its benchmark is the unadjusted premium.
					prpTitemKindSchema.setAmount(iBLProposal.getBLPrpTitemCar()
							.getArr(0).getPurchasePrice());
					prpTitemKindSchema.setPremium(String.valueOf(Str.round(
							intPremium * adjustRate, 2)));
					prpTitemKindSchema
							.setBenchMarkPremium(String.valueOf(intPremium));
				} else {
					// 三责险
					prpTitemKindSchema.setKindCode("B");
					prpTitemKindSchema.setKindName("第三者责任险");
					prpTitemKindSchema.setAmount("50000");
					// 不超过100的保费按100元交
					if (intPremium <= 100) {
						prpTitemKindSchema.setPremium(String
								.valueOf(Str.round(100 * adjustRate, 2)));
						prpTitemKindSchema.setBenchMarkPremium(String.valueOf(100));
					} else {
						prpTitemKindSchema.setPremium(String
								.valueOf(Str.round(150 * adjustRate, 2)));
						prpTitemKindSchema.setBenchMarkPremium(String.valueOf(150));
					}
				}
				// String concatenation gives "01" for the first row and "11" for the second.
				prpTitemKindSchema.setItemNo(i + "" + 1);
				prpTitemKindSchema.setItemCode("0001");
				prpTitemKindSchema.setItemDetailName("车辆");
				prpTitemKindSchema.setModeCode("001");
				prpTitemKindSchema.setModeName("原值加成");
				prpTitemKindSchema.setStartDate(iBLProposal.getBLPrpTmain()
						.getArr(0).getStartDate());
				prpTitemKindSchema.setStartHour(iBLProposal.getBLPrpTmain()
						.getArr(0).getStartHour());
				prpTitemKindSchema.setEndDate(iBLProposal.getBLPrpTmain()
						.getArr(0).getEndDate());
				prpTitemKindSchema.setEndHour(iBLProposal.getBLPrpTmain()
						.getArr(0).getEndHour());
				prpTitemKindSchema.setCalculateFlag("Y");
				prpTitemKindSchema.setCurrency("CNY");
				prpTitemKindSchema.setDiscount("1.00");
				prpTitemKindSchema.setAdjustRate(adjustRate + "");
				blPrpTitemKind.setArr(prpTitemKindSchema);
			}

		} else {
			// The policy side clears the policy item-kind field and builds the same two rows from
			// the policy's main and car data.
			blPrpCitemKind.initArr();
			intPremium = Double.parseDouble(ChgData.chgStrZero(strPremium));
			// 车损险
			for (int i = 0; i < 2; i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema.setProposalNo(iBLPolicy.getBLPrpCmain()
						.getArr(0).getProposalNo());
				prpCitemKindSchema.setRiskCode(iBLPolicy.getBLPrpCmain()
						.getArr(0).getRiskCode());
				prpCitemKindSchema.setItemKindNo(String.valueOf(i + 1));
				if (i == 0) {
					prpCitemKindSchema.setKindCode("A");
					prpCitemKindSchema.setKindName("车辆损失险");
					prpCitemKindSchema.setAmount(iBLPolicy.getBLPrpCitemCar()
							.getArr(0).getPurchasePrice());
					prpCitemKindSchema.setPremium(String.valueOf(Str.round(
							intPremium * adjustRate, 2)));
					prpCitemKindSchema
							.setBenchMarkPremium(String.valueOf(intPremium));
				} else {
					// 三责险
					prpCitemKindSchema.setKindCode("B");
					prpCitemKindSchema.setKindName("第三者责任险");
					prpCitemKindSchema.setAmount("50000");
					// 不超过100的保费按100元交
					if (intPremium <= 100) {
						prpCitemKindSchema.setPremium(String
								.valueOf(Str.round(100 * adjustRate, 2)));
						prpCitemKindSchema.setBenchMarkPremium(String.valueOf(100));
					} else {
						prpCitemKindSchema.setPremium(String
								.valueOf(Str.round(150 * adjustRate, 2)));
						prpCitemKindSchema.setBenchMarkPremium(String.valueOf(150));
					}
				}
				// String concatenation gives "01" and "11" here as well.
				prpCitemKindSchema.setItemNo(i + "" + 1);
				prpCitemKindSchema.setItemCode("0001");
				prpCitemKindSchema.setItemDetailName("车辆");
				prpCitemKindSchema.setModeCode("001");
				prpCitemKindSchema.setModeName("原值加成");
				prpCitemKindSchema.setStartDate(iBLPolicy.getBLPrpCmain()
						.getArr(0).getStartDate());
				prpCitemKindSchema.setStartHour(iBLPolicy.getBLPrpCmain()
						.getArr(0).getStartHour());
				prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain()
						.getArr(0).getEndDate());
				prpCitemKindSchema.setEndHour(iBLPolicy.getBLPrpCmain()
						.getArr(0).getEndHour());
				prpCitemKindSchema.setCalculateFlag("Y");
				prpCitemKindSchema.setCurrency("CNY");
				prpCitemKindSchema.setDiscount("1.00");
				prpCitemKindSchema.setAdjustRate(adjustRate + "");
				blPrpCitemKind.setArr(prpCitemKindSchema);
			}
		}
	}

	/**
     * 批改保费计算
     * 
     * @param prpCitemKindSchema
     *            com.sylarix.prpall.schema.PrpCitemKindSchema
     * @param prpPitemKindSchema
     *            com.sylarix.prpall.schema.PrpPitemKindSchema
     * @param strValidDate
     *            java.lang.String
     * @param strEndorType
     *            java.lang.String
     * @return com.sylarix.prpall.schema.PrpCitemKindSchema
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public PrpCitemKindSchema endorPremiumCal(
			PrpCitemKindSchema prpCitemKindSchema,
			PrpPitemKindSchema prpPitemKindSchema, String strValidDate,
			String strEndorType) throws UserException, Exception {
		// Only endorsement type "21" changes anything; any other type returns the row untouched.
		// The row passed in is changed in place and also returned.
		Date startDate = null;
		Date endDate = null;
		Date validDate = null;

		double dblOriPremium = 0;// 险别原保费
		double dblOldPremium = 0;// 变更前保费
		double dblOldShortRate = 0;// 变更前短期费率（计算后）
		double dblShortRate = 0;// 变更后短期费率
		double dblPremium = 0;// 险别变更后保费
		double dblChgPremium = 0;// 保费变化量
		double dblDutyDays = 0;// 已使用天数
		double dblInsuredDays = 0;// 保险天数

		double dblDutyMonth = 0;
		double dblInsuredMonth = 0;

		if (strEndorType.equals("21")) {
			// The original premium uses a per-mille rate times the stored short rate; only ECU
			// divides that short rate by 100 as well.
			dblOriPremium = Double.parseDouble(prpPitemKindSchema.getAmount())
					* (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
					* Double.parseDouble(prpPitemKindSchema.getShortRate());
			dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
			dblOldShortRate = Double.parseDouble(prpPitemKindSchema
					.getShortRate());
			if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
				dblOriPremium = Double.parseDouble(prpPitemKindSchema
						.getAmount())
						* (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
						* (Double.parseDouble(prpPitemKindSchema
								.getShortRate()) / 100);
			}

			// Every risk code starting with E, ECU included, takes this branch. The valid date is
			// moved back one day first, so the surrender day itself does not count as used.
			if (prpCitemKindSchema.getRiskCode().substring(0, 1).equals("E")) {
				PubTools iTools = new PubTools();
				validDate = new Date(strValidDate);
				validDate.set(Date.DATE, validDate.get(Date.DATE) - 1);

				startDate = new Date(prpCitemKindSchema.getStartDate());
				endDate = new Date(prpCitemKindSchema.getEndDate());

				dblDutyDays = iTools.getDayMinus(startDate, 0, validDate, 24);
				dblDutyMonth = iTools.getMonthMinus(startDate, 0, validDate, 24);
				dblInsuredDays = iTools.getDayMinus(startDate, 0, endDate, 24);
				dblInsuredMonth = iTools.getMonthMinus(startDate, 0, endDate,
						24);

				if (prpCitemKindSchema.getRiskCode().equals("ECU")) {
					// For example, an ECU original premium of 1200 with 3 of 12 months used gives
					// 1200 × 0.75 × 0.7 = 630, stored as −630, and a short rate of 25.
					dblChgPremium = dblOriPremium
							* (1 - dblDutyMonth / dblInsuredMonth) * 0.7 * -1;
				} else {
					dblChgPremium = dblOldPremium
							* (1 - dblDutyMonth / dblInsuredMonth) * 0.9 * -1;
				}
				dblShortRate = dblDutyMonth / dblInsuredMonth * 100;
				prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

			} else if ((!prpCitemKindSchema.getRiskCode().equals("ECU"))
					&& (SysConfig.getProperty("SECULAR_RISK").indexOf(
							prpCitemKindSchema.getRiskCode()) > -1)) {
				// 应退保费=原保费 * ( 1 – 已用天数(不包含退保) / 保险天数 ) * 手续费比例
				PubTools iTools = new PubTools();
				// For risk codes found in the SECULAR_RISK setting, using indexOf so a code that
				// is part of a longer listed code also matches, the refund is figured by days. For
				// example, 1000 with 73 of 365 days used gives 1000 × 0.8 × 0.75 = 600, stored as
				// −600 after rounding to cents.
				validDate = new Date(strValidDate);
				validDate.set(Date.DATE, validDate.get(Date.DATE) - 1);
				startDate = new Date(prpCitemKindSchema.getStartDate());
				endDate = new Date(prpCitemKindSchema.getEndDate());
				dblDutyDays = iTools.getDayMinus(startDate, 0, validDate, 24);
				dblInsuredDays = iTools.getDayMinus(startDate, 0, endDate, 24);
				dblChgPremium = Str.round(dblOriPremium
						* (1 - dblDutyDays / dblInsuredDays) * 0.75
						* (double) -1, 2);
				dblShortRate = dblDutyDays / dblInsuredDays * 100;
				prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
			} else if (prpCitemKindSchema.getRiskCode().equals("2798")) {
				// Here the valid date is not moved back. The refund uses the ratio of days with a
				// factor of 0.8, while the stored short rate comes from the ratio of months.
				PubTools iTools = new PubTools();
				validDate = new Date(strValidDate);
				startDate = new Date(prpCitemKindSchema.getStartDate());
				endDate = new Date(prpCitemKindSchema.getEndDate());

				// The whole day counts are turned into doubles so that the division in the refund
				// formula is not integer division.
				int days = iTools.getDayMinus(startDate, 0, validDate, 24);// 已使天数
				dblDutyMonth = iTools.getMonthMinus(startDate, 0, validDate, 24);
				int periods = iTools.getDayMinus(startDate, 0, endDate, 24);// 期间天数
				double dblDays = Double.parseDouble(String.valueOf(days));
				double dblPeriods = Double.parseDouble(String.valueOf(periods));

				dblInsuredMonth = iTools.getMonthMinus(startDate, 0, endDate,
						24);
				dblChgPremium = dblOldPremium * (1 - dblDays / dblPeriods) * 0.8
						* -1;
				dblShortRate = dblDutyMonth / dblInsuredMonth * 100;
				prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
			} else if (prpCitemKindSchema.getRiskCode().equals("0401")) {
				// The new premium depends on the endorsement kind code: 0401001 charges the used
				// months out of 12, and 0401002 charges the ratio of years. Any other kind code
				// leaves the new premium at 0.
				PubTools iTools = new PubTools();
				validDate = new Date(strValidDate);
				startDate = new Date(prpCitemKindSchema.getStartDate());
				int intStartHour = Integer.parseInt(prpCitemKindSchema
						.getStartHour());
				int intEndHour = Integer.parseInt(prpCitemKindSchema
						.getEndHour());
				endDate = new Date(prpCitemKindSchema.getEndDate());

				dblDutyDays = iTools.getDayMinus(startDate, 0, validDate, 24);
				dblDutyMonth = iTools.getMonthMinus(startDate, intStartHour,
						validDate, 24);
				dblInsuredMonth = iTools.getMonthMinus(startDate, 0, endDate,
						24);
				double dblnewPremium = 0;
				double newperiod = 0;
				double oldperiod = 0;
				if (prpPitemKindSchema.getKindCode().equals("0401001")) {
					dblnewPremium = Double.parseDouble(prpPitemKindSchema
							.getAmount())
							* Double.parseDouble(prpPitemKindSchema.getRate())
							/ 1000
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate()) / 100
							* dblDutyMonth / 12;
				} else if (prpPitemKindSchema.getKindCode().equals("0401002")) {
					newperiod = iTools.getYearMinus(startDate, 0, validDate, 24);
					oldperiod = iTools.getYearMinus(startDate, 0, endDate, 24);
					dblnewPremium = Double.parseDouble(prpPitemKindSchema
							.getPremium())
							* newperiod / oldperiod
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate()) / 100;
				}
				// The change is made negative if it came out positive, so this branch never raises
				// the premium.
				dblChgPremium = dblOldPremium - dblnewPremium;
				System.out.println("应退保险费>>>" + dblChgPremium);
				if (dblChgPremium > 0) {
					dblChgPremium = 0 - dblChgPremium;
				}
			} else if (prpCitemKindSchema.getRiskCode().equals("2901")) {
				// 2901：按险别分类，保费×折扣×(1-已使天数／天数)
				PubTools iTools = new PubTools();
				validDate = new Date(strValidDate);
				startDate = new Date(prpCitemKindSchema.getStartDate());
				endDate = new Date(prpCitemKindSchema.getEndDate());

				int days = iTools.getDayMinus(startDate, 0, validDate, 24);// 已使天数
				int periods = iTools.getDayMinus(startDate, 0, endDate, 24);// 期间天数
				double dblDays = Double.parseDouble(String.valueOf(days));
				double dblPeriods = Double.parseDouble(String.valueOf(periods));

				String kindcode = prpCitemKindSchema.getKindCode();
				int flag = 0;
				// Kind codes are matched with indexOf against comma-joined lists, so an empty kind
				// code is found at the start of the first list and gets flag 1. A code that is in
				// none of the lists keeps its premium and gets a short rate of 0.
				if ("2900001,2900002,2900003,2900007,2900008".indexOf(kindcode) > -1)
					flag = 1;
				else if ("2900004,2900005,2900009,2900010".indexOf(kindcode) > -1)
					flag = 2;
				else if ("2900006".indexOf(kindcode) > -1)
					flag = 3;
				dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
				switch (flag) {
				case 1:
					// Case 1 uses a fixed 365-day year whatever the period. For example, 1000 with
					// 73 days used gives 1000 × 0.75 × 0.8 = 600. The short rate is stored as a
					// fraction, 0.8 here, not as a percentage.
					dblPremium = dblPremium * 0.75 * (1 - days / 365d);
					dblShortRate = 1 - days / 365d;
					break;
				case 2:
					dblPremium = dblPremium * 0.75
							* (1 - days / dblPeriods);
					dblShortRate = 1 - days / dblPeriods;
					break;
				case 3:
					dblPremium = dblPremium * 0.8
							* (1 - days / dblPeriods);
					dblShortRate = 1 - days / dblPeriods;
					break;
				default:
					break;
				}
				// For 2901 the computed figure becomes the premium directly, because the final
				// step skips adding a change for this risk code.
				prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

			} else if (prpCitemKindSchema.getRiskCode().equals("0402")) {
				validDate = new Date(strValidDate);
				startDate = new Date(prpCitemKindSchema.getStartDate());
				endDate = new Date(prpCitemKindSchema.getEndDate());
				int intStartHour = Integer.parseInt(prpCitemKindSchema
						.getStartHour());
				double dblnewPremium = 0;
				// With a start hour of 0 the valid date is moved back one day through Calendar and
				// formatted again as yyyy-MM-dd, as the comments below describe.
				if (intStartHour == 0) {
					// 退保日期按“实际退保前一日”计算已使用期间
					java.util.Date validDate1 = validDate.toUtilDate();
					Calendar c = Calendar.getInstance();
					c.setTime(validDate1);
					// 日期减1
					c.add(Calendar.DATE, -1);
					// 年份减去1900
					c.add(Calendar.YEAR, -1900);
					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyy-MM-dd");
					validDate = new Date(formatter.format(c.getTime()));
				}

				dblDutyMonth = PubTools.getMonthMinus(startDate, intStartHour,
						validDate, 24);
				dblInsuredMonth = PubTools.getMonthMinus(startDate, 0, endDate,
						24);
				if (prpPitemKindSchema.getKindCode().equals("0402001")) {
					dblnewPremium = Double.parseDouble(prpPitemKindSchema
							.getAmount())
							* Double.parseDouble(prpPitemKindSchema.getRate())
							/ 1000
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate()) / 100
							* dblDutyMonth / 12;
				} else if (prpPitemKindSchema.getKindCode().equals("0402002")) {
					// Kind 0402002 is recalculated only when its endorsement premium is not zero;
					// otherwise the new premium stays 0 and the whole old premium becomes the
					// change.
					if (Double.parseDouble(prpPitemKindSchema.getPremium()) != 0) {
						double newperiod = 0;
						double oldperiod = 0;
						double newRate = 0;
						double oldRate = 0;
						BLPrpDrate blPrpDRate = new BLPrpDrate();
						newperiod = PubTools.getYearMinus(startDate, 0, validDate,
								24);
						oldperiod = PubTools
								.getYearMinus(startDate, 0, endDate, 24);
						// The year counts are doubles, so the where clause reads like "years =
						// 3.0". When no rate row is found, the rate for that side stays 0.
						String sqlNew = "riskcode = '0402' and kindcode = '0402001' and comcode = '31000000' "
								+ "and years = " + newperiod;
						String sqlOld = "riskcode = '0402' and kindcode = '0402001' and comcode = '31000000' "
								+ "and years = " + oldperiod;
						blPrpDRate.query(sqlNew);
						if (blPrpDRate.getSize() > 0) {
							newRate = Double.parseDouble(blPrpDRate.getArr(0)
									.getBaseRateLower());
						}
						blPrpDRate.query(sqlOld);
						if (blPrpDRate.getSize() > 0) {
							oldRate = Double.parseDouble(blPrpDRate.getArr(0)
									.getBaseRateLower());
						}
						// The new premium is amount × discount / 100 × (5% of the old-period rate
						// + 95% of the new-period rate). For example, amount 100000, discount 100,
						// old rate 0.02 and new rate 0.01 give 100 + 950 = 1050.
						dblnewPremium = Double.parseDouble(prpPitemKindSchema
								.getAmount())
								* Double.parseDouble(prpPitemKindSchema
										.getDiscount())
								/ 100
								* oldRate 
								* 0.05
								+

								Double.parseDouble(prpPitemKindSchema
										.getAmount())
								* Double.parseDouble(prpPitemKindSchema
										.getDiscount()) / 100
								* newRate * 0.95;
					}
				}
				// As in the 0401 branch, a positive change is turned negative.
				dblChgPremium = dblOldPremium - dblnewPremium;
				if (dblChgPremium > 0) {
					dblChgPremium = 0 - dblChgPremium;
				}

			}else if ("2739".indexOf(prpCitemKindSchema
					.getRiskCode())>-1) {
				//费用险种只进行应退保费 = 原保费 * 短期费率 / 100的计算
				dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
				// Risk codes found by indexOf in "2739", including any part of it, take the
				// charged share directly. For example, 800 × 25 / 100 = 200 becomes the premium.
				dblShortRate = Double.parseDouble(prpCitemKindSchema
						.getShortRate());
				dblPremium = dblPremium*dblShortRate/100;
	
			}
			else {

				// 获得变更后险别的短期费率
				dblShortRate = Double.parseDouble(prpCitemKindSchema
						.getShortRate());
				// The old short rate from the endorsement row is adjusted according to the row's
				// short-rate flag. With flag "1", a rate of 100 is multiplied by the policy term
				// in years rounded up, so 18 months gives 2 years and 200. Flags "2" and "4"
				// replace it with a day-based or month-based short rate over the endorsement row's
				// dates.
				String shortRateFlag = prpCitemKindSchema.getShortRateFlag();
				PubTools iTools = new PubTools();
				if ("1".equals(shortRateFlag)) {
					int intMonth = iTools.getMonthMinus(new Date(
							prpPitemKindSchema.getStartDate()), 0, new Date(
							prpPitemKindSchema.getEndDate()), 24);
					int intYear = intMonth / 12;
					intMonth = intMonth % 12;
					if (intMonth != 0) {
						intYear += 1;
					}
					if (dblOldShortRate == 100) {
						dblOldShortRate *= intYear;
					}

				} else if ("2".equals(shortRateFlag)) {
					dblOldShortRate = iTools.getDayShortRate("", new Date(
							prpPitemKindSchema.getStartDate()), 0, new Date(
							prpPitemKindSchema.getEndDate()), 24);
				} else if ("4".equals(shortRateFlag)) {
					dblOldShortRate = iTools.getMonthShortRate("", new Date(
							prpPitemKindSchema.getStartDate()), 0, new Date(
							prpPitemKindSchema.getEndDate()), 24);
				}
				// For example, an old premium of 1000 with an old rate of 100 and a new rate of 40
				// gives −600 and a premium of 400. An old rate of 0 makes the result Infinity or
				// NaN, which the next check turns into a UserException.
				dblChgPremium = dblOldPremium
						* (1 - dblShortRate / dblOldShortRate) * -1;
				if (Double.isInfinite(dblChgPremium)
						|| Double.isNaN(dblChgPremium)) {
					throw new UserException(0, 0, "保单险别信息中短期费率数据有错误！");
				}

			}

			// Risk codes found by indexOf in "2901,2739" already hold their final premium; every
			// other code adds its change to the old premium.
			if ("2901,2739".indexOf(prpCitemKindSchema.getRiskCode())<0) {
				dblPremium = dblOldPremium + dblChgPremium;
			}
			// DecimalFormat rounds half-even by default, so 2.345 is stored as "2.34" and 2.355 as
			// "2.36".
			prpCitemKindSchema.setPremium(new DecimalFormat("0.00").format(dblPremium));
		}
		// The same object that was passed in is returned, now changed.
		return prpCitemKindSchema;
	}

	/**
     * 批改保费计算
     * 
     * @param prpCitemKindSchema
     *            com.sylarix.prpall.schema.PrpCitemKindSchema
     * @param prpPitemKindSchema
     *            com.sylarix.prpall.schema.PrpPitemKindSchema
     * @param strValidDate
     *            java.lang.String
     * @param strEndorType
     *            java.lang.String
     * @param iRate
     *            java.lang.String
     * @return com.sylarix.prpall.schema.PrpCitemKindSchema
     * @exception com.sylarix.utility.error.UserException
     * @exception java.lang.Exception
     */
	public PrpCitemKindSchema endorPremiumCal(
			PrpCitemKindSchema prpCitemKindSchema,
			PrpPitemKindSchema prpPitemKindSchema, String strValidDate,
			String strEndorType, String iRate) throws UserException, Exception {
		double dblOldPremium = 0;// 变更前保费
		double dblOriPremium = 0;// 险别原保费
		double dblShortRate = 0;// 变更后短期费率
		double dblPremium = 0;// 险别变更后保费
		double dblChgPremium = 0;// 保费变化量
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		double idutyDays = 0;
		double iInsuredDays = 0;
		double idutyMonth = 0;
		double iInsuredMonth = 0;
		String tmp = "";
		// Only type "21" is handled; other types return the row unchanged.
		if (strEndorType.equals("21")) {
			dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
			dblOriPremium = Double.parseDouble(prpPitemKindSchema.getAmount())
					* (Double.parseDouble(prpPitemKindSchema.getRate()) / 1000)
					* Double.parseDouble(prpPitemKindSchema.getShortRate());
			// For 0401 and 2302 the short rate comes from a year table and the adjust rate from
			// getLoanRate. The valid date used for the year count is moved back one day, while
			// getLoanRate gets the original valid-date string.
			if (prpCitemKindSchema.getRiskCode().equals("0401")
					|| prpCitemKindSchema.getRiskCode().equals("2302")) {
				PubTools iTools = new PubTools();
				ValidDate = new Date(strValidDate);
				ValidDate.set(Date.DATE, ValidDate.get(Date.DATE) - 1);
				StartDate = new Date(prpCitemKindSchema.getStartDate());
				EndDate = new Date(prpCitemKindSchema.getEndDate());
				int oldYears = iTools
						.getYearMinus(StartDate, 0, EndDate, 24);// 保险年度
				int newYears = iTools
						.getYearMinus(StartDate, 0, ValidDate, 0);// 退保年度
				double adjustRate = iTools.getLoanRate(
						prpCitemKindSchema.getStartDate(), strValidDate);
				double shortRate = iTools.getYearShortRate(oldYears, newYears,
						prpCitemKindSchema.getKindCode());
				double amount = Double.parseDouble(prpCitemKindSchema.getAmount());
				double rate = Double.parseDouble(prpCitemKindSchema.getRate());
				// The short rate and adjust rate are applied directly as factors, with no division
				// by 100. For example, amount 100000, rate 5, short rate 0.6 and adjust 1 give
				// 300, so an old premium of 1000 produces a change of −700.
				dblChgPremium = (dblOldPremium - amount * rate / 1000
						* shortRate * adjustRate) * -1;
				DecimalFormat df = new DecimalFormat("0.00");// 保留两位小数
				tmp = df.format(dblChgPremium);
				// Formatting to two decimals and parsing back rounds the change to cents before it
				// is added.
				dblChgPremium = Double.parseDouble(tmp);
				dblShortRate = shortRate;
			} else {
				dblShortRate = Double.parseDouble(prpCitemKindSchema
						.getShortRate());
				// For example, an old premium of 1000 with short rate 30 gives −700 and a premium
				// of 300.
				dblChgPremium = dblOldPremium * (1 - dblShortRate / 100) * -1;
			}
			dblPremium = dblOldPremium + dblChgPremium;
			// Unlike the other overload, the premium is stored as unrounded String.valueOf text,
			// such as "300.0".
			prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
		}
		return prpCitemKindSchema;
	}

	/**
	 * Builds a two-character car-kind code only for risk codes 0501 and 0508 with clause types
	 * F19, F20 or F21. Any other combination queries with an empty car-kind code. The ton count is
	 * parsed as well, so a blank ton count throws even when it is not needed.
	 */
	public void getDeprecateRateNew(BLPolicy iblPolicy, BLProposal iblProposal,
			String iFlag) throws UserException, Exception {
		String lvCarkindcode1 = "";
		String lvRiskcode = "";
		String lvClausetype = "";
		String lvCarkindcode = "";
		String lvUsenaturecode = "";
		String ivSort = "";
		ivSort = iFlag.trim();
		String strOperateDate = "";
		PrpDdeprecateRateSchema prpDdeprecateRateSchema = new PrpDdeprecateRateSchema();
		int lvResult = 0;
		int lvSeatcount = 0;
		double lvToncount = 0;
		if (ivSort.equals("C")) {
			blPrpCmain = iblPolicy.getBLPrpCmain();
			lvRiskcode = blPrpCmain.getArr(0).getRiskCode();
			blPrpCitemCar = iblPolicy.getBLPrpCitemCar();
			lvClausetype = blPrpCitemCar.getArr(0).getClauseType();
			lvCarkindcode = blPrpCitemCar.getArr(0).getCarKindCode();
			lvSeatcount = Integer.parseInt(blPrpCitemCar.getArr(0)
					.getSeatCount());
			lvToncount = Double.parseDouble(blPrpCitemCar.getArr(0)
					.getTonCount());
			lvUsenaturecode = blPrpCitemCar.getArr(0).getUseNatureCode();
			strOperateDate = iblPolicy.getBLPrpCmain().getArr(0)
					.getOperateDate();
		} else {
			blPrpTmain = iblProposal.getBLPrpTmain();
			lvRiskcode = blPrpTmain.getArr(0).getRiskCode();
			blPrpTitemCar = iblProposal.getBLPrpTitemCar();
			lvClausetype = blPrpTitemCar.getArr(0).getClauseType();
			lvCarkindcode = blPrpTitemCar.getArr(0).getCarKindCode();
			lvSeatcount = Integer.parseInt(blPrpTitemCar.getArr(0)
					.getSeatCount());
			lvToncount = Double.parseDouble(blPrpTitemCar.getArr(0)
					.getTonCount());
			lvUsenaturecode = blPrpTitemCar.getArr(0).getUseNatureCode();
			strOperateDate = iblProposal.getBLPrpTmain().getArr(0)
					.getOperateDate();
		}
		// Under F19, use nature 8A sorts by seats alone. 8B, 8C and 8D give "02" for A0 with fewer
		// than 10 seats, "11" for H0 of 6 tons or less and "03" for H1; anything else gives "04".
		// For example, H0 of 5 tons with use nature 8C gives "11".
		if (((lvRiskcode.equals("0501")) || (lvRiskcode.equals("0508")))
				&& ("F19".equals(lvClausetype))) {
			if (lvUsenaturecode.equals("8A")) {
				if (lvSeatcount < 10) {
					lvCarkindcode1 = "01";
				} else {
					lvCarkindcode1 = "04";
				}
			} else if (lvUsenaturecode.equals("8B")
					|| lvUsenaturecode.equals("8C")
					|| lvUsenaturecode.equals("8D")) {
				if (lvCarkindcode.equals("A0") && lvSeatcount < 10) {
					lvCarkindcode1 = "02";
				} else {
					if (lvCarkindcode.equals("H0") && lvToncount <= 6)
						lvCarkindcode1 = "11";
					else if (lvCarkindcode.equals("H1")) {
						lvCarkindcode1 = "03";
					} else {
						lvCarkindcode1 = "04";
					}
				}
			} else {
				// 9A and the 9B to 9D group map A0, light H0, G0 and H1 to their own codes, with a
				// last code for any other kind. An H0 over 6 tons falls through to that last code;
				// any other use nature gives "04".
				if (lvUsenaturecode.equals("9A")) {
					if (lvCarkindcode.equals("A0"))
						lvCarkindcode1 = "05";
					else if (lvCarkindcode.equals("H0") && lvToncount <= 6)
						lvCarkindcode1 = "06";
					else if (lvCarkindcode.equals("G0"))
						lvCarkindcode1 = "07";
					else if (lvCarkindcode.equals("H1")) {
						lvCarkindcode1 = "08";
					} else
						lvCarkindcode1 = "09";
				} else if (lvUsenaturecode.equals("9B")
						|| lvUsenaturecode.equals("9C")
						|| lvUsenaturecode.equals("9D")) {
					if (lvCarkindcode.equals("A0"))
						lvCarkindcode1 = "10";
					else if (lvCarkindcode.equals("H0") && lvToncount <= 6)
						lvCarkindcode1 = "11";
					else if (lvCarkindcode.equals("G0"))
						lvCarkindcode1 = "12";
					else if (lvCarkindcode.equals("H1")) {
						lvCarkindcode1 = "13";
					} else
						lvCarkindcode1 = "14";
				} else {
					lvCarkindcode1 = "04";
				}
			}
		} else if (((lvRiskcode.equals("0501")) || (lvRiskcode.equals("0508")))
				&& ("F21".equals(lvClausetype))) {
			// F21 uses one code whatever the car or use nature.
			lvCarkindcode1 = "15";
		} else if (((lvRiskcode.equals("0501")) || (lvRiskcode.equals("0508")))
				&& ("F20".equals(lvClausetype))) {
			// F20 sorts only on whether the use nature is 9A.
			if (lvUsenaturecode.equals("9A")) {
				lvCarkindcode1 = "62";
			} else {
				lvCarkindcode1 = "60";
			}
		}
		lvResult = 0;
		BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
		// Same quoted where clause as getDeprecateRate, built from the codes worked out above.
		String strSQL = "riskcode='" + sqlLiteral(lvRiskcode)
				+ "' AND clausetype='" + sqlLiteral(lvClausetype)
				+ "' AND carkindcode='" + sqlLiteral(lvCarkindcode1) + "'";
		System.out.println("strSQL=" + strSQL);
		blPrpDdeprecateRate.query(strSQL);
		System.out.println("~~~~~~~~~~~" + blPrpDdeprecateRate.getSize());
		// 这里需要的是当前记录集
		prpDdeprecateRateSchema = blPrpDdeprecateRate.getArr(0);

		// As in getDeprecateRate, only the first matching row is kept in a fresh field collection.
		this.blPrpDdeprecateRate = new BLPrpDdeprecateRate();
		this.blPrpDdeprecateRate.setArr(prpDdeprecateRateSchema);

	}

	public void getDeprecateRateNew(BLPolicy iblPolicy) throws UserException,
			Exception {
		// The CALTYPE_CB value is passed through; only "C" reaches the policy side.
		String strFlag = SysConfig.getProperty("CALTYPE_CB");
		this.getDeprecateRateNew(iblPolicy, new BLProposal(), strFlag);
	}

	public void getDeprecateRateNew(BLProposal iblProposal) throws UserException,
			Exception {
		// Any CALTYPE_TB value other than "C" reaches the proposal side.
		String strFlag = SysConfig.getProperty("CALTYPE_TB");
		this.getDeprecateRateNew(new BLPolicy(), iblProposal, strFlag);
	}

	/**
	 * Doubles every single quote so that a value can sit inside a quoted SQL literal, for example
	 * A'1 becomes A''1. A null stays null, and string concatenation then puts the text null
	 * between the quotes.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
