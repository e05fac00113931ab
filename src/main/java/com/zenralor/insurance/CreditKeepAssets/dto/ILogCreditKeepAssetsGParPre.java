/*
 * Gathers data for credit-keep-assets underwriting: image records for a business number, read from
 * the PRPMATERIAL table, and a 1 or 0 sales indicator taken from a user's flag. The two methods
 * share no state, so they can be called in any order.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格因子准备类(组装)
 */

public class ILogCreditKeepAssetsGParPre { 
	
	/**处理影像件信息  */
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)
	throws Exception {
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist=new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		// 单引号转义,防止SQL注入
		String safeBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");
		// Doubling each single quote keeps the value inside the SQL string literal, so O'B becomes
		// O''B. A null number is concatenated as the text null.
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '" + safeBusinessNo + "' ";
		
		prpMateriallist = (ArrayList) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		// Each material row gives one image entry, with only its file name and description copied.
		// No rows gives an empty list, not null.
		for(int i=0;i<prpMateriallist.size();i++){
			PrpMaterialNewDto  prpMaterialNewDto=new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto=prpMateriallist.get(i);
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		
		return listImageInformation;
	}
	
	// 用户标志为121时返回1,否则返回0
	public double dealsales(String strUserCode)throws Exception {

		DBPrpDuser dbPrpDuser= new DBPrpDuser();
			
		dbPrpDuser.getInfo(strUserCode);

		// The non-null and non-empty checks are implied by the equals check; only the exact flag
		// "121" returns 1.
		if (dbPrpDuser.getUserFlag() != null && !("".equals(dbPrpDuser.getUserFlag()))&& "121".equals(dbPrpDuser.getUserFlag()) ) {
			
			return 1;
		} else {
			
			return 0;
		}

		}
	
}
