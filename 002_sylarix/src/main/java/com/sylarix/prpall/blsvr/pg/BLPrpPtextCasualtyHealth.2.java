package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Builds the endorsement text for added, changed and surrendered kinds, in that order, writing
 * each line through setEndorseText and returning the next free line number. A kind's action comes
 * only from the first character of its flag: "I" adds, "U" changes, "B" surrenders, and any other
 * flag is ignored.
 */
public class BLPrpPtextCasualtyHealth{
	/**
	 * Function:险种通用批单处理
	 * param iPolicy 要生成批单的保单对象
	 * param iEndorse 要生成的批单对象
	 * param iLineNo  批单文本起始行
	 * return 批单文本最后的行号
	 */
	public int ptextForUsualItemKind(BLPolicy iPolicy,BLEndorse iEndorse, int iLineNo) throws UserException,Exception{
		String strRiskCode = "";
		String strCalculator = "";//费率单位
		String strKindString = "";//保存要加保、退保或变更的险别名称;
		String strKindName = "";//保存险别中文名称
		String strmethod = "";//保存补退保费的文字说明
		String strWord = "";//保存险种增加或减少保额的说明
		String strPtext = "";//保存批改描述
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		double dblAmount = 0;//保存保险金额
		double dblChgAmount = 0;//保存每个险种变更金额
		double dblChgpremium = 0;//保存保费
		double dblSumChgPremium = 0;//保存总变保费
		double dblSumChgAmount = 0;//保单总保额变化量
		double dblSumNewAmount = 0;//保存变更后保单总保额
		double dblKindChgPremium = 0;//保存险种变保费
		double dblShortRate = 0;//保存短期费率
		double dblOldRate = 0;
		double dblChgRate = 0;//保存该险别费率的变化量
		double dblRate = 0;//保存该险别费率
		double dblDiscount = 0;//保存该险别折扣
		int iCounti = 0;//加保险别数
		int iCountu = 0;//变更险别数
		int iCountb = 0;//退保险别数
		int ipcurr = 0;//当前批改险别的位置
		int idutyDays = 0;
		int iInsuredDays = 0;
		//==1==获取批单险种码
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		dbPrpDrisk.getInfo(strRiskCode);
		strCalculator = dbPrpDrisk.getCalculator();
		// The stored calculator unit "100" is shown as "%" and "1000" as "‰". Any other value is
		// printed as it stands.
		if (strCalculator.equals("100")){
			strCalculator = "%";
		}
		if (strCalculator.equals("1000")){
			strCalculator = "‰";
		}
		//==2==加保部分
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要加保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("I")){
					iCounti ++;
					//==2.1==保存要加保的险别
					
					strKindString = strKindString + iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() + "、";
					//==2.2==计算加收保费
					dblChgpremium = dblChgpremium + Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		if(iCounti > 0){
			strPtext = "<<增加标的>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			// The premium is rounded to 2 places before formatting, so 123.455 is shown as
			// "123.46".
			strPtext = "加保" + strKindString + ","+"加收保费" + idecimalFormat.format(Str.round(dblChgpremium,2)) + "元整";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			// Risk code 2798 receives only the summary lines, with no formula text.
			if(!strRiskCode.equals("2798")){
				strPtext = "加收保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "  加收保费 = 新保额" + "*费率" + strCalculator + "*批改短期费率%";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
		}
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要加保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("I")){
					//==2.3==描述加保险别批改
					strPtext = "  " + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName() + "加保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + "，" +
									"加收保费=" + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()))) + "*" + new DecimalFormat("0.0000").format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) + strCalculator + "*" + idecimalFormat.format(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())),4)) + "%" + "=" + idecimalFormat.format(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium())),2));
					if(!strRiskCode.equals("2798")){
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}
					//==2.4==将加保险别的变保费额加到保单总变保费中
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					// The schema is taken from the index returned by search without any check.
					// Every flagged kind is therefore expected to have a matching ItemKindNo in
					// the endorse item list.
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}
		}
		//==3==变更部分
		dblChgpremium = 0;//在此重新赋值为0，供以下变更使用
		strKindString = "";
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要变更的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
					iCountu ++;
					//==3.1==计算变保费
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblChgpremium = dblChgpremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}
		if(iCountu > 0){
			strPtext = "<<变更保险金额>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		}
		//==3.2==变更描述
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要变更的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
					//==4.2.1==生成所有显示文字
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					//==险种0309的变更，同时描述地址变化
					if("0309".equals(strRiskCode)){
						//判断金额是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))){
							// In this branch strPtext is not reset. If only the address changed,
							// the address text is appended to whatever text the previous line
							// held, and it is written regardless.
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险金额由" +
							prpPitemKindSchema.getCurrency() + idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getAmount())) +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getCurrency() + idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) + ",";
						}
						//判断地址是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAddressNo())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAddressNo()))){
							strPtext = strPtext + "  险种责任为" +
							prpPitemKindSchema.getItemDetailName() +"的财产地址序号由" +
							prpPitemKindSchema.getAddressNo() +" 变更为 " +
							iPolicy.getBLPrpCitemKind().getArr(i).getAddressNo() + ",";
						}
						// For 0309 a line is written even when neither the amount nor the address
						// changed, which reprints the previous strPtext.
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}else{
						//判断金额是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))){
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险金额由" +
							prpPitemKindSchema.getCurrency() + idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getAmount())) +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getCurrency() + idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
					}
				}
			}
		}
		//==5==费率变更
		if(strRiskCode.equals("2703")){
			for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
				//判断该险别是否为要变更的险别
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
					if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
						ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==4.2.1==生成所有显示文字
						//判断费率是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getRate()))){
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "费率由" +
							idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getRate())) +"变更为" +
							idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
						
						
						//判断费责任是否有变化
						if(!Objects.equals(iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName(), prpPitemKindSchema.getItemDetailName())){
							// Objects.equals treats two null detail names as equal, so only a real
							// difference produces a line.
							System.out.println("保险责任");
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险责任由" +
							prpPitemKindSchema.getItemDetailName() +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
					}
				}
			}
		}
		// The formula block depends on the "U" premium total built in step 3. When the changed
		// kinds net to exactly zero, no per-kind formula lines are written, and their amounts are
		// also left out of the policy totals.
		if(dblChgpremium != 0){
			if(!strRiskCode.equals("2798")){
				strPtext = "计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "  增收/返还保费 = 保额变化量 * 费率 * 折扣 * 短期费率";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
			for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
				//判断该险别是否为要变更的险别
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
					if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
						//==4.2.1==生成所有显示文字
						ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==4.2.2==计算保险金额变化量
						dblChgAmount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
						// The absolute values are used only for display, and the sign is given by
						// strWord.
						if(dblChgAmount<0){
							dblChgAmount = dblChgAmount * (-1);
						}
						dblAmount = Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()));
						//==4.2.3==计算费率变化量
						dblChgRate = Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getRate()));
						if(dblChgRate <0){
							dblChgRate = dblChgRate * (-1);
						}
						//==4.2.4==取短期费率
						dblShortRate = Double.parseDouble((ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())));
						//==4.2.5==计算保费变化量
						dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
						// strWord keeps its previous value when ChgPremium is zero, so that line
						// reuses the last sign word, which is "" on the first kind.
						if(dblKindChgPremium > 0){
							strWord = "  增收";
						}else if(dblKindChgPremium < 0){
							strWord = "  返还";
							dblKindChgPremium = dblKindChgPremium * -1;
						}
						// The rate is parsed without chgStrZero, so an empty rate throws an
						// exception.
						dblRate = Double.parseDouble(prpPitemKindSchema.getRate());
						dblDiscount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getDiscount()));
						// The rate is always labelled "‰" here, even when strCalculator is "%". As
						// an example, 10000.00 * 1.5000‰ * 100.00% * 50.00% = 7.50, where the last
						// figure is the stored ChgPremium, not this product.
						strPtext = strWord + "保费 = " +	idecimalFormat.format(dblChgAmount) + " * " + new DecimalFormat("0.0000").format(dblRate)+"‰" + " * " + idecimalFormat.format(dblDiscount)+ "%" + " * " + idecimalFormat.format(dblShortRate) + "%" + " = " + idecimalFormat.format(Str.round(dblKindChgPremium,2));
						// A kind whose amount did not change is still added to the totals below;
						// only its text line is left out. The same happens for every kind under
						// risk code 2798.
						if(!strRiskCode.equals("2798") && dblChgAmount != 0){
							//保额无变化的险种不输出到批单中
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
						dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
						dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
					}
				}
			}
		}
		strKindString = "";
		dblChgpremium = 0;
		prpPitemKindSchema = new PrpPitemKindSchema();
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要退保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")){
					iCountb ++;
					//==6.1==保存要退保的险别
					dbPrpDkind.getInfo(iPolicy.getBLPrpCitemKind().getArr(i).getRiskCode(),iPolicy.getBLPrpCitemKind().getArr(i).getKindCode());
					strKindName = dbPrpDkind.getKindCName();
					strKindString = strKindString + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + "、";
					//==6.2==计算退保保费
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					// Unlike the other totals, ChgPremium is parsed here without chgStrZero, so an
					// empty value throws NumberFormatException.
					dblChgpremium = dblChgpremium + Double.parseDouble(prpPitemKindSchema.getChgPremium());
				}
			}
		}
		if(iCountb > 0){
			strPtext = "<<退保险种清单>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			// The surrender premium is stored as a negative value and is shown as a positive
			// refund.
			if(dblChgpremium < 0){
				dblChgpremium = dblChgpremium * (-1);
			}
			// Drops the trailing "、" left by the loop. This is safe only because iCountb > 0
			// guarantees at least one name was appended.
			strKindString = strKindString.substring(0,strKindString.length()-1);
			strPtext = "退保" + strKindString + ","+"退还保费" + idecimalFormat.format(Str.round(dblChgpremium,2)) + "元整";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			if(!strRiskCode.equals("2798")){
				strPtext = "退还保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "退还保费 = 原保费 * 短期费率比例";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要退保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")){
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==6.3==描述退保险别批改
					strPtext = " " + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName() + "退保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName() + "退还保费 = " + prpPitemKindSchema.getPremium() + " * " + iPolicy.getBLPrpCitemKind().getArr(i).getShortRate() + "% = " + (Double.parseDouble(prpPitemKindSchema.getChgPremium()) * (-1));
					if(!strRiskCode.equals("2798")){
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}
					//==6.4==将退保险别的变保费额加到保单总变保费中
					dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}
			// This sits outside the flag check, so it sums the amount of every kind on the policy
			// to give the new policy total.
			dblSumNewAmount = dblSumNewAmount + Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()));
		}
		// Both signs are read before the absolute value is taken. When the amount total is zero,
		// strWord may still hold a per-kind word from step 4, but it is not printed because the
		// check on line 315 fails.
		if(dblSumChgAmount > 0){
			strWord = "增加";
		}else if(dblSumChgAmount < 0){
			strWord = "减少";
		}
		if(dblSumChgPremium > 0){
			strmethod = "增收";
		}else if(dblSumChgPremium < 0){
			strmethod = "返还";
			// The summary prints the absolute value, with the direction carried by strmethod.
			dblSumChgPremium = dblSumChgPremium * (-1);
		}
		// Writes an empty separator line before the summary. The summary line itself is always
		// written, and it is empty when neither total changed.
		strPtext = "";
		iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		if(dblSumChgAmount != 0){
			strPtext = "  保单总保险金额" + strWord + "为" + idecimalFormat.format(dblSumNewAmount);
		}
		if(dblSumChgPremium != 0){
			if(strPtext.length() > 0){
				strPtext = strPtext + "，";
			}
			strPtext = strPtext + "应" + strmethod + "保费为" + idecimalFormat.format(dblSumChgPremium);
		}
		iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		return iLineNo;
	}
}
