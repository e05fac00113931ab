package com.zenralor.insurance.accident.dto;

import com.zenralor.insurance.businessProperty.dto.ILogCommon;
import com.zenralor.insurance.proposalSchema.SchemaDTO;
import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDagentSchema;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Builds the proposal XML document, with its correction section, from the schema data.
 */
public class ILogAccident {
	public String EFCProposalDTOTOXML(SchemaDTO schemaDTO, String strUserCode) throws Exception {
			BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
			BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
			DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
			BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
			DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
			dbPrpCPmainProp.getInfo(schemaDTO.getPrpCPmain().getPolicyNo());
			DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
			dbPrpCmainProp.getInfo(schemaDTO.getPrpCmain().getPolicyNo());
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			BLPrpDagent blPrpDagent = new BLPrpDagent();
			BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
			BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
			BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
			ILogCommon ilogCommon = new ILogCommon();
			String []result = new String[3];
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
			BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
	        Element root = DocumentHelper.createElement("Proposal");
	        root.add(createElement("insuranceClass", schemaDTO.getPrpCPmain().getClassCode()+""));
	        root.add(createElement("insuranceCultivationType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceBusinessType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceFreightType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceSubscribeType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceProjectType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceTransportType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceAccidentType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceShipType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceCultionType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceShortTimeType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceBigillnessType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceEnsureType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpCPmain().getRiskCode()+""));
	        root.add(createElement("editType", ""));
	        root.add(createElement("objectName", ""));
	        root.add(createElement("orgCode", schemaDTO.getPrpCPmain().getComCode()+""));
	        root.add(createElement("subDptCode", ""));
	        root.add(createElement("uwAuthority", ""));
	        root.add(createElement("uwAuthorityBranch", ""));
	        root.add(createElement("claimAuthority", ""));
	        for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++)
	        {
	        	int intResult =0;
	        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
	            intResult = dbPrpDkind.getInfo(
	            schemaDTO.getPrpCPmain().getRiskCode(), ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode());
	            if (intResult == 100) {
	            	dbPrpDkind.getInfo("PUB",((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode());
	            }
	            if (dbPrpDkind.getCalculateFlag().length() >= 3
	                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
	            {
	            	if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
	    	        root.add(createElement("mainInsuredNum", Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount())+""));
	    	        blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = "+((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpCPlimit.getSize(); k++){
	    	    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
	                 prpCPlimitSchema =blPrpCPlimit.getArr(k);
	             	if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
	             		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) 
	             		&& !"1517".equals(schemaDTO.getPrpCPmain().getRiskCode())
	             		&& !"1523".equals(schemaDTO.getPrpCPmain().getRiskCode())
	             		&& !"1540".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             	if("01".equals(prpCPlimitSchema.getLimitType()) && "1517".equals(schemaDTO.getPrpCPmain().getRiskCode())&&(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
		             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             	if("02".equals(prpCPlimitSchema.getLimitType()) && ("1523".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "1540".equals(schemaDTO.getPrpCPmain().getRiskCode()))&&(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
		             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	    	        }
	            }
	        }
	        double blameLimitSum = 0.0;
	        for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++)
	        {
	        	blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = "+((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpCPlimit.getSize(); k++){
	    	    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
	                 prpCPlimitSchema =blPrpCPlimit.getArr(k);
	             if("06".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
	             		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
	             	root.add(createElement("totalCompensateLimit", Double.parseDouble(prpCPlimitSchema.getLimitFee())+""));
	             if(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
	             blameLimitSum = Double.parseDouble(prpCPlimitSchema.getLimitFee());
	    	        }
	        }
	        root.add(createElement("blameLimitSum", blameLimitSum+""));
	        root.add(createElement("totalCompensateYearLimit",""));
	        root.add(createElement("operatorDate", sf.format(new Date())+""));
	        root.add(createElement("specialCustomer", ""));
	        result = ilogCommon.getTaxPayerInfomation("E",schemaDTO.getPrpCPmain().getProposalNo(),schemaDTO.getPrpPhead().getEndorseNo());
	        root.add(createElement("taxPayerType", result[0]+""));
	        root.add(createElement("taxPayerImageSize", result[1]+""));
	        root.add(createElement("invoiceType", result[2]+""));
	        root.add(createElement("underWritingCode", strUserCode+""));
	        root.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpCPmain().getDiscount())+""));
	        
	        if(schemaDTO.getPrpCPmain().getAgentCode()!=null && !"".equals(schemaDTO.getPrpCPmain().getAgentCode()))
	        {
	        	blPrpDagent.query(" AGENTCODE = '"+schemaDTO.getPrpCPmain().getAgentCode()+"'");
	        	if(blPrpDagent.getSize()>0)
	        	{
	        		PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
	        		prpDagentSchema=blPrpDagent.getArr(0);
	        		if(prpDagentSchema.getCreStartDate()!=null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
	        			root.add(createElement("agencyOrganStartTime", sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));
	        		if(prpDagentSchema.getCreEndDate()!=null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
	        			root.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));
	        	}
	        }
	        if(schemaDTO.getPrpCPmain().getAgreementNo()!=null && !"".equals(schemaDTO.getPrpCPmain().getAgreementNo()))
	        {
	        	PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
	        	prpDagreementDto=blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpCPmain().getAgreementNo());
        		if(prpDagreementDto.getStartDate()!=null && !"".equals(prpDagreementDto.getStartDate()))
        			root.add(createElement("agencyStartTime", sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));
        		if(prpDagreementDto.getEndDate()!=null && !"".equals(prpDagreementDto.getEndDate()))
        			root.add(createElement("agencyEndTime", sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));
	        }
	        if(schemaDTO.getPrpCPmain().getSignDate()!=null && !"".equals(schemaDTO.getPrpCPmain().getSignDate()))
	        	root.add(createElement("touchTime", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getSignDate()+" 00:00:00"))+""));
	        if(!"1536".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	        	root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526", schemaDTO.getPrpCPmainLiab().getBusinessDetail(),schemaDTO.getPrpCPmain().getRiskCode())+""));
	        else
	        	root.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536", schemaDTO.getPrpCPmainLiab().getBusinessDetail(),schemaDTO.getPrpCPmain().getRiskCode())+""));
	        if(schemaDTO.getPrpCPmainLiab().getStaffCount()!=null && !"".equals(schemaDTO.getPrpCPmainLiab().getStaffCount()))
	        	root.add(createElement("busloadSum", (int)Double.parseDouble(schemaDTO.getPrpCPmainLiab().getStaffCount())+""));
	        if(schemaDTO.getPrpCPmainLiab().getElectricPower()!=null && !"".equals(schemaDTO.getPrpCPmainLiab().getElectricPower()))
	        	root.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpCPmainLiab().getElectricPower())+""));
	        root.add(createElement("describe",schemaDTO.getPrpCPmain().getRemark()+""));
	        blPrpCPmainCasualty.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ");
	        if(blPrpCPmainCasualty.getSize()>0)
	        {
	        	PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
	        	prpCPmainCasualtySchema=blPrpCPmainCasualty.getArr(0);
	        	if(prpCPmainCasualtySchema.getUnitCount()!=null && !"".equals(prpCPmainCasualtySchema.getUnitCount()))
	        	root.add(createElement("describe", Long.parseLong(prpCPmainCasualtySchema.getUnitCount())+""));
	        }
	        root.add(createElement("uwResult", ""));
	        root.add(createElement("businessArea", ""));
			String strPageCode =blPrpWebSource.findPageCode(" CLASSCODE = '"+schemaDTO.getPrpCPmain().getClassCode()+"' AND ENDORTYPE = '' AND CERTITYPE = 'E' AND VALIDSTATUS = '1'");
			if(strPageCode!=null&&!"".equals(strPageCode))
	            root.add(createElement("pageCode", strPageCode+""));
			else
	            root.add(createElement("pageCode", "ACPN15"));
	        root.add(createElement("language", schemaDTO.getPrpCPmain().getLanguage()+""));
	        root.add(createElement("insurancePolicyType", schemaDTO.getPrpCPmain().getPolicyType()+""));
	        root.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getStartDate()+" 00:00:00"))+""));
	        root.add(createElement("transportMode", schemaDTO.getPrpCPmainCargo().getConveyance()+""));
	        root.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));
	        String businessClass="";
	        if("01".equals(schemaDTO.getPrpCPmain().getClassCode())){
      		  if("0001".equals(dbPrpCPmainProp.getPossessNature()) || "0002".equals(dbPrpCPmainProp.getPossessNature()) || "0003".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="1";
      		} else if("0004".equals(dbPrpCPmainProp.getPossessNature()) || "0005".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="2";
      		} else if("0006".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="3";
      		}else if("0010".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="4";
      		}else if("0014".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="5";
      		}else if("0015".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="6";
      		}else if("0022".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="7";
      		}else if("0011".equals(dbPrpCPmainProp.getPossessNature())||"0012".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="8";
      		}else if("0028".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="9";
      		}else if("0041".equals(dbPrpCPmainProp.getPossessNature())){
      			businessClass="10";
      		}else{
      			businessClass="1";
      		}
      	  }else if("08".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++){
				  if("物质损失保险".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName())){
					  businessClass="18";
				  }
			  }
		  }else if("15".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  for(int i=0;i<schemaDTO.getPrpCPitemKind().size();i++){
				  if("201".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()) || "202".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()) || "203".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()) ){
					  businessClass="14";
				  }else if("204".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()) || "205".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode())){
					  businessClass="15";
				  }else if("206".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode())||"207".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode())||"208".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode())||"209".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()) ){
					  businessClass="16";
				  }else{
					  businessClass="14";
				  }
			  }
		  }else if("27".equals(schemaDTO.getPrpCPmain().getClassCode())){
			  businessClass="11";
		  }
	        root.add(createElement("businessClass", businessClass+""));
	        root.add(createElement("orgName", blPrpDcompany.translateCode(schemaDTO.getPrpCPmain().getComCode(),true)+""));
	        
	        dbPrpDcompany.getInfo(schemaDTO.getPrpCPmain().getComCode());
	        root.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));
	        String orgLevelCN="";
	        if("1".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "总公司";
	        else if("2".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "省公司";
	        else if("3".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "地市";
	        else if("4".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "区县";
	        else if("5".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "科室";
	        else if("6".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCN = "网点";
	        root.add(createElement("orgLevelCN", orgLevelCN+""));
			root.add(createElement("proposalCode", schemaDTO.getPrpCPmain().getProposalNo()+""));
			root.add(createElement("policyCode", schemaDTO.getPrpCPmain().getProposalNo()+""));
			root.add(createElement("agreementCode", schemaDTO.getPrpCPmain().getContractNo()+""));
			root.add(createElement("businessType", schemaDTO.getPrpCPmain().getBusinessType()+""));
			root.add(createElement("policyType", schemaDTO.getPrpCPmain().getBusinessType1()+""));
			String renewalFlag="";
			String renewalProposalCode = "";
			if(dbPrpCPrenewal.getCount(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ")>0)
			{
				renewalFlag = "续保";
				renewalProposalCode=dbPrpCPrenewal.getOldPolicyNo();
			}else{
				renewalFlag = "非续保";
			}
			root.add(createElement("renewalFlag", renewalFlag+""));
			root.add(createElement("renewalProposalCode", renewalProposalCode+""));
			root.add(createElement("deptCode", schemaDTO.getPrpCPmain().getComCode()+""));
			root.add(createElement("deptCN",blPrpDcompany.translateCode(schemaDTO.getPrpCPmain().getComCode(),true) + ""));
			root.add(createElement("operatorCode",schemaDTO.getPrpCPmain().getHandler1Code() + ""));
			root.add(createElement("businessNature", schemaDTO.getPrpCPmain().getBusinessNature() + ""));
			root.add(createElement("brokerCode", schemaDTO.getPrpCPmain().getAgentCode() + ""));
			root.add(createElement("isPassThirdParty", schemaDTO.getPrpCPmain().getThirdKnow() + ""));
			root.add(createElement("agencyDealCode", schemaDTO.getPrpCPmain().getAgreementNo() + ""));
			root.add(createElement("householdNum", schemaDTO.getPrpCPmain().getSumInsured() + ""));
			String strBusinessProvinceName = "";
			String strBusinessTownName = "";
			String strBusinessCountyName = "";
			String strBusinessAreaName = "";
			strBusinessProvinceName = blPrpDcode
					.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessProvince(),true);
			strBusinessTownName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessTown(),true);
			strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCPmain().getBusinessCounty(),true);
			strBusinessAreaName =schemaDTO.getPrpCPmain().getBusinessAreaName();
			root.add(createElement("operatorPlace", strBusinessProvinceName+""
							+ strBusinessTownName + strBusinessCountyName
							+ strBusinessAreaName + ""));
			root.add(createElement("realityOperatorCode",schemaDTO.getPrpCPmain().getHandlerCode() + ""));
			root.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getStartDate()+" 00:00:00"))+""));
			root.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getEndDate()+" 00:00:00"))+""));
			root.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpCPmain().getOperateDate()+" 00:00:00"))+""));
			root.add(createElement("proposalType", schemaDTO.getPrpCPmain().getPolicyType() + ""));
			root.add(createElement("inventoryOperatorPlace", ""));
			root.add(createElement("inventoryCode", schemaDTO.getPrpCPmainCargo().getLadingNo() + ""));
			root.add(createElement("inventoryRemark", ""));
			root.add(createElement("sumInsured", schemaDTO.getPrpCPmain().getSumAmount() + ""));
			root.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpCPmain().getSumPremium()) + ""));
			root.add(createElement("disputeResolve", schemaDTO.getPrpCPmain().getArgueSolution() + ""));
			root.add(createElement("uniteInsuredFlag", schemaDTO.getPrpCPmain().getCoinsFlag() + ""));
			root.add(createElement("correctWay", schemaDTO.getPrpPhead().getEndorseType()==null?"":schemaDTO.getPrpPhead().getEndorseType() + ""));
			root.add(createElement("correctShortTermRateMode", ""));
			root.add(createElement("examineFlag", schemaDTO.getPrpCPmain().getUnderWriteCode() + ""));
			root.add(createElement("specialCorrectType", schemaDTO.getPrpPhead().getEndorType() + ""));
			root.add(createElement("correctType", ""));
			root.add(createElement("endDateType", ""));
			root.add(createElement("judicialAdminister", schemaDTO.getPrpCPmain().getJudicalScope() + ""));
			root.add(createElement("groupTreatyFlag", schemaDTO.getPrpCPmain().getGroupFlag() + ""));
			root.add(createElement("groupTreatyCode", schemaDTO.getPrpCPmain().getGroupNo() + ""));
			root.add(createElement("attributeB", ""));
			root.add(createElement("costBillType", ""));
			root.add(createElement("eccflag", schemaDTO.getPrpCPmain().getEccFlag()==null?"":schemaDTO.getPrpCPmain().getEccFlag() + ""));
			root.add(createElement("netChannel", schemaDTO.getPrpCPmain().getWXChannelCode() + ""));
			root.add(createElement("transferMark", ""));
			root.add(createElement("attribute1", ""));
			root.add(createElement("attribute2", ""));
			root.add(createElement("attribute3", ""));
			root.add(createElement("attribute4", ""));
		//applicant	
			Element Applicant = root.addElement("ApplicantDTO");
			DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
			if(schemaDTO.getPrpCPinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCPinsured().size();i++)
				{
					if("2".equals(((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredFlag()))
					{
						Applicant.add(createElement("appliCode", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredCode()+""));
						Applicant.add(createElement("appliName", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredName()+""));
						Applicant.add(createElement("appliType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredType()+""));
						Applicant.add(createElement("identifyType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getIdentifyType()+""));
						Applicant.add(createElement("identifyNumber", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getIdentifyNumber()+""));
						Applicant.add(createElement("appliAddress", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredAddress()+""));
						Applicant.add(createElement("applinkerName", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getLinkerName()+""));
						Applicant.add(createElement("applinkerAddress", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPostAddress()+""));
						Applicant.add(createElement("appliPostCode", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPostCode()+""));
						Applicant.add(createElement("appliPhoneNumber", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPhoneNumber()+""));
						Applicant.add(createElement("appliPhone", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getMobile()+""));
						Applicant.add(createElement("appliNationality", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getNationality()+""));
						Applicant.add(createElement("withInsuredRelation", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredIdentity()+""));
						Applicant.add(createElement("appliProfessionType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getOccupation()==null?"":((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getOccupation()+""));
						Applicant.add(createElement("appliMail", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getEmail()+""));
						Applicant.add(createElement("appliNature", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredNature()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredCode());
						Applicant.add(createElement("appliInsuredRiskLevel", strRiskLevel));
					}
				}
			}
	//insured
			Element Insured = root.addElement("InsuredDTO");
			if(schemaDTO.getPrpCPinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCPinsured().size();i++)
				{
					if("1".equals(((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredFlag()))
					{
						Insured.add(createElement("insuredCode", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredCode()+""));
						Insured.add(createElement("insuredName", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredName()+""));
						Insured.add(createElement("insuredType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredType()+""));
						Insured.add(createElement("insuredFlag", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredFlag()+""));
						Insured.add(createElement("inIdentifyType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getIdentifyType()+""));
						Insured.add(createElement("insuredIdentifyNumber", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getIdentifyNumber()+""));
						Insured.add(createElement("insuredAddress", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredAddress()+""));
						Insured.add(createElement("linkerName", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getLinkerName()+""));
						Insured.add(createElement("insuredSumMethod", ""));
						Insured.add(createElement("linkerAddress", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPostAddress()+""));
						Insured.add(createElement("linkerPostCode", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPostCode()+""));
						Insured.add(createElement("linkerPhoneNumber", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getPhoneNumber()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredCode());
						Insured.add(createElement("insuredRiskLevel", strRiskLevel+""));
						Insured.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)+""));
						if (schemaDTO.getPrpCPinsuredNature()!=null&& schemaDTO.getPrpCPinsuredNature().size()>0) {
							Insured.add(createElement("healthCondition", ((PrpCPinsuredNatureSchema)schemaDTO.getPrpCPinsuredNature().get(0)).getHealth()+""));
						}else{
							Insured.add(createElement("healthCondition", ""));
						}
						Insured.add(createElement("insuredSideline", ""));
						Insured.add(createElement("insuredPhone", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getMobile()+""));
						Insured.add(createElement("insuredNationality", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getNationality()+""));
						Insured.add(createElement("professionType", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getOccupation()==null?"":((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getOccupation()+""));
						Insured.add(createElement("mail", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getEmail()+""));
						Insured.add(createElement("insuredNature", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getInsuredNature()+""));
						Insured.add(createElement("withApplicantRelation", ((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getApplyrealation()==null?"":((PrpCPinsuredSchema)schemaDTO.getPrpCPinsured().get(i)).getApplyrealation()+""));
					}
				}
			}
	//address
			if(schemaDTO.getPrpCPaddress().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCPaddress().size();i++){
					Element Address = root.addElement("AddressDTO");
					Address.add(createElement("postCode", "" + ((PrpCPaddressSchema)schemaDTO.getPrpCPaddress().get(i)).getAddressCode()+""));
					Address.add(createElement("address", "" + ((PrpCPaddressSchema)schemaDTO.getPrpCPaddress().get(i)).getAddressName()+""));
				}
			}
			
			
	//CurrencyType
			BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
			Element CurrencyType = root.addElement("CurrencyTypeDTO");
			CurrencyType.add(createElement("originalCurrency", ""+schemaDTO.getPrpCPfee().getCurrency()+""));
			CurrencyType.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpCPfee().getCurrency2(), true)+""));
			CurrencyType.add(createElement("sumCurrencyCode", schemaDTO.getPrpCPfee().getCurrency2()+""));
			CurrencyType.add(createElement("payCurrency", schemaDTO.getPrpCPfee().getCurrency1()+""));
			double strexchangeRate=0.0;
			if(schemaDTO.getPrpCPfee().getExchangeRate2()!=null && !"".equals(schemaDTO.getPrpCPfee().getExchangeRate2()))
				strexchangeRate = Double.parseDouble(schemaDTO.getPrpCPfee().getExchangeRate2());
			CurrencyType.add(createElement("exchangeRate", strexchangeRate+""));
	//ChargeSchedule 
			if(schemaDTO.getPrpCPplan().size()>0)			
			{
				for(int i=0;i<schemaDTO.getPrpCPplan().size();i++)
				{
					Element ChargeSchedule = root.addElement("ChargeScheduleDTO");
					ChargeSchedule.add(createElement("payTimes", ((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPayNo()+""));
					ChargeSchedule.add(createElement("paycause", ((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPayReason()+""));
					String startTime="";
					if(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanStartDate()!=null && !"".equals(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanStartDate()))
						startTime =sf.format(sdf.parse(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanStartDate()+" 00:00:00"));
					ChargeSchedule.add(createElement("startTime", startTime+""));
					String endTime="";
					if(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanDate()!=null && !"".equals(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanDate()))
						endTime =sf.format(sdf.parse(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanDate()+" 00:00:00"));
					ChargeSchedule.add(createElement("endTime", endTime+""));
					double douDelinquentFee = 0.00, douPlanFee = 0.00;
					if(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanFee()!=null && !"".equals(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanFee()))
						douPlanFee = Double.parseDouble(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getPlanFee()); //应收保费
					if(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getDelinquentFee()!=null && !"".equals(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getDelinquentFee()))
						douDelinquentFee = Double.parseDouble(((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getDelinquentFee()); //滞纳金
					ChargeSchedule.add(createElement("currencyType", ((PrpCPplanSchema)schemaDTO.getPrpCPplan().get(i)).getCurrency()+""));
					ChargeSchedule.add(createElement("payType", schemaDTO.getPrpCPmain().getPayMode()+""));
					ChargeSchedule.add(createElement("payableAmounts", douPlanFee+""));
					ChargeSchedule.add(createElement("paidupAmounts", (douPlanFee - douDelinquentFee)+""));
					ChargeSchedule.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpCPmain().getPayTimes())+""));
				}			
			}
			
		//ImageInformation
			BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
			List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
			String strPrpMaterialCon = "";
			strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ";
			prpMateriallist = (ArrayList) blPrpMaterialFacade
					.findByConditions(strPrpMaterialCon);
			if (prpMateriallist.size() > 0) {
				for (int i = 0; i < prpMateriallist.size(); i++) {
					Element ImageInformation = root
							.addElement("ImageInformationDTO");
					ImageInformation.add(createElement("imageCode", ""));
					ImageInformation.add(createElement("ImageName", prpMateriallist.get(i).getFileName()+""));
					ImageInformation.add(createElement("suffix", prpMateriallist.get(i).getFileType()+""));
					ImageInformation.add(createElement("describe", prpMateriallist.get(i).getDescription()+""));
				}
			}
			
		//FrequencyInfo
			if(schemaDTO.getPrpCPitemKindAgri().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCPitemKindAgri().size();i++)
				{
					Element FrequencyInfo = root.addElement("FrequencyInfoDTO");
					double frequency=0.0;
					if(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimes()!=null && !"".equals(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimes()))
						frequency = Double.parseDouble(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimes());
					FrequencyInfo.add(createElement("frequency", frequency+""));
					String beginDate="";
					if(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getStartDate()!=null && !"".equals(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getStartDate()))
						beginDate = sf.format(sdf.parse(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getStartDate()+" 00:00:00"));
					FrequencyInfo.add(createElement("beginDate", beginDate+""));
					String endDate="";
					if(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getEndDate()!=null && !"".equals(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getEndDate()))
						endDate = sf.format(sdf.parse(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getEndDate()+" 00:00:00"));
					FrequencyInfo.add(createElement("endDate", endDate+""));
					double insureFiguredistributionProportion=0.0;
					if(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getDistributingRate()!=null && !"".equals(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getDistributingRate()))
						insureFiguredistributionProportion = Double.parseDouble(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getDistributingRate());
					FrequencyInfo.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));
					double frequencyInsureFigure=0.0;
					if(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimesAmount()!=null && !"".equals(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimesAmount()))
						frequencyInsureFigure = Double.parseDouble(((PrpCPitemKindAgriSchema)schemaDTO.getPrpCPitemKindAgri().get(i)).getTimesAmount());
					FrequencyInfo.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));
				}
			}
			
		//PlansDTO	
			Element PlansDTO = root.addElement("PlansDTOList");
			if(schemaDTO.getPrpCPitemKind().size()>0)
			{
				for (int i = 0; i < schemaDTO.getPrpCPitemKind().size(); i++) {
					String strFlag="";
					int intResult =0;
		        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
		        	BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		            intResult = dbPrpDkind.getInfo(
		            schemaDTO.getPrpCPmain().getRiskCode(), ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode());
		            if (intResult == 100) {
		            	dbPrpDkind.getInfo("PUB",((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode());
		            }
		            // third character of the calculate flag: '1' main kind, '2' additional kind
		            if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
		            {
		            	strFlag="1";
		            }else if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
		            	strFlag="2";
		            }
					Element Plans = PlansDTO.addElement("PlansDTO");
					if("1".equals(strFlag))
					{
						Plans.add(createElement("signSerialNumber", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+""));
						Plans.add(createElement("shortTermPremiumRateType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRateFlag()+""));
						Plans.add(createElement("kindName", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName()+""));
						Plans.add(createElement("kindCode", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
						double seatCount=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity()))
							seatCount = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity());
						Plans.add(createElement("seatCount",seatCount+""));
						Plans.add(createElement("provisionCode", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
						Plans.add(createElement("insuredValue", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getValue()+""));
						double  shortTermRatio =0.00;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()))
							shortTermRatio = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate());
						Plans.add(createElement("shortTermRatio", shortTermRatio+""));
						double  insured =0.00;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
							insured = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount());
						Plans.add(createElement("insured", insured+""));
						
						double  premiumRate =0.00;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()))
							premiumRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate());
						Plans.add(createElement("premiumRate", premiumRate+""));
						double  premium =0.00;
						//---------------------------保费----------------------------
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()))
							premium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium());
						Plans.add(createElement("premium", premium+""));
						Plans.add(createElement("gross", ""));
						Plans.add(createElement("wages", ""));
						double  fixedPremium =0.00;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getBasePremium()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getBasePremium()))
							fixedPremium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getBasePremium());
						Plans.add(createElement("fixedPremium", fixedPremium+""));
						Plans.add(createElement("signType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemCode()+""));
						Plans.add(createElement("signItem", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemDetailName()+""));
						Plans.add(createElement("addresSerialNumber", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAddressNo()+""));
						Plans.add(createElement("insuranceTypeDuty", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
						String strPrpTengageCon ="";
	      			    if("0101".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "0102".equals(schemaDTO.getPrpCPmain().getRiskCode()) 
	      			    		|| "0104".equals(schemaDTO.getPrpCPmain().getRiskCode()) 
	      			    		|| "0105".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "0106".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    	    || "2603".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "2201".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "ZH01".equals(schemaDTO.getPrpCPmain().getRiskCode())
	      			    		|| "ZH02".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
	      			    else if("2604".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "2605".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "2606".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
	      			    else  if("0109".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
	      			    else
	      			    	strPrpTengageCon = " 1 = 0 ";
	      				blPrpCPengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCPengage.getSize(); j++){
	      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
	      				}
						Plans.add(createElement("avoidPayExplain", sbClause.toString()+""));
						Plans.add(createElement("provisionMainName", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName()+""));
						double  mainInsured =0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
							mainInsured = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount());
						Plans.add(createElement("mainInsured", mainInsured+""));
						double  mainPremium =0.0;
						//---------------------------保费----------------------------
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()))
							mainPremium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium());
						Plans.add(createElement("mainPremium", mainPremium+""));
						double  avoidPayRate =0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()))
							avoidPayRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate());
						Plans.add(createElement("avoidPayRate", avoidPayRate+""));
						double  avoidPayNumber =0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()))
							avoidPayNumber = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible());
						Plans.add(createElement("avoidPayNumber", avoidPayNumber+""));
						Plans.add(createElement("insuredType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getModeCode()+""));
						double  yearPremiumRate =0.0;
						if("0106".equals(schemaDTO.getPrpCPmain().getRiskCode()) && ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()))
							yearPremiumRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate());
						Plans.add(createElement("yearPremiumRate", yearPremiumRate+""));
						Plans.add(createElement("personnelType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPersonType()+""));
						double singleInsured=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getUnitAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getUnitAmount()))
							singleInsured = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getUnitAmount());
						Plans.add(createElement("singleInsured", singleInsured+""));
						double singlePremium=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getValue()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getValue()))
							singlePremium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getValue());
						Plans.add(createElement("singlePremium", singlePremium+""));
						double peopleNumber = 0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity()))
							peopleNumber = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getQuantity());
						Plans.add(createElement("peopleNumber", peopleNumber+""));
						double singleAvoidPayNumber=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()))
							singleAvoidPayNumber = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible());
						Plans.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));
						Plans.add(createElement("proposalNum", ""));
						if("15".equals(schemaDTO.getPrpCPmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpTmain().getRiskCode()) && (schemaDTO.getPrpCPmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCPmain().getLimitAmount())))
			        	Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCPmain().getLimitAmount())+""));
						System.out.println(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo());
						
						blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = '"+((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpCPlimit.getSize(); k++){
			    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
			         prpCPlimitSchema =blPrpCPlimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && !"1517".equals(schemaDTO.getPrpCPmain().getRiskCode()))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCPmain().getClassCode()) && "10".equals(prpCPlimitSchema.getLimitType()) && (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
		      			&& !"1502".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1533".equals(schemaDTO.getPrpCPmain().getRiskCode()))
		      			{
		      			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
						  if("1517".equals(schemaDTO.getPrpCPmain().getRiskCode()))
				      	  {
				      		perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
							Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
				      	  }
		      			}
			      if("03".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
		      			&& ("1502".equals(schemaDTO.getPrpCPmain().getRiskCode()) || "1533".equals(schemaDTO.getPrpCPmain().getRiskCode())))
		      			{
		      			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
				      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      
			      if("05".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					if("2".equals(strFlag))
					{
						Plans.add(createElement("appendSignSerialNumber", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+""));
						Plans.add(createElement("appendCoinType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getCurrency()+""));
						Plans.add(createElement("appendShortTermPremiumRateType", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRateFlag()+""));
						double appendShortTermRatio=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()))
							appendShortTermRatio = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate());
						Plans.add(createElement("appendShortTermRatio", appendShortTermRatio+""));
						double appendInsured=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
							appendInsured = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount());
						Plans.add(createElement("appendInsured", appendInsured+""));
						double appendPremiumRate=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()))
							appendPremiumRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate());
						Plans.add(createElement("appendPremiumRate", appendPremiumRate+""));
						double appendPremium=0.0;
						//---------------------------保费----------------------------
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()))
							appendPremium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium());
						Plans.add(createElement("appendPremium", appendPremium+""));
						Plans.add(createElement("appendInsureCode", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
						Plans.add(createElement("appendInsureName", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName()+""));
						Plans.add(createElement("appendProvisionCode", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
						Plans.add(createElement("appendProvisionName", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName()+""));
						double appendInsuredOrPayLimit=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
							appendInsuredOrPayLimit = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount());
						Plans.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));
						double appendYearPremiumRate=0.0;
						if("0106".equals(schemaDTO.getPrpCPmain().getRiskCode()) && ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()))
							appendYearPremiumRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate());
						Plans.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));
						double appendAvoidPayRate=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate()))
							appendAvoidPayRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductibleRate());
						Plans.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));
						double appendAvoidPayNumber=0.0;
						if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible()))
							appendAvoidPayNumber = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getDeductible());
						Plans.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));
						double appendSummationPayLimt=0.0;
						double appendOneTimeAccidentPayLimt=0.0;
						double appendOneTimeAccidentAvoidPayLimt=0.0;
						if("0109".equals(schemaDTO.getPrpCPmain().getRiskCode()))
						{
							for (int j = 0; j < schemaDTO.getPrpCPlimit().size(); j++)
							{
								PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
								prpCPlimitSchema = (PrpCPlimitSchema)schemaDTO.getPrpCPlimit().get(j);
								if((prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
								{
									if("01".equals(prpCPlimitSchema.getLimitType()))
									{
										appendOneTimeAccidentPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));
									}else if("02".equals(prpCPlimitSchema.getLimitType())){
										// limit type 02 is not exported
									}else if("03".equals(prpCPlimitSchema.getLimitType())){
										appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));
									}else if("04".equals(prpCPlimitSchema.getLimitType())){
										appendSummationPayLimt = Double.parseDouble(prpCPlimitSchema.getLimitFee());
										Plans.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));
									}
								}
							}
						}
						String strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE LIKE '%"+((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+"' ORDER BY LINENO ";
	      				blPrpCPengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCPengage.getSize(); j++){
	      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
	      				}
	      				Plans.add(createElement("appendProvisionContent", sbClause.toString()+""));
	      				if("0124".equals(schemaDTO.getPrpCPmain().getRiskCode()))
	      				{
	      					strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
		      				blPrpCPengage.query(strPrpTengageCon);
		      				for(int j=1; j<blPrpCPengage.getSize(); j++){
		      					sbClause.append(blPrpCPengage.getArr(j).getClauses());
		      				}
	      				}
	      				Plans.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));
						if("15".equals(schemaDTO.getPrpCPmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCPmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCPmain().getRiskCode()) && (schemaDTO.getPrpCPmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCPmain().getLimitAmount())))
				        	Plans.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCPmain().getLimitAmount())+""));
						System.out.println(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo());
						
						blPrpCPlimit.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' AND  LIMITNO = '"+((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpCPlimit.getSize(); k++){
			    	 PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
			         prpCPlimitSchema =blPrpCPlimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCPmain().getClassCode()) && "10".equals(prpCPlimitSchema.getLimitType()) && (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && !"1502".equals(schemaDTO.getPrpTmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("03".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
		      			&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())) && "1502".equals(schemaDTO.getPrpCPmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpCPlimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCPmain().getClassCode())
					      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
							  Plans.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
				      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
						  Plans.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpCPlimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCPmain().getClassCode())
			      		&& (prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpCPlimitSchema.getLimitFee());
					  Plans.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					Plans.add(createElement("attribute11", ""));
					Plans.add(createElement("attribute12", ""));
				}
	        	}
			//RepealPlans 
			if(schemaDTO.getPrpCPitemKind().size()>0)
			{
				String strPrpPitemKindCon = " ENDORSENO = '"+schemaDTO.getPrpPhead().getEndorseNo()+"' ORDER BY ITEMKINDNO ";
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				blPrpPitemKind.query(strPrpPitemKindCon);
				Element RepealPlansDTO = root.addElement("RepealPlansDTOList");
				for (int i = 0; i < schemaDTO.getPrpCPitemKind().size(); i++) {
					Element RepealPlans = RepealPlansDTO.addElement("RepealPlansDTO");
					RepealPlans.add(createElement("reKindCode", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode()+""));
					RepealPlans.add(createElement("reKindName", ((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindName()+""));
					double insured =0.00;
					if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount()))
						insured = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getAmount());
					RepealPlans.add(createElement("insured", insured+""));
					double premiumRate =0.00;
					if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate()))
						premiumRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getRate());
					RepealPlans.add(createElement("premiumRate", premiumRate+""));
					double shortRate =0.00;
					if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate()))
						shortRate = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getShortRate());
					RepealPlans.add(createElement("shortRate", shortRate+""));
					
					double premium = 0.0;
					//---------------------------保费----------------------------
					if(blPrpPitemKind.getSize()>0)
					{
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
							if (((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getKindCode().equals(blPrpPitemKind.getArr(j).getKindCode())) {
								if(blPrpPitemKind.getArr(j).getPremium()!=null && !"".equals(blPrpPitemKind.getArr(j).getPremium()))
						        	premium = Double.parseDouble(blPrpPitemKind.getArr(j).getPremium());
							}
						}
					}
					RepealPlans.add(createElement("premium", premium + ""));
					
					double expensePremium = 0.0;
					if(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium()))
							expensePremium = Double.parseDouble(((PrpCPitemKindSchema)schemaDTO.getPrpCPitemKind().get(i)).getPremium());						
					RepealPlans.add(createElement("expensePremium", expensePremium + ""));
					
					double returnPremium = 0.0;
					//---------------------------保费----------------------------
					if(blPrpPitemKind.getSize()>0)
					{
						for (int j = 0; j < blPrpPitemKind.getSize(); j++) {							
							   if(blPrpPitemKind.getArr(j).getPremium()!=null && !"".equals(blPrpPitemKind.getArr(j).getPremium()))
						        	returnPremium = Double.parseDouble(blPrpPitemKind.getArr(j).getPremium());
						}
					}
					
					RepealPlans.add(createElement("returnPremium", returnPremium + ""));
				}
			}
			//Subsidy
			String strPrpTsubsidyCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'";
			blPrpCPsubsidy.query(strPrpTsubsidyCon);
			PrpCPsubsidySchema prpCPsubsidySchema = new PrpCPsubsidySchema();
			String subsidyType="";
			if(blPrpCPsubsidy.getSize()>0)
			{
				for(int i=0;i<blPrpCPsubsidy.getSize();i++)
				{
					prpCPsubsidySchema=blPrpCPsubsidy.getArr(i);
					Element Subsidy = root.addElement("SubsidyDTO");
					if("03".equals(prpCPsubsidySchema.getSubsidyCode()))
					  subsidyType="RS3";
					else if("04".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS4";
					else if("05".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS5";
					else if("06".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS6";
					else if("07".equals(prpCPsubsidySchema.getSubsidyCode()))
						  subsidyType="RS7";
					Subsidy.add(createElement("subsidyType", subsidyType+""));
					Subsidy.add(createElement("subsidyWay", blPrpCPsubsidy.getArr(i).getSubsidytype()+""));
					Subsidy.add(createElement("subsidyUnit", blPrpCPsubsidy.getArr(i).getSubsidyDepartment()+""));
					double subsidyRatio =0.00;
					if(prpCPsubsidySchema.getSubsidyRate()!=null && !"".equals(prpCPsubsidySchema.getSubsidyRate()))
						subsidyRatio = Double.parseDouble(prpCPsubsidySchema.getSubsidyRate());
					Subsidy.add(createElement("subsidyRatio", subsidyRatio+""));
					double subsidyAmounts =0.00;
					if(prpCPsubsidySchema.getSubsidyPremium()!=null && !"".equals(prpCPsubsidySchema.getSubsidyPremium()))
						subsidyAmounts = Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium());
					Subsidy.add(createElement("subsidyAmounts", subsidyAmounts+""));
				
				}
			}
		//SpecialConvention
			if(schemaDTO.getPrpCPengage().size()>0)
			{
				BLPrpDclause blPrpDclause = new BLPrpDclause();
				for(int i=0;i<schemaDTO.getPrpCPengage().size();i++)
				{
					Element SpecialConvention = root.addElement("SpecialConventionDTO");
					SpecialConvention.add(createElement("specialTermCode", ((PrpCPengageSchema)schemaDTO.getPrpCPengage().get(i)).getClauseCode()+""));
					String strPrpDclauseCon ="";
					strPrpDclauseCon=" CLAUSECODE = '"+((PrpCPengageSchema)schemaDTO.getPrpCPengage().get(i)).getClauseCode()+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					String strClauseName="";
					if(blPrpDclause.getSize()>0)
					strClauseName =blPrpDclause.getArr(0).getClauseName();
					SpecialConvention.add(createElement("specialTermName", strClauseName+""));
					SpecialConvention.add(createElement("specialTermContent", ((PrpCPengageSchema)schemaDTO.getPrpCPengage().get(i)).getClauses()+""));
				}
			}
	//		OutLay
			Element OutlayDTO = root.addElement("OutlayDTO");
			if(schemaDTO.getPrpCPmain().getDisRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getDisRate()))
				OutlayDTO.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpCPmain().getDisRate())+""));
			if(schemaDTO.getPrpCPmain().getSumPremium()!=null && !"".equals(schemaDTO.getPrpCPmain().getSumPremium()))
				OutlayDTO.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpCPmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpCPmain().getDisRate())/100)+""));
			if(schemaDTO.getPrpCPmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getBasePerformanceRate()))
				OutlayDTO.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpCPmain().getBasePerformanceRate())+""));
			if(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()))
				OutlayDTO.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpCPmain().getEncouragePerformanceRate())+""));
			if(schemaDTO.getPrpCPmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCPmain().getBasePerformanceRate()))
				OutlayDTO.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpCPmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpCPmain().getEncouragePerformanceRate()))+""));
		//ship
			Element ShipDTO = root.addElement("ShipDTO");
			ShipDTO.add(createElement("shipName", schemaDTO.getPrpCPitemShip().getShipCName()+""));
			ShipDTO.add(createElement("shipOnceName", schemaDTO.getPrpCPitemShip().getOldShipName()+""));
			ShipDTO.add(createElement("shipOwer", schemaDTO.getPrpCPitemShip().getShipOwner()+""));
			ShipDTO.add(createElement("shipRegisterNum", schemaDTO.getPrpCPitemShip().getMakeContractNo()+""));
			ShipDTO.add(createElement("buildCountryCode", schemaDTO.getPrpCPitemShip().getCountryCode()+""));
			ShipDTO.add(createElement("buildCountryCN", blPrpDcode
					.translateCode("CountryCode",schemaDTO.getPrpCPitemShip().getCountryCode(),true)+""));
			ShipDTO.add(createElement("buildPlace", schemaDTO.getPrpCPitemShip().getMakeArea()+""));
			ShipDTO.add(createElement("manufacturer", schemaDTO.getPrpCPitemShip().getMakeFactory()+""));
			ShipDTO.add(createElement("makingYear", schemaDTO.getPrpCPitemShip().getMakeYearMonth()+""));
			ShipDTO.add(createElement("shipKind", schemaDTO.getPrpCPitemShip().getShipTypeCode()+""));
			ShipDTO.add(createElement("shipKindCN", blPrpDcode
					.translateCode("ShipTypeCode",schemaDTO.getPrpCPitemShip().getShipTypeCode(),true)+""));
			ShipDTO.add(createElement("shipUse", schemaDTO.getPrpCPitemShip().getShipUsage()+""));
			ShipDTO.add(createElement("shipStructure", schemaDTO.getPrpCPitemShip().getShipStruct()+""));
			ShipDTO.add(createElement("shipStructureCN", blPrpDcode
					.translateCode("ShipStruct",schemaDTO.getPrpCPitemShip().getShipStruct(),true)+""));
			ShipDTO.add(createElement("shipPort", schemaDTO.getPrpCPitemShip().getShipPort()+""));
			ShipDTO.add(createElement("shipFlag", schemaDTO.getPrpCPitemShip().getShipFlag()+""));
			ShipDTO.add(createElement("shipGrade", schemaDTO.getPrpCPitemShip().getStepHull()+""));
			if(schemaDTO.getPrpCPitemShip().getTonCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getTonCount()))
				ShipDTO.add(createElement("sumTon", schemaDTO.getPrpCPitemShip().getTonCount()+""));
			if(schemaDTO.getPrpCPitemShip().getNetTonCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getNetTonCount()))
			ShipDTO.add(createElement("horsepower", schemaDTO.getPrpCPitemShip().getNetTonCount()+""));
			if(schemaDTO.getPrpCPitemShip().getSeatCount()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getSeatCount()))
			ShipDTO.add(createElement("places", schemaDTO.getPrpCPitemShip().getSeatCount()+""));
			if(schemaDTO.getPrpCPitemShip().getShipLength()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipLength()))
			ShipDTO.add(createElement("shipSumlength", schemaDTO.getPrpCPitemShip().getShipLength()+""));
			if(schemaDTO.getPrpCPitemShip().getShipDepth()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipDepth()))
			ShipDTO.add(createElement("shipDepth", schemaDTO.getPrpCPitemShip().getShipDepth()+""));
			if(schemaDTO.getPrpCPitemShip().getShipWidth()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getShipWidth()))
			ShipDTO.add(createElement("shipWidth", schemaDTO.getPrpCPitemShip().getShipWidth()+""));
			if(schemaDTO.getPrpCPitemShip().getHorsePower()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getHorsePower()))
			ShipDTO.add(createElement("mainFramePower", schemaDTO.getPrpCPitemShip().getHorsePower()+""));
			if(schemaDTO.getPrpCPitemShip().getLoadTon()!=null && !"".equals(schemaDTO.getPrpCPitemShip().getLoadTon()))
			ShipDTO.add(createElement("load", schemaDTO.getPrpCPitemShip().getLoadTon()+""));
			ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpCPitemShip().getSailAreaCode()+""));
			ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpCPitemShip().getSailAreaName()+""));
			//所附条款的concreteSailingArea
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			StringBuffer strBuffer=new StringBuffer();
			blPrpCPengage.query(" POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' ORDER BY SERIALNO, LINENO");
			for(int i=0;i<blPrpCPengage.getSize();i++){
				PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
				prpCPengageSchema=blPrpCPengage.getArr(i);
				if(prpCPengageSchema.getClauseCode().charAt(0)=='L' && prpCPengageSchema.getClauseCode().length()>=8 && prpCPengageSchema.getClauseCode().substring(0, 5).equals("LF001") && 
						Integer.parseInt(prpCPengageSchema.getClauseCode().substring(5, 8))==Integer.parseInt(schemaDTO.getPrpCPitemShip().getItemNo()) && 
						!prpCPengageSchema.getTitleFlag().equals("0"))
				{
					strBuffer.append(prpCPengageSchema.getClauses());
				}
			}
			ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpCPitemShip().getSailScope()+""+strBuffer.toString()+""));
			//TransportTool
			if(schemaDTO.getPrpCPitemDevice().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCPitemDevice().size();i++)
				{
					Element TransportTool = root.addElement("TransportToolDTO");
					TransportTool.add(createElement("licenseTagNum", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getDeviceNo()+""));
					TransportTool.add(createElement("brandType", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getModel()+""));
					TransportTool.add(createElement("engineCode", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getEngineNo()+""));
					TransportTool.add(createElement("frameCode", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getFrameNo()+""));
					TransportTool.add(createElement("seatType", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getUsage()+""));
					double checkBusload = 0.0;
					if(((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getPreUseTemperature()!=null && !"".equals(((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getPreUseTemperature()))
						checkBusload =Double.parseDouble(((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getPreUseTemperature());
					TransportTool.add(createElement("checkBusload", checkBusload+""));
					TransportTool.add(createElement("roadGrade", ((PrpCPitemDeviceSchema)schemaDTO.getPrpCPitemDevice().get(i)).getFuelName()+""));
				}
			}
						
		//Target
			Element TargetDTO = root.addElement("TargetDTO");
			TargetDTO.add(createElement("productDateNum", ""));
			TargetDTO.add(createElement("yearDepreciationRate", ""));
			TargetDTO.add(createElement("useLocation", ""));
			TargetDTO.add(createElement("useAreas", ""));
		        	
		//ThirdPartyDuty	
			Element ThirdPartyDuty = root.addElement("ThirdPartyDutyDTOList");
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
			String strAmount ="",strCalculateFlag="",strShortRateFlag="",strShortRate="",strRate="",strPremium="",strShortRateTypeCN="",strCalculateName="";
			String strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
			blPrpCPitemKind.query(" policyno = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"' " +
					"AND KINDCODE = '" + strKindThird + "'");
			if (blPrpCPitemKind.getSize() > 0){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(0);
				strAmount = prpCPitemKindSchema.getAmount();
				strCalculateFlag = prpCPitemKindSchema.getCalculateFlag();
				if("Y".equals(strCalculateFlag))strCalculateName="是";
				else strCalculateName="否";
				strShortRateFlag = prpCPitemKindSchema.getShortRateFlag();
				strShortRate = prpCPitemKindSchema.getShortRate();
				strRate = prpCPitemKindSchema.getRate();
				strPremium = prpCPitemKindSchema.getPremium();
			}
			blPrpCPlimit.query(" policyno = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'");
			for(int i=0;i<blPrpCPlimit.getSize();i++){
				PrpCPlimitSchema prpCPlimitSchema = new PrpCPlimitSchema();
				prpCPlimitSchema = blPrpCPlimit.getArr(i);
				Element ThirdParty = ThirdPartyDuty.addElement("ThirdPartyDutyDTO");
				ThirdParty.add(createElement("currency", prpCPlimitSchema.getCurrency()+""));
				if(prpCPlimitSchema.getLimitFee()!=null && !"".equals(prpCPlimitSchema.getLimitFee()))
					ThirdParty.add(createElement("amount", prpCPlimitSchema.getLimitFee()+""));
				if("06".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "02"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				}else if("03".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "33"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentCasualtiesLimit3",  Double.parseDouble(strAmount)+""));
				}else if("04".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "32"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perClaimLimit3",  Double.parseDouble(strAmount)+""));
				}else if("05".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "92"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentPropertyLimit3",  Double.parseDouble(strAmount)+""));
				}else if("09".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "41"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentAvoidPayAmounts3",  Double.parseDouble(strAmount)+""));
				}else if("10".equals(prpCPlimitSchema.getLimitType())){
					ThirdParty.add(createElement("limitType", "96"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdParty.add(createElement("perAccidentBlameLimit3",   Double.parseDouble(strAmount)+""));
				}
				if(strAmount!=null && !"".equals(strAmount))
					ThirdParty.add(createElement("blameLimit3",  Double.parseDouble(strAmount)+""));
				ThirdParty.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
				ThirdParty.add(createElement("shortRateType", strShortRateFlag+""));
				ThirdParty.add(createElement("shortRate",  strShortRate+""));
				if(strRate!=null && !"".equals(strRate))
					ThirdParty.add(createElement("premiumRate3",  Double.parseDouble(strRate)+""));
				if(strPremium!=null && !"".equals(strPremium))
					ThirdParty.add(createElement("premium3",  Double.parseDouble(strPremium)+""));
				ThirdParty.add(createElement("limitTypeCN", blPrpDlimit
						.translateCode(schemaDTO.getPrpCPmain().getRiskCode(),prpCPlimitSchema.getLimitType(),true)+""));
				ThirdParty.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpCPlimitSchema.getCurrency(),true)+""));
				
				if(strShortRateFlag.equals("1"))
					strShortRateTypeCN="短期费率表";
				else if(strShortRateFlag.equals("2"))
					strShortRateTypeCN="日比例";
				else if(strShortRateFlag.equals("3"))
					strShortRateTypeCN="不计";
				else if(strShortRateFlag.equals("4"))
					strShortRateTypeCN="月比例";
				ThirdParty.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
				ThirdParty.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
			}
        	
			
			
	//CorrectProposal        	
			Element correctProposal = root.addElement("correctProposal");
			correctProposal.add(createElement("insuranceClass", schemaDTO.getPrpCmain().getClassCode()+""));
			correctProposal.add(createElement("insuranceCultivationType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceBusinessType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceFreightType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceSubscribeType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCommonPenatesType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceSpecialPenatesType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCreditKeepAssetsType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceProjectType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceTransportType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceAccidentType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceShipType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceCultionType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceShortTimeType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceBigillnessType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceEnsureType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("insuranceResponsibilityType", schemaDTO.getPrpCmain().getRiskCode()+""));
	        correctProposal.add(createElement("editType", ""));
	        correctProposal.add(createElement("objectName", ""));
	        correctProposal.add(createElement("orgCode", schemaDTO.getPrpCmain().getComCode()+""));
	        correctProposal.add(createElement("subDptCode", ""));
	        correctProposal.add(createElement("uwAuthority", ""));
	        correctProposal.add(createElement("uwAuthorityBranch", ""));
	        correctProposal.add(createElement("claimAuthority", ""));
	        for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++)
	        {
	        	int intResult =0;
	        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
	            intResult = dbPrpDkind.getInfo(
	            schemaDTO.getPrpCmain().getRiskCode(), ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode());
	            if (intResult == 100) {
	            	dbPrpDkind.getInfo("PUB",((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode());
	            }
	            if (dbPrpDkind.getCalculateFlag().length() >= 3
	                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
	            {
	            	if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
	            	correctProposal.add(createElement("mainInsuredNum", Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount())+""));
	            	blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = "+((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+"");
	    	        for(int k=0; k<blPrpClimit.getSize(); k++){
	    	    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	    	    	 prpClimitSchema =blPrpClimit.getArr(k);
	             	if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
	             			&& !"1517".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& !"1523".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& !"1540".equals(schemaDTO.getPrpTmain().getRiskCode()))
	             		correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             	if("01".equals(prpClimitSchema.getLimitType()) && "1517".equals(schemaDTO.getPrpCmain().getRiskCode())
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
		             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             	if("02".equals(prpClimitSchema.getLimitType()) && ("1523".equals(schemaDTO.getPrpCmain().getRiskCode()) || "1540".equals(schemaDTO.getPrpCmain().getRiskCode()))
	             			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
		             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	    	        }
	            }
	        }
	        for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++)
	        {
	        	blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = "+((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+"");
	    	      
	    	         for(int k=0; k<blPrpClimit.getSize(); k++){
	    	    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	    	    	 prpClimitSchema =blPrpClimit.getArr(k);
	             if("06".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
	             		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
	             	correctProposal.add(createElement("totalCompensateLimit",  Double.parseDouble(prpClimitSchema.getLimitFee())+""));
	             if(prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
	            	 blameLimitSum = Double.parseDouble(prpClimitSchema.getLimitFee());
	    	        }
	        }
	        correctProposal.add(createElement("blameLimitSum", blameLimitSum+""));
	        correctProposal.add(createElement("totalCompensateYearLimit", ""));
	        correctProposal.add(createElement("operatorDate", sf.format(new Date())+""));
	        correctProposal.add(createElement("specialCustomer", ""));
	        result = ilogCommon.getTaxPayerInfomation("E",schemaDTO.getPrpCmain().getPolicyNo(),schemaDTO.getPrpPhead().getEndorseNo());
	        correctProposal.add(createElement("taxPayerType", result[0]+""));
	        correctProposal.add(createElement("taxPayerImageSize", result[1]+""));
	        correctProposal.add(createElement("invoiceType", result[2]+""));
	        correctProposal.add(createElement("underWritingCode", strUserCode+""));
	        correctProposal.add(createElement("preferentialRatio", Double.parseDouble(schemaDTO.getPrpCmain().getDiscount())+""));
	        if(schemaDTO.getPrpCmain().getAgentCode()!=null && !"".equals(schemaDTO.getPrpCmain().getAgentCode()))
	        {
	        	blPrpDagent.query(" AGENTCODE = '"+schemaDTO.getPrpCmain().getAgentCode()+"'");
	        	if(blPrpDagent.getSize()>0)
	        	{
	        		PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
	        		prpDagentSchema=blPrpDagent.getArr(0);
	        		if(prpDagentSchema.getCreStartDate()!=null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
	        			correctProposal.add(createElement("agencyOrganStartTime",  sf.format(sdf.parse(prpDagentSchema.getCreStartDate()+" 00:00:00"))+""));
	        		if(prpDagentSchema.getCreEndDate()!=null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
	        			correctProposal.add(createElement("agencyOrganEndTime", sf.format(sdf.parse(prpDagentSchema.getCreEndDate()+" 00:00:00"))+""));
	        	}
	        }
	        if(schemaDTO.getPrpCmain().getAgreementNo()!=null && !"".equals(schemaDTO.getPrpCmain().getAgreementNo()))
	        {
	        	PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
	        	prpDagreementDto=blPrpDagreementFacade.findByPrimaryKey(schemaDTO.getPrpCmain().getAgreementNo());
        		if(prpDagreementDto.getStartDate()!=null && !"".equals(prpDagreementDto.getStartDate()))
        			correctProposal.add(createElement("agencyStartTime",  sf.format(sdf.parse(prpDagreementDto.getStartDate()+" 00:00:00"))+""));
        		if(prpDagreementDto.getEndDate()!=null && !"".equals(prpDagreementDto.getEndDate()))
        			correctProposal.add(createElement("agencyEndTime",  sf.format(sdf.parse(prpDagreementDto.getEndDate()+" 00:00:00"))+""));
	        }
	        if(schemaDTO.getPrpCmain().getSignDate()!=null && !"".equals(schemaDTO.getPrpCmain().getSignDate()))
	        	correctProposal.add(createElement("touchTime",  sf.format(sdf.parse(schemaDTO.getPrpCmain().getSignDate()+" 00:00:00"))+""));
	        if(!"1536".equals(schemaDTO.getPrpCmain().getRiskCode()))
	        	correctProposal.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1526", schemaDTO.getPrpCmainLiab().getBusinessDetail(),schemaDTO.getPrpCmain().getRiskCode())+""));
	        else
	        	correctProposal.add(createElement("trafficToolType", blPrpDcode.translateName("BusinessDetail1536", schemaDTO.getPrpCmainLiab().getBusinessDetail(),schemaDTO.getPrpCmain().getRiskCode())+""));
	        if(schemaDTO.getPrpCmainLiab().getStaffCount()!=null && !"".equals(schemaDTO.getPrpCmainLiab().getStaffCount()))
	        	correctProposal.add(createElement("busloadSum",  (int)Double.parseDouble(schemaDTO.getPrpCmainLiab().getStaffCount())+""));
	        if(schemaDTO.getPrpCmainLiab().getElectricPower()!=null && !"".equals(schemaDTO.getPrpCmainLiab().getElectricPower()))
	        	correctProposal.add(createElement("vehicleSum", (int)Double.parseDouble(schemaDTO.getPrpCmainLiab().getElectricPower())+""));
	        correctProposal.add(createElement("describe",schemaDTO.getPrpCmain().getRemark()+""));
	        blPrpCmainCasualty.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ");
	        if(blPrpCmainCasualty.getSize()>0)
	        {
	        	PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
	        	prpCmainCasualtySchema=blPrpCmainCasualty.getArr(0);
	        	if(prpCmainCasualtySchema.getUnitCount()!=null && !"".equals(prpCmainCasualtySchema.getUnitCount()))
	        		correctProposal.add(createElement("describe", Long.parseLong(prpCmainCasualtySchema.getUnitCount())+""));
	        }
	        correctProposal.add(createElement("uwResult", ""));
	        correctProposal.add(createElement("businessArea", ""));
	        strPageCode =blPrpWebSource.findPageCode(" CLASSCODE = '"+schemaDTO.getPrpCmain().getClassCode()+"'" +
					"AND ENDORTYPE = '' AND CERTITYPE = 'E'  AND VALIDSTATUS = '1'");
			if(strPageCode!=null&&!"".equals(strPageCode)){
	            correctProposal.add(createElement("pageCode", strPageCode+""));
			}
			else
		            correctProposal.add(createElement("pageCode", "ACPN15"));
	        correctProposal.add(createElement("language", schemaDTO.getPrpCmain().getLanguage()+""));
	        correctProposal.add(createElement("insurancePolicyType", schemaDTO.getPrpCmain().getPolicyType()+""));
	        correctProposal.add(createElement("sailDepartDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getStartDate()+" 00:00:00"))+""));
	        correctProposal.add(createElement("transportMode", schemaDTO.getPrpCmainCargo().getConveyance()+""));
	        correctProposal.add(createElement("correctCode", schemaDTO.getPrpPhead().getEndorseNo()+""));
	        if("01".equals(schemaDTO.getPrpCmain().getClassCode())){
	      		  if("0001".equals(dbPrpCmainProp.getPossessNature()) || "0002".equals(dbPrpCmainProp.getPossessNature()) || "0003".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="1";
	      		} else if("0004".equals(dbPrpCmainProp.getPossessNature()) || "0005".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="2";
	      		} else if("0006".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="3";
	      		}else if("0010".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="4";
	      		}else if("0014".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="5";
	      		}else if("0015".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="6";
	      		}else if("0022".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="7";
	      		}else if("0011".equals(dbPrpCmainProp.getPossessNature())||"0012".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="8";
	      		}else if("0028".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="9";
	      		}else if("0041".equals(dbPrpCmainProp.getPossessNature())){
	      			businessClass="10";
	      		}else{
	      			businessClass="1";
	      		}
	      	  }else if("08".equals(schemaDTO.getPrpCmain().getClassCode())){
				  for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++){
					  if("物质损失保险".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName())){
						  businessClass="18";
					  }
				  }
			  }else if("15".equals(schemaDTO.getPrpCmain().getClassCode())){
				  for(int i=0;i<schemaDTO.getPrpCitemKind().size();i++){
					  if("201".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()) || "202".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()) || "203".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()) ){
						  businessClass="14";
					  }else if("204".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()) || "205".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode())){
						  businessClass="15";
					  }else if("206".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode())||"207".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode())||"208".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode())||"209".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()) ){
						  businessClass="16";
					  }else{
						  businessClass="14";
					  }
				  }
			  }else if("27".equals(schemaDTO.getPrpCmain().getClassCode())){
				  businessClass="11";
			  }
	        correctProposal.add(createElement("businessClass", businessClass+""));
	        correctProposal.add(createElement("orgName", blPrpDcompany
					.translateCode(schemaDTO.getPrpCmain().getComCode(),true)+""));
	        
	        dbPrpDcompany.getInfo(schemaDTO.getPrpCmain().getComCode());
	        correctProposal.add(createElement("orgLevel", dbPrpDcompany.getComLevel()+""));
	        String orgLevelCNE="";
	        if("1".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "总公司";
	        else if("2".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "省公司";
	        else if("3".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "地市";
	        else if("4".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "区县";
	        else if("5".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "科室";
	        else if("6".equals(dbPrpDcompany.getComLevel()))
	        	orgLevelCNE = "网点";
	        correctProposal.add(createElement("orgLevelCN", orgLevelCNE+""));
			correctProposal.add(createElement("proposalCode", schemaDTO.getPrpCmain().getProposalNo()+""));
			correctProposal.add(createElement("policyCode", schemaDTO.getPrpCmain().getProposalNo()+""));
			correctProposal.add(createElement("agreementCode", schemaDTO.getPrpCmain().getContractNo()+""));
			correctProposal.add(createElement("businessType", schemaDTO.getPrpCmain().getBusinessType()+""));
			correctProposal.add(createElement("policyType", schemaDTO.getPrpCmain().getBusinessType1()+""));
			String renewalFlagE="";
			String renewalProposalCodeE = "";
			if(dbPrpCrenewal.getCount(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ")>0)
			{
				renewalFlagE = "续保";
				renewalProposalCodeE=dbPrpCrenewal.getOldPolicyNo();
			}else{
				renewalFlagE = "非续保";
			}
			correctProposal.add(createElement("renewalFlag", renewalFlagE+""));
			correctProposal.add(createElement("renewalProposalCode", renewalProposalCodeE+""));
			correctProposal.add(createElement("deptCode", schemaDTO.getPrpCmain().getComCode()+""));
			correctProposal.add(createElement("deptCN",blPrpDcompany.translateCode(schemaDTO.getPrpCmain().getComCode(),true) + ""));
			correctProposal.add(createElement("operatorCode",schemaDTO.getPrpCmain().getHandler1Code() + ""));
			correctProposal.add(createElement("businessNature", schemaDTO.getPrpCmain().getBusinessNature() + ""));
			correctProposal.add(createElement("brokerCode", schemaDTO.getPrpCmain().getAgentCode() + ""));
			correctProposal.add(createElement("isPassThirdParty", schemaDTO.getPrpCmain().getThirdKnow() + ""));
			correctProposal.add(createElement("agencyDealCode", schemaDTO.getPrpCmain().getAgreementNo() + ""));
			correctProposal.add(createElement("householdNum", schemaDTO.getPrpCmain().getSumInsured() + ""));
			String strBusinessProvinceNameE = "";
			String strBusinessTownNameE = "";
			String strBusinessCountyNameE = "";
			String strBusinessAreaNameE = "";
			strBusinessProvinceNameE = blPrpDcode
					.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessProvince(),true);
			strBusinessTownNameE = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessTown(),true);
			strBusinessCountyNameE = blPrpDcode.translateCode("BusinessZone",schemaDTO.getPrpCmain().getBusinessCounty(),true);
			strBusinessAreaNameE =schemaDTO.getPrpCmain().getBusinessAreaName();
			correctProposal.add(createElement("operatorPlace", strBusinessProvinceNameE+""
							+ strBusinessTownNameE + strBusinessCountyNameE
							+ strBusinessAreaNameE + ""));
			correctProposal.add(createElement("realityOperatorCode",schemaDTO.getPrpCmain().getHandlerCode() + ""));
			correctProposal.add(createElement("insuranceStartDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getStartDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("insuranceEndDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getEndDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("proposalDate", sf.format(sdf.parse(schemaDTO.getPrpCmain().getOperateDate()+" 00:00:00"))+""));
			correctProposal.add(createElement("proposalType", schemaDTO.getPrpCmain().getPolicyType() + ""));
			correctProposal.add(createElement("inventoryOperatorPlace", ""));
			correctProposal.add(createElement("inventoryCode", schemaDTO.getPrpCmainCargo().getLadingNo() + ""));
			correctProposal.add(createElement("inventoryRemark", ""));
			correctProposal.add(createElement("sumInsured", schemaDTO.getPrpCmain().getSumAmount() + ""));
			correctProposal.add(createElement("totalPolicyPremium", Double.parseDouble(schemaDTO.getPrpCmain().getSumPremium()) + ""));
			correctProposal.add(createElement("disputeResolve", schemaDTO.getPrpCmain().getArgueSolution() + ""));
			correctProposal.add(createElement("uniteInsuredFlag", schemaDTO.getPrpCmain().getCoinsFlag() + ""));
			correctProposal.add(createElement("correctWay", schemaDTO.getPrpPhead().getEndorseType()==null?"":schemaDTO.getPrpPhead().getEndorseType() + ""));
			correctProposal.add(createElement("correctShortTermRateMode", ""));
			correctProposal.add(createElement("examineFlag", schemaDTO.getPrpPhead().getUnderWriteCode() + ""));
			correctProposal.add(createElement("specialCorrectType", schemaDTO.getPrpPhead().getEndorType() + ""));
			correctProposal.add(createElement("correctType", ""));
			correctProposal.add(createElement("endDateType", ""));
			correctProposal.add(createElement("judicialAdminister", schemaDTO.getPrpCmain().getJudicalScope() + ""));
			correctProposal.add(createElement("groupTreatyFlag", schemaDTO.getPrpCmain().getGroupFlag() + ""));
			correctProposal.add(createElement("groupTreatyCode", schemaDTO.getPrpCmain().getGroupNo() + ""));
			correctProposal.add(createElement("attributeB", ""));
			correctProposal.add(createElement("costBillType", ""));
			correctProposal.add(createElement("eccflag", schemaDTO.getPrpCmain().getEccFlag()==null?"":schemaDTO.getPrpCmain().getEccFlag() + ""));
			correctProposal.add(createElement("netChannel", schemaDTO.getPrpCmain().getWXChannelCode() + ""));
			correctProposal.add(createElement("transferMark", ""));
			correctProposal.add(createElement("attribute1", ""));
			correctProposal.add(createElement("attribute2", ""));
			correctProposal.add(createElement("attribute3", ""));
			correctProposal.add(createElement("attribute4", ""));
		//applicant	
			Element ApplicantE = correctProposal.addElement("ApplicantDTO");
			if(schemaDTO.getPrpCinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCinsured().size();i++)
				{
					if("2".equals(((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredFlag()))
					{
						ApplicantE.add(createElement("appliCode", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredCode()+""));
						ApplicantE.add(createElement("appliName", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredName()+""));
						ApplicantE.add(createElement("appliType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredType()+""));
						ApplicantE.add(createElement("identifyType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getIdentifyType()+""));
						ApplicantE.add(createElement("identifyNumber", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getIdentifyNumber()+""));
						ApplicantE.add(createElement("appliAddress", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredAddress()+""));
						ApplicantE.add(createElement("applinkerName", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getLinkerName()+""));
						ApplicantE.add(createElement("applinkerAddress", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPostAddress()+""));
						ApplicantE.add(createElement("appliPostCode", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPostCode()+""));
						ApplicantE.add(createElement("appliPhoneNumber", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPhoneNumber()+""));
						ApplicantE.add(createElement("appliPhone", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getMobile()+""));
						ApplicantE.add(createElement("appliNationality", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getNationality()+""));
						ApplicantE.add(createElement("withInsuredRelation", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredIdentity()+""));
						ApplicantE.add(createElement("appliProfessionType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getOccupation()==null?"":((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getOccupation()+""));
						ApplicantE.add(createElement("appliMail", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getEmail()+""));
						ApplicantE.add(createElement("appliNature", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredNature()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredCode());
						ApplicantE.add(createElement("appliInsuredRiskLevel", strRiskLevel));
					}
				}
			}
	//insured
			Element InsuredE = correctProposal.addElement("InsuredDTO");
			if(schemaDTO.getPrpCinsured().size()>0)	
			{
				for(int i=0;i<schemaDTO.getPrpCinsured().size();i++)
				{
					if("1".equals(((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredFlag()))
					{
						InsuredE.add(createElement("insuredCode", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredCode()+""));
						InsuredE.add(createElement("insuredName", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredName()+""));
						InsuredE.add(createElement("insuredType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredType()+""));
						InsuredE.add(createElement("insuredFlag", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredFlag()+""));
						InsuredE.add(createElement("inIdentifyType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getIdentifyType()+""));
						InsuredE.add(createElement("insuredIdentifyNumber", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getIdentifyNumber()+""));
						InsuredE.add(createElement("insuredAddress", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredAddress()+""));
						InsuredE.add(createElement("linkerName", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getLinkerName()+""));
						InsuredE.add(createElement("insuredSumMethod", ""));
						InsuredE.add(createElement("linkerAddress", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPostAddress()+""));
						InsuredE.add(createElement("linkerPostCode", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPostCode()+""));
						InsuredE.add(createElement("linkerPhoneNumber", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getPhoneNumber()+""));
						String strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredCode());
						InsuredE.add(createElement("insuredRiskLevel", strRiskLevel+""));
						InsuredE.add(createElement("insuredRiskLevelCN", blPrpDcode.translateCode("RiskLevel", strRiskLevel, true)+""));
						if (schemaDTO.getPrpCinsuredNature()!=null&& schemaDTO.getPrpCinsuredNature().size()>0) {
							InsuredE.add(createElement("healthCondition", ((PrpCinsuredNatureSchema)schemaDTO.getPrpCinsuredNature().get(0)).getHealth()+""));
						}else{
							InsuredE.add(createElement("healthCondition", ""));
						}
						InsuredE.add(createElement("insuredSideline", ""));
						InsuredE.add(createElement("insuredPhone", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getMobile()+""));
						InsuredE.add(createElement("insuredNationality", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getNationality()+""));
						InsuredE.add(createElement("professionType", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getOccupation()==null?"":((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getOccupation()+""));
						InsuredE.add(createElement("mail", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getEmail()+""));
						InsuredE.add(createElement("insuredNature", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getInsuredNature()+""));
						InsuredE.add(createElement("withApplicantRelation", ((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getApplyrealation()==null?"":((PrpCinsuredSchema)schemaDTO.getPrpCinsured().get(i)).getApplyrealation()+""));
					}
				}
			}
	//address
			if(schemaDTO.getPrpCaddress().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCaddress().size();i++){
					Element AddressE = correctProposal.addElement("AddressDTO");
					AddressE.add(createElement("postCode", "" + ((PrpCaddressSchema)schemaDTO.getPrpCaddress().get(i)).getAddressCode()+""));
					AddressE.add(createElement("address", "" + ((PrpCaddressSchema)schemaDTO.getPrpCaddress().get(i)).getAddressName()+""));
				}
			}
			
			
	//CurrencyType
			Element CurrencyTypeE = correctProposal.addElement("CurrencyTypeDTO");
			CurrencyTypeE.add(createElement("originalCurrency", ""+schemaDTO.getPrpCfee().getCurrency()+""));
			CurrencyTypeE.add(createElement("sumCurrencyName", blPrpDcurrency.translateCode(schemaDTO.getPrpCfee().getCurrency2(), true)+""));
			CurrencyTypeE.add(createElement("sumCurrencyCode", schemaDTO.getPrpCfee().getCurrency2()+""));
			CurrencyTypeE.add(createElement("payCurrency", schemaDTO.getPrpCfee().getCurrency1()+""));
			double strexchangeRate2=0.0;
			if(schemaDTO.getPrpCfee().getExchangeRate2()!=null && !"".equals(schemaDTO.getPrpCfee().getExchangeRate2()))
				strexchangeRate2 = Double.parseDouble(schemaDTO.getPrpCfee().getExchangeRate2());
			CurrencyTypeE.add(createElement("exchangeRate", strexchangeRate2+""));
	//ChargeSchedule 
			if(schemaDTO.getPrpCplan().size()>0)			
			{
				for(int i=0;i<schemaDTO.getPrpCplan().size();i++)
				{
					Element ChargeScheduleE = correctProposal.addElement("ChargeScheduleDTO");
					ChargeScheduleE.add(createElement("payTimes", ((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPayNo()+""));
					ChargeScheduleE.add(createElement("paycause", ((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPayReason()+""));
					String startTime="";
					if(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanStartDate()!=null && !"".equals(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanStartDate()))
						startTime =sf.format(sdf.parse(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanStartDate()+" 00:00:00"));
					ChargeScheduleE.add(createElement("startTime", startTime+""));
					String endTime="";
					if(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanDate()!=null && !"".equals(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanDate()))
						endTime =sf.format(sdf.parse(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanDate()+" 00:00:00"));
					ChargeScheduleE.add(createElement("endTime", endTime+""));
					double douDelinquentFee = 0.00, douPlanFee = 0.00;
					if(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanFee()!=null && !"".equals(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanFee()))
						douPlanFee = Double.parseDouble(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getPlanFee()); //应收保费
					if(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getDelinquentFee()!=null && !"".equals(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getDelinquentFee()))
						douDelinquentFee = Double.parseDouble(((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getDelinquentFee()); //滞纳金
					ChargeScheduleE.add(createElement("currencyType", ((PrpCplanSchema)schemaDTO.getPrpCplan().get(i)).getCurrency()+""));
					ChargeScheduleE.add(createElement("payableAmounts", douPlanFee+""));
					ChargeScheduleE.add(createElement("paidupAmounts", (douPlanFee - douDelinquentFee)+""));
					ChargeScheduleE.add(createElement("payType", schemaDTO.getPrpCmain().getPayMode()+""));
					ChargeScheduleE.add(createElement("paycounts", Integer.parseInt(schemaDTO.getPrpCmain().getPayTimes())+""));
				}			
			}
			
		//ImageInformation
			List<PrpMaterialNewDto> prpMateriallistE = new ArrayList<PrpMaterialNewDto>();
			strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ";
			prpMateriallistE = (ArrayList) blPrpMaterialFacade
					.findByConditions(strPrpMaterialCon);
			if (prpMateriallistE.size() > 0) {
				for (int i = 0; i < prpMateriallistE.size(); i++) {
					Element ImageInformation = correctProposal
							.addElement("ImageInformationDTO");
					ImageInformation.add(createElement("imageCode", ""));
					ImageInformation.add(createElement("ImageName", prpMateriallistE.get(i).getFileName()+""));
					ImageInformation.add(createElement("suffix", prpMateriallistE.get(i).getFileType()+""));
					ImageInformation.add(createElement("describe", prpMateriallistE.get(i).getDescription()+""));
				}
			}
			
		//FrequencyInfo
			if(schemaDTO.getPrpCitemKindAgri().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCitemKindAgri().size();i++)
				{
					Element FrequencyInfoE = correctProposal.addElement("FrequencyInfoDTO");
					double frequency=0.0;
					if(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimes()!=null && !"".equals(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimes()))
						frequency = Double.parseDouble(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimes());
					FrequencyInfoE.add(createElement("frequency", frequency+""));
					String beginDate="";
					if(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getStartDate()!=null && !"".equals(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getStartDate()))
						beginDate = sf.format(sdf.parse(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getStartDate()+" 00:00:00"));
					FrequencyInfoE.add(createElement("beginDate", beginDate+""));
					String endDate="";
					if(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getEndDate()!=null && !"".equals(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getEndDate()))
						endDate = sf.format(sdf.parse(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getEndDate()+" 00:00:00"));
					FrequencyInfoE.add(createElement("endDate", endDate+""));
					double insureFiguredistributionProportion=0.0;
					if(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getDistributingRate()!=null && !"".equals(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getDistributingRate()))
						insureFiguredistributionProportion = Double.parseDouble(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getDistributingRate());
					FrequencyInfoE.add(createElement("insureFiguredistributionProportion", insureFiguredistributionProportion+""));
					double frequencyInsureFigure=0.0;
					if(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimesAmount()!=null && !"".equals(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimesAmount()))
						frequencyInsureFigure = Double.parseDouble(((PrpCitemKindAgriSchema)schemaDTO.getPrpCitemKindAgri().get(i)).getTimesAmount());
					FrequencyInfoE.add(createElement("frequencyInsureFigure", frequencyInsureFigure+""));
				}
			}
			
		//PlansDTO	
			Element PlansDTOE = correctProposal.addElement("PlansDTOList");
			if(schemaDTO.getPrpCitemKind().size()>0)
			{
				for (int i = 0; i < schemaDTO.getPrpCitemKind().size(); i++) {
					String strFlag="";
					int intResult =0;
		        	DBPrpDkind dbPrpDkind = new DBPrpDkind();
		        	BLPrpCengage blPrpCengage = new BLPrpCengage();
		            intResult = dbPrpDkind.getInfo(
		            schemaDTO.getPrpCmain().getRiskCode(), ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode());
		            if (intResult == 100) {
		            	dbPrpDkind.getInfo("PUB",((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode());
		            }
		            if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '1')
		            {
		            	strFlag="1";
		            }else if (dbPrpDkind.getCalculateFlag().length() >= 3
		                    && dbPrpDkind.getCalculateFlag().charAt(2) == '2'){
		            	strFlag="2";
		            }
					Element PlansE = PlansDTOE.addElement("PlansDTO");
					if("1".equals(strFlag))
					{
						PlansE.add(createElement("signSerialNumber", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+""));
						PlansE.add(createElement("shortTermPremiumRateType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRateFlag()+""));
						PlansE.add(createElement("kindName", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName()+""));
						PlansE.add(createElement("kindCode", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
						double seatCount=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity()))
							seatCount = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity());
						PlansE.add(createElement("seatCount",seatCount+""));
						PlansE.add(createElement("provisionCode", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
						PlansE.add(createElement("insuredValue", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getValue()+""));
						double  shortTermRatio =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()))
							shortTermRatio = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate());
						PlansE.add(createElement("shortTermRatio", shortTermRatio+""));
						double  insured =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
							insured = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount());
						PlansE.add(createElement("insured", insured+""));
						
						double  premiumRate =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()))
							premiumRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate());
						PlansE.add(createElement("premiumRate", premiumRate+""));
						double  premium =0.00;
						//---------------------------保费----------------------------
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
							premium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
						PlansE.add(createElement("premium", premium+""));
						PlansE.add(createElement("gross", ""));
						PlansE.add(createElement("wages", ""));
						double  fixedPremium =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getBasePremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getBasePremium()))
							fixedPremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getBasePremium());
						PlansE.add(createElement("fixedPremium", fixedPremium+""));
						PlansE.add(createElement("signType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemCode()+""));
						PlansE.add(createElement("signItem", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemDetailName()+""));
						PlansE.add(createElement("addresSerialNumber", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAddressNo()+""));
						PlansE.add(createElement("insuranceTypeDuty", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
						String strPrpTengageCon ="";
	      			    if("0101".equals(schemaDTO.getPrpCmain().getRiskCode()) || "0102".equals(schemaDTO.getPrpCmain().getRiskCode()) 
	      			    		|| "0104".equals(schemaDTO.getPrpCmain().getRiskCode()) 
	      			    		|| "0105".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "0106".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "2603".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "2201".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "ZH01".equals(schemaDTO.getPrpCmain().getRiskCode())
	      			    		|| "ZH02".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
	      			    else if("2604".equals(schemaDTO.getPrpCmain().getRiskCode()) || "2605".equals(schemaDTO.getPrpCmain().getRiskCode()) || "2606".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX002' ORDER BY LINENO ";
	      			    else  if("0109".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			    	strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
	      			    else
	      			    	strPrpTengageCon = " 1 = 0 ";
	      				blPrpCengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCengage.getSize(); j++){
	      					sbClause.append(blPrpCengage.getArr(j).getClauses());
	      				}
						PlansE.add(createElement("avoidPayExplain", sbClause.toString()+""));
						PlansE.add(createElement("provisionMainName", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName()+""));
						double  mainInsured =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
							mainInsured = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount());
						PlansE.add(createElement("mainInsured", mainInsured+""));
						double  mainPremium =0.00;
						//---------------------------保费----------------------------
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
							mainPremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
						PlansE.add(createElement("mainPremium", mainPremium+""));
						double  avoidPayRate =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()))
							avoidPayRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate());
						PlansE.add(createElement("avoidPayRate", avoidPayRate+""));
						double  avoidPayNumber =0.00;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()))
							avoidPayNumber = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible());
						PlansE.add(createElement("avoidPayNumber", avoidPayNumber+""));
						PlansE.add(createElement("insuredType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getModeCode()+""));
						double  yearPremiumRate =0.0;
						if("0106".equals(schemaDTO.getPrpCmain().getRiskCode()) && ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()))
							yearPremiumRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate());
						PlansE.add(createElement("yearPremiumRate", yearPremiumRate+""));
						PlansE.add(createElement("personnelType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPersonType()+""));
						double singleInsured=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getUnitAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getUnitAmount()))
							singleInsured = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getUnitAmount());
						PlansE.add(createElement("singleInsured", singleInsured+""));
						double singlePremium=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getValue()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getValue()))
							singlePremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getValue());
						PlansE.add(createElement("singlePremium", singlePremium+""));
						double peopleNumber = 0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity()))
							peopleNumber = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getQuantity());
						PlansE.add(createElement("peopleNumber", peopleNumber+""));
						double singleAvoidPayNumber=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()))
							singleAvoidPayNumber = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible());
						PlansE.add(createElement("singleAvoidPayNumber", singleAvoidPayNumber+""));
						
						PlansE.add(createElement("proposalNum", ""));
						if("15".equals(schemaDTO.getPrpCmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCmain().getRiskCode()) && (schemaDTO.getPrpCmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCmain().getLimitAmount())))
				        	PlansE.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCmain().getLimitAmount())+""));
						System.out.println(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo());
						blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = '"+((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpClimit.getSize(); k++){
			    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
			    	 prpClimitSchema =blPrpClimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCmain().getClassCode()) && "10".equals(prpClimitSchema.getLimitType()) && (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && !"1502".equals(schemaDTO.getPrpCmain().getRiskCode())){
		      			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("03".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && "1502".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
					      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
				      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      
			      if("08".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					if("2".equals(strFlag))
					{
						PlansE.add(createElement("appendSignSerialNumber", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+""));
						PlansE.add(createElement("appendCoinType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getCurrency()+""));
						PlansE.add(createElement("appendShortTermPremiumRateType", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRateFlag()+""));
						double appendShortTermRatio=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()))
							appendShortTermRatio = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate());
						PlansE.add(createElement("appendShortTermRatio", appendShortTermRatio+""));
						double appendInsured=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
							appendInsured = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount());
						PlansE.add(createElement("appendInsured", appendInsured+""));
						double appendPremiumRate=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()))
							appendPremiumRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate());
						PlansE.add(createElement("appendPremiumRate", appendPremiumRate+""));
						double appendPremium=0.0;
						//---------------------------保费----------------------------
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
							appendPremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
						PlansE.add(createElement("appendPremium", appendPremium+""));
						PlansE.add(createElement("appendInsureCode", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
						PlansE.add(createElement("appendInsureName", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName()+""));
						PlansE.add(createElement("appendProvisionCode", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
						PlansE.add(createElement("appendProvisionName", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName()+""));
						double appendInsuredOrPayLimit=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
							appendInsuredOrPayLimit = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount());
						PlansE.add(createElement("appendInsuredOrPayLimit", appendInsuredOrPayLimit+""));
						double appendYearPremiumRate=0.0;
						if("0106".equals(schemaDTO.getPrpCmain().getRiskCode()) && ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()))
							appendYearPremiumRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate());
						PlansE.add(createElement("appendYearPremiumRate", appendYearPremiumRate+""));
						double appendAvoidPayRate=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate()))
							appendAvoidPayRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductibleRate());
						PlansE.add(createElement("appendAvoidPayRate", appendAvoidPayRate+""));
						double appendAvoidPayNumber=0.0;
						if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible()))
							appendAvoidPayNumber = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getDeductible());
						PlansE.add(createElement("appendAvoidPayNumber", appendAvoidPayNumber+""));
						double appendSummationPayLimt=0.0;
						double appendOneTimeAccidentPayLimt=0.0;
						double appendOneTimeAccidentAvoidPayLimt=0.0;
						if("0109".equals(schemaDTO.getPrpCmain().getRiskCode()))
						{
							for (int j = 0; j < schemaDTO.getPrpClimit().size(); j++)
							{
								PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
								prpClimitSchema = (PrpClimitSchema)schemaDTO.getPrpClimit().get(j);
								if((prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
								{
									if("01".equals(prpClimitSchema.getLimitType()))
									{
										appendOneTimeAccidentPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendOneTimeAccidentPayLimt", appendOneTimeAccidentPayLimt+""));
									}else if("02".equals(prpClimitSchema.getLimitType())){
										// limit type 02 is not exported
									}else if("03".equals(prpClimitSchema.getLimitType())){
										appendOneTimeAccidentAvoidPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendOneTimeAccidentAvoidPayLimt", appendOneTimeAccidentAvoidPayLimt+""));
									}else if("04".equals(prpClimitSchema.getLimitType())){
										appendSummationPayLimt = Double.parseDouble(prpClimitSchema.getLimitFee());
										PlansE.add(createElement("appendSummationPayLimt", appendSummationPayLimt+""));
									}
								}
							}
						}
						String strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE LIKE '%"+((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+"' ORDER BY LINENO ";
	      				blPrpCengage.query(strPrpTengageCon);
	      				StringBuffer sbClause = new StringBuffer();
	      				for(int j=1; j<blPrpCengage.getSize(); j++){
	      					sbClause.append(blPrpCengage.getArr(j).getClauses());
	      				}
	      				PlansE.add(createElement("appendProvisionContent", sbClause.toString()+""));
	      				if("0124".equals(schemaDTO.getPrpCmain().getRiskCode()))
	      				{
	      					strPrpTengageCon = " POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
		      				blPrpCengage.query(strPrpTengageCon);
		      				for(int j=1; j<blPrpCengage.getSize(); j++){
		      					sbClause.append(blPrpCengage.getArr(j).getClauses());
		      				}
	      				}
	      				PlansE.add(createElement("appendAvoidPayExplain", sbClause.toString()+""));
						if("15".equals(schemaDTO.getPrpCmain().getClassCode()) && !"1516".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1542".equals(schemaDTO.getPrpCmain().getRiskCode()) && (schemaDTO.getPrpCmain().getLimitAmount()!=null && !"".equals(schemaDTO.getPrpCmain().getLimitAmount())))
				        	PlansE.add(createElement("perAccidentBlameLimit", Double.parseDouble(schemaDTO.getPrpCmain().getLimitAmount())+""));
						System.out.println(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo());
						
						blPrpClimit.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' AND  LIMITNO = '"+((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getItemKindNo()+"' ");
			      
			        for(int k=0; k<blPrpClimit.getSize(); k++){
			    	 PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
			         prpClimitSchema =blPrpClimit.getArr(k);
			         double perAccidentPayLimit = 0.00;
			         double perAccidentBlameLimit = 0.00;
			         double perCompensateLimit = 0.00;
			         double perClaimLimit = 0.00;
			         double personEveryTurnPayLimit = 0.00;
			         double perStudentPayLimit =0.00;
			         double perBlameLimit = 0.00;
			         double perVehicleEveryTurnPayLimit=0.00;
			         double perVehicleTotalCompensateLimit=0.00;
			      if("01".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())) && !"1517".equals(schemaDTO.getPrpCmain().getRiskCode()))
			      {
			    	  perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
			      }
			      if("08".equals(schemaDTO.getPrpCmain().getClassCode()) && "10".equals(prpClimitSchema.getLimitType()) && (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      {
			    	  perAccidentBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perAccidentBlameLimit", perAccidentBlameLimit+""));
			      }
			      if("02".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
		      			&& !"1502".equals(schemaDTO.getPrpCmain().getRiskCode()) && !"1533".equals(schemaDTO.getPrpCmain().getRiskCode()))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
						  if("1517".equals(schemaDTO.getPrpCmain().getRiskCode()))
				      	  {
				      		perAccidentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							PlansE.add(createElement("perAccidentPayLimit", perAccidentPayLimit+""));
				      	  }
		      			}
			      if("03".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
		      			&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
		      			&& ("1502".equals(schemaDTO.getPrpCmain().getRiskCode()) || "1533".equals(schemaDTO.getPrpCmain().getRiskCode())))
		      			{
		    			  perCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perCompensateLimit", perCompensateLimit+""));
		      			}
			      if("46".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
			      		}
			      else if("04".equals(prpClimitSchema.getLimitType()) && "08".equals(schemaDTO.getPrpCmain().getClassCode())
					      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
					      		{
					    	  perClaimLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
							  PlansE.add(createElement("perClaimLimit", perClaimLimit+""));
					      		}
			      if("04".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
				      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
				      		{
				    	  perStudentPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
						  PlansE.add(createElement("perStudentPayLimit", perStudentPayLimit+""));
				      		}
			      if("08".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  personEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("personEveryTurnPayLimit", personEveryTurnPayLimit+""));
			      		}
			      if("26".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perBlameLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perBlameLimit", perBlameLimit+""));
			      		}
			      if("05".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleEveryTurnPayLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleEveryTurnPayLimit", perVehicleEveryTurnPayLimit+""));
			      		}
			      if("06".equals(prpClimitSchema.getLimitType()) && "15".equals(schemaDTO.getPrpCmain().getClassCode())
			      		&& (prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee())))
			      		{
			    	  perVehicleTotalCompensateLimit = Double.parseDouble(prpClimitSchema.getLimitFee());
					  PlansE.add(createElement("perVehicleTotalCompensateLimit", perVehicleTotalCompensateLimit+""));
			      		}
					}
					}
					PlansE.add(createElement("attribute11", ""));
					PlansE.add(createElement("attribute12", ""));
				}
	        	}
			//RepealPlans 
			if(schemaDTO.getPrpCitemKind().size()>0)
			{
				String strPrpPitemKindCon = " ENDORSENO = '"+schemaDTO.getPrpPhead().getEndorseNo()+"' ORDER BY ITEMKINDNO ";
				BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
				blPrpPitemKind.query(strPrpPitemKindCon);
				Element RepealPlansE = correctProposal.addElement("RepealPlansDTOList");
				for (int i = 0; i < schemaDTO.getPrpCitemKind().size(); i++) {
					Element RepealPlans = RepealPlansE.addElement("RepealPlansDTO");
					RepealPlans.add(createElement("reKindCode", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindCode()+""));
					RepealPlans.add(createElement("reKindName", ((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getKindName()+""));
					double insured =0.00;
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount()))
						insured = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getAmount());
					RepealPlans.add(createElement("insured", insured+""));
					double premiumRate =0.00;
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate()))
						premiumRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getRate());
					RepealPlans.add(createElement("premiumRate", premiumRate+""));
					double shortRate =0.00;
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate()))
						shortRate = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getShortRate());
					RepealPlans.add(createElement("shortRate", shortRate+""));
					double premium = 0.0;
					//---------------------------保费----------------------------
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
						premium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
					RepealPlans.add(createElement("premium",premium+""));
					double expensePremium = 0.0;
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
						expensePremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
					RepealPlans.add(createElement("expensePremium", expensePremium+""));
					double returnPremium = 0.0;
					//---------------------------保费----------------------------
					if(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()!=null && !"".equals(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium()))
						returnPremium = Double.parseDouble(((PrpCitemKindSchema)schemaDTO.getPrpCitemKind().get(i)).getPremium());
					RepealPlans.add(createElement("returnPremium", returnPremium+""));
				}
			}
			//Subsidy
			strPrpTsubsidyCon = " POLICYNO = '"+schemaDTO.getPrpCPmain().getPolicyNo()+"'";
			blPrpCsubsidy.query(strPrpTsubsidyCon);
			PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
			String subsidyType2="";
			if(blPrpCsubsidy.getSize()>0)
			{
				for(int i=0;i<blPrpCsubsidy.getSize();i++)
				{
					prpCsubsidySchema=blPrpCsubsidy.getArr(i);
					Element SubsidyE = correctProposal.addElement("SubsidyDTO");
					if("03".equals(prpCsubsidySchema.getSubsidyCode()))
					  subsidyType2="RS3";
					else if("04".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS4";
					else if("05".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS5";
					else if("06".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS6";
					else if("07".equals(prpCsubsidySchema.getSubsidyCode()))
						  subsidyType2="RS7";
					SubsidyE.add(createElement("subsidyType", subsidyType2+""));				
					SubsidyE.add(createElement("subsidyWay", blPrpCsubsidy.getArr(i).getSubsidytype()+""));
					SubsidyE.add(createElement("subsidyUnit", blPrpCsubsidy.getArr(i).getSubsidyDepartment()+""));
					double subsidyRatio =0.00;
					if(prpCsubsidySchema.getSubsidyRate()!=null && !"".equals(prpCsubsidySchema.getSubsidyRate()))
						subsidyRatio = Double.parseDouble(prpCsubsidySchema.getSubsidyRate());
					SubsidyE.add(createElement("subsidyRatio", subsidyRatio+""));
					double subsidyAmounts =0.00;
					if(prpCsubsidySchema.getSubsidyPremium()!=null && !"".equals(prpCsubsidySchema.getSubsidyPremium()))
						subsidyAmounts = Double.parseDouble(prpCsubsidySchema.getSubsidyPremium());
					SubsidyE.add(createElement("subsidyAmounts", subsidyAmounts+""));
				
				}
			}
		//SpecialConvention
			if(schemaDTO.getPrpCengage().size()>0)
			{
				BLPrpDclause blPrpDclause = new BLPrpDclause();
				for(int i=0;i<schemaDTO.getPrpCengage().size();i++)
				{
					Element SpecialConventionE = correctProposal.addElement("SpecialConventionDTO");
					SpecialConventionE.add(createElement("specialTermCode", ((PrpCengageSchema)schemaDTO.getPrpCengage().get(i)).getClauseCode()+""));
					String strPrpDclauseCon ="";
					strPrpDclauseCon=" CLAUSECODE = '"+((PrpCengageSchema)schemaDTO.getPrpCengage().get(i)).getClauseCode()+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					String strClauseName="";
					if(blPrpDclause.getSize()>0)
					strClauseName =blPrpDclause.getArr(0).getClauseName();
					SpecialConventionE.add(createElement("specialTermName", strClauseName+""));
					SpecialConventionE.add(createElement("specialTermContent", ((PrpCengageSchema)schemaDTO.getPrpCengage().get(i)).getClauses()+""));
				}
			}
	//OutLay
			Element OutlayE = correctProposal.addElement("OutlayDTO");
			if(schemaDTO.getPrpCmain().getDisRate()!=null && !"".equals(schemaDTO.getPrpCmain().getDisRate()))
			OutlayE.add(createElement("handlingChargeRatio", Double.parseDouble(schemaDTO.getPrpCmain().getDisRate())+""));
			if(schemaDTO.getPrpCmain().getSumPremium()!=null && !"".equals(schemaDTO.getPrpCmain().getSumPremium()))
			OutlayE.add(createElement("handlingChargeAmounts", (Double.parseDouble(schemaDTO.getPrpCmain().getSumPremium())*Double.parseDouble(schemaDTO.getPrpCmain().getDisRate())/100)+""));
			if(schemaDTO.getPrpCmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getBasePerformanceRate()))
			OutlayE.add(createElement("basicPerformance", Double.parseDouble(schemaDTO.getPrpCmain().getBasePerformanceRate())+""));
			if(schemaDTO.getPrpCmain().getEncouragePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getEncouragePerformanceRate()))
			OutlayE.add(createElement("variablePerformance", Double.parseDouble(schemaDTO.getPrpCmain().getEncouragePerformanceRate())+""));
			if(schemaDTO.getPrpCmain().getBasePerformanceRate()!=null && !"".equals(schemaDTO.getPrpCmain().getBasePerformanceRate()))
			OutlayE.add(createElement("attributeARatio", (Double.parseDouble(schemaDTO.getPrpCmain().getBasePerformanceRate())+Double.parseDouble(schemaDTO.getPrpCmain().getEncouragePerformanceRate()))+""));
		//ship
			Element ShipE = correctProposal.addElement("ShipDTO");
			ShipE.add(createElement("shipName", schemaDTO.getPrpCitemShip().getShipCName()+""));
			ShipE.add(createElement("shipOnceName", schemaDTO.getPrpCitemShip().getOldShipName()+""));
			ShipE.add(createElement("shipOwer", schemaDTO.getPrpCitemShip().getShipOwner()+""));
			ShipE.add(createElement("shipRegisterNum", schemaDTO.getPrpCitemShip().getMakeContractNo()+""));
			ShipE.add(createElement("buildCountryCode", schemaDTO.getPrpCitemShip().getCountryCode()+""));
			ShipE.add(createElement("buildCountryCN", blPrpDcode
					.translateCode("CountryCode",
							schemaDTO.getPrpCitemShip().getCountryCode(),
							true)
					+ ""));
			ShipE.add(createElement("buildPlace", schemaDTO.getPrpCitemShip().getMakeArea()+""));
			ShipE.add(createElement("manufacturer", schemaDTO.getPrpCitemShip().getMakeFactory()+""));
			ShipE.add(createElement("makingYear", schemaDTO.getPrpCitemShip().getMakeYearMonth()+""));
			ShipE.add(createElement("shipKind", schemaDTO.getPrpCitemShip().getShipTypeCode()+""));
			ShipE.add(createElement("shipKindCN", blPrpDcode
					.translateCode("ShipTypeCode",
							schemaDTO.getPrpCitemShip().getShipTypeCode(),
							true)
					+ ""));
			ShipE.add(createElement("shipUse", schemaDTO.getPrpCitemShip().getShipUsage()+""));
			ShipE.add(createElement("shipStructure", schemaDTO.getPrpCitemShip().getShipStruct()+""));
			ShipE.add(createElement("shipStructureCN", blPrpDcode
					.translateCode("ShipStruct",
							schemaDTO.getPrpCitemShip().getShipStruct(),
							true)
					+ ""));
			ShipE.add(createElement("shipPort", schemaDTO.getPrpCitemShip().getShipPort()+""));
			ShipE.add(createElement("shipFlag", schemaDTO.getPrpCitemShip().getShipFlag()+""));
			ShipE.add(createElement("shipGrade", schemaDTO.getPrpCitemShip().getStepHull()+""));
			if(schemaDTO.getPrpCitemShip().getTonCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getTonCount()))
			ShipE.add(createElement("sumTon", schemaDTO.getPrpCitemShip().getTonCount()+""));
			if(schemaDTO.getPrpCitemShip().getNetTonCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getNetTonCount()))
			ShipE.add(createElement("horsepower", schemaDTO.getPrpCitemShip().getNetTonCount()+""));
			if(schemaDTO.getPrpCitemShip().getSeatCount()!=null && !"".equals(schemaDTO.getPrpCitemShip().getSeatCount()))
			ShipE.add(createElement("places", schemaDTO.getPrpCitemShip().getSeatCount()+""));
			if(schemaDTO.getPrpCitemShip().getShipLength()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipLength()))
			ShipE.add(createElement("shipSumlength", schemaDTO.getPrpCitemShip().getShipLength()+""));
			if(schemaDTO.getPrpCitemShip().getShipDepth()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipDepth()))
			ShipE.add(createElement("shipDepth", schemaDTO.getPrpCitemShip().getShipDepth()+""));
			if(schemaDTO.getPrpCitemShip().getShipWidth()!=null && !"".equals(schemaDTO.getPrpCitemShip().getShipWidth()))
			ShipE.add(createElement("shipWidth", schemaDTO.getPrpCitemShip().getShipWidth()+""));
			if(schemaDTO.getPrpCitemShip().getHorsePower()!=null && !"".equals(schemaDTO.getPrpCitemShip().getHorsePower()))
			ShipE.add(createElement("mainFramePower", schemaDTO.getPrpCitemShip().getHorsePower()+""));
			if(schemaDTO.getPrpCitemShip().getLoadTon()!=null && !"".equals(schemaDTO.getPrpCitemShip().getLoadTon()))
			ShipE.add(createElement("load", schemaDTO.getPrpCitemShip().getLoadTon()+""));
			ShipDTO.add(createElement("sailingAreaType", schemaDTO.getPrpCitemShip().getSailAreaCode()+""));
			ShipDTO.add(createElement("sailingAreaTypeCN", schemaDTO.getPrpCitemShip().getSailAreaName()+""));
			//所附条款的concreteSailingArea
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			blPrpCengage.query(" POLICYNO = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' ORDER BY SERIALNO, LINENO");
			for(int i=0;i<blPrpCengage.getSize();i++){
				PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
				prpCengageSchema=blPrpCengage.getArr(i);
				if(prpCengageSchema.getClauseCode().charAt(0)=='L' && prpCengageSchema.getClauseCode().length()>=8 && prpCengageSchema.getClauseCode().substring(0, 5).equals("LF001") && 
						Integer.parseInt(prpCengageSchema.getClauseCode().substring(5, 8))==Integer.parseInt(schemaDTO.getPrpCitemShip().getItemNo()) && 
						!prpCengageSchema.getTitleFlag().equals("0"))
				{
					strBuffer.append(prpCengageSchema.getClauses());
				}
			}
			ShipDTO.add(createElement("concreteSailingArea", schemaDTO.getPrpCitemShip().getSailScope()+""+strBuffer.toString()+""));
			//TransportTool
			if(schemaDTO.getPrpCitemDevice().size()>0)
			{
				for(int i=0;i<schemaDTO.getPrpCitemDevice().size();i++)
				{
					Element TransportToolE = correctProposal.addElement("TransportToolDTO");
					TransportToolE.add(createElement("licenseTagNum", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getDeviceNo()+""));
					TransportToolE.add(createElement("brandType", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getModel()+""));
					TransportToolE.add(createElement("engineCode", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getEngineNo()+""));
					TransportToolE.add(createElement("frameCode", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getFrameNo()+""));
					TransportToolE.add(createElement("seatType", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getUsage()+""));
					double checkBusload = 0.0;
					if(((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getPreUseTemperature()!=null && !"".equals(((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getPreUseTemperature()))
						checkBusload =Double.parseDouble(((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getPreUseTemperature());
					TransportToolE.add(createElement("checkBusload", checkBusload+""));
					TransportToolE.add(createElement("roadGrade", ((PrpCitemDeviceSchema)schemaDTO.getPrpCitemDevice().get(i)).getFuelName()+""));
				}
			}
						
		//Target
			Element TargetE = root.addElement("TargetDTO");
			TargetE.add(createElement("productDateNum", ""));
			TargetE.add(createElement("yearDepreciationRate", ""));
			TargetE.add(createElement("useLocation", ""));
			TargetE.add(createElement("useAreas", ""));
		        	
		//ThirdPartyDuty	
			Element ThirdPartyDutyE = root.addElement("ThirdPartyDutyDTOList");
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			strKindThird = AppConfig.get("sysconst.KINDCODE_THIRDPART");
			blPrpCitemKind.query(" policyno = '"+schemaDTO.getPrpCmain().getPolicyNo()+"' " +
					"AND KINDCODE = '" + strKindThird + "'");
			if (blPrpCitemKind.getSize() > 0){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(0);
				strAmount = prpCitemKindSchema.getAmount();
				strCalculateFlag = prpCitemKindSchema.getCalculateFlag();
				if("Y".equals(strCalculateFlag))strCalculateName="是";
				else strCalculateName="否";
				strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
				strShortRate = prpCitemKindSchema.getShortRate();
				strRate = prpCitemKindSchema.getRate();
				strPremium = prpCitemKindSchema.getPremium();
			}
			blPrpClimit.query(" policyno = '"+schemaDTO.getPrpCmain().getPolicyNo()+"'");
			for(int i=0;i<blPrpClimit.getSize();i++){
				PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
				prpClimitSchema = blPrpClimit.getArr(i);
				Element ThirdPartyE = ThirdPartyDutyE.addElement("ThirdPartyDutyDTO");
				ThirdPartyE.add(createElement("currency", prpClimitSchema.getCurrency()+""));
				if(prpClimitSchema.getLimitFee()!=null && !"".equals(prpClimitSchema.getLimitFee()))
					ThirdPartyE.add(createElement("amount", prpClimitSchema.getLimitFee()+""));
				if("06".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "02"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("totalCompensateLimit3", Double.parseDouble(strAmount)+""));
				}else if("03".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "33"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentCasualtiesLimit3",  Double.parseDouble(strAmount)+""));
				}else if("04".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "32"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perClaimLimit3",  Double.parseDouble(strAmount)+""));
				}else if("05".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "92"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentPropertyLimit3",  Double.parseDouble(strAmount)+""));
				}else if("09".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "41"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentAvoidPayAmounts3",  Double.parseDouble(strAmount)+""));
				}else if("10".equals(prpClimitSchema.getLimitType())){
					ThirdPartyE.add(createElement("limitType", "96"));
					if(strAmount!=null && !"".equals(strAmount))
						ThirdPartyE.add(createElement("perAccidentBlameLimit3",   Double.parseDouble(strAmount)+""));
				}
				if(strAmount!=null && !"".equals(strAmount))
					ThirdPartyE.add(createElement("blameLimit3",  Double.parseDouble(strAmount)+""));
				ThirdPartyE.add(createElement("reckoninPremiumLimitFlag", strCalculateFlag+""));
				ThirdPartyE.add(createElement("shortRateType", strShortRateFlag+""));
				ThirdPartyE.add(createElement("shortRate",  strShortRate+""));
				if(strRate!=null && !"".equals(strRate))
					ThirdPartyE.add(createElement("premiumRate3",  Double.parseDouble(strRate)+""));
				if(strPremium!=null && !"".equals(strPremium))
					ThirdPartyE.add(createElement("premium3",  Double.parseDouble(strPremium)+""));
				ThirdPartyE.add(createElement("limitTypeCN", blPrpDlimit
						.translateCode(schemaDTO.getPrpCmain().getRiskCode(),prpClimitSchema.getLimitType(),true)+""));
				ThirdPartyE.add(createElement("currencyCN", blPrpDcurrency.translateCode(prpClimitSchema.getCurrency(),true)+""));
				
				if(strShortRateFlag.equals("1"))
					strShortRateTypeCN="短期费率表";
				else if(strShortRateFlag.equals("2"))
					strShortRateTypeCN="日比例";
				else if(strShortRateFlag.equals("3"))
					strShortRateTypeCN="不计";
				else if(strShortRateFlag.equals("4"))
					strShortRateTypeCN="月比例";
				ThirdPartyE.add(createElement("shortRateTypeCN", strShortRateTypeCN+""));
				ThirdPartyE.add(createElement("reckoninPremiumLimitFlagCN", strCalculateName+""));
			}
			Document document = DocumentHelper.createDocument(root);
			return writerGBK(document);
	}
}
