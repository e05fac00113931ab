/*
 * Gathers underwriting inputs from local records. dealImageInformation turns the material rows
 * stored for a business number into ImageInformationDTO entries. dealsales reads a user's flag and
 * returns it as the number 1.0 or 0.
 */
package com.zenralor.insurance.ship.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogShipGParPre {
	
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
		List<ImageInformationDTO>  listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon="";
		//得到条件，单引号转义
		String safeBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");
		// The escaped number is spliced straight into the condition; a null number becomes the
		// text 'null', which matches only rows that store that literal value.
		strPrpMaterialCon="SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+ safeBusinessNo +"' ";
		prpMateriallist = (ArrayList) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		for(int i=0;i<prpMateriallist.size();i++){
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			// Only the file name and the description are copied, so imageCode and the reserved
			// fields keep their empty defaults; no matching rows give an empty list.
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
		
	}
	
	public double dealsales(String strUserCode) throws Exception{
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// Only a flag equal to "121" yields 1.0; a null, empty or any other flag yields 0.
		if(null != dbPrpDuser.getUserFlag() && !"".equals(dbPrpDuser.getUserFlag()) && "121".equals(dbPrpDuser.getUserFlag())){
			return 1.0;
		}
		else{
			return 0;
		}
	}
}
