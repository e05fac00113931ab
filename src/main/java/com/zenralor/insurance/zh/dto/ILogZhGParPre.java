/*
 * Reads stored records for one business number and converts them into the transfer objects used
 * for underwriting: image material rows into ImageInformationDTO, virtual item rows into
 * GroupInformationDTO, and a user's flag into a manager-sales indicator. Business numbers are
 * spliced into query text after escapeSql doubles their single quotes.
 */
package com.zenralor.insurance.zh.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogZhGParPre {
	/**
	 * 处理影像信息
	 * @param strBusinessNo  
	 * @return
	 * @throws Exception
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist =new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		// For example a business number of AB'1 becomes the literal 'AB''1' inside the query.
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+escapeSql(strBusinessNo)+"' ";
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		for(int i = 0;i < prpMateriallist.size();i++){
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			// Only file name and description are copied; imageCode keeps its default empty string,
			// and null source values are ignored by the setters.
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
	}
	/**
	 * 处理团单信息
	 * @param strBusinessNo
	 * @param strCertiType
	 * @return
	 * @throws Exception
	 */
	public List<GroupInformationDTO> dealGroupInformation(String strBusinessNo,String strCertiType) throws Exception{
		List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
		BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
		String strPrpCvirturlItemCon = "";
		// Endorsements are matched on POLICYNO rather than PROPOSALNO; any other type uses the
		// condition 1 = 0, which matches no rows, so the returned list is empty.
		if("T".equals(strCertiType))
			strPrpCvirturlItemCon = " PROPOSALNO = '"+escapeSql(strBusinessNo)+"' ";
		else if("E".equals(strCertiType))
			strPrpCvirturlItemCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' ";
		else
			strPrpCvirturlItemCon = " 1 = 0 ";
		blPrpCvirturlItem.query(strPrpCvirturlItemCon);
		for(int i = 0; i < blPrpCvirturlItem.getSize(); i++){
			PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
			GroupInformationDTO groupInformationDto = new GroupInformationDTO();
			prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
			groupInformationDto.setInsuredName(prpCvirturlItemSchema.getFamilyName());
			groupInformationDto.setInsuredSex(prpCvirturlItemSchema.getFamilySex());
			groupInformationDto.setScheme(prpCvirturlItemSchema.getRationType());
			// A missing or empty age leaves the default 0; a non-numeric age makes parseInt throw
			// and aborts building the whole list.
			if(prpCvirturlItemSchema.getFamilyAge() != null && !"".equals(prpCvirturlItemSchema.getFamilyAge()))
			groupInformationDto.setAge(Integer.parseInt(prpCvirturlItemSchema.getFamilyAge()));
			groupInformationDto.setIdCardNo(prpCvirturlItemSchema.getIdentifyNumber());
			// Flag "1" maps to 是 and "2" to 否; any other value leaves isMain as an empty string.
			if("1".equals(prpCvirturlItemSchema.getMainInsuredFlag()))
				groupInformationDto.setIsMain("是");
			else if("2".equals(prpCvirturlItemSchema.getMainInsuredFlag()))
				groupInformationDto.setIsMain("否");
			// The beneficiary name is stored in the imageName field.
			groupInformationDto.setImageName(prpCvirturlItemSchema.getBenName());
			groupInformationDto.setAddress(prpCvirturlItemSchema.getAddress());
			groupInformationDto.setRemake(prpCvirturlItemSchema.getRemark());
			listGroupInformation.add(groupInformationDto);
		}
		return listGroupInformation;
	}
	
	/**
	 * 处理经理销售标识  '121'说明是经理销售 1：经理销售  0：否
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public double dealsales(String strUserCode) throws Exception{
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// Returns 1.0 only when the flag is exactly "121"; a null, empty or any other flag gives
		// 0.0.
		if(dbPrpDuser.getUserFlag() != null && !"".equals(dbPrpDuser.getUserFlag())){
			if("121".equals(dbPrpDuser.getUserFlag()))
				return 1D;
			else
				return 0D;
		}else{
			return 0D;
		}
	}
	
	// 单引号转义，防止拼接条件时被注入
	private static String escapeSql(String value){
		// A null value stays null rather than becoming an empty string.
		return value == null ? null : value.replace("'", "''");
	}
}
