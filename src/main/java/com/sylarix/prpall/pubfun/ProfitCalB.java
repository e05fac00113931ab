/*
 * Builds the coefficient rows stored against a proposal (PrpT types) or a policy (PrpC types),
 * mostly as pairs of methods that differ only in record family and key number. The getProfitRate
 * and getCarTypeRate methods read rate-condition and rate-factor rows and turn each factor into a
 * value through getFieldValue. They write those values into a comma-separated 23-slot profitCode,
 * look that code up in the profit table, and append each matching row to the caller's detail list,
 * which is also returned. The getProfitRate and getCarTypeRate overloads that take no DbPool open
 * their own pool and transaction and delegate to the DbPool overload. The other methods compute
 * rows directly from item-kind or rate inputs: short-rate and adjust-rate amounts, deductible
 * rows, multi-car rows and the violation rate. Apart from the static logger the class keeps no
 * fields, so calls share state only through the lists and schemas passed in.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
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
 * <p>条款系数（优惠、附加费率）计算</p>
 */
public class ProfitCalB {

	/**
	 * Shared static logger. Debug output is written only after an isDebugEnabled check, so the
	 * message is not built when debug logging is off.
	 */
	private static final Log logger = LogFactory.getLog(ProfitCalB.class);

	/**
	 * Doubles every single quote so the value can sit inside the single-quoted literals of the
	 * hand-built where clauses below; for example it's becomes it''s. A null stays null, and
	 * string concatenation then writes the text null into the clause.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}


    /**
     * <p>绝对免赔额系数</p>
     */
	public BLPrpTprofitDetail genProfitForDeductible( BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, double DeductibleRate )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
	{
		// Builds one fixed deductible row for a proposal item kind (code C15, period 1, type 1,
		// serial 1) and hands it to the given list, which is returned so calls can be chained. The
		// incoming DeductibleRate is a multiplier and is turned into a percentage offset from 1
		// before it is stored.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
	
		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C15");
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setProfitName("绝对免赔额");
		prpTprofitDetailSchema.setSerialNo("1");
		prpTprofitDetailSchema.setCondition("免赔额系数");
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		
		// Multiplier to percentage offset: 0.95 gives (1 - 0.95) * 100, about 5, while a
		// multiplier of 1.10 gives about -10, so any factor above 1 yields a negative rate.
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		// The DecimalFormat pattern 0.00 always writes exactly two decimals, so the two examples
		// above are stored as 5.00 and -10.00, whatever floating-point tail the product carries.
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		// The row is handed to the caller's list object through setArr. That same list object is
		// returned, so the caller's reference and the return value are one list.
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		
		if (logger.isDebugEnabled()) {
			logger
					.debug("genProfitForDeductible(BLPrpTprofitDetail, PrpTitemKindSchema, double) - sfsadf"); //$NON-NLS-1$
		}

		return blPrpTprofitDetail;
	}//结束 genProfitForDeductible()

	
	
