/*
 * Computes rate-factor ("profit") records for A-class insurance kinds on two parallel sides:
 * proposal records (PrpT…, keyed by ProposalNo) and policy records (PrpC…, keyed mostly by
 * PolicyNo). Simple builders turn a deductible coefficient, a discount or an adjustment rate into
 * one detail or total record. The lookup methods go through each configured rate condition and
 * fill a 23-slot comma-joined code with values that getFieldValue reads from the premium schemas
 * by reflection. They then take the newest valid PrpDprofit row for that code. Each lookup has a
 * wrapper that opens its own DbPool, runs the DbPool overload in one transaction and leaves the
 * results in the caller's collection.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMotorcade;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.TMotorcadeSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcarModelGroup;
import com.sylarix.utiall.blsvr.BLPrpDprofit;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A类险种算费的为一类共用计算函数
 */
public class ProfitCalA {
    /**
     * Used only for debug messages, each guarded by isDebugEnabled, that echo where clauses and
     * factor names as they are evaluated. Changing the log level therefore changes no results.
     */
    private static final Log logger = LogFactory.getLog(ProfitCalA.class);

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Every quoted value placed in the where clauses below passes through here. Doubling each
		// single quote keeps a value such as ab'c inside its literal as ab''c. A null stays null,
		// and Java string concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 根据免赔系数算免赔额
	 * 
	 * @param ivettprofitDetail：A类险投保单费率计算结果
	 * @param eitemKind：A类险分项信息
	 * @param dbldeductiblerate：免赔比例
	 * @return BLPrpTprofitDetail：投保单费率计算结果
	 */
	public BLPrpTprofitDetail genProfitForDeductible(
			BLPrpTprofitDetail ivettprofitDetail, PrpTitemKindSchema eitemKind,
			double dbldeductiblerate) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// A new formatter is made for each call. Str.round has already cut the value to two places
		// and the pattern pads it, so 5 becomes "5.00" and 12.5 becomes "12.50".
		DecimalFormat oo = new DecimalFormat("0.00");

		// The deductible is always recorded as a type-1 detail with code C15, period 1 and serial
		// 1. No search for an existing C15 record is made before adding, so each call adds one
		// more record for the item kind.
		PrpTprofitDetailSchema prpTprofitDetail = new PrpTprofitDetailSchema();
		prpTprofitDetail.setProposalNo(eitemKind.getProposalNo());
		prpTprofitDetail.setRiskCode(eitemKind.getRiskCode());
		prpTprofitDetail.setProfitPeriod("1");
		prpTprofitDetail.setProfitCode("C15");
		prpTprofitDetail.setProfitType("1");
		prpTprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
		prpTprofitDetail.setKindCode(eitemKind.getKindCode());
		prpTprofitDetail.setProfitName("绝对免赔额");
		prpTprofitDetail.setSerialNo("1");
		prpTprofitDetail.setCondition("免赔额系数");
		// FieldValue keeps the item kind's deductible text unchanged, while ProfitRate below
		// carries the percentage derived from the coefficient. The record therefore holds both the
		// input and the result.
		prpTprofitDetail.setFieldValue(eitemKind.getDeductible());
		// This turns a coefficient into a percentage reduction, e.g. 0.95 -> (1 - 0.95) * 100 =
		// 5.00. It is rounded to two places and formatted with DecimalFormat "0.00".
		dbldeductiblerate = (1 - dbldeductiblerate) * 100;
		// The stored text can be negative: a coefficient of 1.1 gives (1 - 1.1) * 100, which
		// rounds to "-10.00".
		prpTprofitDetail.setProfitRate(oo.format(Str.round(dbldeductiblerate, 2)));

		prpTprofitDetail.setChooseFlag("0");
		// The record is put into the caller's collection, and that same collection object is
		// returned. The caller sees the change whether or not it uses the return value.
		ivettprofitDetail.setArr(prpTprofitDetail);

