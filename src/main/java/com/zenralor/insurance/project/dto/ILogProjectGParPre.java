/*
 * Gathers two inputs for a submission: the file name and description of every material record
 * stored under a business number, and a 1/0 flag derived from a user's flag.
 */
package com.zenralor.insurance.project.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程险预提交之前处理方法
 */
public class ILogProjectGParPre {

    /**
     * 获取影像资料信息
     * 
     * @param strBusinessNo
     * @return
     * @throws Exception
     */
    public List<ImageInformationDTO> dealImageInformation(final String strBusinessNo) throws Exception {
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
        List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
        String strPrpMaterialCon = "";
        //单引号转义，防止SQL注入
        String safeBusinessNo = strBusinessNo == null ? null : strBusinessNo.replace("'", "''");
        strPrpMaterialCon =
                new StringBuilder("SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '").append(safeBusinessNo)
                        .append("' ").toString();
        // The cast assumes the facade returns an ArrayList; any other List type throws
        // ClassCastException.
        prpMateriallist = (ArrayList<PrpMaterialNewDto>) blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
        // Each material row becomes one DTO; null names or descriptions stay "" because the
        // setters ignore null.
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
     * 处理工程险交叉销售与新人tba标识
     * 
     * @param strUserCode
     * @return
     * @throws Exception
     */
    public double dealsales(final String strUserCode) throws Exception {
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(strUserCode);
        //存在TBA
        if ((dbPrpDuser.getUserFlag() != null) && !"".equals(dbPrpDuser.getUserFlag())) {
            // Only the user flag "121" yields 1. A null, empty or any other flag yields 0, so the
            // double result is only ever 0 or 1.
            if ("121".equals(dbPrpDuser.getUserFlag())) {
                return 1;
            } else {
                return 0;
            }
            //不存在TBA
        } else {
            return 0;
        }
    }

}
