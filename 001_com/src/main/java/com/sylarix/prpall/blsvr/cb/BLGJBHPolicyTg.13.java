package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpGJBHengageSchema;
import com.sylarix.prpall.schema.PrpGJBHfeeSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

private void generatePrpGJBHengage(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo)
	throws UserException,Exception {
		
		    int  i,j=0;
			String flag="";			
			PrpGJBHengageSchema schArr = null;
			PrpCengageSchema prpCengageSchema1= null;
			PrpCengageSchema prpCengageSchema2= null;
			PrpPengageSchema schArr1= null;
			
			BLPrpPengage blPrpPengage= new BLPrpPengage();
			BLPrpCengage blPrpEngage1= new BLPrpCengage();
			BLPrpCengage blPrpEngage2= new BLPrpCengage();			
			
						
			blPrpPengage.getData(strEndorseNo);
			blPrpEngage1 = inBLPolicyNew.getBLPrpCengage();
			blPrpEngage2 = inBLPolicyOld.getBLPrpCengage();
			
			if(blPrpPengage!=null&&blPrpPengage.getSize()>0){
		
				for(i=0;i<blPrpPengage.getSize();i++){
					schArr1=blPrpPengage.getArr(i);
					flag=schArr1.getFlag();
		
					if (flag!=null&&flag.startsWith("I")&&blPrpEngage1!=null&&blPrpEngage1.getSize()>0){	
						for(j=0;j<blPrpEngage1.getSize();j++){
							prpCengageSchema2=blPrpEngage1.getArr(j);
							if (prpCengageSchema2.getSerialNo()!=null
								&&prpCengageSchema2.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema2.getLineNo()!=null
								&&prpCengageSchema2.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema2,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);
								}
						}															
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpEngage2!=null&&blPrpEngage2.getSize()>0){			
										
						for(j=0;j<blPrpEngage2.getSize();j++){
							prpCengageSchema1=blPrpEngage2.getArr(j);
							if(prpCengageSchema1.getSerialNo()!=null
								&&prpCengageSchema1.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema1.getLineNo()!=null
								&&prpCengageSchema1.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema1,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);	
								}
						}	

					}else if (flag!=null&&flag.startsWith("U")&&blPrpEngage1!=null&&blPrpEngage1.getSize()>0
						&&blPrpEngage2!=null&&blPrpEngage2.getSize()>0){

						for(j=0;j<blPrpEngage1.getSize();j++){
							prpCengageSchema2=blPrpEngage1.getArr(j);
							if (prpCengageSchema2.getSerialNo() != null
								&&prpCengageSchema2.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema2.getLineNo()!=null
								&&prpCengageSchema2.getLineNo().equals(schArr1.getLineNo())
								){	
									schArr = setPrpGJBHengageSchema(prpCengageSchema2,strEndorseNo,flag.substring(0,1));
									this.getBLPrpGJBHengage().setArr(schArr);
								}	
						}
						for(int k=0;k<blPrpEngage2.getSize();k++){											
							prpCengageSchema1=blPrpEngage2.getArr(k);
							if(prpCengageSchema1.getSerialNo() != null
								&&prpCengageSchema1.getSerialNo().equals(schArr1.getSerialNo())
								&&prpCengageSchema1.getLineNo()!=null
								&&prpCengageSchema1.getLineNo().equals(schArr1.getLineNo())
								){
									schArr = setPrpGJBHengageSchema(prpCengageSchema1,strEndorseNo,"u");
									this.getBLPrpGJBHengage().setArr(schArr);	
								}
						}

					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHbatch endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}	
				}		
			}
	}

	
	private PrpGJBHengageSchema setPrpGJBHengageSchema(PrpCengageSchema prpCengageSchema,String strEndorseNo, String flag){
		PrpGJBHengageSchema prpGJBHengageSchema=new PrpGJBHengageSchema();
		prpGJBHengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
		prpGJBHengageSchema.setEndorseNo(strEndorseNo);
		prpGJBHengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
		prpGJBHengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
		prpGJBHengageSchema.setLineNo(prpCengageSchema.getLineNo());
		prpGJBHengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
		prpGJBHengageSchema.setClauses(prpCengageSchema.getClauses());
		prpGJBHengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
		prpGJBHengageSchema.setFlag(prpCengageSchema.getFlag());
		if(prpCengageSchema.getFlag()!=null&&prpCengageSchema.getFlag().length()>=1){
			prpGJBHengageSchema.setFlag(flag + prpCengageSchema.getFlag().substring(1,prpCengageSchema.getFlag().length()));
		}else{
			prpGJBHengageSchema.setFlag(flag);
		}
		return prpGJBHengageSchema;
	}

	private void generatePrpGJBHfee(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo) throws UserException,Exception {

			int i,j=0;
			String flag="";
			PrpGJBHfeeSchema schArr = null;
			PrpCfeeSchema prpCfeeSchema1= null;
			PrpCfeeSchema prpCfeeSchema2= null;
			PrpPfeeSchema schArr1= null;

			BLPrpPfee blPrpPfee= new BLPrpPfee();
			BLPrpCfee blPrpFee1= new BLPrpCfee();
			BLPrpCfee blPrpFee2= new BLPrpCfee();			
			
						
			blPrpPfee.getData(strEndorseNo);
			blPrpFee1 = inBLPolicyNew.getBLPrpCfee();
			blPrpFee2 = inBLPolicyOld.getBLPrpCfee();
			
			if(blPrpPfee!=null&&blPrpPfee.getSize()>0){

				for(i=0;i<blPrpPfee.getSize();i++){
					schArr1=blPrpPfee.getArr(i);
					flag=schArr1.getFlag();

					if (flag!=null&&flag.startsWith("I")&&blPrpFee1!=null&&blPrpFee1.getSize()>0){
						for(j=0;j<blPrpFee1.getSize();j++){
							prpCfeeSchema2=blPrpFee1.getArr(j);
							if (prpCfeeSchema2.getCurrency()!=null&&prpCfeeSchema2.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema2,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(prpCfeeSchema2.getAmount());
								schArr.setChgAmount1(prpCfeeSchema2.getAmount1());
								schArr.setChgAmount2(prpCfeeSchema2.getAmount2());
								schArr.setChgPremium(prpCfeeSchema2.getPremium());
								schArr.setChgPremium1(prpCfeeSchema2.getPremium1());
								schArr.setChgPremium2(prpCfeeSchema2.getPremium2());
								this.getBLPrpGJBHfee().setArr(schArr);
							}
						}
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpFee2!=null&&blPrpFee2.getSize()>0){

						for(j=0;j<blPrpFee2.getSize();j++){
							prpCfeeSchema1=blPrpFee2.getArr(j);
							if (prpCfeeSchema1.getCurrency()!=null&&prpCfeeSchema1.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema1,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount())));
								schArr.setChgAmount1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount1())));
								schArr.setChgAmount2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount2())));
								schArr.setChgPremium(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium())));
								schArr.setChgPremium1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium1())));
								schArr.setChgPremium2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium2())));
								this.getBLPrpGJBHfee().setArr(schArr);
							}
						}

					}else if (flag!=null&&flag.startsWith("U")&&blPrpFee1!=null&&blPrpFee1.getSize()>0
						&&blPrpFee2!=null&&blPrpFee2.getSize()>0){
						for(j=0;j<blPrpFee1.getSize();j++){
							prpCfeeSchema2=blPrpFee1.getArr(j);
							if (prpCfeeSchema2.getCurrency()!=null&&prpCfeeSchema2.getCurrency().equals(schArr1.getCurrency())){	
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema2,strEndorseNo,flag.substring(0,1));
								schArr.setChgAmount(prpCfeeSchema2.getAmount());
								schArr.setChgAmount1(prpCfeeSchema2.getAmount1());
								schArr.setChgAmount2(prpCfeeSchema2.getAmount2());
								schArr.setChgPremium(prpCfeeSchema2.getPremium());
								schArr.setChgPremium1(prpCfeeSchema2.getPremium1());
								schArr.setChgPremium2(prpCfeeSchema2.getPremium2());
								this.getBLPrpGJBHfee().setArr(schArr);
							}	
						}
						for(int k=0;k<blPrpFee2.getSize();k++){	
							prpCfeeSchema1=blPrpFee2.getArr(k);
							if (prpCfeeSchema1.getCurrency()!=null&&prpCfeeSchema1.getCurrency().equals(schArr1.getCurrency())){
								schArr = setPrpGJBHfeeSchema(prpCfeeSchema1,strEndorseNo,"u");
								schArr.setChgAmount(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount())));
								schArr.setChgAmount1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount1())));
								schArr.setChgAmount2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getAmount2())));
								schArr.setChgPremium(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium())));
								schArr.setChgPremium1(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium1())));
								schArr.setChgPremium2(String.valueOf(0-getDoubleByString(prpCfeeSchema1.getPremium2())));
								this.getBLPrpGJBHfee().setArr(schArr);	
							}	
						}
					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHfee endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}		
				} 	
			}
	}
	private PrpGJBHfeeSchema setPrpGJBHfeeSchema(PrpCfeeSchema prpCfeeSchema, String strEndorseNo, String flag) {
		PrpGJBHfeeSchema prpGJBHfeeSchema=new PrpGJBHfeeSchema();
		prpGJBHfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo());
		prpGJBHfeeSchema.setEndorseNo(strEndorseNo);
		prpGJBHfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
		prpGJBHfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
		prpGJBHfeeSchema.setAmount(prpCfeeSchema.getAmount());
		prpGJBHfeeSchema.setPremium(prpCfeeSchema.getPremium());
		prpGJBHfeeSchema.setFlag(prpCfeeSchema.getFlag());
		prpGJBHfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
		prpGJBHfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
		prpGJBHfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
		prpGJBHfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
		prpGJBHfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
		prpGJBHfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
		prpGJBHfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
		prpGJBHfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
		if(prpCfeeSchema.getFlag()!=null&&prpCfeeSchema.getFlag().length()>=1){
			prpGJBHfeeSchema.setFlag(flag + prpCfeeSchema.getFlag().substring(1,prpCfeeSchema.getFlag().length()));
		}else{
			prpGJBHfeeSchema.setFlag(flag);
		}
		return prpGJBHfeeSchema;
	}

	private void generatePrpGJBHinsured(BLPolicyTg inBLPolicyOld, BLPolicyTg inBLPolicyNew, String strEndorseNo)
	throws UserException,Exception {
		    int  i,j=0;
			String flag="";
			
			PrpGJBHinsuredSchema schArr = null;
			PrpCinsuredSchema prpCinsuredSchema1= null;
			PrpCinsuredSchema prpCinsuredSchema2= null;
			PrpPinsuredSchema prpPinsureSchema1= null;
			
			BLPrpPinsured blPrpPInsured= new BLPrpPinsured();
			BLPrpCinsured blPrpInsured1= new BLPrpCinsured();
			BLPrpCinsured blPrpInsured2= new BLPrpCinsured();			
			
						
			blPrpPInsured.getData(strEndorseNo);
			blPrpInsured1 = inBLPolicyNew.getBLPrpCinsured();
			blPrpInsured2 = inBLPolicyOld.getBLPrpCinsured();
			
			if(blPrpPInsured!=null&&blPrpPInsured.getSize()>0){		
				for(i=0;i<blPrpPInsured.getSize();i++){
					prpPinsureSchema1=blPrpPInsured.getArr(i);
					flag=prpPinsureSchema1.getFlag();
					flag=getDefaultFlag(prpPinsureSchema1.getRiskCode(),flag,"");
					
					if (flag!=null&&flag.startsWith("I")&&blPrpInsured1!=null&&blPrpInsured1.getSize()>0){
						for(j=0;j<blPrpInsured1.getSize();j++){
							prpCinsuredSchema2=blPrpInsured1.getArr(j);
							if (prpCinsuredSchema2.getSerialNo()!=null&&prpCinsuredSchema2.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema2,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}
						}
													
					}else if (flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))
						&&blPrpInsured2!=null&&blPrpInsured2.getSize()>0){

						for(j=0;j<blPrpInsured2.getSize();j++){
							prpCinsuredSchema1=blPrpInsured2.getArr(j);
							if (prpCinsuredSchema1.getSerialNo()!=null&&prpCinsuredSchema1.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema1,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}
						}

					}else if (flag!=null&&flag.startsWith("U")&&blPrpInsured1!=null&&blPrpInsured1.getSize()>0
						&&blPrpInsured2!=null&&blPrpInsured2.getSize()>0){
						for(j=0;j<blPrpInsured1.getSize();j++){
							prpCinsuredSchema2=blPrpInsured1.getArr(j);
							if (prpCinsuredSchema2.getSerialNo()!=null&&prpCinsuredSchema2.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){			
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema2,strEndorseNo,flag.substring(0,1));
								this.getBLPrpGJBHinsured().setArr(schArr);
							}	
						}
						for(int k=0;k<blPrpInsured2.getSize();k++){	
							prpCinsuredSchema1=blPrpInsured2.getArr(k);
							if (prpCinsuredSchema1.getSerialNo()!=null&&prpCinsuredSchema1.getSerialNo().equals(prpPinsureSchema1.getSerialNo())){
								schArr = setPrpGJBHinsuredSchema(prpCinsuredSchema1,strEndorseNo,"u");
								this.getBLPrpGJBHinsured().setArr(schArr);	
							}
						}
					}else{
						throw new Exception("BLGJBHPolicy function generatePrpGJBHinsured endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
					}	
				}		
			}
	}
	
}
