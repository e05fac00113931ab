package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpMiddleCostSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

public class BLPrpPtextCar
{
	// 资金更正
	public int ptextForMiddleCost(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException,Exception
	{
		BLPrpCfee			blPrpCfee   = new BLPrpCfee();
		BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
		
		PrpMiddleCostSchema prpMiddleCostSchema = new PrpMiddleCostSchema();
		
		prpMiddleCostSchema	= iEndorse.getBLPrpMiddleCost().getArr(0);
		blPrpCfee			= iPolicy.getBLPrpCfee();
		
		// Doubles any single quote in the policy number so it cannot end the SQL literal early;
		// only the first middle-cost row of the endorsement is used.
		blPrpMiddleCost.sumByCurrency(" POLICYNO = '" + quoteLiteral(prpMiddleCostSchema.getPolicyNo()) + "'");

		double dbDisFee=Double.parseDouble(Str.chgStrZero(prpMiddleCostSchema.getDisFee()));
		double dbDisFeeP=0;
		double dbCfeeE=0;
		double dbCfeeP=0;
		if (blPrpMiddleCost.getSize() > 0) dbDisFeeP=Double.parseDouble(Str.chgStrZero(blPrpMiddleCost.getArr(0).getDisFee()));
		for (int i=0;i <blPrpCfee.getSize();i++){
			dbCfeeP+=Double.parseDouble(Str.chgStrZero(blPrpCfee.getArr(i).getPremium1()));//保费
		}
		// Old premium is the policy premium sum less the fee already recorded; new premium also
		// subtracts this endorsement's fee. Example: premium 1000, recorded 100, new 50 gives 900
		// adjusted to 850.
		dbCfeeE=dbCfeeP-dbDisFeeP-dbDisFee;
		dbCfeeP= dbCfeeP -dbDisFeeP;
		// Rounding to 8 places first clears binary noise such as 849.99999999 before the 2-place
		// round.
		dbCfeeP = Str.round(Str.round(dbCfeeP, 8), 2);
		dbCfeeE = Str.round(Str.round(dbCfeeE, 8), 2);
		
			
		BLPrpPtext blPrpPtext	= new BLPrpPtext();
		iEndorse.getBLPrpPtext().initArr();
		String strText	= "变化";
		// A positive fee lowers the premium and is refunded; zero or negative is treated as an
		// extra charge.
		if(dbDisFee>0)//减费，退保费
		{
			strText	= "，故退还一笔保费";
		}else{//增费，收保费
			strText	= "，故加收一笔保费";
			// Negated so the charge prints as a positive amount.
			dbDisFee=dbDisFee*-1;
		}
    		
		String strPtext = "";
		strPtext = "    兹因被保险人申请，本公司同意对本保单项下保费予以调整，"
					+ "由" + prpMiddleCostSchema.getCurrency() 
					+ dbCfeeP + "调整为" 
					+ prpMiddleCostSchema.getCurrency() 
					+ dbCfeeE + strText
					+ prpMiddleCostSchema.getCurrency() + dbDisFee + "。";

		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		
		return iLineNo;
	}

	// 保单遗失
	public int ptextForPolicyLoss(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException,Exception
	{
		BLPrpPtext blPrpPtext = new BLPrpPtext();
    		
		String strPtext = "";
		strPtext = "    兹因被保险人申请,本公司同意保险单号码为"
					+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
					+ "的原始保单凭证作废";

		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);

		strPtext = "";

		// Passes an empty string with width 70, so any line change comes from cutString's handling
		// of empty text.
		iLineNo	= blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		return iLineNo;
	}
	
	//ENGAGE变更
	public int ptextForEngage(
							   BLPolicy iPolicy,
							   BLEndorse iEndorse,
							   int iLineNo
	) throws UserException,Exception
	{
		int iSerialNo = 0;
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		
		for (i=0;i<iPolicy.getBLPrpCengage().getSize();i++)
		{
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			// 同一序号的多行只处理第一行
			if (i == 0)
			{
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			}
			else
			{
				if (iSerialNo == Integer.parseInt(prpCengageSchema.getSerialNo()))
				{
					continue;
				}
				else
				{
					iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
				}
			}
			
			// Only the first character of the flag matters; an empty flag yields no text.
			if (prpCengageSchema.getFlag().length() > 0)
			{
				if (prpCengageSchema.getFlag().substring(0,1).equals("I"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"i",iEndorse, iSerialNo, iLineNo);
				}
				if (prpCengageSchema.getFlag().substring(0,1).equals("D"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"d",iEndorse, iSerialNo, iLineNo);
				}
				if (prpCengageSchema.getFlag().substring(0,1).equals("U"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"u",iEndorse, iSerialNo, iLineNo);
				}
			}
		}
		return iLineNo;
	}
		
	public int ptextForEngageInsertDelete(
											BLPolicy blPolicy,
											String strOption,
											BLEndorse blEndorse,
											int iSerialNo,
											int intLineNo
	) throws UserException,Exception
	{
		String strPtext = "";
		int i = 0;
		
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		PrpPengageSchema prpPengageSchema = new PrpPengageSchema();
		
		if (blPolicy.getBLPrpCengage().getSize() > 0)
		{
			for (i=0; i < blPolicy.getBLPrpCengage().getSize(); i++)
			{
				prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
				// Pairs policy and endorsement rows by position, so the endorsement list must hold
				// at least as many rows in the same order.
				prpPengageSchema = blEndorse.getBLPrpPengage().getArr(i);
				if (Integer.parseInt(prpCengageSchema.getSerialNo()) == iSerialNo)
				{
					if (strOption.equals("i"))
					{
						strPtext = "    <<增加特约及附加信息>>" + prpCengageSchema.getClauses();
					}

					if (strOption.equals("u"))
					{
						strPtext = "    <<变更特约及附加信息>>" + prpPengageSchema.getClauses()+"变更为"+prpCengageSchema.getClauses();
					}

					if (strOption.equals("d"))
					{
						strPtext = "    <<删除特约及附加信息>>" + prpPengageSchema.getClauses();
					}
						
					intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
				}
			}			
			return intLineNo;
		}
		else
		{
			return intLineNo;
		}
	}
		
	/**
	 * 将字符串中的单引号转义为两个单引号，用于SQL字符串常量
	 * @param value
	 * @return String
	 */
	private static String quoteLiteral(String value)
	{
		if (value == null)
		{
			return null;
		}
		return value.replace("'", "''");
	}

	/**
	 * 将空字符串填充为""
	 * @param inputString
	 * @return String
	 */
	public String fillNullString(String inputString)
	{
		String filltmp = "";
		if (inputString == null || "".equals(inputString))
		{
			// Empty or null input becomes the two-character text "" in quotes, not an empty
			// string.
			filltmp = "\"\"";
		}
		else
		{
			filltmp = inputString;
		}
		return filltmp;
	}
}
