/*
 * Provides two inputs for underwriting. dealImageInformation turns the material records stored
 * under a business number into image entries, and dealsales maps a user's flag to 1 or 0.
 */
package com.zenralor.insurance.ensure.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogEnsureGParPre {

	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		// 单引号转义，防止拼接进SQL的业务号改变语句
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ";
		// The cast requires findByConditions to return an ArrayList at runtime; any other List
		// type throws ClassCastException.
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		// Each material row becomes one image entry carrying its file name and description, while
		// imageCode stays "". No rows give an empty list, never null.
		for(int i=0; i < prpMateriallist.size(); i++){
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
	}

	public double dealsales(String strUserCode) throws Exception{
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// A null or empty flag returns 0, any other flag returns 0, and only the exact value "121"
		// returns 1.
		if(dbPrpDuser.getUserFlag() != null && !"".equals(dbPrpDuser.getUserFlag())){
			if("121".equals(dbPrpDuser.getUserFlag())){
				return 1;
			}
		}
		return 0;
	}
}
