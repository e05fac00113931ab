/*
 * Prices motor coverage kinds for a proposal, an issued policy, or an endorsement of a policy,
 * writing rate, benchmark premium, short rate and premium back into each kind record. Each
 * premiumCalShell opens a DbPool on the DDCCDATASOURCE data source and begins a transaction. It
 * builds pricing schemas through PremCalCarSettle, looks up a rate, hands kind-specific benchmark
 * work to premiumCal and gathers condition-rate details through ProfitCalNew, then commits, or
 * rolls back and rethrows. The endorsement path also calls discountRelation, which rebuilds each
 * kind's discount and may append ",05" to the endorsement type. premiumCal overwrites two instance
 * fields, so one instance carries state between calls.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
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
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Besides the two fields below it holds no state; each premiumCalShell variant opens and closes
 * its own database connection per call.
 */
public class PremiumCalCarTC {

	/**
	 * Benchmark premium of the last B or B1 kind passed through premiumCal; each such call
	 * overwrites it.
	 */
	private double premiumB = 0;
	/**
	 * Insured amount of the last A kind passed through premiumCal; each such call overwrites it.
	 */
	private double dblAmountA = 0;

	/**
	 * Proposal pricing. Kinds are walked in list order; M is only marked in the first pass and
	 * priced afterwards from its sibling kinds. Every other kind, unless its flag excludes it,
	 * gets a rate, a benchmark from premiumCal and a premium of benchmark × short rate / 100 ×
	 * discount × deductible rate, rounded to two decimals. Condition-rate details are looked up
	 * until a non-empty list is obtained, then cloned for every later kind.
	 */
	public BLProposal premiumCalShell(BLProposal iBLProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		String strMakeCom = "", factorType = "", kindCode = "";
		String riskCode = "", validDate = "";
		double dblBenchMarkPremium = 0, dblShortRate = 0, dblDisCount = 0, dblAdjustRate = 0;
		double dblPremium = 0, dblDeductibleRate = 1, dblAmount = 0;
		double dblMarkPremiumM = 0;
		boolean hasM = false;
		int iM = 0;
		PremPrpMainSchema premPrpMainSchema = null;
		PremPrpInsuredSchema premPrpInsuredSchema = null;
		PremPrpItemKindSchema premPrpItemKindSchema = null;
		PremCalKindSchema premCalKindSchema = null;
		PremPrpItemCarSchema premPrpItemCarSchema = null;
		PrpTitemCarSchema PrpTitemCarOldSchema = null;
		// Starts as an empty schema rather than null, so the profit lookup receives an object even
		// when the proposal has no drivers.
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PrpTitemKindSchema prpTitemKindSchema = null;
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

		PremRateSchema premRateSchema = null;
		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;

		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
		PremRateTC premRateTC = new PremRateTC();
		BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();// 条件费率明细表
		// Template copy of the first condition-rate details obtained, each tagged profit type "1";
		// later kinds clone their details from this list.
		BLPrpTprofitDetail blPrpTprofitDetailtemp = new BLPrpTprofitDetail();
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;// 条件费率明细表中单条记录
		PrpTprofitDetailSchema prpTprofitDetailSchematemp = null;

		// Two-decimal pattern; the premium is formatted with it and parsed back, which rounds it
		// to two decimals.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		String discountGroup = "";
		int driverCount = 0;
		double rateOfA = 0; // 基本险费率
		double ProfitRate = 1; // 条件费率逐条相乘
		// Per-kind product of condition rates, stored as text keyed by kind code; it exists only
		// for the duration of this call.
		HashMap PremiumMap = new HashMap();
		DbPool dbpool = new DbPool();

		// The connection is opened before the try block, so a failure while opening propagates
		// without any rollback.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Starts as the first main row's company code; a rate row carrying its own company
			// code replaces it, and all later lookups in the loop use the replacement.
			strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
			validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
			PrpTitemCarOldSchema = iBLProposal.getBLPrpTitemCar().getArr(0);
			premPrpMainSchema = premCalCarSettle
					.getPrpTMainSchema(iBLProposal);
			premPrpItemCarSchema = premCalCarSettle
					.getPrpTitemCarSchema(iBLProposal);
			premPrpItemCarExtSchema = premCalCarSettle
					.getPrpTitemCarExtSchema(iBLProposal);
			// Driver details are loaded only when at least one driver exists; otherwise the empty
			// driver schema created above is passed on.
			driverCount = premCalCarSettle.getTdriverCount(iBLProposal);
			if (driverCount > 0) {
				premPrpcarDriverSchema = premCalCarSettle
						.getPrpTcarDriverSchema(iBLProposal);
			}

			// Factor type "1" is the only value this method passes to the rate lookup.
			factorType = "1";

			riskCode = premPrpMainSchema.getRiskCode();
			// Walks every proposal kind; the same index i is used to write the updated kind back
			// into the list.
			for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
				prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
				kindCode = prpTitemKindSchema.getKindCode();
				// Reset per kind so each kind's product of condition rates starts at 1.
				ProfitRate = 1;
				// M is priced after this loop, once the 15 % shares of the other kinds are known.
				if (kindCode.equals("M")) {
					hasM = true;
				} else {
					// Stays 1 throughout this method, so it never changes the premium formula
					// here.
					dblDeductibleRate = 1;
					premPrpItemKindSchema = premCalCarSettle
							.getPrpTitemKindSchema(iBLProposal, Integer
									.parseInt(prpTitemKindSchema.getItemKindNo()));
					// 不计免赔，不计算费率，不计保费
					if (prpTitemKindSchema.getFlag().length() >= 6
							&& prpTitemKindSchema.getFlag().substring(5, 6)
									.equals("1")) {
						// Only a flag of six or more characters with '1' at its sixth position
						// skips the kind; shorter flags fall through to pricing. A skipped kind
						// keeps whatever rate and premium it already had.
						continue;
					} else {
						// PremiumA and PremiumB on the shared main schema are refreshed for this
						// kind before the rate lookup and premiumCal read that schema.
						premPrpMainSchema
								.setPremiumA(premCalCarSettle.getTPremiumMA(
										iBLProposal, premPrpItemKindSchema
												.getKindCode(), "B"));
						premPrpMainSchema
								.setPremiumB(premCalCarSettle.getTPremiumMB(
										iBLProposal, premPrpItemKindSchema
												.getKindCode(), "B"));
						// premPrpInsuredSchema is never assigned in this method, so the lookup
						// always receives null for it.
						premRateSchema = premRateTC.getRate(dbpool, strMakeCom, riskCode,
								kindCode, factorType, validDate,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema);

						// A non-empty company code on the rate row switches strMakeCom for this
						// and every later lookup in the loop.
						if (StringUtils.isNotEmpty(premRateSchema
								.getComCode()))
							strMakeCom = premRateSchema.getComCode();

						// 获取 A的费率
						if (kindCode.equals("A"))
							rateOfA = premRateSchema.getRate();

						// The current and prior rate arguments are both still null at this point.
						premCalKindSchema = premiumCal(premPrpMainSchema,
								premPrpItemCarSchema, premPrpItemKindSchema,
								premRateSchema, premRateSchemaCurr,
								premRateSchemaPrior);

						// The rate group of this kind becomes the discount group handed to the
						// condition-rate lookup.
						discountGroup = premRateSchema.getRateGroup();
						// An empty detail list means no condition rates have been obtained yet.
						// This branch runs again for every kind while the list stays empty, for
						// example when the car kind code contains M or J and no lookup is made.
						if (blPrpTprofitDetail.getSize() == 0) {
							ProfitCalNew profitCalNew = new ProfitCalNew();
							// Car kind codes containing M or J get no condition-rate lookup at
							// all.
							if (premPrpItemCarSchema.getCarKindCode().indexOf(
									"M") < 0
									&& premPrpItemCarSchema.getCarKindCode()
											.indexOf("J") < 0) {
								blPrpTprofitDetail = profitCalNew
										.getProfitRate(dbpool, strMakeCom, riskCode,
												kindCode, "2", // profitType 附加条件
												validDate,
												premPrpMainSchema,
												premPrpItemCarSchema,
												premPrpInsuredSchema,
												premPrpItemKindSchema,
												premPrpcarDriverSchema,
												premPrpItemCarExtSchema,
												discountGroup,
												driverCount,
												blPrpTprofitDetail);
							}
							// Each returned detail is copied as profit type "1", serial "1", bound
							// to this kind's item number, and its rate, a percentage, is folded
							// into ProfitRate. Example: rates 90 and 95 give 1 × 90/100 × 95/100 =
							// 0.855.
							for (int m = 0; m < blPrpTprofitDetail.getSize(); m++) {
								prpTprofitDetailSchematemp = new PrpTprofitDetailSchema();
								prpTprofitDetailSchematemp
										.setProposalNo(premPrpMainSchema
												.getProposalNo());
								prpTprofitDetailSchematemp.setRiskCode(riskCode);
								prpTprofitDetailSchematemp.setProfitType("1");
								prpTprofitDetailSchematemp
										.setProfitPeriod(blPrpTprofitDetail
												.getArr(m).getProfitPeriod());
								prpTprofitDetailSchematemp
										.setItemKindNo(premPrpItemKindSchema
												.getItemKindNo() + "");
								prpTprofitDetailSchematemp.setKindCode(kindCode);
								prpTprofitDetailSchematemp
										.setKindName(premPrpItemKindSchema
												.getKindName());
								prpTprofitDetailSchematemp
										.setProfitCode(blPrpTprofitDetail
												.getArr(m).getProfitCode());
								prpTprofitDetailSchematemp
										.setProfitName(blPrpTprofitDetail
												.getArr(m).getProfitName());
								prpTprofitDetailSchematemp.setSerialNo("1");
								prpTprofitDetailSchematemp
										.setCondition(blPrpTprofitDetail
												.getArr(m).getCondition());
								prpTprofitDetailSchematemp
										.setProfitRate(blPrpTprofitDetail
												.getArr(m).getProfitRate());
								prpTprofitDetailSchematemp
										.setUpperProfitRate(blPrpTprofitDetail
												.getArr(m)
												.getUpperProfitRate());
								prpTprofitDetailSchematemp
										.setLowerProfitRate(blPrpTprofitDetail
												.getArr(m)
												.getLowerProfitRate());
								prpTprofitDetailSchematemp
										.setConditionCode(blPrpTprofitDetail
												.getArr(m).getConditionCode());
								blPrpTprofitDetailtemp
										.setArr(prpTprofitDetailSchematemp);// 保留首次取得的条件费率，供后续险别使用
								ProfitRate = ProfitRate
										* Double
												.parseDouble(blPrpTprofitDetail
														.getArr(m)
														.getProfitRate())
										/ 100;
							}

							// Stores the product as text, e.g. "0.855", under this kind's code.
							PremiumMap.put(kindCode, ProfitRate + "");
						} else {

							// Later kinds reuse the saved details instead of looking them up
							// again; each accepted entry is cloned for this kind and appended to
							// the list that is attached to the proposal at the end.
							int a=blPrpTprofitDetailtemp.getSize();
							// 后续险别沿用首次取得的条件费率
							for (int j = 0; j < a; j++) {
								if("A".equals(kindCode) || (!"C15".equals(blPrpTprofitDetailtemp.getArr(j).getProfitCode()))) {
									// C15 条件费率只带入A险
									prpTprofitDetailSchema = new PrpTprofitDetailSchema();
									prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
									prpTprofitDetailSchema.setRiskCode(riskCode);
									prpTprofitDetailSchema.setProfitType("1");
									prpTprofitDetailSchema.setProfitPeriod(blPrpTprofitDetailtemp.getArr(j).getProfitPeriod());
									prpTprofitDetailSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo() + "");
									prpTprofitDetailSchema.setKindCode(kindCode);
									prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
									prpTprofitDetailSchema.setProfitCode(blPrpTprofitDetailtemp.getArr(j).getProfitCode());
									prpTprofitDetailSchema.setProfitName(blPrpTprofitDetailtemp.getArr(j).getProfitName());
									prpTprofitDetailSchema.setSerialNo("1");
									prpTprofitDetailSchema.setCondition(blPrpTprofitDetailtemp.getArr(j).getCondition());
									prpTprofitDetailSchema.setProfitRate(blPrpTprofitDetailtemp.getArr(j).getProfitRate());
									prpTprofitDetailSchema.setUpperProfitRate(blPrpTprofitDetailtemp.getArr(j).getUpperProfitRate());
									prpTprofitDetailSchema.setLowerProfitRate(blPrpTprofitDetailtemp.getArr(j).getLowerProfitRate());
									prpTprofitDetailSchema.setConditionCode(blPrpTprofitDetailtemp.getArr(j).getConditionCode());
									
									blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
									// Multiplies in the rate read at position j of
									// blPrpTprofitDetail, divided by 100.
									ProfitRate = ProfitRate* Double.parseDouble(blPrpTprofitDetail.getArr(j).getProfitRate()) / 100;
								}

							}
							PremiumMap.put(kindCode, ProfitRate + "");
						}

						// 计算保费。
						// 短期费率
						dblShortRate = Double.parseDouble(prpTitemKindSchema
								.getShortRate());

						// The calculated rate, benchmark, base premium and rate period are stored
						// as strings on the kind before the premium is derived from them.
						prpTitemKindSchema.setRate(String
								.valueOf(premCalKindSchema.getRate()));
						prpTitemKindSchema.setBenchMarkPremium(String
								.valueOf(premCalKindSchema
										.getBenchmarkPremium()));
						prpTitemKindSchema.setBasePremium(String
								.valueOf(premCalKindSchema.getBasePremium()));
						prpTitemKindSchema.setRatePeriod(String
								.valueOf(premCalKindSchema.getRatePeriod()));
						prpTitemKindSchema.setDeductibleRate(String
								.valueOf(dblDeductibleRate));
			
						// 基准保费
						dblBenchMarkPremium = Double
								.parseDouble(prpTitemKindSchema
										.getBenchMarkPremium());
						// In this method the discount is a direct multiplier, e.g. 0.9 for ten
						// percent off.
						dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());
						// Worked example: benchmark 1000, short rate 100, discount 0.9 and
						// deductible rate 1 give 1000 × 100/100 × 0.9 × 1 = 900.00.
						dblPremium = Double
								.parseDouble(idecimalFormat.format(dblBenchMarkPremium
										* dblShortRate / 100
										* dblDisCount * dblDeductibleRate));

						// Console trace of the inputs; dblAdjustRate is never assigned in this
						// method and prints as 0.0.
						System.out
								.println("premiumCalShell--------dblShortRate="
										+ dblShortRate);
						System.out
								.println("premiumCalShell--------BenchMarkPremium="
										+ dblBenchMarkPremium);
						System.out.println("premiumCalShell--------Premium="
								+ dblPremium);
						System.out
								.println("premiumCalShell--------dblDisCount="
										+ dblDisCount);
						System.out
								.println("premiumCalShell--------dblAdjustRate="
										+ dblAdjustRate);

						prpTitemKindSchema.setPremium(String.valueOf(dblPremium));
						// Writes the updated kind back at its original index.
						iBLProposal.getBLPrpTitemKind().setArr(i,
								prpTitemKindSchema);
					}
				}
			}
			// Second pass: M's benchmark and premium become the sum of 15 % of each qualifying
			// kind's values.
			if (hasM) {
				double dblPremiumM = 0;
				double DisCountM = 0;
				for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
					prpTitemKindSchema = iBLProposal.getBLPrpTitemKind()
							.getArr(i);
					kindCode = prpTitemKindSchema.getKindCode();
					// Reset per kind so that only kinds matched on the next line contribute.
					DisCountM = 0;
					// A substring test on the literal "A,B,D1": besides A, B and D1, any code that
					// occurs inside that text, such as D or 1, also gets the 0.15 share.
					if (("A,B,D1").indexOf(prpTitemKindSchema.getKindCode()) > -1) {
						DisCountM = 0.15;
					}
					// '1' at flag position five marks a kind that feeds M. The flag needs at least
					// five characters, otherwise substring throws and the whole call rolls back.
					// Example: A with benchmark 1000 and premium 900 adds 150 and 135.
					if (prpTitemKindSchema.getFlag().substring(4, 5).equals(
							"1")) {
						dblMarkPremiumM += Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())* DisCountM;
						dblPremiumM += Double.parseDouble(prpTitemKindSchema.getPremium()) * DisCountM;
					} else if (kindCode.equals("M")) {
						// Index of the last M kind found.
						iM = i;
					}
				}
				// An M at index 0 is treated as absent and keeps its values.
				if (iM != 0) {
					prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(
							iM);
					premPrpItemKindSchema = premCalCarSettle
							.getPrpTitemKindSchema(iBLProposal, Integer
									.parseInt(prpTitemKindSchema.getItemKindNo()));
					// M receives the accumulated totals as its benchmark and premium.
					prpTitemKindSchema.setBenchMarkPremium(String
							.valueOf(dblMarkPremiumM));
					prpTitemKindSchema.setPremium(String.valueOf(dblPremiumM));
					iBLProposal.getBLPrpTitemKind().setArr(iM,
							prpTitemKindSchema);
				}
			}
			// Attaches the condition-rate details, including the clones made for later kinds, to
			// the proposal.
			iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
			
			dbpool.commitTransaction();
			return iBLProposal;
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	
	/**
	 * Title: premiumCalShell Description: 保费试算
	 * 
	 * @param iBLPolicy
	 *            BLPolicy 保单
	 * @return BLPolicy
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 */
	public BLPolicy premiumCalShell(BLPolicy iBLPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy pricing follows the proposal path with different rules: the company comes from
		// MakeCom, insured details are loaded, the rate comes from PremRateNew, condition rates
		// are looked up for every priced kind, A and G also get car-type rates, and discount and
		// adjust rate are percentages taken off the premium rather than multipliers.
		String strMakeCom = "", factorType = "", kindCode = "";
		String riskCode = "", validDate = "";
		double dblBenchMarkPremium = 0, dblShortRate = 0, dblDisCount = 0, dblAdjustRate = 0;
		double dblPremium = 0, dblDeductibleRate = 1, dblAmount = 0;
		PremPrpMainSchema premPrpMainSchema = null;
		PremPrpInsuredSchema premPrpInsuredSchema = null;
		PremPrpItemKindSchema premPrpItemKindSchema = null;
		PremCalKindSchema premCalKindSchema = null;
		PremPrpItemCarSchema premPrpItemCarSchema = null;
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PrpCitemKindSchema prpCitemKindSchema = null;
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

		PremRateSchema premRateSchema = null;
		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;

		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
		PremRateNew premRateNew = new PremRateNew();
		// The same list is passed into each lookup and replaced by its result, so the list
		// returned by the last lookup is what gets attached to the policy.
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();// 条件费率明细表

		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		String discountGroup = "";
		int driverCount = 0;
		double rateOfA = 0; // 基本险费率

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			
			// The company code comes from MakeCom here and, unlike the proposal path, is never
			// replaced by the rate row's code.
			strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
			validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
			premPrpItemCarSchema = premCalCarSettle
					.getPrpCitemCarSchema(iBLPolicy);
			// Insured details are loaded here, so the rate and profit lookups receive a real
			// insured schema.
			premPrpInsuredSchema = premCalCarSettle
					.getPrpCinsuredSchema(iBLPolicy);
			premPrpItemCarExtSchema = premCalCarSettle
					.getPrpCitemCarExtSchema(iBLPolicy);
			driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
			if (driverCount > 0) {
				premPrpcarDriverSchema = premCalCarSettle
						.getPrpCcarDriverSchema(iBLPolicy);
			}

			factorType = "1";

			riskCode = premPrpMainSchema.getRiskCode();
			for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
				dblDeductibleRate = 1;
				// The pricing view of the kind is built before the exclusion check, so it is
				// fetched even for kinds that are then skipped.
				premPrpItemKindSchema = premCalCarSettle
						.getPrpCitemKindSchema(iBLPolicy, Integer
								.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(
										i).getItemKindNo()));
				prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
				kindCode = prpCitemKindSchema.getKindCode();

				// 不计免赔，不计算费率，不计保费
				if (prpCitemKindSchema.getFlag().length() >= 6
						&& prpCitemKindSchema.getFlag().substring(5, 6).equals(
								"1")) {
					// Kinds with '1' at flag position six are left untouched; shorter flags are
					// priced.
					continue;
				} else {
					premPrpMainSchema
							.setPremiumA(premCalCarSettle.getCPremiumMA(
									iBLPolicy, premPrpItemKindSchema
											.getKindCode(), "B"));
					premPrpMainSchema
							.setPremiumB(premCalCarSettle.getCPremiumMB(
									iBLPolicy, premPrpItemKindSchema
											.getKindCode(), "B"));
					
					premRateSchema = premRateNew.getRate(dbpool,strMakeCom, riskCode,
							kindCode, factorType, validDate,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema);

					premCalKindSchema = premiumCal(premPrpMainSchema,
							premPrpItemCarSchema, premPrpItemKindSchema,
							premRateSchema, premRateSchemaCurr,
							premRateSchemaPrior);

					discountGroup = premRateSchema.getRateGroup();

					// A fresh helper per kind; the condition-rate lookup runs for every priced
					// kind whose car kind code contains neither M nor J.
					ProfitCalNew profitCalNew = new ProfitCalNew();
					if (premPrpItemCarSchema.getCarKindCode().indexOf("M") < 0
							&& premPrpItemCarSchema.getCarKindCode()
									.indexOf("J") < 0) {

						blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool,strMakeCom,
								riskCode, kindCode, "2", // profitType
															// 附加条件
								validDate,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema,
								premPrpItemCarExtSchema, discountGroup,
								driverCount, blPrpCprofitDetail);
					}
					// A and G kinds also receive car-type rates, profit type "3", whatever the car
					// kind code.
					if (kindCode.equals("A") || kindCode.equals("G")) {
						blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool,
								strMakeCom, riskCode, kindCode, "3", // profitType
																		// 车种费率
								validDate,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema, premPrpItemCarExtSchema,
								blPrpCprofitDetail);
					}

					prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema
							.getRate()));
					prpCitemKindSchema.setBenchMarkPremium(String
							.valueOf(premCalKindSchema.getBenchmarkPremium()));
					prpCitemKindSchema.setBasePremium(String
							.valueOf(premCalKindSchema.getBasePremium()));
					prpCitemKindSchema.setRatePeriod(String
							.valueOf(premCalKindSchema.getRatePeriod()));
					prpCitemKindSchema.setDeductibleRate(String
							.valueOf(dblDeductibleRate));

					// 计算保费。
					// 基准保费
					dblBenchMarkPremium = Double
							.parseDouble(prpCitemKindSchema
									.getBenchMarkPremium());
					// 短期费率
					dblShortRate = Double
							.parseDouble(prpCitemKindSchema.getShortRate());
					dblDisCount = Double.parseDouble(prpCitemKindSchema
							.getDiscount());
					dblAdjustRate = Double.parseDouble(prpCitemKindSchema
							.getAdjustRate());

					// Worked example: benchmark 1000, short rate 100, discount 10 and adjust rate
					// 5 give 1000 × 1 × 0.90 × 0.95 = 855.00.
					dblPremium = Double.parseDouble(idecimalFormat
							.format(dblBenchMarkPremium * dblShortRate / 100
									* (1 - dblDisCount / 100)
									* (1 - dblAdjustRate / 100)
									* dblDeductibleRate));

					prpCitemKindSchema.setPremium(dblPremium + "");

					iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
				}
			}
			// Only the list returned by the last lookup is attached to the policy.
			iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
			dbpool.commitTransaction();
			return iBLPolicy;
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Title: premiumCalShell Description: 批改保费计算
	 * 
	 * @param iBLPolicy
	 *            BLPolicy 保单
	 * @param iBLEndorse
	 *            BLEndorse 批单
	 * @param iPrpCitemKindOld
	 *            BLPrpCitemKind 批改前险别信息
	 * @return BLPolicy
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 */
	public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
			BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException,
			NullPointerException, Exception {

		PremCalValueSchema premCalValueSchema = null;
		PremPrpMainSchema premPrpMainSchema = null;
		PremPrpInsuredSchema premPrpInsuredSchema = null;
		PremPrpItemKindSchema premPrpItemKindSchema = null;
		PremPrpItemCarSchema premPrpItemCarSchema = null;
		PrpCitemKindSchema prpCitemKindOldSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpCitemCarSchema PrpCitemCarOldSchema = null;
		PremCalKindSchema premCalKindSchema = null;
		PremCalCarSettle premCalCarSettle = new PremCalCarSettle();

		PremRateSchema premRateSchemaPrior = null;
		PremRateSchema premRateSchemaCurr = null;

		ProfitCalNew profitCalNew = new ProfitCalNew();

		PubTools pt = new PubTools();
		
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		PremRateTC premRateTC = new PremRateTC();
		BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();// 条件费率明细表
		BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();// 条件费率明细表

		Claim claim = new Claim();

		int i = 0;
		// 批改前保费
		double dblOldPremium = 0;
		// 批改后保费
		double dblNewPremium = 0;

		// 基准保费
		double dblOldBenchMarkPremium = 0, dblOldDisCount = 0, dblOldShortRate = 0, dblOldAdjustRate = 0;
		// 短期费率
		double dblShortRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 批改保费
		double dblChgPremium = 0;
		// 应收保费
		double dblPremium = 0;
		// 短期费率标识
		String strShortRateFlag = "", strNewShortRateFlag = "", strOldShortRateFlag = "";
		// 险种代码
		String strRiskCode = "";

		Date ValidDate = null;
		// 生效时间
		int ValidHour = 0;
		// 终保日期
		Date EndDate = null;
		// 起保日期
		Date StartDate = null;
		// 起保时间
		int StartHour = 0;
		// 终保时间
		int EndHour = 0;
		String strMakeCom = "";
		String strWherePart = "";

		// 未到期天数
		double dblNodutyDays = 0;
		// 保期天数
		double dblInsuredDays = 0;
		// 保单对应车保期天数
		double dblNewInsuredDays = 0;
		// 批单里车保期天数
		double dblOldInsuredDays = 0;

		double dblDeductibleRate = 1;
		String strEndorType = "";
		Date NewStartDate;
		Date NewEndDate;
		Date OldStartDate;
		Date OldEndDate;

		String OldEndorType = "";

		PubTools pubTool = new PubTools();
		premCalKindSchema = new PremCalKindSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
		PremRateSchema premRateSchema = new PremRateSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		int driverCount = 0;
		String riskCode = "", kindCode = "", factorType = "", validDate = "", discountGroup = ""; // 费率级别
		String OperateDate = "";
		String otherNature = "";
		String strDiscountScale = SysConfig.getProperty("DISCOUNTSCALE"); // 获得最低折扣比例
		double dblAmount = 0;
		double rateOfA = 0; // 基本险费率
		double dbSumRealPayA = 0; // 基本险赔款合计
		double dbAmount = 0; // 原保险金额
		double dbRealPayRate = 0; // 实际补偿系数
		double dblNewDisCount = 0; // 现折扣
		double dblNewAdjustRate = 0; // 现附加费率
		double dblOldPremiumTem = 0; // 按原折扣重算的原保费
		// A property value of 70, for instance, gives 0.7; a missing property makes parseDouble
		// throw before any connection is opened.
		double DiscountScale = Double.parseDouble(strDiscountScale) / 100; // 获得最低折扣标准
		double dblMarkPremiumM = 0;// 特约
		double dblPremiumNewM = 0;// 特约
		double dblPremiumM = 0;
		boolean hasM = false;
		double rateOfM = 0;
		// Index of the M kind; 0 also serves as not found.
		int iM = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();

			// Effective date and hour of the endorsement; remaining-term day counts are measured
			// from this date.
			ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
			ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());

			strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
			strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
			validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
			strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();
			OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
			otherNature = iBLPolicy.getBLPrpCitemCar().getArr(0).getOtherNature();
			// Holds the policy's condition-rate list as it was before re-pricing; when the
			// re-pricing branch replaces the policy's list with an empty one, this local still
			// keeps the earlier reference.
			blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
			PrpCitemCarOldSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);

			// For type codes containing none of 05, 21, 40, 01 and 41, each old rate is multiplied
			// by 100 and rounded to two decimals, e.g. 0.9 becomes 90.0. indexOf matches a code
			// anywhere in the type text.
			if (strEndorType.indexOf("05") < 0
					&& strEndorType.indexOf("21") < 0
					&& strEndorType.indexOf("40") < 0
					&& strEndorType.indexOf("01") < 0
					&& strEndorType.indexOf("41") < 0) {
				for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
					blPrpCprofitDetailOld.getArr(i).setProfitRate(
							Str
									.round(Double
											.parseDouble(ChgData
													.chgStrZero(blPrpCprofitDetailOld
															.getArr(i)
															.getProfitRate()))
											* 100, 2)
									+ "");
				}
			}
			// Working copy of the type codes; ",05" may be appended to it when a kind's benchmark
			// or discount changes, and it is written back to the endorsement at the end.
			OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();

			// Re-pricing applies when the type codes contain 05, 21, 40 or 41; type 01 on its own
			// skips it.
			if(strEndorType.indexOf("05") >= 0
					|| strEndorType.indexOf("21") >= 0
					|| strEndorType.indexOf("40") >= 0
					|| strEndorType.indexOf("41") >= 0) {
				// Resets the policy's condition-rate list; discountRelation refills it kind by
				// kind.
				iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
				premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
				premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
				premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
				premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
				driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
				if (driverCount > 0) {
					premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
				}
				factorType = "1";
				for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
					dblDeductibleRate = 1;
					prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
					// M is skipped here and rebuilt from the other kinds after this loop.
					if (prpCitemKindSchema.getKindCode().equals("M")) {
						hasM = true;
						continue;
					}
					
					// 删除险别、不计免赔险别等不重新计算保费
					if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("D"))
							|| (prpCitemKindSchema.getFlag().length() >= 6 && prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))
							|| (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") && otherNature.charAt(3)=='2')) {
						continue;
					} else {
						// 计算保费
						premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy, prpCitemKindSchema
								.getKindCode(), "B"));
						premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy, prpCitemKindSchema
								.getKindCode(), "B"));
						// The adjust rate is used as a multiplier throughout this method.
						dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));// 附加费率

						if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) { // 不是新增标的得到旧的各种信息
							// Matches the pre-endorsement kind by item number; its premium is what
							// has been paid so far.
							prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
							dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());// 已经缴费
							dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());

							/** ============================= 老保费 ============================= */
							dblNodutyDays = PubTools.getDayMinus(new Date(prpCitemKindOldSchema.getStartDate()), 0, new Date(prpCitemKindOldSchema.getEndDate()), 24);
							// Both day counts span the old kind's start to end date; the divisor
							// then becomes 10 for spans up to 10 days and 30 otherwise. Example: a
							// 20-day span gives 20/30 × 100 ≈ 66.67, an 8-day span 8/10 × 100 =
							// 80.
							dblInsuredDays = PubTools.getDayMinus(new Date(prpCitemKindOldSchema.getStartDate()), 0, new Date(prpCitemKindOldSchema.getEndDate()), 24);
							if (dblInsuredDays <= 10) {
								dblInsuredDays = 10;
							} else {
								dblInsuredDays = 30;
							}
							dblOldShortRate = dblNodutyDays / dblInsuredDays * 100;

							dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
							dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));

							// The old premium is recomputed with the old discount and adjust rate
							// as multipliers; the U branch subtracts it from the new premium.
							// Example: benchmark 1000, discount 0.9, adjust 1 and old short rate
							// 100 give 900.00.
							dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount* dblOldAdjustRate * dblOldShortRate / 100, 2);
						}

						if (!prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")
								&& !prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
								&& !prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
							if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
								profitCalNew = new ProfitCalNew();
								premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
								if (premPrpItemCarSchema.getCarKindCode().indexOf("M") < 0
										&& premPrpItemCarSchema.getCarKindCode().indexOf("J") < 0) {
									blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, strRiskCode,
											kindCode, "2", OperateDate, premPrpMainSchema, premPrpItemCarSchema,
											premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
											premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
									// The short-rate flag is refreshed from the kind only when the
									// car-kind check passes; otherwise the value left by an
									// earlier kind, initially empty, decides the refund below.
									strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
								}
								// An empty new list is passed, so for B kinds discountRelation
								// rebuilds details only from the endorsement's own records.
								discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
								double shortRate = 0;
								StartDate = new Date(prpCitemKindOldSchema.getStartDate());
								EndDate = new Date(prpCitemKindOldSchema.getEndDate());
								// Remaining days run from the effective date to the old end date,
								// over a divisor of 10 or 30 as above. Example: 15 remaining days
								// of a 40-day term give 15/30 = 0.5.
								double dblDutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);
								dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);
								if (dblInsuredDays <= 10) {
									dblInsuredDays = 10;
								} else {
									dblInsuredDays = 30;
								}
								shortRate = dblDutyDays / dblInsuredDays;
								// Finds the old kind with the same item number for its end date,
								// end hour and amount; the last match wins.
								for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
									if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
										EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
										EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
										dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
									}
								}
								// Short-rate flag "3" refunds the whole paid premium.
								if (strShortRateFlag.equals("3")) {
									dblChgPremium = dblOldPremium * -1;
									shortRate = 0;
								} else if (prpCitemKindSchema.getKindCode().equals("A")) {
									dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(), prpCitemKindSchema.getItemKindNo());
									if (dbAmount != 0 && dbSumRealPayA != 0) {
										dbRealPayRate = 1 - dbSumRealPayA / dbAmount;
									} else {
										dbRealPayRate = 1;
									}
									dblChgPremium = dblOldPremium * shortRate * dbRealPayRate * -1;
								} else {
									dblChgPremium = dblOldPremium * shortRate * -1;
								}
								// Stored as a percentage; an effective date equal to the start
								// date, compared as text, counts as the full term.
								dblShortRate = shortRate * 100;
								if (StartDate.toString().equals(ValidDate.toString())) {
									dblShortRate = 100;
								}
								// Example: 1000 paid and a change of -400 leave 600.
								dblPremium = dblOldPremium + dblChgPremium; // 应收保费
								System.out.println("-----Endorse----B-----  kindCode=" + prpCitemKindSchema.getKindCode());
								System.out.println("-----Endorse----B-----  dblPremium=" + dblPremium);
								System.out.println("-----Endorse----B-----  dblChgPremium=" + dblChgPremium);
								System.out.println("-----Endorse----B-----  dblDutyDays=" + dblDutyDays);
								System.out.println("-----Endorse----B-----  dblInsuredDays=" + dblInsuredDays);
								System.out.println("-----Endorse----B-----  shortRate=" + shortRate);
								prpCitemKindSchema.setShortRate(dblShortRate + "");
								// A removed kind keeps no amount and now ends on the effective
								// date.
								prpCitemKindSchema.setAmount("0");
								prpCitemKindSchema.setPremium(dblPremium + "");
								prpCitemKindSchema.setEndDate(String.valueOf(ValidDate));
								prpCitemKindSchema.setChgPremium(dblChgPremium + "");
								iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
							}
						} else {
							premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
							kindCode = prpCitemKindSchema.getKindCode();
							premRateSchema = premRateTC.getRate(dbpool, strMakeCom, strRiskCode, kindCode,
									factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema);
							premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
									premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
							premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
							discountGroup = premRateSchema.getRateGroup();
							profitCalNew = new ProfitCalNew();
							// When the fourth character of otherNature is '2', the policy's
							// current list, as rebuilt by discountRelation so far, is reused
							// instead of a new lookup.
							if (otherNature.charAt(3) != '2') {
								blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, strRiskCode,
										kindCode, "2", OperateDate, premPrpMainSchema, premPrpItemCarSchema,
										premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
										premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
							}
							if (otherNature.charAt(3) == '2') {
								blPrpCprofitDetail = iBLPolicy.getBLPrpCprofitDetail();
							}
							// A and G kinds also get car-type rates.
							if (kindCode.equals("A") || kindCode.equals("G")) {
								blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom, strRiskCode,
										kindCode, "3", OperateDate, premPrpMainSchema, premPrpItemCarSchema,
										premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
										premPrpItemCarExtSchema, blPrpCprofitDetail);
							}
							// An A kind with a positive Value gets deductible-based condition
							// rates added.
							if (kindCode.equals("A") && prpCitemKindSchema.getValue() != null
									&& Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getValue())) > 0) {
								blPrpCprofitDetail = profitCalNew.genProfitForDeductible(blPrpCprofitDetail,
										prpCitemKindSchema, dblDeductibleRate);
							}
							// Recomputes this kind's discount from the condition rates; it can set
							// the flag's first character to U and append ",05" to the endorsement
							// type.
							discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

							// 得到新 dblNewDisCount
							dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
							if (dblNewDisCount != 0) {
								if (dblNewDisCount < DiscountScale) {
									dblNewDisCount = DiscountScale;
								}
							}

							if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {// 新增标的
								// A new kind is charged from the effective date to its end date
								// over a divisor of 10 or 30, with no old premium to offset.
								EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
								EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
								StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
								// 未到期天数
								dblNodutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);
								// 保期天数
								dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);

								if (dblInsuredDays <= 10) {
									dblInsuredDays = 10;
								} else {
									dblInsuredDays = 30;
								}
								dblShortRate = dblNodutyDays / dblInsuredDays * 100;// 短期费率

								// 计算保费
								dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
								if (dblNewDisCount == 0) {
									dblNewDisCount = 1;
								}
								// Example: benchmark 600, short rate 50, discount 0.9 and adjust 1
								// give 600 × 0.5 × 0.9 × 1 = 270.00, stored as the kind's premium.
								dblChgPremium = Double.parseDouble(idecimalFormat.format(
										Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100 * dblNewDisCount* dblNewAdjustRate));
								prpCitemKindSchema.setRate(premCalKindSchema.getRate() + "");
								prpCitemKindSchema.setBenchMarkPremium(premCalKindSchema.getBenchmarkPremium()+ "");
								prpCitemKindSchema.setBasePremium(premCalKindSchema.getBasePremium() + "");
								prpCitemKindSchema.setRatePeriod(premCalKindSchema.getRatePeriod() + "");
								prpCitemKindSchema.setShortRate(dblShortRate + "");
								prpCitemKindSchema.setPremium(dblChgPremium + "");
								System.out.println("PremiumCalShell---I---dblChgPremium=" + dblChgPremium);
								System.out.println("PremiumCalShell---I---BenchmarkPremium=" + premCalKindSchema.getBenchmarkPremium());
								System.out.println("PremiumCalShell---I---dblShortRate=" + dblShortRate);

								iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
							} else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")) {

								prpCitemKindSchema.setRate(premCalKindSchema.getRate() + "");
								dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
								double dblBenchMarkPremiumCheck = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
								// 判断基准保费或折扣是否发生变化,如果没变就不加批改
								String changeFlag = "";
				
								// A change is recognised when the old benchmark differs at two
								// decimals from the recalculated one or from the kind's stored
								// one, or the discount differs at four decimals; otherwise the
								// kind is left as it was.
								if (Str.round(dblOldBenchMarkPremium, 2) != Str.round(dblBenchMarkPremium, 2)
										|| Str.round(dblOldBenchMarkPremium, 2) != Str.round(dblBenchMarkPremiumCheck, 2)
										|| Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())),4) != Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())),4)) {
									
									// Records the change in the working type codes unless 05 is
									// already present.
									if(OldEndorType.indexOf("05") < 0){
										OldEndorType =OldEndorType+",05";
									}
									// The flag's first character becomes U and the rest is kept.
									changeFlag = prpCitemKindSchema.getFlag();
									if (changeFlag.length() > 1) {
										changeFlag = ("U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length()));
									} else {
										changeFlag = "U";
									}
									iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag); // 设置批改类型
									// 计算保费
									dblNewPremium = Str.round(dblBenchMarkPremium,2) * dblNewDisCount* dblNewAdjustRate * dblOldShortRate / 100; // 新保费
									dblNewPremium = Str.round(dblNewPremium,3);
									EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
									EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
									// With the flag fixed at "2", the day-based short rate below
									// is the one applied.
									strShortRateFlag = "2";
									
									if (strShortRateFlag.equals("1")) {
										int intMonth;
										intMonth =  PubTools.getMonthMinus(ValidDate,ValidHour,EndDate,EndHour);
										if(intMonth <0){
											if(prpCitemKindSchema.getFlag().length() > 1){
												iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
											}
											else{
												iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
											}
											continue;
										}
										dblShortRate = PubTools.getShortRate("0501",ValidDate,ValidHour, EndDate,EndHour, strShortRateFlag);
									}
									if (strShortRateFlag.equals("2")) {
										StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
										dblNodutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);// 未到期天数
										// 保期天数
										dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);
										if (dblInsuredDays <= 10) {
											dblInsuredDays = 10;
										} else {
											dblInsuredDays = 30;
										}
										dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
									}
									if(strShortRateFlag.equals("3")){
										dblShortRate = 100;
									}
									// The charge is the difference of the two full premiums scaled
									// by the remaining-term rate. Example: new 900, recomputed old
									// 800 and short rate 50 give 50; with 800 paid the kind's
									// premium becomes 850.
									dblChgPremium=(Str.round(dblNewPremium,2) - dblOldPremiumTem) * dblShortRate / 100; // 保费差额
									
									dblChgPremium=Str.round(dblChgPremium,2);
									dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)),2);
									System.out.println("-----Endorse----U-----  kindCode=" + prpCitemKindSchema.getKindCode());
									System.out.println("-----Endorse----U-----  dblNodutyDays=" + dblNodutyDays);
									System.out.println("-----Endorse----U-----  dblInsuredDays=" + dblInsuredDays);
									System.out.println("-----Endorse----U-----  dblChgPremium=" + dblChgPremium);
									System.out.println("-----Endorse----U-----  dblShortRate=" + dblShortRate);
									System.out.println("-----Endorse----U-----  dblPremium=" + dblPremium);
									prpCitemKindSchema.setRate(premCalKindSchema.getRate() + "");
									prpCitemKindSchema.setBenchMarkPremium(premCalKindSchema.getBenchmarkPremium() + "");
									prpCitemKindSchema.setBasePremium(premCalKindSchema.getBasePremium() + "");
									prpCitemKindSchema.setRatePeriod(premCalKindSchema.getRatePeriod() + "");
									prpCitemKindSchema.setShortRate(dblShortRate + "");
									prpCitemKindSchema.setPremium(dblPremium + "");

									iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
								}
							} else {
								// 清除批改标志
								String changeFlag = "";
								// A kind with no change marker keeps its flag except that the
								// first character becomes a space.
								changeFlag = prpCitemKindSchema.getFlag();
								changeFlag= (" " + prpCitemKindSchema.getFlag().substring(1, changeFlag.length()));
								iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag); // 设置批改类型
							}
						}
					}
				}
				// M pass: its benchmark and new premium are 15 % of each feeding kind's values,
				// taken after the re-pricing above.
				if (hasM) {

					for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
						prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
						// Removed and deleted kinds other than M do not feed M.
						if(!prpCitemKindSchema.getKindCode().equals("M") && (prpCitemKindSchema.getFlag().substring(0, 1).equals("D") || prpCitemKindSchema.getFlag().substring(0, 1).equals("B"))) {
							continue;
						}
						// Feeding needs '1' at flag position five and a code occurring in
						// "A,B,D1". Example: B with benchmark 500 and premium 450 adds 75 and
						// 67.5.
						kindCode = prpCitemKindSchema.getKindCode();

						if (kindCode.equals("M")) {
							iM =i;
						} else if (prpCitemKindSchema.getFlag().substring(4, 5).equals("1")) {
							if (("A,B,D1").indexOf(prpCitemKindSchema.getKindCode()) > -1) {
								dblMarkPremiumM += Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())* 0.15;
								dblPremiumNewM += Double.parseDouble(prpCitemKindSchema.getPremium())* 0.15;
							}
						}
					}
					// An M at index 0 is treated as absent.
					if (iM != 0) {
						prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(iM);
						premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
						dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));// 附加费率

						if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) { // 不是新增标的得到旧的各种信息
							prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld,prpCitemKindSchema.getItemKindNo());
							dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());// 已经缴费
							dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
							/** ============================= 老保费 ============================= */
							strShortRateFlag = prpCitemKindOldSchema.getShortRateFlag();
							// Short-rate flag "4" is handled as "1".
							if (strShortRateFlag.equals("4")) {
								strShortRateFlag = "1";
							}

							dblNodutyDays = PubTools.getDayMinus(new Date(prpCitemKindOldSchema.getStartDate()), 0, new Date(prpCitemKindOldSchema.getEndDate()), 24);
							dblInsuredDays = PubTools.getDayMinus(new Date(prpCitemKindOldSchema.getStartDate()), 0, new Date(prpCitemKindOldSchema.getEndDate()), 24);
							if (dblInsuredDays <= 10) {
								dblInsuredDays = 10;
							} else {
								dblInsuredDays = 30;
							}
							// Uses the same 10-or-30 divisor as the other kinds.
							dblOldShortRate = dblNodutyDays / dblInsuredDays * 100;
						}
						// 得到新 dblNewDisCount
						dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));

						if (dblNewDisCount != 0) {
							if (dblNewDisCount < DiscountScale) {
								dblNewDisCount = DiscountScale;
							}
						}

						if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {// 新增标的

							EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM).getEndDate());
							StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM).getStartDate());
							// 未到期天数
							dblNodutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);
							// 保期天数
							dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);

							if (dblInsuredDays <= 10) {
								dblInsuredDays = 10; // 最低起保天数
							} else {
								dblInsuredDays = 30; // 否则一律按照30天
							}

							dblShortRate = dblNodutyDays / dblInsuredDays * 100;// 短期费率

							// 计算保费
							if (dblNewDisCount == 0) {
								dblNewDisCount = 1;
							}
							dblNewPremium = Str.round(dblPremiumNewM,3);
							// The charge for a new M is its aggregated premium scaled by the
							// remaining-term rate.
							dblChgPremium=dblNewPremium*(dblShortRate / 100);
							
							prpCitemKindSchema.setBenchMarkPremium(dblMarkPremiumM + "");
							prpCitemKindSchema.setShortRate(dblShortRate + "");
							prpCitemKindSchema.setPremium(dblChgPremium + "");

							iBLPolicy.getBLPrpCitemKind().setArr(iM, prpCitemKindSchema);

						}
						// U or blank M: the flag becomes U and the difference from the paid
						// premium is charged. Here the short rate divides by the actual day span,
						// without the 10-or-30 substitution; e.g. 20 remaining of 40 days gives
						// 50.
						if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")||prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
							String changeFlag = "";
							changeFlag = prpCitemKindSchema.getFlag();
							if (changeFlag.length() > 1) {
								changeFlag = ("U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length()));
							} else {
								changeFlag = "U";
							}
							iBLPolicy.getBLPrpCitemKind().getArr(iM).setFlag(changeFlag); // 设置批改类型

							dblNewPremium = Str.round(dblPremiumNewM,3);
							EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM).getEndDate());
							StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM).getStartDate());
							dblNodutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);// 未到期天数
							// 保期天数
							dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);
							dblShortRate = dblNodutyDays / dblInsuredDays * 100;
							// Example: new 150, paid 100 and rate 50 give a change of 25 and a
							// premium of 125.
							dblChgPremium = (dblNewPremium - dblOldPremium) * dblShortRate / 100; // 保费差额
							dblChgPremium=Str.round(dblChgPremium,2);
							dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);
							prpCitemKindSchema.setBenchMarkPremium(dblMarkPremiumM + "");
							prpCitemKindSchema.setShortRate(dblShortRate + "");
							prpCitemKindSchema.setPremium(dblPremium + "");

							iBLPolicy.getBLPrpCitemKind().setArr(iM, prpCitemKindSchema);
						}
						// Removed M: the elapsed part from start to effective date is kept and the
						// rest refunded. Example: 300 paid and 10 elapsed days over a divisor of
						// 30 keep 100 and refund 200.
						if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
							double dblDutyDays = PubTools.getDayMinus(StartDate, 0, ValidDate, 24);
							dblInsuredDays = PubTools.getDayMinus(StartDate, 0, EndDate, 24);
							if (dblInsuredDays <= 10) {
								dblInsuredDays = 10;
							} else {
								dblInsuredDays = 30;
							}
							dblShortRate = dblDutyDays / dblInsuredDays;
							dblChgPremium = dblOldPremium - dblOldPremium * dblShortRate;
							dblChgPremium = Str.round(dblChgPremium, 2)* -1;
							dblPremium = dblOldPremium + dblChgPremium; // 应收保费
							
							prpCitemKindSchema.setChgPremium(dblPremium + "");
							prpCitemKindSchema.setBenchMarkPremium(dblMarkPremiumM + "");
							prpCitemKindSchema.setShortRate(dblShortRate + "");
							prpCitemKindSchema.setDiscount("0");
							prpCitemKindSchema.setPremium(dblPremium + "");
							iBLPolicy.getBLPrpCitemKind().setArr(iM, prpCitemKindSchema);
						}						
						iBLPolicy.getBLPrpCitemKind().setArr(iM, prpCitemKindSchema);
					}
				}
			}

			
			// Type exactly "01": each kind without '1' at flag position six is adjusted to the
			// policy's new end date. Old kinds are matched by list position, not item number, so
			// both lists must be in the same order.
			if (strEndorType.equals("01")) { // 批改类型
				for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
					prpCitemKindSchema = new PrpCitemKindSchema();
					prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
					if (prpCitemKindSchema.getFlag().length() < 6
							|| !prpCitemKindSchema.getFlag().substring(5, 6)
									.equals("1")) {

						// Rebuilds discount details from the endorsement; with type 01
						// discountRelation takes its B/01 branch.
						discountRelation(prpCitemKindSchema,new BLPrpCprofitDetail(),blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
						NewStartDate = new Date(prpCitemKindSchema
								.getStartDate());
						NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(
								0).getEndDate());
						prpCitemKindSchema.setEndDate(iBLPolicy
								.getBLPrpCmain().getArr(0).getEndDate());
						OldStartDate = new Date(iPrpCitemKindOld.getArr(i)
								.getStartDate());
						OldEndDate = new Date(iPrpCitemKindOld.getArr(i)
								.getEndDate());
						dblOldPremium = Double.parseDouble(iPrpCitemKindOld
								.getArr(i).getPremium());
						dblOldBenchMarkPremium = Double
								.parseDouble(iPrpCitemKindOld.getArr(i)
										.getBenchMarkPremium());

						dblNewInsuredDays = pt.getDayMinus(NewStartDate, 0,
								NewEndDate, 24);
						dblOldInsuredDays = pt.getDayMinus(OldStartDate, 0,
								OldEndDate, 24);

						strShortRateFlag = prpCitemKindSchema
								.getShortRateFlag();
						strNewShortRateFlag = prpCitemKindSchema
								.getShortRateFlag();
						strOldShortRateFlag = iPrpCitemKindOld.getArr(i)
								.getShortRateFlag();

						double dbldutyDays = 0;
						dblNewDisCount = Double.parseDouble(ChgData
								.chgStrZero(prpCitemKindSchema.getDiscount()));// 现折扣
						dblNewAdjustRate = Double
								.parseDouble(ChgData
										.chgStrZero(prpCitemKindSchema
												.getAdjustRate()));// 现附加费率

						// Longer term: benchmark × discount × adjust rate × (new short rate − old
						// short rate) / 100 is added to the current premium.
						if (dblNewInsuredDays > dblOldInsuredDays) { // 应收保费增加
							dblShortRate = PubTools.getShortRate("0501",
									NewStartDate, 0, NewEndDate, 24,
									strNewShortRateFlag)
									- PubTools.getShortRate("0501",
											OldStartDate, StartHour, OldEndDate,
											24, strOldShortRateFlag);
							dblPremium = (Double
									.parseDouble(prpCitemKindSchema.getPremium()) + Double
									.parseDouble(prpCitemKindSchema
											.getBenchMarkPremium())
									* dblNewDisCount
									* dblNewAdjustRate
									* dblShortRate / 100);
							prpCitemKindSchema.setPremium(dblPremium + "");
							iBLPolicy.getBLPrpCitemKind().setArr(i,
									prpCitemKindSchema);
						} else {
							// Shorter or equal term: the premium becomes paid premium × short rate
							// / 100; with flag "2" that rate is new days over old days × 100.
							// Example: 1000 paid at rate 80 gives a change of -200 and a premium
							// of 800.
							dblShortRate = Double.parseDouble(iBLPolicy
									.getBLPrpCitemKind().getArr(i)
									.getShortRate());
							if (prpCitemKindSchema.getShortRateFlag().equals(
									"2")) {
								dbldutyDays = PubTools.getDayMinus(NewStartDate,
										0, NewEndDate, 24);
								dblShortRate = (dbldutyDays / dblOldInsuredDays) * 100;
								prpCitemKindSchema.setShortRate(dblShortRate
										+ "");
							}
							dblChgPremium = (dblOldPremium - dblOldPremium
									* dblShortRate / 100)
									* -1;
							dblPremium = dblOldPremium + dblChgPremium;
							prpCitemKindSchema.setPremium(dblPremium + "");

							iBLPolicy.getBLPrpCitemKind().setArr(i,
									prpCitemKindSchema);
						}

					}
				}
			}
			// Writes the working type codes back only when ",05" was appended to them.
			if(!OldEndorType.equals(strEndorType)){
				iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		// Reached only after a commit; failures leave through the catch block.
		return iBLPolicy;
	}

	/**
	   * Title: premiumCal Description: 险别保费计算
	   * 
	   * @param iPremPrpMainSchema
	   *            PremPrpMainSchema
	   * @param iPremPrpItemCarSchema
	   *            PremPrpItemCarSchema
	   * @param iPremPrpItemKindSchema
	   *            PremPrpItemKindSchema
	   * @param iPremRateSchema
	   *            PremRateSchema
	   * @return PremCalKindSchema
	   * @throws IndexOutOfBoundsException
	   * @throws NullPointerException
	   */
	  public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
	                                      PremPrpItemCarSchema iPremPrpItemCarSchema,
	                                      PremPrpItemKindSchema iPremPrpItemKindSchema,
	                                      PremRateSchema iPremRateSchema , PremRateSchema premRateSchemaCurr , PremRateSchema premRateSchemaPrior)
	      throws IndexOutOfBoundsException, NullPointerException, Exception {
	    // Dispatches on the trimmed kind code: A, B/B1 and M use PremCalCarKind, while D1 and
	    // every other code use PremCalCarKindTC.
	    PremCalKindSchema premCalKindSchema = null;
	    PremCalCarKind premCalCarKind = new PremCalCarKind();
	    PremCalCarKindTC premCalCarKindTC = new PremCalCarKindTC();
	    premCalKindSchema = new PremCalKindSchema();

	    if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) { // A险
	      premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema,
	                                                         iPremPrpItemCarSchema,
	                                                         iPremPrpItemKindSchema,
	                                                         iPremRateSchema);
	      // Overwrites dblAmountA with the A kind's insured amount.
	      dblAmountA = iPremPrpItemKindSchema.getAmount();
	    }
	    else if ( iPremPrpItemKindSchema.getKindCode().trim().equals("B") // B险
	               ||iPremPrpItemKindSchema.getKindCode().trim().equals("B1")) { // B1险
	        premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema,
	                                                           iPremPrpItemCarSchema,
	                                                           iPremPrpItemKindSchema,
	                                                           iPremRateSchema);

	        // Overwrites premiumB with the benchmark just calculated for B or B1.
	        premiumB = premCalKindSchema.getBenchmarkPremium();
	    }
	    else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M")) { // M
	      premCalKindSchema = premCalCarKind.newPremCalCarItemKindM(iPremPrpMainSchema,
	                                                          iPremPrpItemCarSchema,
	                                                          iPremPrpItemKindSchema,
	                                                          iPremRateSchema);
	    }
	    else if (iPremPrpItemKindSchema.getKindCode().trim().equals("D1")) { // D1

	    	// D1 also passes the kind's quantity to its calculator.
	    	premCalKindSchema = premCalCarKindTC.newPremCalCarItemKindD1(iPremPrpMainSchema,
	          iPremPrpItemCarSchema,
	          iPremPrpItemKindSchema,
	          iPremPrpItemKindSchema.getQuantity(),
	          iPremRateSchema);
	    }
	    else { //其他险种
	      // Any code not matched above, including one that is empty after trimming, falls through
	      // here.
	      premCalKindSchema = premCalCarKindTC.newPremCalCarItemKindOther(iPremPrpMainSchema,
	                                                             iPremPrpItemCarSchema,
	                                                             iPremPrpItemKindSchema,
	                                                             iPremRateSchema);
	    }
	    return premCalKindSchema;
	  }

	/**
	 * Rebuilds one kind's discount from condition rates during an endorsement and appends the
	 * details it uses to the policy's condition-rate list. For I, blank or U kinds outside type
	 * "01", the discount is the product of the kind's profit-type "1" rates, preferring a matching
	 * old rate; for B kinds or type "01" it comes from the endorsement's own type "1" details.
	 * Outside types "01" and "21", the result is written to the kind and to matching profit rows.
	 */
	private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,BLPrpCprofitDetail blPrpCprofitDetail,BLPrpCprofitDetail blPrpCprofitDetailOld,
		BLPolicy iBLPolicy,	BLEndorse iBLEndorse) throws Exception {

		int i = 0, j = 0, n = 0,m=0;
		double dDiscount = 1;
		String lowerProfitRate = "", UpperProfitRate = "";
		String otherNature = "";
		otherNature = iBLPolicy.getBLPrpCitemCar().getArr(0).getOtherNature();
		BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
		blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();

		dDiscount = 1;
		String strKindCode = "";
		BLPrpCprofitDetail blPrpCprofitDetailtemp=new BLPrpCprofitDetail();
		// Endorsement details of profit type "2" for this item number are copied into the policy's
		// list first, whatever the flag.
		for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
			prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
			if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim())
				&& prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
				prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
				iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
			}
		}
		// Branch for kinds whose flag starts with I, a space or U, when the type is not exactly
		// "01".
		if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")
			|| prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") 
			|| prpCitemKindSchema.getFlag().substring(0, 1).equals("U")) && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
			BigDecimal bigDecimaldDiscount = new BigDecimal("1");
			BigDecimal bigDecimalRate = new BigDecimal("1");

			for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
				prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
				// 折扣系数计算
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim())
					&& prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
					// Details that feed the discount are marked as chosen.
					prpCprofitDetailSchema.setChooseFlag("1");
					BigDecimal bigDecimal100 = new BigDecimal("100");
					// 原条件费率中有相同条件时沿用原费率
					for ( m = 0; m < blPrpCprofitDetailOld.getSize(); m++) {
						prpCprofitDetailOldSchema = blPrpCprofitDetailOld.getArr(m);
						if (prpCprofitDetailSchema.getConditionCode().equals(prpCprofitDetailOldSchema.getConditionCode())
							&& prpCprofitDetailSchema.getProfitCode().equals(prpCprofitDetailOldSchema.getProfitCode())
							&& prpCprofitDetailSchema.getItemKindNo().trim().equals(prpCprofitDetailOldSchema.getItemKindNo().trim())
							&& prpCprofitDetailOldSchema.getProfitType().trim().equals("1")) {
							
							prpCprofitDetailSchema = prpCprofitDetailOldSchema;
							bigDecimalRate = new BigDecimal(prpCprofitDetailSchema.getProfitRate());
							lowerProfitRate = prpCprofitDetailSchema.getLowerProfitRate();
							UpperProfitRate = prpCprofitDetailSchema.getUpperProfitRate();
							prpCprofitDetailSchema.setProfitRate(bigDecimalRate.multiply(bigDecimal100).toString()+"");
							prpCprofitDetailSchema.setLowerProfitRate(lowerProfitRate);
							prpCprofitDetailSchema.setUpperProfitRate(UpperProfitRate);
							break ;
						}						
					}
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					bigDecimalRate = new BigDecimal(prpCprofitDetailSchema.getProfitRate());
					// Multiplies the running discount by rate / 100 at scale 10 with rounding mode
					// 4, half up. Example: rates 90 and 95 give 0.855.
					bigDecimaldDiscount = bigDecimaldDiscount.multiply(bigDecimalRate.divide(bigDecimal100, 10, 4));
					dDiscount = bigDecimaldDiscount.doubleValue();	
				}
														
			}
			// When otherNature's fourth character is '2' the rates are ignored: a new kind takes
			// the first kind's discount and other kinds keep their own.
			if (otherNature.charAt(3) == '2') {
				if(prpCitemKindSchema.getFlag().substring(0, 1).equals("I")){
					dDiscount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(0).getDiscount());
				}else{
					dDiscount = Double.parseDouble(prpCitemKindSchema.getDiscount());
				}
			}
			else{
				dDiscount = Str.round(dDiscount, 4);
			}
		}
		else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")||iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
			// B kinds and type "01" take the endorsement's type "1" details for this item; each
			// rate is multiplied by 100, rounded to four decimals, appended, and divided back by
			// 100 into the discount. Example: 0.9 becomes 90 and contributes 0.9.
			for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
				prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim())
					&& prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
					
					prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
					prpCprofitDetailSchema.setChooseFlag("1");
					lowerProfitRate = prpCprofitDetailSchema.getLowerProfitRate();
					UpperProfitRate = prpCprofitDetailSchema.getUpperProfitRate();
					prpCprofitDetailSchema.setProfitRate(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))*100,4)+"");
					prpCprofitDetailSchema.setLowerProfitRate(lowerProfitRate);
					prpCprofitDetailSchema.setUpperProfitRate(UpperProfitRate);
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					dDiscount *= Str.round(Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))/100,4);

					// For type "21" the appended detail gets the endorsement's raw rate back after
					// the discount was taken.
					if(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
						prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
					}
				}
			}
			dDiscount = Str.round(dDiscount, 4);
		}
		
		// Types "01" and "21" stop here; all others compare the discount and write it back.
		if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {			
			dDiscount=Str.round(dDiscount,4);
			// A discount that moved by more than 0.0002 turns a space-led flag into U.
			if ((Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount)) > 0.0002	&& (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))) {
				prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
			}
			// Appends ",05" to the endorsement type unless it already contains 05 or 21; this
			// happens even when the discount did not move.
			if(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0 && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
				iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType()+",05");
			}
			// Stores the new discount only when it moved by more than 0.0002, so 0.8551 against a
			// stored 0.855 is left alone.
			if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
				prpCitemKindSchema.setDiscount(dDiscount + "");
			}
			// Profit rows of type "1" for the same item receive the same discount when theirs
			// differs by more than 0.0002.
			for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
				if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim())
					&& iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {
					if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) - dDiscount) > 0.0002) {
						iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
					}
				}
			}
		}

	}

	/**
	 * Copies every field of an endorsement condition-rate detail into a policy-side detail. A
	 * failing getter or setter is printed, and the partly filled detail is returned instead of an
	 * exception.
	 */
	public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema) throws IndexOutOfBoundsException, NullPointerException, Exception{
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
			prpCprofitDetailSchema.setLowerProfitRate(prpPprofitDetailSchema.getLowerProfitRate());
			prpCprofitDetailSchema.setUpperProfitRate(prpPprofitDetailSchema.getUpperProfitRate());
			prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
			prpCprofitDetailSchema.setConditionCode(prpPprofitDetailSchema.getConditionCode());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return prpCprofitDetailSchema;
	}
}
