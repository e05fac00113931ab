/*
 * Works out per-kind motor premiums for a proposal, a policy, or a policy under endorsement, and
 * keeps the discount-factor detail in step with them. Each premiumCalShell turns its input into
 * the Prem*Schema structures through PremCalCarSettle and looks up rates through PremRateDAA
 * inside one DbPool transaction. It passes each item kind to premiumCal for the kind-specific
 * premium, gathers profit factors through ProfitCal, and writes rate, benchmark premium and
 * premium back into the item-kind rows. The endorsement overload also prorates premiums by days
 * for changed, added, removed and period-changed kinds, and calls discountRelation to rebuild each
 * kind's discount from the endorsement and old policy factors. premiumCal stores the benchmark
 * premium of kind B or B1 in an instance field that later W and BM kinds read, so item-kind order
 * matters and the value carries over between calls on one instance.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apart from the logger, premiumB is the only field, and no shell method resets it. A W or BM kind
 * handled before any B or B1 kind in a call therefore sees the value left by an earlier call on
 * the same instance, or 0.0 on a fresh instance.
 */
public class PremiumCalCar {

	private static final Log logger = LogFactory.getLog(PremiumCalCar.class);

	// B、B1险别的基准保费，供W、BM险别计算使用
	private double premiumB = 0.0;

