package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPmedCompenStandard;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJBHmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {

	/**团体单农险处理类*/
	private BLPrpGJBHitemKindAgri BLPrpGJBHitemkindAgri = new BLPrpGJBHitemKindAgri();
	

	
	 //登记赔款
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	 //批改登记
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	
	//报案
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new  BLCIInsureDemandLoss();
	
	//理赔登记
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	
	//立案
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	
	//批改登记（核赔）
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();

	
	  
	   //生成团个短期医疗保险备份表
	    private void generatePrpGJBHmedCompenStandard(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
			int i = 0, j = 0;
			PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = null;
			PrpCmedCompenStandardSchema prpOldmedCompenStandardSchema = null;
			PrpCmedCompenStandardSchema prpNewmedCompenStandardSchema = null;
			PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
			BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
			BLPrpCmedCompenStandard blPrpNewmedCompenStandard = new BLPrpCmedCompenStandard();
			BLPrpCmedCompenStandard blPrpOldmedCompenStandard = new BLPrpCmedCompenStandard();
			
			blPrpPmedCompenStandard.getData(strEndorseNo);
			blPrpNewmedCompenStandard = blNewPolicy.getBLPrpCmedCompenStandard();
			blPrpOldmedCompenStandard = blOldPolicy.getBLPrpCmedCompenStandard();
			if(blPrpPmedCompenStandard != null && blPrpPmedCompenStandard.getSize() > 0) {
				String flag = "";
				for(i=0; i < blPrpPmedCompenStandard.getSize(); i++) {
					prpPmedCompenStandardSchema = (PrpPmedCompenStandardSchema) blPrpPmedCompenStandard.getArr(i);
                        flag = prpPmedCompenStandardSchema.getFlag();
                        //case 1:新标识为加--这种情况按现标识加到备份表中
                        if (flag != null && flag.startsWith("I")
                        		&& blPrpNewmedCompenStandard != null && blPrpNewmedCompenStandard.getSize() > 0) {
                               for(j = 0; j < blPrpNewmedCompenStandard.getSize(); j++ ) {
                            	   prpNewmedCompenStandardSchema = (PrpCmedCompenStandardSchema)blPrpNewmedCompenStandard.getArr(j);
                            	   if(prpNewmedCompenStandardSchema.getAmountFee() != null && prpNewmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee()) ) {
                            		   prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpNewmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                            		   getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                            	   }
                               }
                        //case 2:新标识为B或D时,按原记录加到备份表中
                        }else if (flag != null && (flag.startsWith("B") || flag.startsWith("D"))
                        		&& blPrpOldmedCompenStandard != null && blPrpOldmedCompenStandard.getSize() > 0) {
                                //这里取原记录,标识用新标识首位
                                for (j = 0; j < blPrpOldmedCompenStandard.getSize(); j++) {
                                	prpOldmedCompenStandardSchema = (PrpCmedCompenStandardSchema) blPrpOldmedCompenStandard.getArr(j);
                                    if (prpOldmedCompenStandardSchema.getAmountFee() != null
                                        && prpOldmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
                                    	prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpOldmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                                        getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                                    }
                                }
                        //case 3:新标识为U时,新记录按新标识加到备份表中,再把以前的记录标识加上u记录到备份表中
                        }else if (flag != null && flag.startsWith("U")
                        		&& blPrpNewmedCompenStandard != null && blPrpNewmedCompenStandard.getSize() > 0 
                            		&& blPrpOldmedCompenStandard != null && blPrpOldmedCompenStandard.getSize() > 0) {
                            	for(j = 0; j < blPrpNewmedCompenStandard.getSize(); j++) {
                            		prpNewmedCompenStandardSchema = (PrpCmedCompenStandardSchema) blPrpNewmedCompenStandard.getArr(j);
                                    if (prpNewmedCompenStandardSchema.getAmountFee() != null
                                        && prpNewmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
                                        prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpNewmedCompenStandardSchema, strEndorseNo, flag.substring(0,1));
                                        getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
                                    }
                                }
                                for(j = 0; j < blPrpOldmedCompenStandard.getSize(); j++) {
                                	prpOldmedCompenStandardSchema = (PrpCmedCompenStandardSchema) blPrpOldmedCompenStandard.getArr(j);
                                    if(prpOldmedCompenStandardSchema.getAmountFee() != null &&  prpOldmedCompenStandardSchema.getAmountFee().equals(prpPmedCompenStandardSchema.getAmountFee())) {
	                                   	prpGJBHmedCompenStandardSchema = setPrpGJBHmedCompenStandardSchema(prpOldmedCompenStandardSchema, strEndorseNo,"u");
				                    	getBLPrpGJBHmedCompenStandard().setArr(prpGJBHmedCompenStandardSchema);
				                    }
	                            }
                        }else {
                        	throw new Exception("BLGJBHPolicy function generatePrpGJBHmedCompenStandard endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
                        }
                    
				  }
				}
			}
	  
	 
		//由保单医疗赔偿标准记录生成备份表记录
		private PrpGJBHmedCompenStandardSchema setPrpGJBHmedCompenStandardSchema(PrpCmedCompenStandardSchema prpCmedCompenStandardSchema, String strEndorseNo, String flag) {
			PrpGJBHmedCompenStandardSchema prpGJBHmedCompenStandardSchema = new PrpGJBHmedCompenStandardSchema();
			
			prpGJBHmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			prpGJBHmedCompenStandardSchema.setEndorseNo(strEndorseNo);
			prpGJBHmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			prpGJBHmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			prpGJBHmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			prpGJBHmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			prpGJBHmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());
			
			if(prpCmedCompenStandardSchema.getFlag() != null && prpCmedCompenStandardSchema.getFlag().length() >= 1) {
				//用新标识替换原标识的首位
				prpGJBHmedCompenStandardSchema.setFlag(flag + prpCmedCompenStandardSchema.getFlag().substring(1,prpCmedCompenStandardSchema.getFlag().length()));
			}else {
				prpGJBHmedCompenStandardSchema.setFlag(flag);
			}
			return prpGJBHmedCompenStandardSchema;
		}
	  
	
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}

	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}
	
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
	
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	public BLPrpGJBHitemKindAgri getBLPrpGJBHitemkindAgri() {
		return BLPrpGJBHitemkindAgri;
	}

	public void setBLPrpGJBHitemkindAgri(BLPrpGJBHitemKindAgri bLPrpGJBHitemkindAgri) {
		BLPrpGJBHitemkindAgri = bLPrpGJBHitemkindAgri;
	}
	/**
	 * 如果String为null或"",返回0;反之返回对应的double
	 * @param str
	 * @return
	 */	
	public double getDoubleByString(String str){
		double result=0d;		
		if(str!=null && !"".equals(str)) {
			result=Double.parseDouble(str);
		}
		return result;
	}	
	
	/**
	 * 如果String为null或"",返回0;反之返回对应的long
	 * @param str
	 * @return
	 */
	public Long getLongByString(String str){
		long result=0;
		if(str!=null && !"".equals(str)) {
			result=Long.parseLong(str);
		}		
		return result;
	}
	
	/**
	 * 对指定险种在原标识开头加上标识默认值
	 * @param flag 原标识
	 * @param strRiskCode 险种代码
	 * @param strDefaultValue 标识默认值
	 */
	public String getDefaultFlag(String strRiskCode, String flag, String strDefaultValue) {
		if("ZH03".indexOf(strRiskCode) > -1 && flag != null && !"".equals(flag)) {
			if(!flag.startsWith("B") || !flag.startsWith("I") || !flag.startsWith("D") || !flag.startsWith("U")) {
				//新增标识在原标识开头
				return strDefaultValue + flag;
			}
		}
		return flag;
	}
	
}