    /**
     * <p>绝对免赔额系数</p>
     */
	public BLPrpCprofitDetail genProfitForDeductible( BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, double DeductibleRate )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
			{
		// Policy-side twin of the method above. It builds the same C15 row with the same (1 -
		// rate) * 100 conversion, keyed by PolicyNo instead of ProposalNo, with no KindName and no
		// debug logging.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
	
		prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCprofitDetailSchema.setProfitPeriod("1");
		prpCprofitDetailSchema.setProfitCode("C15");
		prpCprofitDetailSchema.setProfitType("1");
		prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCprofitDetailSchema.setProfitName("绝对免赔额");
		prpCprofitDetailSchema.setSerialNo("1");
		prpCprofitDetailSchema.setCondition("免赔额系数");
		prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
		
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		
		return blPrpCprofitDetail;
	}//结束 genProfitForDeductible()	
	
	
    /**
     * <p>PrpTprofitDetail信息生成</p>
     * <p>option：1 取系数表中的系数；2 无赔款优待</p>
     */
	public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail blPrpTprofitDetail,
									PrpDprofitSchema prpDprofitSchema,
									PrpTitemKindSchema prpTitemKindSchema,
									double dblvalue, String option)
									throws IndexOutOfBoundsException, NullPointerException, Exception {
		
		// Fills one proposal detail row according to option and returns it without storing it
		// anywhere; the caller decides whether to add it to a list. Any option other than 1 or 2
		// returns a new schema with no fields set.
		boolean	bFind = false;
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		// Option 1 copies period, code, name, serial, description and rate from the profit-table
		// row and records dblvalue as the condition value.
		if(option.equals("1")){
			prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpTprofitDetailSchema.setProfitCode(prpDprofitSchema.getProfitCode());
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
			prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
			prpTprofitDetailSchema.setProfitName(prpDprofitSchema.getFactorName());
			prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			// String.valueOf on a double keeps a decimal part, so a value of 3 is stored as 3.0.
			prpTprofitDetailSchema.setFieldValue(String.valueOf(dblvalue));
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpTprofitDetailSchema.setChooseFlag("0");
		}
		if(option.equals("2")){					//【无赔款优待】
			// The search is given 2, the item-kind number, 13 and 1, the same type, code and
			// period the new row gets below. When it reports a match, the method returns a new,
			// empty schema, so repeated calls do not produce a second no-claim row.
			bFind = blPrpTprofitDetail.search("2", prpTitemKindSchema.getItemKindNo(), "13", "1");
			if (!bFind) {
				prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
				prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
				prpTprofitDetailSchema.setProfitPeriod("1");
				prpTprofitDetailSchema.setProfitCode("13");
				prpTprofitDetailSchema.setProfitType("2");
				prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
				prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitDetailSchema.setProfitName("无赔款优待");
				prpTprofitDetailSchema.setCondition("无赔款优待");
				prpTprofitDetailSchema.setSerialNo("1");
				prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			}
		
		}
		return prpTprofitDetailSchema;
	}	
    /**
     * <p>PrpTprofit信息生成</p>
     * <p>option：D 浅短费率；A 附加费率</p>
     */
	public PrpTprofitSchema	TprofitGenData(PrpTmainSchema prpTmainSchema,PrpTitemKindSchema prpTitemKindSchema,
									BLPrpTprofit blPrpTprofit,String option)
									throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Computes a premium amount for one item kind and returns it in a new PrpTprofitSchema
		// that the caller must store itself. Option D builds the short-rate row (type 1) and
		// option A the adjust-rate row (type 2). If the list already holds a row of that type for
		// the item kind, or the option is neither D nor A, an empty schema comes back. Rates are
		// parsed from item-kind strings with Double.parseDouble, so a null value throws
		// NullPointerException and a non-numeric one NumberFormatException.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0.0000D;
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		if(option.equals("D")){					//【浅短费率】
			// search gives the index of an existing type-1 row for this item kind, or -1 when
			// there is none. Only -1 lets a new row be built.
			idiscurr	= blPrpTprofit.search("1",prpTitemKindSchema.getItemKindNo());			//浅短信息
			if(idiscurr	==	-1)
			{
				prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
				prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandler1Code());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
				prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitSchema.setProfitType("1");
				prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());							//折扣率
				// Discount is used as a fraction here: BenchMarkPremium 1000, ShortRate 100 and
				// Discount 0.75 give 1000 * 100 / 100 * (1 - 0.75) = 250.0. DeductibleRate does
				// not enter this formula, unlike the policy-side version.
				dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100)  *  (1-Double.parseDouble(prpTitemKindSchema.getDiscount()));
				prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//减费率保费金额
			}//end 浅短费率
		}
		if(option.equals("A"))	//【附加费率】
		{
			// The adjust-rate row is built at most once per item kind. An existing type-2 row
			// makes the method return an empty schema.
			iAddCurr	= blPrpTprofit.search("2",prpTitemKindSchema.getItemKindNo());
			if(iAddCurr == -1)
			{
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				// When a short-rate row is already in the list, its amount is subtracted below, so
				// the adjust rate applies only to the premium left after it. Call order matters:
				// option D's row must have been stored in the list before option A runs for this
				// branch to be taken.
				idiscurr	= blPrpTprofit.search("1",prpTitemKindSchema.getItemKindNo());			//浅短信息

				if(idiscurr > -1)
				{
					// Keys and currency come from the existing short-rate row. Its TotalProfit is
					// placed in the new row only so the formula can read it back, and the
					// formula's result then replaces it.
					prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(idiscurr).getProposalNo());
					prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr).getRiskCode());
					prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(idiscurr).getItemKindNo());
					prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr).getKindCode());
					prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr).getCurrency());
					prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(idiscurr).getTotalProfit());	//浅短费率保费金额
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());							//附加费率
					// Example: BenchMarkPremium 1000, DeductibleRate 1, ShortRate 100, a stored
					// short-rate amount of 250 and AdjustRate 10 give (1000 * 1 * 100 / 100 - 250)
					// * 10 / 100 = 75.0.
					dblTotalProfit = ((Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpTitemKindSchema.getShortRate())/100 - Double.parseDouble(prpTprofitSchema.getTotalProfit()))  *  Double.parseDouble(prpTitemKindSchema.getAdjustRate()))/100;
					prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//附加费率保费金额
				}
				else
				{
					// No short-rate row: keys come from the main and item-kind schemas, and
					// nothing is subtracted.
					prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
					prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
					prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
					prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());							//附加费率
					prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
					// Same inputs without a short-rate row: 1000 * 1 * 100 / 100 * 10 / 100 =
					// 100.0.
					dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpTitemKindSchema.getShortRate())/100 * Double.parseDouble(prpTitemKindSchema.getAdjustRate()))/100;
					prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//附加费率保费金额
				
				}
				
			}//end 附加费率
		
		}
		return prpTprofitSchema;
	}	
	
    /**
     * <p>PrpCprofit信息生成</p>
     * <p>option：D 浅短费率；A 附加费率</p>
     */
	public PrpCprofitSchema	CprofitGenData(PrpCmainSchema prpCmainSchema,PrpCitemKindSchema prpCitemKindSchema,
									BLPrpCprofit blPrpCprofit,String option)
									throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy-side counterpart of TprofitGenData, with the same option handling and the same
		// lookups, here against the policy profit list. Its short-rate formula differs from the
		// proposal one: it includes DeductibleRate and multiplies by Discount / 100 instead of by
		// 1 - Discount.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0.0000D;
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		if(option.equals("D")){					//【浅短费率】
			idiscurr	= blPrpCprofit.search("1",prpCitemKindSchema.getItemKindNo());			//浅短信息
			if(idiscurr	==	-1)
			{
				prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
				prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandler1Code());
				prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
				prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
				prpCprofitSchema.setProfitType("1");
				prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
				prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());							//折扣率
				// Example: BenchMarkPremium 1000, DeductibleRate 1, ShortRate 100 and Discount 80
				// give 1000 * 1 * 100 / 100 * 80 / 100 = 800.0.
				dblTotalProfit = ((Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate()) )/100 * Double.parseDouble(prpCitemKindSchema.getDiscount()))/100;
				prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//减费率保费金额
			}//end 浅短费率
		}
		if(option.equals("A"))	//【附加费率】
		{
			iAddCurr	= blPrpCprofit.search("2",prpCitemKindSchema.getItemKindNo());
			if(iAddCurr == -1)
			{
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
				prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				idiscurr	= blPrpCprofit.search("1",prpCitemKindSchema.getItemKindNo());			//浅短信息

				if(idiscurr > -1)
				{
					prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).getPolicyNo());
					prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr).getRiskCode());
					prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr).getItemKindNo());
					prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr).getKindCode());
					prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).getCurrency());
					prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr).getTotalProfit());	//浅短费率保费金额
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());							//附加费率
					// Adjust rate on the premium left after the stored short-rate amount. With
					// 1000, 1 and 100 as above, a stored 800 and AdjustRate 10 give (1000 - 800) *
					// 10 / 100 = 20.0.
					dblTotalProfit = ((Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate())/100 - Double.parseDouble(prpCprofitSchema.getTotalProfit()))  *  Double.parseDouble(prpCitemKindSchema.getAdjustRate()))/100;
					prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//附加费率保费金额
				}
				else
				{
					prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
					prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
					prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());							//附加费率
					prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
					// Without a short-rate row the full adjusted premium is used: 1000 * 1 * 100 /
					// 100 * 10 / 100 = 100.0.
					dblTotalProfit = ((Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate())/100)  *  Double.parseDouble(prpCitemKindSchema.getAdjustRate()))/100 ;
					prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));					//附加费率保费金额
				
				}
				
			}//end 附加费率
		
		}
		
		return prpCprofitSchema;
	}	
	
    /**
     * <p>按费率条件拼出profitCode，取条款系数</p>
     */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,BLPrpTprofitDetail blPrpTprofitDetail) 
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		
		// For each rate condition of the kind, builds one profitCode, looks it up, and appends at
		// most one detail row to blPrpTprofitDetail, which is returned. A condition adds nothing
		// when its factor row is missing, when SpecialProFitDeal0506 rejects it, when its segment
		// is 0 or its type is not 2, or when no profit row matches its code.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateDAA premRateDAA = new PremRateDAA();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		
		PremRateDAASpecialDeal premRateDAASpecialDeal = new PremRateDAASpecialDeal();
		String rateUsualSegment = "";   // 费率条件字段
		String rateGroupSegment = "";   // 组合条件字段
        String wherePart = ""; // where条件
		String fieldValue = "";// 条件取值
		// A profitCode has 23 comma-separated slots. A factor writes its value into the slot named
		// by its RateUsualSegment, and every slot no factor fills stays 0.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  // 车险：总共23个系数，未取值的以0填充
		String profitcode1[] = null;  
        String[] relationFactor = null;
        int specialFlag = 0;
        
        // Loads the condition rows for this company, kind, factor type, date and risk. Each row
        // names one factor code to price.
        blPrpDrateCond.getRateCondForKind(dbpool, makeCom,
				kindCode, factorType, validDate,riskCode);
	       
 		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
 			// The code is reset for every condition, so each lookup sees only that condition's
 			// factor, its relation factors and the two fixed leading slots.
 			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
 			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateCondSchema = blPrpDrateCond.getArr(i);// 获取一条因子表信息
			// Newest valid type-2 factor row for the condition's factor code on or before
			// validDate. The descending date order makes row 0 the latest version.
			wherePart = " factorCode = '" + escapeQuotes(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='2' and riskcode='" + escapeQuotes(riskCode)
					+ "' AND validdate <= '" + escapeQuotes(validDate) + " ' "
					+ "and ValidStatus = '1' " + "order by  validDate desc";

			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			} else {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				// 特殊处理判断该因子是否参与计算
				if(!premRateDAASpecialDeal.SpecialProFitDeal0506(premPrpItemCarSchema,
                   prpDrateFactorSchema,premPrpItemKindSchema,riskCode, kindCode)){
					// SpecialProFitDeal0506 decides from the car, factor, item kind, risk and kind
					// whether this factor takes part. A false result drops the condition without
					// adding a row.
					continue;
				}
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// Only type-2 factors with a non-zero segment fill the code; a segment of 0 gives
				// the factor no slot, and no lookup is made for it.
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2")) {

					// 驾驶人数因子：无指定驾驶人为a，否则为b
					if ((prpDrateFactorSchema != null)
							&& ((prpDrateFactorSchema.getFactorTable().equals("prptcardriver")) && (prpDrateFactorSchema
									.getFactorColumn().equals("Count")))) {
						// The driver-count factor is not read from a schema. The caller's
						// driverCount decides: 0 gives a, and any other number gives b.
						if (driverCount == 0 ) {
							fieldValue = "a";
							
						}else{
							fieldValue = "b";
						}

					} else {
						fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
								premPrpItemCarSchema, premPrpInsuredSchema,
								premPrpItemKindSchema, premPrpcarDriverSchema,
								premPrpItemCarExtSchema);
					}
					
					// RateUsualSegment is 1-based: segment 3 with value 2 writes index 2, so the
					// code begins 0,0,2 before the fixed slots are set. A segment above 23, or one
					// that is not a number, throws.
					profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
					
					// 关联因子的取值一并填入profitCode
					if (prpDrateFactorSchema.getRelationFactor().length()>0){
						// Each code in the factor's comma-separated RelationFactor list is looked
						// up the same way, and its value goes into its own slot. One detail row is
						// thus priced on several factors together.
						relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
						for(int k=0;k<relationFactor.length;k++){
							wherePart = " factorCode = '" + escapeQuotes(relationFactor[k]) + "' "
							+ "and factorType='2' and riskcode='" + escapeQuotes(riskCode) +"' "
							+ "AND validdate <= '" + escapeQuotes(validDate) + " '" 
							+ "and ValidStatus = '1' "
							+ "order by  validDate desc";
							blPrpDrateFactor1.query(dbpool, wherePart);
							// The first, newest row is read without a size check, so every listed
							// relation code needs a valid type-2 factor row. rateUsualSegment and
							// fieldValue are reused for it.
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema,
									premPrpItemKindSchema, premPrpcarDriverSchema,
									premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
						}
					}
				
		            // Slot 1 is set to 1 and slot 2 carries the no-claim level, overwriting
		            // anything a factor wrote in those two slots.
		            profitcode1[0] = "1";
		            
		            if (riskCode.trim().equals("0506") || 
		            		riskCode.trim().equals("0576")||
		            		riskCode.trim().equals("0586")) {
		            	// For risk codes 0506, 0576 and 0586 the level is forced to 1, whatever
		            	// discountGroup the caller passed. The parameter itself is reassigned, so
		            	// the forced value also holds for later conditions in the loop.
		            	discountGroup = "1";
		            }
		            profitcode1[1] = discountGroup;	// 无赔款优待层数
		            
					profitCode = "";
					// Joins the slots back with commas and no trailing comma. A factor at segment
					// 3 with value 2 and discountGroup 1 give 1,1,2 followed by twenty ,0 entries.
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1) {
							profitCode = profitCode + profitcode1[j];
						} else {
							profitCode = profitCode + profitcode1[j] + ",";
						}
					}

					// Exact-match lookup of the joined code for this risk and kind, newest valid
					// row first; only row 0 is used.
					wherePart = 
							 " profitCode= '" + escapeQuotes(profitCode) + "' and riskcode='" + escapeQuotes(riskCode) +"' "
						   + "and kindCode ='" + escapeQuotes(kindCode) + "' "
						   + "AND validdate <= '" + escapeQuotes(validDate) + " ' "
						   + "and ValidStatus = '1' "
						   + "order by  validDate desc";
					blPrpDprofit.query(dbpool, wherePart);
					if (blPrpDprofit.getSize() > 0) {
						prpDprofitSchema = blPrpDprofit.getArr(0);
						// ProfitCode and ProfitName come from the condition's factor row, while
						// period, description and rate come from the profit row. KindName comes
						// from the item-kind schema.
						prpTprofitDetailSchema = new PrpTprofitDetailSchema();
						prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
						prpTprofitDetailSchema.setRiskCode(riskCode);
						prpTprofitDetailSchema.setProfitType("1");
						prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
						prpTprofitDetailSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo() + "");
						prpTprofitDetailSchema.setKindCode(kindCode);
						prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
						prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
						prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
						prpTprofitDetailSchema.setSerialNo("1");
						prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
						prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
						
						//------------【C26、C23、C21、C25、C08、C20和C24各因子显示为录入系数的差异量】-----------
						
						//*******************【C26 车型下拉录入系数】*******************
						if(prpDrateFactorSchema.getFactorCode().equals("C26")
								&&!(premPrpItemCarSchema.getCarmodelRecord()==null)
								&&!premPrpItemCarSchema.getCarmodelRecord().equals("")
								&&premPrpItemCarSchema.getCarmodelRecord().length()>0){
							// For the factors handled below, a value entered on the car or
							// car-extension schema replaces the table rate with (1 - value) * 100;
							// CarmodelRecord 0.75 gives 25.0. These rates go through
							// String.valueOf, so they are not formatted to two decimals like the
							// deductible rows.
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarSchema.getCarmodelRecord()))*100));
						}
						//*******************【C23 多险组合系数】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C23")
								&&!(premPrpItemCarSchema.getMultiRiskRate()==null)
								&&!premPrpItemCarSchema.getMultiRiskRate().equals("")
								&&premPrpItemCarSchema.getMultiRiskRate().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarSchema.getMultiRiskRate()))*100));
						}
						//*******************【C21 本次事故责任下拉录入系数B】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C21")
								&&!(premPrpItemCarExtSchema.getThisDamagedB()==null)
								&&!premPrpItemCarExtSchema.getThisDamagedB().equals("")
								&&premPrpItemCarExtSchema.getThisDamagedB().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getThisDamagedB()))*100));
						}
						//*******************【C25 本次事故责任下拉录入系数A】******************
						if(prpDrateFactorSchema.getFactorCode().equals("C25")
								&&!(premPrpItemCarExtSchema.getThisDamagedA()==null)
								&&!premPrpItemCarExtSchema.getThisDamagedA().equals("")
								&&premPrpItemCarExtSchema.getThisDamagedA().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getThisDamagedA()))*100));
						}
						//*******************【C08 忠诚客户因子】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C08")
								&&!(premPrpItemCarExtSchema.getLoyaltyAdjustValue()==null)
								&&!premPrpItemCarExtSchema.getLoyaltyAdjustValue().equals("")
								&&premPrpItemCarExtSchema.getLoyaltyAdjustValue().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getLoyaltyAdjustValue()))*100));
						}
						//*******************【C20 核保风险因子】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C20")
								&&!(premPrpItemCarExtSchema.getClaimAdjustValue()==null)
								&&!premPrpItemCarExtSchema.getClaimAdjustValue().equals("")
								&&premPrpItemCarExtSchema.getClaimAdjustValue().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getClaimAdjustValue()))*100));
						}
		                //***********************【C24 OtherNature第八位为3时取LastDamagedB】******************
						char comCode1 = (premPrpItemCarSchema.getOtherNature() != null
								&& premPrpItemCarSchema.getOtherNature().length() > 7
								&& (premPrpItemCarSchema.getOtherNature().charAt(7))>0)?premPrpItemCarSchema.getOtherNature().charAt(7):0;
						// strCode is the eighth character of OtherNature, or an empty string when
						// OtherNature is null or has 7 or fewer characters. The > 0 test on a char
						// excludes only the NUL character.
						String strCode = comCode1>0?String.valueOf(comCode1):"";
						
						// C24 takes its rate from LastDamagedB only when that eighth character is
						// 3; any other character keeps the table rate.
						if(prpDrateFactorSchema.getFactorCode().equals("C24")	&&
								 "3".equals(strCode)	
								&&!(premPrpItemCarExtSchema.getLastDamagedB()==null)
								&&!premPrpItemCarExtSchema.getLastDamagedB().equals("")
								&&premPrpItemCarExtSchema.getLastDamagedB().length()>0){
							prpTprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getLastDamagedB()))*100));
						}
						
						// ConditionCode keeps the exact code that matched, so the stored row shows
						// which slot values produced its rate.
						prpTprofitDetailSchema.setConditionCode(profitCode);
						blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
					}
				}
			}
		}
		return blPrpTprofitDetail;
	}//end getProfitRate

	//---------------【返回费率因子条件取值】--------------------
    /**
     * <p>返回费率因子条件取值</p>
     */
   public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
		   		PremPrpMainSchema premPrpMainSchema,
				PremPrpItemCarSchema premPrpItemCarSchema,
				PremPrpInsuredSchema premPrpInsuredSchema,
				PremPrpItemKindSchema premPrpItemKindSchema,
				PremPrpcarDriverSchema premPrpcarDriverSchema,
				PremPrpItemCarExtSchema premPrpItemCarExtSchema) 
				throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Returns the text a factor contributes to a code slot. FactorTable picks the schema to
        // read, and FactorColumn picks the getter by reflection: the getter must be named get plus
        // the column and be declared on that schema class itself, because getDeclaredMethod
        // ignores inherited methods. When no such getter exists, NoSuchMethodException is thrown.
        // A table that matches none of the listed names leaves the default.
        String fieldValue = "0";   // 条件取值               
        String factorTable = "";   // 费率因子表名               
        String factorColumn = "";  // 费率因子字段名               
        Class cl = null;           // 类               
        Method method = null;
        double fieldValue1=0D;
        int intTemp = 0;
        Date dtEndDate = null;
		
		PremRate07 premRateNew=new PremRate07();
		// A FactorFlag other than 0 or 1 marks a numeric factor. The field is read as a double and
		// PremRate07.getFieldValueForNum maps it through the factor's FactorValue. Flags 0 and 1
		// use the field's text as it is, subject to the factor-code cases further down.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")  ) {
			// 数值型因子：取出字段数值后按因子值规则换算

			if(logger.isDebugEnabled()){
			   logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema) - 2"); //$NON-NLS-1$
			}

			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			// With an unmatched table, fieldValue1 stays 0 and 0 is still passed to
			// getFieldValueForNum. Item-car and item-kind values are parsed directly, so a null or
			// empty getter result throws NumberFormatException.
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(premPrpItemCarSchema, new Object[0])));
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				 cl = premPrpItemKindSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(premPrpItemKindSchema, new Object[0])));
			}
			if(factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")){
				 cl = premPrpcarDriverSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue1 = Double.parseDouble(ChgData.chgStrZero(String.valueOf(method.invoke(premPrpcarDriverSchema, new Object[0]))));
			}
			// prpmotorcade factors are read from the main schema. That is the only schema
			// getProfitRateForMuti fills in, with car count and sum premium.
			if(factorTable.equals("prpmotorcade")){
				 cl = premPrpMainSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue1 = Double.parseDouble(ChgData.chgStrZero(String.valueOf(method.invoke(premPrpMainSchema, new Object[0]))));

			}

			fieldValue=premRateNew.getFieldValueForNum(fieldValue1,prpDrateFactorSchema.getFactorValue());
 		}
		else
		{
		if(logger.isDebugEnabled()){
			   logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema) - 1"); //$NON-NLS-1$
			}

			// 依据费率因子表中的FactorTable及FactorColumn在各个对象中查找因子字段值
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			// Text branch: the getter result goes through String.valueOf, so a null field becomes
			// the text null in the code. This branch also reads the main schema under prptmain or
			// prpcmain, and the car-extension schema.
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
				fieldValue = String.valueOf(method.invoke(premPrpItemCarSchema, new Object[0]));
			}

			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				 cl = premPrpItemKindSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue = String.valueOf(method.invoke(premPrpItemKindSchema, new Object[0]));
			}

			if (factorTable.equals("prptmain") || factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
				fieldValue = String.valueOf(method.invoke(premPrpMainSchema, new Object[0]));
			}
			if(factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")){
				 cl = premPrpcarDriverSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue = String.valueOf(method.invoke(premPrpcarDriverSchema, new Object[0]));
			}
			if(factorTable.equals("prptitemcarext") || factorTable.equals("prpcitemcarext")){
				 cl = premPrpItemCarExtSchema.getClass();
				 method = cl.getDeclaredMethod("get" + factorColumn, new Class[0]);
	             fieldValue = String.valueOf(method.invoke(premPrpItemCarExtSchema, new Object[0]));
			}

			// The factor-code cases below replace whatever was read from the table. C08 uses the
			// second character of OtherNature; a missing value and a 0 both end as 1, so C08 never
			// yields 0.
			if (prpDrateFactorSchema.getFactorCode().equals("C08")) {

				fieldValue = "0";
                    if(premPrpItemCarSchema.getOtherNature()==null || 
                            premPrpItemCarSchema.getOtherNature().length()<=1){
                           fieldValue ="0";
                           } else {
		                        // 取OtherNature字段的第二位
		                        char comCode = premPrpItemCarSchema.getOtherNature().charAt(1);
		                        fieldValue = String.valueOf(comCode);
		                    }
                    if("0".equals(fieldValue)){
                        fieldValue = "1";
                    }
			} 
			// C24 uses the eighth character of OtherNature, or 0 when OtherNature is null or has 7
			// or fewer characters.
			if (prpDrateFactorSchema.getFactorCode().equals("C24")) {
                fieldValue = "0";
                if(premPrpItemCarSchema.getOtherNature()==null || 
                        premPrpItemCarSchema.getOtherNature().length()<=7){
                   fieldValue ="0";
                    } else {
                        // 取OtherNature字段的第八位
                        char comCode = premPrpItemCarSchema.getOtherNature().charAt(7);
                        fieldValue = String.valueOf(comCode);
                    }
			} 
			// C01 always yields 0 in this branch, whatever its table column holds.
			if (prpDrateFactorSchema.getFactorCode().equals("C01")) {
                    fieldValue = "0";
			}
			// C26, C21 and C25 only record whether a value was entered. A length of 2 or more
			// gives 1, while null, empty or a single character gives 0, so a one-character entry
			// such as 1 counts as not entered.
			if (prpDrateFactorSchema.getFactorCode().equals("C26")) {
                  // 录入了车型系数为1，否则为0
                  fieldValue = "0";
                  if (premPrpItemCarSchema.getCarmodelRecord() == null
                          || premPrpItemCarSchema.getCarmodelRecord().length() <= 1){
                      fieldValue = "0";
                         }else 
                 {
                      fieldValue = "1";
                  }
			}
			
			if (prpDrateFactorSchema.getFactorCode().equals("C21")) {
	            // 录入了ThisDamagedB为1，否则为0
                 fieldValue = "0";
                 if (premPrpItemCarExtSchema.getThisDamagedB() == null
                           || premPrpItemCarExtSchema.getThisDamagedB().length()<= 1){
                         fieldValue = "0";
                 } else
                 {
                  fieldValue = "1";
                 }
			}
           if (prpDrateFactorSchema.getFactorCode().equals("C25")) {
                    // 录入了ThisDamagedA为1，否则为0
                    fieldValue = "0";
                    if (premPrpItemCarExtSchema.getThisDamagedA() == null
                           ||premPrpItemCarExtSchema.getThisDamagedA().length()<=1) {
                         fieldValue = "0";
                    }else{
                     fieldValue = "1";
                    }
             }
			
		}//end else
		
		return fieldValue;
	}
	
	
    /**
     * <p>取车型系数（自建连接）</p>
     */
	public BLPrpTprofitDetail getCarTypeRate(String makeCom,String riskCode, String kindCode,
	   		 String factorType, String validDate,PremPrpMainSchema premPrpMainSchema,
	   		 PremPrpItemCarSchema premPrpItemCarSchema,
	   		 PremPrpInsuredSchema premPrpInsuredSchema,
	   		 PremPrpItemKindSchema premPrpItemKindSchema,
	   		 PremPrpcarDriverSchema premPrpcarDriverSchema,
	   		 PremPrpItemCarExtSchema premPrpItemCarExtSchema,
	   		 BLPrpTprofitDetail blPrpTprofitDetailNew)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		
		// Runs the DbPool overload inside its own pool, opened from the DDCCDATASOURCE setting,
		// and its own transaction. Rows go into blPrpTprofitDetailNew, which is returned.
		BLPrpTprofitDetail blPrpTprofitDetailNew1 = new BLPrpTprofitDetail();
	        DbPool dbpool = new DbPool();
		    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		      try {
		        dbpool.beginTransaction();
		        getCarTypeRate(dbpool,makeCom,riskCode,kindCode,factorType, validDate,premPrpMainSchema,
		           		 premPrpItemCarSchema,premPrpInsuredSchema,premPrpItemKindSchema,premPrpcarDriverSchema,premPrpItemCarExtSchema,
		           		 blPrpTprofitDetailNew);
		        // The commit runs only after the whole lookup has finished. On any exception the
		        // transaction is rolled back and the exception rethrown; the finally block closes
		        // the pool on both paths.
		        dbpool.commitTransaction();
		      } catch (Exception ex){
		        dbpool.rollbackTransaction();
		        dbpool.close();
		        throw ex;
		      } finally {
		        dbpool.close();
		      }
      return blPrpTprofitDetailNew;
	}//end getCarTypeRate
	
	
    /**
     * <p>取车型系数</p>
     */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,String riskCode, String kindCode,
								   		 String factorType, String validDate,PremPrpMainSchema premPrpMainSchema,
								   		 PremPrpItemCarSchema premPrpItemCarSchema,
								   		 PremPrpInsuredSchema premPrpInsuredSchema,
								   		 PremPrpItemKindSchema premPrpItemKindSchema,
								   		 PremPrpcarDriverSchema premPrpcarDriverSchema,
								   		 PremPrpItemCarExtSchema premPrpItemCarExtSchema,
								   		 BLPrpTprofitDetail blPrpTprofitDetailNew)
										throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Unlike getProfitRate, every type-3 factor of the kind writes into one shared profitCode
		// and one 5-slot group code, and at most one row, named as the car-type coefficient, is
		// appended at the end. The group code selects a rate type, and the rate type plus the
		// car's ModelCode select a car-type group. Both then go into fixed slots before the final
		// lookup.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		
		String rateUsualSegment = "";   // 费率条件字段
		String rateGroupSegment = "";   // 组合条件字段
        String rateTypeValue = "";   // 费率类型
        String wherePart = ""; // where条件
		String fieldValue = "";// 条件取值
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  // 未取值的以0填充
		String profitcode1[] = null;  
		String carGroupCode = "0,0,0,0,0";  
		String carGroupCode1[] = null;  
        String carTypeGroupNo = "";

		// Split once, outside the loop, so values from every factor accumulate in the same arrays.
		// A later factor with the same segment overwrites an earlier one.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		// Loads the condition rows by company, kind, factor type and date; no risk code is given
		// here.
		blPrpDrateCond.getRateCondForKind(makeCom,kindCode, factorType, validDate);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);// 获取一条因子表信息
			// Newest valid type-3 factor row for each condition. This query is not restricted by
			// risk code.
			wherePart = " factorCode = '" + escapeQuotes(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='3' AND validdate <= '" + escapeQuotes(validDate) + " '" 
					+ "and ValidStatus = '1' " + "order by  validDate desc";

			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			} else {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// A factor can fill both a code slot through RateUsualSegment and a group slot
				// through RateGroupSegment. Each non-zero segment is 1-based and gets its own
				// getFieldValue call.
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema,
							premPrpItemCarExtSchema);
					
					profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
				}
								
				if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
				    fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema,
							premPrpItemCarExtSchema);
					carGroupCode1[Integer.parseInt(rateGroupSegment)-1] = fieldValue;
				}
			}

		}
		//--------------------------------【取出组合code条件】--------------------------------
		carGroupCode="";
		// Joins the five group slots. A factor at group segment 1 with value x and another at
		// segment 3 with value y give x,0,y,0,0.
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode = carGroupCode + carGroupCode1[j];
			} else {
				carGroupCode = carGroupCode + carGroupCode1[j] + ",";
			}
		}

		// Rate-group lookup for the joined group code, with the fixed argument 2. With no match
		// the rate type falls back to 1; otherwise the first row's RateTypeValue is used.
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom,
				"2",riskCode, kindCode, carGroupCode,validDate);
		if(blPrpDrateGroup.getSize() == 0){
			rateTypeValue = "1";
		}
		else{
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// Car-type group for the kind, rate type and the car's ModelCode, newest valid row first.
		// With no match carTypeGroupNo stays empty, which leaves slot 6 of the code empty.
		wherePart = " kindCode = '" + escapeQuotes(kindCode) + "' "
		          + "AND RateTypeValue = '" + escapeQuotes(rateTypeValue) + "' "
		          + "AND ModelCode = '" + escapeQuotes(premPrpItemCarSchema.getModelCode()) + "' "
		          + "AND validdate <= '" + escapeQuotes(validDate) + " '" 
		          + "and ValidStatus = '1' " + "order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool, wherePart);
		if(blPrpDcarModelGroup.getSize() > 0){
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		
        // Slots 1, 5 and 6 are set last, so they override anything a factor wrote there. With rate
        // type 1, no car-type group and no factor in slots 2 to 4, the code starts 1,0,0,0,1,
        // followed by an empty sixth slot.
        profitcode1[0] = "1";

		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;

		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode = profitCode + profitcode1[j];
			} else {
				profitCode = profitCode + profitcode1[j] + ",";
			}
		}
		wherePart = 
				 " profitCode= '" + escapeQuotes(profitCode) + "' and kindCode ='" + escapeQuotes(kindCode) + "' "
			   + "  and riskcode='" + escapeQuotes(riskCode) + "' "
			   + "AND validdate <= '" + escapeQuotes(validDate) + "' "
			   + "and ValidStatus = '1' "
			   + "order by validDate desc";
		// Only the newest matching profit row is used, so one call adds at most one row.
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(riskCode);
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpTprofitDetailSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo()+"");
			prpTprofitDetailSchema.setKindCode(kindCode);
			prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			// ProfitCode comes from the factor row fetched last in the loop, because
			// prpDrateFactorSchema keeps its final value once the loop ends.
			prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
			prpTprofitDetailSchema.setProfitName("车型系数");
			prpTprofitDetailSchema.setSerialNo("1");
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			blPrpTprofitDetailNew.setArr(prpTprofitDetailSchema);
		}
		return blPrpTprofitDetailNew;
	}//end getCarTypeRate





    /**
     * <p>按费率条件拼出profitCode，取条款系数（自建连接）</p>
     */
	public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode,
											String kindCode, String factorType,
											String validDate,
											PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpInsuredSchema premPrpInsuredSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremPrpcarDriverSchema premPrpcarDriverSchema,
											PremPrpItemCarExtSchema premPrpItemCarExtSchema,
											String discountGroup, int driverCount, 
											BLPrpCprofitDetail blPrpCprofitDetail) 
								   throws IndexOutOfBoundsException,
								   NullPointerException, Exception {
		// Opens its own pool and transaction and runs the DbPool overload with them. Detail rows
		// are appended to the caller's blPrpCprofitDetail, which is returned; on failure the
		// transaction is rolled back and the exception rethrown.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
					 premPrpMainSchema, premPrpItemCarSchema,
					 premPrpInsuredSchema, premPrpItemKindSchema,
					 premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup,
					 driverCount, blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return blPrpCprofitDetail;
	}//end getProfitRate

    /**
     * <p>按费率条件拼出profitCode，取条款系数</p>
     */
	public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,BLPrpCprofitDetail blPrpCprofitDetail) 
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		
		// Policy-side twin of the proposal getProfitRate. It uses the same per-condition code
		// building, relation factors, fixed leading slots and entered-value overrides, and
		// produces PrpCprofitDetail rows keyed by PolicyNo. One step is added: after the loop, the
		// item-kind schema's discount is set.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateDAA premRateDAA = new PremRateDAA();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		
		PremRateDAASpecialDeal premRateDAASpecialDeal = new PremRateDAASpecialDeal();
		String rateUsualSegment = "";   // 费率条件字段
		String rateGroupSegment = "";   // 组合条件字段
        String wherePart = ""; // where条件
		String fieldValue = "";// 条件取值
		
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  // 车险：总共23个系数，未取值的以0填充
		
		String profitcode1[] = null;  
		
        // disCount is never changed in this method, so the item-kind discount is set to 1 at the
        // end whether or not any row was found.
        double disCount = 1;
        
        String[] relationFactor = null;
        int specialFlag = 0;

        blPrpDrateCond.getRateCondForKind(dbpool, makeCom,
				kindCode, factorType, validDate,riskCode);
	       
 		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
 			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
 			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateCondSchema = blPrpDrateCond.getArr(i);// 获取一条因子表信息
			wherePart = " factorCode = '" + escapeQuotes(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='2' and riskcode='" + escapeQuotes(riskCode)
					+ "' AND validdate <= '" + escapeQuotes(validDate) + " ' "
					+ "and ValidStatus = '1' " + "order by  validDate desc";

			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			} else {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				
				// 特殊处理判断该因子是否参与计算
				if(!premRateDAASpecialDeal.SpecialProFitDeal0506(premPrpItemCarSchema,
	                   prpDrateFactorSchema,premPrpItemKindSchema,riskCode, kindCode)){
					continue;
				}

				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2")) {

					// 驾驶人数因子：无指定驾驶人为a，否则为b
					if ((prpDrateFactorSchema != null)
							&& ((prpDrateFactorSchema.getFactorTable().equals("prptcardriver")) && (prpDrateFactorSchema
									.getFactorColumn().equals("Count")))) {
						if (driverCount == 0 ) {
							fieldValue = "a";
							
						}else{
							fieldValue = "b";
						}

					} else {
						fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
								premPrpItemCarSchema, premPrpInsuredSchema,
								premPrpItemKindSchema, premPrpcarDriverSchema,
								premPrpItemCarExtSchema);
					}
					profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
					// 关联因子的取值一并填入profitCode
					if (prpDrateFactorSchema.getRelationFactor().length()>0){
						relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
						for(int k=0;k<relationFactor.length;k++){
							wherePart = " factorCode = '" + escapeQuotes(relationFactor[k]) + "' "
							+ "and factorType='2' and riskcode='" + escapeQuotes(riskCode) +"' "
							+ "AND validdate <= '" + escapeQuotes(validDate) + " '" 
							+ "and ValidStatus = '1' "
							+ "order by  validDate desc";
							blPrpDrateFactor1.query(dbpool, wherePart);
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema,
									premPrpItemKindSchema, premPrpcarDriverSchema,
									premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
						}
					}

		            profitcode1[0] = "1";
		            
		            if (riskCode.trim().equals("0506") || 
		            		riskCode.trim().equals("0576")||
		            		riskCode.trim().equals("0586")) {
		            	// As in the proposal version, these three risk codes force the no-claim
		            	// level to 1 for this condition and every later one.
		            	discountGroup = "1";
		            }
		            profitcode1[1] = discountGroup;	// 无赔款优待层数
		            
					profitCode = "";
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1) {
							profitCode = profitCode + profitcode1[j];
						} else {
							profitCode = profitCode + profitcode1[j] + ",";
						}
					}

					wherePart = 
							 " profitCode= '" + escapeQuotes(profitCode) + "' and riskcode='" + escapeQuotes(riskCode) +"' "
						   + "and kindCode ='" + escapeQuotes(kindCode) + "' "
						   + "AND validdate <= '" + escapeQuotes(validDate) + " ' "
						   + "and ValidStatus = '1' "
						   + "order by  validDate desc";
					// Newest matching profit row. A condition with no match adds nothing to the
					// list.
					blPrpDprofit.query(dbpool, wherePart);
					if (blPrpDprofit.getSize() > 0) {
						prpDprofitSchema = blPrpDprofit.getArr(0);
						prpCprofitDetailSchema = new PrpCprofitDetailSchema();
						prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
						prpCprofitDetailSchema.setRiskCode(riskCode);
						prpCprofitDetailSchema.setProfitType("1");
						prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
						prpCprofitDetailSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo() + "");
						prpCprofitDetailSchema.setKindCode(kindCode);
						prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
						prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
						prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
						prpCprofitDetailSchema.setSerialNo("1");
						prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
						prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
						
						//------------【C26、C23、C21、C25、C08、C20和C24各因子显示为录入系数的差异量】-----------
						
						//*******************【C26 车型下拉录入系数】*******************
						if(prpDrateFactorSchema.getFactorCode().equals("C26")
								&&!(premPrpItemCarSchema.getCarmodelRecord()==null)
								&&!premPrpItemCarSchema.getCarmodelRecord().equals("")
								&&premPrpItemCarSchema.getCarmodelRecord().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarSchema.getCarmodelRecord()))*100));
						}
						//*******************【C23 多险组合系数】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C23")
								&&!(premPrpItemCarSchema.getMultiRiskRate()==null)
								&&!premPrpItemCarSchema.getMultiRiskRate().equals("")
								&&premPrpItemCarSchema.getMultiRiskRate().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarSchema.getMultiRiskRate()))*100));
						}
						//*******************【C21 本次事故责任下拉录入系数B】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C21")
								&&!(premPrpItemCarExtSchema.getThisDamagedB()==null)
								&&!premPrpItemCarExtSchema.getThisDamagedB().equals("")
								&&premPrpItemCarExtSchema.getThisDamagedB().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getThisDamagedB()))*100));
						}
						//*******************【C25 本次事故责任下拉录入系数A】******************
						if(prpDrateFactorSchema.getFactorCode().equals("C25")
								&&!(premPrpItemCarExtSchema.getThisDamagedA()==null)
								&&!premPrpItemCarExtSchema.getThisDamagedA().equals("")
								&&premPrpItemCarExtSchema.getThisDamagedA().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getThisDamagedA()))*100));
						}
						//*******************【C08 忠诚客户因子】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C08")
								&&!(premPrpItemCarExtSchema.getLoyaltyAdjustValue()==null)
								&&!premPrpItemCarExtSchema.getLoyaltyAdjustValue().equals("")
								&&premPrpItemCarExtSchema.getLoyaltyAdjustValue().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getLoyaltyAdjustValue()))*100));
						}
						//*******************【C20 核保风险因子】*****************
						if(prpDrateFactorSchema.getFactorCode().equals("C20")
								&&!(premPrpItemCarExtSchema.getClaimAdjustValue()==null)
								&&!premPrpItemCarExtSchema.getClaimAdjustValue().equals("")
								&&premPrpItemCarExtSchema.getClaimAdjustValue().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getClaimAdjustValue()))*100));
						}
		                //***********************【C24 OtherNature第八位为3时取LastDamagedB】******************
						char comCode = (premPrpItemCarSchema.getOtherNature() != null
								&& premPrpItemCarSchema.getOtherNature().length() > 7
								&& (premPrpItemCarSchema.getOtherNature().charAt(7))>0)?premPrpItemCarSchema.getOtherNature().charAt(7):0;
						// Same eighth-character test on OtherNature as in the proposal version;
						// C24 takes LastDamagedB only when that character is 3.
						String strCode = comCode>0?String.valueOf(comCode):"";
						
						if(prpDrateFactorSchema.getFactorCode().equals("C24")	&&
								 "3".equals(strCode)
								&&!(premPrpItemCarExtSchema.getLastDamagedB()==null)
								&&!premPrpItemCarExtSchema.getLastDamagedB().equals("")
								&&premPrpItemCarExtSchema.getLastDamagedB().length()>0){
							prpCprofitDetailSchema.setProfitRate(String.valueOf((1-Double.parseDouble(premPrpItemCarExtSchema.getLastDamagedB()))*100));
						}
						
						prpCprofitDetailSchema.setConditionCode(profitCode);
						blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
					}
				}

			}

		}
		// This write to the caller's item-kind schema happens even when the loop adds no row.
		premPrpItemKindSchema.setDiscount(disCount);
		return blPrpCprofitDetail;
	}//end getProfitRate

	
	
    /**
     * <p>取车型系数（自建连接）</p>
     */
	public BLPrpCprofitDetail getCarTypeRate(String makeCom,String riskCode, String kindCode,
								   		 String factorType, String validDate,PremPrpMainSchema premPrpMainSchema,
								   		 PremPrpItemCarSchema premPrpItemCarSchema,
								   		 PremPrpInsuredSchema premPrpInsuredSchema,
								   		 PremPrpItemKindSchema premPrpItemKindSchema,
								   		 PremPrpcarDriverSchema premPrpcarDriverSchema,
								   		 PremPrpItemCarExtSchema premPrpItemCarExtSchema,
								   		 BLPrpCprofitDetail  blPrpCprofitDetail )
	throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy-side wrapper with its own pool and transaction. Results go into the caller's
		// blPrpCprofitDetail, which is also returned.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool,makeCom,riskCode,kindCode,factorType, validDate,premPrpMainSchema,
		           		 premPrpItemCarSchema,premPrpInsuredSchema,premPrpItemKindSchema,premPrpcarDriverSchema,
		           		 premPrpItemCarExtSchema,blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		
		return blPrpCprofitDetail;
	
	}//end getCarTypeRate
	
    /**
     * <p>取车型系数</p>
     */
	public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,String riskCode, String kindCode,
			   		 String factorType, String validDate,PremPrpMainSchema premPrpMainSchema,
			   		 PremPrpItemCarSchema premPrpItemCarSchema,
			   		 PremPrpInsuredSchema premPrpInsuredSchema,
			   		 PremPrpItemKindSchema premPrpItemKindSchema,
			   		 PremPrpcarDriverSchema premPrpcarDriverSchema,
			   		 PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			   		 BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy-side twin of getCarTypeRate. It uses the same accumulation of type-3 factors into
		// one code and one group code and the same rate-type and car-type-group lookups, then adds
		// a single car-type row to blPrpCprofitDetail keyed by PolicyNo.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();// 对应费率因子
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
		
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		
		String rateUsualSegment = "";   // 费率条件字段
		String rateGroupSegment = "";   // 组合条件字段
        String rateTypeValue = "";   // 费率类型
        String wherePart = ""; // where条件
		String fieldValue = "";// 条件取值
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  // 未取值的以0填充
		String profitcode1[] = null;  
		String carGroupCode = "0,0,0,0,0";  
		String carGroupCode1[] = null;  
        String carTypeGroupNo = "";

		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		// Condition rows are loaded through the given pool, by company, kind, factor type and
		// date.
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom,kindCode, factorType, validDate);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);// 获取一条因子表信息
			wherePart = " factorCode = '" + escapeQuotes(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='3' AND validdate <= '" + escapeQuotes(validDate) + " '" 
					+ "and ValidStatus = '1' " + "order by  validDate desc";

			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			} else {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema,
							premPrpItemCarExtSchema);
					
					profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;
				}
								
				if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
				    fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema,
							premPrpItemCarExtSchema);
					carGroupCode1[Integer.parseInt(rateGroupSegment)-1] = fieldValue;
				}
			}

		}
		//--------------------------------【取出组合code条件】--------------------------------
		carGroupCode="";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode = carGroupCode + carGroupCode1[j];
			} else {
				carGroupCode = carGroupCode + carGroupCode1[j] + ",";
			}
		}

		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom,
				"2",riskCode, kindCode, carGroupCode,validDate);
		if(blPrpDrateGroup.getSize() == 0){
			rateTypeValue = "1";
		}
		else{
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		wherePart = " kindCode = '" + escapeQuotes(kindCode) + "' "
		          + "AND RateTypeValue = '" + escapeQuotes(rateTypeValue) + "' "
		          + "AND ModelCode = '" + escapeQuotes(premPrpItemCarSchema.getModelCode()) + "' "
		          + "AND validdate <= '" + escapeQuotes(validDate) + " '" 
		          + "and ValidStatus = '1' " + "order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool, wherePart);
		if(blPrpDcarModelGroup.getSize() > 0){
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		
        profitcode1[0] = "1";

		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;

		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode = profitCode + profitcode1[j];
			} else {
				profitCode = profitCode + profitcode1[j] + ",";
			}
		}
		wherePart = 
				 " profitCode= '" + escapeQuotes(profitCode) + "' and kindCode ='" + escapeQuotes(kindCode) + "' "
			   + "and riskcode='" + escapeQuotes(riskCode) + "' "
			   + "AND validdate <= '" + escapeQuotes(validDate) + " ' "
			   + "and ValidStatus = '1' "
			   + "order by validDate desc";
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(riskCode);
			prpCprofitDetailSchema.setProfitType("1");
			prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpCprofitDetailSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo()+"");
			prpCprofitDetailSchema.setKindCode(kindCode);
			prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
			prpCprofitDetailSchema.setProfitName("车型系数");
			prpCprofitDetailSchema.setSerialNo("1");
			prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		}
		return blPrpCprofitDetail;
	}//end getCarTypeRate

    /**
     * <p>多车优惠系数</p>
     */
	public BLPrpDprofit getProfitRateForMuti(int realCarCount,double dblContractPremium,
							String motorCadeNature,String minusFlag,String riskCode)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Returns every multi-car profit row that matches any type-4 factor of the risk, each
        // tagged with the code of the factor that found it. The schemas given to getFieldValue are
        // new, and only the main schema receives values, car count and sum premium. The queries
        // here take no pool argument and have no validdate condition.
        String wherePart = ""; // where条件
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();// 对应费率因子
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  // 未取值的以0填充
		String profitcode1[] = null;  
		int i,j;
        BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        String rateUsualSegment = "";
        String relationFactor = "";

        String fieldValue = "";// 条件取值
           
        // Only the main schema is given values below; the others keep whatever their constructors
        // set.
        PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
        
        premPrpMainSchema.setCarCount(realCarCount);	//实际车辆数
        premPrpMainSchema.setSumPremium(dblContractPremium);
        // All valid type-4 factors of the risk, in the order the query returns them, with no date
        // filter.
        wherePart = "riskCode = '" + escapeQuotes(riskCode) + "' " +
		  "and factorType='4' " +							//第四类：多车费率因子
		  "And ValidStatus = '1'" ;
        blPrpDrateFactor.query(wherePart);
        for (i = 0; i < blPrpDrateFactor.getSize(); i++) {
		    // Each factor gets a fresh 23-slot code, so every lookup tests that factor alone.
		    profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";  //每个因子重新置0
			profitcode1 = StringUtils.split(profitCode, ",");			//分别查询每个因子所影响的profitcode
            prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
            rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
            // With minusFlag 2, the Invite factor is skipped entirely and adds no rows.
            if(minusFlag.equals("2") && 
            	prpDrateFactorSchema.getFactorColumn().equals("Invite")){		//minusFlag为2时不计算Invite因子
            		continue;
            	
            }
            // Invite, AdjustRate and NONE factors are not read from any schema; they always use
            // the value 1.
            if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
                fieldValue = "1";
            } else if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate")) {
                     fieldValue = "1";
            } else if (prpDrateFactorSchema.getFactorColumn().equals("NONE"))  {
               fieldValue = "1";
            } else {
                fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
                        premPrpItemCarSchema, premPrpInsuredSchema,
                        premPrpItemKindSchema, premPrpcarDriverSchema,
                        premPrpItemCarExtSchema);
            }
            // Same 1-based slot rule as the other builders: segment 4 with value 1 gives 1,1,0,1
            // and nineteen more 0 slots once slots 1 and 2 are set to 1.
            profitcode1[Integer.parseInt(rateUsualSegment)-1] = fieldValue;			//将所取到的条件值填进对应的profitcode位置
            
            // Slots 1 and 2 are fixed at 1 for every multi-car code, overwriting a factor whose
            // segment is 1 or 2.
            profitcode1[0] = "1";
            profitcode1[1] = "1";

            profitCode = "";
            for (j = 0; j < profitcode1.length; j++) {
                   if (j == profitcode1.length - 1) {
                           profitCode = profitCode + profitcode1[j];
                   } else {
                           profitCode = profitCode + profitcode1[j] + ",";
                   }
           }
            // Multi-car rows are matched with profitFlag 2, newest first. Unlike the other
            // lookups, every matching row is kept, not only row 0.
            wherePart = " riskCode = '" + escapeQuotes(riskCode) + "' "
					  + "and profitCode= '" + escapeQuotes(profitCode) + "' " 
			  		  + "and profitFlag = '2' "
                	  + "And ValidStatus = '1' order by validDate desc" ;
            blPrpDprofittmp.query(wherePart);
            for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
                		// setFactorCode changes the row object itself before the row is handed to
                		// the result list, so each row records which factor found it.
                		blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
                		blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
            }        
        }

        return blPrpDprofit;
	}// end getProfitRateForMuti

	
	
	
	//====================================【取违章系数】=======================================
    /**
     * <p>取违章系数</p>
     */
	public double getViolatedRate(PrpDprofitSchema prpDprofitSchema,PrpDrateFactorSchema prpDrateFactorSchema,
					PremPrpItemCarSchema premPrpItemCarSchema)
					throws IndexOutOfBoundsException, NullPointerException,	Exception {

		// Returns a violation rate in the units of the profit rates. For a factor other than C17
		// it is just the profit row's Rate. For C17 it combines two violation counts from the car
		// schema: the L count adds (L - 3) * Rate once it reaches 4, the S count adds S *
		// UpperRate, and LowerRate applies when both counts are 0. A null factor code also reaches
		// the count path, but there only the both-zero case yields LowerRate.
		double dblLViolatedTimes = 0.0000D;
		double dblSViolatedTimes = 0.0000D;
		double dblLViolatedRate = 0.0000D;
		double dblSViolatedRate = 0.0000D;
		double dblViolatedRate	= 0.0000D;

		// trim() lets a code stored with surrounding spaces still take the C17 path.
		if(prpDrateFactorSchema.getFactorCode() != null && !(prpDrateFactorSchema.getFactorCode().trim().equals("C17"))){
			dblViolatedRate = Double.parseDouble(prpDprofitSchema.getRate());		
		}
		else{

			// Missing or empty counts stay 0; a count that is not a number throws
			// NumberFormatException.
			if((premPrpItemCarSchema.getLViolatedTimes() != null) && !(premPrpItemCarSchema.getLViolatedTimes().equals(""))){
				dblLViolatedTimes = Double.parseDouble(String.valueOf(premPrpItemCarSchema.getLViolatedTimes()));
			}
			if((premPrpItemCarSchema.getSViolatedTimes() != null) && !(premPrpItemCarSchema.getSViolatedTimes().equals(""))){
				dblSViolatedTimes = Double.parseDouble(String.valueOf(premPrpItemCarSchema.getSViolatedTimes()));
			}
			
			// The count formula applies when L is at least 4 or S is above 0, so an L of 1 to 3
			// with S at 0 does not use it.
			if(!(prpDrateFactorSchema.getFactorCode()==null) &&
			     prpDrateFactorSchema.getFactorCode().trim().equals("C17") && 
			     ((dblLViolatedTimes >= 4) || (dblSViolatedTimes > 0))){
				
			    if(dblLViolatedTimes >= 4){
					// Example: L = 5 with Rate -10 gives (5 - 3) * -10 = -20. The part is clamped
					// at -100, so L = 20 with the same rate gives -100, not -170.
					dblLViolatedRate = ((dblLViolatedTimes -3) * Double.parseDouble(String.valueOf(prpDprofitSchema.getRate())));
					if(dblLViolatedRate <= -100){
							dblLViolatedRate = -100;
					}
				}
				// UpperRate is parsed even when S is 0, which then contributes 0. S = 1 with
				// UpperRate -5 gives -5, and this part is also clamped at -100.
				if(dblSViolatedTimes >= 0){
					dblSViolatedRate = (dblSViolatedTimes * Double.parseDouble(String.valueOf(prpDprofitSchema.getUpperRate())));
					if(dblSViolatedRate <= -100){
						dblSViolatedRate = -100;
					}
				}
				// The two parts are clamped separately, so their sum can fall to -200; the
				// examples above give -20 + -5 = -25.
				dblViolatedRate = dblLViolatedRate + dblSViolatedRate;
			}
			else{
				// When C17 fails the count test, LowerRate is used only if both counts are 0.
				// Counts such as L = 2 and S = 0 leave the rate at 0.
				if(dblLViolatedTimes == 0 && dblSViolatedTimes == 0){
					dblViolatedRate = Double.parseDouble(prpDprofitSchema.getLowerRate());
				}
			} 
		}
		return dblViolatedRate;
	}
	//====================================【取违章系数】=======================================
	
    /**
     * <p>绝对免赔额系数</p>
     */
    public BLPrpTprofitDetail genProfitForDeductible( BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, PremRateSchema premRateSchemaQ )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
	{
    	// Builds the same C15 deductible row as the double overload, but the multiplier and
    	// ConditionCode come from the rate schema, and the item kind's KindName is stored as well.
    	double DeductibleRate = premRateSchemaQ.getRate();		//【免赔额系数】
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
	
		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C15");
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setKindName(prpTitemKindSchema.getKindName());
		prpTprofitDetailSchema.setProfitName("绝对免赔额");
		prpTprofitDetailSchema.setSerialNo("1");
		prpTprofitDetailSchema.setCondition("免赔额系数");
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		if(logger.isDebugEnabled()){
		   logger.debug("genProfitForDeductible(BLPrpTprofitDetail, PrpTitemKindSchema, PremRateSchema) - **************************************************8"); //$NON-NLS-1$
		}
		// (1 - rate) * 100 again: a rate schema giving 0.9 yields about 10, stored as 10.00.
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		// ConditionCode is copied from the rate schema, so the row shows which rate condition
		// priced it; the double overload leaves it unset.
		prpTprofitDetailSchema.setConditionCode(premRateSchemaQ.getConditionCode());
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}//结束 genProfitForDeductible()
    
    /**
     * <p>绝对免赔额系数</p>
     */
	public BLPrpCprofitDetail genProfitForDeductible( BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, PremRateSchema premRateSchemaQ )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
	{
		// Policy-side version of the rate-schema deductible row. It sets ConditionCode but not
		// KindName.
		double DeductibleRate = premRateSchemaQ.getRate();		//【免赔额系数】
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
	
		prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCprofitDetailSchema.setProfitPeriod("1");
		prpCprofitDetailSchema.setProfitCode("C15");
		prpCprofitDetailSchema.setProfitType("1");
		prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCprofitDetailSchema.setProfitName("绝对免赔额");
		prpCprofitDetailSchema.setSerialNo("1");
		prpCprofitDetailSchema.setCondition("免赔额系数");
		prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
		if(logger.isDebugEnabled()){
		   logger.debug("genProfitForDeductible(BLPrpCprofitDetail, PrpCitemKindSchema, PremRateSchema) - **************************************************9"); //$NON-NLS-1$
		}
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		prpCprofitDetailSchema.setConditionCode(premRateSchemaQ.getConditionCode());
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		
		return blPrpCprofitDetail;
	}//结束 genProfitForDeductible()
    
    /**
     * <p>多次事故免赔特约条款系数</p>
     */
    public BLPrpTprofitDetail genProfitForMutiDeductible( BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, PremRateSchema premRateSchemaT )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
	{
    	// Builds a C16 row the same way as the C15 deductible rows, from the rate schema's
    	// multiplier and ConditionCode, with KindName set. The field value is still the item
    	// kind's Deductible.
    	double DeductibleRate = premRateSchemaT.getRate();		//【免赔额系数】
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
	
		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C16");
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setKindName(prpTitemKindSchema.getKindName());
		prpTprofitDetailSchema.setProfitName("多次事故免赔特约条款");
		prpTprofitDetailSchema.setSerialNo("1");
		prpTprofitDetailSchema.setCondition("多次事故免赔特约条款系数");
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		// A rate of 0.95 from the rate schema becomes about 5 and is stored as 5.00.
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		prpTprofitDetailSchema.setConditionCode(premRateSchemaT.getConditionCode());
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		
		return blPrpTprofitDetail;
	}//结束 genProfitForMutiDeductible()
    
    /**
     * <p>多次事故免赔特约条款系数</p>
     */
	public BLPrpCprofitDetail genProfitForMutiDeductible( BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, PremRateSchema premRateSchemaQ )
			throws IndexOutOfBoundsException, NullPointerException, Exception 
	{
		// Policy-side C16 row. It sets the same fields as the proposal version, keyed by PolicyNo
		// instead of ProposalNo.
		double DeductibleRate = premRateSchemaQ.getRate();		//【免赔额系数】
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
	
		prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCprofitDetailSchema.setProfitPeriod("1");
		prpCprofitDetailSchema.setProfitCode("C16");
		prpCprofitDetailSchema.setProfitType("1");
		prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCprofitDetailSchema.setKindName(prpCitemKindSchema.getKindName());
		prpCprofitDetailSchema.setProfitName("多次事故免赔特约条款");
		prpCprofitDetailSchema.setSerialNo("1");
		prpCprofitDetailSchema.setCondition("多次事故免赔特约条款系数");
		prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
		DeductibleRate = (1- DeductibleRate)  * 100 ;
		
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(DeductibleRate,2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		prpCprofitDetailSchema.setConditionCode(premRateSchemaQ.getConditionCode());
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		
		return blPrpCprofitDetail;
	}//结束 genProfitForMutiDeductible()
}
