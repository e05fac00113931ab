/*
 * Prepares two underwriting inputs: the list of image materials filed under a business number, and
 * a 0/1 flag that marks whether the operator is a dealership-sales user.
 */
package com.zenralor.insurance.businessProperty.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

/**
 * 准备影像资料与销售来源信息
 */
public class ILogBusinessPropertyGParPre {

	/**
	 * 影像资料信息
	 * 
	 * @param strBusinessNo
	 * @return
	 * @throws Exception
	 */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)
			throws Exception {
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		// Single quotes are doubled so the business number stays inside the SQL literal. A row
		// yields one ImageInformationDTO, and no rows yield an empty list.
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"
				+ (strBusinessNo == null ? null : strBusinessNo.replace("'", "''")) + "' ";
		prpMateriallist = (ArrayList<PrpMaterialNewDto>) blPrpMaterialFacade
				.findByConditions(strPrpMaterialCon);
		for (int i = 0; i < prpMateriallist.size(); i++) {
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
	 * 是否来源于各种销售环节 空白或者未定义标记：0 ;车行销售 ：1
	 * 
	 * @param strUserCode
	 * @return
	 * @throws Exception
	 */
	public double dealsales(String strUserCode) throws Exception {
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// Only a user flag of exactly "121" counts as dealership sales and yields 1. A null, empty
		// or any other flag yields 0.
		if (dbPrpDuser.getUserFlag() != null
				&& !"".equals(dbPrpDuser.getUserFlag())
				&& "121".equals(dbPrpDuser.getUserFlag())) {
			return 1;
		} else {
			return 0;
		}
	}
}
