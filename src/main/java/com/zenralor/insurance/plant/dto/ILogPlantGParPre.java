/*
 * Provides two lookups for underwriting requests. dealImageInformation queries the stored
 * materials rows for a business number and copies each row's file name and description into an
 * ImageInformationDTO. dealsales reads a user's flag and returns 1.0 only for flag "121", and 0.0
 * otherwise.
 */
package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.utiall.dbsvr.DBPrpDuser;

import java.util.ArrayList;
import java.util.List;

/**
 * 非营业(车)核心承保系统提供的功能<br>
 * 1、创建投保信息；<br>
 * 2、提交投保信息；<br>
 * 3、核保；<br>
 * 4、核保结果展现<br>
 * １、提供你们所要求的投保人的证件信息内容标准：
 * <br>多个使用“;"隔开
 * <br>图片历史表中的内容<br>
 * ２、提供一个专业代理人的标识：<br>
 * 用户人员表 DBPrpDuser.getUserFlag;<br>
 * 返回double类型<br>
 *
 */
public class ILogPlantGParPre{
	public List<ImageInformationDTO> dealImageInformation(String strBusinessNo) throws Exception{
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
		BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
		List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();
		String strPrpMaterialCon = "";
		// 单引号转义，防止业务号拼入SQL时被注入
		strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"+String.valueOf(strBusinessNo).replace("'", "''")+"' ";
		prpMateriallist = (ArrayList)blPrpMaterialFacade.findByConditions(strPrpMaterialCon);
		for(int i=0;i<prpMateriallist.size();i++)
		{
			PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
			ImageInformationDTO imageInformationDto = new ImageInformationDTO();
			// Only the file name and description are copied, so imageCode and both attributes stay
			// "".
			prpMaterialNewDto = prpMateriallist.get(i);
			imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
			imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
			listImageInformation.add(imageInformationDto);
		}
		// Returns an empty list when no rows match.
		return listImageInformation;
	}
	public double dealsales(String strUserCode) throws Exception{
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(strUserCode);
		// A null or empty flag gives 0.0, as does any value other than exactly "121"; "12" also
		// yields 0.0.
		if(dbPrpDuser.getUserFlag() != null&&!"".equals(dbPrpDuser.getUserFlag())) {
			if(("121").equals(dbPrpDuser.getUserFlag()))
				return 1.0;
			else
				return 0.0;
		}
		else
			return 0.0;
	}
}
