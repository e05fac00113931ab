package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.pubfun.PremCalCarSettle;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Builds the endorsement text for kinds that are added (Flag starting "I"), surrendered ("B") or
 * changed ("U"). Each section is written through BLPrpPtext, and every write returns the next line
 * number, so iLineNo must be passed on from call to call.
 */
public class BLPrpPtextCar {

	/**
	 * 生成加保、退保及变更险别的批文
	 * 
	 * @param iPolicy
	 *            ：BLPolicy变量
	 * @param iEndorse
	 *            ：BLEndorse变量
	 * @param iLineNo
	 *            :当前行数
	 * @return 当前行数
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForItemKind(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0;
		int iInsuredDays = 0;
		int iCounti = 0, iCountb = 0, iCountu = 0;
		String strPtext = "", strKindString = "", strmethod = "", strWord = "";
		// Set to 1 when any added kind has a code from the listed set. That drops the total amount
		// increase from the added-kind summary.
		int ChgAmoutFlag = 0;// 主要是用于判断保险金额是否变化，因为现在有的有保险金额有的没有
		double dblChgAmount = 0.0, dblChgpremium = 0.0, dblOldPremiumTem = 0.0, dblOldDisCount = 0.0, dblOldAdjustRate = 0, dblOldBenchMarkPremium = 0.0;
		double dblDisCount = 0.0, dblAdjustRate = 0.0;
		String strRiskCode = "", strTBSXF = "N";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		DecimalFormat idecimalFormat2 = new DecimalFormat("##0.0000");
		double dblBenchMarkPremium = 0.0, dblNewPremium = 0.0, dblShortRateFlag = 0;
		double dblChgPremiumA = 0, dblChgPremiumB = 0, dblChgPremiumAll = 0, dblABflag = 0;
		int ipcurr = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		PremCalCarSettle premCalCarSettle = null;
		new PubTools();
		String strShortRateFlag = "";
		Claim claim = new Claim();
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		// First pass over added kinds: collects their names, premiums and amounts for the summary
		// line.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("I")) {
				iCounti++;
				strKindString += iPolicy.getBLPrpCitemKind().getArr(i)
						.getKindName().trim()
						+ "、";
				dblChgpremium += Double.parseDouble(iPolicy.getBLPrpCitemKind()
						.getArr(i).getPremium());// 批改后的保费
				dblChgAmount += Double.parseDouble(iPolicy.getBLPrpCitemKind()
						.getArr(i).getAmount());
				// 下面这种判断，主要是考虑某些险别在New中是没有保额的，所以这里的保额不应该全部相加
				if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
						"C6")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("C7")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("F")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M3")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M4")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M1")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("S")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("T")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("X1"))
					ChgAmoutFlag = 1;
			}
		}
		// Line 90 relies on strKindString ending in "、", which holds whenever iCounti > 0.
		if (iCounti > 0) {
			strPtext = "    加保险别清单：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// Removes the trailing "、" separator added after the last name.
			strKindString = strKindString.substring(0, strKindString.length() -1);
			if (ChgAmoutFlag == 1)
				strPtext = "    加保" + strKindString + "\n";
			else
				strPtext = "    加保" + strKindString + ",保额/限额增加CNY"
						+ idecimalFormat.format(Str.round(dblChgAmount, 2))
						+ "元整\n";
			// cutString wraps the text at 70 characters per line. setEndorseText writes one line
			// as it is.
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = "    加收险别保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = "    加收险别保费 = 加保险别标准保费*未了责任短期费率*费率系数";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("I")) {
				// These kinds show no amount increase in their own line.
				if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("C6")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("C7")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("F")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M3")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M4")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M1")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("S")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("T")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("X1"))
					strPtext = "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim() + ",加收保费=";
				else
					strPtext = "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim() + "保额/限额增加CNY"
							+ iPolicy.getBLPrpCitemKind().getArr(i).getAmount()
							+ "元整,加收保费=";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
				// M3、M4不需要计算费率
                if (!"M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())
                        &&!"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()))
				    strPtext = "  "
					   + iPolicy.getBLPrpCitemKind().getArr(i)
							   .getBenchMarkPremium()
					   + "*"
					   + idecimalFormat.format(Str.round(
							Double.parseDouble(iPolicy.getBLPrpCitemKind()
									.getArr(i).getShortRate()), 2))
					   + "%*"
					   + idecimalFormat2.format(Double.parseDouble(iPolicy
							.getBLPrpCitemKind().getArr(i).getDiscount())
							* Double.parseDouble(iPolicy.getBLPrpCitemKind()
									.getArr(i).getAdjustRate()))
					   + "="
					   + iPolicy.getBLPrpCitemKind().getArr(i).getPremium()
					   + "\n";
				else
                    strPtext = "  "
				       + iPolicy.getBLPrpCitemKind().getArr(i).getPremium()
				       + "\n";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			}
		}
		if (iCounti > 0) {
			strPtext = "    合计加收保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2))
					+ "元。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		}

		// Resets the accumulators before the surrender section reuses them.
		strKindString = "";
		dblChgpremium = 0;
		dblChgAmount = 0;
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		String KindCode = "", ItemKindNo = "";
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("B")) {
				iCountb++;
				strKindString += iPolicy.getBLPrpCitemKind().getArr(i)
						.getKindName().trim()
						+ "、";
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				// Finds this kind's endorsement row by ItemKindNo. ipcurr is not reset before the
				// search, so when no row matches it still holds the index found for the previous
				// kind.
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo()
							.equals(ItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);

				dblChgpremium += Double.parseDouble(prpPitemKindSchema
						.getChgPremium());
				dblChgAmount += Double.parseDouble(prpPitemKindSchema
						.getChgAmount());
			}
		}
		if (iCountb > 0) {
			strPtext = "    退保险别清单：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// A refund is stored as a negative change and printed as a positive amount.
			if (dblChgpremium < 0) {
				dblChgpremium = dblChgpremium * -1;
			}
			strKindString = strKindString.substring(0, strKindString.length() -1);
			strPtext = "    退保" + strKindString + ",保额/限额变化CNY"
					+ idecimalFormat.format(Str.round(Math.abs(dblChgAmount), 2))
					+ "元整,退还保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2)) + "元整。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = "    退还保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = "    退还保费 = 原实收保费*(1-已了责任天数/保险天数)";
			// Stops at the first kind flagged "y" at index 5, so the fee term is added to the
			// formula at most once.
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				// The length check keeps substring(5, 6) from throwing on short flags.
				if((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=6)&&(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("y"))) {
					strTBSXF = "y";
					strPtext = strPtext + "*(1-手续费比例%)";
					break;
				}
			}
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("B")) {
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					// A "D1" kind matches only a row with the same kind code and item number whose
					// ChgPremium is non-zero. Other kinds match on ItemKindNo alone.
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals("D1")) {
						if (iEndorse.getBLPrpPitemKind().getArr(k)
								.getKindCode().equals(KindCode)
								&& (Double.parseDouble(iEndorse
										.getBLPrpPitemKind().getArr(k)
										.getChgPremium()) != 0)
								&& iEndorse.getBLPrpPitemKind().getArr(k)
										.getItemKindNo().equals(
												iPolicy.getBLPrpCitemKind()
														.getArr(i)
														.getItemKindNo())) {
							ipcurr = k;
							break;
						}
					} else {
						if ((iEndorse.getBLPrpPitemKind().getArr(k)
								.getItemKindNo().equals(ItemKindNo))) {
							ipcurr = k;
							break;
						}
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				strPtext = "    "
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
								.trim()
						+ "保额/限额变化CNY"
						+ idecimalFormat.format(Str.round(Math.abs(Double
								.parseDouble(prpPitemKindSchema
										.getChgAmount())), 2))
						+ "元,退还保费=";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);	
				// 计算天数
			    int EndHour=0,imonth=0,dutyDays=0,insuredDays=0,StartHour=0,ValidHour=0;
			    double dblInsuredDays=0;
		    	// Used days run from the kind's start to the endorsement validity date. Insured
		    	// days run to the endorsement end date.
		    	StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
		    	StartHour = Integer.parseInt(iPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
		    	ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
		    	ValidHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
		    	EndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());
				EndHour = Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
			    imonth = pubTools.getMonthMinus(StartDate, StartHour, ValidDate, ValidHour);
			    strShortRateFlag = iPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();
			    //计算保险天数，当保险天数超过一年时，代表险别是长期险，默认保险天数也为一年
			    if(pubTools.getMonthMinus(StartDate, StartHour, EndDate, EndHour) >= 12 )    
			    {
				    if (imonth <= 8 &&
				    		((iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()<16) 
				    				||  (iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()>=16) && 
				    				(iPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15)!='2')
				    	))
				    {
				    	insuredDays = 365;
				    }
				    else
				    {
				    	insuredDays = 365;
				    }
			    }
			    else
			    {
			    	insuredDays = pubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);
			    }
			    dutyDays = pubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);

			    // Short-rate table flag "3" treats the used days as zero. The refund line then
			    // shows premium*(1-0/insuredDays).
			    if(strShortRateFlag.equals("3"))//代表短期费率表3
			    	dutyDays = 0; 
			    // Dates are compared through their string form. When the surrendered kind starts
			    // on the validity date, no days have been used, so the full premium is the base
			    // for the refund.
			    if((new StringBuilder().append(StartDate).toString()).equals(new StringBuilder().append(ValidDate)
						.toString()))
			    	dutyDays=0;
				// Flag character index 5 equal to "1" marks a kind whose premium change is already
				// fixed. Only the negated ChgPremium is printed, with no formula.
				if ((prpPitemKindSchema.getFlag().length() >= 6)&& (prpPitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
					strPtext = idecimalFormat.format(Str.round(
							Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1), 2));
				}else if (strTBSXF != "" && strTBSXF == "y"){
					strPtext = idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))
						+ "*(1-" + dutyDays
						+ "/" + insuredDays + ")" 
						+ "*(1-3%)="	
						+ idecimalFormat.format(Str.round(
								Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1), 2));
				}else{
					strPtext = "";
					// For kind "A", the used-day fraction is shown scaled by (1 - paid claims /
					// amount), with paid claims taken from Claim.getSumRealPayA. Other kinds show
					// the plain day fraction.
					if(prpPitemKindSchema.getKindCode().equals("A")){
					strPtext += idecimalFormat.format(Str.round(Double
								.parseDouble(prpPitemKindSchema.getPremium()),2))
								+ "*(1-(" + dutyDays
								+ "/" + insuredDays + "*(1-("
								+ claim.getSumRealPayA(prpPitemKindSchema.getPolicyNo(),prpPitemKindSchema.getItemKindNo()) +  "/"
								+ Str.round(Double.parseDouble(prpPitemKindSchema.getAmount()),2) + "))))=";
					}else{
						strPtext += idecimalFormat.format(Str.round(Double
							.parseDouble(prpPitemKindSchema.getPremium()),2))
						+ "*(1-" + dutyDays
						+ "/" + insuredDays + ")=";
					}
					strPtext += idecimalFormat.format(Str.round(
						Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1),2));
				}
				strPtext += "元";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				// Writes an empty string after each refund line, passed through cutString.
				strPtext = "";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			}
		}
		// Resets the accumulators before the change section.
		dblChgpremium = 0.0;
		dblChgAmount = 0.0;
		strKindString = "";
		prpPitemKindSchema = new PrpPitemKindSchema();
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				// Parsed as a number so the checks at lines 421 to 429 can compare against 1 to 4.
				// A non-numeric flag throws NumberFormatException.
				dblShortRateFlag = Double.parseDouble(iPolicy
						.getBLPrpCitemKind().getArr(i).getShortRateFlag());
				dblBenchMarkPremium = Double.parseDouble((iPolicy
                    .getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				dblDisCount = Double.parseDouble(iPolicy.getBLPrpCitemKind()
					.getArr(i).getDiscount());
				dblAdjustRate = Double.parseDouble(iPolicy.getBLPrpCitemKind()
					.getArr(i).getAdjustRate());
    
    			KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
					.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if ((iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
						.equals(KindCode))
						&& (iEndorse.getBLPrpPitemKind().getArr(k)
							.getItemKindNo().equals(iPolicy.getBLPrpCitemKind()
							.getArr(i).getItemKindNo()))) {
						ipcurr = k;
						break;
					}
				}
 				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				// Changed kinds whose premium did not change are not counted and are left out of
				// the list.
				if (Double.parseDouble(prpPitemKindSchema.getChgPremium()) != 0) {
					iCountu++;
					double dblOldShortRate = 0;
					// Short rate for the original period of the endorsement row, from its own
					// start and end dates and hours.
					dblOldShortRate = pubTools.getShortRate(
							strRiskCode,
							new Date(prpPitemKindSchema.getStartDate()),// 原起期
							Integer.parseInt(prpPitemKindSchema.getStartHour()),
							new Date(prpPitemKindSchema.getEndDate()),// 原止期
							Integer.parseInt(prpPitemKindSchema.getEndHour()),
							prpPitemKindSchema.getShortRateFlag());// 原短期费率
							dblOldDisCount = Double.parseDouble(prpPitemKindSchema.getDiscount());
					dblOldAdjustRate = Double.parseDouble(prpPitemKindSchema.getAdjustRate());
					dblOldBenchMarkPremium = Double.parseDouble(prpPitemKindSchema.getBenchMarkPremium());
					// Both premiums use the original short rate, so the difference reflects only
					// changes in benchmark premium, discount and adjust rate. Example:
					// 1000*0.9*1.1*50/100 = 495.
					dblNewPremium = dblBenchMarkPremium* dblDisCount * dblAdjustRate * dblOldShortRate/ 100;
					dblOldPremiumTem = dblOldBenchMarkPremium * dblOldDisCount *dblOldAdjustRate * dblOldShortRate/ 100;
					// For PC, PE and PZ the new premium is taken directly from the policy row
					// rather than recomputed.
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")
							|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")
							|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ"))
							dblNewPremium=Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium());

					// Builds one sentence per changed kind. All sentences are printed together
					// after the heading.
					strKindString += "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim()
							+ "保额/限额由CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getAmount()), 2))
							+ "元变更为CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()), 2))
							+ "元、"
							+ "保险费由CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()), 2))
							+ "元变更为CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium()), 2))
							+ "元,保额/限额变化CNY"
							+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())), 2))
							+ "元,保险费变化CNY"
							+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgPremium())), 2))
							+ "元。\n";
					// Summed with signs, so increases and refunds offset each other in the total.
					dblChgpremium += Double.parseDouble(prpPitemKindSchema.getChgPremium());
					dblChgAmount += Double.parseDouble(prpPitemKindSchema.getChgAmount());
				}
			}
		}
		if (iCountu > 0) {
			strPtext = "    变更险别清单:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// The sign of the summed change chooses the wording: positive means collect, negative
			// means refund. The amount is turned positive before printing.
			if (dblChgpremium > 0)
				strmethod = "加收";
			else if (dblChgpremium < 0) {
				strmethod = "退还";
				dblChgpremium = dblChgpremium * -1;
			} else {
				strmethod = "变化";
			}
			strPtext = strKindString;
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);

			strPtext = "    保费变化计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// Only the short-rate flag of the last "U" kind read in the loop above chooses the
			// formula line. Values other than 1 to 4 print no formula.
			if (dblShortRateFlag == 1 || dblShortRateFlag == 4) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任短期日费率";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			if (dblShortRateFlag == 2) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任天数/保险天数";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			if (dblShortRateFlag == 3) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任短期费率";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		double dblKindChgPremium = 0;
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int n = 0; n < iEndorse.getBLPrpPitemKind().getSize(); n++) {
					if ((iEndorse.getBLPrpPitemKind().getArr(n).getKindCode()
							.equals(KindCode))
							&& (iEndorse.getBLPrpPitemKind().getArr(n)
									.getItemKindNo().equals(iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo()))) {
						ipcurr = n;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				
				dblDisCount = Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getDiscount());
				dblAdjustRate = Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAdjustRate());
				double dblOldShortRate = 0;
				dblOldShortRate = pubTools.getShortRate(strRiskCode,
						new Date(prpPitemKindSchema.getStartDate()),// 原起期
						Integer.parseInt(prpPitemKindSchema.getStartHour()),
						new Date(prpPitemKindSchema.getEndDate()),// 原止期
						Integer.parseInt(prpPitemKindSchema.getEndHour()),
						prpPitemKindSchema.getShortRateFlag());// 原短期费率
				dblOldDisCount = Double.parseDouble(prpPitemKindSchema.getDiscount());
				dblOldAdjustRate = Double.parseDouble(prpPitemKindSchema.getAdjustRate());
				dblOldBenchMarkPremium = Double.parseDouble(prpPitemKindSchema.getBenchMarkPremium());
				dblBenchMarkPremium=Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				dblNewPremium = dblBenchMarkPremium * dblDisCount * dblAdjustRate * dblOldShortRate / 100;
				// The old premium is rounded to 2 places here because it is formatted with no
				// further rounding at lines 491 and 503.
				dblOldPremiumTem = Str.round(dblOldBenchMarkPremium * dblOldDisCount * dblOldAdjustRate * dblOldShortRate/ 100, 2);
				dblKindChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
				// Kinds whose premium did not change print nothing.
				if (dblKindChgPremium != 0) {
					if (dblKindChgPremium > 0)
						strWord = "加收";
					else {
						strWord = "退还";
						dblKindChgPremium = dblKindChgPremium * -1;
					}
					// M3、M4的计算公式不同，在下面单独处理
					if (!"M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())&&
							!"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())) {
						// Both branches build the same text. The formula heading printed above is
						// what differs by short-rate flag.
						if (dblShortRateFlag == 2) {
							ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
							StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
							EndDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
							// Days are counted from hour 0 of the validity date to hour 24 of the
							// end date, so both end days are whole.
							iNodutyDays = pubTools.getDayMinus(ValidDate, 0, EndDate, 24);
							iInsuredDays = pubTools.getDayMinus(StartDate, 0, EndDate,24);
							
							// 若追溯长期险针对变化情况作特殊处理
							if ((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 6)&& (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("1"))) {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2));
							} else {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ "("+ idecimalFormat.format(Str.round(dblNewPremium, 2))+ "-" + idecimalFormat.format(dblOldPremiumTem)+ ")"+ "*"+ iNodutyDays+ 
							"/"+ iInsuredDays+ "="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
							}
						} else {
							ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
							StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
							EndDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
							iNodutyDays = pubTools.getDayMinus(ValidDate, 0, EndDate, 24);
						    iInsuredDays = pubTools.getDayMinus(StartDate, 0, EndDate,24);
							if ((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 6)&& (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("1"))) {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2));
							} else {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ "("+ idecimalFormat.format(Str.round(dblNewPremium, 2))+ "-" + idecimalFormat.format(dblOldPremiumTem)+ ")"+"*"+ iNodutyDays+ 
								"/"+ iInsuredDays+ "="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
							}
						}
					}

					// M险别 保费变化=(车损险加收/退还保费+三者险加收/退还保费)*10%
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) {
						dblChgPremiumA = getChgPremium(iEndorse, "A");
						dblChgPremiumB = getChgPremium(iEndorse, "B");
						strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+"保费=(车损险" + strWord
							+ "保费+三者险" + strWord+ "保费)*10%="; 
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
						strPtext = "                      (" + idecimalFormat.format(Str.round(dblChgPremiumA, 2))+ "+" + idecimalFormat.format(Str.round(dblChgPremiumB, 2))
							+ ")*10%="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元" + "\n";
					} 
					// M3 and M4 show only the amount change and the final premium, with no
					// formula.
					if ("M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())||
							"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())) {
					strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
					}

					// 车上座位险保费变化=险别加收/退还保费之和*30%
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")) {
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord + "保费=险别"+ strWord+ "保费之和*30%="+ 
						String.valueOf(Str.round(dblChgPremiumAll, 2))+  "*30%=" + String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
					}

					// 车上人员险保费变化=险别加收/退还保费之和*10%(车上A,B标识为1)或*20%(车上A,B标识为2)
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")) {
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						premCalCarSettle = new PremCalCarSettle();
						dblABflag = premCalCarSettle.getCABFlag(iPolicy);
						if (dblABflag == 1) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord 
							+ "保费之和*10%="+ String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*10%="+ 
							String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
						if (dblABflag == 2) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord
							+ "保费之和*20%="+ String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*20%="+ 
							String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
					}
					// 乘客座位责任险保费变化=险别加收/退还保费之和*20%(车上A,B标识为1)或*30%(车上A,B标识为2)
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						premCalCarSettle = new PremCalCarSettle();
						dblABflag = premCalCarSettle.getCABFlag(iPolicy);
						if (dblABflag == 1) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord+ "保费之和*20%="+ 
							String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*20%="+ String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
						if (dblABflag == 2) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord+ "保费之和*30%="+ 
							String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*30%="+ String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
					}
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					}
	
					// strPtext is written even when no branch above set it for this kind, so it
					// then repeats the text last built.
					iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
				}
			}
		}
		// Prints the net total using the wording chosen at line 408.
		if (iCountu > 0) {
			strPtext = "    合计" + strmethod + "保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2))
					+ "元整。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		}
		// Returns the next free line number for the caller's following text.
		return iLineNo;
	}
}
