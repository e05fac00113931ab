package com.zenralor.insurance.plant.dto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds repeal plan lists for a policy, either from its current item kinds or from its item kinds
 * paired with one endorsement.
 */
public class ILogPlantEParPreTg {
	
	/**
	 * @param strPolicyNo-保单号
	 * @param strEndorseNo-批单号
	 * @param flag号-是否批改后
	 * @return 退保险别（主副险险别）
	 * @throws Exception
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo ,String strEndorseNo,String flag)throws Exception{

		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		//flag=="before"--批单无效退保险别
		if("before".equals(flag)){		
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Single quotes are doubled so the policy number stays inside the SQL literal; a null
			// number becomes the text "null".
			strPrpCitemKindCon = new StringBuilder(" POLICYNO = '").append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			
			blPrpCitemKind.query(strPrpCitemKindCon);
			for(int i=0;i<blPrpCitemKind.getSize();i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				
				//保单编号
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				//险别编号
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				
				//险别保额
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				
				//保费费率
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				
				//险别短期费率
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				
				//险别保费
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}
				
				listRepealPlans.add(repealPlansDto);
			}
			
			
		}
		//flag=="end"--保费不足退保险别
		else if("end".equals(flag)){
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			
			strPrpCPitemKindCon = new StringBuilder(" POLICYNO = '").append(String.valueOf(strPolicyNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			strPrpPitemKindCon = new StringBuilder(" ENDORSENO = '").append(String.valueOf(strEndorseNo).replace("'", "''")).append("' ORDER BY ITEMKINDNO ").toString();
			
			
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			// One plan is produced per policy item kind row, in ITEMKINDNO order.
			for(int i=0;i<blPrpCPitemKind.getSize();i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// Assumes the endorsement query returns at least as many rows as the policy query;
				// a shorter result makes getArr(i) run past its end.
				prpPitemKindSchema = blPrpPitemKind.getArr(i);
				
				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				
				//险别保额
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				
				//保费费率
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				
				//险别短期费率
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				
				//险别保费
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					// In this branch the policy row's premium is stored as expense premium, while
					// premium comes from the endorsement row.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}
				
				
				// Rows of the two queries are paired by position, both sorted by ITEMKINDNO; when
				// the kind codes at index i differ, the endorsement row is fetched again by kind
				// code.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					//当前保费
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
						// Return premium is taken from the endorsement row's change premium.
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}	
				
				
					//减少保费
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}
				}
								
				else{
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					// Only the endorsement number has its quotes doubled here; the kind code is
					// appended to the condition as read from the policy row.
					strPrpPitemKindInCon = new StringBuilder(" ENDORSENO = '").append(String.valueOf(strEndorseNo).replace("'", "''")).append("' AND KINDCODE = '").append(prpCPitemKindSchema.getKindCode()).append("' ").toString();
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					// When no endorsement row matches the kind code, premium and return premium
					// stay unset for this plan.
					if(blPrpPitemKindIn.getSize()>0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);						
						
						//当前保费
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}	
					
					
						//减少保费
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}						
					}
				}
				listRepealPlans.add(repealPlansDto);
			}
			
		}	
		
		return listRepealPlans;		
	}
	
}
