package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPshipDriver;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpGJBHmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJBHnameSchema;
import com.sylarix.prpall.schema.PrpGJBHplanSchema;
import com.sylarix.prpall.schema.PrpGJBHshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg  implements Cloneable{

	/**
	 * <p>Description: . create info of a endorsement</p>
	 * @param prpCnameSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHnameSchema
	 */
	private PrpGJBHnameSchema setPrpGJBHnameSchema(PrpCnameSchema prpCnameSchema,String strEndorseNo,String flag) {

		PrpGJBHnameSchema prpGJBHnameSchema = new PrpGJBHnameSchema() ;

		prpGJBHnameSchema.setPolicyNo(prpCnameSchema.getPolicyNo())  ;
		prpGJBHnameSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHnameSchema.setRiskCode(prpCnameSchema.getRiskCode())  ;
		prpGJBHnameSchema.setSerialNo(prpCnameSchema.getSerialNo())  ;
		prpGJBHnameSchema.setEmployeeCode(prpCnameSchema.getEmployeeCode())  ;
		prpGJBHnameSchema.setEmployeeName(prpCnameSchema.getEmployeeName())  ;
		prpGJBHnameSchema.setSex(prpCnameSchema.getSex())  ;
		prpGJBHnameSchema.setAge(prpCnameSchema.getAge())  ;
		prpGJBHnameSchema.setHealth(prpCnameSchema.getHealth())  ;
		prpGJBHnameSchema.setKindCode(prpCnameSchema.getKindCode())  ;
		prpGJBHnameSchema.setKindName(prpCnameSchema.getKindName())  ;
		prpGJBHnameSchema.setItemCode(prpCnameSchema.getItemCode())  ;
		prpGJBHnameSchema.setItemDetailName(prpCnameSchema.getItemDetailName())  ;
		prpGJBHnameSchema.setJobCode(prpCnameSchema.getJobCode())  ;
		prpGJBHnameSchema.setJobName(prpCnameSchema.getJobName())  ;
		prpGJBHnameSchema.setIdentifyNumber(prpCnameSchema.getIdentifyNumber())  ;
		prpGJBHnameSchema.setJobUnit(prpCnameSchema.getJobUnit())  ;
		prpGJBHnameSchema.setCurrency(prpCnameSchema.getCurrency())  ;
		prpGJBHnameSchema.setMonthWage(prpCnameSchema.getMonthWage())  ;
		prpGJBHnameSchema.setCurrency1(prpCnameSchema.getCurrency1())  ;
		prpGJBHnameSchema.setSumLimit(prpCnameSchema.getSumLimit())  ;
		prpGJBHnameSchema.setStartDate(prpCnameSchema.getStartDate())  ;
		prpGJBHnameSchema.setStartHour(prpCnameSchema.getStartHour())  ;
		prpGJBHnameSchema.setEndDate(prpCnameSchema.getEndDate())  ;
		prpGJBHnameSchema.setEndHour(prpCnameSchema.getEndHour())  ;
		prpGJBHnameSchema.setFlag(prpCnameSchema.getFlag())  ;
		if(prpCnameSchema.getFlag() != null && prpCnameSchema.getFlag().length() >=1){
			prpGJBHnameSchema.setFlag(flag+prpCnameSchema.getFlag().substring(1,prpCnameSchema.getFlag().length())) ;
		}else{
			prpGJBHnameSchema.setFlag(flag);
		}

	    return prpGJBHnameSchema;
	}


	/**
	 * <p>Description: . create payPlan records of a endorsement from the old or new policy, chosen by the flag of each endorse plan</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHplan(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
																throws UserException, Exception{
		int i = 0;
		PrpGJBHplanSchema prpGJBHplanSchema = null;
		PrpCplanSchema prpOldplanSchema = null;
		PrpCplanSchema prpNewplanSchema = null;
		PrpPplanSchema prpPplanSchema = null;

        BLPrpPplan blPrpPplan = new BLPrpPplan() ;
        BLPrpCplan blPrpNewplan = new BLPrpCplan() ;
        BLPrpCplan blPrpOldplan = new BLPrpCplan() ;



		blPrpPplan.getData(strEndorseNo);
		blPrpNewplan = (BLPrpCplan)blNewPolicy.getBLPrpCplan();
		blPrpOldplan = (BLPrpCplan)blOldPolicy.getBLPrpCplan();
		if (blPrpPplan != null && blPrpPplan.getSize()>0 ) {
			String flag = "";
			for (i=0;i<blPrpPplan.getSize();i++) {
				prpPplanSchema = (PrpPplanSchema)blPrpPplan.getArr(i);
				flag = prpPplanSchema.getFlag();
				if (flag == null || !flag.startsWith("I") ||
				      blPrpNewplan == null || blPrpNewplan.getSize() <= 0 ) {
				   if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldplan != null && blPrpOldplan.getSize() > 0 ) {
					   for (int j=0;j<blPrpOldplan.getSize();j++) {
						prpOldplanSchema = (PrpCplanSchema)blPrpOldplan.getArr(j);
						    if (prpOldplanSchema.getSerialNo()!= null &&
						       prpOldplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
							prpGJBHplanSchema = setPrpGJBHplanSchema(prpOldplanSchema,strEndorseNo,flag.substring(0,1));
							prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
							   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
					     }
				     }
				   } else if (flag != null && flag.startsWith("U") &&
						   		blPrpNewplan != null && blPrpNewplan.getSize() > 0 &&
						   		blPrpOldplan != null && blPrpOldplan.getSize() > 0 ) {
						    for (int j=0;j<blPrpNewplan.getSize();j++) {
						    	prpNewplanSchema = (PrpCplanSchema)blPrpNewplan.getArr(j);
						    	if (prpNewplanSchema.getSerialNo()!= null &&
						    		prpNewplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
						    		prpGJBHplanSchema = setPrpGJBHplanSchema(prpNewplanSchema,strEndorseNo,flag.substring(0,1));
						    		prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
						    		   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						    	}
						    }
						    for (int j=0;j<blPrpOldplan.getSize();j++) {
						    	prpOldplanSchema = (PrpCplanSchema)blPrpOldplan.getArr(j);
						    	if (prpOldplanSchema.getSerialNo()!= null &&
						    		prpOldplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
						    		prpGJBHplanSchema = setPrpGJBHplanSchema(prpOldplanSchema,strEndorseNo,"u");
						    		prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
						    		   getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						    	}
						    }
				   } else {
					   throw new Exception("BLGJBHPolicy function generatePrpGJBHplan endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
				} else {
					for (int j=0;j<blPrpNewplan.getSize();j++) {
						prpNewplanSchema = (PrpCplanSchema)blPrpNewplan.getArr(j);
						if (prpNewplanSchema.getSerialNo()!= null &&
							prpNewplanSchema.getSerialNo().equals(prpPplanSchema.getSerialNo())) {
							prpGJBHplanSchema = setPrpGJBHplanSchema(prpNewplanSchema,strEndorseNo,flag.substring(0,1));
							prpGJBHplanSchema.setEndorseNo1(prpPplanSchema.getEndorseNo1());
							getBLPrpGJBHplan().setArr(prpGJBHplanSchema);
						}
					}
				}
			}
		}

	}


	/**
	 * <p>Description: . create payPlanInfo of a endorsement</p>
	 * @param prpCplanSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHplanSchema
	 */
	private PrpGJBHplanSchema setPrpGJBHplanSchema(PrpCplanSchema prpCplanSchema,String strEndorseNo,String flag) {

		PrpGJBHplanSchema prpGJBHplanSchema = new PrpGJBHplanSchema() ;
		prpGJBHplanSchema.setPolicyNo(prpCplanSchema.getPolicyNo())  ;
		prpGJBHplanSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHplanSchema.setSerialNo(prpCplanSchema.getSerialNo())  ;
		prpGJBHplanSchema.setPayNo(prpCplanSchema.getPayNo())  ;
		prpGJBHplanSchema.setPayReason(prpCplanSchema.getPayReason())  ;
		prpGJBHplanSchema.setPlanDate(prpCplanSchema.getPlanDate())  ;
		prpGJBHplanSchema.setPlanRate(prpCplanSchema.getPlanRate())  ;
		prpGJBHplanSchema.setCurrency(prpCplanSchema.getCurrency())  ;
		prpGJBHplanSchema.setPlanFee(prpCplanSchema.getPlanFee())  ;
		prpGJBHplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee())  ;
		prpGJBHplanSchema.setFlag(prpCplanSchema.getFlag())  ;
		prpGJBHplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate())  ;

		if(prpCplanSchema.getFlag() != null && prpCplanSchema.getFlag().length() >=1){
			prpGJBHplanSchema.setFlag(flag+prpCplanSchema.getFlag().substring(1,prpCplanSchema.getFlag().length())) ;
		}else{
			prpGJBHplanSchema.setFlag(flag);
		}

	    return prpGJBHplanSchema;
	}

	/**
	 * <p>Description: . create driver records of a endorsement from the old or new policy, chosen by the flag of each endorse driver</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHshipDriver(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	                                    throws UserException, Exception{
		int i = 0;
		PrpGJBHshipDriverSchema prpGJBHshipDriverSchema = null;
		PrpCshipDriverSchema prpOldshipDriverSchema = null;
		PrpCshipDriverSchema prpNewshipDriverSchema = null;
		PrpPshipDriverSchema prpPshipDriverSchema = null;

        BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver() ;
        BLPrpCshipDriver blPrpNewshipDriver = new BLPrpCshipDriver() ;
        BLPrpCshipDriver blPrpOldshipDriver = new BLPrpCshipDriver() ;



		blPrpPshipDriver.getData(strEndorseNo);
		blPrpNewshipDriver = (BLPrpCshipDriver)blNewPolicy.getBLPrpCshipDriver();
		blPrpOldshipDriver = (BLPrpCshipDriver)blOldPolicy.getBLPrpCshipDriver();
		if (blPrpPshipDriver != null && blPrpPshipDriver.getSize()>0) {
			String flag = "";
			for (i=0;i<blPrpPshipDriver.getSize();i++) {
				prpPshipDriverSchema = (PrpPshipDriverSchema)blPrpPshipDriver.getArr(i);
				flag = prpPshipDriverSchema.getFlag();
				if (flag == null || !flag.startsWith("I") ||
				      blPrpNewshipDriver == null || blPrpNewshipDriver.getSize() <= 0 ) {
				   if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldshipDriver != null && blPrpOldshipDriver.getSize() > 0 ) {
					   for (int j=0;j<blPrpOldshipDriver.getSize();j++) {
						prpOldshipDriverSchema = (PrpCshipDriverSchema)blPrpOldshipDriver.getArr(j);
						    if (prpOldshipDriverSchema.getSerialNo()!= null &&
						       prpOldshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
							prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpOldshipDriverSchema,strEndorseNo,flag.substring(0,1));
							   getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
					     }
				    }
				  } else if (flag != null && flag.startsWith("U") &&
				  		blPrpNewshipDriver != null && blPrpNewshipDriver.getSize() > 0 &&
				  		blPrpOldshipDriver != null && blPrpOldshipDriver.getSize() > 0 ) {
				  			  for (int j=0;j<blPrpNewshipDriver.getSize();j++) {
				  				  prpNewshipDriverSchema = (PrpCshipDriverSchema)blPrpNewshipDriver.getArr(j);
				  				  if (prpNewshipDriverSchema.getSerialNo() != null &&
				  					  prpNewshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
				  					  prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpNewshipDriverSchema,strEndorseNo,flag.substring(0,1));
				  					  getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
				  				  }
				  			  }
				  			  for (int j=0;j<blPrpOldshipDriver.getSize();j++) {
				  				  prpOldshipDriverSchema = (PrpCshipDriverSchema)blPrpOldshipDriver.getArr(j);
				  				  if (prpOldshipDriverSchema.getSerialNo() != null &&
				  					  prpOldshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
				  					  prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpOldshipDriverSchema,strEndorseNo,"u");
				  					  getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
				  				  }
				  			  }
				  }else {
				     throw new Exception("BLGJBHPolicy function generatePrpGJBHshipDriver endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
				} else {
					for (int j=0;j<blPrpNewshipDriver.getSize();j++) {
						prpNewshipDriverSchema = (PrpCshipDriverSchema)blPrpNewshipDriver.getArr(j);
						if (prpNewshipDriverSchema.getSerialNo() != null &&
							prpNewshipDriverSchema.getSerialNo().equals(prpPshipDriverSchema.getSerialNo())) {
							prpGJBHshipDriverSchema = setPrpGJBHshipDriverSchema(prpNewshipDriverSchema,strEndorseNo,flag.substring(0,1));
							getBLPrpGJBHshipDriver().setArr(prpGJBHshipDriverSchema);
						}
					}
				}
		   }
		}

    }

	/**
	 * <p>Description: . create driverInfo of a endorsement</p>
	 * @param prpCshipDriverSchema
	 * @param strEndorseNo
	 * @param flag
	 * @return
	 * PrpGJBHshipDriverSchema
	 */
	private PrpGJBHshipDriverSchema setPrpGJBHshipDriverSchema(PrpCshipDriverSchema prpCshipDriverSchema,String strEndorseNo,String flag) {

		PrpGJBHshipDriverSchema prpGJBHshipDriverSchema = new PrpGJBHshipDriverSchema() ;
		prpGJBHshipDriverSchema.setPolicyNo(prpCshipDriverSchema.getPolicyNo())  ;
		prpGJBHshipDriverSchema.setEndorseNo(strEndorseNo)  ;
		prpGJBHshipDriverSchema.setRiskCode(prpCshipDriverSchema.getRiskCode())  ;
		prpGJBHshipDriverSchema.setItemNo(prpCshipDriverSchema.getItemNo())  ;
		prpGJBHshipDriverSchema.setSerialNo(prpCshipDriverSchema.getSerialNo())  ;
		prpGJBHshipDriverSchema.setDriverName(prpCshipDriverSchema.getDriverName())  ;
		prpGJBHshipDriverSchema.setDriverSex(prpCshipDriverSchema.getDriverSex())  ;
		prpGJBHshipDriverSchema.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode())  ;
		prpGJBHshipDriverSchema.setBirthday(prpCshipDriverSchema.getBirthday())  ;
		prpGJBHshipDriverSchema.setDriverGrade(prpCshipDriverSchema.getDriverGrade())  ;
		prpGJBHshipDriverSchema.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute())  ;
		prpGJBHshipDriverSchema.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo())  ;
		prpGJBHshipDriverSchema.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate())  ;
		prpGJBHshipDriverSchema.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType())  ;
		prpGJBHshipDriverSchema.setDrivingYear(prpCshipDriverSchema.getDrivingYear())  ;
		prpGJBHshipDriverSchema.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag())  ;
		prpGJBHshipDriverSchema.setFlag(prpCshipDriverSchema.getFlag())  ;
		prpGJBHshipDriverSchema.setQuantity(prpCshipDriverSchema.getQuantity())  ;
		prpGJBHshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin())  ;
		prpGJBHshipDriverSchema.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin())  ;
		if(prpCshipDriverSchema.getFlag() != null && prpCshipDriverSchema.getFlag().length() >=1){
			prpGJBHshipDriverSchema.setFlag(flag+prpCshipDriverSchema.getFlag().substring(1,prpCshipDriverSchema.getFlag().length())) ;
		}else{
			prpGJBHshipDriverSchema.setFlag(flag);
		}
	    return prpGJBHshipDriverSchema;
	}
	/**
	 * <p>Description: . create mainCoeff records of a endorsement from the first mainCoeff of the old or new policy, chosen by the flag</p>
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 * void
	 */
	private void generatePrpGJBHmainCoeff(BLPolicyTg blOldPolicy,BLPolicyTg blNewPolicy,String strEndorseNo)
	                                    throws UserException, Exception{
		int i = 0;
		PrpGJBHmainCoeffSchema prpGJBHmainCoeffSchema = null;
		PrpCmainCoeffSchema prpOldmainCoeffSchema = null;
		PrpCmainCoeffSchema prpNewmainCoeffSchema = null;
		PrpPmainCoeffSchema prpPmainCoeffSchema = null;

        BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff() ;
        BLPrpCmainCoeff blPrpNewmainCoeff = new BLPrpCmainCoeff() ;
        BLPrpCmainCoeff blPrpOldmainCoeff = new BLPrpCmainCoeff() ;

        blPrpPmainCoeff.getData(strEndorseNo);
		blPrpNewmainCoeff = (BLPrpCmainCoeff)blNewPolicy.getBLPrpCmainCoeff();
		blPrpOldmainCoeff = (BLPrpCmainCoeff)blOldPolicy.getBLPrpCmainCoeff();
		if (blPrpPmainCoeff != null && blPrpPmainCoeff.getSize()>0) {
			String flag = "";
			for (i=0;i<blPrpPmainCoeff.getSize();i++) {
				prpPmainCoeffSchema = (PrpPmainCoeffSchema)blPrpPmainCoeff.getArr(i);
				flag = prpPmainCoeffSchema.getFlag();
				if (flag != null && flag.startsWith("I") &&
				      blPrpNewmainCoeff != null && blPrpNewmainCoeff.getSize() > 0 ) {
	   					prpNewmainCoeffSchema = (PrpCmainCoeffSchema)blPrpNewmainCoeff.getArr(0);
					    prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpNewmainCoeffSchema,strEndorseNo,flag.substring(0,1));
					    getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				  } else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) &&
				      blPrpOldmainCoeff != null && blPrpOldmainCoeff.getSize() > 0 ) {
							prpOldmainCoeffSchema = (PrpCmainCoeffSchema)blPrpOldmainCoeff.getArr(0);
							prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpOldmainCoeffSchema,strEndorseNo,flag.substring(0,1));
							   getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				   } else if (flag != null && flag.startsWith("U") &&
				   		blPrpNewmainCoeff != null && blPrpNewmainCoeff.getSize() > 0 &&
				   		blPrpOldmainCoeff != null && blPrpOldmainCoeff.getSize() > 0 ) {
				   				prpNewmainCoeffSchema = (PrpCmainCoeffSchema)blPrpNewmainCoeff.getArr(0);
				   				prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpNewmainCoeffSchema,strEndorseNo,flag.substring(0,1));
				   				getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);

				   				prpOldmainCoeffSchema = (PrpCmainCoeffSchema)blPrpOldmainCoeff.getArr(0);
				   				prpGJBHmainCoeffSchema = setPrpGJBHmainCoeffSchema(prpOldmainCoeffSchema,strEndorseNo,"u");
				   				getBLPrpGJBHmainCoeff().setArr(prpGJBHmainCoeffSchema);
				   }else {
				      throw new Exception("BLGJBHPolicy function generatePrpGJBHmainCoeff endorseNo is "+strEndorseNo+" and flag is "+flag+" is Wrong!!");
				   }
		   }
		}

    }

}
