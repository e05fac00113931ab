package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 车险保费计算类
 *
 */
@SuppressWarnings({"unchecked"})
public class PremCalCarSettle07 {
	private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);

	public String getMultiKindForT(BLProposal iblProposal) throws Exception {
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// Kind codes are trimmed before comparison, so padded codes still match. A null
				// code throws, and the method returns whatever was set before the failure.
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("A")){
					HasKindA = true;
				}else if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D3") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().trim().equals("D4")){
					HasKindD3D4 = true;
				}
			}
			// The later checks overwrite the earlier ones. The result is "a" for A alone, "b" for
			// D3 or D4 alone, "c" for both, and an empty string for neither or on an exception.
			if(HasKindA)
				MultiKind = "a";
			if(HasKindD3D4)
				MultiKind = "b";
			if(HasKindD3D4&&HasKindA)
				MultiKind = "c";
			
		}catch (Exception e) {
			logger.error("getMultiKindForT(BLProposal)", e);		}
		return MultiKind;
	}
	
	public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("A")){
					HasKindA = true;
				}else if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D3") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("D4")){
					HasKindD3D4 = true;
				}
			}
			// Same coding as the proposal version: "a", "b", "c", or empty when no matching kind
			// is present.
			if(HasKindA)
				MultiKind = "a";
			if(HasKindD3D4)
				MultiKind = "b";
			if(HasKindD3D4&&HasKindA)
				MultiKind = "c";
			
		}catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);		}
		return MultiKind;
	}
	
	public void treatPrptMultiRiskRate(BLProposal blProposal, PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();   //条款表
		int count = 0;//条款表当前记录数
		try {
			count = blPrpTitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpTitemKind.getArr(i).getKindCode();
				if (KindCode.trim().equals("A")){
					HasKindA = true;
				}else if(KindCode.trim().equals("B")){
					HasKindB = true;
				}
			}
			// MultiRiskRate becomes "1" only when both kind A and kind B appear. Otherwise the
			// schema is left as it was.
			if(HasKindA&&HasKindB)
				premPrpItemKindSchema.setMultiRiskRate("1");
			else
				return;			
		} catch (Exception e) {
			logger.error("treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)", e);		}
	}
	
	public void treatPrpcMultiRiskRate(BLPolicy blPolicy, PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		String flag = " ";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
		int count = 0;
		try {
			count = blPrpCitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpCitemKind.getArr(i).getKindCode();
				flag = blPrpCitemKind.getArr(i).getFlag();
				// Items whose flag begins with "I" are skipped when looking for kinds A and B. An
				// empty flag makes substring throw, so the rate is left unset.
				if(!flag.substring(0,1).equals("I")){
					if (KindCode.trim().equals("A")){
						HasKindA = true;
					}else if(KindCode.trim().equals("B")){
						HasKindB = true;
					}
				}
			}
			if(HasKindA&&HasKindB){
				flag = premPrpItemKindSchema.getFlag();
				// The target schema's own flag is checked too. An "I" prefix there leaves
				// MultiRiskRate untouched even when both A and B are present.
				if(!flag.substring(0,1).equals("I"))
					premPrpItemKindSchema.setMultiRiskRate("1");
				else 
					return;
			}
			
		} catch (Exception e) {
			logger.error("treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)", e);		}
		
		 
	}
	
	public int getTDriverOrder(BLProposal blProposal) throws Exception {
		int order = 0;
		
		int count = blProposal.getBLPrpTcarDriver().getSize();
		double[] dRate = new double[count];
		try {
			for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {
				double sexRate = 0;
				double ageRate = 0;
				double drivingYearsRate = 0;
				if(blProposal.getBLPrpTcarDriver().getArr(i).getSex().equals("1"))
					sexRate = 1;
				else
					sexRate = 0.95;
				// Age is parsed as an integer. A blank or non-numeric age throws, the catch logs
				// it, and the order found so far is returned.
				if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<25)
					ageRate = 1.05;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=25 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<30)
					ageRate = 1;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=30 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<40)
					ageRate = 0.95;
				else if(Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())>=40 && Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i).getAge())<60)
					ageRate = 1;
				else
					ageRate = 1.05;
				// Driving years is parsed as a float, so fractional years such as 0.5 fall in the
				// under-one band.
				if(Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())<1)
					drivingYearsRate = 1.05;
				else if(Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())>=1 && Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i).getDrivingYears())<3)
					drivingYearsRate = 1.02;
				else
					drivingYearsRate = 1;
				// The three factors multiply. A male aged 22 with 0.5 driving years gives 1 × 1.05
				// × 1.05 = 1.1025. A non-"1" sex aged 35 with 5 years gives 0.95 × 0.95 × 1 =
				// 0.9025.
				dRate[i] = sexRate*ageRate*drivingYearsRate;
				if (logger.isDebugEnabled()) {
	                 logger.debug("getTDriverOrder(BLProposal) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝"+dRate[i]);
				}
			}
			// Compares only neighbouring rates and keeps the last index whose rate beats the one
			// before it. Rates 1.0, 1.1, 0.9 give 1, while 1.1, 0.9, 1.0 give 2. With zero or one
			// driver the result stays 0.
			for(int i = 1;i<dRate.length;i++){
				if(dRate[i-1]<dRate[i])
					order = i;
			}
		}catch (Exception e) {
			 logger.error("getTDriverOrder(BLProposal)", e);		}
		return order;
	}
	
	public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
		int order = 0;
		
		int count = blPolicy.getBLPrpCcarDriver().getSize();
		double[] dRate = new double[count];
		try {
			for (int i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
				double sexRate = 0;
				double ageRate = 0;
				double drivingYearsRate = 0;
				if(blPolicy.getBLPrpCcarDriver().getArr(i).getSex().equals("1"))
					sexRate = 1;
				else
					sexRate = 0.95;
				// Bands are under 25, 25–29, 30–39, 40–59 and 60 or over. The youngest and oldest
				// bands share the 1.05 factor.
				if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<25)
					ageRate = 1.05;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=25 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<30)
					ageRate = 1;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=30 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<40)
					ageRate = 0.95;
				else if(Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())>=40 && Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i).getAge())<60)
					ageRate = 1;
				else
					ageRate = 1.05;
				if(Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())<1)
					drivingYearsRate = 1.05;
				else if(Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())>=1 && Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i).getDrivingYears())<3)
					drivingYearsRate = 1.02;
				else
					drivingYearsRate = 1;
				dRate[i] = sexRate*ageRate*drivingYearsRate;
				if (logger.isDebugEnabled()) {
		                 logger.debug("getCDriverOrder(BLPolicy) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝"+dRate[i]);
				}
			}
			// Same neighbour comparison as the proposal version. The last rising step decides the
			// result, not the largest rate.
			for(int i = 1;i<dRate.length;i++){
				if(dRate[i-1]<dRate[i])
					order = i;
			}
		}catch (Exception e) {
			 logger.error("getCDriverOrder(BLPolicy)", e);		}
		return order;
	}


	
}
