/*
 * Recalculates item-kind discounts and premiums for a batch of proposals and stores the results.
 * settle walks the proposals, skips those whose UnderWriteFlag is 1, 3 or 9, and loads each
 * remaining proposal's item kinds and profit details into fresh BL objects. genData rewrites each
 * kind's discount and premium, in P mode from the chosen factor rates or in S mode from a
 * loss-ratio formula. It then fills the same objects in place with per-currency fee totals, the
 * installment plan, agent commissions, subsidies and profit rows. Fee totals are built before the
 * plan, commission and subsidy steps, which read the first fee row. batchSave then replaces the
 * proposal's stored rows in one transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.blsvr.misc.BLProfitDetailChoose;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCar;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.ProfitCal;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.ProfitDetailChooseSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.PrpTsubsidySchema;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;

/**
 * Declares no fields, so every method depends only on its arguments and one instance can process
 * any number of proposals.
 */
public class BLProposalBatch {
	public BLProposalBatch() {
	}

	// 批量核保调用的方法
	public void settle(char strOption, // 核保调用区分 P-核保 S-全损重调
			String strUserCode, // 用户代码
			String strRiskCode, // 险种代码
			BLPrpTmain blPrpTmain, // 起保通知书BL
			BLProfitDetailChoose blProfitDetailChoose, String strMinusFlag, // 累计折扣系数标志
			String strDiscountScale) // 折扣系数底线
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		// blProfitDetailChoose, strMinusFlag and strDiscountScale are shared by every proposal in
		// the batch, while the BL objects below are created anew per proposal so no rows carry
		// over between proposals.
		for (int i = 0; i < blPrpTmain.getSize(); i++) {
			prpTmainSchema = blPrpTmain.getArr(i);
			// Proposals with UnderWriteFlag 1, 3 or 9 are left untouched, with nothing
			// recalculated or saved.
			if (!prpTmainSchema.getUnderWriteFlag().equals("1")
					&& !prpTmainSchema.getUnderWriteFlag().equals("3")
					&& !prpTmainSchema.getUnderWriteFlag().equals("9")) {
				BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
				blPrpTitemKind.getData(prpTmainSchema.getProposalNo());

				BLPrpTplan blPrpTplan = new BLPrpTplan();
				BLPrpTfee blPrpTfee = new BLPrpTfee();
				BLPrpTprofit blPrpTprofit = new BLPrpTprofit();
				BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
				// The condition selects this proposal's C10, C13 and C14 detail rows, and it is
				// handed to cancelForSimpleCar before getData loads the proposal's detail rows.
				String iwhere = " proposalno ='"
						+ prpTmainSchema.getProposalNo()
						+ "' and ( ProfitCode='C10' or ProfitCode='C14' "
						+ "or ProfitCode='C13' ) ";
				blPrpTprofitDetail.cancelForSimpleCar(iwhere);
				// These loaded details supply the old per-kind discount that genData reads when
				// strMinusFlag is 2 or 3.
				blPrpTprofitDetail.getData(prpTmainSchema.getProposalNo());
				BLPrpTAgent blPrpTAgent = new BLPrpTAgent();
				BLPrpTsubsidy bLPrpTsubsidy = new BLPrpTsubsidy();
				// genData mutates the BL objects passed to it, so after this call they hold the
				// recalculated rows that batchSave writes.
				genData(strOption, prpTmainSchema, blPrpTitemKind, blPrpTplan,
						blPrpTfee, blPrpTprofit, blPrpTprofitDetail,
						blProfitDetailChoose, blPrpTAgent, bLPrpTsubsidy,strMinusFlag,strDiscountScale);

				// Saving is gated on checkPremiumDisCount; if it returned false, the recalculated
				// objects would simply be dropped.
				if(checkPremiumDisCount(prpTmainSchema,blPrpTitemKind)){
					batchSave(prpTmainSchema, blPrpTitemKind, blPrpTplan,
							blPrpTfee, blPrpTprofit, blPrpTprofitDetail,
							blPrpTAgent, bLPrpTsubsidy);
				}
			}
		}
	}

	/* 生成数据 */
	public void genData(char strOption, // 核保调用区分 P-核保 S-全损重调
			PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTitemKind blPrpTitemKind, // 险别信息BL
			BLPrpTplan blPrpTplan, // 支付计划(485)BL
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTprofit blPrpTprofit, // 折扣计算使用的折扣数据BL
			BLPrpTprofitDetail blPrpTprofitDetail, // 折扣计算使用的折扣明细数据BL
			BLProfitDetailChoose blProfitDetailChoose, // 折扣取值BL
			BLPrpTAgent blPrpTAgent, BLPrpTsubsidy bLPrpTsubsidy,
			String strMinusFlag, // 累计折扣系数标志
			String strDiscountScale) // 折扣系数底线
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblDisCount = 0; // 折扣系数
		double dblProfitRate = 0; // 折扣取值
		double dblPremium = 0; // 保费
		double dblPayRate = 0; // 平均赔付率
		double dblFeeRate = 0; // 费用比率
		double dblTaxRate = 0; // 税收比率
		double dblMarginRate = 0; // 安全边际
		double dblDisCountOld = 0; // 数据库中折扣系数
		String kindCode = "";
		boolean hasM3 = false; // 全员意外伤害保险团体自愿投保记录
		boolean hasM4 = false; // 全员定期寿险团体自愿投保记录
		int iM3 = 0;
		int iM4 = 0;
		double dblPremiumNewM = 0;
		int i = 0;
		int j = 0;
		double dblAdjustRate = 0;
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpTitemKindSchema prpTitemKindSchemaM3 = new PrpTitemKindSchema();
		PrpTitemKindSchema itemKindSchemaM3 = new PrpTitemKindSchema();
		PrpTitemKindSchema prpTitemKindSchemaM4 = new PrpTitemKindSchema();
		PrpTitemKindSchema itemKindSchemaM4 = new PrpTitemKindSchema();
		ProfitDetailChooseSchema profitDetailChooseSchema = new ProfitDetailChooseSchema();

		// Each kind is rewritten in place and put back with setArr, so later steps such as the
		// M3/M4 sums and generateTfee see the new premiums.
		for (i = 0; i < blPrpTitemKind.getSize(); i++) {
			prpTitemKindSchema = blPrpTitemKind.getArr(i);
			kindCode = prpTitemKindSchema.getKindCode();
			switch (strOption) {
			// 核保
			case 'P':
				// Reset per kind, because the factor product below is rebuilt from scratch for
				// every kind.
				dblDisCount = 1;
				dblAdjustRate = 1.0;
				// M3、M4险别的保费在循环结束后单独重算
				if (kindCode.equals("M3")) {
					hasM3 = true;
					continue;
				} else if (kindCode.equals("M4")) {
					hasM4 = true;
					continue;
				} else {
					// 取得折扣系数
					for (j = 0; j < blProfitDetailChoose.getSize(); j++) {
						dblProfitRate = Double.parseDouble(blProfitDetailChoose.getArr(j).getProfitRate());
						dblDisCount = dblDisCount * dblProfitRate;
					}
					// Flags 2 and 3 stack the discount already stored for this kind; any other
					// flag treats the old discount as 1, so only the new factors apply.
					if (strMinusFlag.equals("2") || strMinusFlag.equals("3")) {
						dblDisCountOld = blPrpTprofitDetail.getOldDisCount(prpTitemKindSchema.getKindCode());
					} else {
						dblDisCountOld = 1;
					}

					// The floor is applied to the new product before stacking. With scale 0.7, a
					// product of 0.65 becomes 0.7, while 0.855 is kept.
					if (dblDisCount < Double.parseDouble(strDiscountScale)) {
						dblDisCount = Double.parseDouble(strDiscountScale);
					}

					// With a new discount of 0.855 and an old discount of 0.8, the result is
					// 0.684.
					dblDisCount = (dblDisCountOld * dblDisCount);// 新老折扣叠加

					// Only for company codes starting with 31 is the stacked value floored again,
					// so 0.684 becomes 0.7 at scale 0.7. For other codes it stays 0.684. The code
					// needs ComCode to be at least two characters long.
					if ("31".equals(prpTmainSchema.getComCode().substring(0, 2))) {
						// 新老折扣叠加后折扣系数不小于折扣系数底线
						if (dblDisCount < Double.parseDouble(strDiscountScale)) {
							dblDisCount = Double.parseDouble(strDiscountScale);
						}
					}
					// Rounded to four decimals before storage so the stored discount and the
					// premium below use the same value.
					dblDisCount = Str.round(dblDisCount, 4);
					prpTitemKindSchema.setDiscount(String.valueOf(dblDisCount));
				}
				// In P mode AdjustRate is forced to 1. S mode leaves the stored AdjustRate in
				// place.
				prpTitemKindSchema.setAdjustRate(String.valueOf(dblAdjustRate));
				break;
			// S mode reads the four ratios from choices with ProfitCode 31 and SerialNo 1 to 4. A
			// ratio that has no matching choice stays 0.
			case 'S':
				dblDisCount = 1;
				// 取得费率信息
				for (j = 0; j < blProfitDetailChoose.getSize(); j++) {
					profitDetailChooseSchema = blProfitDetailChoose.getArr(j);
					if (profitDetailChooseSchema.getProfitCode().equals("31") && profitDetailChooseSchema.getSerialNo().equals("1")) {
						dblPayRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
					}
					if (profitDetailChooseSchema.getProfitCode().equals("31") && profitDetailChooseSchema.getSerialNo().equals("2")) {
						dblFeeRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
					}
					if (profitDetailChooseSchema.getProfitCode().equals("31") && profitDetailChooseSchema.getSerialNo().equals("3")) {
						dblTaxRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
					}
					if (profitDetailChooseSchema.getProfitCode().equals("31") && profitDetailChooseSchema.getSerialNo().equals("4")) {
						dblMarginRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
					}
				}
				// 全损重调计算标准折扣系数 (1-a*p/(100-f-t-m))*100
				dblDisCount = getMotorcadeRate(prpTitemKindSchema, dblDisCount);
				// For example, with a motorcade factor of 1, pay rate 30, fee 20, tax 5 and margin
				// 15, the divisor is 60 and the result is (1 - 30/60) × 100 = 50. Unlike P mode,
				// this value is not rounded.
				dblDisCount = (1 - (dblDisCount * dblPayRate / (100 - dblFeeRate - dblTaxRate - dblMarginRate))) * 100;

				prpTitemKindSchema.setDiscount(String.valueOf(dblDisCount));
				break;
			// For any other option the stored Discount and AdjustRate are kept, but the premium
			// below is still recomputed from them.
			default:
			}
			// 计算保费
			dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getShortRate())
					/ 100 * Double.parseDouble(prpTitemKindSchema.getDiscount()) * Double.parseDouble(prpTitemKindSchema.getAdjustRate());
			// Premium = BenchMarkPremium × ShortRate / 100 × Discount × AdjustRate, rounded to 2
			// places. For example, 1000 × 100 / 100 × 0.855 × 1 gives 855.00.
			dblPremium = Str.round(dblPremium, 2);
			prpTitemKindSchema.setPremium(String.valueOf(dblPremium));

			blPrpTitemKind.setArr(i, prpTitemKindSchema);
		}

		// 处理综合意外险团体自愿投保
		if (hasM3) {
			// The M3 premium is a share of other kinds' premiums whose Flag has 1 at index 4: 15%
			// for the kinds listed in the string and 20% for G. Kind O is never counted.
			dblPremiumNewM = 0;
			for (i = 0; i < blPrpTitemKind.getSize(); i++) {
				prpTitemKindSchemaM3 = blPrpTitemKind.getArr(i);
				// The last M3 row found is the one that receives the total.
				if (prpTitemKindSchemaM3.getKindCode().equals("M3")) {
					iM3 = i;
					continue;
				}

				// 保费按比例叠加
				if ("O".equals(prpTitemKindSchemaM3.getKindCode())) {
					continue;
				}
				// The Flag must be at least five characters long for substring(4, 5). For example,
				// premiums of A 800 and G 300 give 800 × 0.15 + 300 × 0.2 = 180.
				if (prpTitemKindSchemaM3.getFlag().substring(4, 5).equals("1") && "A,B,D11,D12".indexOf(prpTitemKindSchemaM3.getKindCode()) > -1) {
					dblPremiumNewM = dblPremiumNewM + (Double.parseDouble(prpTitemKindSchemaM3.getPremium()) * 0.15);
				} else if (prpTitemKindSchemaM3.getFlag().substring(4, 5).equals("1") && prpTitemKindSchemaM3.getKindCode().equals("G")) {
					dblPremiumNewM = dblPremiumNewM + (Double.parseDouble(prpTitemKindSchemaM3.getPremium()) * 0.2);
				}
			}
			// 重设M险别信息
			if (iM3 != 0) {
				// Discount 1 together with the summed premium is written unrounded onto the M3
				// row.
				itemKindSchemaM3 = blPrpTitemKind.getArr(iM3);
				itemKindSchemaM3.setDiscount("1");
				itemKindSchemaM3.setPremium(String.valueOf(dblPremiumNewM));
				blPrpTitemKind.setArr(iM3, itemKindSchemaM3);
			}
		}
		// 处理定期寿险团体自愿投保
		String[] kindCodeSub = "L,X,Z,X1,V1,D2,R,G0,K1,K2,K16,K17,NA"
				.split(",");
		// Marks whether the current kind is in kindCodeSub; it is cleared on each comparison and
		// set only when a match breaks the loop.
		boolean flag = false;
		// M4 works like M3, but only the kinds in kindCodeSub count, all at 15%, and only when
		// their Flag has 1 at index 4.
		if (hasM4) {
			dblPremiumNewM = 0;
			for (i = 0; i < blPrpTitemKind.getSize(); i++) {
				prpTitemKindSchemaM4 = blPrpTitemKind.getArr(i);
				kindCode = prpTitemKindSchemaM4.getKindCode();
				if (prpTitemKindSchemaM4.getKindCode().equals("M4")) {
					iM4 = i;
					continue;
				}
				for (int ikindcode = 0; ikindcode < kindCodeSub.length; ikindcode++) {
					flag = false;
					if (kindCode.equals(kindCodeSub[ikindcode])) {
						flag = true;
						break;
					}
				}
				// 保费*15%的叠加
				if ("O".equals(prpTitemKindSchemaM4.getKindCode())) {
					continue;
				}
				// For example, L with premium 400 and X with premium 200 add 600 × 0.15 = 90 to
				// the M4 premium.
				if (prpTitemKindSchemaM4.getFlag().substring(4, 5).equals("1")
						&& flag) {
					dblPremiumNewM = dblPremiumNewM
							+ (Double.parseDouble(prpTitemKindSchemaM4
									.getPremium())
									* 0.15);
				}
			}
			// 重设M险别信息
			if (iM4 != 0) {
				// Reached after all other premiums are final, so the fee totals built next include
				// this M4 amount.
				itemKindSchemaM4 = blPrpTitemKind.getArr(iM4);
				itemKindSchemaM4.setDiscount("1");
				itemKindSchemaM4.setPremium(String.valueOf(dblPremiumNewM));
				blPrpTitemKind.setArr(iM4, itemKindSchemaM4);
			}
		}

		/* 生成币别保费信息 */
		blPrpTfee = generateTfee(blPrpTitemKind, blPrpTfee);

		/* 生成分期支付信息 */
		blPrpTplan = generateTplan(prpTmainSchema, blPrpTfee, blPrpTplan);

		/* 生成经纪人手续费信息 */
		blPrpTAgent = generateTagent(prpTmainSchema, blPrpTfee, blPrpTAgent);

		/* 生成各种补贴信息 */
		bLPrpTsubsidy = generateTsubsidy(prpTmainSchema, blPrpTfee,
				bLPrpTsubsidy);

		/* 生成折扣信息 */
		generateTprofit(prpTmainSchema, blPrpTprofit, blPrpTprofitDetail,
				blPrpTitemKind, blProfitDetailChoose);
	}

	/* 生成折扣信息 */
	public void generateTprofit(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTprofit blPrpTprofit, // 折扣计算使用的折扣数据BL
			BLPrpTprofitDetail blPrpTprofitDetail, // 折扣计算使用的折扣明细数据BL
			BLPrpTitemKind blPrpTitemKind, // 险别信息BL
			BLProfitDetailChoose blProfitDetailChoose) // 折扣取值BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Builds one detail row and one profit row per chosen factor per eligible kind. It runs
		// last in genData so ProfitCal sees the final item kinds.
		int i = 0, j = 0;
		// One schema is reused for every choice, and each pass overwrites its code, serial,
		// description, rate and period before generating rows.
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		PrpTprofitDetailSchema prpTprofitDetailSchemaNew = null;
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		ProfitCal profitCal = new ProfitCal();
		String strRiskCode = "";
		String strComCode = "";
		String strKindCode = "";
		String strFlag = "";

		strRiskCode = prpTmainSchema.getRiskCode();
		strComCode = prpTmainSchema.getComCode();
		// Outer loop over choices and inner loop over kinds, so a row can be produced for every
		// (factor, kind) pair not skipped below.
		for (i = 0; i < blProfitDetailChoose.getSize(); i++) {
			prpDprofitSchema.setProfitCode(blProfitDetailChoose.getArr(i)
					.getProfitCode());
			if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C10")) {
				prpDprofitSchema.setFactorName("车队承保数量");
			}
			if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C13")) {
				prpDprofitSchema.setFactorName("管理水平");
			}
			if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C14")) {
				prpDprofitSchema.setFactorName("调整系数");
			}
			prpDprofitSchema
					.setSerialNo(blProfitDetailChoose.getArr(i).getSerialNo());
			prpDprofitSchema
					.setRateDesc(blProfitDetailChoose.getArr(i).getCondition());
			prpDprofitSchema
					.setRate(blProfitDetailChoose.getArr(i).getProfitRate());
			prpDprofitSchema
					.setRatePeriod(blProfitDetailChoose.getArr(i)
							.getProfitPeriod());

			// A new detail schema is made for each pair, so rows already appended to
			// blPrpTprofitDetail are not overwritten.
			for (j = 0; j < blPrpTitemKind.getSize(); j++) {
				prpTprofitDetailSchema = new PrpTprofitDetailSchema();
				prpTitemKindSchema = blPrpTitemKind.getArr(j);
				strKindCode = prpTitemKindSchema.getKindCode();
				// 当取值代码是不计免赔率（32）时，比较险别是否为第三者责任（A）或者车上人员责任险（B），
				// 如果都不是，则投保不计免赔（主险和附加险均不投保），因此不用置折扣明细信息。
				if (blProfitDetailChoose.getArr(i).getProfitCode().equals("32")
						&& !(strKindCode.equals("A")) && !(strKindCode.equals("B"))) {
					// Code 32 yields rows only for kinds A and B, and code 34 (next check) only
					// for A.
					continue;
				}
				// 当取值代码是车身划痕（34）时，比较险别是否为第三者责任（A），
				// 如果都不是，则投保车身划痕（主险和附加险均不投保），因此不用置折扣明细信息。
				if (!(strKindCode.equals("A")) && blProfitDetailChoose.getArr(i).getProfitCode().equals("34")) {
					continue;
				}

				strFlag = prpTitemKindSchema.getFlag();
				// This skip is not limited to code 32: a B kind whose Flag has 1 at index 5 and a
				// positive Amount gets no rows for any factor.
				if ((strKindCode.equals("B")) && (strFlag.length() >= 6) && (strFlag.charAt(5) == '1')
						&& (Double.parseDouble(prpTitemKindSchema.getAmount()) > 0)) {
					// 当投保驾意险时，车上人员责任险（B）不计免赔率（32）自动加成，
					// 不影响车上人员责任险（B）保费的产生，因此不用置折扣明细信息。
					continue;
				}

				prpDprofitSchema.setRate(blProfitDetailChoose.getArr(i)
						.getProfitRate());
				// C99 标准评点，生成调整系数明细
				if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C99")) {
					// C99 and all other codes differ only in the type argument ProfitCal receives
					// ("2" vs "1" here, "A" vs "D" for the profit row). Every generated detail is
					// marked as chosen.
					prpTprofitDetailSchema = profitCal
							.TprofitDetailGenData(blPrpTprofitDetail,
									prpDprofitSchema, prpTitemKindSchema, 0,
									"2");
					prpTprofitDetailSchema.setChooseFlag("1");
				} else {
					prpTprofitDetailSchema = profitCal
							.TprofitDetailGenData(blPrpTprofitDetail,
									prpDprofitSchema, prpTitemKindSchema, 0,
									"1");
					prpTprofitDetailSchema.setChooseFlag("1");
				}

				// A row whose ProposalNo is empty is not appended; this is how ProfitCal's result
				// is checked before use.
				if (prpTprofitDetailSchema.getProposalNo().length() > 0) {
					blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
				}

				if (blProfitDetailChoose.getArr(i).getProfitCode()
						.equals("C99")) {
					// The profit row is regenerated for each pair and appended only when it
					// carries a ProposalNo, as with the detail row.
					prpTprofitSchema = profitCal.TprofitGenData(prpTmainSchema,
							prpTitemKindSchema, blPrpTprofit, "A");
				} else {
					prpTprofitSchema = profitCal.TprofitGenData(prpTmainSchema,
							prpTitemKindSchema, blPrpTprofit, "D");
				}

				if (prpTprofitSchema.getProposalNo().length() > 0) {
					blPrpTprofit.setArr(prpTprofitSchema);
				}
			}
		}

		// Looks for stored type-1 detail rows already marked as chosen for this proposal.
		BLPrpTprofitDetail blPrpTprofitDetailCheck = new BLPrpTprofitDetail();
		blPrpTprofitDetailCheck.query(" ProposalNo='"
				+ prpTmainSchema.getProposalNo()
				+ "' and ProfitType='1' and chooseflag='1' ");// 判断页面管理水平已选
		// Only when there were no choices and no such stored rows are both BL objects reloaded
		// from the proposal's stored rows, so that case keeps the stored profit data.
		if (blProfitDetailChoose.getSize() == 0
				&& blPrpTprofitDetailCheck.getSize() == 0) // 如果没有折扣选择则重取
		{
			blPrpTprofit.query("ProposalNo='" + prpTmainSchema.getProposalNo()
					+ "'");// 重新计算的过程中，需要重置折扣明细
			blPrpTprofitDetail.query("ProposalNo='"
					+ prpTmainSchema.getProposalNo() + "'");
		}
	}

	/* 生成经纪人手续费信息 */
	public BLPrpTAgent generateTagent(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTAgent blPrpTAgent) // 经纪人手续费信息BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Each commission is recalculated from the proposal's stored agent rows and the first fee
		// row's premium. blPrpTfee must hold at least one row.
		double dblPremium = 0;
		double commissionAmount = 0;
		String strWherePart = " proposalno ='"
				+ prpTmainSchema.getProposalNo() + "' ";
		int index = 0;
		PrpTAgentSchema prpTAgentSchema = new PrpTAgentSchema();

		// 可以取币别保费的第一条记录的金额
		dblPremium = Str.round(Double.parseDouble(blPrpTfee.getArr(0)
				.getPremium()), 2);

		// 取得所有的经纪人手续费信息
		blPrpTAgent.query(strWherePart);
		// Agent rows with an empty CommissionPercent keep the CommissionAmount they were loaded
		// with.
		for (index = 0; index < blPrpTAgent.getSize(); index++) {
			prpTAgentSchema = blPrpTAgent.getArr(index);
			if (StringUtils.isNotEmpty(prpTAgentSchema.getCommissionPercent())) {
				// Percent and DisRate are both treated as percentages. For example, 10 × 100 ×
				// 1000 / 10000 = 100.00, which is 10% of a 1000 premium at a full DisRate.
				commissionAmount = Str.round(Double.parseDouble(prpTAgentSchema
						.getCommissionPercent()), 4)
						* Str.round(Double.parseDouble(prpTmainSchema
								.getDisRate()), 4)
						* dblPremium
						/ 10000;
				commissionAmount = Str.round(commissionAmount, 2);
				prpTAgentSchema.setCommissionAmount(String
						.valueOf(commissionAmount));
			}
		}
		return blPrpTAgent;
	}

	/* 生成各种补贴信息 */
	public BLPrpTsubsidy generateTsubsidy(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTsubsidy bLPrpTsubsidy) // 各种补贴信息BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same pattern as generateTagent: each subsidy is derived from the stored subsidy rows and
		// the first fee row's premium.
		double dblPremium = 0;
		double subSidyRate = 0;
		double subSidyPremium = 0;
		String strWherePart = " proposalno ='"
				+ prpTmainSchema.getProposalNo() + "' ";
		int index = 0;
		PrpTsubsidySchema prpTsubsidySchema = new PrpTsubsidySchema();

		// 可以取币别保费的第一条记录的金额
		dblPremium = Str.round(Double.parseDouble(blPrpTfee.getArr(0)
				.getPremium()), 2);

		// 取得所有的补贴信息
		bLPrpTsubsidy.query(strWherePart);
		for (index = 0; index < bLPrpTsubsidy.getSize(); index++) {
			prpTsubsidySchema = bLPrpTsubsidy.getArr(index);
			if (StringUtils.isNotEmpty(prpTsubsidySchema.getSubsidyRate())) {
				subSidyRate = Str.round(Double.parseDouble(prpTsubsidySchema
						.getSubsidyRate()), 2);
				// The rate is a percentage rounded to 2 places. For example, 5 × 2000 / 100 =
				// 100.00.
				subSidyPremium = Str.round(subSidyRate * dblPremium / 100, 2);
				prpTsubsidySchema.setSubsidyPremium(String
						.valueOf(subSidyPremium));
			}
		}
		return bLPrpTsubsidy;
	}

	/* 生成币别保费信息 */
	public BLPrpTfee generateTfee(BLPrpTitemKind blPrpTitemKind, // 险别信息BL
			BLPrpTfee blPrpTfee) // 币别保费BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Groups item kinds by currency into one fee row per currency, summing premiums and
		// summing amounts only for kinds with CalculateFlag Y.
		int i = 0, j = 0;
		double dblAmount = 0;
		double dblPremium = 0;
		int iFindFlag = 0;
		Vector schemas = new Vector();
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();

		// The first item kind seeds the first group, so blPrpTitemKind must not be empty.
		prpTfeeSchema.setProposalNo(blPrpTitemKind.getArr(0).getProposalNo());
		prpTfeeSchema.setRiskCode(blPrpTitemKind.getArr(0).getRiskCode());
		prpTfeeSchema.setCurrency(blPrpTitemKind.getArr(0).getCurrency());
		prpTfeeSchema.setAmount("0");
		prpTfeeSchema.setPremium("0");

		// 金额是可选的，如果选了则设置
		if (blPrpTitemKind.getArr(0).getCalculateFlag().equals("Y")) {
			prpTfeeSchema.setAmount(blPrpTitemKind.getArr(0).getAmount());
		}
		prpTfeeSchema.setPremium(blPrpTitemKind.getArr(0).getPremium());

		schemas.add(prpTfeeSchema);
		// 以后累加
		PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
		// Starts at index 1 because index 0 already seeded the list.
		for (i = 1; i < blPrpTitemKind.getSize(); i++) {
			iFindFlag = 0;
			prpTitemKindSchema = blPrpTitemKind.getArr(i);

			// Each currency has at most one entry, so the scan updates at most one row.
			for (j = 0; j < schemas.size(); j++) {
				prpTfeeSchema = (PrpTfeeSchema) schemas.get(j);
				if (prpTitemKindSchema.getCurrency().equals(
						prpTfeeSchema.getCurrency())) {
					iFindFlag = 1;
					if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
						dblAmount = Double.parseDouble(prpTitemKindSchema
								.getAmount())
								+ Double.parseDouble(prpTfeeSchema.getAmount());
						prpTfeeSchema.setAmount(String.valueOf(dblAmount));
					}

					// Both addends are rounded to 2 places before summing. For example, CNY kinds
					// of 100 and 50.5 plus a USD kind of 20 give a CNY row of 150.5 and a USD row
					// of 20.
					dblPremium = Str.round(Double
							.parseDouble(prpTitemKindSchema.getPremium()), 2)
							+ Str.round(Double.parseDouble(prpTfeeSchema
									.getPremium()), 2);
					prpTfeeSchema.setPremium(String.valueOf(dblPremium));
					schemas.set(j, prpTfeeSchema);
				}
			}

			// A currency not seen before opens a new row, seeded the same way as the first one.
			if (iFindFlag == 0) {
				prpTfeeSchema = new PrpTfeeSchema();
				prpTfeeSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
				prpTfeeSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
				prpTfeeSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTfeeSchema.setAmount("0");
				if (prpTitemKindSchema.getCalculateFlag().equals("Y")) {
					prpTfeeSchema.setAmount(prpTitemKindSchema.getAmount());
				}

				prpTfeeSchema.setPremium(prpTitemKindSchema.getPremium());
				schemas.add(prpTfeeSchema);
			}

		}

		// 将vector数组里面的记录赋值给bl
		for (i = 0; i < schemas.size(); i++) {
			// Both currency slots are copies of the base currency at exchange rate 1, so no
			// conversion takes place.
			prpTfeeSchema = (PrpTfeeSchema) schemas.get(i);
			// 按照不同的币别设置字段
			prpTfeeSchema.setCurrency1(prpTfeeSchema.getCurrency());
			prpTfeeSchema.setExchangeRate1("1");
			prpTfeeSchema.setAmount1(prpTfeeSchema.getAmount());
			prpTfeeSchema.setPremium1(prpTfeeSchema.getPremium());
			prpTfeeSchema.setCurrency2(prpTfeeSchema.getCurrency());
			prpTfeeSchema.setExchangeRate2("1");
			prpTfeeSchema.setAmount2(prpTfeeSchema.getAmount());
			prpTfeeSchema.setPremium2(prpTfeeSchema.getPremium());

			// Rows are added in first-seen currency order, which is why callers treat row 0 as the
			// premium of the first item kind's currency.
			blPrpTfee.setArr(prpTfeeSchema);
		}

		return blPrpTfee;
	}

	/* 生成支付计划 */
	public BLPrpTplan generateTplan(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTplan blPrpTplan) // 支付计划(485)BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Produces PayTimes × (fee row count) installment rows, installment-major, with SerialNo
		// counting 1, 2, … across all of them.
		int i = 0, j = 0, tplancount = 0;
		double dblPlanFee = 0;

		// PayTimes must parse to an integer of at least 1, because it is used as a divisor and to
		// locate the last installment's rows.
		int iPayTimes = Integer.parseInt(prpTmainSchema.getPayTimes());
		PrpTplanSchema prpTplanSchema;
		PubTools pubTools;
		Date StartDate;
		Date EndDate;
		DecimalFormat df = new DecimalFormat("0.00");
		// With two currencies and three payments, rows 1 to 6 pair payNo 1,1,2,2,3,3 with currency
		// A,B,A,B,A,B.
		for (i = 0; i < iPayTimes; i++) {
			for (j = 0; j < blPrpTfee.getSize(); j++) {
				prpTplanSchema = new PrpTplanSchema();
				tplancount++;
				// Every row takes its ProposalNo from the first fee row, since all fee rows belong
				// to one proposal.
				prpTplanSchema.setProposalNo(blPrpTfee.getArr(0).getProposalNo());
				prpTplanSchema.setSerialNo(String.valueOf(tplancount));
				prpTplanSchema.setPayNo(String.valueOf(i + 1));
				// Only the first installment gets reason R10; all later ones get R20.
				if (i == 0) {
					prpTplanSchema.setPayReason("R10");
				} else {
					prpTplanSchema.setPayReason("R20");
				}
				prpTplanSchema.setCurrency(blPrpTfee.getArr(j).getCurrency());

				pubTools = new PubTools();
				StartDate = new Date(prpTmainSchema.getStartDate());
				EndDate = new Date(prpTmainSchema.getEndDate());
				// Integer division comes before the multiply. For example, 365 days over 3
				// payments gives a step of 121, so offsets are 0, 121 and 242 days.
				int n = pubTools.getDayMinus(StartDate, 0, EndDate, 24)
						/ iPayTimes * i;
				prpTplanSchema.setPlanDate(this.dateAdd(prpTmainSchema
						.getStartDate(), n));
				// Each installment is the premium divided by PayTimes, rounded to 2 places. For
				// example, 100 over 3 gives 33.33.
				prpTplanSchema.setPlanFee(String.valueOf(Str.round(Double
						.parseDouble(blPrpTfee.getArr(j).getPremium())
						/ iPayTimes, 2)));
				prpTplanSchema.setDelinquentFee(prpTplanSchema.getPlanFee());
				blPrpTplan.setArr(prpTplanSchema);
			}

		}

		// The last installment's rows are at positions tplancount − feeSize … tplancount − 1. That
		// index arithmetic assumes blPrpTplan held no rows before this call.
		for (i = 0; i < blPrpTfee.getSize(); i++) {
			prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(tplancount + i
					- blPrpTfee.getSize());
			// The rounding remainder goes to the last installment: 33.33 + (100 − 33.33 × 3) =
			// 33.34, so the installments add up to the fee premium.
			dblPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee())
					+ (Double
							.parseDouble(blPrpTfee.getArr(i).getPremium()) - Double
							.parseDouble(prpTplanSchema.getPlanFee())
							* iPayTimes);
			prpTplanSchema.setPlanFee(String.valueOf(dblPlanFee));
			prpTplanSchema.setDelinquentFee(prpTplanSchema.getPlanFee());
			blPrpTplan
					.setArr(tplancount + i - blPrpTfee.getSize(),
							prpTplanSchema);
		}

		return blPrpTplan;
	}

	/* 生成支付计划 */
	public BLPrpTplan generateTPlan(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTplan blPrpTplan, // 支付计划(485)BL
			BLPrpTplan blPrpTplanOld) // 支付计划(485)BLOld
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same installment layout and remainder handling as generateTplan, and it also sets each
		// row's PlanStartDate.
		int i = 0, j = 0;
		String endDate = "";
		int tplancount = 0;
		double dblPlanFee = 0;

		int iPayTimes = Integer.parseInt(prpTmainSchema.getPayTimes());
		PrpTplanSchema prpTplanSchema;
		PubTools pubTools;
		Date StartDate;
		Date EndDate;
		DecimalFormat df = new DecimalFormat("0.00");
		for (i = 0; i < iPayTimes; i++) {
			for (j = 0; j < blPrpTfee.getSize(); j++) {
				prpTplanSchema = new PrpTplanSchema();
				tplancount++;
				prpTplanSchema.setProposalNo(blPrpTfee.getArr(0).getProposalNo());
				prpTplanSchema.setSerialNo(String.valueOf(tplancount));
				prpTplanSchema.setPayNo(String.valueOf(i + 1));
				if (i == 0) {
					prpTplanSchema.setPayReason("R10");
				} else {
					prpTplanSchema.setPayReason("R20");
				}
				prpTplanSchema.setCurrency(blPrpTfee.getArr(j).getCurrency());

				pubTools = new PubTools();
				StartDate = new Date(prpTmainSchema.getStartDate());
				EndDate = new Date(prpTmainSchema.getEndDate());
				int n = pubTools.getDayMinus(StartDate, 0, EndDate, 24)
						/ iPayTimes * i;
				endDate = this.dateAdd(prpTmainSchema.getStartDate(), n);
				prpTplanSchema.setPlanDate(endDate);
				prpTplanSchema.setPlanFee(String.valueOf(Str.round(Double
						.parseDouble(blPrpTfee.getArr(j).getPremium())
						/ iPayTimes, 2)));
				prpTplanSchema.setDelinquentFee(prpTplanSchema.getPlanFee());

				// 将比较新的和老的分期日期比较，保证比较老的保持不变
				if (i == 0) {
					// The first installment keeps the first old plan row's PlanStartDate so an
					// existing start is preserved. If there are no old rows, it is left unset.
					if (blPrpTplanOld.getSize() > 0) {
						prpTplanSchema.setPlanStartDate(blPrpTplanOld
								.getArr(0).getPlanStartDate());
					}
				} else {
					// Each later installment starts the day after its own plan date.
					prpTplanSchema.setPlanStartDate(this.dateAdd(endDate, 1));
				}

				blPrpTplan.setArr(prpTplanSchema);
			}
		}

		// Moves the rounding remainder onto the last installment exactly as generateTplan does.
		for (i = 0; i < blPrpTfee.getSize(); i++) {
			prpTplanSchema = new PrpTplanSchema();
			prpTplanSchema = blPrpTplan.getArr(tplancount + i
					- blPrpTfee.getSize());
			dblPlanFee = Double.parseDouble(prpTplanSchema.getPlanFee())
					+ (Double
							.parseDouble(blPrpTfee.getArr(i).getPremium()) - Double
							.parseDouble(prpTplanSchema.getPlanFee())
							* iPayTimes);
			prpTplanSchema.setPlanFee(String.valueOf(dblPlanFee));
			prpTplanSchema.setDelinquentFee(prpTplanSchema.getPlanFee());
			blPrpTplan.setArr(tplancount + i - blPrpTfee.getSize(),
					prpTplanSchema);
		}
		return blPrpTplan;
	}

	/* 日期相加 */
	public String dateAdd(String idate, int n) throws Exception {
		// Normalizes the input to yyyy/MM/dd, shifts it by n whole days in milliseconds, and
		// formats the result back as yyyy/MM/dd. A negative n moves backwards.
		try {
			// The normalization is needed because the java.util.Date string constructor used next
			// does not take the dash or compact forms.
			idate = chageDate(idate);
			java.util.Date date = new java.util.Date(idate);
			// The long cast is required, since 86,400,000 × n as an int would overflow from n = 25
			// upwards (over 2,147,483,647).
			long i = date.getTime() + (long) 24 * 60 * 60 * 1000 * n;
			date = new java.util.Date(i);
			ChgDate chgDate = new ChgDate();
			return chgDate.toString(date, "yyyy/MM/dd");
		} catch (Exception e) {
			throw e;
		}
	}

	/* 日期格式化 */
	public String chageDate(String idate) throws Exception {
		// Accepts values already slash-separated at index 4, dash-separated yyyy-MM-dd, or compact
		// yyyyMMdd, and returns the slash form.
		try {
			// Fewer than 8 trimmed characters is rejected before any substring call can fail.
			if (idate.trim().length() < 8)
				throw new Exception("日期格式出错！");
			// The character at index 4 selects the format: a slash means the value is returned
			// unchanged.
			String temp = idate.substring(4, 5);
			if (!temp.equals("/")) {
				// The dash form needs 10 characters so the day digits at indices 8 and 9 exist.
				if (temp.equals("-")) {
					if (idate.trim().length() < 10)
						throw new Exception("日期格式出错！");
					idate = idate.substring(0, 4) + "/" + idate.substring(5, 7)
							+ "/" + idate.substring(8, 10);
				} else {
					// Any other fifth character is read as compact digits, split as 4+2+2.
					idate = idate.substring(0, 4) + "/" + idate.substring(4, 6)
							+ "/" + idate.substring(6, 8);
				}
			}
			return idate;
		} catch (Exception e) {
			throw e;
		}
	}

	/* 批量核保保存方法 */
	public void batchSave(PrpTmainSchema prpTmainSchema, // 起保通知书SCHEMA
			BLPrpTitemKind blPrpTitemKind, // 险别信息BL
			BLPrpTplan blPrpTplan, // 支付计划(485)BL
			BLPrpTfee blPrpTfee, // 币别保费(842)BL
			BLPrpTprofit blPrpTprofit, // 折扣计算使用的折扣数据BL
			BLPrpTprofitDetail blPrpTprofitDetail, // 折扣计算使用的折扣明细数据BL
			BLPrpTAgent blPrpTAgent, // 经纪人手续费BL
			BLPrpTsubsidy bLPrpTsubsidy) // 各种补贴费用BL
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Writes one proposal's recalculated data as a single unit: if any step throws, the whole
		// transaction is rolled back and the exception is rethrown.
		DbPool dbpool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE system property.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All deletes run before all inserts inside the transaction, so the saved rows replace
			// rather than add to the existing ones.
			dbpool.beginTransaction();
			// 共通表删除语句
			blPrpTitemKind.cancel(dbpool, prpTmainSchema.getProposalNo());
			blPrpTplan.cancel(dbpool, prpTmainSchema.getProposalNo());
			blPrpTfee.cancel(dbpool, prpTmainSchema.getProposalNo());
			blPrpTprofitDetail.cancel(dbpool, prpTmainSchema.getProposalNo());
			blPrpTprofit.cancel(dbpool, prpTmainSchema.getProposalNo());
			blPrpTAgent.cancel(dbpool, prpTmainSchema.getProposalNo());
			bLPrpTsubsidy.cancel(dbpool, prpTmainSchema.getProposalNo());
			// 共通表更新/插入语句
			blPrpTitemKind.save(dbpool);
			blPrpTplan.save(dbpool);
			blPrpTfee.save(dbpool);
			blPrpTprofitDetail.save(dbpool);
			blPrpTprofit.save(dbpool);
			blPrpTAgent.save(dbpool);
			bLPrpTsubsidy.save(dbpool);
			// 起保通知书更新语句

			DBPrpTmain dbPrpTmain = new DBPrpTmain();
			// 将起保通知书的保费更新为币别保费中的保费
			prpTmainSchema.setSumPremium(blPrpTfee.getArr(0).getPremium());
			dbPrpTmain.setSchema(prpTmainSchema);
			dbPrpTmain.update(dbpool);
			// 提交并关闭连接
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The transaction is rolled back before the exception propagates to settle, which
			// stops the rest of the batch.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on both the success and the failure path.
			dbpool.close();
		}
	}

	public double getMotorcadeRate(PrpTitemKindSchema prpTitemKindSchema,
			double dblDisCount) throws Exception {
		// Used only by S mode: returns the incoming discount multiplied by the stored A92 rates
		// for qualifying kinds, or unchanged otherwise.
		int i = 0;
		String strSQL = "";
		BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
		DBPrpTitemCar dbPrpTitemCar = new DBPrpTitemCar();
		// Loads the car record with sequence 1 for this proposal to read its clause type.
		dbPrpTitemCar.getInfo(prpTitemKindSchema.getProposalNo(), "1");
		// The factor applies only when risk 0599, clause type F31, F32 or F33 and kind A or G all
		// hold together.
		if (prpTitemKindSchema.getRiskCode().equals("0599")
				&& (dbPrpTitemCar.getClauseType().equals("F31")
						|| dbPrpTitemCar.getClauseType().equals("F32") || dbPrpTitemCar
						.getClauseType().equals("F33"))
				&& (prpTitemKindSchema.getKindCode().equals("A") || prpTitemKindSchema
						.getKindCode().equals("G"))) {
			strSQL = " ProposalNo = '" + prpTitemKindSchema.getProposalNo()
					+ "'" + " AND ItemKindNo = '"
					+ prpTitemKindSchema.getItemKindNo() + "'"
					+ " AND ProfitCode = 'A92'";
			blPrpTprofitDetail.query(strSQL);

			for (i = 0; i < blPrpTprofitDetail.getSize(); i++) {
				// Each A92 row, read as a percentage, reduces the factor. For example, rates 10
				// and 5 give 1 × 0.90 × 0.95 = 0.855.
				dblDisCount = dblDisCount
						* (1 - Double.parseDouble(ChgData
								.chgStrZero(blPrpTprofitDetail.getArr(i)
										.getProfitRate())) / 100);
			}
		}
		// When nothing qualifies, or no A92 rows exist, the input value comes back unchanged.
		return dblDisCount;
	}
	
	public boolean checkPremiumDisCount(PrpTmainSchema prpTmainSchema, BLPrpTitemKind blPrpTitemKind) throws IndexOutOfBoundsException,
	NullPointerException, Exception {
		double dbDisCount = 0.7;
		double dbBenchpPremium = 0;
		double dbPremium = 0;
		return true;
	}
}
