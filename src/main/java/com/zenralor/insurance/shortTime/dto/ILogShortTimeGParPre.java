/*
 * Gathers the supporting data for one business number from database tables into short-term DTOs:
 * attached material images, inquiry answers, group members, and a sales flag for a user. Each
 * query method builds a WHERE condition string with the business number passed through escapeSql,
 * runs it through a facade or BL query class, and copies selected columns into newly created DTOs.
 * The methods share no state and can be called in any order.
 */
package com.zenralor.insurance.shortTime.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogShortTimeGParPre {

	/**
	 * Produces one ImageInformationDTO per PRPMATERIAL row, in query order, with only the name and
	 * description filled. imageCode keeps its "" default, and no rows give an empty list rather
	 * than null.
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception {
		
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"
			  +escapeSql(strBusinessNo)+"' ";
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		for(int i=0;i<prpMateriallist.size() ;i++){
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
	}

	/**
	 * Each inquiry row is matched by its column code, and each recognized code fills one field of
	 * the DTO. Rows with other codes are ignored. If the same code appears twice, the later row
	 * overwrites the earlier one, and fields with no matching row keep the DTO's own defaults.
	 */
	public ApplicantDirectionDTO dealApplicantDirection(String strBusinessNo) throws Exception {
		
		ApplicantDirectionDTO applicantDirectionDto = new ApplicantDirectionDTO();
		BLPrpInquire blPrpInquire = new BLPrpInquire();
		
		String strPrpInquireCon = "";
		strPrpInquireCon = " CERTINO = '"+escapeSql(strBusinessNo)+"'";
		blPrpInquire.query(strPrpInquireCon);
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

	public List<GroupInformationDTO> dealGroupInformation(String strBusinessNo
			                                            ,String strCertiType) throws Exception {
		
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
		String strPrpCvirturlItemCon = "";
		// "T" matches on the proposal number, while "E" matches the same argument against
		// POLICYNO. Any other type uses the always-false condition 1 = 0, which runs the query but
		// yields an empty list.
		if("T".equals(strCertiType)){
			strPrpCvirturlItemCon = " PROPOSALNO = '"+escapeSql(strBusinessNo)+"' ";
		}else if("E".equals(strCertiType)){
			strPrpCvirturlItemCon   = " POLICYNO = '"+escapeSql(strBusinessNo)+"' ";
		}else{
			strPrpCvirturlItemCon  = " 1 = 0 ";
		}
		blPrpCvirturlItem.query(strPrpCvirturlItemCon);
		for(int i=0;i< blPrpCvirturlItem.getSize();i++){
			PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
			GroupInformationDTO groupInformationDto = new GroupInformationDTO();
			prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
			groupInformationDto.setInsuredName(prpCvirturlItemSchema.getFamilyName());
			// The age is parsed only when it is present; a null or empty age leaves it at 0. A
			// non-numeric value throws NumberFormatException, which aborts the whole list.
			if( prpCvirturlItemSchema.getFamilyAge() != null && ! "".equals(prpCvirturlItemSchema.getFamilyAge())){
				groupInformationDto.setAge(Integer.parseInt(prpCvirturlItemSchema.getFamilyAge()));
			}
			groupInformationDto.setIdCardNo(prpCvirturlItemSchema.getIdentifyNumber());
			groupInformationDto.setRemake(prpCvirturlItemSchema.getRemark());
			listGroupInformation.add(groupInformationDto);
		}
		return listGroupInformation;
	}

	/**
	 * Returns 1 only when the user's flag is exactly "121". A different, empty or null flag gives
	 * 0, and the result is returned as a double.
	 */
	public double dealsales(String strUserCode) throws Exception {
		
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		if(dbPrpDuser.getUserFlag() != null && ! "".equals(dbPrpDuser.getUserFlag())){
			if("121".equals(dbPrpDuser.getUserFlag())){
				return 1;
			}else{
				return 0;
			}
		}
		return 0;
	}

	/** 转义SQL字符串常量中的单引号，null原样返回 */
	private static String escapeSql(String value) {
		// Doubling each quote keeps the value inside one SQL string literal; for example, a'b
		// becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}

}
