/*
 * Helpers that gather extra submission data. One lists the image materials stored for a business
 * number; the other turns a user's flag into a discount indicator.
 */
package com.zenralor.insurance.CommonPenates.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogCommonPenatesGParPre {
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
		List<ImageInformationDTO> listImageInformation = new ArrayList();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList();
		PrpMaterialNewDto prpMaterialNewDto = null;
		ImageInformationDTO imageInformationDto = null;
		String strPrpMaterialCon = "";
		
		
		// 转义单引号，防止SQL注入
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ";
		// The query returns every row for the number, and each row maps to one DTO in row order;
		// no rows give an empty list. With the quoting above, O'1 becomes O''1, and a null number
		// becomes the text null.
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		for(int i=0;i<prpMateriallist.size();i++){
			prpMaterialNewDto = new PrpMaterialNewDto();
			imageInformationDto = new ImageInformationDTO();
			prpMaterialNewDto = prpMateriallist.get(i);
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());//影像地址
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());//影像描述
			listImageInformation.add(imageInformationDto);
		}
		return listImageInformation;
	}
	/**
	 * 是否以优惠价投保
	 * @return double:优惠价1.0；double：无优惠0.0；
	 */
	public double dealsales(String strUserCode) throws Exception{
		/**
		 * 取得用户
		 */
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// Only the flag "121" yields 1.0; any other flag, empty or null, yields 0.0.
		if(dbPrpDuser.getUserFlag()!=null&&!"".equals(dbPrpDuser.getUserFlag())&&"121".equals(dbPrpDuser.getUserFlag())){
			return 1.0;
		}else{
			return 0;
		}
	}
}
