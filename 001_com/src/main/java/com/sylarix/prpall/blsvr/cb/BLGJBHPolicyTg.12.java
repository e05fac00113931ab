package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpGJBHcarDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpGJBHcoinsSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable{
	/**
     * set a PrpGJBHcarDriverSchema from a PrpCcarDriverSchema
     * @param prpCcarDriverSchema,strEndorseNo,flag
     * @return PrpGJBHcarDriverSchema
     */
	private PrpGJBHcarDriverSchema setPrpGJBHcarDriverSchema(PrpCcarDriverSchema prpCcarDriverSchema,String strEndorseNo,String flag){
		PrpGJBHcarDriverSchema prpGJBHcarDriverSchema = new PrpGJBHcarDriverSchema();
		
		prpGJBHcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
		prpGJBHcarDriverSchema.setEndorseNo(strEndorseNo);
		prpGJBHcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
		prpGJBHcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
		prpGJBHcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
		prpGJBHcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
		prpGJBHcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
		prpGJBHcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
		prpGJBHcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
		prpGJBHcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
		prpGJBHcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
		prpGJBHcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
		prpGJBHcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
		prpGJBHcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
		prpGJBHcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
		prpGJBHcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
		prpGJBHcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate());
		prpGJBHcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
		prpGJBHcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
		prpGJBHcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
		prpGJBHcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
		prpGJBHcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
		prpGJBHcarDriverSchema.setAppliYearType(prpCcarDriverSchema.getAppliYearType());
		if(prpCcarDriverSchema.getFlag()!=null&&prpCcarDriverSchema.getFlag().length()>1){
			prpGJBHcarDriverSchema.setFlag(flag+prpCcarDriverSchema.getFlag().substring(1, prpCcarDriverSchema.getFlag().length()));
		}else{
			prpGJBHcarDriverSchema.setFlag(flag);
		}
		
		return prpGJBHcarDriverSchema;
	}
	/**
	 * generate PrpGJBHcoins Datas
	 * 
	 * @param BLPolicyTg blOldPolicy
	 * @param BLPolicyTg blNewPolicy
	 * @param String strEndorseNo
	 * @return void
	 */
	private void generatePrpGJBHcoins(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,String strEndorseNo)
			throws UserException, Exception {

		int i = 0;
		PrpGJBHcoinsSchema prpGJBHcoinsSchema = null;
		PrpCcoinsSchema prpOldcoinsSchema = null;
		PrpCcoinsSchema prpNewcoinsSchema = null;
		PrpPcoinsSchema prpPcoinsSchema = null;
		BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
		BLPrpCcoins blPrpNewcoins = new BLPrpCcoins();
		BLPrpCcoins blPrpOldcoins = new BLPrpCcoins();
		blPrpPcoins.getData(strEndorseNo);
		
		blPrpNewcoins = blNewPolicy.getBLPrpCcoins();
		blPrpOldcoins = blOldPolicy.getBLPrpCcoins();

		if (null != blPrpPcoins && blPrpPcoins.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPcoins.getSize(); i++) {
				prpPcoinsSchema = blPrpPcoins.getArr(i);
				flag = prpPcoinsSchema.getFlag();
				if(flag!=null&&flag.startsWith("I")&&null != blPrpNewcoins && blPrpNewcoins.getSize() > 0){//add
					for(int j=0;j<blPrpNewcoins.getSize();j++){
						prpNewcoinsSchema = blPrpNewcoins.getArr(j);
						if(prpNewcoinsSchema.getSerialNo()!=null&&prpNewcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpNewcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
				}else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))&&null != blPrpOldcoins && blPrpOldcoins.getSize() > 0){//cut
					for(int j=0;j<blPrpOldcoins.getSize();j++){
						prpOldcoinsSchema = blPrpOldcoins.getArr(j);
						if(prpOldcoinsSchema.getSerialNo()!=null&&prpOldcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpOldcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
				}else if(flag!=null&&flag.startsWith("U")&&null != blPrpNewcoins && blPrpNewcoins.getSize() > 0 
						&& null != blPrpOldcoins && blPrpOldcoins.getSize() > 0){//change
					for(int j=0;j<blPrpNewcoins.getSize();j++){
						prpNewcoinsSchema = blPrpNewcoins.getArr(j);
						if(prpNewcoinsSchema.getSerialNo()!=null&&prpNewcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpNewcoinsSchema,strEndorseNo,flag.substring(0, 1));
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
					for(int j=0;j<blPrpOldcoins.getSize();j++){
						prpOldcoinsSchema = blPrpOldcoins.getArr(j);
						if(prpOldcoinsSchema.getSerialNo()!=null&&prpOldcoinsSchema.getSerialNo().equals(prpPcoinsSchema.getSerialNo())){
							prpGJBHcoinsSchema = setPrpGJBHcoinsSchema(prpOldcoinsSchema,strEndorseNo,"u");
							this.getBLPrpGJBHcoins().setArr(prpGJBHcoinsSchema);
						}
					}
					
				}else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHcoins endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
					
			}
    	}    
			
	}

    /**
     * Set PrpGJBHcoins Data and return a PrpGJBHcoinsSchema
     * 
     * @param PrpCcoinsSchema prpCcoinsSchema
     * @return PrpGJBHcoinsSchema
     */
	private PrpGJBHcoinsSchema setPrpGJBHcoinsSchema(PrpCcoinsSchema prpCcoinsSchema,String strEndorseNo,String flag) {
		PrpGJBHcoinsSchema prpGJBHcoinsSchema = new PrpGJBHcoinsSchema();

		prpGJBHcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
		prpGJBHcoinsSchema.setEndorseNo(strEndorseNo);
		prpGJBHcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
		prpGJBHcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
		prpGJBHcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
		prpGJBHcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
		prpGJBHcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
		prpGJBHcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
		prpGJBHcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
		prpGJBHcoinsSchema.setProportionFlag(prpCcoinsSchema.getProportionFlag());
		if(prpCcoinsSchema.getFlag()!=null&&prpCcoinsSchema.getFlag().length()>1){
			prpGJBHcoinsSchema.setFlag(flag+prpCcoinsSchema.getFlag().substring(1, prpCcoinsSchema.getFlag().length()));
		}else{
			prpGJBHcoinsSchema.setFlag(flag);
		}
		
		return prpGJBHcoinsSchema;
	}
	
	/**
	 * generate PrpGJBHcoinsDetail Datas
	 * 
	 * @param BLPolicyTg blOldPolicy
	 * @param BLPolicyTg blNewPolicy
	 * @param String strEndorseNo
	 * @return void
	 */
	private void generatePrpGJBHcoinsDetail(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy,String strEndorseNo)
			throws UserException, Exception {

		int i = 0;
		PrpGJBHcoinsDetailSchema prpGJBHcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpOldcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpNewcoinsDetailSchema = null;
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;
		BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
		BLPrpCcoinsDetail blPrpNewcoinsDetail = new BLPrpCcoinsDetail();
		BLPrpCcoinsDetail blPrpOldcoinsDetail = new BLPrpCcoinsDetail();
		blPrpPcoinsDetail.getData(strEndorseNo);
		
		blPrpNewcoinsDetail = blNewPolicy.getBLPrpCcoinsDetail();
		blPrpOldcoinsDetail = blOldPolicy.getBLPrpCcoinsDetail();

		if (null != blPrpPcoinsDetail && blPrpPcoinsDetail.getSize() > 0) {
			String flag = "";
			for (i = 0; i < blPrpPcoinsDetail.getSize(); i++) {
				prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(i);
				flag = prpPcoinsDetailSchema.getFlag();
				if(flag!=null&&flag.startsWith("I")&&null != blPrpNewcoinsDetail && blPrpNewcoinsDetail.getSize() > 0){//add
					for(int j=0;j<blPrpNewcoinsDetail.getSize();j++){
						prpNewcoinsDetailSchema = blPrpNewcoinsDetail.getArr(j);
						if(prpNewcoinsDetailSchema.getSerialNo()!=null&&prpNewcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpNewcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							prpGJBHcoinsDetailSchema.setChgAgentFee(prpNewcoinsDetailSchema.getAgentFee());
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(prpNewcoinsDetailSchema.getCoinsAmount());
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(prpNewcoinsDetailSchema.getCoinsPremium());
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(prpNewcoinsDetailSchema.getMiddleCostFee());
							prpGJBHcoinsDetailSchema.setChgOperateFee(prpNewcoinsDetailSchema.getOperateFee());
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
				}else if(flag!=null&&(flag.startsWith("B")||flag.startsWith("D"))&&null != blPrpOldcoinsDetail && blPrpOldcoinsDetail.getSize() > 0){//cut
					for(int j=0;j<blPrpOldcoinsDetail.getSize();j++){
						prpOldcoinsDetailSchema = blPrpOldcoinsDetail.getArr(j);
						if(prpOldcoinsDetailSchema.getSerialNo()!=null&&prpOldcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpOldcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							
							prpGJBHcoinsDetailSchema.setChgAgentFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getAgentFee())));
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsAmount())));
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsPremium())));
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getMiddleCostFee())));
							prpGJBHcoinsDetailSchema.setChgOperateFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getOperateFee())));
							
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
				}else if(flag!=null&&flag.startsWith("U")&&null != blPrpNewcoinsDetail && blPrpNewcoinsDetail.getSize() > 0 
						&& null != blPrpOldcoinsDetail && blPrpOldcoinsDetail.getSize() > 0){//change
					for(int j=0;j<blPrpNewcoinsDetail.getSize();j++){
						prpNewcoinsDetailSchema = blPrpNewcoinsDetail.getArr(j);
						if(prpNewcoinsDetailSchema.getSerialNo()!=null&&prpNewcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpNewcoinsDetailSchema,strEndorseNo,flag.substring(0, 1));
							prpGJBHcoinsDetailSchema.setChgAgentFee(prpNewcoinsDetailSchema.getAgentFee());
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(prpNewcoinsDetailSchema.getCoinsAmount());
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(prpNewcoinsDetailSchema.getCoinsPremium());
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(prpNewcoinsDetailSchema.getMiddleCostFee());
							prpGJBHcoinsDetailSchema.setChgOperateFee(prpNewcoinsDetailSchema.getOperateFee());
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
					for(int j=0;j<blPrpOldcoinsDetail.getSize();j++){
						prpOldcoinsDetailSchema = blPrpOldcoinsDetail.getArr(j);
						if(prpOldcoinsDetailSchema.getSerialNo()!=null&&prpOldcoinsDetailSchema.getSerialNo().equals(prpPcoinsDetailSchema.getSerialNo())){
							prpGJBHcoinsDetailSchema = setPrpGJBHcoinsDetailSchema(prpOldcoinsDetailSchema,strEndorseNo,"u");
							prpGJBHcoinsDetailSchema.setChgAgentFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getAgentFee())));
							prpGJBHcoinsDetailSchema.setChgCoinsAmount(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsAmount())));
							prpGJBHcoinsDetailSchema.setChgCoinsPremium(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getCoinsPremium())));
							prpGJBHcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getMiddleCostFee())));
							prpGJBHcoinsDetailSchema.setChgOperateFee(String.valueOf(0-getDoubleByString(prpOldcoinsDetailSchema.getOperateFee())));
							this.getBLPrpGJBHcoinsDetail().setArr(prpGJBHcoinsDetailSchema);
						}
					}
					
				}else{
					throw new Exception("BLGJBHPolicy function generatePrpGJBHcoinsDetail endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				}
					
			}
    	}    
			
	}

    /**
     * Set PrpGJBHcoinsDetail Data and return a PrpGJBHcoinsDetailSchema
     * 
     * @param PrpCcoinsDetailSchema prpCcoinsDetailSchema
     * @return PrpGJBHcoinsDetailSchema
     */
	private PrpGJBHcoinsDetailSchema setPrpGJBHcoinsDetailSchema(PrpCcoinsDetailSchema prpCcoinsDetailSchema,String strEndorseNo,String flag) {
		PrpGJBHcoinsDetailSchema prpGJBHcoinsDetailSchema = new PrpGJBHcoinsDetailSchema();

		prpGJBHcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.getPolicyNo());
		prpGJBHcoinsDetailSchema.setEndorseNo(strEndorseNo);
		prpGJBHcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.getSerialNo());
		prpGJBHcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.getCoinsCode());
		prpGJBHcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.getCoinsName());
		prpGJBHcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.getCurrency());
		prpGJBHcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.getCoinsAmount());
		prpGJBHcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.getCoinsPremium());
		prpGJBHcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.getAgentFee());
		prpGJBHcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.getMiddleCostFee());
		prpGJBHcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.getOperateFee());
		if(prpCcoinsDetailSchema.getFlag()!=null&&prpCcoinsDetailSchema.getFlag().length()>1){
			prpGJBHcoinsDetailSchema.setFlag(flag+prpCcoinsDetailSchema.getFlag().substring(1, prpCcoinsDetailSchema.getFlag().length()));
		}else{
			prpGJBHcoinsDetailSchema.setFlag(flag);
		}
		
		return prpGJBHcoinsDetailSchema;
	}
}