		return ivettprofitDetail;
	}

	/**
	 * 根据免赔系数算免赔额
	 * 
	 * @param ictprofitDetail：A类险保单费率计算结果
	 * @param eitemKind：A类险分项信息
	 * @param dbldeductiblerate：免赔比例
	 * @return BLPrpCprofitDetail：保单费率计算结果
	 */
	public BLPrpCprofitDetail genProfitForDeductible(
			BLPrpCprofitDetail ictprofitDetail, PrpCitemKindSchema eitemKind,
			double dbldeductiblerate) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Policy counterpart of the overload above: the same C15 type-1 fields and the same
		// percentage conversion, keyed by PolicyNo instead of ProposalNo.
		DecimalFormat oo = new DecimalFormat("0.00");

		PrpCprofitDetailSchema prpCprofitDetail = new PrpCprofitDetailSchema();
		prpCprofitDetail.setPolicyNo(eitemKind.getPolicyNo());
		prpCprofitDetail.setRiskCode(eitemKind.getRiskCode());
		prpCprofitDetail.setProfitPeriod("1");
		prpCprofitDetail.setProfitCode("C15");
		prpCprofitDetail.setProfitType("1");
		prpCprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
		prpCprofitDetail.setKindCode(eitemKind.getKindCode());
		prpCprofitDetail.setProfitName("绝对免赔额");
		prpCprofitDetail.setSerialNo("1");
		prpCprofitDetail.setCondition("免赔额系数");
		prpCprofitDetail.setFieldValue(eitemKind.getDeductible());
		// Same conversion as the proposal version: a coefficient of 0.8 is stored as "20.00".
		dbldeductiblerate = (1 - dbldeductiblerate) * 100;
		prpCprofitDetail.setProfitRate(oo.format(Str.round(dbldeductiblerate, 2)));
		prpCprofitDetail.setChooseFlag("0");
		ictprofitDetail.setArr(prpCprofitDetail);
		return ictprofitDetail;
	}
	
	/**
	 * 保存投保单费率计算结果
	 * 
	 * @param ivettprofitDetail：A类险投保单费率计算结果
	 * @param iPrpDprofit：费率计算表结果
	 * @param eitemKind：A类险分项信息
	 * @param iFlag：1表示按费率表结果生成；2表示无赔款优待
	 * @return PrpTprofitDetailSchema：投保单费率计算结果
	 */
	public PrpTprofitDetailSchema TprofitDetailGenData(
			BLPrpTprofitDetail ivettprofitDetail, PrpDprofitSchema iPrpDprofit,
			PrpTitemKindSchema eitemKind, double dblRate, String iFlag) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// bFind is consulted only for iFlag "2". ivettprofitDetail is only searched here and never
		// added to, so the caller must add the returned schema itself.
		boolean bFind = false;
		PrpTprofitDetailSchema prpTprofitDetail = new PrpTprofitDetailSchema();
		// iFlag values other than "1" and "2" return an empty schema.
		if (iFlag.equals("1")) {
			// With iFlag "1" the record describes itself through the rate-table row rather than
			// fixed codes, so period, code, name, serial and condition all follow iPrpDprofit.
			// Apart from the item-kind keys, dblRate is the only caller value stored.
			prpTprofitDetail.setProposalNo(eitemKind.getProposalNo());
			prpTprofitDetail.setRiskCode(eitemKind.getRiskCode());
			prpTprofitDetail.setProfitPeriod(iPrpDprofit.getRatePeriod());
			prpTprofitDetail.setProfitCode(iPrpDprofit.getProfitCode());
			prpTprofitDetail.setProfitType("1");
			prpTprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
			prpTprofitDetail.setKindCode(eitemKind.getKindCode());
			prpTprofitDetail.setProfitName(iPrpDprofit.getFactorName());
			prpTprofitDetail.setSerialNo(iPrpDprofit.getSerialNo());
			prpTprofitDetail.setCondition(iPrpDprofit.getRateDesc());
			// FieldValue holds the numeric input that selected this rate, as text.
			prpTprofitDetail.setFieldValue(String.valueOf(dblRate));
			// The rate text is copied exactly as stored in the table, with no rounding or
			// formatting, unlike the deductible records.
			prpTprofitDetail.setProfitRate(iPrpDprofit.getRate());
			prpTprofitDetail.setChooseFlag("0");
		}
		if (iFlag.equals("2")) {
		    //无赔款优待;
			bFind = ivettprofitDetail.search("2",eitemKind.getItemKindNo(), "13", "1");

			// The search above uses the same type, code and period that this record would get
			// ("2", "13", "1") for this item kind. When such a record is already in the collection
			// the schema is left empty, so repeated calls do not produce a second no-claim record.
			if (!bFind) {
				prpTprofitDetail.setProposalNo(eitemKind.getProposalNo());
				prpTprofitDetail.setRiskCode(eitemKind.getRiskCode());
				prpTprofitDetail.setProfitPeriod("1");
				prpTprofitDetail.setProfitCode("13");
				prpTprofitDetail.setProfitType("2");
				prpTprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
				prpTprofitDetail.setKindCode(eitemKind.getKindCode());
				prpTprofitDetail.setProfitName("无赔款优待");
				prpTprofitDetail.setCondition("无赔款优待");
				prpTprofitDetail.setSerialNo("1");
				// In this branch only the rate comes from iPrpDprofit. FieldValue and ChooseFlag
				// are left unset, unlike the iFlag "1" record.
				prpTprofitDetail.setProfitRate(iPrpDprofit.getRate());
			}
		}
		// In the skip cases the schema has no ProposalNo. Checking that key is one way to tell
		// that nothing was built.
		return prpTprofitDetail;
	}

	/**
	 * 保存投保单费率计算结果
	 * 
	 * @param ptmainAll
	 * @param eitemKind：A类险分项信息
	 * @param iprpTprofit：限定投保单费率计算结果
	 * @param iFlag：D表示按折扣计算；A表示按调整系数计算
	 * @return PrpTprofitSchema：投保单费率计算结果
	 */
	public PrpTprofitSchema TprofitGenData(PrpTmainSchema ptmainAll, PrpTitemKindSchema eitemKind,
			BLPrpTprofit iprpTprofit, String iFlag) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Both indexes come from iprpTprofit.search, where -1 means no record of that profit type
		// exists yet for the item kind. dbprtprofit holds the computed amount before it is stored
		// as text.
		int idiscurr = 0, iAddCurr = 0;
		double dbprtprofit=0;
		PrpTprofitSchema tempprpTprofit = new PrpTprofitSchema();
		if (iFlag.equals("D")) {
			// A type-1 (discount) record is built only if the item kind has none yet. Otherwise
			// the returned schema is empty.
			idiscurr = iprpTprofit.search("1",eitemKind.getItemKindNo());
			if (idiscurr == -1) {
				tempprpTprofit.setProposalNo(ptmainAll.getProposalNo());
				tempprpTprofit.setRiskCode(ptmainAll.getRiskCode());
				tempprpTprofit.setMinusFlag("Y");
				// The discount record takes Handler1Code from the main schema, whereas the
				// adjustment record below takes HandlerCode.
				tempprpTprofit.setHandlerCode(ptmainAll.getHandler1Code());
				tempprpTprofit.setOperatorCode(ptmainAll.getOperatorCode());
				tempprpTprofit.setInputDate(ptmainAll.getInputDate());
				tempprpTprofit.setItemKindNo(eitemKind.getItemKindNo());
				tempprpTprofit.setKindCode(eitemKind.getKindCode());
				tempprpTprofit.setProfitType("1");
				tempprpTprofit.setCurrency(eitemKind.getCurrency());
				// Discount is stored exactly as given on the item kind. The amount below parses it
				// together with the premium and short rate, so any of these strings being
				// non-numeric or null makes Double.parseDouble throw.
				tempprpTprofit.setDiscount(eitemKind.getDiscount());
				// The discount amount is premium * shortRate/100 * (1 - discount). For example,
				// 1000 * 100/100 * (1 - 0.9) = 100.
				dbprtprofit = Double.parseDouble(eitemKind.getBenchMarkPremium()) 
				* Double.parseDouble(eitemKind.getShortRate())/100* (1 - Double.parseDouble(eitemKind.getDiscount()));
				// String.valueOf keeps the double unrounded, so an amount of 100 is stored as
				// "100.0".
				tempprpTprofit.setTotalProfit(String.valueOf(dbprtprofit));
			}	
		}
		if (iFlag.equals("A")) {
			// A type-2 (adjustment) record is built only once per item kind. It reuses the
			// discount record's keys when one exists.
			iAddCurr = iprpTprofit.search("2",eitemKind.getItemKindNo());
			// With iFlag "A", an existing type-2 record for the item kind means nothing is built
			// and the schema stays empty.
			if (iAddCurr == -1) {
				tempprpTprofit.setMinusFlag("Y");
				tempprpTprofit.setHandlerCode(ptmainAll.getHandlerCode());
				tempprpTprofit.setOperatorCode(ptmainAll.getOperatorCode());
				tempprpTprofit.setInputDate(ptmainAll.getInputDate());
				// The type-1 record is looked up again only to choose the keys and the formula for
				// the adjustment. That record itself is not changed.
				idiscurr = iprpTprofit.search("1",eitemKind.getItemKindNo());
				if (idiscurr > -1) {
					tempprpTprofit.setProposalNo(iprpTprofit.getArr(idiscurr).getProposalNo());
					tempprpTprofit.setRiskCode(iprpTprofit.getArr(idiscurr).getRiskCode());
					tempprpTprofit.setItemKindNo(iprpTprofit.getArr(idiscurr).getItemKindNo());
					tempprpTprofit.setKindCode(iprpTprofit.getArr(idiscurr).getKindCode());
					tempprpTprofit.setCurrency(iprpTprofit.getArr(idiscurr).getCurrency());
					// TotalProfit is first copied from the discount record so that the formula
					// below can read it back and subtract it. The result then overwrites it on
					// this new record.
					tempprpTprofit.setTotalProfit(iprpTprofit.getArr(idiscurr).getTotalProfit());
					tempprpTprofit.setProfitType("2");
					tempprpTprofit.setDiscount(eitemKind.getAdjustRate());
					// Adjustment applies to what is left after the discount: (premium *
					// deductibleRate * shortRate/100 - discount amount) * adjustRate/100. For
					// example, (1000 * 1 * 100/100 - 100) * 10/100 = 90.
					dbprtprofit = (Double.parseDouble(eitemKind.getBenchMarkPremium()) 
	                        * Double.parseDouble(eitemKind.getDeductibleRate())
							* Double.parseDouble(eitemKind.getShortRate())/100
							- Double.parseDouble(tempprpTprofit.getTotalProfit()))
							* Double.parseDouble(eitemKind.getAdjustRate())/100;
					tempprpTprofit.setTotalProfit(String.valueOf(dbprtprofit));
				}
				else {
                    // Without a discount record the keys come from the main schema and the item
                    // kind instead of from an existing profit record.
                    tempprpTprofit.setProposalNo(ptmainAll.getProposalNo());
                    tempprpTprofit.setRiskCode(ptmainAll.getRiskCode());
                    tempprpTprofit.setProfitType("2");
                    tempprpTprofit.setItemKindNo(eitemKind.getItemKindNo());
                    tempprpTprofit.setKindCode(eitemKind.getKindCode());
                    tempprpTprofit.setDiscount(eitemKind.getAdjustRate());
                    tempprpTprofit.setCurrency(eitemKind.getCurrency());
                    // With no discount record, the whole deductible-adjusted premium is scaled.
                    // For example, 1000 * 1 * 100/100 * 10/100 = 100.
                    dbprtprofit = (Double.parseDouble(eitemKind.getBenchMarkPremium()) 
                            * Double.parseDouble(eitemKind.getDeductibleRate())
                            * Double.parseDouble(eitemKind.getShortRate())/100)
                            * Double.parseDouble(eitemKind.getAdjustRate())/100;
                    tempprpTprofit.setTotalProfit(String.valueOf(dbprtprofit));
                }
			}
		}
		// The schema is empty when the flag is neither "D" nor "A", or when a record of that type
		// already exists. It is only returned and never added to iprpTprofit.
		return tempprpTprofit;
	}
	
	/**
	 * 保存保单费率计算结果
	 * 
	 * @param iptmainCAll
	 * @param eitemKind：A类险分项信息
	 * @param iprpCprofit：限定保单费率计算结果
	 * @param iFlag：D表示按折扣计算；A表示按调整系数计算
	 * @return PrpCprofitSchema：保单费率计算结果
	 */
	public PrpCprofitSchema CprofitGenData(PrpCmainSchema iptmainCAll,
			PrpCitemKindSchema eitemKind, BLPrpCprofit iprpCprofit,
			String iFlag) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same structure as TprofitGenData, but for policy records: PolicyNo replaces ProposalNo,
		// and the same search is made for existing type-1 and type-2 records.
		int idiscurr = 0, iAddCurr = 0;
		double dbprtprofit=0;
		PrpCprofitSchema tempprpCprofit = new PrpCprofitSchema();
        if (iFlag.equals("D")) {
        	// A type-1 record already in iprpCprofit for this item kind leaves the schema empty,
        	// so the discount amount is never computed twice.
        	idiscurr = iprpCprofit.search("1",eitemKind.getItemKindNo());
            if (idiscurr == -1) {
                tempprpCprofit.setPolicyNo(iptmainCAll.getPolicyNo());
                tempprpCprofit.setRiskCode(iptmainCAll.getRiskCode());
                tempprpCprofit.setMinusFlag("Y");
                tempprpCprofit.setHandlerCode(iptmainCAll.getHandler1Code());
                tempprpCprofit.setOperatorCode(iptmainCAll.getOperatorCode());
                tempprpCprofit.setInputDate(iptmainCAll.getInputDate());
                tempprpCprofit.setItemKindNo(eitemKind.getItemKindNo());
                tempprpCprofit.setKindCode(eitemKind.getKindCode());
                tempprpCprofit.setProfitType("1");
                tempprpCprofit.setCurrency(eitemKind.getCurrency());
                tempprpCprofit.setDiscount(eitemKind.getDiscount());
                // The policy-side discount amount uses premium * deductibleRate * shortRate/100 *
                // discount/100, which is a different formula from the proposal-side one.
                dbprtprofit = Double.parseDouble(eitemKind.getBenchMarkPremium()) 
                            * Double.parseDouble(eitemKind.getDeductibleRate())
                            * Double.parseDouble(eitemKind.getShortRate())/100
                            * Double.parseDouble(eitemKind.getDiscount())/100;
                // Worked example for the formula above: premium 1000, deductible rate 1, short
                // rate 100 and discount 90 give 1000 * 1 * 100/100 * 90/100 = 900.
                tempprpCprofit.setTotalProfit(String.valueOf(dbprtprofit));                                
            }
        }
        if (iFlag.equals("A")) {
        	iAddCurr = iprpCprofit.search("2",eitemKind.getItemKindNo());
            if (iAddCurr == -1) {
                tempprpCprofit.setMinusFlag("Y");
                tempprpCprofit.setHandlerCode(iptmainCAll.getHandlerCode());
                tempprpCprofit.setOperatorCode(iptmainCAll.getOperatorCode());
                tempprpCprofit.setInputDate(iptmainCAll.getInputDate());
                idiscurr = iprpCprofit.search("1",eitemKind.getItemKindNo());
                // When a discount record exists, its stored amount is subtracted first. For
                // example, premium 1000, deductible rate 1, short rate 100, discount amount 900
                // and adjust rate 10 give (1000 - 900) * 10/100 = 10.
                if (idiscurr > -1) {
                    tempprpCprofit.setPolicyNo(iprpCprofit.getArr(idiscurr).getPolicyNo());
                    tempprpCprofit.setRiskCode(iprpCprofit.getArr(idiscurr) .getRiskCode());  
                    tempprpCprofit.setItemKindNo(iprpCprofit.getArr(idiscurr).getItemKindNo());
                    tempprpCprofit.setKindCode(iprpCprofit.getArr(idiscurr).getKindCode());
                    tempprpCprofit.setCurrency(iprpCprofit.getArr(idiscurr).getCurrency());
                    tempprpCprofit.setTotalProfit(iprpCprofit.getArr(idiscurr).getTotalProfit());
                    tempprpCprofit.setProfitType("2");
                    tempprpCprofit.setDiscount(eitemKind.getAdjustRate());
                    // As on the proposal side, the existing discount amount is subtracted before
                    // adjustRate/100 is applied.
                    dbprtprofit = (Double.parseDouble(eitemKind.getBenchMarkPremium()) 
                            * Double.parseDouble(eitemKind.getDeductibleRate())
                            * Double.parseDouble(eitemKind.getShortRate())/100
                            - Double.parseDouble(tempprpCprofit.getTotalProfit()))
                            * Double.parseDouble(eitemKind.getAdjustRate())/100;
                    tempprpCprofit.setTotalProfit(String.valueOf(dbprtprofit));
                }
                else {
                    tempprpCprofit.setPolicyNo(iptmainCAll.getPolicyNo());
                    tempprpCprofit.setRiskCode(iptmainCAll.getRiskCode());
                    tempprpCprofit.setProfitType("2");
                    tempprpCprofit.setItemKindNo(eitemKind.getItemKindNo());
                    tempprpCprofit.setKindCode(eitemKind.getKindCode());
                    tempprpCprofit.setDiscount(eitemKind.getAdjustRate());
                    tempprpCprofit.setCurrency(eitemKind.getCurrency());
                    // With no discount record, the adjustment scales the whole deductible-adjusted
                    // premium. For example, 1000 * 1 * 100/100 * 10/100 = 100.
                    dbprtprofit = Double.parseDouble(eitemKind.getBenchMarkPremium()) 
                            * Double.parseDouble(eitemKind.getDeductibleRate())
                            * Double.parseDouble(eitemKind.getShortRate())/100
                            * Double.parseDouble(eitemKind.getAdjustRate())/100;   
                    tempprpCprofit.setTotalProfit(String.valueOf(dbprtprofit));
                }
            }
        }		
		// As on the proposal side, the schema returned in the skip cases is empty and is not added
		// to iprpCprofit.
		return tempprpCprofit;		
	}

	/**
	 * 获取限定投保单费率，计算结果写入传入的blPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail, TMotorcadeSchema prpTmotorcade)
			throws IndexOutOfBoundsException, 
			NullPointerException, Exception {
		BLPrpTprofitDetail iNewblPrpTprofitDetail = new BLPrpTprofitDetail();
		
		DbPool dbpool = new DbPool();
		// The connection comes from the DDCCDATASOURCE setting. The lookup runs inside one
		// transaction that is committed on success and rolled back on any exception.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			dbpool.beginTransaction();
			// Any exception from the lookup goes to the catch below. This includes a
			// NumberFormatException or a reflection error from getFieldValue.
			getProfitRate(dbpool, makeCom, riskCode, kindCode,
					factorType, validDate, sourcePrpMain, premPrpItemCar,
					premPrpInsured, premPrpItemKind, premPrpcarDriver,
					premPrpItemCarExt, discountGroup, driverCount,
					blPrpTprofitDetail, prpTmotorcade);
			dbpool.commitTransaction();
		}catch(Exception e){
			// The rollback discards the transaction, and then the original exception is rethrown
			// unchanged. Callers therefore see the same exception type that the lookup raised.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		
		// The rates are appended to the blPrpTprofitDetail that was passed in. The object returned
		// here is a separate new instance.
		return iNewblPrpTprofitDetail;
	}
	
	/**
	 * 获取限定投保单费率
	 * 
	 * @param dbpool
	 *            数据库连接对象
	 */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode,
			String factorType, String validDate, PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail, TMotorcadeSchema prpTmotorcade)
			throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// A separate BL object is kept for related factors, so their queries do not replace the
		// rows behind schemaPrpDrateFactor. That schema is read again when the result record is
		// built.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactorType = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PrpDprofitSchema schemaPrpDprofit = new PrpDprofitSchema();
		PrpDrateCondSchema schemaPrpDrateCond = null;
		PrpDrateFactorSchema schemaPrpDrateFactor = null;
		PrpDrateFactorSchema schemaPrpDrateFactorType = null;
		PrpTprofitDetailSchema tempPrpTprofitDetail = null;
		String stragegmentCode = "";
		String wherePart = "";
		String fieldValue = "";
		// The string holds twenty-three "0" entries separated by commas. After the split, each
		// index 0 to 22 is one slot of the rate key, and any slot no factor touches stays "0".
		String strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] strCode = (String[]) null;
		String arrfactorcode[] = (String[]) null;
		// Only conditions configured for this organisation, kind, factor type, date and risk are
		// evaluated, in the order they are returned.
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType,
				validDate, riskCode);
		// Each condition adds at most one detail record. A condition whose factor row or rate row
		// is missing adds nothing and raises no error.
		for (int inum = 0; inum < blPrpDrateCond.getSize(); inum++) {
			// The code is reset on every condition, so each factor is looked up on its own,
			// together with only its related factors.
			strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			strCode = StringUtils.split(strprofitCode, ",");
			schemaPrpDrateCond = blPrpDrateCond.getArr(inum);
			// The factor row is chosen by code, type "2", risk, ValidStatus "1" and the newest
			// validdate that is not later than validDate.
			wherePart = " factorCode = '"
					+ escapeSql(schemaPrpDrateCond.getFactorCode())
					+ "' and factorType='2' and riskcode='"+escapeSql(riskCode)+"' AND validdate <= '" + escapeSql(validDate) + " '"
					+ " and ValidStatus = '1' order by  validDate desc";
			// Each query replaces what blPrpDrateFactor held for the previous condition, which is
			// why schemaPrpDrateFactor is taken fresh on every pass.
			blPrpDrateFactor.query(dbpool, wherePart);
			// getArr(0) is the newest factor row because the query orders by validDate in
			// descending order.
			if (blPrpDrateFactor.getSize() != 0) {
				schemaPrpDrateFactor = blPrpDrateFactor.getArr(0);
				stragegmentCode = schemaPrpDrateFactor.getRateUsualSegment();
				// A RateUsualSegment of "0" means the factor has no place in the code, so the
				// factor is skipped. A row whose type is not "2" is skipped as well.
				if (!stragegmentCode.equals("0")
						&& schemaPrpDrateFactor.getFactorType().equals("2")) {
					// getFieldValue returns the text placed into the slot. For a FactorFlag other
					// than "0" or "1", that text is a number converted by
					// PremRateNew.getFieldValueForNum.
					fieldValue = getFieldValue(schemaPrpDrateFactor,
							sourcePrpMain, premPrpItemCar, premPrpInsured,
							premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					// RateUsualSegment is a 1-based position in the 23-slot profit code. "1" fills
					// strCode[0], and any value above 23 throws ArrayIndexOutOfBoundsException.
					strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
					// Related factors write their values into the same code, so one PrpDprofit row
					// is keyed on several vehicle values together. Each related factor takes the
					// newest valid row, getArr(0).
					if (schemaPrpDrateFactor.getRelationFactor().length() > 0) {
						// RelationFactor is a comma-separated list of factor codes. An empty
						// string skips this loop, while a null value would throw a
						// NullPointerException on length().
						arrfactorcode = StringUtils.split(
								schemaPrpDrateFactor.getRelationFactor(), ",");
						for (int kk = 0; kk < arrfactorcode.length; kk++) {
							wherePart = " factorCode = '" + escapeSql(arrfactorcode[kk])
									+ "' and factorType='2' and riskcode='"+escapeSql(riskCode)+"' AND validdate <= '"
									+ escapeSql(validDate)
									+ " 'and ValidStatus = '1' order by  validDate desc";
							// This reuses one BL object for every related factor, so each query
							// replaces the rows of the previous one.
							blPrpDrateFactorType.query(dbpool, wherePart);
							schemaPrpDrateFactorType = blPrpDrateFactorType
									.getArr(0);
							stragegmentCode = schemaPrpDrateFactorType
									.getRateUsualSegment();
							fieldValue = getFieldValue(
									schemaPrpDrateFactorType, sourcePrpMain,
									premPrpItemCar, premPrpInsured,
									premPrpItemKind, premPrpcarDriver,
									premPrpItemCarExt);
							// A related factor mapped to the same segment as an earlier one
							// overwrites it, because slots are plain array positions. For example,
							// two factors both at segment 3 leave only the later value in
							// strCode[2].
							strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
						}
					}
					// Slots 0 and 1 are set after the factor values, so they overwrite any factor
					// mapped to segment 1 or 2.
					strCode[0] = "1";
					// Slot 1 is always "0" on the proposal side, whereas the policy-side lookup
					// puts the caller's discountGroup there.
					strCode[1] = "0";
					strprofitCode = "";
					// This rebuilds the comma-joined key with no trailing comma, e.g.
					// "1,0,3,0,...,0" with 23 entries. It must match PrpDprofit.profitCode
					// exactly.
					for (int kk = 0; kk < strCode.length; kk++) {
						if (kk == strCode.length - 1) {
							strprofitCode = strprofitCode + strCode[kk];
						} else
							strprofitCode = strprofitCode + strCode[kk] + ",";
					}
					// The PrpDprofit row must match the joined code, the risk and the kind
					// exactly. If even one slot differs, no row is found and this condition
					// produces no record.
					wherePart = " profitCode= '" + escapeSql(strprofitCode)
							+ "' and riskcode='"+escapeSql(riskCode)+"' and kindCode ='" + escapeSql(kindCode)
							+ "' AND validdate <= '" + escapeSql(validDate) + " '"
							+ " and ValidStatus = '1' order by  validDate desc";
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - "+wherePart);
					}
			
					blPrpDprofit.query(dbpool, wherePart);
					if (blPrpDprofit.getSize() > 0) {
						// Rows are ordered by validDate descending, so index 0 is the latest rate
						// in effect on or before validDate.
						schemaPrpDprofit = blPrpDprofit.getArr(0);
						// Each match gets a new schema, so records already handed to the caller's
						// collection are never changed by later conditions.
						tempPrpTprofitDetail = new PrpTprofitDetailSchema();
						tempPrpTprofitDetail.setProposalNo(sourcePrpMain.getProposalNo());
						tempPrpTprofitDetail.setRiskCode(riskCode);
						tempPrpTprofitDetail.setProfitType("1");
						tempPrpTprofitDetail.setProfitPeriod(schemaPrpDprofit.getRatePeriod());//费率系数分类
						tempPrpTprofitDetail.setItemKindNo(String.valueOf(premPrpItemKind.getItemKindNo()));
						tempPrpTprofitDetail.setKindCode(kindCode);
						tempPrpTprofitDetail.setKindName(premPrpItemKind.getKindName());
						// ProfitCode records which factor produced the rate. ConditionCode below
						// keeps the full 23-slot key that matched, so both the factor and the
						// exact combination of values can be traced.
						tempPrpTprofitDetail.setProfitCode(schemaPrpDrateFactor.getFactorCode());
						tempPrpTprofitDetail.setProfitName(schemaPrpDrateFactor.getFactorName());
						tempPrpTprofitDetail.setSerialNo("1");
						tempPrpTprofitDetail.setCondition(schemaPrpDprofit.getRateDesc());
						tempPrpTprofitDetail.setProfitRate(schemaPrpDprofit.getRate());
						tempPrpTprofitDetail.setConditionCode(schemaPrpDprofit.getProfitCode());
						// Each matched condition adds its own record. No search for an existing
						// record of the same factor is made first.
						blPrpTprofitDetail.setArr(tempPrpTprofitDetail);
					}
				}
			}
		}
		// Returns the caller's collection itself, which now also holds any records added by this
		// call.
		return blPrpTprofitDetail;
	}

	/**
	 * 获取策略系数的变量值
	 * 
	 * @param rateFactorDto
	 *            系数因子
	 * @param sourcePrpMain
	 *            主险
	 * @param premPrpItemCar
	 *            车辆信息
	 * @param premPrpInsured
	 *            投保人
	 * @param premPrpItemKind
	 *            险别
	 * @param premPrpcarDriver
	 *            驾驶人员
	 * @param premPrpItemCarExt
	 *            附属车辆信息
	 * @return fieldValue 返回变量值
	 * @throws Exception
	 */
	public String getFieldValue(PrpDrateFactorSchema rateFactorDto,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt)
			throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// fieldValue starts as "0". In the numeric branch it is always replaced by the converted
		// value, and fieldValue1 stays 0 when no table name matches, so 0 is what gets converted.
		String fieldValue = "0", factortable = "", factorcolumn = "";
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0;
		int intTemp = 0;
		Date dtEndDate = null;
        // A new converter is created on every call, though only the numeric branch below uses it.
        PremRateNew premRateNew = new PremRateNew();
        //系数标志不为0、1时按数值取值后换算
        if(!rateFactorDto.getFactorFlag().equals("0")&&!rateFactorDto.getFactorFlag().equals("1")){
            // The numeric branch reads from the item car, main, item kind and driver schemas, and
            // from the prpmotorcade name. It does not read item car ext, so a factor pointing at
            // prptitemcarext reaches the conversion with 0.
            factortable = rateFactorDto.getFactorTable();
            factorcolumn = rateFactorDto.getFactorColumn();
            if (factortable.equals("prptitemcar")
                    || factortable.equals("prpcitemcar")) {
                cl = premPrpItemCar.getClass();
                // The getter name is built as "get" + FactorColumn, so the column name must match
                // the schema's getter in case, e.g. "ParkSite" calls getParkSite. If no such
                // method exists, NoSuchMethodException is thrown.
                method = cl.getDeclaredMethod("get" + factorcolumn,
                        new Class[] {});
                // The value is parsed with Double.parseDouble, so a non-numeric getter result
                // throws NumberFormatException.
                fieldValue1 = Double.parseDouble("" + method.invoke(premPrpItemCar, new Object[] {}));
            }
            // Each table name selects one source schema. Reflection uses getDeclaredMethod, so the
            // getter must be declared on that schema class itself; an inherited getter is not
            // found.
            if (factortable.equals("prptmain") || factortable.equals("prpcmain")) {
                cl = sourcePrpMain.getClass();
                method = cl.getDeclaredMethod("get" + factorcolumn,
                        new Class[] {});
                fieldValue1 = Double.parseDouble("" + method.invoke(sourcePrpMain, new Object[] {}));
            }
            if (factortable.equals("prptitemkind")
                    || factortable.equals("prpcitemkind")) {
                cl = premPrpItemKind.getClass();
                method = cl.getDeclaredMethod("get" + factorcolumn,
                        new Class[] {});
                fieldValue1 = Double.parseDouble("" + method.invoke(premPrpItemKind, new Object[] {}));
            }
            if (factortable.equals("prptcardriver")
                    || factortable.equals("prpccardriver")) {
                cl = premPrpcarDriver.getClass();
                method = cl.getDeclaredMethod("get" + factorcolumn,
                        new Class[] {});
                // Driver and motorcade values go through chgStrZero before parsing, unlike the
                // other tables.
                fieldValue1 = Double.parseDouble(ChgData.chgStrZero("" + method.invoke(premPrpcarDriver, new Object[] {})));
            }
            if(factortable.equals("prpmotorcade")){
                // The "prpmotorcade" table is read from the main schema, not a motorcade object.
                cl = sourcePrpMain.getClass();
                method = cl.getDeclaredMethod("get"+ factorcolumn,new Class[]{});
                fieldValue1 = Double.parseDouble(ChgData.chgStrZero("" + method.invoke(sourcePrpMain,new Object[]{})));
            }
           
            // getFieldValueForNum receives the parsed number and the factor's FactorValue, and its
            // result becomes the slot text. None of the code-specific overrides further down apply
            // in this branch.
            fieldValue = premRateNew.getFieldValueForNum(fieldValue1,rateFactorDto.getFactorValue());
        }
        else{	
        // This text branch handles FactorFlag "0" or "1" and places the getter result as it is.
        // All the special cases that follow run only here: ParkSite, BusinessNature, C17, C16,
        // C20, 003, 005 and the car-kind rule.
        factortable = rateFactorDto.getFactorTable();
        factorcolumn = rateFactorDto.getFactorColumn();
        // Each table check is a separate if, so a table name that matches none of them leaves
        // fieldValue at "0".
        if (factortable.equals("prptitemcar")
				|| factortable.equals("prpcitemcar")) {
			// Concatenating "" with the invoke result turns any return type into text. A null
			// getter result becomes the four letters null in the key, and an int 3 becomes "3".
			cl = premPrpItemCar.getClass();
			method = cl.getDeclaredMethod("get" + factorcolumn, new Class[] {});
			fieldValue = "" + method.invoke(premPrpItemCar, new Object[] {});
		}
		if (factortable.equals("prptitemkind")
				|| factortable.equals("prpcitemkind")) {
			cl = premPrpItemKind.getClass();
			method = cl.getDeclaredMethod("get" + factorcolumn, new Class[] {});
			fieldValue = "" + method.invoke(premPrpItemKind, new Object[] {});
		}
		if (factortable.equals("prptmain") || factortable.equals("prpcmain")) {
			cl = sourcePrpMain.getClass();
			method = cl.getDeclaredMethod("get" + factorcolumn, new Class[] {});
			fieldValue = "" + method.invoke(sourcePrpMain, new Object[] {});
		}
		if (factortable.equals("prptcardriver")
				|| factortable.equals("prpccardriver")) {
			cl = premPrpcarDriver.getClass();
			method = cl.getDeclaredMethod("get" + factorcolumn, new Class[] {});
			fieldValue = "" + method.invoke(premPrpcarDriver, new Object[] {});
		}
		if (factortable.equals("prptitemcarext")
				|| factortable.equals("prpcitemcarext")) {
			cl = premPrpItemCarExt.getClass();
			method = cl.getDeclaredMethod("get" + factorcolumn, new Class[] {});
			fieldValue = "" + method.invoke(premPrpItemCarExt, new Object[] {});
		}
		// These overrides run after the reflective read and replace its result: ParkSite "4" is
		// treated as "2", and BusinessNature "0" as "a".
		if (factorcolumn.equals("ParkSite")
				&& premPrpItemCar.getParkSite().equals("4")) {
			fieldValue = "2";
		}
		if (factorcolumn.equals("BusinessNature")
				&& sourcePrpMain.getBusinessNature().equals("0")) {
			fieldValue = "a";
		}
        //C17：附加险数量为1时取n，否则取空
        if(rateFactorDto.getFactorCode().equals("C17"))
        {
        	fieldValue="";
        	// C17 becomes "n" only when there is exactly one add-on. Otherwise it is the empty
        	// string, which leaves an empty slot in the joined code.
        	if(premPrpItemCar.getAddonCount()==1)
        	 fieldValue="n";
        }
        //C16：取OtherNature第5位
        if (rateFactorDto.getFactorCode().equals("C16")) { 
           fieldValue = "0"; 
			// C16, C20 and 005 read single characters of OtherNature, at indexes 4, 1 and 3. A
			// null or too-short value falls back to "0".
			if(premPrpItemCar.getOtherNature() != null && premPrpItemCar.getOtherNature().length() > 4)
				fieldValue="" + premPrpItemCar.getOtherNature().charAt(4);
		} 
       //C20：取OtherNature第2位，为0时按2处理
         if (rateFactorDto.getFactorCode().equals("C20")) { 
         // Example: an OtherNature of "10000" gives charAt(1) = "0", which then becomes "2", while
         // "11000" gives "1".
         fieldValue = "0";
         if(premPrpItemCar.getOtherNature() != null && premPrpItemCar.getOtherNature().length() > 1) 
         {fieldValue="" + premPrpItemCar.getOtherNature().charAt(1);}
         // For C20 a "0", whether read or defaulted, is mapped to "2".
         if(fieldValue.equals("0"))
         	fieldValue="2";
         }
		 if(rateFactorDto.getFactorCode().equals("003"))
		 {
			 // Factor 003 always yields "1". The end date is parsed and shifted by one day, but
			 // the result does not feed fieldValue.
			 fieldValue="1";
			 dtEndDate = new com.sylarix.utility.string.Date(premPrpItemKind.getEndDate());
			 intTemp = dtEndDate.get(dtEndDate.DATE);
			 dtEndDate.set(dtEndDate.DATE, intTemp+1);
		 }
		 //005：取OtherNature第4位
		 if (rateFactorDto.getFactorCode().equals("005")) {
			 // Example: an OtherNature of "0012" gives "2", while "001" is too short and keeps the
			 // default "0".
			 fieldValue = "0"; 
				if(premPrpItemCar.getOtherNature() != null && premPrpItemCar.getOtherNature().length() > 3)
					fieldValue="" + premPrpItemCar.getOtherNature().charAt(3);
			} 
       //车种为TT、N0或以T开头时，使用性质取0
       if (premPrpItemCar.getCarKindCode()!= null && !premPrpItemCar.getCarKindCode().equals("")) 
       {
       	// For car kinds TT, N0 or any code starting with 'T', the UseNatureCode factor is forced
       	// to "0", whatever was read before.
       	if((premPrpItemCar.getCarKindCode().equals("TT")||premPrpItemCar.getCarKindCode().equals("N0"))&&rateFactorDto.getFactorColumn().equals("UseNatureCode"))
       	{
       		fieldValue = "0" ;
       	}
       	// The check above ensures a non-empty code, so charAt(0) is only reached on a code with at
       	// least one character.
       	if((premPrpItemCar.getCarKindCode().charAt(0)=='T')&&rateFactorDto.getFactorColumn().equals("UseNatureCode"))
       	{
       		// TT also starts with 'T', so it is caught by both checks; N0 is caught only by the
       		// first. Both checks set the same "0", so their order makes no difference.
       		fieldValue = "0" ;
       	}

       }
        
        
        }
		// Callers write this text straight into a rate-code slot. It must therefore equal the text
		// stored in PrpDprofit.profitCode for that position for any row to match.
		return fieldValue;
	}

	/**
	 * 获取车型系数，计算结果写入传入的blPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Same wrapper pattern as getProfitRate: a DbPool of its own from DDCCDATASOURCE and one
		// transaction. Results are left in the passed blPrpTprofitDetail, and a separate new
		// collection is returned.
		BLPrpTprofitDetail iNewblPrpTprofitDetail = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
					sourcePrpMain, premPrpItemCar, premPrpInsured,
					premPrpItemKind, premPrpcarDriver, premPrpItemCarExt,
					blPrpTprofitDetail);
			dbpool.commitTransaction();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return iNewblPrpTprofitDetail;
	}

	/**
	 * 获取车型系数
	 */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException,
			NullPointerException,Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		new PremRate07();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema schemaPrpDprofit = new PrpDprofitSchema();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		PrpDrateCondSchema schemaPrpDrateCond = null;
		PrpDrateFactorSchema schemaPrpDrateFactor = null;
		PrpDrateFactorSchema schemaPrpDrateFactorType = null;
		PrpTprofitDetailSchema tempPrpTprofitDetail = null;
		String stragegmentCode = "", stragegmentCodeGroup = "", GroupTypeValue = "";
		String wherePart = "";
		String fieldValue = "";
		String strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";	
		String[] strCode = (String[]) null;
		// Unlike getProfitRate, strCode is created once and never reset inside the loop. Every
		// type-3 factor therefore adds to one shared code, and a single PrpDprofit lookup runs
		// after the loop.
		strCode = StringUtils.split(strprofitCode, ",");
		String strGroupCode = "0,0,0,0,0";	
		String[] strGroupCodeArr = (String[]) null;
		strGroupCodeArr = StringUtils.split(strGroupCode, ",");
		String strGroupTypeValueCode = "";

		// The conditions are read through the overload that takes no dbpool and no riskCode,
		// unlike the call in getProfitRate.
		blPrpDrateCond.getRateCondForKind(makeCom, kindCode, factorType, validDate);

		// Type-3 factors fill both the 23-slot rate code (usual segment) and a 5-slot group code
		// (group segment). Both segments are 1-based.
		for (int inum = 0; inum < blPrpDrateCond.getSize(); inum++) {
			schemaPrpDrateCond = blPrpDrateCond.getArr(inum);
			// Unlike the type-2 factor query, this one has no riskcode filter. The newest valid
			// type-3 row for the code is taken whatever risk it belongs to.
			wherePart = " factorCode = '"
					+ escapeSql(schemaPrpDrateCond.getFactorCode())
					+ "' and factorType='3' AND validdate <= '"
					+ escapeSql(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			// The factor query reuses the same BL object, so each iteration replaces the previous
			// rows.
			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() != 0) {
				// Index 0 is the newest row for this factor code. Its two segment values decide
				// which slots in the two arrays receive the value.
				schemaPrpDrateFactor = blPrpDrateFactor.getArr(0);
				stragegmentCode = schemaPrpDrateFactor.getRateUsualSegment();
				stragegmentCodeGroup = schemaPrpDrateFactor.getRateGroupSegment();
				// A factor can fill a usual slot, a group slot or both. getFieldValue runs once
				// for each, so the same value goes into both arrays.
				if (!stragegmentCode.equals("0")
						&& schemaPrpDrateFactor.getFactorType().equals("3")) {
					fieldValue = getFieldValue(schemaPrpDrateFactor,
							sourcePrpMain, premPrpItemCar, premPrpInsured,
							premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
				}
				if (!stragegmentCodeGroup.equals("0")
						&& schemaPrpDrateFactor.getFactorType().equals("3")) {
					fieldValue = getFieldValue(schemaPrpDrateFactor,
							sourcePrpMain, premPrpItemCar, premPrpInsured,
							premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					// Group segments are 1-based over five slots, so any value above 5 throws
					// ArrayIndexOutOfBoundsException.
					strGroupCodeArr[Integer.parseInt(stragegmentCodeGroup)-1] = fieldValue;
				}
			}
		}
		// This joins the five group slots, e.g. "2,0,1,0,0", to look up the rate group.
		strGroupCode = "";
		for (int kk = 0; kk < strGroupCodeArr.length; kk++) {
			if (kk == strGroupCodeArr.length - 1) {
				strGroupCode = strGroupCode + strGroupCodeArr[kk];
			} else
				strGroupCode = strGroupCode + strGroupCodeArr[kk]+ ",";
		}

		// 通过车型系数表，查找分组代码
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode,
				strGroupCode, validDate);
		// If no rate group matches, group type "1" is used.
		if (blPrpDrateGroup.getSize() == 0) {
			strGroupTypeValueCode = "1";
		} else
			strGroupTypeValueCode = blPrpDrateGroup.getArr(0).getRateTypeValue();
		// 通过取得的分组团代码，在车型对照表中查找对应车辆ModelCode
		wherePart = " kindCode = '"
				+ escapeSql(kindCode)
				+ "' AND RateTypeValue = '"
				+ escapeSql(strGroupTypeValueCode)
				+ "' AND ModelCode = '"
				+ escapeSql(premPrpItemCar.getModelCode())
				+ "' AND validdate <= '"
				+ escapeSql(validDate)
				+ " 'and ValidStatus = '1' order by  validDate desc";
		// The model lookup needs the kind, the group type and the vehicle's ModelCode all to
		// match. Like the other values, ModelCode enters the literal through escapeSql.
		blPrpDcarModelGroup.query(dbpool, wherePart);
		// GroupTypeValue stays empty when the model code has no mapping, and that empty value is
		// written into slot 5.
		if (blPrpDcarModelGroup.getSize() > 0) {
			GroupTypeValue = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// Fixed slots are written after the factor values: slot 0 = "1", slot 4 = group type, slot
		// 5 = car type group number.
		strCode[0] = "1";
		// Slots 4 and 5 replace any factor value that was mapped to segment 5 or 6.
		strCode[4] = strGroupTypeValueCode;
		strCode[5] = GroupTypeValue;
		strprofitCode = "";
		for (int kk = 0; kk < strCode.length; kk++) {
			if (kk == strCode.length - 1) {
				strprofitCode = strprofitCode + strCode[kk];
			} else
				strprofitCode = strprofitCode + strCode[kk] + ",";
		}
		// One PrpDprofit lookup covers all type-3 factors together, so this method adds at most
		// one record per call.
		wherePart = " profitCode= '" + escapeSql(strprofitCode)
				+ "' and kindCode ='" + escapeSql(kindCode)
				+ "'   and riskcode='" + escapeSql(riskCode)
				+ "' AND validdate <= '" + escapeSql(validDate) + "'"
				+ " and ValidStatus = '1' order by validDate desc";
		
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			// The newest row wins, as with the factor queries, because of the descending validDate
			// order.
			schemaPrpDprofit = blPrpDprofit.getArr(0);
			tempPrpTprofitDetail = new PrpTprofitDetailSchema();
			tempPrpTprofitDetail.setProposalNo(sourcePrpMain.getProposalNo());
			tempPrpTprofitDetail.setRiskCode(riskCode);
			tempPrpTprofitDetail.setProfitType("1");
			tempPrpTprofitDetail.setProfitPeriod(schemaPrpDprofit.getRatePeriod());//费率系数分类
			tempPrpTprofitDetail.setItemKindNo(String.valueOf(premPrpItemKind.getItemKindNo()));
			tempPrpTprofitDetail.setKindCode(kindCode);
			tempPrpTprofitDetail.setKindName(premPrpItemKind.getKindName());
			// The profit code comes from the last type-3 factor found in the loop.
			tempPrpTprofitDetail.setProfitCode(schemaPrpDrateFactor.getFactorCode());
			// The name is fixed rather than taken from one factor, since the record covers the
			// combined key of all type-3 factors.
			tempPrpTprofitDetail.setProfitName("车型系数");
			tempPrpTprofitDetail.setSerialNo("1");
			tempPrpTprofitDetail.setCondition(schemaPrpDprofit.getRateDesc());
			tempPrpTprofitDetail.setProfitRate(schemaPrpDprofit.getRate());
			blPrpTprofitDetail.setArr(tempPrpTprofitDetail);
		}
		// Returns the caller's collection, with at most one car-type record added.
		return blPrpTprofitDetail;
	}
	
	/**
	 * 获取限定保单费率，计算结果写入传入的blPrpCCarinfoc
	 */
	public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode,
			String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt, String discountGroup,
			int driverCount, BLPrpCprofitDetail blPrpCCarinfoc)
			throws IndexOutOfBoundsException, NullPointerException,Exception
	{
		// Policy-side wrapper with the same pattern. The DbPool overload also writes a discount
		// onto premPrpItemKind, so the caller's item kind changes too.
		BLPrpCprofitDetail iNewblPrpCCarinfoc = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType,
					validDate, sourcePrpMain, premPrpItemCar,
					premPrpInsured, premPrpItemKind, premPrpcarDriver,
					premPrpItemCarExt, discountGroup, driverCount,
					blPrpCCarinfoc);
			dbpool.commitTransaction();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		
		return iNewblPrpCCarinfoc;
	}

	/**
	 * 获取限定保单费率
	 */
	public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode,
			String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt, String discountGroup,
			int driverCount, BLPrpCprofitDetail blPrpCCarinfoc)
			throws IndexOutOfBoundsException,
			NullPointerException,Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactorType = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		new PremRate07();
		PrpDprofitSchema schemaPrpDprofit = new PrpDprofitSchema();
		PrpDrateCondSchema schemaPrpDrateCond = null;
		PrpDrateFactorSchema schemaPrpDrateFactor = null;
		PrpDrateFactorSchema schemaPrpDrateFactorType = null;
		PrpCprofitDetailSchema tempPrpCprofitDetail = null;
		String stragegmentCode = "";
		String stragegmentCodeGroup = "";
		String wherePart = "";
		String fieldValue = "";
		// disCount is the running product of (1 - rate/100) over the matched single-vehicle
		// factors. It starts at 1, so when nothing matches the item kind's discount is set to 1.
		double disCount=1;
		String strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] strCode = (String[]) null;
		// blflag chooses the path. It is true only when OtherNature has a fourth character equal
		// to "1", as in "0001" or "1231xx". A null value, a shorter value or any other fourth
		// character sends every condition down the fleet path.
		boolean blflag=true;
		//根据OtherNature第4位判断是否按单车计算
		if(premPrpItemCar.getOtherNature() != null && premPrpItemCar.getOtherNature().length() > 3
				&& premPrpItemCar.getOtherNature().substring(3, 4).equals("1"))
			blflag=true;
		else
			blflag=false;
		String arrfactorcode[] = (String[]) null;
		int intyllcount=0;
		int intCarCount=0;
		String ContractNo="";
		ContractNo=sourcePrpMain.getContractNo();
		BLPrpMotorcade blPrpMotorcade = new BLPrpMotorcade();
		//根据合同号查询车队信息
		blPrpMotorcade.getData(ContractNo);
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType,
				validDate, riskCode);
		for (int inum = 0; inum < blPrpDrateCond.getSize(); inum++) {
			
			// Both paths share one factor query object but build their where clauses differently.
			// strCode is rebuilt only on the single-vehicle path.
			schemaPrpDrateCond = blPrpDrateCond.getArr(inum);
			if (logger.isDebugEnabled()) {
				logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - blPrpDrateCond.getArr="+blPrpDrateCond.getArr(inum).getFactorCode()+"  "+blPrpDrateCond.getArr(inum).getFactorName());
			}
			
			if(blflag)
			{
				// On the single-vehicle path the code is rebuilt for each condition. On the fleet
				// path strprofitCode is just the factor code.
				strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
				strCode = StringUtils.split(strprofitCode, ",");
				wherePart = " factorCode = '"
					+ escapeSql(schemaPrpDrateCond.getFactorCode())
					+ "' and factorType='2' and riskcode='"+escapeSql(riskCode)+"' AND validdate <= '" + escapeSql(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";				
			}else{
				// The fleet path asks for type "4" factors, while the single-vehicle path asks for
				// type "2".
				wherePart = " factorCode = '"
					+ escapeSql(schemaPrpDrateCond.getFactorCode())
					+ "' and factorType='4' and riskcode='"+escapeSql(riskCode)+"' AND validdate <= '" + escapeSql(validDate)
					+ " '"+ " and ValidStatus = '1' order by  validDate desc";
				// On the fleet path the PrpDprofit key is the factor code itself, not a 23-slot
				// code.
				strprofitCode=schemaPrpDrateCond.getFactorCode();
			}
			// Each call replaces the rows this object held for the previous condition.
			blPrpDrateFactor.query(dbpool, wherePart);
			
			if (blPrpDrateFactor.getSize() != 0) {
				schemaPrpDrateFactor = blPrpDrateFactor.getArr(0);
				stragegmentCode = schemaPrpDrateFactor.getRateUsualSegment();
				stragegmentCodeGroup = schemaPrpDrateFactor.getRateGroupSegment();
				//按车队车辆数获取系数
				if(!blflag){
					// Fleet rows are matched by car count rather than by vehicle values, and they
					// do not change disCount.
					if (!stragegmentCode.equals("0")&& schemaPrpDrateFactor.getFactorType().equals("4")) {
						// CarCount is stored as text and parsed, so "5" gives 5, which is then
						// written into the range test below. Non-numeric text throws
						// NumberFormatException.
						intCarCount=Integer.parseInt(blPrpMotorcade.getArr(0).getCarCount());
						// The fleet rate row is chosen by car count falling in the range
						// (lowerrate, upperrate], e.g. 5 matches lower 3 and upper 10. The bounds
						// are compared as quoted strings.
						wherePart = " profitCode = '" + escapeSql(strprofitCode)+ "' and riskcode='"+escapeSql(riskCode)+"' and lowerrate<'"+intCarCount+"' and upperrate>='"+intCarCount+"' and kindCode ='" + escapeSql(kindCode)
								+ "' AND validdate <= '" + escapeSql(validDate) + " '"
								+ " and ValidStatus = '1' order by  validDate desc";
						blPrpDprofit.query(dbpool, wherePart);
						if (blPrpDprofit.getSize() > 0) {
							schemaPrpDprofit = blPrpDprofit.getArr(0);
							tempPrpCprofitDetail = new PrpCprofitDetailSchema();
							tempPrpCprofitDetail.setProposalNo(sourcePrpMain.getProposalNo());
							tempPrpCprofitDetail.setRiskCode(riskCode);
							tempPrpCprofitDetail.setProfitType("1");
							tempPrpCprofitDetail.setProfitPeriod(schemaPrpDprofit.getRatePeriod());
							tempPrpCprofitDetail.setItemKindNo(String.valueOf(premPrpItemKind.getItemKindNo()));
							tempPrpCprofitDetail.setKindCode(kindCode);
							tempPrpCprofitDetail.setKindName(premPrpItemKind.getKindName());
							tempPrpCprofitDetail.setProfitCode(schemaPrpDrateFactor.getFactorCode());
							tempPrpCprofitDetail.setProfitName(schemaPrpDrateFactor.getFactorName());
							tempPrpCprofitDetail.setSerialNo("1");
							tempPrpCprofitDetail.setCondition(schemaPrpDprofit.getRateDesc());
							tempPrpCprofitDetail.setProfitRate(schemaPrpDprofit.getRate());
							// Fleet records keep the table rate exactly as found. None of the C26,
							// C23 or D03 overrides apply on this path.
							blPrpCCarinfoc.setArr(tempPrpCprofitDetail);
						}
					}
				}
				//获取系数
				if (blflag&&!stragegmentCode.equals("0")	&& schemaPrpDrateFactor.getFactorType().equals("2")) {
					// The single-vehicle branch needs a type "2" factor with a real segment. Its
					// key building follows the proposal-side lookup, with the slot differences
					// noted below.
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - =MM"+schemaPrpDrateFactor.getFactorName()+"  "+schemaPrpDrateFactor.getFactorCode());
					}
					// 获取系数变量值
					fieldValue = getFieldValue(schemaPrpDrateFactor,sourcePrpMain, premPrpItemCar, premPrpInsured,premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					// Segments are 1-based here too, so "1" fills strCode[0], and a value above 23
					// throws ArrayIndexOutOfBoundsException.
					strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
					if (schemaPrpDrateFactor.getRelationFactor().length() > 0) {
						arrfactorcode = StringUtils.split(schemaPrpDrateFactor.getRelationFactor(), ",");
						for (int kk = 0; kk < arrfactorcode.length; kk++) {
							wherePart = " factorCode = '"+ escapeSql(arrfactorcode[kk])
							+ "' and factorType='2' and riskcode='"+escapeSql(riskCode) +"'"
							+ "AND validdate <= '"+ escapeSql(validDate) + " '"
							+ " and ValidStatus = '1' order by  validDate desc";
							blPrpDrateFactorType.query(dbpool, wherePart);
							schemaPrpDrateFactorType = blPrpDrateFactorType.getArr(0);
							// stragegmentCode is reused for each related factor. The primary
							// factor's slot is already written, so only these related writes
							// depend on it.
							stragegmentCode = schemaPrpDrateFactorType.getRateUsualSegment();
							fieldValue = getFieldValue(schemaPrpDrateFactorType, sourcePrpMain,premPrpItemCar, premPrpInsured, premPrpItemKind,premPrpcarDriver, premPrpItemCarExt);
							strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
						}
					}
					// Slot 1 carries the caller's discount group, and slot 3 is cleared, after all
					// factor values are placed.
					strCode[0] = "1";
					strCode[1] = discountGroup;
					// Slot 3 is cleared after the related factors, so a factor mapped to segment 4
					// never reaches the key on the policy side.
					strCode[3] = "0";
					strprofitCode = "";
					for (int kk = 0; kk < strCode.length; kk++) {
						if (kk == strCode.length - 1) {
							strprofitCode = strprofitCode + strCode[kk];
						} else
							strprofitCode = strprofitCode + strCode[kk] + ",";
					}
					// Unlike the proposal-side key, this one carries discountGroup in slot 1 and
					// "0" in slot 3. The same vehicle can therefore give different keys on the two
					// sides.
					wherePart = " profitCode= '" + escapeSql(strprofitCode)+ "' and kindCode ='" + escapeSql(kindCode)
										+ "'  and riskcode='"+escapeSql(riskCode)+"' AND validdate <= '" + escapeSql(validDate)
										+ " 'and ValidStatus = '1' order by validDate desc";
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - select * from prpdprofit where "+wherePart);
					}
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail)");
					}
					// The newest PrpDprofit row for the key gives the rate. With no row, the
					// condition adds no record and leaves disCount unchanged.
					blPrpDprofit.query(dbpool, wherePart);
					if (blPrpDprofit.getSize() > 0) {
						schemaPrpDprofit = blPrpDprofit.getArr(0);
						tempPrpCprofitDetail = new PrpCprofitDetailSchema();
						tempPrpCprofitDetail.setPolicyNo(sourcePrpMain.getPolicyNo());
						tempPrpCprofitDetail.setRiskCode(riskCode);
						tempPrpCprofitDetail.setProfitType("1");
						tempPrpCprofitDetail.setProfitPeriod(schemaPrpDprofit.getRatePeriod());
						tempPrpCprofitDetail.setItemKindNo(String.valueOf(premPrpItemKind.getItemKindNo()));
						tempPrpCprofitDetail.setKindCode(kindCode);
						tempPrpCprofitDetail.setKindName(premPrpItemKind.getKindName());
						tempPrpCprofitDetail.setProfitCode(schemaPrpDrateFactor.getFactorCode());
						tempPrpCprofitDetail.setProfitName(schemaPrpDrateFactor.getFactorName());
						tempPrpCprofitDetail.setSerialNo("1");
						tempPrpCprofitDetail.setCondition(schemaPrpDprofit.getRateDesc());
						// The table rate is set first, and the C26, C23 and D03 checks below may
						// then replace it.
						tempPrpCprofitDetail.setProfitRate(schemaPrpDprofit.getRate());

						//判断车型系数  从 C26系数中取
						if(schemaPrpDrateFactor.getFactorCode().equals("C26"))
						{
							if (logger.isDebugEnabled()) {
								logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - -getCarmodelRecord----C26=="+premPrpItemCar.getCarmodelRecord());
							}
							if (premPrpItemCar.getCarmodelRecord()!=null&& premPrpItemCar.getCarmodelRecord().length()>0)
							{
								// The stored C26 rate is replaced by a figure from the vehicle
								// record, converted from a factor into a percentage reduction,
								// e.g. a record of 0.9 becomes (1 - 0.9) * 100 = 10. An empty or
								// null record keeps the table rate.
								tempPrpCprofitDetail.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCar.getCarmodelRecord()))*100));
							}
						}
						//判断多险种系数  从 C23系数中取
						if(schemaPrpDrateFactor.getFactorCode().equals("C23"))
						{
							// C23 and D03 are overridden the same way as C26, from the multi-risk
							// rate and the mileage coefficient on the vehicle.
							if (premPrpItemCar.getMultiRiskRate()!=null&& premPrpItemCar.getMultiRiskRate().length()>0)
							{
								// String.valueOf applies no rounding, so the stored text may carry
								// a long binary fraction. A non-numeric MultiRiskRate throws
								// NumberFormatException.
								tempPrpCprofitDetail.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCar.getMultiRiskRate()))*100));
							}
						}
						//判断约定行驶里程系数  从 D03系数中取
						if(schemaPrpDrateFactor.getFactorCode().equals("D03"))
						{
							if (premPrpItemCar.getDriveMileageQuotiety()!=null&&premPrpItemCar.getDriveMileageQuotiety().length()>0)
							{
								// A non-numeric DriveMileageQuotiety throws NumberFormatException
								// from parseDouble, and the wrapper then rolls back.
								tempPrpCprofitDetail.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCar.getDriveMileageQuotiety()))*100));
							}
						}

						// The record is added after any override, so the collection holds the same
						// rate that disCount uses.
						blPrpCCarinfoc.setArr(tempPrpCprofitDetail);
						if(!schemaPrpDrateFactor.getFactorCode().equals("C09")){
							// The running discount multiplies (1 - rate/100) over every factor
							// except C09. For example, rates 10 and 5 give 1 * 0.90 * 0.95 =
							// 0.855. This runs after the C26, C23 and D03 overrides, so it uses
							// the replaced rates.
							disCount = disCount*(1-Double.parseDouble(tempPrpCprofitDetail.getProfitRate())/100);
						}
					}
				}
			}
		}
		
		// The product of all matched factors is written back onto the caller's item kind. It stays
		// 1 when nothing matched.
		premPrpItemKind.setDiscount(disCount);
		// Returns the caller's collection. The combined factor is stored on premPrpItemKind, not
		// in the returned records.
		return blPrpCCarinfoc;
	}
	
	
	/**
	 * 获取车型系数，计算结果写入传入的blPrpCCarinfoc
	 */
	public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			BLPrpCprofitDetail blPrpCCarinfoc) throws IndexOutOfBoundsException,
			NullPointerException,Exception {
		// Policy-side wrapper with the same open, transaction, rollback and close pattern,
		// returning a separate new collection.
		BLPrpCprofitDetail iNewblPrpCCarinfoc = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
					sourcePrpMain, premPrpItemCar, premPrpInsured,
					premPrpItemKind, premPrpcarDriver, premPrpItemCarExt,
					blPrpCCarinfoc);
			dbpool.commitTransaction();
		}catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		
		return iNewblPrpCCarinfoc;
	}

	/**
	 * 获取车型系数
	 */
	public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema sourcePrpMain,
			PremPrpItemCarSchema premPrpItemCar,
			PremPrpInsuredSchema premPrpInsured,
			PremPrpItemKindSchema premPrpItemKind,
			PremPrpcarDriverSchema premPrpcarDriver,
			PremPrpItemCarExtSchema premPrpItemCarExt,
			BLPrpCprofitDetail blPrpCCarinfoc) throws IndexOutOfBoundsException,
			NullPointerException,Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		new PremRate07();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema schemaPrpDprofit = new PrpDprofitSchema();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		PrpDrateCondSchema schemaPrpDrateCond = null;
		PrpDrateFactorSchema schemaPrpDrateFactor = null;
		PrpDrateFactorSchema schemaPrpDrateFactorType = null;
		PrpCprofitDetailSchema tempPrpCprofitDetail = null;
		String stragegmentCode = "", stragegmentCodeGroup = "", GroupTypeValue = "";
		String wherePart = "";
		String fieldValue = "";
		String strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";	
		String[] strCode = (String[]) null;
		strCode = StringUtils.split(strprofitCode, ",");
		String strGroupCode = "0,0,0,0,0";
		String[] strGroupCodeArr = (String[]) null;
		strGroupCodeArr = StringUtils.split(strGroupCode, ",");
		String strGroupTypeValueCode = "";

		// Here the conditions are read through dbpool but without riskCode. The proposal-side
		// car-type lookup reads them without dbpool.
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType,
				validDate);
		for (int inum = 0; inum < blPrpDrateCond.getSize(); inum++) {
			schemaPrpDrateCond = blPrpDrateCond.getArr(inum);
			wherePart = " factorCode = '"
					+ escapeSql(schemaPrpDrateCond.getFactorCode())
					+ "' and factorType='3' AND validdate <= '"
					+ escapeSql(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			// As on the proposal side, strCode and strGroupCodeArr are filled across all
			// conditions and never reset inside the loop.
			blPrpDrateFactor.query(dbpool, wherePart);
			//获取分组策略
			if (blPrpDrateFactor.getSize() != 0) {
				schemaPrpDrateFactor = blPrpDrateFactor.getArr(0);
				stragegmentCode = schemaPrpDrateFactor.getRateUsualSegment();
				stragegmentCodeGroup = schemaPrpDrateFactor.getRateGroupSegment();
				if (!stragegmentCode.equals("0")
						&& schemaPrpDrateFactor.getFactorType().equals("3")) {
					fieldValue = getFieldValue(schemaPrpDrateFactor,
							sourcePrpMain, premPrpItemCar, premPrpInsured,
							premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					strCode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
				}
				if (!stragegmentCodeGroup.equals("0")
						&& schemaPrpDrateFactor.getFactorType().equals("3")) {
					fieldValue = getFieldValue(schemaPrpDrateFactor,
							sourcePrpMain, premPrpItemCar, premPrpInsured,
							premPrpItemKind, premPrpcarDriver, premPrpItemCarExt);
					strGroupCodeArr[Integer.parseInt(stragegmentCodeGroup)-1] = fieldValue;
				}
			}
		}
		strGroupCode = "";
		for (int kk = 0; kk < strGroupCodeArr.length; kk++) {
			if (kk == strGroupCodeArr.length - 1) {
				strGroupCode = strGroupCode + strGroupCodeArr[kk];
			} else
				strGroupCode = strGroupCode + strGroupCodeArr[kk]+ ",";
		}
		// 通过分组系数表，查找分组代码
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode,
				strGroupCode, validDate);
		// If no rate group matches, group type "1" is used, the same fallback as on the proposal
		// side.
		if (blPrpDrateGroup.getSize() == 0) {
			strGroupTypeValueCode = "1";
		} else
			strGroupTypeValueCode = blPrpDrateGroup.getArr(0).getRateTypeValue();
		// 通过取得的分组团代码，在车型对照表中查找对应车辆ModelCode
		wherePart = " kindCode = '"
				+ escapeSql(kindCode)
				+ "' AND RateTypeValue = '"
				+ escapeSql(strGroupTypeValueCode)
				+ "' AND ModelCode = '"
				+ escapeSql(premPrpItemCar.getModelCode())
				+ "' AND validdate <= '"
				+ escapeSql(validDate)
				+ " 'and ValidStatus = '1' order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool, wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			GroupTypeValue = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// These are the same fixed slot positions as in the proposal-side version.
		strCode[0] = "1";
		strCode[4] = strGroupTypeValueCode;
		strCode[5] = GroupTypeValue;
		strprofitCode = "";
		for (int kk = 0; kk < strCode.length; kk++) {
			if (kk == strCode.length - 1) {
				strprofitCode = strprofitCode + strCode[kk];
			} else
				strprofitCode = strprofitCode + strCode[kk] + ",";
		}
		//查询费率系数
		wherePart = " profitCode= '" + escapeSql(strprofitCode)
				+ "' and kindCode ='" + escapeSql(kindCode)
				+ "' and riskcode='" + escapeSql(riskCode)
				+ "' AND validdate <= '" + escapeSql(validDate) + " '"
				+ " and ValidStatus = '1' order by validDate desc";
		// At most one car-type record is added per call. Its rate is the table rate with no
		// override, and it does not touch the item kind's discount.
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			schemaPrpDprofit = blPrpDprofit.getArr(0);
			tempPrpCprofitDetail = new PrpCprofitDetailSchema();
			tempPrpCprofitDetail.setPolicyNo(sourcePrpMain.getPolicyNo());
			tempPrpCprofitDetail.setRiskCode(riskCode);
			tempPrpCprofitDetail.setProfitType("1");
			tempPrpCprofitDetail.setProfitPeriod(schemaPrpDprofit.getRatePeriod());
			tempPrpCprofitDetail.setItemKindNo(String.valueOf(premPrpItemKind.getItemKindNo()));
			tempPrpCprofitDetail.setKindCode(kindCode);
			tempPrpCprofitDetail.setKindName(premPrpItemKind.getKindName());
			tempPrpCprofitDetail.setProfitCode(schemaPrpDrateFactor.getFactorCode());
			tempPrpCprofitDetail.setProfitName("车型系数");
			tempPrpCprofitDetail.setSerialNo("1");
			tempPrpCprofitDetail.setCondition(schemaPrpDprofit.getRateDesc());
			tempPrpCprofitDetail.setProfitRate(schemaPrpDprofit.getRate());
			blPrpCCarinfoc.setArr(tempPrpCprofitDetail);
		}
		return blPrpCCarinfoc;
	}
	
	/**
	 * 获取多车优待的费率
	 */
	public BLPrpDprofit getProfitRateForMuti(int icarsum,
			double dbcontractpremium, String strcarmotorcaderity,
			String minusFlag, String strriskcode) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Builds one key per type-4 factor for multiple-vehicle rates. The result holds PrpDprofit
		// rows rather than profit detail records.
		String wherePart = "";   
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		PrpDrateFactorSchema schemaPrpDrateFactor = null;
		String strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String arrfactorcode[] = (String[]) null;
		BLPrpDprofit iblPrpDprofittmp =new BLPrpDprofit();
		BLPrpDprofit iblPrpDprofit = new BLPrpDprofit();
		String stragegmentCode = "", arrfactor = "";
		String fieldValue = "";
		int kk = 0;
		// New schemas are built here, and only CarCount and SumPremium are set on them.
		// getFieldValue can then read those two values by reflection like any other field.
		PremPrpMainSchema premPrpMain = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCar = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsured = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKind = new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpCardriver = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExt = new PremPrpItemCarExtSchema();	
		premPrpMain.setCarCount(icarsum);
		premPrpMain.setSumPremium(dbcontractpremium);
		// The factors are read without a date filter or an ordering, so every valid type-4 factor
		// for the risk is tried, in the order the query returns them.
		wherePart = "riskCode = '"+escapeSql(strriskcode)+"' and factorType='4' And ValidStatus = '1'";
		blPrpDrateFactor.query(wherePart);

		for (int inum = 0; inum < blPrpDrateFactor.getSize(); inum++) {

			// The key is reset for each factor, so each factor is looked up on its own. Unlike
			// getProfitRate, related factors are not followed here.
			strprofitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			arrfactorcode = StringUtils.split(strprofitCode, ",");

			// Only this factor's segment decides where its value goes before slots 0 and 1 are
			// forced.
			schemaPrpDrateFactor = blPrpDrateFactor.getArr(inum);
			stragegmentCode = schemaPrpDrateFactor.getRateUsualSegment();
			// When minusFlag is "2", Invite factors, and factors of usual segment 0, are skipped and add no rows to the
			// result.
			if ((minusFlag.equals("2")
					&& schemaPrpDrateFactor.getFactorColumn().equals("Invite"))
					|| stragegmentCode.equals("0")) {

			} else {
				// Invite, AdjustRate and NONE columns have no source field on the blank schemas,
				// so they contribute a fixed "1" instead of going through reflection.
				if (schemaPrpDrateFactor.getFactorColumn().equals("Invite"))
					fieldValue = "1";
				else if (schemaPrpDrateFactor.getFactorColumn().equals("AdjustRate"))
					fieldValue = "1";
				else if (schemaPrpDrateFactor.getFactorColumn().equals("NONE"))
					fieldValue = "1";
				else {
					// The schemas are new apart from CarCount and SumPremium, so only factors that
					// read those two fields get real values.
					fieldValue = getFieldValue(schemaPrpDrateFactor,premPrpMain, premPrpItemCar, premPrpInsured,premPrpItemKind, premPrpCardriver, premPrpItemCarExt);
				}
				// Here too the segment is 1-based. Slots 0 and 1 are then forced to "1", which
				// overrides a factor that maps to either of them.
				arrfactorcode[Integer.parseInt(stragegmentCode) - 1] = fieldValue;
				arrfactorcode[0] = "1";
				arrfactorcode[1] = "1";
				strprofitCode = "";
				for (kk = 0; kk < arrfactorcode.length; kk++) {
					if (kk == arrfactorcode.length - 1) {
						strprofitCode = strprofitCode + arrfactorcode[kk];
					} else
						strprofitCode = strprofitCode + arrfactorcode[kk] + ",";
				}

				// Example: a factor on CarCount with FactorFlag "0", segment 3 and icarsum 5 gives
				// the key "1,1,5,0,...,0" with 23 entries. There is no kind or date filter, only
				// the risk, the key, profitFlag and status.
				wherePart = " riskCode = '" + escapeSql(strriskcode) + "' and profitCode= '" + escapeSql(strprofitCode) + "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
				// This uses the query overload without a DbPool and adds only rows flagged
				// profitFlag '2'. Every row found is appended, not just the newest.
				iblPrpDprofittmp.query(wherePart);
				for (kk = 0; kk < iblPrpDprofittmp.getSize(); kk++) {
					// Each returned row is tagged with the factor that produced it, so callers can
					// tell which multi-vehicle factor a rate belongs to.
					iblPrpDprofittmp.getArr(kk).setFactorCode(schemaPrpDrateFactor.getFactorCode());
					iblPrpDprofit.setArr(iblPrpDprofittmp.getArr(kk));
				}
			}
		}
		// Rows from all factors end up in one collection. It is empty when no factor matches or
		// when every factor is skipped.
		return iblPrpDprofit;
	}

	/**
	 * 获取车辆违规记录系数
	 */
	public double getViolatedRate(PrpDprofitSchema schemaPrpDprofit,
			PrpDrateFactorSchema schemaPrpDrateFactor,
			PremPrpItemCarSchema premPrpItemCar)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// All parts start at 0, so any case that matches neither branch below returns 0.
		double dblLViolatedTimes = 0.00;
		double dblSViolatedTimes = 0.00;
		double dblLViolatedRate = 0.00;
		double dblSViolatedRate = 0.00;
		double dblViolatedRate = 0.00;
		
		// Any factor code other than C17 takes the table rate unchanged.
		if (schemaPrpDrateFactor.getFactorCode()!=null&&!schemaPrpDrateFactor.getFactorCode().trim().equals("C17"))
		{
			dblViolatedRate=Double.parseDouble(schemaPrpDprofit.getRate());
		}
		else
		{
			// Null or empty violation counts are read as 0. A null factor code skips the first
			// branch and both C17 tests, so it ends with LowerRate when there are no violations
			// and 0 otherwise.
			if (premPrpItemCar.getLViolatedTimes() != null && !premPrpItemCar.getLViolatedTimes().equals(""))
			{
				dblLViolatedTimes=Double.parseDouble(String.valueOf(premPrpItemCar.getLViolatedTimes()));
			}
			if (premPrpItemCar.getSViolatedTimes() != null && !premPrpItemCar.getSViolatedTimes().equals(""))
			{
				dblSViolatedTimes=Double.parseDouble(String.valueOf(premPrpItemCar.getSViolatedTimes()));
			}
							
			// C17 violation rate: long-type violations count only beyond 3, times Rate. Short-type
			// violations are counted times UpperRate. Each part is floored at -100, then the parts
			// are added. For example, with 5 long violations and Rate -10, the long part is (5 -
			// 3) * -10 = -20.
			if (schemaPrpDrateFactor.getFactorCode()!=null&&schemaPrpDrateFactor.getFactorCode().trim().equals("C17") && (dblLViolatedTimes>=4 ||dblSViolatedTimes>0.00))
			{
				if (dblLViolatedTimes >= 4)
				{
					dblLViolatedRate=(dblLViolatedTimes-3)*Double.parseDouble(String.valueOf(schemaPrpDprofit.getRate()));
					if (dblLViolatedRate <= -100)
					{
						dblLViolatedRate=-100.00;
					}
				}
				// With zero short violations, the short part is 0 * UpperRate = 0 and adds
				// nothing.
				if (dblSViolatedTimes >= 0)
				{
					dblSViolatedRate=dblSViolatedTimes*Double.parseDouble(String.valueOf(schemaPrpDprofit.getUpperRate()));
					if (dblSViolatedRate <= -100)
					{
						dblSViolatedRate=-100.00;
					}
				}
				// Example: 5 long violations with Rate -10 and 2 short violations with UpperRate
				// -5 give -20 + -10 = -30.
				dblViolatedRate=dblLViolatedRate+dblSViolatedRate;
			}
			else
			{
				// With no violations at all, LowerRate is used. Non-C17 factors use Rate directly.
				if (dblLViolatedTimes == 0.00 && dblSViolatedTimes == 0.00)
				{
					// A C17 factor with 1 to 3 long violations and no short ones matches neither
					// test and returns 0. For example, 2 long violations give 0 rather than
					// LowerRate.
					dblViolatedRate=Double.parseDouble(schemaPrpDprofit.getLowerRate());
				}
			}
		}
		return dblViolatedRate;
	}

    /*******************************************************
     *   根据免赔系数算免赔额
     */ 
    public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail ivettprofitDetail,
                                                             PrpTitemKindSchema eitemKind,PremRateSchema premRateSchemaQ)
                                                             throws IndexOutOfBoundsException, NullPointerException,
                                                             Exception {
      // The coefficient comes from premRateSchemaQ.getRate() as a double, rather than from a
      // caller argument as in the first overload.
      double dbldeductiblerate=premRateSchemaQ.getRate();
      DecimalFormat oo = new DecimalFormat("0.00");

      PrpTprofitDetailSchema prpTprofitDetail = new PrpTprofitDetailSchema();
      prpTprofitDetail.setProposalNo(eitemKind.getProposalNo());
      prpTprofitDetail.setRiskCode(eitemKind.getRiskCode());
      prpTprofitDetail.setProfitPeriod("1");
      prpTprofitDetail.setProfitCode("C15");
      prpTprofitDetail.setProfitType("1");
      prpTprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
      prpTprofitDetail.setKindCode(eitemKind.getKindCode());
      prpTprofitDetail.setProfitName("绝对免赔额");
      prpTprofitDetail.setSerialNo("1");
      prpTprofitDetail.setCondition("免赔额系数");
      prpTprofitDetail.setFieldValue(eitemKind.getDeductible());
      if (logger.isDebugEnabled()) {
        logger.debug("genProfitForDeductible(BLPrpTprofitDetail, PrpTitemKindSchema, PremRateSchema) - **************************************************8");
      }
      // Same conversion as the other overloads: a rate of 0.9 from premRateSchemaQ is stored as
      // "10.00".
      dbldeductiblerate = (1 - dbldeductiblerate) * 100;
      prpTprofitDetail.setProfitRate(oo.format(Str.round(dbldeductiblerate, 2)));

      prpTprofitDetail.setChooseFlag("0");
      // Unlike the double-argument overloads, this one also records the condition code of the rate
      // it came from.
      prpTprofitDetail.setConditionCode(premRateSchemaQ.getConditionCode());
      // The record is added to the caller's collection, which is also returned, as with the other
      // deductible overloads.
      ivettprofitDetail.setArr(prpTprofitDetail);

      return ivettprofitDetail;
    }

    /*******************************************************
     *   根据免赔系数算免赔额
     */    
    
    public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail ictprofitDetail,
                                                             PrpCitemKindSchema eitemKind,PremRateSchema premRateSchemaQ)
                                                             throws IndexOutOfBoundsException, NullPointerException,
                                                             Exception {
      // Policy-side counterpart of the overload above, with the same percentage conversion. It
      // also copies the condition code from premRateSchemaQ.
      double dbldeductiblerate=premRateSchemaQ.getRate();
      DecimalFormat oo = new DecimalFormat("0.00");

      PrpCprofitDetailSchema prpCprofitDetail = new PrpCprofitDetailSchema();
      prpCprofitDetail.setProposalNo(eitemKind.getProposalNo());
      prpCprofitDetail.setRiskCode(eitemKind.getRiskCode());
      prpCprofitDetail.setProfitPeriod("1");
      prpCprofitDetail.setProfitCode("C15");
      prpCprofitDetail.setProfitType("1");
      prpCprofitDetail.setItemKindNo(eitemKind.getItemKindNo());
      prpCprofitDetail.setKindCode(eitemKind.getKindCode());
      prpCprofitDetail.setProfitName("绝对免赔额");
      prpCprofitDetail.setSerialNo("1");
      prpCprofitDetail.setCondition("免赔额系数");
      prpCprofitDetail.setFieldValue(eitemKind.getDeductible());
      if (logger.isDebugEnabled()) {
        logger.debug("genProfitForDeductible(BLPrpCprofitDetail, PrpCitemKindSchema, PremRateSchema) - **************************************************9");
      }
      dbldeductiblerate = (1 - dbldeductiblerate) * 100;
      prpCprofitDetail.setProfitRate(oo.format(Str.round(dbldeductiblerate, 2)));

      prpCprofitDetail.setChooseFlag("0");
      prpCprofitDetail.setConditionCode(premRateSchemaQ.getConditionCode());
      ictprofitDetail.setArr(prpCprofitDetail);

      return ictprofitDetail;
    }    
    
}
