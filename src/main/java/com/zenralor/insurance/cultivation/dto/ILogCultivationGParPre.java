/*
 * Gathers helper data for underwriting: dealImageInformation loads the material records of one
 * business number and turns each into an image name and description, and dealsales reports whether
 * a user carries one particular user flag. Both methods query the database on every call and keep
 * no state between calls.
 */
package com.zenralor.insurance.cultivation.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogCultivationGParPre {
    public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)
            throws Exception {
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
        List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
        // Single quotes are doubled so the value stays inside the SQL literal, e.g. O'1 becomes
        // 'O''1'; a null argument becomes the text null.
        String strPrpMaterialCon = "";
        // 单引号转义，防止拼接条件被篡改
        strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"
                + String.valueOf(strBusinessNo).replace("'", "''") + "' ";
        prpMateriallist = (ArrayList<PrpMaterialNewDto>) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
        // Records keep the order the facade returns them in; no matching records gives an empty
        // list, never null.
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

    public double dealsales(String strUserCode) throws Exception {
        //业务员动态类
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(strUserCode);
        // Returns 1 only when the flag is exactly "121"; a missing, empty or other flag returns 0.
        if(dbPrpDuser.getUserFlag() !=null && !"".equals(dbPrpDuser.getUserFlag())&& ("121").equals(dbPrpDuser.getUserFlag())){
        	return 1;
        }else{
        	return 0;
        }
    }
}
