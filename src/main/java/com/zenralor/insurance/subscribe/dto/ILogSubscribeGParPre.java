/*
 * Turns data looked up by a business number or a user code into values for subscription output.
 * dealImageInformation runs one query on the material table and copies each row's file name and
 * description into an ImageInformationDTO. dealsales reads one user record and returns a 1-or-0
 * amount from its user flag; ILogSubscribeTParPre.dealOutlay calls it.
 */
package com.zenralor.insurance.subscribe.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

public class ILogSubscribeGParPre {
    public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
        
        List  listImageInformation = new ArrayList();
        
        BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
        List prpMateriallist = new ArrayList();
    
        String strPrpMaterialCon = "";
        // escapeSql doubles any quote in the business number, so the value stays inside the quoted
        // literal.
        strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '" + escapeSql(strBusinessNo) + "' ";
        
        prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
  
        // Rows map one-to-one and in query order; if no rows are found, the result is an empty
        // list.
        for(int i=0;i<prpMateriallist.size();i++){
        	PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
            ImageInformationDTO imageInformationDto = new ImageInformationDTO();
            
            prpMaterialNewDto = (PrpMaterialNewDto)prpMateriallist.get(i);
            imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
            imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
            
            listImageInformation.add(imageInformationDto);
        }
        
        return listImageInformation;
    }
    
    public double dealsales(String strUserCode) throws Exception{
        
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(strUserCode);
        
        // The result is 1.0 only when the user flag equals "121". A null, empty or other flag
        // gives 0.0.
        if((dbPrpDuser.getUserFlag() != null) && (!"".equals(dbPrpDuser.getUserFlag())) && 
           ("121").equals(dbPrpDuser.getUserFlag())){
            return 1;
        }else{
            return 0;
        }
    }

    // 转义SQL字符串中的单引号
    private String escapeSql(String value) {
        // For example, O'Neil becomes O''Neil. A null value stays null, and string concatenation
        // writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }
}
