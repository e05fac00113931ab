package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.pubfun.PremiumCalCar;
import com.sylarix.prpall.pubfun.PremiumCalCarCI;
import com.sylarix.prpall.pubfun.PremiumCalCarNew;
import com.sylarix.prpall.pubfun.PremiumCalCarSZ;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPbatchSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
  private static final Log logger = LogFactory.getLog(BLEndorse.class);
  private BLPrpPfee blPrpPfee = new BLPrpPfee();
  private BLPrpPhead blPrpPhead = new BLPrpPhead();
  
  public BLPolicy generateSpecial(BLPolicy blPolicy) throws UserException, Exception{
    BLPolicy blPolicyOld = new BLPolicy();
    BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
    BLPrpCfee blPrpCfeeOld = new BLPrpCfee();
    PremiumCalCar premiumCalCar = new PremiumCalCar();
    PremiumCalCarSZ premiumCalCarSZ = new PremiumCalCarSZ();
    PremiumCalCarCI premiumCalCarCI = new PremiumCalCarCI();
    PremiumCalCarNew premiumCalCarNew = new PremiumCalCarNew();
    blPolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    blPolicyOld.getHerdPolicyData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    blPolicyOld.getZH03PolicyData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    evaluateFromPolicyToEndor(blPolicyOld, blPolicy);
    String riskCode = "";
    String comCode = "";
    UtiPower utiPower = new UtiPower();
    if (getBLPrpPhead().getArr(0).getEndorType().indexOf("21")>-1 && 
	  getBLPrpPhead().getArr(0).getClassCode().equals("05")){
      blPrpCitemKindOld = blPolicyOld.getBLPrpCitemKind();
      blPrpCfeeOld      = blPolicyOld.getBLPrpCfee();
      riskCode = getBLPrpPhead().getArr(0).getRiskCode();
      comCode = getBLPrpPhead().getArr(0).getComCode();
      
      String carKindCode = "";
      if(blPolicy.getBLPrpCitemCar().getSize()>0){
        carKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
	  }
	  if(utiPower.checkCIInsureByBZApp(riskCode, comCode, carKindCode)){
	  }else{
        if("0505".equals(riskCode)){
		  blPolicy = premiumCalCarSZ.premiumCalShell(blPolicy, this,blPrpCitemKindOld);	
		}
	    if (("0501".equals(riskCode)||"0520".equals(riskCode))){
	      blPolicy = premiumCalCar.premiumCalShell(blPolicy, this,blPrpCitemKindOld);	
		}else if("0507".equals(riskCode)||"0577".equals(riskCode)||"0587".equals(riskCode)){
		  blPolicy = premiumCalCarCI.premiumCalShell(blPolicy, this,blPrpCitemKindOld);
		}else{
		  blPolicy = premiumCalCarNew.premiumCalShell(blPolicy, this,blPrpCitemKindOld);
		}
	  }
      blPolicy = updateCForWithDraw(blPolicy,blPrpCfeeOld); 
      this.setBLPrpPmain(new BLPrpPmain());
      generatePrpPmain(blPolicyOld, blPolicy);
      this.setBLPrpPitemKind(new BLPrpPitemKind());
      generatePrpPitemKind(blPolicyOld, blPolicy);
      this.setBLPrpPfee(new BLPrpPfee());
      generatePrpPfee(blPolicyOld, blPolicy);
      this.setBLPrpPengage(new BLPrpPengage());
      generatePrpPengage(blPolicyOld, blPolicy);
    } 
    return blPolicy;
  }
  
  public BLPolicy generate(BLPolicy blPolicy) throws UserException, Exception {
    BLPolicy PolicyOld = new BLPolicy();
    int intReturn = -1;
    PolicyOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    evaluateFromPolicyToEndor(PolicyOld, blPolicy);
    blPolicy = webAfterCal(blPolicy);
    return blPolicy;
  }
  
  public BLPolicy webAfterCal(BLPolicy blPolicy) throws UserException, Exception{
    PrpPfeeSchema   prpPfeeSchema  = new PrpPfeeSchema();
    String strClassCode = "", strEndorType = "", strValidDate = "";
    strClassCode = blPrpPhead.getArr(0).getClassCode();
    strEndorType = blPrpPhead.getArr(0).getEndorType();
    if ((strEndorType.equals("01") && !strClassCode.equals("05")) ||
        strEndorType.equals("19") || (strEndorType.indexOf("21")>-1) ||
        strEndorType.equals("80") || strEndorType.equals("62")) {
      for (int i = 0; i < blPrpPfee.getSize(); i++) {
        prpPfeeSchema = blPrpPfee.getArr(i);
        if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1()))!= 0) {
          break;
        }
      }
      strValidDate = blPrpPhead.getArr(0).getValidDate(); 
      if(blPolicy.getBLPrpCsubsidy().getSize() == 0){
        blPolicy.getBLPrpCplan().Append(blPrpPfee,strValidDate);
       return blPolicy;
      }else{
        blPolicy.getBLPrpCplan().AppendAgriPlan(blPrpPfee,strValidDate ,blPolicy);
        return blPolicy;
      }
    }
    return blPolicy;
  }
  public void evaluateFromPolicyToEndor(BLPolicy iPolicyOld,
																				BLPolicy iPolicyNew) throws UserException,
			Exception {
		generatePrpPolicyAgentInfoTrace(iPolicyOld,iPolicyNew);
		generatePrpPaddress(iPolicyOld,iPolicyNew);
    generatePrpPcarDriver(iPolicyOld,iPolicyNew);
    generatePrpPcarDevice(iPolicyOld,iPolicyNew);
		generatePrpPcoins(iPolicyOld,iPolicyNew);
		generatePrpPcoinsDetail(iPolicyOld,iPolicyNew);

  	generatePrpPengage(iPolicyOld,iPolicyNew);
		generatePrpPfee(iPolicyOld,iPolicyNew);
		generatePrpPhead(iPolicyOld,iPolicyNew);
		generatePrpPinsured(iPolicyOld,iPolicyNew);
		generatePrpPinsuredNature(iPolicyOld,iPolicyNew);
		generatePrpPinsuredArtif(iPolicyOld,iPolicyNew);
		generatePrpPinsuredExt(iPolicyOld,iPolicyNew);
		generatePrpPitemAgri(iPolicyOld,iPolicyNew);
		generatePrpPitemCar(iPolicyOld,iPolicyNew);
		generatePrpPitemCarExt(iPolicyOld,iPolicyNew);
		generatePrpPitemCargo(iPolicyOld,iPolicyNew);
		generatePrpPcarshipTax(iPolicyOld,iPolicyNew);		
		generatePrpPitemDevice(iPolicyOld,iPolicyNew);
		generatePrpPitemHouse(iPolicyOld,iPolicyNew);
		generatePrpPitemProp(iPolicyOld,iPolicyNew);
		generatePrpPitemShip(iPolicyOld,iPolicyNew);
		generatePrpPitemKind(iPolicyOld,iPolicyNew);
		generateCIEndorValid(iPolicyNew);
		generatePrpPlimit(iPolicyOld,iPolicyNew);
		generatePrpPmain(iPolicyOld,iPolicyNew);
		generatePrpPmainAgri(iPolicyOld,iPolicyNew);
		generatePrpPmainCargo(iPolicyOld,iPolicyNew);
		generatePrpPmainConstruct(iPolicyOld,iPolicyNew);
		generatePrpPmainCredit(iPolicyOld,iPolicyNew);
		generatePrpPmainInvest(iPolicyOld,iPolicyNew);
		generatePrpPmainLiab(iPolicyOld,iPolicyNew);
		generatePrpPmainLoan(iPolicyOld,iPolicyNew);
		generatePrpPmainProp(iPolicyOld,iPolicyNew);
		generatePrpPname(iPolicyOld,iPolicyNew);
		generatePrpPplan(iPolicyOld,iPolicyNew);
		generatePrpPplanCoins(iPolicyOld,iPolicyNew);
		generatePrpPshipDriver(iPolicyOld,iPolicyNew);
		generatePrpPmainCoeff(iPolicyOld,iPolicyNew);
		generatePrpPprofit(iPolicyOld,iPolicyNew);
		generatePrpPprofitDetail(iPolicyOld,iPolicyNew);
		generatePrpPriskProfit(iPolicyOld,iPolicyNew);
		generatePrpPmainCasualty(iPolicyOld,iPolicyNew);
		generatePrpPexpense(iPolicyOld,iPolicyNew);
		generatePrpPreinsCeded(iPolicyOld,iPolicyNew);
    generatePrpPbatch(iPolicyOld, iPolicyNew);
    generatePrpPitemKindAgri(iPolicyOld,iPolicyNew);
    generatePrpPsubSidy(iPolicyOld,iPolicyNew);
    generatePrpPfeild(iPolicyOld, iPolicyNew);
    generatePrpPRiskFactor(iPolicyOld, iPolicyNew);
    generatePrpPmedCompenStandard(iPolicyOld, iPolicyNew);
	}
	public void evaluateInsureListFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHerdEndorChgDetail(iPolicyOld,iPolicyNew); 
	}
    public void evaluateBreedFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHerdEndorChgDetail(iPolicyOld,iPolicyNew); 
		generateHerdEndorHead(iPolicyOld,iPolicyNew);
	}
    
    public void evaluateNyxFromPolicyToEndor(BLPolicy iPolicyOld,
				BLPolicy iPolicyNew) throws UserException, Exception {
    	generateNyxEndorChgDetail(iPolicyOld,iPolicyNew);
    	generateNyxEndorHead(iPolicyOld,iPolicyNew);
	}
    
	public void evaluateTemblorFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateTemblorEndorChgDetail(iPolicyOld,iPolicyNew);
		generateTemblorEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluatePlantingFromPolicyToEndor(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlantingEndorChgDetail(iPolicyOld,iPolicyNew);
		generatePlantingEndorHead(iPolicyOld,iPolicyNew);
	}
	
	public void evaluatePlanting31FromPolicyToEndor(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlanting31EndorChgDetail(iPolicyOld,iPolicyNew);
		generatePlantingEndorHead(iPolicyOld,iPolicyNew);
	}
	
	public void evaluateMedicalFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateMedicalEndorChgDetail(iPolicyOld,iPolicyNew);
		generateMedicalEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluateHouseFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generateHouseEndorChgDetail(iPolicyOld,iPolicyNew);
		generateHouseEndorHead(iPolicyOld,iPolicyNew);
	}
    
    public void evaluateHouseFromPolicyToEndorFor0310(BLPolicy iPolicyOld,
				BLPolicy iPolicyNew) throws UserException, Exception {
	    generateHouseEndorChgDetailFor0310(iPolicyOld,iPolicyNew);
	    generateHouseEndorHead(iPolicyOld,iPolicyNew);
	}

	public void evaluatePlantFromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlantingEndorChgDetail(iPolicyOld,iPolicyNew);
	}
	
	public void evaluatePlant31FromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		generatePlanting31EndorChgDetail(iPolicyOld,iPolicyNew);
	}
    public void evaluateZH03FromPolicyToEndor(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
	    generateZH03PPOLICYLIST(iPolicyOld,iPolicyNew);
}
  private void generatePrpPbatch(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    int i = 0, intOld = 0;
    PrpPbatchSchema prpPbatchSchema  = null;
    PrpCbatchSchema prpCbatchOldSchema  = null;
    PrpCbatchSchema prpCbatchNewSchema  = null;

    if (iPolicyNew.getBLPrpCbatch().getSize() <
        iPolicyOld.getBLPrpCbatch().getSize()) {
      logger.error("generatePrpPbatch(BLPolicy, BLPolicy) - BLEndorse.generatePrpPbatch: new.size<old.size !!!" ,null);
      return;
    }

    for (i = 0; i < iPolicyNew.getBLPrpCbatch().getSize(); i++) {
      prpCbatchNewSchema = iPolicyNew.getBLPrpCbatch().getArr(i);
      if (prpCbatchNewSchema.getFlag().length() > 0 &&
          prpCbatchNewSchema.getFlag().charAt(0) == 'I') {
        prpCbatchOldSchema = prpCbatchNewSchema;
      }
      else {
        prpCbatchOldSchema = iPolicyOld.getBLPrpCbatch().getArr(intOld);
        intOld++;
      }

      prpPbatchSchema = new PrpPbatchSchema();
      prpPbatchSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPbatchSchema.setPolicyNo(prpCbatchOldSchema.getPolicyNo());
      prpPbatchSchema.setRiskCode(prpCbatchOldSchema.getRiskCode());
      prpPbatchSchema.setSerialNo(prpCbatchOldSchema.getSerialNo());
      prpPbatchSchema.setVisaCode(prpCbatchOldSchema.getVisaCode());
      prpPbatchSchema.setBillStartNo(prpCbatchOldSchema.getBillStartNo());
      prpPbatchSchema.setBillEndNo(prpCbatchNewSchema.getBillEndNo());
      prpPbatchSchema.setBillCount(prpCbatchNewSchema.getBillCount());
      prpPbatchSchema.setVisaStatus(prpCbatchNewSchema.getVisaStatus());
      prpPbatchSchema.setCurrency(prpCbatchNewSchema.getCurrency());
      prpPbatchSchema.setSumAmount(prpCbatchNewSchema.getSumAmount());
      prpPbatchSchema.setSumPremium(prpCbatchNewSchema.getSumPremium());
      prpPbatchSchema.setFlag(prpCbatchNewSchema.getFlag());
      this.getBLPrpPbatch().setArr(prpPbatchSchema);
    }
  }

	private void generatePrpPaddress(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
    int i = 0, intOld = 0;
    PrpPaddressSchema prpPaddressSchema  = null;
    PrpCaddressSchema prpCaddressOldSchema  = null;
    PrpCaddressSchema prpCaddressNewSchema  = null;

    if (iPolicyNew.getBLPrpCaddress().getSize() < iPolicyOld.getBLPrpCaddress().getSize()) {
      logger.error("generatePrpPaddress(BLPolicy, BLPolicy) - BLEndorse.generatePrpPaddress: new.size<old.size !!!",null);
      return;
    }

    for (i = 0; i < iPolicyNew.getBLPrpCaddress().getSize(); i++) {
      prpCaddressNewSchema = iPolicyNew.getBLPrpCaddress().getArr(i);

      if (prpCaddressNewSchema.getFlag().length() > 0 &&
          prpCaddressNewSchema.getFlag().charAt(0) == 'I') {
        prpCaddressOldSchema = prpCaddressNewSchema;
      }
      else {
        prpCaddressOldSchema = iPolicyOld.getBLPrpCaddress().getArr(intOld);
        intOld++;
      }

      prpPaddressSchema = new PrpPaddressSchema();
      prpPaddressSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
      prpPaddressSchema.setPolicyNo(prpCaddressOldSchema.getPolicyNo());
      prpPaddressSchema.setRiskCode(prpCaddressOldSchema.getRiskCode());
      prpPaddressSchema.setAddressNo(prpCaddressOldSchema.getAddressNo());
      prpPaddressSchema.setAddressCode(prpCaddressOldSchema.getAddressCode());
      prpPaddressSchema.setAddressName(prpCaddressOldSchema.getAddressName());
      prpPaddressSchema.setFlag(prpCaddressNewSchema.getFlag());
      prpPaddressSchema.setProjectName(prpCaddressNewSchema.getProjectName());
      this.getBLPrpPaddress().setArr(prpPaddressSchema);
    }
  }
	
	private void generatePrpPolicyAgentInfoTrace(BLPolicy iPolicyOld,BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoOld  = null;
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDtoNew  = null;
		if (iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize() < iPolicyOld.getBlPrpPolicyAgentInfoFacade().getSize()) {
			logger.error("generatePrpPolicyAgentInfoTrace(BLPolicy, BLPolicy) - BLEndorse.generatePrpPaddress: new.size<old.size !!!",null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDtoNew = iPolicyNew.getBlPrpPolicyAgentInfoFacade().getArr(i);
			if (prpPolicyAgentInfoDtoNew.getFlag().length() > 0 && prpPolicyAgentInfoDtoNew.getFlag().charAt(0) == 'I') {
				prpPolicyAgentInfoDtoOld = prpPolicyAgentInfoDtoNew;
			} else {
				prpPolicyAgentInfoDtoOld = iPolicyOld.getBlPrpPolicyAgentInfoFacade().getArr(intOld);
				intOld++;
			}
			prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
			prpPolicyAgentInfoTraceDto.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPolicyAgentInfoTraceDto.setPolicyNo(prpPolicyAgentInfoDtoOld.getPolicyNo());
			prpPolicyAgentInfoTraceDto.setAgentIdNo(prpPolicyAgentInfoDtoOld.getAgentIdNo());
			prpPolicyAgentInfoTraceDto.setAgentIdType(prpPolicyAgentInfoDtoOld.getAgentIdType());
			prpPolicyAgentInfoTraceDto.setAgentMobile(prpPolicyAgentInfoDtoOld.getAgentMobile());
			prpPolicyAgentInfoTraceDto.setAgentName(prpPolicyAgentInfoDtoOld.getAgentName());
			prpPolicyAgentInfoTraceDto.setAgentType(prpPolicyAgentInfoDtoOld.getAgentType());
			prpPolicyAgentInfoTraceDto.setIdEndDate(prpPolicyAgentInfoDtoOld.getIdEndDate());
			prpPolicyAgentInfoTraceDto.setIdStartDate(prpPolicyAgentInfoDtoOld.getIdStartDate());
			prpPolicyAgentInfoTraceDto.setBusinessType("P");
			prpPolicyAgentInfoTraceDto.setProposalNo(prpPolicyAgentInfoDtoOld.getProposalNo());
			prpPolicyAgentInfoTraceDto.setSerialNo(prpPolicyAgentInfoDtoOld.getSerialNo());
			prpPolicyAgentInfoTraceDto.setFlag(prpPolicyAgentInfoDtoNew.getFlag());
			getBlPrpPolicyAgentInfoTraceFacade().setArr(prpPolicyAgentInfoTraceDto);
		}
	}
	
}
