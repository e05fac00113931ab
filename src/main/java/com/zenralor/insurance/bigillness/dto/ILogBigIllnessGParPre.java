/*
 * Reads the records stored under one business number through three persistence helpers and copies
 * chosen fields into the bigillness DTOs. dealImageInformation runs a full SELECT on PRPMATERIAL
 * and turns each row's file name and description into an ImageInformationDTO.
 * dealApplicantDirection queries inquiry rows by CERTINO and routes each answer into one
 * ApplicantDirectionDTO field according to the row's column code. dealGroupInformation picks the
 * key column from the certificate type and maps each row into a GroupInformationDTO. Each
 * condition embeds the business number only after escapeSqlLiteral doubles its single quotes. The
 * class holds no fields, so the three methods share no state and can be called in any order.
 */
package com.zenralor.insurance.bigillness.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpInquireSchema;

import java.util.ArrayList;
import java.util.List;

public class ILogBigIllnessGParPre {
	/**
	 * 对投保资料文件 处理
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)throws Exception{
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon ="";
		// Unlike the other two methods, this one passes a whole SELECT statement to
		// findByConditions rather than a bare condition. An input of AB'1 is embedded as 'AB''1'.
		strPrpMaterialCon = new StringBuilder("SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '").append(escapeSqlLiteral(strBusinessNo)).append("' ").toString();
		// The raw cast requires findByConditions to return an ArrayList; any other List type
		// throws ClassCastException here.
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		// Rows are mapped in the order the facade returns them, and no rows gives an empty list
		// rather than null.
		for (int i=0; i<prpMateriallist.size(); i++){
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			// The DTO setters ignore null, so a row without a file name or description keeps the
			// empty-string default.
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
	}
	/**
	 * 对单位基本情况 处理
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public ApplicantDirectionDTO dealApplicantDirection(String strBusinessNo)throws Exception{
		// The DTO is returned even when no inquiry row matches, so callers get a non-null object
		// whose fields were never set.
		ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		String strPrpInquireCon = "";
		// The business number is matched against the CERTINO column here, not against a BUSINESSNO
		// column.
		strPrpInquireCon = new StringBuilder(" CERTINO = '").append(escapeSqlLiteral(strBusinessNo)).append("'").toString();
		blPrpInquire.query(strPrpInquireCon);
		// Each row carries one question code and its answer. The chain maps eight known codes to
		// eight fields and skips any other code. If two rows share a code, the later row's answer
		// overwrites the earlier one.
		for(int i=0;i<blPrpInquire.getSize();i++){
			PrpInquireSchema prpInquireSchema = new PrpInquireSchema();
			prpInquireSchema = blPrpInquire.getArr(i);
			if("InquireBusinessSort".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setUnitProperties(prpInquireSchema.getAnswerContent());
			}else if("InquireProcessArea".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setExperienceArea(prpInquireSchema.getAnswerContent());
			}else if("InquireProperty".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setRightNowAssets(prpInquireSchema.getAnswerContent());
			}else if("InquireSumPremium".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setOverYearPremiumSum(prpInquireSchema.getAnswerContent());
			}else if("InquireSuddenClaim".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setOverYearAccidentPayNumber(prpInquireSchema.getAnswerContent());
			}else if("InquireWealthClaim".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setOverYearHealthPayNumber(prpInquireSchema.getAnswerContent());
			}else if("InquireLifeClaim".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setOverYearLifePayNumber(prpInquireSchema.getAnswerContent());
			}else if("InquireSumClaim".equals(prpInquireSchema.getColumnCode())){
				applicantDirectionDto.setOverYearSumPayNumber(prpInquireSchema.getAnswerContent());
			}
		}
		return applicantDirectionDto;
	}
	/**
	 * 对团单特约部分 处理
	 * @param strBusinessNo
	 * @param strCertiType
	 * @return
	 * @throws Exception
	 */
	public List<GroupInformationDTO> dealGroupInformation(String strBusinessNo,String strCertiType)throws Exception{
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
		String strPrpCvirturlItemCon = "";
		// T matches the number as a proposal number and E as a policy number. Any other type, null
		// included, gets the always-false condition 1 = 0, so the query matches no rows and an
		// empty list is returned.
		if("T".equals(strCertiType)){
			strPrpCvirturlItemCon = new StringBuilder(" PROPOSALNO = '").append(escapeSqlLiteral(strBusinessNo)).append("' ").toString();
		}else if("E".equals(strCertiType)){
			strPrpCvirturlItemCon = new StringBuilder(" POLICYNO = '").append(escapeSqlLiteral(strBusinessNo)).append("' ").toString();
		}else{
			strPrpCvirturlItemCon = " 1 = 0 ";
		}
		blPrpCvirturlItem.query(strPrpCvirturlItemCon);
		for(int i=0;i<blPrpCvirturlItem.getSize();i++){
			PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
			GroupInformationDTO groupInformationDto = new GroupInformationDTO();
			prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
			groupInformationDto.setInsuredName(prpCvirturlItemSchema.getFamilyName());
			// Age is set only for a non-empty string. Integer.parseInt throws
			// NumberFormatException on text such as "30 " with a trailing space, and that aborts
			// the whole method with no partial list returned.
			if(prpCvirturlItemSchema.getFamilyAge()!=null&&!"".equals(prpCvirturlItemSchema.getFamilyAge()))
				groupInformationDto.setAge(Integer.parseInt(prpCvirturlItemSchema.getFamilyAge()));
			groupInformationDto.setIdCardNo(prpCvirturlItemSchema.getIdentifyNumber());
			groupInformationDto.setRemake(prpCvirturlItemSchema.getRemark());
			listGroupInformation.add(groupInformationDto);
		}
		return listGroupInformation;
	}
	//单引号转义，防止拼接条件时注入
	private static String escapeSqlLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
}