	/**
	 * 用途：按项目的要求生成规则 参数：对象 返回值：BLProposal 对象
	 * 
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public BLProposal premiumCalShell(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Proposal variant. Rates are looked up by the first main row's make company and operate
		// date. The whole item-kind loop runs in one transaction on the DDCCDATASOURCE pool, so
		// every lookup shares that connection.
		String strMakeCom = ""; // 计算费率所需要的参数
		String factorType = ""; // 车辆种类
		String kindCode = ""; // 险别代码
		String riskCode = ""; // 险种代码(主险代码)
		String validDate = ""; // 生效日期
		double dblBenchMarkPremium = 0; // 基准保费
		double dblShortRate = 0; // 短期费率
		double dblDisCount = 0; // 折扣系数
		double dblAdjustRate = 0; // 调整系数（费率浮动表控制）
		double dblPremium = 0; // 实际保费
		// Final multiplier on the premium: 1 leaves it unchanged, and only an A kind with a
		// positive value replaces it with the Q rate.
		double dblDeductibleRate = 1; // 免赔率
		double dblAmount = 0.0;
		PremPrpMainSchema premPrpMainSchema = null; // 主表
		PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保险人表
		PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表
		PremCalKindSchema premCalKindSchema = null; // 险种计算返回 表
		PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆表
		// Starts as an empty object, so ProfitCal always receives a non-null driver schema even
		// when the proposal has no driver rows.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema(); // 驾驶人表
		PrpTitemKindSchema prpTitemKindSchema = null; // 险别表
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
		PremRateSchema premRateSchema = null;
		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;
		PremRateSchema premRateSchemaQ = null;
		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
		PremRateDAA premRateDAA = new PremRateDAA();
		// Accumulator passed into every ProfitCal call and reassigned from its result each time.
		// It is attached to the proposal only once, after the loop.
		BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
		// Rounds the computed premium to two decimals as text before it is parsed back into a
		// double, e.g. 769.5 becomes "769.50" and then 769.5.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		String discountGroup = "";
		int driverCount = 0; // 常驻驾驶人数
		// Rate of kind A in this call, reused as the rate for kind X. It stays 0 unless an A row
		// comes before the X row in the item-kind list.
		double rateOfA = 0;
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so a failure while opening propagates without
		// the rollback in the catch.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom(); // 计算费率所需要的参数
			validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
			premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal); // 将iBLProposal转换成PremPrpMainSchema结构
			premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal); // 将iBLProposal转换成premPrpItemCarSchema结构
			premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal); // 将iBLProposal转换成PremPrpInsuredSchema结构
			premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal); // 将iBLProposal转换成PremPrpItemCarExtSchema结构
			// The driver rows are converted only when the count is positive; the count itself is
			// also passed to ProfitCal for every kind.
			driverCount = premCalCarSettle.getTdriverCount(iBLProposal);
			if (driverCount > 0) {
				// 将iBLProposal转换成PremPrpcarDriverSchema结构
				premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
			}

			// The factor type is fixed at "1" for every rate and profit lookup in this method.
			factorType = "1"; // 车辆种类
			riskCode = premPrpMainSchema.getRiskCode();

			// 循环遍历所有险别
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
				// Reset per kind so that a Q deductible found for an earlier A row does not carry
				// into later kinds. The kind is converted by its item-kind number parsed as an
				// int, so a non-numeric number throws and rolls the transaction back.
				dblDeductibleRate = 1;
				// 将iBLProposal转换成PremPrpItemKindSchema结构
				premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
						Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
				prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
				kindCode = prpTitemKindSchema.getKindCode();
				// The sixth flag character (index 5) set to '1' marks a backup row. Such rows are
				// skipped with their stored premium untouched, and flags shorter than six
				// characters are never skipped.
				if (prpTitemKindSchema.getFlag().length() >= 6 && prpTitemKindSchema.getFlag().substring(5, 6).equals("1"))
					continue; // 如果为备份，则跳过

				// 如果是车上人员责任保险，累加当前保险金额
				if (kindCode.equals("B2")) {
					// Kind B2 gets two "B" lookups. The current rate is looked up with the amount
					// raised by the value, and the prior rate with the amount set to the value
					// alone; e.g. amount 10000 and value 5000 give lookups at 15000 and 5000. The
					// schema keeps the value as its amount when it reaches premiumCal.
					dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
					premPrpItemKindSchema.setAmount(dblAmount);
					premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
					premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				} else if (kindCode.equals("B3")) { // 如果是车上人员责任保险，累加当前保险金额 --- 附加险
					dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
					premPrpItemKindSchema.setAmount(dblAmount);
					// B3 repeats the B2 two-lookup scheme against rate kind "B1".
					premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
					premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				} else if (!kindCode.equals("X") && !kindCode.equals("BM"))
					premRateSchema = premRateDAA.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				// For A with a positive value, the Q rate becomes the deductible multiplier
				// applied to the final premium. The value is parsed from a string, so an empty
				// value throws NumberFormatException.
				if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) { // 车损险的免赔率控制
					premRateSchemaQ = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "Q", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					dblDeductibleRate = premRateSchemaQ.getRate();
				}
				if (kindCode.equals("A"))
					rateOfA = premRateSchema.getRate();
				// X works on the rate object held over from an earlier kind: its rate is
				// overwritten with A's rate and its base premium with 0. That object is the one
				// previously used for that earlier kind.
				if (kindCode.equals("X")) {
					premRateSchema.setRate(rateOfA);
					premRateSchema.setBasePremium(0);
				}
				// 调用险种保费计算,B2,B3,BM的也放在这里计算
				premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
						premRateSchemaPrior);
				// 盈利、返利、加费系数生成
				if (!kindCode.equals("BM"))
					discountGroup = premRateSchema.getRateGroup();
				// A new ProfitCal is made per kind; the only state carried between kinds is the
				// profit detail object passed in and returned.
				ProfitCal profitCal = new ProfitCal();

				// Every non-skipped kind gets the type "2" profit factors. For BM, discountGroup
				// is not refreshed, so it keeps the rate group of the previous kind.
				blPrpTprofitDetail = profitCal.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2", validDate, premPrpMainSchema,
						premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
						discountGroup, driverCount, blPrpTprofitDetail);
				// Only A and G also receive the type "3" car-type factors on top of the type "2"
				// ones.
				if (kindCode.equals("A") || kindCode.equals("G")) {
					blPrpTprofitDetail = profitCal.getCarTypeRate(dbpool, strMakeCom, riskCode, kindCode, "3", validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
							blPrpTprofitDetail);
				}
				// A deductible factor line is added only under the same condition that set
				// dblDeductibleRate from the Q rate.
				if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0)
					blPrpTprofitDetail = profitCal.genProfitForDeductible(blPrpTprofitDetail, prpTitemKindSchema, dblDeductibleRate);
				// 险别保费计算
				prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate())); // 实际费率
				// The computed values are stored as strings on the row. The premium below re-reads
				// the stored benchmark together with ShortRate, Discount and AdjustRate, which
				// this method reads from the row but never sets.
				prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium())); // 基准保费
				prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium())); // 保额系数
				prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod())); // 期限系数
				prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate)); // 免赔率

				// Each of these fields is parsed directly, so an empty string in any of them
				// throws and rolls back the whole calculation.
				dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
				dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
				dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());
				dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());

				// Discount and adjust rate act here as percentage reductions. Example: benchmark
				// 1000, short rate 100, discount 10, adjust 5 and deductible 0.9 give 1000 × 1 ×
				// 0.9 × 0.95 × 0.9 = 769.50.
				dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100.0) * (1 - dblDisCount / 100.0)
						* (1 - dblAdjustRate / 100.0) * dblDeductibleRate));
				prpTitemKindSchema.setPremium(dblPremium + "");

				// Writes the updated row back at the same index so the list holds the recalculated
				// kind.
				iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);
			}
			// The accumulated profit detail replaces the proposal's own detail in one assignment
			// after all kinds are done.
			iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
			// The commit happens before the return; the finally block then closes the pool.
			dbpool.commitTransaction();
			return iBLProposal;
		} catch (Exception ex) {
			// On any exception the transaction is rolled back and the exception rethrown
			// unchanged; the finally block closes the pool as well.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 用途：按项目的要求生成规则 参数：对象 返回值：BLPolicy 对象
	 * 
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strMakeCom = ""; // 计算费率所需要的参数
		String factorType = ""; // 车辆种类
		String kindCode = ""; // 险别代码
		String riskCode = ""; // 险种代码(主险代码)
		String validDate = ""; // 生效日期
		double dblBenchMarkPremium = 0; // 基准保费
		double dblShortRate = 0; // 短期费率
		double dblDisCount = 0; // 折扣系数
		double dblAdjustRate = 0; // 调整系数（费率浮动表控制）
		double dblPremium = 0; // 实际保费
		double dblDeductibleRate = 1; // 免赔率
		double dblAmount = 0.0;

		PremPrpMainSchema premPrpMainSchema = null; // 主表
		PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保险人表
		PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表
		PremCalKindSchema premCalKindSchema = null; // 险种计算返回 表
		PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆表
		// Empty default so ProfitCal receives a non-null driver schema when the policy has no
		// driver rows.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema(); // 驾驶人表
		PrpCitemKindSchema prpCitemKindSchema = null; // 险别表
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null; // 车辆扩展表
		PremRateSchema premRateSchema = null;
		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;
		PremRateSchema premRateSchemaQ = null;
		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
		PremRateDAA premRateDAA = new PremRateDAA();
		// Profit-detail accumulator threaded through each ProfitCal call and attached to the
		// policy after the loop.
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		String discountGroup = "";
		int driverCount = 0; // 常驻驾驶人数
		// Holds A's rate for a later X row; stays 0 if no A row precedes X.
		double rateOfA = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom(); // 计算费率所需要的参数
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy); // 将iBLPolicy转换成PremPrpMainSchema结构
			premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy); // 将iBLPolicy转换成premPrpItemCarSchema结构
			premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy); // 将iBLPolicy转换成PremPrpInsuredSchema结构
			premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy); // 将iBLPolicy转换成PremPrpItemCarExtSchema结构
			driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
			// Driver rows are converted only when at least one driver is counted.
			if (driverCount > 0) // 将iBLPolicy转换成PremPrpcarDriverSchema结构
				premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
			factorType = "1"; // 车辆种类
			riskCode = premPrpMainSchema.getRiskCode();

			// 循环遍历所有险别
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				// Reset per kind so a deductible from an earlier A row does not leak into later
				// kinds.
				dblDeductibleRate = 1;
				// 将iBLPolicy转换成PremPrpItemKindSchema结构
				premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
						Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
				prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
				kindCode = prpCitemKindSchema.getKindCode();
				// A '1' at flag index 5 marks a backup row, which is skipped with its stored
				// values untouched.
				if (prpCitemKindSchema.getFlag().length() >= 6 && prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))
					continue; // 如果为备份，则跳过

				// 如果是车上人员责任保险，累加当前保险金额
				if (kindCode.equals("B2")) {
					// Current and prior "B" rates for B2: first at amount plus value, then at
					// value alone; the schema is left with the value as its amount.
					dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
					premPrpItemKindSchema.setAmount(dblAmount);
					premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
					premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				} else if (kindCode.equals("B3")) { // 如果是车上人员责任保险，累加当前保险金额 --- 附加险
					dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
					premPrpItemKindSchema.setAmount(dblAmount);
					// B3 uses the same two lookups against rate kind "B1".
					premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
					premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				} else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
					// Plain lookup for every kind except B2, B3, X and BM; those reuse whatever
					// premRateSchema already holds.
					premRateSchema = premRateDAA.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
				}

				if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) { // 车损险的免赔率控制
					premRateSchemaQ = premRateDAA.getRate(dbpool, strMakeCom, riskCode, "Q", factorType, validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
					// The Q rate found for a positively valued A row becomes the multiplier on A's
					// final premium.
					dblDeductibleRate = premRateSchemaQ.getRate();
				}
				if (kindCode.equals("A")) {
					rateOfA = premRateSchema.getRate();
				}
				if (kindCode.equals("X")) {
					// Overwrites the reused rate object's rate with A's rate and clears its base
					// premium before premiumCal sees it.
					premRateSchema.setRate(rateOfA);
					premRateSchema.setBasePremium(0);
				}

				// 调用险种保费计算,B2,B3,BM的也放在这里计算
				premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
						premRateSchemaPrior);

				// 盈利、返利、加费系数生成
				if (!kindCode.equals("BM"))
					discountGroup = premRateSchema.getRateGroup();
				ProfitCal profitCal = new ProfitCal();

				// Type "2" factors for every non-skipped kind; BM reuses the discount group left
				// by the previous kind.
				blPrpCprofitDetail = profitCal.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2", validDate, premPrpMainSchema,
						premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
						discountGroup, driverCount, blPrpCprofitDetail);
				if (kindCode.equals("A") || kindCode.equals("G")) {
					// A and G additionally get the type "3" car-type factors.
					blPrpCprofitDetail = profitCal.getCarTypeRate(dbpool, strMakeCom, riskCode, kindCode, "3", validDate, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
							blPrpCprofitDetail);
				}

				if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
					blPrpCprofitDetail = profitCal.genProfitForDeductible(blPrpCprofitDetail, prpCitemKindSchema, dblDeductibleRate);
				}

				// 险别保费计算
				prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate())); // 实际费率
				// Results are stored as strings and re-read below, together with the short rate,
				// discount and adjust rate already on the row.
				prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium())); // 基准保费
				prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium())); // 保额系数
				prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod())); // 期限系数
				prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate)); // 免赔率

				dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
				dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
				dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
				dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());

				// Same formula as for proposals: e.g. 2000 × 100/100 × (1 − 20/100) × (1 − 0/100)
				// × 1 = 1600.00.
				dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100.0) * (1 - dblDisCount / 100.0)
						* (1 - dblAdjustRate / 100.0) * dblDeductibleRate));
				prpCitemKindSchema.setPremium(dblPremium + "");
				iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
			}
			// The accumulated detail replaces the policy's detail once, after every kind is
			// processed.
			iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
			dbpool.commitTransaction();
			return iBLPolicy;
		} catch (Exception ex) {
			// Rollback and rethrow; the pool is closed here and again in finally.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 用途：按项目的要求生成规则 参数：对象 返回值：BLPolicy 对象
	 * 
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse, BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		// Endorsement variant. Endorsement types are matched by substring, so a combined type such
		// as "05,21" takes every matching branch. Types containing 05, 21, 40, 41 or 64
		// recalculate and prorate kind premiums, type exactly "01" reworks the insurance period,
		// and any other type only converts the old factors.
		PremCalValueSchema premCalValueSchema = null; // 保费重算表
		PremPrpMainSchema premPrpMainSchema = null; // 主表
		PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保险人表
		PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表
		PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆表
		PremRateSchema premRateSchema = null;
		PrpCitemKindSchema prpCitemKindOldSchema = null; // 险别表（批改前）
		PrpCitemKindSchema prpCitemKindSchema = null; // 险别表
		PremCalKindSchema premCalKindSchema = null; // 险种计算返回 表
		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;
		ProfitCal profitCal = new ProfitCal();
		PubTools pubTools = new PubTools();
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		PremRateDAA premRateDAA = new PremRateDAA();
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
		BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
		Claim claim = new Claim();
		// One loop index is shared by the recalculation loop and the period loop.
		int i = 0;

		double dblOldPremium = 0; // 保险费（批改前）
		double dblNewPremium = 0; // 保险费（批改后）
		double dblOldBenchMarkPremium = 0; // 基准保费（批改前）
		double dblOldDisCount = 0; // 折扣系数（批改前）
		double dblOldShortRate = 0; // 短期费率（批改前）
		double dblOldAdjustRate = 0; // 调节系数（批改前）
		double dblShortRate = 0; // 短期费率（批改后）
		double dblBenchMarkPremium = 0; // 基准保费（批改后）
		double dblChgPremium = 0; // 部分保费
		double dblPremium = 0; // 保险费

		String strShortRateFlag = ""; // 短期费率计算标志
		String strNewShortRateFlag = "";
		String strOldShortRateFlag = "";

		String strRiskCode = "";
		// Date is the utility string Date class; it is built from the stored date strings and
		// passed to PubTools for day and month arithmetic.
		Date ValidDate = null; // 生效日期
		int ValidHour = 0; // 生效小时
		Date EndDate = null; // 终止日期（批改后）
		Date StartDate = null; // 起始日期（批改后）
		int StartHour = 0; // 起期小时
		int EndHour = 0; // 止期小时（批改后）
		String strMakeCom = ""; // 计算费率所需要的参数
		String strWherePart = "";
		double dblNodutyDays = 0; // 非责任天数（批改后）
		double dblInsuredDays = 0; // 保险天数（批改后）
		double dblNewInsuredDays = 0; // 保险天数（新）
		double dblOldInsuredDays = 0; // 保险天数（旧）
		double dblDeductibleRate = 1; // 免赔率
		String strEndorType = ""; // 当前批改类型
		Date NewStartDate = null;
		Date NewEndDate = null;
		Date OldStartDate = null;
		Date OldEndDate = null;
		String OldEndorType = "";
		PubTools tDataTools = new PubTools();
		premCalKindSchema = new PremCalKindSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremRateSchema premRateSchemaQ = null;
		int driverCount = 0; // 常驻驾驶人数
		String riskCode = "";
		String kindCode = "";
		String factorType = "";
		String validDate = "";
		String discountGroup = "";
		String OperateDate = "";
		double dblAmount = 0.0;
		double rateOfA = 0.0;

		// Sum of paid claims for kind A, used to scale down A's refund when the kind is removed.
		double dbSumRealPayA = 0.0; // 保单表赔款金额之和（传给JAVA)
		double dbAmount = 0.0; // 险别保险金额
		// Share of the insured amount not yet paid out; 1.0 when either the amount or the claims
		// sum is zero.
		double dbRealPayRate = 0.0; // 赔付折旧率
		double dblNewDisCount = 0.0; // 新折扣系数
		double dblNewAdjustRate = 0.0; // 新调整系数
		// Old annual premium recomputed from old factors, rounded to two decimals; the
		// changed-premium delta is measured against it.
		double dblOldPremiumTem = 0.0; // 先前计算保费(临时记录)
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();

			// Valid date and hour come from the first endorsement head row and mark the point from
			// which changes take effect.
			ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
			ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
			strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
			strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
			// The same valid date is also kept as a string for the PubTools.compareDate overloads
			// that take date strings.
			validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
			strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();
			// All rate lookups in this method use the policy's operate date, not the endorsement
			// valid date.
			OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			// Captured before the recalculation branch swaps in an empty profit detail, so
			// discountRelation can still read the old factors.
			blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
			boolean isStopped = false;
			String pauseDate = "";
			int pauseHour = 0;
			String comebackDate = "";
			int comebackHour = 0;
			int stopDays = 0;
			// Reinstatement: the first valid suspension row for the policy supplies pause and
			// comeback points, which later shorten the duty days of removed kinds.
			if (strEndorType.indexOf("21") >= 0) // 复效处理
			{
				BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
				// The policy number goes through quoteLiteral so that a single quote in it is
				// doubled inside the SQL literal.
				String strSQL = " policyno='" + quoteLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "' and validstatus='1' ";
				blPrpPheadSub.query(strSQL);
				if (blPrpPheadSub.getSize() > 0) {
					isStopped = true;
					pauseDate = blPrpPheadSub.getArr(0).getPauseDate();
					pauseHour = Integer.parseInt(blPrpPheadSub.getArr(0).getPauseHour());
					comebackDate = blPrpPheadSub.getArr(0).getComebackDate();
					// An empty comeback date is turned into null, meaning the vehicle has not
					// resumed; comebackHour then stays 0.
					if ("".equals(comebackDate)) {
						comebackDate = null;
					} else {
						comebackHour = Integer.parseInt(blPrpPheadSub.getArr(0).getComebackHour());
					}
				}
			}
			// For types without any of these codes, each old profit rate is rewritten as a
			// percentage reduction, e.g. a stored 0.9 becomes 100 × (1 − 0.9) = 10.0.
			if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0 && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0
					&& strEndorType.indexOf("41") < 0 && strEndorType.indexOf("64") < 0) {
				for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
					blPrpCprofitDetailOld.getArr(i).setProfitRate(
							Str.round(100 * (1 - Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i).getProfitRate()))), 2) + "");
				}
			}
			// Working copy of the endorsement type. ",05" is appended when a premium changes, and
			// the copy is written back to the head after the loop.
			OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
			// 调用保费重算函数
			if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0 || strEndorType.indexOf("40") >= 0
					|| strEndorType.indexOf("41") >= 0 || strEndorType.indexOf("64") >= 0) {
				// 调用保费重算函数
				iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
				// 将iBLPolicy转换成PremPrpMainSchema结构
				premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
				// 将iBLPolicy转换成premPrpItemCarSchema结构
				premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
				// 将iBLPolicy转换成PremPrpInsuredSchema结构
				premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
				// 将iBLPolicy转换成PremPrpItemCarExtSchema结构
				premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
				// A missing or empty immediate-valid flag defaults to "0", so the later
				// equals("1") test never sees null.
				if (premPrpItemCarExtSchema.getImmediateValidFlag() == null || "".equals(premPrpItemCarExtSchema.getImmediateValidFlag())) {
					premPrpItemCarExtSchema.setImmediateValidFlag("0");
				}
				driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
				if (driverCount > 0) {
					// 将iBLPolicy转换成PremPrpcarDriverSchema结构
					premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
				}
				factorType = "1"; // 车辆种类

				// Each kind is handled by its first flag character. 'I' marks an added kind, 'U'
				// an updated one, a blank an unchanged one, and 'B' a removed one.
				for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
					dblDeductibleRate = 1;
					prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
					// Backup rows (flag index 5 equal to '1') are left out of every recalculation
					// and refund.
					if (prpCitemKindSchema.getFlag().length() >= 6 && prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
						continue; // 如果为备份，则跳过
					}
					// W、BM险别依赖B险保费，B险保费或模式变化时标记为"U"
					if (((prpCitemKindSchema.getKindCode().trim().equals("W") || prpCitemKindSchema.getKindCode().trim().equals("BM"))
							&& (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))
							&& (premCalCarSettle.getCPremiumB(iBLPolicy, "B") != premCalCarSettle.getPPremiumB(iBLEndorse, "B") || premCalCarSettle
									.getCModeCodeB(iBLPolicy) != premCalCarSettle.getPModeCodeB(iBLEndorse)))) {
						// W and BM depend on the B premium. A blank-flagged W or BM row is forced
						// to 'U' when the B premium or the B mode differs between the policy and
						// the endorsement.
						prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
					}
					// 获得调整系数
					dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
					// 如果不是新增险别，去当前险种对应的原始险别表中取值
					if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
						// Non-added rows fetch their pre-endorsement row by item-kind number.
						// Example for the old premium rebuilt from it: benchmark 1000, discount
						// 0.9, adjust 1.0 and short rate 100 give 900.00. Added rows skip this, so
						// the dblOld* values keep the numbers of an earlier row.
						prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
						dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
						dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
						dblOldShortRate = pubTools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()),
								Integer.parseInt(prpCitemKindOldSchema.getStartHour()), new Date(prpCitemKindOldSchema.getEndDate()),
								Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());
						dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
						dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));
						dblOldPremiumTem = (Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount * dblOldAdjustRate * dblOldShortRate / 100.0);
						dblOldPremiumTem = Str.round(dblOldPremiumTem, 2);
					}
					kindCode = prpCitemKindSchema.getKindCode();
					// 新增险别或同样金额险别重算保费，B备份不参与
					if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") && (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0
							|| prpCitemKindSchema.getKindCode().equals("F") || prpCitemKindSchema.getKindCode().equals("L")))
							|| prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
						// 将iBLPolicy转换成PremPrpItemKindSchema结构
						premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
								Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
						kindCode = prpCitemKindSchema.getKindCode();
						// 如果是车上人员责任保险，累加当前保险金额
						if (kindCode.equals("B2")) {
							dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
							premPrpItemKindSchema.setAmount(dblAmount);
							// Same two-step current/prior lookup as in the other methods, but
							// dated by the policy operate date.
							premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, "B", factorType, OperateDate, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
							premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
							premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, "B", factorType, OperateDate,
									premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
						} else if (kindCode.equals("B3")) {
							// 如果是车上人员责任保险，累加当前保险金额 --- 附加险
							dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
							premPrpItemKindSchema.setAmount(dblAmount);
							premRateSchemaCurr = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, "B1", factorType, OperateDate, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
							premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
							premRateSchemaPrior = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, "B1", factorType, OperateDate, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
						} else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
							premRateSchema = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, kindCode, factorType, OperateDate, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
						}
						// 车损险的免赔率控制
						if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
							// A positively valued A row takes its deductible multiplier from the Q
							// rate.
							premRateSchemaQ = premRateDAA.getRate(dbpool, strMakeCom, strRiskCode, "Q", factorType, OperateDate, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
							dblDeductibleRate = premRateSchemaQ.getRate();
						}

						if (kindCode.equals("A")) {
							rateOfA = premRateSchema.getRate();
						}
						if (kindCode.equals("X")) {
							// X reuses the held rate object, setting its rate to A's rate and its
							// base premium to 0.
							premRateSchema.setRate(rateOfA);
							premRateSchema.setBasePremium(0);
						}
						// 调用险种保费计算,B2,B3,BM的也放在这里计算
						premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema,
								premRateSchemaCurr, premRateSchemaPrior);
						// 盈利、返利、加费系数生成
						if (!kindCode.equals("BM")) {
							// 此处用于存放险别的费率档次，保存到保单折扣系数明细时用于识别文件附加险折扣系数
							discountGroup = premRateSchema.getRateGroup();
						}
						// ProfitCal is recreated per kind, while blPrpCprofitDetail keeps
						// accumulating across kinds; discountRelation filters it by item-kind
						// number.
						profitCal = new ProfitCal();
						blPrpCprofitDetail = profitCal.getProfitRate(dbpool, strMakeCom, strRiskCode, kindCode, "2", OperateDate, premPrpMainSchema,
								premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
								discountGroup, driverCount, blPrpCprofitDetail);
						if (kindCode.equals("A") || kindCode.equals("G")) {
							blPrpCprofitDetail = profitCal.getCarTypeRate(dbpool, strMakeCom, strRiskCode, kindCode, "3", OperateDate,
									premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
									premPrpItemCarExtSchema, blPrpCprofitDetail);
						}
						if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
							blPrpCprofitDetail = profitCal.genProfitForDeductible(blPrpCprofitDetail, prpCitemKindSchema, dblDeductibleRate);
						}
						// discountRelation may rewrite the row's discount, set its flag to 'U' and
						// append ",05" to the head type. The discount is therefore read only after
						// this call.
						discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

						dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
						// Added kind: premium is charged from the endorsement valid date to the
						// row's end date, using the whole-vehicle short rate for risk "0501".
						if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
							EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate()); // 终止日期（批改后）
							EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour()); // 止期小时（批改后）
							strShortRateFlag = prpCitemKindSchema.getShortRateFlag();

							// 直接取全车短期计算(除盗抢险以外),传入一个险别的生效、结束时间,不影响计算
							dblShortRate = pubTools.getShortRate("0501", ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);

							// A zero discount is treated as 1 so an added kind never gets a zero
							// premium. Example: benchmark 1000, short rate 50, discount 0.9,
							// adjust 1 give 450.00.
							dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
							if (dblNewDisCount == 0) {
								dblNewDisCount = 1;
							}
							dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100.0
									* dblNewDisCount * dblNewAdjustRate));
							prpCitemKindSchema.setRate(premCalKindSchema.getRate() + "");
							prpCitemKindSchema.setBenchMarkPremium(premCalKindSchema.getBenchmarkPremium() + "");
							prpCitemKindSchema.setBasePremium(premCalKindSchema.getBasePremium() + "");
							prpCitemKindSchema.setRatePeriod(premCalKindSchema.getRatePeriod() + "");
							prpCitemKindSchema.setShortRate(dblShortRate + "");
							prpCitemKindSchema.setPremium(dblChgPremium + "");
							iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
						}

						// Updated or unflagged rows compare old and new values to decide whether
						// the premium really changed.
						if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
								|| prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
							prpCitemKindSchema.setRate(premCalKindSchema.getRate() + "");
							// 标准保费
							dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
							// 修改过的标准保费
							double dblBenchMarkPremiumCheck = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
							// 标准保费和折扣都没有改动，把处理标志置为原始状态，否则flag="U"并重算保费

							String changeFlag = "";
							// The premium counts as unchanged only if the old benchmark, the new
							// benchmark and the benchmark stored on the row agree to two decimals
							// and the old and new discounts agree to four.
							if (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremium, 2)
									&& (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremiumCheck, 2))
									&& (Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())), 4) == Str
											.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())), 4))) {
								changeFlag = prpCitemKindSchema.getFlag();
								// Unchanged: the first flag character becomes a space and the rest
								// of the flag is kept.
								changeFlag = " " + prpCitemKindSchema.getFlag().substring(1, changeFlag.length()); // 不改为B
								iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
							} else {
								// 保费有变化，批改类型中追加05
								if (OldEndorType.indexOf("05") < 0) {
									// Changed: ",05" is added to the working endorsement type
									// once.
									OldEndorType = OldEndorType + ",05";
								}

								changeFlag = prpCitemKindSchema.getFlag();

								// The flag becomes 'U' followed by the rest of the old flag, or
								// just "U" for a one-character flag.
								if (changeFlag.length() > 1) {
									changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length()); // 不改为B
								} else {
									changeFlag = "U"; // 不改为B
								}
								// The new annual premium is round(benchmark, 2) × new discount ×
								// new adjust × old short rate / 100. Using the old short rate
								// makes it comparable with dblOldPremiumTem.
								iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

								// 批改后的保费
								dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100.0;

								EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate()); // 终止日期（批改后）
								EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour()); // 止期小时（批改后）
								// The flag is fixed to "2" here, so the short rate comes from the
								// day ratio below.
								strShortRateFlag = "2";
								if (strShortRateFlag.equals("1")) {
									int intMonth = 0;
									intMonth = pubTools.getMonthMinus(ValidDate, ValidHour, EndDate, EndHour);
									if (intMonth < 0) {
										if (prpCitemKindSchema.getFlag().length() > 1) {
											iBLPolicy.getBLPrpCitemKind().getArr(i)
													.setFlag(prpCitemKindSchema.getFlag().substring(1, prpCitemKindSchema.getFlag().length()));
											continue;
										} else {
											iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(""); // 不改为B
											continue;
										}
									}
									dblShortRate = pubTools.getShortRate("0501", ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);
								}
								if (strShortRateFlag.equals("2")) {
									StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
									int startHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
									int endHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
									// Both day counts use the row's start hour. Example: 146 days
									// left out of 365 insured days give a short rate of 40.
									dblNodutyDays = pubTools.getDayMinus(ValidDate, startHour, EndDate, endHour);
									dblInsuredDays = pubTools.getDayMinus(StartDate, startHour, EndDate, endHour);
									dblShortRate = (dblNodutyDays / dblInsuredDays) * 100.0;
								}
								if (strShortRateFlag.equals("3")) {
									dblShortRate = 100;
								}
								// Only the annual difference is prorated. Example: new 1000, old
								// 900 and short rate 40 give a change of 40.00, so an old premium
								// of 900 becomes 940.00.
								dblChgPremium = (Str.round(dblNewPremium, 2) - dblOldPremiumTem) * dblShortRate / 100.0;
								dblChgPremium = Str.round(dblChgPremium, 2);
								dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);
								// 快速重算
								prpCitemKindSchema.setRate(premCalKindSchema.getRate() + ""); // 实际费率
								// Rate, benchmark, base premium, period, short rate and premium
								// are written together so the row stays consistent.
								prpCitemKindSchema.setBenchMarkPremium(premCalKindSchema.getBenchmarkPremium() + ""); // 基准保费
								prpCitemKindSchema.setBasePremium(premCalKindSchema.getBasePremium() + ""); // 保额系数
								prpCitemKindSchema.setRatePeriod(premCalKindSchema.getRatePeriod() + ""); // 期限系数
								prpCitemKindSchema.setShortRate(dblShortRate + "");
								prpCitemKindSchema.setPremium(dblPremium + "");
								iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
							}
						}
					}

					// 被替换的保费计算
					if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
						// Removed kinds are refunded. discountRelation gets an empty new detail,
						// so the discount is rebuilt only from the endorsement's type "1" factors.
						strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
						discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
						int imonth = 0;
						int dutyDays = 0;
						int noDutyDays = 0;
						// Day-based refunds apply to flags of at most six characters; longer flags
						// go to the 'y' rule.
						if (prpCitemKindSchema.getFlag().length() <= 6) {
							StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
							StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
							EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
							EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
							// The old row with the same item-kind number supplies the end date and
							// the insured amount; if none matches, the current row's end date
							// stays.
							for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
								if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
									EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
									EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
									dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
								}
							}
							imonth = pubTools.getMonthMinus(StartDate, StartHour, ValidDate, ValidHour);
							// Duty days run from the row's start to the endorsement valid point.
							dutyDays = pubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);
							// 立即起保的批改短期费率从起保日算
							if (premPrpItemCarExtSchema.getImmediateValidFlag().equals("1") && StartHour != 0 && strShortRateFlag.equals("2")) {
								// Immediate-valid rows with a non-zero start hour and short-rate
								// flag "2" get one extra duty day when the start date is before
								// the valid date.
								if (PubTools.compareDate(StartDate.toString(), ValidDate.toString()) == -1) {
									dutyDays = dutyDays + 1;
								}
							}
							noDutyDays = pubTools.getDayMinus(ValidDate, ValidHour, EndDate, EndHour);
							// The refund is always prorated over 365 days, whatever the real term
							// length.
							dblInsuredDays = 365;
							// Full annual premium before short rate and adjust rate, e.g.
							// benchmark 800 at discount 0.9 gives 720.
							dblOldPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
									* Double.parseDouble(prpCitemKindSchema.getDiscount());
							// During reinstatement, days spent suspended do not count as duty. If
							// the valid point lies inside the suspension, duty days stop at the
							// pause. If it lies after the comeback, the suspended days are
							// subtracted.
							if (strEndorType.indexOf("21") >= 0 && isStopped) {
								if (comebackDate != null) {
									if (PubTools.compareDate(pauseDate, pauseHour, validDate, ValidHour) == -1
											&& PubTools.compareDate(validDate, ValidHour, comebackDate, comebackHour) == -1) {
										// 生效日在停驶期内，责任天数只算到停驶日
										dutyDays = pubTools.getDayMinus(StartDate, StartHour, PubTools.stringToDate(pauseDate), pauseHour);
									} else {
										if (PubTools.compareDate(validDate, ValidHour, comebackDate, comebackHour) == 1) {
											dutyDays = dutyDays
													- pubTools.getDayMinus(PubTools.stringToDate(pauseDate), pauseHour,
															PubTools.stringToDate(comebackDate), comebackHour);
										}
									}
								} else {
									// With no comeback yet, a valid point after the pause caps
									// duty days at the pause.
									if (PubTools.compareDate(validDate, ValidHour, pauseDate, pauseHour) == 1) {
										dutyDays = pubTools.getDayMinus(StartDate, StartHour, PubTools.stringToDate(pauseDate), pauseHour);
									}
								}
							}
							// 退车险种实退保费计算
							if (strShortRateFlag.equals("3")) {
								// Short-rate flag "3" refunds the whole premium.
								dblChgPremium = dblOldPremium * -1.0;
							} else if (prpCitemKindSchema.getKindCode().equals("A")) {
								// For kind A, the refund is scaled by the unpaid share. Example:
								// amount 100000 with claims of 20000 gives 0.8.
								dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(), prpCitemKindSchema.getItemKindNo());
								if (dbAmount != 0 && dbSumRealPayA != 0) {
									dbRealPayRate = 1 - dbSumRealPayA / dbAmount;
								} else {
									dbRealPayRate = 1.0;
								}
								// 0507险种不足7天按7天计算
								if ("0507".equals(strRiskCode) && dutyDays < 7) {
									// Risk "0507" charges at least 7 days. The unpaid share scales
									// only the charged 7-day part here, while in the other A case
									// it scales the refunded part.
									dblChgPremium = (dblOldPremium - (dblOldPremium * 7.0 / dblInsuredDays) * dbRealPayRate) * -1.0;
								} else {
									// Example: old premium 730 with 200 days left gives −730 × 200
									// / 365 × 1.0 = −400.
									dblChgPremium = ((dblOldPremium * noDutyDays) / dblInsuredDays) * dbRealPayRate * -1.0;
								}
							} else {
								if ("0507".equals(strRiskCode) && dutyDays < 7) {
									dblChgPremium = (dblOldPremium - (dblOldPremium * 7.0 / dblInsuredDays)) * -1.0;
								} else {
									// Example: old premium 730 with 100 duty days gives −(730 −
									// 200) = −530, so the premium becomes 200.
									dblChgPremium = (dblOldPremium - (dblOldPremium * dutyDays / dblInsuredDays)) * -1.0;
								}

							}
							if ("0507".equals(strRiskCode) && dutyDays < 7) {
								// The short rate records the charged share, e.g. 7/365 × 100 ≈
								// 1.92 under the 7-day minimum.
								dblShortRate = (7.0 / dblInsuredDays) * 100.0;
							} else {
								dblShortRate = (dutyDays / dblInsuredDays) * 100.0;
							}
							// 批改时间为起期时短期费率取100
							if (StartDate.toString().equals(ValidDate.toString()) && StartHour == ValidHour) {
								// An endorsement at the exact start date and hour sets the short
								// rate to 100, overriding the 7-day value.
								dblShortRate = 100; // 取消7日
							}
							if (dblChgPremium > 0) {
								// A computed change is capped at zero, so removing a kind never
								// adds premium.
								dblChgPremium = 0;
							}
							dblPremium = dblOldPremium + dblChgPremium;// 计算批改退保费

							prpCitemKindSchema.setShortRate(dblShortRate + ""); // 短期费率
							prpCitemKindSchema.setAmount("0"); // 保额
							prpCitemKindSchema.setPremium(dblPremium + ""); // 保费
							// The removed kind's amount becomes 0 and its end date the endorsement
							// valid date, alongside the prorated premium and change.
							prpCitemKindSchema.setEndDate(ValidDate + ""); // 终期
							prpCitemKindSchema.setChgPremium(dblChgPremium + ""); // 部分保费
							iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
						} else if (prpCitemKindSchema.getFlag().substring(5, 6).equals("y")) {
							// Rows flagged 'y' at index 5 keep 3% of the old premium read earlier
							// in this iteration, e.g. 1000 becomes 30. The short rate written is
							// whatever the variable last held.
							dblChgPremium = -1.0 * (dblOldPremium - (dblOldPremium * 3.0 / 100.0));
							dblPremium = dblOldPremium + dblChgPremium;
							prpCitemKindSchema.setShortRate(dblShortRate + ""); // 短期费率
							prpCitemKindSchema.setAmount("0"); // 保额
							prpCitemKindSchema.setPremium(dblPremium + ""); // 保费
							prpCitemKindSchema.setChgPremium(dblChgPremium + ""); // 部分保费
							iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
						}
					}
				}
			}
			// The head's endorsement type is overwritten only when ",05" was added to the working
			// copy.
			if (!OldEndorType.equals(strEndorType)) {
				iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
			}
			// 保险区间 (保证最终险别保险是统一的，一律取车辆主险险别保险区间)
			if (strEndorType.equals("01")) {
				// Type "01" period change: each non-backup row takes the main row's end date, and
				// its premium is adjusted by the change in term.
				for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
					prpCitemKindSchema = new PrpCitemKindSchema();
					prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
					if (prpCitemKindSchema.getFlag().length() >= 6 && prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
						continue;
					}
					// 刷新折扣系数和备份信息
					discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
					NewStartDate = new Date(prpCitemKindSchema.getStartDate());
					NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
					prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
					// Old rows are read at the same index, so the old item-kind list must be in
					// the same order as the policy's list.
					OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
					OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
					dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
					dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());

					// Terms are counted from hour 0 to hour 24 so both ends are whole days.
					dblNewInsuredDays = pubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
					dblOldInsuredDays = pubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24);
					strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
					strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
					strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();

					double dbldutyDays = 0;
					// 折扣系数
					dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
					// 调整系数
					dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
					// Longer term: the premium grows by the difference of whole-vehicle short
					// rates. Example: benchmark 1000, discount 0.9, adjust 1 and a difference of
					// 10 add 90.
					if (dblNewInsuredDays > dblOldInsuredDays) {
						// 取全车短期差
						dblShortRate = pubTools.getShortRate("0501", NewStartDate, 0, NewEndDate, 24, strNewShortRateFlag)
								- pubTools.getShortRate("0501", OldStartDate, StartHour, OldEndDate, 24, strOldShortRateFlag);
						dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
								+ Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * dblNewDisCount * dblNewAdjustRate * dblShortRate / 100;
						prpCitemKindSchema.setPremium(dblPremium + "");
						iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
					} else {// 退 全车短期差

						dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());

						if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
							dbldutyDays = pubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
							// Shorter term under flag "2": e.g. 292 new days over 365 old days
							// give a short rate of 80, a change of −200 and a premium of 800 on an
							// old 1000.
							dblShortRate = (dbldutyDays / dblOldInsuredDays) * 100.0;
							prpCitemKindSchema.setShortRate(dblShortRate + "");
						}

						// The refund is the part of the old premium outside the new short rate,
						// capped below at no refund.
						dblChgPremium = (dblOldPremium - (dblOldPremium * dblShortRate) / 100.0) * -1.0;

						if (dblChgPremium > 0) {
							dblChgPremium = 0;
						}
						dblPremium = dblOldPremium + dblChgPremium;
						prpCitemKindSchema.setPremium(dblPremium + "");
						iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
					}

				}
			}
			// The commit happens only after every branch has run; the return follows the finally
			// block.
			dbpool.commitTransaction();
		} // try
		catch (Exception ex) {
			// Rollback and rethrow on failure; the finally block still closes the pool.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return iBLPolicy;
	}

	/**
	 * 用途：按项目的要求生成规则 参数：对象 返回值：PremCalKindSchema
	 * 
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema, PremPrpItemCarSchema iPremPrpItemCarSchema,
			PremPrpItemKindSchema iPremPrpItemKindSchema, PremRateSchema iPremRateSchema, PremRateSchema premRateSchemaCurr,
			PremRateSchema premRateSchemaPrior) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Dispatches on the trimmed kind code, while the callers compare untrimmed codes when
		// choosing lookups.
		double dblPremiumB = 0.0;
		PremCalKindSchema premCalKindSchema = null;

		// A new kind calculator is created per call; the only state kept across calls is the
		// premiumB field.
		PremCalCarKind premCalCarKind = new PremCalCarKind();
		premCalKindSchema = new PremCalKindSchema();
		if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindA(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B") || iPremPrpItemKindSchema.getKindCode().trim().equals("B1")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindB(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
			// The B or B1 benchmark premium is stored for later W and BM kinds in this or later
			// calls on the instance.
			premiumB = premCalKindSchema.getBenchmarkPremium();
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B2") || iPremPrpItemKindSchema.getKindCode().trim().equals("B3")) {
			// B2 and B3 are priced from the current and prior rates instead of iPremRateSchema.
			premCalKindSchema = premCalCarKind.premCalCarItemKindB23(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema,
					premRateSchemaCurr, premRateSchemaPrior);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindG(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("T") || iPremPrpItemKindSchema.getKindCode().trim().equals("C")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindT(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("W")) {
			// W and BM receive the stored B premium, so a B or B1 row must be processed before
			// them to use this call's value.
			premCalKindSchema = premCalCarKind.premCalCarItemKindW(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,
					premiumB);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindF(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindL(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		} else if (iPremPrpItemKindSchema.getKindCode().trim().equals("BM")) {
			premCalKindSchema = premCalCarKind.premCalCarItemKindBM(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,
					premiumB);
		} else {
			// Every other code, X included, goes to the generic calculation with the rate object
			// it was given.
			premCalKindSchema = premCalCarKind.premCalCarItemKindOther(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
		}
		return premCalKindSchema;
	}

	// 保单折扣系数重算模块
	private void discountRelation(PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofitDetail blPrpCprofitDetail,
			BLPrpCprofitDetail blPrpCprofitDetailOld, BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {

		// Rebuilds one item kind's discount as a product of rounded factors: each percentage
		// reduction r adds a factor round(1 − r/100, 4). It also copies the chosen factor rows
		// into the policy's profit detail.
		int j = 0;
		int n = 0;
		double dDiscount = 1.00;
		BLPrpCprofitDetail newbl = new BLPrpCprofitDetail();
		BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;

		// 处理系数表
		blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();
		// Starts at 1, so a kind with no matching type "1" factors ends with a discount of 1.00.
		dDiscount = 1.00;
		// 取保单批改表中折扣系数
		for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
			// Every endorsement factor row of type "2" for this item kind is copied into the
			// policy's profit detail, whatever the flag.
			prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);

			if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim())
					&& prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
				// 将类型为2的险别的返利、盈利、加费系数存入到保单折扣系数明细表
				prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
				iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
			}
		}
        // Added, unchanged or updated kinds outside type "01" take the freshly computed type "1"
        // factors plus selected old ones.
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")
				|| prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")
				|| prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))
				&& !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
			// Example: a new factor of 10 gives 0.9, and with an old factor of 5 the discount
			// becomes 0.9 × 0.95 = 0.855.
			for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
				prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim())
						&& prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
					prpCprofitDetailSchema.setChooseFlag("1"); // 新增险别和同等保额险别
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					dDiscount *= Str.round(1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
					dDiscount = Str.round(dDiscount, 4);
				}
			}
			for (j = 0; j < blPrpCprofitDetailOld.getSize(); j++) {
				prpCprofitDetailSchema = blPrpCprofitDetailOld.getArr(j);
				// Old type "1" factors are kept only for risk "0501" and profit codes C10, C14 and
				// C99.
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim())
						&& (prpCitemKindSchema.getRiskCode().equals("0501") && (prpCprofitDetailSchema.getProfitCode().equals("C10")
								|| prpCprofitDetailSchema.getProfitCode().equals("C14") || prpCprofitDetailSchema.getProfitCode().equals("C99" )))
						&& prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
					// The old rate is stored as a factor and converted to a percentage reduction
					// first, e.g. 0.95 becomes 5.0, before it multiplies the discount.
					prpCprofitDetailSchema.setChooseFlag("1");
					// 旧因素折扣系数
					prpCprofitDetailSchema.setProfitRate(
							Str.round((1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100, 4) + "");
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					dDiscount *= Str.round(1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
					dDiscount = Str.round(dDiscount, 4);
				}
			}
		} else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")
				|| iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") ) {
			// 取保单批改表中类型为1的折扣系数
			for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
				// Removed kinds and type "01" use only the endorsement's type "1" factors,
				// converted from factor to percentage reduction.
				prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim())
						&& prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
					prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
					prpCprofitDetailSchema.setChooseFlag("1"); // 新增险别和同等保额险别
					prpCprofitDetailSchema
							.setProfitRate(Str.round((1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100, 4)
									+ "");

					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					// 计算批改险别的系数
					if (prpCprofitDetailSchema.getChooseFlag().trim().equals("1")) {
						// The choose flag was just set to "1", so every such factor multiplies the
						// discount.
						dDiscount *= Str
								.round(1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
						dDiscount = Str.round(dDiscount, 4);
					}
					// For type exactly "21" the copied row's rate is set back to the endorsement's
					// stored value after the discount is computed.
					if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
						prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
					}
				}
			}
		}
		
		// Exact comparison: the discount is written back for every type except exactly "01" and
		// exactly "21"; a combined type such as "05,21" still writes it.
		if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
			dDiscount = Str.round(dDiscount, 4);
			// Differences up to 0.0002 are treated as rounding noise. Example: 0.9 against 0.855
			// differs by 0.045, so a blank-flagged row becomes 'U'.
			if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
				if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))) {
					prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
				}
			}
			// 新增险别或改变了折扣系数，则改变保单险别表和保单折扣率明细表

			if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0
					&& iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
				// ",05" is appended to the head's type unless it already contains 05 or 21.
				iBLEndorse.getBLPrpPhead().getArr(0)
						.setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
			}
			if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
				// The new discount is written only past the same 0.0002 tolerance.
				prpCitemKindSchema.setDiscount(dDiscount + "");
			}
			// 保单险别折扣率明细表中主险类型为1的也要重新计算
			for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
				// The policy's type "1" profit rows for this item kind are given the same discount
				// so both tables agree.
				if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim())
						&& iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {
					if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) - dDiscount) > 0.0002) {
						iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
					}
				}
			}
			return;
		}
	}

	// 转义SQL字符串常量中的单引号
	private static String quoteLiteral(String value) {
		// A null value is returned as null rather than failing.
		if (value == null) {
			return null;
		}
		// Doubling each single quote keeps the value inside one SQL string literal, e.g. O'B
		// becomes O''B.
		return value.replace("'", "''");
	}

	/** 将PrpPprofitDetailSchema 变换为 PrpCprofitDetailSchema */
	public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Copies every field of the endorsement factor row into a new policy factor row one by
		// one.
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		try {
			prpCprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
			prpCprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
			prpCprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
			prpCprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
			prpCprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
			prpCprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
			prpCprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
			prpCprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
			prpCprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
			prpCprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
			prpCprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
			prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
			prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
			prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
		} catch (IndexOutOfBoundsException iobe) {
			// Any exception is only logged, and the partly filled row is still returned to the
			// caller.
			logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", iobe); // 异常处理
		} catch (NullPointerException npe) {
			logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", npe); // 异常处理
		} catch (Exception e) {
			logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", e); // 异常处理
		}
		return prpCprofitDetailSchema;
	}
}
